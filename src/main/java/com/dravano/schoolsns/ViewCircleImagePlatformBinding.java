/*
 * Binds one CircleEssayDetailModel to the viewgroup_circle_image_platform layout, which shows the
 * creator's avatar and username, an EssayImageView, the article title and a read-count line.
 * Instances come from inflate or bind, and setEssayModel stores the model and schedules
 * executeBindings. Notifications from the model, its creator and the creator's picture reach
 * onFieldChange and set bits 4, 2 and 1 of mDirtyFlags. executeBindings compares those bits with
 * per-view masks, so a creator change, for example, updates the avatar and username but not the
 * title or the read count.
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
import android.widget.TextView;

import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.view.EssayImageView;

public class ViewCircleImagePlatformBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views located by id rather than by tag: only the user row, in slot 6; mapBindings fills
     * slots 0 to 5 from their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_ll_forward_user, 6);
    }

    @NonNull
    public final EssayImageView idCircleEssayImage;
    @NonNull
    public final LinearLayout idLlForwardUser;
    @Nullable
    private CircleEssayDetailModel mEssayModel;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Pending bits: 1 creator picture, 2 creator, 4 essay model, 8 full refresh. The value starts
     * at -1 until invalidateAll in the constructor sets it to 8.
     */
    private long mDirtyFlags = -1L;

    public ViewCircleImagePlatformBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed slots, ids 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, ViewCircleImagePlatformBinding.sIncludes, ViewCircleImagePlatformBinding.sViewsWithIds);
        this.idCircleEssayImage = (EssayImageView) bindings[3];
        // The tags that located each view are cleared; the root frame's tag later holds the essay
        // model.
        this.idCircleEssayImage.setTag((Object) null);
        this.idLlForwardUser = (LinearLayout) bindings[6];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ViewCircleImagePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewCircleImagePlatformBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCircleImagePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewCircleImagePlatformBinding) DataBindingUtil.inflate(inflater, R.layout.viewgroup_circle_image_platform, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewCircleImagePlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewCircleImagePlatformBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCircleImagePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the view is never attached.
        return ViewCircleImagePlatformBinding.bind(inflater.inflate(R.layout.viewgroup_circle_image_platform, null, false), bindingComponent);
    }

    @NonNull
    public static ViewCircleImagePlatformBinding bind(@NonNull View view) {
        return ViewCircleImagePlatformBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCircleImagePlatformBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including a view from a different layout, raises a RuntimeException that
        // names the tag found.
        if (!"layout/viewgroup_circle_image_platform_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ViewCircleImagePlatformBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in every mask (0xf, 0xc, 0xe), so the next pass refreshes all views.
            this.mDirtyFlags = 8;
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
        // Variable id 29 is the only one accepted; any other id returns false.
        if (29 == variableId) {
            this.setEssayModel((CircleEssayDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEssayModel(@Nullable CircleEssayDetailModel EssayModel) {
        // Moves observation in slot 2 to the new model so its notifications reach onFieldChange.
        this.updateRegistration(2, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized (this) {
            // Bit 4 also lies in every mask, so a new model rebinds every view.
            this.mDirtyFlags = (this.mDirtyFlags | 4);
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public CircleEssayDetailModel getEssayModel() {
        return this.mEssayModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeEssayModelCreatorPicture((PhotoModel) object, fieldId);
                break;
            case 1:
                changed = this.onChangeEssayModelCreator((CircleUserSimpleModel) object, fieldId);
                break;
            case 2:
                changed = this.onChangeEssayModel((CircleEssayDetailModel) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    private boolean onChangeEssayModelCreatorPicture(PhotoModel CreatorPicture, int fieldId) {
        boolean changed = true;
        // Only a whole-object notification (BR._all) marks a slot dirty; a single named property
        // change returns false, as in each handler here.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 1 alone passes only mask 0xf, so just the avatar URL is reloaded; the
                // username needs 0xe and the title and count need 0xc.
                this.mDirtyFlags = (this.mDirtyFlags | 1);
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
                this.mDirtyFlags = (this.mDirtyFlags | 2);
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
                this.mDirtyFlags = (this.mDirtyFlags | 4);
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
            // Copying and clearing under the lock lets changes made during binding set fresh bits
            // for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CircleEssayDetailModel EssayModel = this.mEssayModel;
        int EssayModelReadCount = 0;
        PhotoModel EssayModelCreatorPicture = null;
        String EssayModelCreatorPictureSrcUrl = null;
        CircleUserSimpleModel EssayModelCreator = null;
        String EssayModelReadCountStringFormat = null;
        String EssayModelCreatorUsername = null;
        String EssayModelArticleTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc holds bits 4 and 8, so the title and the count change only with the model
            // itself. For example, a readCount of 12 gives "12次阅读", while a null model leaves the
            // count at 0, giving "0次阅读", and a null title.
            if ((dirtyFlags & 0xcL) != 0) {
                if (EssayModel != null) {
                    // read essayModel.readCount
                    EssayModelReadCount = EssayModel.getReadCount();
                    // read essayModel.articleTitle
                    EssayModelArticleTitle = EssayModel.getArticleTitle();
                }
                // read (essayModel.readCount) + ("次阅读")
                EssayModelReadCountStringFormat = (EssayModelReadCount) + ("次阅读");
            }
            // This branch uses 0xf, so any pending bit re-reads the creator and picture and renews
            // their registrations in slots 1 and 0.
            if ((dirtyFlags & 0xfL) != 0) {


                if (EssayModel != null) {
                    // read essayModel.creator
                    EssayModelCreator = EssayModel.getCreator();
                }
                this.updateRegistration(1, EssayModelCreator);


                if (EssayModelCreator != null) {
                    // read essayModel.creator.picture
                    EssayModelCreatorPicture = EssayModelCreator.getPicture();
                }
                this.updateRegistration(0, EssayModelCreatorPicture);
                
                // read essayModel.creator.picture.srcUrl
                if (EssayModelCreatorPicture != null) {
                    // A null model, creator or picture leaves the URL null, and the avatar adapter
                    // still receives it.
                    EssayModelCreatorPictureSrcUrl = EssayModelCreatorPicture.getSrcUrl();
                }


                // Mask 0xe leaves out the picture bit, so the username is skipped when only the
                // picture changed.
                if((dirtyFlags & 0xeL) != 0) {

                    if (EssayModelCreator != null) {
                        // read essayModel.creator.username
                        EssayModelCreatorUsername = EssayModelCreator.getUsername();
                    }
                }
            }
        }
        // The essay image view, the root frame's tag and both text lines depend only on the model
        // and full-refresh bits.
        if ((dirtyFlags & 0xcL) != 0) {

            this.idCircleEssayImage.setEssayModel(EssayModel);
            this.mboundView0.setTag(EssayModel);
            TextViewBindingAdapter.setText(this.mboundView4, EssayModelArticleTitle);
            TextViewBindingAdapter.setText(this.mboundView5, EssayModelReadCountStringFormat);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Only the URL drives the avatar; the other adapter arguments are fixed at null or
            // false.
            ImageBindAdapter.bindImageViewAll(this.mboundView1, EssayModelCreatorPictureSrcUrl, (Drawable) null, (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null creator leaves the username text null.
            TextViewBindingAdapter.setText(this.mboundView2, EssayModelCreatorUsername);
        }
    }
}
