/*
 * Binds a school summary layout to a SchoolModel, a list of MajorModel entries, a same-school
 * count and a MyFragment. It also sends clicks on three icons back to that fragment. Setters and
 * observer callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, then updates only the views whose masks match. The item and the first
 * three list elements are observed through local field slots 0 to 3, so their property changes
 * come back in through onFieldChange; bit 0x800 means a full rebind.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSchoolInfoForFragmentBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views, only the eight
     * views at binding indexes 0 to 7.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.SchoolModel mItem;
    /**
     * Only elements 0, 1 and 2 are read. The list itself is not registered as observed, so adding
     * or removing elements is picked up only when setMajorList or invalidateAll runs again.
     */
    @Nullable
    private java.util.List<com.dravano.schoolsns.model.MajorModel> mMajorList;
    /**
     * Shown as text in mboundView4. setVariable unboxes a Long into this primitive.
     */
    @Nullable
    private long mSameSchoolTotalCount;
    /**
     * No view shows this value; the click handlers read it at click time, and while it is null a
     * click does nothing.
     */
    @Nullable
    private com.dravano.schoolsns.fragments.MyFragment mFragment;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    /**
     * The ids given to these listeners are the sourceId values that _internalCallbackOnClick
     * switches on: mCallback80 has id 1, mCallback81 id 2, mCallback82 id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * The 4 passed to the superclass is the number of observed local field slots (0 to 3).
     * mapBindings collects the eight views by their binding index, and each view's tag is cleared
     * after lookup. The root then gets the binding tag. The listeners must exist before the first
     * binding pass, because that pass attaches them to the major icons.
     */
    public ViewSchoolInfoForFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 3);
        mCallback80 = new OnClickListener(this, 1);
        mCallback81 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x800 instead of OR-ing. Every mask tested in executeBindings
        // includes 0x800, so the next pass refreshes every view, and only this bit also sets the
        // hint and the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true as soon as any dirty bit is set. The read is locked like every other access
        // to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Picks the setter by the variable id labeled above each branch. It returns false for any
        // other id, so a caller can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        // item
        if (56 == variableId) {
            setItem((com.dravano.schoolsns.model.SchoolModel) variable);
        }
        // majorList
        else if (59 == variableId) {
            setMajorList((java.util.List<com.dravano.schoolsns.model.MajorModel>) variable);
        }
        // sameSchoolTotalCount
        else if (91 == variableId) {
            setSameSchoolTotalCount((Long) variable);
        }
        // fragment
        else if (34 == variableId) {
            setFragment((com.dravano.schoolsns.fragments.MyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.SchoolModel Item) {
        // Observes the new item in slot 0 and drops the observer on the previous one, so its
        // property changes reach onChangeItem. Bit 0x1 then refreshes the icon, the level text and
        // the name.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.SchoolModel getItem() {
        return mItem;
    }
    public void setMajorList(@Nullable java.util.List<com.dravano.schoolsns.model.MajorModel> MajorList) {
        // Bit 0x10 is part of the masks for all three element reads, so on the next pass each
        // element is fetched and registered again.
        this.mMajorList = MajorList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public java.util.List<com.dravano.schoolsns.model.MajorModel> getMajorList() {
        return mMajorList;
    }
    public void setSameSchoolTotalCount(long SameSchoolTotalCount) {
        // Bit 0x20 drives only the mboundView4 text.
        this.mSameSchoolTotalCount = SameSchoolTotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public long getSameSchoolTotalCount() {
        return mSameSchoolTotalCount;
    }
    public void setFragment(@Nullable com.dravano.schoolsns.fragments.MyFragment Fragment) {
        // Bit 0x40 changes no view, because the fragment is read only when a click is handled.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.MyFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the item, 1 is majorList[0],
        // 2 is majorList[2] and 3 is majorList[1], so the cases do not follow list order.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dravano.schoolsns.model.SchoolModel) object, fieldId);
            case 1 :
                return onChangeMajorList0((com.dravano.schoolsns.model.MajorModel) object, fieldId);
            case 2 :
                return onChangeMajorList2((com.dravano.schoolsns.model.MajorModel) object, fieldId);
            case 3 :
                return onChangeMajorList1((com.dravano.schoolsns.model.MajorModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dravano.schoolsns.model.SchoolModel Item, int fieldId) {
        // fieldId 0 means every property may have changed, so it re-marks the whole item (0x1). 65
        // sets only 0x80, which the mapping labels item.name and which only the name text path
        // tests. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMajorList0(com.dravano.schoolsns.model.MajorModel MajorList0, int fieldId) {
        // fieldId 0 marks the whole element (0x2), and 48 marks only its icon URL (0x100). 0x100
        // is in the image mask 0x912 but not in the visibility mask 0x812, so it reloads the icon
        // without touching visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMajorList2(com.dravano.schoolsns.model.MajorModel MajorList2, int fieldId) {
        // Same rule for majorList[2]: 0 sets 0x4, 48 sets 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMajorList1(com.dravano.schoolsns.model.MajorModel MajorList1, int fieldId) {
        // Same rule for majorList[1]: 0 sets 0x8, 48 sets 0x400.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets fresh bits for another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        com.dravano.schoolsns.model.SchoolModel item = mItem;
        java.util.List<com.dravano.schoolsns.model.MajorModel> majorList = mMajorList;
        long sameSchoolTotalCount = mSameSchoolTotalCount;
        java.lang.String sameSchoolTotalCountJavaLangObjectNull = null;
        int majorList0VISIBLEMajorList0Null = 0;
        int majorList1VISIBLEMajorList1Null = 0;
        int majorList2VISIBLEMajorList2Null = 0;
        com.dravano.schoolsns.fragments.MyFragment fragment = mFragment;
        java.lang.String itemIconUrl = null;
        java.lang.String itemSchoolLevelNameEn = null;
        java.lang.String itemName = null;
        com.dravano.schoolsns.model.MajorModel majorList0 = null;
        com.dravano.schoolsns.model.MajorModel majorList1 = null;
        com.dravano.schoolsns.model.MajorModel majorList2 = null;
        java.lang.String majorList0IcoUrl = null;
        boolean majorList0IsNull = false;
        boolean majorList1IsNull = false;
        boolean majorList2IsNull = false;
        java.lang.String majorList1IcoUrl = null;
        java.lang.String majorList2IcoUrl = null;
        com.dravano.schoolsns.enums.SchoolLevelEnum itemSchoolLevel = null;

        // 0x881 covers the item, its name property and a full rebind. The icon and school level
        // are read only under 0x801, so a name-only change (0x80) reads just the name.
        if ((dirtyFlags & 0x881L) != 0) {

            if ((dirtyFlags & 0x801L) != 0) {

                if (item != null) {
                    // read item.iconUrl
                    itemIconUrl = item.getIconUrl();
                    // read item.schoolLevel
                    itemSchoolLevel = item.getSchoolLevelEnum();
                }

                // The level text stays null when the item or its level enum is null.
                if (itemSchoolLevel != null) {
                    // read item.schoolLevelEnum.nameEn
                    itemSchoolLevelNameEn = itemSchoolLevel.getNameEn();
                }
            }

            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xf1eL) != 0) {

            // For each of the three elements, getFromList gives null when the list is null or too
            // short. The result is still passed to updateRegistration, and a null there drops any
            // earlier observer on that slot. Example: with two majors, majorList[2] is null, so
            // its icon URL stays null and the visibility value becomes 4 (INVISIBLE).
            if ((dirtyFlags & 0x912L) != 0) {

                if (majorList != null) {
                    // read majorList[0]
                    majorList0 = getFromList(majorList, 0);
                }
                updateRegistration(1, majorList0);

                if (majorList0 != null) {
                    // read majorList[0].icoUrl
                    majorList0IcoUrl = majorList0.getIcoUrl();
                }
                // Visibility depends only on whether the element is null. It is worked out when
                // the element, the list or a full rebind is dirty, but not when only the icon URL
                // changed.
                if ((dirtyFlags & 0x812L) != 0) {

                        // read (majorList[0]) == (null)
                        majorList0IsNull = (majorList0) == (null);
                    if((dirtyFlags & 0x812L) != 0) {
                        if(majorList0IsNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read (majorList[0]) == (null) ? INVISIBLE : VISIBLE
                        majorList0VISIBLEMajorList0Null = ((majorList0IsNull) ? (4) : (0));
                }
            }
            // Slot 2 holds majorList[2], whose icon and visibility go to mboundView5.
            if ((dirtyFlags & 0xa14L) != 0) {

                if (majorList != null) {
                    // read majorList[2]
                    majorList2 = getFromList(majorList, 2);
                }
                updateRegistration(2, majorList2);

                if (majorList2 != null) {
                    // read majorList[2].icoUrl
                    majorList2IcoUrl = majorList2.getIcoUrl();
                }
                if ((dirtyFlags & 0x814L) != 0) {

                        // read (majorList[2]) == (null)
                        majorList2IsNull = (majorList2) == (null);
                    if((dirtyFlags & 0x814L) != 0) {
                        if(majorList2IsNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read (majorList[2]) == (null) ? INVISIBLE : VISIBLE
                        majorList2VISIBLEMajorList2Null = ((majorList2IsNull) ? (4) : (0));
                }
            }
            // Slot 3 holds majorList[1], whose icon and visibility go to mboundView6.
            if ((dirtyFlags & 0xc18L) != 0) {

                if (majorList != null) {
                    // read majorList[1]
                    majorList1 = getFromList(majorList, 1);
                }
                updateRegistration(3, majorList1);

                if (majorList1 != null) {
                    // read majorList[1].icoUrl
                    majorList1IcoUrl = majorList1.getIcoUrl();
                }
                if ((dirtyFlags & 0x818L) != 0) {

                        // read (majorList[1]) == (null)
                        majorList1IsNull = (majorList1) == (null);
                    if((dirtyFlags & 0x818L) != 0) {
                        if(majorList1IsNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read (majorList[1]) == (null) ? INVISIBLE : VISIBLE
                        majorList1VISIBLEMajorList1Null = ((majorList1IsNull) ? (4) : (0));
                }
            }
        }
        // Appends a fixed suffix string to the decimal count: 12 becomes "12" followed by that
        // suffix, and 0 becomes "0" plus the suffix.
        if ((dirtyFlags & 0x820L) != 0) {

                // read sameSchoolTotalCount + "人"
                sameSchoolTotalCountJavaLangObjectNull = ((sameSchoolTotalCount) + ("人"));
        }
        // batch finished
        if ((dirtyFlags & 0x801L) != 0) {

                // Only this image call passes a resource drawable (common_default). The three
                // major icons pass null in that argument.
                com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView1, itemIconUrl, getDrawableFromResource(mboundView1, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum)null, (java.lang.Integer)null, false);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSchoolLevelNameEn);
        }
        if ((dirtyFlags & 0x881L) != 0) {

                // Runs under 0x881, so a name-only property change updates just this text.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Set only on a full rebind. A TextView shows its hint while its text is empty, so a
            // null level text shows the BACHELOR name as a hint.
            this.mboundView3.setHint(com.dravano.schoolsns.enums.SchoolLevelEnum.BACHELOR.getNameEn());
            // The listeners never change, so they are attached only on a full rebind.
            this.mboundView5.setOnClickListener(mCallback80);
            this.mboundView6.setOnClickListener(mCallback81);
            this.mboundView7.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x820L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sameSchoolTotalCountJavaLangObjectNull);
        }
        // Views map to elements crosswise, in slot order: mboundView5 shows majorList[2],
        // mboundView6 majorList[1], mboundView7 majorList[0].
        if ((dirtyFlags & 0x814L) != 0) {

                this.mboundView5.setVisibility(majorList2VISIBLEMajorList2Null);
        }
        if ((dirtyFlags & 0xa14L) != 0) {

            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView5, majorList2IcoUrl, (android.graphics.drawable.Drawable)null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum)null, (java.lang.Integer)null, false);
        }
        if ((dirtyFlags & 0x818L) != 0) {

                this.mboundView6.setVisibility(majorList1VISIBLEMajorList1Null);
        }
        if ((dirtyFlags & 0xc18L) != 0) {

            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView6, majorList1IcoUrl, (android.graphics.drawable.Drawable)null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum)null, (java.lang.Integer)null, false);
        }
        if ((dirtyFlags & 0x812L) != 0) {

                this.mboundView7.setVisibility(majorList0VISIBLEMajorList0Null);
        }
        if ((dirtyFlags & 0x912L) != 0) {

            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView7, majorList0IcoUrl, (android.graphics.drawable.Drawable)null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum)null, (java.lang.Integer)null, false);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id uses the same element its view shows. Id 1 (mboundView5) uses index 2, id
        // 2 (mboundView6) index 1, and id 3 (mboundView7) index 0.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // majorList
                java.util.List<com.dravano.schoolsns.model.MajorModel> majorList = mMajorList;
                // fragment
                com.dravano.schoolsns.fragments.MyFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // majorList != null
                boolean majorListJavaLangObjectNull = false;



                // Fields are copied to locals first, and nothing happens unless both the fragment
                // and the list are set. The element can still be null when the list has fewer than
                // three entries, and onMajorItemClick receives it as it is, together with the
                // clicked view.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    majorListJavaLangObjectNull = (majorList) != (null);
                    if (majorListJavaLangObjectNull) {

                        // read majorList[2]
                        com.dravano.schoolsns.model.MajorModel majorList2 = getFromList(majorList, 2);

                        fragment.onMajorItemClick(callbackArg_0, majorList2);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // majorList
                java.util.List<com.dravano.schoolsns.model.MajorModel> majorList = mMajorList;
                // fragment
                com.dravano.schoolsns.fragments.MyFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // majorList != null
                boolean majorListJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    majorListJavaLangObjectNull = (majorList) != (null);
                    if (majorListJavaLangObjectNull) {

                        // read majorList[1]
                        com.dravano.schoolsns.model.MajorModel majorList1 = getFromList(majorList, 1);

                        fragment.onMajorItemClick(callbackArg_0, majorList1);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // majorList
                java.util.List<com.dravano.schoolsns.model.MajorModel> majorList = mMajorList;
                // fragment
                com.dravano.schoolsns.fragments.MyFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // majorList != null
                boolean majorListJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    majorListJavaLangObjectNull = (majorList) != (null);
                    if (majorListJavaLangObjectNull) {

                        // read majorList[0]
                        com.dravano.schoolsns.model.MajorModel majorList0 = getFromList(majorList, 0);

                        fragment.onMajorItemClick(callbackArg_0, majorList0);
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static ViewSchoolInfoForFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSchoolInfoForFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes this layout's id to DataBindingUtil, which inflates it, optionally attaches it to
        // root, and returns the binding for it.
        return (ViewSchoolInfoForFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.viewgroup_school_info_item_for_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSchoolInfoForFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSchoolInfoForFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied,
        // then binds the result.
        return bind(inflater.inflate(R.layout.viewgroup_school_info_item_for_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ViewSchoolInfoForFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSchoolInfoForFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag string. Any other tag, null included, raises
        // a RuntimeException whose message shows the tag.
        if (!"layout/viewgroup_school_info_item_for_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSchoolInfoForFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): majorList[0]
        flag 2 (0x4L): majorList[2]
        flag 3 (0x8L): majorList[1]
        flag 4 (0x10L): majorList
        flag 5 (0x20L): sameSchoolTotalCount
        flag 6 (0x40L): fragment
        flag 7 (0x80L): item.name
        flag 8 (0x100L): majorList[0].icoUrl
        flag 9 (0x200L): majorList[2].icoUrl
        flag 10 (0x400L): majorList[1].icoUrl
        flag 11 (0x800L): null
        flag 12 (0x1000L): (majorList[2]) == (null) ? INVISIBLE : VISIBLE
        flag 13 (0x2000L): (majorList[2]) == (null) ? INVISIBLE : VISIBLE
        flag 14 (0x4000L): (majorList[1]) == (null) ? INVISIBLE : VISIBLE
        flag 15 (0x8000L): (majorList[1]) == (null) ? INVISIBLE : VISIBLE
        flag 16 (0x10000L): (majorList[0]) == (null) ? INVISIBLE : VISIBLE
        flag 17 (0x20000L): (majorList[0]) == (null) ? INVISIBLE : VISIBLE
    flag mapping end*/
}
