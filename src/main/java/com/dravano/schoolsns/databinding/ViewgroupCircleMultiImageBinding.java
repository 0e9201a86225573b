/*
 * Binds one essay model to a multi-image layout and shows the layout's root only when the essay's
 * content type is the multi-image code. The model comes in through setEssayModel or setVariable,
 * which register an observer on it, mark the binding dirty and request a rebind. Later change
 * notifications from the model set the same dirty bit through onFieldChange. executeBindings takes
 * and clears the dirty bits under the instance lock, then applies the tag and visibility to the
 * root. The static inflate and bind methods build an instance from the layout resource or from a
 * view that is already inflated.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.enums.CircleContentTypeEnum;
import com.dravano.schoolsns.model.CircleEssayDetailModel;

public class ViewgroupCircleMultiImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView idIvMultiImage;
    @NonNull
    public final TextView idTvIndicator;
    @NonNull
    public final ViewPager idVpImages;
    @Nullable
    private CircleEssayDetailModel mEssayModel;
    /**
     * Bit 1 marks a new or changed essay model and bit 2 marks a full invalidation. The starting
     * value of all ones is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_vp_images, 1);
        sViewsWithIds.put(R.id.id_iv_multi_image, 2);
        sViewsWithIds.put(R.id.id_tv_indicator, 3);
    }

    public ViewgroupCircleMultiImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, slot 0, which updateRegistration uses
        // for the essay model.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idIvMultiImage = (ImageView) bindings[2];
        this.idTvIndicator = (TextView) bindings[3];
        this.idVpImages = (ViewPager) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the marker tag that located the root, so the tag can later hold the bound model.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first binding pass before any model is set, so the root is hidden or shown as
        // for a null model.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by bit 2, which still
            // passes the mask-3 check in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 29 belongs to this layout. Any other id returns false so the caller
        // knows the value was not taken, and a value of the wrong type for id 29 fails on the
        // cast.
        if (29 != variableId) {
            return false;
        }
        setEssayModel((CircleEssayDetailModel) variable);
        return true;
    }

    public void setEssayModel(@Nullable CircleEssayDetailModel EssayModel) {
        // Moves the change listener from the old model to the new one, or drops it for null, so
        // later changes on the new model reach onFieldChange.
        updateRegistration(0, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        // Only schedules executeBindings; the views change on the next binding pass, not during
        // this call.
        super.requestRebind();
    }

    @Nullable
    public CircleEssayDetailModel getEssayModel() {
        return this.mEssayModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEssayModel((CircleEssayDetailModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEssayModel(CircleEssayDetailModel EssayModel, int fieldId) {
        // Only field id 0 marks the binding dirty. Other field changes on the model return false,
        // so no rebind is requested for them.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        int essayModelContentType;
        long dirtyFlags;
        int visibility;
        boolean contentMultiImageGetCodeEssayModelContentType;
        int multiimageViewVISIBLEMultiimageViewGONE;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CircleEssayDetailModel essayModel = this.mEssayModel;
        // Mask 3 covers bit 1 (model set or changed) and bit 2 (invalidateAll); with neither bit
        // set, nothing is applied.
        if ((dirtyFlags & 3) != 0) {
            if (essayModel != null) {
                essayModelContentType = essayModel.getContentType();
            } else {
                // A null model is treated as content type 0, so the root is then shown only if the
                // multi-image code is 0.
                essayModelContentType = 0;
            }
            if (CircleContentTypeEnum.CONTENT_MULTI_IMAGE.getCode() == essayModelContentType) {
                contentMultiImageGetCodeEssayModelContentType = true;
            } else {
                contentMultiImageGetCodeEssayModelContentType = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (contentMultiImageGetCodeEssayModelContentType) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Example: a model whose getContentType() equals CONTENT_MULTI_IMAGE.getCode() gives 0
            // (View.VISIBLE). Any other type gives 8 (View.GONE), which removes the root from
            // layout.
            if (contentMultiImageGetCodeEssayModelContentType) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            multiimageViewVISIBLEMultiimageViewGONE = visibility;
        } else {
            multiimageViewVISIBLEMultiimageViewGONE = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // Sets the root's tag to the essay model itself, including null, so code holding the
            // view can read the model back.
            this.rootLayout.setTag(essayModel);
            this.rootLayout.setVisibility(multiimageViewVISIBLEMultiimageViewGONE);
        }
    }

    @NonNull
    public static ViewgroupCircleMultiImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCircleMultiImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewgroupCircleMultiImageBinding) DataBindingUtil.inflate(inflater, R.layout.viewgroup_circle_multi_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewgroupCircleMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCircleMultiImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, layout parameters from a parent are not applied to the root, and the
        // view is then bound through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.viewgroup_circle_multi_image, null, false), bindingComponent);
    }

    @NonNull
    public static ViewgroupCircleMultiImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCircleMultiImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A view from another layout, or one with no
        // tag, throws instead of being bound.
        if ("layout/viewgroup_circle_multi_image_0".equals(view.getTag())) {
            return new ViewgroupCircleMultiImageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
