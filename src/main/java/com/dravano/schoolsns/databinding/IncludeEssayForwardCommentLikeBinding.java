/*
 * Binds a CircleEssayDetailModel and an item index to an action row made of several LinearLayouts,
 * a like image, a collect image and a CircleIndicator. Setters and model callbacks OR bits into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and clears
 * the bits and runs independent groups, each guarded by its own mask, so a change to one model
 * property repaints only the views that depend on it. The groups tag layouts with the model, show
 * the indicator only for multi-image content, pick red or white like icons and black or white
 * collect icons, and store the index under a keyed tag.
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

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.widget.indicator.circleindicator.CircleIndicator;

public class IncludeEssayForwardCommentLikeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView idCircleEssayCollImage;
    @NonNull
    public final ImageView idCircleEssayLikedImage;
    @NonNull
    public final LinearLayout idCircleEssayLikedLl;
    @NonNull
    public final CircleIndicator idIndicator;
    @Nullable
    private CircleEssayDetailModel mEssayModel;
    @Nullable
    private String mFlag;
    @Nullable
    private int mIndex;
    /**
     * Dirty bits: 0x1 means the model was replaced or changed as a whole, 0x2 the index, 0x8 model
     * field 124, 0x10 model field 15, and 0x20 a full invalidate. Bits 0x40 through 0x800 are set
     * only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView7;

    public IncludeEssayForwardCommentLikeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Maps the 9 views by position, so the casts below must match the layout order, with the
        // CircleIndicator at index 6 and the two images at 2 and 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.idCircleEssayCollImage = (ImageView) bindings[8];
        // Clears each mapping tag so the plain tag slot is free for the model written in
        // executeBindings.
        this.idCircleEssayCollImage.setTag(null);
        this.idCircleEssayLikedImage = (ImageView) bindings[2];
        this.idCircleEssayLikedImage.setTag(null);
        this.idCircleEssayLikedLl = (LinearLayout) bindings[1];
        this.idCircleEssayLikedLl.setTag(null);
        this.idIndicator = (CircleIndicator) bindings[6];
        this.idIndicator.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, because every mask tested in executeBindings (0x21, 0x22, 0x29
            // and 0x31) includes it.
            mDirtyFlags = 0x20L;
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
        if (53 == variableId) {
            // The cast unboxes the Object, so passing null for id 53 throws NullPointerException.
            setIndex((int) variable);
        } else if (29 == variableId) {
            setEssayModel((com.dravano.schoolsns.model.CircleEssayDetailModel) variable);
        } else if (31 == variableId) {
            setFlag((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            // Bit 0x2 is tested only by the 0x22 group, so a new index rewrites the index tags and
            // nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setEssayModel(@Nullable CircleEssayDetailModel EssayModel) {
        // Registers for property changes on the new model under local id 0, so its field changes
        // arrive in onFieldChange with localFieldId 0.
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
    public void setFlag(@Nullable String Flag) {
        this.mFlag = Flag;
    }
    @Nullable
    public String getFlag() {
        return mFlag;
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
        // fieldId 0 (the whole model) sets 0x1 and refreshes every model group. 124 sets 0x8,
        // which only the like-icon mask 0x29 tests, and 15 sets 0x10, which only the collect-icon
        // mask 0x31 tests.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears under the lock, so bits set by a change during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        int index = mIndex;
        CircleEssayDetailModel essayModel = mEssayModel;
        int contentType = 0;
        android.graphics.drawable.Drawable idCircleEssayLikedImageJavaLangObjectNullViewIdDrawableIcEssayLikeRedIdCircleEssayLikedImageJavaLangObjectNullViewIdDrawableIcEssayLikeWhite = null;
        boolean up = false;
        android.graphics.drawable.Drawable idCircleEssayCollImageJavaLangObjectNullViewIdDrawableIcEssayCollectBlackIdCircleEssayCollImageJavaLangObjectNullViewIdDrawableIcEssayCollectWhite = null;
        boolean essayModelContentTypeJavaLangObjectCircleContentTypeEnumCONTENTMULTIIMAGE0 = false;
        boolean isCol = false;

        // Example: a field-15 change leaves dirtyFlags at 0x10. Then 0x10 & 0x21, 0x10 & 0x29 and
        // 0x10 & 0x22 are all zero while 0x10 & 0x31 is not, so only the collect icon is reread
        // and redrawn.
        if ((dirtyFlags & 0x21L) != 0) {


                // With a null model, contentType stays 0 and up and isCol stay false. The
                // indicator then depends on whether the multi-image code equals 0, and both white
                // icons are bound.
                if (essayModel != null) {
                    // read essayModel.contentType
                    contentType = essayModel.getContentType();
                }


                // read CircleContentTypeEnum.CONTENT_MULTI_IMAGE.Code == essayModel.contentType
                essayModelContentTypeJavaLangObjectCircleContentTypeEnumCONTENTMULTIIMAGE0 = ((com.dravano.schoolsns.enums.CircleContentTypeEnum.CONTENT_MULTI_IMAGE.getCode()) == (contentType));
            if ((dirtyFlags & 0x21L) != 0) {
                if (essayModelContentTypeJavaLangObjectCircleContentTypeEnumCONTENTMULTIIMAGE0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // The like icon is red when up is true and white otherwise, and the drawable is resolved
        // through the image view on each pass that reaches this group.
        if ((dirtyFlags & 0x29L) != 0) {


                if (essayModel != null) {
                    // read essayModel.up
                    up = essayModel.isUp();
                }
            if ((dirtyFlags & 0x29L) != 0) {
                if (up) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read android.databinding.ViewDataBinding.getDrawableFromResource(idCircleEssayLikedImage, (essayModel.up())?R.drawable.ic_essay_like_red:R.drawable.ic_essay_like_white)
            idCircleEssayLikedImageJavaLangObjectNullViewIdDrawableIcEssayLikeRedIdCircleEssayLikedImageJavaLangObjectNullViewIdDrawableIcEssayLikeWhite = android.databinding.ViewDataBinding.getDrawableFromResource(idCircleEssayLikedImage, (up) ? R.drawable.ic_essay_like_red : R.drawable.ic_essay_like_white);
        }
        // Same pattern for the collect icon: black when isCol is true, white otherwise. Only a
        // model change, a field-15 change or a full invalidate reaches it.
        if ((dirtyFlags & 0x31L) != 0) {


                if (essayModel != null) {
                    // read essayModel.col
                    isCol = essayModel.isCol();
                }
            if ((dirtyFlags & 0x31L) != 0) {
                if (isCol) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read android.databinding.ViewDataBinding.getDrawableFromResource(idCircleEssayCollImage, isCol?R.drawable.ic_essay_collect_black:R.drawable.ic_essay_collect_white)
            idCircleEssayCollImageJavaLangObjectNullViewIdDrawableIcEssayCollectBlackIdCircleEssayCollImageJavaLangObjectNullViewIdDrawableIcEssayCollectWhite = android.databinding.ViewDataBinding.getDrawableFromResource(idCircleEssayCollImage, isCol ? R.drawable.ic_essay_collect_black : R.drawable.ic_essay_collect_white);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.idCircleEssayCollImage, idCircleEssayCollImageJavaLangObjectNullViewIdDrawableIcEssayCollectBlackIdCircleEssayCollImageJavaLangObjectNullViewIdDrawableIcEssayCollectWhite);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.idCircleEssayLikedImage, idCircleEssayLikedImageJavaLangObjectNullViewIdDrawableIcEssayLikeRedIdCircleEssayLikedImageJavaLangObjectNullViewIdDrawableIcEssayLikeWhite);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Five views receive the model as their plain tag. This happens only on a model change
            // or a full invalidate, not on the icon-only changes.
            this.idCircleEssayLikedLl.setTag(essayModel);
            // The indicator is shown only when the content type equals the multi-image code.
            // Otherwise it is GONE, so it also takes no space in the row.
            this.idIndicator.setVisibility(essayModelContentTypeJavaLangObjectCircleContentTypeEnumCONTENTMULTIIMAGE0? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView3.setTag(essayModel);
            this.mboundView4.setTag(essayModel);
            this.mboundView5.setTag(essayModel);
            this.mboundView7.setTag(essayModel);
        }
        // The index goes under its own key, so the model tags above are not touched.
        if ((dirtyFlags & 0x22L) != 0) {

            // The index is boxed into an Integer tag, so readers must fetch it with
            // R.id.id_item_index rather than with getTag().
            this.mboundView4.setTag(R.id.id_item_index, index);
            this.mboundView5.setTag(R.id.id_item_index, index);
            this.mboundView7.setTag(R.id.id_item_index, index);
        }
    }
    @NonNull
    public static IncludeEssayForwardCommentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEssayForwardCommentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<IncludeEssayForwardCommentLikeBinding>inflate(inflater, com.dravano.schoolsns.R.layout.include_essay_forward_comment_like, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeEssayForwardCommentLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEssayForwardCommentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the same layout-tag check as bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.include_essay_forward_comment_like, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeEssayForwardCommentLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEssayForwardCommentLikeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's marker, a null tag included, before
        // the constructor maps any view.
        if (!"layout/include_essay_forward_comment_like_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeEssayForwardCommentLikeBinding(bindingComponent, view);
    }
}
