/*
 * Binds the my-fragment layout to a MyFragment and a UserViewModel and wires four click listeners
 * that forward to the fragment. The constructor maps the root and five views with ids into fixed
 * slots, then calls invalidateAll. setFragment, setUserViewModel and invalidateAll each set one
 * dirty bit (0x1, 0x2, 0x4) and request a rebind. executeBindings then reads the fragment, points
 * four reusable listener objects at it and installs them on the title bar and three text views.
 * The view model is stored and returned, but no view reads it.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the "my" fragment: the title bar (idFragmentMyHeader) over the list
 * (idFragmentMyRv) whose header MyFragment inflates from header_fragment_my. A tap on the title
 * bar scrolls to the top; its setting, add-school and add-study-abroad entries open those screens.
 */
public class FragmentMyBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the slot that mapBindings fills with the view of that id. The constructor
        // casts by these indices, so changing one here needs the matching change there, and slot 0
        // stays the root.
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_fragment_my_rv, 1);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_fragment_my_header, 2);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_fragment_my_setting_tv, 3);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_fragment_my_add_school_tv, 4);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_fragment_my_add_city_abroad_tv, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView idFragmentMyAddCityAbroadTv;
    @NonNull
    public final android.widget.TextView idFragmentMyAddSchoolTv;
    @NonNull
    public final android.widget.LinearLayout idFragmentMyHeader;
    @NonNull
    public final android.support.v7.widget.RecyclerView idFragmentMyRv;
    @NonNull
    public final android.widget.TextView idFragmentMySettingTv;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private com.dravano.schoolsns.fragments.MyFragment mFragment;
    @Nullable
    private com.dravano.schoolsns.viewmodel.UserViewModel mUserViewModel;
    // values
    // listeners
    private OnClickListenerImpl mFragmentToTopClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentToSettingClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentToAddSchoolClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentToAddCityAbroadClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentMyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at index 0 plus the five views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idFragmentMyAddCityAbroadTv = (android.widget.TextView) bindings[5];
        this.idFragmentMyAddSchoolTv = (android.widget.TextView) bindings[4];
        this.idFragmentMyHeader = (android.widget.LinearLayout) bindings[2];
        this.idFragmentMyRv = (android.support.v7.widget.RecyclerView) bindings[1];
        this.idFragmentMySettingTv = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind; because executeBindings tests the mask 0x5, this
                // bit alone is enough to reinstall the listeners.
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
        // A variable of the wrong type fails with ClassCastException in the cast, before any state
        // changes.
        if (BR.fragment == variableId) {
            setFragment((com.dravano.schoolsns.fragments.MyFragment) variable);
        }
        else if (BR.userViewModel == variableId) {
            setUserViewModel((com.dravano.schoolsns.viewmodel.UserViewModel) variable);
        }
        else {
            // Ids that belong to no variable of this layout report false instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dravano.schoolsns.fragments.MyFragment Fragment) {
        // The fragment is not registered for change notifications; only the reference and bit 0x1
        // change.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the new fragment before the rebind is scheduled.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.MyFragment getFragment() {
        return mFragment;
    }

    public void setUserViewModel(@Nullable com.dravano.schoolsns.viewmodel.UserViewModel UserViewModel) {
        // Sets bit 0x2, which neither test in executeBindings includes, so a new view model by
        // itself changes no view.
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userViewModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.UserViewModel getUserViewModel() {
        return mUserViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification returns false and leaves the flags
        // unchanged.
        switch (localFieldId) {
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
        com.dravano.schoolsns.fragments.MyFragment fragment = mFragment;
        com.dravano.schoolsns.viewmodel.UserViewModel userViewModel = mUserViewModel;
        android.view.View.OnClickListener fragmentToTopClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToSettingClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToAddSchoolClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToAddCityAbroadClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 covers the fragment bit and the invalidation bit. After only setFragment the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so the listeners are rebuilt. After only
        // setUserViewModel they are 0x2, and 0x2 & 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null fragment all four locals stay null, so the calls below remove any
                // listeners set by an earlier pass. Otherwise each listener object is created on
                // first use and then reused; setValue repoints it at the current fragment and
                // returns it.
                if (fragment != null) {
                    // read fragment::toTopClick
                    fragmentToTopClickAndroidViewViewOnClickListener = (((mFragmentToTopClickAndroidViewViewOnClickListener == null) ? (mFragmentToTopClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentToTopClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::toSettingClick
                    fragmentToSettingClickAndroidViewViewOnClickListener = (((mFragmentToSettingClickAndroidViewViewOnClickListener == null) ? (mFragmentToSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentToSettingClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::toAddSchoolClick
                    fragmentToAddSchoolClickAndroidViewViewOnClickListener = (((mFragmentToAddSchoolClickAndroidViewViewOnClickListener == null) ? (mFragmentToAddSchoolClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentToAddSchoolClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::toAddCityAbroadClick
                    fragmentToAddCityAbroadClickAndroidViewViewOnClickListener = (((mFragmentToAddCityAbroadClickAndroidViewViewOnClickListener == null) ? (mFragmentToAddCityAbroadClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentToAddCityAbroadClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.idFragmentMyAddCityAbroadTv.setOnClickListener(fragmentToAddCityAbroadClickAndroidViewViewOnClickListener);
            // The title bar gets the toTopClick forwarder and the setting, add-school and
            // add-city-abroad text views get theirs; passing null clears a view's listener.
            this.idFragmentMyAddSchoolTv.setOnClickListener(fragmentToAddSchoolClickAndroidViewViewOnClickListener);
            this.idFragmentMyHeader.setOnClickListener(fragmentToTopClickAndroidViewViewOnClickListener);
            this.idFragmentMySettingTv.setOnClickListener(fragmentToSettingClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that every click on this listener is forwarded to; setValue sets it before
         * the listener is installed.
         */
        private com.dravano.schoolsns.fragments.MyFragment value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.fragments.MyFragment value) {
            this.value = value;
            // Returns null for a null fragment so that no listener is installed; otherwise returns
            // this same object, which allows the assignment chain in executeBindings.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the fragment's toTopClick.
            this.value.toTopClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.fragments.MyFragment value;
        public OnClickListenerImpl1 setValue(com.dravano.schoolsns.fragments.MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding pattern as OnClickListenerImpl, calling toSettingClick.
            this.value.toSettingClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.fragments.MyFragment value;
        public OnClickListenerImpl2 setValue(com.dravano.schoolsns.fragments.MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to toAddSchoolClick with the clicked view.
            this.value.toAddSchoolClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.fragments.MyFragment value;
        public OnClickListenerImpl3 setValue(com.dravano.schoolsns.fragments.MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to toAddCityAbroadClick with the clicked view.
            this.value.toAddCityAbroadClick(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_my into the optional parent, attaching only when
        // attachToRoot is true, and builds this binding.
        return android.databinding.DataBindingUtil.<FragmentMyBinding>inflate(inflater, com.dravano.schoolsns.R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag in bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.fragment_my, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout tag is accepted; any other tag, null included,
        // throws RuntimeException.
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): userViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
