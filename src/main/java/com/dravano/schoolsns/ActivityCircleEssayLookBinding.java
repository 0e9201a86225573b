/*
 * Binds the activity_circle_essay_look layout, which holds a root LinearLayout, an included header
 * and a BaseRecyclerView, and keeps the header's view model in step with the included
 * IncludeHeaderBinding. Setters and change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and passes the header model down to the include. The
 * static inflate and bind methods are the entry points, and bind requires the root view to carry
 * this layout's tag before the constructor maps the views.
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

public class ActivityCircleEssayLookBinding extends ViewDataBinding {


    /**
     * The view at bindings index 0 contains one include, include_header, which gets index 1; the 3
     * is the total number of bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings put the recycler view at index 2 by its resource id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{1}, new int[]{com.dravano.schoolsns.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_essay_look_rv, 2);
    }

    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idEssayLookRv;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private com.dravano.schoolsns.activity.CircleEssayLookActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    /**
     * Bit 0x1 marks a new or changed header model, and invalidateAll sets 0x4; executeBindings
     * tests their union 0x5. Starting at -1 sets every bit until the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityCircleEssayLookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setHeaderViewModel fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idEssayLookRv = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[2];
        this.mboundView0 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root; setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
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
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.CircleEssayLookActivity) variable);
        } else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; unlike setHeaderViewModel it sets no dirty bit and requests no
     * rebind.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.activity.CircleEssayLookActivity Activity) {
        this.mActivity = Activity;
    }

    @Nullable
    public com.dravano.schoolsns.activity.CircleEssayLookActivity getActivity() {
        return mActivity;
    }

    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Slot 0 now observes this model, so its notifications reach onFieldChange; passing null
        // only unregisters the old one.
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
        switch (localFieldId) {
            case 0:
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) sets the header bit; a change to one named
        // property returns false and leaves the flags alone.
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
        // Reading and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next one. Example: after construction the flags are 0x4, 0x4 &
        // 0x5 is nonzero, so the include receives the current model, null if none was set.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        if ((dirtyFlags & 0x5L) != 0) {
                    this.mboundView0.setHeaderViewModel(headerViewModel);
        }
        // Runs the include's own pending bindings on every pass, whether or not the model was
        // passed down.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityCircleEssayLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleEssayLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCircleEssayLookBinding)DataBindingUtil.<ActivityCircleEssayLookBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_circle_essay_look, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCircleEssayLookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleEssayLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_circle_essay_look, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCircleEssayLookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleEssayLookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout lacks this tag, so bind throws instead of mapping
        // the wrong views.
        if (!"layout/activity_circle_essay_look_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCircleEssayLookBinding(bindingComponent, view);
    }
}
