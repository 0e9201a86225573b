/*
 * Connects the conversation screen's layout to a ConversationActivity and a HeaderBarViewModel,
 * with the header drawn by an included child binding. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, passes the header
 * view model to the child, and shows the clear image (mboundView1) only when activity.obsEditText
 * is not blank. Clicks on it go to activity.clearTextClick. invalidateAll, hasPendingBindings and
 * executeBindings each also act on the child, so the header is refreshed in the same pass.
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
import com.dravano.schoolsns.activity.ConversationActivity;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivityConversationBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the root at slot 0 includes include_header, whose binding is placed in slot
        // 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {2},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        // Slots 3 to 8 hold views that have an id but no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_friend_header_appbar, 3);
        sViewsWithIds.put(R.id.id_search_ic, 4);
        sViewsWithIds.put(R.id.id_search_key_tv, 5);
        sViewsWithIds.put(R.id.id_tv_unfamiliar_msg, 6);
        sViewsWithIds.put(R.id.id_iv_blue_point, 7);
        sViewsWithIds.put(R.id.id_conversation_rc, 8);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView idConversationRc;
    @NonNull
    public final android.support.design.widget.AppBarLayout idFriendHeaderAppbar;
    @NonNull
    public final android.widget.ImageView idIvBluePoint;
    @NonNull
    public final android.widget.ImageView idSearchIc;
    @NonNull
    public final android.widget.EditText idSearchKeyTv;
    @NonNull
    public final android.widget.TextView idTvUnfamiliarMsg;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The included header binding, not a plain view; the root LinearLayout is mboundView01.
     */
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView0;
    // variables
    @Nullable
    private ConversationActivity mActivity;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    /**
     * Created lazily and reused; each bind only swaps the activity it forwards to.
     */
    private OnClickListenerImpl mClearTextClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityConversationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for activity.obsEditText and 1 for the header view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.idConversationRc = (android.support.v7.widget.RecyclerView) bindings[8];
        this.idFriendHeaderAppbar = (android.support.design.widget.AppBarLayout) bindings[3];
        this.idIvBluePoint = (android.widget.ImageView) bindings[7];
        this.idSearchIc = (android.widget.ImageView) bindings[4];
        this.idSearchKeyTv = (android.widget.EditText) bindings[5];
        this.idTvUnfamiliarMsg = (android.widget.TextView) bindings[6];
        this.mboundView0 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[2];
        // Makes the include a child of this binding, so its rebinds run through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so the first full bind also redraws the header.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((ConversationActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable ConversationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ConversationActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Observing the model at slot 1 means later property changes set flag 0x2 through
        // onChangeHeaderViewModel and the new model reaches the header on the next bind.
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
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsEditText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObsEditText(android.databinding.ObservableField<java.lang.String> ActivityObsEditText, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable name initializations
        com.dravano.schoolsns.activity.ConversationActivity activity = mActivity;
        // The header model is read once so every use in this pass sees the same object.
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        // activity.obsEditText
        android.databinding.ObservableField<java.lang.String> activityObsEditText = null;
        // StringUtils.isBlank(activity.obsEditText.get()) ? View.GONE : View.VISIBLE
        int VISIBLIEOrGONE = 0;
        // activity.clearTextClick
        android.view.View.OnClickListener activityClearTextClick = null;
        // StringUtils.isBlank(activity.obsEditText.get())
        boolean StringUtilsIsBlankActivityObsEditTextGet = false;
        // activity.obsEditText.get()
        java.lang.String activityObsEditTextGet = null;

        // 0xd is 0x1, 0x4 and 0x8: the text changed, the activity changed, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (activity != null) {
                    // read activity.obsEditText
                    activityObsEditText = activity.obsEditText;
                }
                // Moves observation at slot 0 to the current field; a null field leaves nothing
                // observed there.
                updateRegistration(0, activityObsEditText);


                if (activityObsEditText != null) {
                    // read activity.obsEditText.get()
                    activityObsEditTextGet = activityObsEditText.get();
                }
                // read StringUtils.isBlank(activity.obsEditText.get())
                StringUtilsIsBlankActivityObsEditTextGet = com.dravano.schoolsns.utils.StringUtils.isBlank(activityObsEditTextGet);
            // Records the blank-test branch in flags 0x10 and 0x20; these bits go only into the
            // local copy.
            if((dirtyFlags & 0xdL) != 0) {
                if(StringUtilsIsBlankActivityObsEditTextGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read StringUtils.isBlank(activity.obsEditText.get()) ? View.GONE : View.VISIBLE
                VISIBLIEOrGONE = ((StringUtilsIsBlankActivityObsEditTextGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xcL) != 0) {



                // The activity's clearTextClick is wrapped in the reused OnClickListenerImpl; with
                // no activity the listener stays null.
                if (activity != null) {
                    // read activity.clearTextClick
                    activityClearTextClick = (((mClearTextClickListener == null) ? (mClearTextClickListener = new OnClickListenerImpl()) : mClearTextClickListener).setValue(activity));
                }
        }
        // 0xa is 0x2 and 0x8: the header model changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener, when there is no activity, removes any earlier click handler.
            this.mboundView1.setOnClickListener(activityClearTextClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(VISIBLIEOrGONE);
        }
        // Runs the child's pending bindings now, after its view model was set above, so the header
        // updates in this same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Impl
    public static class OnClickListenerImpl implements android.view.View.OnClickListener  {
        private ConversationActivity value;
        /**
         * Returns null for a null activity, so the view gets no listener instead of one with no
         * target.
         */
        public OnClickListenerImpl setValue(ConversationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the bound activity, which setValue guarantees is not null
            // while this listener is in use.
            this.value.clearTextClick(arg0);        }
    }
    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the conversation layout; the cast matches the type DataBindingUtil returns for it.
        return (ActivityConversationBinding)DataBindingUtil.<ActivityConversationBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_conversation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root tag check in bind applies.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_conversation, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConversationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_conversation carries this tag; a view from any other layout is
        // rejected with its actual tag in the message.
        if (!"layout/activity_conversation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConversationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity.obsEditText
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): StringUtils.isBlank(activity.obsEditText.get()) is false
        flag 5 (0x20L): StringUtils.isBlank(activity.obsEditText.get()) is true
    flag mapping end*/
}
