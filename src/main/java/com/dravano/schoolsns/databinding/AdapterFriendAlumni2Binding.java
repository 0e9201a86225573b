/*
 * Binds one AlumniModel to a list row: its displayName goes into a text view, its picture
 * thumbnail into an image view, and the item itself becomes the root view's tag. setItem, or a
 * change reported by the item or its picture, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then updates only the views those bits cover. The CardView found through
 * sViewsWithIds is exposed as a public field but receives no data.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.FriendAlumniUserListActivity;
import com.dravano.schoolsns.model.AlumniModel;
import com.dravano.schoolsns.model.PhotoModel;

public class AdapterFriendAlumni2Binding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    @NonNull
    public final android.support.v7.widget.CardView idImageUserPhoto;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private AlumniModel mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private FriendAlumniUserListActivity mActivity;

    /**
     * Holds -1 only until the constructor's invalidateAll sets 0x10. Bit 0x1 is item, 0x2
     * item.picture and 0x10 a full refresh.
     */
    private long mDirtyFlags = -1L;
    static {
        // Maps the CardView's resource id to binding slot 3, so mapBindings finds it by id and the
        // constructor reads it from bindings[3].
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_image_user_photo, 3);
    }
    public AdapterFriendAlumni2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 observes item and slot 1 observes item.picture, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idImageUserPhoto = (android.support.v7.widget.CardView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches both masks used in executeBindings (0x11 and 0x13), so a full pass
                // rewrites the tag, the text and the image.
                mDirtyFlags = 0x10L;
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
        // Only ids 60, 53 and 3 are recognised; any other id returns false and leaves this binding
        // unchanged.
        if (60 == variableId) {
            setItem((AlumniModel) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else if (3 == variableId) {
            setActivity((FriendAlumniUserListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AlumniModel Item) {
        // Moves the slot-0 observer to the new item, so a model bound earlier stops marking this
        // row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public AlumniModel getItem() {
        return mItem;
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    public int getIndex() {
        return mIndex;
    }
    public void setActivity(@Nullable FriendAlumniUserListActivity Activity) {
        this.mActivity = Activity;
    }
    @Nullable
    public FriendAlumniUserListActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AlumniModel) object, fieldId);
            case 1 :
                return onChangeItemPicture((PhotoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(AlumniModel Item, int fieldId) {
        // Only field id 0, a whole-object change, is handled; any other field id returns false and
        // triggers no rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so bits set during this pass are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPictureThumbUrl = null;
        com.dravano.schoolsns.model.AlumniModel item = mItem;
        com.dravano.schoolsns.model.PhotoModel itemPicture = null;
        java.lang.String itemDisplayName = null;

        // 0x13 covers item, picture and full refresh. For example, a picture-only change leaves
        // 0x2: it runs this block and rebinds the image, but fails 0x11, so displayName is neither
        // read nor rewritten.
        if ((dirtyFlags & 0x13L) != 0) {



                if (item != null) {
                    // read item.picture
                    itemPicture = item.getPicture();
                }
                // Re-registers slot 1 on the current picture, or removes the observer when the
                // item has none.
                updateRegistration(1, itemPicture);


                if (itemPicture != null) {
                    // read item.picture.thumbUrl
                    itemPictureThumbUrl = itemPicture.getThumbUrl();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // With a null item, both the root tag and the name text are set to null.
            this.mboundView0.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDisplayName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null thumbUrl, from a null item or picture, still reaches the adapter with
            // common_default as the fallback drawable.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView1, itemPictureThumbUrl, getDrawableFromResource(mboundView1, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum)null, (java.lang.Integer)null, false);
        }
    }

    @NonNull
    public static AdapterFriendAlumni2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFriendAlumni2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterFriendAlumni2Binding)DataBindingUtil.inflate(inflater, R.layout.adapter_friend_alumni2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterFriendAlumni2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFriendAlumni2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_friend_alumni2, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterFriendAlumni2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFriendAlumni2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root view without this layout's tag marker by throwing a RuntimeException.
        if (!"layout/adapter_friend_alumni2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterFriendAlumni2Binding(bindingComponent, view);
    }

}
