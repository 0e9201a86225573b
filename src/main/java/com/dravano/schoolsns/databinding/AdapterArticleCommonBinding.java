/*
 * Binds one comment row to a CircleCommentModel and routes two clicks to an
 * ArticleWebViewActivity. Source 1 comes from the comment text and source 2 from the whole row.
 * The item bit and the full bit drive the image and text block. The two listeners are attached
 * only on a full invalidation and read the activity, item and index only when a click happens. The
 * index is stored through setVariable alone, with no setter and no dirty bit.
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
 * Comment row of the article page: author avatar and name, comment text, time and like count.
 * A tap on the text replies to the comment (activity.onReplyClick), a tap on the row opens its menu
 * (activity.onMenuClick(2, item, index)).
 */
public class AdapterArticleCommonBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    private com.dravano.schoolsns.model.CircleCommentModel mItem;
    @Nullable
    private com.dravano.schoolsns.activity.ArticleWebViewActivity mActivity;
    /**
     * Assigned only in setVariable and read only in the click callback.
     */
    private int mIndex;
    /**
     * Listener with source id 1, attached to the comment text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener with source id 2, attached to the row root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AdapterArticleCommonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the row layout, the avatar and four text views.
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
        // The two ids let _internalCallbackOnClick tell the text tap from the row tap.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of mask 0x5 and is the only bit that attaches the listeners.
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
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.CircleCommentModel) variable);
        }
        else if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.ArticleWebViewActivity) variable);
        }
        else if (com.dravano.schoolsns.BR.index == variableId) {
            // The index is unboxed and stored directly, with no rebind; that is enough because it
            // is read only at click time.
            this.mIndex = (Integer) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.CircleCommentModel Item) {
        // Bit 0x1 marks the item, which fills every text and the avatar.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleCommentModel getItem() {
        return mItem;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.ArticleWebViewActivity Activity) {
        // Bit 0x2 is in neither mask, because the activity is read only when a click happens.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.ArticleWebViewActivity getActivity() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.CircleCommentModel item = mItem;
        com.dravano.schoolsns.activity.ArticleWebViewActivity activity = mActivity;
        // Example: after setItem the flags are 0x1, and 0x1 & 0x5 = 1, so the block runs. A
        // missing item, author or picture gives a null URL, and the image adapter falls back to
        // common_default. The author name is null when the item or author is missing.
        if ((dirtyFlags & 0x5L) != 0) {
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView1, item != null && item.getFromUser() != null && item.getFromUser().getPicture() != null ? item.getFromUser().getPicture().getThumbUrl() : null, getDrawableFromResource(this.mboundView1, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null && item.getFromUser() != null ? item.getFromUser().getDisplayName() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getFullContent() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, item != null ? item.getCreateTime() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, item != null ? item.getUpCountStr() : null);
        }
        // The callbacks never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
            // The clickable text takes its own taps, so a tap on the comment text replies and a
            // tap elsewhere on the row opens the menu.
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.dravano.schoolsns.activity.ArticleWebViewActivity activity = mActivity;
        // Without an activity both clicks are dropped.
        if (activity != null) {
            // Any id other than 1 goes to the menu branch; only 1 and 2 are attached. Example: a
            // tap on the row gives id 2 and calls onMenuClick with the constant 2, the current
            // item and the index.
            if (sourceId == 1) {
                activity.onReplyClick(mItem);
            } else {
                activity.onMenuClick(2, mItem, mIndex);
            }
        }
    }

    @NonNull
    public static AdapterArticleCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterArticleCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterArticleCommonBinding>inflate(inflater, R.layout.adapter_article_common, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterArticleCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterArticleCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_article_common, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterArticleCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterArticleCommonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/adapter_article_common_0 is accepted; any other view throws.
        if (!"layout/adapter_article_common_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterArticleCommonBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
