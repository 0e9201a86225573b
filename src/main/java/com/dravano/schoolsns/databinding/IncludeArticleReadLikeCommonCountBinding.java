/*
 * Binds a CircleEssayDetailModel to a row showing read, like and reply counts, a creation time and
 * a preview of part of the comments. setEssayModel subscribes to the model and sets bit 0x1, which
 * refreshes every view. onChangeEssayModel maps single property ids to bits 0x4, 0x8 and 0x10 so
 * that only the matching view is redrawn. executeBindings clears the dirty bits under the lock and
 * recomputes only the groups whose mask is hit, and invalidateAll's bit 0x20 is part of every
 * mask. The model is also set as the tag on the root, the reply text and the comment view.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.utils.StringUtils;

import java.util.List;

public class IncludeArticleReadLikeCommonCountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null;
    // views
    @NonNull
    public final com.dravano.schoolsns.view.CommentSimShowView idCircleCommentView;
    @NonNull
    public final android.widget.TextView idTimeTv;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView readCountText;
    @NonNull
    private final android.widget.TextView upCountText;
    @NonNull
    private final android.widget.TextView replyCountText;
    // variables
    @Nullable
    private int mIndex;
    @Nullable
    private CircleEssayDetailModel mEssayModel;
    /**
     * Starts with all bits set so the first pass treats every group as dirty. The bits are 0x1 for
     * a new model, 0x4 for the like count, 0x8 for the reply count, 0x10 for the comment list and
     * 0x20 for invalidate all. Bits 0x40 to 0x200 are only set locally.
     */
    private long mDirtyFlags = -1L;

    public IncludeArticleReadLikeCommonCountBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Maps the six tagged views by binding index, with the root at 0, then clears their lookup
        // tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idCircleCommentView = (com.dravano.schoolsns.view.CommentSimShowView) bindings[4];
        this.idCircleCommentView.setTag(null);
        this.idTimeTv = (android.widget.TextView) bindings[5];
        this.idTimeTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.readCountText = (android.widget.TextView) bindings[1];
        this.readCountText.setTag(null);
        this.upCountText = (android.widget.TextView) bindings[2];
        this.upCountText.setTag(null);
        this.replyCountText = (android.widget.TextView) bindings[3];
        this.replyCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask executeBindings tests (0x21, 0x31, 0x25, 0x29), so this
            // one bit refreshes all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53: index, 29: essayModel
        if (53 == variableId) {
            // The value is cast to Integer and then unboxed, so passing null for this id throws a
            // NullPointerException.
            setIndex((Integer) variable);
        }
        else if (29 == variableId) {
            setEssayModel((CircleEssayDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    public int getIndex() {
        return mIndex;
    }

    public void setEssayModel(@Nullable CircleEssayDetailModel EssayModel) {
        // Subscribes to the model under slot 0. Property changes then reach onChangeEssayModel,
        // which decides which views to refresh.
        updateRegistration(0, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayDetailModel getEssayModel() {
        return mEssayModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEssayModel((CircleEssayDetailModel) object, fieldId);
        }
        return false;
    }
    // 0x4L rebinds the up count, 0x8L the reply count, 0x10L the comment list
    private boolean onChangeEssayModel(CircleEssayDetailModel EssayModel, int fieldId) {
        // Field id 0 is treated as the whole model changing and sets 0x1, which is part of every
        // mask below. Any property id not listed returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String essayModelReadCountText = null;
        int essayModelShowArticleUpCountViewVISIBLEViewGONE = 0;
        int partReplayNullViewGONEViewVISIBLE = 0;
        List<CircleCommentModel> essayModelPartReplay = null;
        long essayModelUpCount = 0;
        String essayModelUpCountText = null;
        String createTimeText = null;
        String essayModelCreateTime = null;
        int essayModelReadCount = 0;
        boolean partReplayNull = false;
        long essayModelReplyCount = 0;
        CircleEssayDetailModel essayModel = mEssayModel;
        String essayModelReplyCountText = null;
        boolean essayModelShowArticleUpCount = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3d combines bits 0x1, 0x4, 0x8, 0x10 and 0x20. If none of them is set, no model
        // property is read at all.
        if ((dirtyFlags & 0x3dL) != 0) {
            // The read count, creation time and like-count visibility are recomputed only for a
            // new model or invalidate all, not for single-property notifications.
            if((dirtyFlags & 0x21L) != 0) {
                    // With a null model the read count stays 0 and the time stays null, and the
                    // like-count flag stays false, so the like text becomes GONE.
                    if (essayModel != null) {
                        // read essayModel.readCount
                        essayModelReadCount = essayModel.getReadCount();
                        // read essayModel.createTime
                        essayModelCreateTime = essayModel.getCreateTime();
                        // read essayModel.showArticleUpCount()
                        essayModelShowArticleUpCount = essayModel.showArticleUpCount();
                    }
                // Records the chosen branch in bit 0x80 or 0x40 of the local copy only. The
                // visibility below uses the boolean directly.
                if((dirtyFlags & 0x21L) != 0) {
                    if(essayModelShowArticleUpCount) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read "阅读数 " + essayModel.readCount
                    essayModelReadCountText = "阅读数 " + essayModelReadCount;
                    // read StringUtils.friendlyInternationalTime(essayModel.createTime)
                    createTimeText = StringUtils.friendlyInternationalTime(essayModelCreateTime);
                    // read essayModel.showArticleUpCount() ? View.VISIBLE : View.GONE
                    essayModelShowArticleUpCountViewVISIBLEViewGONE = ((essayModelShowArticleUpCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x31 adds the comment-list bit 0x10. A null list hides the comment view with GONE,
            // while any non-null list, even an empty one, makes it VISIBLE and is passed to
            // setDatas.
            if((dirtyFlags & 0x31L) != 0) {
                if (essayModel != null) {
                    // read essayModel.partReplay
                    essayModelPartReplay = essayModel.getPartReplay();
                }
                // read null == essayModel.partReplay
                partReplayNull = (null) == (essayModelPartReplay);
                if((dirtyFlags & 0x31L) != 0) {
                    if(partReplayNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read (null == essayModel.partReplay) ? View.GONE : View.VISIBLE
                partReplayNullViewGONEViewVISIBLE = ((partReplayNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x25 lets a like-count notification (0x4) refresh only this text. For example,
            // upCount 5 becomes "5" followed by the fixed suffix.
            if((dirtyFlags & 0x25L) != 0) {
                    if (essayModel != null) {
                        // read essayModel.upCount
                        essayModelUpCount = essayModel.getUpCount();
                    }
                    // read essayModel.upCount + "个赞"
                    essayModelUpCountText = essayModelUpCount + "个赞";
            }
            // 0x29 pairs the reply-count bit 0x8 with a full refresh. With a null model the count
            // is 0, so the text reads as zero replies rather than being blank.
            if((dirtyFlags & 0x29L) != 0) {
                    if (essayModel != null) {
                        // read essayModel.replyCount
                        essayModelReplyCount = essayModel.getReplyCount();
                    }
                    // read "点击查看 " + essayModel.replyCount + " 条评论"
                    essayModelReplyCountText = "点击查看 " + String.valueOf(essayModelReplyCount) + " 条评论";
            }
        }
        // The like text's visibility is set here, but its text is set under 0x25. A lone
        // like-count change therefore updates the number without rechecking showArticleUpCount.
        if ((dirtyFlags & 0x21L) != 0) {
            this.idCircleCommentView.setTag(essayModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTimeTv, createTimeText);
            this.rootLayout.setTag(essayModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.readCountText, essayModelReadCountText);
            this.upCountText.setVisibility(essayModelShowArticleUpCountViewVISIBLEViewGONE);
            this.replyCountText.setTag(essayModel);
        }
        // setDatas receives null whenever the view is hidden, because both values come from the
        // same partReplay read.
        if ((dirtyFlags & 0x31L) != 0) {
            this.idCircleCommentView.setVisibility(partReplayNullViewGONEViewVISIBLE);
            this.idCircleCommentView.setDatas(essayModelPartReplay);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.upCountText, essayModelUpCountText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.replyCountText, essayModelReplyCountText);
        }
    }


    @NonNull
    public static IncludeArticleReadLikeCommonCountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup
            , boolean attachToParent) {
        return inflate(inflater, viewGroup,
                    attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeArticleReadLikeCommonCountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup
            , boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<IncludeArticleReadLikeCommonCountBinding>inflate(inflater,
           R.layout.include_article_read_like_common_count, viewGroup,
           attachToParent,
           bindingComponent);
    }

    @NonNull
    public static IncludeArticleReadLikeCommonCountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeArticleReadLikeCommonCountBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.include_article_read_like_common_count, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeArticleReadLikeCommonCountBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeArticleReadLikeCommonCountBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker string is accepted. Anything else throws a
        // RuntimeException naming the tag that was found.
        if (!"layout/include_article_read_like_common_count_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeArticleReadLikeCommonCountBinding(bindingComponent, view);
    }
}
