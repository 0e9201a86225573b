/*
 * Binds the association info layout so that an association's icon and name appear in an avatar
 * image and a text view. setAssocModel registers the model as observed local field 0 and sets
 * dirty bit 0x1. executeBindings reads the icon URL and the name when bit 0x1 or the 0x4
 * invalidate-all bit is set, and pushes both to the views. A user model can be stored and read
 * back, but executeBindings reads only the association model. Instances come from the static
 * inflate or bind methods, which require the layout's root tag.
 */
package com.dravano.schoolsns;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewShareAssocInfoBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cv1 and id_school_bg carry no bound expressions, so mapBindings finds them by id and
        // stores them in slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv1, 3);
        sViewsWithIds.put(R.id.id_school_bg, 4);
    }
    
    @NonNull
    public final android.support.v7.widget.CardView cv1;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView idSchoolBg;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.dravano.schoolsns.view.CircleImageView avatarImage;
    @NonNull
    private final android.widget.TextView nameText;
    @Nullable
    private com.dravano.schoolsns.model.AssocModel mAssocModel;
    @Nullable
    private com.dravano.schoolsns.model.UserDetailModel mUserModel;
    /**
     * The bits are 0x1 for assocModel, 0x2 for userModel and 0x4 for invalidate-all. The
     * constructor's invalidateAll replaces the -1 start value with 0x4.
     */
    private long mDirtyFlags = -1L;
    
    public ViewShareAssocInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the association model and 1 for the user model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Only the three bound views get setTag(null); the two id-only views are just stored.
        this.cv1 = (android.support.v7.widget.CardView) bindings[3];
        this.idSchoolBg = (com.makeramen.roundedimageview.RoundedImageView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (com.dravano.schoolsns.view.CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 7 and 127 are the BR ids for assocModel and userModel; any other id returns false.
        if (7 == variableId) {
            setAssocModel((com.dravano.schoolsns.model.AssocModel) variable);
        }
        else if (127 == variableId) {
            setUserModel((com.dravano.schoolsns.model.UserDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssocModel(@Nullable com.dravano.schoolsns.model.AssocModel AssocModel) {
        // Registering slot 0 makes whole-object changes on the new model call onChangeAssocModel.
        // The model is stored before the rebind is requested.
        updateRegistration(0, AssocModel);
        this.mAssocModel = AssocModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.AssocModel getAssocModel() {
        return mAssocModel;
    }
    public void setUserModel(@Nullable com.dravano.schoolsns.model.UserDetailModel UserModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mUserModel = UserModel;
    }
    @Nullable
    public com.dravano.schoolsns.model.UserDetailModel getUserModel() {
        return mUserModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the association model and slot 1 to the user model; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAssocModel((com.dravano.schoolsns.model.AssocModel) object, fieldId);
            case 1 :
                return onChangeUserModel((com.dravano.schoolsns.model.UserDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssocModel(com.dravano.schoolsns.model.AssocModel AssocModel, int fieldId) {
        // Only whole-object changes count; a specific property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserModel(com.dravano.schoolsns.model.UserDetailModel UserModel, int fieldId) {
        if (fieldId == BR._all) {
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
        // Takes and clears the flags under the lock, so changes that arrive during this pass
        // schedule a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.AssocModel assocModel = mAssocModel;
        java.lang.String assocModelIconUrl = null;
        java.lang.String assocModelName = null;

        // 0x5 means the association model changed (0x1) or everything was invalidated (0x4). For
        // example, flags of 0x2 alone give 0x2 & 0x5 = 0, so neither view is touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves both values null, and they are passed to the views as they
                // are.
                if (assocModel != null) {
                    // read assocModel.iconUrl
                    assocModelIconUrl = assocModel.getIconUrl();
                    // read assocModel.name
                    assocModelName = assocModel.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image adapter gets only the icon URL. The drawable, transformation and Integer
            // arguments are null and the final flag is false.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.avatarImage, assocModelIconUrl, (android.graphics.drawable.Drawable) null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, assocModelName);
        }
    }

    @NonNull
    public static ViewShareAssocInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShareAssocInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates viewgroup_share_assoc_info and adds it to root only when attachToRoot is true.
        return (ViewShareAssocInfoBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.viewgroup_share_assoc_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewShareAssocInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShareAssocInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly.
        return bind(inflater.inflate(R.layout.viewgroup_share_assoc_info, null, false), bindingComponent);
    }

    @NonNull
    public static ViewShareAssocInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShareAssocInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the exact tag layout/viewgroup_share_assoc_info_0. Any other tag,
        // null included, throws a RuntimeException that names the tag it found.
        if (!"layout/viewgroup_share_assoc_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewShareAssocInfoBinding(bindingComponent, view);
    }
}
