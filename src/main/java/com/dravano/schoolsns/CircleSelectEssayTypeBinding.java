/*
 * Keeps the post-type selection screen's views in step with a boolean flag read from the bound
 * activity. Setting the activity, or a change to the activity's observable flag, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the flag and applies visibilities to three of the views. The static inflate
 * and bind methods create instances from the layout and check that the root view belongs to it.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.activity.CircleSelectEssayTypeActivity;

public class CircleSelectEssayTypeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image option has no binding expression, so it is found by its id and placed at index
        // 4 of the mapped array.
        sViewsWithIds.put(R.id.id_essay_post_image_tv, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView idEssayPostImageTv;
    @NonNull
    public final android.widget.TextView idEssayPostTextTv;
    @NonNull
    public final android.widget.TextView idEssayPostVideoTv;
    @NonNull
    private final android.widget.LinearLayout containerLl;
    @NonNull
    public final android.widget.TextView textView15;
    // variables
    @Nullable
    private CircleSelectEssayTypeActivity mActivity;

    public CircleSelectEssayTypeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 reserves one observable slot, index 0, which executeBindings fills with the
        // activity's flag through updateRegistration.
        super(bindingComponent, root, 1);
        // Collects the five views by index: the root is 0, the tagged views are 1 to 3, and the
        // id-mapped image option is 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idEssayPostImageTv = (android.widget.TextView) bindings[4];
        this.idEssayPostTextTv = (android.widget.TextView) bindings[3];
        // Tagged views have their lookup tags cleared once stored; the image option was found by
        // id, so its tag is left alone.
        this.idEssayPostTextTv.setTag(null);
        this.idEssayPostVideoTv = (android.widget.TextView) bindings[2];
        this.idEssayPostVideoTv.setTag(null);
        this.containerLl = (android.widget.LinearLayout) bindings[0];
        this.containerLl.setTag(null);
        this.textView15 = (android.widget.TextView) bindings[1];
        this.textView15.setTag(null);
        setRootTag(root);
        // Starts with only the 0x4 bit, which is inside the 0x7 mask, so the first pass applies
        // the initial visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single 0x4 bit,
                // which still forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id this class passes to notifyPropertyChanged for the activity; any other
        // id is reported as not handled by returning false.
        if (3 == variableId) {
            setActivity((CircleSelectEssayTypeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable CircleSelectEssayTypeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity as replaced, so the next pass re-reads its flag and moves
            // the slot 0 observer to the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public CircleSelectEssayTypeActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the activity's ObservableBoolean, which executeBindings registers.
                return onChangeActivityObsIsNeedPostEssay((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObsIsNeedPostEssay(android.databinding.ObservableBoolean ActivityObsIsNeedPostEssay, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true; notifications for other field
        // ids leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean ActivityObsIsNeedPostEssay = null;
        int activityObsIsNeedPostEssayViewVISIBLEViewINVISIBLE = 0;
        int activityObsIsNeedPostEssayViewGONEViewVISIBLE = 0;
        boolean activityObsIsNeedPostEssayGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


                // read activity.obsIsNeedPostEssay
                ActivityObsIsNeedPostEssay = mActivity != null ? mActivity.obsIsNeedPostEssay : null;
                // Puts the current flag in slot 0 and drops any earlier one, so its later set
                // calls reach onFieldChange; a null activity leaves the slot empty.
                updateRegistration(0, ActivityObsIsNeedPostEssay);


                // read activity.obsIsNeedPostEssay.get()
                activityObsIsNeedPostEssayGet = ActivityObsIsNeedPostEssay != null ? ActivityObsIsNeedPostEssay.get() : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(activityObsIsNeedPostEssayGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read activity.obsIsNeedPostEssay.get() ? View.VISIBLE : View.INVISIBLE
                activityObsIsNeedPostEssayViewVISIBLEViewINVISIBLE = activityObsIsNeedPostEssayGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read activity.obsIsNeedPostEssay.get() ? View.GONE : View.VISIBLE
                activityObsIsNeedPostEssayViewGONEViewVISIBLE = activityObsIsNeedPostEssayGet ? android.view.View.GONE : android.view.View.VISIBLE;

            // update view
            if((dirtyFlags & 0x7L) != 0) {
                // Worked case: with the flag true, the text and video options become GONE and
                // textView15 becomes VISIBLE. With the flag false or the activity null, the
                // options become VISIBLE and textView15 becomes INVISIBLE, so it still keeps its
                // space.
                this.idEssayPostTextTv.setVisibility(activityObsIsNeedPostEssayViewGONEViewVISIBLE);
                this.idEssayPostVideoTv.setVisibility(activityObsIsNeedPostEssayViewGONEViewVISIBLE);
                this.textView15.setVisibility(activityObsIsNeedPostEssayViewVISIBLEViewINVISIBLE);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.obsIsNeedPostEssay
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static CircleSelectEssayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and lets DataBindingUtil inflate under the optional
        // parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CircleSelectEssayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CircleSelectEssayTypeBinding)android.databinding.DataBindingUtil.<CircleSelectEssayTypeBinding>inflate(inflater, R.layout.activity_circle_select_essay_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CircleSelectEssayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CircleSelectEssayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the root through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_circle_select_essay_type, null, false), bindingComponent);
    }
    @NonNull
    public static CircleSelectEssayTypeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CircleSelectEssayTypeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; an untagged view, or one from another layout,
        // makes this throw a RuntimeException.
        if (!"layout/activity_circle_select_essay_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CircleSelectEssayTypeBinding(bindingComponent, view);
    }
}
