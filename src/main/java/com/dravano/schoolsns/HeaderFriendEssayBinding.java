/*
 * Binds a friend-essay header layout to a CircleEssayDetailModel, an activity, an essay count and
 * a state flag, pushing them into five included child bindings and several plain views. Each
 * setter stores its value, sets a bit in mDirtyFlags under the object's lock and requests a
 * rebind, while change notifications from the observed item or its address arrive through
 * onFieldChange and set bits the same way. executeBindings takes and clears the flags, then
 * updates only the targets whose masks overlap them, and bit 0x200 from invalidateAll forces every
 * target. Instances come from the inflate and bind factories, which require the layout's root tag.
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
import android.widget.TextView;

import com.dravano.schoolsns.activity.FriendEssaysActivity;
import com.dravano.schoolsns.databinding.IncludeEssayExtraBinding;
import com.dravano.schoolsns.databinding.IncludeEssayLocationBinding;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.view.CommentFriendStateView;
import com.dravano.schoolsns.view.VideoPlayer;

public class HeaderFriendEssayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bit set: 0x1 item, 0x2 to 0x10 the included bindings, 0x20 the item's
     * address, 0x40 activity, 0x80 essay count, 0x100 flag, 0x200 everything; the constructor's
     * invalidateAll replaces the initial -1 with 0x200.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CircleEssayDetailModel mItem;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final IncludeEssayExtraBinding extraBinding;
    @Nullable
    public final ViewCircleContentOwnBinding idCircleContentVs;
    @Nullable
    public final ViewCircleImageBinding idCircleImageVs;
    @Nullable
    public final IncludeEssayLocationBinding idCircleLocationVs;
    @Nullable
    public final ViewCircleFriendHeaderBinding idCircleUserNameVs;
    @NonNull
    public final VideoPlayer idVideoPlay;
    @NonNull
    private final TextView dateView;
    @NonNull
    private final CommentFriendStateView stateView;
    @NonNull
    private final LinearLayout extraLayout;
    @Nullable
    private FriendEssaysActivity mActivity;
    @Nullable
    private int mEssayNum;
    @Nullable
    private String mFlag;

    static {
        // Ten binding slots. The five included layouts hang off slot 0 (the root) and land in
        // slots 5 to 9 in the order listed. No views are looked up by id alone, so sViewsWithIds
        // stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"viewgroup_circle_friend_header", "viewgroup_circle_image_forward", "viewgroup_circle_content_own", "include_essay_location", "include_essay_extra"}, new int[]{5, 6, 7, 8, 9}, new int[]{R.layout.viewgroup_circle_friend_header, R.layout.viewgroup_circle_image_forward, R.layout.viewgroup_circle_content_own, R.layout.include_essay_location, R.layout.include_essay_extra});
        sViewsWithIds = null;
    }

    /**
     * The 6 passed to super is the number of observable local fields, matching onFieldChange cases
     * 0 to 5.
     */
    public HeaderFriendEssayBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 6);
        // Slots 0 to 4 are tagged views of this layout (root, date, video player, state view,
        // extra container) and slots 5 to 9 are the child bindings; each child is registered with
        // setContainedBinding so it follows this binding's lifecycle.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, HeaderFriendEssayBinding.sIncludes, HeaderFriendEssayBinding.sViewsWithIds);
        this.idCircleContentVs = (ViewCircleContentOwnBinding) bindings[7];
        this.setContainedBinding(this.idCircleContentVs);
        this.idCircleImageVs = (ViewCircleImageBinding) bindings[6];
        this.setContainedBinding(this.idCircleImageVs);
        this.idCircleLocationVs = (IncludeEssayLocationBinding) bindings[8];
        this.setContainedBinding(this.idCircleLocationVs);
        this.idCircleUserNameVs = (ViewCircleFriendHeaderBinding) bindings[5];
        this.setContainedBinding(this.idCircleUserNameVs);
        this.idVideoPlay = (VideoPlayer) bindings[2];
        // Clearing the binding tags once the views are mapped keeps them from being matched again
        // as layout roots.
        this.idVideoPlay.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.extraBinding = (IncludeEssayExtraBinding) bindings[9];
        this.setContainedBinding(this.extraBinding);
        this.dateView = (TextView) bindings[1];
        this.dateView.setTag((Object) null);
        this.stateView = (CommentFriendStateView) bindings[3];
        this.stateView.setTag((Object) null);
        this.extraLayout = (LinearLayout) bindings[4];
        this.extraLayout.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view and child.
        this.invalidateAll();
    }

    /**
     * Setting 0x200 rather than OR-ing it discards finer bits, which is harmless because every
     * mask in executeBindings includes 0x200. The children are invalidated too, since their own
     * flags are separate.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        this.idCircleUserNameVs.invalidateAll();
        this.idCircleImageVs.invalidateAll();
        this.idCircleContentVs.invalidateAll();
        this.idCircleLocationVs.invalidateAll();
        this.extraBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Own flags are read under the lock. The children are then asked outside it, so a pending
     * child rebind also counts as pending here.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.idCircleUserNameVs.hasPendingBindings() || this.idCircleImageVs.hasPendingBindings() || this.idCircleContentVs.hasPendingBindings() || this.idCircleLocationVs.hasPendingBindings() || this.extraBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Matches data-binding variable ids to the four setters and returns false for any other id. A
     * wrong type throws ClassCastException. A null for the essay-count id throws
     * NullPointerException when it is unboxed to int.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            this.setItem((CircleEssayDetailModel) variable);
        } else if (2 == variableId) {
            this.setActivity((FriendEssaysActivity) variable);
        } else if (27 == variableId) {
            this.setEssayNum((Integer) variable);
        } else if (28 == variableId) {
            this.setFlag((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable final CircleEssayDetailModel Item) {
        // Moves the change listener from the previous item to this one under local id 0, so later
        // notifications from the model reach onChangeItem.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public CircleEssayDetailModel getItem() {
        return this.mItem;
    }

    public void setActivity(@Nullable final FriendEssaysActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public FriendEssaysActivity getActivity() {
        return this.mActivity;
    }

    /**
     * A count above zero shows extraLayout on the next pass; zero or negative hides it.
     */
    public void setEssayNum(final int EssayNum) {
        this.mEssayNum = EssayNum;
        synchronized (this) {
            this.mDirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    public int getEssayNum() {
        return this.mEssayNum;
    }

    public void setFlag(@Nullable final String Flag) {
        this.mFlag = Flag;
        synchronized (this) {
            this.mDirtyFlags |= 0x100;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public String getFlag() {
        return this.mFlag;
    }

    /**
     * Dispatches an observed change by local id. Ids 1 to 4 are the included bindings and 5 is the
     * item's address registered during executeBindings. The returned true tells the framework to
     * schedule a rebind.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean onChangeItem = false;
        switch (localFieldId) {
            case 0: {
                onChangeItem = this.onChangeItem((CircleEssayDetailModel) object, fieldId);
                break;
            }
            case 1: {
                onChangeItem = this.onChangeIdCircleContentVs((ViewCircleContentOwnBinding) object, fieldId);
                break;
            }
            case 2: {
                onChangeItem = this.onChangeIdCircleImageVs((ViewCircleImageBinding) object, fieldId);
                break;
            }
            case 3: {
                onChangeItem = this.onChangeIdCircleUserNameVs((ViewCircleFriendHeaderBinding) object, fieldId);
                break;
            }
            case 4: {
                onChangeItem = this.onChangeIdCircleLocationVs((IncludeEssayLocationBinding) object, fieldId);
                break;
            }
            case 5: {
                onChangeItem = this.onChangeItemAddress((LocationModel) object, fieldId);
                break;
            }
        }
        return onChangeItem;
    }

    /**
     * Only the field id 0 notification marks the item dirty; a notification for any other property
     * id is ignored and returns false.
     */
    private boolean onChangeItem(final CircleEssayDetailModel Item, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIdCircleContentVs(final ViewCircleContentOwnBinding IdCircleContentVs, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIdCircleImageVs(final ViewCircleImageBinding IdCircleImageVs, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIdCircleUserNameVs(final ViewCircleFriendHeaderBinding IdCircleUserNameVs, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIdCircleLocationVs(final IncludeEssayLocationBinding IdCircleLocationVs, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x20 so the next pass re-reads item.getAddress() and passes it to the location child.
     */
    private boolean onChangeItemAddress(final LocationModel ItemAddress, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock lets setters that run during the pass set fresh bits
        // for the following pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final CircleEssayDetailModel item = this.mItem;
        LocationModel locationModel = null;
        String s3 = null;
        String s4 = null;
        final FriendEssaysActivity activity = this.mActivity;
        final int essayNum = this.mEssayNum;
        final String flag = this.mFlag;
        int count1 = 0;
        // Item or address changes (0x1, 0x20) or a full refresh require the address to be re-read.
        if ((0x221 & dirtyFlags) != 0x0L) {
            // The friend date text depends only on the item, so an address-only change (0x20)
            // skips it.
            if ((0x201 & dirtyFlags) != 0x0L) {
                if (item != null) {
                    s4 = item.getFriendAddTime();
                }
                // With a null item, s4 stays null and is still passed to the formatter. The result
                // is framed by a fixed prefix and suffix.
                final String s2 = StringUtils.getFormatTimeStr(s4, "yyyy.MM.dd");
                s3 = "于" + s2 + "成为好友";
            }
            if (item != null) {
                locationModel = item.getAddress();
            }
            // Re-registers local id 5 on the current address, replacing any earlier one. A null
            // address drops observation, so only the live address's changes reach
            // onChangeItemAddress.
            this.updateRegistration(5, locationModel);
        }
        // Visibility is recomputed only when the essay count (0x80) or everything changed.
        if ((0x280 & dirtyFlags) != 0x0L) {
            boolean realwork, visible;
            if (essayNum > 0) {
                realwork = true;
            } else {
                realwork = false;
            }
            if ((0x280 & dirtyFlags) != 0x0L) {
                if (realwork) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (realwork) {
                visible = true;
            } else {
                visible = false;
            }
            // The values are the View visibility constants: essayNum 3 gives 0 (VISIBLE), essayNum
            // 0 gives 8 (GONE).
            if (visible) {
                count1 = 0;
            } else {
                count1 = 8;
            }
        }
        // Every item-driven target, from the children to the video player, date text and state
        // view, receives the same item reference, which may be null.
        if ((0x201 & dirtyFlags) != 0x0L) {
            this.idCircleContentVs.setEssayModel(item);
            this.idCircleImageVs.setEssayModel(item);
            this.idCircleUserNameVs.setItem(item);
            this.idVideoPlay.setEssayModel(item);
            this.extraBinding.setEssayModel(item);
            TextViewBindingAdapter.setText(this.dateView, s3);
            this.stateView.setEssayModel(item);
        }
        // Runs whenever the address was re-read above, including on address-only changes.
        if ((0x221 & dirtyFlags) != 0x0L) {
            this.idCircleLocationVs.setLocationModel(locationModel);
        }
        if ((0x240 & dirtyFlags) != 0x0L) {
            this.idCircleUserNameVs.setActivity(activity);
        }
        // The state view gets the flag string, which may be null.
        if ((0x300 & dirtyFlags) != 0x0L) {
            this.stateView.setState(flag);
        }
        if ((0x280 & dirtyFlags) != 0x0L) {
            this.extraLayout.setVisibility(count1);
        }
        // Child bindings execute last so they see the values just pushed into them within this
        // same pass.
        this.executeBindingsOn(this.idCircleUserNameVs);
        this.executeBindingsOn(this.idCircleImageVs);
        this.executeBindingsOn(this.idCircleContentVs);
        this.executeBindingsOn(this.idCircleLocationVs);
        this.executeBindingsOn(this.extraBinding);
    }

    @NonNull
    public static HeaderFriendEssayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component, optionally attaching to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderFriendEssayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (HeaderFriendEssayBinding) DataBindingUtil.inflate(inflater, R.layout.header_friend_essay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderFriendEssayBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderFriendEssayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so layout params from a parent
        // are not applied.
        return bind(inflater.inflate(R.layout.header_friend_essay, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HeaderFriendEssayBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderFriendEssayBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a view whose tag matches this layout's root tag is accepted. Any other view,
        // including one with a null tag, throws RuntimeException naming the tag it found.
        if ("layout/header_friend_essay_0".equals(view.getTag())) {
            return new HeaderFriendEssayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
