/*
 * Binds the wrong-user-info dialog's root and its one button to a MyFragment, sending button
 * clicks to the fragment's toErrorActivityClick. No observable fields are watched, so the only
 * dirty bits are 0x1 from setFragment and 0x2 from invalidateAll. The click listener reads the
 * fragment when clicked, so executeBindings attaches it only on the full pass, and a changed
 * fragment needs no view update. Instances come from the inflate and bind methods, which both end
 * in the constructor.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the dialog about wrong user info: its button goes to
 * MyFragment.toErrorActivityClick.
 */
public class DialogErrorUserInfoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    @Nullable
    private com.dravano.schoolsns.fragments.MyFragment mFragment;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogErrorUserInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 0 observed fields, so onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the button at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only 0x2, so a pass started by setFragment alone, with
                // flags 0x1, just clears the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // fragment is the only variable; any other id returns false.
        if (BR.fragment == variableId) {
            setFragment((com.dravano.schoolsns.fragments.MyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dravano.schoolsns.fragments.MyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The new fragment takes effect on the next click even before the rebind runs, because
            // the listener reads mFragment at click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that fragment changed.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.MyFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock so a setFragment racing this pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.fragments.MyFragment fragment = mFragment;
        // Trace: after invalidateAll the flags are 0x2 and the listener is set; after setFragment
        // alone the flags are 0x1, 0x1 & 0x2 == 0, and nothing is set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 exists, the one given to mCallback1 in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.dravano.schoolsns.fragments.MyFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // A local copy keeps the check and the call on the same fragment; a null fragment
                // means the click does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toErrorActivityClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static DialogErrorUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogErrorUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates under root when one is given and returns the binding
        // for this layout.
        return android.databinding.DataBindingUtil.<DialogErrorUserInfoBinding>inflate(inflater, com.dravano.schoolsns.R.layout.dialog_error_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogErrorUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogErrorUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the marker tag.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.dialog_error_user_info, null, false), bindingComponent);
    }
    @NonNull
    public static DialogErrorUserInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogErrorUserInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from dialog_error_user_info fails here with a RuntimeException
        // showing its tag.
        if (!"layout/dialog_error_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogErrorUserInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
