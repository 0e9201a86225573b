/*
 * Binds the thumbnail cell layout adapter_circle_post_image_thumb, a single ImageView that is
 * loaded from the String item through ImageBindAdapter.bindImageViewByPath. Each setter stores its
 * value, ORs its own bit into mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings takes and clears the bits, and it reloads the image only when the item
 * bit or the full-rebind bit is set. The static inflate and bind overloads all reach the
 * constructor after the root view's tag is checked.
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
 * Thumbnail cell of the post image grid: shows the local image path given as item.
 */
public class AdapterCirclePostImageThumbBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;
    // variables
    @Nullable
    private java.lang.String mItem;
    /**
     * Holds the value given to setIndex. It is 0 until that setter runs.
     */
    @Nullable
    private int mIndex;

    public AdapterCirclePostImageThumbBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There is one bound view: the root ImageView at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor sets the full-rebind bit, so the image is loaded on the first pass even
        // if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It lies inside the 0x5 mask in executeBindings, so
                // the image is reloaded on the next pass.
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
        // Id 60 is routed to setItem and id 53 to setIndex, and any other id returns false. The
        // index arrives as an Integer and is unboxed, so it must not be null, and a value of the
        // wrong type throws ClassCastException.
        if (60 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. The lock pairs with the read-and-clear in
            // executeBindings, so the bit cannot be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.item);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row lead to one pass.
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 marks the index as changed. It lies outside the 0x5 mask, so setIndex on its
            // own leaves the image untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.index);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the bits are taken. A setter that runs after that point sets
        // its bit again, so the next pass picks up its value.
        java.lang.String item = mItem;
        int index = mIndex;
        // The mask 0x5 is item (0x1) plus full rebind (0x4). Example: after setItem the flags are
        // 0x1, and 0x1 & 0x5 = 0x1, so the path is rebound. After only setIndex the flags are 0x2,
        // and 0x2 & 0x5 = 0, so nothing runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // The item path is passed as is, including when it is null.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewByPath(this.mboundView0, item);
        }
    }

    @NonNull
    public static AdapterCirclePostImageThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCirclePostImageThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the new view is added to root. With false, root only supplies
        // its layout params.
        return DataBindingUtil.<AdapterCirclePostImageThumbBinding>inflate(inflater, R.layout.adapter_circle_post_image_thumb, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCirclePostImageThumbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCirclePostImageThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_circle_post_image_thumb, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCirclePostImageThumbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCirclePostImageThumbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout has the expected tag, and any other view throws
        // here before a binding is built.
        if (!"layout/adapter_circle_post_image_thumb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCirclePostImageThumbBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}
