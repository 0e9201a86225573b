/*
 * Binds the tab strip and delete controls of the video picker layout to a MediaPickerMainActivity.
 * Setting the activity, or a change event from either of its two observed fields, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, reads the
 * activity's selected-tab ObservableInt and show-delete ObservableBoolean, and pushes text colours
 * and visibilities to the views. Tab clicks come back through _internalCallbackOnClick, which
 * forwards a tab index to the activity. The static inflate and bind methods reach the constructor
 * after the root view's tag has been checked.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.widget.media.piker.MediaPickerMainActivity;

public class VideoPickerMainBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;


    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the content FrameLayout is found by id, and it is placed in slot 6 of the array
        // that mapBindings fills; the tagged views take slots 0 to 5.
        VIEWS_WITH_IDS.put(R.id.id_fl_content, 6);
    }

    @NonNull
    public final FrameLayout idFlContent;
    @NonNull
    public final TextView idTvDelete;

    /**
     * Bit layout: 0x1 means the selected-tab value changed, 0x2 the show-delete value changed, 0x4
     * a new activity was set, and 0x8 a full invalidation. Starting at -1 marks every bit pending
     * until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout deleteContainer;
    @NonNull
    private final TextView tabOne;
    @NonNull
    private final TextView tabTwo;
    @NonNull
    private final TextView tabThree;

    /**
     * The three listeners are created once in the constructor with source ids 1, 2 and 3, and they
     * route clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mTabOneListener;
    @Nullable
    private final View.OnClickListener mTabTwoListener;
    @Nullable
    private final View.OnClickListener mTabThreeListener;

    /**
     * The activity is not observed itself. Only its two observable fields are registered during
     * executeBindings, so changes reach this binding through those fields or through setActivity.
     */
    @Nullable
    private MediaPickerMainActivity mActivity;

    public VideoPickerMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots. Slot 0 holds the selected-tab ObservableInt and
        // slot 1 the show-delete ObservableBoolean, matching the localFieldId cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Seven views are collected here, and each tagged view's tag is cleared below once it has
        // been stored in its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS);
        this.idFlContent = (FrameLayout) bindings[6];
        this.idTvDelete = (TextView) bindings[5];
        this.idTvDelete.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteContainer = (LinearLayout) bindings[1];
        this.deleteContainer.setTag(null);
        this.tabOne = (TextView) bindings[2];
        this.tabOne.setTag(null);
        this.tabTwo = (TextView) bindings[3];
        this.tabTwo.setTag(null);
        this.tabThree = (TextView) bindings[4];
        this.tabThree.setTag(null);
        setRootTag(root);
        // listeners
        mTabOneListener = new OnClickListener(this, 1);
        mTabTwoListener = new OnClickListener(this, 2);
        mTabThreeListener = new OnClickListener(this, 3);
        // Marking everything dirty makes the first executeBindings pass set the colours, the
        // visibilities and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both the 0xe and 0xd masks and is the only bit that attaches the tab
            // listeners, so one invalidation recomputes every view property.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the activity; any other id is left unhandled and reported with false.
        if (3 == variableId) {
            setActivity((MediaPickerMainActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable MediaPickerMainActivity Activity) {
        // The field is written outside the lock, and only the flag update is synchronized. Setting
        // null still sets 0x4. The next pass then drops both observable registrations, shows tab
        // one as selected, hides idTvDelete and shows deleteContainer.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public MediaPickerMainActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot that executeBindings passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChooseTabChanged((ObservableInt) object, fieldId);
            case 1 :
                return onShowDeleteButtonChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChooseTabChanged(ObservableInt chooseTab_, int fieldId) {
        // Only whole-object change events (BR._all) mark the selected tab dirty; any other field
        // id returns false and triggers no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onShowDeleteButtonChanged(ObservableBoolean showDeleteButton, int fieldId) {
        // The show-delete flag follows the same rule and sets bit 0x2.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tab0Select = false;
        android.databinding.ObservableInt chooseTab = null;
        com.dravano.widget.media.piker.MediaPickerMainActivity activity = mActivity;
        int activityChooseTabGetValue = 0;
        boolean tab1Select = false;
        boolean tab2Select = false;
        int tabOneAndroidTextColorTabOneTextColorDarkTabOneAndroidTextColorTabOneTextColorColor99 = 0;
        int tvDeleteAndroidVisibilityDeleteVisibleVISIBLEGONE = 0;
        int tabTwoAndroidTextColorTabTwoTextColorDarkTabTwoAndroidTextColorTabTwoTextColorColor99 = 0;
        int tabThreeAndroidTextColorTabThreeColorTextColorDarkTabThreeAndroidTextColorTabThreeTextColorColor99 = 0;
        android.databinding.ObservableBoolean activityObsShowDeleteButton = null;
        boolean activityObsShowDeleteButtonShowDeleteButtonOneZero = false;
        int deleteContainerAndroidVisibilityDeleteVisibleGONEVISIBLE = 0;

        // 0xe covers a show-delete change, a new activity and a full invalidation; a selected-tab
        // change alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {


                if (activity != null) {
                    // read activity.obsShowDeleteButton
                    activityObsShowDeleteButton = activity.obsShowDeleteButton;
                }
                // Registration is renewed on every pass so that slot 1 follows the activity's
                // current ObservableBoolean. Passing null when there is no activity drops the old
                // listener.
                updateRegistration(1, activityObsShowDeleteButton);


                if (activityObsShowDeleteButton != null) {
                    // read activity.obsShowDeleteButton.get()
                    activityObsShowDeleteButtonShowDeleteButtonOneZero = activityObsShowDeleteButton.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(activityObsShowDeleteButtonShowDeleteButtonOneZero) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read activity.obsShowDeleteButton.get() ? View.VISIBLE : View.GONE
                tvDeleteAndroidVisibilityDeleteVisibleVISIBLEGONE = ((activityObsShowDeleteButtonShowDeleteButtonOneZero) ? (View.VISIBLE) : (View.GONE));
                // read activity.obsShowDeleteButton.get() ? View.GONE : View.VISIBLE
                deleteContainerAndroidVisibilityDeleteVisibleGONEVISIBLE = ((activityObsShowDeleteButtonShowDeleteButtonOneZero) ? (View.GONE) : (View.VISIBLE));
        }
        // 0xd covers a selected-tab change, a new activity and a full invalidation, leaving out a
        // show-delete change on its own.
        if ((dirtyFlags & 0xdL) != 0) {


                if (activity != null) {
                    // read activity.mObservableChooseTab
                    chooseTab = activity.mObservableChooseTab;
                }
                // Slot 0 is renewed the same way, for the selected-tab ObservableInt.
                updateRegistration(0, chooseTab);


                // With no activity or no field the value stays 0, so tab one is treated as
                // selected.
                if (chooseTab != null) {
                    // read activity.mObservableChooseTab.get()
                    activityChooseTabGetValue = chooseTab.get();
                }


                // read (activity.mObservableChooseTab.get()) == (0)
                tab0Select = (activityChooseTabGetValue) == (0);
                // read (activity.mObservableChooseTab.get()) == (2)
                tab2Select = (activityChooseTabGetValue) == (2);
                // read (activity.mObservableChooseTab.get()) == (1)
                tab1Select = (activityChooseTabGetValue) == (1);
            if((dirtyFlags & 0xdL) != 0) {
                if(tab0Select) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(tab2Select) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(tab1Select) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }



                // read (activity.mObservableChooseTab.get()) == (0) ? @color/text_color_dark : @color/color_99
                tabOneAndroidTextColorTabOneTextColorDarkTabOneAndroidTextColorTabOneTextColorColor99 = ((tab0Select) ? (getColorFromResource(tabOne, R.color.text_color_dark)) : (getColorFromResource(tabOne, R.color.color_99)));
                // read (activity.mObservableChooseTab.get()) == (2) ? @color/text_color_dark : @color/color_99
                tabThreeAndroidTextColorTabThreeColorTextColorDarkTabThreeAndroidTextColorTabThreeTextColorColor99 = ((tab2Select) ? (getColorFromResource(tabThree, R.color.text_color_dark)) : (getColorFromResource(tabThree, R.color.color_99)));
                // read (activity.mObservableChooseTab.get()) == (1) ? @color/text_color_dark : @color/color_99
                tabTwoAndroidTextColorTabTwoTextColorDarkTabTwoAndroidTextColorTabTwoTextColorColor99 = ((tab1Select) ? (getColorFromResource(tabTwo, R.color.text_color_dark)) : (getColorFromResource(tabTwo, R.color.color_99)));
        }
        // The two views are complementary. A true flag gives idTvDelete VISIBLE and
        // deleteContainer GONE. A false flag, or a missing activity or field, gives the reverse.
        if ((dirtyFlags & 0xeL) != 0) {

            this.idTvDelete.setVisibility(tvDeleteAndroidVisibilityDeleteVisibleVISIBLEGONE);
            this.deleteContainer.setVisibility(deleteContainerAndroidVisibilityDeleteVisibleGONEVISIBLE);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers. They
        // need no reattaching after setActivity because they read mActivity at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tabOne.setOnClickListener(mTabOneListener);
            this.tabTwo.setOnClickListener(mTabTwoListener);
            this.tabThree.setOnClickListener(mTabThreeListener);
        }
        // Exactly one tab is dark for values 0, 1 or 2. For example, value 1 makes tabTwo
        // text_color_dark and the other two color_99, while any other value, such as 5, leaves all
        // three color_99.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tabOne.setTextColor(tabOneAndroidTextColorTabOneTextColorDarkTabOneAndroidTextColorTabOneTextColorColor99);
            this.tabTwo.setTextColor(tabTwoAndroidTextColorTabTwoTextColorDarkTabTwoAndroidTextColorTabTwoTextColorColor99);
            this.tabThree.setTextColor(tabThreeAndroidTextColorTabThreeColorTextColorDarkTabThreeAndroidTextColorTabThreeTextColorColor99);
        }
    }
    /**
     * Source ids 1, 2 and 3 map to tab indexes 0, 1 and 2. mActivity is read when the click
     * happens, so a click before setActivity, or after it is set to null, does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // activity.onTabClick(0)
                com.dravano.widget.media.piker.MediaPickerMainActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onTabClick(0);
                }
                break;
            }
            case 2: {
                // activity.onTabClick(1)
                com.dravano.widget.media.piker.MediaPickerMainActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onTabClick(1);
                }
                break;
            }
            case 3: {
                // activity.onTabClick(2)
                com.dravano.widget.media.piker.MediaPickerMainActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onTabClick(2);
                }
                break;
            }
        }
    }
    @NonNull
    public static VideoPickerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component and lets DataBindingUtil inflate the layout into
        // the optional parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoPickerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VideoPickerMainBinding)DataBindingUtil.<VideoPickerMainBinding>inflate(inflater, R.layout.video_picker_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VideoPickerMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoPickerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and no attachment, and the resulting root is then
        // bound.
        return bind(inflater.inflate(R.layout.video_picker_main, null, false), bindingComponent);
    }
    @NonNull
    public static VideoPickerMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoPickerMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/video_picker_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoPickerMainBinding(bindingComponent, view);
    }
}
