/*
 * Binds a CircleEssayDetailModel to a layout holding a CardView and a CircleVideoPlayerView, and
 * shows both views only when the model reports a video. Callers pass the model through
 * setEssayModel or setVariable. That registers the model for change notices, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears the bits under the object lock and, when either bit is set, recomputes one visibility
 * value for both views. The static inflate and bind methods create an instance from the layout
 * resource or from an already inflated view.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.module_circle.view.CircleVideoPlayerView;

public class ViewgroupCircleVideoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CardView idImageUserPhoto;
    @NonNull
    public final CircleVideoPlayerView idVideoPlayView;
    @Nullable
    private CircleEssayDetailModel mEssayModel;
    private long mDirtyFlags = -1L;

    /**
     * The 1 given to the superclass is the number of observable slots, and slot 0 is the one
     * setEssayModel registers. mapBindings returns 2 views: index 0 is the CardView and index 1 is
     * the player. Their tags are cleared once they are captured, and invalidateAll schedules the
     * first bind.
     */
    public ViewgroupCircleVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.idImageUserPhoto = (CardView) bindings[0];
        this.idImageUserPhoto.setTag(null);
        this.idVideoPlayView = (CircleVideoPlayerView) bindings[1];
        this.idVideoPlayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2, so the next executeBindings recomputes
            // visibility even if no model was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a bind is still owed, whether it came from invalidateAll,
            // setEssayModel or a model field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 29 is handled, and it routes to setEssayModel. A non-model object throws
        // ClassCastException, and every other id returns false so the caller knows this binding
        // does not own it.
        if (29 == variableId) {
            setEssayModel((CircleEssayDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEssayModel(@Nullable CircleEssayDetailModel EssayModel) {
        // Registering slot 0 first lets later property changes on this model reach onFieldChange
        // with localFieldId 0. A null model is accepted, and executeBindings then treats it as not
        // a video.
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
        // Slot 0 is the only registered observable, so notices for any other slot report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeEssayModel(
                        (CircleEssayDetailModel) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeEssayModel(CircleEssayDetailModel EssayModel, int fieldId) {
        // Only field id 0 marks the model dirty and returns true. Notices for any other field id
        // return false and leave the flags as they are.
        if (fieldId == 0) {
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
        // Copying and then zeroing the flags inside the lock means a setter that runs during this
        // bind sets fresh bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean essayModelIsVideo = false;
        int essayModelIsVideoViewGONEViewVISIBLE = 0;
        com.dravano.schoolsns.model.CircleEssayDetailModel EssayModel = mEssayModel;

        // The mask 0x3 covers both the model-changed bit 0x1 and the invalidate-all bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {


            // With no model, essayModelIsVideo stays false, so both views end up GONE.
            if (EssayModel != null) {
                // read EssayModel.isVideo()
                essayModelIsVideo = EssayModel.isVideo();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (essayModelIsVideo) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read essayModel.isVideo() ? View.VISIBLE : View.GONE
            essayModelIsVideoViewGONEViewVISIBLE = essayModelIsVideo ? View.VISIBLE : View.GONE;
        }
        // If isVideo() is true, both views get View.VISIBLE. If it is false, or the model is null,
        // both get View.GONE and take no layout space.
        if ((dirtyFlags & 0x3L) != 0) {

            this.idImageUserPhoto.setVisibility(essayModelIsVideoViewGONEViewVISIBLE);
            this.idVideoPlayView.setVisibility(essayModelIsVideoViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static ViewgroupCircleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, then inflates through DataBindingUtil into the
        // given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCircleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewgroupCircleVideoBinding>inflate(inflater, R.layout.viewgroup_circle_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewgroupCircleVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCircleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false yields the detached layout root,
        // which bind then checks before wrapping it.
        return bind(inflater.inflate(R.layout.viewgroup_circle_video, null, false), bindingComponent);
    }

    @NonNull
    public static ViewgroupCircleVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCircleVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind only accepts a view whose tag marks it as the root of viewgroup_circle_video. Any
        // other tag, or no tag, throws RuntimeException with the tag in the message.
        if (!"layout/viewgroup_circle_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewgroupCircleVideoBinding(bindingComponent, view);
    }
}
