/*
 * Builds and posts system notifications for three kinds of event: pushed content described by a
 * JpushModel, plain text messages and chat messages. Each public method gets the
 * NotificationManager and lets initNotify attach a high-importance channel on Android 8.0 and
 * later. It then sets the tap target through a PendingIntent, fills in text, icon, ticker and
 * defaults, and posts under an id derived from the current time. Pushed content opens a user TV
 * page, an essay page or an article web view depending on its content type, while messages open
 * the main screen and chat messages the conversation screen.
 */
package com.dravano.schoolsns.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.ArticleWebViewActivity;
import com.dravano.schoolsns.activity.CircleEssayLookActivity;
import com.dravano.schoolsns.activity.ConversationActivity;
import com.dravano.schoolsns.db.MessageEntity;
import com.dravano.schoolsns.enums.EssayPushEnum;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.custom.JpushModel;
import com.dravano.schoolsns.model.custom.StateConfigModel;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_video.activity.UserTvActivity;

public class SimpleNotifyUtils {

    private static SimpleNotifyUtils instance;
    /**
     * Both request codes are 100. User TV, essay and article notifications use their notification
     * id instead, so FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier one.
     */
    private int ARTICLE_REQUEST_CODE = 100;
    private int ESSAY_REQUEST_CODE = 100;
    private int id = 0;

    public SimpleNotifyUtils() {
    }

    @TargetApi(26)
    public static SimpleNotifyUtils getInstance() {
        if (instance == null) {
            return new SimpleNotifyUtils();
        } else {
            return instance;
        }
    }

