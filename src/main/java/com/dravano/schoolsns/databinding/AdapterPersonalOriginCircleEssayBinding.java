/*
 * Binds a CircleEssayItemModel and a list position onto a list row: an essay image, a root
 * RelativeLayout, a LinearLayout and four ImageView icons. Setters record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, recomputes only the values the set bits affect, and pushes them into the views. The item
 * and its original essay model are registered as observables, so a change reported by either one
 * sets its bit through onFieldChange. Instances come from the static inflate and bind methods,
 * which require the root view's layout tag.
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
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;

public class AdapterPersonalOriginCircleEssayBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView idEssayImage;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    private CircleEssayItemModel mItem;
    private int mIndex;

    public AdapterPersonalOriginCircleEssayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 holds the item and slot 1 holds the
        // item's original essay model, matching the ids passed to updateRegistration and switched
        // on in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 7 tagged views into an array indexed by the number in each view's binding
        // tag, with index 0 being the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idEssayImage = (android.widget.ImageView) bindings[1];
        // Each binding tag is cleared once its view is captured, because it is only needed for
        // this lookup.
        this.idEssayImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues the first pass so every view is filled before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 is part of every mask in executeBindings (0x9, 0xb and 0xc), so this
                // single bit forces every view update on the next pass. It replaces the field
                // instead of OR-ing into it; any other pending bits are dropped, but 0x8 already
                // covers them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do, because executeBindings
            // resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id returns false so the caller knows this layout has no such variable. An object
     * of the wrong type for a known id throws ClassCastException, and a null passed for the index
     * throws NullPointerException when it is unboxed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60: item, 53: index
        if (60 == variableId) {
            setItem((CircleEssayItemModel) variable);
        }
        else if (53 == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CircleEssayItemModel Item) {
        // Moves observable slot 0 to the new item and drops the listener on the previous item, so
        // only the current item's change reports set bit 0x1.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 60 changed; requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayItemModel getItem() {
        return mItem;
    }
    public void setIndex(int index) {
        this.mIndex = index;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc, so a new index refreshes only the root's tag and leaves
            // every other view as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleEssayItemModel) object, fieldId);
            case 1 :
                return onChangeItemOriginalEssayModel((CircleEssayDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CircleEssayItemModel Item, int fieldId) {
        // Only field id 0 marks the item dirty; a report with any other field id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOriginalEssayModel(CircleEssayDetailModel ItemOriginalEssayModel, int fieldId) {
        // Bit 0x2 is only in mask 0xb, so a change reported by the original essay model refreshes
        // only the video icon, mboundView3.
        if (fieldId == 0) {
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
        // Reads and clears the pending bits in one locked step, so a setter running at the same
        // moment leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemContentType = 0;
        com.dravano.schoolsns.model.CircleEssayItemModel item = mItem;
        java.lang.String itemImageUrl = null;
        boolean itemIsForward = false;
        int index = mIndex;
        com.dravano.schoolsns.model.CircleEssayDetailModel itemOriginalEssayModel = null;
        int itemIsForwardViewGONEViewVISIBLE = 0;
        int itemOriginalEssayModelMediaType = 0;
        int itemIsForwardViewVISIBLEViewGONE = 0;
        int itemContentTypeMultiImageViewVISIBLEViewGONE = 0;
        int itemContentTypeArticleViewVISIBLEViewGONE = 0;
        int itemOriginalEssayModelMediaTypeIsVideoViewVISIBLEViewGONE = 0;

        // 0xb is item (0x1), original essay model (0x2) or a full refresh (0x8).
        if ((dirtyFlags & 0xbL) != 0) {

            // 0x9 covers the values that depend only on the item: a change to the item itself or a
            // full refresh.
            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null item the defaults stay: image URL null, content type 0 and
                    // forward false. As a result mboundView2 is shown and mboundView6 is hidden.
                    if (item != null) {
                        // read item.imageUrl, item.contentType, item.forward
                        itemImageUrl = item.getImageUrl();
                        itemContentType = item.getContentType();
                        itemIsForward = item.isForward();
                    }


                    if ((dirtyFlags & 0x9L) != 0) {
                        if(itemIsForward) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read item.forward ? View.GONE : View.VISIBLE
                    itemIsForwardViewGONEViewVISIBLE = ((itemIsForward) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read item.forward ? View.VISIBLE : View.GONE
                    itemIsForwardViewVISIBLEViewGONE = ((itemIsForward) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read item.contentType == CircleContentTypeEnum.CONTENT_MULTI_IMAGE.getCode()
                        boolean itemContentTypeMultiImage = (com.dravano.schoolsns.enums.CircleContentTypeEnum.CONTENT_MULTI_IMAGE.getCode()) == (itemContentType);
                        // read item.contentType == CircleContentTypeEnum.CONTENT_ARTICLE.getCode()
                        boolean itemContentTypeArticle = (com.dravano.schoolsns.enums.CircleContentTypeEnum.CONTENT_ARTICLE.getCode()) == (itemContentType);
                    if((dirtyFlags & 0x9L) != 0) {
                        if(itemContentTypeMultiImage) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x9L) != 0) {
                        if(itemContentTypeArticle) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read item.contentType == CircleContentTypeEnum.CONTENT_MULTI_IMAGE.getCode() ? View.VISIBLE : View.GONE
                        itemContentTypeMultiImageViewVISIBLEViewGONE = ((itemContentTypeMultiImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read item.contentType == CircleContentTypeEnum.CONTENT_ARTICLE.getCode() ? View.VISIBLE : View.GONE
                        itemContentTypeArticleViewVISIBLEViewGONE = ((itemContentTypeArticle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The original essay model is fetched again on every item-related pass. Registering it
            // in slot 1 moves the observer to the current model; when it is null, nothing stays
            // observed in that slot.
            if (item != null) {
                // read item.originalEssayModel
                itemOriginalEssayModel = item.getOriginalEssayModel();
            }
            updateRegistration(1, itemOriginalEssayModel);


            // Without an original model the media type stays 0, and MediaTypeEnum.isVideo(0) alone
            // decides whether the video icon shows.
            if (itemOriginalEssayModel != null) {
                // read item.originalEssayModel.mediaType
                itemOriginalEssayModelMediaType = itemOriginalEssayModel.getMediaType();
            }


                // read MediaTypeEnum.isVideo(item.originalEssayModel.mediaType)
                boolean itemOriginalEssayModelMediaTypeIsVideo = com.dravano.schoolsns.enums.MediaTypeEnum.isVideo(itemOriginalEssayModelMediaType);
            if((dirtyFlags & 0xbL) != 0) {
                if(itemOriginalEssayModelMediaTypeIsVideo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read MediaTypeEnum.isVideo(item.originalEssayModel.mediaType) ? View.VISIBLE : View.GONE
            itemOriginalEssayModelMediaTypeIsVideoViewVISIBLEViewGONE = ((itemOriginalEssayModelMediaTypeIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }



        // Example: for an item with forward true whose content type equals CONTENT_ARTICLE's code,
        // mboundView2 becomes GONE, mboundView6 becomes VISIBLE, mboundView5 becomes VISIBLE and
        // mboundView4 becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.idEssayImage, itemImageUrl, null, null, null, false);
            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.mboundView0, item);
            this.mboundView2.setVisibility(itemIsForwardViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(itemContentTypeMultiImageViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(itemContentTypeArticleViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(itemIsForwardViewVISIBLEViewGONE);
        }
        // On a full refresh (0x8) both this call and the item call above run on the same root
        // view, the item first and the index second.
        if ((dirtyFlags & 0xcL) != 0) {
            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.mboundView0, java.lang.Integer.valueOf(index));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs for item, original-model or full-refresh bits, so it follows the original model
            // even when the item object itself is unchanged.
            this.mboundView3.setVisibility(itemOriginalEssayModelMediaTypeIsVideoViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static AdapterPersonalOriginCircleEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPersonalOriginCircleEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterPersonalOriginCircleEssayBinding>inflate(inflater, R.layout.adapter_personal_origin_circle_essay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterPersonalOriginCircleEssayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPersonalOriginCircleEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the same tag
        // check applies.
        return bind(inflater.inflate(R.layout.adapter_personal_origin_circle_essay, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterPersonalOriginCircleEssayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPersonalOriginCircleEssayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any view whose root tag is not this layout's marker, and reports the tag that
        // was found.
        if (!"layout/adapter_personal_origin_circle_essay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterPersonalOriginCircleEssayBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.originalEssayModel
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end*/
}
