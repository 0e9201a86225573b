/*
 * Binds one reply row, made of a LinearLayout root, two TextViews and a divider view, to three
 * variables: item, index and parentCommentModel. Setters and observed model changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes the bits and only applies work
 * whose bits are present. Only index, or a full invalidation, changes a view here: it hides the
 * divider for the first row. Both models are observed through local field slots 0 and 1, but only
 * a whole-object change notification marks them dirty.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds one reply row in a message: the reply names (idCommentReplyName) and text
 * (idFriendCommentTv) that CommentDetailByMessageView sets, and a divider shown above every row
 * but the first (index).
 */
public class ViewMessageCommentDetailBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two text views need ids. The root and the divider are found by tags and take slots
     * 0 and 1, so the texts land in slots 2 and 3 of a four-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_comment_reply_name, 2);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_friend_comment_tv, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView idCommentReplyName;
    @NonNull
    public final android.widget.TextView idFriendCommentTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.CircleCommentModel mItem;
    /**
     * An int field, so it starts at 0 and the divider starts hidden until another index is set.
     */
    @Nullable
    private int mIndex;
    @Nullable
    private com.dravano.schoolsns.model.CircleCommentModel mParentCommentModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewMessageCommentDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 2 reserves two observable slots: slot 0 for item and slot 1 for parentCommentModel,
        // matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idCommentReplyName = (android.widget.TextView) bindings[2];
        this.idFriendCommentTv = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        // The divider is looked up by its binding tag, which is cleared once it has been mapped,
        // as the root's is.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind-all bit; the variable bits 0x1, 0x2 and 0x4 are not needed
                // alongside it, because executeBindings tests it together with them.
                mDirtyFlags = 0x8L;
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
        // Dispatches on BR ids and returns false only for ids this layout does not declare.
        if (BR.item == variableId) {
            setItem((com.dravano.schoolsns.model.CircleCommentModel) variable);
        }
        else if (BR.index == variableId) {
            // The Integer is unboxed into setIndex's int parameter, so a null value throws a
            // NullPointerException.
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.parentCommentModel == variableId) {
            setParentCommentModel((com.dravano.schoolsns.model.CircleCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.CircleCommentModel Item) {
        // Moves observation in slot 0 to the new model so its change notifications reach
        // onFieldChange with localFieldId 0; passing null stops observing.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding itself is observable, so listeners on it learn that item changed;
        // requestRebind then schedules the pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleCommentModel getItem() {
        return mItem;
    }

    public void setIndex(@Nullable int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // index has no observable slot; the 0x2 bit is the only thing that lets
            // executeBindings notice the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Nullable
    public int getIndex() {
        return mIndex;
    }

    public void setParentCommentModel(@Nullable com.dravano.schoolsns.model.CircleCommentModel ParentCommentModel) {
        // Same pattern as setItem, but on slot 1 and with bit 0x4.
        updateRegistration(1, ParentCommentModel);
        this.mParentCommentModel = ParentCommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.parentCommentModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleCommentModel getParentCommentModel() {
        return mParentCommentModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId is the slot given to updateRegistration, so 0 means item and 1 means
            // parentCommentModel.
            case 0 :
                return onChangeItem((com.dravano.schoolsns.model.CircleCommentModel) object, fieldId);
            case 1 :
                return onChangeParentCommentModel((com.dravano.schoolsns.model.CircleCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dravano.schoolsns.model.CircleCommentModel Item, int fieldId) {
        // Only a whole-object notification (BR._all) sets the dirty bit; a change to a single
        // named property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind for this change.
            return true;
        }
        return false;
    }
    private boolean onChangeParentCommentModel(com.dravano.schoolsns.model.CircleCommentModel ParentCommentModel, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Reads and zeroes the flags under the lock, so a setter running meanwhile sets a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals before the flags are tested, so one pass works from
        // one consistent set of values.
        com.dravano.schoolsns.model.CircleCommentModel item = mItem;
        int index = mIndex;
        com.dravano.schoolsns.model.CircleCommentModel parentCommentModel = mParentCommentModel;
        // 0xa is index (0x2) plus rebind-all (0x8). For example, setItem alone gives 0x1, so 0x1 &
        // 0xa is 0 and the divider keeps its state; setIndex gives 0x2 and the divider is updated.
        if ((dirtyFlags & 0xaL) != 0) {
            // Index 0 gives GONE, so the first reply has no line above it. Index 3, or any other
            // non-zero value, gives VISIBLE.
            this.mboundView1.setVisibility(index == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ViewMessageCommentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMessageCommentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates viewgroup_message_comment_detail, attaching it to root only when attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<ViewMessageCommentDetailBinding>inflate(inflater, com.dravano.schoolsns.R.layout.viewgroup_message_comment_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMessageCommentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMessageCommentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.viewgroup_message_comment_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ViewMessageCommentDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMessageCommentDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Roots of this layout carry "layout/viewgroup_message_comment_detail_0"; any other tag
        // makes bind throw before a binding is built.
        if (!"layout/viewgroup_message_comment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMessageCommentDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): parentCommentModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
