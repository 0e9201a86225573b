/*
 * Binds a row with a LinearLayout root and one TextView, driven by two variables: a
 * MediaPickerFragment and a MediaFolderInfo. Each setter stores its value, ORs in a dirty bit (0x1
 * for the fragment, 0x2 for the item), notifies and requests a rebind. executeBindings writes the
 * item's getDirName into the TextView when the item or full-rebind bit is set, and attaches the
 * click listener only on a full rebind. A click goes through the generated OnClickListener with
 * source id 1 into _internalCallbackOnClick, which reads the current fragment and item and calls
 * itemFolderClick.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

/**
 * Binds video_select_folder_adapter_item: one folder row showing the folder name; a click calls
 * the fragment's itemFolderClick with the row's folder.
 */
public class VideoSelectFolderAdapterItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.dravano.schoolsns.fragments.MediaPickerFragment mFragment;
    @Nullable
    private com.dravano.widget.media.model.MediaFolderInfo mItem;
    /**
     * Created once in the constructor; it forwards clicks with source id 1 to
     * _internalCallbackOnClick, which reads the fragment and item fields at click time, so
     * changing either needs no new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public VideoSelectFolderAdapterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the LinearLayout root and slot 1 the TextView, both found by their binding
        // tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x4, the full-rebind flag; since executeBindings tests 0x6 for the text and 0x4
     * for the listener, this one bit drives both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 37 and 60 are routed to setFragment and setItem; a value of the wrong type fails with
     * ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setFragment((com.dravano.schoolsns.fragments.MediaPickerFragment) variable);
        }
        else if (60 == variableId) {
            setItem((com.dravano.widget.media.model.MediaFolderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, ORs in 0x1 and notifies property 37. No branch of executeBindings tests
     * 0x1, so the rebind this asks for changes no view; the new fragment is still used on the next
     * click because the callback reads the field.
     */
    public void setFragment(@Nullable com.dravano.schoolsns.fragments.MediaPickerFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.MediaPickerFragment getFragment() {
        return mFragment;
    }
    /**
     * Stores the item, ORs in 0x2 and notifies property 60 before asking for a rebind that
     * refreshes the folder name.
     */
    public void setItem(@Nullable com.dravano.widget.media.model.MediaFolderInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.widget.media.model.MediaFolderInfo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.fragments.MediaPickerFragment fragment = mFragment;
        com.dravano.widget.media.model.MediaFolderInfo item = mItem;
        // Worked case: after setItem alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // text is rewritten; 0x2 & 0x4 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                this.mboundView1.setText(item.getDirName());
            } else {
                this.mboundView1.setText(null);
            }
        }
        // The listener is attached only on a full rebind, which first happens through the
        // constructor's invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    /**
     * Only source id 1 is handled. With no fragment set the click does nothing; the item is passed
     * as it stands, null included.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dravano.schoolsns.fragments.MediaPickerFragment fragment = mFragment;
                com.dravano.widget.media.model.MediaFolderInfo item = mItem;
                if (fragment != null) {
                    fragment.itemFolderClick(item);
                }
                break;
            }
        }
    }
    @NonNull
    public static VideoSelectFolderAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoSelectFolderAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideoSelectFolderAdapterItemBinding>inflate(inflater, R.layout.video_select_folder_adapter_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VideoSelectFolderAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoSelectFolderAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.video_select_folder_adapter_item, null, false), bindingComponent);
    }
    @NonNull
    public static VideoSelectFolderAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoSelectFolderAdapterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker by throwing RuntimeException.
        if (!"layout/video_select_folder_adapter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoSelectFolderAdapterItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
