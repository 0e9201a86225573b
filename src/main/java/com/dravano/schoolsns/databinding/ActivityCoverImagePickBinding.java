/*
 * Wraps the cover image pick page's view tree, exposing the crop view, app bar and image list, and
 * ties three things to the activity: the folder text's listener, the visibility of a second text,
 * and that text's click. setActivity sets dirty bit 0x2 and requests a rebind. executeBindings
 * reads the activity's obsCareImagePick, registers it as observed slot 0, and shows the text only
 * while it holds true. When that ObservableBoolean changes, onFieldChange sets 0x1 so the next
 * pass recomputes the visibility without rebuilding the folder listener. Clicks on the second text
 * go through a fixed callback that looks up the current activity each time.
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
 * Binds activity_cover_image_pick: the crop view in a collapsing app bar over the image grid,
 * and a folder text that calls the activity's selectFolderClick.
 */
public class ActivityCoverImagePickBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 2 to 6; slots 0, 1 and 7 are the root and the two texts, found
        // by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_parent_layout, 2);
        sViewsWithIds.put(R.id.id_app_bar, 3);
        sViewsWithIds.put(R.id.id_contain, 4);
        sViewsWithIds.put(R.id.id_image_show, 5);
        sViewsWithIds.put(R.id.id_image_rv, 6);
    }
    // views
    @NonNull
    public final android.support.design.widget.CoordinatorLayout idParentLayout;
    @NonNull
    public final android.support.design.widget.AppBarLayout idAppBar;
    @NonNull
    public final android.widget.RelativeLayout idContain;
    @NonNull
    public final com.yalantis.ucrop.view.UCropView idImageShow;
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idImageRv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_video.activity.CoverImagePickActivity mActivity;
    // listeners
    private OnClickListenerImpl mActivitySelectFolderClickAndroidViewViewOnClickListener;
    /**
     * Created once in the constructor and never replaced, because it reads the activity at click
     * time rather than holding it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCoverImagePickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by obsCareImagePick.
        super(bindingComponent, root, 1);
        // Fills 8 slots in one walk of the tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.idAppBar = (android.support.design.widget.AppBarLayout) bindings[3];
        this.idContain = (android.widget.RelativeLayout) bindings[4];
        this.idImageRv = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[6];
        this.idImageShow = (com.yalantis.ucrop.view.UCropView) bindings[5];
        this.idParentLayout = (android.support.design.widget.CoordinatorLayout) bindings[2];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches mCallback1, so the callback is set on full
                // passes only.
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
        // 3 is the activity's binding id; any other id returns false.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_video.activity.CoverImagePickActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.module_video.activity.CoverImagePickActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_video.activity.CoverImagePickActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 always holds the activity's obsCareImagePick, registered in
                // executeBindings.
                return onChangeActivityObsCareImagePick((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObsCareImagePick(android.databinding.ObservableBoolean ActivityObsCareImagePick, int fieldId) {
        // Reacts only to BR._all, the id an ObservableBoolean reports when its value is set; any
        // other id returns false and no rebind follows.
        if (fieldId == com.dravano.schoolsns.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from a snapshot of the activity, so a concurrent setActivity takes effect on the
        // next pass.
        com.dravano.schoolsns.module_video.activity.CoverImagePickActivity activity = mActivity;
        android.view.View.OnClickListener activitySelectFolderClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean activityObsCareImagePick = null;
        int activityObsCareImagePickViewVISIBLEViewGONE = 0;

        // 0x7 means the observable changed (0x1), the activity changed (0x2) or everything was
        // invalidated (0x4); any of these recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {
                if (activity != null) {
                    // read activity.obsCareImagePick
                    activityObsCareImagePick = activity.obsCareImagePick;
                }
                // Runs even when the activity is null, so slot 0 either follows the new observable
                // or is cleared. The visibility then comes out GONE for a null or false value and
                // VISIBLE for true.
                updateRegistration(0, activityObsCareImagePick);
                // @{activity.obsCareImagePick ? View.VISIBLE : View.GONE}
                activityObsCareImagePickViewVISIBLEViewGONE = activityObsCareImagePick != null && activityObsCareImagePick.get() ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x6 leaves out 0x1, so a flip of obsCareImagePick alone keeps the existing folder
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {
                if (activity != null) {
                    // read activity::selectFolderClick
                    activitySelectFolderClickAndroidViewViewOnClickListener = ((mActivitySelectFolderClickAndroidViewViewOnClickListener == null) ? (mActivitySelectFolderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivitySelectFolderClickAndroidViewViewOnClickListener).setValue(activity);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener, from a null activity, clears the folder text's click.
            this.mboundView1.setOnClickListener(activitySelectFolderClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView7.setVisibility(activityObsCareImagePickViewVISIBLEViewGONE);
        }
        // mCallback1 never changes, so it is set only when everything is invalidated.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView7.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The activity is read at click time; if it is null the click does nothing. sourceId is
        // not consulted because this binding registers a single callback.
        com.dravano.schoolsns.module_video.activity.CoverImagePickActivity activity = mActivity;
        if (activity != null) {
            activity.onNextClick();
        }
    }
    /**
     * Holds the activity and forwards folder-text clicks to selectFolderClick; setValue returns
     * null for a null activity so the caller can clear the click.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_video.activity.CoverImagePickActivity value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.module_video.activity.CoverImagePickActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectFolderClick(arg0); 
        }
    }
    @NonNull
    public static ActivityCoverImagePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoverImagePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCoverImagePickBinding>inflate(inflater, R.layout.activity_cover_image_pick, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCoverImagePickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoverImagePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_cover_image_pick, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCoverImagePickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoverImagePickBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker, with a RuntimeException that shows
        // the tag it found.
        if (!"layout/activity_cover_image_pick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCoverImagePickBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity.obsCareImagePick
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
