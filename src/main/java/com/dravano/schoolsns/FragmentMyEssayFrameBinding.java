/*
 * Binds the my-essay-frame fragment layout to a fragment object and a UserViewModel. It fills a
 * profile header with the user's name, signature, home city, avatar and background images,
 * switches between a signature editor and the signature display, and sends six kinds of click to
 * the fragment. Setters and change handlers only OR bits into the shared mDirtyFlags word under a
 * lock and request a rebind. executeBindings later takes and clears that word, recomputes only the
 * values whose masks are hit, and pushes them to the views. Observable slots 0 to 5 each tie one
 * watched object to its own onChange handler, which turns a notification into the flag of the
 * value it affects.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravano.schoolsns.viewmodel.UserViewModel;

/**
 * Implementing the click-callback listener interface lets all six OnClickListener objects built in
 * the constructor call back into _internalCallbackOnClick, each carrying its own source id.
 */
public class FragmentMyEssayFrameBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are passed to mapBindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by resource id rather than by a binding tag, and the put calls
     * assign each one a fixed index in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.id_user_circle_appbar, 12);
        sViewsWithIds.put(R.id.id_user_info, 13);
        sViewsWithIds.put(R.id.id_user_info_first, 14);
        sViewsWithIds.put(R.id.id_view_image_root, 15);
        sViewsWithIds.put(R.id.imageView3, 16);
        sViewsWithIds.put(R.id.id_school_info_ll, 17);
        sViewsWithIds.put(R.id.imageView2, 18);
        sViewsWithIds.put(R.id.id_my_circle_tl, 19);
        sViewsWithIds.put(R.id.id_my_circle_vp, 20);
        sViewsWithIds.put(R.id.id_add_school_tv, 21);
    }
    // views
    @NonNull
    public final android.widget.TextView idAddSchoolTv;
    @NonNull
    public final android.support.design.widget.TabLayout idMyCircleTl;
    @NonNull
    public final android.support.v4.view.ViewPager idMyCircleVp;
    @NonNull
    public final android.widget.EditText idMyEssayFrameSignView;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout idMyRootView;
    @NonNull
    public final android.widget.LinearLayout idSchoolInfoLl;
    @NonNull
    public final android.widget.ImageView idUserBgIv;
    @NonNull
    public final android.support.design.widget.AppBarLayout idUserCircleAppbar;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout idUserInfo;
    @NonNull
    public final android.widget.LinearLayout idUserInfoFirst;
    @NonNull
    public final android.widget.LinearLayout idViewImageRoot;
    @NonNull
    public final android.widget.TextView idViewUserName;
    @NonNull
    public final android.support.v7.widget.CardView idViewUserPhoto;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    private final android.widget.LinearLayout mAddCityLayout;
    /**
     * Target of every click callback. It is read afresh on each click, so while it is null clicks
     * do nothing, and a later setFragment takes effect without rebinding.
     */
    @Nullable
    private com.dravano.schoolsns.fragments.MyEssayFrameFragment mFragment;
    @NonNull
    private final android.widget.ImageView mSettingIv;
    @NonNull
    private final android.widget.ImageView mUserPhotoIv;
    @NonNull
    private final android.widget.FrameLayout mSignLayout;
    @NonNull
    private final android.widget.RelativeLayout mSignEditLayout;
    @NonNull
    private final android.widget.TextView mSignatureTv;
    @NonNull
    private final android.widget.TextView mHomeCityTv;
    /**
     * Once set, the view model is observed at slot 3; executeBindings also observes its
     * obsUserModel field, the current detail model and that model's picture and backgroud objects
     * at slots 5, 4, 1 and 2.
     */
    @Nullable
    private UserViewModel mUserViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mUpdateSignListener;
    @Nullable
    private final android.view.View.OnClickListener mAddCityAbroadListener;
    @Nullable
    private final android.view.View.OnClickListener mUpdateUserImageListener;
    @Nullable
    private final android.view.View.OnClickListener mSettingListener;
    @Nullable
    private final android.view.View.OnClickListener mUpdateUserPhotoListener;
    @Nullable
    private final android.view.View.OnClickListener mAddSchoolListener;

    public FragmentMyEssayFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // 22 is the total number of bound views, indices 0 to 21; tagged views take 0 to 11 and
        // id-only views 12 to 21 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.idAddSchoolTv = (android.widget.TextView) bindings[21];
        this.idMyCircleTl = (android.support.design.widget.TabLayout) bindings[19];
        this.idMyCircleVp = (android.support.v4.view.ViewPager) bindings[20];
        this.idMyEssayFrameSignView = (android.widget.EditText) bindings[6];
        // Clearing the tag that mapBindings used to find this view leaves the view's tag free;
        // every tagged view gets the same treatment below.
        this.idMyEssayFrameSignView.setTag(null);
        this.idMyRootView = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.idMyRootView.setTag(null);
        this.idSchoolInfoLl = (android.widget.LinearLayout) bindings[17];
        this.idUserBgIv = (android.widget.ImageView) bindings[1];
        this.idUserBgIv.setTag(null);
        this.idUserCircleAppbar = (android.support.design.widget.AppBarLayout) bindings[12];
        this.idUserInfo = (android.support.design.widget.CollapsingToolbarLayout) bindings[13];
        this.idUserInfoFirst = (android.widget.LinearLayout) bindings[14];
        this.idViewImageRoot = (android.widget.LinearLayout) bindings[15];
        this.idViewUserName = (android.widget.TextView) bindings[4];
        this.idViewUserName.setTag(null);
        this.idViewUserPhoto = (android.support.v7.widget.CardView) bindings[2];
        this.idViewUserPhoto.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[18];
        this.imageView3 = (android.widget.ImageView) bindings[16];
        this.mAddCityLayout = (android.widget.LinearLayout) bindings[10];
        this.mAddCityLayout.setTag(null);
        this.mSettingIv = (android.widget.ImageView) bindings[11];
        this.mSettingIv.setTag(null);
        this.mUserPhotoIv = (android.widget.ImageView) bindings[3];
        this.mUserPhotoIv.setTag(null);
        this.mSignLayout = (android.widget.FrameLayout) bindings[5];
        this.mSignLayout.setTag(null);
        this.mSignEditLayout = (android.widget.RelativeLayout) bindings[7];
        this.mSignEditLayout.setTag(null);
        this.mSignatureTv = (android.widget.TextView) bindings[8];
        this.mSignatureTv.setTag(null);
        this.mHomeCityTv = (android.widget.TextView) bindings[9];
        this.mHomeCityTv.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mUpdateSignListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The number passed with each listener is the source id that picks the case in
        // _internalCallbackOnClick; for example, id 4 leads to toAddCityAbroadClick.
        mAddCityAbroadListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        mUpdateUserImageListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        mSettingListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        mUpdateUserPhotoListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mAddSchoolListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Runs last so the first binding pass sees every view and listener field already assigned.
        // It also replaces the all-ones starting value of mDirtyFlags with flag 8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 is part of every mask in executeBindings, so a full invalidation
                // recomputes every view. It is also the only flag that attaches click listeners.
                // Plain assignment, not OR, is enough because flag 8 already covers every other
                // bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it came from a setter, a change handler
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the two setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller learns this layout has no such variable. A value of the
        // wrong type fails at the cast.
        if (34 == variableId) {
            setFragment((com.dravano.schoolsns.fragments.MyEssayFrameFragment) variable);
        }
        else if (115 == variableId) {
            setUserViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The fragment itself is not observed; only flag 6 is set. The next pass registers the new
     * fragment's obsIsShowEditSignView at slot 0, which moves observation off the old fragment's
     * boolean.
     */
    public void setFragment(@Nullable com.dravano.schoolsns.fragments.MyEssayFrameFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.MyEssayFrameFragment getFragment() {
        return mFragment;
    }

    public void setUserViewModel(@Nullable UserViewModel UserViewModel) {
        // Registration at slot 3 happens before the field is stored, so _all changes on the new
        // model reach onChangeUserViewModel. Passing null drops the earlier registration on that
        // slot. Flag 3 is in every user-derived mask, so all profile views refresh.
        updateRegistration(3, UserViewModel);
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Nullable
    public UserViewModel getUserViewModel() {
        return mUserViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a slot filled by updateRegistration. A true result means a dirty bit
        // was set and the base class must rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentObsIsShowEditSignView((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUserViewModelObsUserModelPicture((com.dravano.schoolsns.model.PhotoModel) object, fieldId);
            case 2 :
                return onChangeUserViewModelObsUserModelBackgroud((com.dravano.schoolsns.model.PhotoModel) object, fieldId);
            case 3 :
                return onChangeUserViewModel((UserViewModel) object, fieldId);
            case 4 :
                return onChangeUserViewModelObsUserModelGet((com.dravano.schoolsns.model.UserDetailModel) object, fieldId);
            case 5 :
                return onChangeUserViewModelObsUserModel((android.databinding.ObservableField<com.dravano.schoolsns.model.UserDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentObsIsShowEditSignView(android.databinding.ObservableBoolean FragmentObsIsShowEditSignView, int fieldId) {
        // Only whole-object notifications count, and ObservableBoolean.set reports its change with
        // the _all id. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelObsUserModelPicture(com.dravano.schoolsns.model.PhotoModel UserViewModelObsUserModelPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelObsUserModelBackgroud(com.dravano.schoolsns.model.PhotoModel UserViewModelObsUserModelBackgroud, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModel(UserViewModel UserViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelObsUserModelGet(com.dravano.schoolsns.model.UserDetailModel UserViewModelObsUserModelGet, int fieldId) {
        // An _all notification marks the whole model with flag 4. The backgroud id sets only flag
        // 2, so just the background image is rebound, and the homeCity id sets only flag 7, so
        // just the home city text is rebound. Any other field id returns false and leaves the
        // views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.backgroud) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.homeCity) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelObsUserModel(android.databinding.ObservableField<com.dravano.schoolsns.model.UserDetailModel> UserViewModelObsUserModel, int fieldId) {
        // ObservableField.set notifies with _all, so putting a new user model into the field sets
        // flag 5, and every user-derived view is rebound from the new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. A missing fragment, view model, detail model or
        // photo therefore binds null text or a null URL. A missing boolean counts as false.
        java.lang.String UserViewModelObsUserModelHomeCity = null;
        boolean FragmentObsIsShowEditSignViewGet = false;
        android.databinding.ObservableBoolean FragmentObsIsShowEditSignView = null;
        com.dravano.schoolsns.model.PhotoModel UserViewModelObsUserModelPicture = null;
        int FragmentObsIsShowEditSignViewViewGONEViewVISIBLE = 0;
        java.lang.String UserViewModelObsUserModelBackgroudSrcUrl = null;
        com.dravano.schoolsns.fragments.MyEssayFrameFragment Fragment = mFragment;
        java.lang.String UserViewModelObsUserModelSignature = null;
        UserViewModel UserViewModel = mUserViewModel;
        java.lang.String UserViewModelObsUserModelGetAllName = null;
        com.dravano.schoolsns.model.UserDetailModel UserViewModelObsUserModelGet = null;
        java.lang.String UserViewModelObsUserModelPictureThumbUrl = null;
        int FragmentObsIsShowEditSignViewViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<com.dravano.schoolsns.model.UserDetailModel> UserViewModelObsUserModel = null;
        com.dravano.schoolsns.model.PhotoModel UserViewModelObsUserModelBackgroud = null;

        if ((dirtyFlags & 0x141L) != 0) {



                if (Fragment != null) {
                    // read Fragment.obsIsShowEditSignView
                    FragmentObsIsShowEditSignView = Fragment.obsIsShowEditSignView;
                }
                // Re-registering on every pass keeps slot 0 on the current fragment's boolean;
                // with null, the old registration is dropped.
                updateRegistration(0, FragmentObsIsShowEditSignView);


                // Example: setFragment on a fragment whose boolean is true sets 0x40, which hits
                // mask 0x141. Get is then true, so idMyEssayFrameSignView becomes VISIBLE and
                // mSignEditLayout becomes GONE; a false value gives the reverse.
                if (FragmentObsIsShowEditSignView != null) {
                    // read Fragment.obsIsShowEditSignView.get()
                    FragmentObsIsShowEditSignViewGet = FragmentObsIsShowEditSignView.get();
                }
            if((dirtyFlags & 0x141L) != 0) {
                if(FragmentObsIsShowEditSignViewGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read Fragment.obsIsShowEditSignView.get() ? View.GONE : View.VISIBLE
                FragmentObsIsShowEditSignViewViewGONEViewVISIBLE = ((FragmentObsIsShowEditSignViewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read Fragment.obsIsShowEditSignView.get() ? View.VISIBLE : View.GONE
            FragmentObsIsShowEditSignViewViewVISIBLEViewGONE = ((FragmentObsIsShowEditSignViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1beL) != 0) {


                // Mask 0x1be holds every user-derived flag. Reading obsUserModel and get() again
                // on each pass keeps slots 5 and 4 on the current field and model, even after
                // either is replaced.
                if (UserViewModel != null) {
                    // read UserViewModel.obsUserModel
                    UserViewModelObsUserModel = UserViewModel.obsUserModel;
                }
                updateRegistration(5, UserViewModelObsUserModel);


                if (UserViewModelObsUserModel != null) {
                    // read UserViewModel.obsUserModel.get()
                    UserViewModelObsUserModelGet = UserViewModelObsUserModel.get();
                }
                // Registers the current detail model at slot 4, so its _all, backgroud and
                // homeCity notifications reach onChangeUserViewModelObsUserModelGet.
                updateRegistration(4, UserViewModelObsUserModelGet);


        // Home city depends on flags 3, 4, 5, 7 and 8; flag 7 is the model's homeCity
        // notification, which only this view follows.
        if((dirtyFlags & 0x1b8L) != 0) {



                if (UserViewModelObsUserModelGet != null) {
                    // read UserViewModel.obsUserModel.get().homeCity
                    UserViewModelObsUserModelHomeCity = UserViewModelObsUserModelGet.getHomeCity();
                }
        }
        // Example: a change on the picture PhotoModel sets 0x2. Of the inner masks only 0x13a
        // holds bit 1, so the home city, background, name and signature are left alone and only
        // the avatar is rebound.
        if((dirtyFlags & 0x13aL) != 0) {



                if (UserViewModelObsUserModelGet != null) {
                    // read UserViewModel.obsUserModel.get().picture
                    UserViewModelObsUserModelPicture = UserViewModelObsUserModelGet.getPicture();
                }
                // Re-registered on every pass so slot 1 tracks whichever PhotoModel the current
                // user model returns, and a null picture drops the old registration.
                updateRegistration(1, UserViewModelObsUserModelPicture);


                if (UserViewModelObsUserModelPicture != null) {
                    // read UserViewModel.obsUserModel.get().picture.thumbUrl
                    UserViewModelObsUserModelPictureThumbUrl = UserViewModelObsUserModelPicture.getThumbUrl();
                }
        }
        // Flag 2 is raised both by the background PhotoModel itself and by the backgroud field id
        // on the user model, so either path refreshes the background image.
        if((dirtyFlags & 0x13cL) != 0) {



                if (UserViewModelObsUserModelGet != null) {
                    // read UserViewModel.obsUserModel.get().backgroud
                    UserViewModelObsUserModelBackgroud = UserViewModelObsUserModelGet.getBackgroud();
                }
                // Slot 2 follows the current background PhotoModel the same way slot 1 follows the
                // picture. Example: the backgroud field id sets 0x4, and among the inner masks
                // only 0x13c holds bit 2, so only the background URL is read again.
                updateRegistration(2, UserViewModelObsUserModelBackgroud);


                if (UserViewModelObsUserModelBackgroud != null) {
                    // read UserViewModel.obsUserModel.get().backgroud.srcUrl
                    UserViewModelObsUserModelBackgroudSrcUrl = UserViewModelObsUserModelBackgroud.getSrcUrl();
                }
        }
        // Name and signature share one mask (flags 3, 4, 5, 8); the model notifies neither, so
        // they are redrawn when the model itself is set or replaced.
        if((dirtyFlags & 0x138L) != 0) {



                if (UserViewModelObsUserModelGet != null) {
                    // read UserViewModel.obsUserModel.get().signature
                    UserViewModelObsUserModelSignature = UserViewModelObsUserModelGet.getSignature();
                    // read UserViewModel.obsUserModel.get().allName
                    UserViewModelObsUserModelGetAllName = UserViewModelObsUserModelGet.getAllName();
                }
            }
        }
        // The two views always get opposite visibilities from one boolean, so exactly one of the
        // signature editor and the signature display is shown.
        if ((dirtyFlags & 0x141L) != 0) {

            this.idMyEssayFrameSignView.setVisibility(FragmentObsIsShowEditSignViewViewVISIBLEViewGONE);
            this.mSignEditLayout.setVisibility(FragmentObsIsShowEditSignViewViewGONEViewVISIBLE);
        }
        // Listeners are attached only on flag 8, which is set by invalidateAll. setFragment does
        // not reattach them, because each listener reads mFragment at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.idUserBgIv.setOnClickListener(mUpdateUserImageListener);
            this.idViewUserPhoto.setOnClickListener(mUpdateUserPhotoListener);
            this.mAddCityLayout.setOnClickListener(mAddCityAbroadListener);
            this.mSettingIv.setOnClickListener(mSettingListener);
            this.mSignLayout.setOnClickListener(mUpdateSignListener);
            this.idAddSchoolTv.setOnClickListener(mAddSchoolListener);
        }
        if ((dirtyFlags & 0x13cL) != 0) {

            // The background image uses the background's srcUrl, with every other argument null or
            // false. When the model or the photo is missing, the URL passed is null.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.idUserBgIv, UserViewModelObsUserModelBackgroudSrcUrl, (Drawable) null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        if ((dirtyFlags & 0x138L) != 0) {

            // Both texts come from one read of the current detail model and become null when that
            // model is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idViewUserName, UserViewModelObsUserModelGetAllName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSignatureTv, UserViewModelObsUserModelSignature);
        }
        if ((dirtyFlags & 0x13aL) != 0) {

            // The avatar uses the picture's thumbUrl rather than a full-size URL, and gets null
            // when the picture or the model is missing.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mUserPhotoIv, UserViewModelObsUserModelPictureThumbUrl, (Drawable) null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        // Example: a homeCity notification sets 0x80. Masks 0x1be and 0x1b8 hit while 0x13a, 0x13c
        // and 0x138 miss, so mHomeCityTv is the only view whose content changes.
        if ((dirtyFlags & 0x1b8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mHomeCityTv, UserViewModelObsUserModelHomeCity);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mFragment into a local once and calls the fragment only if it is
        // non-null. Unknown source ids fall through with no effect.
        switch(sourceId) {
            case 1: {
				boolean FragmentJavaLangObjectNull = false;
				com.dravano.schoolsns.fragments.MyEssayFrameFragment Fragment = mFragment;
				FragmentJavaLangObjectNull = (Fragment) != (null);
                // Fragment != null
                if (FragmentJavaLangObjectNull) {


                    Fragment.onUpdateUserImageClick(callbackArg_0);
                }
                break;
            }
            case 2: {
				boolean FragmentJavaLangObjectNull = false;
				com.dravano.schoolsns.fragments.MyEssayFrameFragment Fragment = mFragment;
				FragmentJavaLangObjectNull = (Fragment) != (null);
                // Fragment != null
                if (FragmentJavaLangObjectNull) {


                    Fragment.onUpdateUserPhotoClick(callbackArg_0);
                }
                break;
            }
            case 3: {
				boolean FragmentJavaLangObjectNull = false;
				com.dravano.schoolsns.fragments.MyEssayFrameFragment Fragment = mFragment;
				FragmentJavaLangObjectNull = (Fragment) != (null);
                // Fragment != null
                if (FragmentJavaLangObjectNull) {


                    Fragment.onUpdateSignClick(callbackArg_0);
                }
                break;
            }
            case 4: {
				boolean FragmentJavaLangObjectNull = false;
				com.dravano.schoolsns.fragments.MyEssayFrameFragment Fragment = mFragment;
				FragmentJavaLangObjectNull = (Fragment) != (null);
                // Fragment != null
                if (FragmentJavaLangObjectNull) {


                    Fragment.toAddCityAbroadClick(callbackArg_0);
                }
                break;
            }
            case 5: {
				boolean FragmentJavaLangObjectNull = false;
				com.dravano.schoolsns.fragments.MyEssayFrameFragment Fragment = mFragment;
				FragmentJavaLangObjectNull = (Fragment) != (null);
                // Fragment != null
                if (FragmentJavaLangObjectNull) {


                    Fragment.toSettingClick(callbackArg_0);
                }
                break;
            }
            case 6: {
				boolean FragmentJavaLangObjectNull = false;
				com.dravano.schoolsns.fragments.MyEssayFrameFragment Fragment = mFragment;
				FragmentJavaLangObjectNull = (Fragment) != (null);
                // Fragment != null
                if (FragmentJavaLangObjectNull) {


                    Fragment.toAddSchoolClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment.obsIsShowEditSignView
        flag 1 (0x2L): UserViewModel.obsUserModel.get().picture
        flag 2 (0x4L): UserViewModel.obsUserModel.get().backgroud
        flag 3 (0x8L): UserViewModel
        flag 4 (0x10L): UserViewModel.obsUserModel.get()
        flag 5 (0x20L): UserViewModel.obsUserModel
        flag 6 (0x40L): fragment
        flag 7 (0x80L): UserViewModel.obsUserModel.get().homeCity
        flag 8 (0x100L): null
        flag 9 (0x200L): Fragment.obsIsShowEditSignView.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): Fragment.obsIsShowEditSignView.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): Fragment.obsIsShowEditSignView.get() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): Fragment.obsIsShowEditSignView.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    @NonNull
    public static FragmentMyEssayFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below does the work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyEssayFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns the binding
        // created for its root.
        return android.databinding.DataBindingUtil.<FragmentMyEssayFrameBinding>inflate(inflater, R.layout.fragment_my_essay_frame, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyEssayFrameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component; the overload below inflates with no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyEssayFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.fragment_my_essay_frame, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyEssayFrameBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyEssayFrameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from any other layout throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_my_essay_frame_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyEssayFrameBinding(bindingComponent, view);
    }
}
