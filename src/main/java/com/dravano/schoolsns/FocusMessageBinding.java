/*
 * Binds the fragment_focus_message layout and exposes its recycler view as a field. It accepts two
 * variables, a fragment with id 37 and an EmptyViewListModel with id 26. Both setters only store
 * the reference, and executeBindings reads neither and only clears mDirtyFlags. One observed field
 * slot is declared, and onFieldChange routes slot 0 to onChangeEmptyModel, which sets bit 0x1 when
 * the model reports that all properties changed. Bit 0x4 is the invalidate-all state.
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

import com.dravano.schoolsns.fragments.FocusMessageFragment;
import com.dravano.schoolsns.model.custom.EmptyViewListModel;
import com.dravano.schoolsns.view.BaseRecyclerView;

public class FocusMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The recycler view id takes slot 1 and the LinearLayout root slot 0, giving the count of
        // 2 passed to mapBindings.
        sViewsWithIds.put(R.id.id_focuse_message_rv, 1);
    }
    // views
    @NonNull
    public final BaseRecyclerView idFocuseMessageRv;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private EmptyViewListModel mEmptyModel;
    @Nullable
    private FocusMessageFragment mFragment;

    /**
     * -1 keeps the binding marked pending until the first pass clears it.
     */
    private long mDirtyFlags = -1;
    public FocusMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares a single observed field slot, the one that case 0 in onFieldChange
        // handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.idFocuseMessageRv = (BaseRecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag that bind compared before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here the invalidate-all bit is 0x4, above the model bit 0x1 that onChangeEmptyModel
            // sets.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are checked in turn, 37 and then 26; an unknown id returns false and nothing is
        // stored.
        if (37 == variableId) {
            setFragment((FocusMessageFragment) variable);
        }
        else if (26 == variableId) {
            setEmptyModel((EmptyViewListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable FocusMessageFragment Fragment) {
        // Stores the fragment only, with no dirty bit and no rebind request.
        this.mFragment = Fragment;
    }
    @Nullable
    public FocusMessageFragment getFragment() {
        return mFragment;
    }

    public void setEmptyModel(@Nullable EmptyViewListModel EmptyModel) {
        // Stores the model only; it does not call updateRegistration, so this setter attaches no
        // listener to the model.
        this.mEmptyModel = EmptyModel;
    }
    @Nullable
    public EmptyViewListModel getEmptyModel() {
        return mEmptyModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is routed to the model handler; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyModel((EmptyViewListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyModel(EmptyViewListModel EmptyModel, int fieldId) {
        // Only an all-properties notification sets bit 0x1 and returns true, asking for a rebind;
        // a notification for one property returns false.
        if (fieldId == BR._all) {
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
        // The flags are taken and zeroed in one locked step, so a bit set on another thread lands
        // either in this snapshot or in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FocusMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so DataBindingUtil inflates and binds in one step.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FocusMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FocusMessageBinding)DataBindingUtil.<FocusMessageBinding>inflate(inflater, R.layout.fragment_focus_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FocusMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FocusMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and no attachment, then hands the view to bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.fragment_focus_message, null, false), bindingComponent);
    }
    @NonNull
    public static FocusMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FocusMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_focus_message_0 passes; any other view throws a
        // RuntimeException that includes its tag.
        if (!"layout/fragment_focus_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FocusMessageBinding(bindingComponent, view);
    }
}
