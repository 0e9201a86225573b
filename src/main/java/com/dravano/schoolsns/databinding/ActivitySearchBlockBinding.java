/*
 * Binds the search-block layout to a SearchBlockActivity and a HeaderBarViewModel. Setters and
 * observable callbacks record which inputs changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits to copy activity.obsEditText into the search
 * EditText, show or hide the clear icon, attach the text watcher and hand the header model to the
 * included header binding. Typing flows back the other way through an inverse listener that writes
 * into obsEditText. Instances come from the static inflate and bind factories.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.SearchBlockActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * Implementing the click-callback listener lets the clear icon's OnClickListener (source id 1)
 * call into _internalCallbackOnClick.
 */
public class ActivitySearchBlockBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BaseRecyclerView idBlockSearchRv;
    @NonNull
    public final LinearLayout idEmptyViewRoot;
    @NonNull
    public final ImageView idSearchIc;
    @NonNull
    public final EditText idSearchKeyTv;
    @Nullable
    private final IncludeHeaderBinding mIncludeHeader;
    /**
     * Created lazily in executeBindings, reused across rebinds, and pointed at the current
     * activity each time the activity bit is dirty.
     */
    private AfterTextChangedImpl mActivityAfterTextChanged;
    @Nullable
    private SearchBlockActivity mActivity;
    @NonNull
    private final LinearLayout mApmArg;
    @NonNull
    private final ImageView mClearIc;
    /**
     * Inverse binding from the EditText back to activity.obsEditText, handed to setTextWatcher so
     * that user typing updates the observable.
     */
    private InverseBindingListener mOldActivityObsEditTextidSearchKeyTvandroidTextAttrChanged;
    @Nullable
    private final View.OnClickListener mOnClickListener;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    /**
     * Bits: 0x1 obsEditText value changed, 0x2 header model changed, 0x4 activity replaced, 0x8
     * full invalidate. Writes after construction happen inside synchronized(this).
     */
    private long mDirtyFlags;

    public ActivitySearchBlockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching local field ids 0 (obsEditText) and 1
        // (header model) used with updateRegistration.
        super(bindingComponent, root, 2);
        this.mActivityAfterTextChanged = null;
        this.mDirtyFlags = -1L;
        this.mOldActivityObsEditTextidSearchKeyTvandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // If the activity or its obsEditText is null, the typed text is dropped without
                // error.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(idSearchKeyTv);
                SearchBlockActivity activityObsEditTextidSearchKeyTvandroidTextAttrChanged = mActivity;
                boolean activityJavaLangObjectNull = false;
                boolean activityObsEditTextNotNull = false;

                activityJavaLangObjectNull = (activityObsEditTextidSearchKeyTvandroidTextAttrChanged) != (null);
                if (activityJavaLangObjectNull) {
                    ObservableField<String> activityObsEditText = activityObsEditTextidSearchKeyTvandroidTextAttrChanged.obsEditText;
                    activityObsEditTextNotNull = (activityObsEditText) != (null);
                    if (activityObsEditTextNotNull) {
                        activityObsEditText.set(((String) (callbackArg_0)));
                    }
                }
            }
        };
        // Fills 7 slots: 3 is the header include, 4 to 6 come from sViewsWithIds, and 0 to 2 are
        // views whose binding tags are cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idBlockSearchRv = ((BaseRecyclerView) (bindings[5]));
        this.idEmptyViewRoot = ((LinearLayout) (bindings[6]));
        this.idSearchIc = ((ImageView) (bindings[4]));
        this.idSearchKeyTv = ((EditText) (bindings[1]));
        this.idSearchKeyTv.setTag(null);
        this.mIncludeHeader = ((IncludeHeaderBinding) (bindings[3]));
        this.setContainedBinding(this.mIncludeHeader);
        this.mApmArg = ((LinearLayout) (bindings[0]));
        this.mApmArg.setTag(null);
        this.mClearIc = ((ImageView) (bindings[2]));
        this.mClearIc.setTag(null);
        this.setRootTag(root);
        this.mOnClickListener = new OnClickListener(this, 1);
        // Starts with every binding dirty, so the first executeBindings applies all values.
        this.invalidateAll();
    }

    static {
        // Slot 0, the root, includes include_header, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{3}, new int[]{R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_search_ic, 4);
        sViewsWithIds.put(R.id.id_block_search_rv, 5);
        sViewsWithIds.put(R.id.id_empty_view_root, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Assigns rather than ORs. 0x8 alone is enough because every mask tested in
            // executeBindings (0xd, 0xc, 0xa, 0x8) contains it, so all branches run.
            this.mDirtyFlags = 0x8L;
        }

        // The header include keeps its own dirty state, so it is invalidated separately.
        this.mIncludeHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        // Pending work in the header include counts as pending work for this binding.
        if (this.mIncludeHeader.hasPendingBindings()) {
            return true;

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // Unknown ids return false, telling the caller the variable does not belong to this
        // layout.
        if (3 == variableId) {
            setActivity(((SearchBlockActivity) (variable)));
        } else if (47 == variableId) {
            setHeaderViewModel(((HeaderBarViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable SearchBlockActivity Activity) {

        this.mActivity = Activity;

        synchronized (this) {
            // Bit 0x4 makes executeBindings re-read obsEditText, refresh the clear icon and
            // rebuild the text watcher.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();

    }

    @Nullable
    public SearchBlockActivity getActivity() {
        return mActivity;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel headerViewModel) {
        // Moves observation in slot 1 to the new model, so its change notifications reach
        // onChangeHeaderViewModel.
        this.updateRegistration(1, headerViewModel);
        this.mHeaderViewModel = headerViewModel;

        synchronized (this) {
            // Only the 0xa and 0x8 masks react to this bit, so a new header model is just passed
            // on to the include.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(47);
        super.requestRebind();

    }

    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is only ever registered with activity.obsEditText in executeBindings,
                // which is what makes this cast hold.
                return onChangeActivityObsEditText(((ObservableField<String>) object), fieldId);
            case 1:
                return onChangeHeaderViewModel(((HeaderBarViewModel) object), fieldId);
        }
        return false;
    }

    private boolean onChangeActivityObsEditText(ObservableField<String> ActivityObsEditText, int fieldId) {


        // fieldId 0 is the whole-object notification an ObservableField sends on set. Other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderViewModel(HeaderBarViewModel headerViewModel, int fieldId) {

        // Only whole-object notifications rebind the header; a single-property change returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and resetting under the lock means changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<String> activityObsEditText = null;
        int activityObsEditTextValueEmptyViewVisible = 0;
        String activityObsEditTextValue = null;
        SearchBlockActivity Activity = this.mActivity;
        boolean activityObsEditTextValueEmpty = false;
        TextViewBindingAdapter.AfterTextChanged activityAfterTextChanged = null;
        HeaderBarViewModel headerViewModel = this.mHeaderViewModel;
        boolean activityJavaLangObjectNull = false;

		/*
         *   field ObservableField<String> activity.obsEditText
		 */

        if ((dirtyFlags & 0xdL) != 0) {

            // Runs when the text, the activity or everything is dirty. Slot 0 is re-registered
            // each time so it follows a replaced activity's obsEditText. A null activity or field
            // registers null and leaves the text null.
            activityJavaLangObjectNull = (Activity) != (null);
            if (activityJavaLangObjectNull) {

                activityObsEditText = Activity.obsEditText;
            }
            updateRegistration(0, activityObsEditText);


            if (activityObsEditText != null) {
                // read activity.obsEditText
                activityObsEditTextValue = activityObsEditText.get();
            }


            // Example: a value StringUtils.isEmpty treats as empty gives View.GONE for the clear
            // icon, and "ab" gives View.VISIBLE.
            activityObsEditTextValueEmpty = StringUtils.isEmpty(activityObsEditTextValue);
            if ((dirtyFlags & 0xdL) != 0) {
                if (activityObsEditTextValueEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read StringUtils.isEmpty(activity.obsEditText.get()) ? View.GONE : View.VISIBLE
            activityObsEditTextValueEmptyViewVisible = activityObsEditTextValueEmpty ? View.GONE : View.VISIBLE;
        }

        // Same as dirtyFlags & 0xc: only an activity change or a full invalidate rebuilds the
        // after-text callback. With a null activity it stays null and the watcher is attached
        // without it.
        if ((dirtyFlags & 0xc & dirtyFlags) != 0) {
            if (Activity != null) {

                activityAfterTextChanged = ((mActivityAfterTextChanged == null) ? (mActivityAfterTextChanged = new AfterTextChangedImpl()) : mActivityAfterTextChanged).setValue(Activity);
            }
        }
        if ((dirtyFlags & 0xd) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so echoing
            // the user's own edit back does not reset the field.
            TextViewBindingAdapter.setText(this.idSearchKeyTv, activityObsEditTextValue);

            this.mClearIc.setVisibility(((int) (activityObsEditTextValueEmptyViewVisible)));
        }
        if ((dirtyFlags & 0xc) != 0) {

            // Only the after-text hook and the inverse listener are attached; the before-text and
            // on-text callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.idSearchKeyTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, activityAfterTextChanged, mOldActivityObsEditTextidSearchKeyTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa) != 0) {

            this.mIncludeHeader.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x8) != 0) {

            // Set only on a full invalidate, because the listener object stays the same for the
            // binding's whole life.
            this.mClearIc.setOnClickListener(mOnClickListener);
        }
        // Applies the header include's own pending bindings after this binding's.
        executeBindingsOn(mIncludeHeader);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because only one click source, id 1, is created. A null activity
        // makes the click do nothing.
        SearchBlockActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.clearTextClick(callbackArg_0);
        }
    }

    @NonNull
    public static ActivitySearchBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivitySearchBlockBinding) (DataBindingUtil.<ActivitySearchBlockBinding>inflate(inflater, R.layout.activity_search_block, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static ActivitySearchBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.activity_search_block, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBlockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, such as a view inflated from
        // another layout.
        if (!("layout/activity_search_block_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBlockBinding(bindingComponent, view);
    }

    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private SearchBlockActivity value;

        public AfterTextChangedImpl setValue(SearchBlockActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings install no callback instead
            // of one that would call through null.
            return ((value) == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // value is non-null here: executeBindings only installs an instance whose setValue
            // received a non-null activity.
            this.value.afterTextChangedUserKey(arg0);
        }
    }

}
