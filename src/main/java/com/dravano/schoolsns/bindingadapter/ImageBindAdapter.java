/*
 * Data-binding adapters that put images into ImageViews from three sources: a network URL loaded
 * through Glide with an optional placeholder and circle or rounded-corner transform, a local file
 * path, or a drawable resource id. Before any Glide load, canLoad unwraps the view's context to
 * its Activity and skips the load if that activity is finishing or destroyed. Both
 * BitmapTransformation subclasses draw the source through a BitmapShader into an ARGB_8888 bitmap
 * taken from Glide's pool when possible. Their getId strings keep Glide's cached results for
 * different transforms apart.
 */
package com.dravano.schoolsns.bindingadapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dravano.schoolsns.R;

import java.io.File;

/**
 * 图片相关的绑定适配器; images are loaded through Glide.
 */
public class ImageBindAdapter {

    /**
     * 图片变换方式
     */
    public enum TransformationEnum {
        /** 裁剪填充 */
        CENTER_CROP,
        /** 圆形 */
        CIRCLE,
        /** 圆角, radius from the roundRadius attribute (dp) */
        ROUND
    }

    /**
     * 服务器图片的请求尺寸, size is the requested width in pixels.
     */
    public enum ImageLoadSizeEnum {
        SIZE_100(100),
        SIZE_200(200),
        SIZE_300(300),
        SIZE_400(400),
        SIZE_600(600),
        SIZE_800(800),
        SIZE_ORIGINAL(0);

        private final int size;

        ImageLoadSizeEnum(int size) {
            this.size = size;
        }

        public int getSize() {
            return size;
        }
    }

    /**
     * 加载网络图片
     *
     * @param url            图片地址, null or empty shows the placeholder
     * @param placeholder    占位图 and error image
     * @param transformation 变换, null keeps the image as it is
     * @param roundRadius    圆角半径 (dp); with no transformation a radius above 0 means ROUND
     * @param isAnonymity    匿名, shows the anonymous avatar instead of the url
     */
    @BindingAdapter(value = {"imageUrl", "placeholder", "transformation", "roundRadius", "isAnonymity"}, requireAll = false)
    public static void bindImageViewAll(ImageView imageView, String url, Drawable placeholder,
                                        TransformationEnum transformation, Integer roundRadius, boolean isAnonymity) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        // Anonymity overrides every other attribute; clearing first cancels a pending Glide
        // request so a late result cannot replace the anonymous avatar.
        if (isAnonymity) {
            Glide.clear(imageView);
            imageView.setImageResource(R.drawable.ic_user_anonymous);
            return;
        }
        // Whitespace-only URLs count as empty; clearing likewise stops an earlier load, such as
        // one from a reused list row, from replacing the placeholder later.
        if (url == null || url.trim().length() == 0) {
            Glide.clear(imageView);
            imageView.setImageDrawable(placeholder);
            return;
        }
        // A skipped load leaves whatever the view showed before.
        if (!canLoad(context)) {
            return;
        }
        // A radius alone implies ROUND; when CENTER_CROP or CIRCLE is given explicitly, the radius
        // is ignored.
        if (transformation == null && roundRadius != null && roundRadius > 0) {
            transformation = TransformationEnum.ROUND;
        }
        // dontAnimate shows the result without Glide's fade-in.
        DrawableRequestBuilder<String> builder = Glide.with(context).load(url).dontAnimate();
        if (placeholder != null) {
            // The same drawable doubles as the error image, so a failed load looks like a pending
            // one.
            builder = builder.placeholder(placeholder).error(placeholder);
        }
        if (transformation != null) {
            switch (transformation) {
                case CENTER_CROP:
                    builder = builder.centerCrop();
                    break;
                case CIRCLE:
                    // CenterCrop runs first so the circle is cut from a crop already sized to the
                    // target.
                    builder = builder.bitmapTransform(new CenterCrop(context), new CircleTransformation(context));
                    break;
                case ROUND:
                    // The 4 dp default applies only when ROUND was passed without a radius.
                    // Example: roundRadius 8 on a density-2.0 screen gives 16 px.
                    int radiusDp = roundRadius == null ? 4 : roundRadius;
                    float radiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp,
                            context.getResources().getDisplayMetrics());
                    builder = builder.bitmapTransform(new CenterCrop(context), new RoundTransformation(context, radiusPx));
                    break;
            }
        }
        builder.into(imageView);
    }

    /**
     * 加载本地文件（图片或视频的首帧）
     */
    @BindingAdapter("imagePath")
    public static void bindImageViewByPath(ImageView imageView, String path) {
        if (imageView == null) {
            return;
        }
        // Unlike the URL case, the path is not trimmed, and an empty path clears to no image
        // rather than a placeholder.
        if (path == null || path.length() == 0) {
            Glide.clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Context context = imageView.getContext();
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(new File(path)).centerCrop().dontAnimate().into(imageView);
    }

    /**
     * 加载本地资源图标, 0 clears the image
     */
    @BindingAdapter("localIconId")
    public static void bindLocalIconId(ImageView imageView, int iconResId) {
        if (imageView == null) {
            return;
        }
        // 0 is never a valid resource id, so it clears the image instead of calling
        // setImageResource.
        if (iconResId == 0) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(iconResId);
        }
    }

    /**
     * Glide refuses loads for a destroyed activity.
     */
    private static boolean canLoad(Context context) {
        Context c = context;
        // Unwraps ContextWrapper layers until an Activity or the end of the chain; stopping on a
        // null base or a self-referencing base prevents an endless loop.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == null || base == c) {
                break;
            }
            c = base;
        }
        // Contexts with no Activity behind them, such as the application context, pass.
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            if (activity.isFinishing()) {
                return false;
            }
            // isDestroyed exists only from API 17, so older devices check only isFinishing.
            if (android.os.Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 圆形裁剪
     */
    public static class CircleTransformation extends BitmapTransformation {

        public CircleTransformation(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Example: a 300x200 source gives size 200, x 50 and y 0, taking the middle 200x200
            // square.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            // Reuses a pooled bitmap of the exact size when one is free and allocates otherwise.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // The shader paints only inside the drawn circle; for size 200 the centre and radius
            // are both 100.
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            return "ImageBindAdapter.CircleTransformation";
        }
    }

    /**
     * 圆角裁剪
     */
    public static class RoundTransformation extends BitmapTransformation {
        /**
         * In pixels; bindImageViewAll converts from dp before constructing this.
         */
        private final float radius;

        public RoundTransformation(Context context, float radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            // Output keeps the source size, and the shader maps the bitmap one to one, so only the
            // corners are cut away.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // The radius is part of the id so images rounded with different radii are cached
            // separately.
            return "ImageBindAdapter.RoundTransformation(" + radius + ")";
        }
    }
}
