/*
 * Binds the camera-record screen's views to a CameraRecordFragment. Three ObservableBoolean fields
 * on the fragment decide whether the camera or the photo preview shows, whether the record-time
 * row shows, and the shoot button's label and icon. Three click listeners send taps back to
 * fragment methods. Each change sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * then takes and clears those bits under the lock and updates only the views whose bits are set.
 * Listeners are attached only on a full rebind, and clicks read the current fragment at tap time.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravano.schoolsns.R;

public class FragmentCameraRecordBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, mapped to their slot in the bindings
     * array; they fill slots 8 and 9, the last of the ten.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_fl_contain, 8);
        sViewsWithIds.put(R.id.id_tv_record_time, 9);
    }
    // views
    @NonNull
    public final com.otaliastudios.cameraview.CameraView camera;
    @NonNull
    public final android.widget.FrameLayout idFlContain;
    @NonNull
    public final android.widget.ImageView idPhotoPreview;
    @NonNull
    public final android.widget.TextView idTvRecordTime;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView recordingText;
    @NonNull
    private final android.widget.TextView nextText;
    @NonNull
    private final android.widget.ImageView switchCameraView;
    @NonNull
    private final android.widget.LinearLayout recordTimeLayout;
    @NonNull
    private final android.widget.ImageView shootView;
    // variables
    @Nullable
    private com.dravano.schoolsns.fragments.CameraRecordFragment mFragment;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x10. Per the
     * flag mapping at the end, 0x1–0x4 are the three observables, 0x8 the fragment and 0x10 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback12;
    /**
     * The three listeners are built once in the constructor and attached during the first full
     * bind. Their source ids select the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;

    public FragmentCameraRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves the observable slots 0–2 that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3);
        // Ten slots, indexes 0–9; each cast below must match the kind of view at that slot in the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.camera = (com.otaliastudios.cameraview.CameraView) bindings[3];
        // Views located by binding tag get that tag cleared; idFlContain and idTvRecordTime, found
        // by id, keep theirs.
        this.camera.setTag(null);
        this.idFlContain = (android.widget.FrameLayout) bindings[8];
        this.idPhotoPreview = (android.widget.ImageView) bindings[4];
        this.idPhotoPreview.setTag(null);
        this.idTvRecordTime = (android.widget.TextView) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recordingText = (android.widget.TextView) bindings[1];
        this.recordingText.setTag(null);
        this.nextText = (android.widget.TextView) bindings[2];
        this.nextText.setTag(null);
        this.switchCameraView = (android.widget.ImageView) bindings[5];
        this.switchCameraView.setTag(null);
        this.recordTimeLayout = (android.widget.LinearLayout) bindings[6];
        this.recordTimeLayout.setTag(null);
        this.shootView = (android.widget.ImageView) bindings[7];
        this.shootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Source id 3 belongs to the shoot icon (mCallback12), 1 to the next text and 2 to the
        // switch-camera icon, matching the attachments in executeBindings.
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Forces the first pass of executeBindings to set every view and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 is part of every mask tested in executeBindings,
                // so every branch runs and the per-observable bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is marked but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted. Any other id returns false and changes nothing, and an
        // object of the wrong class fails the cast.
        if (37 == variableId) {
            setFragment((com.dravano.schoolsns.fragments.CameraRecordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dravano.schoolsns.fragments.CameraRecordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x8 is part of all three observable masks (0x19, 0x1a, 0x1c), so a new fragment
            // makes the next pass re-read and re-register all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.CameraRecordFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 photo preview, 1 record time, 2
        // recording. Returning true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onShowPhotoPreViewChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onShowRecordTimeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onRecordingChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onShowPhotoPreViewChanged(android.databinding.ObservableBoolean ObsShowPhotoPreView, int fieldId) {
        // Only field id 0 counts as a change. Its bit 0x1 then limits the next pass to the branch
        // masked by 0x19.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowRecordTimeChanged(android.databinding.ObservableBoolean ObsShowRecordTime, int fieldId) {
        // Same pattern with bit 0x2, which reaches only the 0x1a branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecordingChanged(android.databinding.ObservableBoolean ObsRecording, int fieldId) {
        // Same pattern with bit 0x4, which reaches only the 0x1c branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means changes that arrive during
            // this pass mark fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int photoPreviewVisibility = 0;
        boolean ObsShowPhotoPreViewGet = false;
        boolean ObsShowRecordTimeGet = false;
        java.lang.String recordingLabel = null;
        boolean ObsRecordingGet = false;
        int recordTimeVisibility = 0;
        android.databinding.ObservableBoolean FragmentObsShowPhotoPreView = null;
        android.databinding.ObservableBoolean FragmentObsShowRecordTime = null;
        android.databinding.ObservableBoolean FragmentObsRecording = null;
        android.graphics.drawable.Drawable shootDrawable = null;
        int cameraVisibility = 0;
        // The fragment is read once. A null fragment gives null observables, so every value falls
        // back to false.
        com.dravano.schoolsns.fragments.CameraRecordFragment Fragment = mFragment;

        // Example: after only obsShowPhotoPreView changes, dirtyFlags is 0x1. 0x1 & 0x19 is
        // nonzero, but 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the preview/camera branch runs
        // and only those two views are written below.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Preview and camera swap: true shows the preview and makes the camera GONE, and
                // false (including a null fragment) does the reverse. GONE rather than INVISIBLE
                // means the hidden view takes no space.
                if((dirtyFlags & 0x19L) != 0) {
                        // read Fragment.obsShowPhotoPreView
                        FragmentObsShowPhotoPreView = (Fragment != null) ? Fragment.obsShowPhotoPreView : null;
                        // Ties slot 0 to the current observable so its later changes reach
                        // onFieldChange case 0. This is redone on every pass that reads it, so a
                        // replaced fragment's observable takes over.
                        updateRegistration(0, FragmentObsShowPhotoPreView);
                        // read Fragment.obsShowPhotoPreView.get()
                        ObsShowPhotoPreViewGet = (FragmentObsShowPhotoPreView != null) ? FragmentObsShowPhotoPreView.get() : false;
                    if((dirtyFlags & 0x19L) != 0) {
                        if (ObsShowPhotoPreViewGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read Fragment.obsShowPhotoPreView.get() ? View.VISIBLE : View.GONE
                        photoPreviewVisibility = ObsShowPhotoPreViewGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read Fragment.obsShowPhotoPreView.get() ? View.GONE : View.VISIBLE
                    cameraVisibility = (ObsShowPhotoPreViewGet) ? View.GONE : View.VISIBLE;
                }
                // The record-time row is VISIBLE only when obsShowRecordTime is true, and GONE
                // otherwise or with no fragment.
                if((dirtyFlags & 0x1aL) != 0) {
                        // read Fragment.obsShowRecordTime
                        FragmentObsShowRecordTime = (Fragment != null) ? Fragment.obsShowRecordTime : null;
                        // Slot 1, matching onFieldChange case 1.
                        updateRegistration(1, FragmentObsShowRecordTime);
                        // read Fragment.obsShowRecordTime.get()
                        ObsShowRecordTimeGet = (FragmentObsShowRecordTime != null) ? FragmentObsShowRecordTime.get() : false;
                    if((dirtyFlags & 0x1aL) != 0) {
                        if (ObsShowRecordTimeGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read Fragment.obsShowRecordTime.get() ? View.VISIBLE : View.GONE
                        recordTimeVisibility = ObsShowRecordTimeGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // obsRecording chooses one of two fixed labels for recordingText and either
                // ic_recording or ic_shooting for the shoot icon. False or a null fragment gives
                // the second label and ic_shooting.
                if((dirtyFlags & 0x1cL) != 0) {
                        // read Fragment.obsRecording
                        FragmentObsRecording = (Fragment != null) ? Fragment.obsRecording : null;
                        // Slot 2, matching onFieldChange case 2.
                        updateRegistration(2, FragmentObsRecording);
                        // read Fragment.obsRecording.get()
                        ObsRecordingGet = (FragmentObsRecording != null) ? FragmentObsRecording.get() : false;
                    if((dirtyFlags & 0x1cL) != 0) {
                        if (ObsRecordingGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read (Fragment.obsRecording.get() ? "录制" : "拍摄")
                        recordingLabel = ObsRecordingGet ? "录制" : "拍摄";
                    // read Fragment.obsRecording.get() ? @drawable/ic_recording : @drawable/ic_shooting
                    shootDrawable = ObsRecordingGet ? getDrawableFromResource(this.shootView, R.drawable.ic_recording) : getDrawableFromResource(this.shootView, R.drawable.ic_shooting);
                }

        }
        // Views are written only under the same masks used above, so a branch that was skipped
        // never overwrites its view with the default its local started at.
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recordingText, recordingLabel);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shootView, shootDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.recordTimeLayout.setVisibility(recordTimeVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.camera.setVisibility(cameraVisibility);
            this.idPhotoPreview.setVisibility(photoPreviewVisibility);
        }
        // Listeners are set only on a full rebind. They stay correct across fragment changes
        // because the fragment is looked up when the view is tapped.
        if ((dirtyFlags & 0x10L) != 0) {
            this.nextText.setOnClickListener(mCallback10);
            this.switchCameraView.setOnClickListener(mCallback11);
            this.shootView.setOnClickListener(mCallback12);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFragment into a local once, so the null check and the call see the same
        // object. With no fragment set, the tap does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.dravano.schoolsns.fragments.CameraRecordFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.onShootClick();
                }
                break;
            }
            // The next text calls the fragment without passing the view.
            case 1: {
                // localize variables for thread safety
                com.dravano.schoolsns.fragments.CameraRecordFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.onNextClick();
                }
                break;
            }
            // The switch-camera icon passes the tapped view on to the fragment.
            case 2: {
                // localize variables for thread safety
                com.dravano.schoolsns.fragments.CameraRecordFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.onSwitchCameraClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentCameraRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentCameraRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes this layout maps to this binding class.
        return (FragmentCameraRecordBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dravano.schoolsns.R.layout.fragment_camera_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCameraRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentCameraRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then goes through bind
        // for the tag check.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.fragment_camera_record, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCameraRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentCameraRecordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's binding tag. Any other view, including one from
        // another layout, throws a RuntimeException before anything is built.
        if (!"layout/fragment_camera_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCameraRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Fragment.obsShowPhotoPreView
        flag 1 (0x2L): Fragment.obsShowRecordTime
        flag 2 (0x4L): Fragment.obsRecording
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
