/*
 * Binds the user-setting screen, a root LinearLayout holding an included header and a
 * BaseRecyclerView, to one HeaderBarViewModel. Setting or changing the model sets dirty bit 0x1
 * and requests a rebind. executeBindings then hands the model to the included header binding and
 * runs that include's own pending bindings. The static inflate and bind methods end in the
 * constructor, which maps the three view slots and marks everything dirty.
 */
package com.dravano.schoolsns.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivityUserSettingBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root layout, 1 the included header and 2 the recycler view found
        // by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"include_header"},
                new int[]{1},
                new int[]{com.dravano.schoolsns.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_rcv_account, 2);
    }

    // views
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idRcvAccount;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding headerBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private HeaderBarViewModel mHeader;

    public ActivityUserSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed local field, slot 0, which holds the header model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idRcvAccount = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[2];
        this.headerBinding = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        // Attaches the include as a child binding so that executeBindingsOn can run it.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-refresh bit from the flag map below, and the 0x3 mask in
                // executeBindings contains it, so the header is sent again.
                mDirtyFlags = 0x2L;
        }
        // The include has its own flags and needs its own invalidation.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 46 is accepted, the same id setHeader passes to notifyPropertyChanged;
        // any other id returns false.
        boolean variableSet = true;
        if (46 == variableId) {
            setHeader((HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@Nullable HeaderBarViewModel Header) {
        // Observing the model in slot 0 lets onChangeHeader mark the binding dirty whenever the
        // model reports a change.
        updateRegistration(0, Header);
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public HeaderBarViewModel getHeader() {
        return mHeader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderBarViewModel Header, int fieldId) {
        // Only field id 0 counts; any other id leaves the flags alone and returns false.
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
        // The flags are taken and zeroed together under the lock, so a change during this pass
        // triggers a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderBarViewModel header = mHeader;
        // Mask 0x3 matches a replaced or changed model (0x1) or a full refresh (0x2). A null model
        // is passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.headerBinding.setHeaderViewModel(header);
        }
        // The include binds only after it has received the model.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
        flag mapping end*/
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUserSettingBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_user_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_user_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserSettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not match this layout, before the constructor casts
        // anything.
        if (!"layout/activity_user_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserSettingBinding(bindingComponent, view);
    }
}
