/*
 * Binds the search layout to a SearchTopicFragment so its obsSearchShow flag chooses which of two
 * lists shows. setFragment, or setVariable with id 37, stores the fragment, marks flag 0x1 and
 * asks for a rebind; executeBindings then registers the fragment's ObservableBoolean in slot 0 and
 * sets the two visibilities. Later changes to that boolean reach onFieldChange, which marks flag
 * 0x4 so the next pass reapplies the visibilities. Bit 0x2 stands for invalidateAll.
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
 * Binds fragment_search_topic: recent searches above the topic results; the fragment is only stored.
 */
public class FragmentSearchTopicBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_rcv_recent, 1);
        // Root is slot 0, recent list slot 1, topic list slot 2; the constructor casts by these
        // numbers.
        sViewsWithIds.put(R.id.id_rcv_topic_list, 2);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView idRcvRecent;
    @NonNull
    public final android.support.v7.widget.RecyclerView idRcvTopicList;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.dravano.schoolsns.fragments.SearchTopicFragment mFragment;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSearchTopicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, used for fragment.obsSearchShow.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idRcvRecent = (android.support.v7.widget.RecyclerView) bindings[1];
        this.idRcvTopicList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; any of the three bits makes executeBindings
                // update the lists.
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
        // 37 is the id this binding uses for the fragment variable, the same one setFragment
        // announces; any other id returns false.
        if (37 == variableId) {
            setFragment((com.dravano.schoolsns.fragments.SearchTopicFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which executeBindings treats as no search shown, so the recent list appears.
     */
    public void setFragment(@Nullable com.dravano.schoolsns.fragments.SearchTopicFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks the fragment bit under the lock; a pass already past its swap leaves the bit
            // for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the fragment changed, then schedules the
        // rebind.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.SearchTopicFragment getFragment() {
        return mFragment;
    }

    /**
     * Slot 0 holds obsSearchShow and field id 0 means the whole object changed; returning true
     * makes the base class request a rebind, and any other pair is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: fragment.obsSearchShow
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Read into a local once so both visibilities come from the same fragment.
        com.dravano.schoolsns.fragments.SearchTopicFragment fragment = mFragment;
        if ((dirtyFlags & 0x7L) != 0) {
            // the results while a search text is there, else the recent and suggested topics
            android.databinding.ObservableBoolean fragmentObsSearchShow = fragment != null ? fragment.obsSearchShow : null;
            // Moves the slot-0 listener onto the current observable, dropping the one from a
            // previous fragment; with null the slot is left empty.
            updateRegistration(0, fragmentObsSearchShow);
            // Example: obsSearchShow true gives recent GONE and topic list VISIBLE; false, or no
            // fragment, gives the reverse.
            boolean searchShow = fragmentObsSearchShow != null && fragmentObsSearchShow.get();
            this.idRcvRecent.setVisibility(searchShow ? View.GONE : View.VISIBLE);
            this.idRcvTopicList.setVisibility(searchShow ? View.VISIBLE : View.GONE);
        }
    }
    @NonNull
    public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSearchTopicBinding>inflate(inflater, R.layout.fragment_search_topic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_search_topic, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSearchTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchTopicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An untagged view, or one already bound here, fails this check and throws.
        if (!"layout/fragment_search_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchTopicBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
        flag 2 (0x4L): fragment.obsSearchShow
    flag mapping end*/
}
