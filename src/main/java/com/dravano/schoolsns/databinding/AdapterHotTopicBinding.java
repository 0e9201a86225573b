/*
 * Binds one hot-topic row by pushing a topic model and a position index into four views of the
 * adapter_hot_topic layout. Each setter stores its value, sets a dirty bit under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. The item is also observed, so a change it reports marks it dirty
 * again without a new setItem call. The static inflate and bind methods create the binding, and
 * every path ends in the constructor through DataBindingUtil or the tag-checked bind.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.custom.TopicModel;

public class AdapterHotTopicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Views are taken from the bindings array by position. 0 is the root LinearLayout, 1 and 2 are
     * the TextViews for the one-based number and the "#"-prefixed topic name, and 3 is the
     * ImageView for the type icon.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    @Nullable
    private int mIndex;
    @Nullable
    private TopicModel mItem;

    public AdapterHotTopicBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed up is the count of observed local fields; only the item is registered,
        // under local id 0.
        super(bindingComponent, root, 1);
        // mapBindings returns 4 slots, one per tagged view. Each tag is cleared right after so the
        // view no longer carries its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. Every test in executeBindings masks with 0x5 or 0x6, so
            // this bit alone refreshes both the item views and the index text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means a setter or item change has been recorded that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 60 goes to setItem and 53 goes to setIndex. Any other id returns false, so
        // the caller learns this layout has no such variable. The int cast unboxes, so a null
        // value for id 53 throws.
        if (60 == variableId) {
            setItem((TopicModel) variable);
        } else if (53 == variableId) {
            setIndex((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TopicModel Item) {
        // Registers the new item under local field 0 in place of the previous one, so changes it
        // reports later arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change first, and the rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Nullable
    public TopicModel getItem() {
        return mItem;
    }

    public void setIndex(int index) {
        this.mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public int getIndex() {
        return mIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the item, is the only registered observable; any other id returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeItem((TopicModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TopicModel Item, int fieldId) {
        // Only field id 0 marks the item dirty; a change reported under any other id is ignored
        // and returns false.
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
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass sets bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.custom.TopicModel item = mItem;
        java.lang.String javaLangStringMItemTopicNameLang = null;
        int index = mIndex;
        int indexPlusOne = 0;
        int itemType = 0;
        java.lang.String stringIndexLangJavaLangStringNull = null;
        boolean itemTypeEquals0 = false;
        com.dravano.schoolsns.model.custom.TopicModel itemItem = null;
        java.lang.String javaLangStringIndexLang = null;
        boolean itemTypeEquals1 = false;
        android.graphics.drawable.Drawable androidDrawableBIcTopicNew = null;
        android.graphics.drawable.Drawable androidDrawableBIcTopicHot = null;

        // 0x5 covers an item change (0x1) or a full refresh (0x4). With a null item the name stays
        // null and the type stays 0, so the text becomes "#null" and the hot icon is chosen.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.topicName
                javaLangStringMItemTopicNameLang = item.getTopicName();
                // read item.type
                itemType = item.getType();
            }
            // read ("#") + (item.topicName)
            stringIndexLangJavaLangStringNull = ("#") + (javaLangStringMItemTopicNameLang);


            // read item.type == 0
            itemTypeEquals0 = (itemType) == (0);
            // The type picks the icon branch: 0x40 for type 0 and 0x20 for any other type. These
            // bits exist only in the local copy.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemTypeEquals0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x6 covers setIndex (0x2) or a full refresh. The shown number is one-based, so index 0
        // gives "1" and index 4 gives "5".
        if ((dirtyFlags & 0x6L) != 0) {


            // read index + 1
            indexPlusOne = ((index) + (1));


            // read (index + 1) + ("")
            javaLangStringIndexLang = ((indexPlusOne) + (""));
        }
        // This block runs only for a non-zero type, so the second drawable is looked up only when
        // it will be used. Type 1 picks ic_topic_new; type 2 sets 0x8 and picks ic_topic_push.
        if ((dirtyFlags & 0x20L) != 0) {

            // read item.type == 1
            itemTypeEquals1 = (itemType) == (1);
            if ((dirtyFlags & 0x20L) != 0) {
                if (itemTypeEquals1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read item.type == 1 ? @drawable/ic_topic_new : @drawable/ic_topic_push
            androidDrawableBIcTopicNew = itemTypeEquals1 ? getDrawableFromResource(mboundView3, R.drawable.ic_topic_new) : getDrawableFromResource(mboundView3, R.drawable.ic_topic_push);
        }
        // Type 0 takes ic_topic_hot; any other type reuses the drawable resolved in the 0x20
        // block.
        if ((dirtyFlags & 0x5L) != 0) {

            // read item.type == 0 ? @drawable/ic_topic_hot : item.type == 1 ? @drawable/ic_topic_new : @drawable/ic_topic_push
            androidDrawableBIcTopicHot = itemTypeEquals0 ? getDrawableFromResource(mboundView3, R.drawable.ic_topic_hot) : androidDrawableBIcTopicNew;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // read item
            itemItem = item;

            // The root view's tag holds the item itself, so code handling the row view can read
            // the model back from it.
            this.mboundView0.setTag(itemItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringIndexLangJavaLangStringNull);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, androidDrawableBIcTopicHot);
        }
        // The index text is written apart from the item views, so changing only the index leaves
        // the name and icon untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringIndexLang);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static AdapterHotTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default DataBindingComponent is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterHotTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterHotTopicBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_hot_topic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterHotTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then passes through bind so the layout
        // tag is checked.
        return bind(inflater.inflate(R.layout.adapter_hot_topic, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterHotTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterHotTopicBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout must carry the tag "layout/adapter_hot_topic_0". Any other view
        // is refused with a RuntimeException before the constructor runs.
        if (!"layout/adapter_hot_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterHotTopicBinding(bindingComponent, view);
    }
}
