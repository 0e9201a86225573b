/*
 * Binds an article page header to its data: a header view model supplies the title, background
 * colour and bottom-line visibility, a StateConfigModel supplies the user avatar URL, and an
 * ArticleWebViewActivity receives avatar clicks. Setters and observable change callbacks only OR
 * bits into mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits, re-reads just the values whose bits are set, and pushes them into the views. Clicks
 * on the left container, title and avatar go through numbered listeners to
 * _internalCallbackOnClick, which dispatches by id to the view model's click listener or to the
 * activity.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.ArticleWebViewActivity;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.custom.StateConfigModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public class IncludeArticleHeadBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so there are no included layouts and no views found only by ID;
     * mapBindings finds all six views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout idHeaderRoot;
    @NonNull
    public final RoundedImageView ivUserHead;
    @NonNull
    private final LinearLayout llHeaderBackground;
    @NonNull
    private final LinearLayout llLeftContainer;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final View viewBottomLine;
    // variables
    @Nullable
    private ArticleWebViewActivity mActivity;
    /**
     * Each observable variable is paired with a local field id (header view model 0, web model 1)
     * so that onFieldChange can tell which source fired.
     */
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private StateConfigModel mWebModel;
    @Nullable
    private CircleEssayDetailModel mEssay;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * The 6 passed to super is the number of local observable slots, matching localFieldId values
     * 0 to 5 in onFieldChange.
     */
    public IncludeArticleHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        // Index 0 is the root and indexes 1 to 5 are the child views, in the layout's tag order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idHeaderRoot = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been mapped, so a later lookup will not
        // match these views again.
        this.idHeaderRoot.setTag(null);
        this.ivUserHead = (RoundedImageView) bindings[4];
        this.ivUserHead.setTag(null);
        this.llHeaderBackground = (LinearLayout) bindings[1];
        this.llHeaderBackground.setTag(null);
        this.llLeftContainer = (LinearLayout) bindings[2];
        this.llLeftContainer.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.viewBottomLine = (View) bindings[5];
        this.viewBottomLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, because the first executeBindings attaches them under
        // flag 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just 0x80, and every branch in
                // executeBindings tests a mask containing 0x80, so the next pass rebinds every
                // view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones that no branch of executeBindings reads, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the binding variable ids this layout declares; each match casts to the
        // setter's type, so a wrong object type throws ClassCastException.
        if (3 == variableId) {
            setActivity((ArticleWebViewActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        }
        else if (136 == variableId) {
            setWebModel((StateConfigModel) variable);
        }
        else if (27 == variableId) {
            setEssay((CircleEssayDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with that id; nothing is
            // changed.
            return variableSet;
    }

    public void setActivity(@Nullable ArticleWebViewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks the activity as changed; executeBindings reads mActivity only for the avatar
            // click, at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ArticleWebViewActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Registering before storing moves the change listener from the old view model to the new
        // one, and null unregisters it, so a replaced model stops triggering rebinds.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }
    public void setWebModel(@Nullable StateConfigModel WebModel) {
        // The web model gets the same treatment in slot 1, so its property changes set 0x2 and
        // refresh the avatar.
        updateRegistration(1, WebModel);
        this.mWebModel = WebModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public StateConfigModel getWebModel() {
        return mWebModel;
    }
    public void setEssay(@Nullable CircleEssayDetailModel Essay) {
        // Only stores the reference: no observer is registered, no dirty bit is set and no rebind
        // is requested.
        this.mEssay = Essay;
    }
    @Nullable
    public CircleEssayDetailModel getEssay() {
        return mEssay;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable reports a change; returning true
        // makes it schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
            case 1 :
                return onChangeWebModel((StateConfigModel) object, fieldId);
            case 2 :
                return onChangeHeaderViewModelObsVisibleBottomLine((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHeaderViewModelObsHeaderColorInt((ObservableInt) object, fieldId);
            case 4 :
                return onChangeHeaderViewModelObsTitleString((ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onChangeEssay((CircleEssayDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Only a field id of 0 marks the object dirty; any other property id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebModel(StateConfigModel WebModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModelObsVisibleBottomLine(ObservableBoolean ObsVisibleBottomLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModelObsHeaderColorInt(ObservableInt ObsHeaderColorInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModelObsTitleString(ObservableField<CharSequence> ObsTitleString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEssay(CircleEssayDetailModel Essay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.activity.ArticleWebViewActivity activity = mActivity;
        java.lang.CharSequence headerViewModelObsTitleStringGet = null;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        boolean headerViewModelObsVisibleBottomLineGet = false;
        int headerViewModelObsHeaderColorIntGet = 0;
        com.dravano.schoolsns.model.custom.StateConfigModel webModel = mWebModel;
        java.lang.String webModelUserHeadIma = null;
        android.databinding.ObservableBoolean headerViewModelObsVisibleBottomLine = null;
        int headerViewModelObsVisibleBottomLineViewVISIBLEViewGONE = 0;
        android.databinding.ObservableInt headerViewModelObsHeaderColorInt = null;
        android.databinding.ObservableField<java.lang.CharSequence> headerViewModelObsTitleString = null;

        // 0x9d is the union of the three view-model branches below (0x85, 0x89, 0x91), so all
        // three are skipped unless the view model or one of its observables changed.
        if ((dirtyFlags & 0x9dL) != 0) {


            // 0x85 covers a full rebind, a new view model (0x1) or a change in its bottom-line
            // observable (0x4).
            if ((dirtyFlags & 0x85L) != 0) {

                    if (headerViewModel != null) {
                        // read headerViewModel.obsVisibleBottomLine
                        headerViewModelObsVisibleBottomLine = headerViewModel.obsVisibleBottomLine;
                    }
                    // Registering the nested observable here re-targets slot 2 each time the view
                    // model is swapped; with a null model it unregisters and the value stays
                    // false.
                    updateRegistration(2, headerViewModelObsVisibleBottomLine);


                    if (headerViewModelObsVisibleBottomLine != null) {
                        // read headerViewModel.obsVisibleBottomLine.get()
                        headerViewModelObsVisibleBottomLineGet = headerViewModelObsVisibleBottomLine.get();
                    }
                if((dirtyFlags & 0x85L) != 0) {
                    if(headerViewModelObsVisibleBottomLineGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read headerViewModel.obsVisibleBottomLine.get() ? View.VISIBLE : View.GONE
                    headerViewModelObsVisibleBottomLineViewVISIBLEViewGONE = ((headerViewModelObsVisibleBottomLineGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x89 covers a full rebind, a new view model or a colour change (0x8); with no view
            // model the colour falls back to 0.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (headerViewModel != null) {
                        // read headerViewModel.obsHeaderColorInt
                        headerViewModelObsHeaderColorInt = headerViewModel.obsHeaderColorInt;
                    }
                    updateRegistration(3, headerViewModelObsHeaderColorInt);


                    if (headerViewModelObsHeaderColorInt != null) {
                        // read headerViewModel.obsHeaderColorInt.get()
                        headerViewModelObsHeaderColorIntGet = headerViewModelObsHeaderColorInt.get();
                    }
            }
            // Example: when only the title observable fires, flags are 0x10, so 0x10 & 0x9d
            // passes, 0x85 and 0x89 fail, and 0x91 passes, so only the title is re-read and set.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (headerViewModel != null) {
                        // read headerViewModel.obsTitleString
                        headerViewModelObsTitleString = headerViewModel.obsTitleString;
                    }
                    updateRegistration(4, headerViewModelObsTitleString);


                    if (headerViewModelObsTitleString != null) {
                        // read headerViewModel.obsTitleString.get()
                        headerViewModelObsTitleStringGet = headerViewModelObsTitleString.get();
                    }
            }
        }
        // 0x82 covers a full rebind or web model change; a null web model leaves the URL null.
        if ((dirtyFlags & 0x82L) != 0) {

                if (webModel != null) {
                    // read webModel.userHeadIma
                    webModelUserHeadIma = webModel.getUserHeadIma();
                }
        }
        // Only a full rebind attaches the listeners; they read the activity and view model fields
        // when clicked, so swapping those fields needs no re-attach.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivUserHead.setOnClickListener(mCallback1);
            this.llLeftContainer.setOnClickListener(mCallback2);
            this.tvTitle.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Passes the URL, which may be null, together with the common_default drawable; the
            // other adapter options are passed as null or false.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.ivUserHead, webModelUserHeadIma, getDrawableFromResource(ivUserHead, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, (boolean) false);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The colour int is wrapped in a drawable before being set as the background of the
            // header container.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.llHeaderBackground, android.databinding.adapters.Converters.convertColorToDrawable(headerViewModelObsHeaderColorIntGet));
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // A null title, from a missing view model or an empty observable, is passed on to the
            // adapter unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, headerViewModelObsTitleStringGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // A missing view model yields false, so the bottom line is GONE rather than just
            // invisible.
            this.viewBottomLine.setVisibility(headerViewModelObsVisibleBottomLineViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // headerViewModel
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        // activity
        com.dravano.schoolsns.activity.ArticleWebViewActivity activity = mActivity;
        // headerViewModel != null
        boolean headerViewModelJavaLangObjectNull = false;
        // headerViewModel.clickListener != null
        boolean headerViewModelClickListenerJavaLangObjectNull = false;
        // headerViewModel.clickListener
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel.OnHeaderClickListener headerViewModelClickListener = null;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Each case checks for null before calling, so a click with no activity, view model or
        // click listener does nothing.
        switch(sourceId) {
            case 1: {
                // headerViewModel != null
                headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
                if (headerViewModelJavaLangObjectNull) {


                    // headerViewModel.clickListener != null
                    headerViewModelClickListenerJavaLangObjectNull = (headerViewModel.clickListener) != (null);
                    if (headerViewModelClickListenerJavaLangObjectNull) {


                        headerViewModelClickListener = headerViewModel.clickListener;

                        headerViewModelClickListener.onLeftClick(callbackArg_0);
                    }
                }
                break;
            }
            // Avatar clicks go to the activity, not to the view model's listener.
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onHeadClick();
                }
                break;
            }
            case 2: {
                // headerViewModel != null
                headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
                if (headerViewModelJavaLangObjectNull) {


                    // headerViewModel.clickListener != null
                    headerViewModelClickListenerJavaLangObjectNull = (headerViewModel.clickListener) != (null);
                    if (headerViewModelClickListenerJavaLangObjectNull) {


                        headerViewModelClickListener = headerViewModel.clickListener;

                        headerViewModelClickListener.onTitleClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static IncludeArticleHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeArticleHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from the inflated root.
        return DataBindingUtil.<IncludeArticleHeadBinding>inflate(inflater, R.layout.include_article_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeArticleHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeArticleHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and wraps the root through
        // bind.
        return bind(inflater.inflate(R.layout.include_article_head, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeArticleHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeArticleHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag; a view from any other layout, or one
        // already bound, fails here with a RuntimeException.
        if (!"layout/include_article_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeArticleHeadBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerViewModel
        flag 1 (0x2L): webModel
        flag 2 (0x4L): headerViewModel.obsVisibleBottomLine
        flag 3 (0x8L): headerViewModel.obsHeaderColorInt
        flag 4 (0x10L): headerViewModel.obsTitleString
        flag 5 (0x20L): essay
        flag 6 (0x40L): activity
        flag 7 (0x80L): null
        flag 8 (0x100L): headerViewModel.obsVisibleBottomLine.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): headerViewModel.obsVisibleBottomLine.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
