/*
 * Fills a movement entry from a MovementsDetailModel: the view held as idTvUserName gets the
 * model's movement span, and the view held as idTvDes gets the model's createTs formatted by
 * StringUtils.friendlyInternationalTime. idTvTime is only looked up and never written here.
 * Setting the model or a change notification from it sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the bits under the lock and rewrites both text views when
 * either bit was set.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.MovementsDetailModel;
import com.dravano.schoolsns.utils.StringUtils;

public class IncludeEssayMovementContentBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // idTvTime has no bound value, so it is found by its id and placed at slot 3 of the array
        // that mapBindings returns.
        sViewsWithIds.put(R.id.id_tv_time, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView idTvDes;
    @NonNull
    public final android.widget.TextView idTvTime;
    @NonNull
    public final android.widget.TextView idTvUserName;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private MovementsDetailModel mEssayModel;

    public IncludeEssayMovementContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // There are four slots: 0 is the root RelativeLayout, 1 is idTvUserName, 2 is idTvDes and
        // 3 is idTvTime. Only the three bound views have their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idTvDes = (android.widget.TextView) bindings[2];
        this.idTvDes.setTag(null);
        this.idTvTime = (android.widget.TextView) bindings[3];
        this.idTvUserName = (android.widget.TextView) bindings[1];
        this.idTvUserName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x2 is inside the 0x3 mask, so the next pass
                // rewrites both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
            // Only id 29 is accepted, the same id setEssayModel passes to notifyPropertyChanged.
            // Other ids return false and change nothing.
            if (29 == variableId) {
                setEssayModel((MovementsDetailModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setEssayModel(@Nullable MovementsDetailModel EssayModel) {
        // Registering at slot 0 makes this model's change notifications reach onFieldChange with
        // localFieldId 0. The field is stored before the dirty bit is set, so the rebind reads the
        // new model.
        updateRegistration(0, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public MovementsDetailModel getEssayModel() {
        return mEssayModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEssayModel((MovementsDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEssayModel(MovementsDetailModel EssayModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids leave the flags as they
        // were.
        if (fieldId == 0) {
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
        // Snapshotting and clearing inside the lock lets a change flagged during view writes set a
        // new bit for the following pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String utilsStringFriendlyInternationalTimeEssayModelCreateTs = null;
        MovementsDetailModel essayModel = mEssayModel;
        java.lang.String essayModelCreateTs = null;
        android.text.SpannableStringBuilder essayModelMovementSpan = null;

        // Worked case: setEssayModel after construction gives flags of 0x2 | 0x1 = 0x3, so both
        // views are written once and the flags end at 0.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the span and createTs stay null. friendlyInternationalTime is
                // still called, with null.
                if (essayModel != null) {
                    // read essayModel.movementSpan
                    essayModelMovementSpan = essayModel.getMovementSpan();
                    // read essayModel.createTs
                    essayModelCreateTs = essayModel.getCreateTs();
                }


                // read utils.StringUtils.friendlyInternationalTime(essayModel.createTs)
                utilsStringFriendlyInternationalTimeEssayModelCreateTs = StringUtils.friendlyInternationalTime(essayModelCreateTs);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The formatted creation time goes to idTvDes, while idTvUserName receives the
            // movement span as a CharSequence with its spans.
            TextViewBindingAdapter.setText(this.idTvDes, utilsStringFriendlyInternationalTimeEssayModelCreateTs);
            TextViewBindingAdapter.setText(this.idTvUserName, essayModelMovementSpan);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static IncludeEssayMovementContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEssayMovementContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeEssayMovementContentBinding)DataBindingUtil.<IncludeEssayMovementContentBinding>inflate(inflater, R.layout.include_essay_movement_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeEssayMovementContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEssayMovementContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and no attach, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.include_essay_movement_content, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeEssayMovementContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEssayMovementContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not the expected layout tag string is refused with a
        // RuntimeException naming the tag found.
        if (!"layout/include_essay_movement_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeEssayMovementContentBinding(bindingComponent, view);
    }
}
