/*
 * Binds the image gallery layout, which holds a root LinearLayout, a PhotoViewPager found by id
 * and an included header layout whose own binding receives the HeaderBarViewModel. Setting the
 * view model registers it as an observable and marks bit 0x1. On each pass executeBindings
 * forwards the view model to the header binding when it is dirty, then lets that binding run its
 * own pending work. Invalidation and pending-state checks are also passed through to the included
 * binding.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravano.schoolsns.databinding.IncludeHeaderBinding;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.image_show.PhotoViewPager;

public class ActivityImageShowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses three view slots: the header include goes in slot 1 under the root in slot 0, and
        // the pager gets slot 2 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_image_show_vp, 2);
    }
    // views
    @NonNull
    public final LinearLayout idImageShowRoot;
    @NonNull
    public final PhotoViewPager idImageShowVp;
    // variables
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private final IncludeHeaderBinding mboundView0;

    public ActivityImageShowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, which holds the header view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idImageShowRoot = (LinearLayout) bindings[0];
        this.idImageShowRoot.setTag(null);
        this.idImageShowVp = (PhotoViewPager) bindings[2];
        this.mboundView0 = (IncludeHeaderBinding) bindings[1];
        // Makes this binding the header binding's container, so the header is driven from this
        // binding's passes.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone reruns the view model hand-off, because the 0x3 mask in
                // executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the header, so a full refresh reaches the included views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while the header binding has unapplied changes, even if this
        // binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47, the one notified by setHeaderViewModel, is accepted; any other id returns
        // false.
        if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Watches the view model itself in slot 0; a new value replaces the listener on the
        // previous one.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a notification for a single property
        // returns false and leaves this binding's flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderBarViewModel headerViewModel = mHeaderViewModel;
        // 0x3 covers a view model that was set or changed (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // read headerViewModel
                mboundView0.setHeaderViewModel(headerViewModel);
        }
        // Runs on every pass, so the header applies its own pending changes even when nothing here
        // was dirty.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityImageShowBinding>inflate(inflater, R.layout.activity_image_show, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_image_show, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityImageShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageShowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not tagged as this layout's root with a RuntimeException that names the
        // tag it found.
        if (!"layout/activity_image_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImageShowBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HeaderViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
