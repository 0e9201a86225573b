/*
 * Connects a DialogTipsBtnModel to the views of the dialog_tips_single_btn layout and keeps them
 * in step through a bitmask of dirty flags. The static inflate and bind methods check the root
 * view's layout tag and build the binding. Its constructor collects the four tagged views and
 * marks everything dirty. setModel, or a whole-object change notice from the watched model, sets a
 * flag under the lock and schedules a pass. executeBindings later takes and clears the flags, then
 * copies the model's title, content and click listener onto the views. Bit 0x1 stands for the
 * model and bit 0x2 for a full refresh.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the one-button tips dialog: the title and text of its DialogTipsBtnModel, and
 * the button that runs the model's click listener.
 */
public class DialogTipsSingleBtnBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.custom.DialogTipsBtnModel mModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogTipsSingleBtnBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 1 reserves one observer slot, which setModel fills through updateRegistration(0,
        // ...) to watch the model.
        super(bindingComponent, root, 1);
        // Collects the tagged views into a four-slot array indexed by their tag numbers. Both
        // tables are null because there are no included layouts and no views found only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag means a later bind call on this same view fails its tag
        // check and throws.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and queues the first pass. If no model has been set by then, that
        // pass writes nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough, because executeBindings tests both
                // bits together with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, model or full refresh, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // A value of another type throws ClassCastException here. Null passes and clears the
            // model.
            setModel((com.dravano.schoolsns.model.custom.DialogTipsBtnModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dravano.schoolsns.model.custom.DialogTipsBtnModel Model) {
        // Moves the change listener from any previous model to this one, so later notices from it
        // arrive at onFieldChange under local id 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending full refresh from being lost; right after construction the flags
            // go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that its model property changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.custom.DialogTipsBtnModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only registration, made in setModel.
                return onChangeModel((com.dravano.schoolsns.model.custom.DialogTipsBtnModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.dravano.schoolsns.model.custom.DialogTipsBtnModel Model, int fieldId) {
        // Only a whole-object notice (BR._all) marks the views dirty. A notice for a single
        // property such as the title returns false, and the views keep their old text.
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
            // Taking and clearing the flags in one locked step means changes arriving during this
            // pass set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.custom.DialogTipsBtnModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelContent = null;
        android.view.View.OnClickListener modelClickListener = null;

        // Either bit reruns all three view updates, since every one of them depends only on the
        // model.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model the three locals stay null, so both texts are cleared and the
                // button loses its listener.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.clickListener
                    modelClickListener = model.getClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelContent);
            this.mboundView3.setOnClickListener(modelClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static DialogTipsSingleBtnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogTipsSingleBtnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns it as this binding type.
        return android.databinding.DataBindingUtil.<DialogTipsSingleBtnBinding>inflate(inflater, com.dravano.schoolsns.R.layout.dialog_tips_single_btn, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogTipsSingleBtnBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogTipsSingleBtnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and leaves the view unattached, then runs the tag check in bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.dialog_tips_single_btn, null, false), bindingComponent);
    }
    @NonNull
    public static DialogTipsSingleBtnBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogTipsSingleBtnBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag fails this check, so only an unbound root of this
        // layout is accepted.
        if (!"layout/dialog_tips_single_btn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogTipsSingleBtnBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
