/*
 * Connects the activity_post_web_view layout to a PostWebViewActivity and its models. The
 * constructor maps the inflated views by index, including a nested post-head binding, and then
 * invalidates everything. Setters and change callbacks record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose masks intersect them. Most values are forwarded to the nested head binding, the like
 * icon is picked from the activity's observed essay, and two click listeners route taps back to
 * the activity by source id.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.PostWebViewActivity;
import com.dravano.schoolsns.alertwindow.PWShareBoard;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CirclePostItemModel;
import com.dravano.schoolsns.model.custom.InternetErrorModel;
import com.dravano.schoolsns.model.custom.StateConfigModel;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * Implements OnClickListener.Listener so both listener objects call back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class ActivityPostWebViewBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight views are mapped in all; the root at index 0 includes include_post_head, whose
        // binding lands at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_post_head"},
            new int[] {6},
            new int[] {R.layout.include_post_head});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding expression, so mapBindings finds it through this id and
        // stores it at index 7.
        sViewsWithIds.put(R.id.idRcCommonList, 7);
    }
    // views
    @NonNull
    public final ImageView idCircleEssayLikedImage;
    @NonNull
    public final BaseRecyclerView idRcCommonList;
    @Nullable
    private final IncludePostHeadBinding mPostHeadBinding;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final LinearLayout mContainerView1;
    @NonNull
    private final ImageView mIconView;
    @NonNull
    private final LinearLayout mContainerView3;
    @NonNull
    private final LinearLayout mContainerView4;
    // variables
    @Nullable
    private PostWebViewActivity mActivity;
    @Nullable
    private InternetErrorModel mInternetErrorModel;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private StateConfigModel mWebModel;
    @Nullable
    private CircleEssayDetailModel mCurrentEssy;
    @Nullable
    private PWShareBoard mShareboard;
    @Nullable
    private CirclePostItemModel mPostItem;
    /**
     * Pending-change bits: 0x1 essay value, 0x2 internet error model, 0x4 header model, 0x8 web
     * model, 0x10 current essay, 0x20 observable essay field, 0x40 post item, 0x80 activity, 0x200
     * field 124 of the essay value, 0x400 everything. The initial -1 is replaced by 0x400 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mLikeClickListener;
    @Nullable
    private final View.OnClickListener mCommonClickListener;

    public ActivityPostWebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7);
        // The setTag(null) calls below drop the layout tags that were used to locate each view, so
        // tags set later, such as the current essay in executeBindings, are the only ones these
        // views carry.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.idCircleEssayLikedImage = (ImageView) bindings[5];
        this.idCircleEssayLikedImage.setTag(null);
        this.idRcCommonList = (BaseRecyclerView) bindings[7];
        this.mPostHeadBinding = (IncludePostHeadBinding) bindings[6];
        // Registers the include as a child so it is rebound together with this binding.
        setContainedBinding(this.mPostHeadBinding);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContainerView1 = (LinearLayout) bindings[1];
        this.mContainerView1.setTag(null);
        this.mIconView = (ImageView) bindings[2];
        this.mIconView.setTag(null);
        this.mContainerView3 = (LinearLayout) bindings[3];
        this.mContainerView3.setTag(null);
        this.mContainerView4 = (LinearLayout) bindings[4];
        this.mContainerView4.setTag(null);
        setRootTag(root);
        // listeners
        mLikeClickListener = new OnClickListener(this, 2);
        mCommonClickListener = new OnClickListener(this, 1);
        // Sets the all-changed bit so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing because 0x400 is part of every mask tested in executeBindings,
        // so it alone forces a full pass.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        mPostHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested head binding also counts, since executeBindings flushes it.
        if (mPostHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter. An unknown id returns false so the caller
        // knows the value was not taken, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((PostWebViewActivity) variable);
        }
        else if (55 == variableId) {
            setInternetErrorModel((InternetErrorModel) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        }
        else if (136 == variableId) {
            setWebModel((StateConfigModel) variable);
        }
        else if (19 == variableId) {
            setCurrentEssy((CircleEssayDetailModel) variable);
        }
        else if (106 == variableId) {
            setShareboard((PWShareBoard) variable);
        }
        else if (90 == variableId) {
            setPostItem((CirclePostItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable PostWebViewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x80 is in both the like-icon mask 0x6a1 and the head mask 0x480, so a new
            // activity refreshes the icon and the include.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public PostWebViewActivity getActivity() {
        return mActivity;
    }
    public void setInternetErrorModel(@Nullable InternetErrorModel InternetErrorModel) {
        this.mInternetErrorModel = InternetErrorModel;
    }
    @Nullable
    public InternetErrorModel getInternetErrorModel() {
        return mInternetErrorModel;
    }
    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Moves the change listener in slot 2 from the old model to this one, so later
        // notifications reach onChangeHeaderViewModel.
        updateRegistration(2, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        // requestRebind only schedules work; the views change in the next executeBindings.
        super.requestRebind();
    }
    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }
    public void setWebModel(@Nullable StateConfigModel WebModel) {
        // Slot 3, handled by onChangeWebModel.
        updateRegistration(3, WebModel);
        this.mWebModel = WebModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public StateConfigModel getWebModel() {
        return mWebModel;
    }
    public void setCurrentEssy(@Nullable CircleEssayDetailModel CurrentEssy) {
        // Slot 4, handled by onChangeCurrentEssy.
        updateRegistration(4, CurrentEssy);
        this.mCurrentEssy = CurrentEssy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayDetailModel getCurrentEssy() {
        return mCurrentEssy;
    }
    public void setShareboard(@Nullable PWShareBoard Shareboard) {
        this.mShareboard = Shareboard;
    }
    @Nullable
    public PWShareBoard getShareboard() {
        return mShareboard;
    }
    public void setPostItem(@Nullable CirclePostItemModel PostItem) {
        // Slot 6, handled by onChangePostItem.
        updateRegistration(6, PostItem);
        this.mPostItem = PostItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Nullable
    public CirclePostItemModel getPostItem() {
        return mPostItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the framework
        // a rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeObsEssayModelValue((CircleEssayDetailModel) object, fieldId);
            case 1 :
                return onChangeInternetErrorModel((InternetErrorModel) object, fieldId);
            case 2 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
            case 3 :
                return onChangeWebModel((StateConfigModel) object, fieldId);
            case 4 :
                return onChangeCurrentEssy((CircleEssayDetailModel) object, fieldId);
            case 5 :
                return onChangeObsEssayModel((ObservableField<CircleEssayDetailModel>) object, fieldId);
            case 6 :
                return onChangePostItem((CirclePostItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObsEssayModelValue(CircleEssayDetailModel ObsEssayModelValue, int fieldId) {
        // Field id 0 is the whole-object notification. On the essay value, id 124 is the only
        // single property watched, and both cases feed the like-icon mask 0x6a1 through bits 0x1
        // and 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 124) {
                        synchronized(this) {
                            mDirtyFlags |= 0x200L;
                        }
                        return true;
                }
        return false;
    }
    private boolean onChangeInternetErrorModel(InternetErrorModel InternetErrorModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebModel(StateConfigModel WebModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentEssy(CircleEssayDetailModel CurrentEssy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the activity's ObservableField is set to another essay; bit 0x20 makes
     * executeBindings re-read the field and re-register the new value in slot 0.
     */
    private boolean onChangeObsEssayModel(ObservableField<CircleEssayDetailModel> ObsEssayModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostItem(CirclePostItemModel PostItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so changes arriving during this pass
        // set fresh bits and trigger another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable postIdCircleEssayLikedImage = null;
        PostWebViewActivity activity = mActivity;
        HeaderBarViewModel headerViewModel = mHeaderViewModel;
        StateConfigModel webModel = mWebModel;
        CircleEssayDetailModel currentEssy = mCurrentEssy;
        ObservableField<CircleEssayDetailModel> obsEssayModel = null;
        CircleEssayDetailModel essayModel = null;
        CirclePostItemModel postItem = mPostItem;
        boolean booleanEssayModelValueUp = false;

        // 0x6a1 covers the everything, activity, observable-field and essay-value bits, so the
        // chain from activity to obsEssayModel to essay to isUp is re-read whenever any link may
        // have changed.
        if ((dirtyFlags & 0x6a1L) != 0) {

                if (activity != null) {
                    // read activity.obsEssayModel
                    obsEssayModel = activity.obsEssayModel;
                }
                // Re-registering slot 5 on each pass follows whichever field the current activity
                // exposes.
                updateRegistration(5, obsEssayModel);


                if (obsEssayModel != null) {
                    // read activity.obsEssayModel.get()
                    essayModel = obsEssayModel.get();
                }
                // Slot 0 watches the essay itself, so its notifications reach
                // onChangeObsEssayModelValue.
                updateRegistration(0, essayModel);


                // A null at any link leaves the flag false; for example, with no activity set, the
                // icon becomes ic_mz_white.
                if (essayModel != null) {
                    // read activity.obsEssayModel.get().isUp()
                    booleanEssayModelValueUp = essayModel.isUp();
                }
            if((dirtyFlags & 0x6a1L) != 0) {
                if(booleanEssayModelValueUp) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read activity.obsEssayModel.get().isUp() ? @drawable/ic_mz_black : @drawable/ic_mz_white
                postIdCircleEssayLikedImage = booleanEssayModelValueUp ? getDrawableFromResource(idCircleEssayLikedImage, R.drawable.ic_mz_black) : getDrawableFromResource(idCircleEssayLikedImage, R.drawable.ic_mz_white);
        }
        // Same mask as the computation above, so the drawable is written only when it was
        // recomputed.
        if ((dirtyFlags & 0x6a1L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.idCircleEssayLikedImage, postIdCircleEssayLikedImage);
        }
        // Each block below pairs one variable bit with 0x400: 0x480 activity, 0x410 current essay,
        // 0x404 header, 0x440 post item, 0x408 web model.
        if ((dirtyFlags & 0x480L) != 0) {

                this.mPostHeadBinding.setActivity(activity);
        }
        if ((dirtyFlags & 0x410L) != 0) {

                this.mPostHeadBinding.setEssay(currentEssy);
                // The current essay is also stored as a view tag, so code holding these views can
                // read the essay from them.
                this.mContainerView1.setTag(currentEssy);
                this.mIconView.setTag(currentEssy);
        }
        if ((dirtyFlags & 0x404L) != 0) {

                this.mPostHeadBinding.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x440L) != 0) {

                this.mPostHeadBinding.setPostItem(postItem);
        }
        if ((dirtyFlags & 0x408L) != 0) {

                this.mPostHeadBinding.setWebModel(webModel);
        }
        // Only the all-changed bit attaches the listeners, so they are set once after construction
        // or invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

                this.mContainerView3.setOnClickListener(mCommonClickListener);
                this.mContainerView4.setOnClickListener(mLikeClickListener);
        }
        // Runs the include's bindings after the values above were pushed into it, so they appear
        // in this same pass.
        executeBindingsOn(mPostHeadBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 comes from mCommonClickListener and 2 from mLikeClickListener. Each case
        // reads mActivity at click time, and a tap with no activity set does nothing.
        switch(sourceId) {
            case 1: {
                // activity.onCommonClick()
                boolean activityJavaLangObjectNull = false;
                // activity
                PostWebViewActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onCommonClick();
                }
                break;
            }
            case 2: {
                // activity.onLikeClick()
                boolean activityJavaLangObjectNull = false;
                // activity
                PostWebViewActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onLikeClick();
                }
                break;
            }
        }
    }
    /**
     * The inflate overloads either go through DataBindingUtil with a parent, or inflate without
     * one and pass the view to bind.
     */
    @NonNull
    public static ActivityPostWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPostWebViewBinding)DataBindingUtil.<ActivityPostWebViewBinding>inflate(inflater, R.layout.activity_post_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPostWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_post_web_view, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPostWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostWebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind accepts only the root view of this layout, recognised by its layout tag; any other
        // view throws.
        if (!"layout/activity_post_web_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPostWebViewBinding(bindingComponent, view);
    }
}
