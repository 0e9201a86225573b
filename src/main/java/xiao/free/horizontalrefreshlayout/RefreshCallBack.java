/*
 * Callbacks for refreshing that starts from the left or right edge.
 */
package xiao.free.horizontalrefreshlayout;

public interface RefreshCallBack {

    void onLeftRefreshing();

    void onRightRefreshing();

}
