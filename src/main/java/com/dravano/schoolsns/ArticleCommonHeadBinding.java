/*
 * Binds an article header layout to a CircleEssayDetailModel, a StateConfigModel and an
 * ArticleWebViewActivity through the Android data binding library. The layout is a ScrollView
 * holding topic text, a plain view, title text and two included sub-layouts. Setters store a
 * value, set a bit in mDirtyFlags and request a rebind. Observable models registered in slots 0–3
 * report changes through onFieldChange, which sets the same bits. executeBindings later reads and
 * clears the bits under the object lock, then pushes only the affected values onto views and into
 * the two included bindings. Instances come from the static inflate or bind methods, which require
 * the layout's root tag.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dravano.schoolsns.activity.ArticleWebViewActivity;
import com.dravano.schoolsns.databinding.IncludeArticleHeadInfoBinding;
import com.dravano.schoolsns.databinding.IncludeArticleShareBinding;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.custom.InternetErrorModel;
import com.dravano.schoolsns.model.custom.StateConfigModel;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.schoolsns.view.ProgressWebView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ArticleCommonHeadBinding extends ViewDataBinding {
    /**
     * Maps layout positions 1 and 2 to the included share and head-info layouts; filled in by the
     * static block at the end of the class.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views found by resource id instead of by binding tag: the web view at slot 8 and the
     * recycler at slot 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ProgressWebView idProgressWebView;
    @NonNull
    public final BaseRecyclerView idRcBrightCommon;
    @NonNull
    public final TextView idTvArticleTopic;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Binding of the included share layout, slot 7 of the mapped views; executeBindings gives it
     * the activity.
     */
    @Nullable
    private final IncludeArticleShareBinding mboundView11;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Binding of the included head-info layout, slot 6; executeBindings gives it the webModel.
     */
    @Nullable
    private final IncludeArticleHeadInfoBinding mboundView21;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final ScrollView mboundView0;
    @Nullable
    private ArticleWebViewActivity mActivity;
    @Nullable
    private InternetErrorModel mInternetErrorModel;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private StateConfigModel mWebModel;
    @Nullable
    private CircleEssayDetailModel mItem;
    /**
     * Pending-change bits: 1 item, 2 internetErrorModel, 4 headerViewModel, 8 webModel, 16
     * activity, 32 full refresh. Read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    public ArticleCommonHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves observable slots 0 to 3, the localFieldId values used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1L;

        // Resolves the layout's 10 views into an array by index: 0–5 are tagged views, 6 and 7 the
        // included bindings, and 8 and 9 the id-only views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.idProgressWebView = (ProgressWebView) bindings[8];
        this.idRcBrightCommon = (BaseRecyclerView) bindings[9];
        this.idTvArticleTopic = (TextView) bindings[5];
        // Clears the binding tag that mapBindings used to find this view.
        this.idTvArticleTopic.setTag((Object) null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView11 = (IncludeArticleShareBinding) bindings[7];
        // Links the included binding to this one as its container.
        this.setContainedBinding(this.mboundView11);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView21 = (IncludeArticleHeadInfoBinding) bindings[6];
        this.setContainedBinding(this.mboundView21);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag((Object) null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, yet every branch in executeBindings tests a mask that contains
            // 32, so each value is rebound.
            this.mDirtyFlags = 32L;
        }

        // Included bindings keep their own flags, so they are invalidated separately.
        this.mboundView21.invalidateAll();
        this.mboundView11.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either included binding also counts, since executeBindings runs both.
        return this.mboundView21.hasPendingBindings() || this.mboundView11.hasPendingBindings();
    }

    /**
     * Dispatches on ids from BR: 60 item, 3 activity, 55 internetErrorModel, 47 headerViewModel,
     * 136 webModel. Any other id returns false and leaves the variable unset. A value of the wrong
     * type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (60 == variableId) {
            this.setItem((CircleEssayDetailModel) variable);
        } else if (3 == variableId) {
            this.setActivity((ArticleWebViewActivity) variable);
        } else if (55 == variableId) {
            this.setInternetErrorModel((InternetErrorModel) variable);
        } else if (47 == variableId) {
            this.setHeaderViewModel((HeaderBarViewModel) variable);
        } else if (136 == variableId) {
            this.setWebModel((StateConfigModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable CircleEssayDetailModel Item) {
        // Moves the change listener in slot 0 from the old item to the new one, so the new item's
        // property changes reach onFieldChange.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Nullable
    public CircleEssayDetailModel getItem() {
        return this.mItem;
    }

    public void setActivity(@Nullable ArticleWebViewActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public ArticleWebViewActivity getActivity() {
        return this.mActivity;
    }

    public void setInternetErrorModel(@Nullable InternetErrorModel InternetErrorModel) {
        // Only stored: no dirty bit is set and no rebind is requested, and executeBindings does
        // not read this field.
        this.mInternetErrorModel = InternetErrorModel;
    }

    @Nullable
    public InternetErrorModel getInternetErrorModel() {
        return this.mInternetErrorModel;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Only stored, like the internet error model; executeBindings never reads it.
        this.mHeaderViewModel = HeaderViewModel;
    }

    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return this.mHeaderViewModel;
    }

    public void setWebModel(@Nullable StateConfigModel WebModel) {
        // Listens in slot 3, so a change in the model sets bit 8 through onChangeWebModel.
        this.updateRegistration(3, WebModel);
        this.mWebModel = WebModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Nullable
    public StateConfigModel getWebModel() {
        return this.mWebModel;
    }

    /**
     * Called for the observable registered in slot localFieldId; the return value tells whether a
     * rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeItem((CircleEssayDetailModel)object, fieldId);
                break;
            case 1:
                changed = this.onChangeInternetErrorModel((InternetErrorModel)object, fieldId);
                break;
            case 2:
                changed = this.onChangeHeaderViewModel((HeaderBarViewModel)object, fieldId);
                break;
            case 3:
                changed = this.onChangeWebModel((StateConfigModel)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeItem(CircleEssayDetailModel Item, int fieldId) {
        // fieldId 0 is BR._all, meaning the whole object changed. A notice for one named property
        // returns false and does not refresh this layout.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeInternetErrorModel(InternetErrorModel InternetErrorModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeWebModel(StateConfigModel WebModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CircleEssayDetailModel item = this.mItem;
        String webModelTitle = null;
        ArticleWebViewActivity activity = this.mActivity;
        int itemShowTopicViewVISIBLEViewGONE = 0;
        StateConfigModel webModel = this.mWebModel;
        CharSequence itemGetTopicRichText = null;
        boolean itemShowTopic = false;
        // 33 = 32 | 1: runs when the item changed or on a full refresh. With a null item the text
        // stays null and itemShowTopic stays false, so the topic views are hidden.
        if ((33L & dirtyFlags) != 0L) {
            if (item != null) {
                itemGetTopicRichText = item.getTopicRichText();
                itemShowTopic = item.showTopic();
            }

            if ((33L & dirtyFlags) != 0L) {
                // Bits 128 and 64 record the chosen visibility branch, but only in the local copy.
                if (itemShowTopic) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE. For example, showTopic() returning true
            // gives 0, and both the topic text and mboundView4 are shown.
            if (itemShowTopic) {
                itemShowTopicViewVISIBLEViewGONE = 0;
            } else {
                itemShowTopicViewVISIBLEViewGONE = 8;
            }
        }

        // 40 = 32 | 8: runs when webModel changed or on a full refresh; a null webModel leaves the
        // title null.
        if ((40L & dirtyFlags) != 0L) {
            if (webModel != null) {
                webModelTitle = webModel.getTitle();
            }
        }

        if ((33L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.idTvArticleTopic, itemGetTopicRichText);
            this.idTvArticleTopic.setVisibility(itemShowTopicViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(itemShowTopicViewVISIBLEViewGONE);
        }

        // 48 = 32 | 16: passes the activity to the share include only when it changed.
        if ((48L & dirtyFlags) != 0L) {
            this.mboundView11.setActivity(activity);
        }

        if ((40L & dirtyFlags) != 0L) {
            // The head-info include receives the same webModel that supplies the title text below.
            this.mboundView21.setWebModel(webModel);
            TextViewBindingAdapter.setText(this.mboundView3, webModelTitle);
        }

        // Runs the included bindings after their variables are set above, so they update in this
        // same pass.
        executeBindingsOn(this.mboundView21);
        executeBindingsOn(this.mboundView11);
    }

    @NonNull
    public static ArticleCommonHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleCommonHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it.
        return (ArticleCommonHeadBinding) DataBindingUtil.inflate(inflater, R.layout.layout_article_common_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleCommonHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleCommonHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and binds the root through bind.
        return bind(inflater.inflate(R.layout.layout_article_common_head, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ArticleCommonHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleCommonHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout throws instead of
        // being bound.
        if (!"layout/layout_article_common_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ArticleCommonHeadBinding(bindingComponent, view);
        }
    }

    static {
        // Ten slots, matching the array size the constructor passes to mapBindings.
        sIncludes = new IncludedLayouts(10);
        // The include at position 2, tagged include_article_head_info, fills slot 6; the next line
        // puts the share include from position 1 in slot 7.
        sIncludes.setIncludes(2, new String[]{"include_article_head_info"}, new int[]{6}, new int[]{R.layout.include_article_head_info});
        sIncludes.setIncludes(1, new String[]{"include_article_share"}, new int[]{7}, new int[]{R.layout.include_article_share});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_progress_web_view, 8);
        sViewsWithIds.put(R.id.id_rc_bright_common, 9);
    }
}
