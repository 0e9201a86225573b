/*
 * Binds one forwarded-article row: a LinearLayout root with four included child bindings for the
 * header, the image, the comment/like bar and the read/like counts. Four variables (item, index,
 * currentItem, flag) reach this class through setVariable or direct setters. Each setter sets a
 * dirty bit and requests a rebind. The two models are also observed, so a whole-object change
 * notice on either one marks it dirty again. executeBindings works out the root's top padding from
 * the flag and passes the values down to the right children. It then runs each child's own
 * bindings in the same pass, so the nested views update together.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.ViewCircleHeaderPlatFormBinding;
import com.dravano.schoolsns.model.CircleEssayDetailModel;

public class AdapterCircleAticleForwardPartOneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. Index 0 is the root, and the four included layouts fill slots 1–4 in the
        // order listed, which matches the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"viewgroup_circle_header_platform", "viewgroup_circle_image_platform_forward", "include_essay_forward_comment_like", "include_forward_article_read_like_common_count"},
            new int[] {1, 2, 3, 4},
            new int[] {com.dravano.schoolsns.R.layout.viewgroup_circle_header_platform, com.dravano.schoolsns.R.layout.viewgroup_circle_image_platform_forward, com.dravano.schoolsns.R.layout.include_essay_forward_comment_like, com.dravano.schoolsns.R.layout.include_forward_article_read_like_common_count});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final ViewCircleHeaderPlatFormBinding idArticleHeaderInclude;
    @Nullable
    public final ViewgroupCircleImagePlatformForwardBinding idArticleImageInclude;
    @Nullable
    public final IncludeEssayForwardCommentLikeBinding includeEssayForwardCommentLike;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final IncludeForwardArticleReadLikeCommonCountBinding mboundView01;
    // variables
    @Nullable
    private CircleEssayDetailModel mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private CircleEssayDetailModel mCurrentItem;
    @Nullable
    private String mFlag;

    public AdapterCircleAticleForwardPartOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five local field ids: 0 and 3 for the observed models, and 1, 2 and 4 for child
        // bindings, as routed in onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idArticleHeaderInclude = (ViewCircleHeaderPlatFormBinding) bindings[1];
        // Each included binding is registered as contained by this one, so it is bound as part of
        // this row and not on its own.
        setContainedBinding(this.idArticleHeaderInclude);
        this.idArticleImageInclude = (ViewgroupCircleImagePlatformForwardBinding) bindings[2];
        setContainedBinding(this.idArticleImageInclude);
        this.includeEssayForwardCommentLike = (IncludeEssayForwardCommentLikeBinding) bindings[3];
        setContainedBinding(this.includeEssayForwardCommentLike);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeForwardArticleReadLikeCommonCountBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask tested in executeBindings includes
                // 0x80, so a full refresh recomputes the padding and passes every value to the
                // children.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, because this class only passes values into them; each
        // child must still redraw its own views.
        idArticleHeaderInclude.invalidateAll();
        idArticleImageInclude.invalidateAll();
        includeEssayForwardCommentLike.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if it, or any one of its children, still has bits to apply.
        if (idArticleHeaderInclude.hasPendingBindings()) {
            return true;
        }
        if (idArticleImageInclude.hasPendingBindings()) {
            return true;
        }
        if (includeEssayForwardCommentLike.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 60 is item, 53 is index, 20 is currentItem and 31 is flag. A null index
        // throws NullPointerException when it is unboxed.
        if (60 == variableId) {
            setItem((CircleEssayDetailModel) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else if (20 == variableId) {
            setCurrentItem((CircleEssayDetailModel) variable);
        }
        else if (31 == variableId) {
            setFlag((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CircleEssayDetailModel Item) {
        // Moves the observer in slot 0 from the previous model to this one, so later change
        // notices from it arrive in onFieldChange as case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayDetailModel getItem() {
        return mItem;
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x20 passes the index to the comment/like bar and the counts include.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setCurrentItem(@Nullable CircleEssayDetailModel CurrentItem) {
        // Slot 3 observes the header model separately from the item, so the two can be different
        // objects.
        updateRegistration(3, CurrentItem);
        this.mCurrentItem = CurrentItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayDetailModel getCurrentItem() {
        return mCurrentItem;
    }
    public void setFlag(@Nullable String Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            // Bit 0x40 drives the padding choice and the header's flag.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public String getFlag() {
        return mFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the object was registered: 0 and 3 for the models, 1,
        // 2 and 4 for the child bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleEssayDetailModel) object, fieldId);
            case 1 :
                return onChangeIdArticleImageInclude((ViewgroupCircleImagePlatformForwardBinding) object, fieldId);
            case 2 :
                return onChangeIdArticleHeaderInclude((ViewCircleHeaderPlatFormBinding) object, fieldId);
            case 3 :
                return onChangeCurrentItem((CircleEssayDetailModel) object, fieldId);
            case 4 :
                return onChangeIncludeEssayForwardCommentLike((IncludeEssayForwardCommentLikeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CircleEssayDetailModel Item, int fieldId) {
        // Field id 0 is the data binding "all properties" notice. Only that notice sets the item
        // bit; a notice for a single property returns false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdArticleImageInclude(ViewgroupCircleImagePlatformForwardBinding IdArticleImageInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdArticleHeaderInclude(ViewCircleHeaderPlatFormBinding IdArticleHeaderInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentItem(CircleEssayDetailModel CurrentItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEssayForwardCommentLike(IncludeEssayForwardCommentLikeBinding IncludeEssayForwardCommentLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so changes made during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flagForwardOriginalEssay = "flag_forward_original_essay";
        boolean flagFlag_forward_original_essay = false;
        com.dravano.schoolsns.model.CircleEssayDetailModel item = mItem;
        java.lang.String flag = mFlag;
        com.dravano.schoolsns.model.CircleEssayDetailModel currentItem = mCurrentItem;
        float currentItemTextPaddingTop = 0;
        java.lang.String flagFlagFriendRelationForwardOriginal = "flag_friend_relation_forward_original";
        boolean flagFlag_friend_relation_forward_original = false;
        int index = mIndex;

        // 0xc0 combines the flag bit (0x40) with the full-refresh bit (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {

                    // read flagForwardOriginalEssay.equals(flag)
                    flagFlag_forward_original_essay = flagForwardOriginalEssay.equals(flag);
            // Bit 0x200 records a match with the first string and 0x100 a mismatch. Only the
            // mismatch case goes on to test the second string.
            if((dirtyFlags & 0xc0L) != 0) {
                if(flagFlag_forward_original_essay) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Like the ternary below, the second comparison is made only when the first one fails.
        if ((dirtyFlags & 0x100L) != 0) {

                    // read flagFlagFriendRelationForwardOriginal.equals(flag)
                    flagFlag_friend_relation_forward_original = flagFlagFriendRelationForwardOriginal.equals(flag);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                    // For example, a flag equal to "flag_friend_relation_forward_original" fails
                    // the first test, so bit 0x100 is set; it passes the second test, so
                    // noTopMargin is true and the padding uses dimen x0. A null flag fails both
                    // tests, and the padding uses circle_essay_top_margin.
                    boolean noTopMargin = ((flagFlag_forward_original_essay) ? (true) : (flagFlag_friend_relation_forward_original));
            if((dirtyFlags & 0xc0L) != 0) {
                if(noTopMargin) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                    // read noTopMargin ? @dimen/x0 : @dimen/circle_essay_top_margin
                    currentItemTextPaddingTop = ((noTopMargin) ? (mboundView0.getResources().getDimension(R.dimen.x0)) : (mboundView0.getResources().getDimension(R.dimen.circle_essay_top_margin)));
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            ((ViewCircleHeaderPlatFormBinding)idArticleHeaderInclude).setFlag(flag);
            // getDimension returns the resource value already converted to pixels, and that value
            // is applied as the root's top padding.
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, (float) currentItemTextPaddingTop);
        }
        // The header gets currentItem, not item, and is updated whenever the currentItem bit or
        // the full-refresh bit is set.
        if ((dirtyFlags & 0x88L) != 0) {

            ((ViewCircleHeaderPlatFormBinding)idArticleHeaderInclude).setItem(currentItem);
        }
        // 0x81 means the item bit or a full refresh. All three of the other includes receive the
        // same item model.
        if ((dirtyFlags & 0x81L) != 0) {

            ((IncludeEssayForwardCommentLikeBinding)includeEssayForwardCommentLike).setEssayModel(item);
            this.idArticleImageInclude.setEssayModel(item);
            this.mboundView01.setEssayModel(item);
        }
        // 0xa0 means the index bit or a full refresh. Only the comment/like bar and the counts
        // include take the index.
        if ((dirtyFlags & 0xa0L) != 0) {

            ((IncludeEssayForwardCommentLikeBinding)includeEssayForwardCommentLike).setIndex(index);
            ((IncludeForwardArticleReadLikeCommonCountBinding)mboundView01).setIndex(index);
        }
        // The children's bindings run after all values have been passed down, so each one draws
        // this pass's data in the same frame.
        executeBindingsOn(idArticleHeaderInclude);
        executeBindingsOn(idArticleImageInclude);
        executeBindingsOn(includeEssayForwardCommentLike);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): idArticleImageInclude
        flag 2 (0x4L): idArticleHeaderInclude
        flag 3 (0x8L): currentItem
        flag 4 (0x10L): includeEssayForwardCommentLike
        flag 5 (0x20L): index
        flag 6 (0x40L): flag
        flag 7 (0x80L): null
        flag 8 (0x100L): flagForwardOriginalEssay.equals(flag) ? true : flagFlagFriendRelationForwardOriginal.equals(flag)
        flag 9 (0x200L): flagForwardOriginalEssay.equals(flag) ? true : flagFlagFriendRelationForwardOriginal.equals(flag)
        flag 10 (0x400L): noTopMargin ? @dimen/x0 : @dimen/circle_essay_top_margin
        flag 11 (0x800L): noTopMargin ? @dimen/x0 : @dimen/circle_essay_top_margin
    flag mapping end*/
    @NonNull
    public static AdapterCircleAticleForwardPartOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleAticleForwardPartOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCircleAticleForwardPartOneBinding)DataBindingUtil.<AdapterCircleAticleForwardPartOneBinding>inflate(inflater, R.layout.adapter_circle_aticle_forward_part_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCircleAticleForwardPartOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleAticleForwardPartOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.adapter_circle_aticle_forward_part_one, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCircleAticleForwardPartOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleAticleForwardPartOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag confirms that the view came from this layout. Any other view causes a
        // RuntimeException that includes the tag it found.
        if (!"layout/adapter_circle_aticle_forward_part_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCircleAticleForwardPartOneBinding(bindingComponent, view);
    }
}
