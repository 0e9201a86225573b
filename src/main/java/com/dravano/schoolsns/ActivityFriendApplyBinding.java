/*
 * Binds the friend-apply screen's root layout, which holds an included header and a recycler view,
 * and passes a HeaderBarViewModel down to the header's own binding. setHeaderViewModel and
 * whole-object change callbacks set bit 0x1 under the lock, and invalidateAll sets 0x2.
 * executeBindings clears the bits, hands the model to the include when either bit is set, and then
 * flushes the include.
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

import com.dravano.schoolsns.databinding.IncludeHeaderBinding;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivityFriendApplyBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root LinearLayout at 0, the header include at 1 and the recycler view at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{1},
        new int[]{R.layout.include_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_friend_apply_rv, 2);
  }

  // views
  @NonNull
  public final BaseRecyclerView idFriendApplyRv;
  @Nullable
  private final IncludeHeaderBinding mboundView0;
  @NonNull
  private final LinearLayout mboundView01;
  // variables
  @Nullable
  private HeaderBarViewModel mHeaderViewModel;
  // runtime
  private long mDirtyFlags = -1L;

  public ActivityFriendApplyBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One observed local field: the header view model, in slot 0.
    super(bindingComponent, root, 1);
    final Object[] bindings =
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.idFriendApplyRv = (BaseRecyclerView) bindings[2];
    this.mboundView0 = (IncludeHeaderBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the invalidate bit; the 0x3 mask in executeBindings picks it up, so the first pass
      // always sends the model to the header.
      mDirtyFlags = 0x2L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // BR.headerViewModel is the header view model; any other id is reported as not set.
    if (BR.headerViewModel == variableId) {
      setHeaderViewModel((HeaderBarViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
    // Registering before storing moves the observer to the new model, or removes it when the model
    // is null, so a later BR._all change on the model sets 0x1 again through
    // onChangeHeaderViewModel.
    updateRegistration(0, HeaderViewModel);
    this.mHeaderViewModel = HeaderViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.headerViewModel);
    super.requestRebind();
  }

  @Nullable
  public HeaderBarViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered; any other slot returns false and requests no rebind.
    switch (localFieldId) {
      case 0:
        return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
    // A notification for a single property id returns false and sets no bit; only BR._all marks
    // the model dirty.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change made during binding stays pending for the
    // next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
    // Either the model bit or the invalidate bit resends the current model, even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setHeaderViewModel(headerViewModel);
    }
    // Always flushes the include, even when no bit was set here, so its own pending bindings still
    // run.
    executeBindingsOn(mboundView0);
  }

  @NonNull
  public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityFriendApplyBinding>inflate(inflater, R.layout.activity_friend_apply, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_friend_apply, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityFriendApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFriendApplyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view that is not this layout's root, before the constructor casts the mapped
    // children.
    if (!"layout/activity_friend_apply_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityFriendApplyBinding(bindingComponent, view);
  }
}
