/*
 * Binds the fragment_message3 layout to typed view fields. The constructor maps the inflated tree
 * into a four-slot array and takes out the root LinearLayout plus a tab strip, a refresh layout
 * and a pager by id. The header view model, fragment and empty-list model are held as plain
 * references, set through setVariable or their setters. Change callbacks for the header and empty
 * models OR bits into the shared mDirtyFlags word under the object lock. executeBindings takes and
 * clears that word, and hasPendingBindings reports whether any bit is still set.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravano.schoolsns.fragments.MessageFragmentV3;
import com.dravano.schoolsns.model.custom.EmptyViewListModel;
import com.dravano.schoolsns.view.RefreshLayoutForViewPager;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class FragmentMessage3Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 to 3 of the array returned by mapBindings, and slot 0 is the
        // root. The constructor's casts depend on these exact indexes.
        sViewsWithIds.put(R.id.id_message_tl, 1);
        sViewsWithIds.put(R.id.id_message_srl, 2);
        sViewsWithIds.put(R.id.id_message_vp, 3);
    }
    @Nullable
    private EmptyViewListModel mEmptyModel;
    @NonNull
    public final RefreshLayoutForViewPager idMessageSrl;
    @NonNull
    public final TabLayout idMessageTl;
    @NonNull
    public final ViewPager idMessageVp;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private MessageFragmentV3 mFragment;
    private long mDirtyFlags = -1;

    public FragmentMessage3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // The 4 slots are the root plus the three id-mapped views, and no layouts are included.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idMessageSrl = (RefreshLayoutForViewPager) bindings[2];
        this.idMessageTl = (TabLayout) bindings[1];
        this.idMessageVp = (ViewPager) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass runs even though no
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, replacing any pending field bits with 0x8. The
                // value is nonzero, so hasPendingBindings stays true until executeBindings clears
                // it.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to one typed setter. An unknown id returns false so the caller can
        // tell nothing was set, and a value of the wrong type fails at the cast.
        if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        }
        else if (37 == variableId) {
            setFragment((MessageFragmentV3) variable);
        }
        else if (26 == variableId) {
            setEmptyModel((EmptyViewListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter only stores the reference. No dirty bit is set and no rebind is requested.
     */
    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
    }
    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }
    public void setFragment(@Nullable MessageFragmentV3 Fragment) {
        this.mFragment = Fragment;
    }
    @Nullable
    public MessageFragmentV3 getFragment() {
        return mFragment;
    }
    public void setEmptyModel(@Nullable EmptyViewListModel EmptyModel) {
        this.mEmptyModel = EmptyModel;
    }
    @Nullable
    public EmptyViewListModel getEmptyModel() {
        return mEmptyModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the two observed fields registered with the superclass. Any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
            case 1 :
                return onChangeEmptyModel((EmptyViewListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Only fieldId 0 marks the header bit 0x1 and reports a change. Any other property id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyModel(EmptyViewListModel EmptyModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMessage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    public static FragmentMessage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMessage3Binding) DataBindingUtil.<FragmentMessage3Binding>inflate(inflater, R.layout.fragment_message3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessage3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, and bind then checks its tag.
        return bind(inflater.inflate(R.layout.fragment_message3, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMessage3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessage3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root lacking this layout's tag was not inflated from fragment_message3, so binding it
        // would cast the wrong views.
        if (!"layout/fragment_message3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessage3Binding(bindingComponent, view);
    }
}
