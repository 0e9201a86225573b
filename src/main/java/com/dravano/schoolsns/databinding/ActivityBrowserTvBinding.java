/*
 * Binds the browser-TV screen's views to the activity's observables: a rounded thumbnail image, a
 * title text and an image view whose visibility is toggled, plus the exo_play player view, which
 * is exposed for direct use. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits, re-reads only the value chains
 * they cover, re-registers listeners along the way and writes only the affected views. Every read
 * and write of mDirtyFlags here happens under the binding's own lock, so a callback can mark new
 * work while a pass is running. Views enter through the static inflate and bind methods, and bind
 * checks the root's layout tag before constructing.
 */
package com.dravano.schoolsns.databinding;

import android.view.View;

import com.dravano.schoolsns.R;

public class ActivityBrowserTvBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the one view that is found by id rather than by binding tag into slot 4 of the array
     * that mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exo_play, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final com.dravano.schoolsns.module_video.view.VideoPlayerSimple exoPlay;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @android.support.annotation.NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    @android.support.annotation.Nullable
    private com.dravano.schoolsns.model.custom.UserVideoModel mItem;
    @android.support.annotation.Nullable
    private com.dravano.schoolsns.module_video.activity.BrowserTvActivity mActivity;
    /**
     * This is the bit set of pending work, and the flag mapping at the end of the class lists what
     * each bit means. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * narrows it to 0x40, the bit that every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ActivityBrowserTvBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 5 reserves listener slots 0 to 4, one for each observable that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5);
        // Indexes 0 to 3 come from the views' binding tags and index 4 comes from sViewsWithIds.
        // Each tag is cleared below once its view has been captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.exoPlay = (com.dravano.schoolsns.module_video.view.VideoPlayerSimple) bindings[4];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first full pass. With no activity set yet, that pass reads every value as
        // null or false, so the title is cleared and the image view is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, because it has no included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The item is accepted under id 60 and the activity under id 3. Any other id leaves both
        // untouched and returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.custom.UserVideoModel) variable);
        }
        else if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_video.activity.BrowserTvActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable com.dravano.schoolsns.model.custom.UserVideoModel Item) {
        // Only stores the model: it marks no dirty bit and schedules no rebind, and
        // executeBindings reads the activity's obsUserVideo rather than this field.
        this.mItem = Item;
    }
    @android.support.annotation.Nullable
    public com.dravano.schoolsns.model.custom.UserVideoModel getItem() {
        return mItem;
    }
    public void setActivity(@android.support.annotation.Nullable com.dravano.schoolsns.module_video.activity.BrowserTvActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 falls inside every mask in executeBindings, so swapping the activity
            // re-reads both the deletable flag and the whole video chain on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dravano.schoolsns.module_video.activity.BrowserTvActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 1 is the image, 2 is
        // obsDeletable, 3 is obsUserVideo and 4 is the video it holds. Slot 0 pairs with the item
        // model.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dravano.schoolsns.model.custom.UserVideoModel) object, fieldId);
            case 1 :
                return onChangeActivityObsUserVideoImage((com.dravano.schoolsns.model.PhotoModel) object, fieldId);
            case 2 :
                return onChangeActivityObsDeletable((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeActivityObsUserVideo((android.databinding.ObservableField<com.dravano.schoolsns.model.custom.UserVideoModel>) object, fieldId);
            case 4 :
                return onChangeActivityObsUserVideoGet((com.dravano.schoolsns.model.custom.UserVideoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dravano.schoolsns.model.custom.UserVideoModel Item, int fieldId) {
        // Each handler acts only when fieldId is 0: it sets its own bit and returns true, which
        // makes the base class request a rebind. Any other field id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsUserVideoImage(com.dravano.schoolsns.model.PhotoModel ObsUserVideoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsDeletable(android.databinding.ObservableBoolean ObsDeletable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsUserVideo(android.databinding.ObservableField<com.dravano.schoolsns.model.custom.UserVideoModel> ObsUserVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsUserVideoGet(com.dravano.schoolsns.model.custom.UserVideoModel ObsUserVideoGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // mid-pass sets a fresh bit and earns another pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activityObsDeletableViewVISIBLEViewGONE = 0;
        com.dravano.schoolsns.model.PhotoModel activityObsUserVideoImage = null;
        android.databinding.ObservableBoolean activityObsDeletable = null;
        com.dravano.schoolsns.module_video.activity.BrowserTvActivity activity = mActivity;
        android.databinding.ObservableField<com.dravano.schoolsns.model.custom.UserVideoModel> activityObsUserVideo = null;
        java.lang.String activityObsUserVideoImageThumbUrl = null;
        java.lang.String activityObsUserVideoTitle = null;
        boolean activityObsDeletableGet = false;
        com.dravano.schoolsns.model.custom.UserVideoModel activityObsUserVideoGet = null;

        // 0x7e covers bits 1 to 6: every activity observable, the activity itself and the
        // invalidate bit. Without one of them no value is re-read, and the view writes below are
        // also skipped, because each of their masks is a subset of this one.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x64 means the invalidate, activity or obsDeletable bit is set. With no activity,
            // the read yields null and activityObsDeletableGet stays false.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read activity.obsDeletable
                    activityObsDeletable = ((activity) != null) ? activity.obsDeletable : null;

                    // Re-registering on every pass moves the slot-2 listener onto whatever
                    // obsDeletable the current activity holds, and passing null drops the
                    // listener.
                    updateRegistration(2, activityObsDeletable);


                    if (activityObsDeletable != null) {
                        // read activity.obsDeletable.get()
                        activityObsDeletableGet = activityObsDeletable.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(activityObsDeletableGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read activity.obsDeletable.get() ? View.VISIBLE : View.GONE
                    activityObsDeletableViewVISIBLEViewGONE = ((activityObsDeletableGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x7a adds the image bit 0x2 to the invalidate, activity, obsUserVideo and held-video
            // bits, so a new image on its own still re-reads the chain down to thumbUrl.
            if ((dirtyFlags & 0x7aL) != 0) {


                    // read activity.obsUserVideo
                    activityObsUserVideo = ((activity) != null) ? activity.obsUserVideo : null;

                    // Each link of activity.obsUserVideo.get().getImage() is registered in turn,
                    // in slots 3, 4 and 1, so replacing any link moves its listener onto the new
                    // object. A null link ends the chain, and the later slots are then registered
                    // with null.
                    updateRegistration(3, activityObsUserVideo);


                    if (activityObsUserVideo != null) {
                        // read activity.obsUserVideo.get()
                        activityObsUserVideoGet = activityObsUserVideo.get();
                    }

                    updateRegistration(4, activityObsUserVideoGet);


                    if (activityObsUserVideoGet != null) {
                        // read activity.obsUserVideo.get().image
                        activityObsUserVideoImage = activityObsUserVideoGet.getImage();
                    }

                    updateRegistration(1, activityObsUserVideoImage);


                    if (activityObsUserVideoImage != null) {
                        // read activity.obsUserVideo.get().image.thumbUrl
                        activityObsUserVideoImageThumbUrl = activityObsUserVideoImage.getThumbUrl();
                    }


                    // 0x78 leaves out the image bit. When only the image changed, dirtyFlags is
                    // 0x2 and 0x2 & 0x78 is 0, so the title is neither re-read nor rewritten.
                    if ((dirtyFlags & 0x78L) != 0) {


                            if (activityObsUserVideoGet != null) {
                                // read activity.obsUserVideo.get().title
                                activityObsUserVideoTitle = activityObsUserVideoGet.getTitle();
                            }
                    }
            }
        }
        if ((dirtyFlags & 0x7aL) != 0) {

            // Only the thumbnail URL varies here; the remaining adapter arguments are fixed at
            // null and false.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView1, activityObsUserVideoImageThumbUrl, (android.graphics.drawable.Drawable) null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityObsUserVideoTitle);
        }
        // Masking with 0x64 ties the visibility write to the same bits that recomputed its value
        // above.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView3.setVisibility(activityObsDeletableViewVISIBLEViewGONE);
        }
    }
    @android.support.annotation.NonNull
    public static ActivityBrowserTvBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityBrowserTvBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityBrowserTvBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dravano.schoolsns.R.layout.activity_browser_tv, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityBrowserTvBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityBrowserTvBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_browser_tv, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityBrowserTvBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityBrowserTvBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view from any other layout, or one without a
        // tag, is rejected before any view is mapped.
        if (!"layout/activity_browser_tv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBrowserTvBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): activity.obsUserVideo.get().image
        flag 2 (0x4L): activity.obsDeletable
        flag 3 (0x8L): activity.obsUserVideo
        flag 4 (0x10L): activity.obsUserVideo.get()
        flag 5 (0x20L): activity
        flag 6 (0x40L): null
        flag 7 (0x80L): activity.obsDeletable.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): activity.obsDeletable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
