/*
 * Binds the first discovery tab to a UserDetailModel. The rounded image view gets the thumbnail
 * URL of the user's picture and the TextView gets the display name, and both are rewritten in the
 * same pass. setItem ORs bit 0x1 into mDirtyFlags and requests a rebind, and executeBindings takes
 * and clears the flags under the lock before writing. The background ImageView is found through
 * the sViewsWithIds table and exposed as idIvHeadBg, but this class binds nothing to it.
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
 * First tab of the discovery header: the user's avatar and name over the blurred picture (id_iv_head_bg).
 */
public class ItemRecommendTopicFirstBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.id_iv_head_bg to slot 3; this must agree with the bindings[3] cast and the
        // array length 4 passed to mapBindings.
        sViewsWithIds.put(R.id.id_iv_head_bg, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView idIvHeadBg;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.UserDetailModel mItem;

    public ItemRecommendTopicFirstBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array length 4: FrameLayout root at 0, RoundedImageView at 1, name TextView at 2,
        // background ImageView at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Reached by id rather than by a bound slot; its tag is left as is, and executeBindings
        // never writes to it.
        this.idIvHeadBg = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is kept; 0x2 alone passes the 0x3 mask, so both views are
                // still rewritten.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the item unchanged.
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.UserDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.UserDetailModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so a pending refresh bit is not cleared by a later setItem.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.UserDetailModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share the setters' lock, so an item set during the image load
            // flags the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.UserDetailModel item = mItem;
        // 0x3 = item bit 0x1 | refresh bit 0x2. The image and the name are always updated
        // together, never one without the other.
        if ((dirtyFlags & 0x3L) != 0) {
            // The chained null checks give a null URL when either the item or its picture is null.
            // For example, an item with no picture still gets its display name on the next line
            // while the image call receives null and the common_default drawable.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView1, item != null && item.getPicture() != null ? item.getPicture().getThumbUrl() : null, getDrawableFromResource(this.mboundView1, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getDisplayName() : null);
        }
    }

    @NonNull
    public static ItemRecommendTopicFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendTopicFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecommendTopicFirstBinding>inflate(inflater, R.layout.item_recommend_topic_first, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecommendTopicFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendTopicFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.item_recommend_topic_first, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecommendTopicFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendTopicFirstBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view whose tag is null or differs from this layout's marker.
        if (!"layout/item_recommend_topic_first_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecommendTopicFirstBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
