/*
 * Binds the activity_search_friend layout to a SearchFriendActivity and a HeaderBarViewModel: a
 * search EditText, a clear icon, a results list, an empty-state view and an included header. Text
 * flows both ways: obsEditText is written into the EditText, and user edits are copied back
 * through an inverse listener, while a separate after-text-changed hook forwards each edit to the
 * activity. The clear icon is shown only while the text is non-empty, and its clicks go to the
 * activity's clearTextClick. Setters and observable callbacks set bits in mDirtyFlags, and
 * executeBindings applies only the groups whose bits are set, then runs the header's bindings.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravano.schoolsns.activity.SearchFriendActivity;
import com.dravano.schoolsns.databinding.IncludeHeaderBinding;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivitySearchFriendBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, contains one include_header, placed at bindings index 3 of 7.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_header"},
            new int[] {3},
            new int[] {R.layout.include_header});
        // Views with ids but no binding expressions sit at indices 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_search_ic, 4);
        sViewsWithIds.put(R.id.id_friends_search_rv, 5);
        sViewsWithIds.put(R.id.id_empty_view_root, 6);
    }
    // views
    @NonNull
    public final LinearLayout idEmptyViewRoot;
    @NonNull
    public final BaseRecyclerView idFriendsSearchRv;
    @NonNull
    public final ImageView idSearchIc;
    @NonNull
    public final EditText idSearchKeyTv;
    /**
     * Child binding for the included header; it is invalidated, checked and executed along with
     * this binding.
     */
    @Nullable
    private final IncludeHeaderBinding mIncludeHeader;
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Shown only while the search text is non-empty; its clicks go through mClickCallback.
     */
    @NonNull
    private final ImageView mClearIc;
    /**
     * A single click listener built in the constructor and attached on the full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    // variables
    @Nullable
    private SearchFriendActivity mActivity;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    // listeners
    private AfterTextChangedImpl mAfterTextChanged;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener idSearchKeyTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies the current text into
        // Activity.obsEditText. With no activity or no obsEditText, the edit is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of Activity.obsEditText.get()
            //         is Activity.obsEditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ActivitySearchFriendBinding.this.idSearchKeyTv);
            // Activity
            com.dravano.schoolsns.activity.SearchFriendActivity Activity = mActivity;
            // Activity != null
            boolean ActivityJavaLangObjectNull = false;
            // Activity.obsEditText != null
            boolean ActivityObsEditTextJavaLangObjectNull = false;
            // Activity.obsEditText
            android.databinding.ObservableField<java.lang.String> ActivityObsEditText = null;

            ActivityJavaLangObjectNull = (Activity) != (null);
            if (ActivityJavaLangObjectNull) {

                ActivityObsEditText = Activity.obsEditText;

                ActivityObsEditTextJavaLangObjectNull = (ActivityObsEditText) != (null);
                if (ActivityObsEditTextJavaLangObjectNull) {

                    // Setting the observable notifies slot 0, which marks bit 0x1 and schedules a
                    // pass that writes the same text back to the EditText.
                    ActivityObsEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // runtime flag bit
    private long mDirtyFlags = -1L;

    /**
     * Dirty bits are 0x1 for obsEditText, 0x2 for the header view model, 0x4 for the activity and
     * 0x8 for a full refresh. mDirtyFlags starts at -1 until invalidateAll sets it to 0x8.
     */
    public ActivitySearchFriendBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for obsEditText and 1 for the header view model.
        super(bindingComponent, root, 2);
        // Array indices are 0 for the root, 1 for the search EditText, 2 for the clear icon, 3 for
        // the header and 4 to 6 for the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idEmptyViewRoot = (LinearLayout) bindings[6];
        this.idFriendsSearchRv = (BaseRecyclerView) bindings[5];
        this.idSearchIc = (ImageView) bindings[4];
        this.idSearchKeyTv = (EditText) bindings[1];
        this.idSearchKeyTv.setTag(null);
        this.mIncludeHeader = (IncludeHeaderBinding) bindings[3];
        setContainedBinding(this.mIncludeHeader);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mClearIc = (ImageView) bindings[2];
        this.mClearIc.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces -1 with 0x8, which every group test in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        // The header is refreshed too, so both bindings redraw together.
        mIncludeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included header still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 goes to setActivity and 47 to setHeaderViewModel; other ids return false
        // and change nothing.
        if (3 == variableId) {
            setActivity((SearchFriendActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable SearchFriendActivity Activity) {
        // A new activity sets bit 0x4, which makes the next pass reread obsEditText and rebuild
        // the text watcher.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public SearchFriendActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Moves observable slot 1 to the new model, so its later changes reach
        // onChangeHeaderViewModel.
        updateRegistration(1, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot; a true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsEditText((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObsEditText(android.databinding.ObservableField<String> ActivityObsEditText, int fieldId) {
        // Only field id 0 marks the text dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Only field id 0 marks the header model dirty; other ids are ignored.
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
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes that arrive mid-pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ActivityObsEditTextGet = null;
        int UtilsStringUtilsIsEmptyActivityObsEditTextGetViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> ActivityObsEditText = null;
        com.dravano.schoolsns.activity.SearchFriendActivity Activity = mActivity;
        TextViewBindingAdapter.AfterTextChanged ActivityAfterTextChangedUserKey = null;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel = mHeaderViewModel;

        // A text, activity or full-refresh change (0xd) rereads obsEditText and derives the clear
        // icon's visibility. For example, the text "ab" is non-empty, so the icon is VISIBLE; when
        // StringUtils.isEmpty reports the text empty, the icon is GONE and frees its space.
        if ((dirtyFlags & 0xdL) != 0) {


                if (Activity != null) {
                    // read Activity.obsEditText
                    ActivityObsEditText = Activity.obsEditText;
                }
                // Called even with null, so slot 0 always follows the activity's current
                // obsEditText.
                updateRegistration(0, ActivityObsEditText);


                if (ActivityObsEditText != null) {
                    // read Activity.obsEditText.get()
                    ActivityObsEditTextGet = ActivityObsEditText.get();
                }


                // read com.dravano.schoolsns.utils.StringUtils.isEmpty(Activity.obsEditText.get())
                boolean UtilsStringUtilsIsEmptyActivityObsEditTextGet = com.dravano.schoolsns.utils.StringUtils.isEmpty(ActivityObsEditTextGet);
        if((dirtyFlags & 0xdL) != 0) {
            if(UtilsStringUtilsIsEmptyActivityObsEditTextGet) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read com.dravano.schoolsns.utils.StringUtils.isEmpty(Activity.obsEditText.get()) ? View.GONE : View.VISIBLE
            UtilsStringUtilsIsEmptyActivityObsEditTextGetViewGONEViewVISIBLE = ((UtilsStringUtilsIsEmptyActivityObsEditTextGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // without an activity no after-text-changed callback is bound
        if ((dirtyFlags & 0xcL) != 0 && Activity != null) {

                        // One AfterTextChangedImpl is created lazily and reused, with setValue
                        // swapping its target on later passes.
                        if (mAfterTextChanged == null) {
                            mAfterTextChanged = new AfterTextChangedImpl();
                        }
                        ActivityAfterTextChangedUserKey = mAfterTextChanged.setValue(Activity);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Pushes the observable text into the EditText; with no activity this passes null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idSearchKeyTv, ActivityObsEditTextGet);
            // Applies the visibility chosen above.
            this.mClearIc.setVisibility(UtilsStringUtilsIsEmptyActivityObsEditTextGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The inverse listener is passed alongside the after-text hook, so user edits still
            // reach obsEditText even when that hook is null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idSearchKeyTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, ActivityAfterTextChangedUserKey, idSearchKeyTvandroidTextAttrChanged);
        }
        // A header model change or a full refresh (0xa) pushes the model into the included header.
        if ((dirtyFlags & 0xaL) != 0) {

                        this.mIncludeHeader.setHeaderViewModel(HeaderViewModel);
        }
        // Only a full refresh attaches the click listener, since the listener object never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mClearIc.setOnClickListener(mClickCallback);
        }
        // Runs the included header's pending bindings after this binding's own.
        executeBindingsOn(mIncludeHeader);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The activity that receives after-text-changed calls; it is replaced on each setValue.
         */
        private SearchFriendActivity value;
        public AfterTextChangedImpl setValue(SearchFriendActivity value) {
            this.value = value;
            // Returns null for a null activity, so no watcher target is handed out without an
            // activity.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited Editable to the activity's afterTextChangedUserKey.
            this.value.afterTextChangedUserKey(arg0);
        }
    }
    /**
     * Handles clicks from mClickCallback; sourceId is not read because only one callback exists.
     * Without an activity the click is ignored; otherwise clearTextClick receives the clicked
     * view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Activity != null
        boolean ActivityJavaLangObjectNull = false;
        // Activity
        com.dravano.schoolsns.activity.SearchFriendActivity Activity = mActivity;



        ActivityJavaLangObjectNull = (Activity) != (null);
        if (ActivityJavaLangObjectNull) {


            Activity.clearTextClick(callbackArg_0);
        }
    }

    @NonNull
    public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_search_friend into the optional parent and returns
        // this binding type.
        return DataBindingUtil.<ActivitySearchFriendBinding>inflate(inflater, R.layout.activity_search_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the root through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_search_friend, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the activity_search_friend layout tag; any other view, including one
        // with no tag, is rejected with a RuntimeException.
        if (!"layout/activity_search_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchFriendBinding(bindingComponent, view);
    }
}
