/*
 * Pager adapter that inflates a fresh page for each photo on every instantiate call, loads the
 * photo's source URL into it with Glide, and overlays clickable tag views placed by each tag's x/y
 * proportion of mWidth/mHeight. Tapping the photo opens ImageFullShowActivity with the whole list
 * as JSON and the tapped index, and tapping a tag opens TopicHomePageActivity for that tag's
 * title. One showTopic flag is shared by every page's toggle icon. setWidthAndHeight must be
 * called before pages are built, because tag margins are computed from those values at build time.
 */
package com.dravano.schoolsns.adapterviewpager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.ImageFullShowActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.model.ImageTagArrModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.TagInfoModel;
import com.dravano.schoolsns.model.TagProportionModel;
import com.dravano.schoolsns.module_tag.activity.TopicHomePageActivity;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.widget.picturetag.PictureTagView;

import java.util.List;

public class CircleImageAdapter extends PagerAdapter {

    private Context mContext;

    private List<PhotoModel> mPictureModels;

    /**
     * Image size used to turn tag proportions into pixel margins. Both stay 0 until
     * setWidthAndHeight is called, which places every tag at the top-left corner.
     */
    private int mWidth;
    private int mHeight;

    /**
     * Adapter-wide, not per page: each page's toggle icon reads and flips this same flag. It
     * starts true because pages that have tags add them when instantiated.
     */
    private boolean showTopic = true;

    public CircleImageAdapter(List<PhotoModel> lists, Context context) {
        mPictureModels = lists;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return mPictureModels == null ? 0 : mPictureModels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Each page is removed from the container when the pager destroys it.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        // A new view is inflated on every call, so a page destroyed and later recreated starts
        // over with showTopic applied only through its own toggle taps.
        final View mCircleRootContain = View.inflate(mContext, R.layout.adapter_circle_mulit_image_item, null);

        final PhotoModel pictureModel = mPictureModels.get(position);
        String srcUrl = pictureModel.getSrcUrl();
        ImageTagArrModel imageTagArrModel = pictureModel.imageTagArrModel;

        try {

            // 图片
            ImageView iv_circle_image = (ImageView) mCircleRootContain.findViewById(R.id.id_iv_circle_image);

            final ImageView iv_show_topic = (ImageView) mCircleRootContain.findViewById(R.id.id_show_topic);

            final RelativeLayout rl_topic_contain = (RelativeLayout) mCircleRootContain.findViewById(R.id.id_rl_topic_contain);

            // A null tag array leaves the icon INVISIBLE and skips the block below, so the tag
            // container keeps its layout's default visibility.
            iv_show_topic.setVisibility(imageTagArrModel == null ? View.INVISIBLE : View.VISIBLE);

            final ImageTagArrModel arrModel = pictureModel.imageTagArrModel;
            if (ObjectUtil.notNull(arrModel)) {
                final List<TagInfoModel> tagInfoArr = arrModel.getTagInfoArr();
                if (!ObjectUtil.isEmpty(tagInfoArr)) {

                    //添加话题
                    addTopicView(rl_topic_contain, tagInfoArr);

                    rl_topic_contain.setVisibility(View.VISIBLE);
                    iv_show_topic.setVisibility(View.VISIBLE);
                    // Each tap either removes all tag views or rebuilds them from tagInfoArr,
                    // recomputing margins from the current mWidth/mHeight.
                    iv_show_topic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (showTopic) {
                                hideTopicView(rl_topic_contain);
                                showTopic = false;
                            } else {
                                addTopicView(rl_topic_contain, tagInfoArr);
                                showTopic = true;
                            }
                        }
                    });
                } else {
                    rl_topic_contain.setVisibility(View.GONE);
                    iv_show_topic.setVisibility(View.GONE);
                }
            }

            // Glide loads asynchronously, so the page is added and returned before the image
            // appears.
            Glide.with(mContext).load(srcUrl).into(iv_circle_image);

            iv_circle_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole list is serialized on every tap, and the tapped position is passed
                    // so the viewer can open on the same photo.
                    String pictureModelsJson = new Gson().toJson(mPictureModels);

                    Bundle bundle = new Bundle();
                    bundle.putInt("state_current_position", position);
                    bundle.putString("STATE_MULTI_IMAGE_JSON", pictureModelsJson);
                    bundle.putString("state_media_type", "state_multi_image");

                    AppContext.getInstance().startActivity(mContext, ImageFullShowActivity.class, bundle);
                }
            });

            // addView throws IllegalStateException for a view that already has a parent, so any
            // existing parent is detached first.
            ViewParent vp = mCircleRootContain.getParent();
            if (vp != null) {
                ViewGroup parent = (ViewGroup) vp;
                parent.removeView(mCircleRootContain);
            }

            container.addView(mCircleRootContain);
            return mCircleRootContain;

        } catch (Exception e) {
            // Any failure while building the page is logged and null is returned to the pager as
            // the page object.
            Log.d("srcUrl11", "异常了...." + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    private void hideTopicView(RelativeLayout rl_topic_contain) {

        // Hiding removes the tag views instead of changing their visibility, so showing them again
        // rebuilds them through addTopicView.
        rl_topic_contain.removeAllViews();
    }

    /**
     * Each tag gets match-parent params offset by margins, for example width 1080 and x 0.25 give
     * leftMargin 270, and height 800 and y 0.5 give topMargin 400. The int cast truncates toward
     * zero.
     */
    private void addTopicView(RelativeLayout rl_topic_contain, List<TagInfoModel> tagInfoArr) {
        for (final TagInfoModel tagInfoModel : tagInfoArr) {
            TagProportionModel proportion = tagInfoModel.getProportion();

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lp.leftMargin = ((int) (mWidth * proportion.getX()));
            lp.topMargin = ((int) (mHeight * proportion.getY()));

            PictureTagView tagView = new PictureTagView(mContext, tagInfoModel.getDirection(), tagInfoModel.getTitle(), "0");
            tagView.setLayoutParams(lp);

            rl_topic_contain.addView(tagView);

            // A tag tap opens the topic page, passing the tag title as the topic name.
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Bundle bun = new Bundle();
                    bun.putString("state_topic_name_string", tagInfoModel.getTitle());
                    AppContext.getInstance().startActivity(mContext, TopicHomePageActivity.class, bun);
                }
            });
        }
    }

    /**
     * Only stores the values, so tags already on screen keep their old margins until they are
     * re-added.
     */
    public void setWidthAndHeight(int imageWidth, int imageHeight) {
        mWidth = imageWidth;
        mHeight = imageHeight;
    }
}
