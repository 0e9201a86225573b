/*
 * Keeps the views of the activity_info_step_two_school layout in step with a
 * RegisterInfoTwoSchoolActivity. It reads two SchoolModel objects and three ObservableBoolean
 * flags from that activity, shows their names, in/out values and status-driven colours, and sends
 * clicks on eleven views back to the activity. Each observed object sits in one of five
 * registration slots, and any change to it or to the activity ORs a bit into mDirtyFlags.
 * executeBindings then takes and clears that mask under the lock, re-reads only the sources whose
 * bits are set and writes only the views whose masks match. Clicks arrive through
 * _internalCallbackOnClick with a fixed id per view and are ignored while no activity is set.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.activity.RegisterInfoTwoSchoolActivity;
import com.dravano.schoolsns.enums.SchoolEnum;
import com.dravano.schoolsns.model.SchoolModel;

/**
 * Implements the click Listener so that each per-view OnClickListener built in the constructor
 * calls back into this one object with its own integer id, instead of holding a separate lambda
 * per view.
 */
public class ActivityInfoSchoolBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of the four image views to binding slots 20–23. mapBindings finds
     * these views by id, while slots 0–19 are found through the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.id_bk_register_select_in_year, 20);
        sViewsWithIds.put(R.id.id_bk_register_select_out_year, 21);
        sViewsWithIds.put(R.id.id_yjs_register_select_in_year, 22);
        sViewsWithIds.put(R.id.id_yjs_register_select_out_year, 23);
    }
    /**
     * The four public image views only get slots through sViewsWithIds; executeBindings never
     * writes to them and they get no click listener here.
     */
    @NonNull
    public final android.widget.ImageView idBkRegisterSelectInYear;
    @NonNull
    public final android.widget.ImageView idBkRegisterSelectOutYear;
    @NonNull
    public final android.widget.ImageView idYjsRegisterSelectInYear;
    @NonNull
    public final android.widget.ImageView idYjsRegisterSelectOutYear;
    @NonNull
    private final android.widget.LinearLayout bkLayout;
    @NonNull
    private final android.widget.TextView bkSchoolNameView;
    @NonNull
    private final android.widget.LinearLayout yjsLayout;
    @NonNull
    private final android.widget.TextView yjsSchoolNameView;
    @NonNull
    private final android.widget.RelativeLayout bkInYearLayout;
    @NonNull
    private final android.widget.TextView yjsUnivInView;
    @NonNull
    private final android.widget.TextView yjsIngButton;
    @NonNull
    private final android.widget.TextView yjsEdButton;
    @NonNull
    private final android.widget.RelativeLayout yjsOutYearLayout;
    @NonNull
    private final android.widget.TextView yjsUnivOutView;
    @NonNull
    private final android.widget.Button submitButton;
    @NonNull
    private final android.widget.TextView highSchoolView;
    @NonNull
    private final android.widget.RelativeLayout yjsInYearLayout;
    @NonNull
    private final android.widget.TextView bkUnivInView;
    @NonNull
    private final android.widget.TextView bkIngButton;
    @NonNull
    private final android.widget.TextView bkEdButton;
    @NonNull
    private final android.widget.RelativeLayout bkOutYearLayout;
    @NonNull
    private final android.view.View bkEdDivider;
    @NonNull
    private final android.widget.TextView openYjsButton;
    /**
     * Although public and named by slot number, this view is written in executeBindings: it shows
     * bkSchool.getUnivOut() whenever a mask containing 0x6024 matches.
     */
    @NonNull
    public final android.widget.TextView textView7;
    /**
     * Each listener wraps this binding plus a fixed id (1–11) assigned in the constructor; the id
     * picks the case in _internalCallbackOnClick. The listeners are attached to views only when
     * bit 0x4000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener bkInYearListener;
    @Nullable
    private final android.view.View.OnClickListener bkEdListener;
    @Nullable
    private final android.view.View.OnClickListener yjsIngListener;
    @Nullable
    private final android.view.View.OnClickListener highSchoolListener;
    @Nullable
    private final android.view.View.OnClickListener bkSearchListener;
    @Nullable
    private final android.view.View.OnClickListener yjsInYearListener;
    @Nullable
    private final android.view.View.OnClickListener bkIngListener;
    @Nullable
    private final android.view.View.OnClickListener yjsOutYearListener;
    @Nullable
    private final android.view.View.OnClickListener yjsEdListener;
    @Nullable
    private final android.view.View.OnClickListener yjsSearchListener;
    @Nullable
    private final android.view.View.OnClickListener bkOutYearListener;

    /**
     * The only bound variable. Every value that executeBindings reads (yjsSchool, bkSchool and the
     * three observable flags) is taken from this object, and while it is null all views fall back
     * to the default locals: empty text, GONE sections and a disabled submit button.
     */
    @Nullable
    private RegisterInfoTwoSchoolActivity mActivity;
    // Bitmask of pending changes, cleared on rebind.
    private long mDirtyFlags = -1L;

    /**
     * Must be called with a root whose views carry the tags this layout expects; the static bind
     * method checks the root tag before calling it.
     */
    public ActivityInfoSchoolBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots; it has to match the localFieldId cases 0–4 in
        // onFieldChange and the updateRegistration indices used in executeBindings.
        super(bindingComponent, root, 5);
        // Allocates 24 slots, one per bound or id-bearing view; the indices below must match the
        // tags and ids in the layout, or the casts fail at runtime.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.idBkRegisterSelectInYear = (android.widget.ImageView) bindings[20];
        this.idBkRegisterSelectOutYear = (android.widget.ImageView) bindings[21];
        this.idYjsRegisterSelectInYear = (android.widget.ImageView) bindings[22];
        this.idYjsRegisterSelectOutYear = (android.widget.ImageView) bindings[23];
        this.bkLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, so the view's tag is free again
        // after binding; the same is done for every tagged view below.
        this.bkLayout.setTag(null);
        this.bkSchoolNameView = (android.widget.TextView) bindings[1];
        this.bkSchoolNameView.setTag(null);
        this.yjsLayout = (android.widget.LinearLayout) bindings[10];
        this.yjsLayout.setTag(null);
        this.yjsSchoolNameView = (android.widget.TextView) bindings[11];
        this.yjsSchoolNameView.setTag(null);
        this.yjsInYearLayout = (android.widget.RelativeLayout) bindings[12];
        this.yjsInYearLayout.setTag(null);
        this.yjsUnivInView = (android.widget.TextView) bindings[13];
        this.yjsUnivInView.setTag(null);
        this.yjsIngButton = (android.widget.TextView) bindings[14];
        this.yjsIngButton.setTag(null);
        this.yjsEdButton = (android.widget.TextView) bindings[15];
        this.yjsEdButton.setTag(null);
        this.yjsOutYearLayout = (android.widget.RelativeLayout) bindings[16];
        this.yjsOutYearLayout.setTag(null);
        this.yjsUnivOutView = (android.widget.TextView) bindings[17];
        this.yjsUnivOutView.setTag(null);
        this.submitButton = (android.widget.Button) bindings[18];
        this.submitButton.setTag(null);
        this.highSchoolView = (android.widget.TextView) bindings[19];
        this.highSchoolView.setTag(null);
        this.bkInYearLayout = (android.widget.RelativeLayout) bindings[2];
        this.bkInYearLayout.setTag(null);
        this.bkUnivInView = (android.widget.TextView) bindings[3];
        this.bkUnivInView.setTag(null);
        this.bkIngButton = (android.widget.TextView) bindings[4];
        this.bkIngButton.setTag(null);
        this.bkEdButton = (android.widget.TextView) bindings[5];
        this.bkEdButton.setTag(null);
        this.bkOutYearLayout = (android.widget.RelativeLayout) bindings[6];
        this.bkOutYearLayout.setTag(null);
        this.bkEdDivider = (android.view.View) bindings[8];
        this.bkEdDivider.setTag(null);
        this.openYjsButton = (android.widget.TextView) bindings[9];
        this.openYjsButton.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        // Links the root view to this binding so later lookups from the root return this instance.
        setRootTag(root);
        // listeners
        bkEdListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Ids 1–5 are wired to bk views and 6–10 to the matching yjs views, so each pair of cases
        // in _internalCallbackOnClick differs only by the true/false or 1/2 argument it passes. Id
        // 11 is the high-school view.
        bkIngListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        bkOutYearListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        yjsOutYearListener = new android.databinding.generated.callback.OnClickListener(this, 10);
        bkSearchListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        bkInYearListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        yjsIngListener = new android.databinding.generated.callback.OnClickListener(this, 8);
        highSchoolListener = new android.databinding.generated.callback.OnClickListener(this, 11);
        yjsEdListener = new android.databinding.generated.callback.OnClickListener(this, 9);
        yjsSearchListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        yjsInYearListener = new android.databinding.generated.callback.OnClickListener(this, 7);
        // Guarantees that the first executeBindings sees bit 0x4000, which every view mask
        // includes, so all views and listeners are set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the "activity" variable
        if (3 == variableId) {
            setActivity((RegisterInfoTwoSchoolActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new activity means every value read from it may differ, so bit 0x20 is included in every
     * source mask (0x43e1, 0x402a, 0x7c24, 0x4028, 0x4030), and the next bind re-reads and
     * re-registers all five observables.
     */
    public void setActivity(@Nullable RegisterInfoTwoSchoolActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 3 changed before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public RegisterInfoTwoSchoolActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeYjsSchool((com.dravano.schoolsns.model.SchoolModel) object, fieldId);
            case 1 :
                return onChangeObsIsEnableYjs((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBkSchool((com.dravano.schoolsns.model.SchoolModel) object, fieldId);
            case 3 :
                return onChangeObsIsOpenYjs((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeObsEnableBtn((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns each reported field id into its own dirty bit, so only the matching view is rewritten.
     * Field 70 sets 0x40 (school name, mask 0x4061), 121 sets 0x80 (univIn, 0x40a1), 123 sets
     * 0x100 (status colours, 0x4121) and 122 sets 0x200 (univOut, 0x4221); a whole-object change
     * sets 0x1, which all four masks contain.
     */
    private boolean onChangeYjsSchool(com.dravano.schoolsns.model.SchoolModel YjsSchool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Field ids with no matching bit are ignored, so such a change triggers no rebind.
        return false;
    }
    /**
     * An ObservableBoolean only reports whole-object changes, so a single bit (0x2) covers it;
     * that bit is in masks 0x402a and 0x4022, which drive the yjs layout and the open button's
     * visibility.
     */
    private boolean onChangeObsIsEnableYjs(android.databinding.ObservableBoolean ObsIsEnableYjs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangeYjsSchool with the bk bits: 0x4 for the whole object, then 0x400 (name),
     * 0x800 (univIn), 0x1000 (status) and 0x2000 (univOut), matching masks 0x4424, 0x4824, 0x5024
     * and 0x6024.
     */
    private boolean onChangeBkSchool(com.dravano.schoolsns.model.SchoolModel BkSchool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds masks 0x4028 (open button colours) and 0x402a (yjs layout visibility).
     */
    private boolean onChangeObsIsOpenYjs(android.databinding.ObservableBoolean ObsIsOpenYjs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only mask 0x4030, which sets whether the submit button is enabled.
     */
    private boolean onChangeObsEnableBtn(android.databinding.ObservableBoolean ObsEnableBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a change that arrives during the bind
        // sets fresh bits and is handled by the next bind rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the activity or a source is null: false,
        // null text and 0 for colours and visibility, which equals View.VISIBLE.
        boolean enableBtn = false;
        int bkOutYearVisibility = 0;
        SchoolModel yjsSchool = null;
        ObservableBoolean obsIsEnableYjs = null;
        SchoolModel bkSchool = null;
        Drawable bkEdBackground = null;
        Drawable yjsEdBackground = null;
        RegisterInfoTwoSchoolActivity activity = mActivity;
        int yjsOutYearVisibility = 0;
        String bkSchoolName = null;
        int bkEdTextColor = 0;
        int yjsIngTextColor = 0;
        int yjsEdTextColor = 0;
        int bkIngTextColor = 0;
        boolean isOpenYjs = false;
        int openYjsTextColor = 0;
        String yjsUnivOut = null;
        ObservableBoolean obsIsOpenYjs = null;
        int openYjsVisibility = 0;
        ObservableBoolean obsEnableBtn = null;
        boolean isEnableYjs = false;
        Drawable openYjsBackground = null;
        int yjsLayoutVisibility = 0;
        String yjsUnivIn = null;
        int bkUnivStatus = 0;
        int yjsUnivStatus = 0;
        Drawable bkIngBackground = null;
        String yjsSchoolName = null;
        Drawable yjsIngBackground = null;
        String bkUnivIn = null;
        String bkUnivOut = null;

        // 0x7fff covers all bits that callers can set (0x1–0x4000); if none is set, every source
        // read is skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x43e1 is 0x4000, the activity bit 0x20, the yjsSchool object bit 0x1 and its four
            // field bits 0x40–0x200, so any of them forces a fresh read of activity.yjsSchool.
            if ((dirtyFlags & 0x43e1L) != 0) {
                    if (activity != null) {
                        // read activity.yjsSchool
                        yjsSchool = activity.yjsSchool;
                    }
                    // Moves slot 0's change listener to the current yjsSchool, so an object
                    // replaced on the activity stops driving the views; it runs even when the
                    // value is null.
                    updateRegistration(0, yjsSchool);
                    // Only bits 0x4000, 0x200, 0x20 or 0x1 cause univOut to be read; for example a
                    // change with field id 70 (0x40) leaves univOut untouched.
                    if ((dirtyFlags & 0x4221L) != 0 && yjsSchool != null) {
                        yjsUnivOut = yjsSchool.getUnivOut();
                    }
                    if ((dirtyFlags & 0x40a1L) != 0 && yjsSchool != null) {
                        yjsUnivIn = yjsSchool.getUnivIn();
                    }
                    // The status drives two buttons and one layout together, so a single mask
                    // 0x4121 covers all five derived values computed below.
                    if ((dirtyFlags & 0x4121L) != 0) {
                        if (yjsSchool != null) {
                            yjsUnivStatus = yjsSchool.getUnivStatus();
                        }
                        // The status integer is compared with each SchoolEnum flag on its own, so
                        // a status matching neither flag leaves both buttons unselected and the
                        // out-year layout hidden.
                        boolean yjsEd = yjsUnivStatus == SchoolEnum.ED.getFlag();
                        boolean yjsIng = yjsUnivStatus == SchoolEnum.ING.getFlag();
                        // These higher bits only record which branch was taken; of all of them,
                        // only 0x10000000 is tested again later in this method.
                        if ((dirtyFlags & 0x4121L) != 0) {
                            if (yjsEd) {
                                    dirtyFlags = dirtyFlags | 0x100000L | 0x400000L | 0x40000000L;
                                }
                            else {
                                    dirtyFlags = dirtyFlags | 0x80000L | 0x200000L | 0x20000000L;
                            }
                        }
                        if ((dirtyFlags & 0x4121L) != 0) {
                            if (yjsIng) {
                                    dirtyFlags = dirtyFlags | 0x4000000L | 0x100000000000L;
                                }
                            else {
                                    dirtyFlags = dirtyFlags | 0x2000000L | 0x80000000000L;
                            }
                        }
                        yjsEdBackground = yjsEd ? getDrawableFromResource(yjsEdButton, R.drawable.theme_button_style_info_select) : getDrawableFromResource(yjsEdButton, R.drawable.theme_button_style_info_un_select);
                        // The yjs out-year row is shown only when the status equals the ED flag;
                        // otherwise it is GONE, so it takes no space in the layout.
                        yjsOutYearVisibility = yjsEd ? View.VISIBLE : View.GONE;
                        yjsEdTextColor = yjsEd ? getColorFromResource(yjsEdButton, R.color.white) : getColorFromResource(yjsEdButton, R.color.info_text_color);
                        yjsIngTextColor = yjsIng ? getColorFromResource(yjsIngButton, R.color.white) : getColorFromResource(yjsIngButton, R.color.info_text_color);
                        yjsIngBackground = yjsIng ? getDrawableFromResource(yjsIngButton, R.drawable.theme_button_style_info_select) : getDrawableFromResource(yjsIngButton, R.drawable.theme_button_style_info_un_select);
                    }
                    if ((dirtyFlags & 0x4061L) != 0 && yjsSchool != null) {
                        yjsSchoolName = yjsSchool.getName();
                    }
            }
            // 0x402a covers obsIsEnableYjs (0x2) and obsIsOpenYjs (0x8), because the yjs layout
            // visibility computed later needs the enable flag whichever of the two changed.
            if ((dirtyFlags & 0x402aL) != 0) {
                    if (activity != null) {
                        // read activity.obsIsEnableYjs
                        obsIsEnableYjs = activity.obsIsEnableYjs;
                    }
                    updateRegistration(1, obsIsEnableYjs);
                    if (obsIsEnableYjs != null) {
                        isEnableYjs = obsIsEnableYjs.get();
                    }
                    if ((dirtyFlags & 0x402aL) != 0) {
                        if (isEnableYjs) {
                                // Setting 0x10000000 when the feature is enabled makes the block
                                // further down read obsIsOpenYjs even if its own bits were not
                                // dirty.
                                dirtyFlags |= 0x10000000L;
                            }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if ((dirtyFlags & 0x4022L) != 0) {
                        if (isEnableYjs) {
                                dirtyFlags |= 0x1000000000L;
                            }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    // The open-yjs button is only visible while the enable flag is true; its
                    // visibility is written under mask 0x4022.
                    if ((dirtyFlags & 0x4022L) != 0) {
                        openYjsVisibility = isEnableYjs ? View.VISIBLE : View.GONE;
                    }
            }
            // 0x7c24 is 0x4000, 0x2000, 0x1000, 0x800, 0x400, the activity bit 0x20 and the
            // bkSchool object bit 0x4.
            if ((dirtyFlags & 0x7c24L) != 0) {
                    if (activity != null) {
                        // read activity.bkSchool
                        bkSchool = activity.bkSchool;
                    }
                    updateRegistration(2, bkSchool);
                    if ((dirtyFlags & 0x4424L) != 0 && bkSchool != null) {
                        bkSchoolName = bkSchool.getName();
                    }
                    // Same status logic as the yjs block, under mask 0x5024; a null bkSchool
                    // leaves the status at 0, which selects a button only if a SchoolEnum flag
                    // equals 0.
                    if ((dirtyFlags & 0x5024L) != 0) {
                        if (bkSchool != null) {
                            bkUnivStatus = bkSchool.getUnivStatus();
                        }
                        boolean bkIng = bkUnivStatus == SchoolEnum.ING.getFlag();
                        boolean bkEd = bkUnivStatus == SchoolEnum.ED.getFlag();
                        if ((dirtyFlags & 0x5024L) != 0) {
                            if (bkIng) {
                                    dirtyFlags = dirtyFlags | 0x100000000L | 0x40000000000L;
                                }
                            else {
                                    dirtyFlags = dirtyFlags | 0x80000000L | 0x20000000000L;
                            }
                        }
                        if ((dirtyFlags & 0x5024L) != 0) {
                            if (bkEd) {
                                    dirtyFlags = dirtyFlags | 0x10000L | 0x40000L | 0x1000000L;
                                }
                            else {
                                    dirtyFlags = dirtyFlags | 0x8000L | 0x20000L | 0x800000L;
                            }
                        }
                        bkIngTextColor = bkIng ? getColorFromResource(bkIngButton, R.color.white) : getColorFromResource(bkIngButton, R.color.info_text_color);
                        bkIngBackground = bkIng ? getDrawableFromResource(bkIngButton, R.drawable.theme_button_style_info_select) : getDrawableFromResource(bkIngButton, R.drawable.theme_button_style_info_un_select);
                        // This one value drives both the bk out-year layout and the bk divider, so
                        // the two always appear and disappear together.
                        bkOutYearVisibility = bkEd ? View.VISIBLE : View.GONE;
                        bkEdBackground = bkEd ? getDrawableFromResource(bkEdButton, R.drawable.theme_button_style_info_select) : getDrawableFromResource(bkEdButton, R.drawable.theme_button_style_info_un_select);
                        bkEdTextColor = bkEd ? getColorFromResource(bkEdButton, R.color.white) : getColorFromResource(bkEdButton, R.color.info_text_color);
                    }
                    if ((dirtyFlags & 0x4824L) != 0 && bkSchool != null) {
                        bkUnivIn = bkSchool.getUnivIn();
                    }
                    if ((dirtyFlags & 0x6024L) != 0 && bkSchool != null) {
                        bkUnivOut = bkSchool.getUnivOut();
                    }
            }
            // Reads the open flag when it, the activity or a full invalidation is dirty, and
            // derives the open button's selected or unselected colour and background.
            if ((dirtyFlags & 0x4028L) != 0) {
                    if (activity != null) {
                        // read activity.obsIsOpenYjs
                        obsIsOpenYjs = activity.obsIsOpenYjs;
                    }
                    updateRegistration(3, obsIsOpenYjs);
                    if (obsIsOpenYjs != null) {
                        isOpenYjs = obsIsOpenYjs.get();
                    }
                    if ((dirtyFlags & 0x4028L) != 0) {
                        if (isOpenYjs) {
                                dirtyFlags = dirtyFlags | 0x400000000L | 0x4000000000L;
                            }
                        else {
                                dirtyFlags = dirtyFlags | 0x200000000L | 0x2000000000L;
                        }
                    }
                    // The unselected text colour here is register_text_color, not the
                    // info_text_color used by the status buttons.
                    openYjsTextColor = isOpenYjs ? getColorFromResource(openYjsButton, R.color.white) : getColorFromResource(openYjsButton, R.color.register_text_color);
                    openYjsBackground = isOpenYjs ? getDrawableFromResource(openYjsButton, R.drawable.theme_button_style_info_select) : getDrawableFromResource(openYjsButton, R.drawable.theme_button_style_info_un_select);
            }
            // The submit button's enabled state comes only from obsEnableBtn; with no activity or
            // no flag it stays false.
            if ((dirtyFlags & 0x4030L) != 0) {
                    if (activity != null) {
                        // read activity.obsEnableBtn
                        obsEnableBtn = activity.obsEnableBtn;
                    }
                    updateRegistration(4, obsEnableBtn);
                    if (obsEnableBtn != null) {
                        enableBtn = obsEnableBtn.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
                if (activity != null) {
                    // read activity.obsIsOpenYjs
                    obsIsOpenYjs = activity.obsIsOpenYjs;
                }
                updateRegistration(3, obsIsOpenYjs);
                if (obsIsOpenYjs != null) {
                    isOpenYjs = obsIsOpenYjs.get();
                }
                // Repeats the branch bookkeeping from the 0x4028 block so the branch bits are set
                // the same way whichever path read the flag.
                if ((dirtyFlags & 0x4028L) != 0) {
                    if (isOpenYjs) {
                            dirtyFlags = dirtyFlags | 0x400000000L | 0x4000000000L;
                        }
                    else {
                            dirtyFlags = dirtyFlags | 0x200000000L | 0x2000000000L;
                    }
                }
        }
        // If the enable flag is false, isOpenYjs is not needed, so the extra read above is skipped
        // and showYjs is false.
        if ((dirtyFlags & 0x402aL) != 0) {
                // the graduate section is shown only when it is enabled and opened
                boolean showYjs = isEnableYjs ? isOpenYjs : false;
                if ((dirtyFlags & 0x402aL) != 0) {
                    if (showYjs) {
                            dirtyFlags |= 0x10000000000L;
                        }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // GONE rather than INVISIBLE, so the hidden yjs section takes no room in the
                // layout.
                yjsLayoutVisibility = showYjs ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full invalidation, which happens in the constructor;
        // they are fixed objects that read mActivity at click time, so later activity changes need
        // no re-attach.
        if ((dirtyFlags & 0x4000L) != 0) {
                this.bkSchoolNameView.setOnClickListener(bkSearchListener);
                this.yjsSchoolNameView.setOnClickListener(yjsSearchListener);
                this.bkOutYearLayout.setOnClickListener(bkOutYearListener);
                this.yjsIngButton.setOnClickListener(yjsIngListener);
                this.yjsEdButton.setOnClickListener(yjsEdListener);
                this.yjsOutYearLayout.setOnClickListener(yjsOutYearListener);
                this.highSchoolView.setOnClickListener(highSchoolListener);
                this.bkInYearLayout.setOnClickListener(bkInYearListener);
                this.bkIngButton.setOnClickListener(bkIngListener);
                this.bkEdButton.setOnClickListener(bkEdListener);
                this.yjsInYearLayout.setOnClickListener(yjsInYearListener);
        }
        if ((dirtyFlags & 0x4424L) != 0) {
                // Passes null straight through when bkSchool or the activity is null, showing
                // empty text.
                TextViewBindingAdapter.setText(this.bkSchoolNameView, bkSchoolName);
        }
        if ((dirtyFlags & 0x402aL) != 0) {
                // Written under the same 0x402a mask used to compute showYjs, so the value written
                // here is always freshly computed.
                this.yjsLayout.setVisibility(yjsLayoutVisibility);
        }
        if ((dirtyFlags & 0x4061L) != 0) {
                TextViewBindingAdapter.setText(this.yjsSchoolNameView, yjsSchoolName);
        }
        if ((dirtyFlags & 0x40a1L) != 0) {
                TextViewBindingAdapter.setText(this.yjsUnivInView, yjsUnivIn);
        }
        // Writes both yjs status buttons and the out-year row together, because all five values
        // come from one status read.
        if ((dirtyFlags & 0x4121L) != 0) {
                ViewBindingAdapter.setBackground(this.yjsIngButton, yjsIngBackground);
                this.yjsIngButton.setTextColor(yjsIngTextColor);
                ViewBindingAdapter.setBackground(this.yjsEdButton, yjsEdBackground);
                this.yjsEdButton.setTextColor(yjsEdTextColor);
                this.yjsOutYearLayout.setVisibility(yjsOutYearVisibility);
        }
        if ((dirtyFlags & 0x4221L) != 0) {
                TextViewBindingAdapter.setText(this.yjsUnivOutView, yjsUnivOut);
        }
        if ((dirtyFlags & 0x4030L) != 0) {
                // Runs on a change to obsEnableBtn, a new activity or a full invalidation; nothing
                // else here turns the submit button on or off.
                this.submitButton.setEnabled(enableBtn);
        }
        if ((dirtyFlags & 0x4824L) != 0) {
                TextViewBindingAdapter.setText(this.bkUnivInView, bkUnivIn);
        }
        if ((dirtyFlags & 0x5024L) != 0) {
                // Writes all six bk status outputs, including the divider, which reuses the
                // out-year visibility.
                ViewBindingAdapter.setBackground(this.bkIngButton, bkIngBackground);
                this.bkIngButton.setTextColor(bkIngTextColor);
                ViewBindingAdapter.setBackground(this.bkEdButton, bkEdBackground);
                this.bkEdButton.setTextColor(bkEdTextColor);
                this.bkOutYearLayout.setVisibility(bkOutYearVisibility);
                this.bkEdDivider.setVisibility(bkOutYearVisibility);
        }
        if ((dirtyFlags & 0x4028L) != 0) {
                // The open-yjs button's colours and its visibility use separate masks (0x4028
                // here, 0x4022 below), so a change to the open flag never touches visibility, and
                // vice versa.
                ViewBindingAdapter.setBackground(this.openYjsButton, openYjsBackground);
                this.openYjsButton.setTextColor(openYjsTextColor);
        }
        if ((dirtyFlags & 0x4022L) != 0) {
                this.openYjsButton.setVisibility(openYjsVisibility);
        }
        if ((dirtyFlags & 0x6024L) != 0) {
                // textView7 displays bk univOut, so it refreshes on field id 122 (bit 0x2000) or
                // any bk-wide change.
                TextViewBindingAdapter.setText(this.textView7, bkUnivOut);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1, the bk school name view: asks the activity to search school names with true;
            // id 6 makes the same call with false for the yjs view.
            case 1: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.activity.RegisterInfoTwoSchoolActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.toSearchSchoolName(true)



                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.toSearchSchoolName(true);
                }
                break;
            }
            // Id 2, the bk in-year row: true selects the bk section; id 7 passes false for the yjs
            // row.
            case 2: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.activity.RegisterInfoTwoSchoolActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.selectInSchoolClick(true)



                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.selectInSchoolClick(true);
                }
                break;
            }
            // Id 3, the bk ING button: passes the clicked view, SchoolEnum.ING and 1; the yjs
            // buttons in cases 8 and 9 pass 2 instead.
            case 3: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.activity.RegisterInfoTwoSchoolActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.schoolStateClick(v, SchoolEnum.ING, 1)



                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.schoolStateClick(callbackArg_0, com.dravano.schoolsns.enums.SchoolEnum.ING, 1);
                }
                break;
            }
            // Id 4, the bk ED button: same call as case 3 with SchoolEnum.ED.
            case 4: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.activity.RegisterInfoTwoSchoolActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.schoolStateClick(v, SchoolEnum.ED, 1)



                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.schoolStateClick(callbackArg_0, com.dravano.schoolsns.enums.SchoolEnum.ED, 1);
                }
                break;
            }
            // Id 5, the bk out-year row: selectOutSchoolClick(true); case 10 is the yjs
            // counterpart with false.
            case 5: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.activity.RegisterInfoTwoSchoolActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.selectOutSchoolClick(true)



                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.selectOutSchoolClick(true);
                }
                break;
            }
            // Id 6, the yjs school name view, mirrors case 1 with false.
            case 6: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.activity.RegisterInfoTwoSchoolActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.toSearchSchoolName(false)



                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.toSearchSchoolName(false);
                }
                break;
            }
            // Id 7, the yjs in-year row, mirrors case 2 with false.
            case 7: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.activity.RegisterInfoTwoSchoolActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.selectInSchoolClick(false)



                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.selectInSchoolClick(false);
                }
                break;
            }
            // Id 8, the yjs ING button: SchoolEnum.ING with 2.
            case 8: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.activity.RegisterInfoTwoSchoolActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.schoolStateClick(v, SchoolEnum.ING, 2)



                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.schoolStateClick(callbackArg_0, com.dravano.schoolsns.enums.SchoolEnum.ING, 2);
                }
                break;
            }
            // Id 9, the yjs ED button: SchoolEnum.ED with 2.
            case 9: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.activity.RegisterInfoTwoSchoolActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.schoolStateClick(v, SchoolEnum.ED, 2)



                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.schoolStateClick(callbackArg_0, com.dravano.schoolsns.enums.SchoolEnum.ED, 2);
                }
                break;
            }
            // Id 10, the yjs out-year row, mirrors case 5 with false.
            case 10: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.activity.RegisterInfoTwoSchoolActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.selectOutSchoolClick(false)



                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.selectOutSchoolClick(false);
                }
                break;
            }
            // Id 11, the high-school view: the only case with no bk/yjs counterpart; it passes the
            // clicked view to toHighSchoolClick.
            case 11: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.activity.RegisterInfoTwoSchoolActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.toHighSchoolClick(v)



                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.toHighSchoolClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityInfoSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the views and builds this binding for the layout in one
        // step.
        return (ActivityInfoSchoolBinding) DataBindingUtil.inflate(inflater, R.layout.activity_info_step_two_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInfoSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the root-tag check below applies to this
        // path too.
        return bind(inflater.inflate(R.layout.activity_info_step_two_school, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInfoSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoSchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the layout tag for this layout; a view from any other layout,
        // or one with no tag, fails here with a RuntimeException instead of a later
        // ClassCastException in the constructor.
        if (!"layout/activity_info_step_two_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInfoSchoolBinding(bindingComponent, view);
    }
}
