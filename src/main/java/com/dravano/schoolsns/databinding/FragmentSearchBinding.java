/*
 * Binds the search layout to a SearchFragment and exposes its TabLayout and ViewPager as public
 * fields. On rebind it wires the image view mboundView1 so that clicks call the fragment's
 * toSearchClick. setFragment sets bit 0x1 and invalidateAll sets 0x2, each followed by a rebind
 * request. executeBindings takes and clears the bits under the lock and rebuilds the listener when
 * either bit is set. No observable fields are watched, so onFieldChange always returns false.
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
import com.dravano.schoolsns.module_find.fragment.SearchFragment;

public class FragmentSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {

        // Maps the tab layout and pager ids to slots 2 and 3; slot 0 is the root and slot 1 the
        // image view, both of which have their tags cleared.
        sViewsWithIds.put(R.id.id_tab_layout, 2);
        sViewsWithIds.put(R.id.id_vp_discovery, 3);
    }
    // views
    @NonNull
    public final android.support.design.widget.TabLayout idTabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager idVpDiscovery;
    // variables
    @Nullable
    private SearchFragment mFragment;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mFragmentToSearchClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        // Four slots, 0 to 3, cover the root, the image view and the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idTabLayout = (android.support.design.widget.TabLayout) bindings[2];
        this.idVpDiscovery = (android.support.v4.view.ViewPager) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings passes the 0x3 mask and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending 0x1, but 0x2 alone still selects the only block in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 37 is accepted, routed to setFragment; every other id returns false.
        if (37 == variableId) {
            setFragment((SearchFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable SearchFragment Fragment) {
        this.mFragment = Fragment;
        // Bit 0x1 makes the next pass re-target the click listener at the new fragment.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(37) tells observers of this binding that the fragment changed
        // before the rebind is requested.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Nullable
    public SearchFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Changes made during binding set new bits and lead to a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener FragmentToSearchClickAndroidViewViewOnClickListener = null;
        com.dravano.schoolsns.module_find.fragment.SearchFragment Fragment = mFragment;

        // 0x3 is a fragment change (0x1) or a full invalidate (0x2). For example, after
        // construction mDirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the listener is built.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a fragment the local listener stays null, so the image loses any earlier
                // click handler.
                if (Fragment != null) {
                    // read (Fragment)::toSearchClick
                    if (mFragmentToSearchClickAndroidViewViewOnClickListener == null) {
                        // Created once and reused; later passes only change its target.
                        mFragmentToSearchClickAndroidViewViewOnClickListener  = new OnClickListenerImpl();
                    }
                    // Returns the listener for a non-null fragment and null otherwise.
                    FragmentToSearchClickAndroidViewViewOnClickListener = mFragmentToSearchClickAndroidViewViewOnClickListener.setValue(Fragment);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the block above, so the listener is set exactly when it
            // has been recomputed.
            this.mboundView1.setOnClickListener(FragmentToSearchClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to a SearchFragment's toSearchClick. The binding re-targets one shared
     * instance through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_find.fragment.SearchFragment value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.module_find.fragment.SearchFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear the view's handler instead
            // of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed only after setValue with a non-null fragment, so value is set when a click
            // arrives.
            this.value.toSearchClick(arg0); 
        }
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and can attach it to root.
        return (FragmentSearchBinding)DataBindingUtil.<FragmentSearchBinding>inflate(inflater, com.dravano.schoolsns.R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.fragment_search, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's root tag, which guards
        // against binding the wrong layout.
        if (!"layout/fragment_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
