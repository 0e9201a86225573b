/*
 * Binds one member row of an association: a UserDetailModel supplies the thumbnail URL, display
 * name and whether the remove button shows. Tapping that button passes item and index to the
 * fragment's removeMemberClick. Besides storing the model, setItem registers it as observed slot
 * 0, so property changes on the model come back through onFieldChange as bit 0x1 and redraw the
 * row. The bits are 0x1 item, 0x2 index, 0x4 fragment and 0x8 full refresh. executeBindings
 * redraws the views for 0x9 and attaches the button listener only for 0x8, while index and
 * fragment are read only when the button is tapped.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

/**
 * Member row of an association: avatar, name and, in delete mode, a remove button that calls
 * AssocMembersFragment.removeMemberClick(item, index).
 */
public class AdapterAssocMemberItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null tables mean the row has no included layouts and no extra id-only views for mapBindings
     * to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The remove button: its visibility follows item.isShowDelete(), and its clicks go to callback
     * source 1.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.UserDetailModel mItem;
    /**
     * Row position handed to removeMemberClick; changing it alone redraws nothing, because 0x2
     * lies outside both masks in executeBindings.
     */
    @Nullable
    private int mIndex;
    @Nullable
    private com.dravano.schoolsns.fragments.AssocMembersFragment mFragment;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AdapterAssocMemberItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // one observed slot: the item, so showDelete redraws the row
        super(bindingComponent, root, 1);
        // 4 bound views, indexed 0 to 3 to match the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8, which passes both masks, so the first pass
        // draws every view and wires the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops pending item, index or fragment bits, yet 0x8 alone still
                // triggers every redraw branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including one set by onFieldChange, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 53 goes through an Integer cast and is unboxed into setIndex's int parameter; unknown
        // ids return false.
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.UserDetailModel) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else if (37 == variableId) {
            setFragment((com.dravano.schoolsns.fragments.AssocMembersFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.UserDetailModel Item) {
        // Moves observation in slot 0 from the old item to the new one before mItem is stored; the
        // 0x1 bit below makes the row redraw even if the new item never reports a change.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.UserDetailModel getItem() {
        return mItem;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.index);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }

    public void setFragment(@Nullable com.dravano.schoolsns.fragments.AssocMembersFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.AssocMembersFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object, so any property change on the item, whatever
        // fieldId it names, sets the whole item bit. Returning true asks the base class for a
        // rebind, and other slot ids are ignored with false.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a change that arrives during the
            // pass for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.UserDetailModel item = mItem;
        int index = mIndex;
        com.dravano.schoolsns.fragments.AssocMembersFragment fragment = mFragment;
        // 0x9 is item or full refresh. Example: the item reports a change, onFieldChange sets 0x1,
        // and 0x1 & 0x9 is non-zero, so avatar, name and button visibility are recomputed; 0x1 &
        // 0x8 is zero, so the listener is left as is.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null item or a null picture both yield a null URL, with common_default passed as
            // the drawable argument.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView1, item != null && item.getPicture() != null ? item.getPicture().getThumbUrl() : null, getDrawableFromResource(this.mboundView1, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getDisplayName() : null);
            // A null item, or one with isShowDelete false, hides the button with GONE, so it takes
            // no space in the row.
            this.mboundView3.setVisibility((item != null && item.isShowDelete()) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set once per full refresh; the callback reads the current variables itself, so index
            // or fragment changes need no reattach.
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at tap time, so the latest item, index and fragment are used even if no redraw has
        // run since they were set.
        com.dravano.schoolsns.model.UserDetailModel item = mItem;
        int index = mIndex;
        com.dravano.schoolsns.fragments.AssocMembersFragment fragment = mFragment;
        switch(sourceId) {
            case 1: {
                // With no fragment the tap is ignored; a null item is still passed through
                // together with the index.
                if ((fragment) != (null)) {
                    fragment.removeMemberClick(item, index);
                }
                break;
            }
        }
    }

    @NonNull
    public static AdapterAssocMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAssocMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterAssocMemberItemBinding>inflate(inflater, R.layout.adapter_assoc_member_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterAssocMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAssocMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_assoc_member_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterAssocMemberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAssocMemberItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, including a view with a null tag, is
        // rejected with a RuntimeException.
        if (!"layout/adapter_assoc_member_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAssocMemberItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
