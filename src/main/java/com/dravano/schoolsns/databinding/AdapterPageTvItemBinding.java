/*
 * Binds one paged video item layout to a CircleEssayDetailModel and an int index, pushing model
 * values into views found by mapBindings. Setters and observer callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then refreshes only the view groups whose mask matches. The essay model, its
 * creator and the creator's picture each hold one of three observer slots, so a change in any of
 * them reaches the same flag word through onFieldChange. Static inflate and bind methods build
 * instances from the adapter_page_tv_item layout.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.utils.StringUtils;

/**
 * Implements the generated click Listener so that the OnClickListener built in the constructor can
 * call back into _internalCallbackOnClick with its source id.
 */
public class AdapterPageTvItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression, here slots 17 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_video_play_view, 17);
        sViewsWithIds.put(R.id.id_video_info_bottom, 18);
        sViewsWithIds.put(R.id.id_video_info_top, 19);
    }
    // views
    @NonNull
    public final android.widget.ImageView idCircleEssayLikedImage;
    @NonNull
    public final android.widget.LinearLayout idCircleEssayLikedLl;
    @NonNull
    public final android.view.View idPagerDescribeExpandBg;
    @NonNull
    public final android.widget.LinearLayout idVideoInfoBottom;
    @NonNull
    public final android.widget.LinearLayout idVideoInfoTop;
    @NonNull
    public final com.dravano.schoolsns.module_video.view.VideoPlayerSimple idVideoPlayView;
    /**
     * Slot 0 of the bindings array, the layout root passed to the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.TextView readCountView;
    @NonNull
    private final android.widget.ImageView triangleView;
    @NonNull
    private final android.widget.LinearLayout creatorInfoLayout;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView creatorPictureView;
    @NonNull
    private final android.widget.TextView nicknameView;
    @NonNull
    private final android.widget.TextView createTimeView;
    @NonNull
    private final android.widget.LinearLayout introduceLayout;
    @NonNull
    private final android.widget.TextView videoIntroduceView;
    @NonNull
    private final android.widget.LinearLayout essayLayout4;
    @NonNull
    private final android.widget.LinearLayout essayLayout5;
    @NonNull
    private final android.widget.LinearLayout essayLayout6;
    @NonNull
    private final android.widget.LinearLayout introduceToggleLayout;
    @NonNull
    private final android.widget.TextView videoTitleView;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.CircleEssayDetailModel mEssayModel;
    /**
     * Position value set through setIndex; it is only pushed into essayLayout5 and essayLayout6.
     */
    private int mIndex;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x40
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public AdapterPageTvItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observer slots: 0 for the creator picture, 1 for the creator, 2
        // for the essay model.
        super(bindingComponent, root, 3);
        // Fills a 20-entry array indexed by each view's binding slot, so every cast below depends
        // on the slot numbers the layout assigns.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.idCircleEssayLikedImage = (android.widget.ImageView) bindings[3];
        // Clears the layout's marker tag on every bound view; several of these views later hold
        // the essay model as their tag.
        this.idCircleEssayLikedImage.setTag(null);
        this.idCircleEssayLikedLl = (android.widget.LinearLayout) bindings[2];
        this.idCircleEssayLikedLl.setTag(null);
        this.idPagerDescribeExpandBg = (android.view.View) bindings[7];
        this.idPagerDescribeExpandBg.setTag(null);
        // Views 17 to 19 are found by id through sViewsWithIds and carry no marker tag, so none is
        // cleared.
        this.idVideoInfoBottom = (android.widget.LinearLayout) bindings[18];
        this.idVideoInfoTop = (android.widget.LinearLayout) bindings[19];
        this.idVideoPlayView = (com.dravano.schoolsns.module_video.view.VideoPlayerSimple) bindings[17];
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.readCountView = (android.widget.TextView) bindings[1];
        this.readCountView.setTag(null);
        this.triangleView = (android.widget.ImageView) bindings[10];
        this.triangleView.setTag(null);
        this.creatorInfoLayout = (android.widget.LinearLayout) bindings[11];
        this.creatorInfoLayout.setTag(null);
        this.creatorPictureView = (com.makeramen.roundedimageview.RoundedImageView) bindings[12];
        this.creatorPictureView.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[13];
        this.nicknameView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[14];
        this.createTimeView.setTag(null);
        this.introduceLayout = (android.widget.LinearLayout) bindings[15];
        this.introduceLayout.setTag(null);
        this.videoIntroduceView = (android.widget.TextView) bindings[16];
        this.videoIntroduceView.setTag(null);
        this.essayLayout4 = (android.widget.LinearLayout) bindings[4];
        this.essayLayout4.setTag(null);
        this.essayLayout5 = (android.widget.LinearLayout) bindings[5];
        this.essayLayout5.setTag(null);
        this.essayLayout6 = (android.widget.LinearLayout) bindings[6];
        this.essayLayout6.setTag(null);
        this.introduceToggleLayout = (android.widget.LinearLayout) bindings[8];
        this.introduceToggleLayout.setTag(null);
        this.videoTitleView = (android.widget.TextView) bindings[9];
        this.videoTitleView.setTag(null);
        // Marks the root so the view can later be mapped back to this binding.
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules a first full pass so all views, including the click listener, are bound once
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x40 is part of every mask in
                // executeBindings and so already forces every view group to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the 0x40 left by the constructor before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
            if (53 == variableId) {
                // The value is unboxed for setIndex, so it must be a non-null Integer.
                setIndex((java.lang.Integer) variable);
            }
            else if (29 == variableId) {
                setEssayModel((com.dravano.schoolsns.model.CircleEssayDetailModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        // No observer is registered because an int cannot notify changes; only bit 0x8 drives the
        // essayLayout5 and essayLayout6 tags.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setEssayModel(@Nullable com.dravano.schoolsns.model.CircleEssayDetailModel EssayModel) {
        // Moves observer slot 2 to the new model, so later property changes on it arrive in
        // onFieldChange with localFieldId 2.
        updateRegistration(2, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized(this) {
            // Bit 0x4 is part of every mask except 0x48, so a new model refreshes all
            // model-derived views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleEssayDetailModel getEssayModel() {
        return mEssayModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for its observer slot; a true result tells the base class
        // that the change affects this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeCreatorPicture((com.dravano.schoolsns.model.PhotoModel) object, fieldId);
            case 1 :
                return onChangeCreator((com.dravano.schoolsns.model.CircleUserSimpleModel) object, fieldId);
            case 2 :
                return onChangeEssayModel((com.dravano.schoolsns.model.CircleEssayDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreatorPicture(com.dravano.schoolsns.model.PhotoModel CreatorPicture, int fieldId) {
        // Field id 0 means the whole picture object changed; it sets 0x1, which refreshes only the
        // creator image because the 0x46 nickname mask leaves that bit out.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreator(com.dravano.schoolsns.model.CircleUserSimpleModel Creator, int fieldId) {
        // Sets 0x2, which falls in both 0x47 and 0x46, so the creator's image and nickname are
        // both recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEssayModel(com.dravano.schoolsns.model.CircleEssayDetailModel EssayModel, int fieldId) {
        // A whole-object change on the model sets 0x4, the same bit a fresh setEssayModel sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass uses one consistent model and index.
        int index = mIndex;
        com.dravano.schoolsns.model.CircleEssayDetailModel essayModel = mEssayModel;
        int essayModelReadCount = 0;
        java.lang.String creatorPictureSrcUrl = null;
        com.dravano.schoolsns.model.PhotoModel creatorPicture = null;
        java.lang.String readCountText = null;
        boolean essayModelUp = false;
        boolean essayModelIsShowVideoIntroduce = false;
        java.lang.String essayModelVideoIntroduce = null;
        java.lang.String essayModelCreateTime = null;
        com.dravano.schoolsns.model.CircleUserSimpleModel creator = null;
        android.graphics.drawable.Drawable essayModelIsShowVideoIntroduceTriangleViewAndroidDrawableTriangleDownTriangleViewAndroidDrawableTriangleUp = null;
        int introduceVisibility = 0;
        java.lang.String essayModelVideoTitle = null;
        java.lang.String friendlyCreateTime = null;
        int triangleVisibility = 0;
        java.lang.String creatorNickname = null;
        android.graphics.drawable.Drawable essayModelIsUpIdCircleEssayLikedImageAndroidDrawableIcLikeRedIdCircleEssayLikedImageAndroidDrawableIcLikeWhite = null;

        // 0x77 covers every bit except 0x8; an index-only change skips all model reads and goes
        // straight to the 0x48 block.
        if ((dirtyFlags & 0x77L) != 0) {
            // Runs only on a new model or a full invalidate, so text fields are not reread when
            // just the like state or the toggle state changes.
            if ((dirtyFlags & 0x44L) != 0) {
                if (essayModel != null) {
                    essayModelReadCount = essayModel.getReadCount();
                    essayModelVideoIntroduce = essayModel.getVideoIntroduce();
                    essayModelVideoTitle = essayModel.getVideoTitle();
                    essayModelCreateTime = essayModel.getCreateTime();
                }
                // With a null model the count stays 0, so the text becomes 0 followed by the fixed
                // suffix; a count of 12 gives "12次播放".
                readCountText = essayModelReadCount + "次播放";
                boolean videoIntroduceEmpty = StringUtils.isEmpty(essayModelVideoIntroduce);
                friendlyCreateTime = StringUtils.friendlyInternationalTime(essayModelCreateTime);
                if ((dirtyFlags & 0x44L) != 0) {
                    if(videoIntroduceEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // the triangle is hidden when there is no introduce to expand
                triangleVisibility = videoIntroduceEmpty
                        ? View.GONE
                        : View.VISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (essayModel != null) {
                    essayModelIsShowVideoIntroduce = essayModel.isShowVideoIntroduce();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if(essayModelIsShowVideoIntroduce) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // Shows the up triangle while the introduce is expanded and the down triangle
                // while it is collapsed, loading the drawable through the triangle view.
                essayModelIsShowVideoIntroduceTriangleViewAndroidDrawableTriangleDownTriangleViewAndroidDrawableTriangleUp = essayModelIsShowVideoIntroduce
                        ? getDrawableFromResource(triangleView, R.drawable.triangle_up)
                        : getDrawableFromResource(triangleView, R.drawable.triangle_down);
                // One value drives both the expand background and the introduce layout, so the two
                // always show and hide together.
                introduceVisibility = essayModelIsShowVideoIntroduce
                        ? View.VISIBLE
                        : View.GONE;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (essayModel != null) {
                    // With a null model essayModelUp stays false, so the white like icon is shown.
                    essayModelUp = essayModel.isUp();
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    if(essayModelUp) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                essayModelIsUpIdCircleEssayLikedImageAndroidDrawableIcLikeRedIdCircleEssayLikedImageAndroidDrawableIcLikeWhite = essayModelUp
                        ? getDrawableFromResource(idCircleEssayLikedImage, R.drawable.ic_like_red)
                        : getDrawableFromResource(idCircleEssayLikedImage, R.drawable.ic_like_white);
            }
            if ((dirtyFlags & 0x47L) != 0) {
                if (essayModel != null) {
                    creator = essayModel.getCreator();
                }
                // Re-points observer slot 1 at the current creator on every matching pass, so
                // later creator changes set 0x2 for whichever creator the model now holds.
                updateRegistration(1, creator);
                if (creator != null) {
                    creatorPicture = creator.getPicture();
                }
                // Same for slot 0 and the creator's picture; it runs after the creator lookup
                // because the picture is reached through the creator.
                updateRegistration(0, creatorPicture);
                if (creatorPicture != null) {
                    creatorPictureSrcUrl = creatorPicture.getSrcUrl();
                }
                // Reads the nickname only when the creator or model changed, so a picture-only
                // change (0x1) leaves the nickname text as it is.
                if ((dirtyFlags & 0x46L) != 0 && creator != null) {
                    creatorNickname = creator.getNickname();
                }
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.idCircleEssayLikedImage, essayModelIsUpIdCircleEssayLikedImageAndroidDrawableIcLikeRedIdCircleEssayLikedImageAndroidDrawableIcLikeWhite);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // The like row, the creator info row and the three essay rows all carry the
                // current model as their tag.
                this.idCircleEssayLikedLl.setTag(essayModel);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.readCountView, readCountText);
                triangleView.setVisibility(triangleVisibility);
                creatorInfoLayout.setTag(essayModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, friendlyCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.videoIntroduceView, essayModelVideoIntroduce);
                essayLayout4.setTag(essayModel);
                essayLayout5.setTag(essayModel);
                essayLayout6.setTag(essayModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitleView, essayModelVideoTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                idPagerDescribeExpandBg.setVisibility(introduceVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.triangleView, essayModelIsShowVideoIntroduceTriangleViewAndroidDrawableTriangleDownTriangleViewAndroidDrawableTriangleUp);
                introduceLayout.setVisibility(introduceVisibility);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // Loads the creator image from its URL with no placeholder, no transformation and no
            // size or extra option; the URL is null when the model, creator or picture is missing.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.creatorPictureView, creatorPictureSrcUrl, (android.graphics.drawable.Drawable) null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, creatorNickname);
        }
        // Runs after the essay tags are set above, so on a pass where both blocks apply,
        // bindViewTag is the last call made on essayLayout5 and essayLayout6.
        if ((dirtyFlags & 0x48L) != 0) {
            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.essayLayout5, index);
            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.essayLayout6, index);
        }
        // The listener never changes, so it is attached only on a full invalidate such as the
        // first pass.
        if ((dirtyFlags & 0x40L) != 0) {
            this.introduceToggleLayout.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravano.schoolsns.model.CircleEssayDetailModel essayModel = mEssayModel;
        boolean essayModelJavaLangObjectNull = false;

        // The model field is read into a local before this check, so a model replaced in between
        // cannot turn null after it.
        essayModelJavaLangObjectNull = (essayModel) != (null);
        if (essayModelJavaLangObjectNull) {
            // With no model bound, the click does nothing.
            essayModel.onShowIntroduceClick();
        }
    }

    /**
     * Inflates the view and bind it with the binding component.
     */
    @NonNull
    public static com.dravano.schoolsns.databinding.AdapterPageTvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then inflates through the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dravano.schoolsns.databinding.AdapterPageTvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and checks that the result is this binding type,
        // attaching to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<com.dravano.schoolsns.databinding.AdapterPageTvItemBinding>inflate(inflater, com.dravano.schoolsns.R.layout.adapter_page_tv_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.dravano.schoolsns.databinding.AdapterPageTvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dravano.schoolsns.databinding.AdapterPageTvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root view to bind for its
        // tag check.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.adapter_page_tv_item, null, false), bindingComponent);
    }
    @NonNull
    public static com.dravano.schoolsns.databinding.AdapterPageTvItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dravano.schoolsns.databinding.AdapterPageTvItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout processor gives the root this tag; any other view, or one already cleared by
        // a binding, fails here with its actual tag in the message.
        if (!"layout/adapter_page_tv_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dravano.schoolsns.databinding.AdapterPageTvItemBinding(bindingComponent, view);
    }
}
