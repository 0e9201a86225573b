/*
 * Binds the circle comment detail layout, whose root is a KPSwitchRootLinearLayout holding an
 * included header, a BaseRecyclerView and a KPSwitchPanelLinearLayout. It accepts an activity, a
 * HeaderBarViewModel and a CircleViewModel through setVariable or direct setters. Only the header
 * view model is observed and pushed to the views: setting it or a change on it sets a dirty bit
 * and requests a rebind, and executeBindings forwards it to the included header binding. The bind
 * factories refuse views whose tag does not match this layout.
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

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.dravano.schoolsns.activity.CircleCommentDetailActivity;
import com.dravano.schoolsns.databinding.IncludeHeaderBinding;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivityCircleCommentDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private CircleCommentDetailActivity mActivity;
    @Nullable
    private CircleViewModel mCircleViewModel;
    /**
     * Bit meanings: 1 header view model set or changed, 2 whole-object change on the circle view
     * model, 8 full invalidate.
     */
    private long mDirtyFlags;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    @NonNull
    public final BaseRecyclerView idCommentRv;
    @Nullable
    private final IncludeHeaderBinding mboundView0;
    @NonNull
    public final KPSwitchPanelLinearLayout panelRoot;
    @NonNull
    public final KPSwitchRootLinearLayout rootView;

    static {
        // Four views: index 0 is the root, 1 the included header, 2 the comment list and 3 the
        // panel.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{1}, new int[]{R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_comment_rv, 2);
        sViewsWithIds.put(R.id.panel_root, 3);
    }

    public ActivityCircleCommentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the header view model and 1 for the circle view model,
        // matching onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idCommentRv = (BaseRecyclerView) bindings[2];
        this.mboundView0 = (IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.panelRoot = (KPSwitchPanelLinearLayout) bindings[3];
        this.rootView = (KPSwitchRootLinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 3, 47 and 14 route to the three setters; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((CircleCommentDetailActivity) variable);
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
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    public void setActivity(@Nullable CircleCommentDetailActivity Activity) {
        this.mActivity = Activity;
    }

    @Nullable
    public CircleCommentDetailActivity getActivity() {
        return this.mActivity;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Slot 0 listens on the view model so its whole-object changes reach
        // onChangeHeaderViewModel; a new object replaces the old registration.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return this.mHeaderViewModel;
    }

    /**
     * Stores the reference without registering it or requesting a rebind.
     */
    public void setCircleViewModel(@Nullable CircleViewModel CircleViewModel) {
        this.mCircleViewModel = CircleViewModel;
    }

    @Nullable
    public CircleViewModel getCircleViewModel() {
        return this.mCircleViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
            case 1:
                return onChangeCircleViewModel((CircleViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Whole-object change only; other field ids are reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCircleViewModel(CircleViewModel CircleViewModel, int fieldId) {
        // Whole-object change only: sets bit 2 and reports handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock so changes arriving during the bind start
        // a new pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HeaderBarViewModel HeaderViewModel = this.mHeaderViewModel;
        // Mask 9 = 8|1: the header view model is forwarded on a full invalidate or when it was set
        // or changed.
        if ((9 & dirtyFlags) != 0) {
            this.mboundView0.setHeaderViewModel(HeaderViewModel);
        }
        // Lets the included header apply its own pending bindings.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityCircleCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCircleCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCircleCommentDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_circle_comment_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCircleCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCircleCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_circle_comment_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCircleCommentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCircleCommentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException that includes the tag found.
        if ("layout/activity_circle_comment_detail_0".equals(view.getTag())) {
            return new ActivityCircleCommentDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
