/*
 * Binds a UserDetailModel to the share-user-info layout. It fills the nickname and username text
 * and loads the avatar from the picture's source URL. It also shows or hides a school row and a
 * city row depending on whether the user's univs and homes lists are empty. setUserModel and the
 * change callbacks from the observed model or its picture set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views the bits cover.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.view.CircleImageView;

@SuppressWarnings("unchecked")
public class ViewShareUserInfoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout idShareUserInfoCitys;
    @NonNull
    public final LinearLayout idShareUserInfoSchool;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final CircleImageView avatarImage;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final TextView userNameText;
    @Nullable
    private UserDetailModel mUserModel;

    /**
     * Pending-change bits: 0x1 means the picture changed, 0x2 means the user model changed and 0x4
     * means a full invalidate. Starting at -1 makes hasPendingBindings report true before the
     * constructor's first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewShareUserInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observed slots: slot 0 for the model's picture and slot 1 for the
        // model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the six tagged views of the root into an array, and the fixed indices below
        // pick each view out of it.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idShareUserInfoCitys = (LinearLayout) bindings[5];
        // Each mapped view has its tag cleared once its reference is stored.
        this.idShareUserInfoCitys.setTag(null);
        this.idShareUserInfoSchool = (LinearLayout) bindings[4];
        this.idShareUserInfoSchool.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nickNameText = (TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.userNameText = (TextView) bindings[3];
        this.userNameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 lies inside both the 0x6 and 0x7 masks of
                // executeBindings, so every view is still refreshed.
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
        // Only variable id 127 is accepted; any other id returns false so the caller knows the
        // variable was not set here.
        switch (variableId) {
            case 127 :
                setUserModel((UserDetailModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUserModel(@Nullable UserDetailModel UserModel) {
        // Registers the new model in slot 1, so its change notifications arrive through
        // onFieldChange as onChangeUserModel calls.
        updateRegistration(1, UserModel);
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires property id 127, the same id setVariable accepts, before scheduling the rebind.
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Nullable
    public UserDetailModel getUserModel() {
        return mUserModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for the picture, 1 for the user
        // model; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserModelPicture((PhotoModel) object, fieldId);
            case 1 :
                return onChangeUserModel((UserDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserModelPicture(PhotoModel UserModelPicture, int fieldId) {
        // Only a BR._all notification marks the picture dirty; a notification for a single field
        // id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserModel(UserDetailModel UserModel, int fieldId) {
        // As with the picture, only BR._all sets the model bit 0x2; per-field notifications are
        // ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangObjectObjectsEmptyUserModelUnivsJavaLangObjectObjectsEmptyUserModelHomesJavaLangObjectObjectsEmptyUserModelUnivs = false;
        int userModelUnivsVISIBLEUserModelHomesVISIBLE = 0;
        java.lang.String stringUserModelNickName = null;
        com.dravano.schoolsns.model.PhotoModel userModelPicture = null;
        java.lang.String stringUserModelPictureSrcUrl = null;
        java.util.List<com.dravano.schoolsns.model.SchoolSimpleModel> userModelUnivs = null;
        java.lang.String stringUserModelUsername = null;
        int userModelHomesVISIBLEUserModelUnivsGONE = 0;
        com.dravano.schoolsns.model.UserDetailModel userModel = mUserModel;
        boolean javaLangObjectObjectsEmptyUserModelHomesJavaLangObjectObjectsEmptyUserModelUnivs = false;
        java.util.List<com.dravano.schoolsns.model.CityModel> userModelHomes = null;

        if (((dirtyFlags & 0x7L) != 0)) {

            // Model fields are read only for a model change or a full invalidate; a picture-only
            // change (flags 0x1) skips this block and the text and visibility updates below.
            if ((dirtyFlags & 0x6L) != 0) {

                if (userModel != null) {
                    // read userModel.univs
                    userModelUnivs = userModel.getUnivs();
                    // read userModel.username
                    stringUserModelUsername = userModel.getUsername();
                    // read userModel.homes
                    userModelHomes = userModel.getHomes();
                    // read userModel.nickName
                    stringUserModelNickName = userModel.getNickName();
                }
            }

            // The picture is re-read from the current model on any dirty bit, so for a
            // picture-only change the avatar is refreshed from mUserModel.
            if ((dirtyFlags & 0x7L) != 0) {
                if (userModel != null) {
                    // read UserModel.picture
                    userModelPicture = userModel.getPicture();
                }
                // The current picture is registered in slot 0 on every pass, so the observed
                // picture follows whichever picture the model holds now.
                updateRegistration(0, userModelPicture);


                if (userModelPicture != null) {
                    // read userModel.picture.srcUrl
                    stringUserModelPictureSrcUrl = userModelPicture.getSrcUrl();
                }
            }

            // Example: a user whose univs list is empty and whose homes list has one city gives
            // true then false, so below the school row becomes View.GONE and the city row
            // View.VISIBLE.
            if ((dirtyFlags & 0x6L) != 0) {
                // read ObjectUtil.isEmpty(userModel.univs)
                javaLangObjectObjectsEmptyUserModelUnivsJavaLangObjectObjectsEmptyUserModelHomesJavaLangObjectObjectsEmptyUserModelUnivs = ObjectUtil.isEmpty(userModelUnivs);
                // read ObjectUtil.isEmpty(userModel.homes)
                javaLangObjectObjectsEmptyUserModelHomesJavaLangObjectObjectsEmptyUserModelUnivs = ObjectUtil.isEmpty(userModelHomes);
            if((dirtyFlags & 0x6L) != 0) {
                if(javaLangObjectObjectsEmptyUserModelUnivsJavaLangObjectObjectsEmptyUserModelHomesJavaLangObjectObjectsEmptyUserModelUnivs) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(javaLangObjectObjectsEmptyUserModelHomesJavaLangObjectObjectsEmptyUserModelUnivs) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read ObjectUtil.isEmpty(userModel.univs) ? View.GONE : View.VISIBLE
                userModelUnivsVISIBLEUserModelHomesVISIBLE = ((javaLangObjectObjectsEmptyUserModelUnivsJavaLangObjectObjectsEmptyUserModelHomesJavaLangObjectObjectsEmptyUserModelUnivs) ? (View.GONE) : (View.VISIBLE));
                // read ObjectUtil.isEmpty(userModel.homes) ? View.GONE : View.VISIBLE
                userModelHomesVISIBLEUserModelUnivsGONE = ((javaLangObjectObjectsEmptyUserModelHomesJavaLangObjectObjectsEmptyUserModelUnivs) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Text and row visibility change only on bits 0x2 or 0x4, matching the block that read
        // these values.
        if ((dirtyFlags & 0x6L) != 0) {

            this.idShareUserInfoCitys.setVisibility(userModelHomesVISIBLEUserModelUnivsGONE);
            this.idShareUserInfoSchool.setVisibility(userModelUnivsVISIBLEUserModelHomesVISIBLE);
            // A null model leaves both strings null, and that null is what gets passed for the
            // nickname and username.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, stringUserModelNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, stringUserModelUsername);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The avatar is rebound on any dirty bit; when the model or its picture is null, the
            // URL passed is null.
            ImageBindAdapter.bindImageViewAll(this.avatarImage, stringUserModelPictureSrcUrl, null, null, null, false);
        }
    }
    @NonNull
    public static ViewShareUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below inflates through DataBindingUtil
        // with the share-user-info layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewShareUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewShareUserInfoBinding>inflate(inflater, com.dravano.schoolsns.R.layout.viewgroup_share_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewShareUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewShareUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the resulting view.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.viewgroup_share_user_info, null, false), bindingComponent);
    }
    @NonNull
    public static ViewShareUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewShareUserInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // instead of being bound.
        if (!"layout/viewgroup_share_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewShareUserInfoBinding(bindingComponent, view);
    }
  
}
