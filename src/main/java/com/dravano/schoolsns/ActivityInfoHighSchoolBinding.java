/*
 * Connects the high-school registration layout to a RegisterInfoTwoHighSchoolActivity and redraws
 * only the views whose inputs changed. setActivity, the activity's two ObservableBoolean fields
 * and its SchoolModel each mark bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under a lock, reads the activity's values, and writes text, colors,
 * backgrounds, visibility and enabled state. Six views carry numbered click callbacks that come
 * back through _internalCallbackOnClick and go on to the activity when one is set. The static
 * inflate and bind methods create instances, and bind refuses a root view that lacks this layout's
 * tag.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback Listener so that each of the six OnClickListener objects built in the
 * constructor reports its numeric id to _internalCallbackOnClick.
 */
public class ActivityInfoHighSchoolBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids that have no bound expressions to slots 12 to 15 of the bindings array,
     * so mapBindings puts them where the constructor reads them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no include table is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_view_gz_in_year, 12);
        sViewsWithIds.put(R.id.id_bk_register_select_in_year, 13);
        sViewsWithIds.put(R.id.id_view_gz_out_year, 14);
        sViewsWithIds.put(R.id.id_bk_register_select_out_year, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view at slot N of the bindings array; slot 8 is held in the
     * public textView7 field instead.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView idBkRegisterSelectInYear;
    @NonNull
    public final android.widget.ImageView idBkRegisterSelectOutYear;
    @NonNull
    public final android.widget.TextView idViewGzInYear;
    @NonNull
    public final android.widget.TextView idViewGzOutYear;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.view.View mboundView9;
    @NonNull
    public final android.widget.TextView textView7;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.RegisterInfoTwoHighSchoolActivity mActivity;
    /**
     * Bits 0 to 8 mark stale inputs: 0 obsHighSchoolEdEnable, 1 obsEnableBtn, 2 highSchool, 3
     * activity, 4 name, 5 yearIn, 6 univStatus, 7 yearOut, 8 full invalidate. Higher bits appear
     * only in executeBindings' local copy. The all-ones start value is replaced in the constructor
     * by invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * The click ids run 1 to 6 and do not match the numbers in the field names: mCallback62 is id
     * 1 and mCallback67 is id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    /**
     * The 3 passed to super is the number of observable slots that onFieldChange handles, and 16
     * is the size of the bindings array. The listeners are assigned before invalidateAll, because
     * the first binding pass attaches them to the views.
     */
    public ActivityInfoHighSchoolBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.idBkRegisterSelectInYear = (android.widget.ImageView) bindings[13];
        this.idBkRegisterSelectOutYear = (android.widget.ImageView) bindings[15];
        this.idViewGzInYear = (android.widget.TextView) bindings[12];
        this.idViewGzOutYear = (android.widget.TextView) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each bound view once mapBindings has found it there.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[8];
        this.textView7.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // listeners
        mCallback67 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback65 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback64 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback66 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback62 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback63 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass with every bit that depends on the full invalidate set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 8 remains. Every mask in executeBindings
                // contains 0x100, so the next pass recomputes and writes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a binding pass clears the flags, and again
            // after any change marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the activity, the same id that setActivity passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.RegisterInfoTwoHighSchoolActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.RegisterInfoTwoHighSchoolActivity Activity) {
        // Bit 0x8 appears in the masks 0x109, 0x10a and 0x1fc, so a new activity makes the next
        // pass read all three of its observed members again.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.RegisterInfoTwoHighSchoolActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // obsHighSchoolEdEnable, 1 obsEnableBtn, 2 highSchool. Returning true tells the base class
        // a rebind is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsHighSchoolEdEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityObsEnableBtn((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeActivityHighSchool((com.dravano.schoolsns.model.SchoolModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObsHighSchoolEdEnable(android.databinding.ObservableBoolean ActivityObsHighSchoolEdEnable, int fieldId) {
        // Only the BR._all notification marks the flag. Any other fieldId returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsEnableBtn(android.databinding.ObservableBoolean ActivityObsEnableBtn, int fieldId) {
        // Same rule as the other boolean: only BR._all sets bit 0x2, which drives the enabled
        // state of the button in slot 10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityHighSchool(com.dravano.schoolsns.model.SchoolModel ActivityHighSchool, int fieldId) {
        // BR._all sets bit 0x4, which reaches every highSchool branch. The field ids 70, 137, 123
        // and 138 each set a single bit, so that only the views using that property are rewritten.
        // Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 70) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 137) {
            // yearIn
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 123) {
            // univStatus
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 138) {
            // yearOut
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.activity.RegisterInfoTwoHighSchoolActivity activity = mActivity;
        // These defaults stand in for a null activity or member. With no activity, the name is
        // null, both enabled states are false, the status matches neither ED nor ING, and year 0
        // gives empty text and GONE.
        android.databinding.ObservableBoolean activityObsHighSchoolEdEnable = null;
        boolean activityObsHighSchoolEdEnableGet = false;
        android.databinding.ObservableBoolean activityObsEnableBtn = null;
        boolean activityObsEnableBtnGet = false;
        com.dravano.schoolsns.model.SchoolModel activityHighSchool = null;
        java.lang.String activityHighSchoolName = null;
        int activityHighSchoolUnivStatus = 0;
        boolean activityHighSchoolUnivStatusED = false;
        boolean activityHighSchoolUnivStatusING = false;
        int activityHighSchoolUnivStatusEDVisibility = 0;
        int activityHighSchoolUnivStatusEDTextColor = 0;
        android.graphics.drawable.Drawable activityHighSchoolUnivStatusEDBackground = null;
        int activityHighSchoolUnivStatusINGTextColor = 0;
        android.graphics.drawable.Drawable activityHighSchoolUnivStatusINGBackground = null;
        int activityHighSchoolYearIn = 0;
        boolean activityHighSchoolYearInPositive = false;
        int activityHighSchoolYearInVisibility = 0;
        java.lang.String stringValueOfActivityHighSchoolYearIn = null;
        java.lang.String activityHighSchoolYearInText = null;
        int activityHighSchoolYearOut = 0;
        boolean activityHighSchoolYearOutPositive = false;
        java.lang.String stringValueOfActivityHighSchoolYearOut = null;
        java.lang.String activityHighSchoolYearOutText = null;

        // 0x1ff covers bits 0 to 8, so the reads below are skipped when only higher bits could be
        // set.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x109 is bits 0, 3 and 8: the boolean itself, the activity, or a full invalidate.
            if ((dirtyFlags & 0x109L) != 0) {
                if (activity != null) {
                    // read activity.obsHighSchoolEdEnable
                    activityObsHighSchoolEdEnable = activity.obsHighSchoolEdEnable;
                }
                // Moves observation of slot 0 to the current object, or to none when it is null,
                // so later changes to that object reach onFieldChange.
                updateRegistration(0, activityObsHighSchoolEdEnable);
                if (activityObsHighSchoolEdEnable != null) {
                    activityObsHighSchoolEdEnableGet = activityObsHighSchoolEdEnable.get();
                }
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                if (activity != null) {
                    // read activity.obsEnableBtn
                    activityObsEnableBtn = activity.obsEnableBtn;
                }
                updateRegistration(1, activityObsEnableBtn);
                if (activityObsEnableBtn != null) {
                    activityObsEnableBtnGet = activityObsEnableBtn.get();
                }
            }
            // 0x1fc is bits 2 through 8: highSchool itself, the activity, any of its four
            // properties, or a full invalidate.
            if ((dirtyFlags & 0x1fcL) != 0) {

                if (activity != null) {
                    // read activity.highSchool
                    activityHighSchool = activity.highSchool;
                }
                // Observing highSchool in slot 2 is what lets a property change on the model
                // arrive in onChangeActivityHighSchool with its field id.
                updateRegistration(2, activityHighSchool);

                // 0x14c is bits 2, 3, 6 and 8. Only a univStatus change, or a broader one,
                // recomputes the status styling.
                if ((dirtyFlags & 0x14cL) != 0) {
                    if (activityHighSchool != null) {
                        // read activity.highSchool.univStatus
                        activityHighSchoolUnivStatus = activityHighSchool.getUnivStatus();
                    }
                    // The status is compared with the flags of both enum values. A status matching
                    // neither leaves both false, so both views get the unselected style and the ED
                    // rows are GONE.
                    activityHighSchoolUnivStatusED = (activityHighSchoolUnivStatus) == (com.dravano.schoolsns.enums.SchoolEnum.ED.getFlag());
                    activityHighSchoolUnivStatusING = (activityHighSchoolUnivStatus) == (com.dravano.schoolsns.enums.SchoolEnum.ING.getFlag());
                    if ((dirtyFlags & 0x14cL) != 0) {
                        if(activityHighSchoolUnivStatusED) {
                                // These branch bits are set only on the local copy and never
                                // stored back. Of all of them, only 0x400 and 0x10000 are tested
                                // later in this pass.
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if ((dirtyFlags & 0x14cL) != 0) {
                        if(activityHighSchoolUnivStatusING) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }

                    // univStatus == SchoolEnum.ED ? View.VISIBLE : View.GONE
                    activityHighSchoolUnivStatusEDVisibility = ((activityHighSchoolUnivStatusED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // univStatus == SchoolEnum.ED ? @color/white : @color/info_text_color
                    activityHighSchoolUnivStatusEDTextColor = ((activityHighSchoolUnivStatusED) ? (getColorFromResource(this.mboundView6, R.color.white)) : (getColorFromResource(this.mboundView6, R.color.info_text_color)));
                    // univStatus == SchoolEnum.ED ? @drawable/theme_button_style_info_select : @drawable/theme_button_style_info_un_select
                    activityHighSchoolUnivStatusEDBackground = ((activityHighSchoolUnivStatusED) ? (getDrawableFromResource(this.mboundView6, R.drawable.theme_button_style_info_select)) : (getDrawableFromResource(this.mboundView6, R.drawable.theme_button_style_info_un_select)));
                    // univStatus == SchoolEnum.ING ? @drawable/theme_button_style_info_select : @drawable/theme_button_style_info_un_select
                    activityHighSchoolUnivStatusINGBackground = ((activityHighSchoolUnivStatusING) ? (getDrawableFromResource(this.mboundView5, R.drawable.theme_button_style_info_select)) : (getDrawableFromResource(this.mboundView5, R.drawable.theme_button_style_info_un_select)));
                    // univStatus == SchoolEnum.ING ? @color/white : @color/info_text_color
                    activityHighSchoolUnivStatusINGTextColor = ((activityHighSchoolUnivStatusING) ? (getColorFromResource(this.mboundView5, R.color.white)) : (getColorFromResource(this.mboundView5, R.color.info_text_color)));
                }
                // 0x18c is bits 2, 3, 7 and 8. A zero or negative yearOut counts as unset.
                if ((dirtyFlags & 0x18cL) != 0) {
                    if (activityHighSchool != null) {
                        // read activity.highSchool.yearOut
                        activityHighSchoolYearOut = activityHighSchool.getYearOut();
                    }
                    activityHighSchoolYearOutPositive = (activityHighSchoolYearOut) > (0);
                    if ((dirtyFlags & 0x18cL) != 0) {
                        if(activityHighSchoolYearOutPositive) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
                // 0x11c is bits 2, 3, 4 and 8. The name is passed through unchanged, so a null
                // model leaves the name view's text null.
                if ((dirtyFlags & 0x11cL) != 0) {
                    if (activityHighSchool != null) {
                        // read activity.highSchool.name
                        activityHighSchoolName = activityHighSchool.getName();
                    }
                }
                // 0x12c is bits 2, 3, 5 and 8. For example, yearIn 5 is positive, so bit 0x400 is
                // set, the text becomes "5" and the slot 4 row is VISIBLE. A yearIn of 0 gives
                // empty text and GONE.
                if ((dirtyFlags & 0x12cL) != 0) {
                    if (activityHighSchool != null) {
                        // read activity.highSchool.yearIn
                        activityHighSchoolYearIn = activityHighSchool.getYearIn();
                    }
                    activityHighSchoolYearInPositive = (activityHighSchoolYearIn) > (0);
                    if ((dirtyFlags & 0x12cL) != 0) {
                        if(activityHighSchoolYearInPositive) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // yearIn > 0 ? View.VISIBLE : View.GONE
                    activityHighSchoolYearInVisibility = ((activityHighSchoolYearInPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // The string is built only when the positive branch was taken in this pass. Otherwise it
        // stays null and is never used, because the text below picks "".
        if ((dirtyFlags & 0x400L) != 0) {
            stringValueOfActivityHighSchoolYearIn = java.lang.String.valueOf(activityHighSchoolYearIn);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            stringValueOfActivityHighSchoolYearOut = java.lang.String.valueOf(activityHighSchoolYearOut);
        }
        // Sits outside the main block because it needs the branch bit set above, and it uses the
        // same mask as the yearIn reads.
        if ((dirtyFlags & 0x12cL) != 0) {
            // yearIn > 0 ? String.valueOf(yearIn) : ""
            activityHighSchoolYearInText = ((activityHighSchoolYearInPositive) ? (stringValueOfActivityHighSchoolYearIn) : (""));
        }
        if ((dirtyFlags & 0x18cL) != 0) {
            // yearOut > 0 ? String.valueOf(yearOut) : ""
            activityHighSchoolYearOutText = ((activityHighSchoolYearOutPositive) ? (stringValueOfActivityHighSchoolYearOut) : (""));
        }
        // mboundView5 takes the ING styling and mboundView6 the ED styling. The ED visibility is
        // applied to both mboundView7 and mboundView9, so they show and hide together.
        if ((dirtyFlags & 0x14cL) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, activityHighSchoolUnivStatusINGBackground);
            this.mboundView5.setTextColor(activityHighSchoolUnivStatusINGTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, activityHighSchoolUnivStatusEDBackground);
            this.mboundView6.setTextColor(activityHighSchoolUnivStatusEDTextColor);
            this.mboundView7.setVisibility(activityHighSchoolUnivStatusEDVisibility);
            this.mboundView9.setVisibility(activityHighSchoolUnivStatusEDVisibility);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // The button in slot 10 follows obsEnableBtn. With no activity or a null observable,
            // it is disabled.
            this.mboundView10.setEnabled(activityObsEnableBtnGet);
        }
        // Listeners are attached only on a full invalidate. The callback objects are final, so
        // attaching them once is enough.
        if ((dirtyFlags & 0x100L) != 0) {
            // Wiring: slot 1 gets id 1, slot 11 id 6, slot 2 id 2, slot 5 id 3 (ING), slot 6 id 4
            // (ED), and slot 7 id 5. These ids choose the activity method in
            // _internalCallbackOnClick.
            this.mboundView1.setOnClickListener(mCallback62);
            this.mboundView11.setOnClickListener(mCallback67);
            this.mboundView2.setOnClickListener(mCallback63);
            this.mboundView5.setOnClickListener(mCallback64);
            this.mboundView6.setOnClickListener(mCallback65);
            this.mboundView7.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x11cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityHighSchoolName);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // The ED view in slot 6 is enabled by obsHighSchoolEdEnable, independently of the
            // styling set from univStatus.
            this.mboundView6.setEnabled(activityObsHighSchoolEdEnableGet);
        }
        if ((dirtyFlags & 0x12cL) != 0) {
            // mboundView3 shows yearIn, or an empty string when it is not positive. The container
            // in slot 4 is hidden under the same condition.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityHighSchoolYearInText);
            this.mboundView4.setVisibility(activityHighSchoolYearInVisibility);
        }
        if ((dirtyFlags & 0x18cL) != 0) {
            // textView7 (slot 8) shows yearOut, or an empty string when it is not positive. No
            // visibility is tied to yearOut.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, activityHighSchoolYearOutText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mActivity is read when the click happens, so a click before setActivity or after it is
        // set to null does nothing. An unknown sourceId also does nothing.
        switch(sourceId) {
            case 1: {
                com.dravano.schoolsns.activity.RegisterInfoTwoHighSchoolActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.toSearchHighSchoolName(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.dravano.schoolsns.activity.RegisterInfoTwoHighSchoolActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.selectInHighSchoolClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.dravano.schoolsns.activity.RegisterInfoTwoHighSchoolActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Ids 3 and 4 call the same activity method and differ only in the status
                    // passed, ING or ED.
                    activity.schoolStateClick(callbackArg_0, com.dravano.schoolsns.enums.SchoolEnum.ING);
                }
                break;
            }
            case 4: {
                com.dravano.schoolsns.activity.RegisterInfoTwoHighSchoolActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.schoolStateClick(callbackArg_0, com.dravano.schoolsns.enums.SchoolEnum.ED);
                }
                break;
            }
            case 5: {
                com.dravano.schoolsns.activity.RegisterInfoTwoHighSchoolActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.selectOutHighSchoolClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.dravano.schoolsns.activity.RegisterInfoTwoHighSchoolActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.toSchoolClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityInfoHighSchoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and hands off to the overload that takes one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoHighSchoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding for
        // it.
        return (ActivityInfoHighSchoolBinding)android.databinding.DataBindingUtil.<ActivityInfoHighSchoolBinding>inflate(inflater, R.layout.activity_info_step_two_high_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInfoHighSchoolBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoHighSchoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent and then runs it through bind, so the tag
        // check applies.
        return bind(inflater.inflate(R.layout.activity_info_step_two_high_school, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInfoHighSchoolBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoHighSchoolBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root must carry exactly this tag. Any other view, or one without a tag,
        // throws a RuntimeException that names the tag it found.
        if (!"layout/activity_info_step_two_high_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, attaches nothing yet, and schedules the first full
        // binding pass.
        return new ActivityInfoHighSchoolBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity.obsHighSchoolEdEnable
        flag 1 (0x2L): activity.obsEnableBtn
        flag 2 (0x4L): activity.highSchool
        flag 3 (0x8L): activity
        flag 4 (0x10L): activity.highSchool.name
        flag 5 (0x20L): activity.highSchool.yearIn
        flag 6 (0x40L): activity.highSchool.univStatus
        flag 7 (0x80L): activity.highSchool.yearOut
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
