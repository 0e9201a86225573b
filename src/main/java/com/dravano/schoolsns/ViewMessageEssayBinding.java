/*
 * Binds one message-essay row to a CircleEssayDetailModel item and an int index. The row is a
 * LinearLayout root holding seven included layouts, each with its own child binding. Setters and
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and pushes the item, its address and the index into the child bindings that
 * depend on them. The item and its current address are observed under local field ids 0 and 6, and
 * child bindings are invalidated, queried and executed together with this one.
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

import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.LocationModel;

/**
 * Changes reach the views only after executeBindings runs on the bits that the setters and
 * callbacks set.
 */
public class ViewMessageEssayBinding extends ViewDataBinding {

    /**
     * Describes the seven includes on the view at binding index 0 (the root): their names, the
     * binding slots 1 to 7 they fill, and their layouts, all in matching order; size 8 covers the
     * root plus those seven.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"viewgroup_circle_header_own", "viewgroup_circle_image", "viewgroup_circle_video", "viewgroup_circle_content_own", "include_essay_location", "include_essay_forward_comment_like", "include_essay_extra"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.viewgroup_circle_header_own, R.layout.viewgroup_circle_image, R.layout.viewgroup_circle_video, R.layout.viewgroup_circle_content_own, R.layout.include_essay_location, R.layout.include_essay_forward_comment_like, R.layout.include_essay_extra});
        // No extra view ids are looked up, so mapBindings fills only the root slot and the include
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    /**
     * Kept private, unlike the other six child bindings, but it still receives the item like most
     * of them.
     */
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeEssayExtraBinding includeEssayExtra;

    // bindings
    @Nullable
    private CircleEssayDetailModel mItem;
    /**
     * Passed only to the header binding, when flag 0x100 or 0x200 is set.
     */
    @Nullable
    private int mIndex;
    /**
     * Child bindings for the included layouts; the constructor registers each one with
     * setContainedBinding.
     */
    @Nullable
    public final ViewCircleContentOwnBinding idCircleContentVs;
    @Nullable
    public final com.dravano.schoolsns.databinding.ViewgroupCircleImageBinding idCircleImageVs;
    @Nullable
    public final com.dravano.schoolsns.databinding.IncludeEssayLocationBinding idCircleLocationVs;
    @Nullable
    public final ViewCircleHeaderOwnBinding idCircleUserVs;
    @Nullable
    public final com.dravano.schoolsns.databinding.ViewgroupCircleVideoBinding idCircleVideoVs;
    @Nullable
    public final com.dravano.schoolsns.databinding.IncludeEssayForwardCommentLikeBinding includeEssayForwardCommentLike;

