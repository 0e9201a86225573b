/*
 * Pager adapter over a photo list that creates one ImageView per photo in the constructor and
 * hands the same view back every time the pager asks for that position. When fullShow is true the
 * views are SmoothImageView instances and taps do nothing. Otherwise a tap serializes the list
 * with Gson and opens ImageFullShowActivity at the tapped position. destroyItem leaves views in
 * place, and instantiateItem detaches a view from any parent before re-adding it and reloads its
 * URL with Glide. The page count comes from the views built at construction, so it does not follow
 * later changes to the list.
 */
package com.dravano.schoolsns.adapterviewpager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dravano.schoolsns.activity.ImageFullShowActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.widget.image_show.SmoothImageView;

import java.util.ArrayList;
import java.util.List;

public class CircleMultiImageAdapter extends PagerAdapter {

    private Context mContext;

    private List<PhotoModel> mPhotoModels;

    // 是否为全尺寸展示: 为true时使用SmoothImageView, 点击图片不再进入全尺寸展示页面
    // 默认false, 点击图片进入全尺寸展示页面
    private boolean mFullShow = false;

    /**
     * One view per photo, with the same index as mPhotoModels, built once and reused across
     * instantiate calls.
     */
    private List<ImageView> mImageViews = new ArrayList<>();

    public CircleMultiImageAdapter(List<PhotoModel> lists, Context context) {
        mPhotoModels = lists;
        mContext = context;
        initImageView();
    }

    public CircleMultiImageAdapter(List<PhotoModel> lists, Context context, boolean fullShow) {
        mPhotoModels = lists;
        mContext = context;
        mFullShow = fullShow;
        initImageView();
    }

    private void initImageView() {

        // Clearing first means the views are never duplicated if this runs again.
        mImageViews.clear();

        if(!ObjectUtil.isEmpty(mPhotoModels)){
            for(int i=0;i<mPhotoModels.size();i++){
                // SmoothImageView goes into the ImageView list, so instantiateItem's ImageView
                // cast holds in both modes.
                if (mFullShow) {
                    SmoothImageView imageView = new SmoothImageView(mContext);
                    mImageViews.add(imageView);
                } else {
                    ImageView imageView = new ImageView(mContext);
                    mImageViews.add(imageView);
                }
            }
        }
    }

    @Override
    public int getCount() {
        // The count comes from the prebuilt views, so a null or empty list gives 0.
        return mImageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Views are not removed here. The next instantiateItem for the position detaches the view from
     * its parent before adding it again.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        View view = null;
        try {
            view = mImageViews.get(position);

            if (view != null) {

                String srcUrl = mPhotoModels.get(position).getSrcUrl();

                Glide.with(mContext).load(srcUrl).into((ImageView) view);

                // Setting a listener replaces the previous one, so a reused view never ends up
                // with more than one listener.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // In full-show mode a tap is ignored, because this adapter is already the
                        // full-size display.
                        if (!mFullShow) {

                            String pictureModelsJson = new Gson().toJson(mPhotoModels);

                            Bundle bundle = new Bundle();
                            bundle.putInt("state_current_position", position);
                            bundle.putString("STATE_MULTI_IMAGE_JSON", pictureModelsJson);
                            bundle.putString("state_media_type", "state_multi_image");

                            AppContext.getInstance().startActivity(mContext, ImageFullShowActivity.class, bundle);
                        }
                    }
                });

                // addView throws IllegalStateException if the view still has a parent, which
                // happens with reused views because destroyItem leaves them attached.
                ViewParent vp = view.getParent();
                if (vp != null) {
                    ViewGroup parent = (ViewGroup) vp;
                    parent.removeView(view);
                }

                container.addView(view);
            }
        } catch (Exception e) {
            // On any failure null is returned as the page object.
            e.printStackTrace();
            view = null;
        }
        return view;
    }
}
