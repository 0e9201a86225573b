package com.dravano.schoolsns.app.constance;

public class IMConstance {

    public static final String TEST_CONNECT_URI = "http://192.168.2.150:8201/im-ws/469/"; // 本地发现服务器
    public static final String TEST_CONNECT_URI1 = "http://192.168.0.202:8201/im-ws/469/"; //  发现服务器本地地址
    public static String CONNECT_URI = "ws://api.chat-service.example/im-ws/469/";


    //更换服务器需要修改此处
    public static String ONLINE_URL =  "ws://api.chat-service.example/im-ws/469/";

    static {
        // The setting schoolsns.im.host (a system property) points the chat at another server, e.g. ws://127.0.0.1:18081
        String imHost = System.getProperty("schoolsns.im.host");
        if (imHost != null) {
            CONNECT_URI = ONLINE_URL = imHost + "/im-ws/469/";
        }
    }


    /**
     * Group event codes are strings, not numbers, so they must be compared with equals.
     */
    public static final String GROUP_CHAT = "group_chat";
    public static final String REFUND_GROUP = "1001";  //  退课
    public static final String ADD_GROUP = "1002";  //  加课
    public static final String BATCH_ADD_GROUP = "1003";  //  批量加课

    /**
     * 发消息类型
     */
    public static final String WITHDRAW_MESSAGE = "9"; //  撤回消息
    public static final String TEXT = "0"; // 文本 
    public static final String IMAGE = "1"; // 图片
    public static final String VEDIO = "2"; // 视频
    public static final String LIVE_PHOTO = "3"; // 动态图片
    public static final String VOICE = "4"; // 语音
    public static final String PICTURE_SHARE = "5";  // 图片分享
    public static final String URL_SHARE = "6"; // 链接分享
    public static final String TEXT_SHARE = "7";  // 文字分享
    public static final String VEDIO_SHARE = "8"; // 视频分享

}
