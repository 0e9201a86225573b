/*
 * Binds the like state of a CircleEssayDetailModel to three views: an image that switches between
 * two drawables according to isUp, and a CircleLikedItemView that receives the partUp user list.
 * Bits 0x1 (new model or all-fields change) and 0x4 (full invalidate) refresh both, while bit 0x2,
 * set by one observed field change, refreshes only the image. executeBindings takes and clears
 * mDirtyFlags under the lock before applying values, and the static inflate and bind methods
 * create instances from the layout.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

public class IncludeEssayLikesBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static{
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView idCircleEssayLikedImage;
    @NonNull
    public final android.widget.LinearLayout idCircleEssayLikedLl;
    @NonNull
    public final com.dravano.schoolsns.view.CircleLikedItemView idCircleEssayLikedView;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.CircleEssayDetailModel mEssayModel;

    public IncludeEssayLikesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, is reserved for the model registered in setEssayModel.
        super(bindingComponent, root, 1);
        // Fills bindings[0..2]; the root LinearLayout is slot 0 and must match the cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idCircleEssayLikedImage = (android.widget.ImageView) bindings[2];
        this.idCircleEssayLikedImage.setTag(null);
        this.idCircleEssayLikedLl = (android.widget.LinearLayout) bindings[0];
        this.idCircleEssayLikedLl.setTag(null);
        this.idCircleEssayLikedView = (com.dravano.schoolsns.view.CircleLikedItemView) bindings[1];
        this.idCircleEssayLikedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings (0x7 and 0x5), so it forces the
                // image and the list to be recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids other than the model's return false, so the caller can tell the value was not
            // applied.
            if (29 == variableId) {
                setEssayModel((com.dravano.schoolsns.model.CircleEssayDetailModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setEssayModel(@Nullable com.dravano.schoolsns.model.CircleEssayDetailModel EssayModel) {
        // Rebinding slot 0 moves the change listener to the new model, so its property changes
        // reach onFieldChange.
        updateRegistration(0, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleEssayDetailModel getEssayModel() {
        return mEssayModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEssayModel((com.dravano.schoolsns.model.CircleEssayDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEssayModel(com.dravano.schoolsns.model.CircleEssayDetailModel EssayModel, int fieldId) {
        // Field id 0 is handled like a model replacement (0x1 refreshes image and list); the one
        // other recognized id sets 0x2, which refreshes the image only; any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean essayModelIsUp = false;
        java.util.List<com.dravano.schoolsns.model.CircleUserSimpleModel> essayModelPartUp = null;
        // The model is read once so the image and the list come from the same object within a
        // pass.
        com.dravano.schoolsns.model.CircleEssayDetailModel essayModel = mEssayModel;
        android.graphics.drawable.Drawable essayModelIsUpIdCircleEssayLikedImage = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves isUp false, so the image falls back to ic_liked_black, and
                // partUp stays null and is passed on as null.
                if (essayModel != null) {
                    // read essayModel.isUp
                    essayModelIsUp = essayModel.isUp();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(essayModelIsUp) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read essayModel.isUp ? @drawable/ic_liked_red : @drawable/ic_liked_black
                essayModelIsUpIdCircleEssayLikedImage = android.databinding.ViewDataBinding.getDrawableFromResource(idCircleEssayLikedImage, essayModelIsUp ? R.drawable.ic_liked_red : R.drawable.ic_liked_black);

            // partUp is read only for bits 0x1 or 0x4, so a change that sets only 0x2 leaves the
            // liked-user list as it was.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (essayModel != null) {
                        // read essayModel.partUp
                        essayModelPartUp = essayModel.getPartUp();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The drawable is resolved through the image view's own context on every pass where
            // any of the three bits is set.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.idCircleEssayLikedImage, essayModelIsUpIdCircleEssayLikedImage);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The list is handed over as returned by getPartUp, with no copy made here, and may be
            // null.
            this.idCircleEssayLikedView.setLikedUserModelList(essayModelPartUp);
        }
    }

    @NonNull
    public static IncludeEssayLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEssayLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate resolves the binding class for include_essay_likes; the cast
        // relies on that layout mapping to this class.
        return (IncludeEssayLikesBinding) DataBindingUtil.inflate(inflater, R.layout.include_essay_likes, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeEssayLikesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEssayLikesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached and with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.include_essay_likes, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeEssayLikesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEssayLikesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged exactly "layout/include_essay_likes_0" is accepted; any other tag,
        // including null, throws a RuntimeException that shows the tag it found.
        if (!"layout/include_essay_likes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeEssayLikesBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
