/*
 * Connects the views of the activity_school_home layout to three variables: a SchoolHomeActivity,
 * a SchoolModel and a HeaderBarViewModel. The activity's onAddTagClick handler becomes the click
 * listener of one text view, and the school model's name fills another text view. The header model
 * goes to the included header binding. Each setter sets its own bit in mDirtyFlags, and
 * executeBindings clears the flags under the lock and applies each update only when its mask
 * matches. Only the header model is observed (slot 0), so changes inside SchoolModel do not
 * trigger a rebind.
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
 * Binds activity_school_home: header, the school name, its tag layout with an add-tag text
 * (onAddTagClick), the linked-topic block, and the hot, linked and plain user lists.
 */
public class ActivitySchoolHomeBinding extends ViewDataBinding {

    /**
     * Eleven binding slots; the include_header layout sits inside the root (slot 0) and its
     * binding fills slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the line-break layout, the topic and user blocks and the three user lists to
     * slots 4 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_linebeak_layout, 4);
        sViewsWithIds.put(R.id.id_ll_link_topics, 5);
        sViewsWithIds.put(R.id.id_ll_hot_users, 6);
        sViewsWithIds.put(R.id.id_rcv_hot_users, 7);
        sViewsWithIds.put(R.id.id_ll_link_users, 8);
        sViewsWithIds.put(R.id.id_rcv_link_users, 9);
        sViewsWithIds.put(R.id.id_rcv_users, 10);
    }
    // views
    @NonNull
    public final com.dravano.widget.line_layout.LineBreakLayout idLinebeakLayout;
    @NonNull
    public final android.widget.LinearLayout idLlLinkTopics;
    @NonNull
    public final android.widget.LinearLayout idLlHotUsers;
    @NonNull
    public final android.support.v7.widget.RecyclerView idRcvHotUsers;
    @NonNull
    public final android.widget.LinearLayout idLlLinkUsers;
    @NonNull
    public final android.support.v7.widget.RecyclerView idRcvLinkUsers;
    @NonNull
    public final android.support.v7.widget.RecyclerView idRcvUsers;
    /**
     * Root LinearLayout in slot 0, parent of the header include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView1;
    /**
     * Slot 2 shows the school name; slot 3, the next field, gets the add-tag click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.SchoolHomeActivity mActivity;
    /**
     * Not observed: only setSchoolModel marks it dirty, so changing the model's contents in place
     * does not update the name text.
     */
    @Nullable
    private com.dravano.schoolsns.model.SchoolModel mSchoolModel;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // listeners
    private OnClickListenerImpl mActivityOnAddTagClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Fills the eleven slots from the root's tags and the id map, then registers the header
     * binding as contained. It clears the tags of the bound views and schedules the first full
     * bind. The 1 passed to super covers the single observed slot.
     */
    public ActivitySchoolHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.idLinebeakLayout = (com.dravano.widget.line_layout.LineBreakLayout) bindings[4];
        this.idLlHotUsers = (android.widget.LinearLayout) bindings[6];
        this.idLlLinkTopics = (android.widget.LinearLayout) bindings[5];
        this.idLlLinkUsers = (android.widget.LinearLayout) bindings[8];
        this.idRcvHotUsers = (android.support.v7.widget.RecyclerView) bindings[7];
        this.idRcvLinkUsers = (android.support.v7.widget.RecyclerView) bindings[9];
        this.idRcvUsers = (android.support.v7.widget.RecyclerView) bindings[10];
        this.mboundView1 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only the refresh-all bit 0x8. Every mask in executeBindings (0x9, 0xa, 0xc) includes
     * it, so the next pass refreshes all bound views. The header binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any bit set, or while the header binding still has pending work.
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
     * Id 3 sets the activity, 47 the header model and 98 the school model. Any other id returns
     * false without side effects.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.SchoolHomeActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else if (98 == variableId) {
            setSchoolModel((com.dravano.schoolsns.model.SchoolModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass rebuild the add-tag listener; a null activity removes it from
     * the text view.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.activity.SchoolHomeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.SchoolHomeActivity getActivity() {
        return mActivity;
    }
    /**
     * Bit 0x2 refreshes the name text on the next pass. No observer is registered for this model.
     */
    public void setSchoolModel(@Nullable com.dravano.schoolsns.model.SchoolModel SchoolModel) {
        this.mSchoolModel = SchoolModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.SchoolModel getSchoolModel() {
        return mSchoolModel;
    }
    /**
     * Re-points registration slot 0 at the new model, so the previous model's changes no longer
     * arrive. Bit 0x4 then passes the model to the header binding.
     */
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    /**
     * Only slot 0 exists; other ids return false and schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * The changed fieldId is ignored, and true asks the base class for a rebind.
     */
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Any property change of the model rebinds what reads it.
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Takes and clears the flags atomically, then applies each update under its mask. Example:
     * after setSchoolModel alone the flags are 0x2. 0x2 & 0xa is nonzero, so the name text is
     * refreshed, while 0x2 & 0x9 and 0x2 & 0xc are zero, so the listener and the header are left
     * as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.activity.SchoolHomeActivity activity = mActivity;
        com.dravano.schoolsns.model.SchoolModel schoolModel = mSchoolModel;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        android.view.View.OnClickListener activityOnAddTagClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // The single listener object is reused across passes, with setValue replacing its
                // target activity.
                if (activity != null) {
                    // read activity::onAddTagClick
                    activityOnAddTagClickAndroidViewViewOnClickListener = ((mActivityOnAddTagClickAndroidViewViewOnClickListener == null) ? (mActivityOnAddTagClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnAddTagClickAndroidViewViewOnClickListener).setValue(activity);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null school model sets the text to null, which leaves the name view empty, rather
            // than throwing.
            if (schoolModel != null) {
                this.mboundView2.setText(schoolModel.getName());
            } else {
                this.mboundView2.setText(null);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setOnClickListener(activityOnAddTagClickAndroidViewViewOnClickListener);
        }
        // Runs the header binding's pending work in this same pass, after its model was set above.
        executeBindingsOn(mboundView1);
    }
    /**
     * Forwards clicks to onAddTagClick on the stored activity. setValue returns null for a null
     * activity, so the caller installs no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.activity.SchoolHomeActivity value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.activity.SchoolHomeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddTagClick(arg0); 
        }
    }
    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static ActivitySchoolHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates into the optional parent and creates the binding.
     */
    @NonNull
    public static ActivitySchoolHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySchoolHomeBinding>inflate(inflater, R.layout.activity_school_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySchoolHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and hands the root to bind for the tag check.
     */
    @NonNull
    public static ActivitySchoolHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_school_home, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySchoolHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException naming the tag found when the view does not carry this layout's root
     * tag; otherwise builds the binding.
     */
    @NonNull
    public static ActivitySchoolHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_school_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySchoolHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): schoolModel
        flag 2 (0x4L): headerViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
