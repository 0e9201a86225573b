/*
 * Fills an update dialog's version line and content text from a bound AppVersionModel. setModel,
 * or a change notification from the model itself, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the object lock. If
 * either bit is set, it writes a prefixed version string and the content into the two text views.
 * button3 is exposed to callers, but no binding sets anything on it.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.model.AppVersionModel;

public class DialogAppUpdateBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // button3 has no binding expression, so it is found by id and stored at index 3.
        sViewsWithIds.put(R.id.button3, 3);
    }
    // views
    @NonNull
    public final android.widget.Button button3;
    @NonNull
    private final android.widget.LinearLayout containerLl;
    @NonNull
    private final android.widget.TextView versionTv;
    @NonNull
    private final android.widget.TextView contentTv;
    // variables
    @Nullable
    private AppVersionModel mModel;

    public DialogAppUpdateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, index 0, is reserved for the model itself.
        super(bindingComponent, root, 1);
        // Index 0 is the root, 1 and 2 are the tagged text views, and 3 is the id-mapped button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.button3 = (android.widget.Button) bindings[3];
        this.containerLl = (android.widget.LinearLayout) bindings[0];
        this.containerLl.setTag(null);
        this.versionTv = (android.widget.TextView) bindings[1];
        this.versionTv.setTag(null);
        this.contentTv = (android.widget.TextView) bindings[2];
        this.contentTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone falls inside the 0x3 mask, so it forces the first pass even before
                // a model is set.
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
        // 68 is the id this class passes to notifyPropertyChanged for the model; any other id
        // returns false.
        if (68 == variableId) {
            setModel((AppVersionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable AppVersionModel Model) {
        // Registers the new model in slot 0 and drops the listener on the old one, so the new
        // model's change notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public AppVersionModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((AppVersionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(AppVersionModel Model, int fieldId) {
        // Only whole-object notifications mark the model dirty; a notification for a single
        // property id returns false and changes no flags.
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
        // Copying and clearing under the lock means changes made during the pass are picked up by
        // the next one rather than erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValuePostValueDisplayVersion = null;
        java.lang.String modelContent = null;
        java.lang.String ModelDisplayVersion = null;
        com.dravano.schoolsns.model.AppVersionModel Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With no model, both the content and the version stay null.
                    if (Model != null) {
                        // read Model.content
                        modelContent = Model.getContent();
                        // read Model.displayVersion
                        ModelDisplayVersion = Model.getDisplayVersion();
                    }


                    // read ("发现新版本") + (Model.displayVersion)
                    stringValuePostValueDisplayVersion = "发现新版本" + ModelDisplayVersion;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionTv, stringValuePostValueDisplayVersion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, modelContent);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogAppUpdateBinding)android.databinding.DataBindingUtil.<DialogAppUpdateBinding>inflate(inflater, R.layout.dialog_update_app, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.dialog_update_app, null, false), bindingComponent);
    }
    @NonNull
    public static DialogAppUpdateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAppUpdateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException names the tag that was
        // found.
        if (!"layout/dialog_update_app_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAppUpdateBinding(bindingComponent, view);
    }
}
