/*
 * Connects the video edit screen's layout to two variables. The activity's two handlers become
 * click listeners on the cover image and on the post text. The header view model is passed into
 * the included header binding. Each setter sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits were set. The header binding is a child of this one, so invalidateAll, hasPendingBindings
 * and executeBindings all reach into it too.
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
 * Binds activity_video_edit: header, the cover (onEditCoverClick), title and description boxes, and
 * a post text (onPostTvClick).
 */
public class ActivityVideoEditBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has six view slots. The root, slot 0, contains an include_header layout whose
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
        // Views that have ids but no binding expressions, here the two edit boxes, are recorded
        // here so mapBindings still places them in slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_et_title, 4);
        sViewsWithIds.put(R.id.id_et_describe, 5);
    }
    // views
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView idIvCover;
    @NonNull
    public final android.widget.EditText idEtTitle;
    @NonNull
    public final android.widget.EditText idEtDescribe;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_video.activity.VideoEditActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // listeners
    private OnClickListenerImpl mActivityOnEditCoverClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityOnPostTvClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityVideoEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding can watch; the header view model
        // uses local field 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and fills a six-entry array by slot: 0 root, 1
        // header binding, 2 cover, 3 post text, 4 and 5 edit boxes. The casts below depend on that
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idEtDescribe = (android.widget.EditText) bindings[5];
        this.idEtTitle = (android.widget.EditText) bindings[4];
        this.idIvCover = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        // Bound views carry tags in the layout so mapBindings can find them; clearing the tag once
        // mapping is done leaves it free for other use.
        this.idIvCover.setTag(null);
        this.mboundView1 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        // Registers the header binding as a contained child so it is driven together with this
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks that executeBindings tests, 0x5 and 0x6, so a full
                // invalidation reruns every block with both variables as they stand.
                mDirtyFlags = 0x4L;
        }
        // The header binding is invalidated as well, otherwise its own views would keep stale
        // values after a full reset.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or if the contained header
            // binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter; an id this layout doesn't use returns false instead
        // of throwing.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_video.activity.VideoEditActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.module_video.activity.VideoEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity, which drives both click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_video.activity.VideoEditActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // updateRegistration(0, ...) moves the observer on local field 0 to the new model, so
        // later property changes of that model arrive in onFieldChange with id 0 and the previous
        // model is no longer listened to.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header view model, is registered; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Any property change of the model rebinds what reads it.
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // Returning true tells the base class that a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step, so a setter running during the binding
        // pass sets fresh bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.module_video.activity.VideoEditActivity activity = mActivity;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        android.view.View.OnClickListener activityOnEditCoverClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnPostTvClickAndroidViewViewOnClickListener = null;

        // The mask 0x5 combines the activity bit 0x1 with the full bit 0x4. Example: after
        // setActivity alone the flags are 0x1, and 0x1 & 0x5 = 1, so the listeners are rebuilt.
        // After setHeaderViewModel alone the flags are 0x2, and 0x2 & 0x5 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null activity both listeners stay null, and the setOnClickListener calls
                // below then clear the views' old listeners. Otherwise the one listener object
                // held in the field is reused and pointed at the current activity.
                if (activity != null) {
                    // read activity::onEditCoverClick
                    activityOnEditCoverClickAndroidViewViewOnClickListener = ((mActivityOnEditCoverClickAndroidViewViewOnClickListener == null) ? (mActivityOnEditCoverClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnEditCoverClickAndroidViewViewOnClickListener).setValue(activity);
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                if (activity != null) {
                    // read activity::onPostTvClick
                    activityOnPostTvClickAndroidViewViewOnClickListener = ((mActivityOnPostTvClickAndroidViewViewOnClickListener == null) ? (mActivityOnPostTvClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnPostTvClickAndroidViewViewOnClickListener).setValue(activity);
                }
        }
        // The mask 0x6 combines the header model bit 0x2 with the full bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.idIvCover.setOnClickListener(activityOnEditCoverClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setOnClickListener(activityOnPostTvClickAndroidViewViewOnClickListener);
        }
        // Runs the header binding's pending work in the same pass, after its model was set above,
        // so the header shows the new model without waiting for its own rebind.
        executeBindingsOn(mboundView1);
    }
    /**
     * Forwards clicks to the held activity's onEditCoverClick. A single instance is kept per
     * binding and repointed by setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_video.activity.VideoEditActivity value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.module_video.activity.VideoEditActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditCoverClick(arg0); 
        }
    }
    /**
     * Same pattern as the cover listener, forwarding clicks to onPostTvClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_video.activity.VideoEditActivity value;
        public OnClickListenerImpl1 setValue(com.dravano.schoolsns.module_video.activity.VideoEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPostTvClick(arg0); 
        }
    }
    @NonNull
    public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVideoEditBinding>inflate(inflater, R.layout.activity_video_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies here too.
        return bind(inflater.inflate(R.layout.activity_video_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVideoEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/activity_video_edit_0. A view from any
        // other layout is rejected with a RuntimeException naming the tag it found.
        if (!"layout/activity_video_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
