/*
 * Binds the city-essay screen layout: it maps the view tree into a recycler field and an included
 * header binding, then keeps the header view model in sync with that include. setHeaderViewModel
 * observes the model, marks bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the flags under the instance lock and forwards the model when needed. The static inflate and
 * bind methods create instances, and bind first checks the root view's layout tag.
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
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.CircleCityEssayActivity;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivityCityEssayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 the header included under it, and 2 the recycler view
        // mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{1}, new int[]{R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_rcv_recycle, 2);
    }

    @NonNull
    public final BaseRecyclerView idRcvRecycle;
    @Nullable
    private final IncludeHeaderBinding includeHeader;
    @NonNull
    private final LinearLayout rootView;
    // variables
    @Nullable
    private CircleCityEssayActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    /**
     * Bit 0x1 marks a header view model change and 0x4 a full invalidation; -1 leaves every bit
     * pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityCityEssayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local id 0, which onFieldChange handles for the header view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idRcvRecycle = (BaseRecyclerView) bindings[2];
        this.includeHeader = (IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.includeHeader);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass forwards the header model even if no setter has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x4 alone; the 0x5 mask below still includes it.
            mDirtyFlags = 0x4L;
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
        // The included header's pending work also counts as pending here.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((CircleCityEssayActivity) variable);
        } else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        } else {
            // Ids other than the two handled return false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable CircleCityEssayActivity Activity) {
        // Only stores the activity; nothing is marked dirty and no rebind is scheduled.
        this.mActivity = Activity;
    }

    @Nullable
    public CircleCityEssayActivity getActivity() {
        return mActivity;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Observing slot 0 routes the model's change notifications to onChangeHeaderViewModel.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Only field id 0 sets the dirty bit; other field ids report no change.
        if (fieldId == 0) {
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
        synchronized (this) {
            // The snapshot and reset happen together, so changes made during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;

        // 0x5 combines the header bit 0x1 and the invalidation bit 0x4. After invalidateAll the
        // flags are 0x4, 0x4 & 0x5 is nonzero, and the current model, possibly null, is pushed.
        if ((dirtyFlags & 0x5L) != 0) {
            includeHeader.setHeaderViewModel(headerViewModel);
        }
        // Always runs, letting the header flush its own pending bindings.
        executeBindingsOn(includeHeader);
    }
    @NonNull
    public static ActivityCityEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCityEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCityEssayBinding) DataBindingUtil.<ActivityCityEssayBinding>inflate(inflater, R.layout.activity_city_essay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCityEssayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCityEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, which validates the tag.
        return bind(inflater.inflate(R.layout.activity_city_essay, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCityEssayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCityEssayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws instead of building the binding from an unexpected
        // layout.
        if (!"layout/activity_city_essay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCityEssayBinding(bindingComponent, view);
    }
}
