/*
 * Binds the friend recommendation detail layout, which is a root LinearLayout wrapping an included
 * header, and has one variable, a HeaderBarViewModel. Callers obtain it through inflate or bind;
 * the constructor maps the two views by slot and then requests a full rebind. Setting the view
 * model registers an observer and sets dirty bit 1, while invalidateAll sets bit 2.
 * executeBindings takes a snapshot of these bits under the lock and passes the view model on to
 * the included header binding, then flushes that binding.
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

public class ActivityFriendRecommendDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final IncludeHeaderBinding mboundView01;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    /**
     * Bit 1 is a header view model change and bit 2 a full rebind; the field is guarded by
     * synchronized (this).
     */
    private long mDirtyFlags;

    public ActivityFriendRecommendDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the header view model under id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Two slots: 0 is the root and 1 the included header.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView01 = (IncludeHeaderBinding)bindings[1];
        this.setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Turns the -1 start value into bit 2 and schedules the first bind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any partial bits in favour of the full-rebind bit, which mask 3 in
            // executeBindings covers.
            this.mDirtyFlags = 2L;
        }

        this.mboundView01.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included header also counts as pending here.
        return this.mboundView01.hasPendingBindings();
    }

    /**
     * Only variable id 47 is known; any other id returns false so the caller can tell the layout
     * lacks it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            this.setHeaderViewModel((HeaderBarViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Re-registers the change observer at local field 0 on the new object, so later
        // notifications from it mark this binding dirty.
        this.updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners of this binding that variable 47 changed, then schedules a rebind.
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return this.mHeaderViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeHeaderViewModel((HeaderBarViewModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 1 and returns true; any other field id is ignored and returns false.
     */
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing together under the lock keeps a change made mid-bind from being
        // wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HeaderBarViewModel headerViewModel = this.mHeaderViewModel;
        // Mask 3 is bits 1 and 2: flags of 1 after a setter call or 2 after invalidateAll both
        // give a nonzero result, so the view model, possibly null, is forwarded.
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView01.setHeaderViewModel(headerViewModel);
        }

        // Runs the header's pending bindings in this same pass.
        executeBindingsOn(this.mboundView01);
    }

    @NonNull
    public static ActivityFriendRecommendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendRecommendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates and optionally attaches to root, and returns the binding that DataBindingUtil
        // selects for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.activity_friend_recommend_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFriendRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendRecommendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_friend_recommend_detail, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFriendRecommendDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendRecommendDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view carries this layout's exact tag.
        if (!"layout/activity_friend_recommend_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityFriendRecommendDetailBinding(bindingComponent, view);
        }
    }

    static {
        // Two binding slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{1}, new int[]{R.layout.include_header});
        sViewsWithIds = null;
    }
}
