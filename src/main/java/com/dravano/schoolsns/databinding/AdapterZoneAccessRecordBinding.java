/*
 * Binds one list row to a UserDetailModel. The row shows the user's display name, the picture's
 * thumbnail, and the school's name and icon, and its background changes when isTodayCreate is
 * true. A click on the row calls the activity's toUserZoneActivityByUserId with the item's user
 * id. Setters and observer callbacks on the item, its picture and its unvi only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes those bits and updates only the
 * views whose inputs changed. The index goes to the root view through bindViewTag.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.SchoolSimpleModel;
import com.dravano.schoolsns.model.UserDetailModel;

/**
 * Implements the OnClickListener.Listener interface so that the one click listener made in the
 * constructor calls back into _internalCallbackOnClick with source id 1.
 */
public class AdapterZoneAccessRecordBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both are null because the row has no included layouts and no views with ids, so each of the
     * five bound views is found by its slot in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private UserDetailModel mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private com.dravano.schoolsns.activity.AccessZoneUserListActivity mActivity;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20. Bit
     * 0x1 is item, 0x2 is item.picture, 0x4 is item.unvi, 0x8 is index and 0x20 is a full rebind.
     */
    private long mDirtyFlags = -1L;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AdapterZoneAccessRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observer slots: slot 0 for item, 1 for item.picture and 2 for
        // item.unvi, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the view for lookup; the root's tag is later reused to hold
        // the current item.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick; the listener is attached to the root
        // only in a pass that has bit 0x20.
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough because 0x20 alone passes every mask that
            // executeBindings tests (0x27, 0x21, 0x23, 0x25, 0x28, 0x20).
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false.
        if (60 == variableId) {
            setItem((UserDetailModel) variable);
        }
        else if (53 == variableId) {
            // The cast to Integer is unboxed for setIndex, so a null index throws
            // NullPointerException.
            setIndex((Integer) variable);
        }
        else if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.AccessZoneUserListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable UserDetailModel Item) {
        // Moves observer slot 0 to the new item, so later whole-object changes on it reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public UserDetailModel getItem() {
        return mItem;
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setActivity(@Nullable com.dravano.schoolsns.activity.AccessZoneUserListActivity Activity) {
        // Sets no dirty bit and requests no rebind, because the activity is read only inside the
        // click callback.
        this.mActivity = Activity;
    }
    @Nullable
    public com.dravano.schoolsns.activity.AccessZoneUserListActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change by the slot of the object that reported it; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((UserDetailModel) object, fieldId);
            case 1 :
                return onChangeItemPicture((PhotoModel) object, fieldId);
            case 2 :
                return onChangeItemUnvi((SchoolSimpleModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(UserDetailModel Item, int fieldId) {
        // Only fieldId 0, a change of the whole object, is handled. Bit 0x1 lies in masks 0x21,
        // 0x23 and 0x25, so the name, background, picture and unvi are all read again. A change to
        // one named property returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPicture(PhotoModel ItemPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUnvi(SchoolSimpleModel ItemUnvi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets new bits for the next pass and nothing is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.UserDetailModel item = mItem;
        com.dravano.schoolsns.model.PhotoModel itemPicture = null;
        java.lang.String itemDisplayName = null;
        android.graphics.drawable.Drawable itemBackground = null;
        com.dravano.schoolsns.model.SchoolSimpleModel itemUnvi = null;
        int index = mIndex;
        java.lang.String itemPictureThumbUrl = null;
        boolean itemIsTodayCreate = false;
        java.lang.String itemUnviName = null;
        java.lang.String itemUnviIconUrl = null;

        // Mask 0x27 covers a full rebind, item, picture and unvi. A pass caused only by an index
        // change (0x8) skips all model reads and runs only bindViewTag.
        if ((dirtyFlags & 0x27L) != 0) {



            if ((dirtyFlags & 0x21L) != 0) {

                    // With a null item, the name stays null and isTodayCreate stays false, so the
                    // row gets the plain item_click_selector background.
                    if (item != null) {
                        // read item.displayName
                        itemDisplayName = item.getDisplayName();
                        // read item.isTodayCreate()
                        itemIsTodayCreate = item.isTodayCreate();
                    }
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemIsTodayCreate) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read item.isTodayCreate() ? @drawable/item_highlight_click_selector : @drawable/item_click_selector
                    itemBackground = itemIsTodayCreate ? getDrawableFromResource(mboundView0, R.drawable.item_highlight_click_selector) : getDrawableFromResource(mboundView0, R.drawable.item_click_selector);
            }
            // For example, flags 0x2 from a picture change pass 0x27 and 0x23 but not 0x21 or
            // 0x25, so only the thumbnail is reloaded.
            if ((dirtyFlags & 0x23L) != 0) {


                    if (item != null) {
                        // read item.picture
                        itemPicture = item.getPicture();
                    }
                    // Slot 1 is re-registered on every read, so a PhotoModel swapped into the item
                    // is observed from then on.
                    updateRegistration(1, itemPicture);


                    if (itemPicture != null) {
                        // read item.picture.thumbUrl
                        itemPictureThumbUrl = itemPicture.getThumbUrl();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    if (item != null) {
                        // read item.unvi
                        itemUnvi = item.getUnvi();
                    }
                    // Slot 2 follows the current unvi in the same way, so a change on the school
                    // object sets bit 0x4.
                    updateRegistration(2, itemUnvi);


                    if (itemUnvi != null) {
                        // read item.unvi.name
                        itemUnviName = itemUnvi.getName();
                        // read item.unvi.iconUrl
                        itemUnviIconUrl = itemUnvi.getIconUrl();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itemBackground);
            // The root's tag holds the current item and is set in the same pass as the name and
            // background.
            this.mboundView0.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDisplayName);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs only on a full rebind or an index change (0x28), after the item tag above in
            // the same pass.
            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.mboundView0, index);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The url is null when the item or its picture is missing; common_default is passed as
            // a drawable alongside it, and the remaining arguments are fixed.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView1, itemPictureThumbUrl, getDrawableFromResource(this.mboundView1, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView3, itemUnviIconUrl, getDrawableFromResource(this.mboundView3, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemUnviName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, since mCallback1 never changes after the
            // constructor.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Item and activity are read at click time, so later changes to either take effect on the
        // next click without a rebind; if either is null, the click does nothing.
        com.dravano.schoolsns.model.UserDetailModel item = mItem;
        com.dravano.schoolsns.activity.AccessZoneUserListActivity activity = mActivity;
        if (activity != null && item != null) {
            activity.toUserZoneActivityByUserId(item.getUserId());
        }
    }

    @NonNull
    public static AdapterZoneAccessRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterZoneAccessRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterZoneAccessRecordBinding>inflate(inflater, R.layout.adapter_zone_access_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterZoneAccessRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterZoneAccessRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root's tag.
        return bind(inflater.inflate(R.layout.adapter_zone_access_record, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterZoneAccessRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterZoneAccessRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view makes bind throw a
        // RuntimeException.
        if (!"layout/adapter_zone_access_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterZoneAccessRecordBinding(bindingComponent, view);
    }
}
