/*
 * Binds the header view for another user's profile, whose layout nests a record sub-layout, to a
 * user info model. Setters store a value, set a bit in a shared dirty mask under the object's
 * lock, then request a rebind. executeBindings later reads and clears that mask and pushes only
 * the affected values into the views and the nested binding. Observed objects report changes
 * through onFieldChange, which dispatches by slot to handlers that each set one mask bit. The
 * static bind and inflate helpers build an instance only for a root view carrying the expected
 * layout tag.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.UserOtherModel;

public class HeaderOtherUserEssayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ViewGroupUserZoneRecordBinding idCountRecordInclude;
    public final LinearLayout idSchoolInfoLl;
    public final ImageView idUserBgIv;
    public final TextView idViewUserName;
    public final CardView idViewUserPhoto;
    /**
     * Dirty bits: 1 is the common friend list, 2 the nested record binding, 4 the model's picture,
     * 8 the model itself, and 16 a full invalidation.
     */
    private long mDirtyFlags;
    @Nullable
    private ObservableList mObsCommonFriendList;
    @Nullable
    private UserOtherModel.UserOtherInfoModel mOtherUserModel;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    public final TextView textView19;

    static {
        // Eight view slots: 0 is the root layout, 1 and 2 are tagged views, 3 is the nested record
        // layout, and 4 to 7 are views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 3 is filled by a nested binding built from the record layout found inside slot 0.
        sIncludes.setIncludes(0, new String[]{"viewgroup_userzone_record"}, new int[]{3},
                new int[]{R.layout.viewgroup_userzone_record});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_user_bg_iv, 4);
        sViewsWithIds.put(R.id.id_view_user_photo, 5);
        sViewsWithIds.put(R.id.id_view_user_name, 6);
        sViewsWithIds.put(R.id.id_school_info_ll, 7);
    }

    public HeaderOtherUserEssayBinding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots, matching the four cases handled in onFieldChange.
        super(bindingComponent, root, 4);
        // All bits stay set until invalidateAll below replaces the mask with the full-invalidation
        // bit.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.idCountRecordInclude = (ViewGroupUserZoneRecordBinding) bindings[3];
        setContainedBinding(this.idCountRecordInclude);
        this.idSchoolInfoLl = (LinearLayout) bindings[7];
        this.idUserBgIv = (ImageView) bindings[4];
        this.idViewUserName = (TextView) bindings[6];
        this.idViewUserPhoto = (CardView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // These tags served only to locate the views during mapBindings, and they are cleared once
        // the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textView19 = (TextView) bindings[2];
        this.textView19.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 16 alone makes executeBindings run every block, because 16 lies in both
            // the 24 and 28 masks. The nested binding is invalidated as well, so its views refresh
            // together with this header.
            this.mDirtyFlags = 16;
        }
        this.idCountRecordInclude.invalidateAll();
        requestRebind();
    }

    private boolean onChangeObsCommonFriendList(ObservableList flag, int fieldId) {
        // Only field id 0, the id for "all properties changed", marks the mask. Other ids are
        // ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIdCountRecordInclude(ViewGroupUserZoneRecordBinding flag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeOtherUserModelPicture(PhotoModel flag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeOtherUserModel(UserOtherModel.UserOtherInfoModel flag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so flushing this header also flushes the
        // record layout.
        if (this.idCountRecordInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Only two variable ids are accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (76 == variableId) {
            setObsCommonFriendList((ObservableList) variable);
        } else if (78 == variableId) {
            setOtherUserModel((UserOtherModel.UserOtherInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObsCommonFriendList(@Nullable ObservableList ObsCommonFriendList) {
        this.mObsCommonFriendList = ObsCommonFriendList;

    }

    @Nullable
    public ObservableList getObsCommonFriendList() {
        return this.mObsCommonFriendList;
    }


    public void setOtherUserModel(@Nullable UserOtherModel.UserOtherInfoModel OtherUserModel) {
        // Moves the slot 3 observer from the previous model to this one, so later changes to it
        // reach onChangeOtherUserModel. Passing null just drops the observer.
        updateRegistration(3, OtherUserModel);
        this.mOtherUserModel = OtherUserModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public UserOtherModel.UserOtherInfoModel getOtherUserModel() {
        return this.mOtherUserModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slot numbers passed to updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeObsCommonFriendList((ObservableList) object, fieldId);
            case 1:
                return onChangeIdCountRecordInclude((ViewGroupUserZoneRecordBinding) object, fieldId);
            case 2:
                return onChangeOtherUserModelPicture((PhotoModel) object, fieldId);
            case 3:
                return onChangeOtherUserModel((UserOtherModel.UserOtherInfoModel) object, fieldId);
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means bits set by setters during this pass are
            // kept for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PhotoModel otherUserModelPicture = null;
        String otherUserModelPictureThumbUrl = null;
        String otherUserModelSignature = null;
        UserOtherModel.UserOtherInfoModel otherUserModel = this.mOtherUserModel;
        // Bit 4, 8 or 16 (mask 28) means the picture URL must be recomputed. For example, after
        // setOtherUserModel the mask is 8, so 28 & 8 = 8 and both the URL and the signature are
        // read.
        if ((28 & dirtyFlags) != 0) {
            if (otherUserModel != null) {
                otherUserModelPicture = otherUserModel.getPicture();
            }
            // Re-registers slot 2 on the current model's picture, so replacing or changing that
            // picture sets bit 4. When the model is null, the observer is removed.
            updateRegistration(2, otherUserModelPicture);
            if (otherUserModelPicture != null) {
                otherUserModelPictureThumbUrl = otherUserModelPicture.getThumbUrl();
            }
            // The signature is needed only when the model changed or a full invalidation is
            // pending (mask 24). A picture-only change (bit 4) skips it, and the text block below
            // is skipped as well.
            if ((24 & dirtyFlags) != 0 && otherUserModel != null) {
                otherUserModelSignature = otherUserModel.getSignature();
            }
        }
        if ((16 & dirtyFlags) != 0) {
            // Runs only on full invalidation, because this value is fixed for the other-user
            // header.
            this.idCountRecordInclude.setIsMe(false);
        }
        if ((24 & dirtyFlags) != 0) {
            this.idCountRecordInclude.setOtherUserInfoModel(otherUserModel);
            // A null model leaves the signature null, and that null is passed to the text view.
            TextViewBindingAdapter.setText(this.textView19, otherUserModelSignature);
        }
        if ((28 & dirtyFlags) != 0) {
            // Only the thumbnail URL varies here; the other arguments are passed as null or false.
            ImageBindAdapter.bindImageViewAll(this.mboundView1, otherUserModelPictureThumbUrl, (Drawable) null,
                    (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        // Runs the nested binding's pending work now, after its variables were set above.
        executeBindingsOn(this.idCountRecordInclude);
    }

    @NonNull
    public static HeaderOtherUserEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderOtherUserEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeaderOtherUserEssayBinding) DataBindingUtil.inflate(inflater, R.layout.header_other_user_essays, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderOtherUserEssayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderOtherUserEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.header_other_user_essays, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderOtherUserEssayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderOtherUserEssayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from any other layout throws instead
        // of being bound.
        if ("layout/header_other_user_essays_0".equals(view.getTag())) {
            return new HeaderOtherUserEssayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
