/*
 * Binds one topic label, a TextView that shows "#" followed by the TopicModel's topic name. The
 * text turns text_color_dark when the row's index equals the selection held in the fragment's
 * observable mObsChooseTopicIndex, and color_99 otherwise. Setters and change callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits, clears
 * them, and recomputes the text and color only for the bits it sees. Because the selection is
 * watched in slot 1, changing it in the fragment recolors each bound row without resetting items.
 * A click sends the row's stored index to the fragment's onTopicClick.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

/**
 * Implements the Listener so that mCallback3 can route label clicks into _internalCallbackOnClick.
 */
public class AdapterVideoTopicItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView titleView;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.custom.TopicModel mItem;
    @Nullable
    private int mIndex;
    /**
     * Supplies both the selection the color depends on and the receiver of clicks.
     */
    @Nullable
    private com.dravano.schoolsns.fragments.DynamicNewsFragment mFragment;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;

    public AdapterVideoTopicItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for item and 1 for fragment.mObsChooseTopicIndex.
        super(bindingComponent, root, 2);
        // There is only one tagged view: the TextView is itself the root, at binding index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.titleView = (android.widget.TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x10 is part of all three masks (0x10, 0x11 and 0x1e), so this redoes the listener, text and
     * color.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Same dispatch as a plain setter lookup: ids 60, 53 and 37 map to item, index and fragment,
     * and any other id returns false. A wrong type throws ClassCastException, and a null index
     * throws when unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.custom.TopicModel) variable);
        }
        else if (53 == variableId) {
            setIndex((int) variable);
        }
        else if (37 == variableId) {
            setFragment((com.dravano.schoolsns.fragments.DynamicNewsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the item in slot 0 first so that its changes reach onChangeItem, then marks bit
     * 0x1.
     */
    public void setItem(@Nullable com.dravano.schoolsns.model.custom.TopicModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.custom.TopicModel getItem() {
        return mItem;
    }
    /**
     * Bit 0x4 is in mask 0x1e, so moving a row to a new position rechecks its selection color
     * without touching the text.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    /**
     * Bit 0x8 is also in 0x1e, so a new fragment makes the next pass re-register slot 1 on that
     * fragment's observable and recolor the row.
     */
    public void setFragment(@Nullable com.dravano.schoolsns.fragments.DynamicNewsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.DynamicNewsFragment getFragment() {
        return mFragment;
    }

    /**
     * Slot 0 is the item and slot 1 the selection field. True means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dravano.schoolsns.model.custom.TopicModel) object, fieldId);
            case 1 :
                return onChangeFragmentMObsChooseTopicIndex((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dravano.schoolsns.model.custom.TopicModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 only for field id 0. Other ids return false.
     */
    private boolean onChangeFragmentMObsChooseTopicIndex(android.databinding.ObservableField<java.lang.Integer> FragmentMObsChooseTopicIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock so that changes arriving mid-pass are kept for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dravano.schoolsns.model.custom.TopicModel item = mItem;
        int index = mIndex;
        com.dravano.schoolsns.fragments.DynamicNewsFragment fragment = mFragment;

        java.lang.String itemTopicName = null;
        java.lang.String javaLangStringItemTopicName = null;
        android.databinding.ObservableField<java.lang.Integer> fragmentMObsChooseTopicIndex = null;
        java.lang.Integer fragmentMObsChooseTopicIndexGet = null;
        int chooseTopicIndex = 0;
        boolean stateSelected = false;
        int textColor = 0;

        // 0x11 means item or invalidate all. Java string concatenation turns a null item or name
        // into the text "null" after the "#".
        if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.topicName
                    itemTopicName = item.getTopicName();
                }


                // read ("#") + (item.topicName)
                javaLangStringItemTopicName = ("#") + (itemTopicName);
        }
        // 0x1e covers selection, index, fragment and invalidate all, which is every input of the
        // color.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (fragment != null) {
                    // read fragment.mObsChooseTopicIndex
                    fragmentMObsChooseTopicIndex = fragment.mObsChooseTopicIndex;
                }
                // Points slot 1 at the current fragment's observable, or at nothing when fragment
                // or its field is null, so a previously bound fragment's selection no longer
                // triggers updates.
                updateRegistration(1, fragmentMObsChooseTopicIndex);


                if (fragmentMObsChooseTopicIndex != null) {
                    // read fragment.mObsChooseTopicIndex.get()
                    fragmentMObsChooseTopicIndexGet = fragmentMObsChooseTopicIndex.get();
                }


                // read safeUnbox(fragment.mObsChooseTopicIndex.get())
                chooseTopicIndex = DynamicUtil.safeUnbox(fragmentMObsChooseTopicIndexGet);
        }

        // Example: selection 3 and index 3 give stateSelected true and the dark color, while
        // selection 3 and index 2 give color_99. Colors are resolved through the title view's
        // resources.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read (fragment.mObsChooseTopicIndex.get())==(index)
                stateSelected = (chooseTopicIndex) == (index);
            if((dirtyFlags & 0x1eL) != 0) {
                if(stateSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read (fragment.mObsChooseTopicIndex.get())==(index)?(@color/text_color_dark):(@color/color_99)
            textColor = ((stateSelected) ? (getColorFromResource(titleView, R.color.text_color_dark)) : (getColorFromResource(titleView, R.color.color_99)));
        }
        // mCallback3 never changes, so the listener is set only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleView.setOnClickListener(mCallback3);
        }
        // Text and color use separate masks, so a selection change leaves the text untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, javaLangStringItemTopicName);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.titleView.setTextColor(textColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.dravano.schoolsns.fragments.DynamicNewsFragment fragment = mFragment;
        // index
        int index = mIndex;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        // mIndex is read at click time, so the index sent is the one setIndex stored last, even if
        // the row has not been rebound yet.
        fragmentJavaLangObjectNull = (fragment) != (null);
        // With no fragment, the click is dropped.
        if (fragmentJavaLangObjectNull) {
            fragment.onTopicClick(index);
        }
    }

    @NonNull
    public static AdapterVideoTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterVideoTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterVideoTopicItemBinding>inflate(inflater, R.layout.adapter_video_topic_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterVideoTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterVideoTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.adapter_video_topic_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterVideoTopicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterVideoTopicItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws RuntimeException.
        if (!"layout/adapter_video_topic_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterVideoTopicItemBinding(bindingComponent, view);
    }

	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): fragment.mObsChooseTopicIndex
        flag 2 (0x4L): index
        flag 3 (0x8L): fragment
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): (fragment.mObsChooseTopicIndex.get())==(index) is false
        flag 6 (0x40L): (fragment.mObsChooseTopicIndex.get())==(index) is true
    flag mapping end*/
}
