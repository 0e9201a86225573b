/*
 * Binds one comment row: it pushes a comment model and its row position into the row's views and
 * keeps them current as the model changes. Setters and observer callbacks only record work as bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes those bits, clearing them under
 * the lock, reads the model once and writes only the views whose bits were set. Listeners sit on
 * the comment, its author and the author's picture, so a change at any of the three levels reaches
 * onFieldChange. Instances come from the static inflate and bind factories.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.view.CommentDetailByMessageView;

import java.util.List;

public class ViewMessageEssayCommentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the content layout is looked up by id, because it has no binding expression; it takes
    // slot 10, after the ten tagged views in slots 0 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_essay_comment_content, 10);
  }
  @NonNull
  public final TextView idCircleEssayCommentLikeCountTv;
  @NonNull
  public final ImageView idCircleEssayCommentLikeImage;
  @NonNull
  public final CommentDetailByMessageView idCommentReplyView;
  @NonNull
  public final LinearLayout idCommentRootView;
  @NonNull
  public final TextView idContentText;
  @NonNull
  public final LinearLayout idEssayCommentContent;
  @NonNull
  public final ImageView idEssayCommentIv;
  @NonNull
  private final View mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final LinearLayout mboundView5;
  @NonNull
  public final TextView textView6;
  /**
   * Current comment model; while it is null the row shows defaults such as an invisible like count
   * and the black like icon.
   */
  @Nullable
  private CircleCommentModel mItem;
  @Nullable
  private int mIndex;
  // bit set of pending bindings; 0x80 requests a full rebind
  private long mDirtyFlags = -1L;

  public ViewMessageEssayCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the number of observable slots: 0 for the comment, 1 for its author and 2 for the
    // author's picture, matching the cases in onFieldChange.
    super(bindingComponent, root, 3);
    // Collects the layout's 11 views into an array indexed by binding slot; slot 0 is the root
    // LinearLayout.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.idCircleEssayCommentLikeCountTv = (TextView) bindings[6];
    this.idCircleEssayCommentLikeCountTv.setTag(null);
    this.idCircleEssayCommentLikeImage = (ImageView) bindings[7];
    this.idCircleEssayCommentLikeImage.setTag(null);
    this.idCommentReplyView = (CommentDetailByMessageView) bindings[9];
    this.idCommentReplyView.setTag(null);
    this.idCommentRootView = (LinearLayout) bindings[0];
    this.idCommentRootView.setTag(null);
    this.idContentText = (TextView) bindings[8];
    this.idContentText.setTag(null);
    this.idEssayCommentContent = (LinearLayout) bindings[10];
    this.idEssayCommentIv = (ImageView) bindings[1];
    this.idEssayCommentIv.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.textView6 = (TextView) bindings[4];
    this.textView6.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills every view, even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing into them: 0x80 alone is enough because every mask
        // tested in executeBindings includes it.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, since the field starts at -1 and
        // invalidateAll leaves 0x80.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 60 feeds setItem and 53 feeds setIndex; any other id returns false so the caller
    // knows this layout has no such variable.
    if (60 == variableId) {
      setItem((CircleCommentModel) variable);
    }
    else if (53 == variableId) {
      // Unboxing means a null passed for id 53 throws NullPointerException instead of resetting
      // the index.
      setIndex((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable CircleCommentModel Item) {
    // Moves the change listener from the previous comment to this one, or drops it for null, so
    // later property changes of the new model arrive at slot 0 of onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 alone makes every item-derived value be read again, because every mask in
      // executeBindings except the index mask 0x88 includes it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Nullable
  public CircleCommentModel getItem() {
    return mItem;
  }

  public void setIndex(int Index) {
    this.mIndex = Index;
    synchronized(this) {
      // Only 0x8 is set, so the next pass just calls setParentIndex and reads no model data.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  public int getIndex() {
    return mIndex;
  }

  /**
   * Routes a property change from an observed object to the handler for its slot and returns
   * whether anything became dirty; a true result makes the base class schedule a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((CircleCommentModel) object, fieldId);
      case 1 :
        return onChangeItemFromUser((UserDetailModel) object, fieldId);
      case 2 :
        return onChangeItemFromUserPicture((PhotoModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the whole comment changed and sets 0x1; ids 18, 125 and 124 set 0x10, 0x20
   * and 0x40, which executeBindings maps to the visibility of the slot-2 view, the like-count
   * visibility and the like icon. Any other field id is ignored.
   */
  private boolean onChangeItem(CircleCommentModel Item, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 18) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 125) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 124) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Only a whole-object change of the author (field 0) counts; it sets 0x2, which refreshes both
   * the name (mask 0x83) and the avatar (mask 0x87).
   */
  private boolean onChangeItemFromUser(UserDetailModel ItemFromUser, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * A whole-object change of the picture sets 0x4, which only the avatar mask 0x87 covers.
   */
  private boolean onChangeItemFromUserPicture(PhotoModel ItemFromUserPicture, int fieldId) {
    if (fieldId == 0) {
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
    // Copies and clears the flags in one locked step, so a change that arrives while views are
    // being written sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemUpCountStr = null;
    int itemUpCount = 0;
    java.lang.String itemFromUserDisplayName = null;
    java.lang.String itemCreateTime = null;
    java.lang.String itemFromUserPictureThumbUrl = null;
    boolean itemUpCountInt0 = false;
    Drawable itemIsUpBooleanTrueItemIsUpBooleanFalsePikaCircleResSrcCommentLikeDrawableIcLikedRedPikaCircleResSrcCommentLikeDrawableIcLikedBlack = null;
    CircleCommentModel item = mItem;
    int androidxDatabindingViewDataBindingItemUpCountIntVISIBLEINVISIBLE = 0;
    java.lang.String stringUtilsFriendlyInternationalTimeItemCreateTime = null;
    int index = mIndex;
    boolean itemIsUpBooleanTrueItemIsUpBooleanFalse = false;
    UserDetailModel itemFromUser = null;
    PhotoModel itemFromUserPicture = null;
    boolean isEmptyItemConversationArray = false;
    java.lang.CharSequence itemFullContent = null;
    List<CircleCommentModel> itemConversationArray = null;
    int isEmptyItemConversationArrayViewGONEVISIBLE = 0;

    // 0xf7 covers every model-related bit plus 0x80, so a pass caused only by setIndex (0x8) skips
    // all model reads.
    if ((dirtyFlags & 0xf7L) != 0) {


        // Like-count visibility: upCount 3 gives VISIBLE, while 0 (or a null item) gives
        // INVISIBLE, so the count keeps its space in the row either way.
        if ((dirtyFlags & 0xa1L) != 0) {
            // read item.upCount
            if (item != null) {
                itemUpCount = item.getUpCount();
            }
            // read item.upCount > 0
            itemUpCountInt0 = (itemUpCount) > (0);
            if ((dirtyFlags & 0xa1L) != 0) {
                if(itemUpCountInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        // read item.upCount > 0 ? View.VISIBLE : View.INVISIBLE
        androidxDatabindingViewDataBindingItemUpCountIntVISIBLEINVISIBLE = ((itemUpCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Text values are read again only for a new item or a full rebind; the narrower field bits
        // do not cover them.
        if ((dirtyFlags & 0x81L) != 0) {



                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.upCountStr
                    itemUpCountStr = item.getUpCountStr();
                    // read item.fullContent
                    itemFullContent = item.getFullContent();
                }


                // read StringUtils.friendlyInternationalTime(item.createTime)
                stringUtilsFriendlyInternationalTimeItemCreateTime = StringUtils.friendlyInternationalTime(itemCreateTime);
        }
        // Picks the like icon from isUp: true loads ic_liked_red, and false (also for a null item)
        // loads ic_liked_black.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (item != null) {
                    // read item.isUp
                    itemIsUpBooleanTrueItemIsUpBooleanFalse = item.isUp();
                }
            if((dirtyFlags & 0xc1L) != 0) {
                if(itemIsUpBooleanTrueItemIsUpBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read item.isUp() ? R.drawable.ic_liked_red : R.drawable.ic_liked_black
                itemIsUpBooleanTrueItemIsUpBooleanFalsePikaCircleResSrcCommentLikeDrawableIcLikedRedPikaCircleResSrcCommentLikeDrawableIcLikedBlack = ((itemIsUpBooleanTrueItemIsUpBooleanFalse) ? (getDrawableFromResource(idCircleEssayCommentLikeImage, R.drawable.ic_liked_red)) : (getDrawableFromResource(idCircleEssayCommentLikeImage, R.drawable.ic_liked_black)));
        }
        // Author and avatar are read again when the item, the author or the picture changed.
        // Registering each time makes the listeners follow whichever author and picture objects
        // the item now points to; a null at any level leaves the thumb URL null.
        if ((dirtyFlags & 0x87L) != 0) {



                if (item != null) {
                    // read item.fromUser
                    itemFromUser = item.getFromUser();
                }
                updateRegistration(1, itemFromUser);


                // The display name is fetched only when the item or the author changed, not for a
                // change to the picture alone.
                if ((dirtyFlags & 0x83L) != 0) {
                    if (itemFromUser != null) {
                        // read item.fromUser.displayName
                        itemFromUserDisplayName = itemFromUser.getDisplayName();
                    }
                }

                if (itemFromUser != null) {
                    // read item.fromUser.picture
                    itemFromUserPicture = itemFromUser.getPicture();
                }
                updateRegistration(2, itemFromUserPicture);


                if (itemFromUserPicture != null) {
                    // read item.fromUser.picture.thumbUrl
                    itemFromUserPictureThumbUrl = itemFromUserPicture.getThumbUrl();
                }
        }
        // When ObjectUtil.isEmpty reports the conversation list as empty, the slot-2 view becomes
        // GONE and takes no space; otherwise it is VISIBLE.
        if ((dirtyFlags & 0x91L) != 0) {

                if (item != null) {
                    // read item.conversationArray
                    itemConversationArray = item.getConversationArray();
                }
                // read ObjectUtil.isEmpty(item.conversationArray)
                isEmptyItemConversationArray = ObjectUtil.isEmpty(itemConversationArray);
            if((dirtyFlags & 0x91L) != 0) {
                if(isEmptyItemConversationArray) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read ObjectUtil.isEmpty(item.conversationArray) ? View.GONE : View.VISIBLE
                isEmptyItemConversationArrayViewGONEVISIBLE = ((isEmptyItemConversationArray) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // View writes use the same masks as the reads above, so each view is touched only when its
    // source value was worked out in this pass.
    if ((dirtyFlags & 0x81L) != 0) {

        TextViewBindingAdapter.setText(this.idCircleEssayCommentLikeCountTv, itemUpCountStr);
        this.idCommentReplyView.setParentCommentModel(item);
        // The root and the slot-5 layout both carry the comment as their tag, so code that holds
        // only the view can get the model back through getTag.
        this.idCommentRootView.setTag(item);
        ViewBindAdapter.bindTextViewClickableText(this.idContentText, itemFullContent);
        this.mboundView5.setTag(item);
        TextViewBindingAdapter.setText(this.textView6, stringUtilsFriendlyInternationalTimeItemCreateTime);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

        this.idCircleEssayCommentLikeCountTv.setVisibility(androidxDatabindingViewDataBindingItemUpCountIntVISIBLEINVISIBLE);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.idCircleEssayCommentLikeImage, itemIsUpBooleanTrueItemIsUpBooleanFalsePikaCircleResSrcCommentLikeDrawableIcLikedRedPikaCircleResSrcCommentLikeDrawableIcLikedBlack);
    }
    if ((dirtyFlags & 0x88L) != 0) {

        this.idCommentReplyView.setParentIndex(index);
    }
    if ((dirtyFlags & 0x87L) != 0) {

        // Loads the author's thumbnail with no placeholder, no transformation and no extra
        // options; a null URL goes to the adapter as it is.
        ImageBindAdapter.bindImageViewAll(this.idEssayCommentIv, itemFromUserPictureThumbUrl, (Drawable) null, (ImageBindAdapter.TransformationEnum ) null, (java.lang.Integer) null, false);
    }
    if ((dirtyFlags & 0x91L) != 0) {

        this.mboundView2.setVisibility(isEmptyItemConversationArrayViewGONEVISIBLE);
    }
    if ((dirtyFlags & 0x83L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView3, itemFromUserDisplayName);
    }
  }
  @NonNull
  public static ViewMessageEssayCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewMessageEssayCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ViewMessageEssayCommentBinding)DataBindingUtil.<ViewMessageEssayCommentBinding>inflate(inflater, R.layout.viewgroup_message_essay_comment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewMessageEssayCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewMessageEssayCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then goes through bind so the root tag is checked.
    return bind(inflater.inflate(R.layout.viewgroup_message_essay_comment, null, false), bindingComponent);
  }
  @NonNull
  public static ViewMessageEssayCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewMessageEssayCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view not inflated from this layout lacks the expected tag, so binding is refused with an
    // exception that shows the tag found.
    if (!"layout/viewgroup_message_essay_comment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewMessageEssayCommentBinding(bindingComponent, view);
  }
}
