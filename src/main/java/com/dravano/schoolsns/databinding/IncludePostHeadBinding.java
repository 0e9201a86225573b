/*
 * Binds the post page head. A HeaderBarViewModel drives the toolbar colour, header title and
 * bottom line, an essay model supplies the text of a clickable title view, and a
 * PostWebViewActivity receives clicks. The constructor creates two OnClickListener stubs with
 * source ids 1 and 2; these are attached only on a full refresh and, when tapped, route through
 * _internalCallbackOnClick to the activity held at that moment. Each typed setter, reached
 * directly or through setVariable, marks its own dirty bit and requests a rebind, while changes to
 * the observables arrive through onFieldChange.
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
 * Head of the post page: the header bar (HeaderBarViewModel) and the post title; a click on the
 * title calls PostWebViewActivity.onHeadClick(), the options icon on the right onOptionsClick().
 */
public class IncludePostHeadBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Header views found by resource id fill slots 5 to 7; the tagged, bound views take slots
        // 0 to 4 and slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_header_root, 5);
        sViewsWithIds.put(R.id.id_header_left_menu, 6);
        sViewsWithIds.put(R.id.id_right_root_ll, 7);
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
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout idHeaderRoot;
    @NonNull
    public final android.support.v7.widget.ActionMenuView idHeaderLeftMenu;
    @NonNull
    public final android.widget.LinearLayout idRightRootLl;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // variables
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private com.dravano.schoolsns.activity.PostWebViewActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.model.CircleEssayDetailModel mEssay;
    @Nullable
    private com.dravano.schoolsns.model.CirclePostItemModel mPostItem;
    @Nullable
    private com.dravano.schoolsns.model.custom.StateConfigModel mWebModel;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public IncludePostHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots, one each for the header model's colour, title and bottom-line
        // fields.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.idHeaderToolbar = (android.support.v7.widget.Toolbar) bindings[1];
        // The toolbar is both bound (its background colour) and public, so its binding tag is
        // cleared like those of the private views.
        this.idHeaderToolbar.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.idHeaderRoot = (android.widget.LinearLayout) bindings[5];
        this.idHeaderLeftMenu = (android.support.v7.widget.ActionMenuView) bindings[6];
        this.idRightRootLl = (android.widget.LinearLayout) bindings[7];
        // This ImageView receives mCallback2, which leads to the options click.
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Must run after the listeners are created, because the full-refresh pass it queues is
        // what attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit and the only bit checked before attaching the
                // click listeners, so only a pass that follows invalidateAll attaches them.
                mDirtyFlags = 0x100L;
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
        // Ids 47, 3, 27, 90 and 136 each route to one typed setter, and a wrong object type for a
        // matched id throws ClassCastException; any other id returns false.
        if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.PostWebViewActivity) variable);
        }
        else if (27 == variableId) {
            setEssay((com.dravano.schoolsns.model.CircleEssayDetailModel) variable);
        }
        else if (90 == variableId) {
            setPostItem((com.dravano.schoolsns.model.CirclePostItemModel) variable);
        }
        else if (136 == variableId) {
            setWebModel((com.dravano.schoolsns.model.custom.StateConfigModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x109, 0x10a and 0x10c masks, so a new header model re-reads and
            // re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.headerViewModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.PostWebViewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings includes 0x10; the click handler reads mActivity when a
            // click happens, so a new activity takes effect without any view being rewritten.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.PostWebViewActivity getActivity() {
        return mActivity;
    }

    public void setEssay(@Nullable com.dravano.schoolsns.model.CircleEssayDetailModel Essay) {
        this.mEssay = Essay;
        synchronized(this) {
            // 0x20 is combined with 0x100 in the 0x120 mask, so an essay change rewrites only the
            // title view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.essay);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleEssayDetailModel getEssay() {
        return mEssay;
    }

    public void setPostItem(@Nullable com.dravano.schoolsns.model.CirclePostItemModel PostItem) {
        this.mPostItem = PostItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.postItem);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CirclePostItemModel getPostItem() {
        return mPostItem;
    }

    public void setWebModel(@Nullable com.dravano.schoolsns.model.custom.StateConfigModel WebModel) {
        this.mWebModel = WebModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.webModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.custom.StateConfigModel getWebModel() {
        return mWebModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match those given to updateRegistration: 0 is colour, 1 is title and 2 is bottom
        // line; any other slot returns false.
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
        // Observable wrappers report set() as BR._all; any other property id is ignored, so no
        // pass is queued for it.
        if (fieldId == com.dravano.schoolsns.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderViewModelObsTitleString(android.databinding.ObservableField<java.lang.CharSequence> HeaderViewModelObsTitleString, int fieldId) {
        if (fieldId == com.dravano.schoolsns.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderViewModelObsVisibleBottomLine(android.databinding.ObservableBoolean HeaderViewModelObsVisibleBottomLine, int fieldId) {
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
        // Drains the flags under the lock; bits set while this pass runs stay set for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied once, so the blocks below use the same objects even if a setter
        // runs during the pass.
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        com.dravano.schoolsns.activity.PostWebViewActivity activity = mActivity;
        com.dravano.schoolsns.model.CircleEssayDetailModel essay = mEssay;
        com.dravano.schoolsns.model.CirclePostItemModel postItem = mPostItem;
        com.dravano.schoolsns.model.custom.StateConfigModel webModel = mWebModel;
        android.databinding.ObservableInt headerViewModelObsHeaderColorInt = null;
        android.databinding.ObservableField<java.lang.CharSequence> headerViewModelObsTitleString = null;
        android.databinding.ObservableBoolean headerViewModelObsVisibleBottomLine = null;
        // 0x109 covers a full refresh, a header model swap or a colour change. For example,
        // setEssay alone leaves 0x20, which fails this test, the next two and the 0x100 test, and
        // passes only 0x120.
        if ((dirtyFlags & 0x109L) != 0) {
            if (headerViewModel != null) {
                // read headerViewModel.obsHeaderColorInt
                headerViewModelObsHeaderColorInt = headerViewModel.obsHeaderColorInt;
            }
            // Re-points slot 0's listener to the current colour observable, or drops it when there
            // is no header model.
            updateRegistration(0, headerViewModelObsHeaderColorInt);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            if (headerViewModel != null) {
                // read headerViewModel.obsTitleString
                headerViewModelObsTitleString = headerViewModel.obsTitleString;
            }
            updateRegistration(1, headerViewModelObsTitleString);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            if (headerViewModel != null) {
                // read headerViewModel.obsVisibleBottomLine
                headerViewModelObsVisibleBottomLine = headerViewModel.obsVisibleBottomLine;
            }
            updateRegistration(2, headerViewModelObsVisibleBottomLine);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // The toolbar background falls back to 0, fully transparent, when no colour observable
            // is present.
            this.idHeaderToolbar.setBackgroundColor(headerViewModelObsHeaderColorInt != null ? headerViewModelObsHeaderColorInt.get() : 0);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, headerViewModelObsTitleString != null ? headerViewModelObsTitleString.get() : null);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            // The bottom line is VISIBLE only when the observable is present and holds true;
            // otherwise it is GONE.
            this.mboundView3.setVisibility((headerViewModelObsVisibleBottomLine != null && headerViewModelObsVisibleBottomLine.get()) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // A null essay clears the title text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, essay != null ? essay.getTitle() : null);
        }
        // Listeners are attached on each full refresh; an activity change needs no rebinding here
        // because the activity is looked up at click time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read when the click happens, not captured at bind time, so the most recent
        // setActivity value is the one used.
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        com.dravano.schoolsns.activity.PostWebViewActivity activity = mActivity;
        com.dravano.schoolsns.model.CircleEssayDetailModel essay = mEssay;
        com.dravano.schoolsns.model.CirclePostItemModel postItem = mPostItem;
        com.dravano.schoolsns.model.custom.StateConfigModel webModel = mWebModel;
        // Source id 1 is the title view and 2 is the image view, as wired in the constructor; an
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // With no activity set, the click is ignored rather than throwing.
                if ((activity) != (null)) {
                    activity.onHeadClick();
                }
                break;
            }
            case 2: {
                if ((activity) != (null)) {
                    activity.onOptionsClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static IncludePostHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludePostHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates and binds in one step through DataBindingUtil, using the given component for
        // any adapters it supplies.
        return DataBindingUtil.<IncludePostHeadBinding>inflate(inflater, R.layout.include_post_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludePostHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludePostHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied before bind checks
        // the tree.
        return bind(inflater.inflate(R.layout.include_post_head, null, false), bindingComponent);
    }
    @NonNull
    public static IncludePostHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludePostHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view tree from another layout; the exception message carries
        // the tag that was found.
        if (!"layout/include_post_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludePostHeadBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerViewModelObsHeaderColorInt
        flag 1 (0x2L): headerViewModelObsTitleString
        flag 2 (0x4L): headerViewModelObsVisibleBottomLine
        flag 3 (0x8L): headerViewModel
        flag 4 (0x10L): activity
        flag 5 (0x20L): essay
        flag 6 (0x40L): postItem
        flag 7 (0x80L): webModel
        flag 8 (0x100L): null
    flag mapping end*/
}
