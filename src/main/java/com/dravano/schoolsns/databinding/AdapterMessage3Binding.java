/*
 * Binds one row of a message list whose root is a SwipeMenuLayout holding one TextView. The row
 * has three variables: a MessageDetailModel item, an int index and a MessageFrameFragmentV2. Each
 * setter stores its value, sets one dirty bit, notifies and requests a rebind, and the item is
 * observed in slot 0 so its own changes set the same bit. executeBindings only attaches the click
 * listener on the first pass. A click on the TextView hands the view and the current item and
 * index to the fragment's toDeleteMessageClick.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.fragments.MessageFrameFragmentV2;
import com.dravano.schoolsns.model.MessageDetailModel;

/**
 * Acts as the Listener of the one OnClickListener created in the constructor, so TextView clicks
 * land in _internalCallbackOnClick.
 */
public class AdapterMessage3Binding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private MessageDetailModel mItem;
    @Nullable
    private MessageFrameFragmentV2 mFragment;
    @Nullable
    private int mIndex;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    /**
     * Overwritten with 0x8 by invalidateAll in the constructor; bits 0x1, 0x2 and 0x4 follow the
     * item, the index and the fragment.
     */
    private long mDirtyFlags = -1L;

    public AdapterMessage3Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Maps two tagged views: index 0 is the swipe layout root and index 1 is the TextView that
        // gets the click listener.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback165 = new OnClickListener(this, 1);
        // Sets the initial-bind bit, so the first executeBindings attaches the listener.
        invalidateAll();
    }

    private boolean onChangeItem(MessageDetailModel Item, int fieldId) {
        // field id 0 means any property of the item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is the only registered observable, so only local field id 0 can report a
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MessageDetailModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit forces the listener to be attached; the variable bits gate no
                // view update in this class.
                mDirtyFlags = 0x8L;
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
        if (60 == variableId) {
            setItem((MessageDetailModel) variable);
        }
        else if (53 == variableId) {
            // The value is cast to Integer and unboxed for setIndex, so null throws
            // NullPointerException and any other type throws ClassCastException.
            setIndex((Integer) variable);
        }
        else if (37 == variableId) {
            setFragment((MessageFrameFragmentV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MessageDetailModel Item) {
        // Observing the new item in slot 0 also stops watching the previous one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public MessageDetailModel getItem() {
        return mItem;
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // The index is not observed; changing it only sets 0x2, and the next click picks up
            // the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setFragment(@Nullable MessageFrameFragmentV2 Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public MessageFrameFragmentV2 getFragment() {
        return mFragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock keeps the bits of a setter that runs
            // meanwhile for the next pass.
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.MessageDetailModel item = mItem;
        int index = mIndex;
        com.dravano.schoolsns.fragments.MessageFrameFragmentV2 fragment = mFragment;

        // Only the initial-bind bit 0x8 leads to a view change: the TextView gets its click
        // listener once, and no item, index or fragment change updates a view.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback165);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravano.schoolsns.model.MessageDetailModel item = mItem;
        com.dravano.schoolsns.fragments.MessageFrameFragmentV2 fragment = mFragment;
        int index = mIndex;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // With no fragment set the click does nothing; the item may still be null, and the index
        // is 0 if setIndex was never called.
        if (fragmentJavaLangObjectNull) {


            // Passes the clicked view along with the item and its index.
            fragment.toDeleteMessageClick(callbackArg_0, item, index);
        }
    }
    @NonNull
    public static AdapterMessage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMessage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterMessage3Binding>inflate(inflater, com.dravano.schoolsns.R.layout.adapter_message3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMessage3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMessage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.adapter_message3, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMessage3Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMessage3Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the layout tag of adapter_message3, with a
        // RuntimeException that shows the actual tag.
        if (!"layout/adapter_message3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMessage3Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
