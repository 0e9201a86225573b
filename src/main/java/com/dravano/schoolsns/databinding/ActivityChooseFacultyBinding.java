/*
 * Binds the faculty-choice screen: a root LinearLayout with an included header layout and a
 * BaseRecyclerView, which is exposed by id. The header view model is the only observed data.
 * Setting it, or a whole-object change on it, marks bit 0x1, and executeBindings then hands the
 * model to the included header binding before running that binding's own pending work.
 * invalidateAll and hasPendingBindings cover both this binding and the header, so neither falls
 * behind the other. The activity variable is only stored and read back.
 */
package com.dravano.schoolsns.databinding;

import android.view.View;

public class ActivityChooseFacultyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: the root layout at 0, the include_header binding at 1 and the
        // recycler view at 2, which is found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] { com.dravano.schoolsns.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_rcv_faculty, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idRcvFaculty;
    @android.support.annotation.Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView01;
    // variables
    @android.support.annotation.Nullable
    private com.dravano.schoolsns.module_setting.activity.ChooseFacultyActivity mActivity;
    @android.support.annotation.Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    private long mDirtyFlags = -1L;

    public ActivityChooseFacultyBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Uses a single listener slot, for the header view model.
        super(bindingComponent, root, 1);
        // The three mapped entries are cast into the fields below, and slot 1 holds a binding
        // object, not a view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idRcvFaculty = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[2];
        this.mboundView0 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        // With this binding as its container, the header's own rebind requests are forwarded here.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x4, which the 0x5 mask in executeBindings accepts,
                // so the header model is sent again on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The header binding tracks its own dirty bits, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the header also reports true here, because this binding's pass
        // is what applies it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the activity and id 47 the header model. Every other id returns false.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_setting.activity.ChooseFacultyActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@android.support.annotation.Nullable com.dravano.schoolsns.module_setting.activity.ChooseFacultyActivity Activity) {
        // Keeps the reference only; it sets no bit, and no binding pass reads it.
        this.mActivity = Activity;
    }
    @android.support.annotation.Nullable
    public com.dravano.schoolsns.module_setting.activity.ChooseFacultyActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@android.support.annotation.Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // The slot-0 listener follows the new model before the field changes, and passing null
        // removes the listener.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that id 47 changed, then asks for a pass that pushes the
        // model to the header.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so other slots fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Acts only on field id 0, meaning the whole model changed. Other ids return false and
        // schedule nothing.
        if (fieldId == 0) {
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
            // Clearing inside the lock keeps bits that are set while the pass runs for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        // For example, invalidateAll leaves 0x4, and 0x4 & 0x5 is nonzero, so the header receives
        // the current model even when it is unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setHeaderViewModel(headerViewModel);
        }
        // Runs unconditionally, so work queued only in the header binding is carried out in this
        // same pass.
        executeBindingsOn(mboundView0);
    }
    @android.support.annotation.NonNull
    public static ActivityChooseFacultyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityChooseFacultyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityChooseFacultyBinding) android.databinding.DataBindingUtil.inflate(inflater, com.dravano.schoolsns.R.layout.activity_choose_faculty, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityChooseFacultyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityChooseFacultyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes through bind so the layout tag is
        // still verified.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_choose_faculty, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityChooseFacultyBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityChooseFacultyBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_choose_faculty is accepted; anything else stops here
        // before the bindings are mapped.
        if (!"layout/activity_choose_faculty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseFacultyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
