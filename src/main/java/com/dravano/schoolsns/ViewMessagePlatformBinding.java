/*
 * Binds a message row that shows an essay through three included sub-layouts: image, title and
 * digest. One model, set through setItem, is handed to every include, and each include then runs
 * its own bindings. Dirty state lives both here in mDirtyFlags and inside the child bindings, so
 * invalidateAll, hasPendingBindings and executeBindings each visit all three children as well as
 * this object.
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

import com.dravano.schoolsns.model.CircleEssayDetailModel;

public class ViewMessagePlatformBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four views: the root in slot 0, which holds the three includes in slots 1 to 3; no view is
    // looked up by id alone.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"viewgroup_circle_image_platform", "viewgroup_circle_title_platform", "viewgroup_circle_digest_platform"},
        new int[] {1, 2, 3},
        new int[] {R.layout.viewgroup_circle_image_platform, R.layout.viewgroup_circle_title_platform, R.layout.viewgroup_circle_digest_platform});
    sViewsWithIds = null;
  }
  @Nullable
  public final ViewCircleDigestPlatformBinding idArticleContentInclude;
  @Nullable
  public final ViewCircleImagePlatformBinding idArticleImageInclude;
  @Nullable
  public final ViewCircleTitlePlatformBinding idArticleTitleInclude;
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private CircleEssayDetailModel mItem;
  // bit set of pending bindings; 0x10 requests a full rebind
  private long mDirtyFlags = -1L;

  public ViewMessagePlatformBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four observable slots: the item in 0 and the three child bindings in 1 to 3, matching
    // onFieldChange.
    super(bindingComponent, root, 4);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.idArticleContentInclude = (ViewCircleDigestPlatformBinding) bindings[3];
    // Registering each include as a contained binding sends the child's rebind requests through
    // this parent.
    setContainedBinding(this.idArticleContentInclude);
    this.idArticleImageInclude = (ViewCircleImagePlatformBinding) bindings[1];
    setContainedBinding(this.idArticleImageInclude);
    this.idArticleTitleInclude = (ViewCircleTitlePlatformBinding) bindings[2];
    setContainedBinding(this.idArticleTitleInclude);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit here; the children are invalidated as well, so they redraw
        // everything in the same pass.
        mDirtyFlags = 0x10L;
    }
    idArticleImageInclude.invalidateAll();
    idArticleTitleInclude.invalidateAll();
    idArticleContentInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if this object or any include still has some; children are checked
        // in image, title, digest order and the first hit returns.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (idArticleImageInclude.hasPendingBindings()) {
        return true;
    }
    if (idArticleTitleInclude.hasPendingBindings()) {
        return true;
    }
    if (idArticleContentInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 60 is accepted; every other id returns false.
    if (60 == variableId) {
      setItem((CircleEssayDetailModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable CircleEssayDetailModel Item) {
    // Moves the observer from the old model to the new one, so whole-object changes of the new
    // model reach onChangeItem.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Nullable
  public CircleEssayDetailModel getItem() {
    return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the model, and slots 1 to 3 are the includes, whose whole-object changes set 0x2,
    // 0x4 and 0x8; unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((CircleEssayDetailModel) object, fieldId);
      case 1 :
        return onChangeIdArticleContentInclude((ViewCircleDigestPlatformBinding) object, fieldId);
      case 2 :
        return onChangeIdArticleImageInclude((ViewCircleImagePlatformBinding) object, fieldId);
      case 3 :
        return onChangeIdArticleTitleInclude((ViewCircleTitlePlatformBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(CircleEssayDetailModel Item, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIdArticleContentInclude(ViewCircleDigestPlatformBinding IdArticleContentInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIdArticleImageInclude(ViewCircleImagePlatformBinding IdArticleImageInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIdArticleTitleInclude(ViewCircleTitlePlatformBinding IdArticleTitleInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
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
    com.dravano.schoolsns.model.CircleEssayDetailModel item = mItem;
    // 0x11 means a new or changed item or a full rebind; in that case the same model goes to all
    // three includes.
    if ((dirtyFlags & 0x11L) != 0) {

        this.idArticleContentInclude.setEssayModel(item);

        this.idArticleImageInclude.setEssayModel(item);

        this.idArticleTitleInclude.setEssayModel(item);
    }
    // Children run their own pending bindings on every pass, even when nothing here was dirty, so
    // a change limited to one include is still applied; the order is image, title, digest.
    executeBindingsOn(idArticleImageInclude);
    executeBindingsOn(idArticleTitleInclude);
    executeBindingsOn(idArticleContentInclude);
  }
  @NonNull
  public static ViewMessagePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewMessagePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ViewMessagePlatformBinding)DataBindingUtil.<ViewMessagePlatformBinding>inflate(inflater, R.layout.viewgroup_message_platform, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewMessagePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewMessagePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and goes through bind for the tag check.
    return bind(inflater.inflate(R.layout.viewgroup_message_platform, null, false), bindingComponent);
  }
  @NonNull
  public static ViewMessagePlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewMessagePlatformBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects views not inflated from this layout, which is recognised by the root tag.
    if (!"layout/viewgroup_message_platform_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewMessagePlatformBinding(bindingComponent, view);
  }
}
