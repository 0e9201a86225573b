/*
 * Adapts a list of circle items into rows of three kinds, chosen by getItemViewType and built by
 * onCreateViewHolder: forwarded items use a ForwardEssayItemView built in code, original essay or
 * multi-image items inflate the caller's layoutResId, and all others inflate adapter_circle_other.
 * Binding always goes through CircleViewHolder.bind first, which stores the item and derives
 * essayDetailModel; the subclass binds then return early when either is null and otherwise show or
 * hide the image, video, content and location sections. Image topics go from setUpTopicView's
 * toggle listener to addTopicView, which places PictureTagViews at proportional offsets.
 * Multi-image posts get a ViewPager plus indicator from showMultiImageView and
 * setUpMultiViewPager.
 */
package com.dravano.schoolsns.adapterviewlist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.BaseAdapter;
import com.dravano.schoolsns.adapterviewpager.CircleImageAdapter;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.enums.CircleContentTypeEnum;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.TagInfoModel;
import com.dravano.schoolsns.model.TagProportionModel;
import com.dravano.schoolsns.model.custom.MultiImageContentModel;
import com.dravano.schoolsns.module_circle.view.CircleVideoPlayerView;
import com.dravano.schoolsns.module_tag.activity.TopicHomePageActivity;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.ScreenUtils;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.view.EssayImageView;
import com.dravano.schoolsns.view.ForwardEssayItemView;
import com.dravano.schoolsns.view.VideoPlayer;
import com.dravano.widget.indicator.circleindicator.CircleIndicator;
import com.dravano.widget.picturetag.PictureTagView;

import java.util.List;

public class CircleAdapter extends BaseAdapter<CircleAdapter.CircleViewHolder> {
	
	private List<CircleEssayItemModel> dataList;

	private LayoutInflater inflater;
	private int layoutResId;

	class ViewType {
		/**
		 * 原创
		 */
		public final static int ORIGINAL = 1;
		/**
		 * 转发
		 */
		public final static int FORWARD = 2;
		public final static int OTHER = 10;
	}

	public CircleAdapter(Context mContext, List<CircleEssayItemModel> data, int layoutResId) {
		this.mContext = mContext;
		this.dataList = data;
		this.layoutResId = layoutResId;
		inflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getItemViewType(int position) {
		// OTHER is the fallback, and the forward check comes first, so a forwarded item is FORWARD
		// whatever its content type; for example, an original CONTENT_ARTICLE item ends up OTHER.
		int type = ViewType.OTHER;
		CircleEssayItemModel itemModel = dataList.get(position);
		if (itemModel.isForward()) {
			// 转发
			type = ViewType.FORWARD;
		} else {
			// 原创
			CircleContentTypeEnum contentTypeEnum = itemModel.contentTypeOriginEnum;
			if (CircleContentTypeEnum.CONTENT_ESSAY == contentTypeEnum || CircleContentTypeEnum.CONTENT_MULTI_IMAGE == contentTypeEnum) {
				type = ViewType.ORIGINAL;
			}
		}
		return type;
	}

	@Override
	public CircleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		CircleViewHolder mViewHolder;
		// Only FORWARD builds its view in code rather than inflating it, and its holder passes
		// isBindingLayout as false to the base ViewHolder.
		if (viewType == ViewType.FORWARD) {
			mViewHolder = new ForwardViewHolder(new ForwardEssayItemView(mContext), viewType);
		} else if (viewType == ViewType.ORIGINAL) {
			mViewHolder = new CircleEssayViewHolder(DataBindingUtil.inflate(inflater, layoutResId, parent, false).getRoot(), viewType);
		} else {
			mViewHolder = new CircleEssayViewHolder(DataBindingUtil.inflate(inflater, R.layout.adapter_circle_other, parent, false).getRoot(), viewType);
		}
		return mViewHolder;
	}

	@Override
	public void onBindViewHolder(CircleViewHolder mHolder, int position) {
		// A null holder or an empty or null list skips binding entirely, so the row keeps whatever
		// it last showed.
		if(mHolder == null || ObjectUtil.isEmpty(dataList)){
			return ;
		}
		mHolder.bind(dataList.get(position),position);
	}

	@Override
	public int getItemCount() {
		return dataList.size();
	}

	public abstract class CircleViewHolder<T extends ViewDataBinding> extends ViewHolder {
		/**
		 * Reset to true on every bind, so a recycled holder never carries the mute state of the
		 * row it showed before.
		 */
		public boolean isMute = true;
		protected CircleEssayItemModel model;
		protected CircleEssayDetailModel essayDetailModel;
		protected int viewType;
		BaseCircleActivity circleActivity;

		/**
		 * The isBindingLayout flag is handed to the base ViewHolder unchanged; the forward holder
		 * is the only caller here and passes false.
		 */
		CircleViewHolder(View itemView, boolean isBindingLayout, int viewType) {
			super(itemView, isBindingLayout);
			this.viewType = viewType;
		}

