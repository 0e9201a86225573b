/*
 * Shows a SchoolModel in a LinearLayout holding a rounded image and a text view. The image gets
 * the model's icon URL through ImageBindAdapter.bindImageViewAll, and the text view gets the
 * model's name. setSchoolModel stores the model, sets flag 0x1 and requests a rebind, after which
 * executeBindings reads the model once and refreshes both views together. With no model set, the
 * icon URL and the name are both passed as null.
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

import com.dravano.schoolsns.R;

/**
 * Head of the school home page: icon and school name.
 */
public class IncludeSchoolHomeHeadBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.SchoolModel mSchoolModel;

    public IncludeSchoolHomeHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are filled: the root, the image and the text view, each found by tag because
        // sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 forces the first bind even before any model is set, so the views are
                // bound with null values and the common_default drawable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 98 is the schoolModel variable; any other id returns false. A value of the wrong type
        // fails the cast.
        if (98 == variableId) {
            setSchoolModel((com.dravano.schoolsns.model.SchoolModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchoolModel(@Nullable com.dravano.schoolsns.model.SchoolModel SchoolModel) {
        this.mSchoolModel = SchoolModel;
        synchronized(this) {
            // Flag 0x1 is enough to trigger a refresh, because the mask in executeBindings covers
            // both 0x1 and 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.schoolModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.SchoolModel getSchoolModel() {
        return mSchoolModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered from the model, so changing a SchoolModel's fields after it
        // is set does not refresh the views; only another setSchoolModel call or invalidateAll
        // does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before the views are touched, so a model set
            // during this pass triggers its own rebind.
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.SchoolModel schoolModel = mSchoolModel;
        // 0x3 is 0x1 or 0x2, so either a new model or a full invalidation rewrites both views, and
        // neither view is updated alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model sends a null URL along with the common_default drawable; the remaining
            // arguments are passed as the fixed values null, null and false.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView1, schoolModel != null ? schoolModel.getIconUrl() : null, getDrawableFromResource(this.mboundView1, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            // A null model or a null name sets null as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, schoolModel != null ? schoolModel.getName() : null);
        }
    }

    @NonNull
    public static IncludeSchoolHomeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeSchoolHomeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeSchoolHomeHeadBinding>inflate(inflater, R.layout.include_school_home_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeSchoolHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeSchoolHomeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.include_school_home_head, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeSchoolHomeHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeSchoolHomeHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/include_school_home_head_0"; otherwise a
        // RuntimeException reports the tag it found.
        if (!"layout/include_school_home_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeSchoolHomeHeadBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schoolModel
        flag 1 (0x2L): null
    flag mapping end*/
}
