/*
 * Binds a CircleEssayDetailModel item and a list index onto the views of the
 * viewgroup_circle_header_own layout through Android data binding. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads just the model properties whose bits are set, and
 * pushes visibility, text, images and tags to the views. The item, its creator, the creator's
 * picture, the topic model and the address are registered in observable slots 0 to 4, so their
 * change notices return through onFieldChange. Instances come from the static inflate and bind
 * methods, which check the root view's layout tag.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.enums.HtvStatusEnum;
import com.dravano.schoolsns.fragments.abs.AbsFragment;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.custom.TopicModel;

/**
 * Holds final references to twelve views from the layout and the variables item, index, fragment
 * and share; executeBindings derives every view update from item and index.
 */
public class ViewCircleHeaderOwnBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both null, so mapBindings gets no included-layout table and no id-only view table for this
     * layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    /**
     * Public, like idViewCircleUserName; executeBindings puts the item in its plain tag and the
     * index under R.id.id_item_index.
     */
    @NonNull
    public final android.widget.LinearLayout idViewCircleAction;
    /**
     * Shows the creator's nickname, is GONE for topic essays, and gets the item through
     * ViewBindAdapter.bindViewTag.
     */
    @NonNull
    public final android.widget.TextView idViewCircleUserName;
    @NonNull
    private final android.widget.FrameLayout frameAvatar;
    /**
     * Visible when showAddress() or isTopicEssay() is true; its text is the topic essay user for
     * topic essays and the address string otherwise.
     */
    @NonNull
    private final android.widget.TextView textAddress;
    /**
     * Visible only when HtvStatusEnum.haveNotWatched returns true for the creator's htv status.
     */
    @NonNull
    private final android.widget.ImageView imageHtv;
    /**
     * Loaded from the creator picture's thumbnail URL, with R.drawable.common_default passed as
     * the fallback drawable.
     */
    @NonNull
    private final com.dravano.schoolsns.view.CircleImageView imageCreatorPicture;
    /**
     * Shown only for topic essays; its tag carries the item's topic model.
     */
    @NonNull
    private final android.widget.RelativeLayout layoutTopic;
    @NonNull
    private final com.dravano.schoolsns.view.CircleImageView imageTopic;
    /**
     * Set to INVISIBLE rather than GONE when the item is anonymous, so the view keeps its space in
     * the layout.
     */
    @NonNull
    private final android.widget.LinearLayout layoutAnonymity;
    @NonNull
    private final android.widget.TextView textTopic;
    /**
     * Tagged with the creator; GONE when the follow type is the friend or mine code, or when the
     * item is a topic essay.
     */
    @NonNull
    private final android.widget.LinearLayout layoutCreator;
    // variables
    @Nullable
    private boolean mShare;
    /**
     * Written by setIndex and copied into idViewCircleAction's R.id.id_item_index tag.
     */
    @Nullable
    private int mIndex;
    /**
     * Only stored and returned; setFragment sets no dirty bit and requests no rebind.
     */
    @Nullable
    private AbsFragment mFragment;
    /**
     * The model the views are bound from; a null item leaves every read at its default (null,
     * false or 0).
     */
    @Nullable
    private CircleEssayDetailModel mItem;

    public ViewCircleHeaderOwnBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observable slots, matching the ids 0 to 4 used with
        // updateRegistration.
        super(bindingComponent, root, 5);
        // Collects the 12 tagged views into an array whose indices must match the layout: 0 is the
        // root, 11 the action layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.idViewCircleAction = (android.widget.LinearLayout) bindings[11];
        // Each view's layout tag is cleared here because later bindings store their own values in
        // plain tags, such as the item on idViewCircleAction and the creator on layoutCreator.
        this.idViewCircleAction.setTag(null);
        this.idViewCircleUserName = (android.widget.TextView) bindings[7];
        this.idViewCircleUserName.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.frameAvatar = (android.widget.FrameLayout) bindings[1];
        this.frameAvatar.setTag(null);
        this.textAddress = (android.widget.TextView) bindings[10];
        this.textAddress.setTag(null);
        this.imageHtv = (android.widget.ImageView) bindings[2];
        this.imageHtv.setTag(null);
        this.imageCreatorPicture = (com.dravano.schoolsns.view.CircleImageView) bindings[3];
        this.imageCreatorPicture.setTag(null);
        this.layoutTopic = (android.widget.RelativeLayout) bindings[4];
        this.layoutTopic.setTag(null);
        this.imageTopic = (com.dravano.schoolsns.view.CircleImageView) bindings[5];
        this.imageTopic.setTag(null);
        this.layoutAnonymity = (android.widget.LinearLayout) bindings[6];
        this.layoutAnonymity.setTag(null);
        this.textTopic = (android.widget.TextView) bindings[8];
        this.textTopic.setTag(null);
        this.layoutCreator = (android.widget.LinearLayout) bindings[9];
        this.layoutCreator.setTag(null);
        // Attaches this binding to the root view so that it can be found from that view later.
        setRootTag(root);
        // Runs after every view field is assigned. It replaces the all-ones field initializer of
        // mDirtyFlags with just the 0x400 bit before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every top-level mask in executeBindings (0x401, 0x411, 0x420, 0x605 and the
                // rest) includes 0x400, so this single bit makes every block run.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, from a setter or change notice until
        // executeBindings takes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((CircleEssayDetailModel) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else if (37 == variableId) {
            setFragment((AbsFragment) variable);
        }
        else if (105 == variableId) {
            setShare((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-0 observer to the new item, stores it, and sets bit 0x1, which every mask in
     * executeBindings except 0x420 includes, so almost the whole view is refreshed.
     */
    public void setItem(@Nullable CircleEssayDetailModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayDetailModel getItem() {
        return mItem;
    }
    /**
     * Bit 0x20 is covered only by mask 0x420, so an index change rewrites just the index tag and
     * reads nothing from the model.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setFragment(@Nullable AbsFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Nullable
    public AbsFragment getFragment() {
        return mFragment;
    }
    /**
     * Like setFragment, only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setShare(boolean Share) {
        this.mShare = Share;
    }
    public boolean getShare() {
        return mShare;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleEssayDetailModel) object, fieldId);
            case 1 :
                return onChangeItemCreatorPicture((PhotoModel) object, fieldId);
            case 2 :
                return onChangeItemCreator((CircleUserSimpleModel) object, fieldId);
            case 3 :
                return onChangeItemGetTopicModel((TopicModel) object, fieldId);
            case 4 :
                return onChangeItemAddress((LocationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CircleEssayDetailModel Item, int fieldId) {
        // Only a whole-object notice (BR._all) marks the item dirty; a notice for a single item
        // property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemCreatorPicture(PhotoModel ItemCreatorPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Besides whole-object notices, property 51 sets 0x100, which is in mask 0x505 for the htv
     * icon. Property 34 sets 0x200, which is in mask 0x605 for the creator layout's visibility.
     */
    private boolean onChangeItemCreator(CircleUserSimpleModel ItemCreator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                return true;
            }
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemGetTopicModel(TopicModel ItemGetTopicModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemAddress(LocationModel ItemAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically, so a change made while binding sets fresh bits
        // and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, which is what the views get when item or creator is
        // null; with a null item, textAddress is GONE and the topic views are GONE.
        java.lang.String itemCreatorPictureThumbUrl = null;
        com.dravano.schoolsns.model.CircleEssayDetailModel item = mItem;
        java.lang.String itemCreatorNickname = null;
        boolean itemShowAddress = false;
        boolean itemIsTopicEssay = false;
        int index = mIndex;
        int itemShowAddressBooleanTrueItemIsTopicEssayViewVISIBLEViewGONE = 0;
        PhotoModel itemCreatorPicture = null;
        boolean friendStatusEnumFSMINEGetCodeItemCreatorFollowType = false;
        int friendStatusEnumFSFRIENDGetCodeItemCreatorFollowTypeBooleanTrueFriendStatusEnumFSMINEGetCodeItemCreatorFollowTypeBooleanTrueItemIsTopicEssayViewGONEViewVISIBLE = 0;
        java.lang.String itemGetTopicImage = null;
        java.lang.String itemGetTopicEssayUser = null;
        java.lang.String itemIsTopicEssayItemGetTopicEssayUserItemAddressAddress = null;
        int itemAnonymityViewINVISIBLEViewVISIBLE = 0;
        int itemIsTopicEssayViewGONEViewVISIBLE = 0;
        boolean friendStatusEnumFSFRIENDGetCodeItemCreatorFollowTypeBooleanTrueFriendStatusEnumFSMINEGetCodeItemCreatorFollowType = false;
        CircleUserSimpleModel itemCreator = null;
        int itemCreatorHtvStatus = 0;
        boolean itemForward = false;
        java.lang.String itemGetTopic = null;
        int itemCreatorFollowType = 0;
        TopicModel itemGetTopicModel = null;
        boolean itemAnonymity = false;
        LocationModel itemAddress = null;
        boolean friendStatusEnumFSFRIENDGetCodeItemCreatorFollowType = false;
        int itemIsTopicEssayViewVISIBLEViewGONE = 0;
        int htvStatusEnumHaveNotWatchedItemCreatorHtvStatusViewVISIBLEViewGONE = 0;
        java.lang.String itemAddressAddress = null;
        boolean itemForwardBooleanFalseItemAnonymity = false;

        // 0x71f covers the item, picture, creator, topic model, address, htv and follow bits plus
        // 0x400, but not the index bit 0x20.
        if ((dirtyFlags & 0x71fL) != 0) {


            // Reads the item's own flags only when the item changed or everything was invalidated.
            if ((dirtyFlags & 0x401L) != 0) {

                    if (item != null) {
                        // read item.showAddress()
                        itemShowAddress = item.showAddress();
                        // read item.getTopicImage()
                        itemGetTopicImage = item.getTopicImage();
                        // read item.getTopic()
                        itemGetTopic = item.getTopic();
                        // read item.isAnonymity()
                        itemAnonymity = item.isAnonymity();
                    }
                    // Records which way showAddress went; the false bit 0x200000 later makes the
                    // block at 444 read isTopicEssay.
                    if ((dirtyFlags & 0x401L) != 0) {
                        if (itemShowAddress) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if ((dirtyFlags & 0x401L) != 0) {
                        if (itemAnonymity) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    // read item.isAnonymity() ? INVISIBLE : VISIBLE
                    itemAnonymityViewINVISIBLEViewVISIBLE = (itemAnonymity) ? View.INVISIBLE : View.VISIBLE;
            }

            // Mask 0x411 also covers the address bit, because the address text depends on
            // isTopicEssay.
            if ((dirtyFlags & 0x411L) != 0) {

                    if (item != null) {
                        // read item.isTopicEssay()
                        itemIsTopicEssay = item.isTopicEssay();
                    }
                    // 0x40000 (topic essay) later triggers reading getTopicEssayUser; 0x20000
                    // triggers reading and registering the address.
                    if ((dirtyFlags & 0x411L) != 0) {
                        if (itemIsTopicEssay) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x401L) != 0) {
                        if (itemIsTopicEssay) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x8000000L;
                        }
                    }

                // Two complementary visibilities. For a topic essay, name and avatar are GONE and
                // the topic views are VISIBLE; otherwise the reverse.
                if ((dirtyFlags & 0x401L) != 0) {
                        // read item.isTopicEssay() ? GONE : VISIBLE
                        itemIsTopicEssayViewGONEViewVISIBLE = (itemIsTopicEssay) ? View.GONE : View.VISIBLE;
                        // read item.isTopicEssay() ? VISIBLE : GONE
                        itemIsTopicEssayViewVISIBLEViewGONE = (itemIsTopicEssay) ? View.VISIBLE : View.GONE;
                }
            }

            // 0x707 covers the item, creator, picture, htv and follow bits, all of which need the
            // current creator.
            if ((dirtyFlags & 0x707L) != 0) {

                    if (item != null) {
                        // read item.getCreator()
                        itemCreator = item.getCreator();
                    }
                    // Moves the slot-2 observer to the current creator, so the creator's property
                    // 51 and 34 notices reach onChangeItemCreator.
                    updateRegistration(2, itemCreator);

                if ((dirtyFlags & 0x405L) != 0) {

                        if (itemCreator != null) {
                            // read item.getCreator().getNickname()
                            itemCreatorNickname = itemCreator.getNickname();
                        }
                }
                if ((dirtyFlags & 0x407L) != 0) {

                        if (itemCreator != null) {
                            // read item.getCreator().getPicture()
                            itemCreatorPicture = itemCreator.getPicture();
                        }
                        // Keeps slot 1 on the current picture; a null creator gives a null picture
                        // and a null thumbnail URL.
                        updateRegistration(1, itemCreatorPicture);

                        if (itemCreatorPicture != null) {
                            // read item.getCreator().getPicture().getThumbUrl()
                            itemCreatorPictureThumbUrl = itemCreatorPicture.getThumbUrl();
                        }
                }
                if ((dirtyFlags & 0x505L) != 0) {

                        if (itemCreator != null) {
                            // read item.getCreator().getHtvStatus()
                            itemCreatorHtvStatus = itemCreator.getHtvStatus();
                        }

                        // read HtvStatusEnum.haveNotWatched(item.getCreator().getHtvStatus())
                        boolean htvStatusEnumHaveNotWatchedItemCreatorHtvStatus = HtvStatusEnum.haveNotWatched(itemCreatorHtvStatus);
                        // The branch bit is recorded, but the icon's visibility is computed
                        // directly from the boolean below.
                        if ((dirtyFlags & 0x505L) != 0) {
                            if (htvStatusEnumHaveNotWatchedItemCreatorHtvStatus) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                        }

                        // read HtvStatusEnum.haveNotWatched(item.getCreator().getHtvStatus()) ? VISIBLE : GONE
                        htvStatusEnumHaveNotWatchedItemCreatorHtvStatusViewVISIBLEViewGONE = (htvStatusEnumHaveNotWatchedItemCreatorHtvStatus) ? View.VISIBLE : View.GONE;
                }
                // A null creator leaves the follow type at 0 for the comparisons with the friend
                // and mine codes.
                if ((dirtyFlags & 0x605L) != 0) {

                        if (itemCreator != null) {
                            // read item.getCreator().getFollowType()
                            itemCreatorFollowType = itemCreator.getFollowType();
                        }

                        // read FS_FRIEND.getCode() == item.getCreator().getFollowType()
                        friendStatusEnumFSFRIENDGetCodeItemCreatorFollowType = (FriendStatusEnum.FS_FRIEND.getCode()) == (itemCreatorFollowType);
                        // 0x2000000 (not a friend) is the only case in which the mine code is
                        // compared, at 469.
                        if ((dirtyFlags & 0x605L) != 0) {
                            if (friendStatusEnumFSFRIENDGetCodeItemCreatorFollowType) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                }
            }
            if ((dirtyFlags & 0x407L) != 0) {

                    if (item != null) {
                        // read item.isForward()
                        itemForward = item.isForward();
                    }
                    // 0x80000000 (not forwarded) makes the block at 475 read isAnonymity for the
                    // picture's last argument.
                    if ((dirtyFlags & 0x407L) != 0) {
                        if (itemForward) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (item != null) {
                        // read item.getTopicModel()
                        itemGetTopicModel = item.getTopicModel();
                    }
                    // Keeps slot 3 on the current topic model, which is later written into the
                    // topic views' tags.
                    updateRegistration(3, itemGetTopicModel);
            }
        }
        // read item.isTopicEssay() when item.showAddress() is false
        if ((dirtyFlags & 0x200000L) != 0) {

                // Reached when showAddress() is false; sets the same topic-essay branch bits as
                // the block at 318.
                if (item != null) {
                    // read item.isTopicEssay()
                    itemIsTopicEssay = item.isTopicEssay();
                }
                if ((dirtyFlags & 0x411L) != 0) {
                    if (itemIsTopicEssay) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    if (itemIsTopicEssay) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
        }
        // Second half of a short-circuit OR. If the follow type equals the friend code, the mine
        // comparison is skipped and stays false.
        if ((dirtyFlags & 0x2000000L) != 0) {

                // read FS_MINE.getCode() == item.getCreator().getFollowType()
                friendStatusEnumFSMINEGetCodeItemCreatorFollowType = (FriendStatusEnum.FS_MINE.getCode()) == (itemCreatorFollowType);
        }
        // read item.isAnonymity() when item.isForward() is false
        if ((dirtyFlags & 0x80000000L) != 0) {

                // Needed when only the creator or picture changed: then the block at 285 did not
                // run and itemAnonymity would still be false.
                if (item != null) {
                    // read item.isAnonymity()
                    itemAnonymity = item.isAnonymity();
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    if (itemAnonymity) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
        }

        // Example: showAddress false and isTopicEssay true give true, so textAddress is VISIBLE;
        // both false gives GONE.
        if ((dirtyFlags & 0x401L) != 0) {

                // read item.showAddress() ? true : item.isTopicEssay()
                boolean itemShowAddressBooleanTrueItemIsTopicEssay = (itemShowAddress) ? true : itemIsTopicEssay;
                if ((dirtyFlags & 0x401L) != 0) {
                    if (itemShowAddressBooleanTrueItemIsTopicEssay) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read item.showAddress() ? true : item.isTopicEssay() ? VISIBLE : GONE
                itemShowAddressBooleanTrueItemIsTopicEssayViewVISIBLEViewGONE = (itemShowAddressBooleanTrueItemIsTopicEssay) ? View.VISIBLE : View.GONE;
        }
        // Combines the friend and mine tests; a false result sets 0x2000, which makes the block at
        // 526 read isTopicEssay.
        if ((dirtyFlags & 0x605L) != 0) {

                // read (followType == FS_FRIEND) ? true : (followType == FS_MINE)
                friendStatusEnumFSFRIENDGetCodeItemCreatorFollowTypeBooleanTrueFriendStatusEnumFSMINEGetCodeItemCreatorFollowType = (friendStatusEnumFSFRIENDGetCodeItemCreatorFollowType) ? true : friendStatusEnumFSMINEGetCodeItemCreatorFollowType;
                if ((dirtyFlags & 0x605L) != 0) {
                    if (friendStatusEnumFSFRIENDGetCodeItemCreatorFollowTypeBooleanTrueFriendStatusEnumFSMINEGetCodeItemCreatorFollowType) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        // A forwarded item passes false; otherwise isAnonymity is passed. For example, forward
        // false and anonymity true pass true to bindImageViewAll.
        if ((dirtyFlags & 0x407L) != 0) {

                // read item.isForward() ? false : item.isAnonymity()
                itemForwardBooleanFalseItemAnonymity = (itemForward) ? false : itemAnonymity;
        }
        // read item.isTopicEssay() when the creator is neither friend nor mine
        if ((dirtyFlags & 0x2000L) != 0) {

                // Covers a follow-type-only change (0x200 without 0x1 or 0x10), where isTopicEssay
                // was not read above.
                if (item != null) {
                    // read item.isTopicEssay()
                    itemIsTopicEssay = item.isTopicEssay();
                }
                if ((dirtyFlags & 0x411L) != 0) {
                    if (itemIsTopicEssay) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    if (itemIsTopicEssay) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
        }

        // Example: a follow type equal to the friend code gives GONE without consulting
        // isTopicEssay. Neither friend nor mine and not a topic essay gives VISIBLE.
        if ((dirtyFlags & 0x605L) != 0) {

                // read (followType == FS_FRIEND || followType == FS_MINE) ? true : item.isTopicEssay()
                boolean friendStatusEnumFSFRIENDGetCodeItemCreatorFollowTypeBooleanTrueFriendStatusEnumFSMINEGetCodeItemCreatorFollowTypeBooleanTrueItemIsTopicEssay = (friendStatusEnumFSFRIENDGetCodeItemCreatorFollowTypeBooleanTrueFriendStatusEnumFSMINEGetCodeItemCreatorFollowType) ? true : itemIsTopicEssay;
                if ((dirtyFlags & 0x605L) != 0) {
                    if (friendStatusEnumFSFRIENDGetCodeItemCreatorFollowTypeBooleanTrueFriendStatusEnumFSMINEGetCodeItemCreatorFollowTypeBooleanTrueItemIsTopicEssay) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read (followType == FS_FRIEND || followType == FS_MINE || item.isTopicEssay()) ? GONE : VISIBLE
                friendStatusEnumFSFRIENDGetCodeItemCreatorFollowTypeBooleanTrueFriendStatusEnumFSMINEGetCodeItemCreatorFollowTypeBooleanTrueItemIsTopicEssayViewGONEViewVISIBLE = (friendStatusEnumFSFRIENDGetCodeItemCreatorFollowTypeBooleanTrueFriendStatusEnumFSMINEGetCodeItemCreatorFollowTypeBooleanTrueItemIsTopicEssay) ? View.GONE : View.VISIBLE;
        }
        // The topic essay user is read only for topic essays, and the address only for the other
        // items.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (item != null) {
                    // read item.getTopicEssayUser()
                    itemGetTopicEssayUser = item.getTopicEssayUser();
                }
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                if (item != null) {
                    // read item.getAddress()
                    itemAddress = item.getAddress();
                }
                // Slot 4 is updated only on this non-topic-essay path, so address changes are
                // tracked while the item is not a topic essay.
                updateRegistration(4, itemAddress);

                // A null address leaves the text null, so textAddress shows no address.
                if (itemAddress != null) {
                    // read item.getAddress().getAddress()
                    itemAddressAddress = itemAddress.getAddress();
                }
        }

        // Picks the textAddress content from the branch just loaded; the branch not taken stays
        // null.
        if ((dirtyFlags & 0x411L) != 0) {
            // read item.isTopicEssay() ? item.getTopicEssayUser() : item.getAddress().getAddress()
            itemIsTopicEssayItemGetTopicEssayUserItemAddressAddress = (itemIsTopicEssay) ? itemGetTopicEssayUser : itemAddressAddress;
        }
        // Item-level writes: tags, the topic title and image, and the visibilities that depend
        // only on the item.
        if ((dirtyFlags & 0x401L) != 0) {
            this.idViewCircleAction.setTag(item);
            ViewBindAdapter.bindViewTag(this.idViewCircleUserName, item);
            this.idViewCircleUserName.setVisibility(itemIsTopicEssayViewGONEViewVISIBLE);
            this.frameAvatar.setVisibility(itemIsTopicEssayViewGONEViewVISIBLE);
            ViewBindAdapter.bindViewTag(this.frameAvatar, item);
            this.textAddress.setVisibility(itemShowAddressBooleanTrueItemIsTopicEssayViewVISIBLEViewGONE);
            this.layoutTopic.setVisibility(itemIsTopicEssayViewVISIBLEViewGONE);
            // Loads the topic image URL with R.drawable.ic_topic_default as fallback; the
            // transformation and Integer arguments are null and the flag is false.
            ImageBindAdapter.bindImageViewAll(this.imageTopic, itemGetTopicImage, getDrawableFromResource(this.imageTopic, R.drawable.ic_topic_default), (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
            this.layoutAnonymity.setVisibility(itemAnonymityViewINVISIBLEViewVISIBLE);
            this.textTopic.setVisibility(itemIsTopicEssayViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textTopic, itemGetTopic);
        }
        // The index goes under its own tag key, leaving idViewCircleAction's plain tag for the
        // item.
        if ((dirtyFlags & 0x420L) != 0) {
            this.idViewCircleAction.setTag(R.id.id_item_index, index);
        }
        // Runs on creator or item changes, so the nickname text and the creator tag stay in step
        // with the registered creator.
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.idViewCircleUserName, itemCreatorNickname);
            this.layoutCreator.setTag(itemCreator);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.textAddress, itemIsTopicEssayItemGetTopicEssayUserItemAddressAddress);
        }
        if ((dirtyFlags & 0x505L) != 0) {
            this.imageHtv.setVisibility(htvStatusEnumHaveNotWatchedItemCreatorHtvStatusViewVISIBLEViewGONE);
        }
        // Mask 0x407 includes the picture bit, so a new thumbnail on the same creator reloads the
        // image.
        if ((dirtyFlags & 0x407L) != 0) {
            ImageBindAdapter.bindImageViewAll(this.imageCreatorPicture, itemCreatorPictureThumbUrl, getDrawableFromResource(this.imageCreatorPicture, R.drawable.common_default), (ImageBindAdapter.TransformationEnum) null, (Integer) null, itemForwardBooleanFalseItemAnonymity);
        }
        // Both topic views get the same topic model, which may be null.
        if ((dirtyFlags & 0x409L) != 0) {
            this.layoutTopic.setTag(itemGetTopicModel);
            this.textTopic.setTag(itemGetTopicModel);
        }
        if ((dirtyFlags & 0x605L) != 0) {
            this.layoutCreator.setVisibility(friendStatusEnumFSFRIENDGetCodeItemCreatorFollowTypeBooleanTrueFriendStatusEnumFSMINEGetCodeItemCreatorFollowTypeBooleanTrueItemIsTopicEssayViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static ViewCircleHeaderOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCircleHeaderOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewCircleHeaderOwnBinding>inflate(inflater, R.layout.viewgroup_circle_header_own, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCircleHeaderOwnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCircleHeaderOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.viewgroup_circle_header_own, null, false), bindingComponent);
    }
    @NonNull
    public static ViewCircleHeaderOwnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCircleHeaderOwnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag that does not match the expected layout tag throws RuntimeException; a null
        // tag fails too, because equals(null) is false.
        if (!"layout/viewgroup_circle_header_own_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCircleHeaderOwnBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemCreatorPicture
        flag 2 (0x4L): itemCreator
        flag 3 (0x8L): itemGetTopicModel
        flag 4 (0x10L): itemAddress
        flag 5 (0x20L): index
        flag 8 (0x100L): itemCreator.htvStatus
        flag 9 (0x200L): itemCreator.followType
        flag 10 (0x400L): null
    flag mapping end*/
}
