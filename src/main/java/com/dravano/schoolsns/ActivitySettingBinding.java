/*
 * Binds the settings screen, with an included header and an ItemEntranceView, to a SettingActivity
 * and a HeaderBarViewModel. Setters and observable callbacks OR bits into mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits and updates only the parts they cover. The
 * one activity value read is obsCacheSize, whose text becomes the ItemEntranceView's description.
 * The three ExpandLinearLayout views are exposed as public fields with no bound values.
 */
package com.dravano.schoolsns;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are reserved: the root at 0, the inner LinearLayout at 1, the
        // ItemEntranceView at 2, the include_header binding at 3, and the three views looked up by
        // id at 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {3},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by resource id and stored at the given slots, which match the
        // indices the constructor reads.
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_privacy_expand_ll, 4);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_school_expand_ll, 5);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_notification_expand_ll, 6);
    }
    // views
    @NonNull
    public final com.dravano.schoolsns.view.ExpandLinearLayout idNotificationExpandLl;
    @NonNull
    public final com.dravano.schoolsns.view.ExpandLinearLayout idPrivacyExpandLl;
    @NonNull
    public final com.dravano.schoolsns.view.ExpandLinearLayout idSchoolExpandLl;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dravano.schoolsns.view.ItemEntranceView mboundView2;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.SettingActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // Structure for variable observers.
    private long mDirtyFlags = -1L;
    public ActivitySettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the header view model and 1 for activity.obsCacheSize, the
        // same local ids onFieldChange switches on.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idNotificationExpandLl = (com.dravano.schoolsns.view.ExpandLinearLayout) bindings[6];
        this.idPrivacyExpandLl = (com.dravano.schoolsns.view.ExpandLinearLayout) bindings[4];
        this.idSchoolExpandLl = (com.dravano.schoolsns.view.ExpandLinearLayout) bindings[5];
        this.mboundView0 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dravano.schoolsns.view.ItemEntranceView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, so the first pass matches both masks in executeBindings and binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-invalidate
                // bit.
                mDirtyFlags = 0x8L;
        }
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
        // Work pending only in the included header also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.SettingActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The activity itself is not observed. A new one sets flag 0x4, which falls under mask 0xe, so
     * the cache size registration and the description are refreshed.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.activity.SettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.SettingActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Observes the view model under local id 0, which is why onFieldChange case 0 handles it.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
            case 1 :
                return onChangeActivityObsCacheSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Only a BR._all notification marks the view model dirty; single-property notifications
        // return false and cause no rebind.
        if (fieldId == com.dravano.schoolsns.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives change notifications from the obsCacheSize field registered in slot 1 by
     * executeBindings, and follows the same BR._all rule.
     */
    private boolean onChangeActivityObsCacheSize(android.databinding.ObservableField<java.lang.String> ActivityObsCacheSize, int fieldId) {
        if (fieldId == com.dravano.schoolsns.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so changes during this pass set new bits
        // for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String activityObsCacheSizeGet = null;

        // variables
        com.dravano.schoolsns.activity.SettingActivity activity = mActivity;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        android.databinding.ObservableField<java.lang.String> activityObsCacheSize = null;

        // Mask 0xe covers obsCacheSize, the activity and a full invalidate. For example, a new
        // activity sets 0x4: 0x4 & 0xe is nonzero, so its obsCacheSize is registered and read,
        // while 0x4 & 0x9 is zero, so the header is not rebound.
        if ((dirtyFlags & 0xeL) != 0) {

                if (activity != null) {
                    activityObsCacheSize = activity.obsCacheSize;
                }
                // Points registration slot 1 at the current activity's field, so later changes to
                // it arrive as onFieldChange with local id 1.
                updateRegistration(1, activityObsCacheSize);

                if (activityObsCacheSize != null) {
                    activityObsCacheSizeGet = activityObsCacheSize.get();
                }
        }
        // Mask 0x9 means the header view model changed or everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the activity, its obsCacheSize or the field's value is null.
            this.mboundView2.setDescription(activityObsCacheSizeGet);
        }
        // Runs the included header's pending bindings last, after its view model has been passed
        // in.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): headerViewModel
        flag 1 (0x2L): activity.obsCacheSize
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySettingBinding)android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, which checks the root's layout tag.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag. Any other view, or one with no tag, raises a
        // RuntimeException that names the tag found.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
