/*
 * Binds the school step of registration completion: four text views (skip, high school,
 * university, done) whose clicks call four different methods on a RegisterCompleteUserSchool
 * activity. setActivity stores the activity, sets dirty bit 0x1 and schedules executeBindings. A
 * full invalidation sets bit 0x2 instead. Either bit makes the pass rebuild all four listeners
 * from the current activity and assign them to their views. Each listener is a small nested class
 * whose instance is cached in a field and retargeted by setValue. When the activity is null, each
 * view receives a null listener.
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
 * Binds register_complete_user_school: skip text, the high school and university choices and the
 * done text, each calling its click action on the activity.
 */
public class RegisterCompleteUserSchoolBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are registered by id. All five are taken from their fixed slots in the mapped
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView idHighSchool;
    @NonNull
    public final android.widget.TextView idUniversitySchool;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_user.activity.RegisterCompleteUserSchool mActivity;
    // listeners
    private OnClickListenerImpl mActivityClickSkipActionAndroidViewViewOnClickListener;
    /**
     * Each listener field holds one cached instance. It is created the first time it is needed and
     * retargeted on later passes instead of being recreated.
     */
    private OnClickListenerImpl1 mActivityClickSelectHighSchoolActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityClickSelectUniversityActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityClickPostActionAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RegisterCompleteUserSchoolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the skip text at 1, the high school text at 2, the university
        // text at 3 and the done text at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idHighSchool = (android.widget.TextView) bindings[2];
        this.idHighSchool.setTag(null);
        this.idUniversitySchool = (android.widget.TextView) bindings[3];
        this.idUniversitySchool.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after every slot has been assigned and had its binding
        // tag cleared.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because every branch in executeBindings tests the mask
                // 0x3.
                mDirtyFlags = 0x2L;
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
        // Id 3 goes to setActivity. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_user.activity.RegisterCompleteUserSchool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.module_user.activity.RegisterCompleteUserSchool Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is covered by the 0x3 mask, so the next pass rebuilds all four listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        // Schedules the rebind instead of updating the listeners immediately.
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_user.activity.RegisterCompleteUserSchool getActivity() {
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
            mDirtyFlags = 0;
        }
        // The pass works from this copy of mActivity taken after the flags were cleared.
        com.dravano.schoolsns.module_user.activity.RegisterCompleteUserSchool activity = mActivity;
        // All four listeners start as null, so with a null activity every view ends the pass with
        // a null listener.
        android.view.View.OnClickListener activityClickSkipActionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityClickSelectHighSchoolActionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityClickSelectUniversityActionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityClickPostActionAndroidViewViewOnClickListener = null;

        // Mask 0x3 is the activity bit 0x1 plus the full-invalidate bit 0x2. For example, a pass
        // with flags 0x2 and a non-null activity builds all four listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the cached listener is not touched and the local stays
                // null.
                if (activity != null) {
                    // read activity::clickSkipAction
                    activityClickSkipActionAndroidViewViewOnClickListener = ((mActivityClickSkipActionAndroidViewViewOnClickListener == null) ? (mActivityClickSkipActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickSkipActionAndroidViewViewOnClickListener).setValue(activity);
                }
        }

        // Same pattern for the high school choice, using the second cached listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity::clickSelectHighSchoolAction
                    activityClickSelectHighSchoolActionAndroidViewViewOnClickListener = ((mActivityClickSelectHighSchoolActionAndroidViewViewOnClickListener == null) ? (mActivityClickSelectHighSchoolActionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityClickSelectHighSchoolActionAndroidViewViewOnClickListener).setValue(activity);
                }
        }

        // Same pattern for the university choice, using the third cached listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity::clickSelectUniversityAction
                    activityClickSelectUniversityActionAndroidViewViewOnClickListener = ((mActivityClickSelectUniversityActionAndroidViewViewOnClickListener == null) ? (mActivityClickSelectUniversityActionAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityClickSelectUniversityActionAndroidViewViewOnClickListener).setValue(activity);
                }
        }

        // Same pattern for the done text, using the fourth cached listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity::clickPostAction
                    activityClickPostActionAndroidViewViewOnClickListener = ((mActivityClickPostActionAndroidViewViewOnClickListener == null) ? (mActivityClickPostActionAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityClickPostActionAndroidViewViewOnClickListener).setValue(activity);
                }
        }
        // Assigned even when the listener is null, which removes any listener set by an earlier
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(activityClickSkipActionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The high school view gets its listener, or null when there is no activity.
            this.idHighSchool.setOnClickListener(activityClickSelectHighSchoolActionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The university view gets its listener, or null when there is no activity.
            this.idUniversitySchool.setOnClickListener(activityClickSelectUniversityActionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The done text gets its listener, or null when there is no activity.
            this.mboundView4.setOnClickListener(activityClickPostActionAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click on the skip text to the stored activity's clickSkipAction.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_user.activity.RegisterCompleteUserSchool value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.module_user.activity.RegisterCompleteUserSchool value) {
            this.value = value;
            // Returns itself only when the target is non-null. setValue(null) stores null and
            // returns null, so the caller's view gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged.
            this.value.clickSkipAction(arg0); 
        }
    }
    /**
     * Forwards a click on the high school choice to clickSelectHighSchoolAction, with the same
     * null-returning setValue rule.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_user.activity.RegisterCompleteUserSchool value;
        public OnClickListenerImpl1 setValue(com.dravano.schoolsns.module_user.activity.RegisterCompleteUserSchool value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickSelectHighSchoolAction(arg0); 
        }
    }
    /**
     * Forwards a click on the university choice to clickSelectUniversityAction, with the same
     * setValue rule.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_user.activity.RegisterCompleteUserSchool value;
        public OnClickListenerImpl2 setValue(com.dravano.schoolsns.module_user.activity.RegisterCompleteUserSchool value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickSelectUniversityAction(arg0); 
        }
    }
    /**
     * Forwards a click on the done text to clickPostAction, with the same setValue rule.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_user.activity.RegisterCompleteUserSchool value;
        public OnClickListenerImpl3 setValue(com.dravano.schoolsns.module_user.activity.RegisterCompleteUserSchool value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickPostAction(arg0); 
        }
    }
    @NonNull
    public static RegisterCompleteUserSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterCompleteUserSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return DataBindingUtil.<RegisterCompleteUserSchoolBinding>inflate(inflater, R.layout.register_complete_user_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterCompleteUserSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterCompleteUserSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent view and validates the root through bind.
        return bind(inflater.inflate(R.layout.register_complete_user_school, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterCompleteUserSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterCompleteUserSchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/register_complete_user_school_0 is accepted. Any other tag
        // throws a RuntimeException before construction.
        if (!"layout/register_complete_user_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterCompleteUserSchoolBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
