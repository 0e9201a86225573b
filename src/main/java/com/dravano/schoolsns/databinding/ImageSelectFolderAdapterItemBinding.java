/*
 * Shows one MediaFolderInfo as a row: the folder's first thumbnail goes in the ImageView, its
 * directory name in one TextView and its media count in the other. setItem and setActivity, or
 * setVariable with id 60 or 3, store a value, set its dirty bit and request a rebind.
 * executeBindings takes the bits under the object's lock and rewrites all three views when the
 * item bit or the full-refresh bit is set. The static inflate and bind factories end in bind or
 * DataBindingUtil, and bind checks the root's layout tag.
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
 * Folder row of the image folder chooser: first image, folder name and image count.
 */
public class ImageSelectFolderAdapterItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings locates all four views by their tags, and the constructor then
     * clears each tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.dravano.widget.media.model.MediaFolderInfo mItem;
    @Nullable
    private com.dravano.schoolsns.module_video.activity.CoverImagePickActivity mActivity;

    public ImageSelectFolderAdapterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4, the unnamed entry of the flag mapping, is the full-refresh bit;
                // assigning it drops the all-ones start value.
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
        // Id 60 routes to setItem and id 3 to setActivity; any other id is ignored with a false
        // result. A non-null value of the wrong type throws ClassCastException at the cast.
        if (60 == variableId) {
            setItem((com.dravano.widget.media.model.MediaFolderInfo) variable);
        }
        else if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_video.activity.CoverImagePickActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.widget.media.model.MediaFolderInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 belongs to the item and is one of the two bits in the 0x5 mask that
            // executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.widget.media.model.MediaFolderInfo getItem() {
        return mItem;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.module_video.activity.CoverImagePickActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity; the OR keeps any other pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_video.activity.CoverImagePickActivity getActivity() {
        return mActivity;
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
            // Clearing while still holding the lock means a bit set by a concurrent setter
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        com.dravano.widget.media.model.MediaFolderInfo item = mItem;
        com.dravano.schoolsns.module_video.activity.CoverImagePickActivity activity = mActivity;
        // 0x5 is the item bit 0x1 plus the full-refresh bit 0x4: whether 0x1 alone, 0x4 alone or
        // both are set, all three views are rewritten from the current item.
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes null when the item or its first model is missing, so a folder with no first
            // model still binds without a NullPointerException in this expression.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewByPath(this.mboundView1, item != null && item.getFirstModel() != null ? item.getFirstModel().getMediaThumbPath() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getDirName() : null);
            // Shows the list size as text: a list of 12 entries gives "12" and an empty list gives
            // "0", while a missing item or list gives null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null && item.getMediaInfoList() != null ? java.lang.String.valueOf(item.getMediaInfoList().size()) : null);
        }
    }

    @NonNull
    public static ImageSelectFolderAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageSelectFolderAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ImageSelectFolderAdapterItemBinding>inflate(inflater, R.layout.image_select_folder_adapter_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImageSelectFolderAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageSelectFolderAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.image_select_folder_adapter_item, null, false), bindingComponent);
    }
    @NonNull
    public static ImageSelectFolderAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageSelectFolderAdapterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws with its tag in
        // the message.
        if (!"layout/image_select_folder_adapter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageSelectFolderAdapterItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
