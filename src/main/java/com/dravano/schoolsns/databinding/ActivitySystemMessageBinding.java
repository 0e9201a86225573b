/*
 * Binds the system message layout. The constructor looks up the root, the included header and a
 * BaseRecyclerView kept public for callers to fill, and the static inflate and bind methods build
 * instances. Data flows only into the header. A new header view model, or a change event from it,
 * sets bit 0x1 and requests a rebind; executeBindings then passes the model to the included header
 * binding and runs that binding. The activity variable is stored for getActivity and affects no
 * view.
 */
package com.dravano.schoolsns.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.dravano.schoolsns.activity.SystemMessageActivity;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivitySystemMessageBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root sits at binding index 0, the included header's binding at 1, and the message
        // list, looked up by id, at 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_rcv_systemt_message, 2);
    }
    // views
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idRcvSystemtMessage;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding headerBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private SystemMessageActivity mActivity;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The superclass is told of one observable slot, which setHeaderViewModel fills. invalidateAll
     * at the end queues the first full pass.
     */
    public ActivitySystemMessageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idRcvSystemtMessage = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[2];
        this.headerBinding = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x4 is enough for a full pass, because executeBindings tests mask 0x5, which
     * contains it. The header binding is invalidated alongside.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists while any local bit is set, or while the included header reports work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for id 3 and id 47 after calling the matching setter, and false for any other
     * id. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((SystemMessageActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the reference for getActivity only; it marks nothing dirty and schedules no rebind.
     */
    public void setActivity(@Nullable SystemMessageActivity Activity) {
        this.mActivity = Activity;
    }
    @Nullable
    public SystemMessageActivity getActivity() {
        return mActivity;
    }
    /**
     * Points observable slot 0 at the new model, replacing whatever slot 0 watched before. It then
     * records bit 0x1 and asks for a rebind.
     */
    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    /**
     * Slot 0, the header view model, is the only slot dispatched; other slot numbers report no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 and returns true only for fieldId 0; any other id leaves the bits as they are.
     */
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Swaps mDirtyFlags for zero inside the lock, so bits set during the pass wait for the next
     * one. With 0x1 or 0x4 set, 0x5 matches and the model goes to the header. executeBindingsOn
     * then applies the header's bindings at once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        HeaderBarViewModel headerViewModel = mHeaderViewModel;

        // expressions
        if ((dirtyFlags & 0x5L) != 0) {

            this.headerBinding.setHeaderViewModel(headerViewModel);
        }
        executeBindingsOn(headerBinding);
    }
    /**
     * Forwards to the four-argument form with DataBindingUtil's default component.
     */
    public static ActivitySystemMessageBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySystemMessageBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySystemMessageBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_system_message, root, attachToRoot, bindingComponent);
    }
    public static ActivitySystemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and hands the view to bind for the tag check.
     */
    public static ActivitySystemMessageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_system_message, null, false), bindingComponent);
    }
    public static ActivitySystemMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view without this layout's root tag string makes bind throw a RuntimeException naming that
     * tag.
     */
    public static ActivitySystemMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_system_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySystemMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headerViewModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
