/*
 * Binds the comment-list screen layout: the constructor maps the inflated view tree into fields
 * and an included header binding, then schedules a first pass. Of the setters, only the header
 * view model's marks a dirty bit and requests a rebind. executeBindings later reads and clears
 * mDirtyFlags and forwards that model to the included header. The dirty mask is guarded by
 * synchronizing on the instance, so setters and the binding pass agree on what is pending.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.CircleCommentListActivityV2;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.schoolsns.view.app.CommentView;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivityCircleComment2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BaseRecyclerView idCommentRv;
    @NonNull
    public final CommentView idCommentView;
    @Nullable
    private final IncludeHeaderBinding includeHeader;
    @NonNull
    public final KPSwitchPanelLinearLayout panelRoot;
    @NonNull
    public final KPSwitchRootLinearLayout rootView;
    // variables
    @Nullable
    private CircleCommentListActivityV2 mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private com.dravano.schoolsns.viewmodel.CircleViewModel mCircleViewModel;
    /**
     * Bit 0x1 marks a new or changed header view model, 0x2 a change reported for the circle view
     * model, and 0x8 a full invalidation; starting at -1 sets every bit until the first pass
     * clears them.
     */
    private long mDirtyFlags = -1;

    static {
        // Five binding slots: slot 0 is the root, slot 1 the header included under it, and slots 2
        // to 4 the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{1}, new int[]{R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_comment_rv, 2);
        sViewsWithIds.put(R.id.id_comment_view, 3);
        sViewsWithIds.put(R.id.panel_root, 4);
    }

    public ActivityCircleComment2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots, the local ids 0 and 1 that onFieldChange switches
        // on; each cast below reads the array index assigned in the static block.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idCommentRv = (BaseRecyclerView) bindings[2];
        this.idCommentView = (CommentView) bindings[3];
        this.includeHeader = (IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.includeHeader);
        this.panelRoot = (KPSwitchPanelLinearLayout) bindings[4];
        this.rootView = (KPSwitchRootLinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checked; setRootTag then
        // associates the root with this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only 0x8, which the 0x9 mask in executeBindings
            // still catches so the header is rebound.
            mDirtyFlags = 0x8L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts even when this binding's own flags are clear.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so a caller can tell this layout does not declare that
        // variable.
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((CircleCommentListActivityV2) variable);
        } else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        } else if (14 == variableId) {
            setCircleViewModel((CircleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; no dirty bit is set and no rebind is requested.
     */
    public void setActivity(@Nullable CircleCommentListActivityV2 Activity) {
        this.mActivity = Activity;
    }

    @Nullable
    public CircleCommentListActivityV2 getActivity() {
        return mActivity;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Slot 0 observes the new model, so its change notifications return through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    public void setCircleViewModel(@Nullable CircleViewModel CircleViewModel) {
        this.mCircleViewModel = CircleViewModel;
    }

    @Nullable
    public CircleViewModel getCircleViewModel() {
        return mCircleViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
            case 1:
                return onChangeCircleViewModel((CircleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; any other field returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCircleViewModel(CircleViewModel CircleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;

        // 0x9 is the header bit 0x1 plus the invalidation bit 0x8. After setHeaderViewModel the
        // flags are 0x1, and 0x1 & 0x9 is nonzero, so the model is forwarded; with only 0x2 set,
        // the result is 0 and the include keeps its value.
        if ((dirtyFlags & 0x9L) != 0) {
            includeHeader.setHeaderViewModel(headerViewModel);
        }
        // Runs every pass so the header executes its own pending bindings even when nothing here
        // changed.
        executeBindingsOn(includeHeader);
    }
    @NonNull
    public static ActivityCircleComment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleComment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCircleComment2Binding) DataBindingUtil.<ActivityCircleComment2Binding>inflate(inflater, R.layout.activity_circle_comment2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCircleComment2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleComment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes through bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_circle_comment2, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCircleComment2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleComment2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, raises a RuntimeException before the constructor can cast
        // views from the wrong layout.
        if (!"layout/activity_circle_comment2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCircleComment2Binding(bindingComponent, view);
    }
}
