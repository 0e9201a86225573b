/*
 * Binds a header layout to a user model, copying the model's username into the title TextView. The
 * constructor captures the views and marks everything dirty. Setting the model, or a change
 * notification from it, sets a dirty bit and requests a rebind. executeBindings later takes those
 * bits under the object lock and writes the text. The static inflate and bind methods build the
 * binding either by inflating the layout resource or by wrapping an existing view whose tag
 * matches.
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
import com.dravano.schoolsns.model.UserOtherModel;

public class IncludePersonalHomePageHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids fill slots 2 and 3 of the array that mapBindings returns; slots 0 and 1 hold
        // the root and the title.
        sViewsWithIds.put(R.id.id_personal_home_friend, 2);
        sViewsWithIds.put(R.id.id_personal_home_message_count, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout idPersonalHomeFriend;
    @NonNull
    public final android.widget.TextView idPersonalHomeMessageCount;
    @NonNull
    public final android.widget.TextView idPersonalHomeTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private UserOtherModel.UserOtherInfoModel mUserModel;

    public IncludePersonalHomePageHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields, matching the single slot 0 that
        // setUserModel registers.
        super(bindingComponent, root, 1);
        // Four bound views in all, indexed 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idPersonalHomeFriend = (android.widget.FrameLayout) bindings[2];
        this.idPersonalHomeMessageCount = (android.widget.TextView) bindings[3];
        this.idPersonalHomeTitle = (android.widget.TextView) bindings[1];
        this.idPersonalHomeTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, so the first executeBindings writes the title even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1. That is harmless because
                // executeBindings tests both bits together with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since sIncludes is null and there are no
            // nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 127 is the variable id this binding accepts for the user model. Any other id returns
        // false so the caller knows it was not used here.
        if (127 == variableId) {
            setUserModel((UserOtherModel.UserOtherInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserModel(@Nullable UserOtherModel.UserOtherInfoModel UserModel) {
        // Observation moves to the new model in slot 0, so its later changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, UserModel);
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the variable change before the rebind is scheduled.
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Nullable
    public UserOtherModel.UserOtherInfoModel getUserModel() {
        return mUserModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserModel((UserOtherModel.UserOtherInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserModel(UserOtherModel.UserOtherInfoModel UserModel, int fieldId) {
        // Only field id 0 marks the username dirty. Changes reported under any other field id
        // return false and trigger no rebind.
        if (fieldId == 0) {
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
            // The flags are read and cleared in one locked step. A change arriving while the views
            // are being written then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userModelUsername = null;
        com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel userModel = mUserModel;

        // 0x3 combines the model bit and the invalidate-all bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the title is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, userModelUsername stays null and the title is given null.
                if (userModel != null) {
                    // read userModel.username
                    userModelUsername = userModel.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idPersonalHomeTitle, userModelUsername);
        }
    }

    @NonNull
    public static IncludePersonalHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the default one from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludePersonalHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludePersonalHomePageHeaderBinding>inflate(inflater,
                R.layout.include_personal_home_page_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludePersonalHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludePersonalHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.include_personal_home_page_header, null, false), bindingComponent);
    }

    @NonNull
    public static IncludePersonalHomePageHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludePersonalHomePageHeaderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag, so a view from any other layout throws here.
        if (!"layout/include_personal_home_page_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludePersonalHomePageHeaderBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel
        flag 1 (0x2L): null
    flag mapping end*/
}
