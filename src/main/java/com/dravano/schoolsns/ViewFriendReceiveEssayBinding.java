/*
 * Data-binding glue for the layout that shows one received friend essay: a LinearLayout root
 * holding a CommentFriendStateView and six included sub-layouts. Three variables (the essay item,
 * an ApplyUserMode and a String flag) come in through setters or setVariable. Each setter sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later pushes only the changed values
 * into the includes and the state view, then flushes each include's own bindings. Observable
 * inputs are registered under local field ids 0 to 6, so their change events come back through
 * onFieldChange and set further dirty bits.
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

import com.dravano.schoolsns.databinding.IncludeEssayExtraBinding;
import com.dravano.schoolsns.databinding.IncludeEssayLocationBinding;
import com.dravano.schoolsns.databinding.ViewgroupCircleVideoBinding;
import com.dravano.schoolsns.model.ApplyUserMode;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.view.CommentFriendStateView;

public class ViewFriendReceiveEssayBinding extends ViewDataBinding {
    /**
     * Eight view slots: index 0 is the root LinearLayout, 1 the state view, and 2 to 7 the
     * included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Null because no view in this layout is looked up by id alone.
     */
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ViewCircleContentOwnBinding idCircleContentVs;
    @Nullable
    public final ViewCircleImageBinding idCircleImageVs;
    @Nullable
    public final IncludeEssayLocationBinding idCircleLocationVs;
    @Nullable
    public final ViewgroupCircleVideoBinding idCircleVideoVs;
    @Nullable
    private final ViewFriendReceiveEssayHeaderBinding mEssayHeader;
    @NonNull
    private final LinearLayout mEssayContent;
    @Nullable
    private final IncludeEssayExtraBinding mEssayExtra;
    @NonNull
    private final CommentFriendStateView mStateView;
    @Nullable
    private CircleEssayDetailModel mItem;
    @Nullable
    private ApplyUserMode mApplyUserModel;
    @Nullable
    private String mFlag;
    /**
     * One bit per input: 0x1 item, 0x2 content include, 0x4 image include, 0x8 video include, 0x10
     * applyUserModel, 0x20 location include, 0x40 item address, 0x80 flag, 0x100 full
     * invalidation. It starts at -1 (all bits set) until the constructor's invalidateAll sets it
     * to 0x100.
     */
    private long mDirtyFlags = -1L;

    static {
        // All six includes sit inside slot 0, the root. The int array gives the slot each layout
        // name and layout id is bound into, so the string, index and layout-id arrays must stay in
        // the same order.
        ViewFriendReceiveEssayBinding.sIncludes.setIncludes(0, new String[]{"viewgroup_friend_receive_essay_header", "viewgroup_circle_image_forward", "viewgroup_circle_video", "viewgroup_circle_content_own", "include_essay_location", "include_essay_extra"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.viewgroup_friend_receive_essay_header, R.layout.viewgroup_circle_image_forward, R.layout.viewgroup_circle_video, R.layout.viewgroup_circle_content_own, R.layout.include_essay_location, R.layout.include_essay_extra});
        sViewsWithIds = null;
    }

    public ViewFriendReceiveEssayBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 7 is the number of observable local field ids (0 to 6), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 7);
        // mapBindings fills the array by walking the inflated tree, so the casts below depend on
        // the slot numbers set in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, ViewFriendReceiveEssayBinding.sIncludes, ViewFriendReceiveEssayBinding.sViewsWithIds);
        this.idCircleContentVs = (ViewCircleContentOwnBinding) bindings[5];
        setContainedBinding(this.idCircleContentVs);
        this.idCircleImageVs = (ViewCircleImageBinding) bindings[3];
        setContainedBinding(this.idCircleImageVs);
        this.idCircleLocationVs = (IncludeEssayLocationBinding) bindings[6];
        setContainedBinding(this.idCircleLocationVs);
        this.idCircleVideoVs = (ViewgroupCircleVideoBinding) bindings[4];
        setContainedBinding(this.idCircleVideoVs);
        this.mEssayHeader = (ViewFriendReceiveEssayHeaderBinding) bindings[2];
        setContainedBinding(this.mEssayHeader);
        (this.mEssayContent = (LinearLayout) bindings[0]).setTag(null);
        this.mEssayExtra = (IncludeEssayExtraBinding) bindings[7];
        setContainedBinding(this.mEssayExtra);
        (this.mStateView = (CommentFriendStateView) bindings[1]).setTag(null);
        this.setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings pushes every value, even
        // the null ones.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, and every mask tested in executeBindings includes that bit, so a full
            // invalidation re-applies every variable. Assigning rather than OR-ing replaces any
            // pending bits, which are all covered anyway.
            this.mDirtyFlags = 256L;
        }
        this.mEssayHeader.invalidateAll();
        this.idCircleImageVs.invalidateAll();
        this.idCircleVideoVs.invalidateAll();
        this.idCircleContentVs.invalidateAll();
        this.idCircleLocationVs.invalidateAll();
        this.mEssayExtra.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock: this binding is pending if any included binding still has
        // work, even when its own flags are clear.
        return this.mEssayHeader.hasPendingBindings() || this.idCircleImageVs.hasPendingBindings() || this.idCircleVideoVs.hasPendingBindings() || this.idCircleContentVs.hasPendingBindings() || this.idCircleLocationVs.hasPendingBindings() || this.mEssayExtra.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, so a caller can tell that this layout does not declare that variable.
        if (56 == variableId) {
            this.setItem((CircleEssayDetailModel) variable);
        } else if (5 == variableId) {
            this.setApplyUserModel((ApplyUserMode) variable);
        } else if (28 == variableId) {
            this.setFlag((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable final CircleEssayDetailModel item) {
        // Registers the item under local field id 0, so its change events reach onChangeItem.
        // Passing null removes the listener on the previous item.
        this.updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public CircleEssayDetailModel getItem() {
        return this.mItem;
    }

    public void setApplyUserModel(@Nullable final ApplyUserMode applyUserModel) {
        this.updateRegistration(4, applyUserModel);
        this.mApplyUserModel = applyUserModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ApplyUserMode getApplyUserModel() {
        return this.mApplyUserModel;
    }

    public void setFlag(@Nullable final String flag) {
        // A String cannot be observed, so unlike the other setters this one registers no listener.
        this.mFlag = flag;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public String getFlag() {
        return this.mFlag;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Dispatches on the local field id used at registration, and each id maps to one dirty
        // bit. Returning true asks the framework to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((CircleEssayDetailModel) object, fieldId);
            case 1:
                return this.onChangeIdCircleContentVs((ViewCircleContentOwnBinding) object, fieldId);
            case 2:
                return this.onChangeIdCircleImageVs((ViewCircleImageBinding) object, fieldId);
            case 3:
                return this.onChangeIdCircleVideoVs((ViewgroupCircleVideoBinding) object, fieldId);
            case 4:
                return this.onChangeApplyUserModel((ApplyUserMode) object, fieldId);
            case 5:
                return this.onChangeIdCircleLocationVs((IncludeEssayLocationBinding) object, fieldId);
            case 6:
                return this.onChangeItemAddress((LocationModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(final CircleEssayDetailModel item, final int fieldId) {
        // Only a field id of 0 marks the item dirty. Any other property id on the item returns
        // false and triggers no rebind from here.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIdCircleContentVs(final ViewCircleContentOwnBinding idCircleContentVs, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIdCircleImageVs(final ViewCircleImageBinding idCircleImageVs, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIdCircleVideoVs(final ViewgroupCircleVideoBinding idCircleVideoVs, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeApplyUserModel(final ApplyUserMode applyUserModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIdCircleLocationVs(final IncludeEssayLocationBinding idCircleLocationVs, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemAddress(final LocationModel itemAddress, final int fieldId) {
        // The address is watched separately from the item, under id 6. An address change sets
        // 0x40, which re-runs only the address and location step. The includes are not handed the
        // item again, because 0x101 & 0x40 is 0.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        CircleEssayDetailModel item;
        LocationModel itemAddress = null;
        ApplyUserMode applyUserModel;
        String flag;
        // Snapshotting and clearing under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        item = this.mItem;
        applyUserModel = this.mApplyUserModel;
        flag = this.mFlag;
        // 0x141 covers item, address and full invalidation. For example, after setItem(null) the
        // bits are 0x1, so itemAddress stays null. updateRegistration(6, null) then drops the
        // listener on the old address, and the location include receives null.
        if ((0x141L & dirtyFlags) != 0x0L) {
            if (item != null) {
                itemAddress = item.getAddress();
            }
            this.updateRegistration(6, itemAddress);
        }
        // Runs on an item change or a full invalidation. The same item object goes to all five
        // includes and the state view.
        if ((0x101L & dirtyFlags) != 0x0L) {
            this.idCircleContentVs.setEssayModel(item);
            this.idCircleImageVs.setEssayModel(item);
            this.idCircleVideoVs.setEssayModel(item);
            this.mEssayHeader.setItem(item);
            this.mEssayExtra.setEssayModel(item);
            this.mStateView.setEssayModel(item);
        }
        if ((0x141L & dirtyFlags) != 0x0L) {
            this.idCircleLocationVs.setLocationModel(itemAddress);
        }
        if ((0x110L & dirtyFlags) != 0x0L) {
            this.mEssayHeader.setApplyUserModel(applyUserModel);
            this.mStateView.setApplyUserModel(applyUserModel);
        }
        // For example, after setFlag alone the bits are 0x80: 0x180 & 0x80 is non-zero, so only
        // setState runs, while the item, address and user masks all test 0.
        if ((0x180L & dirtyFlags) != 0x0L) {
            this.mStateView.setState(flag);
        }
        // Runs on every pass regardless of dirty bits, so values handed to the includes above, or
        // changed inside them, are applied right away.
        executeBindingsOn(this.mEssayHeader);
        executeBindingsOn(this.idCircleImageVs);
        executeBindingsOn(this.idCircleVideoVs);
        executeBindingsOn(this.idCircleContentVs);
        executeBindingsOn(this.idCircleLocationVs);
        executeBindingsOn(this.mEssayExtra);
    }

    @NonNull
    public static ViewFriendReceiveEssayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFriendReceiveEssayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding for this layout id and can
        // attach it to the given parent.
        return DataBindingUtil.inflate(inflater, R.layout.viewgroup_friend_receive_essay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewFriendReceiveEssayBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFriendReceiveEssayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the result goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.viewgroup_friend_receive_essay, null, false), bindingComponent);
    }

    @NonNull
    public static ViewFriendReceiveEssayBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFriendReceiveEssayBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The layout tags its root view with this string. A view from any other layout fails here
        // before any casts are made.
        if (!"layout/viewgroup_friend_receive_essay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFriendReceiveEssayBinding(bindingComponent, view);
    }
}
