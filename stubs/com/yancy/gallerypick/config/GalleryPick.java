/*
 * Stand-in for com.yancy.gallerypick.config.GalleryPick (GalleryPick fork). open(activity) tells
 * the callback onStart, then lets the user pick with the system's picture picker (ACTION_PICK, or
 * ACTION_GET_CONTENT when nothing handles that; with isShowCamera the camera is offered too). The
 * picked pictures are copied into the config's file folder; with crop on they are cut to the
 * config's aspect ratio around their centre and scaled down to its largest size, into the crop
 * folder. The callback then gets onSuccess(paths), or onCancel / onError, and onFinish.
 * The result comes back through a small fragment without a view added to the activity, so no
 * activity of its own is needed.
 */
package com.yancy.gallerypick.config;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class GalleryPick {

    private static final String TAG = "GalleryPick";
    private static final String FRAGMENT_TAG = "com.yancy.gallerypick.PickFragment";
    private static final int REQUEST_PICK = 0x6A11;

    private static final GalleryPick instance = new GalleryPick();

    private GalleryConfig galleryConfig;

    private GalleryPick() {
    }

    public static GalleryPick getInstance() {
        return instance;
    }

    public GalleryPick setGalleryConfig(GalleryConfig galleryConfig) {
        this.galleryConfig = galleryConfig;
        return this;
    }

    /**
     * In this stub the pick goes to the system's picture picker and camera, with no screen of its
     * own and no use of an ImageLoader, unlike GalleryPick, which starts its own gallery activity
     * listing the device's pictures in a grid.
     */
    public void open(Activity activity) {
        if (galleryConfig == null || activity == null) {
            Log.e(TAG, "open() needs an activity and a GalleryConfig");
            return;
        }
        IHandlerCallBack callBack = galleryConfig.getIHandlerCallBack();
        if (callBack != null) {
            callBack.onStart();
        }
        FragmentManager manager = activity.getFragmentManager();
        Fragment old = manager.findFragmentByTag(FRAGMENT_TAG);
        if (old != null) {
            manager.beginTransaction().remove(old).commitAllowingStateLoss();
        }
        PickFragment fragment = new PickFragment();
        fragment.config = galleryConfig;
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * Starts the picker once it is added and turns its result into callback events.
     */
    public static class PickFragment extends Fragment {

        GalleryConfig config;
        private File captureFile;
        private boolean started;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (config == null) {
                // Recreated after the process was gone: the pick it belonged to is lost.
                removeSelf();
                return;
            }
            if (!started) {
                started = true;
                startPicker();
            }
        }

        private void startPicker() {
            Activity activity = getActivity();
            PackageManager pm = activity.getPackageManager();
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pick.setType("image/*");
            if (pick.resolveActivity(pm) == null) {
                pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                pick.addCategory(Intent.CATEGORY_OPENABLE);
            }
            if (config.isMultiSelect()) {
                pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            Intent intent = pick;
            Intent camera = config.isShowCamera() ? cameraIntent(activity) : null;
            if (camera != null) {
                intent = Intent.createChooser(pick, null);
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{camera});
            }
            if (intent.resolveActivity(pm) == null && camera == null) {
                Log.e(TAG, "No picture picker on this device");
                finish(null, true);
                return;
            }
            try {
                startActivityForResult(intent, REQUEST_PICK);
            } catch (Exception e) {
                Log.e(TAG, "Cannot start the picture picker", e);
                finish(null, true);
            }
        }

        /**
         * The camera writes into a new file of the capture folder, shared through the app's
         * FileProvider; without a provider for that folder no camera is offered.
         */
        private Intent cameraIntent(Context context) {
            if (TextUtils.isEmpty(config.getProvider())) {
                return null;
            }
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (camera.resolveActivity(context.getPackageManager()) == null) {
                return null;
            }
            try {
                File folder = folder(context, config.getFilePath());
                captureFile = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
                Uri uri = FileProvider.getUriForFile(context, config.getProvider(), captureFile);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                return camera;
            } catch (Exception e) {
                Log.w(TAG, "No camera: " + e.getMessage());
                captureFile = null;
                return null;
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, final Intent data) {
            if (requestCode != REQUEST_PICK) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            if (resultCode != Activity.RESULT_OK) {
                finish(null, false);
                return;
            }
            final List<Uri> uris = new ArrayList<>();
            if (data != null && data.getClipData() != null) {
                ClipData clipData = data.getClipData();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            } else if (captureFile != null && captureFile.length() > 0) {
                uris.add(Uri.fromFile(captureFile));
            }
            if (uris.isEmpty()) {
                finish(null, false);
                return;
            }
            if (!config.isMultiSelect()) {
                uris.subList(1, uris.size()).clear();
            }
            final Context context = getActivity().getApplicationContext();
            final GalleryConfig pickConfig = config;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<String> paths = new ArrayList<>();
                    try {
                        for (Uri uri : uris) {
                            paths.add(store(context, pickConfig, uri));
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Cannot store the picked picture", e);
                        paths.clear();
                    }
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            finish(paths, paths.isEmpty());
                        }
                    });
                }
            }, "GalleryPick").start();
        }

        /**
         * Tells the callback how the pick ended: paths for a success, none with error false for
         * a cancel.
         */
        private void finish(List<String> paths, boolean error) {
            IHandlerCallBack callBack = config == null ? null : config.getIHandlerCallBack();
            if (callBack != null) {
                if (paths != null && !paths.isEmpty()) {
                    callBack.onSuccess(paths);
                } else if (error) {
                    callBack.onError();
                } else {
                    callBack.onCancel();
                }
                callBack.onFinish();
            }
            removeSelf();
        }

        private void removeSelf() {
            FragmentManager manager = getFragmentManager();
            if (manager != null) {
                manager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }

    private static File folder(Context context, String path) {
        File folder = TextUtils.isEmpty(path) ? new File(context.getCacheDir(), "gallery_pick") : new File(path);
        if (!folder.exists() && !folder.mkdirs()) {
            folder = new File(context.getCacheDir(), "gallery_pick");
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * Copies the picture into the file folder (a picture already there stays where it is) and,
     * with crop on, writes the cropped picture into the crop folder. Returns the final path.
     */
    private static String store(Context context, GalleryConfig config, Uri uri) throws IOException {
        File file;
        File folder = folder(context, config.getFilePath());
        if ("file".equals(uri.getScheme()) && uri.getPath() != null
                && folder.getAbsolutePath().equals(new File(uri.getPath()).getAbsoluteFile().getParent())) {
            file = new File(uri.getPath());
        } else {
            file = new File(folder, "IMG_" + System.nanoTime() + ".jpg");
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                in.close();
                out.close();
            }
        }
        if (!config.isCrop()) {
            return file.getAbsolutePath();
        }
        return crop(context, config, file).getAbsolutePath();
    }

    /**
     * This stub crops with no screen: it keeps the centred part at the aspect ratio and scales it
     * down, with no user input. GalleryPick instead opens uCrop's crop screen, where the user
     * frames the picture before the result is written.
     */
    private static File crop(Context context, GalleryConfig config, File source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not a picture: " + source);
        }
        // The part kept: the largest centred rectangle of the aspect ratio, or all of it.
        Rect region = new Rect(0, 0, bounds.outWidth, bounds.outHeight);
        float ratioX = config.getAspectRatioX();
        float ratioY = config.getAspectRatioY();
        if (ratioX > 0 && ratioY > 0 && !config.isFreeStyleEnable()) {
            float ratio = ratioX / ratioY;
            if ((float) bounds.outWidth / bounds.outHeight > ratio) {
                int width = Math.round(bounds.outHeight * ratio);
                region.left = (bounds.outWidth - width) / 2;
                region.right = region.left + width;
            } else {
                int height = Math.round(bounds.outWidth / ratio);
                region.top = (bounds.outHeight - height) / 2;
                region.bottom = region.top + height;
            }
        }
        int maxWidth = config.getMaxWidth() > 0 ? config.getMaxWidth() : 2048;
        int maxHeight = config.getMaxHeight() > 0 ? config.getMaxHeight() : 2048;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth
                && bounds.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap full = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (full == null) {
            throw new IOException("Cannot decode " + source);
        }
        int scale = options.inSampleSize;
        Rect scaled = new Rect(region.left / scale, region.top / scale,
                Math.min(full.getWidth(), region.right / scale), Math.min(full.getHeight(), region.bottom / scale));
        Bitmap cropped = Bitmap.createBitmap(full, scaled.left, scaled.top, scaled.width(), scaled.height());
        float fit = Math.min(1f, Math.min((float) maxWidth / cropped.getWidth(), (float) maxHeight / cropped.getHeight()));
        if (fit < 1f) {
            Bitmap smaller = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * fit)),
                    Math.max(1, Math.round(cropped.getHeight() * fit)), true);
            if (cropped != full) {
                cropped.recycle();
            }
            cropped = smaller;
        }
        File out = new File(folder(context, config.getCropFilePath()), "CROP_" + System.nanoTime() + ".jpg");
        OutputStream stream = new FileOutputStream(out);
        try {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } finally {
            stream.close();
            if (cropped != full) {
                cropped.recycle();
            }
            full.recycle();
        }
        return out;
    }
}
