/*
 * Shows one photo, read from the fragment arguments, in a zoomable view. It shows a thumbnail
 * first and then swaps in the full image. With no thumbnail URL, the full image loads straight
 * into the zoomable view. Otherwise the thumbnail goes into a plain image view; once it arrives,
 * the full image loads with the thumbnail as its placeholder, and if the thumbnail fails the full
 * image loads directly. Either success hides the plain view and shows the zoomable one.
 */
package com.dravano.widget.image_show;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.utils.ConvertUtils;
import com.dravano.schoolsns.utils.StringUtils;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片展示Fragment
 */

public class PhotoFragment extends Fragment{
    public static final String FRAGMENT_IMAGE_INFO = "fragment_image_info";
    public static final String FRAGMENT_IMAGE_URL = "fragment_image_url";
    public static final String FRAGMENT_IMAGE_CACHE_URL = "fragment_image_cache_url";

    private ImageView cacheImageView;
    private SmoothImageView imageView;

    private PhotoModel loadPhotoModel;

    private ImageShowActivity activity;

    /**
     * Screen size, captured in onCreate through ConvertUtils.
     */
    private float maxWidth;
    private float maxHeight;

    private PhotoViewAttacher.OnViewTapListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxWidth = ConvertUtils.getWidth(getContext());
        maxHeight = ConvertUtils.getHeight(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_show, container, false);
        // The arguments must carry a PhotoModel under FRAGMENT_IMAGE_INFO; getArguments() is
        // dereferenced directly.
        loadPhotoModel = (PhotoModel) getArguments().getSerializable(FRAGMENT_IMAGE_INFO);

        // The cast requires the host to be an ImageShowActivity; any other host throws
        // ClassCastException.
        activity = (ImageShowActivity) getActivity();

        imageView = (SmoothImageView) view.findViewById(R.id.iv_photo);
        cacheImageView = (ImageView) view.findViewById(R.id.id_cache_iv);

        imageView.setMinimumScale(1F);
        imageView.setMediumScale(2F);
        // This view zooms up to 10x, wider than the 4x used by ImageShowActivity's own pages.
        imageView.setMaximumScale(10F);

        // The listener is applied only here, so setOnTapListener must be called before the view is
        // created for it to take effect.
        if(listener != null) {
            imageView.setOnViewTapListener(listener);
        }

        if(StringUtils.isEmpty(loadPhotoModel.getThumbUrl())){
            cacheImageView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(loadPhotoModel.getSrcUrl()).dontAnimate().into(imageView);
        }else{
            cacheImageView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            // The thumbnail is requested as a Bitmap into a SimpleTarget, so the callbacks below
            // decide which of the two views shows what.
            Glide.with(getContext()).load(loadPhotoModel.getThumbUrl()).asBitmap().dontAnimate().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    // When the thumbnail fails, the full image is fetched directly and swapped in
                    // on success.
                    Glide.with(getContext()).load(loadPhotoModel.getSrcUrl()).asBitmap().dontAnimate().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            cacheImageView.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageBitmap(resource);
                        }
                    });
                }

                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // The thumbnail is wrapped as a drawable so it serves both as the visible
                    // preview and as the placeholder for the full request.
                    if(resource != null){
                        Drawable drawable = new BitmapDrawable(getActivity().getResources(), resource);
                        cacheImageView.setImageDrawable(drawable);

                        Glide.with(getContext()).load(loadPhotoModel.getSrcUrl()).asBitmap().dontAnimate()
                                .placeholder(drawable)
                                .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // The swap happens only when the full bitmap arrives; until then
                                // the thumbnail stays visible.
                                cacheImageView.setVisibility(View.GONE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageBitmap(resource);
                            }
                        });
                    }
                }
            });
        }

        return view;
    }

    /**
     * Stores the listener for onCreateView; a call made after the view exists does not reach the
     * current image view.
     */
    public void setOnTapListener(PhotoViewAttacher.OnViewTapListener listener){
        this.listener = listener;
    }
}
