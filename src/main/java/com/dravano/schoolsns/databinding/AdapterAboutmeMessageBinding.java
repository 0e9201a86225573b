/*
 * Binds one row of the adapter_aboutme_message layout: an avatar image, a styled message span, a
 * badge view shown according to HtvStatusEnum.haveNotWatched, and a view whose click calls
 * toDeleteMessageClick. setItem registers the item, and executeBindings then registers item.user
 * and item.user.picture, so a change on any of the three returns through onFieldChange as a dirty
 * bit. executeBindings reads only the parts whose bits are set and writes only the views that
 * depend on them. Clicks route through _internalCallbackOnClick to the fragment, using the item,
 * fragment and index held when the click happens.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.enums.HtvStatusEnum;
import com.dravano.schoolsns.fragments.AboutMeMessageFragment;
import com.dravano.schoolsns.model.MessageDetailModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class AdapterAboutmeMessageBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because all seven views are found by their binding tags and none by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final SwipeMenuLayout idSwipeMenu;
    @NonNull
    public final TextView idTvMessageSpan;
    @NonNull
    public final RoundedImageView ivUserHead;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView6;
    // variables
    @Nullable
    private MessageDetailModel mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private AboutMeMessageFragment mFragment;

    /**
     * Bits: 0x1 item, 0x2 item.user, 0x4 item.user.picture, 0x8 index, 0x10 fragment, 0x20 user
     * field 51, 0x40 full refresh.
     */
    private long mDirtyFlags = -1;

    public AdapterAboutmeMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange:
        // item, item.user and item.user.picture.
        super(bindingComponent, root, 3);
        // Fills slots 0 to 6, and the casts below rely on that order; slot 0 is the
        // SwipeMenuLayout root.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idSwipeMenu = (SwipeMenuLayout) bindings[0];
        this.idSwipeMenu.setTag(null);
        this.idTvMessageSpan = (TextView) bindings[5];
        this.idTvMessageSpan.setTag(null);
        this.ivUserHead = (RoundedImageView) bindings[4];
        this.ivUserHead.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // The tags of mboundView1 and mboundView2 are cleared here and reused in executeBindings,
        // which stores the item and the user on them.
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    // callback impls
    @Nullable
    private final View.OnClickListener mCallback1;

    @Nullable
    private final View.OnClickListener mCallback2;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 sits in every mask that executeBindings tests, so a full refresh rewrites all
            // views and is the only case that attaches the click listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((MessageDetailModel) variable);
        } else if (53 == variableId) {
            setIndex((Integer) variable);
        } else if (37 == variableId) {
            setFragment((AboutMeMessageFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MessageDetailModel Item) {
        // Slot 0 now observes the new item in place of any earlier one, so the item's later change
        // events reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Nullable
    public MessageDetailModel getItem() {
        return mItem;
    }

    /**
     * No view shows the index; bit 0x8 falls outside every mask in executeBindings, and the value
     * is read only when a click is handled.
     */
    public void setIndex(int index) {
        mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * Bit 0x10 likewise matches no mask; only the click handler uses the fragment.
     */
    public void setFragment(@Nullable AboutMeMessageFragment fragment) {
        mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Nullable
    public AboutMeMessageFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot given to updateRegistration: 0 is item, 1 is item.user and 2 is
        // item.user.picture; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeItem((MessageDetailModel) object, fieldId);
            case 1:
                return onChangeItemUser((UserDetailModel) object, fieldId);
            case 2:
                return onChangeItemUserPicture((PhotoModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(MessageDetailModel ItemItem, int fieldId) {
        // Only field id 0, a change to the whole object, marks the item dirty; other field ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemUser(UserDetailModel ItemUserItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemUserPicture(PhotoModel ItemUserPictureItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageDetailModel item = mItem;
        int itemUserHtvStatus = 0;
        boolean haveNotWatched = false;
        UserDetailModel itemUser = null;
        int index = mIndex;
        String itemUserPictureSrcUrl = null;
        SpannableStringBuilder itemGetMsgContentSpan = null;
        PhotoModel itemUserPicture = null;
        AboutMeMessageFragment fragment = mFragment;

        // 0x67 covers item, user, user field 51, picture and full refresh. Example: a picture
        // change sets only 0x4, which hits 0x67 and 0x47 but not 0x63, 0x41 or 0x43, so only the
        // avatar is reloaded.
        if ((dirtyFlags & 0x67L) != 0) {



                if (item != null) {
                    // read Item.user
                    itemUser = item.getUser();
                }
                // Slot 1 is re-registered each time the user is re-read, so the row follows
                // whichever user object the item currently holds.
                updateRegistration(1, itemUser);


                if ((dirtyFlags & 0x63L) != 0) {
                    // With no item or no user, itemUserHtvStatus stays 0, and haveNotWatched
                    // judges that 0.
                    if (itemUser != null) {
                        // read Item.user.htvStatus
                        itemUserHtvStatus = itemUser.getHtvStatus();
                    }

                    // read com.dravano.schoolsns.enums.HtvStatusEnum.haveNotWatched(Item.user.htvStatus)
                    haveNotWatched = HtvStatusEnum.haveNotWatched(itemUserHtvStatus);
                    if ((dirtyFlags & 0x63L) != 0) {

                            if(haveNotWatched) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                    }
                }


                if ((dirtyFlags & 0x47L) != 0) {
                    if (itemUser != null) {
                        // read Item.user.picture
                        itemUserPicture = itemUser.getPicture();
                    }
                    // The picture is registered the same way in slot 2; with no user or no
                    // picture, srcUrl stays null and the image adapter receives null.
                    updateRegistration(2, itemUserPicture);


                    if (itemUserPicture != null) {
                        // read Item.user.picture.srcUrl
                        itemUserPictureSrcUrl = itemUserPicture.getSrcUrl();
                    }
                }


                // 0x41 covers only item and full refresh, so user or picture changes do not
                // rebuild the span.
                if ((dirtyFlags & 0x41L) != 0 && item != null) {
                    // read Item.getMsgContentSpan()
                    itemGetMsgContentSpan = item.getMsgContentSpan();
                }
        }


        // Example: setItem sets 0x1, which hits 0x41, 0x47, 0x43 and 0x63, so every view is
        // rewritten except the listeners, which need 0x40.
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.idTvMessageSpan, itemGetMsgContentSpan);
            this.mboundView1.setTag(item);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivUserHead.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            // The common_default drawable is passed along with the URL, which may be null.
            ImageBindAdapter.bindImageViewAll(this.ivUserHead, itemUserPictureSrcUrl, getDrawableFromResource(ivUserHead, R.drawable.common_default), (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Rewritten for item or user changes (0x43) but not for picture changes or field 51
            // changes.
            this.mboundView2.setTag(itemUser);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // GONE rather than INVISIBLE, so the badge takes no space when haveNotWatched is
            // false.
            this.mboundView3.setVisibility(haveNotWatched ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /**
     * Reads item, fragment and index from the fields at click time, so a click uses values set
     * after the last bind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // item
        MessageDetailModel item = mItem;
        // fragment
        AboutMeMessageFragment fragment = mFragment;
        // index
        int index = mIndex;
        // fragment != null
        boolean fragmentJavaLangObjectNull1 = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull2 = false;


        switch (sourceId) {
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull2 = (fragment) != (null);
                // fragment == null
                fragmentJavaLangObjectNull2 = !fragmentJavaLangObjectNull2;


                // Both cases call the fragment only when it is non-null; a click before
                // setFragment does nothing.
                if (!fragmentJavaLangObjectNull2) {
                    // Passes the clicked view along with the item and its index.
                    fragment.toDeleteMessageClick(callbackArg_0, item, index);
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull1 = (fragment) != (null);
                // fragment == null
                fragmentJavaLangObjectNull1 = !fragmentJavaLangObjectNull1;


                if (!fragmentJavaLangObjectNull1) {
                    fragment.onUserHeadClick(item);
                }
                break;
            }
        }
    }


    @NonNull
    public static AdapterAboutmeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAboutmeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterAboutmeMessageBinding) DataBindingUtil.<AdapterAboutmeMessageBinding>inflate(inflater, R.layout.adapter_aboutme_message,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterAboutmeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAboutmeMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_aboutme_message, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterAboutmeMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAboutmeMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from adapter_aboutme_message before the constructor casts
        // its seven children.
        if (!"layout/adapter_aboutme_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAboutmeMessageBinding(bindingComponent, view);
    }
}
