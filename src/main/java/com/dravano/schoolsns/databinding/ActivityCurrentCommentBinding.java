/*
 * Wraps the current-comment page's view tree, whose root is a keyboard-switch linear layout
 * exposed as rootView, together with the comment list, comment input and emoji panel. Its one live
 * input is the header view model. setHeaderViewModel registers the model in observed slot 0, sets
 * dirty bit 0x2 and requests a rebind. executeBindings passes the model to the nested header
 * binding and then runs that binding's pass. Model changes arrive through onFieldChange and set
 * the same bit. The activity is stored only for getActivity.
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

/**
 * Binds activity_current_comment: the root is the keyboard-switch layout (rootView), holding the
 * header, the comment list, the comment input and the emoji panel (panelRoot).
 */
public class ActivityCurrentCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include, include_header, sits under the root at slot 1 of a 5-slot view array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
        // Id-only views take slots 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_comment_rv, 2);
        sViewsWithIds.put(R.id.id_comment_view, 3);
        sViewsWithIds.put(R.id.panel_root, 4);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView idCommentRv;
    @NonNull
    public final com.dravano.schoolsns.view.app.CommentView idCommentView;
    @NonNull
    public final cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout panelRoot;
    @NonNull
    public final cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout rootView;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView1;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.CurrentCommentListActivityV2 mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCurrentCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by the header model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idCommentRv = (android.support.v7.widget.RecyclerView) bindings[2];
        this.idCommentView = (com.dravano.schoolsns.view.app.CommentView) bindings[3];
        this.mboundView1 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.panelRoot = (cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout) bindings[4];
        // Slot 0 is the root itself, typed as the keyboard-switch root layout.
        this.rootView = (cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout) bindings[0];
        // Removes the marker tag once the root has been found.
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only 0x4; the 0x6 mask in executeBindings still matches
                // it, so the header gets its model on the first pass.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the parent also invalidates the include.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested header counts as pending work here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 47 are the binding ids of activity and headerViewModel; any other id returns
        // false.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.CurrentCommentListActivityV2) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.CurrentCommentListActivityV2 Activity) {
        // No dirty bit and no rebind follow.
        this.mActivity = Activity;
    }
    @Nullable
    public com.dravano.schoolsns.activity.CurrentCommentListActivityV2 getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Moves observation slot 0 from the old model to the new one; null just drops the old
        // registration.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 47 changed.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true from the handler schedules a rebind.
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Any property change of the model rebinds what reads it.
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during the pass mark
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        // After setHeaderViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the header is
        // rebound; a full invalidate (0x4) matches too.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setHeaderViewModel(headerViewModel);
        }
        // The include's pass runs every time, since it may have its own dirty bits.
        executeBindingsOn(mboundView1);
    }
    @NonNull
    public static ActivityCurrentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCurrentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCurrentCommentBinding>inflate(inflater, R.layout.activity_current_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCurrentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCurrentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_current_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCurrentCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCurrentCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker, with a RuntimeException that shows
        // the tag it found.
        if (!"layout/activity_current_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCurrentCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
