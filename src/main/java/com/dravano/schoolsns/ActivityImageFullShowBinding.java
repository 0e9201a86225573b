/*
 * Binds a full-screen media viewer layout to an ImageFullShowActivity by watching the activity's
 * obsMediaType and obsLoadUrl observable strings. Setting the activity or a change to either field
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose inputs changed. It shows the single image view, the multi-image
 * pager with its container, or the video player according to the media type, hides the rest, and
 * loads the URL into the single image view. The static inflate and bind methods create the binding
 * from the layout.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.dravano.schoolsns.activity.ImageFullShowActivity;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.widget.image_show.SmoothImageView;

public class ActivityImageFullShowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no included layouts. The two entries below give slot 5 to the loading bar and slot
     * 6 to the indicator text; these views have no bound expressions and are found only by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_full_image_loading, 5);
        sViewsWithIds.put(R.id.id_tv_indicator, 6);
    }
    // views
    @NonNull
    public final SmoothImageView idFullImage;
    @NonNull
    public final ContentLoadingProgressBar idFullImageLoading;
    @NonNull
    public final TextView idTvIndicator;
    @NonNull
    public final JzvdStd idVideoPlay;
    @NonNull
    public final ViewPager idVpMultiImage;
    /**
     * The root FrameLayout sits in slot 0 and the RelativeLayout in slot 3; the RelativeLayout is
     * shown and hidden together with the multi-image pager.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView3;
    // variables
    @Nullable
    private ImageFullShowActivity mActivity;

    /**
     * Sets up two observable slots (0 for obsMediaType, 1 for obsLoadUrl) and resolves the seven
     * views into the bindings array. It then marks everything dirty so the first executeBindings
     * pass fills every view.
     */
    public ActivityImageFullShowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idFullImage = (SmoothImageView) bindings[1];
        // Clears the tag that mapBindings used to locate this view; the same is done for each view
        // found by tag, but not for the two found by id.
        this.idFullImage.setTag(null);
        this.idFullImageLoading = (ContentLoadingProgressBar) bindings[5];
        this.idTvIndicator = (TextView) bindings[6];
        this.idVideoPlay = (JzvdStd) bindings[2];
        this.idVideoPlay.setTag(null);
        this.idVpMultiImage = (ViewPager) bindings[4];
        this.idVpMultiImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 0x8 alone is enough because every mask
                // tested in executeBindings (0xf, 0xd, 0xe) includes it, so all branches run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, that is, until executeBindings has
            // cleared a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the id this class notifies for the activity, is accepted; any other
        // id returns false and the value is ignored.
        if (3 == variableId) {
            setActivity((ImageFullShowActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity without observing it. Only this call (bit 0x4) makes the next pass
     * re-read obsMediaType and obsLoadUrl from a new activity and re-register their listeners.
     */
    public void setActivity(@Nullable ImageFullShowActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ImageFullShowActivity getActivity() {
        return mActivity;
    }

    /**
     * Dispatches observable callbacks by the slot they were registered under in executeBindings:
     * slot 0 for the media type, slot 1 for the load URL.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsMediaType((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeActivityObsLoadUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObsMediaType(ObservableField<String> ActivityObsMediaType, int fieldId) {
        // Only BR._all marks the media type dirty (bit 0x1); any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the media type, but sets bit 0x2 so that only the image load
     * reruns.
     */
    private boolean onChangeActivityObsLoadUrl(ObservableField<String> ActivityObsLoadUrl, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The visibility results start at 0, which is View.VISIBLE, but they are only applied when
        // the 0xd branch below has computed them.
        int activitySTATEIMAGEActivityObsMediaTypeViewVISIBLEViewGONE = 0;
        int activitySTATEMULTIIMAGEActivityObsMediaTypeViewVISIBLEViewGONE = 0;
        ImageFullShowActivity activity = mActivity;
        int activitySTATEVIDEOActivityObsMediaTypeViewVISIBLEViewGONE = 0;
        ObservableField<String> activityObsMediaType = null;
        java.lang.String activityObsLoadUrlGet = null;
        ObservableField<String> activityObsLoadUrl = null;
        java.lang.String activityObsMediaTypeGet = null;

        // 0xf is the union of the input bits: media type, load URL, activity and full invalidate.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1|0x4|0x8, so visibility is recomputed for a media type change, a new
            // activity or a full invalidate. For example, a lone obsLoadUrl change gives 0x2 & 0xd
            // = 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (activity != null) {
                    // read activity.obsMediaType
                    activityObsMediaType = activity.obsMediaType;
                }
                // Registers a listener on the current obsMediaType under slot 0, replacing any
                // earlier one; with a null activity, null is passed and no field is watched.
                updateRegistration(0, activityObsMediaType);


                // A null field leaves the value null, which matches none of the three states, so
                // all three views end up GONE.
                if (activityObsMediaType != null) {
                    // read activity.obsMediaType.get()
                    activityObsMediaTypeGet = activityObsMediaType.get();
                }


                // read "state_image" == activity.obsMediaType.get()
                boolean activitySTATEIMAGEActivityObsMediaType = "state_image" == (activityObsMediaTypeGet);
                // read "state_multi_image" == activity.obsMediaType.get()
                boolean activitySTATEMULTIIMAGEActivityObsMediaType = "state_multi_image" == (activityObsMediaTypeGet);
                // read "state_video" == activity.obsMediaType.get()
                boolean activitySTATEVIDEOActivityObsMediaType = "state_video" == (activityObsMediaTypeGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(activitySTATEIMAGEActivityObsMediaType) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(activitySTATEMULTIIMAGEActivityObsMediaType) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(activitySTATEVIDEOActivityObsMediaType) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // Each view is VISIBLE only for its own state string. For example, a video state
                // gives VISIBLE for the player and GONE for the single image and the pager.
                activitySTATEIMAGEActivityObsMediaTypeViewVISIBLEViewGONE = ((activitySTATEIMAGEActivityObsMediaType) ? View.VISIBLE : View.GONE);
                activitySTATEMULTIIMAGEActivityObsMediaTypeViewVISIBLEViewGONE = ((activitySTATEMULTIIMAGEActivityObsMediaType) ? View.VISIBLE : View.GONE);
                activitySTATEVIDEOActivityObsMediaTypeViewVISIBLEViewGONE = ((activitySTATEVIDEOActivityObsMediaType) ? View.VISIBLE : View.GONE);
            }
            // 0xe = 0x2|0x4|0x8, so the URL is re-read on its own change, a new activity or a full
            // invalidate, but not for a media type change alone.
            if ((dirtyFlags & 0xeL) != 0) {

                if (activity != null) {
                    // read activity.obsLoadUrl
                    activityObsLoadUrl = activity.obsLoadUrl;
                }
                // Watches the current obsLoadUrl under slot 1, so its changes reach
                // onChangeActivityObsLoadUrl.
                updateRegistration(1, activityObsLoadUrl);


                if (activityObsLoadUrl != null) {
                    // read activity.obsLoadUrl.get()
                    activityObsLoadUrlGet = activityObsLoadUrl.get();
                }
            }
        }
        // Applies the visibilities under the same mask used to compute them, so the default values
        // are never written.
        if ((dirtyFlags & 0xdL) != 0) {

            this.idFullImage.setVisibility(activitySTATEIMAGEActivityObsMediaTypeViewVISIBLEViewGONE);
            this.idVideoPlay.setVisibility(activitySTATEVIDEOActivityObsMediaTypeViewVISIBLEViewGONE);
            this.idVpMultiImage.setVisibility(activitySTATEMULTIIMAGEActivityObsMediaTypeViewVISIBLEViewGONE);
            // The container in slot 3 follows the pager's visibility.
            this.mboundView3.setVisibility(activitySTATEMULTIIMAGEActivityObsMediaTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes null for the drawable, transformation and Integer arguments and false for the
            // flag. It runs whenever the URL inputs are dirty, even when the media type hides this
            // view or the URL is null.
            ImageBindAdapter.bindImageViewAll(this.idFullImage, activityObsLoadUrlGet, (Drawable) null,
                    (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
    }

    @NonNull
    public static ActivityImageFullShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component, attaching to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageFullShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityImageFullShowBinding>inflate(inflater, R.layout.activity_image_full_show, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityImageFullShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageFullShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result, so the root view is not attached
        // anywhere.
        return bind(inflater.inflate(R.layout.activity_image_full_show, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityImageFullShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageFullShowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not tagged as this layout's root, such as one inflated from another
        // layout, with a RuntimeException that names the tag it found.
        if (!"layout/activity_image_full_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImageFullShowBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.obsMediaType
        flag 1 (0x2L): activity.obsLoadUrl
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): state_image ? VISIBLE : GONE
        flag 5 (0x20L): state_image ? VISIBLE : GONE
        flag 6 (0x40L): state_multi_image ? VISIBLE : GONE
        flag 7 (0x80L): state_multi_image ? VISIBLE : GONE
        flag 8 (0x100L): state_video ? VISIBLE : GONE
        flag 9 (0x200L): state_video ? VISIBLE : GONE
    flag mapping end*/
}
