/*
 * Binds one essay item to a row layout made of a root RelativeLayout, an essay image and three
 * badge icons for video, multi-image and article content. Setters and observable change callbacks
 * record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Bit 0x1 stands for the item,
 * 0x2 for the item's original essay model and 0x10 for a full refresh, so the masks 0x11 and 0x13
 * choose which views are rewritten. Instances come from the static inflate and bind factories,
 * which all end in the constructor.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.enums.CircleContentTypeEnum;
import com.dravano.schoolsns.enums.MediaTypeEnum;
import com.dravano.schoolsns.fragments.TopicEssayFragment;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;

public class  AdapterTopicClassifyEssayBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views that are
        // looked up by id alone.
        sIncludes = null;
        sViewsWithIds = null;

    }
    // views
    @NonNull
    public final ImageView idEssayImage;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView videoIcon;
    @NonNull
    private final ImageView multiImageIcon;
    @NonNull
    private final ImageView articleIcon;
    // variables
    @Nullable
    private int mIndex;
    @Nullable
    private CircleEssayItemModel mItem;
    @Nullable
    private TopicEssayFragment mFragment;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public AdapterTopicClassifyEssayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable slots: slot 0 for the item and slot 1 for its original
        // essay model, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the five tagged views of the layout into an array whose indexes 0 to 4 are read
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idEssayImage = (ImageView) bindings[1];
        // Clearing the binding tags after lookup leaves each view's tag free; the root later
        // receives the item as its tag.
        this.idEssayImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoIcon = (ImageView) bindings[2];
        this.videoIcon.setTag(null);
        this.multiImageIcon = (ImageView) bindings[3];
        this.multiImageIcon.setTag(null);
        this.articleIcon = (ImageView) bindings[4];
        this.articleIcon.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views are set even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both the 0x11 and 0x13 masks, so the next pass rewrites every
                // view. It assigns rather than ORs, dropping bits already pending, which a full
                // refresh covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these three return false, telling the caller this layout has no such
        // variable. For the index id, a null value fails when unboxed to int.
        if (60 == variableId) {
            setItem((CircleEssayItemModel) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else if (37 == variableId) {
            setFragment((TopicEssayFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CircleEssayItemModel Item) {
        // Observes the new item in slot 0, so its later changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass redo the image, root tag, multi-image, article and video
            // icons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayItemModel getItem() {
        return mItem;
    }
    public void setIndex(int Index) {
        // Only stored: no dirty bit is set, no rebind is requested and executeBindings never reads
        // the index, so changing it alters no view.
        this.mIndex = Index;
    }
    public int getIndex() {
        return mIndex;
    }
    public void setFragment(@Nullable TopicEssayFragment Fragment) {
        // Stored like the index, without a dirty bit or rebind, and not read by executeBindings.
        this.mFragment = Fragment;
    }
    @Nullable
    public TopicEssayFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item and slot 1 its original essay model; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleEssayItemModel) object, fieldId);
            case 1 :
                return onChangeItemOriginalEssayModel((CircleEssayDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CircleEssayItemModel Item, int fieldId) {
        // Only fieldId 0 marks the item dirty; other field ids return false and leave the views as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOriginalEssayModel(CircleEssayDetailModel OriginalEssayModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls inside 0x13 but not 0x11, so a change to the original essay
                    // model redraws only the video icon.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change arriving during this pass
        // sets fresh bits and is handled on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every step of this pass uses the same item.
        CircleEssayItemModel item = mItem;
        int articleIconAndroidVisibilityVISIBLEArticleIconAndroidVisibilityGONE = 0;
        int ItemOriginalEssayModelMediaTypeIsVideoVideoIconAndroidVisibilityVISIBLEItemOriginalEssayModelMediaTypeIsVideoVideoIconAndroidVisibilityGONE = 0;
        int multiImageIconAndroidVisibilityVISIBLEMultiImageIconAndroidVisibilityGONE = 0;
        int ItemGetContentType = 0;
        int ItemGetOriginalEssayModelGetMediaType = 0;
        String ItemGetImaUrl = null;
        CircleEssayDetailModel ItemGetOriginalEssayModel = null;

        // Example: after setItem the bits are 0x1; 0x1 & 0x13 and 0x1 & 0x11 are both nonzero, so
        // every view is rebound. After only an original model change the bits are 0x2; 0x2 & 0x11
        // is 0, so this block runs but the item block below is skipped.
        if ((dirtyFlags & 0x13L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                // With no item, contentType stays 0 and imageUrl stays null. Both icons are then
                // GONE unless an enum code happens to equal 0.
                if (item != null) {
                    // read item.contentType
                    ItemGetContentType = item.getContentType();
                    // read item.imageUrl
                    ItemGetImaUrl = item.getImageUrl();
                }

                // read item.contentType == CircleContentTypeEnum.CONTENT_MULTI_IMAGE.code
                boolean ItemContentTypeCodeIntCircleContentTypeEnumCONTENTMULTIIMAGE = CircleContentTypeEnum.CONTENT_MULTI_IMAGE.getCode() == ItemGetContentType;
                // read item.contentType == CircleContentTypeEnum.CONTENT_ARTICLE.code
                boolean ItemContentTypeCodeIntCircleContentTypeEnumCONTENTARTICLE = CircleContentTypeEnum.CONTENT_ARTICLE.getCode() == ItemGetContentType;

                // The bits 0x20 to 0x400 set here and below record which branch was taken; no
                // later check in this method reads them.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (ItemContentTypeCodeIntCircleContentTypeEnumCONTENTMULTIIMAGE) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (ItemContentTypeCodeIntCircleContentTypeEnumCONTENTARTICLE) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                    // read (item.contentType == CONTENT_MULTI_IMAGE) ? View.VISIBLE : View.GONE
                    multiImageIconAndroidVisibilityVISIBLEMultiImageIconAndroidVisibilityGONE = (ItemContentTypeCodeIntCircleContentTypeEnumCONTENTMULTIIMAGE) ? View.VISIBLE : View.GONE;

                    // read (item.contentType == CONTENT_ARTICLE) ? View.VISIBLE : View.GONE
                    articleIconAndroidVisibilityVISIBLEArticleIconAndroidVisibilityGONE = (ItemContentTypeCodeIntCircleContentTypeEnumCONTENTARTICLE) ? View.VISIBLE : View.GONE;
            }

                // Runs for bits 0x1, 0x2 or 0x10 and re-reads the original model each time, so the
                // slot 1 registration follows the item's current one.
                if (item != null) {
                    // read item.originalEssayModel
                    ItemGetOriginalEssayModel = item.getOriginalEssayModel();
                }
                // Moves slot 1's observation to the current original essay model, so its later
                // changes set bit 0x2 through onChangeItemOriginalEssayModel.
                updateRegistration(1, ItemGetOriginalEssayModel);


                // With no item or no original model the media type stays 0, and isVideo decides
                // the icon from that default.
                if (ItemGetOriginalEssayModel != null) {
                    // read item.originalEssayModel.mediaType
                    ItemGetOriginalEssayModelGetMediaType = ItemGetOriginalEssayModel.getMediaType();
                }

                    // read MediaTypeEnum.isVideo(item.originalEssayModel.mediaType)
                    boolean ItemOriginalEssayModelMediaTypeIsVideo = MediaTypeEnum.isVideo(ItemGetOriginalEssayModelGetMediaType);

                if ((dirtyFlags & 0x13L) != 0) {
                    if (ItemOriginalEssayModelMediaTypeIsVideo) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

            // read MediaTypeEnum.isVideo(item.originalEssayModel.mediaType) ? View.VISIBLE : View.GONE
            ItemOriginalEssayModelMediaTypeIsVideoVideoIconAndroidVisibilityVISIBLEItemOriginalEssayModelMediaTypeIsVideoVideoIconAndroidVisibilityGONE = (ItemOriginalEssayModelMediaTypeIsVideo) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Loads the item's image url into the essay image with no placeholder, transformation
            // or extra option; with no item the url passed is null.
            ImageBindAdapter.bindImageViewAll(this.idEssayImage, ItemGetImaUrl, (Drawable) null, (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
            // The root view carries the current item as its tag, replaced on each item rebind and
            // null when no item is set.
            this.rootLayout.setTag(item);

            this.multiImageIcon.setVisibility(multiImageIconAndroidVisibilityVISIBLEMultiImageIconAndroidVisibilityGONE);
            this.articleIcon.setVisibility(articleIconAndroidVisibilityVISIBLEArticleIconAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Updated for any of bits 0x1, 0x2 or 0x10, since the icon depends on both the item
            // and its original model.
            this.videoIcon.setVisibility(ItemOriginalEssayModelMediaTypeIsVideoVideoIconAndroidVisibilityVISIBLEItemOriginalEssayModelMediaTypeIsVideoVideoIconAndroidVisibilityGONE);
        }
    }

    @NonNull
    public static AdapterTopicClassifyEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterTopicClassifyEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, so the layout can be attached to the given parent.
        return (AdapterTopicClassifyEssayBinding)DataBindingUtil.<AdapterTopicClassifyEssayBinding>inflate(inflater, R.layout.adapter_topic_classify_essay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterTopicClassifyEssayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterTopicClassifyEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the resulting view.
        return bind(inflater.inflate(R.layout.adapter_topic_classify_essay, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterTopicClassifyEssayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterTopicClassifyEssayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker is accepted; any other tag, null
        // included, throws with that tag in the message.
        if (!"layout/adapter_topic_classify_essay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterTopicClassifyEssayBinding(bindingComponent, view);
    }
}
