/*
 * Binds one comment-reply row. It maps nine views of the adapter_circle_comment_reply layout,
 * takes a CircleCommentModel item and a CircleCommentDetailActivity, and writes the item's like
 * count, like state, content, author name, avatar and school icon into those views. Setters and
 * observable change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes those bits and refreshes just the views whose masks match. While binding it walks
 * item.fromUser, its unvi and its picture and registers each as an observed slot, so changes deep
 * in that chain also mark the row dirty.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.CircleCommentDetailActivity;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.SchoolSimpleModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.view.ExpandTextViewAnim;
import com.dravano.schoolsns.viewmodel.CircleViewModel;

/**
 * Acts as the click-callback listener, so the two OnClickListener objects made in the constructor
 * report back through _internalCallbackOnClick with source ids 1 and 2.
 */
public class AdapterCircleCommentReplyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bit set of pending work: 0x1 item replaced, 0x2 unvi, 0x4 circle view model, 0x8 fromUser,
   * 0x10 picture, 0x40 activity, 0x80 and 0x100 two item property ids, and 0x200 full rebind.
   * Starting at -1 means every bit is set before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  public final TextView idCircleEssayCommentLikeCountTv;
  @NonNull
  public final ImageView idCircleEssayCommentLikeImage;
  @NonNull
  public final ExpandTextViewAnim idContentText;
  @NonNull
  private final LinearLayout commentLayout;
  @NonNull
  private final ImageView userPictureImage;
  @NonNull
  private final LinearLayout replyContainer;
  @NonNull
  private final ImageView unviIconImage;
  @NonNull
  private final TextView unviNameText;
  @NonNull
  public final TextView textView5;
  @Nullable
  private final View.OnClickListener mCallbackToUser;
  @Nullable
  private final View.OnClickListener mCallbackCommentItem;
  @Nullable
  private CircleCommentModel mItem;
  @Nullable
  private int mIndex;
  @Nullable
  private CircleCommentDetailActivity mActivity;
  @Nullable
  private CircleViewModel mCircleViewModel;

  public AdapterCircleCommentReplyBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the number of observable slots, matching localFieldId cases 0 to 4 in onFieldChange.
    // mapBindings collects 9 views by layout index, and the casts below rely on those indexes.
    super(bindingComponent, root, 5);
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.idCircleEssayCommentLikeCountTv = (TextView) bindings[4];
    // Each mapped view's tag is cleared once it has been taken; only the root gets a tag, through
    // setRootTag.
    this.idCircleEssayCommentLikeCountTv.setTag(null);
    this.idCircleEssayCommentLikeImage = (ImageView) bindings[5];
    this.idCircleEssayCommentLikeImage.setTag(null);
    this.idContentText = (ExpandTextViewAnim) bindings[8];
    this.idContentText.setTag(null);
    this.commentLayout = (LinearLayout) bindings[0];
    this.commentLayout.setTag(null);
    this.userPictureImage = (ImageView) bindings[1];
    this.userPictureImage.setTag(null);
    this.replyContainer = (LinearLayout) bindings[3];
    this.replyContainer.setTag(null);
    this.unviIconImage = (ImageView) bindings[6];
    this.unviIconImage.setTag(null);
    this.unviNameText = (TextView) bindings[7];
    this.unviNameText.setTag(null);
    this.textView5 = (TextView) bindings[2];
    this.textView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallbackToUser = new android.databinding.generated.callback.OnClickListener(this, 2);
    mCallbackCommentItem = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 512 is 0x200, a bit every view mask in executeBindings includes,
      // so the next pass refreshes all views and attaches the click listeners.
      mDirtyFlags = 512L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any leftover bit counts as pending, even 0x4 or 0x40, which no view mask tests.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches by variable id: 60 is item, 53 index, 3 activity and 14 circle view model. Any
    // other id returns false, so the caller learns this binding has no such variable.
    boolean variableSet = true;
      if (60 == variableId) {
        setItem((CircleCommentModel) variable);
      }
      else if (53 == variableId) {
        // Unboxes the Object, so id 53 needs a non-null Integer.
        setIndex((int) variable);
      }
      else if (3 == variableId) {
        setActivity((CircleCommentDetailActivity) variable);
      }
      else if (14 == variableId) {
        setCircleViewModel((CircleViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable CircleCommentModel Item) {
    // Slot 0 moves observation from the old item to the new one before it is stored, so later
    // property changes on the new item reach onChangeItem.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells this binding's own listeners that property 60 changed, then schedules a pass that will
    // see bit 0x1.
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Nullable
  public CircleCommentModel getItem() {
    return mItem;
  }

  public void setIndex(int Index) {
    // Only stored; no dirty bit is set and no rebind is requested.
    this.mIndex = Index;
  }
  public int getIndex() {
    return mIndex;
  }

  public void setActivity(@Nullable CircleCommentDetailActivity Activity) {
    // Sets 0x40, which no mask in executeBindings tests. The activity is read again each time a
    // click arrives.
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Nullable
  public CircleCommentDetailActivity getActivity() {
    return mActivity;
  }

  public void setCircleViewModel(@Nullable CircleViewModel CircleViewModel) {
    // Only stored; no dirty bit is set and no rebind is requested.
    this.mCircleViewModel = CircleViewModel;
  }
  @Nullable
  public CircleViewModel getCircleViewModel() {
    return mCircleViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((CircleCommentModel) object, fieldId);
      case 1 :
        return onChangeItemFromUserUnvi((SchoolSimpleModel) object, fieldId);
      case 2 :
        return onChangeCircleViewModel((CircleViewModel) object, fieldId);
      case 3 :
        return onChangeItemFromUser((UserDetailModel) object, fieldId);
      case 4 :
        return onChangeItemFromUserPicture((PhotoModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(CircleCommentModel Item, int fieldId) {
    // Field id 0 means the whole object changed and is treated like a reassignment. Ids 125 and
    // 124 mark only the like-count visibility (0x80) or the like icon (0x100).
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 125) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 124) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemFromUserUnvi(SchoolSimpleModel ItemFromUserUnvi, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCircleViewModel(CircleViewModel CircleViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemFromUser(UserDetailModel ItemFromUser, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemFromUserPicture(PhotoModel ItemFromUserPicture, int fieldId) {
    if (fieldId == 0) {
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
    // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemGetUpCountStr = null;
    boolean itemUp = false;
    android.graphics.drawable.Drawable itemUpDrawable = null;
    java.lang.CharSequence itemGetFullContent = null;
    // Reads mItem once so the whole pass uses one item even if setItem runs meanwhile.
    com.dravano.schoolsns.model.CircleCommentModel item = mItem;
    java.lang.String itemFromUserUnviIconUrl = null;
    com.dravano.schoolsns.model.SchoolSimpleModel itemFromUserUnvi = null;
    int itemUpCount = 0;
    int itemUpCountInt3Visible = 0;
    java.lang.String itemFromUserUnviName = null;
    com.dravano.schoolsns.activity.CircleCommentDetailActivity activity = mActivity;
    java.lang.String itemFromUserPictureThumbUrl = null;
    com.dravano.schoolsns.model.PhotoModel itemFromUserPicture = null;
    com.dravano.schoolsns.model.UserDetailModel itemFromUser = null;
    java.lang.String itemFromUserDisplayName = null;


    // 0x39b joins every bit that feeds a value read below. When only 0x4 or 0x40 are set, nothing
    // is computed.
    if ((dirtyFlags & 0x39bL) != 0) {


        // Mask 0x281 covers item replaced, the 0x80 property or a full rebind. For example,
        // upCount 3 gives VISIBLE, while upCount 0 or a null item gives INVISIBLE, which keeps the
        // count's space in the layout.
        if ((dirtyFlags & 0x281L) != 0) {
                if (item != null) {
                    // read item.upCount
                    itemUpCount = item.getUpCount();
                }
                // read item.upCount > 0
                boolean itemUpCountInt3 = (itemUpCount) > (0);
            if((dirtyFlags & 0x281L) != 0) {
                if(itemUpCountInt3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read item.upCount > 0 ? View.VISIBLE : View.INVISIBLE
                itemUpCountInt3Visible = ((itemUpCountInt3) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0x301 covers item replaced, the 0x100 property or a full rebind. A null item leaves
        // itemUp false, so the black icon is chosen.
        if ((dirtyFlags & 0x301L) != 0) {


                if (item != null) {
                    // read item.up
                    itemUp = item.isUp();
                }
            if((dirtyFlags & 0x301L) != 0) {
                if(itemUp) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read item.up ? @drawable/ic_liked_red : @drawable/ic_liked_black
                itemUpDrawable = (itemUp) ? (getDrawableFromResource(idCircleEssayCommentLikeImage, R.drawable.ic_liked_red)) : (getDrawableFromResource(idCircleEssayCommentLikeImage, R.drawable.ic_liked_black));
        }
        // Mask 0x201 only: the count text, content and container tag refresh on item replacement
        // or a full rebind, not on the 0x80 or 0x100 property ids.
        if ((dirtyFlags & 0x201L) != 0) {


                if (item != null) {
                    // read item.upCountStr
                    itemGetUpCountStr = item.getUpCountStr();
                    // read item.getFullContent()
                    itemGetFullContent = item.getFullContent();
                }
        }
        // Mask 0x21b covers every bit tied to the fromUser chain. fromUser is read from item again
        // in each such pass.
        if ((dirtyFlags & 0x21bL) != 0) {


                if (item != null) {
                    // read item.fromUser
                    itemFromUser = item.getFromUser();
                }
                // Registered even when null, so slot 3 follows the fromUser of this pass, and a
                // change to it sets 0x8.
                updateRegistration(3, itemFromUser);


                // Mask 0x20b: unvi is read again when item, fromUser or unvi itself changes, and
                // slot 1 is moved to it.
                if ((dirtyFlags & 0x20bL) != 0) {


                        if (itemFromUser != null) {
                            // read item.fromUser.unvi
                            itemFromUserUnvi = itemFromUser.getUnvi();
                        }
                        updateRegistration(1, itemFromUserUnvi);
                }
                if ((dirtyFlags & 0x20bL) != 0) {


                        if (itemFromUserUnvi != null) {
                            // read item.fromUser.unvi.iconUrl
                            itemFromUserUnviIconUrl = itemFromUserUnvi.getIconUrl();
                            // read item.fromUser.unvi.name
                            itemFromUserUnviName = itemFromUserUnvi.getName();
                        }
                }
                // Mask 0x209: the display name depends on item and fromUser only.
                if ((dirtyFlags & 0x209L) != 0) {


                        if (itemFromUser != null) {
                            // read item.fromUser.displayName
                            itemFromUserDisplayName = itemFromUser.getDisplayName();
                        }
                }
                // Mask 0x219: picture is read again and slot 4 moved to it when item, fromUser or
                // picture changes. A null fromUser leaves the thumb URL null.
                if ((dirtyFlags & 0x219L) != 0) {


                        if (itemFromUser != null) {
                            // read item.fromUser.picture
                            itemFromUserPicture = itemFromUser.getPicture();
                        }
                        updateRegistration(4, itemFromUserPicture);
                }
                if ((dirtyFlags & 0x219L) != 0) {


                        if (itemFromUserPicture != null) {
                            // read item.fromUser.picture.thumbUrl
                            itemFromUserPictureThumbUrl = itemFromUserPicture.getThumbUrl();
                        }
                }
        }
    }
    // Views are written only after all values are computed, and each block uses the same mask that
    // produced its values.
    if ((dirtyFlags & 0x201L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.idCircleEssayCommentLikeCountTv, itemGetUpCountStr);
        com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindTextViewClickableText(this.idContentText, itemGetFullContent);
        // The container's tag holds the item itself, so code given that view can get the comment
        // back.
        this.replyContainer.setTag(item);
    }
    if ((dirtyFlags & 0x281L) != 0) {

        this.idCircleEssayCommentLikeCountTv.setVisibility(itemUpCountInt3Visible);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.idCircleEssayCommentLikeImage, itemUpDrawable);
    }
    // Only a full rebind attaches the listeners. They need no refresh later, because the callbacks
    // read mActivity and mItem at click time.
    if ((dirtyFlags & 0x200L) != 0) {

        this.commentLayout.setOnClickListener(mCallbackCommentItem);
        this.userPictureImage.setOnClickListener(mCallbackToUser);
    }
    if ((dirtyFlags & 0x219L) != 0) {

        // The avatar passes null as the third argument, whereas the school icon below passes the
        // common_default drawable there.
        com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.userPictureImage, itemFromUserPictureThumbUrl, null, null, null, false);
    }
    if ((dirtyFlags & 0x20bL) != 0) {

        com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.unviIconImage, itemFromUserUnviIconUrl, getDrawableFromResource(unviIconImage, R.drawable.common_default), null, null, false);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.unviNameText, itemFromUserUnviName);
    }
    if ((dirtyFlags & 0x209L) != 0) {

        // textView5 shows the author's display name.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, itemFromUserDisplayName);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source id 1 is the whole row (commentLayout) and 2 is the avatar. Each case reads the
    // current activity and item and does nothing when no activity is set. A null item is passed on
    // as it is.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // activity
        com.dravano.schoolsns.activity.CircleCommentDetailActivity activity = mActivity;
        // item
        com.dravano.schoolsns.model.CircleCommentModel item = mItem;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.commentItemClick(callbackArg_0, item);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // activity
        com.dravano.schoolsns.activity.CircleCommentDetailActivity activity = mActivity;
        // item
        com.dravano.schoolsns.model.CircleCommentModel item = mItem;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.toUserCircleClick(callbackArg_0, item);
        }
        break;
      }
    }
  }
  @NonNull
  public static AdapterCircleCommentReplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterCircleCommentReplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout, optionally attaching it to root, and returns its
    // binding, cast to this type.
    return (AdapterCircleCommentReplyBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_circle_comment_reply, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AdapterCircleCommentReplyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterCircleCommentReplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then validates and wraps the view through bind.
    return bind(inflater.inflate(R.layout.adapter_circle_comment_reply, null, false), bindingComponent);
  }
  @NonNull
  public static AdapterCircleCommentReplyBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterCircleCommentReplyBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view whose tag does not equal this layout's root tag string, such as a view
    // inflated from another layout. The RuntimeException names the tag it found.
    if (!"layout/adapter_circle_comment_reply_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AdapterCircleCommentReplyBinding(bindingComponent, view);
  }
}
