/*
 * Binds one friend-relation post built from a root LinearLayout, a CommentFriendStateView and six
 * included layouts. These are a header, image, title, digest, location and extra block. The item,
 * the applyUserModel and a String flag are set from outside. Each setter sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings reads and clears the bits, then pushes the item (or its
 * address) into the included bindings and the state view. It finishes by running each included
 * binding's own pending work in the same pass. invalidateAll and hasPendingBindings also cover all
 * six included bindings, so the whole post behaves as one binding.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.model.ApplyUserMode;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.LocationModel;

public class ViewFriendRelationPlatformBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 8 slots, one per entry in the bindings array. setIncludes for the root
        // (index 0) places the six include layouts at bindings indexes 2 to 7, in the order of the
        // names and layout ids listed.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"viewgroup_friend_relation_platform_header", "viewgroup_circle_image_platform", "viewgroup_circle_title_platform", "viewgroup_circle_digest_platform", "include_essay_location", "include_essay_extra"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.viewgroup_friend_relation_platform_header, R.layout.viewgroup_circle_image_platform, R.layout.viewgroup_circle_title_platform, R.layout.viewgroup_circle_digest_platform, R.layout.include_essay_location, R.layout.include_essay_extra});
        // No view is reached only by id. The single plain view besides the root, the
        // CommentFriendStateView, sits at bindings index 1.
        sViewsWithIds = null;
    }
    @Nullable
    public final com.dravano.schoolsns.ViewCircleDigestPlatformBinding idArticleContentInclude;
    @Nullable
    public final com.dravano.schoolsns.ViewFriendRelationPlatFormHeaderBinding idArticleHeaderInclude;
    @Nullable
    public final com.dravano.schoolsns.ViewCircleImagePlatformBinding idArticleImageInclude;
    @Nullable
    public final com.dravano.schoolsns.databinding.IncludeEssayLocationBinding idArticleLocationInclude;
    @Nullable
    public final com.dravano.schoolsns.ViewCircleTitlePlatformBinding idArticleTitleInclude;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeEssayExtraBinding mboundView01;
    @NonNull
    private final com.dravano.schoolsns.view.CommentFriendStateView mboundView1;
    @Nullable
    private com.dravano.schoolsns.model.CircleEssayDetailModel mItem;
    @Nullable
    private com.dravano.schoolsns.model.ApplyUserMode mApplyUserModel;
    @Nullable
    private java.lang.String mFlag;

    /**
     * The 8 passed to super is the number of observable slots, local ids 0 to 7, handled in
     * onFieldChange. mapBindings fills 8 entries: root at 0, state view at 1 and the included
     * bindings at 2 to 7.
     */
    public ViewFriendRelationPlatformBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.idArticleContentInclude = (com.dravano.schoolsns.ViewCircleDigestPlatformBinding) bindings[5];
        // setContainedBinding links each included binding to this one, so its rebinds are driven
        // through this binding. It is called for all six includes.
        setContainedBinding(this.idArticleContentInclude);
        this.idArticleHeaderInclude = (com.dravano.schoolsns.ViewFriendRelationPlatFormHeaderBinding) bindings[2];
        setContainedBinding(this.idArticleHeaderInclude);
        this.idArticleImageInclude = (com.dravano.schoolsns.ViewCircleImagePlatformBinding) bindings[3];
        setContainedBinding(this.idArticleImageInclude);
        this.idArticleLocationInclude = (com.dravano.schoolsns.databinding.IncludeEssayLocationBinding) bindings[6];
        setContainedBinding(this.idArticleLocationInclude);
        this.idArticleTitleInclude = (com.dravano.schoolsns.ViewCircleTitlePlatformBinding) bindings[4];
        setContainedBinding(this.idArticleTitleInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dravano.schoolsns.databinding.IncludeEssayExtraBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.dravano.schoolsns.view.CommentFriendStateView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings (0x281, 0x201, 0x240, 0x300), so
                // one invalidate reruns every section.
                mDirtyFlags = 0x200L;
        }
        // Each included binding is invalidated as well. Otherwise its own views would keep stale
        // values, since this binding only hands it variables.
        idArticleHeaderInclude.invalidateAll();
        idArticleImageInclude.invalidateAll();
        idArticleTitleInclude.invalidateAll();
        idArticleContentInclude.invalidateAll();
        idArticleLocationInclude.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or any of the six included bindings has dirty
        // flags. It stops at the first one found.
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
        if (idArticleTitleInclude.hasPendingBindings()) {
            return true;
        }
        if (idArticleContentInclude.hasPendingBindings()) {
            return true;
        }
        if (idArticleLocationInclude.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The ids 56, 5 and 28 match the ids each setter passes to notifyPropertyChanged. Any
            // other id returns false.
            if (56 == variableId) {
                setItem((CircleEssayDetailModel) variable);
            }
            else if (5 == variableId) {
                setApplyUserModel((ApplyUserMode) variable);
            }
            else if (28 == variableId) {
                setFlag((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable CircleEssayDetailModel Item) {
        // Slot 0 now observes the new item. A BR._all notification from it sets 0x1, the same bit
        // this setter sets, so both paths redo the item sections.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayDetailModel getItem() {
        return mItem;
    }
    public void setApplyUserModel(@Nullable ApplyUserMode ApplyUserModel) {
        // Slot 6 observes the apply-user model. A notification from it sets 0x40, which is the
        // only bit besides 0x200 that the 0x240 mask tests.
        updateRegistration(6, ApplyUserModel);
        this.mApplyUserModel = ApplyUserModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public ApplyUserMode getApplyUserModel() {
        return mApplyUserModel;
    }
    public void setFlag(@Nullable java.lang.String Flag) {
        // The flag is a plain String, so no listener is registered. Only a call to setFlag, or a
        // full invalidate, pushes a new state into the state view.
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getFlag() {
        return mFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 5 are the included bindings and set bits 0x2 to 0x20. No mask in
        // executeBindings tests those bits, so they mark this binding dirty without rerunning its
        // setters. Slot 7 is the item's address.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleEssayDetailModel) object, fieldId);
            case 1 :
                return onChangeIdArticleContentInclude((com.dravano.schoolsns.ViewCircleDigestPlatformBinding) object, fieldId);
            case 2 :
                return onChangeIdArticleLocationInclude((com.dravano.schoolsns.databinding.IncludeEssayLocationBinding) object, fieldId);
            case 3 :
                return onChangeIdArticleImageInclude((com.dravano.schoolsns.ViewCircleImagePlatformBinding) object, fieldId);
            case 4 :
                return onChangeIdArticleHeaderInclude((com.dravano.schoolsns.ViewFriendRelationPlatFormHeaderBinding) object, fieldId);
            case 5 :
                return onChangeIdArticleTitleInclude((com.dravano.schoolsns.ViewCircleTitlePlatformBinding) object, fieldId);
            case 6 :
                return onChangeApplyUserModel((ApplyUserMode) object, fieldId);
            case 7 :
                return onChangeItemAddress((LocationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CircleEssayDetailModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdArticleContentInclude(com.dravano.schoolsns.ViewCircleDigestPlatformBinding IdArticleContentInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdArticleLocationInclude(com.dravano.schoolsns.databinding.IncludeEssayLocationBinding IdArticleLocationInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdArticleImageInclude(com.dravano.schoolsns.ViewCircleImagePlatformBinding IdArticleImageInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdArticleHeaderInclude(com.dravano.schoolsns.ViewFriendRelationPlatFormHeaderBinding IdArticleHeaderInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdArticleTitleInclude(com.dravano.schoolsns.ViewCircleTitlePlatformBinding IdArticleTitleInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyUserModel(ApplyUserMode ApplyUserModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered in executeBindings whenever the address is read. Its BR._all sets 0x80,
     * which reruns only the address read and the location include, not the item push.
     */
    private boolean onChangeItemAddress(LocationModel ItemAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. Changes made while children are
            // being updated then set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.CircleEssayDetailModel item = mItem;
        com.dravano.schoolsns.model.ApplyUserMode applyUserModel = mApplyUserModel;
        com.dravano.schoolsns.model.LocationModel itemAddress = null;
        java.lang.String flag = mFlag;

        // 0x281 is item (0x1), address (0x80) or full invalidate (0x200). Example: an address
        // notification gives 0x80 & 0x281 != 0, so the address is re-read and re-registered.
        // Meanwhile 0x80 & 0x201 == 0, so the item is not pushed to the other children.
        if ((dirtyFlags & 0x281L) != 0) {

                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                }
                updateRegistration(7, itemAddress);
        }
        // The same item goes to five included bindings and to the state view. Each child's setter
        // marks its own dirty bits, and the work is carried out by executeBindingsOn below.
        if ((dirtyFlags & 0x201L) != 0) {

                // read item
                idArticleContentInclude.setEssayModel(item);
                // read item
                idArticleHeaderInclude.setItem(item);
                // read item
                idArticleImageInclude.setEssayModel(item);
                // read item
                idArticleTitleInclude.setEssayModel(item);
                // read item
                mboundView01.setEssayModel(item);
                // read item
                mboundView1.setEssayModel(item);
        }
        // The location include receives the address read above. It is null when the item is null
        // or has no address.
        if ((dirtyFlags & 0x281L) != 0) {

                // read item.address
                idArticleLocationInclude.setLocationModel(itemAddress);
        }
        // 0x240 is the apply-user model (0x40) or a full invalidate.
        if ((dirtyFlags & 0x240L) != 0) {

                // read applyUserModel
                mboundView1.setApplyUserModel(applyUserModel);
        }
        // 0x300 is the flag (0x100) or a full invalidate. A null flag is passed to setState as it
        // is.
        if ((dirtyFlags & 0x300L) != 0) {

                // read flag
                mboundView1.setState(flag);
        }
        // Running the included bindings after their variables are set lets each one apply the new
        // item or address in this same frame. This avoids waiting for a separate rebind of its
        // own.
        android.databinding.ViewDataBinding.executeBindingsOn(idArticleHeaderInclude);
        android.databinding.ViewDataBinding.executeBindingsOn(idArticleImageInclude);
        android.databinding.ViewDataBinding.executeBindingsOn(idArticleTitleInclude);
        android.databinding.ViewDataBinding.executeBindingsOn(idArticleContentInclude);
        android.databinding.ViewDataBinding.executeBindingsOn(idArticleLocationInclude);
        android.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
    }

    @NonNull
    public static ViewFriendRelationPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendRelationPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewFriendRelationPlatformBinding) DataBindingUtil.inflate(inflater, R.layout.viewgroup_friend_relation_platform, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFriendRelationPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendRelationPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so LayoutInflater does not build layout params
        // for the root before the tag check in bind.
        return bind(inflater.inflate(R.layout.viewgroup_friend_relation_platform, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFriendRelationPlatformBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendRelationPlatformBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag string. Any other tag, including null, throws
        // a RuntimeException before the constructor reads the bindings.
        if (!"layout/viewgroup_friend_relation_platform_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFriendRelationPlatformBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): idArticleContentInclude
        flag 2 (0x4L): idArticleLocationInclude
        flag 3 (0x8L): idArticleImageInclude
        flag 4 (0x10L): idArticleHeaderInclude
        flag 5 (0x20L): idArticleTitleInclude
        flag 6 (0x40L): applyUserModel
        flag 7 (0x80L): item.address
        flag 8 (0x100L): flag
        flag 9 (0x200L): null
    flag mapping end*/
}
