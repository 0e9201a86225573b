/*
 * Binds one row of a media picker list: a RelativeLayout root, an ImageView and a TextView, filled
 * from a MediaInfoModel and wired to a VideoPickActivity. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views that the set bits affect. The item is also observed in slot 0, so its own
 * change notifications set the same bit as setItem. A click on the root reads the current item and
 * activity at click time and hands the item to the activity.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.module_video.activity.VideoPickActivity;
import com.dravano.widget.media.model.MediaInfoModel;

/**
 * Acts as the Listener of the one OnClickListener built in the constructor, so clicks on the root
 * land in _internalCallbackOnClick.
 */
public class AdapterMediaPickerVideoItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private MediaInfoModel mItem;
    @Nullable
    private VideoPickActivity mActivity;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public AdapterMediaPickerVideoItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable registration slot, which setItem and onFieldChange use as
        // slot 0 for the item.
        super(bindingComponent, root, 1);
        // Collects the three tagged views of the inflated layout into an array indexed 0 to 2,
        // matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which does not branch on it because
        // this row has one clickable view.
        mCallback51 = new OnClickListener(this, 1);
        // Sets the initial-bind bit, so the first executeBindings attaches the click listener and
        // fills the image and text even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange when the observed item notifies; any field id other than 0
     * returns false and marks nothing.
     */
    private boolean onChangeItem(MediaInfoModel Item, int fieldId) {
        // field id 0 means any property of the item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MediaInfoModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of 0x4 is enough because every view update below is gated by
                // a mask that includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 activity bit, which updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 and 3 are the ids the setters pass to notifyPropertyChanged; an unknown id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (60 == variableId) {
            setItem((MediaInfoModel) variable);
        }
        else if (3 == variableId) {
            setActivity((VideoPickActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MediaInfoModel Item) {
        // Moves the slot 0 observer to the new item, or drops it when the item is null, so later
        // changes of the old item no longer mark this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public MediaInfoModel getItem() {
        return mItem;
    }
    public void setActivity(@Nullable VideoPickActivity Activity) {
        // The activity is not observed and no view shows it; its 0x2 bit only makes
        // hasPendingBindings true, and the click handler reads mActivity directly.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public VideoPickActivity getActivity() {
        return mActivity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for another pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMediaThumbPath = null;
        java.lang.String itemMediaPath = null;
        long itemMediaDuration = 0;
        java.lang.String stringTimeStampToTimeItemMediaDuration = null;
        boolean itemMediaTypeEqualsMediaVideo = false;
        com.dravano.widget.media.model.MediaInfoModel item = mItem;
        com.dravano.schoolsns.module_video.activity.VideoPickActivity activity = mActivity;
        java.lang.String itemMediaThumbPathItemMediaPath = null;
        com.dravano.widget.media.model.MediaTypeEnum itemMediaType = null;

        // 0x5 is the item bit 0x1 or the initial bit 0x4; the activity bit 0x2 on its own skips
        // all of this.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the duration stays 0 and the type stays null, so the text
                // becomes timeStampToTime(0) and the video test below is false.
                if (item != null) {
                    // read item.mediaDuration
                    itemMediaDuration = item.getMediaDuration();
                    // read item.mediaType
                    itemMediaType = item.getMediaType();
                }


                // read DateUtils.timeStampToTime(item.mediaDuration)
                stringTimeStampToTimeItemMediaDuration = com.dravano.schoolsns.utils.DateUtils.timeStampToTime(itemMediaDuration);


                // read (item.mediaType) == (MediaTypeEnum.MEDIA_VIDEO)
                itemMediaTypeEqualsMediaVideo = (itemMediaType) == (com.dravano.widget.media.model.MediaTypeEnum.MEDIA_VIDEO);
            // Records in the local flags which path is needed: 0x10 for a video, 0x8 otherwise, so
            // only one path is read. Example: a video item after invalidateAll gives 0x4 | 0x10,
            // and only the thumbnail path is read.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemMediaTypeEqualsMediaVideo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.mediaThumbPath
                    itemMediaThumbPath = item.getMediaThumbPath();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.mediaPath
                    itemMediaPath = item.getMediaPath();
                }
        }
        // The image source is the thumbnail path for a video and the plain media path for any
        // other type, including a null type.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (item.mediaType) == (MediaTypeEnum.MEDIA_VIDEO) ? item.mediaThumbPath : item.mediaPath
                itemMediaThumbPathItemMediaPath = ((itemMediaTypeEqualsMediaVideo) ? (itemMediaThumbPath) : (itemMediaPath));
        }
        // The listener is attached only on the initial bind; it reads the item and the activity
        // when clicked, so later changes need no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views refresh together whenever the item bit or the initial bit is set, and
            // either value may be null.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewByPath(this.mboundView1, itemMediaThumbPathItemMediaPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringTimeStampToTimeItemMediaDuration);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravano.schoolsns.module_video.activity.VideoPickActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        com.dravano.widget.media.model.MediaInfoModel item = mItem;



        activityJavaLangObjectNull = (activity) != (null);
        // Without an activity the click is dropped; the item is passed as it is and may be null.
        if (activityJavaLangObjectNull) {



            activity.onVideoItemClick(item);
        }
    }
    @NonNull
    public static AdapterMediaPickerVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMediaPickerVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterMediaPickerVideoItemBinding>inflate(inflater, com.dravano.schoolsns.R.layout.adapter_media_picker_video_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMediaPickerVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMediaPickerVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.adapter_media_picker_video_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMediaPickerVideoItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMediaPickerVideoItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must be the layout tag of adapter_media_picker_video_item; any other view
        // is rejected with a RuntimeException that shows the actual tag.
        if (!"layout/adapter_media_picker_video_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMediaPickerVideoItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
