/*
 * Ties the video recording screen's layout to a VideoRecordActivity2 and sets its views'
 * visibility from the integer held in the activity's obsRecordFlagInt. The constructor finds the
 * views once through mapBindings and then marks everything dirty. setActivity, changes to the
 * observed value and invalidateAll each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the flag value once, and
 * sets visibility on six views in one pass. The static inflate and bind methods build an instance
 * either from the layout or from a view that is already inflated.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityVideoRecord2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.id_cancel_iv, 7);
        sViewsWithIds.put(R.id.id_next_iv, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout idCancelCompleteRl;
    @NonNull
    public final android.widget.ImageView idCancelIv;
    @NonNull
    public final android.widget.ImageView idChangeCameraIv;
    @NonNull
    public final android.widget.ImageView idChangeFlashIv;
    @NonNull
    public final android.widget.ImageView idNextIv;
    @NonNull
    public final com.dravano.schoolsns.view.VideoRecordedButton idRecordBtn;
    @NonNull
    public final com.dravano.schoolsns.view.FocusSurfaceView idSurfaceView;
    @NonNull
    public final com.dravano.schoolsns.view.VideoPlayView idVideoPlay;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.VideoRecordActivity2 mActivity;

    public ActivityVideoRecord2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, which obsRecordFlagInt uses under local
        // id 0.
        super(bindingComponent, root, 1);
        // Returns nine views indexed by their place in the layout; slots 0 to 6 are found through
        // their layout tags, and slots 7 and 8 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.idCancelCompleteRl = (android.widget.RelativeLayout) bindings[3];
        // The tag was only needed to locate the view, so it is cleared once the reference is held.
        this.idCancelCompleteRl.setTag(null);
        this.idCancelIv = (android.widget.ImageView) bindings[7];
        this.idChangeCameraIv = (android.widget.ImageView) bindings[5];
        this.idChangeCameraIv.setTag(null);
        this.idChangeFlashIv = (android.widget.ImageView) bindings[4];
        this.idChangeFlashIv.setTag(null);
        this.idNextIv = (android.widget.ImageView) bindings[8];
        this.idRecordBtn = (com.dravano.schoolsns.view.VideoRecordedButton) bindings[6];
        this.idRecordBtn.setTag(null);
        this.idSurfaceView = (com.dravano.schoolsns.view.FocusSurfaceView) bindings[1];
        this.idSurfaceView.setTag(null);
        this.idVideoPlay = (com.dravano.schoolsns.view.VideoPlayView) bindings[2];
        this.idVideoPlay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so the first pass sets visibility even before an activity
        // is set; with no activity the flag reads as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh and replaces the earlier bits; any of the three low
                // bits is enough for executeBindings to redo all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because sIncludes is null and there are no
            // included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts; any other id leaves the state unchanged
        // and returns false, so the caller can tell it was not used.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.VideoRecordActivity2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.VideoRecordActivity2 Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 records a new activity; executeBindings then reads obsRecordFlagInt from it
            // again and moves the listener to it.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 3 that setVariable accepts, so observers of this binding hear of the
        // new activity.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.VideoRecordActivity2 getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that obsRecordFlagInt is registered under in executeBindings;
        // returning true asks for a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsRecordFlagInt((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObsRecordFlagInt(android.databinding.ObservableInt ActivityObsRecordFlagInt, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; any other field id returns false and
        // does not trigger a rebind.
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
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.activity.VideoRecordActivity2 activity = mActivity;
        android.databinding.ObservableInt activityObsRecordFlagInt = null;
        int activityObsRecordFlagIntGet = 0;
        boolean activityObsRecordFlagIntRecording = false;
        boolean activityObsRecordFlagIntPlaying = false;
        boolean activityObsRecordFlagIntRecordComplete = false;
        boolean activityObsRecordFlagIntRecordCompleteOrPlaying = false;
        boolean activityObsRecordFlagIntRecordingOrPlaying = false;
        int activityObsRecordFlagIntPlayingViewGONEViewVISIBLE = 0;
        int activityObsRecordFlagIntPlayingViewVISIBLEViewGONE = 0;
        int activityObsRecordFlagIntRecordCompleteOrPlayingViewGONEViewVISIBLE = 0;
        int activityObsRecordFlagIntRecordCompleteOrPlayingViewVISIBLEViewGONE = 0;
        int activityObsRecordFlagIntRecordingOrPlayingViewGONEViewVISIBLE = 0;

        // Any of 0x1 (value changed), 0x2 (new activity) or 0x4 (full refresh) makes every view
        // below be recomputed; no view is updated on its own.
        if ((dirtyFlags & 0x7L) != 0) {

                // read activity.obsRecordFlagInt
                activityObsRecordFlagInt = (activity != null) ? activity.obsRecordFlagInt : null;

                // Moves the listener from any earlier obsRecordFlagInt to this one, so later
                // changes reach onFieldChange with id 0; with a null activity nothing is observed.
                updateRegistration(0, activityObsRecordFlagInt);


                // A null activity or field leaves the value at 0, which matches none of 1, 3 or 4,
                // so all three tests below are false and the views take their default state.
                if (activityObsRecordFlagInt != null) {
                    // read activity.obsRecordFlagInt.get()
                    activityObsRecordFlagIntGet = activityObsRecordFlagInt.get();
                }


                // 1: recording
                activityObsRecordFlagIntRecording = (activityObsRecordFlagIntGet) == (1);
                // 4: playing
                activityObsRecordFlagIntPlaying = (activityObsRecordFlagIntGet) == (4);
                // 3: record complete
                activityObsRecordFlagIntRecordComplete = (activityObsRecordFlagIntGet) == (3);
            if((dirtyFlags & 0x7L) != 0) {
                if(activityObsRecordFlagIntRecording) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(activityObsRecordFlagIntPlaying) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(activityObsRecordFlagIntRecordComplete) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read playing ? View.GONE : View.VISIBLE
                activityObsRecordFlagIntPlayingViewGONEViewVISIBLE = ((activityObsRecordFlagIntPlaying) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read playing ? View.VISIBLE : View.GONE
                activityObsRecordFlagIntPlayingViewVISIBLEViewGONE = ((activityObsRecordFlagIntPlaying) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read record complete || playing
                activityObsRecordFlagIntRecordCompleteOrPlaying = ((activityObsRecordFlagIntRecordComplete) ? (true) : (activityObsRecordFlagIntPlaying));
                // read recording || playing
                activityObsRecordFlagIntRecordingOrPlaying = ((activityObsRecordFlagIntRecording) ? (true) : (activityObsRecordFlagIntPlaying));
            if((dirtyFlags & 0x7L) != 0) {
                if(activityObsRecordFlagIntRecordCompleteOrPlaying) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(activityObsRecordFlagIntRecordingOrPlaying) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read (record complete || playing) ? View.GONE : View.VISIBLE
                activityObsRecordFlagIntRecordCompleteOrPlayingViewGONEViewVISIBLE = ((activityObsRecordFlagIntRecordCompleteOrPlaying) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (record complete || playing) ? View.VISIBLE : View.GONE
                activityObsRecordFlagIntRecordCompleteOrPlayingViewVISIBLEViewGONE = ((activityObsRecordFlagIntRecordCompleteOrPlaying) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (recording || playing) ? View.GONE : View.VISIBLE
                activityObsRecordFlagIntRecordingOrPlayingViewGONEViewVISIBLE = ((activityObsRecordFlagIntRecordingOrPlaying) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example with value 1: recording is true, so the camera and flash switches and the cancel
        // layout and video player are gone, while the record button and surface stay visible.
        // Value 3 shows the cancel layout, hides the record button and keeps camera, flash and
        // surface visible. Value 4 hides the surface, camera, flash and record button and shows
        // the cancel layout and video player.
        if ((dirtyFlags & 0x7L) != 0) {

            // The cancel layout and the record button use opposite sides of the same test, so
            // exactly one of them is visible at any time.
            this.idCancelCompleteRl.setVisibility(activityObsRecordFlagIntRecordCompleteOrPlayingViewVISIBLEViewGONE);
            this.idChangeCameraIv.setVisibility(activityObsRecordFlagIntRecordingOrPlayingViewGONEViewVISIBLE);
            this.idChangeFlashIv.setVisibility(activityObsRecordFlagIntRecordingOrPlayingViewGONEViewVISIBLE);
            this.idRecordBtn.setVisibility(activityObsRecordFlagIntRecordCompleteOrPlayingViewGONEViewVISIBLE);
            // The surface and the video player are likewise opposite: only value 4 swaps them.
            this.idSurfaceView.setVisibility(activityObsRecordFlagIntPlayingViewGONEViewVISIBLE);
            this.idVideoPlay.setVisibility(activityObsRecordFlagIntPlayingViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ActivityVideoRecord2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoRecord2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root and attachToRoot arguments are passed through unchanged to the inflation of
        // activity_video_record2.
        return DataBindingUtil.<ActivityVideoRecord2Binding>inflate(inflater, R.layout.activity_video_record2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideoRecord2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoRecord2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return bind(inflater.inflate(R.layout.activity_video_record2, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVideoRecord2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoRecord2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag of activity_video_record2; any other view, including
        // one with a null tag, is rejected with a RuntimeException before any cast.
        if (!"layout/activity_video_record2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoRecord2Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
