/*
 * Binds one reply row: the root LinearLayout, a divider view and the reply TextView, with two
 * variables, item and index. setItem and setIndex store the value, raise bit 0x1 or 0x2 in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, and when index or a
 * full invalidation is dirty it hides the divider for index 0. item is also registered as observed
 * field 0, so a notification for all its properties raises 0x1 again through onFieldChange.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds one reply row under an essay comment: the reply text (idFriendCommentTv, set by
 * CommentDetailListShowView) and a divider shown above every row but the first (index).
 */
public class ViewGroupEssayCommentDetailBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the reply TextView's id to slot 2, so mapBindings puts that view at bindings[2] by id
     * rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_friend_comment_tv, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView idFriendCommentTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Divider in slot 1; its visibility is the only value this binding writes.
     */
    @NonNull
    private final android.view.View mboundView1;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.CircleCommentModel mItem;
    /**
     * Starts at 0, so if setIndex is never called the first pass hides the divider.
     */
    @Nullable
    private int mIndex;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewGroupEssayCommentDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 1 reserves one observed field, id 0, which setItem uses for the item.
        super(bindingComponent, root, 1);
        // Three slots: 0 the root and 1 the divider, both found by binding tag, and 2 the reply
        // text found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idFriendCommentTv = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tag-mapped views have their tags cleared; the id-found TextView is left as it
        // is.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind; it passes the 0x6 mask in executeBindings, so the
                // divider is recomputed even when neither variable was set.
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
        // Dispatches by BR id to the typed setters; any other id leaves the binding unchanged and
        // returns false.
        if (BR.item == variableId) {
            setItem((com.dravano.schoolsns.model.CircleCommentModel) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.CircleCommentModel Item) {
        // Moves the change listener from the previous item to this one under field id 0; null only
        // drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps bits already raised by the other setter until the next pass.
            mDirtyFlags |= 0x1L;
        }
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
            // Bit 0x2 marks index dirty; together with 0x4 it is one of the two bits that reach
            // the divider update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Nullable
    public int getIndex() {
        return mIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field id 0 is the item registered in setItem; any other id returns false and causes
            // no rebind.
            case 0 :
                return onChangeItem((com.dravano.schoolsns.model.CircleCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dravano.schoolsns.model.CircleCommentModel Item, int fieldId) {
        // Only a notification covering all properties marks the item dirty; a change to one named
        // property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the bit just raised.
            return true;
        }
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
        int index = mIndex;
        // Mask 0x6 covers index (0x2) and full invalidation (0x4) but not item (0x1), so a new
        // item alone leaves the divider unchanged. For example, setIndex(3) raises 0x2, and 0x2 &
        // 0x6 is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {
            // Only index 0 hides the divider; any other value, negative included, shows it, so the
            // row at index 2 gets a line above it.
            this.mboundView1.setVisibility(index == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ViewGroupEssayCommentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGroupEssayCommentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewGroupEssayCommentDetailBinding>inflate(inflater, com.dravano.schoolsns.R.layout.viewgroup_comment_essay_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewGroupEssayCommentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGroupEssayCommentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes
        // before bind checks the tag.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.viewgroup_comment_essay_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ViewGroupEssayCommentDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGroupEssayCommentDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views whose tag is absent or names another layout, so the constructor never maps
        // a mismatched tree.
        if (!"layout/viewgroup_comment_essay_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGroupEssayCommentDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
