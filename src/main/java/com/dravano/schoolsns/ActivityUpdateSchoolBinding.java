/*
 * Binds the school-update screen to state held on a SchoolUpdateActivity and a HeaderBarViewModel.
 * For the bachelor, master and PhD levels it shows a school name, entry and leaving years, and a
 * pair of in-progress/finished status buttons. Setters and observable change handlers only OR bits
 * into two dirty-flag words under the object lock and ask for a rebind. executeBindings later
 * snapshots and clears those words, recomputes only the values whose bits are set, and writes them
 * to views. Clicks on sixteen views go through numbered callbacks back into the activity. The
 * included header binding is invalidated, checked and executed along with this one.
 */
package com.dravano.schoolsns;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.SchoolUpdateActivity;
import com.dravano.schoolsns.databinding.IncludeHeaderBinding;
import com.dravano.schoolsns.enums.SchoolEnum;
import com.dravano.schoolsns.enums.SchoolLevelEnum;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * Implements the generated click listener interface so that each numbered OnClickListener built in
 * the constructor calls _internalCallbackOnClick with its own id, and one switch decides which
 * activity method runs.
 */
public class ActivityUpdateSchoolBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include. The root at index 0 holds include_header, and the header's
     * child binding is stored at index 39 of the 52-slot bindings array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {39},
            new int[] {R.layout.include_header});
        // Views that have an android:id but no binding expression. mapBindings puts them at
        // indices 40 to 51, after the expression views at 0 to 38 and the header at 39, so these
        // numbers must not overlap those.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_view_bk_in_year, 40);
        sViewsWithIds.put(R.id.id_bk_register_select_in_year, 41);
        sViewsWithIds.put(R.id.id_view_bk_out_year, 42);
        sViewsWithIds.put(R.id.id_bk_register_select_out_year, 43);
        sViewsWithIds.put(R.id.id_view_ss_in_year, 44);
        sViewsWithIds.put(R.id.id_yjs_register_select_in_year, 45);
        sViewsWithIds.put(R.id.id_view_ss_out_year, 46);
        sViewsWithIds.put(R.id.id_yjs_register_select_out_year, 47);
        sViewsWithIds.put(R.id.id_view_bs_in_year, 48);
        sViewsWithIds.put(R.id.id_bs_register_select_in_year, 49);
        sViewsWithIds.put(R.id.id_view_bs_out_year, 50);
        sViewsWithIds.put(R.id.id_bs_register_select_out_year, 51);
    }
    // views
    @NonNull
    public final android.widget.ImageView idBkRegisterSelectInYear;
    @NonNull
    public final android.widget.ImageView idBkRegisterSelectOutYear;
    @NonNull
    public final android.widget.ImageView idBsRegisterSelectInYear;
    @NonNull
    public final android.widget.ImageView idBsRegisterSelectOutYear;
    @NonNull
    public final android.widget.TextView idViewBkInYear;
    @NonNull
    public final android.widget.TextView idViewBkOutYear;
    @NonNull
    public final android.widget.TextView idViewBsInYear;
    @NonNull
    public final android.widget.TextView idViewBsOutYear;
    @NonNull
    public final android.widget.TextView idViewSsInYear;
    @NonNull
    public final android.widget.TextView idViewSsOutYear;
    @NonNull
    public final android.widget.ImageView idYjsRegisterSelectInYear;
    @NonNull
    public final android.widget.ImageView idYjsRegisterSelectOutYear;
    /**
     * The layout root, bindings[0]. Its tag is cleared in the constructor before setRootTag stores
     * this binding on the inflated root.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Child binding for the include at index 39. Its root visibility follows stateFunctionInt, and
     * it receives mHeaderViewModel whenever bit 0x2 or a full refresh is set.
     */
    @Nullable
    private final IncludeHeaderBinding headerBinding;
    /**
     * Holds all the state this binding reads and receives every click. While it is null, each
     * derived value keeps its default (0, false or null), and each click is ignored.
     */
    @Nullable
    private SchoolUpdateActivity mActivity;
    @NonNull
    private final android.widget.RelativeLayout registerLayout;
    /**
     * Observed through registration slot 1. Its obsTitleString is observed separately through slot
     * 5 and feeds titleView.
     */
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    @NonNull
    private final android.widget.RelativeLayout bkOutSchoolLayout;
    @NonNull
    private final android.view.View bachelorDivider;
    @NonNull
    private final android.widget.LinearLayout bkSectionLayout;
    @NonNull
    private final android.widget.TextView masterLevelButton;
    @NonNull
    private final android.widget.TextView phdLevelButton;
    @NonNull
    private final android.widget.LinearLayout masterHintLayout;
    @NonNull
    private final android.widget.TextView masterSchoolNameView;
    @NonNull
    private final android.widget.RelativeLayout masterInSchoolLayout;
    @NonNull
    private final android.widget.TextView masterYearInView;
    @NonNull
    private final android.widget.LinearLayout masterYearInContainer;
    @NonNull
    private final android.widget.TextView masterIngStatusView;
    @NonNull
    private final android.widget.TextView masterEdStatusView;
    @NonNull
    private final android.widget.RelativeLayout masterOutSchoolLayout;
    @NonNull
    private final android.widget.TextView masterYearOutView;
    @NonNull
    private final android.view.View masterDivider;
    @NonNull
    private final android.widget.LinearLayout phdHintLayout;
    @NonNull
    private final android.widget.TextView phdSchoolNameView;
    @NonNull
    private final android.widget.RelativeLayout phdInSchoolLayout;
    @NonNull
    private final android.widget.TextView phdYearInView;
    @NonNull
    private final android.widget.LinearLayout phdYearInContainer;
    @NonNull
    private final android.widget.TextView phdIngStatusView;
    @NonNull
    private final android.widget.TextView phdEdStatusView;
    @NonNull
    private final android.widget.RelativeLayout phdOutSchoolLayout;
    @NonNull
    private final android.widget.TextView phdYearOutView;
    @NonNull
    private final android.view.View phdDivider;
    @NonNull
    private final android.widget.Button submitButton;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    @NonNull
    private final android.widget.TextView highSchoolView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView bkSchoolNameView;
    @NonNull
    private final android.widget.RelativeLayout bkInSchoolLayout;
    @NonNull
    private final android.widget.TextView bkYearInView;
    @NonNull
    private final android.widget.LinearLayout bkYearInContainer;
    @NonNull
    private final android.widget.TextView bkEdStatusView;
    /**
     * Public handle on bindings[3]. Its visibility follows the same registration-state value as
     * registerLayout and bottomLayout.
     */
    @NonNull
    public final android.widget.TextView textView17;
    /**
     * Acts as the bachelor in-progress status button. It receives the ING background and text
     * colour and callback id 3.
     */
    @NonNull
    public final android.widget.TextView textView4;
    /**
     * Shows the bachelor leaving year. The text is the number when the year is positive and an
     * empty string otherwise; no container visibility is tied to it.
     */
    @NonNull
    public final android.widget.TextView textView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mBachelorEdCallback;
    /**
     * Each callback field is created once in the constructor with a fixed id from 1 to 16. The
     * listener objects never change, so they are attached to their views only when the
     * full-refresh bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mMasterSearchCallback;
    @Nullable
    private final android.view.View.OnClickListener mBachelorSearchCallback;
    @Nullable
    private final android.view.View.OnClickListener mBachelorSelectInCallback;
    @Nullable
    private final android.view.View.OnClickListener mBachelorIngCallback;
    @Nullable
    private final android.view.View.OnClickListener mBachelorSelectOutCallback;
    @Nullable
    private final android.view.View.OnClickListener mMasterSelectInCallback;
    @Nullable
    private final android.view.View.OnClickListener mPhdSelectInCallback;
    @Nullable
    private final android.view.View.OnClickListener mPhdSelectOutCallback;
    @Nullable
    private final android.view.View.OnClickListener mMasterIngCallback;
    @Nullable
    private final android.view.View.OnClickListener mPhdEdCallback;
    @Nullable
    private final android.view.View.OnClickListener mPhdIngCallback;
    @Nullable
    private final android.view.View.OnClickListener mHighSchoolCallback;
    @Nullable
    private final android.view.View.OnClickListener mPhdSearchCallback;
    @Nullable
    private final android.view.View.OnClickListener mMasterEdCallback;
    @Nullable
    private final android.view.View.OnClickListener mMasterSelectOutCallback;
    // variable values
    @Nullable
    private UserViewModel mUserViewModel;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Two 64-bit words of change bits. In the first word, bits 0x1 to 0x2000000 each mark one
     * source (an observable, a school property, the activity or the header model), and 0x4000000
     * marks a full refresh. Higher bits in both words are set only on local copies inside
     * executeBindings, to record which branch of each condition was taken. Both words start as all
     * ones and are replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags2 = 0xffffffffffffffffL;

    /**
     * Resolves every view from the inflated root, clears their binding tags, wires the header as a
     * child binding, creates the 16 click callbacks and schedules a full first bind. The 13 passed
     * to super is the number of observable registration slots, matching cases 0 to 12 in
     * onFieldChange.
     */
    public ActivityUpdateSchoolBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 13);
        // mapBindings walks the view tree using sIncludes and sViewsWithIds and returns 52 slots.
        // Each cast below depends on the layout placing that view type at that index, so
        // reordering the layout changes these numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds);
        // Indices 40 to 51 are the id-only views from sViewsWithIds. The other indices come from
        // the binding tags written into the layout.
        this.idBkRegisterSelectInYear = (android.widget.ImageView) bindings[41];
        this.idBkRegisterSelectOutYear = (android.widget.ImageView) bindings[43];
        this.idBsRegisterSelectInYear = (android.widget.ImageView) bindings[49];
        this.idBsRegisterSelectOutYear = (android.widget.ImageView) bindings[51];
        this.idViewBkInYear = (android.widget.TextView) bindings[40];
        this.idViewBkOutYear = (android.widget.TextView) bindings[42];
        this.idViewBsInYear = (android.widget.TextView) bindings[48];
        this.idViewBsOutYear = (android.widget.TextView) bindings[50];
        this.idViewSsInYear = (android.widget.TextView) bindings[44];
        this.idViewSsOutYear = (android.widget.TextView) bindings[46];
        this.idYjsRegisterSelectInYear = (android.widget.ImageView) bindings[45];
        this.idYjsRegisterSelectOutYear = (android.widget.ImageView) bindings[47];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags on bound views exist only so that mapBindings can locate them, so each one is
        // cleared once its view has been captured.
        this.rootLayout.setTag(null);
        // Slot 39 holds the binding object created for the include, not a view. Registering it as
        // a contained binding makes this binding its parent.
        this.headerBinding = (IncludeHeaderBinding) bindings[39];
        setContainedBinding(this.headerBinding);
        this.registerLayout = (android.widget.RelativeLayout) bindings[1];
        this.registerLayout.setTag(null);
        this.bkOutSchoolLayout = (android.widget.RelativeLayout) bindings[10];
        this.bkOutSchoolLayout.setTag(null);
        this.bachelorDivider = (android.view.View) bindings[12];
        this.bachelorDivider.setTag(null);
        this.bkSectionLayout = (android.widget.LinearLayout) bindings[13];
        this.bkSectionLayout.setTag(null);
        this.masterLevelButton = (android.widget.TextView) bindings[14];
        this.masterLevelButton.setTag(null);
        this.phdLevelButton = (android.widget.TextView) bindings[15];
        this.phdLevelButton.setTag(null);
        this.masterHintLayout = (android.widget.LinearLayout) bindings[16];
        this.masterHintLayout.setTag(null);
        this.masterSchoolNameView = (android.widget.TextView) bindings[17];
        this.masterSchoolNameView.setTag(null);
        this.masterInSchoolLayout = (android.widget.RelativeLayout) bindings[18];
        this.masterInSchoolLayout.setTag(null);
        this.masterYearInView = (android.widget.TextView) bindings[19];
        this.masterYearInView.setTag(null);
        this.bkSchoolNameView = (android.widget.TextView) bindings[4];
        this.bkSchoolNameView.setTag(null);
        this.masterYearInContainer = (android.widget.LinearLayout) bindings[20];
        this.masterYearInContainer.setTag(null);
        this.masterIngStatusView = (android.widget.TextView) bindings[21];
        this.masterIngStatusView.setTag(null);
        this.masterEdStatusView = (android.widget.TextView) bindings[22];
        this.masterEdStatusView.setTag(null);
        this.masterOutSchoolLayout = (android.widget.RelativeLayout) bindings[23];
        this.masterOutSchoolLayout.setTag(null);
        this.masterYearOutView = (android.widget.TextView) bindings[24];
        this.masterYearOutView.setTag(null);
        this.masterDivider = (android.view.View) bindings[25];
        this.masterDivider.setTag(null);
        this.phdHintLayout = (android.widget.LinearLayout) bindings[26];
        this.phdHintLayout.setTag(null);
        this.phdSchoolNameView = (android.widget.TextView) bindings[27];
        this.phdSchoolNameView.setTag(null);
        this.phdInSchoolLayout = (android.widget.RelativeLayout) bindings[28];
        this.phdInSchoolLayout.setTag(null);
        this.phdYearInView = (android.widget.TextView) bindings[29];
        this.phdYearInView.setTag(null);
        this.phdYearInContainer = (android.widget.LinearLayout) bindings[30];
        this.phdYearInContainer.setTag(null);
        this.phdIngStatusView = (android.widget.TextView) bindings[31];
        this.phdIngStatusView.setTag(null);
        this.phdEdStatusView = (android.widget.TextView) bindings[32];
        this.phdEdStatusView.setTag(null);
        this.phdOutSchoolLayout = (android.widget.RelativeLayout) bindings[33];
        this.phdOutSchoolLayout.setTag(null);
        this.phdYearOutView = (android.widget.TextView) bindings[34];
        this.phdYearOutView.setTag(null);
        this.phdDivider = (android.view.View) bindings[35];
        this.phdDivider.setTag(null);
        this.submitButton = (android.widget.Button) bindings[36];
        this.submitButton.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[37];
        this.bottomLayout.setTag(null);
        this.highSchoolView = (android.widget.TextView) bindings[38];
        this.highSchoolView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.bkInSchoolLayout = (android.widget.RelativeLayout) bindings[5];
        this.bkInSchoolLayout.setTag(null);
        this.bkYearInView = (android.widget.TextView) bindings[6];
        this.bkYearInView.setTag(null);
        this.bkYearInContainer = (android.widget.LinearLayout) bindings[7];
        this.bkYearInContainer.setTag(null);
        this.bkEdStatusView = (android.widget.TextView) bindings[9];
        this.bkEdStatusView.setTag(null);
        this.textView17 = (android.widget.TextView) bindings[3];
        this.textView17.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[8];
        this.textView4.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[11];
        this.textView7.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can retrieve it from the view
        // later.
        setRootTag(root);
        // listeners
        mPhdSearchCallback = new android.databinding.generated.callback.OnClickListener(this, 11);
        mPhdSelectInCallback = new android.databinding.generated.callback.OnClickListener(this, 12);
        mMasterEdCallback = new android.databinding.generated.callback.OnClickListener(this, 9);
        mMasterSelectOutCallback = new android.databinding.generated.callback.OnClickListener(this, 10);
        mBachelorSearchCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mBachelorSelectInCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mBachelorIngCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        mPhdSelectOutCallback = new android.databinding.generated.callback.OnClickListener(this, 15);
        mHighSchoolCallback = new android.databinding.generated.callback.OnClickListener(this, 16);
        mBachelorEdCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
        mPhdEdCallback = new android.databinding.generated.callback.OnClickListener(this, 14);
        mPhdIngCallback = new android.databinding.generated.callback.OnClickListener(this, 13);
        mMasterSelectInCallback = new android.databinding.generated.callback.OnClickListener(this, 7);
        mMasterIngCallback = new android.databinding.generated.callback.OnClickListener(this, 8);
        mBachelorSelectOutCallback = new android.databinding.generated.callback.OnClickListener(this, 5);
        mMasterSearchCallback = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Comes after every assignment, because the first executeBindings pass reads all the view
        // and callback fields set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
                mDirtyFlags2 = 0x0L;
        }
        // Refreshes the header the same way, so both bindings repaint in the same frame.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps layout-variable ids 3, 47 and 129 to the typed setters. Any other id returns false,
     * telling the caller the variable does not belong to this layout. A value of the wrong type
     * fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // activity
        if (3 == variableId) {
            setActivity((SchoolUpdateActivity) variable);
        }
        // headerViewModel
        else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        }
        // userViewModel
        else if (129 == variableId) {
            setUserViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2000, which is part of every activity-derived mask. The next pass therefore
     * re-reads every observable, school model and stateFunctionInt from the new activity and moves
     * each registration slot onto the new objects.
     */
    public void setActivity(@Nullable SchoolUpdateActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // notifyPropertyChanged(3) informs observers of this binding itself. requestRebind only
        // schedules executeBindings, so several setter calls in a row produce a single pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public SchoolUpdateActivity getActivity() {
        return mActivity;
    }
    /**
     * updateRegistration(1, ...) moves the slot-1 listener onto the new view model, so its
     * whole-object notifications reach onChangeHeaderViewModel. Bit 0x2 is in both the forwarding
     * mask 0x4000002 and the title mask 0x4000022, so one setter call refreshes both.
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
    public void setUserViewModel(@Nullable UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
    }
    @Nullable
    public UserViewModel getUserViewModel() {
        return mUserViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsPhdSchoolEdEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
            case 2 :
                return onChangeActivityObsStateCurrentLevel((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeActivityObsBkSchoolEdEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeActivityObsEnableBtn((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeHeaderViewModelObsTitleString((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 6 :
                return onChangeActivityObsMasterSchoolEdEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeActivityBkSchool((SchoolModel) object, fieldId);
            case 8 :
                return onChangeActivityMasterSchool((SchoolModel) object, fieldId);
            case 9 :
                return onChangeActivityPhdSchool((SchoolModel) object, fieldId);
            case 10 :
                return onChangeUserViewModel((UserViewModel) object, fieldId);
            case 11 :
                return onChangeActivityObsStatePhdCurrentLevel((android.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeActivityObsStateMasterCurrentLevel((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the observable's value changed as a whole. Only then is bit 0x1 set, so
     * that phdEdStatusView's enabled state is recomputed. Any other field id is ignored and
     * returns false.
     */
    private boolean onChangeActivityObsPhdSchoolEdEnable(android.databinding.ObservableBoolean ActivityObsPhdSchoolEdEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2. That bit both forwards the model to the header binding again
     * and re-reads obsTitleString, because both masks contain it.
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
     * Bit 0x4 drives only the visibility of the bachelor section, its leaving-school row and its
     * divider.
     */
    private boolean onChangeActivityObsStateCurrentLevel(android.databinding.ObservableInt ActivityObsStateCurrentLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only bkEdStatusView's enabled state, not its selected look.
     */
    private boolean onChangeActivityObsBkSchoolEdEnable(android.databinding.ObservableBoolean ActivityObsBkSchoolEdEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only submitButton's enabled state.
     */
    private boolean onChangeActivityObsEnableBtn(android.databinding.ObservableBoolean ActivityObsEnableBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the title CharSequence into titleView without forwarding the model to the
     * header again.
     */
    private boolean onChangeHeaderViewModelObsTitleString(android.databinding.ObservableField<CharSequence> HeaderViewModelObsTitleString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only masterEdStatusView's enabled state.
     */
    private boolean onChangeActivityObsMasterSchoolEdEnable(android.databinding.ObservableBoolean ActivityObsMasterSchoolEdEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change (id 0) sets 0x80, which is in every bachelor mask, so the name, both
     * years and the status are all refreshed. A single property id sets only its own bit, so only
     * that property's views are rebound. For example, id 137 sets 0x8000, which matches only mask
     * 0x400a080, so just bkYearInView and its container change.
     */
    private boolean onChangeActivityBkSchool(SchoolModel ActivityBkSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // name
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // yearIn
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // univStatus
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // yearOut
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same scheme for the master school. 0x100 marks the whole object, and property ids
     * 70, 137, 123 and 138 set 0x40000, 0x80000, 0x100000 and 0x200000. Each of these bits matches
     * exactly one master mask in executeBindings.
     */
    private boolean onChangeActivityMasterSchool(SchoolModel ActivityMasterSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same scheme for the PhD school. 0x200 marks the whole object, and the four property
     * ids set 0x400000 through 0x2000000. For example, id 138 sets 0x2000000, which matches only
     * mask 0x6002200 for phdYearOutView.
     */
    private boolean onChangeActivityPhdSchool(SchoolModel ActivityPhdSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModel(UserViewModel UserViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the PhD level button's look, the PhD hint layout, and the leaving-school
     * row and divider.
     */
    private boolean onChangeActivityObsStatePhdCurrentLevel(android.databinding.ObservableInt ActivityObsStatePhdCurrentLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the same group of views for the master level.
     */
    private boolean onChangeActivityObsStateMasterCurrentLevel(android.databinding.ObservableInt ActivityObsStateMasterCurrentLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes both dirty words under the lock, so a change arriving during the pass sets
     * fresh bits and triggers another pass instead of being lost. The pass then works in two
     * phases: it computes each value whose mask matches, then writes each view under that same
     * mask. A local whose block was skipped keeps its default, and no view reads such a local,
     * because each view is written only under the mask that computed its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags = 0;
            mDirtyFlags2 = 0;
        }
        // Read once into locals, so a setter running meanwhile cannot swap the objects between
        // reads within this pass.
        SchoolUpdateActivity activity = mActivity;
        HeaderBarViewModel headerViewModel = mHeaderViewModel;
        ObservableBoolean obsPhdSchoolEdEnable = null;
        boolean phdSchoolEdEnable = false;
        ObservableInt obsStateCurrentLevel = null;
        int stateCurrentLevel = 0;
        int bkSectionVisibility = 0;
        ObservableBoolean obsBkSchoolEdEnable = null;
        boolean bkSchoolEdEnable = false;
        ObservableBoolean obsEnableBtn = null;
        boolean enableBtn = false;
        ObservableBoolean obsMasterSchoolEdEnable = null;
        boolean masterSchoolEdEnable = false;
        SchoolModel bkSchool = null;
        String bkSchoolName = null;
        int bkYearIn = 0;
        boolean bkYearInPositive = false;
        int bkYearInVisibility = 0;
        String bkYearInString = null;
        String bkYearInText = null;
        int bkYearOut = 0;
        boolean bkYearOutPositive = false;
        String bkYearOutString = null;
        String bkYearOutText = null;
        int bkUnivStatus = 0;
        Drawable bkIngBackground = null;
        int bkIngTextColor = 0;
        Drawable bkEdBackground = null;
        int bkEdTextColor = 0;
        SchoolModel masterSchool = null;
        String masterSchoolName = null;
        int masterYearIn = 0;
        boolean masterYearInPositive = false;
        int masterYearInVisibility = 0;
        String masterYearInString = null;
        String masterYearInText = null;
        int masterYearOut = 0;
        boolean masterYearOutPositive = false;
        String masterYearOutString = null;
        String masterYearOutText = null;
        int masterUnivStatus = 0;
        Drawable masterIngBackground = null;
        int masterIngTextColor = 0;
        Drawable masterEdBackground = null;
        int masterEdTextColor = 0;
        SchoolModel phdSchool = null;
        String phdSchoolName = null;
        int phdYearIn = 0;
        boolean phdYearInPositive = false;
        int phdYearInVisibility = 0;
        String phdYearInString = null;
        String phdYearInText = null;
        int phdYearOut = 0;
        boolean phdYearOutPositive = false;
        String phdYearOutString = null;
        String phdYearOutText = null;
        int phdUnivStatus = 0;
        Drawable phdIngBackground = null;
        int phdIngTextColor = 0;
        Drawable phdEdBackground = null;
        int phdEdTextColor = 0;
        int stateFunctionInt = 0;
        String submitText = null;
        int headerVisibility = 0;
        int registerVisibility = 0;
        ObservableInt obsStatePhdCurrentLevel = null;
        int statePhdCurrentLevel = 0;
        int phdOutSchoolVisibility = 0;
        Drawable phdLevelBackground = null;
        int phdLevelTextColor = 0;
        int phdHintVisibility = 0;
        ObservableInt obsStateMasterCurrentLevel = null;
        int stateMasterCurrentLevel = 0;
        int masterOutSchoolVisibility = 0;
        int masterHintVisibility = 0;
        Drawable masterLevelBackground = null;
        int masterLevelTextColor = 0;
        ObservableField<CharSequence> obsTitleString = null;
        CharSequence titleString = null;

        // Gathers every value derived from the activity. The mask leaves out only 0x2, 0x20 and
        // 0x400, which belong to the header view model and the user view model.
        if ((dirtyFlags & 0x7fffbddL) != 0) {

                if ((dirtyFlags & 0x4002001L) != 0) {
                        // read activity.obsPhdSchoolEdEnable
                        if (activity != null) {
                                obsPhdSchoolEdEnable = activity.obsPhdSchoolEdEnable;
                        }
                        // Moves slot 0 onto whatever observable the current activity holds, so
                        // later changes to it come back through onFieldChange case 0. The same
                        // pattern repeats for slots 2 to 12.
                        updateRegistration(0, obsPhdSchoolEdEnable);
                        if (obsPhdSchoolEdEnable != null) {
                                phdSchoolEdEnable = obsPhdSchoolEdEnable.get();
                        }
                }
                if ((dirtyFlags & 0x4002004L) != 0) {
                        // read activity.obsStateCurrentLevel
                        if (activity != null) {
                                obsStateCurrentLevel = activity.obsStateCurrentLevel;
                        }
                        updateRegistration(2, obsStateCurrentLevel);
                        if (obsStateCurrentLevel != null) {
                                stateCurrentLevel = obsStateCurrentLevel.get();
                        }
                        // the bachelor section shows once the current level reaches 4
                        boolean bachelorReached = stateCurrentLevel >= 4;
                        if (bachelorReached) {
                                // Branch bits like these are set for every condition. Only those
                                // marking a positive year are tested again, in the second phase,
                                // to decide whether a year string needs to be built.
                                dirtyFlags |= 0x400000000000000L;
                        } else {
                                dirtyFlags |= 0x200000000000000L;
                        }
                        // For example, a level of 5 shows the section, 3 hides it, and a null
                        // activity or observable leaves the level at 0, which hides it.
                        bkSectionVisibility = bachelorReached ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x4002008L) != 0) {
                        // read activity.obsBkSchoolEdEnable
                        if (activity != null) {
                                obsBkSchoolEdEnable = activity.obsBkSchoolEdEnable;
                        }
                        updateRegistration(3, obsBkSchoolEdEnable);
                        if (obsBkSchoolEdEnable != null) {
                                bkSchoolEdEnable = obsBkSchoolEdEnable.get();
                        }
                }
                if ((dirtyFlags & 0x4002010L) != 0) {
                        // read activity.obsEnableBtn
                        if (activity != null) {
                                obsEnableBtn = activity.obsEnableBtn;
                        }
                        updateRegistration(4, obsEnableBtn);
                        if (obsEnableBtn != null) {
                                enableBtn = obsEnableBtn.get();
                        }
                }
                if ((dirtyFlags & 0x4002040L) != 0) {
                        // read activity.obsMasterSchoolEdEnable
                        if (activity != null) {
                                obsMasterSchoolEdEnable = activity.obsMasterSchoolEdEnable;
                        }
                        updateRegistration(6, obsMasterSchoolEdEnable);
                        if (obsMasterSchoolEdEnable != null) {
                                masterSchoolEdEnable = obsMasterSchoolEdEnable.get();
                        }
                }
                // Re-reads the model on a new activity, a whole-object bachelor change or any
                // single bachelor property bit. Slot 7 then observes this school model's property
                // notifications.
                if ((dirtyFlags & 0x403e080L) != 0) {
                        // read activity.bkSchool
                        if (activity != null) {
                                bkSchool = activity.bkSchool;
                        }
                        updateRegistration(7, bkSchool);

                        // The name is read only when its own bit, the object bit, the activity bit
                        // or the full-refresh bit is set. A null school leaves it null, so the
                        // view shows no text.
                        if ((dirtyFlags & 0x4006080L) != 0 && bkSchool != null) {
                                bkSchoolName = bkSchool.getName();
                        }
                        if ((dirtyFlags & 0x400a080L) != 0) {
                                if (bkSchool != null) {
                                        bkYearIn = bkSchool.getYearIn();
                                }
                                // A year of 0 or less counts as unset. For example, 2016 later
                                // becomes "2016" with the container VISIBLE, while 0 gives an
                                // empty text and a GONE container.
                                bkYearInPositive = bkYearIn > 0;
                                if (bkYearInPositive) {
                                        // The 0x4000000 bit in the second word is what later
                                        // triggers String.valueOf(bkYearIn). The string is
                                        // therefore built only when the positive branch will
                                        // display it.
                                        dirtyFlags2 = dirtyFlags2 | 0x1L | 0x4000000L;
                                } else {
                                        dirtyFlags |= 0x8000000000000000L;
                                        dirtyFlags2 |= 0x2000000L;
                                }
                                bkYearInVisibility = bkYearInPositive ? View.VISIBLE : View.GONE;
                        }
                        if ((dirtyFlags & 0x4022080L) != 0) {
                                if (bkSchool != null) {
                                        bkYearOut = bkSchool.getYearOut();
                                }
                                // The leaving year has no container visibility. Only textView7's
                                // text changes, to the number or to an empty string.
                                bkYearOutPositive = bkYearOut > 0;
                                if (bkYearOutPositive) {
                                        // 0x40000 in the second word gates the building of
                                        // bkYearOutString in the second phase.
                                        dirtyFlags2 |= 0x40000L;
                                } else {
                                        dirtyFlags2 |= 0x20000L;
                                }
                        }
                        if ((dirtyFlags & 0x4012080L) != 0) {
                                if (bkSchool != null) {
                                        bkUnivStatus = bkSchool.getUnivStatus();
                                }
                                // Both tests compare the stored status against the enum's flag
                                // value. A status that matches neither flag leaves both buttons in
                                // their unselected look.
                                boolean bkIng = bkUnivStatus == SchoolEnum.ING.getFlag();
                                boolean bkEd = bkUnivStatus == SchoolEnum.ED.getFlag();
                                if (bkIng) {
                                        dirtyFlags2 = dirtyFlags2 | 0x400L | 0x4000L;
                                } else {
                                        dirtyFlags2 = dirtyFlags2 | 0x200L | 0x2000L;
                                }
                                if (bkEd) {
                                        dirtyFlags |= 0x1000000000000L;
                                        dirtyFlags2 |= 0x1000L;
                                } else {
                                        dirtyFlags |= 0x800000000000L;
                                        dirtyFlags2 |= 0x800L;
                                }
                                // When the status is ING, textView4 gets the selected drawable and
                                // white text; otherwise it gets the unselected drawable with
                                // info_text_color. bkEdStatusView mirrors this for ED, so at most
                                // one of the two appears selected.
                                bkIngBackground = bkIng ? getDrawableFromResource(this.textView4, R.drawable.theme_button_style_info_select) : getDrawableFromResource(this.textView4, R.drawable.theme_button_style_info_un_select);
                                bkIngTextColor = bkIng ? getColorFromResource(this.textView4, R.color.white) : getColorFromResource(this.textView4, R.color.info_text_color);
                                bkEdBackground = bkEd ? getDrawableFromResource(this.bkEdStatusView, R.drawable.theme_button_style_info_select) : getDrawableFromResource(this.bkEdStatusView, R.drawable.theme_button_style_info_un_select);
                                bkEdTextColor = bkEd ? getColorFromResource(this.bkEdStatusView, R.color.white) : getColorFromResource(this.bkEdStatusView, R.color.info_text_color);
                        }
                }
                // Applies the bachelor pattern to the master school through slot 8. The reads come
                // in a different order, but each depends only on its own mask.
                if ((dirtyFlags & 0x43c2100L) != 0) {
                        // read activity.masterSchool
                        if (activity != null) {
                                masterSchool = activity.masterSchool;
                        }
                        updateRegistration(8, masterSchool);

                        if ((dirtyFlags & 0x4202100L) != 0) {
                                if (masterSchool != null) {
                                        masterYearOut = masterSchool.getYearOut();
                                }
                                // For example, a leaving year of 2019 sets 0x4000000000000, which
                                // later builds "2019". A value of 0 sets the other bit instead,
                                // and the text becomes empty.
                                masterYearOutPositive = masterYearOut > 0;
                                if (masterYearOutPositive) {
                                        dirtyFlags |= 0x4000000000000L;
                                } else {
                                        dirtyFlags |= 0x2000000000000L;
                                }
                        }
                        if ((dirtyFlags & 0x4102100L) != 0) {
                                if (masterSchool != null) {
                                        masterUnivStatus = masterSchool.getUnivStatus();
                                }
                                boolean masterEd = masterUnivStatus == SchoolEnum.ED.getFlag();
                                boolean masterIng = masterUnivStatus == SchoolEnum.ING.getFlag();
                                if (masterEd) {
                                        dirtyFlags = dirtyFlags | 0x10000000L | 0x100000000000L;
                                } else {
                                        dirtyFlags = dirtyFlags | 0x8000000L | 0x80000000000L;
                                }
                                if (masterIng) {
                                        dirtyFlags = dirtyFlags | 0x1000000000L | 0x10000000000000L;
                                } else {
                                        dirtyFlags = dirtyFlags | 0x800000000L | 0x8000000000000L;
                                }
                                // Each status button gets white text and the selected drawable
                                // only when the status equals its own enum flag; otherwise it gets
                                // info_text_color and the unselected drawable.
                                masterEdTextColor = masterEd ? getColorFromResource(this.masterEdStatusView, R.color.white) : getColorFromResource(this.masterEdStatusView, R.color.info_text_color);
                                masterEdBackground = masterEd ? getDrawableFromResource(this.masterEdStatusView, R.drawable.theme_button_style_info_select) : getDrawableFromResource(this.masterEdStatusView, R.drawable.theme_button_style_info_un_select);
                                masterIngTextColor = masterIng ? getColorFromResource(this.masterIngStatusView, R.color.white) : getColorFromResource(this.masterIngStatusView, R.color.info_text_color);
                                masterIngBackground = masterIng ? getDrawableFromResource(this.masterIngStatusView, R.drawable.theme_button_style_info_select) : getDrawableFromResource(this.masterIngStatusView, R.drawable.theme_button_style_info_un_select);
                        }
                        if ((dirtyFlags & 0x4082100L) != 0) {
                                if (masterSchool != null) {
                                        masterYearIn = masterSchool.getYearIn();
                                }
                                // A positive year also sets 0x1000000000000000, which later builds
                                // masterYearInString. The container hides whenever the year is 0
                                // or less.
                                masterYearInPositive = masterYearIn > 0;
                                if (masterYearInPositive) {
                                        dirtyFlags = dirtyFlags | 0x400000000L | 0x1000000000000000L;
                                } else {
                                        dirtyFlags = dirtyFlags | 0x200000000L | 0x800000000000000L;
                                }
                                masterYearInVisibility = masterYearInPositive ? View.VISIBLE : View.GONE;
                        }
                        if ((dirtyFlags & 0x4042100L) != 0 && masterSchool != null) {
                                masterSchoolName = masterSchool.getName();
                        }
                }
                // stateFunctionInt is a plain field, not an observable. A change to it is seen
                // only after setActivity or a full refresh, because this mask holds just those two
                // bits.
                if ((dirtyFlags & 0x4002000L) != 0) {
                        // read activity.stateFunctionInt
                        if (activity != null) {
                                stateFunctionInt = activity.stateFunctionInt;
                        }
                        // 1 means the page is part of the registration flow
                        boolean registerState = stateFunctionInt == 1;
                        if (registerState) {
                                dirtyFlags = dirtyFlags | 0x100000000L | 0x40000000000000L;
                                dirtyFlags2 |= 0x10000000L;
                        } else {
                                dirtyFlags = dirtyFlags | 0x80000000L | 0x20000000000000L;
                                dirtyFlags2 |= 0x8000000L;
                        }
                        // Picks one of two fixed labels for the submit button, using the same test
                        // as the visibilities below.
                        submitText = registerState ? "\u4e0b\u4e00\u6b65" : "\u786e\u5b9a";
                        // The header and the registration area are exclusive. When the value is 1,
                        // the header hides and registerLayout, bottomLayout and textView17 show;
                        // any other value, including the 0 given by a null activity, reverses
                        // that.
                        headerVisibility = registerState ? View.GONE : View.VISIBLE;
                        registerVisibility = registerState ? View.VISIBLE : View.GONE;
                }
                // Applies the same pattern to the PhD school through slot 9, using bit 0x200 and
                // the property bits 0x400000 to 0x2000000.
                if ((dirtyFlags & 0x7c02200L) != 0) {
                        // read activity.phdSchool
                        if (activity != null) {
                                phdSchool = activity.phdSchool;
                        }
                        updateRegistration(9, phdSchool);

                        if ((dirtyFlags & 0x5002200L) != 0) {
                                if (phdSchool != null) {
                                        phdUnivStatus = phdSchool.getUnivStatus();
                                }
                                boolean phdEd = phdUnivStatus == SchoolEnum.ED.getFlag();
                                boolean phdIng = phdUnivStatus == SchoolEnum.ING.getFlag();
                                if (phdEd) {
                                        dirtyFlags |= 0x40000000000L;
                                        dirtyFlags2 |= 0x10L;
                                } else {
                                        dirtyFlags |= 0x20000000000L;
                                        dirtyFlags2 |= 0x8L;
                                }
                                if (phdIng) {
                                        dirtyFlags2 = dirtyFlags2 | 0x10000L | 0x1000000L;
                                } else {
                                        dirtyFlags2 = dirtyFlags2 | 0x8000L | 0x800000L;
                                }
                                phdEdTextColor = phdEd ? getColorFromResource(this.phdEdStatusView, R.color.white) : getColorFromResource(this.phdEdStatusView, R.color.info_text_color);
                                phdEdBackground = phdEd ? getDrawableFromResource(this.phdEdStatusView, R.drawable.theme_button_style_info_select) : getDrawableFromResource(this.phdEdStatusView, R.drawable.theme_button_style_info_un_select);
                                phdIngTextColor = phdIng ? getColorFromResource(this.phdIngStatusView, R.color.white) : getColorFromResource(this.phdIngStatusView, R.color.info_text_color);
                                phdIngBackground = phdIng ? getDrawableFromResource(this.phdIngStatusView, R.drawable.theme_button_style_info_select) : getDrawableFromResource(this.phdIngStatusView, R.drawable.theme_button_style_info_un_select);
                        }
                        if ((dirtyFlags & 0x6002200L) != 0) {
                                if (phdSchool != null) {
                                        phdYearOut = phdSchool.getYearOut();
                                }
                                // For example, a leaving year of 2021 sets 0x4000000000, so
                                // phdYearOutString becomes "2021". A value of 0 or less gives an
                                // empty text.
                                phdYearOutPositive = phdYearOut > 0;
                                if (phdYearOutPositive) {
                                        dirtyFlags |= 0x4000000000L;
                                } else {
                                        dirtyFlags |= 0x2000000000L;
                                }
                        }
                        if ((dirtyFlags & 0x4802200L) != 0) {
                                if (phdSchool != null) {
                                        phdYearIn = phdSchool.getYearIn();
                                }
                                // A positive entry year sets 0x100000000000000 to build the string
                                // later. A year of 0 or less hides phdYearInContainer.
                                phdYearInPositive = phdYearIn > 0;
                                if (phdYearInPositive) {
                                        dirtyFlags |= 0x100000000000000L;
                                        dirtyFlags2 |= 0x40L;
                                } else {
                                        dirtyFlags |= 0x80000000000000L;
                                        dirtyFlags2 |= 0x20L;
                                }
                                phdYearInVisibility = phdYearInPositive ? View.VISIBLE : View.GONE;
                        }
                        if ((dirtyFlags & 0x4402200L) != 0 && phdSchool != null) {
                                phdSchoolName = phdSchool.getName();
                        }
                }
                // Level 8 shows the PhD leaving-school row and its divider. Level 0 means no level
                // is chosen, so the hint is GONE and the level button shows the unselected
                // drawable with register_text_color. Any other value, for example 7, shows the
                // hint and a selected white-text button but keeps the leaving row hidden.
                if ((dirtyFlags & 0x4002800L) != 0) {
                        // read activity.obsStatePhdCurrentLevel
                        if (activity != null) {
                                obsStatePhdCurrentLevel = activity.obsStatePhdCurrentLevel;
                        }
                        updateRegistration(11, obsStatePhdCurrentLevel);
                        if (obsStatePhdCurrentLevel != null) {
                                statePhdCurrentLevel = obsStatePhdCurrentLevel.get();
                        }
                        boolean phdLevelEd = statePhdCurrentLevel == 8;
                        boolean phdLevelNone = statePhdCurrentLevel == 0;
                        if (phdLevelEd) {
                                dirtyFlags |= 0x4000000000000000L;
                        } else {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                        if (phdLevelNone) {
                                dirtyFlags = dirtyFlags | 0x10000000000L | 0x400000000000L;
                                dirtyFlags2 |= 0x400000L;
                        } else {
                                dirtyFlags = dirtyFlags | 0x8000000000L | 0x200000000000L;
                                dirtyFlags2 |= 0x200000L;
                        }
                        phdOutSchoolVisibility = phdLevelEd ? View.VISIBLE : View.GONE;
                        phdLevelBackground = phdLevelNone ? getDrawableFromResource(this.phdLevelButton, R.drawable.theme_button_style_info_un_select) : getDrawableFromResource(this.phdLevelButton, R.drawable.theme_button_style_info_select);
                        phdLevelTextColor = phdLevelNone ? getColorFromResource(this.phdLevelButton, R.color.register_text_color) : getColorFromResource(this.phdLevelButton, R.color.white);
                        phdHintVisibility = phdLevelNone ? View.GONE : View.VISIBLE;
                }
                // The master level works like the PhD level, with 6 showing the leaving-school row
                // and 0 meaning not chosen. For example, 6 gives a selected button, a visible hint
                // and a visible row, while 0 hides the hint and the row.
                if ((dirtyFlags & 0x4003000L) != 0) {
                        // read activity.obsStateMasterCurrentLevel
                        if (activity != null) {
                                obsStateMasterCurrentLevel = activity.obsStateMasterCurrentLevel;
                        }
                        updateRegistration(12, obsStateMasterCurrentLevel);
                        if (obsStateMasterCurrentLevel != null) {
                                stateMasterCurrentLevel = obsStateMasterCurrentLevel.get();
                        }
                        boolean masterLevelEd = stateMasterCurrentLevel == 6;
                        boolean masterLevelNone = stateMasterCurrentLevel == 0;
                        if (masterLevelEd) {
                                dirtyFlags2 |= 0x4L;
                        } else {
                                dirtyFlags2 |= 0x2L;
                        }
                        if (masterLevelNone) {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags2 = dirtyFlags2 | 0x100L | 0x100000L;
                        } else {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags2 = dirtyFlags2 | 0x80L | 0x80000L;
                        }
                        masterOutSchoolVisibility = masterLevelEd ? View.VISIBLE : View.GONE;
                        masterHintVisibility = masterLevelNone ? View.GONE : View.VISIBLE;
                        masterLevelBackground = masterLevelNone ? getDrawableFromResource(this.masterLevelButton, R.drawable.theme_button_style_info_un_select) : getDrawableFromResource(this.masterLevelButton, R.drawable.theme_button_style_info_select);
                        masterLevelTextColor = masterLevelNone ? getColorFromResource(this.masterLevelButton, R.color.register_text_color) : getColorFromResource(this.masterLevelButton, R.color.white);
                }
        }
        // Sits outside the activity block because the title depends only on the header view
        // model's object bit 0x2, its title bit 0x20 or a full refresh.
        if ((dirtyFlags & 0x4000022L) != 0) {
                // read headerViewModel.obsTitleString
                if (headerViewModel != null) {
                        obsTitleString = headerViewModel.obsTitleString;
                }
                updateRegistration(5, obsTitleString);
                if (obsTitleString != null) {
                        titleString = obsTitleString.get();
                }
        }
        // In the second phase, each year string is built only when its positive-branch bit was set
        // above. Each displayed text then falls back to an empty string when the year is not
        // positive.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
                masterYearOutString = String.valueOf(masterYearOut);
        }
        if ((dirtyFlags2 & 0x4000000L) != 0) {
                bkYearInString = String.valueOf(bkYearIn);
        }
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
                masterYearInString = String.valueOf(masterYearIn);
        }
        if ((dirtyFlags & 0x100000000000000L) != 0) {
                phdYearInString = String.valueOf(phdYearIn);
        }
        if ((dirtyFlags2 & 0x40000L) != 0) {
                bkYearOutString = String.valueOf(bkYearOut);
        }
        if ((dirtyFlags & 0x4000000000L) != 0) {
                phdYearOutString = String.valueOf(phdYearOut);
        }
        if ((dirtyFlags & 0x6002200L) != 0) {
                // Uses the same mask that computed phdYearOutPositive, so the flag and the chosen
                // string both come from this pass.
                phdYearOutText = phdYearOutPositive ? phdYearOutString : "";
        }
        if ((dirtyFlags & 0x4202100L) != 0) {
                masterYearOutText = masterYearOutPositive ? masterYearOutString : "";
        }
        if ((dirtyFlags & 0x4802200L) != 0) {
                phdYearInText = phdYearInPositive ? phdYearInString : "";
        }
        if ((dirtyFlags & 0x4082100L) != 0) {
                masterYearInText = masterYearInPositive ? masterYearInString : "";
        }
        if ((dirtyFlags & 0x4022080L) != 0) {
                bkYearOutText = bkYearOutPositive ? bkYearOutString : "";
        }
        if ((dirtyFlags & 0x400a080L) != 0) {
                bkYearInText = bkYearInPositive ? bkYearInString : "";
        }
        // batch finished
        if ((dirtyFlags & 0x4002000L) != 0) {
                // From here on, computed values are written to views. The header's visibility is
                // set on the header binding's root view, while its contents are bound by the
                // header binding itself.
                this.headerBinding.getRoot().setVisibility(headerVisibility);
                this.registerLayout.setVisibility(registerVisibility);
                TextViewBindingAdapter.setText(this.submitButton, submitText);
                this.bottomLayout.setVisibility(registerVisibility);
                this.textView17.setVisibility(registerVisibility);
        }
        if ((dirtyFlags & 0x4000002L) != 0) {
                // Passes the same view model to the header binding so it can bind its own views
                // from it.
                this.headerBinding.setHeaderViewModel(headerViewModel);
        }
        // Listeners are attached only on a full refresh, and setActivity does not reattach them.
        // Clicks still reach the current activity, because each callback reads mActivity at click
        // time.
        if ((dirtyFlags & 0x4000000L) != 0) {
                this.bkOutSchoolLayout.setOnClickListener(mBachelorSelectOutCallback);
                this.masterSchoolNameView.setOnClickListener(mMasterSearchCallback);
                this.masterInSchoolLayout.setOnClickListener(mMasterSelectInCallback);
                this.masterIngStatusView.setOnClickListener(mMasterIngCallback);
                this.masterEdStatusView.setOnClickListener(mMasterEdCallback);
                this.masterOutSchoolLayout.setOnClickListener(mMasterSelectOutCallback);
                this.phdSchoolNameView.setOnClickListener(mPhdSearchCallback);
                this.phdInSchoolLayout.setOnClickListener(mPhdSelectInCallback);
                this.phdIngStatusView.setOnClickListener(mPhdIngCallback);
                this.phdEdStatusView.setOnClickListener(mPhdEdCallback);
                this.phdOutSchoolLayout.setOnClickListener(mPhdSelectOutCallback);
                this.highSchoolView.setOnClickListener(mHighSchoolCallback);
                this.bkSchoolNameView.setOnClickListener(mBachelorSearchCallback);
                this.bkInSchoolLayout.setOnClickListener(mBachelorSelectInCallback);
                this.bkEdStatusView.setOnClickListener(mBachelorEdCallback);
                this.textView4.setOnClickListener(mBachelorIngCallback);
        }
        if ((dirtyFlags & 0x4002004L) != 0) {
                // The bachelor section's layout, its leaving-school row and its divider share one
                // visibility value and hide together.
                this.bkOutSchoolLayout.setVisibility(bkSectionVisibility);
                this.bachelorDivider.setVisibility(bkSectionVisibility);
                this.bkSectionLayout.setVisibility(bkSectionVisibility);
        }
        if ((dirtyFlags & 0x4003000L) != 0) {
                // Applies the drawable and text colour chosen in the master-level block. The hint
                // visibility comes from the same not-chosen test.
                ViewBindingAdapter.setBackground(this.masterLevelButton, masterLevelBackground);
                this.masterLevelButton.setTextColor(masterLevelTextColor);
                this.masterHintLayout.setVisibility(masterHintVisibility);
                // The master leaving-school row and its divider share one visibility value.
                this.masterOutSchoolLayout.setVisibility(masterOutSchoolVisibility);
                this.masterDivider.setVisibility(masterOutSchoolVisibility);
        }
        if ((dirtyFlags & 0x4002800L) != 0) {
                ViewBindingAdapter.setBackground(this.phdLevelButton, phdLevelBackground);
                this.phdLevelButton.setTextColor(phdLevelTextColor);
                this.phdHintLayout.setVisibility(phdHintVisibility);
                this.phdOutSchoolLayout.setVisibility(phdOutSchoolVisibility);
                this.phdDivider.setVisibility(phdOutSchoolVisibility);
        }
        if ((dirtyFlags & 0x4042100L) != 0) {
                TextViewBindingAdapter.setText(this.masterSchoolNameView, masterSchoolName);
        }
        if ((dirtyFlags & 0x4082100L) != 0) {
                TextViewBindingAdapter.setText(this.masterYearInView, masterYearInText);
                this.masterYearInContainer.setVisibility(masterYearInVisibility);
        }
        if ((dirtyFlags & 0x4000022L) != 0) {
                // A null title, for example with no header view model, leaves titleView empty.
                TextViewBindingAdapter.setText(this.titleView, titleString);
        }
        if ((dirtyFlags & 0x4102100L) != 0) {
                ViewBindingAdapter.setBackground(this.masterIngStatusView, masterIngBackground);
                this.masterIngStatusView.setTextColor(masterIngTextColor);
                ViewBindingAdapter.setBackground(this.masterEdStatusView, masterEdBackground);
                this.masterEdStatusView.setTextColor(masterEdTextColor);
        }
        if ((dirtyFlags & 0x4002040L) != 0) {
                // The enabled state is independent of the selected look. The look follows
                // univStatus, while enabled follows obsMasterSchoolEdEnable, so a button can
                // appear selected yet be disabled.
                this.masterEdStatusView.setEnabled(masterSchoolEdEnable);
        }
        if ((dirtyFlags & 0x4202100L) != 0) {
                TextViewBindingAdapter.setText(this.masterYearOutView, masterYearOutText);
        }
        if ((dirtyFlags & 0x4402200L) != 0) {
                TextViewBindingAdapter.setText(this.phdSchoolNameView, phdSchoolName);
        }
        if ((dirtyFlags & 0x4802200L) != 0) {
                TextViewBindingAdapter.setText(this.phdYearInView, phdYearInText);
                this.phdYearInContainer.setVisibility(phdYearInVisibility);
        }
        if ((dirtyFlags & 0x5002200L) != 0) {
                ViewBindingAdapter.setBackground(this.phdIngStatusView, phdIngBackground);
                this.phdIngStatusView.setTextColor(phdIngTextColor);
                ViewBindingAdapter.setBackground(this.phdEdStatusView, phdEdBackground);
                this.phdEdStatusView.setTextColor(phdEdTextColor);
        }
        if ((dirtyFlags & 0x4002001L) != 0) {
                this.phdEdStatusView.setEnabled(phdSchoolEdEnable);
        }
        if ((dirtyFlags & 0x6002200L) != 0) {
                TextViewBindingAdapter.setText(this.phdYearOutView, phdYearOutText);
        }
        if ((dirtyFlags & 0x4002010L) != 0) {
                // Submit is enabled only while obsEnableBtn holds true. A null activity or
                // observable leaves it disabled.
                this.submitButton.setEnabled(enableBtn);
        }
        if ((dirtyFlags & 0x4006080L) != 0) {
                TextViewBindingAdapter.setText(this.bkSchoolNameView, bkSchoolName);
        }
        if ((dirtyFlags & 0x400a080L) != 0) {
                TextViewBindingAdapter.setText(this.bkYearInView, bkYearInText);
                // The entry-year text and its container visibility come from the same positive
                // test, so a hidden container always holds an empty text.
                this.bkYearInContainer.setVisibility(bkYearInVisibility);
        }
        if ((dirtyFlags & 0x4012080L) != 0) {
                ViewBindingAdapter.setBackground(this.bkEdStatusView, bkEdBackground);
                this.bkEdStatusView.setTextColor(bkEdTextColor);
                ViewBindingAdapter.setBackground(this.textView4, bkIngBackground);
                this.textView4.setTextColor(bkIngTextColor);
        }
        if ((dirtyFlags & 0x4002008L) != 0) {
                this.bkEdStatusView.setEnabled(bkSchoolEdEnable);
        }
        if ((dirtyFlags & 0x4022080L) != 0) {
                TextViewBindingAdapter.setText(this.textView7, bkYearOutText);
        }
        // Runs the header binding's own pending work after this binding's views are set.
        executeBindingsOn(headerBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 13: {
                // localize variables for thread safety
                SchoolUpdateActivity activity = mActivity;
                // A null activity, for example before setActivity runs, turns the click into a
                // no-op.
                if (activity != null) {
                    // schoolStateClick also receives the clicked view, while the search and select
                    // calls get only the level.
                    activity.schoolStateClick(callbackArg_0, SchoolEnum.ING, SchoolLevelEnum.PHD);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                SchoolUpdateActivity activity = mActivity;
                if (activity != null) {
                    activity.toHighSchoolClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                SchoolUpdateActivity activity = mActivity;
                if (activity != null) {
                    activity.selectInSchoolClick(SchoolLevelEnum.PHD);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                SchoolUpdateActivity activity = mActivity;
                if (activity != null) {
                    activity.toSearchSchoolName(SchoolLevelEnum.PHD);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                SchoolUpdateActivity activity = mActivity;
                if (activity != null) {
                    activity.schoolStateClick(callbackArg_0, SchoolEnum.ED, SchoolLevelEnum.MASTER);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                SchoolUpdateActivity activity = mActivity;
                if (activity != null) {
                    // Attached to masterOutSchoolLayout, which is visible only at master level 6.
                    activity.selectOutSchoolClick(SchoolLevelEnum.MASTER);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                SchoolUpdateActivity activity = mActivity;
                if (activity != null) {
                    activity.toSearchSchoolName(SchoolLevelEnum.BACHELOR);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SchoolUpdateActivity activity = mActivity;
                if (activity != null) {
                    activity.selectInSchoolClick(SchoolLevelEnum.BACHELOR);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                SchoolUpdateActivity activity = mActivity;
                if (activity != null) {
                    activity.selectInSchoolClick(SchoolLevelEnum.MASTER);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                SchoolUpdateActivity activity = mActivity;
                if (activity != null) {
                    activity.schoolStateClick(callbackArg_0, SchoolEnum.ING, SchoolLevelEnum.MASTER);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SchoolUpdateActivity activity = mActivity;
                if (activity != null) {
                    activity.schoolStateClick(callbackArg_0, SchoolEnum.ED, SchoolLevelEnum.BACHELOR);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                SchoolUpdateActivity activity = mActivity;
                if (activity != null) {
                    // Attached to bkOutSchoolLayout, which is shown with the whole bachelor
                    // section once the current level is 4 or more.
                    activity.selectOutSchoolClick(SchoolLevelEnum.BACHELOR);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                SchoolUpdateActivity activity = mActivity;
                if (activity != null) {
                    activity.toSearchSchoolName(SchoolLevelEnum.MASTER);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SchoolUpdateActivity activity = mActivity;
                if (activity != null) {
                    // textView4 carries this callback as the bachelor in-progress button.
                    activity.schoolStateClick(callbackArg_0, SchoolEnum.ING, SchoolLevelEnum.BACHELOR);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                SchoolUpdateActivity activity = mActivity;
                if (activity != null) {
                    activity.schoolStateClick(callbackArg_0, SchoolEnum.ED, SchoolLevelEnum.PHD);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                SchoolUpdateActivity activity = mActivity;
                if (activity != null) {
                    // Attached to phdOutSchoolLayout, which is visible only at PhD level 8.
                    activity.selectOutSchoolClick(SchoolLevelEnum.PHD);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityUpdateSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUpdateSchoolBinding>inflate(inflater, R.layout.activity_school_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUpdateSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_school_update, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUpdateSchoolBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateSchoolBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_school_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateSchoolBinding(bindingComponent, view);
    }
}
