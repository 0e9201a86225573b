/*
 * Shows one SchoolModel's name in a single TextView inside a LinearLayout row. A caller passes the
 * school to setItemSchool, either directly or through setVariable with id 61; this marks bit 0x1
 * dirty and asks for a rebind, and executeBindings later copies getName() into the text view.
 * invalidateAll sets bit 0x2, so the first pass writes the text even before any school is given.
 * The dirty flags are the only state that the setter and the bind pass share, and both read and
 * change them under the object's lock.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

/**
 * Binds setting_zone_edit_school_item_view: one school row showing the school name.
 */
public class SettingZoneEditSchoolItemViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.SchoolModel mItemSchool;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SettingZoneEditSchoolItemViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills two slots: slot 0 is the root row and slot 1 the text view. With no
        // included layouts and no views found only by id, both static tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the plain tags after mapping also removes the layout tag from the root, so the
        // same root no longer passes the check in bind.
        this.mboundView1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2. Nothing
                // is lost, because the 0x3 mask in executeBindings matches 0x2 as well.
                mDirtyFlags = 0x2L;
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
        // Only id 61 is accepted; any other id returns false. A value of the wrong type makes the
        // cast throw ClassCastException.
        if (61 == variableId) {
            setItemSchool((com.dravano.schoolsns.model.SchoolModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemSchool(@Nullable com.dravano.schoolsns.model.SchoolModel ItemSchool) {
        this.mItemSchool = ItemSchool;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll; for example 0x2 | 0x1 = 0x3, which
            // one rebind then handles for both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.SchoolModel getItemSchool() {
        return mItemSchool;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setter that runs during the pass
            // then sets a fresh bit and schedules another pass, so its change is not cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.SchoolModel itemSchool = mItemSchool;
        // 0x3 matches either a new school or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null school writes null text, which blanks the row instead of leaving an earlier
            // name.
            if (itemSchool != null) {
                this.mboundView1.setText(itemSchool.getName());
            } else {
                this.mboundView1.setText(null);
            }
        }
    }
    @NonNull
    public static SettingZoneEditSchoolItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingZoneEditSchoolItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SettingZoneEditSchoolItemViewBinding>inflate(inflater, R.layout.setting_zone_edit_school_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingZoneEditSchoolItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingZoneEditSchoolItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then passes through bind so its
        // root tag is checked like any other view's.
        return bind(inflater.inflate(R.layout.setting_zone_edit_school_item_view, null, false), bindingComponent);
    }
    @NonNull
    public static SettingZoneEditSchoolItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingZoneEditSchoolItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry its layout tag. The constructor clears that tag, so a view
        // this class has already bound fails here with a RuntimeException.
        if (!"layout/setting_zone_edit_school_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingZoneEditSchoolItemViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemSchool
        flag 1 (0x2L): null
    flag mapping end*/
}
