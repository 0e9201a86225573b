/*
 * Binds a tab item of two views, a LinearLayout holding a title TextView, to a ViewTabItemModel.
 * setModel registers the model in observable slot 0, so a whole-object change (field id 0) or a
 * change to field id 28 marks the title dirty. executeBindings reads the model's essay enum and
 * its value and puts that string in the title; a null anywhere along that chain leaves the text
 * null. The static inflate and bind methods build the binding, and bind rejects views whose tag
 * does not match this layout.
 */
package com.dravano.schoolsns.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravano.schoolsns.R;

public class ViewGroupTabItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; both come from layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLl;
    @NonNull
    private final android.widget.TextView mTitleTv;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.custom.ViewTabItemModel mModel;
    /**
     * Bits: 0x1 model replaced or changed as a whole, 0x2 field id 28 changed, 0x4 full rebind.
     * Starts at -1 until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1;

    public ViewGroupTabItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the model itself.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRootLl = (android.widget.LinearLayout) bindings[0];
        this.mRootLl.setTag(null);
        this.mTitleTv = (android.widget.TextView) bindings[1];
        this.mTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because the only mask tested in executeBindings, 0x7,
                // includes it.
                mDirtyFlags = 0x4L;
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
        // Only variable id 68 belongs to this layout. Other ids return false.
        if (68 == variableId) {
            setModel((com.dravano.schoolsns.model.custom.ViewTabItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.dravano.schoolsns.model.custom.ViewTabItemModel Model) {
        // Registration comes first: it drops the listener on the previous model and watches the
        // new one. A null model just stops watching.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.custom.ViewTabItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dravano.schoolsns.model.custom.ViewTabItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.dravano.schoolsns.model.custom.ViewTabItemModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.dravano.schoolsns.enums.EssayEnum modelEssayEnum = null;
        com.dravano.schoolsns.model.custom.ViewTabItemModel model = mModel;
        java.lang.String modelEssayEnumValue = null;

        // Any of the three bits recomputes the whole chain. For example, a field-28 change (0x2)
        // gives 0x2 & 0x7 = 0x2, so the essay enum is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.essayEnum
                    modelEssayEnum = model.getEssayEnum();
                }


                // A model without an essay enum leaves the value null.
                if (modelEssayEnum != null) {
                    // read model.essayEnum.value
                    modelEssayEnumValue = modelEssayEnum.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Called even when the value is null, so an earlier title is replaced rather than
            // kept.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleTv, modelEssayEnumValue);
        }
    }
    @NonNull
    public static ViewGroupTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGroupTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewGroupTabItemBinding)android.databinding.DataBindingUtil.<ViewGroupTabItemBinding>inflate(inflater, R.layout.viewgroup_tablayout_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewGroupTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGroupTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.viewgroup_tablayout_item, null, false), bindingComponent);
    }
    @NonNull
    public static ViewGroupTabItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGroupTabItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout has a different tag and raises a RuntimeException
        // here instead of a bad cast later.
        if (!"layout/viewgroup_tablayout_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGroupTabItemBinding(bindingComponent, view);
    }
}
