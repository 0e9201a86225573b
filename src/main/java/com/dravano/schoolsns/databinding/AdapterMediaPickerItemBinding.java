/*
 * Binds a MediaInfoModel and an int index to a FrameLayout cell with a thumbnail and a duration
 * label, and handles no clicks. Setters store the value, set a dirty bit under the lock and
 * request a rebind. executeBindings takes and clears the bits to decide whether the two views need
 * new content. Nothing inside the item is observed, so changes to it appear only after another
 * setItem or invalidateAll. Instances come from the static inflate and bind methods.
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
 * Media cell of the media picker: thumbnail and, for videos, the duration.
 */
public class AdapterMediaPickerItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.dravano.widget.media.model.MediaInfoModel mItem;
    @Nullable
    private int mIndex;

    public AdapterMediaPickerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, matching an onFieldChange that never reports a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone satisfies the mask 0x5, so the first pass binds both views even
                // before any item is set, passing null values.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including the initial full-refresh bit.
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
            setItem((com.dravano.widget.media.model.MediaInfoModel) variable);
        }
        else if (53 == variableId) {
            // The value is unboxed to int, so passing null for this id throws
            // NullPointerException. A wrong type throws ClassCastException.
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.widget.media.model.MediaInfoModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flags 0x1 and 0x4 together form the mask 0x5 that rebinds both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.widget.media.model.MediaInfoModel getItem() {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running meanwhile leaves new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.widget.media.model.MediaInfoModel item = mItem;
        int index = mIndex;
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item both calls receive null: the image binder gets a null path and the
            // duration label's text is cleared.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewByPath(this.mboundView1, item != null ? item.getMediaThumbPath() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getFormatDuration() : null);
        }
    }

    @NonNull
    public static AdapterMediaPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMediaPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root when attachToRoot is true and returns this binding
        // for the layout.
        return DataBindingUtil.<AdapterMediaPickerItemBinding>inflate(inflater, R.layout.adapter_media_picker_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMediaPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMediaPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.adapter_media_picker_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMediaPickerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMediaPickerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views not tagged as this layout's root are refused with a RuntimeException that shows
        // the found tag.
        if (!"layout/adapter_media_picker_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMediaPickerItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}
