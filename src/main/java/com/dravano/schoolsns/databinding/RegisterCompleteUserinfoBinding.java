/*
 * Holds the views of the user-info completion layout and wires three clickable views to handlers
 * on an activity object. setActivity stores the activity, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the lock. When bit 0x1 or
 * 0x2 is set, it gives each view a reusable listener that forwards clicks to clickUserPhotoEdit,
 * clickEditSex or clickPostUserInfo, or sets null listeners when no activity is set. Instances
 * come from the static inflate and bind methods, which end in the constructor.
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
 * Binds register_complete_userinfo: the photo (clickUserPhotoEdit), the sex (clickEditSex) and the
 * done text (clickPostUserInfo).
 */
public class RegisterCompleteUserinfoBinding extends ViewDataBinding {

    /**
     * Both tables are null: the layout includes no other layout and has no views reached only by
     * id, so every view comes from its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView idUserPhoto;
    @NonNull
    public final android.widget.TextView idUserSex;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The untagged done text at binding index 3; its clicks go to clickPostUserInfo.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_user.activity.RegisterCompleteUserInfoActivity mActivity;
    // listeners
    private OnClickListenerImpl mActivityClickUserPhotoEditAndroidViewViewOnClickListener;
    /**
     * These listener objects are created on the first bind that has an activity and reused
     * afterwards, with only their target activity replaced.
     */
    private OnClickListenerImpl1 mActivityClickEditSexAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityClickPostUserInfoAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns four views by binding index: 0 the root layout, 1 the
     * photo, 2 the sex text, 3 the done text. Their tags are cleared after lookup, and the closing
     * invalidateAll schedules the first bind.
     */
    public RegisterCompleteUserinfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means this binding watches no observable objects, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idUserPhoto = (android.widget.ImageView) bindings[1];
        this.idUserPhoto.setTag(null);
        this.idUserSex = (android.widget.TextView) bindings[2];
        this.idUserSex.setTag(null);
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
                // Bit 0x2 marks a full rebind; executeBindings tests it with the 0x3 mask, so
                // every listener is set again even when no activity has been given.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that setActivity and executeBindings use to write the flags.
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
        // 3 is the variable id used for activity here; any other id is refused by returning false,
        // and the state is left unchanged.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_user.activity.RegisterCompleteUserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.module_user.activity.RegisterCompleteUserInfoActivity Activity) {
        // The value is stored before the dirty bit is set and the rebind requested, so the pass
        // that follows sees the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_user.activity.RegisterCompleteUserInfoActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so a setActivity that runs during this
        // pass sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.module_user.activity.RegisterCompleteUserInfoActivity activity = mActivity;
        android.view.View.OnClickListener activityClickUserPhotoEditAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityClickEditSexAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityClickPostUserInfoAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the activity bit and the full-rebind bit. Example: after the constructor
        // the flags are 0x2 and no activity is set, so all three views get a null listener; after
        // setActivity(a) the flags include 0x1 and each view gets a listener bound to a.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity::clickUserPhotoEdit
                    activityClickUserPhotoEditAndroidViewViewOnClickListener = ((mActivityClickUserPhotoEditAndroidViewViewOnClickListener == null) ? (mActivityClickUserPhotoEditAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickUserPhotoEditAndroidViewViewOnClickListener).setValue(activity);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity::clickEditSex
                    activityClickEditSexAndroidViewViewOnClickListener = ((mActivityClickEditSexAndroidViewViewOnClickListener == null) ? (mActivityClickEditSexAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityClickEditSexAndroidViewViewOnClickListener).setValue(activity);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity::clickPostUserInfo
                    activityClickPostUserInfoAndroidViewViewOnClickListener = ((mActivityClickPostUserInfoAndroidViewViewOnClickListener == null) ? (mActivityClickPostUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityClickPostUserInfoAndroidViewViewOnClickListener).setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.idUserPhoto.setOnClickListener(activityClickUserPhotoEditAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.idUserSex.setOnClickListener(activityClickEditSexAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setOnClickListener(activityClickPostUserInfoAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_user.activity.RegisterCompleteUserInfoActivity value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.module_user.activity.RegisterCompleteUserInfoActivity value) {
            this.value = value;
            // Returning null for a null activity makes the caller attach no listener, instead of
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings attached this listener, since setValue
            // returns null otherwise.
            this.value.clickUserPhotoEdit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_user.activity.RegisterCompleteUserInfoActivity value;
        public OnClickListenerImpl1 setValue(com.dravano.schoolsns.module_user.activity.RegisterCompleteUserInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickEditSex(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_user.activity.RegisterCompleteUserInfoActivity value;
        public OnClickListenerImpl2 setValue(com.dravano.schoolsns.module_user.activity.RegisterCompleteUserInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickPostUserInfo(arg0); 
        }
    }
    @NonNull
    public static RegisterCompleteUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterCompleteUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RegisterCompleteUserinfoBinding>inflate(inflater, R.layout.register_complete_userinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterCompleteUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterCompleteUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind's tag check to
        // confirm the right layout was used.
        return bind(inflater.inflate(R.layout.register_complete_userinfo, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterCompleteUserinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterCompleteUserinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/register_complete_userinfo_0; any other view,
        // including one with a null tag, throws.
        if (!"layout/register_complete_userinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterCompleteUserinfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
