/*
 * Binds the friend-select layout's views to a FriendSelectAtActivity and a HeaderBarViewModel, and
 * keeps the search EditText in two-way sync with the activity's obsEditText field. Setters and
 * observable-change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the lock, then pushes only the affected values to the views.
 * The clear icon is hidden while the text is empty, and its click reaches activity.clearTextClick
 * through mCallback1. Text edits reach activity.onTextChangedUserName through AfterTextChangedImpl
 * and flow back into obsEditText through the inverse listener, while the included header binding
 * receives the header view model and runs its own bindings at the end of each pass.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityFriendsSelectAtBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layouts table and the id map index the same 8 slots that mapBindings fills.
        // Slot 3 is the included header under root slot 0, slots 4 to 7 are the id-only views, and
        // slots 0 to 2 are the views whose tags the constructor clears.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {3},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        // Each view id is mapped to its slot in the bindings array, so id_search_ic lands in
        // bindings[4] and becomes idSearchIc.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_search_ic, 4);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_friends_search_rv, 5);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_friend_index_bar, 6);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_main_tag_text, 7);
    }
    // views
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mIncludedHeader;
    @NonNull
    public final com.dravano.widget.indexbar.IndexBarView idFriendIndexBar;
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idFriendsSearchRv;
    @NonNull
    public final android.widget.TextView idMainTagText;
    @NonNull
    public final android.widget.ImageView idSearchIc;
    @NonNull
    public final android.widget.EditText idSearchKeyTv;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mClearIc;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.FriendSelectAtActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener idSearchKeyTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the EditText's current text and writes it into activity.obsEditText, dropping the
        // edit when the activity or its field is null. That set call comes back through
        // onChangeActivityObsEditText as flag 0x1.
        @Override
        public void onChange() {
            // Inverse of activity.obsEditText
            //         is activity.obsEditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idSearchKeyTv);
            // localize variables for thread safety
            // activity
            com.dravano.schoolsns.activity.FriendSelectAtActivity activity = mActivity;
            // activity.obsEditText != null
            boolean activityObsEditTextJavaLangObjectNull = false;
            // activity.obsEditText
            android.databinding.ObservableField<java.lang.String> activityObsEditText = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityObsEditText = activity.obsEditText;

                activityObsEditTextJavaLangObjectNull = (activityObsEditText) != (null);
                if (activityObsEditTextJavaLangObjectNull) {




                    activityObsEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    private AfterTextChangedImpl mAfterTextChanged;
    /**
     * Created in the constructor with source id 1, and routed by the base listener to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ActivityFriendsSelectAtBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of local observable slots: 0 for activity.obsEditText and 1 for the
        // header view model, the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.idFriendIndexBar = (com.dravano.widget.indexbar.IndexBarView) bindings[6];
        this.idFriendsSearchRv = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[5];
        this.idMainTagText = (android.widget.TextView) bindings[7];
        this.idSearchIc = (android.widget.ImageView) bindings[4];
        this.idSearchKeyTv = (android.widget.EditText) bindings[1];
        // Clearing the tags after mapping leaves only the root tag, which bind checks, as the
        // layout marker.
        this.idSearchKeyTv.setTag(null);
        this.mIncludedHeader = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[3];
        setContainedBinding(this.mIncludedHeader);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mClearIc = (android.widget.ImageView) bindings[2];
        this.mClearIc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass, so views are filled even
        // before any variable is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough because 0x8 alone covers every branch in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so its own views refresh along with this layout's.
        mIncludedHeader.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this object's flags or the included header's are
        // nonzero.
        if (mIncludedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 47 are the BR ids for activity and headerViewModel. Any other id returns false, so
        // callers can tell the variable doesn't belong to this layout.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.FriendSelectAtActivity) variable);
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
     * The activity itself isn't observed. Flag 0x4 lies in both 0xd and 0xc, so the next pass
     * re-reads obsEditText, re-registers it, and rebuilds the text watcher for the new activity.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.activity.FriendSelectAtActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.FriendSelectAtActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Observes the view model in slot 1, so its change notifications arrive in onFieldChange
        // case 1; the previous model's registration in that slot is replaced.
        updateRegistration(1, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // localFieldId is the slot number given to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsEditText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObsEditText(android.databinding.ObservableField<java.lang.String> ActivityObsEditText, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableField.set sends, mark the
        // text dirty; other field ids are ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // A header view model notification about one specific property is ignored here; only
        // BR._all sets flag 0x2.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity.obsEditText
        android.databinding.ObservableField<java.lang.String> activityObsEditText = null;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.dravano.schoolsns.activity.FriendSelectAtActivity activity = mActivity;
        // headerViewModel
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        // activity.obsEditText.get()
        java.lang.String activityObsEditTextGet = null;
        // StringUtils.isEmpty(activity.obsEditText.get())
        boolean activityObsEditTextGetUtilsStringUtilsIsEmptyJavaLangStringBooleanTrueFalse = false;
        int clearIcVisibility = 0;
        AfterTextChangedImpl activityAfterTextChanged = null;

        activityJavaLangObjectNull = (activity) != (null);
        // 0xd is 0x1|0x4|0x8: the text changed, the activity changed, or a full refresh is
        // pending.
        if ((dirtyFlags & 0xdL) != 0) {
            if (activity != null) {
                // read activity.obsEditText
                activityObsEditText = activity.obsEditText;
            }
            // Points slot 0 at the current obsEditText, possibly null, so later set calls on that
            // field come back through onFieldChange.
            updateRegistration(0, activityObsEditText);


            if (activityObsEditText != null) {
                // read activity.obsEditText.get()
                activityObsEditTextGet = activityObsEditText.get();
            }


            // read StringUtils.isEmpty(activity.obsEditText.get())
            activityObsEditTextGetUtilsStringUtilsIsEmptyJavaLangStringBooleanTrueFalse = com.dravano.schoolsns.utils.StringUtils.isEmpty(activityObsEditTextGet);
            // Records in the local copy which branch of the visibility choice was taken.
            if((dirtyFlags & 0xdL) != 0) {
                if(activityObsEditTextGetUtilsStringUtilsIsEmptyJavaLangStringBooleanTrueFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read StringUtils.isEmpty(activity.obsEditText.get()) ? View.GONE : View.VISIBLE
            clearIcVisibility = ((activityObsEditTextGetUtilsStringUtilsIsEmptyJavaLangStringBooleanTrueFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // 0xc means the activity changed or a full refresh is pending. A text-only change
            // (0x1) keeps the existing watcher. The one AfterTextChangedImpl is reused and
            // re-pointed at the current activity, and a null activity yields a null watcher.
            if ((dirtyFlags & 0xcL) != 0) {


                    // read (activity) != (null) ? activity : null
                    activityAfterTextChanged = (activityJavaLangObjectNull) ? (((mAfterTextChanged == null) ? (mAfterTextChanged = new AfterTextChangedImpl()) : mAfterTextChanged).setValue(activity)) : (null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With obsEditText holding "" the clear icon becomes GONE; with "ab" it becomes
            // VISIBLE.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idSearchKeyTv, activityObsEditTextGet);
            this.mClearIc.setVisibility(clearIcVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Installs the after-text callback together with the inverse listener, so each edit
            // both notifies the activity and writes back into obsEditText.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idSearchKeyTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityAfterTextChanged, idSearchKeyTextAttrChanged);
        }
        // 0xa means the header view model changed (0x2) or a full refresh is pending.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mIncludedHeader.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh, because mCallback1 is final and never changes.
            this.mClearIc.setOnClickListener(mCallback1);
        }
        // Runs after the header's view model has been passed down, so the header binds the current
        // model.
        executeBindingsOn(mIncludedHeader);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.dravano.schoolsns.activity.FriendSelectAtActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId isn't checked because this layout has a single click callback. A click with no
        // bound activity does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.clearTextClick(callbackArg_0);
        }
    }
    /**
     * Uses the default binding component; the overloads below take an explicit one.
     */
    @NonNull
    public static ActivityFriendsSelectAtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendsSelectAtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout into the optional parent through DataBindingUtil, which constructs
        // this binding for the inflated root.
        return (ActivityFriendsSelectAtBinding)android.databinding.DataBindingUtil.<ActivityFriendsSelectAtBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_friends_select_at, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFriendsSelectAtBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendsSelectAtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_friends_select_at, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFriendsSelectAtBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendsSelectAtBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException before construction.
        if (!"layout/activity_friends_select_at_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendsSelectAtBinding(bindingComponent, view);
    }
    // forwards afterTextChanged to the bound activity
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * The activity that receives afterTextChanged; it is replaced on each rebuild of the
         * watcher.
         */
        private com.dravano.schoolsns.activity.FriendSelectAtActivity value;
        public AfterTextChangedImpl setValue(com.dravano.schoolsns.activity.FriendSelectAtActivity value) {
            this.value = value;
            // Returns null for a null activity, which executeBindings passes on as "no watcher".
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Forwards each edit to the activity's onTextChangedUserName.
            this.value.onTextChangedUserName(editable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity.obsEditText
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): StringUtils.isEmpty(activity.obsEditText.get()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): StringUtils.isEmpty(activity.obsEditText.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
