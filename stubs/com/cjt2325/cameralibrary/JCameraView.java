// Stand-in for CJT CameraLibrary's JCameraView (com.cjt2325.cameralibrary, with the app's fork
// method setReturnClickListener). This device has no camera: the view shows that no camera is
// available and a 返回 button that calls the return listener; nothing is ever captured or recorded,
// so the JCameraListener is never called and cameraHasOpened() is false.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {

    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    private final TextView messageView;
    private final TextView returnButton;
    private JCameraListener cameraListener;
    private View.OnClickListener returnClickListener;
    private String saveVideoPath;
    private int features = BUTTON_STATE_BOTH;

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        float density = context.getResources().getDisplayMetrics().density;

        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(16);
        messageView.setGravity(Gravity.CENTER);
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        returnButton = new TextView(context);
        returnButton.setText("返回");
        returnButton.setTextColor(Color.WHITE);
        returnButton.setTextSize(16);
        int pad = (int) (16 * density);
        returnButton.setPadding(pad, pad, pad, pad);
        returnButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (returnClickListener != null) {
                    returnClickListener.onClick(v);
                }
            }
        });
        addView(returnButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
        updateMessage();
    }

    private void updateMessage() {
        String what;
        switch (features) {
            case BUTTON_STATE_ONLY_CAPTURE:
                what = "拍照";
                break;
            case BUTTON_STATE_ONLY_RECORDER:
                what = "录像";
                break;
            default:
                what = "拍照和录像";
                break;
        }
        messageView.setText("未检测到可用的相机，无法" + what);
    }

    public void setSaveVideoPath(String path) {
        // The path is stored but never read here. The library saves recorded videos under it.
        this.saveVideoPath = path;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.cameraListener = listener;
    }

    /** Which buttons the camera offers: BUTTON_STATE_ONLY_CAPTURE, _ONLY_RECORDER or _BOTH. */
    public void setFeatures(int state) {
        this.features = state;
        updateMessage();
    }

    public void setReturnClickListener(View.OnClickListener listener) {
        this.returnClickListener = listener;
    }

    /** Would open the camera; there is none, so the no-camera message stays. */
    public void onResume() {
        updateMessage();
    }

    /**
     * This is empty in the stub, since nothing is ever opened. The library releases the camera
     * here.
     */
    public void onPause() {
    }

    /** False: no camera is there to open. */
    public boolean cameraHasOpened() {
        return false;
    }
}
