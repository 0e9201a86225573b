/*
 * Binds the care-video settings header layout to a HeaderBarViewModel. The root's background
 * follows the model's observable color and the first text view shows its observable title. Taps on
 * the two text views are forwarded to the model's click listener. Setters and observable change
 * callbacks OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected values to the views. Registration
 * slot 0 watches the model itself, and slots 1 and 2 watch its color and title observables, which
 * are re-registered on every read so a replaced model moves the watch with it.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.module_video.activity.SetCareVideoInfoActivity;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * Both click listeners built in the constructor report back through _internalCallbackOnClick,
 * which tells them apart by the source id each was created with.
 */
public class IncludeSettingCareVideoHeaderBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and action menu have no bound expressions, so they are located by id and
        // placed at array indices 3 and 4; indices 0 to 2 hold the root and the two bound text
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_header_toolbar, 3);
        sViewsWithIds.put(R.id.id_header_left_menu, 4);
    }
    // views
    @NonNull
    public final android.support.v7.widget.ActionMenuView idHeaderLeftMenu;
    @NonNull
    public final android.widget.LinearLayout idHeaderRoot;
    @NonNull
    public final android.support.v7.widget.Toolbar idHeaderToolbar;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private SetCareVideoInfoActivity mActivity;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback231;
    @Nullable
    private final android.view.View.OnClickListener mCallback232;

    public IncludeSettingCareVideoHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable registration slots, matching localFieldId 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3);
        // Array size 5 covers every view this binding keeps: indices 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idHeaderLeftMenu = (android.support.v7.widget.ActionMenuView) bindings[4];
        this.idHeaderRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that let mapBindings find this view, so later getTag
        // calls on it see null.
        this.idHeaderRoot.setTag(null);
        this.idHeaderToolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback231 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback232 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The first executeBindings pass then sees bit 0x10, which attaches both click listeners
        // and also falls inside the color and title masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone refreshes everything, since 0x10 & 0x13 and
                // 0x10 & 0x15 are both nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((SetCareVideoInfoActivity) variable);
        }
        else if (47 == variableId) {
            // 47 is the same id setHeaderViewModel passes to notifyPropertyChanged.
            setHeaderViewModel((HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so setting it
     * changes nothing on screen.
     */
    public void setActivity(@Nullable SetCareVideoInfoActivity Activity) {
        this.mActivity = Activity;
    }
    @Nullable
    public SetCareVideoInfoActivity getActivity() {
        return mActivity;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Moves the slot-0 watch to the new model so its notifications arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            // Bit 0x1 lies in both the 0x13 and 0x15 masks, so a new model refreshes both color
            // and title; the clicks read mHeaderViewModel when they fire and need no rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        // Schedules executeBindings instead of running it here, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }
    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Returning true asks for a rebind, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
            case 1 :
                return onChangeHeaderViewModelObsHeaderColorInt((ObservableInt) object, fieldId);
            case 2 :
                return onChangeHeaderViewModelObsTitleString((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Only the whole-object notification (field id 0) marks the model dirty; other property
        // ids of the model are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModelObsHeaderColorInt(ObservableInt HeaderViewModelObsHeaderColorInt, int fieldId) {
        // Bit 0x2 lies only in the 0x13 mask, so a color change redraws the background but leaves
        // the title alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModelObsTitleString(ObservableField<CharSequence> HeaderViewModelObsTitleString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies only in the 0x15 mask, so a title change leaves the background
                    // alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence headerViewModelObsTitleStringGet = null;
        int headerViewModelObsHeaderColorIntGet = 0;
        android.databinding.ObservableField<java.lang.CharSequence> headerViewModelObsTitleString = null;
        android.databinding.ObservableInt headerViewModelObsHeaderColorInt = null;
        // Local copy, so a concurrent setHeaderViewModel cannot swap the model halfway through the
        // pass.
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;

        // 0x17 is the union of bits 0x1, 0x2, 0x4 and 0x10.
        if ((dirtyFlags & 0x17L) != 0) {


                // For example, a title-only change gives 0x4 & 0x13 = 0, so the color is neither
                // read nor re-registered.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (headerViewModel != null) {
                            // read headerViewModel.obsHeaderColorInt
                            headerViewModelObsHeaderColorInt = headerViewModel.obsHeaderColorInt;
                        }
                        // Re-registers slot 1 to the current model's color observable, or to null
                        // when the model is null, so an old observable stops driving the
                        // background.
                        updateRegistration(1, headerViewModelObsHeaderColorInt);


                        // With no model or no observable the color stays 0, and the background
                        // becomes a ColorDrawable of 0.
                        if (headerViewModelObsHeaderColorInt != null) {
                            // read headerViewModel.obsHeaderColorInt.get()
                            headerViewModelObsHeaderColorIntGet = headerViewModelObsHeaderColorInt.get();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        if (headerViewModel != null) {
                            // read headerViewModel.obsTitleString
                            headerViewModelObsTitleString = headerViewModel.obsTitleString;
                        }
                        // Same re-registration for the title in slot 2; a null model or observable
                        // leaves the text null.
                        updateRegistration(2, headerViewModelObsTitleString);


                        if (headerViewModelObsTitleString != null) {
                            // read headerViewModel.obsTitleString.get()
                            headerViewModelObsTitleStringGet = headerViewModelObsTitleString.get();
                        }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.idHeaderRoot, android.databinding.adapters.Converters.convertColorToDrawable(headerViewModelObsHeaderColorIntGet));
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback231);
            this.mboundView2.setOnClickListener(mCallback232);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Only the first text view shows the title; the second one just carries a click
            // listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, headerViewModelObsTitleStringGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // headerViewModel != null
                boolean headerViewModelJavaLangObjectNull = false;
                // headerViewModel
                com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;



                // Both the model and its clickListener are read into locals and null-checked, so a
                // tap with either missing does nothing.
                headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
                if (headerViewModelJavaLangObjectNull) {




                    // headerViewModel.clickListener != null
                    boolean headerViewModelClickListenerJavaLangObjectNull = false;
                    // headerViewModel.clickListener
                    com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel.OnHeaderClickListener headerViewModelClickListener = headerViewModel.clickListener;


                    headerViewModelClickListenerJavaLangObjectNull = (headerViewModelClickListener) != (null);
                    if (headerViewModelClickListenerJavaLangObjectNull) {


                        headerViewModelClickListener.onTitleClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // headerViewModel != null
                boolean headerViewModelJavaLangObjectNull = false;
                // headerViewModel
                com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;



                headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
                if (headerViewModelJavaLangObjectNull) {




                    // headerViewModel.clickListener != null
                    boolean headerViewModelClickListenerJavaLangObjectNull = false;
                    // headerViewModel.clickListener
                    com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel.OnHeaderClickListener headerViewModelClickListener = headerViewModel.clickListener;


                    headerViewModelClickListenerJavaLangObjectNull = (headerViewModelClickListener) != (null);
                    if (headerViewModelClickListenerJavaLangObjectNull) {


                        // The second text view's tap reaches onRightClick with the tapped view as
                        // its argument.
                        headerViewModelClickListener.onRightClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static IncludeSettingCareVideoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeSettingCareVideoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the view is returned
        // detached.
        return (IncludeSettingCareVideoHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.include_setting_care_video_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeSettingCareVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeSettingCareVideoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout parameters from the layout file are not
        // applied.
        return bind(inflater.inflate(R.layout.include_setting_care_video_header, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeSettingCareVideoHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeSettingCareVideoHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag marks which layout the view came from; a view from any other layout is
        // rejected, and the actual tag goes into the message.
        if (!"layout/include_setting_care_video_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeSettingCareVideoHeaderBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerViewModel
        flag 1 (0x2L): headerViewModel.obsHeaderColorInt
        flag 2 (0x4L): headerViewModel.obsTitleString
        flag 4 (0x10L): null
    flag mapping end*/
}
