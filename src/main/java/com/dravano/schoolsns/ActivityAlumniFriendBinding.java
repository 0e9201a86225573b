/*
 * Connects the friends/alumni search screen layout to a FriendAlumniActivity and a
 * HeaderBarViewModel. Setters and change callbacks OR bits into mDirtyFlags under the object lock
 * and then request a rebind. executeBindings swaps the flags for zero and pushes only the parts
 * whose bits are set: the search text and clear-icon visibility, the text watcher, the included
 * header's view model and the clear-icon click listener. Text typed into the search field flows
 * back through an inverse listener into the activity's obsEditText, and a click on the clear icon
 * calls the activity's clearTextClick. The inflate and bind factories create instances and require
 * the root view to carry this layout's tag.
 */
package com.dravano.schoolsns;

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

import com.dravano.schoolsns.activity.FriendAlumniActivity;
import com.dravano.schoolsns.databinding.IncludeHeaderBinding;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * Implementing the callback Listener lets the shared OnClickListener in mCallback route clicks
 * back to _internalCallbackOnClick.
 */
public class ActivityAlumniFriendBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily in executeBindings and then reused, pointed at the current activity on each
     * rebind that rebuilds the watcher.
     */
    private AfterTextChangedImpl mAfterTextChanged;
    @Nullable
    private FriendAlumniActivity mActivity;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    /**
     * Inverse binding: carries edits made in the EditText back into the activity's obsEditText.
     */
    private InverseBindingListener idSearchKeyTvAttrChanged;
    /**
     * Bit meanings: 1 obsEditText content changed, 2 header view model set or changed, 4 activity
     * set, 8 full invalidate. The constructor starts it at -1 (all bits), and invalidateAll then
     * narrows it to 8.
     */
    private long mDirtyFlags;
    @NonNull
    public final BaseRecyclerView idFriendsAlumniRv;
    @NonNull
    public final ImageView idSearchIc;
    @NonNull
    public final EditText idSearchKeyTv;
    @Nullable
    private final IncludeHeaderBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final ImageView mboundView2;
    @Nullable
    private final OnClickListener mCallback;

    /**
     * Forwards each after-text-changed event to the activity's afterTextChangedUserKey.
     */
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private FriendAlumniActivity value;

        /**
         * Returning null for a null activity means the caller installs no after-text callback
         * instead of one that would dereference null.
         */
        public AfterTextChangedImpl setValue(FriendAlumniActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Assumes value is non-null, which holds because executeBindings only hands this object
         * out after setValue received a non-null activity.
         */
        public void afterTextChanged(Editable arg0) {
            this.value.afterTextChangedUserKey(arg0);
        }
    }

    static {
        // Six views in total: index 0 is the root LinearLayout, 1 the search EditText, 2 the clear
        // icon, 3 the included header, and 4 and 5 are located by id. These indices match the
        // casts in the constructor.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{3}, new int[]{R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_search_ic, 4);
        sViewsWithIds.put(R.id.id_friends_alumni_rv, 5);
    }

    public ActivityAlumniFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Reads the field's current text and stores it in obsEditText only when both the activity
        // and its field exist; otherwise the edit is not stored anywhere.
        this.idSearchKeyTvAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String idSearchKeyTvBoundValue = TextViewBindingAdapter.getTextString(ActivityAlumniFriendBinding.this.idSearchKeyTv);
                FriendAlumniActivity mActivity = ActivityAlumniFriendBinding.this.mActivity;
                boolean activityJavaLangObjectNull = mActivity != null;
                if (activityJavaLangObjectNull) {
                    ObservableField<String> obsEditText = mActivity.obsEditText;
                    boolean activityObsEditTextJavaLangObjectNull = obsEditText != null;
                    if (activityObsEditTextJavaLangObjectNull) {
                        obsEditText.set(idSearchKeyTvBoundValue);
                    }
                }
            }
        };
        this.mDirtyFlags = -1;
        // mapBindings walks the view tree and fills the array by the indices declared in sIncludes
        // and sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idFriendsAlumniRv = (BaseRecyclerView) bindings[5];
        this.idSearchIc = (ImageView) bindings[4];
        this.idSearchKeyTv = (EditText) bindings[1];
        // Clears the tag used to locate this view during mapping.
        this.idSearchKeyTv.setTag(null);
        this.mboundView0 = (IncludeHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A single callback with source id 1; _internalCallbackOnClick ignores the id because only
        // one view uses it.
        this.mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites the flags with exactly 8 rather than OR-ing, which is enough because every mask
     * in executeBindings includes bit 8, so all bindings run.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this binding's own flags are non-zero or the included header still has work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller can tell the variable
     * was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((FriendAlumniActivity) variable);
        } else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * obsEditText is not registered here; bit 4 makes the next executeBindings re-register it
     * under slot 0.
     */
    public void setActivity(@Nullable FriendAlumniActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public FriendAlumniActivity getActivity() {
        return this.mActivity;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Slot 1 listens on the view model so its changes reach onFieldChange case 1; registering
        // a new object also detaches the previous one.
        updateRegistration(1, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return this.mHeaderViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for obsEditText and 1 for the header
     * view model.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActivityObsEditText((ObservableField) object, fieldId);
            case 1:
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeActivityObsEditText(ObservableField<String> ObsEditText, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the binding dirty; other field ids are
        // reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String activityObsEditTextGet = null;
        int clearIconVisibility = 0;
        TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
        // Taking and clearing the flags inside one lock means changes arriving during the bind set
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FriendAlumniActivity Activity = this.mActivity;
        HeaderBarViewModel HeaderViewModel = this.mHeaderViewModel;
        // Mask 13 = 8|4|1: runs on invalidate, a new activity, or a change in the search text.
        // Re-registering slot 0 each time follows whichever obsEditText the current activity holds
        // and detaches when there is none.
        if ((13 & dirtyFlags) != 0) {
            ObservableField<String> ObsEditText = null;
            if (Activity != null) {
                ObsEditText = Activity.obsEditText;
            }
            updateRegistration(0, ObsEditText);
            if (ObsEditText != null) {
                activityObsEditTextGet = ObsEditText.get();
            }
            boolean searchTextBlank = StringUtils.isBlank(activityObsEditTextGet);
            if ((13 & dirtyFlags) != 0) {
                // bits 32 / 16 record whether the search text is blank
                if (searchTextBlank) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Blank text hides the clear icon with View.GONE (8); any other text shows it with
            // View.VISIBLE (0).
            if (searchTextBlank) {
                clearIconVisibility = 8;
            } else {
                clearIconVisibility = 0;
            }
            // Mask 12 = 8|4: the watcher is rebuilt only on invalidate or a new activity, not on
            // each text change; with a null activity afterTextChanged stays null.
            if (!((12 & dirtyFlags) == 0 || Activity == null)) {
                AfterTextChangedImpl afterTextChangedImpl;
                if (this.mAfterTextChanged == null) {
                    afterTextChangedImpl = new AfterTextChangedImpl();
                    this.mAfterTextChanged = afterTextChangedImpl;
                } else {
                    afterTextChangedImpl = this.mAfterTextChanged;
                }
                afterTextChanged = afterTextChangedImpl.setValue(Activity);
            }
        }
        if ((13 & dirtyFlags) != 0) {
            // Pushes the stored text into the field and applies the clear-icon visibility computed
            // above.
            TextViewBindingAdapter.setText(this.idSearchKeyTv, activityObsEditTextGet);
            this.mboundView2.setVisibility(clearIconVisibility);
        }
        if ((12 & dirtyFlags) != 0) {
            // Installs one watcher that calls both the activity callback and the inverse listener,
            // so typed text reaches obsEditText.
            TextViewBindingAdapter.setTextWatcher(this.idSearchKeyTv, null, null, afterTextChanged, this.idSearchKeyTvAttrChanged);
        }
        // Mask 10 = 8|2: the header view model is forwarded only when it was set, changed or
        // invalidated.
        if ((10 & dirtyFlags) != 0) {
            this.mboundView0.setHeaderViewModel(HeaderViewModel);
        }
        // The click listener never changes, so it is attached only on a full invalidate.
        if ((8 & dirtyFlags) != 0) {
            this.mboundView2.setOnClickListener(this.mCallback);
        }
        // Runs the header's own pending bindings after its view model has been handed over.
        executeBindingsOn(this.mboundView0);
    }

    /**
     * A null activity makes the click a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        FriendAlumniActivity mActivity = this.mActivity;
        boolean activityJavaLangObjectNull = mActivity != null;
        if (activityJavaLangObjectNull) {
            mActivity.clearTextClick(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityAlumniFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlumniFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAlumniFriendBinding) DataBindingUtil.inflate(inflater, R.layout.activity_friends_alumni, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAlumniFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlumniFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.activity_friends_alumni, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAlumniFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlumniFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted; any other view throws a
        // RuntimeException that quotes its tag.
        if ("layout/activity_friends_alumni_0".equals(view.getTag())) {
            return new ActivityAlumniFriendBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
