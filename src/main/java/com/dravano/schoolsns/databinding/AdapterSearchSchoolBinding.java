/*
 * Binds one school search row: a rounded image loaded from item.getIconUrl(), the school name, and
 * a row click that calls SearchSchoolActivity.itemClick with the clicked view and the row index.
 * The row keeps three variables, item, activity and index, each with its own dirty bit.
 * executeBindings redraws only from item, and attaches the listener only on a full invalidation.
 * Index and activity appear in no view and are read only when the row is clicked, so the index
 * must be set before a click for the callback to carry the right position.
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
 * School search row: icon and name.
 */
public class AdapterSearchSchoolBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings collects just the three tagged
     * views.
     */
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
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.SchoolModel mItem;
    @Nullable
    private com.dravano.schoolsns.activity.SearchSchoolActivity mActivity;
    /**
     * The row position handed to itemClick; it is 0 until setIndex runs and is read at click time
     * rather than shown in a view.
     */
    private int mIndex;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AdapterSearchSchoolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields; nothing on SchoolModel is watched, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        // Fills a three-slot array with the root and its two tagged children, at indexes 0 to 2
        // matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for the same view.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8; the item mask 0x9 includes it, so a full pass also sets the
                // icon and name.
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
        // Ids other than the three matched here return false; the index arrives boxed as an
        // Integer and is unboxed for setIndex.
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.SchoolModel) variable);
        }
        else if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.SearchSchoolActivity) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.SchoolModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only bit 0x1, so icon and name are redrawn and the listener is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.SchoolModel getItem() {
        return mItem;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.SearchSchoolActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is in no mask, so a new activity redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.SearchSchoolActivity getActivity() {
        return mActivity;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x4 is in no mask either, so a new index changes no view; the next click reads
            // the new mIndex.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.index);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so a setter running mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.SchoolModel item = mItem;
        com.dravano.schoolsns.activity.SearchSchoolActivity activity = mActivity;
        // Example: setItem alone gives 0x1; 0x1 & 0x9 is nonzero, so icon and name update, and 0x1
        // & 0x8 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null item gives a null URL; the common_default drawable is passed along with it.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView1, item != null ? item.getIconUrl() : null, getDrawableFromResource(this.mboundView1, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getName() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once on full invalidation; the listener reads its state at click time, so
            // it never needs replacing.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity.itemClick(callbackArg_0, index)
        com.dravano.schoolsns.activity.SearchSchoolActivity activity = mActivity;
        // The source id is not checked, because mCallback1 is this class's only listener; a null
        // activity drops the click.
        if (activity != null) {
            // mIndex is read at click time, so it reflects the last setIndex even if no rebind has
            // run since.
            activity.itemClick(callbackArg_0, mIndex);
        }
    }

    @NonNull
    public static AdapterSearchSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, when attachToRoot is true, adds it to root.
        return DataBindingUtil.<AdapterSearchSchoolBinding>inflate(inflater, R.layout.adapter_search_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the root view.
        return bind(inflater.inflate(R.layout.adapter_search_school, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterSearchSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchSchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag, or a RuntimeException is thrown.
        if (!"layout/adapter_search_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSearchSchoolBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): activity
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end*/
}
