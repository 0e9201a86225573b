/*
 * Passes a CircleEssayDetailModel straight to the VideoPlayer of a layout that also exposes a
 * CardView and a voice ImageView as fields. setEssayModel or setVariable stores the model,
 * registers it in observable slot 0, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the pending bits under the object lock. When
 * either bit is set, it hands the current model, possibly null, to the player. Static inflate and
 * bind methods create instances from the layout resource or from an inflated view with the
 * matching tag.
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
import android.widget.ImageView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.view.VideoPlayer;

public class ViewgroupCircleVideoPlatformBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The voice ImageView is looked up by its resource id and placed at index 2 of the array
        // that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_id_video_voice, 2);
    }
    @NonNull
    public final ImageView idIdVideoVoice;
    @NonNull
    public final CardView idImageUserPhoto;
    @NonNull
    public final VideoPlayer idVideoPlay;
    @Nullable
    private CircleEssayDetailModel mEssayModel;
    private long mDirtyFlags = -1L;

    public ViewgroupCircleVideoPlatformBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings returns 3 entries: 0 is the CardView, 1 is the VideoPlayer and 2 is the
        // voice ImageView. Only the first two have their tags cleared, and the ImageView never
        // receives a bound value.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idIdVideoVoice = (ImageView) bindings[2];
        this.idImageUserPhoto = (CardView) bindings[0];
        this.idImageUserPhoto.setTag(null);
        this.idVideoPlay = (VideoPlayer) bindings[1];
        this.idVideoPlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, so the next pass pushes the model to the player
            // even if none was set.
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
        // Only id 29 maps to setEssayModel. A wrong object type throws ClassCastException, and any
        // other id returns false.
        if (29 == variableId) {
            setEssayModel((CircleEssayDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEssayModel(@Nullable CircleEssayDetailModel EssayModel) {
        // Slot 0 ties this model's change notices to onFieldChange. A null model is allowed and is
        // passed to the player as is.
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
            // Slot 0 is the only registered observable; any other slot returns false.
            case 0:
                return onChangeEssayModel(
                        (CircleEssayDetailModel) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeEssayModel(CircleEssayDetailModel EssayModel, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Other field ids leave the flags
        // unchanged.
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
        // Swapping the flags to zero under the lock keeps bits set by concurrent setters for the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.CircleEssayDetailModel EssayModel = mEssayModel;
        // Bit 0x1 means the model was set or changed, and bit 0x2 means invalidateAll was called.
        // Either one causes the player to receive the current model again, even when it is the
        // same object or null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.idVideoPlay.setEssayModel(EssayModel);
        }
    }

    @NonNull
    public static ViewgroupCircleVideoPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCircleVideoPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates viewgroup_circle_video_platform into the given parent, using the given binding
        // component.
        return DataBindingUtil.<ViewgroupCircleVideoPlatformBinding>inflate(inflater, R.layout.viewgroup_circle_video_platform, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewgroupCircleVideoPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCircleVideoPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and no attach, so that bind can check the root
        // tag.
        return bind(inflater.inflate(R.layout.viewgroup_circle_video_platform, null, false), bindingComponent);
    }

    @NonNull
    public static ViewgroupCircleVideoPlatformBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCircleVideoPlatformBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of viewgroup_circle_video_platform is accepted. Anything
        // else throws RuntimeException with the tag in the message.
        if (!"layout/viewgroup_circle_video_platform_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewgroupCircleVideoPlatformBinding(bindingComponent, view);
    }
}
