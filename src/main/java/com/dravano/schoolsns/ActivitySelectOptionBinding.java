/*
 * Binds the select-option screen to a SelectOptionActivity and a HeaderBarViewModel. The
 * activity's selectTextList is handed to RecyclerViewBindAdapter, together with the
 * adapter_select_option row layout and the activity. The header model is passed to the included
 * header binding. The same dirty-flag scheme applies: setters and header notifications set bits,
 * and executeBindings clears them and applies only the affected values. Only the header model is
 * observed; the list is read again only when the activity is replaced or on a full rebind.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.activity.SelectOptionActivity;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.model.custom.ObsSelectModel;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivitySelectOptionBinding extends android.databinding.ViewDataBinding  {
    
    /**
     * Three slots: root layout 0, recycler 1, and the include_header binding 2.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There are no id-only views, so mapBindings finds every view by its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {2},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idInfoEditRv;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // variables
    @Nullable
    private SelectOptionActivity mActivity;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;

    public ActivitySelectOptionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the header model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idInfoEditRv = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[1];
        this.idInfoEditRv.setTag(null);
        this.mboundView0 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x4, so the first pass also runs the one-time recycler setup.
        invalidateAll();
    }

    /**
     * 0x4 is included in every mask in executeBindings. The header binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((SelectOptionActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 re-reads selectTextList and rebinds the rows. The list is a plain List with no
     * registration, so later edits to its contents schedule nothing here.
     */
    public void setActivity(@Nullable SelectOptionActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public SelectOptionActivity getActivity() {
        return mActivity;
    }
    /**
     * Observes the model in slot 0; its whole-object changes set 0x1.
     */
    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    /**
     * Only slot 0 exists, so any other slot id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Ignores notifications that name a single property, so those do not refresh the header.
     */
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then applies the bound values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity.selectTextList
        java.util.List<ObsSelectModel<java.lang.String>> activitySelectTextList = null;
        // activity
        SelectOptionActivity activity = mActivity;
        // headerViewModel
        HeaderBarViewModel headerViewModel = mHeaderViewModel;



        // 0x6 covers a new activity (0x2) or a full rebind (0x4). A header-only change skips the
        // read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (activity != null) {
                    // read activity.selectTextList
                    activitySelectTextList = activity.selectTextList;
                }
        }
        // Runs only on full invalidation. addRecyclerViewLine(true) and
        // setRecyclerViewLayoutManager(null) are therefore not repeated when just the activity
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dravano.schoolsns.bindingadapter.RecyclerViewBindAdapter.addRecyclerViewLine(this.idInfoEditRv, true);
            com.dravano.schoolsns.bindingadapter.RecyclerViewBindAdapter.setRecyclerViewLayoutManager(this.idInfoEditRv, (android.support.v7.widget.RecyclerView.LayoutManager) null);
        }
        // The list is null when the activity is null. Fragment and view model arguments are always
        // passed as null, and the activity goes in as the handler.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dravano.schoolsns.bindingadapter.RecyclerViewBindAdapter.bindRecycleItemLayout(this.idInfoEditRv, activitySelectTextList, R.layout.adapter_select_option, 0, (java.lang.String) null, activity, (BaseFragment) null, (BaseViewModel) null);
        }
        // 0x5 is a header change or a full rebind; the model is forwarded to the include.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setHeaderViewModel(headerViewModel);
        }
        // Flushes the header binding in the same pass, after it has received its model.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivitySelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySelectOptionBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_select_option, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, and bind then verifies the root tag.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_select_option, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not "layout/activity_select_option_0" is rejected with a
        // RuntimeException.
        if (!"layout/activity_select_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectOptionBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
