/*
 * Binds one row that shows a block name next to an icon, and sends a tap on that icon to the host
 * activity as a delete request for the row's index. Each setter stores its value, sets a dirty bit
 * and asks for a rebind. executeBindings later reads and clears those bits under a lock and
 * updates only the views they cover. The text and the icon's visibility follow the item. The click
 * listener is attached once, on a full refresh, and reads the current index and activity only when
 * the icon is tapped.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.ReleasePostActivity;
import com.dravano.schoolsns.utils.StringUtils;

public class AdapterChooseBlockItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views held only by id: mapBindings finds all three views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView idTvBlockName;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    // variables
    @Nullable
    private String mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private ReleasePostActivity mActivity;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback134;

    public AdapterChooseBlockItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root RelativeLayout, 1 the name text and 2 the icon. Each tag is
        // cleared right after the view is taken, so that later lookups do not match it again.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idTvBlockName = (TextView) bindings[1];
        this.idTvBlockName.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new OnClickListener(this, 1);
        // Setting the full-refresh bit here makes the first executeBindings set the text and
        // visibility and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x8, the full-refresh bit. The 0x9 mask includes
                // that bit, so the text and visibility are recomputed as well as the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with setters that may run on other threads.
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
        // Dispatches on the variable id: 60 is the item, 53 the index, 3 the activity. A value of
        // the wrong type throws ClassCastException. A null passed for id 53 throws
        // NullPointerException when the Integer is unboxed to int.
        if (60 == variableId) {
            setItem((String) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else if (3 == variableId) {
            setActivity((ReleasePostActivity) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the only setter bit that executeBindings checks, so changing the item is
            // what refreshes the text and the icon's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public String getItem() {
        return mItem;
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // No view reads the index during binding; the click handler reads the latest mIndex
            // when the tap happens, so setting it here is enough.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setActivity(@Nullable ReleasePostActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // As with the index, the activity is only read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ReleasePostActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // this pass marks fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        int index = mIndex;
        ReleasePostActivity activity = mActivity;
        int viewVISIBLEViewGONE = 0;
        boolean itemIsEmpty = false;

        // 0x9 combines the item bit (0x1) with the full-refresh bit (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            // read StringUtils.isEmpty(item)
            itemIsEmpty = StringUtils.isEmpty(item);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read StringUtils.isEmpty(item) ? View.GONE : View.VISIBLE
            viewVISIBLEViewGONE = ((itemIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // For example, an item that StringUtils.isEmpty reports as empty hides the icon (GONE) and
        // sets that value as the text; a name such as "Math" shows "Math" with the icon VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.idTvBlockName, item);
            this.mboundView2.setVisibility(viewVISIBLEViewGONE);
        }
        // The listener never changes, so it is attached only on a full refresh, not on every item
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback134);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // activity
        ReleasePostActivity activity = mActivity;
        // index
        int index = mIndex;
        // activity.onBlockDeleteClick(index)
        boolean androidxDatabindingViewDataBindingSafeUnboxActivity = false;


        // A tap that arrives before any activity is set does nothing instead of throwing.
        androidxDatabindingViewDataBindingSafeUnboxActivity = activity != null;
        if (androidxDatabindingViewDataBindingSafeUnboxActivity) {

            activity.onBlockDeleteClick(index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): StringUtils.isEmpty(item) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): StringUtils.isEmpty(item) ? View.GONE : View.VISIBLE
    flag mapping end*/
    @NonNull
    public static AdapterChooseBlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterChooseBlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterChooseBlockItemBinding)DataBindingUtil.<AdapterChooseBlockItemBinding>inflate(inflater, R.layout.adapter_choose_block_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterChooseBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterChooseBlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.adapter_choose_block_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterChooseBlockItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterChooseBlockItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag confirms that the view was inflated from this layout. Any other view, or one
        // with no tag, causes a RuntimeException that includes the tag it found.
        if (!"layout/adapter_choose_block_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterChooseBlockItemBinding(bindingComponent, view);
    }
}
