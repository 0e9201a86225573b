/*
 * Connects the share-essay layout to one CircleEssayDetailModel: its text, image, reply list and
 * address go into the root's own views, and the model is handed on to four included layouts. Every
 * change path (setModel, invalidateAll, or an observed change reported to onFieldChange) only ORs
 * bits into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose masks they hit. The included bindings
 * are invalidated, queried and executed right after this binding's own work, so one pass updates
 * the whole tree.
 */
package com.dravano.schoolsns;

import android.view.View;

public class ViewShareEssayBinding extends android.databinding.ViewDataBinding  {

    /**
     * Declares the four included layouts, all inside view index 0, whose bindings land at indices
     * 5 to 8 of the mapped array; that is why the constructor reads its included bindings from
     * slots 5, 6, 7 and 8.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for nine mapped entries, the same count passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"viewgroup_circle_header_own", "include_essay_location", "include_essay_forward_comment_like", "include_essay_extra"},
            new int[] {5, 6, 7, 8},
            new int[] { R.layout.viewgroup_circle_header_own,
                            R.layout.include_essay_location,
                            R.layout.include_essay_forward_comment_like,
                            R.layout.include_essay_extra});
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final com.dravano.schoolsns.view.CommentSimShowView idCircleCommentView;
    @android.support.annotation.NonNull
    public final com.dravano.schoolsns.view.CircleSingleImageView idCircleEssayImage;
    @android.support.annotation.Nullable
    public final com.dravano.schoolsns.databinding.IncludeEssayLocationBinding idCircleLocationVs;
    @android.support.annotation.Nullable
    public final com.dravano.schoolsns.ViewCircleHeaderOwnBinding idCircleUserVs;
    @android.support.annotation.NonNull
    public final android.widget.TextView idExpandTextView;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.CardView idImageUserPhoto;
    @android.support.annotation.Nullable
    public final com.dravano.schoolsns.databinding.IncludeEssayForwardCommentLikeBinding includeEssayForwardCommentLike;
    // variables
    @android.support.annotation.Nullable
    private com.dravano.schoolsns.model.CircleEssayDetailModel mModel;
    @android.support.annotation.Nullable
    private final com.dravano.schoolsns.databinding.IncludeEssayExtraBinding extraBinding;

    /**
     * Dirty bits: 0x1 model image, 0x2 idCircleUserVs, 0x4 model, 0x8 model address, 0x10
     * idCircleLocationVs, 0x20 includeEssayForwardCommentLike, 0x40 model field 83, 0x80 full
     * invalidation. Starting at -1 keeps everything dirty until the constructor's invalidateAll
     * narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    public ViewShareEssayBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 6 reserves observable slots 0 to 5, the local field ids that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 6);
        // Walks the inflated tree once and returns the nine views and included bindings at the
        // indices the layout assigned; every cast below relies on that numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.idCircleCommentView = (com.dravano.schoolsns.view.CommentSimShowView) bindings[4];
        // Clears the tag that mapBindings used to locate this view, so the tag is free again.
        this.idCircleCommentView.setTag(null);
        this.idCircleEssayImage = (com.dravano.schoolsns.view.CircleSingleImageView) bindings[2];
        this.idCircleEssayImage.setTag(null);
        this.idCircleLocationVs = (com.dravano.schoolsns.databinding.IncludeEssayLocationBinding) bindings[6];
        // Links the included binding to this one as its container.
        setContainedBinding(this.idCircleLocationVs);
        this.idCircleUserVs = (com.dravano.schoolsns.ViewCircleHeaderOwnBinding) bindings[5];
        setContainedBinding(this.idCircleUserVs);
        this.idExpandTextView = (android.widget.TextView) bindings[3];
        this.idExpandTextView.setTag(null);
        this.idImageUserPhoto = (android.support.v7.widget.CardView) bindings[1];
        this.idImageUserPhoto.setTag(null);
        this.includeEssayForwardCommentLike = (com.dravano.schoolsns.databinding.IncludeEssayForwardCommentLikeBinding) bindings[7];
        setContainedBinding(this.includeEssayForwardCommentLike);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.extraBinding = (com.dravano.schoolsns.databinding.IncludeEssayExtraBinding) bindings[8];
        setContainedBinding(this.extraBinding);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first executeBindings even if setModel is never called; with a null model
        // the photo card becomes GONE and the reply list and text receive null.
        invalidateAll();
    }

    /**
     * Sets the dirty word to exactly 0x80, replacing any pending bits: 0x80 alone passes every
     * mask in executeBindings and also triggers setShare(true). Each included binding is then
     * invalidated too, so all of them redo their full work on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        idCircleUserVs.invalidateAll();
        idCircleLocationVs.invalidateAll();
        includeEssayForwardCommentLike.invalidateAll();
        extraBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or any of the four included
     * bindings has pending bindings; only the own check needs the lock that guards mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idCircleUserVs.hasPendingBindings()) {
            return true;
        }
        if (idCircleLocationVs.hasPendingBindings()) {
            return true;
        }
        if (includeEssayForwardCommentLike.hasPendingBindings()) {
            return true;
        }
        if (extraBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 68 routes to setModel, and a value that is not a CircleEssayDetailModel throws
     * ClassCastException there; any other id returns false so the caller knows this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setModel((com.dravano.schoolsns.model.CircleEssayDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot 2 observation to the new model, dropping the old one, stores it, marks bit
     * 0x4 and notifies property 68 before scheduling a rebind. A null model is allowed and reaches
     * executeBindings as null.
     */
    public void setModel(@android.support.annotation.Nullable com.dravano.schoolsns.model.CircleEssayDetailModel Model) {
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dravano.schoolsns.model.CircleEssayDetailModel getModel() {
        return mModel;
    }

    /**
     * Routes a change from an observed object to the handler for its slot: 0 image, 1
     * idCircleUserVs, 2 model, 3 address, 4 idCircleLocationVs, 5 includeEssayForwardCommentLike.
     * Each handler returns true only when it set a dirty bit; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelImage((com.dravano.schoolsns.model.PhotoModel) object, fieldId);
            case 1 :
                return onChangeIdCircleUserVs((com.dravano.schoolsns.ViewCircleHeaderOwnBinding) object, fieldId);
            case 2 :
                return onChangeModel((com.dravano.schoolsns.model.CircleEssayDetailModel) object, fieldId);
            case 3 :
                return onChangeModelAddress((com.dravano.schoolsns.model.LocationModel) object, fieldId);
            case 4 :
                return onChangeIdCircleLocationVs((com.dravano.schoolsns.databinding.IncludeEssayLocationBinding) object, fieldId);
            case 5 :
                return onChangeIncludeEssayForwardCommentLike((com.dravano.schoolsns.databinding.IncludeEssayForwardCommentLikeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImage(com.dravano.schoolsns.model.PhotoModel ModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCircleUserVs(com.dravano.schoolsns.ViewCircleHeaderOwnBinding IdCircleUserVs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) marks the full model dirty with 0x4, which refreshes every
     * model-driven view. Field 83 sets only 0x40, which passes just the 0xc4 mask and so rebuilds
     * only the comment view. Other field ids are ignored.
     */
    private boolean onChangeModel(com.dravano.schoolsns.model.CircleEssayDetailModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAddress(com.dravano.schoolsns.model.LocationModel ModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCircleLocationVs(com.dravano.schoolsns.databinding.IncludeEssayLocationBinding IdCircleLocationVs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEssayForwardCommentLike(com.dravano.schoolsns.databinding.IncludeEssayForwardCommentLikeBinding IncludeEssayForwardCommentLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: values are read from the model and observations re-registered first,
     * then views are written, each step gated by the dirty bits it depends on. Example: after
     * setModel only 0x4 is set, which hits 0x85, 0x84, 0xc4 and 0x8c, so everything is re-read; a
     * field-83 change sets only 0x40, and only the comment view is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps any bits that changes arriving
        // mid-pass set for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.PhotoModel modelImage = null;
        java.lang.CharSequence modelContentAt = null;
        int controlVisibility3 = 0;
        int modelImageVisibility1controlVisibility0controlVisibility = 0;
        com.dravano.schoolsns.model.CircleEssayDetailModel model = mModel;
        java.util.List<com.dravano.schoolsns.model.CircleCommentModel> modelPartReplay = null;
        com.dravano.schoolsns.model.LocationModel modelAddress = null;

        // 0xcd is the union of the four read masks below (0x85 | 0x84 | 0xc4 | 0x8c); if none of
        // those bits is set, no model value needs reading.
        if ((dirtyFlags & 0xcdL) != 0) {

            // The image is re-read on a model change (0x4), an image change (0x1) or full
            // invalidation (0x80).
            if ((dirtyFlags & 0x85L) != 0) {

                    if (model != null) {
                        // read model.image
                        modelImage = model.getImage();
                    }
                    // Moves the slot 0 observation to the current image, or clears it when that
                    // image is null, so a later change on that image object reaches
                    // onChangeModelImage.
                    updateRegistration(0, modelImage);

                    // read model.image == null
                    boolean modelImageIsNull = (modelImage) == (null);
                    if ((dirtyFlags & 0x85L) != 0) {
                        if (modelImageIsNull) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                    }

                    // read model.image == null ? View.GONE : View.VISIBLE
                    modelImageVisibility1controlVisibility0controlVisibility = ((modelImageIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Depends only on the model itself or full invalidation; an image or address change
            // alone skips this read.
            if ((dirtyFlags & 0x84L) != 0) {

                    if (model != null) {
                        // read model.contentAt
                        modelContentAt = model.getContentAt();
                    }

                    // read empty(model.contentAt)
                    boolean javaLangStringIsBlankModelContentAt = com.dravano.schoolsns.utils.StringUtils.isBlank(modelContentAt);
                    if ((dirtyFlags & 0x84L) != 0) {
                        if (javaLangStringIsBlankModelContentAt) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                    }

                    // read empty(model.contentAt) ? View.GONE : View.VISIBLE
                    controlVisibility3 = ((javaLangStringIsBlankModelContentAt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The reply list is re-read on a model change, a field-83 change or full invalidation.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.partReplay
                        modelPartReplay = model.getPartReplay();
                    }
            }
            // An address change (0x8) also forces this read, and slot 3 is re-pointed at whatever
            // address is now current.
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (model != null) {
                        // read model.address
                        modelAddress = model.getAddress();
                    }
                    updateRegistration(3, modelAddress);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // Receives null whenever the model is null.
            this.idCircleCommentView.setDatas(modelPartReplay);
        }
        // The same model goes to the image view and to three included bindings; those bindings
        // apply it when their executeBindings runs at the end of this method.
        if ((dirtyFlags & 0x84L) != 0) {

            this.idCircleEssayImage.setEssayModel(model);
            this.idCircleUserVs.setItem(model);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idExpandTextView, modelContentAt);
            this.idExpandTextView.setVisibility(controlVisibility3);
            this.includeEssayForwardCommentLike.setEssayModel(model);
            this.extraBinding.setEssayModel(model);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

                this.idCircleLocationVs.setLocationModel(modelAddress);
        }
        // Only full invalidation, as the constructor does, sets the share flag on the header
        // binding; setModel alone does not repeat it.
        if ((dirtyFlags & 0x80L) != 0) {

            this.idCircleUserVs.setShare(true);
        }
        // GONE when the model or its image is null, VISIBLE otherwise.
        if ((dirtyFlags & 0x85L) != 0) {

            this.idImageUserPhoto.setVisibility(modelImageVisibility1controlVisibility0controlVisibility);
        }
        // Runs each included binding's pending work now, after its variables were set above, so
        // all of them show the same model in this pass.
        executeBindingsOn(idCircleUserVs);
        executeBindingsOn(idCircleLocationVs);
        executeBindingsOn(includeEssayForwardCommentLike);
        executeBindingsOn(extraBinding);
    }
    /**
     * Uses the default binding component, then inflates through DataBindingUtil into the given
     * parent.
     */
    @android.support.annotation.NonNull
    public static ViewShareEssayBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewShareEssayBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewShareEssayBinding>inflate(inflater, com.dravano.schoolsns.R.layout.viewgroup_share_essay, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewShareEssayBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the new root directly.
     */
    @android.support.annotation.NonNull
    public static ViewShareEssayBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.viewgroup_share_essay, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewShareEssayBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewShareEssayBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag marks it as this layout can be bound; any other view, including
        // one with no tag, throws.
        if (!"layout/viewgroup_share_essay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewShareEssayBinding(bindingComponent, view);
    }
}
