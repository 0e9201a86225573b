/*
 * Connects the search screen's inflated layout to a CommonSearchActivity and keeps the two in step
 * both ways. Setters and observable-field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then pushes activity.obsEditText into the
 * EditText and shows the clear icon (mboundView2) only when that text is not empty. Typing in the
 * EditText goes back into activity.obsEditText through idSearchKeyTvInverseBindingListener, and
 * each edit also reaches activity.afterTextChangedUserKey. A click on the clear icon is routed to
 * activity.clearTextClick.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.CommonSearchActivity;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivityCommonSearchBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 3 to 5 hold views that have an id
        // but no binding expression, while slots 0 to 2 are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_search_ic, 3);
        sViewsWithIds.put(R.id.id_search_tl, 4);
        sViewsWithIds.put(R.id.id_view_pager, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView idSearchIc;
    @NonNull
    public final android.widget.EditText idSearchKeyTv;
    @NonNull
    public final android.support.design.widget.TabLayout idSearchTl;
    @NonNull
    public final android.support.v4.view.ViewPager idViewPager;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private CommonSearchActivity mActivity;
    /**
     * Only stored and returned by the getter; executeBindings never reads it, so setting it
     * schedules no rebind here.
     */
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener idSearchKeyTvInverseBindingListener = new android.databinding.InverseBindingListener() {
        // Runs when the EditText text changes, because executeBindings passes this listener to
        // setTextWatcher; if the activity or its obsEditText is null the edit is dropped. Setting
        // the field notifies with field id 0, which sets flag 0x1 through
        // onChangeActivityObsEditText and requests another rebind.
        @Override
        public void onChange() {
            // Inverse of activity.obsEditText
            //         is activity.obsEditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idSearchKeyTv);
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.obsEditText != null
            boolean activityObsEditTextJavaLangObjectNull = false;
            // activity
            CommonSearchActivity activity = mActivity;
            // activity.obsEditText
            android.databinding.ObservableField<java.lang.String> activityObsEditText = null;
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
    /**
     * Created lazily on the first bind that has an activity, then reused; only its target activity
     * is swapped.
     */
    private com.dravano.schoolsns.databinding.ActivityCommonSearchBinding.AfterTextChangedImpl mAfterTextChangedImpl;
    /**
     * Fixed click callback with source id 1, which forwards to _internalCallbackOnClick; it reads
     * the activity only when clicked.
     */
    private final android.view.View.OnClickListener mCallback128;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Two observable slots are reserved (local ids 0 and 1, matching onFieldChange), and the
     * layout is split into six view slots. Tagged views get their tags cleared once mapped, and
     * invalidateAll at the end schedules the first full bind.
     */
    public ActivityCommonSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idSearchIc = (android.widget.ImageView) bindings[3];
        this.idSearchKeyTv = (android.widget.EditText) bindings[1];
        this.idSearchKeyTv.setTag(null);
        this.idSearchTl = (android.support.design.widget.TabLayout) bindings[4];
        this.idViewPager = (android.support.v4.view.ViewPager) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own makes every block in executeBindings run: 0x8 & 0xd and 0x8 & 0xc
                // are both 0x8, and the 0x8 test passes directly.
                mDirtyFlags = 0x8L;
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
        // Variable id 3 goes to setActivity and 47 to setHeaderViewModel; any other id leaves the
        // binding unchanged and returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((CommonSearchActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 falls inside both the 0xd and 0xc masks, so a new activity rereads the text and its
     * visibility and rebuilds the text watcher. The activity's obsEditText is only observed later,
     * when executeBindings calls updateRegistration.
     */
    public void setActivity(@Nullable CommonSearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public CommonSearchActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsEditText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObsEditText(android.databinding.ObservableField<java.lang.String> ActivityObsEditText, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable name initializations
        com.dravano.schoolsns.activity.CommonSearchActivity activity = mActivity;
        // activity.obsEditText
        android.databinding.ObservableField<java.lang.String> activityObsEditText = null;
        // StringUtils.isEmpty(activity.obsEditText.get()) ? View.GONE : View.VISIBLE
        int VISIBLIEOrGONE = 0;
        // activity.afterTextChangedUserKey
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityAfterTextChangedUserKey = null;
        // StringUtils.isEmpty(activity.obsEditText.get())
        boolean StringUtilsIsEmptyActivityObsEditTextGet = false;
        // activity.obsEditText.get()
        java.lang.String activityObsEditTextGet = null;

        // 0xd is 0x1, 0x4 and 0x8: the text changed, the activity changed, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (activity != null) {
                    // read activity.obsEditText
                    activityObsEditText = activity.obsEditText;
                }
                // Moves observation at slot 0 to the current field; when it is null, the old field
                // is no longer observed.
                updateRegistration(0, activityObsEditText);


                if (activityObsEditText != null) {
                    // read activity.obsEditText.get()
                    activityObsEditTextGet = activityObsEditText.get();
                }
                // read StringUtils.isEmpty(activity.obsEditText.get())
                StringUtilsIsEmptyActivityObsEditTextGet = com.dravano.schoolsns.utils.StringUtils.isEmpty(activityObsEditTextGet);
            // Records which branch of the empty test was taken in flags 0x10 and 0x20; these bits
            // go only into the local copy.
            if((dirtyFlags & 0xdL) != 0) {
                if(StringUtilsIsEmptyActivityObsEditTextGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read StringUtils.isEmpty(activity.obsEditText.get()) ? View.GONE : View.VISIBLE
                VISIBLIEOrGONE = ((StringUtilsIsEmptyActivityObsEditTextGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0xc is 0x4 and 0x8, because the after-text callback depends only on which activity is
        // bound.
        if ((dirtyFlags & 0xcL) != 0) {



                if (activity != null) {
                    // read activity.afterTextChangedUserKey
                    activityAfterTextChangedUserKey = (((mAfterTextChangedImpl == null) ? (mAfterTextChangedImpl = new com.dravano.schoolsns.databinding.ActivityCommonSearchBinding.AfterTextChangedImpl()) : mAfterTextChangedImpl).setValue(activity));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no activity, the text becomes null and the clear icon follows the result of
            // StringUtils.isEmpty(null).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idSearchKeyTv, activityObsEditTextGet);
            this.mboundView2.setVisibility(VISIBLIEOrGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the after-text callback and the inverse listener are installed; the before and
            // on-text callbacks are passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idSearchKeyTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityAfterTextChangedUserKey, idSearchKeyTvInverseBindingListener);
        }
        // Set only on a full invalidate, because mCallback128 never changes and looks up the
        // activity at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback128);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        CommonSearchActivity activity = mActivity;

        // The source id is not checked, because mCallback128 is the only click callback; with no
        // activity the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.clearTextClick(callbackArg_0);
        }
    }
    // Listener Impl
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged  {
        private com.dravano.schoolsns.activity.CommonSearchActivity value;
        /**
         * Returns null for a null activity, so the caller gets no watcher rather than one with no
         * target.
         */
        public com.dravano.schoolsns.databinding.ActivityCommonSearchBinding.AfterTextChangedImpl setValue(com.dravano.schoolsns.activity.CommonSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards each completed edit to the bound activity; value is only set through
            // setValue, which returns this only when the activity is not null.
            this.value.afterTextChangedUserKey(arg0);        }
    }
    @NonNull
    public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommonSearchBinding)DataBindingUtil.<ActivityCommonSearchBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_common_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root tag check in bind applies.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_common_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommonSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommonSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_common_search carries this tag; a view from any other layout
        // is rejected with its actual tag in the message.
        if (!"layout/activity_common_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommonSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity.obsEditText
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): StringUtils.isEmpty(activity.obsEditText.get()) is false
        flag 5 (0x20L): StringUtils.isEmpty(activity.obsEditText.get()) is true
    flag mapping end*/
}
