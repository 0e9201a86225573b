/*
 * Binds a profile header layout to a MyFragment by mapping its inflated views, watching the
 * fragment's observable user info, edit-sign flag and signature, and pushing their values into the
 * views. Setters and observable callbacks OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, re-reads only the chains
 * whose bits are set, re-registers listeners on each object it reads, and updates the matching
 * views. Clicks on three views go through numbered callbacks to the fragment's handlers. The
 * included record layout's binding is invalidated, checked and executed together with this one.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HeaderFragmentMyBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in total; the root (slot 0) includes the record layout, and its
        // child binding is placed in slot 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"viewgroup_userzone_record"},
            new int[] {9},
            new int[] {com.dravano.schoolsns.R.layout.viewgroup_userzone_record});
        // These two views have ids but no bound expressions, so they are found by id and stored at
        // slots 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_view_image_root, 10);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_school_info_ll, 11);
    }
    // views
    @Nullable
    public final com.dravano.schoolsns.ViewGroupUserZoneRecordBinding idCountRecordInclude;
    @NonNull
    public final android.widget.EditText idMyEssayFrameSignView;
    @NonNull
    public final android.widget.LinearLayout idSchoolInfoLl;
    @NonNull
    public final android.widget.ImageView idUserBgIv;
    @NonNull
    public final android.widget.ImageView idUserHeadIv;
    @NonNull
    public final android.widget.LinearLayout idUserInfoFirst;
    @NonNull
    public final android.widget.LinearLayout idViewImageRoot;
    @NonNull
    public final android.widget.TextView idViewUserName;
    @NonNull
    public final android.support.v7.widget.CardView idViewUserPhoto;
    @NonNull
    private final android.widget.FrameLayout signClickFrame;
    @NonNull
    private final android.widget.RelativeLayout signDisplayLayout;
    @NonNull
    private final android.widget.TextView signatureTextView;
    // variables
    @Nullable
    private com.dravano.schoolsns.fragments.MyFragment mFragment;
    @Nullable
    private com.dravano.schoolsns.viewmodel.UserViewModel mUserViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HeaderFragmentMyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of observed local fields, matching local field ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        // Returns an array of 12 entries indexed by slot number; each cast below relies on the
        // slot numbers set up in the static block and layout tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.idCountRecordInclude = (com.dravano.schoolsns.ViewGroupUserZoneRecordBinding) bindings[9];
        // Registers the included binding as a child of this one, so it is treated as part of this
        // binding.
        setContainedBinding(this.idCountRecordInclude);
        this.idMyEssayFrameSignView = (android.widget.EditText) bindings[6];
        // Views located by their binding tag have the tag cleared once mapped; the id-only views
        // at slots 10 and 11 are not touched.
        this.idMyEssayFrameSignView.setTag(null);
        this.idSchoolInfoLl = (android.widget.LinearLayout) bindings[11];
        this.idUserBgIv = (android.widget.ImageView) bindings[1];
        this.idUserBgIv.setTag(null);
        this.idUserHeadIv = (android.widget.ImageView) bindings[3];
        this.idUserHeadIv.setTag(null);
        this.idUserInfoFirst = (android.widget.LinearLayout) bindings[0];
        this.idUserInfoFirst.setTag(null);
        this.idViewImageRoot = (android.widget.LinearLayout) bindings[10];
        this.idViewUserName = (android.widget.TextView) bindings[4];
        this.idViewUserName.setTag(null);
        this.idViewUserPhoto = (android.support.v7.widget.CardView) bindings[2];
        this.idViewUserPhoto.setTag(null);
        this.signClickFrame = (android.widget.FrameLayout) bindings[5];
        this.signClickFrame.setTag(null);
        this.signDisplayLayout = (android.widget.RelativeLayout) bindings[7];
        this.signDisplayLayout.setTag(null);
        this.signatureTextView = (android.widget.TextView) bindings[8];
        this.signatureTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit so the first executeBindings pushes every value and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8; every mask tested in executeBindings (0x18b, 0x183, 0x184,
                // 0x1c0, 0x100) contains it, so a full invalidation runs every branch.
                mDirtyFlags = 0x100L;
        }
        idCountRecordInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local dirty bit remains, or if the included binding has its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idCountRecordInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (34 == variableId) {
            setFragment((com.dravano.schoolsns.fragments.MyFragment) variable);
        }
        else if (115 == variableId) {
            setUserViewModel((com.dravano.schoolsns.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 7 (0x80), which is in masks 0x18b, 0x183, 0x184 and 0x1c0, so a new fragment
     * refreshes every fragment-derived view; the listeners under 0x100 alone are not re-attached.
     */
    public void setFragment(@Nullable com.dravano.schoolsns.fragments.MyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.MyFragment getFragment() {
        return mFragment;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, and
     * executeBindings does not read it.
     */
    public void setUserViewModel(@Nullable com.dravano.schoolsns.viewmodel.UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.UserViewModel getUserViewModel() {
        return mUserViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; slot n sets bit 1 << n in the
        // handler below, so slot 3 (picture) sets 0x8. A true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUserOtherInfo((com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel) object, fieldId);
            case 1 :
                return onChangeObsOtherUserModel((android.databinding.ObservableField<com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel>) object, fieldId);
            case 2 :
                return onChangeObsShowEditSignView((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeUserPicture((com.dravano.schoolsns.model.PhotoModel) object, fieldId);
            case 4 :
                return onChangeIdCountRecordInclude((com.dravano.schoolsns.ViewGroupUserZoneRecordBinding) object, fieldId);
            case 5 :
                return onChangeUserViewModel((com.dravano.schoolsns.viewmodel.UserViewModel) object, fieldId);
            case 6 :
                return onChangeObsSignature((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler marks dirty only for a whole-object notification (BR._all); a change
     * reported for a single property id returns false and leaves the flags alone.
     */
    private boolean onChangeUserOtherInfo(com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel UserOtherInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObsOtherUserModel(android.databinding.ObservableField<com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel> obsOtherUserModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObsShowEditSignView(android.databinding.ObservableBoolean obsShowEditSignView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserPicture(com.dravano.schoolsns.model.PhotoModel UserPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCountRecordInclude(com.dravano.schoolsns.ViewGroupUserZoneRecordBinding IdCountRecordInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModel(com.dravano.schoolsns.viewmodel.UserViewModel UserViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObsSignature(android.databinding.ObservableField<java.lang.String> obsSignature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel userOtherInfo = null;
        boolean showEditSignView = false;
        android.databinding.ObservableField<com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel> obsOtherUserModel = null;
        int idMyEssayFrameSignViewVISIBLESignDisplayLayoutGONE = 0;
        java.lang.String displayName = null;
        android.databinding.ObservableBoolean obsShowEditSignView = null;
        int signDisplayLayoutVISIBLEIdMyEssayFrameSignViewGONE = 0;
        com.dravano.schoolsns.fragments.MyFragment fragment = mFragment;
        com.dravano.schoolsns.model.PhotoModel userPicture = null;
        java.lang.String userPictureThumbUrl = null;
        android.databinding.ObservableField<java.lang.String> obsSignature = null;
        java.lang.String signatureTextViewObsSignatureGet = null;

        // 0x18b covers flags 0, 1, 3, 7 and 8, so a change anywhere along fragment,
        // obsOtherUserModel, its value or its picture re-walks the whole chain. A null link leaves
        // every later value null, and each updateRegistration moves that slot's listener to the
        // current object or clears it when null.
        if ((dirtyFlags & 0x18bL) != 0) {


                if (fragment != null) {
                    // read fragment.obsOtherUserModel
                    obsOtherUserModel = fragment.obsOtherUserModel;
                }
                updateRegistration(1, obsOtherUserModel);


                if (obsOtherUserModel != null) {
                    // read fragment.obsOtherUserModel.get()
                    userOtherInfo = obsOtherUserModel.get();
                }
                updateRegistration(0, userOtherInfo);


                if (userOtherInfo != null) {
                    // read fragment.obsOtherUserModel.get().picture
                    userPicture = userOtherInfo.getPicture();
                }
                // Watching the picture object in slot 3 lets a replaced picture reload the head
                // image even when the user info object is unchanged.
                updateRegistration(3, userPicture);


                if (userPicture != null) {
                    // read fragment.obsOtherUserModel.get().picture.thumbUrl
                    userPictureThumbUrl = userPicture.getThumbUrl();
                }
            // 0x183 leaves out flag 3, so a picture-only change skips the name: with dirtyFlags
            // 0x8, 0x8 & 0x18b is non-zero and the chain is walked, but 0x8 & 0x183 is 0, so
            // displayName is not re-read.
            if ((dirtyFlags & 0x183L) != 0) {

                    if (userOtherInfo != null) {
                        // read fragment.obsOtherUserModel.get().displayName
                        displayName = userOtherInfo.getDisplayName();
                    }
            }
        }
        // 0x184 covers flags 2, 7 and 8: the edit-sign flag object, the fragment, or a full
        // invalidation.
        if ((dirtyFlags & 0x184L) != 0) {

                if (fragment != null) {
                    // read fragment.obsIsShowEditSignView
                    obsShowEditSignView = fragment.obsIsShowEditSignView;
                }
                updateRegistration(2, obsShowEditSignView);


                if (obsShowEditSignView != null) {
                    // read fragment.obsIsShowEditSignView.get()
                    showEditSignView = obsShowEditSignView.get();
                }
            // The extra bits only mark, in the local copy, which branch was taken, as listed in
            // the flag mapping at the end.
            if((dirtyFlags & 0x184L) != 0) {
                // The two visibilities are always opposite: true shows the edit view and hides the
                // display layout; false, including when the fragment or flag is null, hides the
                // edit view and shows the display layout.
                if(showEditSignView) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read showEditSignView ? View.VISIBLE : View.GONE
                idMyEssayFrameSignViewVISIBLESignDisplayLayoutGONE = ((showEditSignView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showEditSignView ? View.GONE : View.VISIBLE
                signDisplayLayoutVISIBLEIdMyEssayFrameSignViewGONE = ((showEditSignView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x1c0 covers flags 6, 7 and 8; a null fragment or observable leaves the signature text
        // null.
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (fragment != null) {
                    // read fragment.obsSignature
                    obsSignature = fragment.obsSignature;
                }
                updateRegistration(6, obsSignature);


                if (obsSignature != null) {
                    // read fragment.obsSignature.get()
                    signatureTextViewObsSignatureGet = obsSignature.get();
                }
        }
        // Runs only on full invalidation; listeners and isMe do not depend on any observed value,
        // so they are set once per invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.idCountRecordInclude.setIsMe(true);
            this.idUserBgIv.setOnClickListener(mCallback1);
            this.idViewUserPhoto.setOnClickListener(mCallback2);
            this.signClickFrame.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            // The child receives the same user info object read above, or null when any link of
            // the chain was null.
            this.idCountRecordInclude.setOtherUserInfoModel(userOtherInfo);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            // Under mask 0x183, displayName is null whenever userOtherInfo is null, so a missing
            // user clears the name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idViewUserName, displayName);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Both visibilities are applied together from the same flag, so the edit view and the
            // display layout never show at once.
            this.idMyEssayFrameSignView.setVisibility(idMyEssayFrameSignViewVISIBLESignDisplayLayoutGONE);
            this.signDisplayLayout.setVisibility(signDisplayLayoutVISIBLEIdMyEssayFrameSignViewGONE);
        }
        if ((dirtyFlags & 0x18bL) != 0) {

                // Uses mask 0x18b so any change on the picture chain reloads the head image; a
                // null thumb URL is passed through as is.
                com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.idUserHeadIv, userPictureThumbUrl, (android.graphics.drawable.Drawable) null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The text comes from the snapshot read under the same mask, so a signature change
            // updates only this view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signatureTextView, signatureTextViewObsSignatureGet);
        }
        // Runs after the parent has pushed setIsMe and setOtherUserInfoModel, so the child applies
        // those values in the same pass.
        executeBindingsOn(idCountRecordInclude);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravano.schoolsns.fragments.MyFragment fragment = mFragment;
        // Despite its name this flag is true when the fragment is present; mFragment is read once
        // into a local so the null check and the call use the same reference.
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // Source 1 is the background image, 2 the photo card, 3 the sign frame; with no fragment
        // set, a click does nothing.
        switch(sourceId) {
            case 3: {
                if (fragmentJavaLangObjectNull) {
                    fragment.onUpdateSignClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                if (fragmentJavaLangObjectNull) {
                    fragment.onUpdateUserImageClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (fragmentJavaLangObjectNull) {
                    fragment.onUpdateUserPhotoClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Created once in the constructor and attached in executeBindings under the invalidate-all
     * bit.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    public static HeaderFragmentMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; see the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderFragmentMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, which honours root and attachToRoot and
        // returns this binding type.
        return android.databinding.DataBindingUtil.<HeaderFragmentMyBinding>inflate(inflater, com.dravano.schoolsns.R.layout.header_fragment_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderFragmentMyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderFragmentMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below applies.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.header_fragment_my, null, false), bindingComponent);
    }
    @NonNull
    public static HeaderFragmentMyBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view with the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderFragmentMyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from any other layout, or with no
        // tag, throws a RuntimeException naming the tag found.
        if (!"layout/header_fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderFragmentMyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment.obsOtherUserModel.get()
        flag 1 (0x2L): fragment.obsOtherUserModel
        flag 2 (0x4L): fragment.obsIsShowEditSignView
        flag 3 (0x8L): fragment.obsOtherUserModel.get().picture
        flag 4 (0x10L): idCountRecordInclude
        flag 5 (0x20L): userViewModel
        flag 6 (0x40L): fragment.obsSignature
        flag 7 (0x80L): fragment
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L) and flag 11 (0x800L): obsIsShowEditSignView.get() is false
        flag 10 (0x400L) and flag 12 (0x1000L): obsIsShowEditSignView.get() is true
    flag mapping end*/
}
