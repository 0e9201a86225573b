/*
 * Binds a CircleEssayDetailModel to the single TextView of layout
 * viewgroup_circle_digest_platform. setEssayModel stores the model, watches it for change
 * notifications, marks it dirty and asks for a rebind. executeBindings then takes the pending
 * dirty bits, reads the model's content, and writes the model as a view tag and the content as the
 * text. The static inflate and bind factories all end in the constructor, which maps the view and
 * invalidates everything so the first rebind always runs.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.model.CircleEssayDetailModel;

public class ViewCircleDigestPlatformBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the model changed and 0x2 means full invalidation; the initial -1 (all bits
     * set) is replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mContentText;
    @Nullable
    private CircleEssayDetailModel mEssayModel;

    public ViewCircleDigestPlatformBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The root view itself fills slot 0 of the one-slot array, so the layout's root has to be
        // a TextView or the cast fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mContentText = (TextView) bindings[0];
        // The layout marker tag is cleared first so setRootTag can store this binding on the same
        // view.
        this.mContentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field is assigned rather than ORed, so earlier bits are dropped; 2 falls inside
            // the 0x3 mask, so the next pass rebinds even when no model was ever set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 29 is the same id passed to notifyPropertyChanged; any other id leaves the binding
        // untouched and returns false.
        if (29 == variableId) {
            setEssayModel((CircleEssayDetailModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEssayModel(@Nullable CircleEssayDetailModel EssayModel) {
        // Slot 0 ties this model's notifications to localFieldId 0 in onFieldChange, replacing
        // whatever model was registered before.
        updateRegistration(0, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized (this) {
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
    /**
     * Only a whole-object notification (BR._all) marks the model dirty; a single-property
     * notification returns false and triggers no rebind.
     */
    private boolean onChangeEssayModel(CircleEssayDetailModel EssayModel, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String essayModelContent = null;
        CircleEssayDetailModel essayModel = mEssayModel;

        // Mask 0x3 covers a model change (0x1) and full invalidation (0x2); with a null model the
        // content stays null, so the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (essayModel != null) {
                    // read essayModel.content
                    essayModelContent = essayModel.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindAdapter.bindViewTag(this.mContentText, essayModel);
            TextViewBindingAdapter.setText(this.mContentText, essayModelContent);
        }
    }

    @NonNull
    public static ViewCircleDigestPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCircleDigestPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewCircleDigestPlatformBinding)DataBindingUtil.<ViewCircleDigestPlatformBinding>inflate(inflater, R.layout.viewgroup_circle_digest_platform, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCircleDigestPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCircleDigestPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.viewgroup_circle_digest_platform, null, false), bindingComponent);
    }
    @NonNull
    public static ViewCircleDigestPlatformBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCircleDigestPlatformBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout lacks this exact tag and is rejected with a
        // RuntimeException showing the tag it had.
        if (!"layout/viewgroup_circle_digest_platform_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCircleDigestPlatformBinding(bindingComponent, view);
    }
}
