/*
 * Binds a CircleEssayDetailModel onto the viewgroup_circle_image layout: a frame with an
 * EssayImageView, a topic marker image, and title and read-count text views. setEssayModel stores
 * the model, listens to it and marks a dirty bit. onFieldChange turns change callbacks from the
 * model, its PhotoModel and that photo's ImageTagArrModel into further bits. executeBindings later
 * reads and clears the bits under the object's lock and writes only the views those bits affect.
 * The inflate and bind factories build an instance only for a view that carries the layout's tag.
 */
package com.dravano.schoolsns.databinding;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.ImageTagArrModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.view.EssayImageView;

public class ViewgroupCircleImageBinding extends ViewDataBinding {
    /**
     * Only the topic container is looked up by resource id; mapBindings puts it at slot 5 of the
     * bindings array, and the other views are found through their tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * Dirty bits: 1 means the photo changed, 2 the essay model was set or changed, 4 the tag array
     * changed, and 8 a full refresh from invalidateAll. A value of 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    public final EssayImageView idCircleEssayImage;
    public final FrameLayout idFlImage;
    public final RelativeLayout idRlTopicContain;
    public final ImageView idShowTopic;
    private final TextView articleTitleView;
    private final TextView readCountView;
    private CircleEssayDetailModel mEssayModel;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.id_rl_topic_contain, 5);
    }

    public ViewgroupCircleImageBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots used with updateRegistration here: 0 for the photo,
        // 1 for the essay model and 2 for the tag array.
        super(bindingComponent, root, 3);
        // 6 views are collected. Their lookup tags are cleared below, so later setTag calls, such
        // as putting the model on the frame, own the tag.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.idCircleEssayImage = (EssayImageView) bindings[1];
        this.idCircleEssayImage.setTag((Object) null);
        this.idFlImage = (FrameLayout) bindings[0];
        this.idFlImage.setTag((Object) null);
        this.idRlTopicContain = (RelativeLayout) bindings[5];
        this.idShowTopic = (ImageView) bindings[4];
        this.idShowTopic.setTag((Object) null);
        this.articleTitleView = (TextView) bindings[2];
        this.articleTitleView.setTag((Object) null);
        this.readCountView = (TextView) bindings[3];
        this.readCountView.setTag((Object) null);
        setRootTag(root);
        // Starts with a full refresh, so the first binding pass writes every view even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 8 alone. Bit 8 falls inside both masks checked in
            // executeBindings (10 and 15), so every view is rewritten.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setEssayModel((CircleEssayDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEssayModel(CircleEssayDetailModel EssayModel) {
        // Moves slot 1's listener from the previous model to this one, so later callbacks come
        // only from the current model.
        updateRegistration(1, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls in a row fold into one pass.
        super.requestRebind();
    }

    public CircleEssayDetailModel getEssayModel() {
        return this.mEssayModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeImageTagArr;
        switch (localFieldId) {
            case 0:
                onChangeImageTagArr = onChangeImage((PhotoModel) object, fieldId);
                break;
            case 1:
                onChangeImageTagArr = onChangeEssayModel((CircleEssayDetailModel) object, fieldId);
                break;
            case 2:
                onChangeImageTagArr = onChangeImageTagArr((ImageTagArrModel) object, fieldId);
                break;
            default:
                onChangeImageTagArr = false;
                break;
        }
        return onChangeImageTagArr;
    }

    private boolean onChangeImage(PhotoModel image, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEssayModel(CircleEssayDetailModel EssayModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageTagArr(ImageTagArrModel imageTagArr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        int realContent;
        int readCountInt;
        boolean isPictureBoolean;
        int isVISIBLETopic;
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String readCountRead = null;
        boolean isArticle = false;
        int topicBooleanVISIBLE = 0;
        String articleTitle = null;
        int isGONEContentType = 0;
        CircleEssayDetailModel essayModel = this.mEssayModel;
        ImageTagArrModel imageTagArr = null;
        PhotoModel image = null;
        if ((15 & dirtyFlags) != 0) {
            // Mask 10 is bits 2 and 8, so the model's fields are read only when it was set,
            // changed or fully invalidated. For example, a tag-array change alone leaves the flags
            // at 4: this block and the text updates are skipped, and only the topic marker is
            // refreshed.
            if ((dirtyFlags & 10) != 0) {
                if (essayModel != null) {
                    readCountInt = essayModel.getReadCount();
                    realContent = essayModel.getContentType();
                    isPictureBoolean = essayModel.isPicture();
                    articleTitle = essayModel.getArticleTitle();
                } else {
                    readCountInt = 0;
                    realContent = 0;
                    isPictureBoolean = false;
                }
                if ((dirtyFlags & 10) != 0) {
                    if (isPictureBoolean) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // For example, a read count of 12 becomes "12次阅读".
                readCountRead = readCountInt + "次阅读";
                // Only content type 2 shows the title and read count; any other value gives 8
                // (View.GONE) for both.
                isArticle = 2 == realContent;
                // 0 and 8 are View.VISIBLE and View.GONE, so the frame shows only for picture
                // essays.
                if (isPictureBoolean) {
                    topicBooleanVISIBLE = 0;
                } else {
                    topicBooleanVISIBLE = 8;
                }
                if ((dirtyFlags & 10) != 0) {
                    if (isArticle) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                if (isArticle) {
                    isGONEContentType = 0;
                } else {
                    isGONEContentType = 8;
                }
            }
            // The photo and its tag array are re-registered on every pass, so the listeners follow
            // whatever objects the current model holds. A null at either step registers null in
            // that slot in place of the old object.
            if (essayModel != null) {
                image = essayModel.getImage();
            }
            updateRegistration(0, image);
            if (image != null) {
                imageTagArr = image.imageTagArrModel;
            }
            updateRegistration(2, imageTagArr);
            // The topic marker is hidden (8) when ObjectUtil.isNull returns true for the tag
            // array, and shown otherwise.
            boolean topicIsNull = ObjectUtil.isNull(imageTagArr);
            if ((dirtyFlags & 15) != 0) {
                if (topicIsNull) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if (topicIsNull) {
                isVISIBLETopic = 8;
            } else {
                isVISIBLETopic = 0;
            }
        } else {
            // This value is never applied, because with no bits set the mask-15 update below is
            // skipped too.
            isVISIBLETopic = 0;
        }
        if ((dirtyFlags & 10) != 0) {
            this.idCircleEssayImage.setEssayModel(essayModel);
            // The model is stored as the frame's tag, so code that holds only the view can get the
            // model back with getTag.
            this.idFlImage.setTag(essayModel);
            this.idFlImage.setVisibility(topicBooleanVISIBLE);
            TextViewBindingAdapter.setText(this.articleTitleView, articleTitle);
            this.articleTitleView.setVisibility(isGONEContentType);
            TextViewBindingAdapter.setText(this.readCountView, readCountRead);
            this.readCountView.setVisibility(isGONEContentType);
        }
        if ((dirtyFlags & 15) != 0) {
            this.idShowTopic.setVisibility(isVISIBLETopic);
        }
    }

    @NonNull
    public static ViewgroupCircleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCircleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewgroupCircleImageBinding) DataBindingUtil.inflate(inflater, R.layout.viewgroup_circle_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewgroupCircleImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCircleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.viewgroup_circle_image, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ViewgroupCircleImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCircleImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // makes bind throw.
        if ("layout/viewgroup_circle_image_0".equals(view.getTag())) {
            return new ViewgroupCircleImageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
