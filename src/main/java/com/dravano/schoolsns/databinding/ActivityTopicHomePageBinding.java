/*
 * Binds the topic home page. It places the root, the included header, the topic-name text, the
 * related-topic row, the tab bar, the pager and two clickable texts into slots. The topic name
 * comes from the activity's obsTopicModel when that holds a value, and from the topicModel
 * variable otherwise. The header view model is passed to the include. Setters and observer
 * callbacks OR bits into mDirtyFlags and request a rebind, executeBindings updates only the views
 * whose masks those bits hit, and the two text clicks return through _internalCallbackOnClick and
 * go to the activity by source id.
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
 * Binds activity_topic_home_page: header, the topic name, the related-topic row, the tab bar and
 * the pager.
 */
public class ActivityTopicHomePageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 includes include_header, which is bound into slot 1; there are 8 slots in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
        // Views with ids take slots 3 to 5; the texts in slots 2, 6 and 7 have no id and are
        // reached only through their fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_ll_ext_topics, 3);
        sViewsWithIds.put(R.id.id_topic_tl, 4);
        sViewsWithIds.put(R.id.id_topic_vp, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout idLlExtTopics;
    @NonNull
    public final android.support.design.widget.TabLayout idTopicTl;
    @NonNull
    public final android.support.v4.view.ViewPager idTopicVp;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Click listeners with source ids 1 and 2, created once in the constructor; each one forwards
     * to _internalCallbackOnClick with its id.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_tag.activity.TopicHomePageActivity mActivity;
    /**
     * The topic set from outside; it is shown only while activity.obsTopicModel is missing or
     * holds null.
     */
    @Nullable
    private com.dravano.schoolsns.model.custom.TopicModel mTopicModel;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * 2 observable slots: 0 for the header view model, 1 for activity.obsTopicModel.
     */
    public ActivityTopicHomePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.idLlExtTopics = (android.widget.LinearLayout) bindings[3];
        this.idTopicTl = (android.support.design.widget.TabLayout) bindings[4];
        this.idTopicVp = (android.support.v4.view.ViewPager) bindings[5];
        this.mboundView1 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 0x8 is the full-rebind bit: it is in both masks 0xc and 0x1b, and it alone gates the click
     * listeners, so only a full invalidate attaches them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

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
     * Ids 3, 47 and 120 map to the activity, header view model and topic model setters; other ids
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_tag.activity.TopicHomePageActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else if (120 == variableId) {
            setTopicModel((com.dravano.schoolsns.model.custom.TopicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in mask 0x1b, so a new activity's obsTopicModel is re-read and the topic name is
     * set again. The click routing needs no rebind, because the callbacks read mActivity when
     * clicked.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.module_tag.activity.TopicHomePageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_tag.activity.TopicHomePageActivity getActivity() {
        return mActivity;
    }
    /**
     * Bit 0x2 refreshes the topic name. The model itself is not registered as an observable, so
     * changes inside it show only after this setter or another rebind runs.
     */
    public void setTopicModel(@Nullable com.dravano.schoolsns.model.custom.TopicModel TopicModel) {
        this.mTopicModel = TopicModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.custom.TopicModel getTopicModel() {
        return mTopicModel;
    }
    /**
     * Moves the slot-0 observer to the new model and marks 0x4, so the header include gets the
     * model on the next pass.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
            case 1 :
                return onChangeActivityObsTopicModel((android.databinding.ObservableField<com.dravano.schoolsns.model.custom.TopicModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Any property change of the model rebinds what reads it.
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Only a whole-value set, fieldId 0, marks 0x10; other ids return false.
     */
    private boolean onChangeActivityObsTopicModel(android.databinding.ObservableField<com.dravano.schoolsns.model.custom.TopicModel> ActivityObsTopicModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so changes that arrive mid-pass schedule another
     * pass. Example: the activity sets obsTopicModel, which gives 0x10. 0x10 & 0x1b is non-zero,
     * so the name is re-read and set. 0x10 & 0xc and 0x10 & 0x8 are zero, so the header and the
     * clicks stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.custom.TopicModel topicModel = mTopicModel;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setHeaderViewModel(headerViewModel);
        }
        com.dravano.schoolsns.module_tag.activity.TopicHomePageActivity activity = mActivity;
        if ((dirtyFlags & 0x1bL) != 0) {
            // the topic loaded by the activity (activity.obsTopicModel) stands before the one set at creation
            android.databinding.ObservableField<com.dravano.schoolsns.model.custom.TopicModel> activityObsTopicModel = activity != null ? activity.obsTopicModel : null;
            // Points the slot-1 observer at the current obsTopicModel, or drops it when there is
            // no activity or field.
            updateRegistration(1, activityObsTopicModel);
            // When the field holds null, topicModel keeps the variable's value, so clearing the
            // field shows the variable's name again rather than empty text.
            if (activityObsTopicModel != null && activityObsTopicModel.get() != null) {
                topicModel = activityObsTopicModel.get();
            }
        }
        // The callbacks never change and look up the activity at click time, so they are attached
        // only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // When neither source holds a topic, the text is cleared.
            if (topicModel != null) {
                this.mboundView2.setText(topicModel.getTopicName());
            } else {
                this.mboundView2.setText(null);
            }
        }
        // Binds the included header in this same pass, after its model was set above.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mActivity at click time, so a click with no activity set does nothing. Source id
        // 1, the text in slot 6, calls toPublishEssay; any other id, here only 2 from slot 7,
        // calls switchBrowse.
        com.dravano.schoolsns.module_tag.activity.TopicHomePageActivity activity = mActivity;
        if ((activity) != (null)) {
            if (sourceId == 1) {
                activity.toPublishEssay();
            } else {
                activity.switchBrowse();
            }
        }
    }
    @NonNull
    public static ActivityTopicHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTopicHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTopicHomePageBinding>inflate(inflater, R.layout.activity_topic_home_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTopicHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTopicHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds.
        return bind(inflater.inflate(R.layout.activity_topic_home_page, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTopicHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTopicHomePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose plain tag is not this layout's marker, with a RuntimeException.
        if (!"layout/activity_topic_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTopicHomePageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): topicModel
        flag 2 (0x4L): headerViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): activity.obsTopicModel
    flag mapping end*/
}
