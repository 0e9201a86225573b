/*
 * Binds a registration page with two school sections, bk and yjs, to a RegisterUserInfoActivity.
 * The activity's bkSchool and yjsSchool SchoolModel objects and its obsIsEnableYjs and
 * obsIsOpenYjs ObservableBooleans are watched, and each change sets a bit in mDirtyFlags.
 * executeBindings later takes those bits, reads only the values they cover, and pushes names,
 * dates, radio checks, visibilities and switch state into the views. Clicks on seven rows come
 * back through _internalCallbackOnClick, and radio-group changes go through
 * OnCheckedChangeListenerImpl. Both forward to the activity, so setActivity must run before any of
 * it has an effect.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.RadioGroupBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravano.schoolsns.activity.RegisterUserInfoActivity;
import com.dravano.schoolsns.enums.SchoolEnum;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.view.ItemSwitchView;

/**
 * Implements OnClickListener.Listener so that all seven row click listeners share one dispatch
 * method, which picks the action by source id.
 */
public class ViewpagerRegisterSchoolBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to binding-array slots 24 to 27, so mapBindings can locate the
     * year-picker ImageViews that have ids but no bound expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RadioButton idBkRadioSchoolEd;
    @NonNull
    public final RadioButton idBkRadioSchoolIng;
    /**
     * The four ImageViews are only looked up and exposed. No binding in this class writes to them,
     * and their tags are left as they are.
     */
    @NonNull
    public final ImageView idBkRegisterSelectInYear;
    @NonNull
    public final ImageView idBkRegisterSelectOutYear;
    @NonNull
    public final RadioGroup idBkRg;
    @NonNull
    public final RadioButton idYjsRadioSchoolEd;
    @NonNull
    public final RadioButton idYjsRadioSchoolIng;
    @NonNull
    public final ImageView idYjsRegisterSelectInYear;
    @NonNull
    public final ImageView idYjsRegisterSelectOutYear;
    @NonNull
    public final RadioGroup idYjsRg;
    @NonNull
    public final TextView textView7;
    /**
     * Bits 0x1 to 0x8 mean an observed object changed (yjsSchool, obsIsEnableYjs, bkSchool,
     * obsIsOpenYjs). 0x10 means the activity was replaced. 0x20 to 0x1000 mean single SchoolModel
     * properties changed, and 0x2000 means rebind everything. Higher bits are only set inside
     * executeBindings, on its local copy.
     */
    private long mDirtyFlags;
    /**
     * Read once at the start of executeBindings and of each click, so a later setActivity only
     * takes effect on the next pass.
     */
    @Nullable
    private RegisterUserInfoActivity mActivity;
    /**
     * Each of these wraps the same dispatcher with its own id, 1 to 7. That id decides which
     * activity method a click reaches.
     */
    @Nullable
    private final View.OnClickListener mCallback194;
    @Nullable
    private final View.OnClickListener mCallback195;
    @Nullable
    private final View.OnClickListener mCallback196;
    @Nullable
    private final View.OnClickListener mCallback197;
    @Nullable
    private final View.OnClickListener mCallback198;
    @Nullable
    private final View.OnClickListener mCallback199;
    @Nullable
    private final View.OnClickListener mCallback200;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView11;
    /**
     * Custom switch row, the only view that gets the activity itself as a listener, plus enable
     * and checked state from the two ObservableBooleans.
     */
    @NonNull
    private final ItemSwitchView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final RelativeLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final RelativeLayout mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final RelativeLayout mboundView9;
    /**
     * Created lazily on the first bind with a non-null activity and then reused. Each rebind only
     * swaps its target activity.
     */
    private ViewpagerRegisterSchoolBinding.OnCheckedChangeListenerImpl mOnSchoolChangedListener;

    static {
        sIncludes = null;
        // No included layouts. Only the four id-only views need an explicit id-to-slot mapping.
        // The other slots are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_bk_register_select_in_year, 24);
        sViewsWithIds.put(R.id.id_bk_register_select_out_year, 25);
        sViewsWithIds.put(R.id.id_yjs_register_select_in_year, 26);
        sViewsWithIds.put(R.id.id_yjs_register_select_out_year, 27);
    }

    public ViewpagerRegisterSchoolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable local fields, and it matches the four cases 0 to 3 in
        // onFieldChange and the four updateRegistration indices.
        super(bindingComponent, root, 4);
        // Starts fully dirty. invalidateAll below narrows this to the single 0x2000 bit before the
        // first bind.
        mDirtyFlags = -1L;
        // Collects 28 views from the inflated tree into an array indexed by slot. Each field below
        // is cast from its fixed slot, so the layout and these indices must stay in step.
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        idBkRadioSchoolEd = (RadioButton) bindings[8];
        // Clearing the tag removes the binding marker once the view has been captured, so the
        // view's tag is free again.
        idBkRadioSchoolEd.setTag(null);
        idBkRadioSchoolIng = (RadioButton) bindings[7];
        idBkRadioSchoolIng.setTag(null);
        idBkRegisterSelectInYear = (ImageView) bindings[24];
        idBkRegisterSelectOutYear = (ImageView) bindings[25];
        idBkRg = (RadioGroup) bindings[6];
        idBkRg.setTag(null);
        idYjsRadioSchoolEd = (RadioButton) bindings[20];
        idYjsRadioSchoolEd.setTag(null);
        idYjsRadioSchoolIng = (RadioButton) bindings[19];
        idYjsRadioSchoolIng.setTag(null);
        idYjsRegisterSelectInYear = (ImageView) bindings[26];
        idYjsRegisterSelectOutYear = (ImageView) bindings[27];
        idYjsRg = (RadioGroup) bindings[18];
        idYjsRg.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView11 = (LinearLayout) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (ItemSwitchView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (LinearLayout) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (RelativeLayout) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (TextView) bindings[15];
        mboundView15.setTag(null);
        mboundView16 = (RelativeLayout) bindings[16];
        mboundView16.setTag(null);
        mboundView17 = (TextView) bindings[17];
        mboundView17.setTag(null);
        mboundView2 = (RelativeLayout) bindings[2];
        mboundView2.setTag(null);
        mboundView21 = (RelativeLayout) bindings[21];
        mboundView21.setTag(null);
        mboundView22 = (TextView) bindings[22];
        mboundView22.setTag(null);
        mboundView23 = (TextView) bindings[23];
        mboundView23.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (RelativeLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView9 = (RelativeLayout) bindings[9];
        mboundView9.setTag(null);
        textView7 = (TextView) bindings[10];
        textView7.setTag(null);
        // Stores this binding on the root view so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // Ids 1 to 7 are what the switch in _internalCallbackOnClick tests. For example
        // mCallback194 carries id 1, which leads to toSearchSchoolName(true).
        mCallback198 = new OnClickListener(this, 5);
        mCallback199 = new OnClickListener(this, 6);
        mCallback196 = new OnClickListener(this, 3);
        mCallback197 = new OnClickListener(this, 4);
        mCallback194 = new OnClickListener(this, 1);
        mCallback200 = new OnClickListener(this, 7);
        mCallback195 = new OnClickListener(this, 2);
        // Schedules the first full bind, so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 lies inside every mask that executeBindings tests, so one full pass refreshes
            // all views and installs the click listeners.
            mDirtyFlags = 8192L;
        }
        // Rebinding is queued rather than run here. The views update on the next binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any change bit is still waiting for executeBindings to clear it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only one this layout accepts. Any other id returns false, so the
        // caller can tell the variable was not used.
        if (3 == variableId) {
            setActivity((RegisterUserInfoActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the bound activity and marks 0x10. That bit is in every read mask, so all values
     * are re-read from the new activity, and passing null leaves every value at its default.
     */
    public void setActivity(@Nullable RegisterUserInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners with the same id 3 that setVariable accepts, before the
        // rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public RegisterUserInfoActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityYjsSchool((SchoolModel) object, fieldId);
            case 1 :
                return onChangeActivityObsIsEnableYjs((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeActivityBkSchool((SchoolModel) object, fieldId);
            case 3 :
                return onChangeActivityObsIsOpenYjs((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 sets 0x1, which is in every yjs mask, so all four yjs properties are re-read. Each
     * other accepted fieldId sets one bit that gates one view. For example, 70 sets 0x20, which
     * only mask 0x2031 (the name text) tests.
     */
    private boolean onChangeActivityYjsSchool(SchoolModel YjsSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the boolean sets 0x2, which re-reads the enable flag and, through masks 0x201a
     * and 0x2012, both visibilities and the switch's enabled state.
     */
    private boolean onChangeActivityObsIsEnableYjs(ObservableBoolean ObsIsEnableYjs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme as the yjs handler, shifted up: 0 sets 0x4 for everything, 70 sets 0x200 (name),
     * 121 sets 0x400 (univIn), 123 sets 0x800 (univStatus) and 122 sets 0x1000 (univOut).
     */
    private boolean onChangeActivityBkSchool(SchoolModel BkSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which drives the switch's checked state (0x2018) and the combined visibility
     * (0x201a).
     */
    private boolean onChangeActivityObsIsOpenYjs(ObservableBoolean ObsIsOpenYjs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs one bind pass. Values are read only where a dirty bit asks for them, and views are
        // written only for bits that are set.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits and get their own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the activity or a model is null: empty texts, unchecked radios and
        // visibility 0. The Ed visibilities are then recomputed from a status of 0 only if their
        // mask is dirty.
        int bkEdVisibility = 0;
        boolean bkIngChecked = false;
        SchoolModel activityYjsSchool = null;
        ObservableBoolean activityObsIsEnableYjs = null;
        boolean yjsIngChecked = false;
        SchoolModel activityBkSchool = null;
        RegisterUserInfoActivity activity = mActivity;
        int yjsEdVisibility = 0;
        String activityBkSchoolName = null;
        boolean activityObsIsOpenYjsGet = false;
        boolean bkEdChecked = false;
        String activityYjsSchoolUnivOut = null;
        RadioGroup.OnCheckedChangeListener activityOnSchoolChangedListener = null;
        ObservableBoolean activityObsIsOpenYjs = null;
        int enableYjsVisibility = 0;
        boolean activityObsIsEnableYjsGet = false;
        int enableAndOpenYjsVisibility = 0;
        String activityYjsSchoolUnivIn = null;
        boolean yjsEdChecked = false;
        int activityBkSchoolUnivStatus = 0;
        int activityYjsSchoolUnivStatus = 0;
        String activityYjsSchoolName = null;
        String activityBkSchoolUnivIn = null;
        String activityBkSchoolUnivOut = null;

        // 0x3fff covers bits 0x1 to 0x2000, every bit that can be set from outside this method.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // 0x21f1 is 0x2000, 0x100, 0x80, 0x40, 0x20, 0x10 and 0x1: any yjs property, the yjs
            // object or the activity.
            if ((dirtyFlags & 0x21f1L) != 0) {
                if (activity != null) {
                    // read activity.yjsSchool
                    activityYjsSchool = activity.yjsSchool;
                }
                // Re-registering on slot 0 follows a replaced yjsSchool. A null model unregisters
                // the slot, and its views fall back to defaults.
                updateRegistration(0, activityYjsSchool);

                if ((dirtyFlags & 0x2111L) != 0 && activityYjsSchool != null) {
                    // read activity.yjsSchool.univOut
                    activityYjsSchoolUnivOut = activityYjsSchool.getUnivOut();
                }
                if ((dirtyFlags & 0x2051L) != 0 && activityYjsSchool != null) {
                    // read activity.yjsSchool.univIn
                    activityYjsSchoolUnivIn = activityYjsSchool.getUnivIn();
                }
                if ((dirtyFlags & 0x2091L) != 0) {
                    if (activityYjsSchool != null) {
                        // read activity.yjsSchool.univStatus
                        activityYjsSchoolUnivStatus = activityYjsSchool.getUnivStatus();
                    }
                    // With a null model the status stays 0 and is still compared against both
                    // SchoolEnum flags. A status equal to neither flag leaves both yjs radios
                    // unchecked and the Ed row GONE.
                    boolean yjsEd = activityYjsSchoolUnivStatus == SchoolEnum.ED.getFlag();
                    boolean yjsIng = activityYjsSchoolUnivStatus == SchoolEnum.ING.getFlag();
                    // The bits set here above 0x2000 record which way each condition went, on the
                    // local copy only. Of all such bits, only 0x800000 is tested again later in
                    // this method.
                    if((dirtyFlags & 0x2091L) != 0) {
                        if(yjsEd) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    if((dirtyFlags & 0x2091L) != 0) {
                        if(yjsIng) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // The Ed row (mboundView21) is shown only when the status equals the ED flag,
                    // and it holds the univOut text.
                    yjsEdVisibility = yjsEd ? View.VISIBLE : View.GONE;
                    yjsEdChecked = yjsEd ? true : false;
                    yjsIngChecked = yjsIng ? true : false;
                }
                if ((dirtyFlags & 0x2031L) != 0 && activityYjsSchool != null) {
                    // read activity.yjsSchool.name
                    activityYjsSchoolName = activityYjsSchool.getName();
                }
            }
            // 0x201a is 0x2000, 0x10, 0x8 and 0x2. The enable flag is read here whenever it or the
            // open flag could affect the combined visibility computed further down.
            if ((dirtyFlags & 0x201aL) != 0) {
                if (activity != null) {
                    // read activity.obsIsEnableYjs
                    activityObsIsEnableYjs = activity.obsIsEnableYjs;
                }
                // Registers obsIsEnableYjs on slot 1 so its changes reach
                // onChangeActivityObsIsEnableYjs.
                updateRegistration(1, activityObsIsEnableYjs);
                if (activityObsIsEnableYjs != null) {
                    // read activity.obsIsEnableYjs.get()
                    activityObsIsEnableYjsGet = activityObsIsEnableYjs.get();
                }
                // 0x800000 (enable true) is the bit that makes the block after the main reads
                // fetch obsIsOpenYjs even when only the enable flag changed.
                if((dirtyFlags & 0x201aL) != 0) {
                    if(activityObsIsEnableYjsGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x2012L) != 0) {
                    if(activityObsIsEnableYjsGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // mboundView11 shows only while enable is true. A null activity or boolean gives
                // false and therefore GONE.
                if((dirtyFlags & 0x2012L) != 0) {
                    enableYjsVisibility = activityObsIsEnableYjsGet ? View.VISIBLE : View.GONE;
                }
            }
            // 0x3e14 is 0x2000, 0x1000, 0x800, 0x400, 0x200, 0x10 and 0x4, the bk counterpart of
            // the 0x21f1 block above.
            if ((dirtyFlags & 0x3e14L) != 0) {
                if (activity != null) {
                    // read activity.bkSchool
                    activityBkSchool = activity.bkSchool;
                }
                updateRegistration(2, activityBkSchool);

                if ((dirtyFlags & 0x2214L) != 0 && activityBkSchool != null) {
                    // read activity.bkSchool.name
                    activityBkSchoolName = activityBkSchool.getName();
                }
                // The bk status is turned into the same two comparisons as the yjs status. A null
                // bkSchool gives a status of 0.
                if ((dirtyFlags & 0x2814L) != 0) {
                    if (activityBkSchool != null) {
                        // read activity.bkSchool.univStatus
                        activityBkSchoolUnivStatus = activityBkSchool.getUnivStatus();
                    }
                    boolean bkIng = activityBkSchoolUnivStatus == SchoolEnum.ING.getFlag();
                    boolean bkEd = activityBkSchoolUnivStatus == SchoolEnum.ED.getFlag();
                    if((dirtyFlags & 0x2814L) != 0) {
                        if(bkIng) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x2814L) != 0) {
                        if(bkEd) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // bkEdVisibility controls mboundView9, the row that holds the bk univOut text
                    // (textView7). It is GONE unless the status equals the ED flag.
                    bkIngChecked = bkIng ? true : false;
                    bkEdVisibility = bkEd ? View.VISIBLE : View.GONE;
                    bkEdChecked = bkEd ? true : false;
                }
                if ((dirtyFlags & 0x2414L) != 0 && activityBkSchool != null) {
                    // read activity.bkSchool.univIn
                    activityBkSchoolUnivIn = activityBkSchool.getUnivIn();
                }
                if ((dirtyFlags & 0x3014L) != 0 && activityBkSchool != null) {
                    // read activity.bkSchool.univOut
                    activityBkSchoolUnivOut = activityBkSchool.getUnivOut();
                }
            }
            // Only a non-null activity gets a listener. Otherwise the value stays null and both
            // radio groups have their check listener removed below.
            if ((dirtyFlags & 0x2010L) != 0 && activity != null) {
                // read (activity) -> activity.onSchoolChanged(group, checkedId)
                activityOnSchoolChangedListener = ((mOnSchoolChangedListener == null) ? (mOnSchoolChangedListener = new OnCheckedChangeListenerImpl()) : mOnSchoolChangedListener).setValue(activity);
            }
            // Reads the open flag when it or the activity changed. Registration on slot 3 routes
            // its changes to onChangeActivityObsIsOpenYjs.
            if ((dirtyFlags & 0x2018L) != 0) {
                if (activity != null) {
                    // read activity.obsIsOpenYjs
                    activityObsIsOpenYjs = activity.obsIsOpenYjs;
                }
                updateRegistration(3, activityObsIsOpenYjs);
                if (activityObsIsOpenYjs != null) {
                    // read activity.obsIsOpenYjs.get()
                    activityObsIsOpenYjsGet = activityObsIsOpenYjs.get();
                }
            }
        }
        // the open switch is only read while the graduate section is enabled
        if ((dirtyFlags & 0x800000L) != 0) {
            // Example: only obsIsEnableYjs flips to true, so the flags are 0x2. The 0x2018 block
            // above was skipped, but 0x800000 was set, so the open flag is read here. Without
            // this, enableAndOpenYjs would always use false.
            if (activity != null) {
                activityObsIsOpenYjs = activity.obsIsOpenYjs;
            }
            updateRegistration(3, activityObsIsOpenYjs);
            if (activityObsIsOpenYjs != null) {
                activityObsIsOpenYjsGet = activityObsIsOpenYjs.get();
            }
        }
        // Combined visibility: if enable is true and open is false, the result is false and
        // mboundView13 is GONE. If enable is false, open is ignored entirely.
        if ((dirtyFlags & 0x201aL) != 0) {
            // read activity.obsIsEnableYjs.get() ? activity.obsIsOpenYjs.get() : false
            boolean enableAndOpenYjs = activityObsIsEnableYjsGet ? activityObsIsOpenYjsGet : false;
            if((dirtyFlags & 0x201aL) != 0) {
                if(enableAndOpenYjs) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            enableAndOpenYjsVisibility = enableAndOpenYjs ? View.VISIBLE : View.GONE;
        }

        // Both bk radios and the bk Ed row are written together from one status read, so they
        // cannot disagree after a pass.
        if ((dirtyFlags & 0x2814L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.idBkRadioSchoolEd, bkEdChecked);
            CompoundButtonBindingAdapter.setChecked(this.idBkRadioSchoolIng, bkIngChecked);
            this.mboundView9.setVisibility(bkEdVisibility);
        }
        // A single listener instance serves both radio groups. The activity's onSchoolChanged
        // tells them apart by the RadioGroup it receives.
        if ((dirtyFlags & 0x2010L) != 0) {
            RadioGroupBindingAdapter.setListeners(this.idBkRg, activityOnSchoolChangedListener, (InverseBindingListener)null);
            RadioGroupBindingAdapter.setListeners(this.idYjsRg, activityOnSchoolChangedListener, (InverseBindingListener)null);
            // The switch view gets the activity as its listener, and this is refreshed when the
            // activity is replaced.
            this.mboundView12.setListener(activity);
        }
        if ((dirtyFlags & 0x2091L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.idYjsRadioSchoolEd, yjsEdChecked);
            CompoundButtonBindingAdapter.setChecked(this.idYjsRadioSchoolIng, yjsIngChecked);
            this.mboundView21.setVisibility(yjsEdVisibility);
        }
        // The switch's enabled state and mboundView11's visibility follow the same enable flag.
        if ((dirtyFlags & 0x2012L) != 0) {
            this.mboundView11.setVisibility(enableYjsVisibility);
            this.mboundView12.setEnable(activityObsIsEnableYjsGet);
        }
        // The switch's checked state follows the open flag, which stays false when the activity or
        // the boolean is null.
        if ((dirtyFlags & 0x2018L) != 0) {
            this.mboundView12.setIeChecked(activityObsIsOpenYjsGet);
        }
        if ((dirtyFlags & 0x201aL) != 0) {
            this.mboundView13.setVisibility(enableAndOpenYjsVisibility);
        }
        // 0x2000 is only set by invalidateAll, so the click listeners are installed on the first
        // full bind and left alone on later partial passes.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView14.setOnClickListener(mCallback197);
            this.mboundView16.setOnClickListener(mCallback198);
            this.mboundView2.setOnClickListener(mCallback194);
            this.mboundView21.setOnClickListener(mCallback199);
            this.mboundView23.setOnClickListener(mCallback200);
            this.mboundView4.setOnClickListener(mCallback195);
            this.mboundView9.setOnClickListener(mCallback196);
        }
        // Each text view has its own mask, so a change to one property (for example the bk name,
        // 0x200) rewrites only its view, here mboundView3 under 0x2214.
        if ((dirtyFlags & 0x2031L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, activityYjsSchoolName);
        }
        if ((dirtyFlags & 0x2051L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, activityYjsSchoolUnivIn);
        }
        if ((dirtyFlags & 0x2111L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, activityYjsSchoolUnivOut);
        }
        if ((dirtyFlags & 0x2214L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, activityBkSchoolName);
        }
        if ((dirtyFlags & 0x2414L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, activityBkSchoolUnivIn);
        }
        if ((dirtyFlags & 0x3014L) != 0) {
            TextViewBindingAdapter.setText(this.textView7, activityBkSchoolUnivOut);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.dravano.schoolsns.activity.RegisterUserInfoActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // The sources map as follows. 1 (mboundView2) and 4 (mboundView14) call toSearchSchoolName
        // with true or false. 2 (mboundView4) and 5 (mboundView16) call selectInSchoolClick. 3
        // (mboundView9) and 6 (mboundView21) call selectOutSchoolClick. true goes with the bk rows
        // and false with the yjs rows.
        switch(sourceId) {
            case 5: {
                // A click that arrives while no activity is bound is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.selectInSchoolClick(false);
                }
                break;
            }
            case 6: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.selectOutSchoolClick(false);
                }
                break;
            }
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.selectOutSchoolClick(true);
                }
                break;
            }
            case 4: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toSearchSchoolName(false);
                }
                break;
            }
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toSearchSchoolName(true);
                }
                break;
            }
            case 7: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Only this action receives the clicked view, mboundView23.
                    activity.showHighSchoolClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.selectInSchoolClick(true);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component. The overloads differ only in whether a parent and attach
     * flag are supplied.
     */
    @NonNull
    public static ViewpagerRegisterSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewpagerRegisterSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the viewpager_register_user_school layout through DataBindingUtil, which
        // creates the binding for the inflated root.
        return (ViewpagerRegisterSchoolBinding)DataBindingUtil.<ViewpagerRegisterSchoolBinding>inflate(inflater, R.layout.viewpager_register_user_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewpagerRegisterSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewpagerRegisterSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then binds the result through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.viewpager_register_user_school, null, false), bindingComponent);
    }
    @NonNull
    public static ViewpagerRegisterSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewpagerRegisterSchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag. Any other tag, including null, throws
        // instead of binding the wrong layout.
        if (!"layout/viewpager_register_user_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewpagerRegisterSchoolBinding(bindingComponent, view);
    }
    /**
     * Forwards radio-group changes to whichever activity was last passed to setValue.
     */
    public static class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener{
        private RegisterUserInfoActivity value;
        public OnCheckedChangeListenerImpl setValue(RegisterUserInfoActivity value) {
            this.value = value;
            // Returning null for a null activity makes the caller install no listener rather than
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(RadioGroup arg0, int arg1) {
              // Passes the group and checked id through unchanged. A -1 id from a cleared group
              // reaches the activity as well.
              this.value.onSchoolChanged(arg0,arg1);
        }
    }
}
