/*
 * Binds a CircleEssayDetailModel to an expandable content block. The model's getContentAt() text
 * goes to idExpandTextView through ViewBindAdapter.bindTextViewClickableText, and expandContainer
 * is shown only when showContent() returns true. setEssayModel both stores the model and observes
 * it, so either a new model or a later whole-object change event on the model sets bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the bits and pushes both values to the
 * views.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.model.CircleEssayDetailModel;

public class ViewCircleContentOwnBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    public final TextView idExpandTextView;

    /**
     * Bit 0x1 means the model was set or reported a change, and 0x2 means a full invalidation. The
     * value -1 keeps every bit pending until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private CircleEssayDetailModel mEssayModel;
    @NonNull
    private final LinearLayout expandContainer;

    public ViewCircleContentOwnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observable slot, slot 0, which setEssayModel fills with the model.
        super(bindingComponent, root, 1);
        // Two views are collected: the root container in slot 0 and the text view in slot 1. No
        // view is looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS);
        this.idExpandTextView = (TextView) bindings[1];
        this.idExpandTextView.setTag(null);
        this.expandContainer = (LinearLayout) bindings[0];
        this.expandContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so a full invalidation reruns every binding.
            mDirtyFlags = 0x2L;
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
        // Variable id 29 is the essay model; other ids return false and are ignored.
        if (29 == variableId) {
            setEssayModel((CircleEssayDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEssayModel(@Nullable CircleEssayDetailModel EssayModel) {
        // Registering before storing makes onFieldChange route the model's change events to
        // onEssayModelChanged. Passing null drops the previous model's listener.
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
                return onEssayModelChanged((CircleEssayDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onEssayModelChanged(CircleEssayDetailModel EssayModel, int fieldId) {
        switch (fieldId) {
            // Only whole-object change events mark the model dirty; events for a single field id
            // return false and cause no rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change made during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence essayModelGetContentAt = null;
        boolean essayModelShowContentOneZero = false;
        com.dravano.schoolsns.model.CircleEssayDetailModel essayModel = mEssayModel;
        int essayModelShowContentOneVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no model, the text stays null and showContent counts as false, so the
                // adapter receives null and the container is hidden.
                if (essayModel != null) {
                    // read essayModel.getContentAt()
                    essayModelGetContentAt = essayModel.getContentAt();
                    // read essayModel.showContent()
                    essayModelShowContentOneZero = essayModel.showContent();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(essayModelShowContentOneZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read essayModel.showContent() ? View.VISIBLE : View.GONE
                essayModelShowContentOneVISIBLEGONE = ((essayModelShowContentOneZero) ? (View.VISIBLE) : (View.GONE));
        }
        // If showContent() is true, expandContainer becomes VISIBLE, and if it is false, GONE. The
        // text is passed to the adapter in both cases.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindTextViewClickableText(this.idExpandTextView, essayModelGetContentAt);
            this.expandContainer.setVisibility(essayModelShowContentOneVISIBLEGONE);
        }
    }
    @NonNull
    public static ViewCircleContentOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCircleContentOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent, using the given component.
        return (ViewCircleContentOwnBinding)DataBindingUtil.<ViewCircleContentOwnBinding>inflate(inflater, R.layout.viewgroup_circle_content_own, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCircleContentOwnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCircleContentOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and no attachment, and the root is then checked
        // and bound.
        return bind(inflater.inflate(R.layout.viewgroup_circle_content_own, null, false), bindingComponent);
    }
    @NonNull
    public static ViewCircleContentOwnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCircleContentOwnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/viewgroup_circle_content_own_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCircleContentOwnBinding(bindingComponent, view);
    }
}
