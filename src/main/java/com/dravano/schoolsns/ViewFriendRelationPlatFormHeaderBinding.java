/*
 * Binds a CircleEssayDetailModel to the header row of a friend-relation post. The row is a root
 * LinearLayout holding a photo card, a user-name text view and an image view. Setting the item, or
 * a change notified by the item, its creator, its owner or either user's picture, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then reads and clears those bits under the
 * lock and updates only the views whose inputs changed. The name always comes from the creator;
 * the image URL comes from the owner's picture when the item is a forward, and from the creator's
 * picture otherwise.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.PhotoModel;

public class ViewFriendRelationPlatFormHeaderBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null because this layout has no include layouts and no views reached only by
     * id. Every view used here is a bound view found by mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.support.v7.widget.CardView idImageUserPhoto;
    @NonNull
    public final android.widget.TextView idViewCircleUserName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private CircleEssayDetailModel mItem;

    /**
     * The 5 passed to super is the number of observable slots, local ids 0 to 4, which match the
     * cases in onFieldChange. mapBindings collects the 4 tagged views into indexes 0 to 3. Their
     * binding tags are then cleared so the tags are not read again.
     */
    public ViewFriendRelationPlatFormHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idImageUserPhoto = (android.support.v7.widget.CardView) bindings[1];
        this.idImageUserPhoto.setTag(null);
        this.idViewCircleUserName = (android.widget.TextView) bindings[3];
        this.idViewCircleUserName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x20 bit, so the
        // first executeBindings still passes every mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set on its own. It is part of every mask tested in executeBindings
                // (0x3f, 0x25, 0x21), so all three views are rebound on the next pass.
                mDirtyFlags = 0x20L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 56, so a caller can tell that a variable does not
        // belong to this layout.
        boolean variableSet = true;
            if (56 == variableId) {
                setItem((CircleEssayDetailModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable CircleEssayDetailModel Item) {
        // updateRegistration moves the change listener at slot 0 from the old item to the new one.
        // Later BR._all notifications from the item then reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 56 is the same variable id that setVariable accepts. Listeners on this binding are told
        // that the item property changed.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayDetailModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. For example, slot 2 is the item's
        // creator and sets bit 0x4. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleEssayDetailModel) object, fieldId);
            case 1 :
                return onChangeItemCreatorPicture((PhotoModel) object, fieldId);
            case 2 :
                return onChangeItemCreator((CircleUserSimpleModel) object, fieldId);
            case 3 :
                return onChangeItemOwnerPicture((PhotoModel) object, fieldId);
            case 4 :
                return onChangeItemOwner((CircleUserSimpleModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the item dirty. A change to one named property returns
     * false and leaves the views as they are. The four handlers below follow the same rule with
     * their own bits.
     */
    private boolean onChangeItem(CircleEssayDetailModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCreatorPicture(PhotoModel ItemCreatorPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCreator(CircleUserSimpleModel ItemCreator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOwnerPicture(PhotoModel ItemOwnerPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOwner(CircleUserSimpleModel ItemOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while the views
        // are updating then sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.CircleEssayDetailModel item = mItem;
        com.dravano.schoolsns.model.PhotoModel itemCreatorPicture = null;
        java.lang.String itemCreatorPictureThumbUrl = null;
        java.lang.String itemForwardItemOwnerPictureThumbUrlItemCreatorPictureThumbUrl = null;
        com.dravano.schoolsns.model.CircleUserSimpleModel itemCreator = null;
        com.dravano.schoolsns.model.PhotoModel itemOwnerPicture = null;
        boolean itemForward = false;
        com.dravano.schoolsns.model.CircleUserSimpleModel itemOwner = null;
        java.lang.String itemOwnerPictureThumbUrl = null;
        java.lang.String itemCreatorDisplayName = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is item (0x1), creator (0x4) or a full invalidate (0x20), the inputs that can
            // change the creator's display name. The creator is registered at slot 2 so its later
            // notifications set 0x4.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (item != null) {
                        // read item.creator
                        itemCreator = item.getCreator();
                    }
                    updateRegistration(2, itemCreator);

                if (itemCreator != null) {
                    // read item.creator.displayName
                    itemCreatorDisplayName = itemCreator.getDisplayName();
                }
            }
            // forward is read whenever any input is dirty, because it decides which user's picture
            // feeds the image. A null item leaves it false.
            if (item != null) {
                // read item.forward
                itemForward = item.isForward();
            }
            // These bits are set only in the local copy to pick one branch below. Example: forward
            // true adds 0x80, so only the owner chain is read. forward false adds 0x40, so only
            // the creator chain is read.
            if ((dirtyFlags & 0x3fL) != 0) {
                if (itemForward) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }


        // The creator is read again here because this branch can run when the 0x25 block did not.
        // For example, if only the creator's picture changed (0x2), itemCreator would still be
        // null.
        if ((dirtyFlags & 0x40L) != 0) {

                if (item != null) {
                    // read item.creator
                    itemCreator = item.getCreator();
                }
                updateRegistration(2, itemCreator);


                if (itemCreator != null) {
                    // read item.creator.picture
                    itemCreatorPicture = itemCreator.getPicture();
                }
                // Registering the picture at slot 1 means a later BR._all from it sets 0x2. That
                // bit reaches this branch again through the 0x3f test.
                updateRegistration(1, itemCreatorPicture);

            if (itemCreatorPicture != null) {
                // read item.creator.picture.thumbUrl
                itemCreatorPictureThumbUrl = itemCreatorPicture.getThumbUrl();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (item != null) {
                    // read item.owner
                    itemOwner = item.getOwner();
                }
                updateRegistration(4, itemOwner);


                if (itemOwner != null) {
                    // read item.owner.picture
                    itemOwnerPicture = itemOwner.getPicture();
                }
                updateRegistration(3, itemOwnerPicture);

            // With a null item, owner or picture, itemOwnerPictureThumbUrl stays null. That null
            // is what reaches the image adapter.
            if (itemOwnerPicture != null) {
                // read item.owner.picture.thumbUrl
                itemOwnerPictureThumbUrl = itemOwnerPicture.getThumbUrl();
            }
        }

        if ((dirtyFlags & 0x3fL) != 0) {

                // Only one of the two URLs was read in this pass, chosen by the 0x40 or 0x80 bit
                // set above. The unused one is still null.
                if (itemForward) {
                    itemForwardItemOwnerPictureThumbUrlItemCreatorPictureThumbUrl = itemOwnerPictureThumbUrl;
                }
                else {
                    itemForwardItemOwnerPictureThumbUrlItemCreatorPictureThumbUrl = itemCreatorPictureThumbUrl;
                }
        }
        // 0x21 covers only a new item or a full invalidate. Changes to users or pictures do not
        // rebind the card; the whole item goes to ViewBindAdapter.bindViewTag.
        if ((dirtyFlags & 0x21L) != 0) {

            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.idImageUserPhoto, item);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idViewCircleUserName, itemCreatorDisplayName);
        }
        // The image is refreshed on any dirty bit. It receives the chosen URL, the common_default
        // drawable, a null transformation, a null Integer and false.
        if ((dirtyFlags & 0x3fL) != 0) {

            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView2, itemForwardItemOwnerPictureThumbUrlItemCreatorPictureThumbUrl, getDrawableFromResource(mboundView2, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
    }

    @NonNull
    public static ViewFriendRelationPlatFormHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendRelationPlatFormHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewFriendRelationPlatFormHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.viewgroup_friend_relation_platform_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFriendRelationPlatFormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendRelationPlatFormHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent. LayoutInflater therefore does not build layout
        // params for the root view before bind checks its tag.
        return bind(inflater.inflate(R.layout.viewgroup_friend_relation_platform_header, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFriendRelationPlatFormHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendRelationPlatFormHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is compared as a string, so a view from a different layout, or one with no tag,
        // throws a RuntimeException instead of being cast.
        if (!"layout/viewgroup_friend_relation_platform_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFriendRelationPlatFormHeaderBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.creator.picture
        flag 2 (0x4L): item.creator
        flag 3 (0x8L): item.owner.picture
        flag 4 (0x10L): item.owner
        flag 5 (0x20L): null
        flag 6 (0x40L): !item.forward, reads item.creator.picture.thumbUrl
        flag 7 (0x80L): item.forward, reads item.owner.picture.thumbUrl
    flag mapping end*/
}
