/*
 * Binds the friend recommendation list layout, which is a root LinearLayout holding an included
 * header and a BaseRecyclerView, and exposes the recycler view as a public field. Callers get an
 * instance through inflate or bind. The constructor maps views by slot index from the static
 * tables and then marks everything dirty. Setting a HeaderBarViewModel registers it for change
 * notifications and sets dirty bit 1, while invalidateAll sets bit 4. executeBindings later
 * consumes these bits and forwards the view model to the included header binding; the Activity
 * variable is only stored.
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

import com.dravano.schoolsns.activity.FriendRecommendActivity;
import com.dravano.schoolsns.databinding.IncludeHeaderBinding;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivityFriendRecommendBinding extends ViewDataBinding {
    /**
     * Include table in which slot 1 holds the include_header layout nested in the root at slot 0;
     * it is filled in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the recycler view's id to bindings slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final BaseRecyclerView idFriendsRecommendRv;
    @Nullable
    private FriendRecommendActivity mActivity;
    @Nullable
    private final IncludeHeaderBinding mboundView01;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    /**
     * Bit 1 means the header view model changed and bit 4 means a full rebind; the field is only
     * read or written inside synchronized (this) blocks.
     */
    private long mDirtyFlags;

    public ActivityFriendRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields: the header view model, registered under
        // local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Three slots: 0 is the root, 1 the included header, 2 the recycler view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idFriendsRecommendRv = (BaseRecyclerView)bindings[2];
        this.mboundView01 = (IncludeHeaderBinding)bindings[1];
        // Links the included header binding to this one as its container.
        this.setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Replaces the -1 start value with bit 4 and schedules the first bind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any partial bits are replaced by the full-rebind bit 4, which
            // the mask 5 in executeBindings covers.
            this.mDirtyFlags = 4L;
        }

        // The included header is rebound in full as well.
        this.mboundView01.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Even when this binding has no dirty bits, it still counts as pending if the included
        // header has unbound work.
        return this.mboundView01.hasPendingBindings();
    }

    /**
     * Routes variable ids 3 and 47 to their typed setters and returns false for any other id. A
     * value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setActivity((FriendRecommendActivity)variable);
        } else if (47 == variableId) {
            this.setHeaderViewModel((HeaderBarViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and nothing is rebound, and executeBindings never
     * reads it.
     */
    public void setActivity(@Nullable FriendRecommendActivity Activity) {
        this.mActivity = Activity;
    }

    @Nullable
    public FriendRecommendActivity getActivity() {
        return this.mActivity;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Moves the change observer from the previous view model to this one under local field id
        // 0, so its notifications reach onFieldChange.
        this.updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Tells this binding's own listeners that variable 47 changed, then schedules
        // executeBindings.
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return this.mHeaderViewModel;
    }

    /**
     * Called when an observed object changes; only local field 0 is tracked, and a true return
     * leads to a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeHeaderViewModel((HeaderBarViewModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 dirties the header; any other field id returns false and causes no
            // rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HeaderBarViewModel headerViewModel = this.mHeaderViewModel;
        // Mask 5 is bits 1 and 4. After setHeaderViewModel the flags are 1, and 1 & 5 = 1; after
        // invalidateAll they are 4, and 4 & 5 = 4. Either case pushes the view model, possibly
        // null, down to the header.
        if ((dirtyFlags & 5L) != 0L) {
            this.mboundView01.setHeaderViewModel(headerViewModel);
        }

        // Flushes the header's own pending bindings in this same pass.
        executeBindingsOn(this.mboundView01);
    }

    @NonNull
    public static ActivityFriendRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when requested, and returns the
        // binding for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.activity_friend_recommend_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFriendRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then validates the result
        // through bind.
        return bind(inflater.inflate(R.layout.activity_friend_recommend_list, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFriendRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this exact layout tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/activity_friend_recommend_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityFriendRecommendBinding(bindingComponent, view);
        }
    }

    static {
        // Sized to three binding slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{1}, new int[]{R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_friends_recommend_rv, 2);
    }
}
