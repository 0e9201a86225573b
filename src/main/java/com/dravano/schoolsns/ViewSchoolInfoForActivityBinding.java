/*
 * Binds a SchoolModel, a list of MajorModel entries and a same-school count onto eight views: a
 * school icon, name and level text, a count text and three major icons. Setters and onFieldChange
 * only record work as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes just the views whose masks intersect them. The school model and
 * the first three list elements are watched through observer slots 0 to 3, so property changes on
 * them raise bits too. The static bind methods check the root's layout tag before constructing,
 * and the inflate methods supply that same layout.
 */
package com.dravano.schoolsns;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.model.MajorModel;
import com.dravano.schoolsns.model.SchoolModel;

import java.util.List;

public class ViewSchoolInfoForActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit map: 0x1 item set or wholly changed, 0x2/0x8/0x4 list element 0/1/2 wholly changed, 0x10
     * list replaced, 0x20 count, 0x40 item field 65, 0x80/0x200/0x100 field 48 of element 0/1/2,
     * 0x400 full invalidation. It starts as all ones until the constructor's invalidateAll narrows
     * it to 0x400.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView schoolIconView;
    @NonNull
    private final android.widget.TextView schoolNameView;
    @NonNull
    private final android.widget.TextView schoolLevelView;
    @NonNull
    private final android.widget.TextView sameSchoolCountView;
    @NonNull
    private final android.widget.ImageView majorView2;
    @NonNull
    private final android.widget.ImageView majorView1;
    @NonNull
    private final android.widget.ImageView majorView0;
    @Nullable
    private SchoolModel mItem;
    /**
     * Only indexes 0 to 2 are ever read, and later entries never reach a view.
     */
    @Nullable
    private List<MajorModel> mMajorList;
    @Nullable
    private long mSameSchoolTotalCount;

    public ViewSchoolInfoForActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observer slots used: slot 0 for the school, slots 1 to 3 for list
        // elements.
        super(bindingComponent, root, 4);
        // Expects 8 mapped views, indexes 0 to 7, cast in the order below; majorView2 sits at
        // index 5 and majorView0 at index 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.schoolIconView = (android.widget.ImageView) bindings[1];
        this.schoolIconView.setTag(null);
        this.schoolNameView = (android.widget.TextView) bindings[2];
        this.schoolNameView.setTag(null);
        this.schoolLevelView = (android.widget.TextView) bindings[3];
        this.schoolLevelView.setTag(null);
        this.sameSchoolCountView = (android.widget.TextView) bindings[4];
        this.sameSchoolCountView.setTag(null);
        this.majorView2 = (android.widget.ImageView) bindings[5];
        this.majorView2.setTag(null);
        this.majorView1 = (android.widget.ImageView) bindings[6];
        this.majorView1.setTag(null);
        this.majorView0 = (android.widget.ImageView) bindings[7];
        this.majorView0.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // Queues the first full bind so every view gets filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x400 is part of every mask in
                // executeBindings and so alone refreshes every view.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, a lone full-invalidation bit included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 56, 59 and 91 are the same ids the matching setters pass to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (56 == variableId) {
            setItem((SchoolModel) variable);
        }
        else if (59 == variableId) {
            setMajorList((List<MajorModel>) variable);
        }
        else if (91 == variableId) {
            setSameSchoolTotalCount((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SchoolModel Item) {
        // Registering in slot 0 routes later property changes on this model to onChangeItem, and
        // re-pointing the slot drops the previous model.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public SchoolModel getItem() {
        return mItem;
    }

    public void setMajorList(@Nullable List<MajorModel> MajorList) {
        // Only replacing the list raises 0x10; the list itself gets no observer slot, so adding or
        // removing entries in place refreshes nothing until this setter runs again. Its first
        // three elements are registered one by one in executeBindings.
        this.mMajorList = MajorList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public List<MajorModel> getMajorList() {
        return mMajorList;
    }

    public void setSameSchoolTotalCount(long SameSchoolTotalCount) {
        this.mSameSchoolTotalCount = SameSchoolTotalCount;
        synchronized(this) {
            // Bit 0x20 appears only in the 0x420 mask, so a new count touches sameSchoolCountView
            // alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public long getSameSchoolTotalCount() {
        return mSameSchoolTotalCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 the school, 1
        // element 0, 2 element 2, 3 element 1. Returning false means nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SchoolModel) object, fieldId);
            case 1 :
                return onChangeMajorList0((MajorModel) object, fieldId);
            case 2 :
                return onChangeMajorList2((MajorModel) object, fieldId);
            case 3 :
                return onChangeMajorList1((MajorModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SchoolModel Item, int fieldId) {
        // Id 0 sets the same bit as setItem, refreshing icon, level and name; id 65 sets 0x40,
        // which appears only in the 0x441 mask, so only the school name is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMajorList0(MajorModel MajorList0, int fieldId) {
        // Id 0 sets 0x2, refreshing visibility, tag and icon of majorView0; id 48 sets 0x80, which
        // appears only in 0x492 and 0x79e, so only the icon is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMajorList2(MajorModel MajorList2, int fieldId) {
        // Same scheme for element 2: 0x4 refreshes all of majorView2, while 0x100 only reaches the
        // 0x514 icon mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
    private boolean onChangeMajorList1(MajorModel MajorList1, int fieldId) {
        // Same scheme for element 1: 0x8 refreshes all of majorView1, while 0x200 only reaches the
        // 0x618 icon mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so any bit raised while this pass runs
        // survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sameSchoolTotalCountString = null;
        com.dravano.schoolsns.enums.SchoolLevelEnum schoolLevelEnum = null;
        java.lang.String majorList0IcoUrl = null;
        com.dravano.schoolsns.model.MajorModel majorList2 = null;
        boolean majorList0IsNull = false;
        boolean majorList2IsNull = false;
        com.dravano.schoolsns.model.MajorModel majorList1 = null;
        java.lang.String sameSchoolTotalCountText = null;
        java.lang.String majorList2IcoUrl = null;
        java.lang.String schoolItemName = null;
        com.dravano.schoolsns.model.MajorModel majorList0 = null;
        java.lang.String schoolLevelNameEn = null;
        java.lang.String schoolItemIconUrl = null;
        // Each input field is read once here, and the whole pass works from these locals.
        com.dravano.schoolsns.model.SchoolModel item = mItem;
        java.util.List<com.dravano.schoolsns.model.MajorModel> majorList = mMajorList;
        long sameSchoolTotalCount = mSameSchoolTotalCount;
        java.lang.String majorList1IcoUrl = null;
        int majorList0Visibility = 0;
        int majorList2Visibility = 0;
        boolean majorList1IsNull = false;
        int majorList1Visibility = 0;

        // 0x441 covers full invalidation, a new item or item field 65; the nested 0x401 check
        // leaves out the field-65 case, so icon and level are not read again for it.
        if (((dirtyFlags & 0x441L) != 0)) {



                if (((dirtyFlags & 0x401L) != 0)) {

                        // A null item leaves icon URL, level and name null, and the views are
                        // bound with those nulls.
                        if (item != null) {
                            // read item.schoolLevelEnum
                            schoolLevelEnum = item.getSchoolLevelEnum();
                            // read item.iconUrl
                            schoolItemIconUrl = item.getIconUrl();
                        }

                        // A school without a level enum yields null level text, so the hint taken
                        // from BACHELOR shows instead.
                        if ((schoolLevelEnum) != null) {
                            // read item.schoolLevelEnum.nameEn
                            schoolLevelNameEn = schoolLevelEnum.getNameEn();
                        }
                }

                if (((dirtyFlags & 0x441L) != 0)) {

                        if (item != null) {
                            // read item.name
                            schoolItemName = item.getName();
                        }
                }
        }
        // 0x79e collects every list bit: list replaced, any of the three elements wholly changed
        // or field 48 changed, and full invalidation.
        if (((dirtyFlags & 0x79eL) != 0)) {



                if (((dirtyFlags & 0x492L) != 0)) {

                        // The size checks keep reads within the list. Example: with two majors,
                        // indexes 0 and 1 are read, index 2 stays null, and majorView2 becomes
                        // INVISIBLE with a null icon URL.
                        if (((majorList) != null) && (((majorList).size() > 0))) {
                            // read majorList[0]
                            majorList0 = majorList.get(0);
                        }
                        // Points slot 1 at whatever element now sits at index 0, null included, so
                        // changes from an element that left that position are no longer reported.
                        updateRegistration(1, majorList0);


                        if ((majorList0) != null) {
                            // read majorList[0].icoUrl
                            majorList0IcoUrl = majorList0.getIcoUrl();
                        }


                        // Visibility and tag depend only on whether the element exists, so a
                        // field-48 change (0x80) skips this step. INVISIBLE keeps the view's space
                        // in the layout.
                        if (((dirtyFlags & 0x412L) != 0)) {
                            // read (majorList[0]) == (null)
                            majorList0IsNull = ((majorList0) == (null));
                            // read (majorList[0]) == (null) ? View.INVISIBLE : View.VISIBLE
                            majorList0Visibility = ((majorList0IsNull)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                        }
                }
                if (((dirtyFlags & 0x514L) != 0)) {

                        if (((majorList) != null) && (((majorList).size() > 2))) {
                            // read majorList[2]
                            majorList2 = majorList.get(2);
                        }
                        // Slot 2 follows index 2, matching case 2 in onFieldChange.
                        updateRegistration(2, majorList2);


                        if ((majorList2) != null) {
                            // read majorList[2].icoUrl
                            majorList2IcoUrl = majorList2.getIcoUrl();
                        }


                        if (((dirtyFlags & 0x414L) != 0)) {
                            // read (majorList[2]) == (null)
                            majorList2IsNull = ((majorList2) == (null));
                            // read (majorList[2]) == (null) ? View.INVISIBLE : View.VISIBLE
                            majorList2Visibility = ((majorList2IsNull)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                        }
                }
                if (((dirtyFlags & 0x618L) != 0)) {

                        if (((majorList) != null) && (((majorList).size() > 1))) {
                            // read majorList[1]
                            majorList1 = majorList.get(1);
                        }
                        // Slot 3 follows index 1, matching case 3 in onFieldChange.
                        updateRegistration(3, majorList1);


                        if ((majorList1) != null) {
                            // read majorList[1].icoUrl
                            majorList1IcoUrl = majorList1.getIcoUrl();
                        }


                        if (((dirtyFlags & 0x418L) != 0)) {
                            // read (majorList[1]) == (null)
                            majorList1IsNull = ((majorList1) == (null));
                            // read (majorList[1]) == (null) ? View.INVISIBLE : View.VISIBLE
                            majorList1Visibility = ((majorList1IsNull)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                        }
                }
        }
        // The count is a primitive and never null. Example: 12 becomes "12" followed by the fixed
        // suffix, and the default 0 gives "0" plus the suffix.
        if (((dirtyFlags & 0x420L) != 0)) {

                // read "" + sameSchoolTotalCount
                sameSchoolTotalCountString = ("" + sameSchoolTotalCount);
                // read ("" + sameSchoolTotalCount) + "\u4eba"
                sameSchoolTotalCountText = ((sameSchoolTotalCountString) + ("\u4eba"));
        }

        if ((dirtyFlags & 0x401L) != 0) {

            // Only the school icon is passed a drawable, R.drawable.common_default; the three
            // major icons below pass null there.
            ImageBindAdapter.bindImageViewAll(this.schoolIconView, schoolItemIconUrl, getDrawableFromResource(this.schoolIconView, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum)null, (java.lang.Integer)null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolLevelView, schoolLevelNameEn);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolNameView, schoolItemName);
        }
        // Only a full invalidation sets the hint, since it reads no bound data.
        if ((dirtyFlags & 0x400L) != 0) {

            this.schoolLevelView.setHint(com.dravano.schoolsns.enums.SchoolLevelEnum.BACHELOR.getNameEn());
        }
        if ((dirtyFlags & 0x420L) != 0) {
            String Item = sameSchoolTotalCountText;

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sameSchoolCountView, Item);
        }
        // Each major view has two gates: visibility and tag when its element or the list changes
        // (0x414 here), and the icon when the element's field 48 changes as well (0x514).
        if ((dirtyFlags & 0x414L) != 0) {

            this.majorView2.setVisibility(majorList2Visibility);
            // Receives the MajorModel at index 2, or null when the list is shorter.
            ViewBindAdapter.bindViewTag(this.majorView2, majorList2);
        }
        if ((dirtyFlags & 0x514L) != 0) {

            ImageBindAdapter.bindImageViewAll(this.majorView2, majorList2IcoUrl, (Drawable)null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum)null, (java.lang.Integer)null, false);
        }
        if ((dirtyFlags & 0x418L) != 0) {

            this.majorView1.setVisibility(majorList1Visibility);
            ViewBindAdapter.bindViewTag(this.majorView1, majorList1);
        }
        if ((dirtyFlags & 0x618L) != 0) {

            ImageBindAdapter.bindImageViewAll(this.majorView1, majorList1IcoUrl, (Drawable)null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum)null, (java.lang.Integer)null, false);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            this.majorView0.setVisibility(majorList0Visibility);
            ViewBindAdapter.bindViewTag(this.majorView0, majorList0);
        }
        if ((dirtyFlags & 0x492L) != 0) {

            ImageBindAdapter.bindImageViewAll(this.majorView0, majorList0IcoUrl, (Drawable)null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum)null, (java.lang.Integer)null, false);
        }
    }
    public static ViewSchoolInfoForActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot and root go straight to DataBindingUtil.inflate along with the default
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewSchoolInfoForActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewSchoolInfoForActivityBinding>inflate(inflater, R.layout.viewgroup_school_info_item_for_activity, root, attachToRoot, bindingComponent);
    }
    public static ViewSchoolInfoForActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewSchoolInfoForActivityBinding inflate(LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.viewgroup_school_info_item_for_activity, null, false), bindingComponent);
    }
    public static ViewSchoolInfoForActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewSchoolInfoForActivityBinding bind(android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, null included since equals then
        // returns false, throws a RuntimeException that names the tag found.
        if (!"layout/viewgroup_school_info_item_for_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSchoolInfoForActivityBinding(bindingComponent, view);
    }
}
