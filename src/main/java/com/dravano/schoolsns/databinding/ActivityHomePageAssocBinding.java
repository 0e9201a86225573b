/*
 * Connects activity_home_page_assoc to an activity and a header model. Two click callbacks are
 * built once in the constructor with source ids 1 and 2 and installed only during a full pass. On
 * a click, each reads mActivity at that moment and calls onApplyJoin or onNewMembers, so changing
 * the activity needs no rebind. The header model is observed and forwarded to the included header
 * binding whenever it is set or changes.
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
 * Binds activity_home_page_assoc: header, and a refreshable app bar with the tab bar over the pager.
 */
public class ActivityHomePageAssocBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the header include at 1, the four views found by id at 2 to
        // 5 (refresh layout, app bar, tab bar, pager), and the two clickable texts at 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_refresh, 2);
        sViewsWithIds.put(R.id.id_app_bar, 3);
        sViewsWithIds.put(R.id.id_assoc_tl, 4);
        sViewsWithIds.put(R.id.id_assoc_vp, 5);
    }
    // views
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout idRefresh;
    @NonNull
    public final android.support.design.widget.AppBarLayout idAppBar;
    @NonNull
    public final android.support.design.widget.TabLayout idAssocTl;
    @NonNull
    public final com.dravano.schoolsns.view.NoScrollViewPager idAssocVp;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.AssocHomePageActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mApplyJoinCallback;
    @Nullable
    private final android.view.View.OnClickListener mNewMembersCallback;

    /**
     * The 1 given to super counts the single observed field, the model at id 0. Only the root and
     * the two texts lose their tags, since only they are read through binding tags.
     */
    public ActivityHomePageAssocBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.idAppBar = (android.support.design.widget.AppBarLayout) bindings[3];
        this.idAssocTl = (android.support.design.widget.TabLayout) bindings[4];
        this.idAssocVp = (com.dravano.schoolsns.view.NoScrollViewPager) bindings[5];
        this.idRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView1 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mApplyJoinCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 let _internalCallbackOnClick tell the two texts apart. Both callbacks
        // are built before invalidateAll, so they exist when the first pass installs them.
        mNewMembersCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 0x4 is the only bit that installs the two click callbacks, so they are set during a full
     * pass and at no other time; 0x4 & 0x6 also refreshes the header.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Id 3 stores the activity and 47 sets the header model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.AssocHomePageActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the activity. Nothing in executeBindings reads it, and the click callbacks fetch
     * mActivity when a click arrives, so neither a dirty bit nor a rebind is needed.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.activity.AssocHomePageActivity Activity) {
        this.mActivity = Activity;
    }
    @Nullable
    public com.dravano.schoolsns.activity.AssocHomePageActivity getActivity() {
        return mActivity;
    }
    /**
     * Observes the model under field id 0, replacing any earlier observer, and sets 0x2 so the
     * next pass sends it to the header.
     */
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    /**
     * Only local field id 0 is registered; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Any property change of the model rebinds what reads it.
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * For example, after setHeaderViewModel the bits are 0x2. Then 0x2 & 0x6 is nonzero, so the
     * header updates, and 0x2 & 0x4 is 0, so the click listeners stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView6.setOnClickListener(mApplyJoinCallback);
            this.mboundView7.setOnClickListener(mNewMembersCallback);
        }
        // Brings the header's views up to date in this same pass.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the activity at click time; if none is set, the click is dropped.
        com.dravano.schoolsns.activity.AssocHomePageActivity activity = mActivity;
        if (activity == null) {
            return;
        }
        // Source id 1 is the apply-join text; every other id, which here can only be 2, goes to
        // onNewMembers.
        if (sourceId == 1) {
            activity.onApplyJoin();
        } else {
            activity.onNewMembers();
        }
    }
    @NonNull
    public static ActivityHomePageAssocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomePageAssocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHomePageAssocBinding>inflate(inflater, R.layout.activity_home_page_assoc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomePageAssocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then checks the root tag through bind.
     */
    @NonNull
    public static ActivityHomePageAssocBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_home_page_assoc, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHomePageAssocBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException if the view does not carry this layout's root tag.
     */
    @NonNull
    public static ActivityHomePageAssocBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_home_page_assoc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomePageAssocBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