    /**
     * Maps the inflated view tree into a slot array and fills each final field from its slot; each
     * cast must match the layout order in sIncludes, or the cast throws ClassCastException.
     */
    public ViewMessageEssayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        // The count 8 must equal the slot count in sIncludes, since slots 1 to 7 are read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.idCircleContentVs = (ViewCircleContentOwnBinding) bindings[4];
        setContainedBinding(this.idCircleContentVs);
        this.idCircleImageVs = (com.dravano.schoolsns.databinding.ViewgroupCircleImageBinding) bindings[2];
        setContainedBinding(this.idCircleImageVs);
        this.idCircleLocationVs = (com.dravano.schoolsns.databinding.IncludeEssayLocationBinding) bindings[5];
        setContainedBinding(this.idCircleLocationVs);
        this.idCircleUserVs = (ViewCircleHeaderOwnBinding) bindings[1];
        setContainedBinding(this.idCircleUserVs);
        this.idCircleVideoVs = (com.dravano.schoolsns.databinding.ViewgroupCircleVideoBinding) bindings[3];
        setContainedBinding(this.idCircleVideoVs);
        this.includeEssayExtra = (com.dravano.schoolsns.databinding.IncludeEssayExtraBinding) bindings[7];
        setContainedBinding(this.includeEssayExtra);
        this.includeEssayForwardCommentLike = (com.dravano.schoolsns.databinding.IncludeEssayForwardCommentLikeBinding) bindings[6];
        setContainedBinding(this.includeEssayForwardCommentLike);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags already holds -1; invalidateAll
        // replaces it with 0x200, a bit that every mask in executeBindings includes, so the first
        // pass pushes all values.
        invalidateAll();
    }

    /**
     * Bit 0x200 is part of each mask tested in executeBindings (0x241, 0x201, 0x300), so the next
     * pass sets the item, address and index in every child.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Each child is invalidated as well, so its own views are refreshed when executeBindingsOn
        // runs it.
        idCircleUserVs.invalidateAll();
        idCircleImageVs.invalidateAll();
        idCircleVideoVs.invalidateAll();
        idCircleContentVs.invalidateAll();
        idCircleLocationVs.invalidateAll();
        includeEssayForwardCommentLike.invalidateAll();
        includeEssayExtra.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any child has dirty bits; the checks stop at the
     * first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (idCircleContentVs.hasPendingBindings()) {
            return true;
        }
        if (idCircleLocationVs.hasPendingBindings()) {
            return true;
        }
        if (includeEssayForwardCommentLike.hasPendingBindings()) {
            return true;
        }
        if (includeEssayExtra.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 60 and 53 are the same ids that setItem and setIndex pass to notifyPropertyChanged; any
     * other id is ignored and reported by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((CircleEssayDetailModel) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item still marks bit 0x1; executeBindings then hands null to the children and the
     * address becomes null.
     */
    public void setItem(@Nullable CircleEssayDetailModel Item) {
        // Moves local field id 0 to observe the new item, so its change notifications come back
        // through onFieldChange to onChangeItem.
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
    /**
     * Bit 0x100 drives only idCircleUserVs.setIndex in executeBindings.
     */
    public void setIndex(int Index) {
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

    /**
     * Ids 0 and 6 are the item and its address, registered in this class; the other cases cast the
     * object to the child binding type for that id. An id without a case returns false and sets no
     * bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleEssayDetailModel) object, fieldId);
            case 1 :
                return onChangeIdCircleUserVs((ViewCircleHeaderOwnBinding) object, fieldId);
            case 2 :
                return onChangeIdCircleContentVs((ViewCircleContentOwnBinding) object, fieldId);
            case 3 :
                return onChangeIdCircleImageVs((com.dravano.schoolsns.databinding.ViewgroupCircleImageBinding) object, fieldId);
            case 4 :
                return onChangeIdCircleVideoVs((com.dravano.schoolsns.databinding.ViewgroupCircleVideoBinding) object, fieldId);
            case 5 :
                return onChangeIdCircleLocationVs((com.dravano.schoolsns.databinding.IncludeEssayLocationBinding) object, fieldId);
            case 6 :
                return onChangeItemAddress((LocationModel) object, fieldId);
            case 7 :
                return onChangeIncludeEssayForwardCommentLike((com.dravano.schoolsns.databinding.IncludeEssayForwardCommentLikeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A notification for any field id other than 0 returns false and leaves the flags alone.
     * Example: fieldId 0 sets 0x1, which matches masks 0x241 and 0x201, so the next pass re-reads
     * the address and resends the item.
     */
    private boolean onChangeItem(CircleEssayDetailModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCircleUserVs(ViewCircleHeaderOwnBinding IdCircleUserVs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCircleContentVs(ViewCircleContentOwnBinding IdCircleContentVs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCircleImageVs(com.dravano.schoolsns.databinding.ViewgroupCircleImageBinding IdCircleImageVs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCircleVideoVs(com.dravano.schoolsns.databinding.ViewgroupCircleVideoBinding IdCircleVideoVs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCircleLocationVs(com.dravano.schoolsns.databinding.IncludeEssayLocationBinding IdCircleLocationVs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 falls only under mask 0x241, so the next pass re-reads and re-registers the address
     * and pushes it to the location binding without resending the item to the other children.
     */
    private boolean onChangeItemAddress(LocationModel ItemAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEssayForwardCommentLike(com.dravano.schoolsns.databinding.IncludeEssayForwardCommentLikeBinding IncludeEssayForwardCommentLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals fix the item and index for the whole pass, so every branch below uses the
        // same values.
        com.dravano.schoolsns.model.CircleEssayDetailModel item = mItem;
        int index = mIndex;
        com.dravano.schoolsns.model.LocationModel itemAddress = null;

        // Mask 0x241 is item (0x1), item.address (0x40) or all (0x200). Example: an address change
        // alone gives dirtyFlags = 0x40; 0x40 & 0x241 = 0x40, so this branch runs but the 0x201
        // branch does not.
        if ((dirtyFlags & 0x241L) != 0L) {
            // read item.address
            if (item != null) {
                itemAddress = item.getAddress();
            }
            // Moves local field id 6 to the current address, or to null when the item or its
            // address is null, so only the current item's address reaches onChangeItemAddress.
            updateRegistration(6, itemAddress);
        }
        // batch finished
        if ((dirtyFlags & 0x201L) != 0L) {
            // Mask 0x201 (item or all) resends the item to the six children that take it; the
            // location child gets the address below instead.
            this.idCircleContentVs.setEssayModel(item);
            this.idCircleImageVs.setEssayModel(item);
            this.idCircleUserVs.setItem(item);
            this.idCircleVideoVs.setEssayModel(item);
            this.includeEssayForwardCommentLike.setEssayModel(item);
            this.includeEssayExtra.setEssayModel(item);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            // Same mask as the read above, so itemAddress here is always the value just read.
            this.idCircleLocationVs.setLocationModel(itemAddress);
        }
        // Mask 0x300 is index (0x100) or all (0x200). Example: setIndex alone gives 0x100 & 0x300
        // = 0x100, so only the header receives the new index.
        if ((dirtyFlags & 0x300L) != 0L) {
            this.idCircleUserVs.setIndex(index);
        }
        // Every child is executed on each pass, whatever bits were set, after the values above
        // have been pushed into it.
        executeBindingsOn(this.idCircleUserVs);
        executeBindingsOn(this.idCircleImageVs);
        executeBindingsOn(this.idCircleVideoVs);
        executeBindingsOn(this.idCircleContentVs);
        executeBindingsOn(this.idCircleLocationVs);
        executeBindingsOn(this.includeEssayForwardCommentLike);
        executeBindingsOn(this.includeEssayExtra);
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static ViewMessageEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMessageEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewMessageEssayBinding) DataBindingUtil.inflate(inflater, R.layout.viewgroup_message_essay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMessageEssayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, then checks and binds the view through bind.
     */
    @NonNull
    public static ViewMessageEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.viewgroup_message_essay, null, false), bindingComponent);
    }
    @NonNull
    public static ViewMessageEssayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view once its tag matches this layout.
     */
    @NonNull
    public static ViewMessageEssayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs throws a RuntimeException that names the actual tag, before any
        // binding is built.
        if (!"layout/viewgroup_message_essay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMessageEssayBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): idCircleUserVs
        flag 2 (0x4L): idCircleContentVs
        flag 3 (0x8L): idCircleImageVs
        flag 4 (0x10L): idCircleVideoVs
        flag 5 (0x20L): idCircleLocationVs
        flag 6 (0x40L): item.address
        flag 7 (0x80L): includeEssayForwardCommentLike
        flag 8 (0x100L): index
        flag 9 (0x200L): null
    flag mapping end*/
}
