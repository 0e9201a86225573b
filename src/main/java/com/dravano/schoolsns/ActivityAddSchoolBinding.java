/*
 * Connects the activity_school_add layout to a SchoolAddActivity and a HeaderBarViewModel. It
 * reads two SchoolModel sections (bkSchool and yjsSchool) and several ObservableBoolean flags from
 * the activity, then pushes names, years, status-button styles, visibilities and an enabled state
 * into the views. It also routes ten view clicks back to activity methods. Setters and
 * onFieldChange only record changes as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-registers observables by slot, and rewrites
 * only the views whose masks overlap the bits. The included header binding is invalidated, queried
 * and executed together with this one.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravano.schoolsns.activity.SchoolAddActivity;
import com.dravano.schoolsns.databinding.IncludeHeaderBinding;
import com.dravano.schoolsns.enums.SchoolEnum;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * Implements the click-listener callback so each wrapped view click comes back here as a numeric
 * source id, handled in _internalCallbackOnClick.
 */
public class ActivityAddSchoolBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Include table for the root view at index 0. It places the include_header layout's binding in
     * bindings slot 21.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four R.id values to bindings slots 22 to 25. These image views are exposed as public
     * fields, but executeBindings writes nothing to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Source of all school data and flags, and target of every click. Null is tolerated: reads
     * fall back to null, false or 0, and clicks are dropped.
     */
    @Nullable
    private SchoolAddActivity mActivity;
    /**
     * Registered in observable slot 3 by setHeaderViewModel and forwarded to the included header
     * binding.
     */
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    /**
     * Kept for getUserViewModel; setUserViewModel stores it without marking any view dirty.
     */
    @Nullable
    private UserViewModel mUserViewModel;
    /**
     * The four year-selector image views mapped from slots 22 to 25; the layout owns their
     * content.
     */
    @NonNull
    public final ImageView idBkRegisterSelectInYear;
    @NonNull
    public final ImageView idBkRegisterSelectOutYear;
    @NonNull
    public final ImageView idYjsRegisterSelectInYear;
    @NonNull
    public final ImageView idYjsRegisterSelectOutYear;
    /**
     * Change bitmap, guarded by synchronized(this). Bits 0 to 8 (values 1 to 256) mark observable
     * slots 0 to 8. Bit 9 (512) marks a new activity. Bits 10 to 13 (1024 to 8192) mark yjsSchool
     * fields and bits 14 to 17 (16384 to 131072) mark bkSchool fields. Bit 18 (262144) means
     * rebind everything.
     */
    private long mDirtyFlags;
    /**
     * Binding of the included header. Its pending state, invalidation and execution are chained to
     * this binding.
     */
    @Nullable
    private final IncludeHeaderBinding mboundView0;
    /**
     * Root LinearLayout from slot 0; no data is bound to it.
     */
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Container of the bkSchool section. It is shown or hidden from obsVisableBK.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * yjs toggle view. Its background and text color follow obsIsOpenYjs, and its visibility
     * follows obsVisableJYSSwitcher combined with obsIsEnableYjs.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * yjs block, visible only when obsIsEnableYjs and obsIsOpenYjs are both true.
     */
    @NonNull
    private final LinearLayout mboundView11;
    /**
     * Shows the yjsSchool name and launches the yjs name search when tapped.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Tapping it calls selectInSchoolClick(false) for the yjs section.
     */
    @NonNull
    private final RelativeLayout mboundView13;
    /**
     * Shows the yjsSchool univIn value.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * yjs status button for SchoolEnum.ING; it is styled selected when the status matches.
     */
    @NonNull
    private final TextView mboundView15;
    /**
     * yjs status button for SchoolEnum.ED; it is styled selected when the status matches.
     */
    @NonNull
    private final TextView mboundView16;
    /**
     * Clickable yjs out-year row, shown only while the yjs status equals the ED flag.
     */
    @NonNull
    private final RelativeLayout mboundView17;
    /**
     * Shows the yjsSchool univOut value.
     */
    @NonNull
    private final TextView mboundView18;
    /**
     * Shown and hidden together with mboundView17.
     */
    @NonNull
    private final View mboundView19;
    /**
     * Shows the bkSchool name and launches the bk name search when tapped.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Button whose enabled state mirrors obsEnableBtn; this binding attaches no click listener to
     * it.
     */
    @NonNull
    private final Button mboundView20;
    /**
     * Tapping it calls selectInSchoolClick(true) for the bk section.
     */
    @NonNull
    private final RelativeLayout mboundView3;
    /**
     * Shows the bkSchool univIn value.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * bk status button for SchoolEnum.ING.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * bk status button for SchoolEnum.ED.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Clickable bk out-year row, shown only while the bk status equals the ED flag.
     */
    @NonNull
    private final RelativeLayout mboundView7;
    /**
     * Shown and hidden together with mboundView7.
     */
    @NonNull
    private final View mboundView9;
    /**
     * View from bindings slot 8 that shows the bkSchool univOut value.
     */
    @NonNull
    public final TextView textView7;
    /**
     * Click wrappers created in the constructor. Each field's source id is its suffix minus 74;
     * for example, mCallback79 carries id 5 and mCallback84 carries id 10.
     */
    @Nullable
    private final View.OnClickListener mCallback79;
    @Nullable
    private final View.OnClickListener mCallback82;
    @Nullable
    private final View.OnClickListener mCallback83;
    @Nullable
    private final View.OnClickListener mCallback77;
    @Nullable
    private final View.OnClickListener mCallback80;
    @Nullable
    private final View.OnClickListener mCallback78;
    @Nullable
    private final View.OnClickListener mCallback81;
    @Nullable
    private final View.OnClickListener mCallback76;
    @Nullable
    private final View.OnClickListener mCallback75;
    @Nullable
    private final View.OnClickListener mCallback84;

    static {
        // 26 slots in total: layout views 0 to 20, the included header at 21, and the id-only
        // image views at 22 to 25.
        sIncludes = new IncludedLayouts(26);
        // Declares that the view at index 0 includes include_header, and that the include's
        // binding goes to slot 21.
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{21}, new int[]{R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_bk_register_select_in_year, 22);
        sViewsWithIds.put(R.id.id_bk_register_select_out_year, 23);
        sViewsWithIds.put(R.id.id_yjs_register_select_in_year, 24);
        sViewsWithIds.put(R.id.id_yjs_register_select_out_year, 25);
    }

    /**
     * Wires all views from the already inflated root, creates the click wrappers, then forces a
     * full first bind. bind() calls it after checking the root tag.
     */
    public ActivityAddSchoolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of observable slots. It matches slots 0 to 8 used by updateRegistration
        // and the onFieldChange switch.
        super(bindingComponent, root, 9);
        // All bits are set until invalidateAll narrows the value to the single full-rebind bit.
        this.mDirtyFlags = -1;
        // Locates every numbered view by its layout tag, or by id through sViewsWithIds, and
        // returns them indexed by slot.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.idBkRegisterSelectInYear = (ImageView) bindings[22];
        this.idBkRegisterSelectOutYear = (ImageView) bindings[23];
        this.idYjsRegisterSelectInYear = (ImageView) bindings[24];
        this.idYjsRegisterSelectOutYear = (ImageView) bindings[25];
        this.mboundView0 = (IncludeHeaderBinding) bindings[21];
        // Ties the header binding's lifecycle to this one, so it rebinds along with this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; the same step repeats for
        // each bound view below.
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.textView7 = (TextView) bindings[8];
        this.textView7.setTag(null);
        // Marks the root view so the binding can later be retrieved from it.
        setRootTag(root);
        // Source ids 1 to 5 belong to the bk section views and ids 6 to 10 to the yjs section
        // views; see _internalCallbackOnClick.
        this.mCallback79 = new OnClickListener(this, 5);
        this.mCallback82 = new OnClickListener(this, 8);
        this.mCallback83 = new OnClickListener(this, 9);
        this.mCallback77 = new OnClickListener(this, 3);
        this.mCallback80 = new OnClickListener(this, 6);
        this.mCallback78 = new OnClickListener(this, 4);
        this.mCallback81 = new OnClickListener(this, 7);
        this.mCallback76 = new OnClickListener(this, 2);
        this.mCallback75 = new OnClickListener(this, 1);
        this.mCallback84 = new OnClickListener(this, 10);
        // Queues the first full bind, which also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Makes the next executeBindings recompute and rewrite every view, and also invalidates the
     * header binding.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 18 alone is enough because every stored-bit mask tested
            // in executeBindings includes 262144.
            this.mDirtyFlags = 262144;
        }
        // Without this, the included header would keep its old values after a full invalidate.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or the included header still has unapplied changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that writers use, so a concurrently set bit is seen.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by layout variable ids. Id 3 routes to setActivity, 47 to
     * setHeaderViewModel and 129 to setUserViewModel. It returns false for any other id. An object
     * of the wrong type for a known id throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((SchoolAddActivity) variable);
        } else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        } else if (129 == variableId) {
            setUserViewModel((UserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the data source. Bit 512 is part of every activity-derived mask, so the next pass
     * rereads all school fields and flags from the new activity. The activity's observables are
     * registered in executeBindings, not here.
     */
    public void setActivity(@Nullable SchoolAddActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        // Notifies observers of this binding that the activity property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public SchoolAddActivity getActivity() {
        return this.mActivity;
    }

    /**
     * Registers the new model in slot 3 before storing it. Later property changes on it then
     * arrive in onFieldChange case 3, and updateRegistration drops the listener on any previous
     * model.
     */
    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        updateRegistration(3, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized (this) {
            // Bit 8 falls under mask 262152, which pushes the model into the header binding.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return this.mHeaderViewModel;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, so this call
     * changes no view.
     */
    public void setUserViewModel(@Nullable UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
    }

    @Nullable
    public UserViewModel getUserViewModel() {
        return this.mUserViewModel;
    }

    /**
     * Called by the base class when an observable registered in a slot reports a change. Slot
     * order: 0 yjsSchool, 1 obsIsEnableYjs, 2 bkSchool, 3 header model, 4 obsIsOpenYjs, 5
     * obsEnableBtn, 6 user model, 7 obsVisableJYSSwitcher, 8 obsVisableBK. A true result tells the
     * base class to schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeActivityYjsSchool;
        switch (localFieldId) {
            case 0:
                onChangeActivityYjsSchool = onChangeActivityYjsSchool((SchoolModel) object, fieldId);
                break;
            case 1:
                onChangeActivityYjsSchool = onChangeActivityObsIsEnableYjs((ObservableBoolean) object, fieldId);
                break;
            case 2:
                onChangeActivityYjsSchool = onChangeActivityBkSchool((SchoolModel) object, fieldId);
                break;
            case 3:
                onChangeActivityYjsSchool = onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
                break;
            case 4:
                onChangeActivityYjsSchool = onChangeActivityObsIsOpenYjs((ObservableBoolean) object, fieldId);
                break;
            case 5:
                onChangeActivityYjsSchool = onChangeActivityObsEnableBtn((ObservableBoolean) object, fieldId);
                break;
            case 6:
                onChangeActivityYjsSchool = onChangeUserViewModel((UserViewModel) object, fieldId);
                break;
            case 7:
                onChangeActivityYjsSchool = onChangeActivityObsVisableJYSSwitcher((ObservableBoolean) object, fieldId);
                break;
            case 8:
                onChangeActivityYjsSchool = onChangeActivityObsVisableBK((ObservableBoolean) object, fieldId);
                break;
            default:
                onChangeActivityYjsSchool = false;
                break;
        }
        return onChangeActivityYjsSchool;
    }

    /**
     * Translates a yjsSchool property id into a dirty bit. Id 0, a whole-object change, sets bit
     * 1, which every yjs mask contains. Ids 70, 121, 123 and 122 select the name, univIn,
     * univStatus and univOut paths. For example, id 121 sets 2048, which matches mask 264705, so
     * only mboundView14's text is rewritten. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeActivityYjsSchool(SchoolModel ActivityYjsSchool, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId == 70) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
        } else if (fieldId == 121) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
        } else if (fieldId == 123) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
        } else if (fieldId == 122) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * ObservableBoolean changes arrive with field id 0; any other id is ignored.
     */
    private boolean onChangeActivityObsIsEnableYjs(ObservableBoolean ActivityObsIsEnableYjs, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same scheme as the yjs handler, on bits 4 and 16384 to 131072. For example, id 123 sets
     * 65536, which matches mask 328196 and restyles mboundView5 and mboundView6 and toggles
     * mboundView7 and mboundView9.
     */
    private boolean onChangeActivityBkSchool(SchoolModel ActivityBkSchool, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        } else if (fieldId == 70) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
        } else if (fieldId == 121) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
        } else if (fieldId == 123) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
        } else if (fieldId == 122) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Bit 8 makes the next pass hand the header model to the included header binding again.
     */
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 belongs to three masks: 262672 restyles mboundView10, 262674 recomputes
     * mboundView11's visibility and 278017 is the yjs school mask.
     */
    private boolean onChangeActivityObsIsOpenYjs(ObservableBoolean ActivityObsIsOpenYjs, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 matches mask 262688, which updates the enabled state of mboundView20.
     */
    private boolean onChangeActivityObsEnableBtn(ObservableBoolean ActivityObsEnableBtn, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Records a slot 6 change as bit 64.
     */
    private boolean onChangeUserViewModel(UserViewModel UserViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 matches mask 262786, which recomputes mboundView10's visibility.
     */
    private boolean onChangeActivityObsVisableJYSSwitcher(ObservableBoolean ActivityObsVisableJYSSwitcher, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 256 matches mask 262912, which shows or hides mboundView1.
     */
    private boolean onChangeActivityObsVisableBK(ObservableBoolean ActivityObsVisableBK, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Applies pending changes to the views. It snapshots and clears the flags under the lock,
     * derives values for the groups whose masks overlap the snapshot, then writes only the
     * affected views. Changes that arrive while this runs set fresh bits for the next pass instead
     * of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the activity, a model or an observable is
        // null. For example, a null bkSchool leaves its status at 0, which is then compared with
        // the ING and ED flags.
        boolean ActivityObsEnableBtnGet = false;
        int ActivityBkSchoolUnivStatusSchoolEnumEDGetFlagViewVISIBLEViewGONE = 0;
        SchoolModel ActivityYjsSchool = null;
        ObservableBoolean ActivityObsIsEnableYjs = null;
        SchoolModel ActivityBkSchool = null;
        boolean ActivityObsIsEnableYjsGet = false;
        Drawable ActivityBkSchoolUnivStatusSchoolEnumEDGetFlagMboundView6AndroidDrawableThemeButtonStyleInfoSelectMboundView6AndroidDrawableThemeButtonStyleInfoUnSelect = null;
        int ActivityYjsSchoolUnivStatusSchoolEnumEDGetFlagViewVISIBLEViewGONE = 0;
        boolean ActivityObsIsOpenYjsGet = false;
        Drawable ActivityYjsSchoolUnivStatusSchoolEnumINGGetFlagMboundView15AndroidDrawableThemeButtonStyleInfoSelectMboundView15AndroidDrawableThemeButtonStyleInfoUnSelect = null;
        String ActivityYjsSchoolUnivOut = null;
        Drawable ActivityYjsSchoolUnivStatusSchoolEnumEDGetFlagMboundView16AndroidDrawableThemeButtonStyleInfoSelectMboundView16AndroidDrawableThemeButtonStyleInfoUnSelect = null;
        int ActivityYjsSchoolUnivStatusSchoolEnumINGGetFlagMboundView15AndroidColorWhiteMboundView15AndroidColorInfoTextColor = 0;
        ObservableBoolean ActivityObsIsOpenYjs = null;
        ObservableBoolean ActivityObsEnableBtn = null;
        boolean ActivityObsVisableBKGet = false;
        int ActivityObsVisableBKViewVISIBLEViewGONE = 0;
        int ActivityYjsSchoolUnivStatusSchoolEnumEDGetFlagMboundView16AndroidColorWhiteMboundView16AndroidColorInfoTextColor = 0;
        boolean ActivityObsVisableJYSSwitcherGet = false;
        int ActivityBkSchoolUnivStatusSchoolEnumEDGetFlagMboundView6AndroidColorWhiteMboundView6AndroidColorInfoTextColor = 0;
        ObservableBoolean ActivityObsVisableJYSSwitcher = null;
        ObservableBoolean ActivityObsVisableBK = null;
        Drawable ActivityObsIsOpenYjsMboundView10AndroidDrawableThemeButtonStyleInfoSelectMboundView10AndroidDrawableThemeButtonStyleInfoUnSelect = null;
        SchoolAddActivity activity = this.mActivity;
        String ActivityYjsSchoolName = null;
        String ActivityYjsSchoolUnivIn = null;
        String ActivityBkSchoolName = null;
        String ActivityBkSchoolUnivIn = null;
        String ActivityBkSchoolUnivOut = null;
        Drawable ActivityBkSchoolUnivStatusSchoolEnumINGGetFlagMboundView5AndroidDrawableThemeButtonStyleInfoSelectMboundView5AndroidDrawableThemeButtonStyleInfoUnSelect = null;
        int ActivityBkSchoolUnivStatusSchoolEnumINGGetFlagMboundView5AndroidColorWhiteMboundView5AndroidColorInfoTextColor = 0;
        HeaderBarViewModel HeaderViewModel = this.mHeaderViewModel;
        int ActivityObsIsOpenYjsMboundView10AndroidColorWhiteMboundView10AndroidColorRegisterTextColor = 0;
        int ActivityObsVisableJYSSwitcherActivityObsIsEnableYjsBooleanFalseViewVISIBLEViewGONE = 0;
        int ActivityObsIsEnableYjsActivityObsIsOpenYjsBooleanFalseViewVISIBLEViewGONE = 0;
        int ActivityBkSchoolUnivStatus = 0;
        int ActivityYjsSchoolUnivStatus = 0;
        // 524215 is every stored bit 0 to 18 except 8 and 64, which is everything derived from the
        // activity. The header model is handled separately below.
        if ((dirtyFlags & 524215) != 0) {
            // 278017 = 262144 (all) + 512 (activity) + 1024, 2048, 4096 and 8192 (yjs fields) + 1
            // (yjs object).
            if ((dirtyFlags & 278017) != 0) {
                if (activity != null) {
                    ActivityYjsSchool = activity.yjsSchool;
                }
                // Re-registers slot 0 on the current yjsSchool, or on null when there is none.
                // Later field changes in that model then reach onChangeActivityYjsSchool.
                updateRegistration(0, ActivityYjsSchool);
                // 270849 = all + activity + 8192 (field 122) + 1, so univOut is read only when it
                // can have changed.
                if (!((dirtyFlags & 270849) == 0 || ActivityYjsSchool == null)) {
                    ActivityYjsSchoolUnivOut = ActivityYjsSchool.getUnivOut();
                }
                if (!((dirtyFlags & 264705) == 0 || ActivityYjsSchool == null)) {
                    ActivityYjsSchoolUnivIn = ActivityYjsSchool.getUnivIn();
                }
                // 266753 = all + activity + 4096 (field 123) + 1. The status drives both yjs
                // status buttons and the out-year row.
                if ((dirtyFlags & 266753) != 0) {
                    if (ActivityYjsSchool != null) {
                        ActivityYjsSchoolUnivStatus = ActivityYjsSchool.getUnivStatus();
                    }
                    boolean ActivityYjsSchoolUnivStatusSchoolEnumEDGetFlag = ActivityYjsSchoolUnivStatus == SchoolEnum.ED.getFlag();
                    boolean ActivityYjsSchoolUnivStatusSchoolEnumINGGetFlag = ActivityYjsSchoolUnivStatus == SchoolEnum.ING.getFlag();
                    // The large constants set bits above 18 in the local copy only, to record
                    // which branch was taken; mDirtyFlags never receives them.
                    if ((dirtyFlags & 266753) != 0) {
                        if (ActivityYjsSchoolUnivStatusSchoolEnumEDGetFlag) {
                            dirtyFlags |= 4467034423296L;
                        } else {
                            dirtyFlags |= 2233517211648L;
                        }
                    }
                    if ((dirtyFlags & 266753) != 0) {
                        if (ActivityYjsSchoolUnivStatusSchoolEnumINGGetFlag) {
                            dirtyFlags |= 292057776128L;
                        } else {
                            dirtyFlags |= 146028888064L;
                        }
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE. mboundView17 and mboundView19 appear
                    // only while the status equals the ED flag.
                    if (ActivityYjsSchoolUnivStatusSchoolEnumEDGetFlag) {
                        ActivityYjsSchoolUnivStatusSchoolEnumEDGetFlagViewVISIBLEViewGONE = 0;
                    } else {
                        ActivityYjsSchoolUnivStatusSchoolEnumEDGetFlagViewVISIBLEViewGONE = 8;
                    }
                    // A matching status gives the button the select drawable and white text.
                    // Otherwise it gets the un_select drawable and info_text_color.
                    if (ActivityYjsSchoolUnivStatusSchoolEnumEDGetFlag) {
                        ActivityYjsSchoolUnivStatusSchoolEnumEDGetFlagMboundView16AndroidDrawableThemeButtonStyleInfoSelectMboundView16AndroidDrawableThemeButtonStyleInfoUnSelect = getDrawableFromResource(this.mboundView16, R.drawable.theme_button_style_info_select);
                    } else {
                        ActivityYjsSchoolUnivStatusSchoolEnumEDGetFlagMboundView16AndroidDrawableThemeButtonStyleInfoSelectMboundView16AndroidDrawableThemeButtonStyleInfoUnSelect = getDrawableFromResource(this.mboundView16, R.drawable.theme_button_style_info_un_select);
                    }
                    if (ActivityYjsSchoolUnivStatusSchoolEnumEDGetFlag) {
                        ActivityYjsSchoolUnivStatusSchoolEnumEDGetFlagMboundView16AndroidColorWhiteMboundView16AndroidColorInfoTextColor = getColorFromResource(this.mboundView16, R.color.white);
                    } else {
                        ActivityYjsSchoolUnivStatusSchoolEnumEDGetFlagMboundView16AndroidColorWhiteMboundView16AndroidColorInfoTextColor = getColorFromResource(this.mboundView16, R.color.info_text_color);
                    }
                    if (ActivityYjsSchoolUnivStatusSchoolEnumINGGetFlag) {
                        ActivityYjsSchoolUnivStatusSchoolEnumINGGetFlagMboundView15AndroidDrawableThemeButtonStyleInfoSelectMboundView15AndroidDrawableThemeButtonStyleInfoUnSelect = getDrawableFromResource(this.mboundView15, R.drawable.theme_button_style_info_select);
                    } else {
                        ActivityYjsSchoolUnivStatusSchoolEnumINGGetFlagMboundView15AndroidDrawableThemeButtonStyleInfoSelectMboundView15AndroidDrawableThemeButtonStyleInfoUnSelect = getDrawableFromResource(this.mboundView15, R.drawable.theme_button_style_info_un_select);
                    }
                    if (ActivityYjsSchoolUnivStatusSchoolEnumINGGetFlag) {
                        ActivityYjsSchoolUnivStatusSchoolEnumINGGetFlagMboundView15AndroidColorWhiteMboundView15AndroidColorInfoTextColor = getColorFromResource(this.mboundView15, R.color.white);
                    } else {
                        ActivityYjsSchoolUnivStatusSchoolEnumINGGetFlagMboundView15AndroidColorWhiteMboundView15AndroidColorInfoTextColor = getColorFromResource(this.mboundView15, R.color.info_text_color);
                    }
                }
                // 263681 = all + activity + 1024 (field 70) + 1, which selects the name.
                if (!((dirtyFlags & 263681) == 0 || ActivityYjsSchool == null)) {
                    ActivityYjsSchoolName = ActivityYjsSchool.getName();
                }
            }
            // 262674 includes bit 16 (obsIsOpenYjs) as well as bit 2. mboundView11's visibility
            // combines both flags, so a change to either one rereads this flag.
            if ((dirtyFlags & 262674) != 0) {
                if (activity != null) {
                    ActivityObsIsEnableYjs = activity.obsIsEnableYjs;
                }
                updateRegistration(1, ActivityObsIsEnableYjs);
                if (ActivityObsIsEnableYjs != null) {
                    ActivityObsIsEnableYjsGet = ActivityObsIsEnableYjs.get();
                }
                // 1073741824 (bit 30) is set here when the flag is true; the obsIsOpenYjs reload
                // further down tests it.
                if ((dirtyFlags & 262674) != 0) {
                    if (ActivityObsIsEnableYjsGet) {
                        dirtyFlags |= 1073741824L;
                    } else {
                        dirtyFlags |= 536870912L;
                    }
                }
            }
            // 508420 = all + activity + 16384, 32768, 65536 and 131072 (bk fields) + 4 (bk
            // object).
            if ((dirtyFlags & 508420) != 0) {
                if (activity != null) {
                    ActivityBkSchool = activity.bkSchool;
                }
                // Slot 2 now follows the current bkSchool, so its field changes reach
                // onChangeActivityBkSchool.
                updateRegistration(2, ActivityBkSchool);
                // 279044 = all + activity + 16384 (field 70) + 4, which selects the bk name.
                if ((dirtyFlags & 279044) != 0 && ActivityBkSchool != null) {
                    ActivityBkSchoolName = ActivityBkSchool.getName();
                }
                // 328196 = all + activity + 65536 (field 123) + 4, which selects the bk status.
                if ((dirtyFlags & 328196) != 0) {
                    if (ActivityBkSchool != null) {
                        ActivityBkSchoolUnivStatus = ActivityBkSchool.getUnivStatus();
                    }
                    boolean ActivityBkSchoolUnivStatusSchoolEnumINGGetFlag = ActivityBkSchoolUnivStatus == SchoolEnum.ING.getFlag();
                    boolean ActivityBkSchoolUnivStatusSchoolEnumEDGetFlag = ActivityBkSchoolUnivStatus == SchoolEnum.ED.getFlag();
                    if ((dirtyFlags & 328196) != 0) {
                        if (ActivityBkSchoolUnivStatusSchoolEnumINGGetFlag) {
                            dirtyFlags |= 4503599694479360L;
                        } else {
                            dirtyFlags |= 2251799847239680L;
                        }
                    }
                    if ((dirtyFlags & 328196) != 0) {
                        if (ActivityBkSchoolUnivStatusSchoolEnumEDGetFlag) {
                            dirtyFlags |= 1125904202858496L;
                        } else {
                            dirtyFlags |= 562952101429248L;
                        }
                    }
                    // ING status styles mboundView5 with white text and the select drawable, else
                    // info_text_color and un_select.
                    if (ActivityBkSchoolUnivStatusSchoolEnumINGGetFlag) {
                        ActivityBkSchoolUnivStatusSchoolEnumINGGetFlagMboundView5AndroidColorWhiteMboundView5AndroidColorInfoTextColor = getColorFromResource(this.mboundView5, R.color.white);
                    } else {
                        ActivityBkSchoolUnivStatusSchoolEnumINGGetFlagMboundView5AndroidColorWhiteMboundView5AndroidColorInfoTextColor = getColorFromResource(this.mboundView5, R.color.info_text_color);
                    }
                    if (ActivityBkSchoolUnivStatusSchoolEnumINGGetFlag) {
                        ActivityBkSchoolUnivStatusSchoolEnumINGGetFlagMboundView5AndroidDrawableThemeButtonStyleInfoSelectMboundView5AndroidDrawableThemeButtonStyleInfoUnSelect = getDrawableFromResource(this.mboundView5, R.drawable.theme_button_style_info_select);
                    } else {
                        ActivityBkSchoolUnivStatusSchoolEnumINGGetFlagMboundView5AndroidDrawableThemeButtonStyleInfoSelectMboundView5AndroidDrawableThemeButtonStyleInfoUnSelect = getDrawableFromResource(this.mboundView5, R.drawable.theme_button_style_info_un_select);
                    }
                    // ED status styles mboundView6 the same way and shows mboundView7 and
                    // mboundView9. Any other value, including the default 0 for a missing model,
                    // styles both buttons unselected and hides the row, unless 0 itself equals one
                    // of the flags.
                    if (ActivityBkSchoolUnivStatusSchoolEnumEDGetFlag) {
                        ActivityBkSchoolUnivStatusSchoolEnumEDGetFlagViewVISIBLEViewGONE = 0;
                    } else {
                        ActivityBkSchoolUnivStatusSchoolEnumEDGetFlagViewVISIBLEViewGONE = 8;
                    }
                    if (ActivityBkSchoolUnivStatusSchoolEnumEDGetFlag) {
                        ActivityBkSchoolUnivStatusSchoolEnumEDGetFlagMboundView6AndroidDrawableThemeButtonStyleInfoSelectMboundView6AndroidDrawableThemeButtonStyleInfoUnSelect = getDrawableFromResource(this.mboundView6, R.drawable.theme_button_style_info_select);
                    } else {
                        ActivityBkSchoolUnivStatusSchoolEnumEDGetFlagMboundView6AndroidDrawableThemeButtonStyleInfoSelectMboundView6AndroidDrawableThemeButtonStyleInfoUnSelect = getDrawableFromResource(this.mboundView6, R.drawable.theme_button_style_info_un_select);
                    }
                    if (ActivityBkSchoolUnivStatusSchoolEnumEDGetFlag) {
                        ActivityBkSchoolUnivStatusSchoolEnumEDGetFlagMboundView6AndroidColorWhiteMboundView6AndroidColorInfoTextColor = getColorFromResource(this.mboundView6, R.color.white);
                    } else {
                        ActivityBkSchoolUnivStatusSchoolEnumEDGetFlagMboundView6AndroidColorWhiteMboundView6AndroidColorInfoTextColor = getColorFromResource(this.mboundView6, R.color.info_text_color);
                    }
                }
                // 295428 selects field 121 (univIn) and 393732 selects field 122 (univOut) for the
                // bk section.
                if (!((dirtyFlags & 295428) == 0 || ActivityBkSchool == null)) {
                    ActivityBkSchoolUnivIn = ActivityBkSchool.getUnivIn();
                }
                if (!((dirtyFlags & 393732) == 0 || ActivityBkSchool == null)) {
                    ActivityBkSchoolUnivOut = ActivityBkSchool.getUnivOut();
                }
            }
            // 262672 = all + activity + 16. The flag picks mboundView10's drawable and uses white
            // versus register_text_color for its text.
            if ((dirtyFlags & 262672) != 0) {
                if (activity != null) {
                    ActivityObsIsOpenYjs = activity.obsIsOpenYjs;
                }
                // Slot 4 tracks the current obsIsOpenYjs instance of the activity.
                updateRegistration(4, ActivityObsIsOpenYjs);
                if (ActivityObsIsOpenYjs != null) {
                    ActivityObsIsOpenYjsGet = ActivityObsIsOpenYjs.get();
                }
                if ((dirtyFlags & 262672) != 0) {
                    if (ActivityObsIsOpenYjsGet) {
                        dirtyFlags |= 70368760954880L;
                    } else {
                        dirtyFlags |= 35184380477440L;
                    }
                }
                if (ActivityObsIsOpenYjsGet) {
                    ActivityObsIsOpenYjsMboundView10AndroidDrawableThemeButtonStyleInfoSelectMboundView10AndroidDrawableThemeButtonStyleInfoUnSelect = getDrawableFromResource(this.mboundView10, R.drawable.theme_button_style_info_select);
                } else {
                    ActivityObsIsOpenYjsMboundView10AndroidDrawableThemeButtonStyleInfoSelectMboundView10AndroidDrawableThemeButtonStyleInfoUnSelect = getDrawableFromResource(this.mboundView10, R.drawable.theme_button_style_info_un_select);
                }
                if (ActivityObsIsOpenYjsGet) {
                    ActivityObsIsOpenYjsMboundView10AndroidColorWhiteMboundView10AndroidColorRegisterTextColor = getColorFromResource(this.mboundView10, R.color.white);
                } else {
                    ActivityObsIsOpenYjsMboundView10AndroidColorWhiteMboundView10AndroidColorRegisterTextColor = getColorFromResource(this.mboundView10, R.color.register_text_color);
                }
            }
            // 262688 = all + activity + 32. A null observable leaves the button disabled through
            // the false default.
            if ((dirtyFlags & 262688) != 0) {
                if (activity != null) {
                    ActivityObsEnableBtn = activity.obsEnableBtn;
                }
                updateRegistration(5, ActivityObsEnableBtn);
                if (ActivityObsEnableBtn != null) {
                    ActivityObsEnableBtnGet = ActivityObsEnableBtn.get();
                }
            }
            // 262786 = all + activity + 128 + 2. A true value sets 281474976710656 (bit 48), which
            // is tested just below.
            if ((dirtyFlags & 262786) != 0) {
                if (activity != null) {
                    ActivityObsVisableJYSSwitcher = activity.obsVisableJYSSwitcher;
                }
                updateRegistration(7, ActivityObsVisableJYSSwitcher);
                if (ActivityObsVisableJYSSwitcher != null) {
                    ActivityObsVisableJYSSwitcherGet = ActivityObsVisableJYSSwitcher.get();
                }
                if ((dirtyFlags & 262786) != 0) {
                    if (ActivityObsVisableJYSSwitcherGet) {
                        dirtyFlags |= 281474976710656L;
                    } else {
                        dirtyFlags |= 140737488355328L;
                    }
                }
            }
            // 262912 = all + activity + 256. A false or missing flag hides mboundView1.
            if ((dirtyFlags & 262912) != 0) {
                if (activity != null) {
                    ActivityObsVisableBK = activity.obsVisableBK;
                }
                updateRegistration(8, ActivityObsVisableBK);
                if (ActivityObsVisableBK != null) {
                    ActivityObsVisableBKGet = ActivityObsVisableBK.get();
                }
                if ((dirtyFlags & 262912) != 0) {
                    if (ActivityObsVisableBKGet) {
                        dirtyFlags |= 1099511627776L;
                    } else {
                        dirtyFlags |= 549755813888L;
                    }
                }
                if (ActivityObsVisableBKGet) {
                    ActivityObsVisableBKViewVISIBLEViewGONE = 0;
                } else {
                    ActivityObsVisableBKViewVISIBLEViewGONE = 8;
                }
            }
        }
        // Bit 48 means the switcher is true. In that case obsIsEnableYjs is read again from the
        // activity even if its own group was not dirty, because the combined visibility below
        // needs its current value. Example: only bit 128 changed and the switcher is true, so the
        // enable flag is reread here.
        if ((dirtyFlags & 281474976710656L) != 0) {
            if (activity != null) {
                ActivityObsIsEnableYjs = activity.obsIsEnableYjs;
            }
            updateRegistration(1, ActivityObsIsEnableYjs);
            if (ActivityObsIsEnableYjs != null) {
                ActivityObsIsEnableYjsGet = ActivityObsIsEnableYjs.get();
            }
            if ((dirtyFlags & 262674) != 0) {
                if (ActivityObsIsEnableYjsGet) {
                    dirtyFlags |= 1073741824L;
                } else {
                    dirtyFlags |= 536870912L;
                }
            }
        }
        // mboundView10 is visible only when the switcher and obsIsEnableYjs are both true.
        // Example: switcher true and enable false gives 8 (GONE).
        if ((dirtyFlags & 262786) != 0) {
            boolean ActivityObsVisableJYSSwitcherActivityObsIsEnableYjsBooleanFalse = false;
            if (ActivityObsVisableJYSSwitcherGet) {
                ActivityObsVisableJYSSwitcherActivityObsIsEnableYjsBooleanFalse = ActivityObsIsEnableYjsGet;
            }
            if ((dirtyFlags & 262786) != 0) {
                if (ActivityObsVisableJYSSwitcherActivityObsIsEnableYjsBooleanFalse) {
                    dirtyFlags |= 4194304;
                } else {
                    dirtyFlags |= 2097152;
                }
            }
            if (ActivityObsVisableJYSSwitcherActivityObsIsEnableYjsBooleanFalse) {
                ActivityObsVisableJYSSwitcherActivityObsIsEnableYjsBooleanFalseViewVISIBLEViewGONE = 0;
            } else {
                ActivityObsVisableJYSSwitcherActivityObsIsEnableYjsBooleanFalseViewVISIBLEViewGONE = 8;
            }
        }
        // Bit 30 means obsIsEnableYjs is true, set at either earlier read. obsIsOpenYjs is then
        // reread so that the combination below uses a current value.
        if ((dirtyFlags & 1073741824) != 0) {
            if (activity != null) {
                ActivityObsIsOpenYjs = activity.obsIsOpenYjs;
            }
            updateRegistration(4, ActivityObsIsOpenYjs);
            if (ActivityObsIsOpenYjs != null) {
                ActivityObsIsOpenYjsGet = ActivityObsIsOpenYjs.get();
            }
            if ((dirtyFlags & 262672) != 0) {
                if (ActivityObsIsOpenYjsGet) {
                    dirtyFlags |= 70368760954880L;
                } else {
                    dirtyFlags |= 35184380477440L;
                }
            }
        }
        // mboundView11 is visible only when enable and open are both true. Example: enable true
        // and open false gives GONE; enable false skips reading open entirely.
        if ((dirtyFlags & 262674) != 0) {
            boolean ActivityObsIsEnableYjsActivityObsIsOpenYjsBooleanFalse = false;
            if (ActivityObsIsEnableYjsGet) {
                ActivityObsIsEnableYjsActivityObsIsOpenYjsBooleanFalse = ActivityObsIsOpenYjsGet;
            }
            if ((dirtyFlags & 262674) != 0) {
                if (ActivityObsIsEnableYjsActivityObsIsOpenYjsBooleanFalse) {
                    dirtyFlags |= 17592186044416L;
                } else {
                    dirtyFlags |= 8796093022208L;
                }
            }
            if (ActivityObsIsEnableYjsActivityObsIsOpenYjsBooleanFalse) {
                ActivityObsIsEnableYjsActivityObsIsOpenYjsBooleanFalseViewVISIBLEViewGONE = 0;
            } else {
                ActivityObsIsEnableYjsActivityObsIsOpenYjsBooleanFalseViewVISIBLEViewGONE = 8;
            }
        }
        // 262152 = all + 8, so the header model is forwarded on a full rebind or when it changes.
        if ((dirtyFlags & 262152) != 0) {
            this.mboundView0.setHeaderViewModel(HeaderViewModel);
        }
        // The write phase starts here. Each block applies the values computed above, under the
        // same mask that selected their computation.
        if ((dirtyFlags & 262912) != 0) {
            this.mboundView1.setVisibility(ActivityObsVisableBKViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 262672) != 0) {
            // The background and text color of mboundView10 are written together because both come
            // from obsIsOpenYjs.
            ViewBindingAdapter.setBackground(this.mboundView10, ActivityObsIsOpenYjsMboundView10AndroidDrawableThemeButtonStyleInfoSelectMboundView10AndroidDrawableThemeButtonStyleInfoUnSelect);
            this.mboundView10.setTextColor(ActivityObsIsOpenYjsMboundView10AndroidColorWhiteMboundView10AndroidColorRegisterTextColor);
        }
        if ((dirtyFlags & 262786) != 0) {
            this.mboundView10.setVisibility(ActivityObsVisableJYSSwitcherActivityObsIsEnableYjsBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 262674) != 0) {
            this.mboundView11.setVisibility(ActivityObsIsEnableYjsActivityObsIsOpenYjsBooleanFalseViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind. The wrappers are final and read mActivity
        // at click time, so data changes never require reattaching them.
        if ((dirtyFlags & 262144) != 0) {
            this.mboundView12.setOnClickListener(this.mCallback80);
            this.mboundView13.setOnClickListener(this.mCallback81);
            this.mboundView15.setOnClickListener(this.mCallback82);
            this.mboundView16.setOnClickListener(this.mCallback83);
            this.mboundView17.setOnClickListener(this.mCallback84);
            this.mboundView2.setOnClickListener(this.mCallback75);
            this.mboundView3.setOnClickListener(this.mCallback76);
            this.mboundView5.setOnClickListener(this.mCallback77);
            this.mboundView6.setOnClickListener(this.mCallback78);
            this.mboundView7.setOnClickListener(this.mCallback79);
        }
        if ((dirtyFlags & 263681) != 0) {
            // Name, univIn and univOut texts are each written only under the mask of their own
            // field bit.
            TextViewBindingAdapter.setText(this.mboundView12, ActivityYjsSchoolName);
        }
        if ((dirtyFlags & 264705) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, ActivityYjsSchoolUnivIn);
        }
        // The yjs status group updates both buttons and the out-year row with mboundView19 in one
        // pass, because all of them derive from one status read.
        if ((dirtyFlags & 266753) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView15, ActivityYjsSchoolUnivStatusSchoolEnumINGGetFlagMboundView15AndroidDrawableThemeButtonStyleInfoSelectMboundView15AndroidDrawableThemeButtonStyleInfoUnSelect);
            this.mboundView15.setTextColor(ActivityYjsSchoolUnivStatusSchoolEnumINGGetFlagMboundView15AndroidColorWhiteMboundView15AndroidColorInfoTextColor);
            ViewBindingAdapter.setBackground(this.mboundView16, ActivityYjsSchoolUnivStatusSchoolEnumEDGetFlagMboundView16AndroidDrawableThemeButtonStyleInfoSelectMboundView16AndroidDrawableThemeButtonStyleInfoUnSelect);
            this.mboundView16.setTextColor(ActivityYjsSchoolUnivStatusSchoolEnumEDGetFlagMboundView16AndroidColorWhiteMboundView16AndroidColorInfoTextColor);
            this.mboundView17.setVisibility(ActivityYjsSchoolUnivStatusSchoolEnumEDGetFlagViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(ActivityYjsSchoolUnivStatusSchoolEnumEDGetFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 270849) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, ActivityYjsSchoolUnivOut);
        }
        if ((dirtyFlags & 279044) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, ActivityBkSchoolName);
        }
        if ((dirtyFlags & 262688) != 0) {
            // Applies obsEnableBtn; a missing activity or observable disables the button.
            this.mboundView20.setEnabled(ActivityObsEnableBtnGet);
        }
        if ((dirtyFlags & 295428) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, ActivityBkSchoolUnivIn);
        }
        // The bk status group mirrors the yjs one, using mboundView5, mboundView6, mboundView7 and
        // mboundView9.
        if ((dirtyFlags & 328196) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView5, ActivityBkSchoolUnivStatusSchoolEnumINGGetFlagMboundView5AndroidDrawableThemeButtonStyleInfoSelectMboundView5AndroidDrawableThemeButtonStyleInfoUnSelect);
            this.mboundView5.setTextColor(ActivityBkSchoolUnivStatusSchoolEnumINGGetFlagMboundView5AndroidColorWhiteMboundView5AndroidColorInfoTextColor);
            ViewBindingAdapter.setBackground(this.mboundView6, ActivityBkSchoolUnivStatusSchoolEnumEDGetFlagMboundView6AndroidDrawableThemeButtonStyleInfoSelectMboundView6AndroidDrawableThemeButtonStyleInfoUnSelect);
            this.mboundView6.setTextColor(ActivityBkSchoolUnivStatusSchoolEnumEDGetFlagMboundView6AndroidColorWhiteMboundView6AndroidColorInfoTextColor);
            this.mboundView7.setVisibility(ActivityBkSchoolUnivStatusSchoolEnumEDGetFlagViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(ActivityBkSchoolUnivStatusSchoolEnumEDGetFlagViewVISIBLEViewGONE);
        }
        // textView7 holds the bk univOut year.
        if ((dirtyFlags & 393732) != 0) {
            TextViewBindingAdapter.setText(this.textView7, ActivityBkSchoolUnivOut);
        }
        // Runs the included header's pending bindings after this layout's own views.
        executeBindingsOn(this.mboundView0);
    }

    /**
     * Dispatches a click by source id to the current activity, or drops it if no activity is set.
     * Ids 1 to 5 pass true or section 1 and ids 6 to 10 pass false or section 2. Example: tapping
     * mboundView16 fires mCallback83, which carries id 9, so schoolStateClick(view, SchoolEnum.ED,
     * 2) is called with the tapped view.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean ActivityJavaLangObjectNull;
        SchoolAddActivity Activity;
        switch (sourceId) {
            case 1:
                Activity = this.mActivity;
                ActivityJavaLangObjectNull = Activity != null;
                if (ActivityJavaLangObjectNull) {
                    // Id 1 comes from mboundView2, the bk name view.
                    Activity.toSearchSchoolName(true);
                    return;
                }
                return;
            case 2:
                Activity = this.mActivity;
                ActivityJavaLangObjectNull = Activity != null;
                if (ActivityJavaLangObjectNull) {
                    Activity.selectInSchoolClick(true);
                    return;
                }
                return;
            case 3:
                Activity = this.mActivity;
                ActivityJavaLangObjectNull = Activity != null;
                if (ActivityJavaLangObjectNull) {
                    // Ids 3 and 4 come from the bk status buttons mboundView5 and mboundView6. The
                    // tapped view is passed along with the chosen status.
                    Activity.schoolStateClick(callbackArg_0, SchoolEnum.ING, 1);
                    return;
                }
                return;
            case 4:
                Activity = this.mActivity;
                ActivityJavaLangObjectNull = Activity != null;
                if (ActivityJavaLangObjectNull) {
                    Activity.schoolStateClick(callbackArg_0, SchoolEnum.ED, 1);
                    return;
                }
                return;
            case 5:
                Activity = this.mActivity;
                ActivityJavaLangObjectNull = Activity != null;
                if (ActivityJavaLangObjectNull) {
                    // Id 5 comes from the bk out-year row mboundView7.
                    Activity.selectOutSchoolClick(true);
                    return;
                }
                return;
            case 6:
                Activity = this.mActivity;
                ActivityJavaLangObjectNull = Activity != null;
                if (ActivityJavaLangObjectNull) {
                    // Id 6 comes from mboundView12, the yjs name view.
                    Activity.toSearchSchoolName(false);
                    return;
                }
                return;
            case 7:
                Activity = this.mActivity;
                ActivityJavaLangObjectNull = Activity != null;
                if (ActivityJavaLangObjectNull) {
                    Activity.selectInSchoolClick(false);
                    return;
                }
                return;
            case 8:
                Activity = this.mActivity;
                ActivityJavaLangObjectNull = Activity != null;
                if (ActivityJavaLangObjectNull) {
                    // Ids 8 and 9 come from the yjs status buttons mboundView15 and mboundView16.
                    Activity.schoolStateClick(callbackArg_0, SchoolEnum.ING, 2);
                    return;
                }
                return;
            case 9:
                Activity = this.mActivity;
                ActivityJavaLangObjectNull = Activity != null;
                if (ActivityJavaLangObjectNull) {
                    Activity.schoolStateClick(callbackArg_0, SchoolEnum.ED, 2);
                    return;
                }
                return;
            case 10:
                Activity = this.mActivity;
                ActivityJavaLangObjectNull = Activity != null;
                if (ActivityJavaLangObjectNull) {
                    // Id 10 comes from the yjs out-year row mboundView17.
                    Activity.selectOutSchoolClick(false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Inflates with the default binding component into an optional parent.
     */
    @NonNull
    public static ActivityAddSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which honours attachToRoot and creates the binding for the
     * layout.
     */
    @NonNull
    public static ActivityAddSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddSchoolBinding) DataBindingUtil.inflate(inflater, R.layout.activity_school_add, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and the default component; the caller attaches the root view.
     */
    @NonNull
    public static ActivityAddSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached and then runs the tag check in bind.
     */
    @NonNull
    public static ActivityAddSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_school_add, null, false), bindingComponent);
    }

    /**
     * Binds an existing root view using the default component.
     */
    @NonNull
    public static ActivityAddSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddSchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // throws RuntimeException, and the message contains the tag found.
        if ("layout/activity_school_add_0".equals(view.getTag())) {
            return new ActivityAddSchoolBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
