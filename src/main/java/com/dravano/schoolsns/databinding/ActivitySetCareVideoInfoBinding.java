/*
 * Connects the care video info layout to its data. The constructor pulls the root, title field,
 * cover image, edit-cover text and included header out of the inflated tree, and the static bind
 * and inflate helpers are the entry points. Setters and observable callbacks only record changes
 * as bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and applies only the affected parts. That pass forwards the header view model into the included
 * header binding and loads the activity's observable cover string into the circle image. Clicks on
 * the edit-cover text are routed to the activity's onEditCoverClick.
 */
package com.dravano.schoolsns.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.dravano.schoolsns.module_video.activity.SetCareVideoInfoActivity;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivitySetCareVideoInfoBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one included header layout, whose binding lands at index 3 of
        // the five-entry bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_setting_care_video_header"},
            new int[] {3},
            new int[] {com.dravano.schoolsns.R.layout.include_setting_care_video_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title EditText has an id but no expression, so it is only looked up by id and
        // exposed at index 4.
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_et_title, 4);
    }
    // views
    @NonNull
    public final android.widget.EditText idEtTitle;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeSettingCareVideoHeaderBinding headerBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.dravano.schoolsns.view.CircleImageView coverImage;
    @NonNull
    private final android.widget.TextView editCoverText;
    // variables
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private SetCareVideoInfoActivity mActivity;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Passes 2 to the superclass as the number of observable slots: slot 0 watches the activity's
     * cover field and slot 1 the header view model. Views that take expressions get their tags
     * cleared after lookup. The click callback is created with source id 1, the only id in use,
     * and invalidateAll at the end schedules the first full binding pass.
     */
    public ActivitySetCareVideoInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idEtTitle = (android.widget.EditText) bindings[4];
        this.headerBinding = (com.dravano.schoolsns.databinding.IncludeSettingCareVideoHeaderBinding) bindings[3];
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (com.dravano.schoolsns.view.CircleImageView) bindings[1];
        this.coverImage.setTag(null);
        this.editCoverText = (android.widget.TextView) bindings[2];
        this.editCoverText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x8, which every mask in executeBindings includes (0xd, 0xa and 0x8),
     * so the next pass rebinds the header, the cover image and the click listener. The included
     * header is invalidated too, so it refreshes in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work while any local bit is set, or while the included header still has its own
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable id 3 to setActivity and id 47 to setHeaderViewModel. Any other id is left
     * alone and false is returned, telling the caller this layout has no such variable. A value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((SetCareVideoInfoActivity) variable);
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
     * Sets bit 0x4, which falls inside mask 0xd, so the next pass rereads obsVideoCover from the
     * new activity and reloads the cover image. The click callback reads mActivity at click time,
     * so it follows the new value without a rebind.
     */
    public void setActivity(@Nullable SetCareVideoInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public SetCareVideoInfoActivity getActivity() {
        return mActivity;
    }
    /**
     * updateRegistration points observable slot 1 at the new view model so its change events reach
     * onChangeHeaderViewModel. Bit 0x2 then makes the next pass hand the model to the included
     * header.
     */
    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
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

    /**
     * Dispatches on the slot number given at registration: 0 for the cover field and 1 for the
     * header view model. A true result means a bit was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsVideoCover((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with fieldId 0 sets bit 0x1; any other field id returns false and marks
     * nothing.
     */
    private boolean onChangeActivityObsVideoCover(android.databinding.ObservableField<java.lang.String> ActivityObsVideoCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }
    /**
     * Only fieldId 0 marks the header view model dirty with 0x2; changes reported under other ids
     * are ignored here.
     */
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so bits set while the pass runs are kept for a
     * later pass. For example, after setActivity alone the copy is 0x4. Because 0x4 & 0xd is
     * nonzero, the cover is reread and rebound. Because 0x4 & 0xa and 0x4 & 0x8 are zero, the
     * header and the click listener are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        android.databinding.ObservableField<java.lang.String> activityObsVideoCover = null;
        // variables
        SetCareVideoInfoActivity activity = mActivity;
        HeaderBarViewModel headerViewModel = mHeaderViewModel;
        java.lang.String activityObsVideoCoverGet = null;

        // Mask 0xd covers the cover field, the activity and invalidateAll. The slot 0 registration
        // is redone each time, so it follows whichever field the current activity holds. A null
        // activity or field leaves the cover string null.
        if ((dirtyFlags & 0xdL) != 0) {

                if (activity != null) {
                    // read activity.obsVideoCover
                    activityObsVideoCover = activity.obsVideoCover;
                }
                this.updateRegistration(0, activityObsVideoCover);

                if (activityObsVideoCover != null) {
                    activityObsVideoCoverGet = activityObsVideoCover.get();
                }
        }
        // expressions
        if ((dirtyFlags & 0xaL) != 0) {

            this.headerBinding.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Every argument except the view and the cover string is null or false here.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.coverImage, activityObsVideoCoverGet, (android.graphics.drawable.Drawable) null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
        // The click listener is attached only on a full pass, since callback never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.editCoverText.setOnClickListener(callback);
        }
        // Runs the included header's own pending bindings after this layout's, so its view model
        // update takes effect in the same pass.
        executeBindingsOn(headerBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        SetCareVideoInfoActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // With no activity bound the click is dropped; otherwise it is forwarded to
        // onEditCoverClick on whatever activity is current at click time.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.onEditCoverClick();
        }
    }
    /**
     * The inflate overloads without a component argument use the default component from
     * DataBindingUtil.
     */
    public static ActivitySetCareVideoInfoBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which inflates the layout and attaches it to root only when
     * attachToRoot is true.
     */
    public static ActivitySetCareVideoInfoBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySetCareVideoInfoBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_set_care_video_info, root, attachToRoot, bindingComponent);
    }
    public static ActivitySetCareVideoInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so no container's layout params are applied, then checks the
     * result through bind.
     */
    public static ActivitySetCareVideoInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_set_care_video_info, null, false), bindingComponent);
    }
    public static ActivitySetCareVideoInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is this layout's root marker string. Any other view throws a
     * RuntimeException that shows the tag it had.
     */
    public static ActivitySetCareVideoInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_set_care_video_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetCareVideoInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity.obsVideoCover
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
