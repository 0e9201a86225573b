/*
 * Shows a connectivity toast for each broadcast and restarts the socket service through reconnect
 * once the network has been seen missing or unusable. The public flag field keeps that offline
 * mark between broadcasts on the same receiver instance. flag1 records which of the two offline
 * cases was seen last.
 */
package com.dravano.schoolsns.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.dravano.schoolsns.service.SocketConnectionService;
import com.dravano.schoolsns.websocket.SocketState;

public class NetWorkStateReceiver extends BroadcastReceiver {

    /**
     * Set to 1 on both offline paths and never reset in this class, so after one outage every
     * later broadcast with an active network reaches the reconnect block.
     */
    public int flag = 0;

    private int flag1 = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Null means there is no default network, which is the first offline case.
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        if (activeNetwork == null) {
            Toast.makeText(context, "当前无网络，请检查移动设备的网络连接", Toast.LENGTH_SHORT)
                    .show();
            flag = 1;
            flag1 = 1;
            Log.i("TAG", "网络未连接" + "+flag+" + flag);
        } else {
            // 联网状态失败
            if (!activeNetwork.isAvailable() || activeNetwork.isFailover()) {
                Toast.makeText(context, "当前网络不可用", Toast.LENGTH_SHORT).show();
                flag = 1;
                flag1 = 2;
                Log.i("TAG", "当前网络不可用" + "flag+" + flag);
            }

            // This is also true in the same call that just found the network unusable. For
            // example, an unavailable Wi-Fi network sets flag to 1 above and then takes the else
            // branch below.
            if (flag == 1) {
                // Any type other than TYPE_MOBILE takes the second branch and its Wi-Fi toast, not
                // only Wi-Fi itself.
                if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    Log.d("SocketConnectionService", "已连接上移动数据");
                    reconnect(context);
                    Toast.makeText(context, "已连接上移动数据", Toast.LENGTH_SHORT).show();

                } else {

                    Log.d("SocketConnectionService", "已连接上WIFI数据");
                    reconnect(context);
                    Toast.makeText(context, "已连接上WIFI数据", Toast.LENGTH_SHORT).show();

                }
            }
        }
    }

    /**
     * Restarts the socket service unless the socket state reports CONNECT; stopping first
     * means the new start creates a fresh service instance.
     */
    private void reconnect(Context context) {
        // CONNECT: socket 已连接
        if (SocketState.getInstance().getState() != SocketState.CONNECT) {
            Intent intent1 = new Intent(context, SocketConnectionService.class);
            //先关闭掉正在运行的service
            context.stopService(intent1);

            //开启一个新的socket服务
            Intent intent = new Intent(context, SocketConnectionService.class);
            context.startService(intent) ;
        }
    }
}
