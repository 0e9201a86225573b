/*
 * Wires the fragment_message_frame2 layout to three values: a fragment whose two click handlers go
 * on two text views, an empty-list model handed to the included empty view, and a header view
 * model handed to the included header. Each setter stores its value, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later copies and clears the flags under the lock, pushes
 * only the values whose bits are set, then runs the two included bindings. Only the header view
 * model is observed, so a change to any of its properties sets its bit again. Bit 0x8, set by
 * invalidateAll, is in every mask and forces a full pass.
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
 * Binds fragment_message_frame2: header, the message tab bar, texts that call toOpenQianChatClick
 * and toBatchActionClick, the empty view (given emptyModel) and the message list.
 */
public class FragmentMessageFrame2Binding extends ViewDataBinding {

    /**
     * Seven binding slots: slot 0 is the root, 1 and 4 are included layouts, 2 and 3 are the text
     * views, and 5 and 6 are views found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit inside the root at index 0. include_header fills slot 1 and
        // view_empty_list fills slot 4, which the constructor casts to the child binding types.
        sIncludes.setIncludes(0, 
            new String[] {"include_header", "view_empty_list"},
            new int[] {1, 4},
            new int[] {R.layout.include_header, R.layout.view_empty_list});
        // Views that have an id but no expression are located by id and placed in slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_message_indicator, 5);
        sViewsWithIds.put(R.id.id_message_rv, 6);
    }
    // views
    @NonNull
    public final android.support.design.widget.TabLayout idMessageIndicator;
    @NonNull
    public final android.support.v7.widget.RecyclerView idMessageRv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final com.dravano.schoolsns.EmptyListBinding mboundView4;
    // variables
    @Nullable
    private com.dravano.schoolsns.fragments.MessageFrameFragmentV2 mFragment;
    @Nullable
    private com.dravano.schoolsns.model.custom.EmptyViewListModel mEmptyModel;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // listeners
    private OnClickListenerImpl mFragmentToOpenQianChatClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentToBatchActionClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMessageFrame2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed fields. The single slot 0 belongs to the
        // header view model, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree once and returns the views and included bindings at
        // the slot numbers set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idMessageIndicator = (android.support.design.widget.TabLayout) bindings[5];
        this.idMessageRv = (android.support.v7.widget.RecyclerView) bindings[6];
        this.mboundView1 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        // Links the included header binding to this one as its container; the same is done for the
        // empty view below.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // The tag only marked this view for mapBindings; clearing it frees the view's tag.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dravano.schoolsns.EmptyListBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the single 0x8 bit already matches every mask in
                // executeBindings, so the per-variable bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, since their own values are not tracked by
        // this binding's flags.
        mboundView1.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in either included binding counts; false is returned only when
            // all three are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers match those passed to notifyPropertyChanged in the matching setters. Any
        // other id leaves state untouched and returns false. A value of the wrong type for a known
        // id makes the cast throw ClassCastException.
        if (26 == variableId) {
            setEmptyModel((com.dravano.schoolsns.model.custom.EmptyViewListModel) variable);
        }
        else if (37 == variableId) {
            setFragment((com.dravano.schoolsns.fragments.MessageFrameFragmentV2) variable);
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
     * The fragment is not observed, so only calling this setter again refreshes the click
     * listeners.
     */
    public void setFragment(@Nullable com.dravano.schoolsns.fragments.MessageFrameFragmentV2 Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is tested by mask 0x9 in executeBindings and selects only the two
            // click-listener bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.MessageFrameFragmentV2 getFragment() {
        return mFragment;
    }
    public void setEmptyModel(@Nullable com.dravano.schoolsns.model.custom.EmptyViewListModel EmptyModel) {
        this.mEmptyModel = EmptyModel;
        synchronized(this) {
            // Bit 0x2 is tested by mask 0xa and only hands the model to the empty view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.custom.EmptyViewListModel getEmptyModel() {
        return mEmptyModel;
    }
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Moves observation in slot 0 from the previous header model to this one before the field
        // is stored. Passing null just drops the old registration.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            // Bit 0x4 is tested by mask 0xc and hands the model to the included header.
            mDirtyFlags |= 0x4L;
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
        // Only slot 0, the header view model, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId is not inspected. Bit 0x4 is set and true is returned, so the base class requests a
     * rebind.
     */
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Any property change of the model rebinds what reads it.
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one set of values.
        com.dravano.schoolsns.fragments.MessageFrameFragmentV2 fragment = mFragment;
        com.dravano.schoolsns.model.custom.EmptyViewListModel emptyModel = mEmptyModel;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        android.view.View.OnClickListener fragmentToOpenQianChatClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToBatchActionClickAndroidViewViewOnClickListener = null;

        // Example: after only setFragment the flags are 0x1. Since 0x1 & 0x9 is nonzero, both
        // listeners are rebuilt. Since 0x1 & 0xc and 0x1 & 0xa are zero, the header and empty view
        // are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null fragment the listener local stays null, so the text view's click
                // listener is cleared below.
                if (fragment != null) {
                    // read fragment::toOpenQianChatClick
                    fragmentToOpenQianChatClickAndroidViewViewOnClickListener = ((mFragmentToOpenQianChatClickAndroidViewViewOnClickListener == null) ? (mFragmentToOpenQianChatClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentToOpenQianChatClickAndroidViewViewOnClickListener).setValue(fragment);
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {
                if (fragment != null) {
                    // read fragment::toBatchActionClick
                    fragmentToBatchActionClickAndroidViewViewOnClickListener = ((mFragmentToBatchActionClickAndroidViewViewOnClickListener == null) ? (mFragmentToBatchActionClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentToBatchActionClickAndroidViewViewOnClickListener).setValue(fragment);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setOnClickListener(fragmentToOpenQianChatClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setOnClickListener(fragmentToBatchActionClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView4.setEmptyModel(emptyModel);
        }
        // The children run after this binding has given them their new values, so they bind those
        // values in the same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView4);
    }
    /**
     * Holds the fragment and forwards each click to its toOpenQianChatClick. setValue returns null
     * for a null fragment, so no listener is installed then.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.fragments.MessageFrameFragmentV2 value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.fragments.MessageFrameFragmentV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only after setValue received a non-null fragment, so value
            // is set when a click arrives.
            this.value.toOpenQianChatClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to toBatchActionClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.fragments.MessageFrameFragmentV2 value;
        public OnClickListenerImpl1 setValue(com.dravano.schoolsns.fragments.MessageFrameFragmentV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toBatchActionClick(arg0); 
        }
    }
    @NonNull
    public static FragmentMessageFrame2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageFrame2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and builds this binding for it.
        return DataBindingUtil.<FragmentMessageFrame2Binding>inflate(inflater, R.layout.fragment_message_frame2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageFrame2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageFrame2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no parent layout params apply; bind then checks the root's
        // tag.
        return bind(inflater.inflate(R.layout.fragment_message_frame2, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMessageFrame2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageFrame2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind accepts only a root whose tag equals this layout's tag string. Another layout's
        // view is rejected with a RuntimeException naming the tag found.
        if (!"layout/fragment_message_frame2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageFrame2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): emptyModel
        flag 2 (0x4L): headerViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
