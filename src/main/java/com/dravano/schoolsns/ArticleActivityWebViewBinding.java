/*
 * Connects the activity_webview layout to an article-page model: it keeps view references, holds
 * the bound variables, and pushes their values into the views. The setters for the activity,
 * header view model, web model and current essay store the value, set a bit in mDirtyFlags and
 * request a rebind. The three observable setters also register the object, so later change
 * callbacks come back through onFieldChange and set more bits. executeBindings then takes and
 * clears all bits and updates only the views whose masks match. Header values go to the included
 * head binding, the like and collection icons follow the essay's isUp and isCol, and a click on
 * one container calls the activity's onForwardClick.
 */
package com.dravano.schoolsns;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.activity.ArticleWebViewActivity;
import com.dravano.schoolsns.alertwindow.PWShareBoard;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.custom.InternetErrorModel;
import com.dravano.schoolsns.model.custom.StateConfigModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * As OnClickListener.Listener, this binding receives every click from mCallback9 in
 * _internalCallbackOnClick.
 */
public class ArticleActivityWebViewBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 10 slots, one for each binding index that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root view (index 0) includes include_article_head, and its binding lands in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"include_article_head"},
            new int[] {8},
            new int[] {com.dravano.schoolsns.R.layout.include_article_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // idRcCommonList has no binding expressions, only an id, so it is found by id and placed
        // in slot 9.
        sViewsWithIds.put(com.dravano.schoolsns.R.id.idRcCommonList, 9);
    }
    // views
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeArticleHeadBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.ImageView idCircleEssayCollImage;
    @NonNull
    public final android.widget.ImageView idCircleEssayLikedImage;
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idRcCommonList;
    // variables
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private StateConfigModel mWebModel;
    @Nullable
    private CircleEssayDetailModel mCurrentEssy;
    @Nullable
    private InternetErrorModel mInternetErrorModel;
    @Nullable
    private PWShareBoard mShareboard;
    @Nullable
    private ArticleWebViewActivity mActivity;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ArticleActivityWebViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable local fields, matching the cases 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // mapBindings walks the root's view tree and fills the 10-slot array, using layout tags,
        // the include table and the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.idCircleEssayCollImage = (android.widget.ImageView) bindings[4];
        // Clearing the tag used for mapping frees it; for the four containers, executeBindings
        // later reuses the tag to hold the current essay.
        this.idCircleEssayCollImage.setTag(null);
        this.idCircleEssayLikedImage = (android.widget.ImageView) bindings[6];
        this.idCircleEssayLikedImage.setTag(null);
        this.idRcCommonList = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[9];
        this.mboundView0 = (com.dravano.schoolsns.databinding.IncludeArticleHeadBinding) bindings[8];
        // Registering the included binding ties its rebinding and pending state to this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings runs every branch, including
        // attaching the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with 0x100. Every mask in
                // executeBindings includes 0x100, so this bit alone refreshes all views.
                mDirtyFlags = 0x100L;
        }
        // The included head binding gets its variables from here, so it must be fully rebound too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set, or if the included binding still has
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id is routed to its typed setter. An unknown id returns false so the
        // caller can tell the variable was not taken. A value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setActivity((ArticleWebViewActivity) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10. Only the 0x110 mask tests it, so the activity is pushed into the head binding
     * on the next pass.
     */
    public void setActivity(@Nullable ArticleWebViewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ArticleWebViewActivity getActivity() {
        return mActivity;
    }
    /**
     * Only stores the reference: no dirty bit is set and nothing is registered, so setting it does
     * not by itself schedule a rebind.
     */
    public void setInternetErrorModel(@Nullable InternetErrorModel InternetErrorModel) {
        this.mInternetErrorModel = InternetErrorModel;
    }
    @Nullable
    public InternetErrorModel getInternetErrorModel() {
        return mInternetErrorModel;
    }
    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Stops listening to any previous header model and observes the new one under local id 1,
        // so its change events reach onFieldChange case 1.
        updateRegistration(1, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }
    public void setWebModel(@Nullable StateConfigModel WebModel) {
        // Observed under local id 2. Its bit 0x4 is tested only by mask 0x104, which forwards the
        // model to the head binding.
        updateRegistration(2, WebModel);
        this.mWebModel = WebModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public StateConfigModel getWebModel() {
        return mWebModel;
    }
    public void setCurrentEssy(@Nullable CircleEssayDetailModel CurrentEssy) {
        // Observed under local id 3. Bit 0x8 is in every essay-related mask, so replacing the
        // essay recomputes both icons, the head essay and the container tags.
        updateRegistration(3, CurrentEssy);
        this.mCurrentEssy = CurrentEssy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayDetailModel getCurrentEssy() {
        return mCurrentEssy;
    }
    /**
     * Only stores the reference, with no dirty bit and no rebind.
     */
    public void setShareboard(@Nullable PWShareBoard Shareboard) {
        this.mShareboard = Shareboard;
    }
    @Nullable
    public PWShareBoard getShareboard() {
        return mShareboard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Returning true means a bit was
        // set and a rebind should be scheduled; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeInternetErrorModel((InternetErrorModel) object, fieldId);
            case 1 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
            case 2 :
                return onChangeWebModel((StateConfigModel) object, fieldId);
            case 3 :
                return onChangeCurrentEssy((CircleEssayDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInternetErrorModel(InternetErrorModel InternetErrorModel, int fieldId) {
        // fieldId 0 is the whole-object change notification, so the object's full dirty bit is
        // set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebModel(StateConfigModel WebModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides a whole-object change, two essay properties get their own bits. Field 15 sets 0x40,
     * which only the collection-icon masks test, and field 124 sets 0x80, which only the
     * liked-icon masks test. Any other field returns false and causes no rebind.
     */
    private boolean onChangeCurrentEssy(CircleEssayDetailModel CurrentEssy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets changes made during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean currentEssyIsCol = false;
        android.graphics.drawable.Drawable currentEssyColJavaLangObjectNullCurrentEssyIsColCurrentEssyIsUpJavaLangObjectNullCurrentEssyIsColDrawableIdCircleEssayCollImageAndroidXDatabindingR_drawable_ic_collection_blackIdCircleEssayCollImageAndroidXDatabindingR_drawable_ic_collection_white = null;
        com.dravano.schoolsns.activity.ArticleWebViewActivity activity = mActivity;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        com.dravano.schoolsns.model.custom.StateConfigModel webModel = mWebModel;
        boolean currentEssyIsUp = false;
        com.dravano.schoolsns.model.CircleEssayDetailModel currentEssy = mCurrentEssy;
        android.graphics.drawable.Drawable currentEssyUpJavaLangObjectNullCurrentEssyIsColCurrentEssyIsUpCurrentEssyIsUpIdCircleEssayLikedImageAndroidXDatabindingR_drawable_ic_liked_redIdCircleEssayLikedImageAndroidXDatabindingR_drawable_ic_liked_black = null;

        // 0x1c8 is 0x100, 0x80, 0x40 and 0x8, the bits that can require reading the essay for
        // either icon.
        if ((dirtyFlags & 0x1c8L) != 0) {

            // 0x148 covers a full rebind, a replaced essay, or a field-15 change. For example, if
            // only field 124 changed (0x80), this is skipped and the collection icon keeps its
            // current drawable.
            if ((dirtyFlags & 0x148L) != 0) {

                // With a null essay, isCol stays false, so the white collection icon is chosen.
                if (currentEssy != null) {
                    // read currentEssy.isCol
                    currentEssyIsCol = currentEssy.isCol();
                }
            // The branch bits 0x1000 and 0x800 are written to the local copy only, after
            // mDirtyFlags was already cleared.
            if((dirtyFlags & 0x148L) != 0) {
                if(currentEssyIsCol) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read null == currentEssy ? false : currentEssy.isCol
                currentEssyColJavaLangObjectNullCurrentEssyIsColCurrentEssyIsUpJavaLangObjectNullCurrentEssyIsColDrawableIdCircleEssayCollImageAndroidXDatabindingR_drawable_ic_collection_blackIdCircleEssayCollImageAndroidXDatabindingR_drawable_ic_collection_white = ((currentEssyIsCol) ? (getDrawableFromResource(idCircleEssayCollImage, com.dravano.schoolsns.R.drawable.ic_collection_black)) : (getDrawableFromResource(idCircleEssayCollImage, com.dravano.schoolsns.R.drawable.ic_collection_white)));
            }

            // 0x188 covers a full rebind, a replaced essay, or a field-124 change. For example, an
            // essay with isUp true yields ic_liked_red, and a null essay yields ic_liked_black.
            if ((dirtyFlags & 0x188L) != 0) {

                if (currentEssy != null) {
                    // read currentEssy.isUp
                    currentEssyIsUp = currentEssy.isUp();
                }
            if((dirtyFlags & 0x188L) != 0) {
                if(currentEssyIsUp) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read null == currentEssy ? false : currentEssy.isUp
                currentEssyUpJavaLangObjectNullCurrentEssyIsColCurrentEssyIsUpCurrentEssyIsUpIdCircleEssayLikedImageAndroidXDatabindingR_drawable_ic_liked_redIdCircleEssayLikedImageAndroidXDatabindingR_drawable_ic_liked_black = ((currentEssyIsUp) ? (getDrawableFromResource(idCircleEssayLikedImage, com.dravano.schoolsns.R.drawable.ic_liked_red)) : (getDrawableFromResource(idCircleEssayLikedImage, com.dravano.schoolsns.R.drawable.ic_liked_black)));
            }
        }
        // The same mask as the computation above, so a drawable is applied only when it was just
        // computed in this pass.
        if ((dirtyFlags & 0x148L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.idCircleEssayCollImage, currentEssyColJavaLangObjectNullCurrentEssyIsColCurrentEssyIsUpJavaLangObjectNullCurrentEssyIsColDrawableIdCircleEssayCollImageAndroidXDatabindingR_drawable_ic_collection_blackIdCircleEssayCollImageAndroidXDatabindingR_drawable_ic_collection_white);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.idCircleEssayLikedImage, currentEssyUpJavaLangObjectNullCurrentEssyIsColCurrentEssyIsUpCurrentEssyIsUpIdCircleEssayLikedImageAndroidXDatabindingR_drawable_ic_liked_redIdCircleEssayLikedImageAndroidXDatabindingR_drawable_ic_liked_black);
        }
        // 0x110 means a full rebind or a new activity.
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView0.setActivity(activity);
        }
        // 0x108 means a full rebind or a replaced essay. Property-only changes (0x40, 0x80) do not
        // re-push the essay.
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView0.setEssay(currentEssy);
            // The essay object is stored as the view tag of the four containers, replacing the
            // tags cleared in the constructor.
            this.mboundView1.setTag(currentEssy);
            this.mboundView2.setTag(currentEssy);
            this.mboundView3.setTag(currentEssy);
            this.mboundView5.setTag(currentEssy);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.mboundView0.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.mboundView0.setWebModel(webModel);
        }
        // The listener never changes, so it is attached only on a full rebind, for example the one
        // scheduled by the constructor.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView7.setOnClickListener(mCallback9);
        }
        // Runs after all variables have been pushed, so the included head binding applies them in
        // this same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.dravano.schoolsns.activity.ArticleWebViewActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one callback. With no activity
        // set, the click is silently dropped.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onForwardClick();
        }
    }
    @NonNull
    public static ArticleActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_webview with optional attachment to the parent; DataBindingUtil
        // creates this binding for the inflated root.
        return android.databinding.DataBindingUtil.<ArticleActivityWebViewBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root's tag.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_webview, null, false), bindingComponent);
    }
    @NonNull
    public static ArticleActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleActivityWebViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root of activity_webview carries this layout tag. Any other view, including
        // one with a null tag, throws here before construction.
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleActivityWebViewBinding(bindingComponent, view);
    }
}
