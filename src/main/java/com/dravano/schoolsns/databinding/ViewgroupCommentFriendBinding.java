/*
 * Binds a comment-and-friend view group to a CircleCommentModel, an ApplyUserMode and a
 * CircleEssayDetailModel, updating the views only for the data that changed. Setters and
 * observable callbacks mark bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, reads only the model paths whose bits are set, and writes the results to
 * the views. Nested observables (the comment's sender, the sender's unvi and picture, and the
 * apply user's picture) are registered again on each pass, so listeners follow whatever object is
 * currently on each path. Instances come from the static inflate and bind methods, which go
 * through DataBindingUtil or the constructor.
 */
package com.dravano.schoolsns.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dravano.schoolsns.R;

public class ViewgroupCommentFriendBinding extends android.databinding.ViewDataBinding {
    /**
     * Both layout tables are null, so mapBindings looks up no included layouts and no views by id;
     * every view is found by its binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView idAddFriendImg;
    @NonNull
    public final android.widget.TextView idCommentReplyName;
    @NonNull
    public final android.widget.ImageView idEssayCommentIv;
    @NonNull
    public final android.widget.TextView idFriendCommentTv;
    @NonNull
    public final android.widget.ImageView imageView5;
    @Nullable
    private com.dravano.schoolsns.model.ApplyUserMode mApplyUserModel;
    /**
     * Dirty bits: 0x1 item, 0x2 item.fromUser.unvi, 0x4 essayModel, 0x8 applyUserModel.picture,
     * 0x10 applyUserModel, 0x20 item.fromUser, 0x40 item.fromUser.picture, 0x800 an item field
     * with id 37, and 0x1000 a full rebind. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces the value with 0x1000.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private com.dravano.schoolsns.model.CircleEssayDetailModel mEssayModel;
    private int mIndex;
    private boolean mIsFriendThis;
    @Nullable
    private com.dravano.schoolsns.model.CircleCommentModel mItem;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.CardView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.support.v7.widget.CardView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @Nullable
    private String mState;
    @Nullable
    private com.dravano.schoolsns.view.CommentFriendStateView mView;

    public ViewgroupCommentFriendBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 7 is the number of observable slots, matching the local field ids 0 to 6 handled in
        // onFieldChange and used by updateRegistration.
        super(bindingComponent, root, 7);
        // Collects the 12 tagged views of the layout into an array by index; each index from 0 to
        // 11 is then cast and stored below.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.idAddFriendImg = (android.widget.ImageView) bindings[10];
        // Clears the binding tag once the view has been found, so the tag is not left on the view
        // after lookup.
        this.idAddFriendImg.setTag(null);
        this.idCommentReplyName = (android.widget.TextView) bindings[3];
        this.idCommentReplyName.setTag(null);
        this.idEssayCommentIv = (android.widget.ImageView) bindings[2];
        this.idEssayCommentIv.setTag(null);
        this.idFriendCommentTv = (android.widget.TextView) bindings[11];
        this.idFriendCommentTv.setTag(null);
        this.imageView5 = (android.widget.ImageView) bindings[7];
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.support.v7.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so that later lookups for the same root find this
        // instance.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass fills every view.
        invalidateAll();
    }
    
    // getters
    @Nullable
    public com.dravano.schoolsns.model.ApplyUserMode getApplyUserModel() { return mApplyUserModel; }
    @Nullable
    public com.dravano.schoolsns.model.CircleEssayDetailModel getEssayModel() { return mEssayModel; }
    public int getIndex() { return mIndex; }
    public boolean getIsFriendThis() { return mIsFriendThis; }
    @Nullable
    public com.dravano.schoolsns.model.CircleCommentModel getItem() { return mItem; }
    @Nullable
    public String getState() { return mState; }
    @Nullable
    public com.dravano.schoolsns.view.CommentFriendStateView getView() { return mView; }
    
    // setters
    public void setApplyUserModel(@Nullable com.dravano.schoolsns.model.ApplyUserMode ApplyUserModel) {
        // Moves this binding's listener from the old observable in slot 4 to the new one; after
        // this, a change from the new model reaches onChangeApplyUserModel.
        this.updateRegistration(4, ApplyUserModel);
        this.mApplyUserModel = ApplyUserModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id that setVariable maps to this setter, so observers of this binding
        // learn which variable changed.
        notifyPropertyChanged(5);
        // Schedules executeBindings instead of running it now, so several setters called together
        // cause one pass.
        super.requestRebind();
    }
    public void setEssayModel(@Nullable com.dravano.schoolsns.model.CircleEssayDetailModel EssayModel) {
        this.updateRegistration(2, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Only stores the value, with no dirty bit and no rebind request; executeBindings does not
     * read mIndex, so this changes nothing on screen. setIsFriendThis, setState and setView below
     * work the same way.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    public void setIsFriendThis(boolean IsFriendThis) {
        this.mIsFriendThis = IsFriendThis;
    }
    public void setItem(@Nullable com.dravano.schoolsns.model.CircleCommentModel Item) {
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setState(@Nullable String State) {
        this.mState = State;
    }
    public void setView(@Nullable com.dravano.schoolsns.view.CommentFriendStateView View) {
        this.mView = View;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setItem((com.dravano.schoolsns.model.CircleCommentModel) variable);
        }
        else if (49 == variableId) {
            setIndex((int) variable);
        }
        else if (118 == variableId) {
            setView((com.dravano.schoolsns.view.CommentFriendStateView) variable);
        }
        else if (26 == variableId) {
            setEssayModel((com.dravano.schoolsns.model.CircleEssayDetailModel) variable);
        }
        else if (105 == variableId) {
            setState((String) variable);
        }
        else if (5 == variableId) {
            setApplyUserModel((com.dravano.schoolsns.model.ApplyUserMode) variable);
        }
        else if (53 == variableId) {
            setIsFriendThis((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dravano.schoolsns.model.CircleCommentModel) object, fieldId);
            case 1 :
                return onChangeItemFromUserUnvi((com.dravano.schoolsns.model.SchoolSimpleModel) object, fieldId);
            case 2 :
                return onChangeEssayModel((com.dravano.schoolsns.model.CircleEssayDetailModel) object, fieldId);
            case 3 :
                return onChangeApplyUserModelPicture((com.dravano.schoolsns.model.PhotoModel) object, fieldId);
            case 4 :
                return onChangeApplyUserModel((com.dravano.schoolsns.model.ApplyUserMode) object, fieldId);
            case 5 :
                return onChangeItemFromUser((com.dravano.schoolsns.model.UserDetailModel) object, fieldId);
            case 6 :
                return onChangeItemFromUserPicture((com.dravano.schoolsns.model.PhotoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dravano.schoolsns.model.CircleCommentModel Item, int fieldId) {
        // Field id 0 stands for a change to the whole object, so it marks the item bit, which
        // refreshes every part of the view that depends on the item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFromUserUnvi(com.dravano.schoolsns.model.SchoolSimpleModel ItemFromUserUnvi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEssayModel(com.dravano.schoolsns.model.CircleEssayDetailModel EssayModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyUserModelPicture(com.dravano.schoolsns.model.PhotoModel ApplyUserModelPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyUserModel(com.dravano.schoolsns.model.ApplyUserMode ApplyUserModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFromUser(com.dravano.schoolsns.model.UserDetailModel ItemFromUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFromUserPicture(com.dravano.schoolsns.model.PhotoModel ItemFromUserPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemFriendStatusFriendStatusEnumFSFRIENDISCURRENTGetCodeViewVISIBLEViewGONE = 0;
        java.lang.CharSequence itemGetFullContent = null;
        com.dravano.schoolsns.model.SchoolSimpleModel itemFromUserUnvi = null;
        java.lang.String applyUserModelPictureThumbUrl = null;
        com.dravano.schoolsns.model.PhotoModel applyUserModelPicture = null;
        com.dravano.schoolsns.model.ApplyUserMode applyUserModel = mApplyUserModel;
        com.dravano.schoolsns.model.PhotoModel itemFromUserPicture = null;
        com.dravano.schoolsns.model.UserDetailModel itemFromUser = null;
        java.lang.String itemFromUserUnviName = null;
        int itemFriendStatusFriendStatusEnumFSRECEIVEGetCodeViewVISIBLEViewGONE = 0;
        java.lang.String itemFromUserPictureThumbUrl = null;
        int itemFriendStatus = 0;
        com.dravano.schoolsns.model.CircleCommentModel item = mItem;
        java.lang.String itemFromUserDisplayName = null;
        com.dravano.schoolsns.model.CircleEssayDetailModel essayModel = mEssayModel;
        java.lang.String itemFromUserUnviIconUrl = null;
        boolean itemFriendStatusFriendStatusEnumFSFRIENDISCURRENT = false;
        boolean itemFriendStatusFriendStatusEnumFSRECEIVE = false;

        // 0x1863 is the union of every bit that leads through item. For example, if only 0x40 (the
        // sender's picture) is set, this block runs, the 0x1801 and 0x1001 blocks are skipped, the
        // 0x1063 block reads fromUser again, and only the 0x1061 branch reloads a thumbnail.
        if ((dirtyFlags & 0x1863L) != 0) {


                // Friend status is recomputed on a full rebind, a new item, or a change to item
                // field 37.
                if ((dirtyFlags & 0x1801L) != 0) {
                        // A null item leaves itemFriendStatus at 0, which is then compared with
                        // the enum codes like any other value.
                        if (item != null) {
                            // read item.friendStatus
                            itemFriendStatus = item.getFriendStatus();
                        }
                    // read item.friendStatus == FriendStatusEnum.FS_FRIEND_IS_CURRENT.getCode()
                    itemFriendStatusFriendStatusEnumFSFRIENDISCURRENT = (itemFriendStatus) == (com.dravano.schoolsns.enums.FriendStatusEnum.FS_FRIEND_IS_CURRENT.getCode());
                    // read item.friendStatus == FriendStatusEnum.FS_RECEIVE.getCode()
                    itemFriendStatusFriendStatusEnumFSRECEIVE = (itemFriendStatus) == (com.dravano.schoolsns.enums.FriendStatusEnum.FS_RECEIVE.getCode());
                    if((dirtyFlags & 0x1801L) != 0) {
                        if(itemFriendStatusFriendStatusEnumFSFRIENDISCURRENT) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x1801L) != 0) {
                        if(itemFriendStatusFriendStatusEnumFSRECEIVE) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read item.friendStatus == FriendStatusEnum.FS_FRIEND_IS_CURRENT.getCode() ? View.VISIBLE : View.GONE
                    itemFriendStatusFriendStatusEnumFSFRIENDISCURRENTGetCodeViewVISIBLEViewGONE = ((itemFriendStatusFriendStatusEnumFSFRIENDISCURRENT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.friendStatus == FriendStatusEnum.FS_RECEIVE.getCode() ? View.VISIBLE : View.GONE
                    itemFriendStatusFriendStatusEnumFSRECEIVEGetCodeViewVISIBLEViewGONE = ((itemFriendStatusFriendStatusEnumFSRECEIVE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // fullContent depends only on the item itself (0x1 or a full rebind), not on
                // nested changes.
                if ((dirtyFlags & 0x1001L) != 0) {



                        if (item != null) {
                            // read item.fullContent
                            itemGetFullContent = item.getFullContent();
                        }
                }


                if ((dirtyFlags & 0x1063L) != 0) {

                        if (item != null) {
                            // read item.fromUser
                            itemFromUser = item.getFromUser();
                        }
                        // Re-registers slot 5 on the sender read now; if the item or its sender is
                        // null, the null drops the earlier sender's listener.
                        updateRegistration(5, itemFromUser);


                        // 0x1023 covers a full rebind, a new item, a new sender or a change in the
                        // sender's unvi; icon URL and name stay null when any link on the path is
                        // null.
                        if ((dirtyFlags & 0x1023L) != 0) {

                                if (itemFromUser != null) {
                                    // read item.fromUser.unvi
                                    itemFromUserUnvi = itemFromUser.getUnvi();
                                }
                                // Slot 1 follows the current unvi, so a later change to that
                                // school object sets 0x2 and refreshes only the icon and name.
                                updateRegistration(1, itemFromUserUnvi);


                                if (itemFromUserUnvi != null) {
                                    // read item.fromUser.unvi.iconUrl
                                    itemFromUserUnviIconUrl = itemFromUserUnvi.getIconUrl();
                                    // read item.fromUser.unvi.name
                                    itemFromUserUnviName = itemFromUserUnvi.getName();
                                }
                        }
                        if ((dirtyFlags & 0x1021L) != 0) {

                                if (itemFromUser != null) {
                                    // read item.fromUser.displayName
                                    itemFromUserDisplayName = itemFromUser.getDisplayName();
                                }
                        }
                        // The sender's thumbnail depends on item, sender and the sender's picture
                        // (0x1061); the name branch above (0x1021) does not include the picture
                        // bit.
                        if ((dirtyFlags & 0x1061L) != 0) {

                                if (itemFromUser != null) {
                                    // read item.fromUser.picture
                                    itemFromUserPicture = itemFromUser.getPicture();
                                }
                                // Slot 6 follows the sender's current picture so a later change to
                                // it sets 0x40.
                                updateRegistration(6, itemFromUserPicture);


                                if (itemFromUserPicture != null) {
                                    // read item.fromUser.picture.thumbUrl
                                    itemFromUserPictureThumbUrl = itemFromUserPicture.getThumbUrl();
                                }
                        }
                }
        }
        // The apply-user thumbnail path is independent of item: 0x1018 is a full rebind, a new
        // apply user model, or a change in its picture.
        if ((dirtyFlags & 0x1018L) != 0) {

                if (applyUserModel != null) {
                    // read applyUserModel.picture
                    applyUserModelPicture = applyUserModel.getPicture();
                }
                // Slot 3 follows the apply user's current picture; when applyUserModel is null
                // this passes null and the old picture's listener is removed.
                updateRegistration(3, applyUserModelPicture);


                if (applyUserModelPicture != null) {
                    // read applyUserModel.picture.thumbUrl
                    applyUserModelPictureThumbUrl = applyUserModelPicture.getThumbUrl();
                }
        }

        // The two views use separate tests, so both can be GONE, for example when the status
        // matches neither code.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.idAddFriendImg.setVisibility(itemFriendStatusFriendStatusEnumFSFRIENDISCURRENTGetCodeViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(itemFriendStatusFriendStatusEnumFSRECEIVEGetCodeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            // A null display name from a missing item or sender is passed on as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idCommentReplyName, itemFromUserDisplayName);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // Text, and the item tags on three views, update only on a full rebind or a new item.
            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindTextViewClickableText(this.idFriendCommentTv, itemGetFullContent);
            // Stores the current item on these views, so it can be read back from the view later.
            this.imageView5.setTag(item);
            this.mboundView1.setTag(item);
            this.mboundView8.setTag(item);
        }
        if ((dirtyFlags & 0x1061L) != 0) {

            // The sender's avatar gets no placeholder drawable, unlike the school icon below.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.idEssayCommentIv, itemFromUserPictureThumbUrl, (android.graphics.drawable.Drawable)null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer)null, false);
        }
        if ((dirtyFlags & 0x1018L) != 0) {

            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView9, applyUserModelPictureThumbUrl, (android.graphics.drawable.Drawable)null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer)null, false);
        }
        if ((dirtyFlags & 0x1023L) != 0) {

            // The school icon falls back to R.drawable.common_default, loaded with this view's
            // resources.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView4, itemFromUserUnviIconUrl, getDrawableFromResource(mboundView4, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer)null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemFromUserUnviName);
        }
        // When both 0x1001 and 0x1004 are set in the same pass, setTag(item) above runs first,
        // then bindViewTag runs on imageView5 and mboundView8 with the essay model.
        if ((dirtyFlags & 0x1004L) != 0) {

            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.imageView5, essayModel);
            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.mboundView8, essayModel);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it in, which replaces any pending bits;
                // 0x1000 is part of every mask in executeBindings, so a full pass updates all of
                // them.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }
    
    @NonNull
    public static com.dravano.schoolsns.databinding.ViewgroupCommentFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dravano.schoolsns.databinding.ViewgroupCommentFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.dravano.schoolsns.databinding.ViewgroupCommentFriendBinding>inflate(inflater, com.dravano.schoolsns.R.layout.viewgroup_comment_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.dravano.schoolsns.databinding.ViewgroupCommentFriendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dravano.schoolsns.databinding.ViewgroupCommentFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag through bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.viewgroup_comment_friend, null, false), bindingComponent);
    }
    @NonNull
    public static com.dravano.schoolsns.databinding.ViewgroupCommentFriendBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dravano.schoolsns.databinding.ViewgroupCommentFriendBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; any other view makes the method throw before a
        // binding is built over a wrong view tree.
        if (!"layout/viewgroup_comment_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dravano.schoolsns.databinding.ViewgroupCommentFriendBinding(bindingComponent, view);
    }
}
