/*
 * Binds a header layout to a HeaderBarViewModel. It paints the root's background from
 * obsHeaderColorInt, shows obsTitleString in the first text view, and forwards clicks on both text
 * views to the view model's clickListener. Setters and observable callbacks record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and rereads and
 * applies only the affected values. Observables are tracked in three registration slots: 0 for the
 * view model, 1 for the colour and 2 for the title.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravano.schoolsns.R;

/**
 * Implements the generated click Listener so that both OnClickListener stubs can call back into
 * _internalCallbackOnClick with their source id.
 */
public class IncludeApplyJoinHeaderBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar and left menu view ids to indices 3 and 4 of the bindings array filled by
     * mapBindings. Those views have ids but no binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.id_header_toolbar, 3);
        sViewsWithIds.put(R.id.id_header_left_menu, 4);
    }
    // views
    @NonNull
    public final android.support.v7.widget.ActionMenuView idHeaderLeftMenu;
    @NonNull
    public final android.widget.LinearLayout idHeaderRoot;
    @NonNull
    public final android.support.v7.widget.Toolbar idHeaderToolbar;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private com.dravano.schoolsns.module_school.activity.ApplyJoinActivity mActivity;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty bits: 0x1 headerViewModel, 0x2 obsHeaderColorInt, 0x4 obsTitleString, 0x10 all
    private long mDirtyFlags = -1L;

    /**
     * Passes 3 to the superclass as the number of observable slots, matching local field ids 0 to
     * 2 in onFieldChange. mapBindings collects the 5 views into an array whose indices the casts
     * below rely on.
     */
    public IncludeApplyJoinHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idHeaderLeftMenu = (android.support.v7.widget.ActionMenuView) bindings[4];
        this.idHeaderRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the layout-generated tags on the bound views once they have been located.
        this.idHeaderRoot.setTag(null);
        this.idHeaderToolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the listeners, colour and title are applied before the
        // view is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is included in every mask tested in executeBindings, so the next pass
            // reruns every binding, including the click listeners that are set only under this
            // bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as only 0x4 after a title change, means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_school.activity.ApplyJoinActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            // Any id other than the two handled above leaves the binding untouched and reports
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.module_school.activity.ApplyJoinActivity Activity) {
        this.mActivity = Activity;
    }
    @Nullable
    public com.dravano.schoolsns.module_school.activity.ApplyJoinActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Moves the slot-0 observer from the previous view model to this one; a null argument just
        // drops the old registration.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            // Bit 0x1 is part of both the colour mask 0x13 and the title mask 0x15, so a new view
            // model causes both values to be reread from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number given to updateRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
            case 1 :
                return onChangeHeaderViewModelObsHeaderColorInt((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeHeaderViewModelObsTitleString((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Only fieldId 0, a notification that the whole object changed, marks the view model
        // dirty; notifications for a specific property are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModelObsHeaderColorInt(android.databinding.ObservableInt HeaderViewModelObsHeaderColorInt, int fieldId) {
        // ObservableInt.set notifies with fieldId 0, so each colour change sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModelObsTitleString(android.databinding.ObservableField<java.lang.CharSequence> HeaderViewModelObsTitleString, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so each title change sets bit 0x4.
        if (fieldId == 0) {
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
        // The bits are read and cleared under the lock. A change that arrives during this pass
        // sets new bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int headerViewModelObsHeaderColorIntGet = 0;
        java.lang.CharSequence headerViewModelObsTitleStringGet = null;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        android.databinding.ObservableInt headerViewModelObsHeaderColorInt = null;
        android.databinding.ObservableField<java.lang.CharSequence> headerViewModelObsTitleString = null;

        // 0x17 combines every bit in use. When only the title changed (0x4), 0x13 is zero, so the
        // colour read is skipped, while 0x15 is nonzero, so the title is reread.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (headerViewModel != null) {
                        // read headerViewModel.obsHeaderColorInt
                        headerViewModelObsHeaderColorInt = headerViewModel.obsHeaderColorInt;
                    }
                    // The observable is re-registered on each pass. When the view model or its
                    // field is null, this unregisters the old one, so a replaced model stops
                    // driving this view.
                    updateRegistration(1, headerViewModelObsHeaderColorInt);


                    if (headerViewModelObsHeaderColorInt != null) {
                        // read headerViewModel.obsHeaderColorInt.get()
                        headerViewModelObsHeaderColorIntGet = headerViewModelObsHeaderColorInt.get();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (headerViewModel != null) {
                        // read headerViewModel.obsTitleString
                        headerViewModelObsTitleString = headerViewModel.obsTitleString;
                    }
                    // Same as slot 1, keeping slot 2 pointed at the current title observable or at
                    // none.
                    updateRegistration(2, headerViewModelObsTitleString);


                    if (headerViewModelObsTitleString != null) {
                        // read headerViewModel.obsTitleString.get()
                        headerViewModelObsTitleStringGet = headerViewModelObsTitleString.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // When the view model or its colour is null, the colour stays 0 and is converted to a
            // ColorDrawable of that value.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.idHeaderRoot, android.databinding.adapters.Converters.convertColorToDrawable(headerViewModelObsHeaderColorIntGet));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Click listeners are attached only on a full invalidation. They never need rebinding
            // because the view model is looked up at click time.
            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null title, from a missing view model or field, sets the text to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, headerViewModelObsTitleStringGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mHeaderViewModel and its clickListener are read on each click. A click does nothing if
        // either is null, and a listener replaced without a rebind still takes effect.
        switch(sourceId) {
            case 1: {
                // headerViewModel != null
                boolean headerViewModelJavaLangObjectNull = false;
                // headerViewModel
                com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
                // headerViewModel != null
                headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
                if (headerViewModelJavaLangObjectNull) {


                    // headerViewModel.clickListener != null
                    boolean headerViewModelClickListenerJavaLangObjectNull = false;
                    // headerViewModel.clickListener
                    com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel.OnHeaderClickListener headerViewModelClickListener = headerViewModel.clickListener;
                    // headerViewModel.clickListener != null
                    headerViewModelClickListenerJavaLangObjectNull = (headerViewModelClickListener) != (null);
                    if (headerViewModelClickListenerJavaLangObjectNull) {


                        headerViewModelClickListener.onTitleClick(callbackArg_0);
                    }
                }
                // Source 1 is mboundView1, the title view; source 2 below is mboundView2.
                break;
            }
            case 2: {
                // headerViewModel != null
                boolean headerViewModelJavaLangObjectNull = false;
                // headerViewModel
                com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
                // headerViewModel != null
                headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
                if (headerViewModelJavaLangObjectNull) {


                    // headerViewModel.clickListener != null
                    boolean headerViewModelClickListenerJavaLangObjectNull = false;
                    // headerViewModel.clickListener
                    com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel.OnHeaderClickListener headerViewModelClickListener = headerViewModel.clickListener;
                    // headerViewModel.clickListener != null
                    headerViewModelClickListenerJavaLangObjectNull = (headerViewModelClickListener) != (null);
                    if (headerViewModelClickListenerJavaLangObjectNull) {


                        headerViewModelClickListener.onRightClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static IncludeApplyJoinHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeApplyJoinHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and creates this binding from
        // the resulting view.
        return android.databinding.DataBindingUtil.<IncludeApplyJoinHeaderBinding>inflate(inflater, R.layout.include_apply_join_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeApplyJoinHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeApplyJoinHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds. The caller must add the
        // returned root to a view hierarchy itself.
        return bind(inflater.inflate(R.layout.include_apply_join_header, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeApplyJoinHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeApplyJoinHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout tag marks views inflated from include_apply_join_header. Any other view, or
        // one whose tag has already been cleared by a binding, throws instead of being cast into
        // the wrong shape.
        if (!"layout/include_apply_join_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeApplyJoinHeaderBinding(bindingComponent, view);
    }
}
