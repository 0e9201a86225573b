/*
 * Wraps an inflated launch layout, holding its image, its countdown text and its root, and routes
 * a tap on the countdown to the bound LaunchActivity. The static inflate and bind factories create
 * an instance. The constructor maps the views and schedules a first full rebind, and
 * executeBindings later attaches the click listener. The setters, the click callback and
 * executeBindings share the mActivity reference and the mDirtyFlags bit set, which is read and
 * written under the instance lock.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the launch screen: the launch image and the skip countdown text that
 * LaunchActivity sets; tapping the countdown skips to activity.enterMainActivity().
 */
public class ActivityLaunchBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns; the tagged root
        // takes slot 0, so the image gets slot 1 and the countdown slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_launch_image, 1);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_tv_count_down, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView idLaunchImage;
    @NonNull
    public final android.widget.TextView idTvCountDown;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.LaunchActivity mActivity;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ActivityLaunchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 0 tells the base class that no observable fields are watched, so onFieldChange never
        // receives an id to handle.
        super(bindingComponent, root, 0);
        // The 3 sizes the result array to hold the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idLaunchImage = (android.widget.ImageView) bindings[1];
        this.idTvCountDown = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's layout tag keeps it from being bound a second time.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Field initialisers have already run at this point, so this replaces the all-ones start
        // value of mDirtyFlags with just the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending activity bit is dropped; the full-rebind
                // bit already covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dravano.schoolsns.activity.LaunchActivity) variable);
        }
        else {
            // An unknown variable id is reported as not set rather than throwing, so a caller can
            // offer the same variable to several bindings.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.LaunchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only marks the change: the countdown listener reads mActivity at click time, so no
            // view has to be updated when only the activity changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.LaunchActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The listener is attached only on a full rebind. For example, after setActivity alone the
     * dirty value is 0x1, so this pass changes no view, yet a later tap still reaches the new
     * activity through mActivity.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs during the pass
            // sets new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.activity.LaunchActivity activity = mActivity;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.idTvCountDown.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.dravano.schoolsns.activity.LaunchActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // Reads mActivity once into a local, so the null check and the call use the same
        // reference; when no activity is set, a tap does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.enterMainActivity();
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding it creates for
        // it.
        return android.databinding.DataBindingUtil.<ActivityLaunchBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_launch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root's tag in bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_launch, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLaunchBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLaunchBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag marks the root of this exact layout; any other view, including one with no tag,
        // is rejected with an exception.
        if (!"layout/activity_launch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLaunchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
