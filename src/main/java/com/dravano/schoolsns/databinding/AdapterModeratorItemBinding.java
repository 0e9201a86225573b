/*
 * Binds one row of a moderator list: a LinearLayout root and a RoundedImageView that shows a
 * UserModel's picture. The item is observed in slot 0 and its current PhotoModel picture in slot
 * 1. A change to either the user or the picture object sets its own dirty bit and requests a
 * rebind. executeBindings re-reads the picture, moves the slot 1 observer onto it, loads its
 * source URL into the image and stores the item as the root view's tag.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.UserModel;

public class AdapterModeratorItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @Nullable
    private UserModel mItem;
    /**
     * Replaced by 0x4 in the constructor through invalidateAll; bits 0x1 and 0x2 track the item
     * and item.picture.
     */
    private long mDirtyFlags = -1L;

    public AdapterModeratorItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the item and 1 for the picture that the item holds at
        // present.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeItem(UserModel Item, int fieldId) {
        // field id 0 means any property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached when the registered picture notifies; any field id other than 0 is ignored and
     * returns false.
     */
    private boolean onChangeItemPicture(PhotoModel ItemPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item, registered in setItem; slot 1 is the picture, registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((UserModel) object, fieldId);
            case 1 :
                return onChangeItemPicture((PhotoModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 60 is accepted; any other id returns false and changes no state.
        if (60 == variableId) {
            setItem((UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable UserModel Item) {
        // Re-registering slot 0 stops watching the old user, but slot 1 stays on the old picture
        // until executeBindings runs again.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public UserModel getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.PhotoModel itemPicture = null;
        com.dravano.schoolsns.model.UserModel item = mItem;
        java.lang.String itemPictureSrcUrl = null;

        // 0x7 covers the item, picture and initial bits, so a change to the picture alone (0x2)
        // still reloads the image.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.picture
                    itemPicture = item.getPicture();
                }
                // Registering on each pass keeps slot 1 on whatever picture the item holds now; a
                // null item or picture unregisters it, so a replaced picture stops notifying this
                // row.
                updateRegistration(1, itemPicture);


                // A null item or picture leaves the URL null, and the image adapter receives it as
                // is.
                if (itemPicture != null) {
                    // read item.picture.srcUrl
                    itemPictureSrcUrl = itemPicture.getSrcUrl();
                }
        }
        // 0x5 is the item bit or the initial bit, so a change to the picture alone leaves the tag
        // alone. Example: a picture change gives 0x2; 0x2 & 0x5 is 0 but 0x2 & 0x7 is not, so only
        // the image reloads.
        if ((dirtyFlags & 0x5L) != 0) {

            // Puts the whole UserModel on the root as its plain view tag, replacing the null set
            // in the constructor.
            this.mboundView0.setTag(item);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the URL is given; the Drawable, the transformation and the Integer argument are
            // null and the boolean is false.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView1, itemPictureSrcUrl, (Drawable) null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
    }
    @NonNull
    public static AdapterModeratorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterModeratorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterModeratorItemBinding>inflate(inflater, com.dravano.schoolsns.R.layout.adapter_moderator_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterModeratorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterModeratorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.adapter_moderator_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterModeratorItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterModeratorItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries the layout tag of
        // adapter_moderator_item.
        if (!"layout/adapter_moderator_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterModeratorItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.picture
        flag 2 (0x4L): null
    flag mapping end*/
}
