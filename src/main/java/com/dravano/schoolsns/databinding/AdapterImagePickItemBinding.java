/*
 * Binds one media cell of an image-pick grid. The media model decides which file path the
 * ImageView loads, and a click on the root frame is forwarded to a CoverImagePickActivity. Setters
 * store their value, set a dirty bit under the object lock and request a rebind; executeBindings
 * then takes and clears those bits and updates only what changed. The item is observed under local
 * field 0, so changes it reports mark it dirty again. A click reads the current item and activity
 * fields when it happens, not values captured at bind time.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.module_video.activity.CoverImagePickActivity;
import com.dravano.widget.media.model.MediaInfoModel;

public class AdapterImagePickItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * A single click listener, built once in the constructor with source id 1. It hands clicks
     * back to _internalCallbackOnClick through the Listener interface this class implements.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private CoverImagePickActivity mActivity;
    @Nullable
    private int mIndex;
    @Nullable
    private MediaInfoModel mItem;

    public AdapterImagePickItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the item.
        super(bindingComponent, root, 1);
        // Two slots: the root FrameLayout at 0 and the ImageView at 1. Both tags are cleared once
        // they are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit. It makes executeBindings attach the click listener and
            // set the image path.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 60, 53 and 3 go to setItem, setIndex and setActivity, and any other id returns
        // false. The int cast unboxes, so a null value for id 53 throws.
        if (60 == variableId) {
            setItem((MediaInfoModel) variable);
        } else if (53 == variableId) {
            setIndex((int) variable);
        } else if (3 == variableId) {
            setActivity((CoverImagePickActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MediaInfoModel Item) {
        // Registers the new item under local field 0 in place of the previous one, so its reported
        // changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Nullable
    public MediaInfoModel getItem() {
        return mItem;
    }

    public void setIndex(int index) {
        // Stores the index only; no dirty bit or rebind follows, and no bound view reads it.
        this.mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setActivity(@Nullable CoverImagePickActivity activity) {
        // Sets 0x4, but no block in executeBindings tests that bit, so a new activity changes no
        // view. The click handler reads mActivity directly when a click happens.
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public CoverImagePickActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItem((MediaInfoModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(MediaInfoModel Item, int fieldId) {
        // Only field id 0 marks the item dirty; other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running mid-pass sets bits for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.widget.media.model.MediaInfoModel item = mItem;
        com.dravano.schoolsns.module_video.activity.CoverImagePickActivity activity = mActivity;
        boolean itemMediaTypeEqualsMediaTypeEnumMEDIA_VIDEO = false;
        com.dravano.widget.media.model.MediaTypeEnum itemMediaType = null;
        java.lang.String itemMediaThumbPath = null;
        java.lang.String itemMediaPath = null;
        java.lang.String mediaPathToShow = null;

        // 0x9 covers an item change (0x1) or a full refresh (0x8). A null item leaves the type
        // null, which is not MEDIA_VIDEO, so the non-video branch is taken.
        if ((dirtyFlags & 0x9L) != 0) {


            if (item != null) {
                // read item.mediaType
                itemMediaType = item.getMediaType();
            }


            // read item.mediaType == MediaTypeEnum.MEDIA_VIDEO
            itemMediaTypeEqualsMediaTypeEnumMEDIA_VIDEO = (itemMediaType) == (com.dravano.widget.media.model.MediaTypeEnum.MEDIA_VIDEO);
            // These branch bits live only in the local copy: 0x20 for video and 0x10 otherwise.
            // They let the next two blocks read just the path that will be shown.
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemMediaTypeEqualsMediaTypeEnumMEDIA_VIDEO) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // The thumbnail path is read only for a video item.
        if ((dirtyFlags & 0x20L) != 0) {

            if (item != null) {
                // read item.mediaThumbPath
                itemMediaThumbPath = item.getMediaThumbPath();
            }
        }
        // The plain media path is read only for a non-video item; for a null item it stays null.
        if ((dirtyFlags & 0x10L) != 0) {

            if (item != null) {
                // read item.mediaPath
                itemMediaPath = item.getMediaPath();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // read item.mediaType == MediaTypeEnum.MEDIA_VIDEO ? item.mediaThumbPath : item.mediaPath
            mediaPathToShow = itemMediaTypeEqualsMediaTypeEnumMEDIA_VIDEO ? itemMediaThumbPath : itemMediaPath;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only under the full-refresh bit; item and activity changes
            // do not re-attach it.
            this.mboundView0.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The chosen path, which may be null, is handed with the ImageView to
            // ImageBindAdapter.bindImageViewByPath.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewByPath(this.mboundView1, mediaPathToShow);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.dravano.widget.media.model.MediaInfoModel item = mItem;
        // activity
        com.dravano.schoolsns.module_video.activity.CoverImagePickActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // A click before setActivity, or after it was set to null, is dropped. The item is passed
        // as it is and may be null.
        if (activityJavaLangObjectNull) {


            activity.itemMediaClick(item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static AdapterImagePickItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default DataBindingComponent is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterImagePickItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterImagePickItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_image_pick_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterImagePickItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterImagePickItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then passes through bind so the layout
        // tag is checked.
        return bind(inflater.inflate(R.layout.adapter_image_pick_item, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterImagePickItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterImagePickItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/adapter_image_pick_item_0"; any other view throws a
        // RuntimeException before the constructor runs.
        if (!"layout/adapter_image_pick_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterImagePickItemBinding(bindingComponent, view);
    }
}
