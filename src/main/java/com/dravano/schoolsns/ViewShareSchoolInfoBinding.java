/*
 * Shows a school's icon and name, taken from a UnivDetailModel, inside a share card. setShoolModel
 * observes the model in slot 1, marks bit 0x2 and requests a rebind, and a whole-object change on
 * that model marks the same bit. executeBindings clears the flags under the object lock and
 * rewrites the icon and name whenever 0x2 or the full-invalidation bit 0x4 is set.
 */
package com.dravano.schoolsns;

import android.view.View;

public class ViewShareSchoolInfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts; the two views that carry ids are located by id and placed
        // at indices 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv1, 3);
        sViewsWithIds.put(R.id.id_school_bg, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.v7.widget.CardView cv1;
    @android.support.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView idSchoolBg;
    // variables
    @android.support.annotation.Nullable
    private com.dravano.schoolsns.model.UserDetailModel mUserModel;
    @android.support.annotation.Nullable
    private com.dravano.schoolsns.model.UnivDetailModel mShoolModel;

    /**
     * Bits: 0x1 user model changed, 0x2 school model changed, 0x4 full invalidation. Starting at
     * -1 keeps everything dirty until the constructor's invalidateAll sets exactly 0x4.
     */
    private long mDirtyFlags = -1L;

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootView;
    @android.support.annotation.NonNull
    private final com.dravano.schoolsns.view.CircleImageView schoolIcon;
    @android.support.annotation.NonNull
    private final android.widget.TextView schoolName;

    public ViewShareSchoolInfoBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two observable slots: 0 for the user model and 1 for the school model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects five views: root, icon and name by tag at indices 0 to 2, and cv1 and
        // idSchoolBg by id at 3 and 4 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cv1 = (android.support.v7.widget.CardView) bindings[3];
        this.idSchoolBg = (com.makeramen.roundedimageview.RoundedImageView) bindings[4];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.schoolIcon = (com.dravano.schoolsns.view.CircleImageView) bindings[1];
        this.schoolIcon.setTag(null);
        this.schoolName = (android.widget.TextView) bindings[2];
        this.schoolName.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no school model yet, it passes a null icon URL and a null
        // name to the views.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x4, which passes the 0x6 mask, so the next pass rewrites both
     * the icon and the name.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings, so only this binding's own flags decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 127 routes to setUserModel and id 107 to setShoolModel, and a value of the wrong type
     * throws ClassCastException in the cast; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (127 == variableId) {
            setUserModel((com.dravano.schoolsns.model.UserDetailModel) variable);
        }
        else if (107 == variableId) {
            setShoolModel((com.dravano.schoolsns.model.UnivDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserModel(@android.support.annotation.Nullable com.dravano.schoolsns.model.UserDetailModel UserModel) {
        this.mUserModel = UserModel;
    }
    @android.support.annotation.Nullable
    public com.dravano.schoolsns.model.UserDetailModel getUserModel() {
        return mUserModel;
    }
    /**
     * Re-targets the slot 1 observation to the new model, dropping the old one, stores it, sets
     * 0x2 and notifies property 107 before scheduling a rebind.
     */
    public void setShoolModel(@android.support.annotation.Nullable com.dravano.schoolsns.model.UnivDetailModel ShoolModel) {
        updateRegistration(1, ShoolModel);
        this.mShoolModel = ShoolModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dravano.schoolsns.model.UnivDetailModel getShoolModel() {
        return mShoolModel;
    }

    /**
     * Dispatches by registration slot: 0 to the user-model handler and 1 to the school-model
     * handler; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserModel((com.dravano.schoolsns.model.UserDetailModel) object, fieldId);
            case 1 :
                return onChangeShoolModel((com.dravano.schoolsns.model.UnivDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserModel(com.dravano.schoolsns.model.UserDetailModel UserModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; any single-field id returns false and leaves
     * the views as they are.
     */
    private boolean onChangeShoolModel(com.dravano.schoolsns.model.UnivDetailModel ShoolModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the name and icon URL, then writes them to the views, both gated by the 0x6 mask.
     * Example: after setShoolModel the flags hold 0x2, 0x2 & 0x6 is non-zero, and both views are
     * updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.UnivDetailModel shoolModel = mShoolModel;
        java.lang.String shoolModelName = null;
        java.lang.String shoolModelIconUrl = null;

        // 0x6 covers a school-model change and full invalidation; with only 0x1 set, nothing is
        // read or written.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model both values stay null, and they are still passed to the views
                // below rather than skipped.
                if (shoolModel != null) {
                    // read shoolModel.name
                    shoolModelName = shoolModel.getName();
                    // read shoolModel.iconUrl
                    shoolModelIconUrl = shoolModel.getIconUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.schoolIcon, shoolModelIconUrl, null, null, null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolName, shoolModelName);
        }
    }
    /**
     * Uses the default binding component, then inflates through DataBindingUtil into the given
     * parent.
     */
    @android.support.annotation.NonNull
    public static ViewShareSchoolInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewShareSchoolInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewShareSchoolInfoBinding>inflate(inflater, com.dravano.schoolsns.R.layout.viewgroup_share_school_info, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewShareSchoolInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the new root directly.
     */
    @android.support.annotation.NonNull
    public static ViewShareSchoolInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.viewgroup_share_school_info, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewShareSchoolInfoBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewShareSchoolInfoBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag marks it as this layout can be bound; any other view, including
        // one with no tag, throws.
        if (!"layout/viewgroup_share_school_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewShareSchoolInfoBinding(bindingComponent, view);
    }
}
