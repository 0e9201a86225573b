/*
 * Binds one user's profile header to its views by keeping a bit mask of which inputs changed and
 * redrawing only the views that depend on them. The inputs are the user model, the user's picture
 * and an activity whose observable flag shows or hides the similar-users row. Setters, observable
 * callbacks and invalidateAll only set bits and request a rebind; executeBindings later reads and
 * clears the mask, computes display values and writes them into the views. The only click handler,
 * on the followed-state row, calls back into the activity with the current user model.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.enums.HtvStatusEnum;
import com.dravano.schoolsns.model.HomeModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.UserOtherModel;
import com.dravano.schoolsns.module_my.activity.PersonalHomeActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Implements the click-callback listener so that the one OnClickListener built in the constructor
 * routes clicks back into _internalCallbackOnClick on this binding.
 */
public class IncludeOtherHomePageUserInfoBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the three recycler views that have ids but no bound expressions, mapped to slots 18 to
     * 20 of the bindings array that the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.id_rcv_similar_users, 18);
        sViewsWithIds.put(R.id.id_rc_schools, 19);
        sViewsWithIds.put(R.id.id_rcv_videos, 20);
    }

    /**
     * The three recycler views are exposed for other code to fill; executeBindings never reads or
     * writes them.
     */
    @NonNull
    public final BaseRecyclerView idRcSchools;
    @NonNull
    public final RecyclerView idRcvSimilarUsers;
    @NonNull
    public final BaseRecyclerView idRcvVideos;
    /**
     * Shows the user model's followUsers spannable; its text is refreshed whenever the user model
     * is dirty.
     */
    @NonNull
    public final TextView idTvFollowUsers;
    /**
     * Not observed directly; its obsDisplaySimilarUsers flag is registered as observable slot 2
     * during executeBindings, so swapping activities re-registers on the next pass.
     */
    @Nullable
    private PersonalHomeActivity mActivity;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final RoundedImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final Button mboundView9;
    /**
     * Attached to mboundView10 only on a full rebind (bit 0x40), which the constructor's
     * invalidateAll guarantees once.
     */
    @Nullable
    private final View.OnClickListener mCallback93;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x40
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private UserOtherModel.UserOtherInfoModel mUserModel;

    public IncludeOtherHomePageUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument 3 is the count of observed local slots: 0 for the picture, 1 for the
        // user model and 2 for the activity's similar-users flag, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the 21 views of the layout into an array indexed 0 to 20; indices 18 to 20 come
        // from sViewsWithIds, the rest from the layout's bound views.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.idRcSchools = ((BaseRecyclerView) bindings[19]);
        this.idRcvSimilarUsers = ((RecyclerView) bindings[18]);
        this.idRcvVideos = ((BaseRecyclerView) bindings[20]);
        this.idTvFollowUsers = ((TextView) bindings[17]);
        // Each bound view's tag is cleared here; several of them (mboundView1, 5, 7, 9 and 10)
        // later receive the user model as their tag in executeBindings.
        this.idTvFollowUsers.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView10 = ((LinearLayout) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView11 = ((ImageView) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView12 = ((LinearLayout) bindings[12]);
        this.mboundView12.setTag(null);
        this.mboundView13 = ((TextView) bindings[13]);
        this.mboundView13.setTag(null);
        this.mboundView14 = ((ImageView) bindings[14]);
        this.mboundView14.setTag(null);
        this.mboundView15 = ((TextView) bindings[15]);
        this.mboundView15.setTag(null);
        this.mboundView16 = ((TextView) bindings[16]);
        this.mboundView16.setTag(null);
        this.mboundView2 = ((ImageView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((RoundedImageView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((LinearLayout) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((LinearLayout) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((TextView) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((Button) bindings[9]);
        this.mboundView9.setTag(null);
        // Ties this binding to the root view before the first bind, so later lookups from the root
        // reach this object.
        setRootTag(root);
        this.mCallback93 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @NonNull
    public static IncludeOtherHomePageUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeOtherHomePageUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string, so a view from another
        // layout fails fast instead of being cast into the wrong slots.
        if (!"layout/include_other_home_page_user_info_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new IncludeOtherHomePageUserInfoBinding(bindingComponent, view);
    }

    @NonNull
    public static IncludeOtherHomePageUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeOtherHomePageUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through the tag-checked bind
        // path.
        return bind(inflater.inflate(R.layout.include_other_home_page_user_info, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeOtherHomePageUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeOtherHomePageUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeOtherHomePageUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.include_other_home_page_user_info, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public PersonalHomeActivity getActivity() {
        return this.mActivity;
    }

    @Nullable
    public UserOtherModel.UserOtherInfoModel getUserModel() {
        return this.mUserModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than OR-ing into it: 0x40 alone satisfies every check in
            // executeBindings, because each mask there includes 0x40.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local slot registered by updateRegistration; returning true tells the
        // caller a rebind is needed, while unknown slots or field ids return false and cause no
        // work.
        switch (localFieldId) {
            case 0:
                return onChangeUserModelPicture((PhotoModel) object, fieldId);
            case 1:
                return onChangeUserModel((UserOtherModel.UserOtherInfoModel) object, fieldId);
            case 2:
                return onChangeActivityObsDisplaySimilarUsers((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserModelPicture(PhotoModel picture, int fieldId) {
        // Any change to the picture with field id 0 sets bit 0x1, which only the 0x43 checks read,
        // so only the avatar image reloads.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 marks the whole user model dirty (0x2); the other two ids mark narrower bits so a
     * single property change redraws fewer views.
     */
    private boolean onChangeUserModel(UserOtherModel.UserOtherInfoModel userModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityObsDisplaySimilarUsers(ObservableBoolean obsDisplaySimilarUsers, int fieldId) {
        // A change to the activity's flag sets 0x4, which drives the similar-users row visibility
        // and, through 0x6e, its arrow image.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the extra bits executeBindings ORs into its local copy
            // only, never reaches this field; only bits set by setters, callbacks or invalidateAll
            // count here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pushes the dirty parts of the user model and activity state into the views.
     * Dirty bits: 0x1 picture, 0x2 user model, 0x4 similar-users flag, 0x8 activity,
     * 0x10 and 0x20 user model properties, 0x40 full rebind.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String signature = null;
        String followButtonText = null;
        String followByCountText = null;
        Drawable similarArrow = null;
        String pictureThumbUrl = null;
        String followCountText = null;
        PersonalHomeActivity activity = this.mActivity;
        boolean hasFollowed = false;
        int followButtonTextColor = 0;
        Drawable similarToggleDrawable = null;
        String homesText = null;
        int followButtonVisibility = 0;
        String nickname = null;
        boolean sexIsTwo = false;
        long followCount = 0L;
        Drawable sexDrawable = null;
        int sex = 0;
        int followByCount = 0;
        int followedVisibility = 0;
        int qqianCount = 0;
        Drawable htvRingDrawable = null;
        Drawable similarBlueArrow = null;
        boolean sexIsOne = false;
        PhotoModel picture = null;
        UserOtherModel.UserOtherInfoModel userModel = this.mUserModel;
        int htvStatus = 0;
        ObservableBoolean observable = null;
        List<HomeModel> homes = null;
        int sexVisibility = 0;
        String qqianCountText = null;
        Drawable followButtonBackground = null;
        boolean displaySimilarUsers = false;
        int similarUsersVisibility = 0;
        SpannableStringBuilder followUsers = null;
        int htvRingVisibility = 0;
        int homesVisibility = 0;
        // Mask 0x4c fires for a full rebind, a new activity or a flag change; the flag defaults to
        // false when the activity or its observable is null.
        if ((dirtyFlags & 0x4cL) != 0) {
            if (activity != null) {
                observable = activity.obsDisplaySimilarUsers;
            }
            // Registering even a null observable drops any listener left on a previous activity's
            // flag.
            updateRegistration(2, observable);
            if (observable != null) {
                displaySimilarUsers = observable.get();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (displaySimilarUsers) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (displaySimilarUsers) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                if (displaySimilarUsers) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the similar-users row disappears entirely
            // when the flag is false.
            similarUsersVisibility = displaySimilarUsers ? 0 : 8;
        }
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x42 covers a new user model or a full rebind; with a null model every value
            // below stays at its default (empty strings, 0 counts, sex 0, null homes).
            if ((dirtyFlags & 0x42L) != 0) {
                if (userModel != null) {
                    signature = userModel.getSignature();
                    homesText = userModel.getHomesText();
                    nickname = userModel.getNickname();
                    followCount = userModel.getFollowCount();
                    sex = userModel.getSex();
                    qqianCount = userModel.getQqianCount();
                    htvStatus = userModel.getHtvStatus();
                    homes = userModel.getHomes();
                    followUsers = userModel.getFollowUsers();
                }
                boolean userModelIsNull = userModel == null;
                if ((dirtyFlags & 0x42L) != 0) {
                    if (userModelIsNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // followCount stays 0 for a null model, so the formatter still runs and the view
                // always receives some text.
                followCountText = StringUtils.getFormatCount(followCount);
                sexIsOne = 1 == sex;
                boolean sexMan = sex == 1;
                // Plain decimal conversion, for example a count of 0 shows as "0".
                qqianCountText = "" + qqianCount;
                boolean haveHtvShow = HtvStatusEnum.haveHtvShow(htvStatus);
                boolean watched = HtvStatusEnum.hasWatched(htvStatus);
                boolean homesIsNull = homes == null;
                // 4 is View.INVISIBLE, so with no user model the follow button is hidden but still
                // takes up its space.
                followButtonVisibility = userModelIsNull ? 4 : 0;
                if ((dirtyFlags & 0x42L) != 0) {
                    if (sexIsOne) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    if (sexMan) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    if (haveHtvShow) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    if (watched) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    if (homesIsNull) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // Only sex 1 picks the man icon; any other value, including 0, picks the woman
                // icon, but sexVisibility below hides the icon unless the value is 1 or 2.
                sexDrawable = sexMan ? getDrawableFromResource(this.mboundView14, R.drawable.ic_sex_man) : getDrawableFromResource(this.mboundView14, R.drawable.ic_sex_woman);
                // The ring around the avatar is shown only when HtvStatusEnum reports a show for
                // this status, and removed from layout otherwise.
                htvRingVisibility = haveHtvShow ? 0 : 8;
                // A watched status gets the gray ring, any other status the colored ring, whether
                // or not the ring is visible.
                htvRingDrawable = watched ? getDrawableFromResource(this.mboundView2, R.drawable.ic_out_ring_gray) : getDrawableFromResource(this.mboundView2, R.drawable.ic_out_ring_color);
                // Only a null homes list hides the homes text; an empty list still shows it.
                homesVisibility = homesIsNull ? 8 : 0;
            }
            // Mask 0x6e adds the activity and flag bits because hasFollowed also decides which
            // arrow image mboundView11 shows; hasFollowed is false when the model is null.
            if ((dirtyFlags & 0x6eL) != 0) {
                if (userModel != null) {
                    hasFollowed = userModel.isHasFollowed();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (hasFollowed) {
                        // Marks the branch taken: 0x4000 for followed or 0x2000 for not followed,
                        // which the block at 450 uses to load only the needed arrow pair.
                        dirtyFlags = dirtyFlags | 0x100L | 0x1000L | 0x100000L | 0x40000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x800L | 0x80000L | 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x6eL) != 0) {
                    if (hasFollowed) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    // Picks between two fixed labels, one for an already-followed user and one for
                    // a user not yet followed; the text color, visibility and background below
                    // switch on the same value.
                    followButtonText = hasFollowed ? "\u53d1\u6d88\u606f" : "\u5173\u6ce8";
                    followButtonTextColor = hasFollowed ? getColorFromResource(this.mboundView9, R.color.text_color_dark) : getColorFromResource(this.mboundView9, R.color.white);
                    // The followed-state row mboundView10, which carries the click handler, is
                    // shown only when the user is already followed.
                    followedVisibility = hasFollowed ? 0 : 8;
                    followButtonBackground = hasFollowed ? getDrawableFromResource(this.mboundView9, R.drawable.bg_tv_edit_page) : getDrawableFromResource(this.mboundView9, R.drawable.followed_button_bg);
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (userModel != null) {
                    followByCount = userModel.getFollowByCount();
                }
                // With a null model the count stays 0 and is still formatted, so the view is never
                // left with stale text.
                followByCountText = StringUtils.getFormatCount(followByCount);
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (userModel != null) {
                    picture = userModel.getPicture();
                }
                // Registering the current picture, or null, as slot 0 moves the listener to the
                // new picture object so picture changes set bit 0x1.
                updateRegistration(0, picture);
                if (picture != null) {
                    pictureThumbUrl = picture.getThumbUrl();
                }
            }
        }
        // Runs when the 0x6e block chose a branch; it re-reads the flag so the arrow reflects its
        // current value even when only the user model changed.
        if ((dirtyFlags & 0x6000L) != 0) {
            if (activity != null) {
                observable = activity.obsDisplaySimilarUsers;
            }
            updateRegistration(2, observable);
            if (observable != null) {
                displaySimilarUsers = observable.get();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (displaySimilarUsers) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (displaySimilarUsers) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                if (displaySimilarUsers) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // Followed users get the plain up or down arrow: up when similar users are displayed,
            // down when hidden.
            if ((dirtyFlags & 0x4000L) != 0) {
                similarArrow = displaySimilarUsers ? getDrawableFromResource(this.mboundView11, R.drawable.ic_show_similar_up) : getDrawableFromResource(this.mboundView11, R.drawable.ic_show_similar_down);
            }
            // Users not followed get the blue arrow pair with the same up and down rule.
            if ((dirtyFlags & 0x2000L) != 0) {
                similarBlueArrow = displaySimilarUsers ? getDrawableFromResource(this.mboundView11, R.drawable.ic_show_similar_blue_up) : getDrawableFromResource(this.mboundView11, R.drawable.ic_show_similar_blue_down);
            }
        }
        // Bit 0x2000000 is set only when sex is not 1, so the second comparison runs only when the
        // first failed; for sex 1, sexIsTwo stays false but is not needed.
        if ((dirtyFlags & 0x2000000L) != 0) {
            sexIsTwo = 2 == sex;
        }
        if ((dirtyFlags & 0x6eL) != 0) {
            // For example, a followed user with the flag true shows the plain up arrow, and an
            // unfollowed user with the flag false shows the blue down arrow.
            similarToggleDrawable = hasFollowed ? similarArrow : similarBlueArrow;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The icon shows for sex 1 or 2: sex 2 gives sexIsOne false, sexIsTwo true and
            // visibility 0, while sex 0 gives visibility 8 and hides it.
            boolean sexKnown = sexIsOne ? true : sexIsTwo;
            if ((dirtyFlags & 0x42L) != 0) {
                if (sexKnown) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            sexVisibility = sexKnown ? 0 : 8;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.idTvFollowUsers, followUsers);
            // Stores the current user model, possibly null, as the tag of the clickable containers
            // and the button, so other code can read it from the view.
            this.mboundView1.setTag(userModel);
            this.mboundView10.setTag(userModel);
            TextViewBindingAdapter.setText(this.mboundView13, nickname);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView14, sexDrawable);
            this.mboundView14.setVisibility(sexVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, signature);
            TextViewBindingAdapter.setText(this.mboundView16, homesText);
            this.mboundView16.setVisibility(homesVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, htvRingDrawable);
            this.mboundView2.setVisibility(htvRingVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, qqianCountText);
            this.mboundView5.setTag(userModel);
            this.mboundView7.setTag(userModel);
            TextViewBindingAdapter.setText(this.mboundView8, followCountText);
            this.mboundView9.setTag(userModel);
            this.mboundView9.setVisibility(followButtonVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Set once per full rebind; the listener reads mActivity and mUserModel at click time,
            // so later changes to either need no reattachment.
            this.mboundView10.setOnClickListener(this.mCallback93);
        }
        // Applies the follow-button look and the followed row's visibility together so they always
        // match the same hasFollowed value.
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView10.setVisibility(followedVisibility);
            ViewBindingAdapter.setBackground(this.mboundView9, followButtonBackground);
            TextViewBindingAdapter.setText(this.mboundView9, followButtonText);
            this.mboundView9.setTextColor(followButtonTextColor);
        }
        if ((dirtyFlags & 0x6eL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, similarToggleDrawable);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.mboundView12.setVisibility(similarUsersVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Loads the thumbnail URL, null when there is no model or picture, with the
            // common_default drawable passed as the fallback image.
            ImageBindAdapter.bindImageViewAll(this.mboundView3, pictureThumbUrl, getDrawableFromResource(this.mboundView3, R.drawable.common_default), (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, followByCountText);
        }
    }

    /**
     * Only marks bit 0x8; the activity's flag is registered and read on the next binding pass, not
     * here.
     */
    public void setActivity(@Nullable PersonalHomeActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        // Property id 3 matches the case in setVariable, so both routes set the same field.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setUserModel(@Nullable UserOtherModel.UserOtherInfoModel UserModel) {
        // Registers the new model as slot 1 before storing it, so its own property changes reach
        // onChangeUserModel; a null model just drops the previous listener.
        updateRegistration(1, UserModel);
        this.mUserModel = UserModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * Returns false for unknown ids without touching any state, letting the caller try another
     * binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 3:
                setActivity((PersonalHomeActivity) variable);
                return true;
            case 127:
                setUserModel((UserOtherModel.UserOtherInfoModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PersonalHomeActivity activity = this.mActivity;
        UserOtherModel.UserOtherInfoModel userModel = this.mUserModel;
        boolean activityNotNull = activity != null;
        if (activityNotNull) {
            // Does nothing when no activity is set; the user model is passed as is and may be
            // null.
            activity.showCancelFollowDialog(userModel);
        }
    }
}
