/*
 * Pager adapter for local media images that inflates one page layout per item in the constructor
 * and keeps those views in mViews for reuse. instantiateItem takes the view at a position, sets
 * its PictureTagLayout background from the item's file path, and attaches it. destroyItem leaves
 * it in place. setPrimaryItem records the page currently shown for getPrimaryItem, and
 * getTagArrModle reads the tag array held by any page's PictureTagLayout, returning null when that
 * array is empty.
 */
package com.dravano.schoolsns.adapterviewpager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.ImageTagArrModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.widget.media.model.MediaInfoModel;
import com.dravano.widget.picturetag.PictureTagLayout;

import java.util.ArrayList;
import java.util.List;

public class MultiImageAdapter extends PagerAdapter {

    private Context mContext;

    private List<MediaInfoModel> mPictureModels = new ArrayList<>();

    private boolean mFullShow = false;

    private List<PictureTagLayout> mImageViews = new ArrayList<>();
    private List<View> mViews = new ArrayList<>();

    public MultiImageAdapter(List<MediaInfoModel> lists, Context context) {
        mPictureModels = lists;
        mContext = context;
        initImageView();
    }

    private void initImageView() {

        // Views are built only for a non-empty list. getCount reads mPictureModels.size(), so the
        // two stay aligned as long as the list is not changed after construction.
        if (!ObjectUtil.isEmpty(mPictureModels)) {

            for (int i = 0; i < mPictureModels.size(); i++) {
                View view = View.inflate(mContext, R.layout.mulit_image, null);
                mViews.add(view);
            }

        }
    }

    @Override
    public int getCount() {
        return mPictureModels.size();
    }

    private View mCurrentView;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this with the object returned by instantiateItem, which here is the page
        // view. It stays null until the first call.
        mCurrentView = (View) object;
    }

    public View getPrimaryItem() {
        return mCurrentView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    //获取话题
    public ImageTagArrModel getTagArrModle(int position) {
        // Page views exist from construction, so any position below the item count works even if
        // that page was never shown.
        View view = mViews.get(position);
        PictureTagLayout pictureTagLayout = (PictureTagLayout) view.findViewById(R.id.id_picture_tag_view);

        ImageTagArrModel imageTagArrModel = pictureTagLayout.getImageTagArrModel();
        // An empty tag list is reported as null, so callers need to check only for null.
        if (ObjectUtil.isEmpty(imageTagArrModel.getTagInfoArr())) {
            imageTagArrModel = null;
        }

        return imageTagArrModel;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        View view = null;
        try {
            view = mViews.get(position);

            final PictureTagLayout tag_view = (PictureTagLayout) view.findViewById(R.id.id_picture_tag_view);

            if (tag_view != null) {

                String srcUrl = mPictureModels.get(position).getMediaPath();
                // 从本地路径加载图片作为背景
                Drawable drawable = Drawable.createFromPath(srcUrl);
                tag_view.setBackground(drawable);

                // Reused views stay attached because destroyItem does nothing, so they are
                // detached before addView to avoid IllegalStateException.
                ViewParent vp = view.getParent();
                if (vp != null) {
                    ViewGroup parent = (ViewGroup) vp;
                    parent.removeView(view);
                }

                container.addView(view);
            } else {
                // A layout without the tag view yields null rather than a page.
                view = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            view = null;
        }
        return view;
    }
}
