/*
 * Binds one video row, made of a LinearLayout root, a circular thumbnail and a title, to a
 * UserVideoModel and a MyFragmentV2. setItem, setFragment and the change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and updates only the views whose masks match. The thumbnail follows item.image.thumbUrl, so
 * the nested image object is watched on its own in slot 1 and moved to the current item's image on
 * each pass that touches item. A click on the root goes through mCallback1 to the fragment,
 * passing the current item.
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

/**
 * Implements the click Listener so that mCallback1 can route root clicks back into
 * _internalCallbackOnClick.
 */
public class AdapterUserZoneVideoItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views looked up only by id, because all three views
     * come from tagged bindings, so both tables are null when passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.dravano.schoolsns.view.CircleImageView thumbView;
    @NonNull
    private final android.widget.TextView titleView;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.custom.UserVideoModel mItem;
    @Nullable
    private int mIndex;
    /**
     * Receives root clicks. It may stay null, and then clicks do nothing.
     */
    @Nullable
    private com.dravano.schoolsns.module_my.fragment.MyFragmentV2 mFragment;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Expects root to be the inflated layout whose tags mapBindings resolves into three views:
     * index 0 is the root layout, 1 the thumbnail and 2 the title.
     */
    public AdapterUserZoneVideoItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for item and slot 1 for item.image,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbView = (com.dravano.schoolsns.view.CircleImageView) bindings[1];
        this.thumbView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        // After the per-view tags are cleared, setRootTag stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings set the click listener and every view, since 0x10 is
        // part of each update mask.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them. 0x10 alone is enough because the masks 0x10,
     * 0x11 and 0x13 all contain it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any setter or change callback until the next executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 60 goes to setItem, 53 to setIndex and 37 to setFragment. Any
     * other id returns false. A value of the wrong type throws ClassCastException, and a null for
     * id 53 throws NullPointerException when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.custom.UserVideoModel) variable);
        }
        else if (53 == variableId) {
            setIndex((int) variable);
        }
        else if (37 == variableId) {
            setFragment((com.dravano.schoolsns.module_my.fragment.MyFragmentV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new item in slot 0 before storing it, so its property changes reach
     * onChangeItem. With null, slot 0 is left with nothing to observe.
     */
    public void setItem(@Nullable com.dravano.schoolsns.model.custom.UserVideoModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.custom.UserVideoModel getItem() {
        return mItem;
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    public int getIndex() {
        return mIndex;
    }
    /**
     * Sets only bit 0x8, which none of the masks in executeBindings contains, so no view is
     * repainted. The new fragment is used at the next click.
     */
    public void setFragment(@Nullable com.dravano.schoolsns.module_my.fragment.MyFragmentV2 Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_my.fragment.MyFragmentV2 getFragment() {
        return mFragment;
    }

    /**
     * Routes a change from a watched object by slot: 0 is item and 1 is item.image. Returning true
     * tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dravano.schoolsns.model.custom.UserVideoModel) object, fieldId);
            case 1 :
                return onChangeItemImage((com.dravano.schoolsns.model.PhotoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dravano.schoolsns.model.custom.UserVideoModel Item, int fieldId) {
        // Only a change reported with field id 0 marks item dirty. Any other field id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImage(com.dravano.schoolsns.model.PhotoModel ItemImage, int fieldId) {
        // Bit 0x2 falls inside mask 0x13 but not 0x11, so a changed image reloads the thumbnail
        // and leaves the title alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a change that arrives during binding sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dravano.schoolsns.model.custom.UserVideoModel item = mItem;
        java.lang.String itemTitle = null;
        com.dravano.schoolsns.model.PhotoModel itemImage = null;
        java.lang.String itemImageThumbUrl = null;

        // Example: after only onChangeItemImage, dirtyFlags is 0x2. Since 0x2 & 0x13 is nonzero,
        // the image is read again, while 0x2 & 0x11 is zero, so the title is skipped.
        if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
                // Moves slot 1 to the current image, or to nothing when item or its image is null,
                // so a replaced image object stops driving updates.
                updateRegistration(1, itemImage);

                if (itemImage != null) {
                    // read item.image.thumbUrl
                    itemImageThumbUrl = itemImage.getThumbUrl();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                }
        }
        // mCallback1 never changes, so the listener is attached only on full invalidation, which
        // the constructor always triggers.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The url is null when item or its image is null. Only the url varies between calls;
            // the other arguments are fixed.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.thumbView, itemImageThumbUrl, (android.graphics.drawable.Drawable) null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum)null, (java.lang.Integer)null, false);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Receives null when item is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravano.schoolsns.model.custom.UserVideoModel item = mItem;
        // The fields are read at click time, so the click sends the item most recently set, even
        // before a rebind has run, and may pass null.
        com.dravano.schoolsns.module_my.fragment.MyFragmentV2 fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        // Without a fragment, the click is dropped.
        if (fragmentJavaLangObjectNull) {
            fragment.onTvBorwseClick(item);
        }
    }

    @NonNull
    public static AdapterUserZoneVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterUserZoneVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterUserZoneVideoItemBinding>inflate(inflater, R.layout.adapter_user_zone_video_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterUserZoneVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterUserZoneVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent layout params are not applied, and then goes through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.adapter_user_zone_video_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterUserZoneVideoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterUserZoneVideoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker string is accepted. Any other tag,
        // including null, throws RuntimeException.
        if (!"layout/adapter_user_zone_video_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterUserZoneVideoItemBinding(bindingComponent, view);
    }

	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.image
        flag 2 (0x4L): index
        flag 3 (0x8L): fragment
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
