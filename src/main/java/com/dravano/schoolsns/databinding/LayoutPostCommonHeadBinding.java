/*
 * Binds the post header layout: a scroll view holding an included share bar, an included
 * article-head block, a title text, a topic text with a companion view, and a comment list with
 * its container. Setters store the models, set bits in mDirtyFlags and request a rebind.
 * Observable models are registered in listener slots, and their changes come back through
 * onFieldChange to set the same bits. executeBindings takes and clears the flags, recomputes only
 * the values whose bits are set, writes them to the views and passes the activity and web model on
 * to the two included bindings before running them. Instances come from the static inflate and
 * bind factories.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravano.schoolsns.R;

public class LayoutPostCommonHeadBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 11 binding slots that mapBindings fills in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include placed inside view slot 2 gets its own binding in slot 8, which the
        // constructor reads back as mboundView21.
        sIncludes.setIncludes(2, 
            new String[] {"include_article_head_info"},
            new int[] {8},
            new int[] {com.dravano.schoolsns.R.layout.include_article_head_info});
        // The include inside view slot 1 gets slot 9, read back as mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"include_post_share"},
            new int[] {9},
            new int[] {com.dravano.schoolsns.R.layout.include_post_share});
        // The progress web view is found by its id rather than by a binding expression, and it
        // lands in slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_progress_web_view, 10);
    }
    // views
    @NonNull
    public final com.dravano.schoolsns.view.ProgressWebView idProgressWebView;
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idRcBrightCommon;
    @NonNull
    public final TextView idTvArticleTopic;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final IncludePostShareBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final IncludeArticleHeadInfoBinding mboundView21;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.CircleEssayDetailModel mItem;
    @Nullable
    private com.dravano.schoolsns.model.CircleEssayDetailModel mCurrentEssy;
    @Nullable
    private com.dravano.schoolsns.activity.PostWebViewActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.model.custom.InternetErrorModel mInternetErrorModel;
    @Nullable
    private com.dravano.schoolsns.model.custom.StateConfigModel mWebModel;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;

    public LayoutPostCommonHeadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 reserves listener slots 0 to 5, which match the localFieldId cases handled in
        // onFieldChange.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.idProgressWebView = (com.dravano.schoolsns.view.ProgressWebView) bindings[10];
        this.idRcBrightCommon = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[7];
        // Clearing the tag removes the marker that mapBindings used to find this view, so the
        // view's tag is left empty for other uses.
        this.idRcBrightCommon.setTag(null);
        this.idTvArticleTopic = (TextView) bindings[5];
        this.idTvArticleTopic.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludePostShareBinding) bindings[9];
        // Registering the included binding as contained ties its lifecycle to this binding, which
        // also drives it from invalidateAll, hasPendingBindings and executeBindings.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (IncludeArticleHeadInfoBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it schedules touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings (0x81, 0xe0, 0x88,
                // 0xc0), so the next pass recomputes every expression.
                mDirtyFlags = 0x80L;
        }
        mboundView21.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true if this binding or either included binding still has work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the binding variable constants. A value of the wrong type fails the cast
        // with a ClassCastException.
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.CircleEssayDetailModel) variable);
        }
        else if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.PostWebViewActivity) variable);
        }
        else if (55 == variableId) {
            setInternetErrorModel((com.dravano.schoolsns.model.custom.InternetErrorModel) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else if (136 == variableId) {
            setWebModel((com.dravano.schoolsns.model.custom.StateConfigModel) variable);
        }
        else if (19 == variableId) {
            setCurrentEssy((com.dravano.schoolsns.model.CircleEssayDetailModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.CircleEssayDetailModel Item) {
        // Slot 0 links this model's change notifications to onChangeItem. Setting the item marks
        // bit 0x1, which drives the topic text and its visibility.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleEssayDetailModel getItem() {
        return mItem;
    }
    public void setCurrentEssy(@Nullable com.dravano.schoolsns.model.CircleEssayDetailModel CurrentEssy) {
        // Only stored: it sets no dirty bit and schedules no rebind, and executeBindings never
        // reads it.
        this.mCurrentEssy = CurrentEssy;
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleEssayDetailModel getCurrentEssy() {
        return mCurrentEssy;
    }
    public void setActivity(@Nullable com.dravano.schoolsns.activity.PostWebViewActivity Activity) {
        // No listener is registered on the activity itself. Its comment list is registered in slot
        // 5 during executeBindings instead.
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x40 is part of both 0xe0 (comment visibility) and 0xc0 (share include), so both
            // are refreshed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.PostWebViewActivity getActivity() {
        return mActivity;
    }
    public void setInternetErrorModel(@Nullable com.dravano.schoolsns.model.custom.InternetErrorModel InternetErrorModel) {
        // Only stored: like currentEssy, it sets no dirty bit and executeBindings never reads it.
        this.mInternetErrorModel = InternetErrorModel;
    }
    @Nullable
    public com.dravano.schoolsns.model.custom.InternetErrorModel getInternetErrorModel() {
        return mInternetErrorModel;
    }
    public void setWebModel(@Nullable com.dravano.schoolsns.model.custom.StateConfigModel WebModel) {
        // Slot 3 routes this model's change notifications to onChangeWebModel. Bit 0x8 refreshes
        // the title text and the article-head include.
        updateRegistration(3, WebModel);
        this.mWebModel = WebModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.custom.StateConfigModel getWebModel() {
        return mWebModel;
    }
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Only stored: it sets no dirty bit and executeBindings never reads it.
        this.mHeaderViewModel = HeaderViewModel;
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The return value says whether the change needs a rebind. The base class schedules one
        // when it is true.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dravano.schoolsns.model.CircleEssayDetailModel) object, fieldId);
            case 1 :
                return onChangeInternetErrorModel((com.dravano.schoolsns.model.custom.InternetErrorModel) object, fieldId);
            case 2 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
            case 3 :
                return onChangeWebModel((com.dravano.schoolsns.model.custom.StateConfigModel) object, fieldId);
            case 4 :
                return onChangeCurrentEssy((com.dravano.schoolsns.model.CircleEssayDetailModel) object, fieldId);
            case 5 :
                return onChangeActivityComments((android.databinding.ObservableArrayList<com.dravano.schoolsns.model.CircleCommentModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dravano.schoolsns.model.CircleEssayDetailModel Item, int fieldId) {
        // Only field id 0, a whole-object change, marks the item dirty. Changes to a single named
        // property return false and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInternetErrorModel(com.dravano.schoolsns.model.custom.InternetErrorModel InternetErrorModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebModel(com.dravano.schoolsns.model.custom.StateConfigModel WebModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentEssy(com.dravano.schoolsns.model.CircleEssayDetailModel CurrentEssy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityComments(android.databinding.ObservableArrayList<com.dravano.schoolsns.model.CircleCommentModel> ActivityComments, int fieldId) {
        // Adding or removing comments reaches here. Marking 0x20 reruns the visibility step, so
        // the list is hidden again once it becomes empty.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.CircleEssayDetailModel item = mItem;
        boolean itemShowTopic = false;
        java.lang.String webModelTitle = null;
        com.dravano.schoolsns.activity.PostWebViewActivity activity = mActivity;
        boolean activityCommentsEmpty = false;
        int flagsVisibility = 0;
        com.dravano.schoolsns.model.custom.StateConfigModel webModel = mWebModel;
        android.databinding.ObservableArrayList<com.dravano.schoolsns.model.CircleCommentModel> activityComments = null;
        int activityCommentsSize = 0;
        int itemShowTopicVisibility = 0;
        java.lang.CharSequence itemTopicRichText = null;

        if ((dirtyFlags & 0x81L) != 0) {


                // A null item leaves the topic text null and showTopic false, which hides both
                // topic views.
                if (item != null) {
                    // read item.topicRichText
                    itemTopicRichText = item.getTopicRichText();
                    // read item.showTopic
                    itemShowTopic = item.showTopic();
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemShowTopic) {
                            // These branch bits are set only in the local copy and never change
                            // mDirtyFlags.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read item.showTopic ? View.VISIBLE : View.GONE
                itemShowTopicVisibility = ((itemShowTopic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the activity, its comment list or everything changed.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (activity != null) {
                    // read activity.mObsBightCommons
                    activityComments = activity.mObsBightCommons;
                }
                // Registration is redone on each pass, so slot 5 always follows the list the
                // activity holds now. A null activity passes null here.
                updateRegistration(5, activityComments);


                // A missing list counts as size 0. For example, 3 comments give size 3, which is
                // not empty, so the list and its container become VISIBLE. 0 comments or no
                // activity give GONE.
                if (activityComments != null) {
                    // read activity.mObsBightCommons.size()
                    activityCommentsSize = activityComments.size();
                }
                // read activity.mObsBightCommons.size()==0
                activityCommentsEmpty = (activityCommentsSize)==(0);
            if((dirtyFlags & 0xe0L) != 0) {
                if(activityCommentsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read activity.mObsBightCommons.size()==0 ? View.GONE : View.VISIBLE
                flagsVisibility = ((activityCommentsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x88L) != 0) {


                // A null web model leaves the title null, so the title text is set to null.
                if (webModel != null) {
                    // read webModel.title
                    webModelTitle = webModel.getTitle();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The recycler and its container view share one visibility, so the comment section
            // appears or disappears as a whole.
            this.idRcBrightCommon.setVisibility(flagsVisibility);
            this.mboundView6.setVisibility(flagsVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // For example, if showTopic is true the topic text and mboundView4 are VISIBLE. If it
            // is false both are GONE, and the text is still written.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvArticleTopic, itemTopicRichText);
            this.idTvArticleTopic.setVisibility(itemShowTopicVisibility);
            this.mboundView4.setVisibility(itemShowTopicVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The share include receives the activity only when the activity changed or everything
            // was invalidated.
            this.mboundView11.setActivity(activity);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView21.setWebModel(webModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, webModelTitle);
        }
        // The included bindings run inside this pass, so values passed to them above show up in
        // the same frame.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static LayoutPostCommonHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The parent is used for layout parameters and, if
        // attachToRoot is set, receives the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPostCommonHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutPostCommonHeadBinding) DataBindingUtil.inflate(inflater, R.layout.layout_post_common_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPostCommonHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPostCommonHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and wraps the view through bind.
        return bind(inflater.inflate(R.layout.layout_post_common_head, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutPostCommonHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPostCommonHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies a view inflated from layout_post_common_head. Any other view,
        // including one with no tag, throws before a binding is built.
        if (!"layout/layout_post_common_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPostCommonHeadBinding(bindingComponent, view);
    }
}
