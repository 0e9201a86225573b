/*
 * Exposes the views of the picture tag screen and points two text views' clicks at methods of the
 * bound activity. The activity is the only variable; setActivity sets bit 0x1 and invalidateAll
 * sets bit 0x2, and executeBindings acts on either bit through mask 0x3. Each click handler is a
 * small holder object, created on first use and kept, that forwards clicks to the current
 * activity. Nothing is observed, so changes inside the activity never trigger a rebind by
 * themselves.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

/**
 * Binds activity_picture_with_tag: page counter and finish text on top, the image pager with its
 * tag layout, and an add-tag text; the texts call onPageFinishClick and onAddTagClick.
 */
public class ActivityPictureWithTagBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts, so no child bindings exist and executeBindings runs
     * nothing else.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four views have ids but no expressions; slots 0 to 2 (root and two texts) are
        // found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_page, 3);
        sViewsWithIds.put(R.id.id_fl_image, 4);
        sViewsWithIds.put(R.id.id_view_pager, 5);
        sViewsWithIds.put(R.id.id_picture_tag_layout, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView idPage;
    @NonNull
    public final android.widget.FrameLayout idFlImage;
    @NonNull
    public final android.support.v4.view.ViewPager idViewPager;
    @NonNull
    public final com.dravano.widget.picturetag.PictureTagLayout idPictureTagLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.PictureWithTagActivity mActivity;
    // listeners
    private OnClickListenerImpl mActivityOnPageFinishClickAndroidViewViewOnClickListener;
    /**
     * These two listener holders start null and are created once in executeBindings, then kept so
     * a rebind only retargets them instead of allocating new ones.
     */
    private OnClickListenerImpl1 mActivityOnAddTagClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super means no observer slots; mapBindings fills seven entries at the
     * indices used by the casts below.
     */
    public ActivityPictureWithTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idFlImage = (android.widget.FrameLayout) bindings[4];
        this.idPage = (android.widget.TextView) bindings[3];
        this.idPictureTagLayout = (com.dravano.widget.picturetag.PictureTagLayout) bindings[6];
        this.idViewPager = (android.support.v4.view.ViewPager) bindings[5];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigning 0x2 replaces pending bits; 0x2 passes the 0x3 mask, so both click listeners are
     * set again on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Only id 3 is accepted; every other id returns false, and a value of another type makes the
     * cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.PictureWithTagActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The activity is stored before bit 0x1 is set, so the pass that sees the bit reads the new
     * value.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.activity.PictureWithTagActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.PictureWithTagActivity getActivity() {
        return mActivity;
    }

    /**
     * No slot is ever registered, so no field change can ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are taken and cleared under the lock, so a setter that runs meanwhile schedules
     * another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.activity.PictureWithTagActivity activity = mActivity;
        android.view.View.OnClickListener activityOnPageFinishClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnAddTagClickAndroidViewViewOnClickListener = null;

        // With a null activity this block is skipped and both listeners stay null. Example:
        // setActivity(null) gives dirtyFlags 0x1, which passes the mask, and both texts are then
        // given a null listener, so their clicks no longer reach any activity.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity::onPageFinishClick
                    activityOnPageFinishClickAndroidViewViewOnClickListener = ((mActivityOnPageFinishClickAndroidViewViewOnClickListener == null) ? (mActivityOnPageFinishClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnPageFinishClickAndroidViewViewOnClickListener).setValue(activity);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity::onAddTagClick
                    activityOnAddTagClickAndroidViewViewOnClickListener = ((mActivityOnAddTagClickAndroidViewViewOnClickListener == null) ? (mActivityOnAddTagClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnAddTagClickAndroidViewViewOnClickListener).setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(activityOnPageFinishClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(activityOnAddTagClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * setValue returns null for a null activity so the caller gets no listener, and otherwise
     * returns this holder. Because the same holder stays on the view, a later setValue changes
     * which activity onClick calls, and the clicked view is passed on to onPageFinishClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.activity.PictureWithTagActivity value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.activity.PictureWithTagActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPageFinishClick(arg0); 
        }
    }
    /**
     * Same pattern as the holder above, but the clicked view goes to onAddTagClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.activity.PictureWithTagActivity value;
        public OnClickListenerImpl1 setValue(com.dravano.schoolsns.activity.PictureWithTagActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddTagClick(arg0); 
        }
    }
    /**
     * Fills in the default binding component; DataBindingUtil attaches the inflated view to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static ActivityPictureWithTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPictureWithTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPictureWithTagBinding>inflate(inflater, R.layout.activity_picture_with_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPictureWithTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then goes through bind, so the same tag check applies.
     */
    @NonNull
    public static ActivityPictureWithTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_picture_with_tag, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPictureWithTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must name this layout; any other tag, including null, throws a
     * RuntimeException that quotes the tag found.
     */
    @NonNull
    public static ActivityPictureWithTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_picture_with_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPictureWithTagBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
