/*
 * Shows an essay's read count as a line of text in the include_essay_extra layout. Building an
 * instance locates the root and the text view, clears their lookup tags and forces a first full
 * pass through invalidateAll. Later updates flow from setEssayModel through a dirty bit to
 * executeBindings, which rebuilds the text. Instances come from the static inflate and bind
 * methods, which all end in the view tag check in bind.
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
 * Extra line under an essay: its read count.
 */
public class IncludeEssayExtraBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.CircleEssayDetailModel mEssayModel;

    public IncludeEssayExtraBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are filled: 0 for the root LinearLayout and 1 for the TextView that receives
        // the read count.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call replaces the all-ones initial value of mDirtyFlags with
                // 0x2, so hasPendingBindings stays true until the first executeBindings run clears
                // it.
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
        // Only id 29 is recognised. For every other id the method reports false and stores
        // nothing.
        if (29 == variableId) {
            setEssayModel((com.dravano.schoolsns.model.CircleEssayDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEssayModel(@Nullable com.dravano.schoolsns.model.CircleEssayDetailModel EssayModel) {
        this.mEssayModel = EssayModel;
        synchronized(this) {
            // Setting the model marks bit 0x1, notifies listeners of this binding that essayModel
            // changed, and schedules a pass instead of writing the view at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.essayModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleEssayDetailModel getEssayModel() {
        return mEssayModel;
    }

    /**
     * With no listener slots, edits made inside an already set model are not seen until
     * setEssayModel is called again or invalidateAll runs.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot lets the view update run outside the lock while a concurrent setter
            // still records its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.CircleEssayDetailModel essayModel = mEssayModel;
        // Either bit of 0x3 (model 0x1, invalidate 0x2) rebuilds the text. A read count of 120
        // becomes "120 " plus the bind_reads string, and a null model clears the text to null.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, essayModel != null ? essayModel.getReadCount() + " " + getRoot().getContext().getString(R.string.bind_reads) : null);
        }
    }

    @NonNull
    public static IncludeEssayExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEssayExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeEssayExtraBinding>inflate(inflater, R.layout.include_essay_extra, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeEssayExtraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEssayExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent and passing the view to bind means this path also goes
        // through the layout tag check.
        return bind(inflater.inflate(R.layout.include_essay_extra, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeEssayExtraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEssayExtraBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was changed, throws a RuntimeException
        // here.
        if (!"layout/include_essay_extra_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeEssayExtraBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): essayModel
        flag 1 (0x2L): null
    flag mapping end*/
}
