/*
 * Binds a header bar to a HeaderBarViewModel: the toolbar background, the title text and a bottom
 * line's visibility follow three observable fields of the model, and a click on the right-hand
 * TextView goes to the model's clickListener. setHeaderViewModel, or setVariable with id 47,
 * stores the model and requests a rebind. executeBindings then reads the three observables,
 * registers on them in slots 0 to 2 and writes only the views whose bits are dirty. When one
 * observable fires, onFieldChange sets just its bit, so the next pass updates just its view.
 * mDirtyFlags is changed only under the object's lock.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

/**
 * Header bar driven by HeaderBarViewModel: background colour, title and bottom line are bound;
 * id_header_root, id_header_toolbar, id_header_left_menu and id_right_root_ll are looked up by the view model.
 */
public class IncludeAddMemberHeaderBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the three views reached only by id to slots 4 to 6 of the mapBindings result; slots
        // 0 to 3 and 7 are found by their tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_header_root, 4);
        sViewsWithIds.put(R.id.id_header_left_menu, 5);
        sViewsWithIds.put(R.id.id_right_root_ll, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.Toolbar idHeaderToolbar;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    public final android.widget.LinearLayout idHeaderRoot;
    @NonNull
    public final android.support.v7.widget.ActionMenuView idHeaderLeftMenu;
    @NonNull
    public final android.widget.LinearLayout idRightRootLl;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRightCallback;
    // variables
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;

    public IncludeAddMemberHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves local observable slots 0 to 2, matching the updateRegistration calls and
        // the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.idHeaderToolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.idHeaderToolbar.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.idHeaderRoot = (android.widget.LinearLayout) bindings[4];
        this.idHeaderLeftMenu = (android.support.v7.widget.ActionMenuView) bindings[5];
        this.idRightRootLl = (android.widget.LinearLayout) bindings[6];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mRightCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The listener built just above, with source id 1, forwards clicks to
        // _internalCallbackOnClick; the first pass after invalidateAll attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit and appears in every mask executeBindings
                // tests, so the first pass reads all three observables and attaches the click
                // listener.
                mDirtyFlags = 0x10L;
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
        if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model; it is in the masks 0x19, 0x1a and 0x1c but not in
            // 0x10, so all three observables are re-read and re-registered while the click
            // listener stays as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.headerViewModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration slot to its observable's handler; a slot with no case
        // returns false and dirties nothing.
        switch (localFieldId) {
            case 0 :
                return onHeaderViewModelObsHeaderColorInt((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onHeaderViewModelObsTitleString((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onHeaderViewModelObsVisibleBottomLine((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderViewModelObsHeaderColorInt(android.databinding.ObservableInt HeaderViewModelObsHeaderColorInt, int fieldId) {
        // Only a change reported with BR._all dirties the colour: bit 0x1 is set and true tells
        // the caller a rebind is needed, while any other field id returns false.
        if (fieldId == com.dravano.schoolsns.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderViewModelObsTitleString(android.databinding.ObservableField<java.lang.CharSequence> HeaderViewModelObsTitleString, int fieldId) {
        // The title follows the same rule: BR._all sets bit 0x2 and returns true.
        if (fieldId == com.dravano.schoolsns.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderViewModelObsVisibleBottomLine(android.databinding.ObservableBoolean HeaderViewModelObsVisibleBottomLine, int fieldId) {
        // The bottom line follows the same rule: BR._all sets bit 0x4 and returns true.
        if (fieldId == com.dravano.schoolsns.BR._all) {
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
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a bit set by
            // onFieldChange or the setter during this pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        android.databinding.ObservableInt headerViewModelObsHeaderColorInt = null;
        android.databinding.ObservableField<java.lang.CharSequence> headerViewModelObsTitleString = null;
        android.databinding.ObservableBoolean headerViewModelObsVisibleBottomLine = null;
        // 0x19 is 0x10 | 0x8 | 0x1, covering a full refresh, a new view model or a colour change.
        // For example, after setHeaderViewModel the flags are 0x8, and 0x8 & 0x19 is non-zero, so
        // this block runs.
        if ((dirtyFlags & 0x19L) != 0) {
            if (headerViewModel != null) {
                // read headerViewModel.obsHeaderColorInt
                headerViewModelObsHeaderColorInt = headerViewModel.obsHeaderColorInt;
            }
            // Moves slot 0's listener to the current observable; with no view model the value is
            // null, so slot 0 is left with nothing registered.
            updateRegistration(0, headerViewModelObsHeaderColorInt);
        }
        // 0x1a is 0x10 | 0x8 | 0x2, covering a full refresh, a new view model or a title change.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (headerViewModel != null) {
                // read headerViewModel.obsTitleString
                headerViewModelObsTitleString = headerViewModel.obsTitleString;
            }
            updateRegistration(1, headerViewModelObsTitleString);
        }
        // 0x1c is 0x10 | 0x8 | 0x4, covering a full refresh, a new view model or a bottom-line
        // change.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (headerViewModel != null) {
                // read headerViewModel.obsVisibleBottomLine
                headerViewModelObsVisibleBottomLine = headerViewModel.obsVisibleBottomLine;
            }
            updateRegistration(2, headerViewModelObsVisibleBottomLine);
        }
        // The write steps repeat the read masks, so a title change alone (flags 0x2) updates only
        // the title TextView.
        if ((dirtyFlags & 0x19L) != 0) {
            // Without an observable the colour is 0, which as an ARGB int is fully transparent.
            this.idHeaderToolbar.setBackgroundColor(headerViewModelObsHeaderColorInt != null ? headerViewModelObsHeaderColorInt.get() : 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, headerViewModelObsTitleString != null ? headerViewModelObsTitleString.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The line is VISIBLE only when the observable exists and holds true; otherwise it is
            // GONE and takes no space.
            this.mboundView3.setVisibility((headerViewModelObsVisibleBottomLine != null && headerViewModelObsVisibleBottomLine.get()) ? View.VISIBLE : View.GONE);
        }
        // The listener is attached only on a full refresh: the callback reads mHeaderViewModel at
        // click time, so a later view model needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView7.setOnClickListener(mRightCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // headerViewModel.clickListener.onRightClick(callbackArg_0)
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        // The view model and its clickListener are read when the click happens, and if either is
        // null the click does nothing. sourceId is not checked because 1 is the only source.
        if (headerViewModel != null && headerViewModel.clickListener != null) {
            headerViewModel.clickListener.onRightClick(callbackArg_0);
        }
    }

    @NonNull
    public static IncludeAddMemberHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeAddMemberHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeAddMemberHeaderBinding>inflate(inflater, R.layout.include_add_member_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeAddMemberHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeAddMemberHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_add_member_header, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeAddMemberHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeAddMemberHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not tagged for this layout fails here, before the constructor casts the mapped
        // views.
        if (!"layout/include_add_member_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeAddMemberHeaderBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerViewModelObsHeaderColorInt
        flag 1 (0x2L): headerViewModelObsTitleString
        flag 2 (0x4L): headerViewModelObsVisibleBottomLine
        flag 3 (0x8L): headerViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
