/*
 * Binds a CircleEssayDetailModel item to a row layout with four views: the root layout, a "view
 * all comments" text, a comment preview view and a time text. Replacing the item, or a property
 * change reported by the observed item, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. Static inflate and bind factories create instances, and bind first checks the root view's
 * layout tag. Index and flag are stored but not read while binding.
 */
package com.dravano.schoolsns.databinding;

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
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.view.CommentSimShowView;

import java.util.List;

public class AdapterCircleEssayForwardPartThreeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CommentSimShowView idCircleCommentView;
    @NonNull
    public final TextView idTimeTv;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    @Nullable
    private CircleEssayDetailModel mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private String mFlag;

    /**
     * Bits of pending work: 0x1 is the item reference or all its properties, 0x8 is item property
     * id 96, 0x10 is item property id 83, and 0x20 is full invalidation. Starting at -1 marks
     * everything dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdapterCircleEssayForwardPartThreeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The last argument gives the base class one observable slot, slot 0, which setItem fills.
        super(bindingComponent, root, 1);

        // Collects 4 views from the root's tree; the casts below rely on this index order: 0 root,
        // 1 view-all text, 2 comment view, 3 time text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.idCircleCommentView = (CommentSimShowView) bindings[2];
        // Clearing the tag removes the binding marker the layout put on each view, so the tag can
        // later hold the item.
        this.idCircleCommentView.setTag(null);

        this.idTimeTv = (TextView) bindings[3];
        this.idTimeTv.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);


        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Sets 0x20 so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 0x20, which every mask
            // tested in executeBindings includes.
            mDirtyFlags = 0x20L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Ids 60, 53 and 31 map to item, index and flag; any other id returns false, so the caller
        // knows the variable was not taken.
        if (60 == variableId) {
            setItem((CircleEssayDetailModel) variable);
        } else if (53 == variableId) {
            // Unboxing a null Integer here throws NullPointerException.
            setIndex((Integer) variable);
        } else if (31 == variableId) {
            setFlag((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CircleEssayDetailModel Item) {
        // Moves the property listener in slot 0 from the previous item to this one, so later
        // changes on the item reach onFieldChange; a null item only drops the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Nullable
    public CircleEssayDetailModel getItem() {
        return mItem;
    }

    public void setIndex(int index) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setFlag(@Nullable String flag) {
        this.mFlag = flag;
    }

    @Nullable
    public String getFlag() {
        return mFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Returning true tells the base class a rebind is needed.
                return onChangeItem((CircleEssayDetailModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(CircleEssayDetailModel Item, int fieldId) {
        // Field id 0 means all properties changed, so it is handled like a newly set item.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during binding sets fresh bits
        // for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CircleEssayDetailModel item = mItem;
        String viewAllComment = null;
        boolean replyCountIsZero = false;
        long replyCount = 0;
        int viewAllCommentVisibilit = 0;
        String time = null;
        List<CircleCommentModel> replyCommentList = null;
        boolean partReplayIsNull = false;
        String createTime = null;

        // 0x39 is the union of the three masks below. Each mask is 0x20 | 0x1 plus the bit for the
        // property it reads: 0x29 adds 0x8 for replyCount, 0x21 adds nothing for createTime, and
        // 0x31 adds 0x10 for partReplay.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                    if (item != null) {
                        // read item.replyCount
                        replyCount = item.getReplyCount();
                    }


                // With a null item, replyCount stays 0, so the view-all text ends up GONE.
                replyCountIsZero = (replyCount) == (0);
                if((dirtyFlags & 0x29L) != 0) {
                    if(replyCountIsZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // For replyCount 5 the text becomes "点击查看 5 条评论" and is VISIBLE; for 0 the
                    // text is still built but the view is GONE.
                    viewAllComment = "点击查看 " + String.valueOf(replyCount);
                    viewAllComment = viewAllComment + " 条评论";
                    viewAllCommentVisibilit = replyCountIsZero ? android.view.View.GONE : android.view.View.VISIBLE;
            }

        if ((dirtyFlags & 0x21L) != 0) {


                    // A null item passes a null createTime to friendlyInternationalTime.
                    if (item != null) {
                        // read item.createTime
                        createTime = item.getCreateTime();
                    }


                    // read StringUtils.friendlyInternationalTime(item.createTime)
                    time = StringUtils.friendlyInternationalTime(createTime);
            }


            if ((dirtyFlags & 0x31L) != 0) {


                    if (item != null) {
                        // read item.partReplay
                        replyCommentList = item.getPartReplay();
                    }


                // A null list hides the comment view, and setDatas below still receives that null
                // list.
                partReplayIsNull = (replyCommentList) == (null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(partReplayIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // The item is stored as the tag of the comment view and the view-all text only when
            // the item is replaced or everything is invalidated, not on a single property change.
            this.idCircleCommentView.setTag(item);
            TextViewBindingAdapter.setText(this.idTimeTv, time);
            this.mboundView1.setTag(item);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.idCircleCommentView.setVisibility(partReplayIsNull ? android.view.View.GONE : android.view.View.VISIBLE);
            this.idCircleCommentView.setDatas(replyCommentList);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewAllComment);
            this.mboundView1.setVisibility(viewAllCommentVisibilit);
        }
    }

    @NonNull
    public static AdapterCircleEssayForwardPartThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCircleEssayForwardPartThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCircleEssayForwardPartThreeBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_circle_essay_forward_part_three, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterCircleEssayForwardPartThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCircleEssayForwardPartThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, then checks the
        // result through bind.
        return bind(inflater.inflate(R.layout.adapter_circle_essay_forward_part_three, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterCircleEssayForwardPartThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCircleEssayForwardPartThreeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; a view from any other layout is rejected
        // with RuntimeException.
        if (!"layout/adapter_circle_essay_forward_part_three_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCircleEssayForwardPartThreeBinding(bindingComponent, view);
    }

}
