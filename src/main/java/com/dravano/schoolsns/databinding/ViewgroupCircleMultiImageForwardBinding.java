/*
 * Binds an essay model to a forwarded multi-image layout: the root is shown only for the
 * multi-image content type, and the creator's picture URL and username fill an image view and a
 * text view. Three objects are observed in separate slots, each setting its own dirty bit: the
 * picture in slot 0, the creator in slot 1 and the essay in slot 2, with bit 8 for a full
 * invalidation. executeBindings walks from essay to creator to picture and re-registers observers
 * on the creator and picture it finds. It then updates only the views whose bits are dirty. The
 * static inflate and bind methods create instances from the layout or from an inflated view.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.enums.CircleContentTypeEnum;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.PhotoModel;

public class ViewgroupCircleMultiImageForwardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView idIvMultiImage;
    @NonNull
    public final LinearLayout idLlForwardUser;
    @NonNull
    public final TextView idTvIndicator;
    @NonNull
    public final ViewPager idVpImages;
    @Nullable
    private CircleEssayDetailModel mEssayModel;
    /**
     * Bits: 1 means the creator picture changed, 2 the creator changed, 4 the essay model was set
     * or changed, and 8 invalidateAll. The masks in executeBindings combine them, for example 12
     * is 4|8, 14 is 2|4|8 and 15 is all four.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Only the three views with no bound expression are found by id here. The forward-user
        // layout and the picture and name views take slots 1 to 3 and are found by their tags,
        // which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_vp_images, 4);
        sViewsWithIds.put(R.id.id_iv_multi_image, 5);
        sViewsWithIds.put(R.id.id_tv_indicator, 6);
    }

    public ViewgroupCircleMultiImageForwardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 for the creator's picture, 1 for the creator and 2 for the
        // essay model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idIvMultiImage = (ImageView) bindings[5];
        this.idLlForwardUser = (LinearLayout) bindings[1];
        this.idLlForwardUser.setTag(null);
        this.idTvIndicator = (TextView) bindings[6];
        this.idVpImages = (ViewPager) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes every mask (12, 14 and 15) in executeBindings, so every view is
            // rebound.
            this.mDirtyFlags = 8;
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
        if (29 != variableId) {
            return false;
        }
        setEssayModel((CircleEssayDetailModel) variable);
        return true;
    }

    public void setEssayModel(@Nullable CircleEssayDetailModel EssayModel) {
        // The essay model uses slot 2. The creator and picture slots are refreshed only inside
        // executeBindings, once the new model's creator has been read.
        updateRegistration(2, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public CircleEssayDetailModel getEssayModel() {
        return this.mEssayModel;
    }

    /**
     * The slot number tells which observed object changed. A picture change therefore marks only
     * bit 1 and later rebinds the image without touching the root's visibility or the username.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEssayModelCreatorPicture((PhotoModel) object, fieldId);
            case 1:
                return onChangeEssayModelCreator((CircleUserSimpleModel) object, fieldId);
            case 2:
                return onChangeEssayModel((CircleEssayDetailModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Like the other two handlers, this treats only field id 0 as a change; any other id returns
     * false and requests no rebind.
     */
    private boolean onChangeEssayModelCreatorPicture(PhotoModel EssayModelCreatorPicture, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeEssayModelCreator(CircleUserSimpleModel EssayModelCreator, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeEssayModel(CircleEssayDetailModel EssayModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int visibility;
        int essayModelContentType;
        PhotoModel essayModelCreatorPicture;
        String essayModelCreatorPictureSrcUrl;
        CircleUserSimpleModel essayModelCreator;
        boolean contentMultiImageGetCodeEssayModelContentType;
        String essayModelCreatorUsername;
        int multiimageViewVISIBLEMultiimageViewGONE;
        // Taking and clearing the bits under the lock lets a change that arrives mid-pass schedule
        // a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CircleEssayDetailModel essayModel = this.mEssayModel;
        if ((dirtyFlags & 15) != 0) {
            // Content type and visibility are recomputed only when the essay model changed or
            // everything was invalidated; a creator or picture change leaves the root alone.
            if ((dirtyFlags & 12) != 0) {
                if (essayModel != null) {
                    essayModelContentType = essayModel.getContentType();
                } else {
                    // A null model counts as content type 0, so the root is then visible only if
                    // the multi-image code is 0. A matching code gives 0 (View.VISIBLE) and any
                    // other gives 8 (View.GONE).
                    essayModelContentType = 0;
                }
                if (CircleContentTypeEnum.CONTENT_MULTI_IMAGE.getCode() == essayModelContentType) {
                    contentMultiImageGetCodeEssayModelContentType = true;
                } else {
                    contentMultiImageGetCodeEssayModelContentType = false;
                }
                if ((dirtyFlags & 12) != 0) {
                    if (contentMultiImageGetCodeEssayModelContentType) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                if (contentMultiImageGetCodeEssayModelContentType) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                multiimageViewVISIBLEMultiimageViewGONE = visibility;
            } else {
                multiimageViewVISIBLEMultiimageViewGONE = 0;
            }
            if (essayModel != null) {
                essayModelCreator = essayModel.getCreator();
            } else {
                essayModelCreator = null;
            }
            // Re-registering on every pass keeps slot 1 watching the creator the model holds now.
            // A replaced creator moves the listener, and a null creator removes it.
            updateRegistration(1, essayModelCreator);
            if (essayModelCreator != null) {
                essayModelCreatorPicture = essayModelCreator.getPicture();
            } else {
                essayModelCreatorPicture = null;
            }
            // Slot 0 follows the current picture in the same way. A null essay, creator or picture
            // anywhere in the chain yields a null URL.
            updateRegistration(0, essayModelCreatorPicture);
            if (essayModelCreatorPicture != null) {
                essayModelCreatorPictureSrcUrl = essayModelCreatorPicture.getSrcUrl();
            } else {
                essayModelCreatorPictureSrcUrl = null;
            }
            // Mask 14 leaves out bit 1, so a change to the picture alone skips reading and setting
            // the username.
            if ((dirtyFlags & 14) != 0) {
                if (essayModelCreator != null) {
                    essayModelCreatorUsername = essayModelCreator.getUsername();
                } else {
                    essayModelCreatorUsername = null;
                }
            } else {
                essayModelCreatorUsername = null;
            }
        } else {
            // These defaults are never applied, since every later block needs one of the bits, and
            // all of them were zero.
            essayModelCreatorPictureSrcUrl = null;
            essayModelCreatorUsername = null;
            multiimageViewVISIBLEMultiimageViewGONE = 0;
        }
        // Example: dirtyFlags of 1 (picture changed) fails this mask, so both tags and the root
        // visibility stay as they were while the image is rebound below.
        if ((dirtyFlags & 12) != 0) {
            ViewBindAdapter.bindViewTag(this.idLlForwardUser, essayModel);
            this.rootLayout.setTag(essayModel);
            this.rootLayout.setVisibility(multiimageViewVISIBLEMultiimageViewGONE);
        }
        if ((dirtyFlags & 15) != 0) {
            // Any dirty bit, including a picture-only change, rebinds the image. Only the URL
            // varies between calls; the remaining arguments are fixed at null and false.
            ImageBindAdapter.bindImageViewAll(this.mboundView2, essayModelCreatorPictureSrcUrl, (Drawable) null, (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        if ((dirtyFlags & 14) != 0) {
            // A null username, from a missing model or creator, is passed as it is to the text
            // view.
            TextViewBindingAdapter.setText(this.mboundView3, essayModelCreatorUsername);
        }
    }

    @NonNull
    public static ViewgroupCircleMultiImageForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCircleMultiImageForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewgroupCircleMultiImageForwardBinding) DataBindingUtil.inflate(inflater, R.layout.viewgroup_circle_multi_image_forward, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewgroupCircleMultiImageForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCircleMultiImageForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, a parent's layout parameters are not applied to the root, and bind
        // then checks the tag before building the instance.
        return bind(inflater.inflate(R.layout.viewgroup_circle_multi_image_forward, null, false), bindingComponent);
    }

    @NonNull
    public static ViewgroupCircleMultiImageForwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCircleMultiImageForwardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other tag, or none, throws instead of
        // binding.
        if ("layout/viewgroup_circle_multi_image_forward_0".equals(view.getTag())) {
            return new ViewgroupCircleMultiImageForwardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