		CircleViewHolder(View itemView, int viewType) {
			super(itemView);
			this.viewType = viewType;
		}

		public CircleEssayDetailModel getModel() {
			return essayDetailModel;
		}

		public void bind(CircleEssayItemModel item,int position) {
			if (item == null) {
				return;
			}
			isMute = true;
			this.model = item;
			// essayDetailModel is taken from the item when it has a non-empty getQqians().
			// Otherwise it is cleared, and the base bind is skipped.
			if (ObjectUtil.notEmpty(model.getQqians())) {
				essayDetailModel = model.getOriginalEssayModel();
			} else {
				essayDetailModel = null;
			}
			// When essayDetailModel is null, circleActivity is not cleared, so a recycled holder
			// keeps the activity from its earlier bind; it is only reassigned when the base
			// activity is a BaseCircleActivity.
			if(essayDetailModel != null){
				super.bind(essayDetailModel, position);
				if(activity instanceof BaseCircleActivity){
					circleActivity = (BaseCircleActivity) activity;
				}
			}
		}

		/**
		 * Looked up on every call, so it returns null for layouts without id_video_play.
		 */
		public VideoPlayer getVideoPlayer() {
			// 获取videoPlayer
			return (VideoPlayer) itemView.findViewById(R.id.id_video_play);
		}

		public ImageView getVideoVoice() {
			return (ImageView) itemView
					.findViewById(R.id.id_id_video_voice);
		}
	}

	public class CircleEssayViewHolder extends CircleViewHolder {

		CircleEssayViewHolder(View itemView, int viewType) {
			super(itemView, viewType);
		}

		@Override
		public void bind(CircleEssayItemModel item, int position) {
			super.bind(item, position);
			// Both fields come from CircleViewHolder.bind; a null essayDetailModel means the item
			// had no getQqians() entries or no original essay model, and the row is left
			// untouched.
			if (ObjectUtil.isNull(model) || ObjectUtil.isNull(essayDetailModel)) {
				return;
			}
			
			//图片
			View imageVS = itemView.findViewById(R.id.id_circle_image_vs);
			if(imageVS != null){
				imageVS.setVisibility(essayDetailModel.isPicture() ? View.VISIBLE : View.GONE);
				if (imageVS.getVisibility() == View.VISIBLE) {
					// The topic flag is read from the list item, not from essayDetailModel, and
					// topics are only considered while the image section is visible.
					if (model.isHasTopicInImage) {
						setUpTopicView(item,imageVS);
					} else {
					    //图片没有标签
						hideTopicView(imageVS);
					}
				}
			}

			//多图
			if (essayDetailModel.isMultiImage()) {
				showMultiImageView(itemView, essayDetailModel);
			}
			// 视频
			View videoVS = itemView.findViewById(R.id.id_circle_video_vs);
			if (videoVS != null) {
				boolean isVideoVisible = essayDetailModel.isVideo();
				videoVS.setVisibility(isVideoVisible ? View.VISIBLE : View.GONE);
				if (isVideoVisible) {
					// The cast assumes id_video_play_view is a CircleVideoPlayerView; its size
					// comes from getImage(), so a video item needs a non-null image model or this
					// throws.
					CircleVideoPlayerView videoPlayer = (CircleVideoPlayerView) videoVS.findViewById(R.id.id_video_play_view);
					videoPlayer.setEssayDetailModel(essayDetailModel);
					// 设定videoPlayerView宽度
					ViewGroup.LayoutParams videoLp = videoPlayer.getLayoutParams();
					videoLp.width = essayDetailModel.getImage().finalViewWidth;
					videoLp.height = essayDetailModel.getImage().finalViewHeight;
					videoPlayer.setLayoutParams(videoLp);
				}
			}

			View contentVS = itemView.findViewById(R.id.id_circle_content_vs);
			if (contentVS != null) {
				contentVS.setVisibility(essayDetailModel.hasContent() ? View.VISIBLE : View.GONE);
			}
			View locationVS = itemView.findViewById(R.id.id_circle_location_vs);
			if (locationVS != null) {
				// Only null hides the location; an empty address still shows the section.
				locationVS.setVisibility(essayDetailModel.getAddress() == null ? View.GONE : View.VISIBLE);
			}
			
			
			TextView tv_essay_content = (TextView) itemView.findViewById(R.id.id_essay_content);
			TextView tv_essay_topic = (TextView) itemView.findViewById(R.id.id_tv_topics);
			TextView tv_essay_like = (TextView) itemView.findViewById(R.id.id_tv_like);
			//解决整个空间都可以点击
			if (tv_essay_content != null) {
				// LinkMovementMethod lets clickable spans inside the text respond to taps; each of
				// the three views is set only when the inflated layout has it.
				tv_essay_content.setMovementMethod(LinkMovementMethod.getInstance());
			}
			//解决整个空间都可以点击
			if (tv_essay_topic != null) {
				tv_essay_topic.setMovementMethod(LinkMovementMethod.getInstance());
			}
			//解决整个空间都可以点击
			if (tv_essay_like != null) {
				tv_essay_like.setMovementMethod(LinkMovementMethod.getInstance());
			}
		}
	}

