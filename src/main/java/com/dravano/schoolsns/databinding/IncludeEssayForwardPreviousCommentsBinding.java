/*
 * Binds one CircleEssayDetailModel to nine views of a layout: a read-count line, up-count texts,
 * content and time text, a reply-count line, and a partial reply list shown in a
 * CommentSimShowView. Setting the model, or the model reporting a change on an observed field, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings later takes the flags and clears
 * them under the lock, recomputes only the values whose bits are set, and pushes them into the
 * views. Bit 0x1 means a new model, 0x20 means everything is invalid, and 0x4, 0x8 and 0x10 each
 * select one narrower block. The static inflate and bind methods build an instance from the layout
 * resource or from an already inflated view.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.utils.StringUtils;

public class IncludeEssayForwardPreviousCommentsBinding extends android.databinding.ViewDataBinding {

    /**
     * Both tables stay null, so mapBindings gets no included-layout table and no id-to-index map
     * for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static{
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.dravano.schoolsns.view.CommentSimShowView idCircleCommentView;
    @NonNull
    public final android.widget.TextView idEssayContent;
    @NonNull
    public final android.widget.TextView idTimeTv;
    /**
     * Each mboundViewN holds the view at slot N of the bindings array; these are private, so only
     * executeBindings writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.CircleEssayDetailModel mEssayModel;
    @Nullable
    private int mIndex;

    public IncludeEssayForwardPreviousCommentsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which setEssayModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Collects the layout's tagged views into bindings[0..8]; each cast below must match the
        // view type at that slot, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.idCircleCommentView = (com.dravano.schoolsns.view.CommentSimShowView) bindings[7];
        // Each view's binding tag is cleared once it has been found; executeBindings later stores
        // the model as the tag on three of these views.
        this.idCircleCommentView.setTag(null);
        this.idEssayContent = (android.widget.TextView) bindings[2];
        this.idEssayContent.setTag(null);
        this.idTimeTv = (android.widget.TextView) bindings[8];
        this.idTimeTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag links this binding to root, and invalidateAll schedules the first full bind,
        // so the views are filled even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 is in every block mask (0x3d, 0x21, 0x31, 0x25,
                // 0x29), so this single bit forces every value to be recomputed on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Routes a variable id to its setter and returns false for any other id, so the caller
            // can tell the variable was not applied by this layout.
            if (53 == variableId) {
                setIndex((Integer) variable);
            }
            else if (29 == variableId) {
                setEssayModel((com.dravano.schoolsns.model.CircleEssayDetailModel) variable);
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
    public void setEssayModel(@Nullable com.dravano.schoolsns.model.CircleEssayDetailModel EssayModel) {
        // Moves the change listener in slot 0 from the previous model to this one, so later
        // property changes on the new model reach onFieldChange.
        updateRegistration(0, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized(this) {
            // 0x1 is part of every block mask, so replacing the model refreshes every view on the
            // next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleEssayDetailModel getEssayModel() {
        return mEssayModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot 0 is the only one used, so
        // every other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEssayModel((com.dravano.schoolsns.model.CircleEssayDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEssayModel(com.dravano.schoolsns.model.CircleEssayDetailModel EssayModel, int fieldId) {
        // Field id 0 is treated like a model replacement (0x1). Each other recognized id marks one
        // block only: 0x4 the up-count text, 0x8 the reply-count text and visibility, 0x10 the
        // partial reply list. Unknown ids return false and leave the flags unchanged.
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // binding runs sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int essayModelReadCount = 0;
        int essayModelReplyCountVisibility = 0;
        java.lang.String essayModelUpCountText = null;
        java.lang.CharSequence essayModelGetContentAt = null;
        boolean essayModelShowContent = false;
        boolean essayModelShowEssayUpCount = false;
        int essayModelShowArticleUpCountVisibility = 0;
        int essayModelContentTypeVisibility = 0;
        int essayModelPartReplayVisibility = 0;
        java.util.List<com.dravano.schoolsns.model.CircleCommentModel> essayModelPartReplay = null;
        java.lang.String essayModelCreateTimeText = null;
        // The model is read once into a local, so every value in this pass comes from the same
        // object even if setEssayModel runs meanwhile.
        com.dravano.schoolsns.model.CircleEssayDetailModel essayModel = mEssayModel;
        int essayModelContentType = 0;
        java.lang.String essayModelReadCountText = null;
        java.lang.String essayModelReplyCountText = null;
        java.lang.String essayModelCreateTime = null;
        long essayModelUpCount = 0L;
        int essayModelShowContentVisibility = 0;
        int essayModelShowEssayUpCountVisibility = 0;
        boolean essayModelShowArticleUpCount = false;
        long essayModelReplyCount = 0L;

        // 0x3d is the union of every bit that feeds a computed value; when none is set, nothing
        // below is computed.
        if ((dirtyFlags & 0x3dL) != 0) {
            // On a new model or full invalidate (0x21), the values from readCount, content,
            // createTime, contentType and the three show flags are refreshed. With a null model
            // the defaults stay: readCount 0 gives "阅读数 0", and false flags make the related views
            // GONE.
            if ((dirtyFlags & 0x21L) != 0) {
                if (essayModel != null) {
                    // read essayModel.readCount
                    essayModelReadCount = essayModel.getReadCount();
                    // read essayModel.contentAt
                    essayModelGetContentAt = essayModel.getContentAt();
                    // read essayModel.showContent
                    essayModelShowContent = essayModel.showContent();
                    // read essayModel.showEssayUpCount
                    essayModelShowEssayUpCount = essayModel.showEssayUpCount();
                    // read essayModel.contentType
                    essayModelContentType = essayModel.getContentType();
                    // read essayModel.createTime
                    essayModelCreateTime = essayModel.getCreateTime();
                    // read essayModel.showArticleUpCount
                    essayModelShowArticleUpCount = essayModel.showArticleUpCount();
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if(essayModelShowContent) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if(essayModelShowEssayUpCount) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if(essayModelShowArticleUpCount) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read ("阅读数 ") + (essayModel.readCount)
                essayModelReadCountText = ("阅读数 ") + (essayModelReadCount);
                // read essayModel.showContent ? View.VISIBLE : View.GONE
                essayModelShowContentVisibility = ((essayModelShowContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read essayModel.showEssayUpCount ? View.VISIBLE : View.GONE
                essayModelShowEssayUpCountVisibility = ((essayModelShowEssayUpCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read essayModel.contentType == 2
                boolean essayModelContentTypeEquals2 = (essayModelContentType) == (2);
                // read StringUtils.friendlyInternationalTime(essayModel.createTime)
                essayModelCreateTimeText = StringUtils.friendlyInternationalTime(essayModelCreateTime);
                // read essayModel.showArticleUpCount ? View.VISIBLE : View.GONE
                essayModelShowArticleUpCountVisibility = ((essayModelShowArticleUpCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Only contentType exactly 2 makes mboundView3 VISIBLE; any other value, including
                // the default 0 from a null model, gives GONE.
                if ((dirtyFlags & 0x21L) != 0) {
                    if(essayModelContentTypeEquals2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read essayModel.contentType == 2 ? View.VISIBLE : View.GONE
                essayModelContentTypeVisibility = (essayModelContentTypeEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // A null partReplay, or a null model, hides idCircleCommentView; an empty but non-null
            // list still leaves it VISIBLE.
            if ((dirtyFlags & 0x31L) != 0) {
                if (essayModel != null) {
                    // read essayModel.partReplay
                    essayModelPartReplay = essayModel.getPartReplay();
                }
                // read essayModel.partReplay == null
                boolean essayModelPartReplayNull = (essayModelPartReplay) == (null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if(essayModelPartReplayNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read essayModel.partReplay == null ? View.GONE : View.VISIBLE
                essayModelPartReplayVisibility = (essayModelPartReplayNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Builds the up-count text by appending "个赞" to the number, e.g. upCount 12 gives
            // "12个赞"; a null model gives "0个赞".
            if ((dirtyFlags & 0x25L) != 0) {
                if (essayModel != null) {
                    // read essayModel.upCount
                    essayModelUpCount = essayModel.getUpCount();
                }
                // read (essayModel.upCount) + ("个赞")
                essayModelUpCountText = (essayModelUpCount) + ("个赞");
            }
            // replyCount 3 gives "点击查看 3 条评论" and VISIBLE; replyCount 0 gives GONE, although the
            // text is still built and set.
            if ((dirtyFlags & 0x29L) != 0) {
                if (essayModel != null) {
                    // read essayModel.replyCount
                    essayModelReplyCount = essayModel.getReplyCount();
                }
                // read essayModel.replyCount == 0L
                boolean essayModelReplyCountEqualsLong0 = (essayModelReplyCount) == (0L);
                if ((dirtyFlags & 0x29L) != 0) {
                    if(essayModelReplyCountEqualsLong0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read essayModel.replyCount == 0L ? View.GONE : View.VISIBLE
                essayModelReplyCountVisibility = (essayModelReplyCountEqualsLong0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read (("点击查看 ") + (essayModel.replyCount)) + (" 条评论")
                essayModelReplyCountText = (("点击查看 ") + (essayModelReplyCount)) + (" 条评论");
            }
        }
        // Along with the text and visibility values, the current model is stored as the tag on
        // idCircleCommentView, mboundView0 and mboundView6, so code holding one of those views can
        // get the model through getTag().
        if ((dirtyFlags & 0x21L) != 0) {
            this.idCircleCommentView.setTag(essayModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idEssayContent, essayModelGetContentAt);
            this.idEssayContent.setVisibility(essayModelShowContentVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTimeTv, essayModelCreateTimeText);
            this.mboundView0.setTag(essayModel);
            this.mboundView1.setVisibility(essayModelShowEssayUpCountVisibility);
            this.mboundView3.setVisibility(essayModelContentTypeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, essayModelReadCountText);
            this.mboundView5.setVisibility(essayModelShowArticleUpCountVisibility);
            this.mboundView6.setTag(essayModel);
        }
        // Visibility and list are applied together from the same partReplay read, so a hidden view
        // always receives the null list.
        if ((dirtyFlags & 0x31L) != 0) {
            this.idCircleCommentView.setVisibility(essayModelPartReplayVisibility);
            this.idCircleCommentView.setDatas(essayModelPartReplay);
        }
        // Both views receive the same up-count text; which of them shows is decided separately by
        // the visibilities set from showEssayUpCount and showArticleUpCount.
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, essayModelUpCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, essayModelUpCountText);
        }
        // Text and visibility come from the same replyCount read, so the reply line is hidden
        // exactly when its text would show 0.
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, essayModelReplyCountText);
            this.mboundView6.setVisibility(essayModelReplyCountVisibility);
        }
    }

    @NonNull
    public static IncludeEssayForwardPreviousCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so no custom binding adapters are supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEssayForwardPreviousCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate resolves the binding class for this layout id; the cast holds
        // only while include_essay_forward_previous_comments maps to this class.
        return (IncludeEssayForwardPreviousCommentsBinding) DataBindingUtil.inflate(inflater,
                R.layout.include_essay_forward_previous_comments, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeEssayForwardPreviousCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEssayForwardPreviousCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag check
        // below still runs.
        return bind(inflater.inflate(R.layout.include_essay_forward_previous_comments, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeEssayForwardPreviousCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEssayForwardPreviousCommentsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal the layout tag exactly; a view from any other layout throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/include_essay_forward_previous_comments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeEssayForwardPreviousCommentsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
