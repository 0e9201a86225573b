/*
 * Binds a CircleEssayDetailModel onto the viewgroup_circle_image_platform_forward layout: an
 * EssayImageView, a row with the creator's avatar and name, and title and read-count texts. It
 * watches three objects along one chain, the essay model, its creator and the creator's picture,
 * each in its own slot, so a change at any level marks its own dirty bit. executeBindings clears
 * the bits and writes each view only when a bit it depends on is set. The factories at the end
 * either inflate the layout or wrap an existing view that carries the layout's tag.
 */
package com.dravano.schoolsns.databinding;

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

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.view.EssayImageView;

public class ViewgroupCircleImagePlatformForwardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, all 7 views are found through their layout tags.
     */
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Dirty bits: 1 means the creator's picture changed, 2 the creator changed, 4 the essay model
     * was set or changed, and 8 a full refresh. Masks built from these bits decide which views
     * each pass writes.
     */
    private long mDirtyFlags = -1L;
    public final EssayImageView idCircleEssayImage;
    public final LinearLayout idLlForwardUser;
    private final FrameLayout forwardFrame;
    private final ImageView creatorAvatar;
    private final TextView creatorName;
    private final TextView articleTitleView;
    private final TextView readCountView;

    private CircleEssayDetailModel mEssayModel;

    public ViewgroupCircleImagePlatformForwardBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 for the creator's picture, 1 for the creator and 2 for the essay model,
        // matching the updateRegistration calls.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.idCircleEssayImage = (EssayImageView) bindings[1];
        this.idCircleEssayImage.setTag((Object) null);
        this.idLlForwardUser = (LinearLayout) bindings[2];
        this.idLlForwardUser.setTag((Object) null);
        this.forwardFrame = (FrameLayout) bindings[0];
        this.forwardFrame.setTag((Object) null);
        this.creatorAvatar = (ImageView) bindings[3];
        this.creatorAvatar.setTag((Object) null);
        this.creatorName = (TextView) bindings[4];
        this.creatorName.setTag((Object) null);
        this.articleTitleView = (TextView) bindings[5];
        this.articleTitleView.setTag((Object) null);
        this.readCountView = (TextView) bindings[6];
        this.readCountView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone lies inside masks 12, 14 and 15, so every view below is rewritten on the
            // next pass.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setEssayModel((CircleEssayDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEssayModel(CircleEssayDetailModel EssayModel) {
        // Unlike the picture and creator slots, which executeBindings registers, the model slot is
        // registered only here when the model is set.
        updateRegistration(2, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public CircleEssayDetailModel getEssayModel() {
        return this.mEssayModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeEssayModel;
        switch (localFieldId) {
            case 0:
                onChangeEssayModel = onChangeCreatorPicture((PhotoModel) object, fieldId);
                break;
            case 1:
                onChangeEssayModel = onChangeCreator((CircleUserSimpleModel) object, fieldId);
                break;
            case 2:
                onChangeEssayModel = onChangeEssayModel((CircleEssayDetailModel) object, fieldId);
                break;
            default:
                onChangeEssayModel = false;
                break;
        }
        return onChangeEssayModel;
    }

    private boolean onChangeCreatorPicture(PhotoModel creatorPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCreator(CircleUserSimpleModel creator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEssayModel(CircleEssayDetailModel EssayModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the lock, so changes made during the pass set new bits
        // and cause another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int readCountInt = 0;
        PhotoModel creatorPicture = null;
        String creatorUsername = null;
        CircleUserSimpleModel creator = null;
        String readCountRead = null;
        String articleTitle = null;
        CircleEssayDetailModel essayModel = this.mEssayModel;
        String creatorPictureSrcUrl = null;
        if ((15 & dirtyFlags) != 0) {
            // Mask 12 is bits 4 and 8, so the title and count are read only when the model itself
            // changed. With a null model, the count stays 0 and the text reads "0次阅读".
            if ((dirtyFlags & 12) != 0) {
                if (essayModel != null) {
                    readCountInt = essayModel.getReadCount();
                    articleTitle = essayModel.getArticleTitle();
                }
                readCountRead = readCountInt + "次阅读";
            }
            // The creator and picture are walked and re-registered on every pass, so a new creator
            // or picture on the model gets a listener. A null at either level leaves the later
            // values null.
            if (essayModel != null) {
                creator = essayModel.getCreator();
            }
            updateRegistration(1, creator);
            if (creator != null) {
                creatorPicture = creator.getPicture();
            }
            updateRegistration(0, creatorPicture);
            if (creatorPicture != null) {
                creatorPictureSrcUrl = creatorPicture.getSrcUrl();
            }
            // Mask 14 adds bit 2, so a change of creator refreshes the name. A change to the
            // picture alone (bit 1) leaves the name untouched.
            if ((dirtyFlags & 14) != 0 && creator != null) {
                creatorUsername = creator.getUsername();
            }
        }
        // The model is attached to the forward row through ViewBindAdapter and to the frame as its
        // tag. Both, along with the image view and the texts, change only when the model does.
        if ((dirtyFlags & 12) != 0) {
            this.idCircleEssayImage.setEssayModel(essayModel);
            ViewBindAdapter.bindViewTag(this.idLlForwardUser, essayModel);
            this.forwardFrame.setTag(essayModel);
            TextViewBindingAdapter.setText(this.articleTitleView, articleTitle);
            TextViewBindingAdapter.setText(this.readCountView, readCountRead);
        }
        if ((dirtyFlags & 15) != 0) {
            // The avatar depends on every level of the chain, so any bit reloads it. A null
            // picture or creator passes a null URL.
            ImageBindAdapter.bindImageViewAll(this.creatorAvatar, creatorPictureSrcUrl, (Drawable) null, (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.creatorName, creatorUsername);
        }
    }

    @NonNull
    public static ViewgroupCircleImagePlatformForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the overload that takes an explicit
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCircleImagePlatformForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewgroupCircleImagePlatformForwardBinding) DataBindingUtil.inflate(inflater, R.layout.viewgroup_circle_image_platform_forward, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewgroupCircleImagePlatformForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCircleImagePlatformForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then passes the view through bind for the tag check.
        return bind(inflater.inflate(R.layout.viewgroup_circle_image_platform_forward, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ViewgroupCircleImagePlatformForwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCircleImagePlatformForwardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact layout tag, or with a null tag, makes bind throw instead of
        // returning a binding.
        if ("layout/viewgroup_circle_image_platform_forward_0".equals(view.getTag())) {
            return new ViewgroupCircleImagePlatformForwardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
