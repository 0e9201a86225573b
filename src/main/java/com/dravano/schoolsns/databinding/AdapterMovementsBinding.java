/*
 * Binds a MovementsDetailModel to a row holding the author's avatar and name, the movement text, a
 * RecyclerView for several essay images and an ImageView for a single one, and routes two clicks
 * to a FocusMessageFragment. Setters for item, index and fragment each set a dirty bit under the
 * lock and request a rebind. executeBindings snapshots and clears the bits, and refreshes every
 * item-based view when the item bit or the full-refresh bit is set. The two click listeners depend
 * on the full-refresh bit alone. The span TextView, the RecyclerView and the single image are
 * public fields, reachable by callers of the binding.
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

import com.dravano.schoolsns.R;

/**
 * Movement row of the focus messages: avatar, name, movement text (ending with its time) and the
 * essay images list or single image; the avatar opens the user's page and the single image the essay.
 */
public class AdapterMovementsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView idTvSpanContent;
    @NonNull
    public final android.support.v7.widget.RecyclerView idRcvImages;
    @NonNull
    public final android.widget.ImageView idItemImage;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.MovementsDetailModel mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private com.dravano.schoolsns.fragments.FocusMessageFragment mFragment;
    /**
     * Avatar click listener, source id 1, which leads to onUserHeadClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Single-image click listener, source id 2, which leads to onEssayImageClick with the first
     * referenced essay.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AdapterMovementsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: nothing inside the item is watched, and onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        // Seven tagged views sit at indices 0 to 6. The last three are also kept in the public
        // fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.idTvSpanContent = (android.widget.TextView) bindings[4];
        this.idTvSpanContent.setTag(null);
        this.idRcvImages = (android.support.v7.widget.RecyclerView) bindings[5];
        this.idRcvImages.setTag(null);
        this.idItemImage = (android.widget.ImageView) bindings[6];
        this.idItemImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is in both masks 0x9 and 0x8, so the first pass fills every view and
                // attaches both listeners.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false. A null value for the index id throws NullPointerException on
        // unboxing, and wrong types throw ClassCastException.
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.MovementsDetailModel) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else if (37 == variableId) {
            setFragment((com.dravano.schoolsns.fragments.FocusMessageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.MovementsDetailModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x1 with 0x8 forms the mask 0x9 of the content step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.MovementsDetailModel getItem() {
        return mItem;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.index);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }

    public void setFragment(@Nullable com.dravano.schoolsns.fragments.FocusMessageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No view depends on flag 0x4. The fragment is read when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.FocusMessageFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing this pass leaves bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.MovementsDetailModel item = mItem;
        int index = mIndex;
        com.dravano.schoolsns.fragments.FocusMessageFragment fragment = mFragment;
        if ((dirtyFlags & 0x9L) != 0) {
            // Each chained getter is guarded, so a missing item, user or picture yields a null
            // URL. common_default is passed as the placeholder drawable.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView1, item != null && item.getUser() != null && item.getUser().getPicture() != null ? item.getUser().getPicture().getThumbUrl() : null, getDrawableFromResource(this.mboundView1, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null && item.getUser() != null ? item.getUser().getDisplayName() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvSpanContent, item != null ? item.getMovementSpan() : null);
            // The image list and the single image have separate visibility tests, showImageList
            // and showImage. With a null item both are GONE.
            this.idRcvImages.setVisibility(item != null && item.showImageList() ? View.VISIBLE : View.GONE);
            // The single image is loaded from getEssayImage whether or not it ends up visible.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.idItemImage, item != null ? item.getEssayImage() : null, getDrawableFromResource(this.idItemImage, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            this.idItemImage.setVisibility(item != null && item.showImage() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Both listeners are attached only on a full refresh, since they read item and
            // fragment at click time.
            this.mboundView1.setOnClickListener(mCallback1);
            this.idItemImage.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Item and fragment are read at click time, so a reused row reports the movement it
        // currently shows.
        com.dravano.schoolsns.model.MovementsDetailModel item = mItem;
        com.dravano.schoolsns.fragments.FocusMessageFragment fragment = mFragment;
        switch(sourceId) {
            case 1: {
                if ((fragment) != (null)) {
                    // The avatar click forwards the item even when it is null, as long as a
                    // fragment is set.
                    fragment.onUserHeadClick(item);
                }
                break;
            }
            case 2: {
                // The single-image click needs a fragment, an item and a non-empty getRefQQians
                // list, and opens only the first entry. For example, a list of three references
                // opens index 0.
                if ((fragment) != (null) && (item) != (null) && com.dravano.schoolsns.utils.ObjectUtil.notEmpty(item.getRefQQians())) {
                    fragment.onEssayImageClick(item.getRefQQians().get(0));
                }
                break;
            }
        }
    }

    @NonNull
    public static AdapterMovementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMovementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root when attachToRoot is true and returns the binding for
        // the layout's root.
        return DataBindingUtil.<AdapterMovementsBinding>inflate(inflater, R.layout.adapter_movements, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMovementsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMovementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.adapter_movements, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMovementsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMovementsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this layout's root tag is refused with a RuntimeException naming the tag
        // it carries.
        if (!"layout/adapter_movements_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMovementsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
