/*
 * Binds a CircleEssayDetailModel to a LinearLayout holding a single TextView, which shows the
 * model's friend-add time as "于" + the time formatted with pattern "yyyy.MM.dd" + "成为好友". Callers
 * call setEssayModel or setVariable, which mark the binding dirty and schedule a rebind.
 * executeBindings later reads the dirty bits, builds the text and pushes it into the TextView.
 * mDirtyFlags is shared across threads and guarded by synchronized(this). Bit 0 means the model
 * changed and bit 1 means a full rebind was requested.
 */
package com.dravano.schoolsns.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The static inflate and bind factories are the entry points, and every path ends in the
 * constructor through bind or DataBindingUtil.
 */
public class ViewgroupFriendRelationTimeBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so all bits are set before the constructor calls invalidateAll. Bit 0x1 is the
     * model and bit 0x2 is a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.TextView mTextView;

    public ViewgroupFriendRelationTimeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observable slot, slot 0, which setEssayModel later
        // registers the model under.
        super(bindingComponent, root, 1);
        // Maps the two tagged views of the layout into an array: index 0 is the root LinearLayout
        // and index 1 is the TextView.
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mContainer = ((android.widget.LinearLayout) bindings[0]);
        this.mContainer.setTag(null);
        this.mTextView = ((android.widget.TextView) bindings[1]);
        this.mTextView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit (0x2). executeBindings tests both bits with 0x3, so
            // this alone forces the text to be recomputed.
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 26 is the only one this binding accepts. Any other id leaves the binding
        // unchanged and returns false so the caller knows the variable does not belong here.
        if (26 == variableId) {
            setEssayModel((com.dravano.schoolsns.model.CircleEssayDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEssayModel(@Nullable com.dravano.schoolsns.model.CircleEssayDetailModel EssayModel) {
        // Registers the new model in slot 0 and drops the old registration. Later change
        // notifications from this model then arrive in onFieldChange.
        updateRegistration(0, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // Binding is deferred. The TextView is updated in executeBindings, not here.
        super.requestRebind();
    }

    @Nullable
    public com.dravano.schoolsns.model.CircleEssayDetailModel getEssayModel() {
        return mEssayModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot, so any other localFieldId is ignored.
                return onChangeEssayModel((com.dravano.schoolsns.model.CircleEssayDetailModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEssayModel(com.dravano.schoolsns.model.CircleEssayDetailModel EssayModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty. A change to one named
        // property of the model returns false and does not refresh the TextView.
        if (fieldId == com.dravano.schoolsns.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // binding runs sets new bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringUtilsGetFormatTimeStrEssayModelFriendAddTimeYyyyMMDd = null;
        java.lang.String essayModelFriendAddTime = null;
        java.lang.String essayModelFriendAddTime1 = null;
        com.dravano.schoolsns.model.CircleEssayDetailModel essayModel = mEssayModel;
        java.lang.String stringConcatStringStringStringUtilsGetFormatTimeStrEssayModelFriendAddTimeVFormat = null;

        // Either bit (0x1 model change, 0x2 full rebind) causes the text to be rebuilt. With a
        // null model, null is passed as the time to getFormatTimeStr.
        if ((dirtyFlags & 0x3L) != 0) {


            if (essayModel != null) {
                // read essayModel.friendAddTime
                essayModelFriendAddTime = essayModel.getFriendAddTime();
            }
            // read com.dravano.schoolsns.utils.StringUtils.getFormatTimeStr(essayModel.friendAddTime, "yyyy.MM.dd")
            stringUtilsGetFormatTimeStrEssayModelFriendAddTimeYyyyMMDd = com.dravano.schoolsns.utils.StringUtils.getFormatTimeStr(essayModelFriendAddTime, "yyyy.MM.dd");
            // read ("于" + com.dravano.schoolsns.utils.StringUtils.getFormatTimeStr(essayModel.friendAddTime, "yyyy.MM.dd"))
            stringConcatStringStringStringUtilsGetFormatTimeStrEssayModelFriendAddTimeVFormat = ("于" + stringUtilsGetFormatTimeStrEssayModelFriendAddTimeYyyyMMDd);
            // read (("于" + com.dravano.schoolsns.utils.StringUtils.getFormatTimeStr(essayModel.friendAddTime, "yyyy.MM.dd")) + "成为好友")
            essayModelFriendAddTime1 = (stringConcatStringStringStringUtilsGetFormatTimeStrEssayModelFriendAddTimeVFormat + "成为好友");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // If the formatter returns "F", the TextView receives "于F成为好友".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, essayModelFriendAddTime1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): essayModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Nullable
    private com.dravano.schoolsns.model.CircleEssayDetailModel mEssayModel;

    @NonNull
    public static ViewgroupFriendRelationTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewgroupFriendRelationTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewgroupFriendRelationTimeBinding>inflate(inflater, com.dravano.schoolsns.R.layout.viewgroup_friend_relation_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewgroupFriendRelationTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewgroupFriendRelationTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.viewgroup_friend_relation_time, null, false), bindingComponent);
    }
    @NonNull
    public static ViewgroupFriendRelationTimeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewgroupFriendRelationTimeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects views that were not inflated from viewgroup_friend_relation_time,
        // before the constructor casts its children.
        if (!"layout/viewgroup_friend_relation_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewgroupFriendRelationTimeBinding(bindingComponent, view);
    }
}
