/*
 * Binds the registration pager's photo page layout, viewpager_register_user_photo, and holds the
 * RegisterUserInfoActivity as its one variable. It exposes two ImageViews as public fields.
 * Inflating or binding first checks the root's layout tag. The constructor then maps the root and
 * the two id-marked views into a 3-slot array and marks the binding dirty. setActivity,
 * invalidateAll, hasPendingBindings and executeBindings share a dirty mask guarded by the object's
 * lock, with bit 0x1 for the activity and 0x2 for a full rebind.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the photo page of the registration pager: the photo (idUserPhotoImageview)
 * and the ring shown until a photo is chosen (idPhotoRing).
 */
public class ViewpagerRegisterPhotoBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: the ring to 1 and the photo to 2. Slot 0
        // is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_photo_ring, 1);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_user_photo_imageview, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView idPhotoRing;
    @NonNull
    public final android.widget.ImageView idUserPhotoImageview;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.RegisterUserInfoActivity mActivity;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewpagerRegisterPhotoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // 3 is the slot count: the root plus the two views found by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // These casts expect both ids to name ImageViews; any other view type throws
        // ClassCastException here.
        this.idPhotoRing = (android.widget.ImageView) bindings[1];
        this.idUserPhotoImageview = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared so this view cannot pass the bind check again.
        // setRootTag attaches this binding to the root for DataBindingUtil lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2 alone; bits set earlier by setActivity are not
                // kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means setActivity or invalidateAll ran since the last executeBindings
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.activity. Other ids return false without touching state.
        if (BR.activity == variableId) {
            setActivity((com.dravano.schoolsns.activity.RegisterUserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.RegisterUserInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed; the lock keeps it from racing with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.RegisterUserInfoActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset are one locked step, so a flag set during the pass survives for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.activity.RegisterUserInfoActivity activity = mActivity;

    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ViewpagerRegisterPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewpagerRegisterPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ViewpagerRegisterPhotoBinding>inflate(inflater, com.dravano.schoolsns.R.layout.viewpager_register_user_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewpagerRegisterPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewpagerRegisterPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the view gets no parent layout params before bind checks
        // its tag.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.viewpager_register_user_photo, null, false), bindingComponent);
    }
    @NonNull
    public static ViewpagerRegisterPhotoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewpagerRegisterPhotoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/viewpager_register_user_photo_0 passes; the info page's root,
        // or a root already bound here, throws a RuntimeException.
        if (!"layout/viewpager_register_user_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewpagerRegisterPhotoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
