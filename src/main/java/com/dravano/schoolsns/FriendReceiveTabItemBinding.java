/*
 * Binds a tab item layout that has a title label and a count label to two values: a selected flag
 * and a receive count. Each setter stores its value, ORs its own bit into mDirtyFlags under the
 * lock, notifies the property change and requests a rebind. executeBindings then reads those bits
 * and recomputes only the views they affect. Selection drives the text colour of both labels, and
 * the count drives the "(n)" text and whether that label is shown. There are no observed fields,
 * so onFieldChange returns false every time.
 */
package com.dravano.schoolsns;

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
import android.widget.LinearLayout;
import android.widget.TextView;

public class FriendReceiveTabItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView countText;
    // variables
    @Nullable
    private boolean mIsSelect;
    @Nullable
    private int mReceiveCount;
    private long mDirtyFlags = -1;

    public FriendReceiveTabItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // With no id map, the three slots are filled from the views' binding tags in order: root,
        // title, then count. Each tag is cleared once the view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies inside both masks used by executeBindings (0x4 & 0x5 and 0x4 & 0x6 are
                // both nonzero), so a full invalidate refreshes the colours and the count label.
                mDirtyFlags = 0x4L;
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
        // A null value fails here, because the cast to Boolean or Integer is unboxed for the
        // primitive setter and throws NullPointerException.
        if (58 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (95 == variableId) {
            setReceiveCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the colour mask 0x5 tests.
     */
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public boolean getIsSelect() {
        return mIsSelect;
    }
    /**
     * Sets bit 0x2, which only the count mask 0x6 tests.
     */
    public void setReceiveCount(int ReceiveCount) {
        this.mReceiveCount = ReceiveCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public int getReceiveCount() {
        return mReceiveCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a setter that runs after this point set a
        // new bit and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countTextColor = 0;
        int titleTextColor = 0;
        java.lang.String countTextGetReceiveCountJavaLangStringFormat0String0 = null;
        int countTextVISIBLEGONE = 0;
        // The fields are read after the flags are cleared, so a value written mid-pass is bound
        // either now or on the next pass.
        boolean isSelect = mIsSelect;
        int receiveCount = mReceiveCount;

        // True when the selection bit 0x1 or the full-rebind bit 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if(isSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // selected tabs use the highlight text colour
            countTextColor = isSelect ? getColorFromResource(countText, R.color.tab_select_text) : getColorFromResource(countText, R.color.tab_un_select_text);
            titleTextColor = isSelect ? getColorFromResource(titleText, R.color.tab_select_text) : getColorFromResource(titleText, R.color.tab_un_select_text);
        }
        // True when the count bit 0x2 or the full-rebind bit 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {
            // Zero and negative counts both hide the label. For example, 3 gives the text "(3)"
            // with visibility 0 (VISIBLE), while 0 still sets the text "(0)" but uses 8 (GONE).
            boolean receiveCountPositive = receiveCount > 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (receiveCountPositive) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            // "(count)" label, hidden while the count is not positive
            countTextGetReceiveCountJavaLangStringFormat0String0 = "(" + receiveCount + ")";
            countTextVISIBLEGONE = receiveCountPositive ? 0 : 8;
        }
        // Views are written only after every value is computed, using the same masks. A count-only
        // change (0x2) therefore leaves both colours untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setTextColor(titleTextColor);
            this.countText.setTextColor(countTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countTextGetReceiveCountJavaLangStringFormat0String0);
            this.countText.setVisibility(countTextVISIBLEGONE);
        }
    }

    @NonNull
    public static FriendReceiveTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    public static FriendReceiveTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FriendReceiveTabItemBinding) DataBindingUtil.<FriendReceiveTabItemBinding>inflate(inflater, R.layout.viewgroup_friend_receive_tablayout_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FriendReceiveTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FriendReceiveTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.viewgroup_friend_receive_tablayout_item, null, false), bindingComponent);
    }
    @NonNull
    public static FriendReceiveTabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FriendReceiveTabItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects roots from other layouts before the constructor casts their
        // children to TextView.
        if (!"layout/viewgroup_friend_receive_tablayout_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FriendReceiveTabItemBinding(bindingComponent, view);
    }
}
