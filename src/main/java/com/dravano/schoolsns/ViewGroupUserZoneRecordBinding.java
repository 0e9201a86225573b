/*
 * Binds a row of four TextViews to the counts of one UserOtherInfoModel and to an isMe flag. Each
 * setter stores its value, raises bit 0x1 (model) or 0x2 (isMe) and requests a rebind, and the
 * model is also observed as field 0, so a notification for all its properties raises 0x1 again.
 * executeBindings takes and clears the bits. It rebuilds the four texts when the model or a full
 * invalidation is dirty, and recomputes the fourth view's visibility when isMe or a full
 * invalidation is dirty.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the count row of a user's page: likes, followed, followers and, on one's own
 * page (isMe), visitors, from the UserOtherInfoModel.
 */
public class ViewGroupUserZoneRecordBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, shows the model's upCount.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2, shows followCount.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3, shows followByCount.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 4, shows accessCount; it is the only view whose visibility depends on isMe.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel mOtherUserInfoModel;
    /**
     * Defaults to false, so until setIsMe(true) is called the first pass hides the fourth count.
     */
    @Nullable
    private boolean mIsMe;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewGroupUserZoneRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One observed field, id 0, used for the model in setOtherUserInfoModel.
        super(bindingComponent, root, 1);
        // Five slots, all found by binding tag: 0 the root and 1 to 4 the count views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x5 and 0x6 masks, so a full invalidation rewrites all
                // four texts and the visibility.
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
        // Routes by BR id to the typed setters; other ids return false and change nothing.
        if (BR.otherUserInfoModel == variableId) {
            setOtherUserInfoModel((com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel) variable);
        }
        else if (BR.isMe == variableId) {
            setIsMe((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOtherUserInfoModel(@Nullable com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel OtherUserInfoModel) {
        // Moves the change listener from the previous model to this one under field id 0; null
        // only removes the old registration.
        updateRegistration(0, OtherUserInfoModel);
        this.mOtherUserInfoModel = OtherUserInfoModel;
        synchronized(this) {
            // The OR keeps an isMe bit already raised, so both parts update in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.otherUserInfoModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel getOtherUserInfoModel() {
        return mOtherUserInfoModel;
    }

    public void setIsMe(@Nullable boolean IsMe) {
        this.mIsMe = IsMe;
        synchronized(this) {
            // Bit 0x2 alone reaches only the visibility block, so the four texts keep their
            // values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMe);
        super.requestRebind();
    }
    @Nullable
    public boolean getIsMe() {
        return mIsMe;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field id 0 is the model; other ids return false and trigger no rebind.
            case 0 :
                return onChangeOtherUserInfoModel((com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtherUserInfoModel(com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel OtherUserInfoModel, int fieldId) {
        // Reacts only to an all-properties notification; a single named property change returns
        // false and is not handled here.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel otherUserInfoModel = mOtherUserInfoModel;
        boolean isMe = mIsMe;
        // The locals start empty, and only values computed under a dirty mask are written below.
        java.lang.String upCountText = null;
        java.lang.String followCountText = null;
        java.lang.String followByCountText = null;
        java.lang.String accessCountText = null;
        int isMeVisibility = 0;

        // Mask 0x5 is model (0x1) plus full invalidation (0x4); after setOtherUserInfoModel alone
        // the flags are 0x1, so this block runs but the 0x6 blocks do not.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model the four texts stay null; otherwise String.valueOf turns each
                // count into text, so an upCount of 12 becomes "12".
                if (otherUserInfoModel != null) {
                    // read otherUserInfoModel.upCount, followCount, followByCount, accessCount
                    upCountText = java.lang.String.valueOf(otherUserInfoModel.getUpCount());
                    followCountText = java.lang.String.valueOf(otherUserInfoModel.getFollowCount());
                    followByCountText = java.lang.String.valueOf(otherUserInfoModel.getFollowByCount());
                    accessCountText = java.lang.String.valueOf(otherUserInfoModel.getAccessCount());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // visitors are shown on one's own page only
                isMeVisibility = isMe ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Uses the same 0x5 mask as the read above, so texts are written only in a pass that
        // recomputed them, in slot order 1 to 4.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, upCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, followCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, followByCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, accessCountText);
        }
        // Kept apart from the text update, so setIsMe(true) alone (flags 0x2) makes view 4 VISIBLE
        // without touching any text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView4.setVisibility(isMeVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ViewGroupUserZoneRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGroupUserZoneRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewGroupUserZoneRecordBinding>inflate(inflater, com.dravano.schoolsns.R.layout.viewgroup_userzone_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewGroupUserZoneRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGroupUserZoneRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes give no LayoutParams, then
        // checks the tag through bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.viewgroup_userzone_record, null, false), bindingComponent);
    }
    @NonNull
    public static ViewGroupUserZoneRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGroupUserZoneRecordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag or one for another layout throws before any view is cast, and the message
        // shows the tag found.
        if (!"layout/viewgroup_userzone_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGroupUserZoneRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): otherUserInfoModel
        flag 1 (0x2L): isMe
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
