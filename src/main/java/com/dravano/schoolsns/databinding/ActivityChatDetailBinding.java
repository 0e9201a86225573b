/*
 * Binds the chat-detail screen: a root LinearLayout that holds an included header layout, a
 * swipe-refresh container, a RecyclerView and a chat keyboard widget, with the last three exposed
 * by id. The only data passing through this binding is the header view model, which is observed in
 * listener slot 0 and forwarded to the included header binding on each pass. Dirty bits here cover
 * the header model and full invalidation. invalidateAll and hasPendingBindings also reach into the
 * included binding so the two stay in step. The activity variable is only stored and returned.
 */
package com.dravano.schoolsns.databinding;

import android.view.View;

public class ActivityChatDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots in total. The include_header layout is mapped into slot 1
        // inside the root at slot 0, and slot 1 receives its binding object rather than a view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] { com.dravano.schoolsns.R.layout.include_header});
        // The views found by id take slots 2 to 4 of the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_swipe_refresh, 2);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_chat_list_rc, 3);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_chat_msg_input_box, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView idChatListRc;
    @android.support.annotation.NonNull
    public final org.kymjs.chat.widget.KJChatKeyboard idChatMsgInputBox;
    @android.support.annotation.NonNull
    public final android.support.v4.widget.SwipeRefreshLayout idSwipeRefresh;
    @android.support.annotation.Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView01;
    // variables
    @android.support.annotation.Nullable
    private com.dravano.schoolsns.activity.ChatDetailActivity mActivity;
    @android.support.annotation.Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    private long mDirtyFlags = -1L;

    public ActivityChatDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Reserves one listener slot, used by the header view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idChatListRc = (android.support.v7.widget.RecyclerView) bindings[3];
        this.idChatMsgInputBox = (org.kymjs.chat.widget.KJChatKeyboard) bindings[4];
        this.idSwipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView0 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        // Makes this binding the header binding's container, so the header's own rebind requests
        // are routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit and lies inside the 0x5 mask, so the next pass
                // re-sends the header model even if it did not change.
                mDirtyFlags = 0x4L;
        }
        // The header binding keeps its own dirty bits, so it has to be invalidated separately for
        // its views to refresh when executeBindingsOn runs.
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
        // Work pending only in the header still counts, because this binding's pass is what runs
        // it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The activity is accepted under id 3 and the header model under id 47. Other ids return
        // false.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.ChatDetailActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@android.support.annotation.Nullable com.dravano.schoolsns.activity.ChatDetailActivity Activity) {
        // Only stores the reference: no dirty bit is set and executeBindings does not read it.
        this.mActivity = Activity;
    }
    @android.support.annotation.Nullable
    public com.dravano.schoolsns.activity.ChatDetailActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@android.support.annotation.Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Registering before storing moves the listener from the old model to the new one, and a
        // null model drops the slot-0 listener.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces id 47 to listeners on this binding, then requests a pass that forwards the new
        // model to the header.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered here, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Only a whole-object change, reported with field id 0, sets 0x1. Other field ids return
        // false and request nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so bits set during the pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        // 0x5 means the header-model bit or the invalidate bit is set. For example, after
        // setHeaderViewModel alone dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the model is
        // passed down.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setHeaderViewModel(headerViewModel);
        }
        // Runs on every pass, even when no bit here was set, so changes pending only inside the
        // header binding are applied too.
        executeBindingsOn(mboundView0);
    }
    @android.support.annotation.NonNull
    public static ActivityChatDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityChatDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityChatDetailBinding) android.databinding.DataBindingUtil.inflate(inflater, com.dravano.schoolsns.R.layout.activity_chat_detail, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityChatDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityChatDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then routes through bind so the tag check
        // below still applies.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_chat_detail, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityChatDetailBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityChatDetailBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root that was not inflated from activity_chat_detail, before any view is
        // cast.
        if (!"layout/activity_chat_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
