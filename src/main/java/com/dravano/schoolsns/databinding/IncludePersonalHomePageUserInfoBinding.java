/*
 * Shows one UserOtherInfoModel in a profile block. setUserModel stores the model and sets bit 0x1;
 * executeBindings then loads the avatar thumbnail through ImageBindAdapter and writes the display
 * name, username and follow-users text. No observable fields are registered, so edits made to the
 * model after setUserModel reach the views only when setUserModel or invalidateAll is called
 * again. The schools RecyclerView is only mapped and exposed; no binding here writes to it.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

/**
 * User info block of the personal home page: avatar, name, user name, the "followed by" label
 * and the school list (filled by MyFragmentV2).
 */
public class IncludePersonalHomePageUserInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The school list is located by id into slot 5; slots 0 to 4 are tagged views that receive
        // bound values.
        sViewsWithIds.put(R.id.id_rc_schools, 5);
    }
    // views
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idRcSchools;
    @NonNull
    public final android.widget.TextView idTvFollowUsers;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel mUserModel;

    public IncludePersonalHomePageUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so nothing inside the model is watched for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idRcSchools = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[5];
        // This view is both bound and public: executeBindings sets its text, and callers can also
        // reach it as idTvFollowUsers.
        this.idTvFollowUsers = (android.widget.TextView) bindings[4];
        this.idTvFollowUsers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; together with 0x1 it forms the 0x3 mask, so
                // either a new model or an invalidate rewrites all four views.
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
        // Variable id 127 goes to setUserModel, and a wrong object type throws ClassCastException;
        // other ids return false.
        if (127 == variableId) {
            setUserModel((com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserModel(@Nullable com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            // Marks the model dirty; notifyPropertyChanged then informs this binding's own
            // callbacks, and requestRebind queues the view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.userModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel getUserModel() {
        return mUserModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable slot exists that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so an update that arrives mid-pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel userModel = mUserModel;
        // All four views share one mask, so any dirty bit rewrites all of them together; there is
        // no per-field refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL is the picture's thumbnail, or null when either the model or its picture is
            // null. The common_default drawable is passed along to the adapter, and the remaining
            // arguments are passed as null, null and false.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView1, userModel != null && userModel.getPicture() != null ? userModel.getPicture().getThumbUrl() : null, getDrawableFromResource(this.mboundView1, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            // A null model writes null text to all three labels, which clears whatever a previous
            // model showed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userModel != null ? userModel.getDisplayName() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userModel != null ? userModel.getUsername() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvFollowUsers, userModel != null ? userModel.getFollowUsers() : null);
        }
    }

    @NonNull
    public static IncludePersonalHomePageUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludePersonalHomePageUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates and binds in one step through DataBindingUtil, attaching to root only when
        // attachToRoot is true.
        return DataBindingUtil.<IncludePersonalHomePageUserInfoBinding>inflate(inflater, R.layout.include_personal_home_page_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludePersonalHomePageUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludePersonalHomePageUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_personal_home_page_user_info, null, false), bindingComponent);
    }
    @NonNull
    public static IncludePersonalHomePageUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludePersonalHomePageUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was actually found.
        if (!"layout/include_personal_home_page_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludePersonalHomePageUserInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel
        flag 1 (0x2L): null
    flag mapping end*/
}
