/*
 * Binds a screen whose root LinearLayout holds an included header, and exposes the refresh layout
 * and recycler view as public fields. Its only variable, a HeaderBarViewModel, is observed here
 * and passed into the nested IncludeHeaderBinding, which binds the header views. invalidateAll and
 * hasPendingBindings act on this binding and on the nested one. executeBindings pushes the model
 * down and then runs the nested binding's own pending work in the same pass.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class CircleActivityConvertEssayListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idConvertListView;
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout idPageView;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // variables
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    private long mDirtyFlags = -1L;

    static {
        // Four slots: 0 is the root, 1 is the included header's binding, and 2 and 3 are the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Include index 0 places the header inside the root view, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_page_view, 2);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_convert_list_view, 3);
    }

    public CircleActivityConvertEssayListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, used for the header view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idConvertListView = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[3];
        this.idPageView = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2];
        this.mboundView0 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        // Makes the header binding a child of this one, so this binding drives its rebinding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and 0x1 marks a header view model change; either one
            // passes mask 0x3 and pushes the model into the header.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, or its views would keep old values after a full
        // rebind.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Observer slot 0 follows the new model, so its whole-object change notices set bit 0x1
        // again.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 0x1; a change to one named property
        // returns false here.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        // Mask 0x3 is a full rebind or a model change; the model, null included, is handed to the
        // header, and the header's bindings then run in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // read headerViewModel
            mboundView0.setHeaderViewModel(headerViewModel);
        }
        // batch finished
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static CircleActivityConvertEssayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CircleActivityConvertEssayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CircleActivityConvertEssayListBinding>inflate(inflater, R.layout.circle_activity_convert_essay_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CircleActivityConvertEssayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CircleActivityConvertEssayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.circle_activity_convert_essay_list, null, false), bindingComponent);
    }
    @NonNull
    public static CircleActivityConvertEssayListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CircleActivityConvertEssayListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag makes bind throw, instead of the constructor miscasting
        // its children.
        if (!"layout/circle_activity_convert_essay_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CircleActivityConvertEssayListBinding(bindingComponent, view);
    }
}
