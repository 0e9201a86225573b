/*
 * Binds one circle article row by holding the root LinearLayout and four included sub-layout
 * bindings, and pushing an essay model, a position index and a flag string down into them. Setters
 * record each change as a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, then updates only the children whose inputs changed. The flag also chooses
 * the root's top padding. Instances come from the inflate and bind factories, which all end in the
 * constructor.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravano.schoolsns.databinding.IncludeArticleReadLikeCommonCountBinding;
import com.dravano.schoolsns.databinding.IncludeEssayForwardCommentLikeBinding;
import com.dravano.schoolsns.model.CircleEssayDetailModel;

public class AdapterCircleArticleBinding extends ViewDataBinding {

    /**
     * Maps the four included layouts under root view 0 to binding slots 1 to 4, and mapBindings
     * uses this to fill the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    public final ViewCircleHeaderPlatFormBinding idArticleHeaderInclude;
    @Nullable
    public final ViewCircleImagePlatformBinding idArticleImageInclude;
    @Nullable
    public final IncludeEssayForwardCommentLikeBinding includeEssayForwardCommentLike;
    @Nullable
    private final IncludeArticleReadLikeCommonCountBinding includeArticleReadLikeCommonCount;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"viewgroup_circle_header_platform", "viewgroup_circle_image_platform", "include_essay_forward_comment_like", "include_article_read_like_common_count"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.viewgroup_circle_header_platform, R.layout.viewgroup_circle_image_platform, R.layout.include_essay_forward_comment_like, R.layout.include_article_read_like_common_count});
        sViewsWithIds = null;
    }

    /**
     * Bit meanings are 0x1 item, 0x2 image include, 0x4 header include, 0x8
     * includeEssayForwardCommentLike, 0x10 index, 0x20 flag and 0x40 full refresh. executeBindings
     * adds 0x80 to 0x400 only in its local copy, to record branch choices.
     */
    private long mDirtyFlags = -1L;

    public AdapterCircleArticleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots this binding reserves for updateRegistration and
        // the localFieldId values seen in onFieldChange.
        super(bindingComponent, root, 4);
        // Indexes match the setIncludes table, with 0 as the root LinearLayout and 1 to 4 as the
        // included bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idArticleHeaderInclude = (ViewCircleHeaderPlatFormBinding) bindings[1];
        // Marks the child as contained, so the child's rebind requests are forwarded to this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.idArticleHeaderInclude);
        this.idArticleImageInclude = (ViewCircleImagePlatformBinding) bindings[2];
        setContainedBinding(this.idArticleImageInclude);
        this.includeEssayForwardCommentLike = (IncludeEssayForwardCommentLikeBinding) bindings[3];
        setContainedBinding(this.includeEssayForwardCommentLike);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag was only needed to validate and map the view, so it is cleared
        // here.
        this.rootLayout.setTag(null);
        this.includeArticleReadLikeCommonCount = (IncludeArticleReadLikeCommonCountBinding) bindings[4];
        setContainedBinding(this.includeArticleReadLikeCommonCount);
        setRootTag(root);
        // Ensures the first executeBindings pushes every input into every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x40 alone matches every mask tested in
                // executeBindings (0x60, 0x41 and 0x50), so a full pass follows.
                mDirtyFlags = 0x40L;
        }
        // Children keep their own dirty flags, so each is invalidated separately.
        idArticleHeaderInclude.invalidateAll();
        idArticleImageInclude.invalidateAll();
        includeEssayForwardCommentLike.invalidateAll();
        includeArticleReadLikeCommonCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has dirty bits or any included child reports
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idArticleHeaderInclude.hasPendingBindings()) {
            return true;
        }
        if (idArticleImageInclude.hasPendingBindings()) {
            return true;
        }
        if (includeEssayForwardCommentLike.hasPendingBindings()) {
            return true;
        }
        if (includeArticleReadLikeCommonCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 60, 53 and 31 are the same ones the setters pass to notifyPropertyChanged. Any
        // other id returns false, so the caller knows the variable was not accepted here.
        if (60 == variableId) {
            setItem((CircleEssayDetailModel) variable);
        }
        else if (53 == variableId) {
            // This unboxes the Integer, so a null value throws NullPointerException.
            setIndex((Integer) variable);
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
        // Slot 0 starts observing the new model in place of the old one, so the model's later
        // change events arrive in onFieldChange as localFieldId 0.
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }

    public void setFlag(@Nullable String Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
        // Each case sets the dirty bit for its source. Returning true tells the base class that a
        // rebind is needed. Slots with no case return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleEssayDetailModel) object, fieldId);
            case 1 :
                return onChangeIdArticleImageInclude((ViewCircleImagePlatformBinding) object, fieldId);
            case 2 :
                return onChangeIdArticleHeaderInclude((ViewCircleHeaderPlatFormBinding) object, fieldId);
            case 3 :
                return onChangeIncludeEssayForwardCommentLike((IncludeEssayForwardCommentLikeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CircleEssayDetailModel Item, int fieldId) {
        // Only field id 0, a change to the whole object, marks the item dirty. Changes to single
        // properties are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdArticleImageInclude(ViewCircleImagePlatformBinding IdArticleImageInclude, int fieldId) {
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
    private boolean onChangeIncludeEssayForwardCommentLike(IncludeEssayForwardCommentLikeBinding IncludeEssayForwardCommentLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @android.support.annotation.Nullable com.dravano.schoolsns.model.CircleEssayDetailModel item = mItem;
        int index = mIndex;
        float androidXDimenXDimensionFloat = 0;
        boolean flagStringFlagForwardOriginalEssay = false;
        boolean flagStringFlagForwardOriginalEssayFlagFriendRelationFo = false;
        @android.support.annotation.Nullable java.lang.String flag = mFlag;



        // For example, with flag "flag_friend_relation_forward_original" this equals is false, so
        // 0x80 is set. The next check is true, 0x400 is set, and the padding becomes R.dimen.x0. A
        // null or unmatched flag ends with 0x200 and circle_essay_top_margin.
        if ((dirtyFlags & 0x60L) != 0) {
            // read flag == flag_forward_original_essay
            flagStringFlagForwardOriginalEssay = "flag_forward_original_essay".equals(flag);
            if((dirtyFlags & 0x60L) != 0) {
                if(flagStringFlagForwardOriginalEssay) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // This second comparison runs only when the first one failed, because 0x80 is set only in
        // that branch.
        if ((dirtyFlags & 0x80L) != 0) {
            // read flag == flag_friend_relation_forward_original
            flagStringFlagForwardOriginalEssayFlagFriendRelationFo = "flag_friend_relation_forward_original".equals(flag);
        }
        // Combines the two checks, so either flag value selects the R.dimen.x0 padding.
        if ((dirtyFlags & 0x60L) != 0) {

                // read flag == flag_forward_original_essay ? true : flag == flag_friend_relation_forward_original
                flagStringFlagForwardOriginalEssayFlagFriendRelationFo = ((flagStringFlagForwardOriginalEssay) ? (true) : (flagStringFlagForwardOriginalEssayFlagFriendRelationFo));
            if((dirtyFlags & 0x60L) != 0) {
                if(flagStringFlagForwardOriginalEssayFlagFriendRelationFo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // forwarded essays get no top padding, others the regular essay top margin
        if ((dirtyFlags & 0x60L) != 0) {
            if(flagStringFlagForwardOriginalEssayFlagFriendRelationFo) {
                androidXDimenXDimensionFloat = rootLayout.getResources().getDimension(R.dimen.x0);
            } else {
                androidXDimenXDimensionFloat = rootLayout.getResources().getDimension(R.dimen.circle_essay_top_margin);
            }
        }
        // Runs on a flag change or a full refresh. The header include also gets the raw flag.
        if ((dirtyFlags & 0x60L) != 0) {
            this.idArticleHeaderInclude.setFlag(flag);
            ViewBindingAdapter.setPaddingTop(this.rootLayout, androidXDimenXDimensionFloat);
        }
        // Runs on an item change or a full refresh, and hands the same model, possibly null, to
        // all four includes.
        if ((dirtyFlags & 0x41L) != 0) {
            this.idArticleHeaderInclude.setItem(item);
            this.idArticleImageInclude.setEssayModel(item);
            this.includeEssayForwardCommentLike.setEssayModel(item);
            this.includeArticleReadLikeCommonCount.setEssayModel(item);
        }
        // Only the two count and action includes take the index.
        if ((dirtyFlags & 0x50L) != 0) {
            this.includeEssayForwardCommentLike.setIndex(index);
            this.includeArticleReadLikeCommonCount.setIndex(index);
        }
        // Children bind in this same pass, after their new inputs were set above, so the whole row
        // is consistent when this returns.
        executeBindingsOn(idArticleHeaderInclude);
        executeBindingsOn(idArticleImageInclude);
        executeBindingsOn(includeEssayForwardCommentLike);
        executeBindingsOn(includeArticleReadLikeCommonCount);
    }

    @NonNull
    public static AdapterCircleArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.adapter_circle_aticle through DataBindingUtil, which returns the
        // binding created for that layout.
        return (AdapterCircleArticleBinding)DataBindingUtil.<AdapterCircleArticleBinding>inflate(inflater, R.layout.adapter_circle_aticle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCircleArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and leaves attaching to the caller, then validates and wraps the
        // view through bind.
        return bind(inflater.inflate(R.layout.adapter_circle_aticle, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCircleArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted. A view from any other layout
        // throws RuntimeException.
        if (!"layout/adapter_circle_aticle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCircleArticleBinding(bindingComponent, view);
    }

    @Nullable
    private CircleEssayDetailModel mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private String mFlag;
}
