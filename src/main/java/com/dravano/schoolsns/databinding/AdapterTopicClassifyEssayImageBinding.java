/*
 * Binds one list row of the adapter_topic_classify_essay_image layout to an essay item model and
 * an integer position. Setters and change callbacks OR bits into one shared dirty-flag word while
 * holding the object's lock, then ask for a rebind. executeBindings takes and clears that word in
 * one step, recomputes only the values whose source bits are set, and pushes them onto the views.
 * The item, its recommended topic and its original essay model are observed under local ids 0, 1
 * and 2, so a change inside any of them marks 0x1, 0x2 or 0x4. Instances come from the static
 * inflate and bind methods.
 */
package com.dravano.schoolsns.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravano.schoolsns.R;

public class AdapterTopicClassifyEssayImageBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the essay image is looked up by id, and it lands in slot 7 of the bindings array;
        // mapBindings fills slots 0 to 6 from the layout's bound views.
        sViewsWithIds.put(R.id.id_essay_image, 7);
    }
    @NonNull
    public final android.widget.ImageView idEssayImage;
    @NonNull
    public final android.widget.LinearLayout idTagView;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @Nullable
    private int mIndex;
    @Nullable
    private com.dravano.schoolsns.model.CircleEssayItemModel mItem;

    public AdapterTopicClassifyEssayImageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is how many observable sources this binding can register, matching local ids 0 to
        // 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // 8 is the size of the bindings array, slots 0 to 7, so every index read below must stay
        // under 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.idEssayImage = (android.widget.ImageView) bindings[7];
        this.idTagView = (android.widget.LinearLayout) bindings[1];
        // Each bound view's tag is cleared after lookup, because executeBindings later stores the
        // topic, the item and the index through these views' tags.
        this.idTagView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a fresh instance fills every view even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x10 is left as the only bit. 0x10 is part of
                // every mask that executeBindings tests (0x17, 0x11, 0x13, 0x15, 0x18), so the
                // next pass recomputes and applies all values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded that executeBindings has not
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 and 53 are the generated binding ids of "item" and "index"
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.CircleEssayItemModel) variable);
        }
        else if (53 == variableId) {
            // The Integer is unboxed into setIndex's int parameter, so a null value here throws
            // NullPointerException.
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.CircleEssayItemModel Item) {
        // Moves observation under local id 0 to the new item before storing it, so later changes
        // inside that item reach onChangeItem through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that "item" changed, and requestRebind schedules
        // executeBindings to apply bit 0x1.
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleEssayItemModel getItem() {
        return mItem;
    }

    public void setIndex(int Index) {
        // The index is a plain int with no registration, so only this setter can mark 0x8, and
        // that bit only drives the root view's tag update.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is the item, 1 its recommendTopic and 2
        // its originalEssayModel. Returning true means a bit was marked and a rebind is needed; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dravano.schoolsns.model.CircleEssayItemModel) object, fieldId);
            case 1 :
                return onChangeItemRecommendTopic((com.dravano.schoolsns.model.custom.TopicModel) object, fieldId);
            case 2 :
                return onChangeItemOriginalEssayModel((com.dravano.schoolsns.model.CircleEssayDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dravano.schoolsns.model.CircleEssayItemModel Item, int fieldId) {
        // Only fieldId 0 marks the item dirty. Any other property id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRecommendTopic(com.dravano.schoolsns.model.custom.TopicModel ItemRecommendTopic, int fieldId) {
        // Uses the same rule as onChangeItem but marks 0x2, so only the topic-dependent views
        // refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOriginalEssayModel(com.dravano.schoolsns.model.CircleEssayDetailModel ItemOriginalEssayModel, int fieldId) {
        // Uses the same rule again, marking 0x4, so only mboundView4's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.CircleEssayItemModel Item = mItem;
        int recommendTopicVisibility = 0;
        java.lang.String name = null;
        int index = mIndex;
        java.lang.String itemRecommendTopicName = null;
        int recommendTopicHashVisibility = 0;
        int originalEssayModelMediaTypeImageViewViewGONEImageViewViewVISIBLE = 0;
        java.lang.String itemRecommendTopicName1 = null;
        com.dravano.schoolsns.model.custom.TopicModel ItemRecommendTopic = null;
        com.dravano.schoolsns.model.CircleEssayDetailModel ItemOriginalEssayModel = null;
        int itemViewGONEMboundView5ViewGONEMboundView6ViewVISIBLE = 0;
        int originalEssayModelMediaTypeImageViewAVPlayerLayoutViewGONE = 0;
        int itemContentType = 0;
        int originalEssayModelMediaTypeInt = 0;

        // 0x17 covers the item, topic, original-essay and invalidate-all bits. An index-only
        // change (0x8) skips every model read and reaches only the root-tag step.
        if ((dirtyFlags & 0x17L) != 0) {
        // 0x11 means the item itself changed or all values were invalidated, which are the only
        // events that can change contentType.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null item leaves itemContentType at 0, and both enum comparisons below are
                // made against that 0.
                if (Item != null) {
                    // read Item.contentType
                    itemContentType = Item.getContentType();
                }


                // read com.dravano.schoolsns.enums.CircleContentTypeEnum.CONTENT_MULTI_IMAGE.getCode()
                boolean itemContentTypeCONTENT_MULTI_IMAGEGetCode = (com.dravano.schoolsns.enums.CircleContentTypeEnum.CONTENT_MULTI_IMAGE.getCode()) == (itemContentType);
                // read com.dravano.schoolsns.enums.CircleContentTypeEnum.CONTENT_ARTICLE.getCode()
                boolean itemContentTypeCONTENT_ARTICLEGetCode = (com.dravano.schoolsns.enums.CircleContentTypeEnum.CONTENT_ARTICLE.getCode()) == (itemContentType);
            // mboundView5 ends up VISIBLE only when contentType equals the multi-image code, and
            // mboundView6 only when it equals the article code; otherwise each is GONE.
            if((dirtyFlags & 0x11L) != 0) {
                if(itemContentTypeCONTENT_MULTI_IMAGEGetCode) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemContentTypeCONTENT_ARTICLEGetCode) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read itemContentTypeCONTENT_MULTI_IMAGEGetCode ? View.VISIBLE : View.GONE
                itemViewGONEMboundView5ViewGONEMboundView6ViewVISIBLE = ((itemContentTypeCONTENT_MULTI_IMAGEGetCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemContentTypeCONTENT_ARTICLEGetCode ? View.VISIBLE : View.GONE
                originalEssayModelMediaTypeImageViewAVPlayerLayoutViewGONE = ((itemContentTypeCONTENT_ARTICLEGetCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x13 means the item, its topic or invalidate-all, since a new item can also bring a
        // different topic.
        if ((dirtyFlags & 0x13L) != 0) {



                if (Item != null) {
                    // read Item.recommendTopic
                    ItemRecommendTopic = Item.recommendTopic;
                }
            // Observation under local id 1 is moved to the current topic on every pass, so
            // replacing the item also replaces the observed topic, or clears it when the topic is
            // null.
            updateRegistration(1, ItemRecommendTopic);


                // For a topic named "Math", name becomes "#Math>". With no topic it becomes
                // "#null>" through string concatenation, but idTagView is then hidden.
                if (ItemRecommendTopic != null) {
                    // read Item.recommendTopic.topicName
                    itemRecommendTopicName1 = ItemRecommendTopic.getTopicName();
                }


                // read Item.recommendTopic == null
                boolean itemRecommendTopicIsNull = (ItemRecommendTopic) == (null);
            // 8 is View.GONE and 0 is View.VISIBLE. idTagView shows only when a topic exists and
            // mboundView3 shows only when it doesn't, so exactly one of the two is visible.
            if((dirtyFlags & 0x13L) != 0) {
                if(itemRecommendTopicIsNull) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (Item.recommendTopic == null) ? 8 :0
                recommendTopicVisibility = ((itemRecommendTopicIsNull) ? (8) : (0));
                // read ("#")+(Item.recommendTopic.topicName)
                itemRecommendTopicName = ("#") + (itemRecommendTopicName1);
                // read (Item.recommendTopic == null) ? 0 :8
                recommendTopicHashVisibility = ((itemRecommendTopicIsNull) ? (0) : (8));
                // read (itemRecommendTopicName)+(">")
                name = (itemRecommendTopicName) + (">");
        }
        // 0x15 means the item, its originalEssayModel or invalidate-all.
        if ((dirtyFlags & 0x15L) != 0) {



                if (Item != null) {
                    // read Item.originalEssayModel
                    ItemOriginalEssayModel = Item.getOriginalEssayModel();
                }
            // Observation under local id 2 follows the current original essay model in the same
            // way local id 1 follows the topic.
            updateRegistration(2, ItemOriginalEssayModel);


                // A null original essay model leaves the media type at 0, and that 0 is still
                // passed to isVideo.
                if (ItemOriginalEssayModel != null) {
                    // read Item.originalEssayModel.mediaType
                    originalEssayModelMediaTypeInt = ItemOriginalEssayModel.getMediaType();
                }


                // read com.dravano.schoolsns.enums.MediaTypeEnum.isVideo(originalEssayModelMediaTypeInt)
                boolean originalEssayModelMediaTypeBoolean = com.dravano.schoolsns.enums.MediaTypeEnum.isVideo(originalEssayModelMediaTypeInt);
            // mboundView4 is VISIBLE only when isVideo returns true for that media type, and GONE
            // otherwise.
            if((dirtyFlags & 0x15L) != 0) {
                if(originalEssayModelMediaTypeBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read originalEssayModelMediaTypeBoolean ? View.VISIBLE : View.GONE
                originalEssayModelMediaTypeImageViewViewGONEImageViewViewVISIBLE = ((originalEssayModelMediaTypeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        }
        // Applies the topic-derived values. idTagView's tag holds the topic object itself, or null
        // when there is none.
        if ((dirtyFlags & 0x13L) != 0) {

            this.idTagView.setVisibility(recommendTopicVisibility);
            this.idTagView.setTag(ItemRecommendTopic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
            this.mboundView3.setVisibility(recommendTopicHashVisibility);
        }
        // The root's tag is set to the item object whenever the item changes or all values are
        // invalidated.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setTag(Item);
            this.mboundView5.setVisibility(itemViewGONEMboundView5ViewGONEMboundView6ViewVISIBLE);
            this.mboundView6.setVisibility(originalEssayModelMediaTypeImageViewAVPlayerLayoutViewGONE);
        }
        // 0x18 means the index changed or all values were invalidated. The int index reaches the
        // root through ViewBindAdapter.bindViewTag.
        if ((dirtyFlags & 0x18L) != 0) {

            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.mboundView0, index);
        }
        // The original-essay visibility is applied on its own mask, so a topic-only change leaves
        // mboundView4 untouched.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView4.setVisibility(originalEssayModelMediaTypeImageViewViewGONEImageViewViewVISIBLE);
        }
    }

    @NonNull
    public static AdapterTopicClassifyEssayImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterTopicClassifyEssayImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the optional parent and returns this binding
        // for its root.
        return android.databinding.DataBindingUtil.<AdapterTopicClassifyEssayImageBinding>inflate(inflater, R.layout.adapter_topic_classify_essay_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterTopicClassifyEssayImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterTopicClassifyEssayImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root's layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.adapter_topic_classify_essay_image, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterTopicClassifyEssayImageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterTopicClassifyEssayImageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout. Any other tag, including null, throws
        // RuntimeException instead of binding views from a different layout.
        if (!"layout/adapter_topic_classify_essay_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterTopicClassifyEssayImageBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.recommendTopic
        flag 2 (0x4L): item.originalEssayModel
        flag 3 (0x8L): index
        flag 4 (0x10L): null (invalidate all)
        flag 5 (0x20L): item.contentType is not CONTENT_ARTICLE
        flag 6 (0x40L): item.contentType is CONTENT_ARTICLE
        flag 7 (0x80L): item.originalEssayModel.mediaType is not video
        flag 8 (0x100L): item.originalEssayModel.mediaType is video
        flag 9 (0x200L): item.contentType is not CONTENT_MULTI_IMAGE
        flag 10 (0x400L): item.contentType is CONTENT_MULTI_IMAGE
        flags 11, 13 (0x800L, 0x2000L): item.recommendTopic != null
        flags 12, 14 (0x1000L, 0x4000L): item.recommendTopic == null
    flag mapping end*/
}
