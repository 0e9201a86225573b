/*
 * Shows a black or gray forward icon in one ImageView, depending on a single boolean selection
 * flag. Every inflate and bind factory ends in the constructor. setIsSelect, or setVariable with
 * id 55, stores the value, marks dirty bit 0x1 and asks for a rebind; invalidateAll marks bit 0x2
 * and does the same. executeBindings later takes and clears those bits under the object's lock and
 * swaps the drawable when either bit is set.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ViewgroupForwardEssayTabLayoutViewBinding extends ViewDataBinding {
    
@Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView imageView;
    @Nullable
    private boolean mIsSelect;

    public ViewgroupForwardEssayTabLayoutViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With a view count of 1 the array has one slot. Slot 0 is cast to ImageView, so a layout
        // whose mapped view is anything else fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        // Queues a first pass so the icon is drawn even if setIsSelect is never called; mIsSelect
        // is then false, which gives the gray icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 55 is handled and reports true; other ids return false and change nothing. A
        // null value for id 55 throws NullPointerException when the Boolean is unboxed.
        if (55 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        // The value is written before the bit, so a pass that sees 0x1 under this lock also sees
        // the new mIsSelect.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public boolean getIsSelect() {
        return mIsSelect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setIsSelect arriving during the pass
            // sets 0x1 afresh and gets its own later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelect = mIsSelect;
        Drawable imageViewAndroidDrawableIsSelectDrawableReadComHsghSchoolsnsRDrawableIcForwardBlackDrawableReadComHsghSchoolsnsRDrawableIcForwardGray = null;
        // Example: after setIsSelect(true) the snapshot is 0x1, and 0x1 & 0x3 = 1, so the black
        // icon is loaded and set. After invalidateAll the snapshot is 0x2, which is also nonzero
        // under the mask. A zero snapshot leaves the image untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (isSelect) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // selected shows the black icon, otherwise the gray one
                imageViewAndroidDrawableIsSelectDrawableReadComHsghSchoolsnsRDrawableIcForwardBlackDrawableReadComHsghSchoolsnsRDrawableIcForwardGray = ((isSelect) ? (getDrawableFromResource(imageView, R.drawable.ic_forward_black)) : (getDrawableFromResource(imageView, R.drawable.ic_forward_gray)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, imageViewAndroidDrawableIsSelectDrawableReadComHsghSchoolsnsRDrawableIcForwardBlackDrawableReadComHsghSchoolsnsRDrawableIcForwardGray);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ViewgroupForwardEssayTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewgroupForwardEssayTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewgroupForwardEssayTabLayoutViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.viewgroup_forward_essay_tab_layout_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewgroupForwardEssayTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewgroupForwardEssayTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.viewgroup_forward_essay_tab_layout_view, null, false), bindingComponent);
    }
    @NonNull
    public static ViewgroupForwardEssayTabLayoutViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewgroupForwardEssayTabLayoutViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this exact tag, including one whose tag is null, is rejected with
        // RuntimeException.
        if (!"layout/viewgroup_forward_essay_tab_layout_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewgroupForwardEssayTabLayoutViewBinding(bindingComponent, view);
    }
}
