/*
 * Connects the views of the activity_release_post layout to two variables: a ReleasePostActivity
 * and a HeaderBarViewModel. The activity's insertSectionClick, insertImageClick and addTopicClick
 * handlers are wrapped as click listeners on three text views. The header model is passed on to
 * the included header binding. Setters record a bit in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose mask matches. The header model is observed through registration slot 0, so its
 * property changes also set the header bit.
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
 * Binds activity_release_post: header, block, title, rich editor and topics, then a tool row whose
 * texts call insertSectionClick, insertImageClick and addTopicClick, and the save box.
 */
public class ActivityReleasePostBinding extends ViewDataBinding {

    /**
     * Sized to the ten binding slots. It records that the include_header layout sits inside the
     * root view (slot 0), and that its binding fills slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 5 to 9, so mapBindings can place these id-only views into the
     * bindings array as well.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_et_block, 5);
        sViewsWithIds.put(R.id.id_title_et, 6);
        sViewsWithIds.put(R.id.id_content_et, 7);
        sViewsWithIds.put(R.id.id_rcv_topics, 8);
        sViewsWithIds.put(R.id.id_cb_save, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView idEtBlock;
    @NonNull
    public final android.widget.EditText idTitleEt;
    @NonNull
    public final com.dravano.widget.richEditor.CustomRichEditor idContentEt;
    @NonNull
    public final android.support.v7.widget.RecyclerView idRcvTopics;
    @NonNull
    public final android.widget.CheckBox idCbSave;
    /**
     * Root LinearLayout in slot 0; it is the parent the header include is registered under.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included header layout. It receives the header model, is invalidated with
     * this binding and has its pending work run at the end of each pass here.
     */
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView1;
    /**
     * Slots 2, 3 and 4 in order: these text views receive the section, image and topic click
     * listeners respectively.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.ReleasePostActivity mActivity;
    /**
     * Observed through registration slot 0, so changes to it reach onFieldChange.
     */
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeadViewModel;
    // listeners
    private OnClickListenerImpl mActivityInsertSectionClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityInsertImageClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityAddTopicClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Builds the bindings array from the root's tags and the id map, then casts each slot to its
     * view type. It registers the header binding as contained and clears the tags of the bound
     * views. The final invalidateAll schedules the first full bind. The 1 passed to super is the
     * number of observable slots, which matches the single header registration.
     */
    public ActivityReleasePostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.idCbSave = (android.widget.CheckBox) bindings[9];
        this.idContentEt = (com.dravano.widget.richEditor.CustomRichEditor) bindings[7];
        this.idEtBlock = (android.widget.TextView) bindings[5];
        this.idRcvTopics = (android.support.v7.widget.RecyclerView) bindings[8];
        this.idTitleEt = (android.widget.EditText) bindings[6];
        this.mboundView1 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4. Each mask in executeBindings includes that bit (0x5 and
     * 0x6), so the next pass refreshes every bound view. The header binding is invalidated as
     * well, before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags begins as -1 (every bit set) at field init; this narrows it to the
                // single refresh-all bit during construction.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit is set here, or while the header binding still has work. The lock
     * is released before the header is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter: 3 sets the activity and 44 sets the header
     * model. Any other id returns false and changes nothing. A non-null object of the wrong type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.ReleasePostActivity) variable);
        }
        else if (44 == variableId) {
            setHeadViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and sets bit 0x1, so the three click listeners are rebuilt on the next
     * pass. It then notifies id 3 and asks for a rebind. A null activity leaves the three text
     * views without listeners after that pass.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.activity.ReleasePostActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.ReleasePostActivity getActivity() {
        return mActivity;
    }
    /**
     * Moves the slot 0 observer to the new model before storing it, so the old model's changes
     * stop reaching onFieldChange. Bit 0x2 then makes the next pass hand the new model to the
     * header binding.
     */
    public void setHeadViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeadViewModel) {
        updateRegistration(0, HeadViewModel);
        this.mHeadViewModel = HeadViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeadViewModel() {
        return mHeadViewModel;
    }

    /**
     * Slot 0 is the only registered slot. Any other id returns false, which asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId is not inspected, so every property of the model counts. Returning true makes the
     * base class schedule a pass.
     */
    private boolean onChangeHeadViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeadViewModel, int fieldId) {
        // Any property change of the model rebinds what reads it.
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setter that runs during this pass leaves
     * its bit for the next one. Example: after only setActivity the flags are 0x1; 0x1 & 0x5 is
     * nonzero, so the listeners are rebuilt and set on the three text views, while 0x1 & 0x6 is
     * zero, so the header is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once into locals gives the whole pass a single value for each
        // variable.
        com.dravano.schoolsns.activity.ReleasePostActivity activity = mActivity;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headViewModel = mHeadViewModel;
        android.view.View.OnClickListener activityInsertSectionClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityInsertImageClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityAddTopicClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // The listener object is created on first use and then reused, with setValue
                // swapping its target. While the activity is null the local stays null, and the
                // text view's listener is cleared below.
                if (activity != null) {
                    // read activity::insertSectionClick
                    activityInsertSectionClickAndroidViewViewOnClickListener = ((mActivityInsertSectionClickAndroidViewViewOnClickListener == null) ? (mActivityInsertSectionClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityInsertSectionClickAndroidViewViewOnClickListener).setValue(activity);
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                if (activity != null) {
                    // read activity::insertImageClick
                    activityInsertImageClickAndroidViewViewOnClickListener = ((mActivityInsertImageClickAndroidViewViewOnClickListener == null) ? (mActivityInsertImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityInsertImageClickAndroidViewViewOnClickListener).setValue(activity);
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                if (activity != null) {
                    // read activity::addTopicClick
                    activityAddTopicClickAndroidViewViewOnClickListener = ((mActivityAddTopicClickAndroidViewViewOnClickListener == null) ? (mActivityAddTopicClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityAddTopicClickAndroidViewViewOnClickListener).setValue(activity);
                }
        }
        // Runs when the header model changed (0x2) or on a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setHeaderViewModel(headViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setOnClickListener(activityInsertSectionClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setOnClickListener(activityInsertImageClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView4.setOnClickListener(activityAddTopicClickAndroidViewViewOnClickListener);
        }
        // Runs the header binding's pending work now, right after its model was passed on, rather
        // than leaving it for a later frame.
        executeBindingsOn(mboundView1);
    }
    /**
     * Forwards a click to the activity held in value. setValue returns null for a null activity,
     * so no listener is installed that could call through a null target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.activity.ReleasePostActivity value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.activity.ReleasePostActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.insertSectionClick(arg0); 
        }
    }
    /**
     * Same pattern as the first listener, forwarding to insertImageClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.activity.ReleasePostActivity value;
        public OnClickListenerImpl1 setValue(com.dravano.schoolsns.activity.ReleasePostActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.insertImageClick(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding to addTopicClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.activity.ReleasePostActivity value;
        public OnClickListenerImpl2 setValue(com.dravano.schoolsns.activity.ReleasePostActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addTopicClick(arg0); 
        }
    }
    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static ActivityReleasePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout into the optional parent and create the binding.
     */
    @NonNull
    public static ActivityReleasePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReleasePostBinding>inflate(inflater, R.layout.activity_release_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReleasePostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then validates and wraps the new root via bind.
     */
    @NonNull
    public static ActivityReleasePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_release_post, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReleasePostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException naming the tag found when the view does not carry this layout's root
     * tag; otherwise wraps it in a new binding.
     */
    @NonNull
    public static ActivityReleasePostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_release_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReleasePostBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): headViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
