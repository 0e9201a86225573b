/*
 * Binds the navigation drawer header: the avatar and display name from a UserDetailModel, a
 * schools RecyclerView, and seven menu text views whose clicks are routed to a
 * DynamicFrameFragment. Each setter records its value, sets its own dirty bit and schedules
 * executeBindings. That pass redraws the avatar and name when the model bit or the full-invalidate
 * bit is set, and attaches the seven click listeners only on a full invalidation. Every click
 * reaches _internalCallbackOnClick with a source id from 1 to 7. The fragment is read at click
 * time, so replacing it takes effect without a rebind.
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
 * Head of the navigation drawer: the user's avatar and name and the school list (id_rcv_schools).
 */
public class MianNavHeaderLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the schools list is registered by id, at slot 3. The other views are taken from
        // their fixed slots in the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_rcv_schools, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Public so callers can set up the schools list. This binding puts no data into it.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView idRcvSchools;
    /** the drawer's entries, onMenuItemClick(0..6) */
    @NonNull
    private final android.widget.TextView[] menuItems = new android.widget.TextView[7];
    /**
     * One listener per menu entry. The listener at index i carries source id i + 1.
     */
    @NonNull
    private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[7];
    // variables
    @Nullable
    private com.dravano.schoolsns.model.UserDetailModel mUserModel;
    @Nullable
    private com.dravano.schoolsns.fragments.DynamicFrameFragment mFragment;

    public MianNavHeaderLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root, avatar, name and schools list at 0 to 3, plus the seven menu
        // entries at 4 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.idRcvSchools = (android.support.v7.widget.RecyclerView) bindings[3];
        // Both arrays were already created by field initializers, which run before this
        // constructor body, so the loop only fills them.
        for (int i = 0; i < menuItems.length; i++) {
            menuItems[i] = (android.widget.TextView) bindings[4 + i];
            menuItems[i].setTag(null);
            // For example, when i is 2, the view from slot 6 gets a listener with source id 3.
            mCallbacks[i] = new android.databinding.generated.callback.OnClickListener(this, i + 1);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. executeBindings tests 0x5 for the avatar and name and 0x4 for
                // the listeners, so a full invalidation redraws both groups.
                mDirtyFlags = 0x4L;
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
        // Id 127 goes to the user model and id 37 to the fragment. Any other id returns false and
        // leaves the binding unchanged.
        if (127 == variableId) {
            setUserModel((com.dravano.schoolsns.model.UserDetailModel) variable);
        }
        else if (37 == variableId) {
            setFragment((com.dravano.schoolsns.fragments.DynamicFrameFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserModel(@Nullable com.dravano.schoolsns.model.UserDetailModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            // Bit 0x1 satisfies the 0x5 test, so the next pass redraws the avatar and name but
            // does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.userModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.UserDetailModel getUserModel() {
        return mUserModel;
    }

    public void setFragment(@Nullable com.dravano.schoolsns.fragments.DynamicFrameFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 matches neither test in executeBindings. Clicks read mFragment when they
            // happen, so the new fragment is used without any redraw.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.DynamicFrameFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied to locals after the flags are cleared, and the whole pass works
        // from these copies.
        com.dravano.schoolsns.model.UserDetailModel userModel = mUserModel;
        com.dravano.schoolsns.fragments.DynamicFrameFragment fragment = mFragment;
        // The mask 0x5 combines the user model bit 0x1 with the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            // The thumbnail URL is read only when both the model and its picture are non-null;
            // otherwise a null URL is passed along with the common_default drawable.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView1, userModel != null && userModel.getPicture() != null ? userModel.getPicture().getThumbUrl() : null, getDrawableFromResource(this.mboundView1, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            // Shows the display name, or null text when there is no model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userModel != null ? userModel.getDisplayName() : null);
        }
        // Listeners are attached only on a full invalidation, such as the one the constructor
        // performs. Later model or fragment changes do not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            for (int i = 0; i < menuItems.length; i++) {
                menuItems[i].setOnClickListener(mCallbacks[i]);
            }
        }
    }

    /** Entry sourceId (1..7) of the drawer: fragment.onMenuItemClick(sourceId - 1) */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the current fragment on each click. If no fragment is set, the click is ignored.
        com.dravano.schoolsns.fragments.DynamicFrameFragment fragment = mFragment;
        if (fragment != null) {
            // Converts the source id back to a zero-based index. For example, source id 3 calls
            // onMenuItemClick(2).
            fragment.onMenuItemClick(sourceId - 1);
        }
    }

    @NonNull
    public static MianNavHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MianNavHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches to root when attachToRoot is true.
        return DataBindingUtil.<MianNavHeaderLayoutBinding>inflate(inflater, R.layout.mian_nav_header_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MianNavHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MianNavHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent view and validates the result through bind.
        return bind(inflater.inflate(R.layout.mian_nav_header_layout, null, false), bindingComponent);
    }
    @NonNull
    public static MianNavHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MianNavHeaderLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag layout/mian_nav_header_layout_0 throws a RuntimeException before
        // any binding is built.
        if (!"layout/mian_nav_header_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MianNavHeaderLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
