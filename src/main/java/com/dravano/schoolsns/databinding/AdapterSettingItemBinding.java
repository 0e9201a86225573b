/*
 * Binds one AccountSettingItem to a settings row: the title goes into a TextView, and a Switch is
 * shown only when the item reports isCanSet. Two listeners route clicks to
 * _internalCallbackOnClick, the Switch with source id 1 and the root row with id 2. That method
 * calls the matching UserSettingActivity handler if an activity is set. Setters store a value, set
 * a dirty bit and request a rebind. executeBindings then takes and clears the bits under the lock
 * and updates the title and switch visibility, plus the listeners after a full refresh.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

/**
 * Row of the user settings list: the title and, for a setting that is switched in place, a switch
 * that calls UserSettingActivity.onSwitchClick; a click on the row calls onSettingItemClick(item).
 */
public class AdapterSettingItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * This Switch is hidden with GONE whenever the item cannot be set.
     */
    @NonNull
    private final android.widget.Switch mboundView2;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.AccountSettingItem mItem;
    /**
     * Handler for both clicks. Its dirty bit 0x2 is tested by no mask in executeBindings, so
     * setting it redraws nothing, and clicks read the current value.
     */
    @Nullable
    private com.dravano.schoolsns.module_setting.activity.UserSettingActivity mActivity;
    /**
     * Source id 1, attached to the Switch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 2, attached to the root row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AdapterSettingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an array of 3 views: the root at 0, the title at 1 and the Switch at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Switch) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on it returns this object.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits, including the all-ones starting value, with 0x4. Because 0x4
                // lies in both masks 0x5 and 0x4, the next pass redraws the views and attaches
                // both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the activity bit that no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes id 60 to setItem and id 3 to setActivity, and a value of the wrong type throws
        // ClassCastException in the cast. Other ids return false.
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.AccountSettingItem) variable);
        }
        else if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_setting.activity.UserSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.AccountSettingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x5 and outside 0x4, so the title and switch visibility are
            // refreshed but the listeners are not re-set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.AccountSettingItem getItem() {
        return mItem;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.module_setting.activity.UserSettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_setting.activity.UserSettingActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Super was given 0 observed fields, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running concurrently
            // marks a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.AccountSettingItem item = mItem;
        com.dravano.schoolsns.module_setting.activity.UserSettingActivity activity = mActivity;
        // Mask 0x5 combines the item bit 0x1 with the full-refresh bit 0x4. For example, flags of
        // 0x2 from setActivity alone match neither block, so that pass changes no view.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getTitle() : null);
            // A null item, or one whose isCanSet is false, makes the Switch GONE; a null item also
            // sets the title text to null.
            this.mboundView2.setVisibility((item != null && item.isCanSet()) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only after invalidateAll; the same two listener objects are set each time.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dravano.schoolsns.model.AccountSettingItem item = mItem;
        com.dravano.schoolsns.module_setting.activity.UserSettingActivity activity = mActivity;
        // Fields are read at click time, and the source id picks the handler. With no activity
        // set, both clicks are ignored, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                if ((activity) != (null)) {
                    // The Switch handler receives the clicked View, not the item.
                    activity.onSwitchClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if ((activity) != (null)) {
                    // The item is passed as is, so the handler gets null if no item was set.
                    activity.onSettingItemClick(item);
                }
                break;
            }
        }
    }

    @NonNull
    public static AdapterSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and creates this binding.
        return DataBindingUtil.<AdapterSettingItemBinding>inflate(inflater, R.layout.adapter_setting_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then calls bind for the tag check.
        return bind(inflater.inflate(R.layout.adapter_setting_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterSettingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSettingItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag that differs from this layout's tag string, or is missing, throws
        // RuntimeException naming the tag.
        if (!"layout/adapter_setting_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSettingItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