    /**
     * 推送内容通知
     *
     * @param pushModel
     */
    public void showNewNotify(Context context, JpushModel pushModel) {
        //创建 通知管理器
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        //获取 通知建造器
        Notification.Builder builder = new Notification.Builder(context);
        initNotify(notificationManager, builder);

        PendingIntent pendingIntent = null;
        // Tenths of a second since the epoch, narrowed to int after dividing: for
        // 1,700,000,000,000 ms the quotient 17,000,000,000 keeps only its low 32 bits and becomes
        // -179,869,184. It is both request code and notification id, so two pushes within the same
        // 100 ms replace each other.
        int notifyId = (int) (System.currentTimeMillis() / 100);

        // A content type that matches none of the three enum types takes no branch below, leaving
        // pendingIntent null.
        String contentType = pushModel.getContentType();

        if (EssayPushEnum.TV_ESSAY.getType().equals(contentType)) {
            //点击用户tv页
            Intent intent = new Intent(context, UserTvActivity.class);
            CircleUserSimpleModel userSimpleModel = new CircleUserSimpleModel();
            userSimpleModel.setUserId(pushModel.getUserId());

            // The user model goes in this push's own intent, so a tap opens the user it was sent for.
            intent.putExtra(UserTvActivity.STATE_USER_MODEL, userSimpleModel);
            // With FLAG_ACTIVITY_SINGLE_TOP, an activity already on top of its task receives the
            // intent in onNewIntent instead of being created again.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            pendingIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else if (EssayPushEnum.GENERAL_ESSAY.getType().equals(contentType)) {
            //点击文章页
            Intent intent = new Intent(context, CircleEssayLookActivity.class);
            Bundle bun = new Bundle();
            String id[] = {pushModel.getQqianId()};
            bun.putCharSequenceArray("state_load_essay_by_ids", id);
            intent.putExtras(bun);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            pendingIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else if (EssayPushEnum.ARTICLE_ESSAY.getType().equals(contentType)) {
            //内置标识号的webview加载
            //点击文章页
            Intent intent = new Intent(context, ArticleWebViewActivity.class);
            // Gson turns both models into JSON strings so they travel through the Bundle as plain
            // string extras.
            Gson gson = new Gson();

            StateConfigModel webModel = new StateConfigModel();
            CircleEssayDetailModel circleEssayDetailModel = new CircleEssayDetailModel();
            circleEssayDetailModel.setQqianId(pushModel.getQqianId());

            Bundle bun = new Bundle();
            // The state value and the JSON keys below are read by ArticleWebViewActivity, so
            // they must match there.
            bun.putInt("STATE", ArticleWebViewActivity.STATE_INT_LOAD_ESSAY_BY_ID);
            webModel.isLoadHtmlBody = false;
            webModel.loadQqianId = pushModel.getQqianId();
            webModel.title = pushModel.getTitle();

            bun.putString("StateConfigModelJSON", gson.toJson(webModel));
            bun.putString("StateEssayArticleJSON", gson.toJson(circleEssayDetailModel));

            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtras(bun);
            pendingIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        builder.setContentText(pushModel.getSummary());
        builder.setContentTitle(pushModel.getTitle());

        // DEFAULT_ALL asks for the default sound, vibration and lights; on Android 8.0 and later
        // the channel from initNotify governs these instead.
        builder.setDefaults(Notification.DEFAULT_ALL);
        // 设置通知小ICON
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // 设置通知ticker
        builder.setTicker("新消息");
        //点击时 消失自己
        builder.setAutoCancel(true);
        // 设置该通知发生的时间
        builder.setWhen(System.currentTimeMillis());
        // Without a matched content type the notification is still posted, only with no tap
        // action.
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }

        notification = builder.build();
        // Posting with an id that is already showing replaces that notification rather than adding
        // a second one.
        notificationManager.notify(notifyId, notification);
    }

    /**
     * 消息通知栏
     *
     * @param message
     */
    public void showMessageNotify(Context context, String message, JpushModel jpushModel) {
        //创建 通知管理器
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        //获取 通知建造器
        Notification.Builder builder = new Notification.Builder(context);
        initNotify(notificationManager, builder);
        builder.setDefaults(Notification.DEFAULT_ALL);

        PendingIntent pendingIntent = null;
        //点击打开主页
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // This intent carries no extras, so sharing request code 100 with the chat notification
        // loses nothing to FLAG_UPDATE_CURRENT, and the two target different activities, so their
        // PendingIntents stay distinct.
        pendingIntent = PendingIntent.getActivity(context, ESSAY_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentText(message);

        builder.setDefaults(Notification.DEFAULT_ALL);
        // 设置通知标题
        builder.setContentTitle("新消息");
        // 设置通知小ICON
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // 设置通知ticker
        builder.setTicker("新消息");
        //点击时 消失自己
        builder.setAutoCancel(true);
        // 设置该通知发生的时间
        builder.setWhen(System.currentTimeMillis());
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }

        notification = builder.build();
        // Here the cast binds before the division, so the milliseconds are narrowed to int first
        // and then divided: 1,700,000,000,000 ms narrows to -807,049,216 and gives id -8,070,492.
        // Ids therefore stay within about ±21,474,836 and follow a different sequence from
        // showNewNotify.
        notificationManager.notify((int) System.currentTimeMillis() / 100, notification);

    }


    /**
     * 通过Builder创建Notification的方式，必须给其设置channelId
     */
    @TargetApi(26)
    private void initNotify(NotificationManager notificationManager, Notification.Builder builder){
        // Channels exist only from Android 8.0 (API 26); below it the builder gets no channel id
        // and the per-notification defaults apply.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String id = "qianqian_channer_id";
            CharSequence name = "qianqian_channer_name";
            String description = "骞骞的通知渠道信息";
            int importance =NotificationManager.IMPORTANCE_HIGH;
            // Creating a channel whose id already exists adds no second channel, so this may run
            // before every notification, but changed importance, light or vibration settings here
            // do not alter a channel the device already holds.
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            //设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            //设置通知出现时的震动（如果 android 设备支持的话）
            notificationManager.createNotificationChannel(mChannel);
            // On Android 8.0 and later the builder must carry this id before build(), or the
            // notification is not shown.
            builder.setChannelId(id);
        }
    }


    /**
     * Posts a chat notification whose text is the message content; tapping opens
     * ConversationActivity with no extras, so the intent names no particular conversation.
     */
    public void showChatMessageNotify(Context context, MessageEntity chatMessageEntity) {
        //创建 通知管理器
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        //获取 通知建造器
        Notification.Builder builder = new Notification.Builder(context);
        initNotify(notificationManager, builder);
        builder.setDefaults(Notification.DEFAULT_ALL);

        PendingIntent pendingIntent = null;
        //点击打开会话页
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        pendingIntent = PendingIntent.getActivity(context, ESSAY_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentText(chatMessageEntity.getContent());

        builder.setDefaults(Notification.DEFAULT_ALL);
        // 设置通知标题
        builder.setContentTitle("新消息");
        // 设置通知小ICON
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // 设置通知ticker
        builder.setTicker("新消息");
        //点击时 消失自己
        builder.setAutoCancel(true);
        // 设置该通知发生的时间
        builder.setWhen(System.currentTimeMillis());
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }

        notification = builder.build();
        // Uses the same cast-then-divide id as showMessageNotify, so the two methods share one id
        // range and calls in the same 100 ms replace each other.
        notificationManager.notify((int) System.currentTimeMillis() / 100, notification);

    }


}