	public class ArticleViewHolder extends CircleViewHolder {

		ArticleViewHolder(View itemView, int viewType) {
			super(itemView, viewType);
		}

		@Override
		public void bind(CircleEssayItemModel item, int position) {
			super.bind(item, position);
			// Same guard as the essay holder: the base bind leaves essayDetailModel null when
			// there is nothing to show.
			if (model == null || essayDetailModel == null) {
				return;
			}
			View imageVS = itemView.findViewById(R.id.id_article_image_include);
			if (imageVS != null) {
				imageVS.setVisibility(essayDetailModel.getImage() == null ? View.GONE : View.VISIBLE);
			}
			View titleVS = itemView.findViewById(R.id.id_article_title_include);
			if (titleVS != null) {
				titleVS.setVisibility(StringUtils.isBlank(essayDetailModel.getTitle()) ? View.GONE : View.VISIBLE);
			}
			View contentVS = itemView.findViewById(R.id.id_article_content_include);
			if (contentVS != null) {
				contentVS.setVisibility(StringUtils.isBlank(essayDetailModel.getContent()) ? View.GONE : View.VISIBLE);
			}

		}
	}

	public class ForwardViewHolder extends CircleViewHolder {

		ForwardViewHolder(ForwardEssayItemView itemView, int viewType) {
			super(itemView, false, viewType);
		}

		@Override
		public void bind(CircleEssayItemModel item, int position) {
			super.bind(item, position);
			if(model == null || essayDetailModel == null){
				return ;
			}
			((ForwardEssayItemView)itemView).setFlag(flag);
			((ForwardEssayItemView)itemView).setIndex(position);
			((ForwardEssayItemView)itemView).setForwardEssayItemModel(model);
		}
		
	}
	
	/**
	 * 隐藏话题
	 * @param imageVS
	 */
	private void hideTopicView(View imageVS) {
		// Both views must exist inside imageVS, since findViewById's result is used without a null
		// check.
		imageVS.findViewById(R.id.id_rl_topic_contain).setVisibility(View.GONE);
		imageVS.findViewById(R.id.id_show_topic).setVisibility(View.GONE);
	}

