/*
 * Shows a school's description from a SchoolIntroduceFragment in the
 * fragment_dynamic_school_introduce layout. The text comes from the chain fragment →
 * mObSchoolModel (an ObservableField) → SingleUnivModel → univ (UnivDetailModel) → describe.
 * executeBindings walks that chain each time and re-registers each level as an observed field in
 * slots 2, 1 and 0. When any observed level reports a whole-object change, onFieldChange sets that
 * level's bit and the chain is re-read on the next bind. setFragment sets bit 0x8 and
 * invalidateAll sets 0x10. All five bits fall inside the single 0x1f mask, so every change
 * re-reads the whole chain and resets the text.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.fragments.SchoolIntroduceFragment;

public class FragmentDynamicSchoolIntroduceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because both bound views are found by their tags, so no views need lookup by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView idTvIntroduce;
    @NonNull
    private final NestedScrollView mboundView0;
    @Nullable
    private SchoolIntroduceFragment mFragment;
    /**
     * Starts as -1, but the constructor's call to invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts _sIncludes = null;
        SparseIntArray _sViewsWithIds = null;
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }
    public FragmentDynamicSchoolIntroduceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observed field slots, matching local ids 0 to 2 handled in
        // onFieldChange and used in updateRegistration.
        super(bindingComponent, root, 3);
        // Two slots: 0 is the NestedScrollView root and 1 is the introduction TextView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.idTvIntroduce = ((android.widget.TextView) bindings[1]);
        this.idTvIntroduce.setTag(null);
        this.mboundView0 = ((android.support.v4.widget.NestedScrollView) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 discards any other pending bits. This is harmless because 0x10
                // alone satisfies the 0x1f mask and forces a full re-read.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 37, the same id setFragment reports through
        // notifyPropertyChanged. Any other id returns false.
        if (37 == variableId) {
            setFragment((SchoolIntroduceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable SchoolIntroduceFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public SchoolIntroduceFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration in executeBindings: 0 is univ,
        // 1 is the SingleUnivModel, and 2 is the ObservableField. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentMObSchoolModelUniv((com.dravano.schoolsns.model.UnivDetailModel) object, fieldId);
            case 1 :
                return onChangeFragmentMObSchoolModelGet((com.dravano.schoolsns.model.SingleUnivModel) object, fieldId);
            case 2 :
                return onChangeFragmentMObSchoolModel((android.databinding.ObservableField<com.dravano.schoolsns.model.SingleUnivModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMObSchoolModelUniv(com.dravano.schoolsns.model.UnivDetailModel FragmentMObSchoolModelUniv, int fieldId) {
        // Only the BR._all id is handled, so a change notice for any other single property returns
        // false and marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentMObSchoolModelGet(com.dravano.schoolsns.model.SingleUnivModel FragmentMObSchoolModelGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentMObSchoolModel(android.databinding.ObservableField<com.dravano.schoolsns.model.SingleUnivModel> FragmentMObSchoolModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every intermediate value starts as null, so a null anywhere in the chain carries null
        // down to setText.
        java.lang.String javaLangObjectFragmentMObSchoolModelUnivGetDescribe = null;
        com.dravano.schoolsns.model.UnivDetailModel FragmentMObSchoolModelUniv = null;
        com.dravano.schoolsns.model.SingleUnivModel FragmentMObSchoolModelGet = null;
        com.dravano.schoolsns.fragments.SchoolIntroduceFragment Fragment = mFragment;
        android.databinding.ObservableField<com.dravano.schoolsns.model.SingleUnivModel> FragmentMObSchoolModel = null;

        // The mask 0x1f covers all five bits. For example, a univ change gives 0x1 and 0x1 & 0x1f
        // is nonzero, so the full chain from the fragment down is walked again.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (Fragment != null) {
                    // read Fragment.mObSchoolModel
                    FragmentMObSchoolModel = Fragment.mObSchoolModel;
                }
            // Registration is redone on every pass so that slot 2 tracks the ObservableField the
            // fragment holds now, not one from an earlier bind.
            updateRegistration(2, FragmentMObSchoolModel);


                if (FragmentMObSchoolModel != null) {
                    // read Fragment.mObSchoolModel.get()
                    FragmentMObSchoolModelGet = FragmentMObSchoolModel.get();
                }
            // Slot 1 is re-pointed at whatever the ObservableField currently contains, so
            // replacing the model with set() is followed on later passes.
            updateRegistration(1, FragmentMObSchoolModelGet);


                if (FragmentMObSchoolModelGet != null) {
                    // read Fragment.mObSchoolModel.get().univ
                    FragmentMObSchoolModelUniv = FragmentMObSchoolModelGet.getUniv();
                }
            // Slot 0 watches the current univ object, so its notifications mark bit 0x1 and
            // trigger a re-read of describe.
            updateRegistration(0, FragmentMObSchoolModelUniv);


                if (FragmentMObSchoolModelUniv != null) {
                    // read Fragment.mObSchoolModel.get().univ.describe
                    javaLangObjectFragmentMObSchoolModelUnivGetDescribe = FragmentMObSchoolModelUniv.getDescribe();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Receives null when the fragment, the field, the model or univ is missing, because
            // each read above is skipped on a null parent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvIntroduce, javaLangObjectFragmentMObSchoolModelUnivGetDescribe);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Fragment.mObSchoolModel.get().univ
        flag 1 (0x2L): Fragment.mObSchoolModel.get()
        flag 2 (0x4L): Fragment.mObSchoolModel
        flag 3 (0x8L): Fragment
        flag 4 (0x10L): null
    flag mapping end*/
    @NonNull
    public static FragmentDynamicSchoolIntroduceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDynamicSchoolIntroduceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDynamicSchoolIntroduceBinding)DataBindingUtil.<FragmentDynamicSchoolIntroduceBinding>inflate(inflater, com.dravano.schoolsns.R.layout.fragment_dynamic_school_introduce, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDynamicSchoolIntroduceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDynamicSchoolIntroduceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the layout tag check applies here as
        // well.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.fragment_dynamic_school_introduce, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDynamicSchoolIntroduceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDynamicSchoolIntroduceBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A mismatched or missing tag throws a
        // RuntimeException instead of binding.
        if (!"layout/fragment_dynamic_school_introduce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDynamicSchoolIntroduceBinding(bindingComponent, view);
    }
}
