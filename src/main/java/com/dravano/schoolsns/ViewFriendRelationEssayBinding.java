/*
 * Binds one friend-relation essay row. setItem, setFriendDetailModel and setFlag store an item
 * model, a friend's user model and a flag string; each setter sets a bit in a shared dirty mask
 * and asks for a rebind. executeBindings reads and clears that mask under the object lock, then
 * pushes only the changed values into six included child bindings and a CommentFriendStateView,
 * and finally runs each child's own pending bindings. Observed objects report changes through
 * onFieldChange, which sets their bit for the next pass. The static inflate and bind factories all
 * end in the constructor.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravano.schoolsns.databinding.IncludeEssayExtraBinding;
import com.dravano.schoolsns.databinding.IncludeEssayLocationBinding;
import com.dravano.schoolsns.databinding.ViewgroupCircleVideoBinding;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.view.CommentFriendStateView;

public class ViewFriendRelationEssayBinding extends ViewDataBinding {
    /**
     * Describes the six layouts included under the root view and the binding slots they fill; it
     * is built in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ViewCircleContentOwnBinding idCircleContentVs;
    @Nullable
    public final ViewCircleImageBinding idCircleImageVs;
    @Nullable
    public final IncludeEssayLocationBinding idCircleLocationVs;
    @Nullable
    public final ViewgroupCircleVideoBinding idCircleVideoVs;
    /**
     * Header binding in slot 2; it is the only child that receives both the item and the friend
     * model.
     */
    @Nullable
    private final ViewFriendRelationEssayHeaderBinding mboundView0;
    /**
     * Root view in slot 0, which holds the includes.
     */
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final IncludeEssayExtraBinding mboundView02;
    /**
     * View in slot 1; it gets the item and the flag.
     */
    @NonNull
    private final CommentFriendStateView mboundView1;
    @Nullable
    private String mFlag;
    @Nullable
    private UserDetailModel mFriendDetailModel;
    @Nullable
    private CircleEssayDetailModel mItem;
    /**
     * Mask of pending changes: 1 item, 2 content child, 4 image child, 8 video child, 16 friend
     * model, 32 location child, 64 the item's address, 128 flag, and 256 a full refresh. It starts
     * at -1 so every bit is set before the constructor's invalidateAll replaces it with 256.
     */
    private long mDirtyFlags = -1L;

    public ViewFriendRelationEssayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven local observation ids, 0 to 6, match the cases in onFieldChange; eight views,
        // slots 0 to 7, are mapped using the include table.
        super(bindingComponent, root, 7);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.idCircleContentVs = (ViewCircleContentOwnBinding) bindings[5];
        // Each included binding is registered as contained in this one.
        this.setContainedBinding(this.idCircleContentVs);
        this.idCircleImageVs = (ViewCircleImageBinding) bindings[3];
        this.setContainedBinding(this.idCircleImageVs);
        this.idCircleLocationVs = (IncludeEssayLocationBinding) bindings[6];
        this.setContainedBinding(this.idCircleLocationVs);
        this.idCircleVideoVs = (ViewgroupCircleVideoBinding) bindings[4];
        this.setContainedBinding(this.idCircleVideoVs);
        this.mboundView0 = (ViewFriendRelationEssayHeaderBinding) bindings[2];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag((Object) null);
        this.mboundView02 = (IncludeEssayExtraBinding) bindings[7];
        this.setContainedBinding(this.mboundView02);
        this.mboundView1 = (CommentFriendStateView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass binds every value.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 256 is enough, because every mask test in executeBindings includes
            // it.
            this.mDirtyFlags = 256L;
        }

        // Children keep their own dirty state, so each one is invalidated as well.
        this.mboundView0.invalidateAll();
        this.idCircleImageVs.invalidateAll();
        this.idCircleVideoVs.invalidateAll();
        this.idCircleContentVs.invalidateAll();
        this.idCircleLocationVs.invalidateAll();
        this.mboundView02.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in any child counts, even when this binding has none.
        return this.mboundView0.hasPendingBindings() || this.idCircleImageVs.hasPendingBindings()
                || this.idCircleVideoVs.hasPendingBindings() || this.idCircleContentVs.hasPendingBindings()
                || this.idCircleLocationVs.hasPendingBindings() || this.mboundView02.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id 56 routes to setItem, 36 to setFriendDetailModel and 28 to setFlag. Any other id
        // returns false, so the caller knows the value was not taken. An object of the wrong type
        // for a matching id throws ClassCastException.
        if (56 == variableId) {
            this.setItem((CircleEssayDetailModel) variable);
        } else if (36 == variableId) {
            this.setFriendDetailModel((UserDetailModel) variable);
        } else if (28 == variableId) {
            this.setFlag((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable CircleEssayDetailModel Item) {
        // Observes the new item under local id 0 and replaces any earlier registration, so the
        // item's changes reach onChangeItem.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public CircleEssayDetailModel getItem() {
        return this.mItem;
    }

    public void setFriendDetailModel(@Nullable UserDetailModel FriendDetailModel) {
        // Observed under local id 4, so its changes reach onChangeFriendDetailModel.
        this.updateRegistration(4, FriendDetailModel);
        this.mFriendDetailModel = FriendDetailModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public UserDetailModel getFriendDetailModel() {
        return this.mFriendDetailModel;
    }

    public void setFlag(@Nullable String Flag) {
        // A String is not observed, so bit 128 alone marks it dirty.
        this.mFlag = Flag;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public String getFlag() {
        return this.mFlag;
    }

    /**
     * localFieldId is the id that was given to updateRegistration. A true result means a bit was
     * set and a rebind is wanted.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((CircleEssayDetailModel) object, fieldId);
            case 1:
                return this.onChangeIdCircleContentVs((ViewCircleContentOwnBinding) object, fieldId);
            case 2:
                return this.onChangeIdCircleImageVs((ViewCircleImageBinding) object, fieldId);
            case 3:
                return this.onChangeIdCircleVideoVs((ViewgroupCircleVideoBinding) object, fieldId);
            case 4:
                return this.onChangeFriendDetailModel((UserDetailModel) object, fieldId);
            case 5:
                return this.onChangeIdCircleLocationVs((IncludeEssayLocationBinding) object, fieldId);
            case 6:
                return this.onChangeItemAddress((LocationModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets the bit. A change reported for any other property returns false and
     * causes no rebind; the handlers below follow the same rule with their own bits.
     */
    private boolean onChangeItem(CircleEssayDetailModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeIdCircleContentVs(ViewCircleContentOwnBinding IdCircleContentVs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeIdCircleImageVs(ViewCircleImageBinding IdCircleImageVs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeIdCircleVideoVs(ViewgroupCircleVideoBinding IdCircleVideoVs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeFriendDetailModel(UserDetailModel FriendDetailModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeIdCircleLocationVs(IncludeEssayLocationBinding IdCircleLocationVs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemAddress(LocationModel ItemAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CircleEssayDetailModel item = this.mItem;
        UserDetailModel friendDetailModel = this.mFriendDetailModel;
        LocationModel itemAddress = null;
        String flag = this.mFlag;
        // 321 is 256 + 64 + 1: a full refresh, a new item, or a change inside the item's address.
        // The address is read again and registered under id 6, so its later changes set bit 64.
        // With a null item the address stays null and null is registered.
        if ((dirtyFlags & 321L) != 0L) {
            if (item != null) {
                itemAddress = item.getAddress();
            }

            this.updateRegistration(6, itemAddress);
        }

        // 257 is 256 + 1, so a change only inside the address skips these six calls. Example: a
        // mask of 64 gives 64 & 257 = 0 here but 64 & 321 = 64 above and below.
        if ((dirtyFlags & 257L) != 0L) {
            this.idCircleContentVs.setEssayModel(item);
            this.idCircleImageVs.setEssayModel(item);
            this.idCircleVideoVs.setEssayModel(item);
            this.mboundView0.setItem(item);
            this.mboundView02.setEssayModel(item);
            this.mboundView1.setEssayModel(item);
        }

        // This runs after the address was read above, so the location child gets the same object
        // that was just registered.
        if ((dirtyFlags & 321L) != 0L) {
            this.idCircleLocationVs.setLocationModel(itemAddress);
        }

        // 272 is 256 + 16: a full refresh or a friend model change.
        if ((dirtyFlags & 272L) != 0L) {
            this.mboundView0.setFriendDetailModel(friendDetailModel);
        }

        // 384 is 256 + 128: a full refresh or a new flag.
        if ((dirtyFlags & 384L) != 0L) {
            this.mboundView1.setState(flag);
        }

        // Children run after all the setters above, so each one binds with the values just pushed.
        this.executeBindingsOn(this.mboundView0);
        this.executeBindingsOn(this.idCircleImageVs);
        this.executeBindingsOn(this.idCircleVideoVs);
        this.executeBindingsOn(this.idCircleContentVs);
        this.executeBindingsOn(this.idCircleLocationVs);
        this.executeBindingsOn(this.mboundView02);
    }

    @NonNull
    public static ViewFriendRelationEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFriendRelationEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, which is cast to this type.
        return (ViewFriendRelationEssayBinding) DataBindingUtil.inflate(inflater, R.layout.viewgroup_friend_relation_essay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewFriendRelationEssayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFriendRelationEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new view.
        return bind(inflater.inflate(R.layout.viewgroup_friend_relation_essay, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ViewFriendRelationEssayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFriendRelationEssayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries the tag
        // layout/viewgroup_friend_relation_essay_0. Any other tag, or none, throws
        // RuntimeException.
        if (!"layout/viewgroup_friend_relation_essay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ViewFriendRelationEssayBinding(bindingComponent, view);
        }
    }

    static {
        // Eight slots. The root in slot 0 includes six layouts, which go into slots 2 to 7 in the
        // listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"viewgroup_friend_relation_essay_header", "viewgroup_circle_image_forward", "viewgroup_circle_video", "viewgroup_circle_content_own", "include_essay_location", "include_essay_extra"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.viewgroup_friend_relation_essay_header, R.layout.viewgroup_circle_image_forward, R.layout.viewgroup_circle_video, R.layout.viewgroup_circle_content_own, R.layout.include_essay_location, R.layout.include_essay_extra});
        // No further views are mapped by id.
        sViewsWithIds = null;
    }
}
