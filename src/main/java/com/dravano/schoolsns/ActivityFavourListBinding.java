/*
 * Binds the activity_favour_list layout: a root LinearLayout with an included header, a
 * TwinklingRefreshLayout and a BaseRecyclerView. The binding holds a CircleLikeListActivity and a
 * header view model, but only the header model affects the views. Setting that model, or a
 * whole-object change on it, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings
 * then gives the model to the included IncludeHeaderBinding. The inflate and bind methods create
 * instances, with bind checking the root's layout tag.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityFavourListBinding extends ViewDataBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four bound views; the include_header include lives under the root at index 0 and takes
        // index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{1}, new int[]{com.dravano.schoolsns.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout goes to index 2 and the recycler view to index 3, both looked up by
        // id since neither is tagged.
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_page_view, 2);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_like_list_rv, 3);
    }

    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idLikeListRv;
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout idPageView;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private com.dravano.schoolsns.module_circle.activity.CircleLikeListActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    /**
     * 0x1 is the header bit and 0x4 the invalidate-all bit, tested together as 0x5; the initial -1
     * is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityFavourListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Array order: 0 root LinearLayout, 1 header include, 2 idPageView, 3 idLikeListRv.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idLikeListRv = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[3];
        this.idPageView = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2];
        this.mboundView0 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag used while mapping; setRootTag then attaches this binding to the
        // root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Forces a first pass in which the header model, null until set, reaches the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Also marks the include fully dirty, since its views depend on more than the model this
        // binding passes in.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 sets the activity and id 47 the header model; an unknown id returns false, and a
        // mismatched type for a known id throws ClassCastException.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_circle.activity.CircleLikeListActivity) variable);
        } else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity only: it sets no dirty bit, requests no rebind, and executeBindings
     * never reads it.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.module_circle.activity.CircleLikeListActivity Activity) {
        this.mActivity = Activity;
    }

    @Nullable
    public com.dravano.schoolsns.module_circle.activity.CircleLikeListActivity getActivity() {
        return mActivity;
    }

    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Slot 0 watches the new model; null unregisters the previous one without registering
        // anything.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized (this) {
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
        // Slot 0 is the only registered slot, so other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Returning true for BR._all lets a full change on the model schedule a rebind; named
        // property changes fall through to false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken under the lock so a concurrent setter either lands in this pass or
        // sets bits for the next.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        // Example: after setHeaderViewModel the flags are 0x1, 0x1 & 0x5 is nonzero, and the
        // include gets the model; with flags 0 the include keeps its current model.
        if ((dirtyFlags & 0x5L) != 0) {
                    this.mboundView0.setHeaderViewModel(headerViewModel);
        }
        // The include's own bindings run on every pass, even when no new model was passed down.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityFavourListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFavourListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when asked, and returns its
        // binding cast to this type.
        return (ActivityFavourListBinding)DataBindingUtil.<ActivityFavourListBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_favour_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFavourListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFavourListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_favour_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFavourListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFavourListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, so the constructor never casts views
        // from another layout.
        if (!"layout/activity_favour_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFavourListBinding(bindingComponent, view);
    }
}
