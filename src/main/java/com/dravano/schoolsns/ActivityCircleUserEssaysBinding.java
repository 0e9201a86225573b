/*
 * Binds the CircleUserEssaysActivity screen's views to the activity's observable user-info model
 * and common-friend list, and passes the activity on to an included forward-view binding. Setters
 * and observer callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the model paths whose bits are
 * set, re-registers observers on the objects it reaches and updates just the affected views. The
 * static bind and inflate helpers check or create the layout root and run the constructor, which
 * maps the views and marks everything dirty.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.activity.CircleUserEssaysActivity;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.databinding.IncludeForwardViewBinding;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.UserOtherModel;
import com.dravano.schoolsns.utils.ObjectUtil;

public class ActivityCircleUserEssaysBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, holds the include whose binding sits at slot 6 of the 18-slot bindings
    // array.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, new String[]{"include_forward_view"}, new int[]{6},
        new int[]{R.layout.include_forward_view});
    // Views with ids but no bound expressions take slots 7 to 17; slots 1 to 5 are the views that
    // receive values in executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_circle_user_appbar, 7);
    sViewsWithIds.put(R.id.id_view_user_photo, 8);
    sViewsWithIds.put(R.id.id_view_user_name, 9);
    sViewsWithIds.put(R.id.imageView3, 10);
    sViewsWithIds.put(R.id.id_school_info_ll, 11);
    sViewsWithIds.put(R.id.imageView2, 12);
    sViewsWithIds.put(R.id.id_common_friends, 13);
    sViewsWithIds.put(R.id.id_user_circle_tb, 14);
    sViewsWithIds.put(R.id.id_header_left_menu, 15);
    sViewsWithIds.put(R.id.id_user_circle_tl, 16);
    sViewsWithIds.put(R.id.id_user_circle_vp, 17);
  }

  // views
  @NonNull
  public final AppBarLayout idCircleUserAppbar;
  @NonNull
  public final LinearLayout idCommonFriends;
  @NonNull
  public final ActionMenuView idHeaderLeftMenu;
  @NonNull
  public final LinearLayout idSchoolInfoLl;
  @NonNull
  public final ImageView idUserBgIv;
  @NonNull
  public final Toolbar idUserCircleTb;
  @NonNull
  public final TabLayout idUserCircleTl;
  @NonNull
  public final ViewPager idUserCircleVp;
  @NonNull
  public final TextView idViewUserName;
  @NonNull
  public final CardView idViewUserPhoto;
  @NonNull
  public final ImageView imageView2;
  @NonNull
  public final ImageView imageView3;
  /**
   * Binding of the included forward-view layout; it receives the activity and is flushed at the
   * end of every executeBindings pass.
   */
  @Nullable
  private final IncludeForwardViewBinding mboundView01;
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  public final TextView textView19;
  // variables
  @Nullable
  private CircleUserEssaysActivity mActivity;
  // runtime
  private long mDirtyFlags = -1L;

  public ActivityCircleUserEssaysBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 is the number of observed local fields, which are slots 0 to 4 in onFieldChange.
    super(bindingComponent, root, 5);
    final Object[] bindings =
        mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
    this.idCircleUserAppbar = (AppBarLayout) bindings[7];
    this.idCommonFriends = (LinearLayout) bindings[13];
    this.idHeaderLeftMenu = (ActionMenuView) bindings[15];
    this.idSchoolInfoLl = (LinearLayout) bindings[11];
    this.idUserBgIv = (ImageView) bindings[1];
    this.idUserBgIv.setTag(null);
    this.idUserCircleTb = (Toolbar) bindings[14];
    this.idUserCircleTl = (TabLayout) bindings[16];
    this.idUserCircleVp = (ViewPager) bindings[17];
    this.idViewUserName = (TextView) bindings[9];
    this.idViewUserPhoto = (CardView) bindings[8];
    this.imageView2 = (ImageView) bindings[12];
    this.imageView3 = (ImageView) bindings[10];
    // The root and slots 1 to 5 are cast from the mapped array and have their tags set to null
    // once mapping is done.
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (IncludeForwardViewBinding) bindings[6];
    // Marks the include as part of this binding, so its work is run through executeBindingsOn at
    // the end of executeBindings.
    setContainedBinding(this.mboundView01);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.textView19 = (TextView) bindings[3];
    this.textView19.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass fills every bound view.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x40 alone matches every mask in executeBindings, so any earlier
      // bits would add nothing.
      mDirtyFlags = 0x40L;
    }
    // The included binding keeps its own dirty state, so it is invalidated as well.
    mboundView01.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, because executeBindings flushes it.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 2 is the same id that setActivity passes to notifyPropertyChanged; any other id returns
    // false, telling the caller the variable is not held here.
    if (2 == variableId) {
      setActivity((CircleUserEssaysActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable CircleUserEssaysActivity Activity) {
    this.mActivity = Activity;
    synchronized (this) {
      // The activity itself is not observed (there is no updateRegistration for it), so replacing
      // it here is the only way bit 0x20 gets set.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Nullable
  public CircleUserEssaysActivity getActivity() {
    return mActivity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each observer slot registered in executeBindings to its dirty bit: slot 0 to 0x1, 1 to
    // 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10. Returning true tells the base class a rebind is needed;
    // unknown slots return false.
    switch (localFieldId) {
      case 0:
        return onChangeActivityObsUserInfoModelGet((UserOtherModel.UserOtherInfoModel) object,
            fieldId);
      case 1:
        return onChangeActivityObsUserInfoModelPicture((PhotoModel) object, fieldId);
      case 2:
        return onChangeActivityObsUserInfoModel((ObservableField<UserOtherModel.UserOtherInfoModel>) object,
            fieldId);
      case 3:
        return onChangeActivityObsCommonFriendList((ObservableList<UserDetailModel>) object,
            fieldId);
      case 4:
        return onChangeActivityObsUserInfoModelBackgroud((PhotoModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeActivityObsUserInfoModelGet(UserOtherModel.UserOtherInfoModel ActivityObsUserInfoModelGet,
      int fieldId) {
    // Only a whole-object notification (BR._all) marks the model dirty; a change reported for a
    // single property id returns false and leaves the views as they are.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeActivityObsUserInfoModelPicture(PhotoModel ActivityObsUserInfoModelPicture,
      int fieldId) {
    // Same rule for the picture: only BR._all sets 0x2.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeActivityObsUserInfoModel(ObservableField<UserOtherModel.UserOtherInfoModel> ActivityObsUserInfoModel,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeActivityObsCommonFriendList(ObservableList<UserDetailModel> ActivityObsCommonFriendList,
      int fieldId) {
    // Only BR._all sets 0x8, after which the friend text and its visibility are recomputed.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeActivityObsUserInfoModelBackgroud(PhotoModel ActivityObsUserInfoModelBackgroud,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits in one locked step, so changes that arrive while views are being
    // set are kept for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dravano.schoolsns.activity.CircleUserEssaysActivity activity = mActivity;
    com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel activityObsUserInfoModelGet = null;
    java.lang.String activityObsUserInfoModelPictureThumbUrl = null;
    int activityObsCommonFriendListViewGONEViewVISIBLE = 0;
    android.databinding.ObservableField<com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel> activityObsUserInfoModel = null;
    java.lang.String activityObsUserInfoModelSignature = null;
    java.lang.String activityObsUserInfoModelHomeCity = null;
    android.databinding.ObservableList<com.dravano.schoolsns.model.UserDetailModel> activityObsCommonFriendList = null;
    com.dravano.schoolsns.model.PhotoModel activityObsUserInfoModelBackgroud = null;
    com.dravano.schoolsns.model.PhotoModel activityObsUserInfoModelPicture = null;
    java.lang.String activityObsCommonFriendListJavaLangStringLongObjectUtilGetSizeActivityObsCommonFriendList = null;
    boolean activityObsCommonFriendListBoolean = false;
    java.lang.String activityObsUserInfoModelBackgroudSrcUrl = null;
    int activityObsCommonFriendListSize = 0;

    // 0x7f covers every observer bit plus the activity and invalidate bits; with none of them set
    // there is nothing to read.
    if ((dirtyFlags & 0x7fL) != 0) {

      // 0x77 is every bit except the friend list's 0x8, so any change on the user-info path
      // re-reads the model chain starting from the activity.
      if ((dirtyFlags & 0x77L) != 0) {
        if (activity != null) {
          // read activity.obsUserInfoModel
          activityObsUserInfoModel = activity.obsUserInfoModel;
        }
        // updateRegistration moves the slot-2 observer to the object just read, or drops it when
        // that object is null, so a later change to the new field value sets 0x4.
        updateRegistration(2, activityObsUserInfoModel);

        if (activityObsUserInfoModel != null) {
          // read activity.obsUserInfoModel.get()
          activityObsUserInfoModelGet = activityObsUserInfoModel.get();
        }
        updateRegistration(0, activityObsUserInfoModelGet);

        // 0x67 is 0x40|0x20|0x4|0x2|0x1: the picture is re-read when the activity, the field, the
        // model or the picture changes, but not on a background-only (0x10) change.
        if ((dirtyFlags & 0x67L) != 0) {
          if (activityObsUserInfoModelGet != null) {
            // read activity.obsUserInfoModel.get().picture
            activityObsUserInfoModelPicture = activityObsUserInfoModelGet.getPicture();
          }
          updateRegistration(1, activityObsUserInfoModelPicture);

          if (activityObsUserInfoModelPicture != null) {
            // read activity.obsUserInfoModel.get().picture.thumbUrl
            activityObsUserInfoModelPictureThumbUrl = activityObsUserInfoModelPicture.getThumbUrl();
          }
        }
        // 0x65 leaves out both photo bits, so a picture or background change does not reset the
        // two text views.
        if ((dirtyFlags & 0x65L) != 0) {
          if (activityObsUserInfoModelGet != null) {
            // read activity.obsUserInfoModel.get().signature
            activityObsUserInfoModelSignature = activityObsUserInfoModelGet.getSignature();
            // read activity.obsUserInfoModel.get().homeCity
            activityObsUserInfoModelHomeCity = activityObsUserInfoModelGet.getHomeCity();
          }
        }
        // Worked case: a background change gives 0x10, so 0x77 and 0x75 match while 0x67 and 0x65
        // do not; only the background URL is re-read, and only idUserBgIv is rebound below.
        if ((dirtyFlags & 0x75L) != 0) {
          if (activityObsUserInfoModelGet != null) {
            // read activity.obsUserInfoModel.get().backgroud
            activityObsUserInfoModelBackgroud = activityObsUserInfoModelGet.getBackgroud();
          }
          updateRegistration(4, activityObsUserInfoModelBackgroud);

          if (activityObsUserInfoModelBackgroud != null) {
            // read activity.obsUserInfoModel.get().backgroud.srcUrl
            activityObsUserInfoModelBackgroudSrcUrl = activityObsUserInfoModelBackgroud.getSrcUrl();
          }
        }
      }

      // 0x68 is 0x40|0x20|0x8: the friend list is re-read only on invalidation, on a new activity
      // or on a list change.
      if (((dirtyFlags & 0x68L) != 0)) {
        if (activity != null) {
          // read activity.obsCommonFriendList
          activityObsCommonFriendList = activity.obsCommonFriendList;
        }
        updateRegistration(3, activityObsCommonFriendList);

        activityObsCommonFriendListBoolean = ObjectUtil.isEmpty(activityObsCommonFriendList);
        // read com.dravano.schoolsns.utils.ObjectUtil.getSize(activity.obsCommonFriendList)
        activityObsCommonFriendListSize = ObjectUtil.getSize(activityObsCommonFriendList);

        if (((dirtyFlags & 0x68L) != 0)) {
          if (activityObsCommonFriendListBoolean) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }
        // Example: a list of 3 gives size 3, the text "3位共同好友" and VISIBLE; an empty list gives
        // GONE, which hides the text.
        activityObsCommonFriendListViewGONEViewVISIBLE = ((activityObsCommonFriendListBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        // read com.dravano.schoolsns.utils.ObjectUtil.getSize(activity.obsCommonFriendList) + "位共同好友"
        activityObsCommonFriendListJavaLangStringLongObjectUtilGetSizeActivityObsCommonFriendList = activityObsCommonFriendListSize + "位共同好友";
      }
    }
    // A value behind a null link in the chain stays null and is still passed on, together with
    // null drawable, transformation and Integer arguments and false.
    if ((dirtyFlags & 0x75L) != 0) {
      ImageBindAdapter.bindImageViewAll(this.idUserBgIv, activityObsUserInfoModelBackgroudSrcUrl,
          (Drawable) null, (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
    }
    // 0x60 is just the activity and invalidate bits: the include needs only the activity
    // reference, not the model changes.
    if ((dirtyFlags & 0x60L) != 0) {
        this.mboundView01.setActivity(activity);
    }
    if ((dirtyFlags & 0x67L) != 0) {
      ImageBindAdapter.bindImageViewAll(this.mboundView2, activityObsUserInfoModelPictureThumbUrl,
          (Drawable) null, (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
    }
    if ((dirtyFlags & 0x65L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, activityObsUserInfoModelHomeCity);
      TextViewBindingAdapter.setText(this.textView19, activityObsUserInfoModelSignature);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView5, activityObsCommonFriendListJavaLangStringLongObjectUtilGetSizeActivityObsCommonFriendList);
        this.mboundView5.setVisibility(activityObsCommonFriendListViewGONEViewVISIBLE);
    }
    // Runs whatever the dirty bits are, so the included layout flushes its own pending work,
    // including the activity set just above.
    executeBindingsOn(mboundView01);
  }

  @NonNull
  public static ActivityCircleUserEssaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCircleUserEssaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCircleUserEssaysBinding>inflate(inflater, R.layout.activity_circle_user_essays, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCircleUserEssaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCircleUserEssaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, then goes through bind, so the same tag check
    // applies.
    return bind(inflater.inflate(R.layout.activity_circle_user_essays, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityCircleUserEssaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCircleUserEssaysBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The tag marks the root of this layout; any other view is rejected with a RuntimeException
    // before the constructor can cast its children.
    if (!"layout/activity_circle_user_essays_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCircleUserEssaysBinding(bindingComponent, view);
  }
}
