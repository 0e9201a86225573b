/*
 * Stand-in for xiao.free.horizontalrefreshlayout.refreshhead.LoadingRefreshHeader
 * (HorizontalRefreshLayout library): a narrow header with a loading spinner that fades and grows
 * in while it is pulled and spins while refreshing.
 */
package xiao.free.horizontalrefreshlayout.refreshhead;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import xiao.free.horizontalrefreshlayout.RefreshHeader;

public class LoadingRefreshHeader implements RefreshHeader {

    private final Context mContext;
    private ProgressBar mProgressBar;

    public LoadingRefreshHeader(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public View getView(ViewGroup parent) {
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, mContext.getResources().getDisplayMetrics());
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, mContext.getResources().getDisplayMetrics());
        FrameLayout view = new FrameLayout(mContext);
        view.setMinimumWidth(width);
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.setIndeterminate(true);
        mProgressBar.setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
        view.addView(mProgressBar, lp);
        return view;
    }

    @Override
    public void onDragging(float percent, float itemLeft, View targetView) {
        float shown = Math.min(1f, percent);
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.setAlpha(shown);
        mProgressBar.setScaleX(0.5f + shown / 2);
        mProgressBar.setScaleY(0.5f + shown / 2);
        mProgressBar.setRotation(percent * 360);
    }

    @Override
    public void onStart(int direction, View targetView) {
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.setAlpha(1f);
        mProgressBar.setScaleX(1f);
        mProgressBar.setScaleY(1f);
    }

    @Override
    public void onReadyToRelease(View targetView) {
        mProgressBar.setAlpha(1f);
    }

    @Override
    public void onRefreshing(View targetView) {
        mProgressBar.setRotation(0);
        mProgressBar.setVisibility(View.VISIBLE);
    }
}
