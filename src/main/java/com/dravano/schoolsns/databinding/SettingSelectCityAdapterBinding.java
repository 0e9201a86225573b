/*
 * Binds one row of a place list: a root layout whose text view shows the item's name and passes
 * clicks, with the row's item, to the activity. The activity variable (id 3) and item variable (id
 * 60) each have a setter that sets its own dirty bit and asks for a rebind. executeBindings writes
 * the name when the item bit or the full-rebind bit is set, and attaches the single click callback
 * only on a full rebind. The callback reads mActivity and mItem at click time, reaching
 * _internalCallbackOnClick with source id 1.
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
 * Binds setting_select_city_adapter: one place row showing the place name; a click calls the
 * activity's clickItemViewAction with the row's place.
 */
public class SettingSelectCityAdapterBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity.PlaceSelectModel mItem;
    /**
     * One listener, built in the constructor with source id 1, that routes clicks to
     * _internalCallbackOnClick; since it reads the current fields at click time it never needs
     * rebuilding when activity or item change.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SettingSelectCityAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it makes the first pass both write the text and
                // attach mCallback1.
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
        // Id 3 sets the activity and id 60 the item; any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity) variable);
        }
        else if (60 == variableId) {
            setItem((com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity.PlaceSelectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity getActivity() {
        return mActivity;
    }
    public void setItem(@Nullable com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity.PlaceSelectModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed, which triggers only the text update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity.PlaceSelectModel getItem() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity activity = mActivity;
        com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity.PlaceSelectModel item = mItem;
        // Mask 0x6 is the item bit or the full bit. Example: setItem(p) alone gives flags 0x2, and
        // 0x2 & 0x6 is non-zero, so the text becomes p.name. 0x2 & 0x4 is zero, so the listener is
        // left alone. A null item clears the text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                this.mboundView1.setText(item.name);
            } else {
                this.mboundView1.setText(null);
            }
        }
        // The callback is attached only on a full rebind; later activity or item changes need no
        // new listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId 1 is mCallback1. The activity and item are read at click time, so a reused row
     * reports its current item; with no activity the click is dropped, and a null item is passed
     * on as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity activity = mActivity;
                com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity.PlaceSelectModel item = mItem;
                if (activity != null) {
                    activity.clickItemViewAction(callbackArg_0, item);
                }
                break;
            }
        }
    }
    @NonNull
    public static SettingSelectCityAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingSelectCityAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SettingSelectCityAdapterBinding>inflate(inflater, R.layout.setting_select_city_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingSelectCityAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingSelectCityAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.setting_select_city_adapter, null, false), bindingComponent);
    }
    @NonNull
    public static SettingSelectCityAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingSelectCityAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not layout/setting_select_city_adapter_0, including a null
        // tag, by throwing.
        if (!"layout/setting_select_city_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingSelectCityAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
