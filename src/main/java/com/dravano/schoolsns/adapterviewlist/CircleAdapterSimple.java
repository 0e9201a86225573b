/*
 * Adapts a list of CircleEssayDetailModel objects, using each model's content-type code as the
 * view type. CONTENT_ARTICLE rows inflate adapter_circle_aticle into an ArticleViewHolder, and all
 * other codes inflate the caller's layoutResId into a CircleEssayViewHolder. The base holder
 * creates a data binding for its view when it is constructed, and its bind stores the model before
 * delegating to the base ViewHolder. The subclasses then show or hide their sections from that
 * stored model.
 */
package com.dravano.schoolsns.adapterviewlist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.BaseAdapter;
import com.dravano.schoolsns.enums.CircleContentTypeEnum;
import com.dravano.schoolsns.enums.MediaTypeEnum;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.view.VideoPlayer;

import java.util.List;

public class CircleAdapterSimple extends BaseAdapter<CircleAdapterSimple.CircleViewHolder> {

	private List<CircleEssayDetailModel> dataList;

	private int layoutResId;

	public CircleAdapterSimple(Context mContext, List<CircleEssayDetailModel> data,int layoutResId) {
		this.mContext = mContext;
		this.dataList = data;
		this.layoutResId = layoutResId;
	}

	@Override
	public int getItemViewType(int position) {
		// The raw content-type code doubles as the view type, which is why onCreateViewHolder
		// compares it against CONTENT_ARTICLE.getCode().
		return dataList.get(position).getContentType();
	}

	@Override
	public CircleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return viewType == CircleContentTypeEnum.CONTENT_ARTICLE.getCode() ? new ArticleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_circle_aticle, parent, false).getRoot(), viewType)
				: new CircleEssayViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutResId, parent, false).getRoot(), viewType);
	}

	@Override
	public void onBindViewHolder(CircleViewHolder mHolder, int position) {
		// An empty or null list skips binding; the holder itself is not null-checked here.
		if(!ObjectUtil.isEmpty(dataList)){
			mHolder.bind(dataList.get(position),position);
		}
	}

	@Override
	public int getItemCount() {

		return dataList.size();
	}

	public abstract class CircleViewHolder<T extends ViewDataBinding> extends ViewHolder {

		protected ViewDataBinding binding;
		protected CircleEssayDetailModel model;
		protected BaseCircleActivity circleActivity;
		protected int viewType;

		CircleViewHolder(View itemView, int viewType) {
			super(itemView);
			// The item view was inflated through DataBindingUtil, so this picks up the binding
			// already attached to that view.
			this.binding = DataBindingUtil.bind(itemView);
			this.viewType = viewType;
		}

		public CircleEssayDetailModel getModel() {
			return model;
		}

		public void bind(CircleEssayDetailModel essayModel,int position) {
			if (essayModel == null) {
				return;
			}
			this.model = essayModel;
			// The model is stored before the base bind runs; a null essayModel returns early and
			// leaves the previous model in place.
			super.bind(essayModel,position);
			// circleActivity is only reassigned when the activity is a BaseCircleActivity;
			// otherwise it keeps its earlier value.
			if(activity instanceof BaseCircleActivity){
				circleActivity = (BaseCircleActivity) activity;
			}
		}
	}

	public class CircleEssayViewHolder extends CircleViewHolder {

		CircleEssayViewHolder(View itemView, int viewType) {
			super(itemView, viewType);
		}

		@Override
		public void bind(CircleEssayDetailModel essayModel,int position) {
			super.bind(essayModel,position);
			if(model == null){
				return ;
			}
			View imageVS = itemView.findViewById(R.id.id_circle_image_vs);
			if(imageVS != null){
				//图片
				imageVS.setVisibility(model.getImage() != null && model.getMediaType() != MediaTypeEnum.MEDIA_VIDEO.getCode() ? View.VISIBLE : View.GONE);
				
			}
			View videoVS = itemView.findViewById(R.id.id_circle_video_vs);
			VideoPlayer videoPlayer = (VideoPlayer) itemView.findViewById(R.id.id_video_play);
			// The container and the player are both toggled from the same isVideo() result, each
			// only if the layout has it.
			boolean isVideoVisible = model.isVideo();
			if(videoVS != null){
				videoVS.setVisibility(isVideoVisible ? View.VISIBLE : View.GONE);
			}
			if(videoPlayer != null){
			videoPlayer.setVisibility(isVideoVisible ? View.VISIBLE : View.GONE);
			}
			
			View contentVS = itemView.findViewById(R.id.id_circle_content_vs);
			if(contentVS != null){
				// The content section is driven by getContentAt(), and blank text hides it.
				contentVS.setVisibility(StringUtils.isBlank(model.getContentAt()) ? View.GONE : View.VISIBLE);
			}
			View locationVS = itemView.findViewById(R.id.id_circle_location_vs);
			if(locationVS != null){
				// Only null hides the location; an empty address string still shows it.
				locationVS.setVisibility(model.getAddress() != null ? View.VISIBLE : View.GONE);
			}
		}

		public VideoPlayer getVideoPlayer() {
			// 获取videoPlayer
			return (VideoPlayer) itemView.findViewById(R.id.id_video_play);
		}

		public ImageView getVideoVoice() {
			return (ImageView) itemView.findViewById(R.id.id_id_video_voice);
		}
	}

	public class ArticleViewHolder extends CircleViewHolder {

		ArticleViewHolder(View itemView, int viewType) {
			super(itemView, viewType);
		}

		@Override
		public void bind(CircleEssayDetailModel essayModel, int position) {
			super.bind(essayModel, position);
			if (model == null) {
				return;
			}
			View imageVS = itemView.findViewById(R.id.id_article_image_include);
			if (imageVS != null) {
				// The article holder hides each part separately: a missing image, a blank title or
				// blank content each hide only their own include.
				imageVS.setVisibility(model.getImage() == null ? View.GONE : View.VISIBLE);
			}
			View titleVS = itemView.findViewById(R.id.id_article_title_include);
			if (titleVS != null) {
				titleVS.setVisibility(StringUtils.isBlank(model.getTitle()) ? View.GONE : View.VISIBLE);
			}
			View contentVS = itemView.findViewById(R.id.id_article_content_include);
			if (contentVS != null) {
				contentVS.setVisibility(StringUtils.isBlank(model.getContent()) ? View.GONE : View.VISIBLE);
			}

		}
	}

}
