/*
 * Binds one row of a selectable list popup: a LinearLayout container and a TextView are filled
 * from an AreaInfoModel item, and taps on the container are passed to a SelectItemPW along with
 * that item and its index. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The item is observed, so its change notices also mark it dirty. The static
 * inflate and bind factories build the binding from the adapter_popwindow_select_list layout.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravano.schoolsns.R;

/**
 * Implements the library's click-callback listener interface, so clickCallback routes container
 * taps into _internalCallbackOnClick.
 */
public class AdapterPopwindowSelectListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView nameView;
    // variables
    @Nullable
    private int mIndex;
    @Nullable
    private com.dravano.schoolsns.model.AreaInfoModel mItem;
    @Nullable
    private com.dravano.schoolsns.alertwindow.SelectItemPW mPw;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    // item text and background colors
    private static final int COLOR_CHOOSED = R.color.color_area_text_choosed;
    /**
     * These four constants are color resource ids, resolved against each view in executeBindings;
     * the CHOOSED pair applies when item.isPlace() is true, the NORMAL pair otherwise.
     */
    private static final int COLOR_NORMAL = R.color.color_area_text_normal;
    private static final int COLOR_BG_CHOOSED = R.color.tab_select_text;
    private static final int COLOR_BG_NORMAL = R.color.color_area_bg;
    /**
     * Bit set of pending changes, as listed in the flag mapping at the end: 0x1 item, 0x2 index,
     * 0x4 pw, 0x8 full rebind. The methods here read and write it under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public AdapterPopwindowSelectListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed fields; setItem and onFieldChange use slot 0 for the
        // item.
        super(bindingComponent, root, 1);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so the first executeBindings applies the text, the colors and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x8, yet executeBindings still refreshes the item views because it
            // tests the mask 0x9, which includes 0x8.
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
        // Variable ids are matched against fixed values; an unmatched id returns false and changes
        // no field. A null passed for the index id fails on unboxing into setIndex(int).
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.AreaInfoModel) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else if (92 == variableId) {
            setPw((com.dravano.schoolsns.alertwindow.SelectItemPW) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.AreaInfoModel Item) {
        // Moves the observation in slot 0 to the new item, so its change notices reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding before scheduling the rebind of its own views.
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.AreaInfoModel getItem() {
        return mItem;
    }
    /**
     * The index is read only by the click handler, so an index-only change (dirty 0x2) matches
     * neither 0x9 nor 0x8 in executeBindings and touches no view.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    /**
     * The pw is not observed and is read only at tap time; its bit 0x4 likewise changes no view.
     */
    public void setPw(@Nullable com.dravano.schoolsns.alertwindow.SelectItemPW Pw) {
        this.mPw = Pw;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.alertwindow.SelectItemPW getPw() {
        return mPw;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dravano.schoolsns.model.AreaInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dravano.schoolsns.model.AreaInfoModel Item, int fieldId) {
        // Only field id 0 marks the item dirty; notices for any other field id return false, so
        // the row is not rebound for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one step, so a setter called during the bind sets
        // fresh bits and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals, so the rest of the pass works on one snapshot.
        com.dravano.schoolsns.model.AreaInfoModel item = mItem;
        int index = mIndex;
        com.dravano.schoolsns.alertwindow.SelectItemPW pw = mPw;
        // Mask 0x9 covers item changes and full rebinds. Example: after only setItem, dirty is
        // 0x1, and 0x1 & 0x9 = 0x1, so text, text color and background are refreshed, while the
        // click listener, tested with 0x8, is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {

                        boolean itemIsPlace = false;
                        java.lang.String itemName = null;
                        // A null item leaves the name null and isPlace false, so the row gets the
                        // NORMAL text and background colors with a null name.
                        if (item != null) {
                            // read item.isPlace
                            itemIsPlace = item.isPlace();
                            // read item.name
                            itemName = item.getName();
                        }

                        boolean isPlace = false;
                        isPlace = itemIsPlace;

                    if((dirtyFlags & 0x9L) != 0) {
                            if(isPlace) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                    }


                        int nameeColorInt = 0;
                        int nameeColorInt2 = 0;
                        android.graphics.drawable.Drawable containerDrawable = null;
                        // item.isPlace ? color_area_text_choosed : color_area_text_normal
                        nameeColorInt = isPlace ? getColorFromResource(this.nameView, COLOR_CHOOSED) : getColorFromResource(this.nameView, COLOR_NORMAL);
                        // item.isPlace ? tab_select_text : color_area_bg
                        nameeColorInt2 = isPlace ? getColorFromResource(this.container, COLOR_BG_CHOOSED) : getColorFromResource(this.container, COLOR_BG_NORMAL);
                            // The background color is wrapped as a drawable because setBackground
                            // takes a Drawable.
                            containerDrawable = android.databinding.adapters.Converters.convertColorToDrawable(nameeColorInt2);

                if ((dirtyFlags & 0x9L) != 0) {
                        // container.background
                        android.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerDrawable);
                        // nameView.text
                        android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
                        // nameView.textColor
                        this.nameView.setTextColor(nameeColorInt);
                }
        }
        // The click listener is attached only on a full rebind, which the constructor's
        // invalidateAll requests. It reads pw, item and index at tap time, so it needs no
        // rebinding when they change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pw != null
        boolean pwJavaLangObjectNull = false;
        // pw
        com.dravano.schoolsns.alertwindow.SelectItemPW pw = mPw;
        // item
        com.dravano.schoolsns.model.AreaInfoModel item = mItem;
        // index
        int index = mIndex;



        // Taps are ignored while no pw is set. The item and index are read at the moment of the
        // tap, so they match the latest setter calls even if executeBindings has not run since.
        pwJavaLangObjectNull = (pw) != (null);
        if (pwJavaLangObjectNull) {




            pw.itemClick(callbackArg_0, item, index);
        }
    }
    @NonNull
    public static com.dravano.schoolsns.databinding.AdapterPopwindowSelectListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dravano.schoolsns.databinding.AdapterPopwindowSelectListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterPopwindowSelectListBinding>inflate(inflater, R.layout.adapter_popwindow_select_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.dravano.schoolsns.databinding.AdapterPopwindowSelectListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dravano.schoolsns.databinding.AdapterPopwindowSelectListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.adapter_popwindow_select_list, null, false), bindingComponent);
    }
    @NonNull
    public static com.dravano.schoolsns.databinding.AdapterPopwindowSelectListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dravano.schoolsns.databinding.AdapterPopwindowSelectListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from another layout, or one with no
        // tag, fails with a RuntimeException that names the tag it found.
        if (!"layout/adapter_popwindow_select_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dravano.schoolsns.databinding.AdapterPopwindowSelectListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): pw
        flag 3 (0x8L): null
    flag mapping end*/
}
