/*
 * Binds a CircleEssayDetailModel to a single TextView: the text shows the model's title, and
 * ViewBindAdapter.bindViewTag attaches the model itself to the same view. Setting the model, or
 * the model reporting a whole-object change, sets bit 0x1 of mDirtyFlags and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later reads and clears those bits, and pushes
 * values into the view when either bit is set. The static inflate and bind methods are the entry
 * points, and bind accepts only a root view tagged for this layout.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.model.CircleEssayDetailModel;

public class ViewCircleTitlePlatformBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id-only views, mapBindings collects just the tagged TextView
     * at index 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;
    // variables
    @Nullable
    private CircleEssayDetailModel mEssayModel;
    // pending rebind bits, see the flag mapping below
    private long mDirtyFlags = -1L;

    public ViewCircleTitlePlatformBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; only local field 0, the essay model, is ever
        // watched.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // Clears the layout marker tag once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first pass, so hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a full invalidation overwrites pending bits;
            // 0x2 alone still passes the 0x3 mask, so every value is recomputed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the only id handled here; any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (29 == variableId) {
            setEssayModel((CircleEssayDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEssayModel(@Nullable CircleEssayDetailModel EssayModel) {
        // Moves observer slot 0 to the new model, so its change notices reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized (this) {
            // The OR keeps bits already pending, so a queued full rebind 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public CircleEssayDetailModel getEssayModel() {
        return mEssayModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEssayModel((CircleEssayDetailModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEssayModel(CircleEssayDetailModel EssayModel, int fieldId) {
        // Only a whole-object change marks the model dirty; a single-property notice returns false
        // and causes no rebind.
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
        synchronized (this) {
            // Reading and clearing happen under one lock, so a change that arrives while views are
            // being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String essayModelTitle = null;
        CircleEssayDetailModel essayModel = mEssayModel;

        // 0x3 covers the model bit 0x1 and the full-rebind bit 0x2; with a null model the title
        // stays null, and that null is still applied below.
        if ((dirtyFlags & 0x3L) != 0) {

            if (essayModel != null) {
                // read essayModel.title
                essayModelTitle = essayModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, essayModelTitle);
            // The model reference, null included, is handed to bindViewTag on the same TextView
            // after its text is set.
            ViewBindAdapter.bindViewTag(this.mboundView0, essayModel);
        }
    }

    @NonNull
    public static ViewCircleTitlePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCircleTitlePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewCircleTitlePlatformBinding) DataBindingUtil.inflate(inflater, com.dravano.schoolsns.R.layout.viewgroup_circle_title_platform, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewCircleTitlePlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCircleTitlePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout params from a parent.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.viewgroup_circle_title_platform, null, false), bindingComponent);
    }

    @NonNull
    public static ViewCircleTitlePlatformBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCircleTitlePlatformBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view throws RuntimeException naming
        // the tag it found.
        if (!"layout/viewgroup_circle_title_platform_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCircleTitlePlatformBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): essayModel
        flag 1 (0x2L): null
    flag mapping end*/
}
