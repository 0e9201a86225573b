/*
 * Binds one essay row: a LinearLayout root holding seven included sub-layouts (header, content,
 * single image, video, multi-image, forward/comment/like bar, earlier comments), all given the
 * same CircleEssayDetailModel. The setters for item, index, fragment and flag store the value, set
 * a bit in mDirtyFlags and request a rebind, while observers on the item and its creator set
 * further bits through onFieldChange. executeBindings then copies and clears the bits under the
 * lock, pushes only the values whose bits are set into the includes and the root, and finally runs
 * each include's own pending bindings in the same pass.
 */
package com.dravano.schoolsns;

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

import com.dravano.schoolsns.fragments.abs.AbsFragment;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;

/**
 * 朋友圈item layout;整个区域；
 */
public class AdapterCircleEssayBinding extends ViewDataBinding {
    
    /**
     * Tells mapBindings which included layouts sit under the root (binding index 0) and which slot
     * of the bindings array each one fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 8 for the root plus seven includes, the same count the constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The three arrays are parallel: header goes to slot 1, content to 7, single image to 2,
        // video to 3, multi-image to 4, forward/comment/like bar to 5 and earlier comments to 6.
        // The constructor casts bindings[] with these same indexes, so changing one side alone
        // puts the wrong binding into a field.
        sIncludes.setIncludes(0, 
            new String[] {"viewgroup_circle_header_own", "viewgroup_circle_content_own", "viewgroup_circle_image", "viewgroup_circle_video", "viewgroup_circle_multi_image", "include_essay_forward_comment_like", "include_essay_previous_comments"},
            new int[] {1, 7, 2, 3, 4, 5, 6},
            new int[] {R.layout.viewgroup_circle_header_own,
                R.layout.viewgroup_circle_content_own,
                R.layout.viewgroup_circle_image,
                R.layout.viewgroup_circle_video,
                R.layout.viewgroup_circle_multi_image,
                R.layout.include_essay_forward_comment_like,
                R.layout.include_essay_previous_comments});
        // Null because no view outside the includes is looked up by id.
        sViewsWithIds = null;
    }
    @Nullable
    public final ViewCircleContentOwnBinding idCircleContentVs;
    @Nullable
    public final com.dravano.schoolsns.databinding.ViewgroupCircleImageBinding idCircleImageVs;
    @Nullable
    public final com.dravano.schoolsns.databinding.ViewgroupCircleMultiImageBinding idCircleMultiImageVs;
    @Nullable
    public final ViewCircleHeaderOwnBinding idCircleUserVs;
    @Nullable
    public final com.dravano.schoolsns.databinding.ViewgroupCircleVideoBinding idCircleVideoVs;
    @Nullable
    public final com.dravano.schoolsns.databinding.IncludeEssayForwardCommentLikeBinding includeEssayForwardCommentLike;
    @Nullable
    public final com.dravano.schoolsns.databinding.IncludeEssayPreviousCommentsBinding includeEssayPreviousComments;
    /**
     * Read only in executeBindings; the creator taken from it is what observer slot 6 watches.
     */
    @Nullable
    private CircleEssayDetailModel mItem;
    /**
     * Pushed to the header, the forward/comment/like bar, the earlier comments and the root's
     * index tag.
     */
    @Nullable
    private int mIndex;
    @Nullable
    private AbsFragment mFragment;
    /**
     * Compared with one fixed string in executeBindings; any other value, null included, leaves
     * the forward/comment/like bar visible.
     */
    @Nullable
    private String mFlag;

