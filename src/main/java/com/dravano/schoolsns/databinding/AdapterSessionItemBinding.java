/*
 * Binds one chat session row to a SessionEntity: the receiver's avatar, name, last content,
 * formatted time and unread count go into five child views, and one click listener goes on the
 * root LinearLayout. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * views the bits select. A tap runs through mCallback1 to _internalCallbackOnClick, which reads
 * the fields at click time and hands the item to the activity if one is set, else to the fragment.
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
 * Chat session row: avatar, name, last message, time and the unread count; a tap opens the chat
 * (ConversationActivity or PersonalLetterFragment onItemClick).
 */
public class AdapterSessionItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are passed to mapBindings as null, so the binding array is built only from the
     * six views indexed 0 to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the avatar; mboundView2 to mboundView5 show, in order, the receiver name,
     * the last content, the formatted time and the unread count.
     */
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private com.dravano.schoolsns.db.SessionEntity mItem;
    /**
     * Tap host that takes precedence over mFragment. Its dirty bit 0x2 is tested by no mask in
     * executeBindings, so setting it redraws nothing; the click handler reads the new value on the
     * next tap.
     */
    @Nullable
    private com.dravano.schoolsns.activity.ConversationActivity mActivity;
    /**
     * Fallback tap host, used only while mActivity is null; its bit 0x4 also triggers no view
     * update.
     */
    @Nullable
    private com.dravano.schoolsns.fragments.PersonalLetterFragment mFragment;
    /**
     * A single listener object with source id 1, attached to the root row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AdapterSessionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an array of 6 views by index, with the root at 0; the casts below assume the
        // layout's view types at those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // pass, which fills every view and sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x8 & 0x9 and 0x8 & 0x8 are both non-zero, the
                // next pass redraws all views and re-attaches the listener, and bits dropped here
                // are not needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the activity or fragment bits that
            // executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes id 60 to setItem, 3 to setActivity and 37 to setFragment; a value of another type
        // throws ClassCastException in the cast. Any other id returns false and changes nothing.
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.db.SessionEntity) variable);
        }
        else if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.ConversationActivity) variable);
        }
        else if (37 == variableId) {
            setFragment((com.dravano.schoolsns.fragments.PersonalLetterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.db.SessionEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x9, so the next pass redraws the content views; it lies
            // outside 0x8, so the listener is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.db.SessionEntity getItem() {
        return mItem;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.ConversationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.ConversationActivity getActivity() {
        return mActivity;
    }

    public void setFragment(@Nullable com.dravano.schoolsns.fragments.PersonalLetterFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.PersonalLetterFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super registers no observed fields, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs after this
            // point sets its bit for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.db.SessionEntity item = mItem;
        com.dravano.schoolsns.activity.ConversationActivity activity = mActivity;
        com.dravano.schoolsns.fragments.PersonalLetterFragment fragment = mFragment;
        // Mask 0x9 combines the item bit 0x1 with the full-refresh bit 0x8. For example, after
        // only setItem the flags are 0x1, so this block runs and the listener block is skipped. A
        // null item gives null texts, a null avatar URL and a hidden count.
        if ((dirtyFlags & 0x9L) != 0) {
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView1, item != null ? item.getReceiverUrl() : null, getDrawableFromResource(this.mboundView1, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getReceiverName() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getContent() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.dravano.schoolsns.utils.StringUtils.getNewChatTime(item != null ? item.getTime() : null));
            // For example, a count of 3 shows "3" and is visible, while a count of 0 still writes
            // "0" but the view is GONE.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, item != null ? java.lang.String.valueOf(item.getUnReadCount()) : null);
            this.mboundView5.setVisibility((item != null && item.getUnReadCount() > 0) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only after invalidateAll (bit 0x8); the same listener object is set each time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so a value set after the last pass is used. If neither
        // host is set the tap does nothing, and a null item is passed on as null.
        com.dravano.schoolsns.db.SessionEntity item = mItem;
        com.dravano.schoolsns.activity.ConversationActivity activity = mActivity;
        com.dravano.schoolsns.fragments.PersonalLetterFragment fragment = mFragment;
        if ((activity) != (null)) {
            activity.onItemClick(item);
        } else if ((fragment) != (null)) {
            fragment.onItemClick(item);
        }
    }

    @NonNull
    public static AdapterSessionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSessionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, inflation goes through DataBindingUtil, which creates this binding
        // for the layout.
        return DataBindingUtil.<AdapterSessionItemBinding>inflate(inflater, R.layout.adapter_session_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSessionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then hands the view to bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.adapter_session_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterSessionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSessionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string exactly; any other or missing tag
        // throws RuntimeException with the tag in the message.
        if (!"layout/adapter_session_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSessionItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): activity
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
