/*
 * Drives a dialog's root, a school-name text, two choice texts and a save button from two
 * variables, a MyFragment and a SchoolModel. Setters and observable callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes the flags under the lock and updates
 * only the views whose mask matches. The choice state comes from the fragment's
 * obsDistinguishSchoolSelect, which is registered again on each pass matching mask 0xd, so a later
 * set on it marks flag 0x4 and reselects the texts. Clicks go through numbered callbacks into
 * _internalCallbackOnClick, which reads the fragment at click time.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the dialog that asks whether the highest school is a master's or a doctor's: the
 * name of the highestSchool, the two choices (to MyFragment.selectMasterSchoolClick with 1 or 2,
 * shown selected from obsDistinguishSchoolSelect) and the save button (to toSaveSchoolClick).
 */
public class DialogDistinguishSchoolBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Callbacks 1 to 3 are attached to the two choices and the button, and each forwards its
     * number to _internalCallbackOnClick; they are attached only on a pass with flag 0x8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // variables
    @Nullable
    private com.dravano.schoolsns.fragments.MyFragment mFragment;
    @Nullable
    private com.dravano.schoolsns.model.SchoolModel mHighestSchool;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogDistinguishSchoolBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 2 is the count of observed local fields: 0 for highestSchool and 1 for the
        // fragment's obsDistinguishSchoolSelect, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Five slots: root at 0, name text at 1, the two choices at 2 and 3, and the button at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Each listener carries its source id, which _internalCallbackOnClick switches on to
        // choose the fragment call.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet masks 0xd and 0xa both contain 0x8, so one full pass reads
                // both variables, sets the texts and attaches the listeners.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false and leaves the binding untouched.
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
            // 0x1 falls under mask 0xd only: it reselects the choices and re-registers the
            // observable but does not reset the school name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.MyFragment getFragment() {
        return mFragment;
    }

    /** highestSchool has no id in BR, so it is set only through this setter, not through setVariable. */
    public void setHighestSchool(@Nullable com.dravano.schoolsns.model.SchoolModel HighestSchool) {
        // Moves observation from any previous SchoolModel to this one at local id 0, so its change
        // notifications reach onChangeHighestSchool; passing null just stops observing.
        updateRegistration(0, HighestSchool);
        this.mHighestSchool = HighestSchool;
        synchronized(this) {
            // 0x2 matches mask 0xa only, so only the name text is rebound: flags 0x2 give 0x2 &
            // 0xd == 0 and 0x2 & 0xa == 0x2.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.SchoolModel getHighestSchool() {
        return mHighestSchool;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the school, 1 for the
        // observable int.
        switch (localFieldId) {
            case 0 :
                return onChangeHighestSchool((com.dravano.schoolsns.model.SchoolModel) object, fieldId);
            case 1 :
                return onChangeFragmentObsDistinguishSchoolSelect((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHighestSchool(com.dravano.schoolsns.model.SchoolModel HighestSchool, int fieldId) {
        // Only a whole-object change counts; a notification for a single field id marks nothing
        // and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentObsDistinguishSchoolSelect(android.databinding.ObservableInt FragmentObsDistinguishSchoolSelect, int fieldId) {
        // Any set on the ObservableInt reports BR._all, which lands here and marks flag 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals after the flags are taken, so one pass works on a single
        // value of each.
        com.dravano.schoolsns.fragments.MyFragment fragment = mFragment;
        com.dravano.schoolsns.model.SchoolModel highestSchool = mHighestSchool;
        android.databinding.ObservableInt fragmentObsDistinguishSchoolSelect = null;
        int fragmentObsDistinguishSchoolSelectGet = 0;

        // 0xd is fragment (0x1), the choice observable (0x4) and the full pass (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                if (fragment != null) {
                    // read fragment.obsDistinguishSchoolSelect
                    fragmentObsDistinguishSchoolSelect = fragment.obsDistinguishSchoolSelect;
                }
                // Registers even when the value is null, so switching to a fragment with no
                // observable, or to no fragment, detaches the old ObservableInt.
                updateRegistration(1, fragmentObsDistinguishSchoolSelect);

                // Without an observable the default 0 stays, leaving both choices unselected.
                if (fragmentObsDistinguishSchoolSelect != null) {
                    // read fragment.obsDistinguishSchoolSelect.get()
                    fragmentObsDistinguishSchoolSelectGet = fragmentObsDistinguishSchoolSelect.get();
                }
        }
        java.lang.String highestSchoolName = null;

        // 0xa is highestSchool (0x2) and the full pass (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                if (highestSchool != null) {
                    // read highestSchool.name
                    highestSchoolName = highestSchool.getName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // 1 master, 2 doctor, 0 none yet
            this.mboundView2.setSelected(fragmentObsDistinguishSchoolSelectGet == 1);
            // Trace: get() returns 2, so view 2 is unselected and view 3 selected; any value other
            // than 1 or 2 unselects both.
            this.mboundView3.setSelected(fragmentObsDistinguishSchoolSelectGet == 2);
        }
        // The listeners point at this binding, not at the fragment, so they are attached once and
        // need no refresh when the fragment changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // A null highestSchool leaves highestSchoolName null, and that null is passed to the
            // adapter as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, highestSchoolName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 and 2 for the
        // choices, 3 for the button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.dravano.schoolsns.fragments.MyFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // Reading the field once into a local lets the null check and the call see the
                // same fragment even if setFragment runs on another thread; with no fragment the
                // click is dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectMasterSchoolClick(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.dravano.schoolsns.fragments.MyFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // The second choice passes 2 where the first passes 1, so the fragment can
                    // tell them apart.
                    fragment.selectMasterSchoolClick(callbackArg_0, 2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.dravano.schoolsns.fragments.MyFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // The save button sends only the clicked view, with no choice number.
                    fragment.toSaveSchoolClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static DialogDistinguishSchoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDistinguishSchoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogDistinguishSchoolBinding>inflate(inflater, com.dravano.schoolsns.R.layout.dialog_distinguish_master_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogDistinguishSchoolBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDistinguishSchoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its marker tag.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.dialog_distinguish_master_school, null, false), bindingComponent);
    }
    @NonNull
    public static DialogDistinguishSchoolBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDistinguishSchoolBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a root not inflated from dialog_distinguish_master_school.
        if (!"layout/dialog_distinguish_master_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogDistinguishSchoolBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): highestSchool
        flag 2 (0x4L): fragmentObsDistinguishSchoolSelect
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
