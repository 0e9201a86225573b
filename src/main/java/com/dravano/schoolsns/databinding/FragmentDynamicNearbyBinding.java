/*
 * Connects the fragment_dynamic_nearby layout to a DynamicNearbyFragment. setFragment and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits under the lock and wires two click targets. mboundView1 gets an
 * OnClickListenerImpl that calls the fragment's toSearchClick. mboundView2 gets mCallback233,
 * which routes to _internalCallbackOnClick and from there to toSwitchPositionClick. The static
 * inflate overloads all end in bind, which checks the root view's layout tag before building the
 * object.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.fragments.DynamicNearbyFragment;
import com.dravano.schoolsns.view.BaseRecyclerView;

public class FragmentDynamicNearbyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BaseRecyclerView idNearbyRv;
    /**
     * Maps four view ids to slots 3 to 6 of the bindings array. Slots 0 to 2 are the tagged views
     * that mapBindings finds by tag instead.
     */
    @NonNull
    public final SwipeRefreshLayout idSwipeRefresh;
    @NonNull
    public final TextView idTvCity;
    @NonNull
    public final TextView idTvCityName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final View.OnClickListener mCallback233;
    @Nullable
    private DynamicNearbyFragment mFragment;
    /**
     * Starts as -1, but the constructor's call to invalidateAll overwrites it with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created lazily on the first bind that has a fragment, then reused. Later binds only swap its
     * target through setValue.
     */
    private OnClickListenerImpl mSearchClickListener;

    static {
        ViewDataBinding.IncludedLayouts _sIncludes = null;
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
        sViewsWithIds.put(R.id.id_tv_city_name, 3);
        sViewsWithIds.put(R.id.id_swipe_refresh, 4);
        sViewsWithIds.put(R.id.id_tv_city, 5);
        sViewsWithIds.put(R.id.id_nearby_rv, 6);
    }
    public FragmentDynamicNearbyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 to 2 hold the tagged root, image and inner layout, and 3 to 6 hold the
        // views listed in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idNearbyRv = ((com.dravano.schoolsns.view.BaseRecyclerView) bindings[6]);
        this.idSwipeRefresh = ((android.support.v4.widget.SwipeRefreshLayout) bindings[4]);
        this.idTvCity = ((android.widget.TextView) bindings[5]);
        this.idTvCityName = ((android.widget.TextView) bindings[3]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clears the lookup tag once the view has been captured, so the tag is not left on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.ImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((android.widget.LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback233 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. Because 0x2 also falls
                // inside the 0x3 mask, both listeners are still rebound.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the only variable id this binding accepts, the same id setFragment passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (37 == variableId) {
            setFragment((DynamicNearbyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable DynamicNearbyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public DynamicNearbyFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call because the constructor registers zero observed fields with
        // the superclass, so no field-change path exists here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setFragment call during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.fragments.DynamicNearbyFragment Fragment = mFragment;
        android.view.View.OnClickListener FragmentToSearchClickAndroidViewViewOnClickListener = null;

        // Runs on a fragment change (0x1) or a full invalidate (0x2). For example, setFragment
        // alone gives 0x1, and 0x1 & 0x3 is nonzero, so only the search listener is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Fragment != null) {
                    // read Fragment::toSearchClick
                    if (this.mSearchClickListener == null) {
                        this.mSearchClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null when the fragment is null, so a null fragment leaves
                    // mboundView1 without a listener.
                    FragmentToSearchClickAndroidViewViewOnClickListener = this.mSearchClickListener.setValue(Fragment);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(FragmentToSearchClickAndroidViewViewOnClickListener);
        }
        // Only a full invalidate rebinds mCallback233. That is enough because the callback reads
        // mFragment at click time, not at bind time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback233);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Fragment
        com.dravano.schoolsns.fragments.DynamicNearbyFragment Fragment = mFragment;
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;



        // Copies mFragment into a local once, so the null check and the call both use the same
        // reference even if setFragment runs concurrently.
        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {

            // sourceId is not examined, since mCallback233 is the only callback routed here.
            Fragment.toSwitchPositionClick();
        }
    }
    @NonNull
    public static FragmentDynamicNearbyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDynamicNearbyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDynamicNearbyBinding)DataBindingUtil.<FragmentDynamicNearbyBinding>inflate(inflater, com.dravano.schoolsns.R.layout.fragment_dynamic_nearby, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDynamicNearbyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDynamicNearbyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root's layout tag is checked like
        // any other view.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.fragment_dynamic_nearby, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDynamicNearbyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDynamicNearbyBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view, including one with no tag,
        // throws a RuntimeException.
        if (!"layout/fragment_dynamic_nearby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDynamicNearbyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.fragments.DynamicNearbyFragment value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.fragments.DynamicNearbyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only attaches this listener when setValue returned the instance,
            // which happens only when value is non-null.
            this.value.toSearchClick(arg0); 
        }
    }
}
