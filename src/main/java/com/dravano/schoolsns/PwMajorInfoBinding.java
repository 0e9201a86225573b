/*
 * Shows a MajorModel's two names in a pop-up layout: a LinearLayout holding two TextViews.
 * setMajorModel stores the model, registers for its change callbacks in slot 0 and raises dirty
 * bit 0x1, while invalidateAll raises bit 0x2. executeBindings acts when either bit is set: it
 * reads getNameCn and getNameEn and writes them to the first and second TextView. A model that
 * notifies a change of all its properties re-raises bit 0x1 through onFieldChange, so the texts
 * follow the model without a new setter call.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the major info pop-up: the Chinese and English names of its MajorModel.
 */
public class PwMajorInfoBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id this binding needs, so mapBindings finds views only through their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.MajorModel mMajorModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PwMajorInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There is one observable slot, and the majorModel variable uses it.
        super(bindingComponent, root, 1);
        // Three slots: the root at 0 and the two TextViews at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each bound view's tag is cleared once mapping has used it.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the rebind-all bit; bit 0x1 belongs to majorModel.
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
        // A value of the wrong type for this id throws ClassCastException on the cast; any other
        // id returns false.
        if (BR.majorModel == variableId) {
            setMajorModel((com.dravano.schoolsns.model.MajorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMajorModel(@Nullable com.dravano.schoolsns.model.MajorModel MajorModel) {
        // Moves the change listener in slot 0 from the previous model to this one; a null model
        // only removes it.
        updateRegistration(0, MajorModel);
        this.mMajorModel = MajorModel;
        synchronized(this) {
            // The bit is raised under the lock because executeBindings reads and clears the same
            // field.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding, not of the model, that its majorModel property changed.
        notifyPropertyChanged(BR.majorModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.MajorModel getMajorModel() {
        return mMajorModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so every callback that arrives here comes
                // from the model.
                return onChangeMajorModel((com.dravano.schoolsns.model.MajorModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMajorModel(com.dravano.schoolsns.model.MajorModel MajorModel, int fieldId) {
        // Only a whole-object change counts. A notification for a single property leaves the flags
        // as they are and returns false.
        if (fieldId == BR._all) {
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
        com.dravano.schoolsns.model.MajorModel majorModel = mMajorModel;
        java.lang.String majorModelNameCn = null;
        java.lang.String majorModelNameEn = null;

        // Mask 0x3 accepts either the model bit or the rebind-all bit. For example, after
        // setMajorModel alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so both names are read and
        // then set.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both names stay null, and both TextViews receive null text.
                if (majorModel != null) {
                    // read majorModel.nameCn
                    majorModelNameCn = majorModel.getNameCn();
                    // read majorModel.nameEn
                    majorModelNameEn = majorModel.getNameEn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, majorModelNameCn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, majorModelNameEn);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static PwMajorInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PwMajorInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates popwindow_major_info and attaches it to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<PwMajorInfoBinding>inflate(inflater, com.dravano.schoolsns.R.layout.popwindow_major_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PwMajorInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PwMajorInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.popwindow_major_info, null, false), bindingComponent);
    }
    @NonNull
    public static PwMajorInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PwMajorInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any view that does not carry the root tag of
        // popwindow_major_info.
        if (!"layout/popwindow_major_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PwMajorInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): majorModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
