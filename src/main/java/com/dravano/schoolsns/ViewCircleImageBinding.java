/*
 * Binds one CircleEssayDetailModel to the viewgroup_circle_image_forward layout. The bound views
 * are a root frame shown only for picture essays, an EssayImageView, the creator's avatar and
 * username, and the idShowTopic icon, which is shown when the image's ImageTagArrModel is present.
 * Callers get an instance from inflate or bind, pass the model to setEssayModel, and the base
 * class later runs executeBindings. Notifications from the essay, its image, the image's tag data,
 * its creator or the creator's picture reach onFieldChange, and each one sets its own bit in
 * mDirtyFlags. executeBindings then re-reads and updates only the views whose bit mask overlaps
 * the pending bits.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.ImageTagArrModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.view.EssayImageView;

public class ViewCircleImageBinding extends ViewDataBinding {

    /**
     * A null value tells mapBindings that this layout has no included sub-layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists views that are located by id rather than by binding tag, each with its slot in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only id_rl_topic_contain, in slot 6, is found by id; mapBindings fills slots 0 to 5 from
        // the views' tags.
        sViewsWithIds.put(R.id.id_rl_topic_contain, 6);
    }

    @NonNull
    public final EssayImageView idForwarCircleEssayImage;
    @NonNull
    public final LinearLayout idLlForwardUser;
    @NonNull
    public final RelativeLayout idRlTopicContain;
    @NonNull
    public final ImageView idShowTopic;
    @Nullable
    private CircleEssayDetailModel mEssayModel;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Pending-change bits, which executeBindings reads and clears: 1 creator picture, 2 image, 4
     * creator, 8 essay model, 16 image tag data, 32 full refresh. The value starts at -1, with
     * every bit set, until invalidateAll in the constructor replaces it with 32.
     */
    private long mDirtyFlags = -1L;

    public ViewCircleImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observed slots, ids 0 to 4, which updateRegistration uses and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 5);
        // The bindings array has 7 slots, and each view field below is taken from its slot.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, ViewCircleImageBinding.sIncludes, ViewCircleImageBinding.sViewsWithIds);
        this.idForwarCircleEssayImage = (EssayImageView) bindings[1];
        // The tags that located each view are cleared; the root frame's tag is later reused to
        // hold the essay model.
        this.idForwarCircleEssayImage.setTag((Object) null);
        this.idLlForwardUser = (LinearLayout) bindings[2];
        this.idLlForwardUser.setTag((Object) null);
        this.idRlTopicContain = (RelativeLayout) bindings[6];
        this.idShowTopic = (ImageView) bindings[5];
        this.idShowTopic.setTag((Object) null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        // setRootTag records this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ViewCircleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewCircleImageBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCircleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout id and attaches the view to root
        // when attachToRoot is true.
        return (ViewCircleImageBinding) DataBindingUtil.inflate(inflater, R.layout.viewgroup_circle_image_forward, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewCircleImageBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewCircleImageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCircleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the returned view is never
        // attached.
        return ViewCircleImageBinding.bind(inflater.inflate(R.layout.viewgroup_circle_image_forward, null, false), bindingComponent);
    }

    @NonNull
    public static ViewCircleImageBinding bind(@NonNull View view) {
        return ViewCircleImageBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCircleImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker is rejected with a RuntimeException that
        // names the tag found.
        if (!"layout/viewgroup_circle_image_forward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ViewCircleImageBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask that executeBindings checks (0x3f, 0x3a, 0x2d, 0x2c,
            // 0x28), so the next pass reloads every view.
            this.mDirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 29 is accepted; any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (29 == variableId) {
            this.setEssayModel((CircleEssayDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEssayModel(@Nullable CircleEssayDetailModel EssayModel) {
        // Moves observation in slot 3 to the new model, dropping the previous one, so
        // notifications from it reach onFieldChange.
        this.updateRegistration(3, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized (this) {
            // Bit 8 also lies in every view mask, so setting a new model refreshes all views on
            // the next pass.
            this.mDirtyFlags = (this.mDirtyFlags | 8);
        }
        this.notifyPropertyChanged(29);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls can share one pass.
        super.requestRebind();
    }

    @Nullable
    public CircleEssayDetailModel getEssayModel() {
        return this.mEssayModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // The slot id given to updateRegistration selects the handler; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeEssayModelCreatorPicture((PhotoModel) object, fieldId);
                break;
            case 1:
                changed = this.onChangeEssayModelImage((PhotoModel) object, fieldId);
                break;
            case 2:
                changed = this.onChangeEssayModelCreator((CircleUserSimpleModel) object, fieldId);
                break;
            case 3:
                changed = this.onChangeEssayModel((CircleEssayDetailModel) object, fieldId);
                break;
            case 4:
                changed = this.onChangeEssayModelImageImageTagArrModel((ImageTagArrModel) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    private boolean onChangeEssayModelCreatorPicture(PhotoModel CreatorPicture, int fieldId) {
        boolean changed = true;
        // Only a whole-object notification (BR._all) marks a slot dirty; a change to one named
        // property returns false and triggers nothing, and the same holds in each handler below.
        if (fieldId == BR._all) {
            synchronized (this) {
                // For example, bit 1 alone passes mask 0x2d but not 0x2c or 0x28, so
                // executeBindings reloads only the avatar URL and leaves the username and frame
                // untouched.
                this.mDirtyFlags = (this.mDirtyFlags | 1);
            }
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeEssayModelImage(PhotoModel Image, int fieldId) {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 2 is only in mask 0x3a, so an image notification updates just idShowTopic's
                // visibility.
                this.mDirtyFlags = (this.mDirtyFlags | 2);
            }
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeEssayModelCreator(CircleUserSimpleModel Creator, int fieldId) {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 4 lies in masks 0x2d and 0x2c, so a creator notification refreshes both the
                // avatar and the username.
                this.mDirtyFlags = (this.mDirtyFlags | 4);
            }
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeEssayModel(CircleEssayDetailModel EssayModel, int fieldId) {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized (this) {
                // This is the same bit setEssayModel uses, so a whole-model notification also
                // re-reads isPicture and rebinds every view.
                this.mDirtyFlags = (this.mDirtyFlags | 8);
            }
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeEssayModelImageImageTagArrModel(ImageTagArrModel ImageTagArrModel, int fieldId) {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized (this) {
                // Like the image bit, bit 16 affects only the topic icon through mask 0x3a.
                this.mDirtyFlags = (this.mDirtyFlags | 16);
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so changes that arrive while views
            // are being set mark fresh bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CircleEssayDetailModel EssayModel = this.mEssayModel;
        PhotoModel EssayModelCreatorPicture = null;
        String EssayModelCreatorPictureSrcUrl = null;
        PhotoModel EssayModelImage = null;
        CircleUserSimpleModel EssayModelCreator = null;
        int EssayModelImageImageTagArrModelIsNullViewGONEViewVISIBLE = 0;
        boolean EssayModelImageImageTagArrModelIsNull = false;
        int EssayModelIsPictureViewGONEViewVISIBLE = 0;
        boolean EssayModelIsPicture = false;
        ImageTagArrModel EssayModelImageImageTagArrModel = null;
        String EssayModelCreatorUsername = null;

        // 0x3f covers all six bits; when none is pending, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x3aL) != 0) {
                if (EssayModel != null) {
                    // read essayModel.image
                    EssayModelImage = EssayModel.getImage();
                }
                // Slot 1 is re-registered even with a null image, so observation always follows
                // the model's current image.
                this.updateRegistration(1, EssayModelImage);


                if (EssayModelImage != null) {
                    // read essayModel.image.imageTagArrModel
                    EssayModelImageImageTagArrModel = EssayModelImage.imageTagArrModel;
                }
                // Slot 4 tracks the image's tag data in the same way; with no image it is
                // registered as null.
                this.updateRegistration(4, EssayModelImageImageTagArrModel);


                // read ObjectUtil.isNull(essayModel.image.imageTagArrModel)
                EssayModelImageImageTagArrModelIsNull = ObjectUtil.isNull(EssayModelImageImageTagArrModel);
                // Bits 0x100 and 0x200 record the branch taken on the local copy only and are
                // never written back to mDirtyFlags.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(EssayModelImageImageTagArrModelIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // 8 and 0 are View.GONE and View.VISIBLE: the icon is hidden whenever
                // ObjectUtil.isNull reports the tag data as null.
                if (EssayModelImageImageTagArrModelIsNull) {
                    EssayModelImageImageTagArrModelIsNullViewGONEViewVISIBLE = 8;
                } else {
                    EssayModelImageImageTagArrModelIsNullViewGONEViewVISIBLE = 0;
                }
            }
            if ((dirtyFlags & 0x2dL) != 0) {


                if (EssayModel != null) {
                    // read essayModel.creator
                    EssayModelCreator = EssayModel.getCreator();
                }
                this.updateRegistration(2, EssayModelCreator);


                if (EssayModelCreator != null) {
                    // read essayModel.creator.picture
                    EssayModelCreatorPicture = EssayModelCreator.getPicture();
                }
                // Slot 0 follows the current creator's picture; a null creator registers null
                // here.
                this.updateRegistration(0, EssayModelCreatorPicture);
                
                // read essayModel.creator.picture.srcUrl
                if (EssayModelCreatorPicture != null) {
                    // A null model, creator or picture leaves the URL null, and the image adapter
                    // below still receives it.
                    EssayModelCreatorPictureSrcUrl = EssayModelCreatorPicture.getSrcUrl();
                }


                // The username is read only under mask 0x2c, which leaves out the picture bit, so
                // a picture-only change skips it.
                if((dirtyFlags & 0x2cL) != 0) {

                    if (EssayModelCreator != null) {
                        // read essayModel.creator.username
                        EssayModelCreatorUsername = EssayModelCreator.getUsername();
                    }
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {


                if (EssayModel != null) {
                    // read essayModel.isPicture()
                    EssayModelIsPicture = EssayModel.isPicture();
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(EssayModelIsPicture) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // With a null model isPicture stays false, so the frame is GONE until a picture
                // essay is set.
                if (EssayModelIsPicture) {
                    EssayModelIsPictureViewGONEViewVISIBLE = 0;
                } else {
                    EssayModelIsPictureViewGONEViewVISIBLE = 8;
                }
            }
        }
        // The essay image view, the user row's tag set through ViewBindAdapter, and the root
        // frame's tag and visibility depend only on bits 8 and 32.
        if ((dirtyFlags & 0x28L) != 0) {

            this.idForwarCircleEssayImage.setEssayModel(EssayModel);
            ViewBindAdapter.bindViewTag(this.idLlForwardUser, EssayModel);
            this.mboundView0.setTag(EssayModel);
            this.mboundView0.setVisibility(EssayModelIsPictureViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.idShowTopic.setVisibility(EssayModelImageImageTagArrModelIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // Only the URL drives the avatar; the remaining adapter arguments are fixed at null or
            // false.
            ImageBindAdapter.bindImageViewAll(this.mboundView3, EssayModelCreatorPictureSrcUrl, (Drawable) null, (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, EssayModelCreatorUsername);
        }
    }
}
