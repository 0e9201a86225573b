/*
 * Binds one comment row (layout viewgroup_comment_friend_ignore) to a comment item, an essay model
 * and a friend-state view. Each setter stores its value, may attach a change listener to an
 * observable object, sets a bit in mDirtyFlags and requests a rebind. Change callbacks come in
 * through onFieldChange, which maps each listener slot to a handler that sets the bit for that
 * object. executeBindings takes and clears the bits under the lock, then for each matching mask it
 * rereads the model chain, moves listeners to the objects now in that chain, and writes values
 * into the views. The static inflate and bind methods build instances from a layout or from an
 * already-inflated view.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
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

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.SchoolSimpleModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.view.CommentFriendStateView;

/**
 * Holds the 11 views of the layout and four variables; every read or write of mDirtyFlags after
 * construction happens inside a block synchronized on this instance.
 */
public class ViewgroupCommentFriendIgnoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so the layout has no included layouts and no views mapped by id alone;
        // every field below is reached by its binding index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * These four public views and the seven private ones below are all cast from the bindings
     * array in the constructor, each at a fixed index set by the layout.
     */
    @NonNull
    public final TextView idCommentReplyName;
    @NonNull
    public final ImageView idEssayCommentIv;
    @NonNull
    public final TextView idFriendCommentTv;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ImageView unviIconView;
    @NonNull
    private final TextView unviNameView;
    @NonNull
    private final LinearLayout friendStatusLayout;
    @NonNull
    private final LinearLayout essayLayout;
    @NonNull
    private final ImageView friendPictureView;
    /**
     * executeBindings reads each of these into a local once at the start of a pass.
     */
    @Nullable
    private CircleCommentModel mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private CommentFriendStateView mView;
    @Nullable
    private CircleEssayDetailModel mEssayModel;

    public ViewgroupCommentFriendIgnoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of listener slots, 0 to 7, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 8);
        // Collects the 11 views into an array by binding index, with index 0 being the root
        // LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.idCommentReplyName = (TextView) bindings[3];
        // Clears the marker tag the view carried for mapBindings; cardView and essayLayout get new
        // tags later in executeBindings.
        this.idCommentReplyName.setTag(null);
        this.idEssayCommentIv = (ImageView) bindings[2];
        this.idEssayCommentIv.setTag(null);
        this.idFriendCommentTv = (TextView) bindings[10];
        this.idFriendCommentTv.setTag(null);
        this.imageView4 = (ImageView) bindings[7];
        this.imageView4.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.unviIconView = (ImageView) bindings[4];
        this.unviIconView.setTag(null);
        this.unviNameView = (TextView) bindings[5];
        this.unviNameView.setTag(null);
        this.friendStatusLayout = (LinearLayout) bindings[6];
        this.friendStatusLayout.setTag(null);
        this.essayLayout = (LinearLayout) bindings[8];
        this.essayLayout.setTag(null);
        this.friendPictureView = (ImageView) bindings[9];
        this.friendPictureView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; 0x800 is flag 11,
                // which every mask tested in executeBindings contains, so a full pass runs every
                // block.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added after the last pass, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 56, 49, 118 and 26 select item, index, view and essayModel; any other id leaves the
        // binding unchanged and returns false.
        if (56 == variableId) {
            setItem((CircleCommentModel) variable);
        }
        else if (49 == variableId) {
            // The cast unboxes an Integer, so a null passed for id 49 throws a
            // NullPointerException.
            setIndex((int) variable);
        }
        else if (118 == variableId) {
            setView((CommentFriendStateView) variable);
        }
        else if (26 == variableId) {
            setEssayModel((CircleEssayDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CircleCommentModel Item) {
        // Moves listener slot 0 from the previous item to this one; with a null item the slot just
        // drops its listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public CircleCommentModel getItem() {
        return mItem;
    }
    /**
     * Only stores the value: no flag is set and no rebind is requested, so executeBindings never
     * reads it.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    public int getIndex() {
        return mIndex;
    }
    public void setView(@Nullable CommentFriendStateView View) {
        // The view object itself gets no listener; only its friendUserModel chain is watched,
        // through slots 7, 5 and 3 set up in executeBindings.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Nullable
    public CommentFriendStateView getView() {
        return mView;
    }
    public void setEssayModel(@Nullable CircleEssayDetailModel EssayModel) {
        // Listener slot 2 follows the essay model the same way slot 0 follows the item.
        updateRegistration(2, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayDetailModel getEssayModel() {
        return mEssayModel;
    }
    private boolean onChangeItem(CircleCommentModel Item, int fieldId) {
        // fieldId 0 means the whole object reported a change; field 37 maps to flag 0x400, which
        // executeBindings tests only inside the 0xc01 masks, so it refreshes the comment text and
        // friend-status visibility but not the name, school or avatar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the handlers below, this reacts only to a whole-object change; a change reported for a
     * single property returns false and triggers no rebind.
     */
    private boolean onChangeItemFromUserUnvi(SchoolSimpleModel ItemFromUserUnvi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEssayModel(CircleEssayDetailModel EssayModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFriendUserModelPicture(PhotoModel ViewFriendUserModelPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFromUser(UserDetailModel ItemFromUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFriendUserModelGet(UserDetailModel ViewFriendUserModelGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFromUserPicture(PhotoModel ItemFromUserPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFriendUserModel(ObservableField<UserDetailModel> ViewFriendUserModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 item, 1 school, 2 essay model, 3 and
        // 6 the two pictures, 4 the comment author, 5 the friend user, 7 the observable field
        // holding it; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleCommentModel) object, fieldId);
            case 1 :
                return onChangeItemFromUserUnvi((SchoolSimpleModel) object, fieldId);
            case 2 :
                return onChangeEssayModel((CircleEssayDetailModel) object, fieldId);
            case 3 :
                return onChangeViewFriendUserModelPicture((PhotoModel) object, fieldId);
            case 4 :
                return onChangeItemFromUser((UserDetailModel) object, fieldId);
            case 5 :
                return onChangeViewFriendUserModelGet((UserDetailModel) object, fieldId);
            case 6 :
                return onChangeItemFromUserPicture((PhotoModel) object, fieldId);
            case 7 :
                return onChangeViewFriendUserModel((ObservableField<UserDetailModel>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.CircleCommentModel item = mItem;
        com.dravano.schoolsns.view.CommentFriendStateView view = mView;
        com.dravano.schoolsns.model.CircleEssayDetailModel essayModel = mEssayModel;
        java.lang.String itemFromUserDisplayName = null;
        com.dravano.schoolsns.model.UserDetailModel itemFromUser = null;
        com.dravano.schoolsns.model.SchoolSimpleModel itemFromUserUnvi = null;
        com.dravano.schoolsns.model.PhotoModel itemFromUserPicture = null;
        java.lang.String itemFromUserUnviIconUrl = null;
        java.lang.String itemFromUserUnviName = null;
        java.lang.String itemFromUserPictureThumbUrl = null;
        com.dravano.schoolsns.model.PhotoModel viewFriendUserModelPicture = null;
        java.lang.String viewFriendUserModelPictureThumbUrl = null;
        int itemFriendStatus = 0;
        int friendStatusLayoutAndroidVisibility_0_8 = 0;
        boolean itemFriendStatusIsFriendStatusNotCurrent = false;
        java.lang.CharSequence itemGetFullContent = null;
        android.databinding.ObservableField<com.dravano.schoolsns.model.UserDetailModel> viewFriendUserModel = null;
        com.dravano.schoolsns.model.UserDetailModel viewFriendUserModelGet = null;

        // 0xc53 covers bits 0, 1, 4, 6, 10 and 11, that is, any change in the item chain or a full
        // pass.
        if ((dirtyFlags & 0xc53L) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {
                    if (item != null) {
                        // With a null item the status stays 0 and is compared as 0.
                        itemFriendStatus = item.getFriendStatus();
                    }

                itemFriendStatusIsFriendStatusNotCurrent = (itemFriendStatus) == (((com.dravano.schoolsns.enums.FriendStatusEnum)com.dravano.schoolsns.enums.FriendStatusEnum.FS_FRIEND_NOT_CURRENT).getCode());
                if((dirtyFlags & 0xc01L) != 0) {
                    if(itemFriendStatusIsFriendStatusNotCurrent) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // The friend-status row shows only when the status equals the
                    // FS_FRIEND_NOT_CURRENT code and is removed from layout otherwise.
                    friendStatusLayoutAndroidVisibility_0_8 = ((itemFriendStatusIsFriendStatusNotCurrent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        if ((dirtyFlags & 0xc01L) != 0) {



                    // read item.fullContent
                    itemGetFullContent = ((item != null) ? (item.getFullContent()) : (null));
            }
        // 0x853 is every item-chain bit except 0x400, so a fullContent-only change skips rereading
        // the author.
        if ((dirtyFlags & 0x853L) != 0) {



                    // read item.fromUser
                    itemFromUser = ((item != null) ? (item.getFromUser()) : (null));


                    // Moves slot 4 to the author now on the item, so edits to a replaced author
                    // stop triggering rebinds; a null author drops the listener.
                    updateRegistration(4, itemFromUser);


                // 0x813 leaves out 0x40, so a change to the author's picture does not reread the
                // school.
                if((dirtyFlags & 0x813L) != 0) {

                        if (itemFromUser != null) {
                            // read item.fromUser.unvi
                            itemFromUserUnvi = itemFromUser.getUnvi();
                        }


                        // Slot 1 follows the author's current school, and is cleared when there is
                        // no author or school.
                        updateRegistration(1, itemFromUserUnvi);


                        if (itemFromUserUnvi != null) {
                            // read item.fromUser.unvi.iconUrl and item.fromUser.unvi.name
                            itemFromUserUnviIconUrl = itemFromUserUnvi.getIconUrl();
                            itemFromUserUnviName = itemFromUserUnvi.getName();
                        }
                }
                if((dirtyFlags & 0x811L) != 0) {

                        if (itemFromUser != null) {
                            // read item.fromUser.displayName
                            itemFromUserDisplayName = itemFromUser.getDisplayName();
                        }
                }
                // Example: only 0x40 set (the author's picture changed). 0x40 & 0xc53 is nonzero,
                // & 0xc01 is 0, & 0x853 is nonzero, & 0x813 and & 0x811 are 0, & 0x851 is 0x40, so
                // only this block runs and only idEssayCommentIv is rebound.
                if((dirtyFlags & 0x851L) != 0) {

                        if (itemFromUser != null) {
                            // read item.fromUser.picture
                            itemFromUserPicture = itemFromUser.getPicture();
                        }


                        updateRegistration(6, itemFromUserPicture);


                        if (itemFromUserPicture != null) {
                            // read item.fromUser.picture.thumbUrl
                            itemFromUserPictureThumbUrl = itemFromUserPicture.getThumbUrl();
                        }
                }
            }
        }
        // 0xaa8 covers bits 3, 5, 7, 9 and 11, the view and each link of its friendUserModel
        // chain. Example: calling set on friendUserModel fires slot 7 with fieldId 0, giving 0x80,
        // so the whole chain is reread here.
        if ((dirtyFlags & 0xaa8L) != 0) {


                    if (view != null) {
                        // read view.friendUserModel
                        viewFriendUserModel = view.friendUserModel;
                    }


                    // Slots 7, 5 and 3 are re-pointed in order down the chain; once a link is null
                    // every slot below it is registered with null and stops listening.
                    updateRegistration(7, viewFriendUserModel);

                    if (viewFriendUserModel != null) {
                        // read view.friendUserModel.get()
                        viewFriendUserModelGet = viewFriendUserModel.get();
                    }


                    updateRegistration(5, viewFriendUserModelGet);

                    if (viewFriendUserModelGet != null) {
                        // read view.friendUserModel.get().picture
                        viewFriendUserModelPicture = viewFriendUserModelGet.getPicture();
                    }


                    updateRegistration(3, viewFriendUserModelPicture);

                    if (viewFriendUserModelPicture != null) {
                        // read view.friendUserModel.get().picture.thumbUrl
                        viewFriendUserModelPictureThumbUrl = viewFriendUserModelPicture.getThumbUrl();
                    }
            }
        // Only the item, its author or a full pass changes the reply name.
        if ((dirtyFlags & 0x811L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idCommentReplyName, itemFromUserDisplayName);
        }
        if ((dirtyFlags & 0x851L) != 0) {

            // Unlike the school icon below, no placeholder drawable is passed for the author
            // picture.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.idEssayCommentIv, itemFromUserPictureThumbUrl, (Drawable) null, (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // fullContent is read under 0xc01, so a change reported as item field 37 (flag
            // 0x400) also reaches this text.
            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindTextViewClickableText(this.idFriendCommentTv, itemGetFullContent);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // Runs only when the item object itself is replaced or on a full pass (0x801), not on
            // field changes inside it.
            this.cardView.setTag(item);
            this.essayLayout.setTag(item);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.imageView4, essayModel);
            // On a full pass both blocks run, and this call on essayLayout comes after the item
            // tag set just above it, so whatever this adapter writes is applied last.
            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.essayLayout, essayModel);
        }
        if ((dirtyFlags & 0x813L) != 0) {

            // The school icon falls back to R.drawable.common_default as its placeholder.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.unviIconView, itemFromUserUnviIconUrl, getDrawableFromResource(unviIconView, R.drawable.common_default), (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unviNameView, itemFromUserUnviName);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Uses the visibility worked out in the 0xc01 block, which runs under the same mask.
            this.friendStatusLayout.setVisibility(friendStatusLayoutAndroidVisibility_0_8);
        }
        if ((dirtyFlags & 0xaa8L) != 0) {

            // The friend picture depends only on the view chain, not on the item.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.friendPictureView, viewFriendUserModelPictureThumbUrl, (Drawable) null, (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
    }

    @NonNull
    public static ViewgroupCommentFriendIgnoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewgroupCommentFriendIgnoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and returns the binding it creates for
        // the layout.
        return (ViewgroupCommentFriendIgnoreBinding) DataBindingUtil.inflate(inflater, R.layout.viewgroup_comment_friend_ignore, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewgroupCommentFriendIgnoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewgroupCommentFriendIgnoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against one, then
        // binds the result.
        return bind(inflater.inflate(R.layout.viewgroup_comment_friend_ignore, null, false), bindingComponent);
    }
    @NonNull
    public static ViewgroupCommentFriendIgnoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewgroupCommentFriendIgnoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must still carry the tag the layout gives it; any other view, or a null
        // tag, raises a RuntimeException.
        if (!"layout/viewgroup_comment_friend_ignore_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewgroupCommentFriendIgnoreBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.fromUser.unvi
        flag 2 (0x4L): essayModel
        flag 3 (0x8L): view.friendUserModel.get().picture
        flag 4 (0x10L): item.fromUser
        flag 5 (0x20L): view.friendUserModel.get()
        flag 6 (0x40L): item.fromUser.picture
        flag 7 (0x80L): view.friendUserModel
        flag 9 (0x200L): view
        flag 10 (0x400L): item.fullContent
        flag 11 (0x800L): null
        flag 12 (0x1000L): item.friendStatus != FS_FRIEND_NOT_CURRENT
        flag 13 (0x2000L): item.friendStatus == FS_FRIEND_NOT_CURRENT
    flag mapping end*/
}
