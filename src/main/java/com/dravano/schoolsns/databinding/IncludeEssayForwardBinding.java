/*
 * Binds one CircleEssayDetailModel to a small forward row made of a LinearLayout, an ImageView and
 * a TextView. Setters and model-change callbacks only OR bits into mDirtyFlags under the object's
 * lock and ask for a rebind. executeBindings later takes those bits, clears them, and writes the
 * count text, the model tags and a black or white forward icon. The bind methods check the root's
 * layout tag before constructing the binding, and the constructor marks everything dirty so the
 * first pass fills every view.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.CircleEssayDetailModel;

public class IncludeEssayForwardBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView idCircleEssayForwardTv;
    @Nullable
    private CircleEssayDetailModel mEssayModel;
    /**
     * Bit set of pending work: 0x1 means the model was replaced or changed as a whole, 0x2 a
     * change reported for model field 43, and 0x4 a full invalidate. It starts as all ones, but
     * the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public IncludeEssayForwardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects the 3 views of the layout by position, so the casts below hold only while the
        // layout keeps the root LinearLayout, the ImageView and the TextView in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idCircleEssayForwardTv = (TextView) bindings[2];
        // Clears the tag each view carried for mapping, so executeBindings can use the plain tag
        // slot for the model.
        this.idCircleEssayForwardTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty, so the first executeBindings pass writes every view even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, because 0x4 alone is enough: both masks tested in
            // executeBindings, 0x7 and 0x5, contain it.
            mDirtyFlags = 0x4L;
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
        // Only variable id 29 is handled. Any other id returns false, which tells the caller the
        // variable was not applied.
        if (29 == variableId) {
            setEssayModel((CircleEssayDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEssayModel(@Nullable CircleEssayDetailModel EssayModel) {
        // Registers for property changes on the new model under local id 0, so later changes
        // inside the model reach onFieldChange with localFieldId 0.
        updateRegistration(0, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized (this) {
            // Bit 0x1 falls inside both masks of executeBindings, so a new model refreshes the
            // text, the tags and the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayDetailModel getEssayModel() {
        return mEssayModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEssayModel((CircleEssayDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEssayModel(CircleEssayDetailModel EssayModel, int fieldId) {
        // fieldId 0 means the whole model changed and is treated like a new model. fieldId 43 sets
        // only 0x2, which executeBindings treats as an icon-only refresh.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a change arriving while views are
            // being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CircleEssayDetailModel essayModel = mEssayModel;
        boolean hasForward = false;
        java.lang.String forwardCountStr = null;
        android.graphics.drawable.Drawable mboundView1JavaLangObjectNullViewIdDrawableIcForwardBlackMboundView1JavaLangObjectNullViewIdDrawableIcForwardWhite = null;

        // Example: a field-43 change leaves dirtyFlags at 0x2. Since 0x2 & 0x7 is nonzero, the
        // icon is recomputed, but 0x2 & 0x5 is zero, so the text and tags are skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null model, hasForward stays false and forwardCountStr stays null, so the
                // white icon and null text are bound.
                if (essayModel != null) {
                    // read essayModel.hasForward
                    hasForward = essayModel.isHasForward();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (hasForward) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read android.databinding.ViewDataBinding.getDrawableFromResource(mboundView1, hasForward?R.drawable.ic_forward_black:R.drawable.ic_forward_white)
            mboundView1JavaLangObjectNullViewIdDrawableIcForwardBlackMboundView1JavaLangObjectNullViewIdDrawableIcForwardWhite = android.databinding.ViewDataBinding.getDrawableFromResource(mboundView1, hasForward ? R.drawable.ic_forward_black : R.drawable.ic_forward_white);
            if ((dirtyFlags & 0x5L) != 0 && essayModel != null) {
                // read essayModel.forwardCountStr
                forwardCountStr = essayModel.getForwardCountStr();
            }
        }
        // Text and tags change only when the model itself changes or on a full invalidate. Both
        // tags hold the model object itself.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idCircleEssayForwardTv, forwardCountStr);
            this.mboundView0.setTag(essayModel);
            this.mboundView1.setTag(essayModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1JavaLangObjectNullViewIdDrawableIcForwardBlackMboundView1JavaLangObjectNullViewIdDrawableIcForwardWhite);
        }
    }
    @NonNull
    public static IncludeEssayForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEssayForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<IncludeEssayForwardBinding>inflate(inflater, com.dravano.schoolsns.R.layout.include_essay_forward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeEssayForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEssayForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the same layout-tag check as bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.include_essay_forward, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeEssayForwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEssayForwardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout, including one with a null tag, by throwing
        // before any view is mapped.
        if (!"layout/include_essay_forward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeEssayForwardBinding(bindingComponent, view);
    }
}
