/*
 * Binds the circle platform article screen's layout to its activity and a header bar view model,
 * keeping an avatar image and two included sub-layouts current. Setters and observer callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. The activity's user-info chain
 * (observable field, its value, that value's picture) is re-registered on each pass, so a
 * whole-object change at any level marks its own bit. The forward-view and header includes are
 * child bindings that are invalidated, checked and executed together with this one.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravano.schoolsns.activity.CirclePlatformArticleActivity;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.databinding.IncludeForwardViewBinding;
import com.dravano.schoolsns.databinding.IncludeHeaderNotToolbarBinding;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivityPlatformArticleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots, the same count passed to mapBindings: include_forward_view fills slot 4
        // under the root in slot 0, and include_header_not_toolbar fills slot 3 under the header
        // LinearLayout in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_forward_view"}, new int[]{4}, new int[]{R.layout.include_forward_view});
        sIncludes.setIncludes(2, new String[]{"include_header_not_toolbar"}, new int[]{3}, new int[]{R.layout.include_header_not_toolbar});
        // Views located by id fill slots 5 to 8; slot 1, the avatar ImageView, has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_platform_appbar, 5);
        sViewsWithIds.put(R.id.id_user_bg_iv, 6);
        sViewsWithIds.put(R.id.id_view_user_photo, 7);
        sViewsWithIds.put(R.id.id_platform_article_rv, 8);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;
    @Nullable
    private final IncludeForwardViewBinding mboundView01;
    @NonNull
    public final LinearLayout idHeaderRootLl;
    @NonNull
    public final AppBarLayout idPlatformAppbar;
    @NonNull
    public final BaseRecyclerView idPlatformArticleRv;
    @NonNull
    public final ImageView idUserBgIv;
    @NonNull
    public final CardView idViewUserPhoto;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private final IncludeHeaderNotToolbarBinding mboundView2;
    // variables
    @Nullable
    private CirclePlatformArticleActivity mActivity;
    @Nullable
    private HeaderBarViewModel mHeaderBarViewModel;

    // runtime variable
    private long mDirtyFlags = -1L;

    public ActivityPlatformArticleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves observer slots 0 to 3, the ids used by updateRegistration and dispatched
        // in onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.idHeaderRootLl = (LinearLayout) bindings[2];
        this.idHeaderRootLl.setTag(null);
        this.idPlatformAppbar = (AppBarLayout) bindings[5];
        this.idPlatformArticleRv = (BaseRecyclerView) bindings[8];
        this.idUserBgIv = (ImageView) bindings[6];
        this.idViewUserPhoto = (CardView) bindings[7];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeForwardViewBinding) bindings[4];
        // Links the include to this binding so it belongs to this binding's lifecycle.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (IncludeHeaderNotToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone hits every mask tested in
            // executeBindings (0x37, 0x30, 0x28), so every branch runs on the next pass.
            mDirtyFlags = 0x20L;
        }
        // Children are invalidated as well so the included layouts refresh in the same pass.
        mboundView2.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending while this binding or either include still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids are the ones the setters below pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (2 == variableId) {
            setActivity((CirclePlatformArticleActivity) variable);
        } else if (42 == variableId) {
            setHeaderBarViewModel((HeaderBarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the activity and marks 0x10; the activity is not registered as an observer, so
     * later changes inside it show only through the obsUserInfoModel registrations made in
     * executeBindings.
     */
    public void setActivity(@Nullable CirclePlatformArticleActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public CirclePlatformArticleActivity getActivity() {
        return mActivity;
    }

    public void setHeaderBarViewModel(@Nullable HeaderBarViewModel HeaderBarViewModel) {
        // Registering slot 3 before storing moves the observer from the old model to the new one,
        // so whole-object changes on it reach onChangeHeaderBarViewModel.
        updateRegistration(3, HeaderBarViewModel);
        this.mHeaderBarViewModel = HeaderBarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Nullable
    public HeaderBarViewModel getHeaderBarViewModel() {
        return mHeaderBarViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; unknown slots return false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeActivityObsUserInfoModelGet((com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel) object, fieldId);
            case 1:
                return onChangeActivityObsUserInfoModelPicture((com.dravano.schoolsns.model.PhotoModel) object, fieldId);
            case 2:
                return onChangeActivityObsUserInfoModel((android.databinding.ObservableField<com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel>) object, fieldId);
            case 3:
                return onChangeHeaderBarViewModel((HeaderBarViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityObsUserInfoModelGet(com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel ActivityObsUserInfoModelGet, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit and returns true; notifications for
        // single properties return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityObsUserInfoModelPicture(PhotoModel ActivityObsUserInfoModelPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityObsUserInfoModel(android.databinding.ObservableField<com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel> ActivityObsUserInfoModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBarViewModel(HeaderBarViewModel HeaderBarViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CirclePlatformArticleActivity activity = mActivity;
        PhotoModel ActivityObsUserInfoModelPicture = null;
        com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel activityObsUserInfoModelGet = null;
        android.databinding.ObservableField<com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel> activityObsUserInfoModel = null;
        String activityObsUserInfoModelPictureThumbUrl = null;
        HeaderBarViewModel headerBarViewModel = mHeaderBarViewModel;

        // 0x37 is 0x1|0x2|0x4|0x10|0x20: a change anywhere in the activity or its user-info chain
        // rereads the whole chain; the header bit 0x8 is left out.
        if ((dirtyFlags & 0x37L) != 0) {


            if (activity != null) {
                // read mActivity.obsUserInfoModel
                activityObsUserInfoModel = activity.obsUserInfoModel;
            }
            // Each level is registered even when null, which moves the slot's observer to whatever
            // is current; with a null activity, slots 2, 0 and 1 all get null and the thumb URL
            // stays null.
            updateRegistration(2, activityObsUserInfoModel);


            if (activityObsUserInfoModel != null) {
                // read mActivity.obsUserInfoModel.get()
                activityObsUserInfoModelGet = activityObsUserInfoModel.get();
            }
            updateRegistration(0, activityObsUserInfoModelGet);


            if (activityObsUserInfoModelGet != null) {
                // read mActivity.obsUserInfoModel.get().picture
                ActivityObsUserInfoModelPicture = activityObsUserInfoModelGet.getPicture();
            }
            updateRegistration(1, ActivityObsUserInfoModelPicture);


            if (ActivityObsUserInfoModelPicture != null) {
                // read mActivity.obsUserInfoModel.get().picture.thumbUrl
                activityObsUserInfoModelPictureThumbUrl = ActivityObsUserInfoModelPicture.getThumbUrl();
            }
        }
        // 0x30 covers a new activity or a full invalidation; the forward include receives the same
        // activity.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView01.setActivity(activity);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // Same mask as the chain read, so the avatar is rebound whenever the chain is reread;
            // the URL is null whenever any link in the chain is null.
            ImageBindAdapter.bindImageViewAll(this.mboundView1, activityObsUserInfoModelPictureThumbUrl, (Drawable) null, (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        // 0x28 covers a new or changed header view model or a full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView2.setHeaderViewModel(headerBarViewModel);
        }
        // Children run after their variables were set above, so they bind the values set in this
        // pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView01);
    }

    @NonNull
    public static ActivityPlatformArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlatformArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding for this layout.
        return (ActivityPlatformArticleBinding) DataBindingUtil.<ActivityPlatformArticleBinding>inflate(inflater, R.layout.activity_circle_platform_article, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPlatformArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlatformArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_circle_platform_article, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPlatformArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlatformArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout is rejected with a
        // RuntimeException naming the tag found.
        if (!"layout/activity_circle_platform_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlatformArticleBinding(bindingComponent, view);
    }
}
