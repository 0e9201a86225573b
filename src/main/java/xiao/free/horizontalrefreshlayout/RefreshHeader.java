package xiao.free.horizontalrefreshlayout;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the header view and receives callbacks as a horizontal pull moves through dragging,
 * release and refreshing states.
 */
public interface RefreshHeader {

    /**
     * get the refresher header view
     *
     * @param parent RefreshLayout
     * @return targetView
     */
    @NonNull
    View getView(ViewGroup parent);

    /**
     * at the time of the pulling state
     *
     * @param percent   change percent
     * @param itemLeft  header left position
     * @param targetView header Instance
     */
    void onDragging(float percent, float itemLeft, View targetView);

    /**
     * start the animation ready to RefreshState.REFRESHING state.
     *
     * @param direction RefreshLayout.LEFT OR RefreshLayout.RIGHT
     * @param targetView header Instance
     */
    void onStart(int direction, View targetView);

    /**
     * at the time of RefreshState.RELEASE state.
     *
     * @param targetView header Instance
     */
    void onReadyToRelease(View targetView);

    /**
     * at the time of RefreshState.REFRESHING state.
     *
     * @param targetView header Instance
     */
    void onRefreshing(View targetView);
}
