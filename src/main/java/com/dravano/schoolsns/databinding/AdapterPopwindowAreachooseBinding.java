/*
 * Binds an AreaInfoModel to a clickable row whose TextView shows the area name, coloured by
 * whether isPlace() is true, and forwards the click to an AreaChoosePW. Item, index and the
 * AreaChoosePW own dirty bits 0x1, 0x2 and 0x4, and 0x8 means a full refresh. executeBindings
 * redraws the text and colour for 0x1 or 0x8, and attaches the single click stub only for 0x8. The
 * click handler reads item, index and the AreaChoosePW from the fields at the moment of the click.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

/**
 * Area cell of the area picker popup: the area name, coloured when it is the chosen place; a click
 * calls AreaChoosePW.itemClick(view, item, index).
 */
public class AdapterPopwindowAreachooseBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.AreaInfoModel mItem;
    @Nullable
    private int mIndex;
    /**
     * Receiver of the row click, set through setPw. While it is null, the click is dropped.
     */
    @Nullable
    private com.dravano.schoolsns.alertwindow.AreaChoosePW mPw;
    /**
     * Click stub with source id 1, attached to the root LinearLayout on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Two views are mapped: the root row at index 0 and the name TextView at index 1. The stub is
     * created before invalidateAll so the first pass can attach it.
     */
    public AdapterPopwindowAreachooseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x8 is raised only here, and it is the bit that makes executeBindings attach the click
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Three ids are recognised, and any other returns false. The index branch unboxes an Integer
     * for setIndex.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.AreaInfoModel) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else if (92 == variableId) {
            setPw((com.dravano.schoolsns.alertwindow.AreaChoosePW) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x1, inside the 0x9 mask, so both the name and its colour are redone on the next
     * pass.
     */
    public void setItem(@Nullable com.dravano.schoolsns.model.AreaInfoModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.AreaInfoModel getItem() {
        return mItem;
    }

    /**
     * 0x2 is not tested in executeBindings. The index only travels to itemClick.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.index);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }

    /**
     * 0x4 lies outside both masks, so this only changes where later clicks are sent.
     */
    public void setPw(@Nullable com.dravano.schoolsns.alertwindow.AreaChoosePW Pw) {
        this.mPw = Pw;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.pw);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.alertwindow.AreaChoosePW getPw() {
        return mPw;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setItem(area) with isPlace() true leaves 0x1, and 0x1 & 0x9 is non-zero. The name
     * is then set and the colour becomes color_area_text_choosed. A null item gives null text and
     * color_area_text_normal, the same colour as an item whose isPlace() is false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.AreaInfoModel item = mItem;
        int index = mIndex;
        com.dravano.schoolsns.alertwindow.AreaChoosePW pw = mPw;
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getName() : null);
            this.mboundView1.setTextColor(item != null && item.isPlace() ? getColorFromResource(this.mboundView1, R.color.color_area_text_choosed) : getColorFromResource(this.mboundView1, R.color.color_area_text_normal));
        }
        // Runs only after invalidateAll, so the listener is attached on the first pass and again
        // after each full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Values are read at click time. Source 1 calls itemClick with the clicked view, the item
        // and the index, and any other source id falls through without action.
        com.dravano.schoolsns.model.AreaInfoModel item = mItem;
        int index = mIndex;
        com.dravano.schoolsns.alertwindow.AreaChoosePW pw = mPw;
        switch(sourceId) {
            case 1: {
                if ((pw) != (null)) {
                    pw.itemClick(callbackArg_0, item, index);
                }
                break;
            }
        }
    }

    @NonNull
    public static AdapterPopwindowAreachooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates adapter_popwindow_areachoose and attaches it to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static AdapterPopwindowAreachooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterPopwindowAreachooseBinding>inflate(inflater, R.layout.adapter_popwindow_areachoose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterPopwindowAreachooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and passes the view to bind, so the tag check applies here too.
     */
    @NonNull
    public static AdapterPopwindowAreachooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_popwindow_areachoose, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterPopwindowAreachooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged with the adapter_popwindow_areachoose marker is accepted. Any other tag,
     * including null, throws a RuntimeException that shows it.
     */
    @NonNull
    public static AdapterPopwindowAreachooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/adapter_popwindow_areachoose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterPopwindowAreachooseBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): pw
        flag 3 (0x8L): null
    flag mapping end*/
}
