/*
 * Binds one topic search result row: the topic's picture, its name, a label line and a view shown
 * only for custom topics, plus a click on the whole row. Setters and change callbacks from the
 * observed topic and its picture set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, reads only the model values the set bits call for, and pushes
 * them into the five views. A row click hands the current topic to the activity, which is read at
 * click time.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.SearchTopicActivity;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.custom.TopicModel;

public class AdapterSearchTopicItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private TopicModel mItem;
    @Nullable
    private SearchTopicActivity mActivity;
    /**
     * Single row click listener with source id 1; it calls back into _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Bit 0x1 means the topic changed, 0x2 its picture and 0x8 a full rebind; 0x10 to 0x80 only
     * record which branch the custom-topic test took during one pass.
     */
    private long mDirtyFlags = -1;
    public AdapterSearchTopicItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed slots: slot 0 for the topic and slot 1 for its picture,
        // matching the updateRegistration calls.
        super(bindingComponent, root, 2);
        // Collects the five bound views of the row layout by index 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tags so each view's tag is free for setTag(item) and the image loader.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to write every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment rather than OR, because 0x8 already covers everything the other
                // bits would select.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 60 and 3 are the layout's item and activity variables; any other id is reported back
        // as not set.
        if (60 == variableId) {
            setItem((TopicModel) variable);
        }
        else if (3 == variableId) {
            setActivity((SearchTopicActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TopicModel Item) {
        // Observes the new topic in slot 0, so its property changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public TopicModel getItem() {
        return mItem;
    }

    public void setActivity(@Nullable SearchTopicActivity Activity) {
        // Sets no dirty bit and asks for no rebind, because the activity is only read when the row
        // is clicked.
        this.mActivity = Activity;
    }
    @Nullable
    public SearchTopicActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TopicModel) object, fieldId);
            case 1 :
                return onChangeItemPicture((PhotoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TopicModel Item, int fieldId) {
        // Only field id 0 marks the topic dirty; other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPicture(PhotoModel ItemPicture, int fieldId) {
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
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change arriving during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTopicName = null;
        int itemQqianCount = 0;
        String ItemTopicTopic = null;
        boolean itemCreatTopic = false;
        TopicModel item = mItem;
        String stringValueOfItemTopicName = null;
        String stringValueOfItemQqianCountPiZhangZi188 = null;
        int ItemTopicTopicViewVISIBLEViewGONE = 0;
        PhotoModel itemPicture = null;
        String itemPictureSrcUrl = null;

        // 0xb covers a topic change, a picture change or a full rebind, which are the cases where
        // a model value needs reading.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.topicName
                    itemTopicName = item.getTopicName();
                    // read item.creatTopic
                    itemCreatTopic = item.isCreatTopic();
                }
                // Records the branch: a custom topic adds 0x20 and 0x80; any other topic adds 0x10
                // and 0x40, which later selects reading the count.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemCreatTopic) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // Concatenation turns a null name, or a null topic, into the text "null" rather
                // than an empty view.
                stringValueOfItemTopicName = "" + itemTopicName;


                // read itemCreatTopic ? View.VISIBLE : View.GONE
                ItemTopicTopicViewVISIBLEViewGONE = ((itemCreatTopic) ? (View.VISIBLE) : (View.GONE));
            }


                // Runs even when only the picture changed, so a replaced picture is re-read from
                // the current topic.
                if (item != null) {
                    // read item.picture
                    itemPicture = item.getPicture();
                }
                // Moves the slot 1 observation to the current picture, or drops it when the
                // picture is null.
                updateRegistration(1, itemPicture);


                if (itemPicture != null) {
                    // read item.picture.srcUrl
                    itemPictureSrcUrl = itemPicture.getSrcUrl();
                }
        }
        // The count is read only when the topic is not custom. For example, a topic with a count
        // of 12 gives "12" followed by the suffix string.
        if ((dirtyFlags & 0x10L) != 0) {



                if (item != null) {
                    // read item.qqianCount
                    itemQqianCount = item.getQqianCount();
                }


                stringValueOfItemQqianCountPiZhangZi188 = itemQqianCount + "篇帖子";
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Custom topics show the fixed label string; all others show the count text built
                // above.
                ItemTopicTopic = itemCreatTopic ? "自定义标签" : stringValueOfItemQqianCountPiZhangZi188;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                this.mboundView0.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfItemTopicName);
            TextViewBindingAdapter.setText(this.mboundView3, ItemTopicTopic);
                this.mboundView4.setTag(item);
            this.mboundView4.setVisibility(ItemTopicTopicViewVISIBLEViewGONE);
        }
        // With no picture or no URL, the loader gets a null URL together with the default topic
        // drawable.
        if ((dirtyFlags & 0xbL) != 0) {
            ImageBindAdapter.bindImageViewAll(this.mboundView1, itemPictureSrcUrl, getDrawableFromResource(mboundView1, R.drawable.ic_topic_default), null, null, false);
        }
        // The listener is attached only on a full rebind, which the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Passes whatever topic is bound when the click happens; nothing happens if no activity is
        // set.
        TopicModel item = mItem;
        SearchTopicActivity activity = mActivity;
        if ((activity) != (null)) {
            activity.toTopicPageClick(item);
        }
    }
    @NonNull
    public static AdapterSearchTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterSearchTopicItemBinding>inflate(inflater, R.layout.adapter_search_topic_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSearchTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_search_topic_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterSearchTopicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchTopicItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this row layout, so the binding is never built
        // over a different layout.
        if (!"layout/adapter_search_topic_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSearchTopicItemBinding(bindingComponent, view);
    }
}