	/**
	 * 初始化话题相关的组件
	 * @param itemModel
	 * @param imageVS
	 */
	private void setUpTopicView(CircleEssayItemModel itemModel,View imageVS) {
		// get(0) relies on the caller: this runs only after essayDetailModel was set, which in
		// turn requires getQqians() to be non-empty.
		final CircleEssayDetailModel circleEssayDetailModel = (CircleEssayDetailModel) itemModel.getQqians().get(0);
		if (ObjectUtil.isNull(circleEssayDetailModel)) {
			return;
		}
		final EssayImageView essayImageView = (EssayImageView) imageVS.findViewById(R.id.id_circle_essay_image);
		final RelativeLayout topicContain = (RelativeLayout) imageVS.findViewById(R.id.id_rl_topic_contain);
		// The tag layer starts hidden on each bind, whatever the model's showImageTopic value;
		// only a tap on id_show_topic changes it.
		topicContain.setVisibility(View.GONE);
		imageVS.findViewById(R.id.id_show_topic).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is stored on the model, and tags are rebuilt on each show using the
				// image view's measured size at tap time.
				circleEssayDetailModel.setShowImageTopic(!circleEssayDetailModel.isShowImageTopic());
				if (circleEssayDetailModel.isShowImageTopic()) {
					addTopicView(circleEssayDetailModel.getTagInfoList(), topicContain, essayImageView.getWidth(), essayImageView.getHeight());

					topicContain.setVisibility(View.VISIBLE);
				} else {
					topicContain.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * 添加话题到界面
	 * @param tagInfoArr
	 * @param rl_topic_contain
	 * @param w
	 * @param h
	 */
	private void addTopicView(List<TagInfoModel> tagInfoArr, RelativeLayout rl_topic_contain, int w, int h) {
		// Old tags are cleared first so repeated toggles do not stack duplicates. A null or
		// empty list returns before the list is iterated for logging.
		rl_topic_contain.removeAllViews();
		if (ObjectUtil.isEmpty(tagInfoArr)) {
			return;
		}
		for (final TagInfoModel tagInfoModel : tagInfoArr) {
			LogUtil.d("tagInfo--->" + tagInfoModel.toString() + "w-->:" + w + "h--->" + h);
		}
		// The container is resized to the image size so that the tag margins computed below line
		// up with the picture.
		android.view.ViewGroup.LayoutParams layoutParams = rl_topic_contain.getLayoutParams();
		layoutParams.width = w;
		layoutParams.height = h;
		rl_topic_contain.setLayoutParams(layoutParams);
		for (final TagInfoModel tagInfoModel : tagInfoArr) {
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			TagProportionModel proportion = tagInfoModel.getProportion();
			PictureTagView tagView = new PictureTagView(mContext, tagInfoModel.getDirection(), tagInfoModel.getTitle(), "0");
			// The proportions scale by the image size and are truncated by the cast: w=1080 with
			// x=0.25 gives leftMargin 270, and h=800 with y=0.5 gives topMargin 400.
			lp.leftMargin = (int) (w * proportion.getX());
			lp.topMargin = (int) (h * proportion.getY());
			tagView.setLayoutParams(lp);
			rl_topic_contain.addView(tagView);
			// Each listener captures its own final loop variable, so a tap opens the topic page
			// for that tag's title.
			tagView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bun = new Bundle();

					bun.putString("state_topic_name_string", tagInfoModel.getTitle());
					AppContext.getInstance().startActivity(mContext, TopicHomePageActivity.class, bun);

				}
			});
		}
	}

	/**
	 * 显示多图控件
	 * @param itemView  view
	 * @param essayDetailModel 详情
	 */
	private void showMultiImageView(final View itemView, CircleEssayDetailModel essayDetailModel) {
			
			// Any exception raised while wiring the multi-image views is printed, the rest of this
			// setup is skipped, and bind carries on.
			try {
				final MultiImageContentModel multiImageModel = essayDetailModel.multiImageModel;

				// 多图的根布局
				final View multiVs=itemView.findViewById(R.id.id_circle_multi_image_vs);
				// viewpager指示器
				final CircleIndicator circleIndicator = (CircleIndicator) itemView.findViewById(R.id.include_essay_forward_comment_like).findViewById(R.id.id_indicator);
				final ViewPager viewPager = (ViewPager) multiVs.findViewById(R.id.id_vp_images);

                final ImageView iv_multi_image = (ImageView) multiVs.findViewById(R.id.id_iv_multi_image);
                final TextView tv_indicator = (TextView) multiVs.findViewById(R.id.id_tv_indicator);
				// 取第一张图片的高度
				final int viewHeight = ObjectUtil.getFirst(multiImageModel.getImageArr()).finalViewHeight;
				// 重新设置viewPager高度
				ViewGroup.LayoutParams params = viewPager.getLayoutParams();
				params.height =  viewHeight;
				viewPager.setLayoutParams(params);
				// 创建viewpager
				setUpMultiViewPager(viewPager, multiImageModel.getImageArr(), viewHeight);

				final int size = ObjectUtil.getSize(multiImageModel.getImageArr());
				// 设置指示器
				circleIndicator.setViewPager(viewPager);
				// This registers the indicator's observer on the new pager adapter so the
				// indicator follows changes to the adapter's data.
				viewPager.getAdapter().registerDataSetObserver(circleIndicator.getDataSetObserver());
				viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

					}

					@Override
					public void onPageSelected(int position) {
					    // 滚动完成
						iv_multi_image.setVisibility(View.VISIBLE);
						tv_indicator.setVisibility(View.GONE);
					}

					@Override
					public void onPageScrollStateChanged(int state) {

						// While dragging, the picture icon is swapped for a one-based page
						// counter; item 0 of 3 shows "1/3". Any other state, or a selected page,
						// swaps them back.
						final int position = viewPager.getCurrentItem();
						if (state == ViewPager.SCROLL_STATE_DRAGGING) {
							// 开始拖动
							iv_multi_image.setVisibility(View.GONE);

                            tv_indicator.setVisibility(View.VISIBLE);
                            tv_indicator.setText((position + 1) + "/" + size);
						} else {
							// 释放
                            iv_multi_image.setVisibility(View.VISIBLE);
                            tv_indicator.setVisibility(View.GONE);

						}
					}
				});

			} catch (Exception e) {
				e.printStackTrace();
			}
        
		
	}

	/**
	 * 设置多图viewPager
	 * 
	 * @param pictureModels
	 */
	private void setUpMultiViewPager(ViewPager viewpager, List<PhotoModel> pictureModels, int calculateheight) {
		// 适配器
		CircleImageAdapter circleImageAdapter = new CircleImageAdapter(pictureModels, mContext);

		// Pages are sized to the full screen width and the height taken from the first image.
		circleImageAdapter.setWidthAndHeight(ScreenUtils.getScreenWidth(mContext), calculateheight);

		viewpager.setAdapter(circleImageAdapter);
		
	}

}
