/*
 * Binds a layout of a LinearLayout holding five TextViews to a PostWebViewActivity, so that
 * clicking a text view calls the activity's toShare with an index from 0 to 4. The constructor
 * captures the six views through mapBindings and builds five OnClickListener callbacks with the
 * source ids 1 to 5. It then calls invalidateAll, so the first executeBindings attaches those
 * callbacks. Each click comes back through _internalCallbackOnClick, which reads mActivity when
 * the click happens, so setActivity can be called before or after the listeners are attached.
 * Changes are recorded in mDirtyFlags under synchronized(this) before a rebind is requested.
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
 * Share row: WeChat, Moments, QQ, QZone and Weibo buttons, each calling toShare(position).
 */
public class IncludePostShareBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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
    private com.dravano.schoolsns.activity.PostWebViewActivity mActivity;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public IncludePostShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings is given a count of 6 and fills slots 0 to 5 with the root and the five text
        // views. Because sIncludes and sViewsWithIds are null, every view is found by its layout
        // tag rather than by id, and each tag is cleared below once the view is held in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is replaced by 0x2, the only
                // flag that executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag is set, including the 0x1 left by setActivity, even
            // though that flag changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the activity variable. Any other id returns false, telling the caller the
        // variable was not taken, and a value of the wrong type fails the cast with a
        // ClassCastException.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.PostWebViewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.PostWebViewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0x1 only records the change, because the click handler already reads mActivity
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.PostWebViewActivity getActivity() {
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
            // The flags are read and cleared in one locked step, so a setter running during the
            // bind leaves its flag set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.activity.PostWebViewActivity activity = mActivity;
        // Listeners are attached only on the initial bind or after invalidateAll (0x2). A later
        // setActivity (0x1) does not reattach them, and it does not need to, because they delegate
        // to the current activity.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dravano.schoolsns.activity.PostWebViewActivity activity = mActivity;
        // Source id n calls toShare(n - 1); for example, the third text view's mCallback3 has id 3
        // and calls toShare(2). When mActivity is null the click does nothing, and an unknown id
        // falls through without effect.
        switch(sourceId) {
            case 1: {
                if ((activity) != (null)) {
                    activity.toShare(0);
                }
                break;
            }
            case 2: {
                if ((activity) != (null)) {
                    activity.toShare(1);
                }
                break;
            }
            case 3: {
                if ((activity) != (null)) {
                    activity.toShare(2);
                }
                break;
            }
            case 4: {
                if ((activity) != (null)) {
                    activity.toShare(3);
                }
                break;
            }
            case 5: {
                if ((activity) != (null)) {
                    activity.toShare(4);
                }
                break;
            }
        }
    }

    @NonNull
    public static IncludePostShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads pass the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludePostShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludePostShareBinding>inflate(inflater, R.layout.include_post_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludePostShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludePostShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.include_post_share, null, false), bindingComponent);
    }
    @NonNull
    public static IncludePostShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludePostShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/include_post_share_0"; any other tag, including
        // null, raises a RuntimeException that names the tag it found.
        if (!"layout/include_post_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludePostShareBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
