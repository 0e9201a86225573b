/*
 * Binds a circle essay item to a header layout: creator avatar, username, creator-type icon,
 * anonymity block, address text, and an action row tagged with the item and its list index. The
 * item, its creator, the creator's picture and the item's address each sit in an observable slot,
 * and a whole-object notification from any of them sets one dirty bit (0x1, 0x4, 0x2, 0x8);
 * setIndex sets 0x10 and invalidateAll sets 0x40. executeBindings copies and clears those bits,
 * reads only the model paths whose bits are set, registers again the nested objects it walks into,
 * and then writes each view only when its mask matches. For example, a change to the address alone
 * (0x8) rereads and rewrites just the address text.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.view.CircleImageView;

public class ViewCircleHeaderPlatFormBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This CardView has no binding expression, so it is found by id and placed in slot 7,
        // after the binding-tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.id_image_user_photo, 7);
    }
    // views
    @NonNull
    public final CardView idImageUserPhoto;
    @NonNull
    public final LinearLayout idViewCircleAction;
    @NonNull
    public final TextView idViewCircleUserName;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final CircleImageView mCreatorPicture;
    @NonNull
    private final LinearLayout mAnonymityLayout;
    @NonNull
    private final ImageView mCreatorTypeIcon;
    @NonNull
    private final TextView mAddressText;
    // variables
    @Nullable
    private CircleEssayDetailModel mItem;
    /**
     * Holds the list position; it stays 0 until setIndex is called.
     */
    @Nullable
    private int mIndex;
    @Nullable
    private String mFlag;

    private long mDirtyFlags = -1L;

    public ViewCircleHeaderPlatFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots: item (0), creator picture (1), creator (2) and
        // address (3).
        super(bindingComponent, root, 4);
        // The 8 is the size of the view array: slots 0 to 6 come from tags in the layout, and slot
        // 7 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.idImageUserPhoto = (CardView) bindings[7];
        this.idViewCircleAction = (LinearLayout) bindings[6];
        this.idViewCircleAction.setTag(null);
        this.idViewCircleUserName = (TextView) bindings[3];
        this.idViewCircleUserName.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCreatorPicture = (CircleImageView) bindings[1];
        this.mCreatorPicture.setTag(null);
        this.mAnonymityLayout = (LinearLayout) bindings[2];
        this.mAnonymityLayout.setTag(null);
        this.mCreatorTypeIcon = (ImageView) bindings[4];
        this.mCreatorTypeIcon.setTag(null);
        this.mAddressText = (TextView) bindings[5];
        this.mAddressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field is assigned rather than ORed; 0x40 is part of every mask used in
            // executeBindings, so the first pass writes every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((CircleEssayDetailModel) variable);
        }
        else if (53 == variableId) {
            // The boxed Integer is unboxed for setIndex, so passing null here throws
            // NullPointerException.
            setIndex((Integer) variable);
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
        // Only the item is registered here; its creator, picture and address are registered during
        // executeBindings as they are reached.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayDetailModel getItem() {
        return mItem;
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setFlag(@Nullable String Flag) {
        this.mFlag = Flag;
    }
    @Nullable
    public String getFlag() {
        return mFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These case numbers must match the slot indexes given to updateRegistration, or
        // notifications would mark the wrong bits.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleEssayDetailModel) object, fieldId);
            case 1 :
                return onChangeItemCreatorPicture((PhotoModel) object, fieldId);
            case 2 :
                return onChangeItemCreator((CircleUserSimpleModel) object, fieldId);
            case 3 :
                return onChangeItemAddress((LocationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CircleEssayDetailModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCreatorPicture(PhotoModel ItemCreatorPicture, int fieldId) {
        // A picture change sets 0x2, which only the 0x47 and 0x4f masks include, so only the
        // avatar image is rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCreator(CircleUserSimpleModel ItemCreator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAddress(LocationModel ItemAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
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
            // Copying and clearing under the lock means a notification that arrives mid-pass is
            // kept for the next pass; bits from 0x80 upward are set only in this local copy.
            mDirtyFlags = 0;
        }
        int itemCreatorTypeViewVISIBLEViewGONE = 0;
        java.lang.String itemCreatorPictureThumbUrl = null;
        CircleEssayDetailModel item = mItem;
        boolean itemShowAddress = false;
        int itemCreatorType = 0;
        int index = mIndex;
        java.lang.String itemCreatorUsername = null;
        PhotoModel itemCreatorPicture = null;
        boolean itemForwardBooleanFalseItemAnonymity = false;
        int itemAnonymityViewINVISIBLEViewVISIBLE = 0;
        int itemShowAddressCommonAndroidBindingsVisibleCommonAndroidBindingsGone = 0;
        CircleUserSimpleModel itemCreator = null;
        boolean itemForward = false;
        boolean itemAnonymity = false;
        LocationModel itemAddress = null;
        java.lang.String itemAddressAddress = null;

        // 0x4f is any watched-object change or invalidation; an index-only change (0x10) skips
        // every model read.
        if ((dirtyFlags & 0x4fL) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {

                    if (item != null) {
                        // read item.showAddress()
                        itemShowAddress = item.showAddress();
                        // read item.anonymity
                        itemAnonymity = item.isAnonymity();
                    }
                if ((dirtyFlags & 0x41L) != 0) {
                    // The 0x800/0x1000, 0x200/0x400 and 0x2000/0x4000 bits record which way a
                    // condition went, for the later checks in this same pass.
                    if(itemShowAddress) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if(itemAnonymity) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (item.showAddress()) ? (View.VISIBLE) : (View.GONE)
                    itemShowAddressCommonAndroidBindingsVisibleCommonAndroidBindingsGone = ((itemShowAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (item.anonymity) ? (View.INVISIBLE) : (View.VISIBLE)
                    itemAnonymityViewINVISIBLEViewVISIBLE = ((itemAnonymity) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Mask 0x47 is item, creator, picture or invalidation: each of these can change the
            // avatar URL or the forward flag used for the avatar.
            if ((dirtyFlags & 0x47L) != 0) {

                    if (item != null) {
                        // read item.creator
                        itemCreator = item.getCreator();
                        // read item.forward
                        itemForward = item.isForward();
                    }
                // Registering on every pass makes slot 2 follow whatever creator the item now
                // returns, so a replaced creator object is still watched.
                updateRegistration(2, itemCreator);
                if ((dirtyFlags & 0x47L) != 0) {
                    if(itemForward) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Mask 0x45 leaves out the picture bit, so a picture-only change skips the
                // username and the type icon; the values left at null or 0 are not written,
                // because the writes at 494 use the same mask.
                if ((dirtyFlags & 0x45L) != 0) {
                    if (itemCreator != null) {
                        // read item.creator.type
                        itemCreatorType = itemCreator.getType();
                        // read item.creator.username
                        itemCreatorUsername = itemCreator.getUsername();
                    }
                    // A null creator leaves the type at 0, so the icon is hidden; only type 2
                    // shows it.
                    if(itemCreatorType == 2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // read ((item.creator.type) == (2)) ? (View.VISIBLE) : (View.GONE)
                    itemCreatorTypeViewVISIBLEViewGONE = ((itemCreatorType) == (2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                    if (itemCreator != null) {
                        // read item.creator.picture
                        itemCreatorPicture = itemCreator.getPicture();
                    }
                // Slot 1 follows the current picture; a null creator or picture leaves the thumb
                // URL null.
                updateRegistration(1, itemCreatorPicture);


                    if (itemCreatorPicture != null) {
                        // read item.creator.picture.thumbUrl
                        itemCreatorPictureThumbUrl = itemCreatorPicture.getThumbUrl();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (item != null) {
                        // read item.address
                        itemAddress = item.getAddress();
                    }
                // Slot 3 follows the current address; if it is null, the address text is later set
                // to null.
                updateRegistration(3, itemAddress);


                    if (itemAddress != null) {
                        // read item.address.address
                        itemAddressAddress = itemAddress.getAddress();
                    }
            }
        }

        // 0x2000 means forward is false. When only the creator or the picture changed, the 0x41
        // block that reads anonymity did not run, so it is read here; the avatar argument at 482
        // needs it only when forward is false.
        if ((dirtyFlags & 0x2000L) != 0) {
            if ((dirtyFlags & 0x2000L) != 0) {
                if (item != null) {
                    itemAnonymity = item.isAnonymity();
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if(itemAnonymity) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x47L) != 0) {
            // A forwarded item always passes false; otherwise the item's anonymity flag is passed
            // to the avatar loader.
            itemForwardBooleanFalseItemAnonymity = itemForward ? false : itemAnonymity;
        }

        if ((dirtyFlags & 0x41L) != 0) {
            this.idViewCircleAction.setTag(item);
            ViewBindAdapter.bindViewTag(this.mRootLayout, item);
            // Anonymity true makes the block INVISIBLE, so it still takes up its space;
            // showAddress false makes the address text GONE, so it takes none.
            this.mAnonymityLayout.setVisibility(itemAnonymityViewINVISIBLEViewVISIBLE);
            this.mAddressText.setVisibility(itemShowAddressCommonAndroidBindingsVisibleCommonAndroidBindingsGone);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The index is boxed to an Integer and set as the action row's tag whenever the index
            // changes or the views are invalidated.
            ViewBindAdapter.bindViewTag(this.idViewCircleAction, (Object) (index));
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.idViewCircleUserName, itemCreatorUsername);
            this.mCreatorTypeIcon.setVisibility(itemCreatorTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // The avatar uses the thumb URL with R.drawable.common_default as its default
            // drawable, no transformation and a null Integer argument, and the last argument is
            // the flag from 482.
            ImageBindAdapter.bindImageViewAll(this.mCreatorPicture, itemCreatorPictureThumbUrl, getDrawableFromResource(this.mCreatorPicture, R.drawable.common_default), (ImageBindAdapter.TransformationEnum)null, (java.lang.Integer)null, itemForwardBooleanFalseItemAnonymity);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.mAddressText, itemAddressAddress);
        }
    }
    @NonNull
    public static ViewCircleHeaderPlatFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCircleHeaderPlatFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewCircleHeaderPlatFormBinding)DataBindingUtil.<ViewCircleHeaderPlatFormBinding>inflate(inflater, R.layout.viewgroup_circle_header_platform, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCircleHeaderPlatFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCircleHeaderPlatFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.viewgroup_circle_header_platform, null, false), bindingComponent);
    }
    @NonNull
    public static ViewCircleHeaderPlatFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCircleHeaderPlatFormBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view that does not carry this layout's root tag is rejected with a RuntimeException.
        if (!"layout/viewgroup_circle_header_platform_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCircleHeaderPlatFormBinding(bindingComponent, view);
    }
}
