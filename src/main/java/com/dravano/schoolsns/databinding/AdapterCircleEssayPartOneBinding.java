/*
 * Binds one essay row: a vertical LinearLayout holding six included sub-layouts (owner header,
 * single image, video, multi-image, comment/like bar and earlier comments). The setters store
 * item, currentItem, index or flag, OR a bit into mDirtyFlags and request a rebind, and observed
 * changes reach onFieldChange, which sets the matching bit. executeBindings takes and clears the
 * bits under the lock, pushes only the values whose bits are set down to the child bindings, sets
 * the two visibilities and then runs each child's own pending bindings. invalidateAll sets bit
 * 0x1000, which every mask in executeBindings includes, so it forces a full pass.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.ViewCircleHeaderOwnBinding;
import com.dravano.schoolsns.ViewCircleImageBinding;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;

public class AdapterCircleEssayPartOneBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: slot 0 is the root LinearLayout and slots 1 to 6 are the included
        // layouts, given here as layout names, slot indexes and layout resources in matching
        // order, all included under view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"viewgroup_circle_header_own", "viewgroup_circle_image_forward", "viewgroup_circle_video", "viewgroup_circle_multi_image_forward", "include_essay_forward_comment_like", "include_essay_previous_comments_forward"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.viewgroup_circle_header_own,
                R.layout.viewgroup_circle_image_forward,
                R.layout.viewgroup_circle_video,
                R.layout.viewgroup_circle_multi_image_forward,
                R.layout.include_essay_forward_comment_like,
                R.layout.include_essay_previous_comments_forward});
        // No views with ids are tracked apart from the includes, so null is passed to mapBindings
        // for them.
        sViewsWithIds = null;
    }
    @Nullable
    public final ViewCircleImageBinding idCircleImageVs;
    @Nullable
    public final ViewgroupCircleMultiImageForwardBinding idCircleMultiImageVs;
    @Nullable
    public final ViewCircleHeaderOwnBinding idCircleUserVs;
    @Nullable
    public final ViewgroupCircleVideoBinding idCircleVideoVs;
    @Nullable
    public final IncludeEssayForwardCommentLikeBinding includeEssayForwardCommentLike;
    @Nullable
    public final IncludeEssayPreviousCommentsForwardBinding includeEssayPreviousComments;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * currentItem goes only to the header include through idCircleUserVs.setItem, while mItem goes
     * to the other five includes.
     */
    @Nullable
    private CircleEssayDetailModel mCurrentItem;
    @Nullable
    private String mFlag;
    @Nullable
    private int mIndex;
    @Nullable
    private CircleEssayDetailModel mItem;

    /**
     * The 9 passed to super is the number of observable slots, matching localFieldId 0 to 8 in
     * onFieldChange. Each include binding is taken from its slot in the array that mapBindings
     * fills and attached with setContainedBinding.
     */
    public AdapterCircleEssayPartOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idCircleImageVs = (ViewCircleImageBinding) bindings[2];
        setContainedBinding(this.idCircleImageVs);
        this.idCircleMultiImageVs = (ViewgroupCircleMultiImageForwardBinding) bindings[4];
        setContainedBinding(this.idCircleMultiImageVs);
        this.idCircleUserVs = (ViewCircleHeaderOwnBinding) bindings[1];
        setContainedBinding(this.idCircleUserVs);
        this.idCircleVideoVs = (ViewgroupCircleVideoBinding) bindings[3];
        setContainedBinding(this.idCircleVideoVs);
        this.includeEssayForwardCommentLike = (IncludeEssayForwardCommentLikeBinding) bindings[5];
        setContainedBinding(this.includeEssayForwardCommentLike);
        this.includeEssayPreviousComments = (IncludeEssayPreviousCommentsForwardBinding) bindings[6];
        setContainedBinding(this.includeEssayPreviousComments);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout marker tag is cleared from the root once mapping has used it; setRootTag then
        // ties this binding to the root view, and invalidateAll queues the first full bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs: 0x1000 alone is enough because every mask tested in
        // executeBindings includes it. The six children are invalidated as well, so their own
        // views refresh on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        idCircleUserVs.invalidateAll();
        idCircleImageVs.invalidateAll();
        idCircleVideoVs.invalidateAll();
        idCircleMultiImageVs.invalidateAll();
        includeEssayForwardCommentLike.invalidateAll();
        includeEssayPreviousComments.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or if any of the six includes
        // still has pending bindings; the checks run in declaration order and the first hit
        // returns.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idCircleUserVs.hasPendingBindings()) {
            return true;
        }
        if (idCircleImageVs.hasPendingBindings()) {
            return true;
        }
        if (idCircleVideoVs.hasPendingBindings()) {
            return true;
        }
        if (idCircleMultiImageVs.hasPendingBindings()) {
            return true;
        }
        if (includeEssayForwardCommentLike.hasPendingBindings()) {
            return true;
        }
        if (includeEssayPreviousComments.hasPendingBindings()) {
            return true;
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
            else if (20 == variableId) {
                setCurrentItem((CircleEssayDetailModel) variable);
            }
            else if (31 == variableId) {
                setFlag((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable CircleEssayDetailModel Item) {
        // Observing the new item in slot 0 lets its later changes reach onChangeItem. Bit 0x1
        // makes the next pass resend the item to the five content includes and recompute row
        // visibility from item.creator.hide.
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
     * Bit 0x200 triggers only the index push to the header, comment/like and previous-comments
     * includes; no visibility depends on it.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setCurrentItem(@Nullable CircleEssayDetailModel CurrentItem) {
        // Slot 7 observes currentItem, and bit 0x80 limits the next pass to handing it to the
        // header include.
        updateRegistration(7, CurrentItem);
        this.mCurrentItem = CurrentItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayDetailModel getCurrentItem() {
        return mCurrentItem;
    }
    public void setFlag(@Nullable String Flag) {
        // The flag is a plain string, so nothing is observed; bit 0x400 reruns the
        // forward-original comparison that drives the comment/like bar visibility.
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public String getFlag() {
        return mFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleEssayDetailModel) object, fieldId);
            case 1 :
                return onChangeIdCircleUserVs((ViewCircleHeaderOwnBinding) object, fieldId);
            case 2 :
                return onChangeIdCircleImageVs((ViewCircleImageBinding) object, fieldId);
            case 3 :
                return onChangeIdCircleMultiImageVs((ViewgroupCircleMultiImageForwardBinding) object, fieldId);
            case 4 :
                return onChangeIncludeEssayPreviousComments((IncludeEssayPreviousCommentsForwardBinding) object, fieldId);
            case 5 :
                return onChangeIdCircleVideoVs((ViewgroupCircleVideoBinding) object, fieldId);
            case 6 :
                return onChangeItemCreator((CircleUserSimpleModel) object, fieldId);
            case 7 :
                return onChangeCurrentItem((CircleEssayDetailModel) object, fieldId);
            case 8 :
                return onChangeIncludeEssayForwardCommentLike((IncludeEssayForwardCommentLikeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CircleEssayDetailModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCircleUserVs(ViewCircleHeaderOwnBinding IdCircleUserVs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCircleImageVs(ViewCircleImageBinding IdCircleImageVs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCircleMultiImageVs(ViewgroupCircleMultiImageForwardBinding IdCircleMultiImageVs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEssayPreviousComments(IncludeEssayPreviousCommentsForwardBinding IncludeEssayPreviousComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCircleVideoVs(ViewgroupCircleVideoBinding IdCircleVideoVs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCreator(CircleUserSimpleModel ItemCreator, int fieldId) {
        // fieldId 0 means the whole creator changed and sets 0x40, while fieldId 48 sets 0x800.
        // Both bits lie in mask 0x1841, so either one reruns the hide check and sets the root
        // visibility again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentItem(CircleEssayDetailModel CurrentItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEssayForwardCommentLike(IncludeEssayForwardCommentLikeBinding IncludeEssayForwardCommentLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means that a setter running during this pass sets
        // bits that are kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewGONEViewVISIBLEFlagForwardOriginal = 0;
        int ViewGONEViewVISIBLEItemCreatorHide = 0;
        // Fields are copied into locals so one pass works on a consistent set of values even if a
        // setter replaces a field meanwhile.
        com.dravano.schoolsns.model.CircleEssayDetailModel Item = mItem;
        int Index = mIndex;
        boolean ItemCreatorHide = false;
        com.dravano.schoolsns.model.CircleUserSimpleModel ItemCreator = null;
        com.dravano.schoolsns.model.CircleEssayDetailModel CurrentItem = mCurrentItem;
        java.lang.String Flag = mFlag;

        // Mask 0x1841 covers item (0x1), item.creator (0x40), item.creator.hide (0x800) and full
        // invalidation (0x1000). Example: after setItem the flags hold 0x1, 0x1 & 0x1841 is
        // nonzero, so the creator is read again.
        if ((dirtyFlags & 0x1841L) != 0) {

                if (Item != null) {
                    // read item.creator
                    ItemCreator = Item.getCreator();
                }
                // Re-registering slot 6 moves the listener to the current creator, or drops it
                // when item or its creator is null, so hide changes on that object reach
                // onChangeItemCreator.
                updateRegistration(6, ItemCreator);

                // With no item or no creator, hide stays false and the row stays VISIBLE.
                if (ItemCreator != null) {
                    // read item.creator.hide
                    ItemCreatorHide = ItemCreator.isHide();
                }
            if((dirtyFlags & 0x1841L) != 0) {
                if(ItemCreatorHide) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read item.creator.hide ? View.GONE : View.VISIBLE
                ViewGONEViewVISIBLEItemCreatorHide = ItemCreatorHide ? View.GONE : View.VISIBLE;
        }
        // Mask 0x1400 covers flag (0x400) plus full invalidation. A null flag makes equals return
        // false, so the bar is shown; only the exact string hides it.
        if ((dirtyFlags & 0x1400L) != 0) {

                // read flag equals the forward-original flag
                boolean FlagEqualsForwardOriginal = "flag_friend_relation_forward_original".equals(Flag);
            if((dirtyFlags & 0x1400L) != 0) {
                if(FlagEqualsForwardOriginal) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // the comment/like bar is hidden for forwarded originals
                ViewGONEViewVISIBLEFlagForwardOriginal = FlagEqualsForwardOriginal ? View.GONE : View.VISIBLE;
        }
        // The same item goes to all five content includes, whatever kind of media the essay holds;
        // the header gets currentItem instead, below.
        if ((dirtyFlags & 0x1001L) != 0) {

            this.idCircleImageVs.setEssayModel(Item);
            this.idCircleMultiImageVs.setEssayModel(Item);
            this.idCircleVideoVs.setEssayModel(Item);
            this.includeEssayForwardCommentLike.setEssayModel(Item);
            this.includeEssayPreviousComments.setEssayModel(Item);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.idCircleUserVs.setIndex(Index);
            this.includeEssayForwardCommentLike.setIndex(Index);
            this.includeEssayPreviousComments.setIndex(Index);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            this.idCircleUserVs.setItem(CurrentItem);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.includeEssayForwardCommentLike.getRoot().setVisibility(ViewGONEViewVISIBLEFlagForwardOriginal);
        }
        // Setting GONE on the root LinearLayout removes the whole row, with all its includes, when
        // the creator is marked hidden.
        if ((dirtyFlags & 0x1841L) != 0) {

            this.mboundView0.setVisibility(ViewGONEViewVISIBLEItemCreatorHide);
        }
        // Children run their own pending bindings after receiving new values above, so those
        // values are drawn in this same pass.
        executeBindingsOn(idCircleUserVs);
        executeBindingsOn(idCircleImageVs);
        executeBindingsOn(idCircleVideoVs);
        executeBindingsOn(idCircleMultiImageVs);
        executeBindingsOn(includeEssayForwardCommentLike);
        executeBindingsOn(includeEssayPreviousComments);
    }
    @NonNull
    public static AdapterCircleEssayPartOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/adapter_circle_essay_part_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCircleEssayPartOneBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): idCircleUserVs
        flag 2 (0x4L): idCircleImageVs
        flag 3 (0x8L): idCircleMultiImageVs
        flag 4 (0x10L): includeEssayPreviousComments
        flag 5 (0x20L): idCircleVideoVs
        flag 6 (0x40L): item.creator
        flag 7 (0x80L): currentItem
        flag 8 (0x100L): includeEssayForwardCommentLike
        flag 9 (0x200L): index
        flag 10 (0x400L): flag
        flag 11 (0x800L): item.creator.hide
        flag 12 (0x1000L): null
        flag 13 (0x2000L): item.creator.hide ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): item.creator.hide ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): flag equals forward original ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): flag equals forward original ? View.GONE : View.VISIBLE
    flag mapping end*/
}
