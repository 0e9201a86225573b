/*
 * Binds one row of the adapter_friend_search layout to a UserDetailModel, showing the user's
 * picture thumbnail and display name and the icon and name of the school held in the item's unvi
 * model. Setting the item, or a change reported by the item, its picture or its unvi, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object's lock and refreshes only the views whose mask matches. Observers sit in three slots: 0
 * for the item, 1 for its picture and 2 for its unvi. Slots 1 and 2 are registered again each time
 * their value is read from the item. Index and activity are stored for callers but feed no view
 * here.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.SearchFriendActivity;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.SchoolSimpleModel;
import com.dravano.schoolsns.model.UserDetailModel;

public class AdapterFriendSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView textView3;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private SearchFriendActivity mActivity;
    @Nullable
    private int mIndex;
    @Nullable
    private UserDetailModel mItem;
    /**
     * Bit 1 means the item changed, 2 its picture, 4 its unvi and 32 a full refresh; the masks in
     * executeBindings are unions of these, for example 35 = 32 | 2 | 1.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterFriendSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 in
        // onFieldChange; mapBindings then returns the layout's 5 bound views by index.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag("item");
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Index 2 shows the display name; indices 1, 3 and 4 show the picture thumbnail, the
        // school icon and the school name.
        this.textView3 = (TextView) bindings[2];
        this.textView3.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit 32, which every mask in executeBindings contains, so the
        // first pass fills all four views.
        invalidateAll();
    }

    @NonNull
    public static AdapterFriendSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFriendSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterFriendSearchBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_friend_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFriendSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag is checked as it
        // is for any existing view.
        return bind(inflater.inflate(R.layout.adapter_friend_search, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterFriendSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFriendSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged exactly "layout/adapter_friend_search_0" is accepted; any other tag,
        // or none, throws a RuntimeException whose message includes the tag.
        if (!"layout/adapter_friend_search_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        else return new AdapterFriendSearchBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are dropped; nothing is lost, because 32
            // lies in every mask.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than these three returns false, so the caller can tell the variable was not
        // taken. The id 49 branch unboxes the value, so a null there throws NullPointerException.
        if (56 == variableId) {
            this.setItem((UserDetailModel) variable);
        } else if (49 == variableId) {
            this.setIndex((Integer) variable);
        } else if (2 == variableId) {
            this.setActivity((SearchFriendActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable UserDetailModel Item) {
        // Moves the slot-0 observer to the new item before storing it, so changes reported by a
        // replaced item no longer mark this row dirty.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public UserDetailModel getItem() {
        return this.mItem;
    }

    /**
     * Only stores the value: unlike setItem it sets no dirty bit and requests no rebind, and
     * setActivity does the same.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
    }

    public int getIndex() {
        return this.mIndex;
    }

    public void setActivity(@Nullable SearchFriendActivity Activity) {
        this.mActivity = Activity;
    }

    @Nullable
    public SearchFriendActivity getActivity() {
        return this.mActivity;
    }

    /**
     * The returned boolean tells the framework whether the change marked anything dirty and so
     * needs a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((UserDetailModel) object, fieldId);
            case 1:
                return this.onChangeItemPicture((PhotoModel) object, fieldId);
            case 2:
                return this.onChangeItemUnvi((SchoolSimpleModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(UserDetailModel Item, int fieldId) {
        // Only field id 0 marks the item dirty; any other field id returns false and leaves the
        // views as they are, and the picture and unvi handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemPicture(PhotoModel ItemPicture, int fieldId) {
        // A picture change sets bit 2, which only masks 35 and 39 contain, so the next pass reads
        // the thumbnail again but leaves the name and school views alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemUnvi(SchoolSimpleModel ItemUnvi, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a change that arrives during the rest of
        // this method sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UserDetailModel item = this.mItem;
        String itemDisplayName = null;
        String itemUnviName = null;
        String itemPictureThumbUrl = null;
        PhotoModel itemPicture = null;
        SchoolSimpleModel itemUnvi = null;
        String itemUnviIconUrl = null;
        // Example: after setItem only bit 1 is set, and 1 lies in 33, 35 and 37, so all three
        // values are read again; after a unvi change only bit 4 is set, so only the 37 branch
        // runs.
        if ((39L & dirtyFlags) != 0L) {
            if ((33L & dirtyFlags) != 0L && item != null)
                itemDisplayName = item.getDisplayName();

            if ((35L & dirtyFlags) != 0L) {
                if (item != null)
                    itemPicture = item.getPicture();

                // Registers slot 1 again each time the picture is read, so the observer follows
                // whatever picture object the item now holds. With a null item null is registered,
                // and the view gets a null URL.
                this.updateRegistration(1, itemPicture);
                if (itemPicture != null)
                    itemPictureThumbUrl = itemPicture.getThumbUrl();
            }

            if ((37L & dirtyFlags) != 0L) {
                if (item != null)
                    itemUnvi = item.getUnvi();

                // As for the picture, slot 2 follows the item's current unvi, and a null item or
                // unvi leaves both the school name and the icon URL null.
                this.updateRegistration(2, itemUnvi);
                if (itemUnvi != null) {
                    itemUnviName = itemUnvi.getName();
                    itemUnviIconUrl = itemUnvi.getIconUrl();
                }
            }
        }

        if ((35L & dirtyFlags) != 0L)
            ImageBindAdapter.bindImageViewAll(this.mboundView1, itemPictureThumbUrl, null, null, null, false);

        if ((37L & dirtyFlags) != 0L) {
            // Unlike the picture call, the school icon call also passes the common_default
            // drawable.
            ImageBindAdapter.bindImageViewAll(this.mboundView3, itemUnviIconUrl, this.getDrawableFromResource(this.mboundView3, R.drawable.common_default), null, null, false);
            TextViewBindingAdapter.setText(this.mboundView4, itemUnviName);
        }

        // The display name is null whenever the item is null, so the text is then set to null.
        if ((33L & dirtyFlags) != 0L)
            TextViewBindingAdapter.setText(this.textView3, itemDisplayName);
    }
}
