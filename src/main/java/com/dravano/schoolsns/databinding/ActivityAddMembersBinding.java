/*
 * Binds the activity_add_members layout to an AddAssocMemberActivity and a HeaderBarViewModel. The
 * search EditText is two-way bound to activity.obsEditText, and the clear icon is shown only while
 * that text is non-empty. Clicking the icon calls activity.clearTextClick, and text edits are
 * forwarded to activity.afterTextChangedUserKey. The header view model is passed to the included
 * header binding. Setters and observed-field changes set bits in mDirtyFlags, and executeBindings
 * takes a snapshot of those bits and redoes only the view updates whose masks they hit.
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
import com.dravano.schoolsns.activity.AddAssocMemberActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivityAddMembersBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final BaseRecyclerView idMemberRv;
    @NonNull
    public final ImageView idSearchIc;
    @NonNull
    public final EditText idSearchKeyTv;
    /**
     * Child binding for the included header; it is invalidated, checked and executed together with
     * this binding.
     */
    @Nullable
    private final IncludeAddMemberHeaderBinding mboundView3;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    /**
     * Cached adapter reused across rebinds so a new activity only replaces its target.
     */
    private AfterTextChangedImpl mActivityAfterTextChangedUserKey;
    // variables
    @Nullable
    private AddAssocMemberActivity mActivity;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener idSearchKeyTvandroidTextAttrChanged = new InverseBindingListener() {
        // Reverse path of the two-way text binding: the EditText's current text is written into
        // activity.obsEditText. The text is dropped when no activity or no field is set.
        @Override
        public void onChange() {
            // Inverse of obsEditText.get()
            //         is obsEditText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(idSearchKeyTv);
            // localize variables for thread safety
            // activity
            AddAssocMemberActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.obsEditText
            ObservableField<String> activityObsEditText = null;
            // activity.obsEditText != null
            boolean activityObsEditTextJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activityObsEditText = activity.obsEditText;

                activityObsEditTextJavaLangObjectNull = (activityObsEditText) != (null);
                if (activityObsEditTextJavaLangObjectNull) {

                    activityObsEditText.set(callbackArg_0);
                }
            }
        }
    };
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 2 passed to the super constructor reserves two observation slots: slot 0 for obsEditText
     * and slot 1 for the header view model. mapBindings fills 6 entries whose indexes match the
     * tables built in the static block. Clearing the layout tags afterwards leaves the views
     * untagged.
     */
    public ActivityAddMembersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idMemberRv = (BaseRecyclerView) bindings[5];
        this.idSearchIc = (ImageView) bindings[4];
        this.idSearchKeyTv = (EditText) bindings[1];
        this.idSearchKeyTv.setTag(null);
        this.mboundView3 = (IncludeAddMemberHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x8 triggers every branch of executeBindings, because each mask used
            // there (0xd, 0xc, 0xa and 0x8) contains 0x8.
            mDirtyFlags = 0x8L;
        }
        // The included header is invalidated too, so a full rebind also refreshes it.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit or the included header has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 3 and 47 are handled. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setActivity((AddAssocMemberActivity) variable);
        } else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable AddAssocMemberActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x4 falls in masks 0xd and 0xc, so a new activity refreshes the text, icon
            // visibility and text watcher but not the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public AddAssocMemberActivity getActivity() {
        return mActivity;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Observes the header view model in slot 1, so its later changes reach
        // onChangeHeaderViewModel.
        updateRegistration(1, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized (this) {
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
        // The slot number says which observed object changed; slots match the updateRegistration
        // calls for obsEditText (0) and the header view model (1).
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsEditText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObsEditText(ObservableField<String> ActivityObsEditText, int fieldId) {
        // Only fieldId 0 marks the text dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Same rule as for the text field, but it sets the header bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving while views are
        // updated set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // activity.obsEditText
        ObservableField<String> activityObsEditText = null;
        // activity
        AddAssocMemberActivity activity = mActivity;
        // activity::afterTextChangedUserKey
        TextViewBindingAdapter.AfterTextChanged activityAfterTextChangedUserKey = null;
        // headerViewModel
        HeaderBarViewModel headerViewModel = mHeaderViewModel;
        // StringUtils.isEmpty(activity.obsEditText.get()) ? View.GONE : View.VISIBLE
        int visibilityAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        // activity.obsEditText.get()
        String activityObsEditTextGet = null;

        // 0xd combines obsEditText (0x1), activity (0x4) and the full-rebind bit (0x8); any of
        // them requires re-reading the text.
        if ((dirtyFlags & 0xdL) != 0) {
            if (activity != null) {
                // read activity.obsEditText
                activityObsEditText = activity.obsEditText;
            }
            // Re-points slot 0 at the current obsEditText, so a new activity's field is observed
            // instead of the old one.
            updateRegistration(0, activityObsEditText);

            if (activityObsEditText != null) {
                // read activity.obsEditText.get()
                activityObsEditTextGet = activityObsEditText.get();
            }

            // read StringUtils.isEmpty(activity.obsEditText.get())
            boolean stringUtilsIsEmptyActivityObsEditTextGet = StringUtils.isEmpty(activityObsEditTextGet);
            if ((dirtyFlags & 0xdL) != 0) {
                if (stringUtilsIsEmptyActivityObsEditTextGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read StringUtils.isEmpty(activity.obsEditText.get()) ? View.GONE : View.VISIBLE
            visibilityAndroidVisibilityGONEAndroidVisibilityVISIBLE = ((stringUtilsIsEmptyActivityObsEditTextGet) ? (View.GONE) : (View.VISIBLE));

            // The watcher is rebuilt only for a new activity or a full rebind. Typing alone sets
            // 0x1, which hits 0xd but not 0xc, so only the text and the icon update.
            if ((dirtyFlags & 0xcL) != 0 && activity != null) {
                // read activity::afterTextChangedUserKey
                if (mActivityAfterTextChangedUserKey == null) {
                    mActivityAfterTextChangedUserKey = new AfterTextChangedImpl();
                }
                activityAfterTextChangedUserKey = mActivityAfterTextChangedUserKey.setValue(activity);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Text and icon visibility are always updated together. When StringUtils.isEmpty
            // reports the text empty, the icon is GONE; for text such as ab it is VISIBLE.
            TextViewBindingAdapter.setText(this.idSearchKeyTv, activityObsEditTextGet);
            this.mboundView2.setVisibility(visibilityAndroidVisibilityGONEAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When no activity is set, the after-text adapter is null here and that callback is
            // cleared. The inverse listener is still installed so edits keep flowing back into
            // obsEditText.
            TextViewBindingAdapter.setTextWatcher(this.idSearchKeyTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, activityAfterTextChangedUserKey, idSearchKeyTvandroidTextAttrChanged);
        }
        // 0xa is the header bit 0x2 plus the full-rebind bit, so the header is re-passed only when
        // it changed or everything is invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView3.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click callback never changes after construction, so it is attached only on a
            // full rebind.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        // Runs the included header's pending bindings in the same pass as this one.
        executeBindingsOn(mboundView3);
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        AddAssocMemberActivity activity = mActivity;

        // Only one click callback exists, so sourceId is not checked; a click with no activity set
        // does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.clearTextClick(callbackArg_0);
        }
    }
    @NonNull
    public static ActivityAddMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, honouring the given parent and attach
        // choice.
        return DataBindingUtil.<ActivityAddMembersBinding>inflate(inflater, R.layout.activity_add_members, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_add_members, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddMembersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_add_members_0 or a RuntimeException is
        // thrown instead of binding a wrong view.
        if (!"layout/activity_add_members_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddMembersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity.obsEditText
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): StringUtils.isEmpty(activity.obsEditText.get()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): StringUtils.isEmpty(activity.obsEditText.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        /**
         * Activity that receives after-text events; it is replaced on each rebind through
         * setValue.
         */
        private AddAssocMemberActivity value;
        public AfterTextChangedImpl setValue(AddAssocMemberActivity value) {
            this.value = value;
            // Returns null for a null activity so the caller installs no after-text callback
            // instead of one that would fail.
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {

            // Forwards each edit to the activity's afterTextChangedUserKey.
            this.value.afterTextChangedUserKey(arg0);
        }
    }
    static {
        // Sized to the 6 binding entries; the header include fills index 3 inside the root at
        // index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_add_member_header"},
            new int[] {3},
            new int[] { R.layout.include_add_member_header});
        // Views with ids but no binding expressions are located by id: the search icon at index 4
        // and the member list at index 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_search_ic, 4);
        sViewsWithIds.put(R.id.id_member_rv, 5);
    }
}
