/*
 * Binds a StateConfigModel to a header row showing an avatar, a user name, a relative time, read
 * and forward counts and a type icon. setWebModel stores the model, subscribes to its changes and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x4. Both then request a rebind. executeBindings
 * takes and clears the dirty bits under the object lock, reads the model once, works out texts and
 * visibilities, and pushes them into the views. The static inflate and bind factories build the
 * instance around the inflated layout, and the constructor's invalidateAll makes the first pass
 * fill every view.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.custom.StateConfigModel;
import com.dravano.schoolsns.utils.StringUtils;

public class IncludeArticleHeadInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null;
    // views
    @NonNull
    public final android.widget.TextView idForwardCount;
    @NonNull
    public final android.widget.TextView idReadCount;
    @NonNull
    public final android.widget.TextView idTvCampus;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivUserHead;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView typeImage;
    @NonNull
    private final android.widget.TextView timeText;
    // variables
    @Nullable
    private StateConfigModel mWebModel;
    @Nullable
    private CircleEssayDetailModel mCurrentEssy;
    /**
     * Starts with all bits set so the first executeBindings sees every mask as dirty. Bit 0x1
     * means the web model changed and 0x4 means invalidate all. Bits 0x8 to 0x100 are only set on
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public IncludeArticleHeadInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Collects the layout's seven tagged views into an array indexed by their binding index, 0
        // for the root LinearLayout up to 6. Clearing each tag afterwards removes the lookup
        // marker so the tag is free for other uses.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idForwardCount = (android.widget.TextView) bindings[6];
        this.idForwardCount.setTag(null);
        this.idReadCount = (android.widget.TextView) bindings[5];
        this.idReadCount.setTag(null);
        this.idTvCampus = (android.widget.TextView) bindings[2];
        this.idTvCampus.setTag(null);
        this.ivUserHead = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.ivUserHead.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeImage = (android.widget.ImageView) bindings[3];
        this.typeImage.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 is enough because executeBindings tests mask 0x5, so every view is
            // refreshed even when no model was set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 0x4 left by invalidateAll before the first pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are compared as plain integers. An unmatched id returns false and leaves this
        // binding unchanged.
        boolean variableSet = true;
        // 136: webModel, 19: currentEssy
        if (136 == variableId) {
            setWebModel((StateConfigModel) variable);
        }
        else if (19 == variableId) {
            setCurrentEssy((CircleEssayDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebModel(@Nullable StateConfigModel WebModel) {
        // Subscribes to the new model under local slot 0, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, WebModel);
        this.mWebModel = WebModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public StateConfigModel getWebModel() {
        return mWebModel;
    }

    public void setCurrentEssy(@Nullable CircleEssayDetailModel CurrentEssy) {
        this.mCurrentEssy = CurrentEssy;
    }
    @Nullable
    public CircleEssayDetailModel getCurrentEssy() {
        return mCurrentEssy;
    }

    /**
     * localFieldId is the slot number given to updateRegistration. An unknown slot returns false,
     * so nothing is marked for rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebModel((StateConfigModel) object, fieldId);
            case 1 :
                return onChangeCurrentEssy((CircleEssayDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebModel(StateConfigModel WebModel, int fieldId) {
        // Only field id 0 marks the model dirty. Any other property id returns false, so no rebind
        // is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentEssy(CircleEssayDetailModel CurrentEssy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringUtilsGetNewChatTimeWebModelCreatTs = null;
        String webModelForwardCountText = null;
        int int2WebModelTypeViewVISIBLEViewGONE = 0;
        StateConfigModel webModel = mWebModel;
        String webModelCreatTs = null;
        String webModelUserHeadIma = null;
        int webModelForwardCountZeroViewINVISIBLEViewVISIBLE = 0;
        String webModelReadCountText = null;
        int webModelReadCountZeroViewINVISIBLEViewVISIBLE = 0;
        int webModelType = 0;
        String webModelUserName = null;
        boolean int2WebModelType = false;
        long webModelForwardCount = 0;
        boolean webModelForwardCountZero = false;
        boolean webModelReadCountZero = false;
        int webModelReadCount = 0;
        // Copying and zeroing in one locked step means a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 is a web model change (0x1) or invalidate all (0x4). Every view in this layout
        // depends on the model alone, so this single test gates all reads.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model the locals keep their defaults: both counts 0, type 0 and
                // every string null. Both count views then become INVISIBLE, the type icon becomes
                // GONE, and getNewChatTime receives null.
                if (webModel != null) {
                    // read webModel.forwardCount
                    webModelForwardCount = webModel.getForwardCount();
                    // read webModel.readCount
                    webModelReadCount = webModel.getReadCount();
                    // read webModel.userName
                    webModelUserName = webModel.getUserName();
                        // read webModel.creatTs
                        webModelCreatTs = webModel.getCreatTs();
                        // read webModel.userHeadIma
                        webModelUserHeadIma = webModel.getUserHeadIma();
                    // read webModel.type
                    webModelType = webModel.getType();
                        }
                // read 0L == (webModel.forwardCount)
                webModelForwardCountZero = (webModelForwardCount) == (0L);
                // read webModel.forwardCount + "转发"
                webModelForwardCountText = webModelForwardCount + "转发";
                // read webModel.readCount + "阅读"
                webModelReadCountText = webModelReadCount + "阅读";
                // read 0 == (webModel.readCount)
                webModelReadCountZero = (webModelReadCount) == (0);
                // read StringUtils.getNewChatTime(webModel.creatTs)
                stringUtilsGetNewChatTimeWebModelCreatTs = StringUtils.getNewChatTime(webModelCreatTs);
                // read 2 == (webModel.type)
                int2WebModelType = (2) == (webModelType);
            // These three blocks record which side of each conditional was chosen in bits 0x8 to
            // 0x100 of the local copy only. The visibility values below are computed from the
            // booleans directly.
            if((dirtyFlags & 0x5L) != 0) {
                if(webModelForwardCountZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(webModelReadCountZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(int2WebModelType) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read webModelForwardCountZero ? View.INVISIBLE : View.VISIBLE
                webModelForwardCountZeroViewINVISIBLEViewVISIBLE = ((webModelForwardCountZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read webModelReadCountZero ? View.INVISIBLE : View.VISIBLE
                webModelReadCountZeroViewINVISIBLEViewVISIBLE = ((webModelReadCountZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read (2 == webModel.type) ? View.VISIBLE : View.GONE
                int2WebModelTypeViewVISIBLEViewGONE = ((int2WebModelType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, forwardCount 0 with readCount 12 and type 2 hides the forward text, shows
        // "12" plus the read suffix, and shows the type icon. Type 3 would hide the icon and free
        // its space, since it uses GONE. A zero count uses INVISIBLE, so its text is set but its
        // space is kept.
        if ((dirtyFlags & 0x5L) != 0) {
            this.idForwardCount.setVisibility(webModelForwardCountZeroViewINVISIBLEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idForwardCount, webModelForwardCountText);
            this.idReadCount.setVisibility(webModelReadCountZeroViewINVISIBLEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idReadCount, webModelReadCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvCampus, webModelUserName);
            // Loads the avatar from the model's image string with the common_default drawable as
            // the fallback image. It passes no transformation and no Integer argument, with the
            // final flag false.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.ivUserHead, webModelUserHeadIma, getDrawableFromResource(this.ivUserHead, R.drawable.common_default), (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
            this.typeImage.setVisibility(int2WebModelTypeViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, stringUtilsGetNewChatTimeWebModelCreatTs);
        }
    }


    @NonNull
    public static IncludeArticleHeadInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup
            , boolean attachToParent) {
        // Uses the default binding component, so custom adapters come from whatever default
        // DataBindingUtil holds.
        return inflate(inflater, viewGroup,
                    attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeArticleHeadInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup
            , boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<IncludeArticleHeadInfoBinding>inflate(inflater,
           R.layout.include_article_head_info, viewGroup,
           attachToParent,
           bindingComponent);
    }

    @NonNull
    public static IncludeArticleHeadInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeArticleHeadInfoBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.include_article_head_info, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeArticleHeadInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeArticleHeadInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must be exactly this layout's marker string. A view from any other
        // layout, or one without a tag, throws a RuntimeException instead of being cast wrongly.
        if (!"layout/include_article_head_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeArticleHeadInfoBinding(bindingComponent, view);
    }
}
