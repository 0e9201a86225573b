/*
 * Binds one option row of a bottom alert dialog: a string item shown in a TextView, the row's
 * index, and the dialog that receives the click. Each setter stores its variable, sets that
 * variable's dirty bit and asks for a rebind. executeBindings later reads and clears the bits and
 * updates only the views whose inputs changed. The click listener is attached on the first pass
 * and reads item, index and dialog from the fields when the click happens, so it forwards the
 * values set last. The static inflate and bind methods build an instance from the layout.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

/**
 * Option row of the bottom alert dialog; a click hands the option to BottomAlertDialog.onItemClick.
 */
public class AdapterDialogBottomAlertBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both are null: the layout includes no other layouts and needs no views found by id alone, so
     * mapBindings locates only the tagged views.
     */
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
    private java.lang.String mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private com.dravano.schoolsns.alertwindow.BottomAlertDialog mDialog;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AdapterDialogBottomAlertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 2 is the count of tagged views: the LinearLayout is at index 0 and the TextView at
        // index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped. setRootTag then links the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This replaces the all-ones field initializer with just the 0x8 bit, which schedules the
        // first pass that sets the text and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. 0x8 has no variable behind it, but the text
                // check masks 0x9, so this one bit refreshes both the text and the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check takes the same lock the setters and executeBindings use, so a bit set on
        // another thread is seen.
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
        if (60 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else if (22 == variableId) {
            setDialog((com.dravano.schoolsns.alertwindow.BottomAlertDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs in its own bit (item 0x1, index 0x2, dialog 0x4), notifies
     * the property and schedules a rebind. Several calls made before the pass merge into one
     * update.
     */
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.item);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.index);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }

    public void setDialog(@Nullable com.dravano.schoolsns.alertwindow.BottomAlertDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.dialog);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.alertwindow.BottomAlertDialog getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A setter that runs during this pass
            // therefore sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        int index = mIndex;
        com.dravano.schoolsns.alertwindow.BottomAlertDialog dialog = mDialog;
        // 0x9 is item (0x1) plus the first-pass bit (0x8). Example: after setIndex alone the flags
        // are 0x2, so neither branch runs. Index and dialog take effect only when a click reads
        // them.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item);
        }
        // The listener object never changes, so it is attached only on the first pass or after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        java.lang.String item = mItem;
        int index = mIndex;
        com.dravano.schoolsns.alertwindow.BottomAlertDialog dialog = mDialog;
        // Only sourceId 1 exists. If no dialog is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                if ((dialog) != (null)) {
                    dialog.onItemClick(callbackArg_0, item, index);
                }
                break;
            }
        }
    }

    @NonNull
    public static AdapterDialogBottomAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDialogBottomAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterDialogBottomAlertBinding>inflate(inflater, R.layout.adapter_dialog_bottom_alert, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterDialogBottomAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDialogBottomAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then goes through bind, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.adapter_dialog_bottom_alert, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterDialogBottomAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDialogBottomAlertBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. If it doesn't, the view is not this
        // layout, and the RuntimeException reports the tag it found.
        if (!"layout/adapter_dialog_bottom_alert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDialogBottomAlertBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