    /**
     * Pending-work bits: 0x1 item, 0x40 item's creator, 0x800 creator property 48, 0x100 index,
     * 0x200 fragment, 0x400 flag, 0x1000 full rebind, and 0x2, 0x4, 0x8, 0x10, 0x20, 0x80 and
     * 0x20000 for the include handlers. It starts with every bit set until the constructor's
     * invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nine observable slots: slot 0 is the item, slot 6 is its creator, and the rest are the seven
     * included bindings. The bindings array has 8 entries, with the root at 0 and the includes at
     * 1 to 7 as given in sIncludes.
     */
    public AdapterCircleEssayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 9);
        // mapBindings walks the root once and fills the eight-entry array from sIncludes; each
        // cast below must match the slot order listed there.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.idCircleContentVs = (ViewCircleContentOwnBinding) bindings[7];
        // Each include is marked as contained before invalidateAll at the end, which calls into
        // all seven.
        setContainedBinding(this.idCircleContentVs);
        this.idCircleImageVs = (com.dravano.schoolsns.databinding.ViewgroupCircleImageBinding) bindings[2];
        setContainedBinding(this.idCircleImageVs);
        this.idCircleMultiImageVs = (com.dravano.schoolsns.databinding.ViewgroupCircleMultiImageBinding) bindings[4];
        setContainedBinding(this.idCircleMultiImageVs);
        this.idCircleUserVs = (ViewCircleHeaderOwnBinding) bindings[1];
        setContainedBinding(this.idCircleUserVs);
        this.idCircleVideoVs = (com.dravano.schoolsns.databinding.ViewgroupCircleVideoBinding) bindings[3];
        setContainedBinding(this.idCircleVideoVs);
        this.includeEssayForwardCommentLike = (com.dravano.schoolsns.databinding.IncludeEssayForwardCommentLikeBinding) bindings[5];
        setContainedBinding(this.includeEssayForwardCommentLike);
        this.includeEssayPreviousComments = (com.dravano.schoolsns.databinding.IncludeEssayPreviousCommentsBinding) bindings[6];
        setContainedBinding(this.includeEssayPreviousComments);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checks, so the root's plain tag is free for
        // bindViewTag in executeBindings.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind (bit 0x1000), so every block of executeBindings runs once
        // even if no setter is ever called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assignment, not OR: pending bits are replaced by 0x1000, and every mask in
        // executeBindings includes 0x1000, so no block is skipped.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Includes are invalidated too, so the executeBindingsOn calls at the end of
        // executeBindings rebind them fully.
        idCircleUserVs.invalidateAll();
        idCircleImageVs.invalidateAll();
        idCircleVideoVs.invalidateAll();
        idCircleMultiImageVs.invalidateAll();
        includeEssayForwardCommentLike.invalidateAll();
        includeEssayPreviousComments.invalidateAll();
        idCircleContentVs.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each include in turn; the first one with pending
            // work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idCircleUserVs.hasPendingBindings()) {
            return true;
        }
        if (idCircleImageVs.hasPendingBindings()) {
            return true;
        }
        if (idCircleVideoVs.hasPendingBindings()) {
            return true;
        }
        if (idCircleMultiImageVs.hasPendingBindings()) {
            return true;
        }
        if (includeEssayForwardCommentLike.hasPendingBindings()) {
            return true;
        }
        if (includeEssayPreviousComments.hasPendingBindings()) {
            return true;
        }
        if (idCircleContentVs.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller knows the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((CircleEssayDetailModel) variable);
        }
        else if (53 == variableId) {
            // The value for id 53 must be a non-null Integer, since the cast result is unboxed to
            // int; null throws NullPointerException.
            setIndex((Integer) variable);
        }
        else if (37 == variableId) {
            setFragment((AbsFragment) variable);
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
        // Moves observer slot 0 to the new item before storing it, so events from the old item
        // stop reaching onFieldChange; a null item leaves the slot unwatched.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 runs both the item block and the row-visibility block of executeBindings.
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
        // Only bit 0x100 marks the change, so executeBindings runs just the index block:
        // setIndex(3) alone passes 3 to the header, the forward bar, the earlier comments and the
        // root's index tag, and touches nothing else.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setFragment(@Nullable AbsFragment Fragment) {
        // Reaches only the header include, through bit 0x200.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public AbsFragment getFragment() {
        return mFragment;
    }
    public void setFlag(@Nullable String Flag) {
        // Bit 0x400 reruns only the string comparison and the forward bar's visibility.
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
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
        // Dispatches by observer slot, which is not the bindings[] index from sIncludes; for
        // example the content include is slot 8 here but bindings[7]. A true result makes the
        // library schedule a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleEssayDetailModel) object, fieldId);
            case 1 :
                return onChangeIdCircleUserVs((ViewCircleHeaderOwnBinding) object, fieldId);
            case 2 :
                return onChangeIdCircleImageVs((com.dravano.schoolsns.databinding.ViewgroupCircleImageBinding) object, fieldId);
            case 3 :
                return onChangeIdCircleMultiImageVs((com.dravano.schoolsns.databinding.ViewgroupCircleMultiImageBinding) object, fieldId);
            case 4 :
                return onChangeIncludeEssayPreviousComments((com.dravano.schoolsns.databinding.IncludeEssayPreviousCommentsBinding) object, fieldId);
            case 5 :
                return onChangeIdCircleVideoVs((com.dravano.schoolsns.databinding.ViewgroupCircleVideoBinding) object, fieldId);
            case 6 :
                return onChangeItemCreator((CircleUserSimpleModel) object, fieldId);
            case 7 :
                return onChangeIncludeEssayForwardCommentLike((com.dravano.schoolsns.databinding.IncludeEssayForwardCommentLikeBinding) object, fieldId);
            case 8 :
                return onChangeIdCircleContentVs((ViewCircleContentOwnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CircleEssayDetailModel Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; a change to any single
        // property returns false and redraws nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Include bits 0x2, 0x4, 0x8, 0x10, 0x20, 0x80 and 0x20000 fall in no mask of executeBindings.
     * They therefore only cause a pass to run, in which executeBindingsOn updates the includes.
     */
    private boolean onChangeIdCircleUserVs(ViewCircleHeaderOwnBinding IdCircleUserVs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCircleImageVs(com.dravano.schoolsns.databinding.ViewgroupCircleImageBinding IdCircleImageVs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCircleMultiImageVs(com.dravano.schoolsns.databinding.ViewgroupCircleMultiImageBinding IdCircleMultiImageVs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEssayPreviousComments(com.dravano.schoolsns.databinding.IncludeEssayPreviousCommentsBinding IncludeEssayPreviousComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCircleVideoVs(com.dravano.schoolsns.databinding.ViewgroupCircleVideoBinding IdCircleVideoVs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCreator(CircleUserSimpleModel ItemCreator, int fieldId) {
        // Both creator bits lie inside mask 0x1841, so a whole-object change or property 48
        // recomputes whether the whole row is shown.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEssayForwardCommentLike(com.dravano.schoolsns.databinding.IncludeEssayForwardCommentLikeBinding IncludeEssayForwardCommentLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCircleContentVs(ViewCircleContentOwnBinding IdCircleContentVs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so a setter called while this
        // pass runs sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemHide = false;
        int itemCreatorGetIdCircleUserVsVisibility = 0;
        // Fields are read into locals once, so every block of this pass sees the same values.
        com.dravano.schoolsns.model.CircleEssayDetailModel item = mItem;
        int index = mIndex;
        com.dravano.schoolsns.fragments.abs.AbsFragment fragment = mFragment;
        boolean flagForwardOriginal = false;
        com.dravano.schoolsns.model.CircleUserSimpleModel itemCreator = null;
        int flagForwardOriginalVisibility = 0;
        java.lang.String flag = mFlag;

        // Mask 0x1841 covers item (0x1), creator (0x40), creator property 48 (0x800) and full
        // rebind (0x1000).
        if ((dirtyFlags & 0x1841L) != 0) {



                // A null item leaves the creator null, so hide stays false and the row ends up
                // VISIBLE.
                if (item != null) {
                    // read item.creator
                    itemCreator = item.getCreator();
                }
                // Re-pointed on each run of this block, so when a new item brings a different
                // creator, slot 6 follows it and stops watching the old one.
                updateRegistration(6, itemCreator);


                if (itemCreator != null) {
                    // read item.creator.hide
                    itemHide = itemCreator.isHide();
                }
            if((dirtyFlags & 0x1841L) != 0) {
                if(itemHide) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read item.creator.hide ? View.GONE : View.VISIBLE
                itemCreatorGetIdCircleUserVsVisibility = ((itemHide) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1400 covers flag (0x400) and full rebind. Calling equals on the constant makes a
        // null flag give false, so the bar stays VISIBLE.
        if ((dirtyFlags & 0x1400L) != 0) {


                // read "flag_friend_relation_forward_original".equals(flag)
                flagForwardOriginal = "flag_friend_relation_forward_original".equals(flag);
            if((dirtyFlags & 0x1400L) != 0) {
                if(flagForwardOriginal) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // hide the forward/comment/like bar for the original essay of a forward
                flagForwardOriginalVisibility = ((flagForwardOriginal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every included layout receives the same item, so they all render one essay. The root
        // view's plain tag is set to the item here; the index block below does not replace it.
        if ((dirtyFlags & 0x1001L) != 0) {

                // A null item is passed on as null to every include and to the root tag.
                this.idCircleImageVs.setEssayModel(item);
                this.idCircleMultiImageVs.setEssayModel(item);
                this.idCircleUserVs.setItem(item);
                this.idCircleVideoVs.setEssayModel(item);
                this.includeEssayForwardCommentLike.setEssayModel(item);
                this.includeEssayPreviousComments.setEssayModel(item);
                this.idCircleContentVs.setEssayModel(item);
                com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.mboundView0, item);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

                // Runs for fragment (0x200) or full rebind; no other include receives the
                // fragment.
                this.idCircleUserVs.setFragment(fragment);
        }
        // bindViewTag puts the boxed index on the root under R.id.id_item_index, beside the item
        // that the item block put in the plain tag, so after a bind of both (for example the
        // first bind, 0x1000) the root holds the item and the index.
        if ((dirtyFlags & 0x1100L) != 0) {

                // Runs for index (0x100) or full rebind.
                this.idCircleUserVs.setIndex(index);
                this.includeEssayForwardCommentLike.setIndex(index);
                this.includeEssayPreviousComments.setIndex(index);
                com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.mboundView0, java.lang.Integer.valueOf(index));
        }
        if ((dirtyFlags & 0x1400L) != 0) {

                // Hides only the forward/comment/like include's root view; that include still
                // receives the item and index.
                this.includeEssayForwardCommentLike.getRoot().setVisibility(flagForwardOriginalVisibility);
        }
        if ((dirtyFlags & 0x1841L) != 0) {

                // The creator's hide state sets the visibility of the whole row root, not only the
                // header, so a hidden creator removes the entire essay from view.
                this.mboundView0.setVisibility(itemCreatorGetIdCircleUserVsVisibility);
        }
        // Each include is bound here, after the values above were pushed into it, so one pass
        // updates the whole row.
        executeBindingsOn(idCircleUserVs);
        executeBindingsOn(idCircleImageVs);
        executeBindingsOn(idCircleVideoVs);
        executeBindingsOn(idCircleMultiImageVs);
        executeBindingsOn(includeEssayForwardCommentLike);
        executeBindingsOn(includeEssayPreviousComments);
        executeBindingsOn(idCircleContentVs);
    }
    @NonNull
    public static AdapterCircleEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the four-argument overload does the
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCircleEssayBinding)DataBindingUtil.<AdapterCircleEssayBinding>inflate(inflater, com.dravano.schoolsns.R.layout.adapter_circle_essay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCircleEssayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root tag.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.adapter_circle_essay, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCircleEssayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleEssayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a fresh root of this layout carries this tag, and the constructor clears it, so
        // binding the same view twice throws a RuntimeException naming the tag found.
        if (!"layout/adapter_circle_essay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCircleEssayBinding(bindingComponent, view);
    }
}
