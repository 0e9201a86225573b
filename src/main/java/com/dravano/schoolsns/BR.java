/*
 * Assigns each bindable name used by the app's layouts a fixed int id, starting at 0 and rising by
 * one per name. Bindings compare these ids in setVariable and pass them to notifyPropertyChanged
 * and onFieldChange. A name and its number must therefore agree everywhere they are used. The
 * names follow character-code order, with upper-case letters before lower-case ones, as in
 * viewModel before viewmodel and headViewModel before header.
 */
package com.dravano.schoolsns;

/**
 * Holds only constants and no state.
 */
public class BR {
    /**
     * Id 0 stands for every property at once. The onChange methods of ArticleCommonHeadBinding
     * react to this id alone and ignore other field ids.
     */
    public static final int _all = 0;
    public static final int abroadCity = 1;
    public static final int accType = 2;
    /**
     * ArticleCommonHeadBinding compares against the literal 3 for this name instead of the
     * constant. The two values must stay equal, or the activity variable is rejected by
     * setVariable.
     */
    public static final int activity = 3;
    /**
     * A separate name with its own id 4. A binding accepts a variable only when its exact id is
     * one that binding tests for.
     */
    public static final int activtiy = 4;
    public static final int allSchoolModel = 5;
    public static final int anonym = 6;
    public static final int assocModel = 7;
    public static final int assocModle = 8;
    public static final int bachelorUniv = 9;
    public static final int backgroud = 10;
    public static final int checkViewModel = 11;
    public static final int choosePosition = 12;
    public static final int choosed = 13;
    public static final int circleViewModel = 14;
    public static final int col = 15;
    public static final int commentHintText = 16;
    public static final int content = 17;
    public static final int conversationArray = 18;
    public static final int currentEssy = 19;
    public static final int currentItem = 20;
    public static final int description = 21;
    public static final int dialog = 22;
    public static final int displayNameMode = 23;
    public static final int doctorUniv = 24;
    public static final int email = 25;
    public static final int emptyModel = 26;
    public static final int essay = 27;
    public static final int essayEnum = 28;
    public static final int essayModel = 29;
    /**
     * fargment, fragment and frament hold the distinct ids 30, 37 and 38.
     */
    public static final int fargment = 30;
    public static final int flag = 31;
    public static final int follow = 32;
    public static final int followByCount = 33;
    public static final int followType = 34;
    public static final int followedCount = 35;
    public static final int forwardCount = 36;
    public static final int fragment = 37;
    public static final int frament = 38;
    public static final int friendStatus = 39;
    public static final int fullName = 40;
    public static final int fullNameEn = 41;
    public static final int hasFollowed = 42;
    public static final int hasForward = 43;
    public static final int headViewModel = 44;
    public static final int headViewModle = 45;
    public static final int header = 46;
    /**
     * Matched as 47 in ArticleCommonHeadBinding.setVariable. That binding only stores the value,
     * so setting it there changes no view.
     */
    public static final int headerViewModel = 47;
    public static final int hide = 48;
    public static final int highSchool = 49;
    public static final int homeCity = 50;
    public static final int htvStatus = 51;
    public static final int icoUrl = 52;
    public static final int index = 53;
    public static final int innerPageUpdate = 54;
    /**
     * Matched as 55 in ArticleCommonHeadBinding.setVariable, where the value is stored without
     * requesting a rebind.
     */
    public static final int internetErrorModel = 55;
    public static final int isExpand = 56;
    public static final int isMe = 57;
    public static final int isSelect = 58;
    public static final int isVieoChoosed = 59;
    /**
     * Id 60 selects setItem in ArticleCommonHeadBinding.setVariable, and setItem announces the
     * change with the same number through notifyPropertyChanged.
     */
    public static final int item = 60;
    public static final int itemSchool = 61;
    public static final int latLon = 62;
    public static final int locationModel = 63;
    public static final int majorModel = 64;
    public static final int majorSmall = 65;
    public static final int masterUniv = 66;
    public static final int messageTypeInt = 67;
    public static final int model = 68;
    public static final int movementNotice = 69;
    public static final int name = 70;
    public static final int nameCn = 71;
    public static final int nameEn = 72;
    public static final int nickName = 73;
    public static final int notice = 74;
    public static final int notifyAgree = 75;
    public static final int notifyApply = 76;
    public static final int notifyAt = 77;
    public static final int notifyForward = 78;
    public static final int notifyReply = 79;
    public static final int notifyUp = 80;
    public static final int otherUserInfoModel = 81;
    public static final int parentCommentModel = 82;
    public static final int partReplay = 83;
    public static final int phoneAbroad = 84;
    public static final int phoneCn = 85;
    public static final int phoneCode = 86;
    public static final int phoneNumber = 87;
    public static final int picture = 88;
    public static final int position = 89;
    public static final int postItem = 90;
    public static final int privateAccount = 91;
    public static final int pw = 92;
    public static final int read = 93;
    public static final int readed = 94;
    public static final int receiveCount = 95;
    public static final int replyCount = 96;
    public static final int schoolAssocModel = 97;
    public static final int schoolModel = 98;
    public static final int schoolModle = 99;
    public static final int searchByName = 100;
    public static final int selectManager = 101;
    public static final int selected = 102;
    public static final int settingModel = 103;
    public static final int sex = 104;
    public static final int share = 105;
    public static final int shareboard = 106;
    public static final int shoolModel = 107;
    public static final int showChoose = 108;
    public static final int showContent = 109;
    public static final int showDelete = 110;
    public static final int showImageTopic = 111;
    public static final int showQQianAlumni = 112;
    public static final int showQQianStranger = 113;
    public static final int showUniv = 114;
    public static final int showVideoIntroduce = 115;
    public static final int signature = 116;
    public static final int status = 117;
    public static final int systemNotice = 118;
    public static final int title = 119;
    public static final int topicModel = 120;
    public static final int univIn = 121;
    public static final int univOut = 122;
    public static final int univStatus = 123;
    public static final int up = 124;
    public static final int upCount = 125;
    public static final int updateContent = 126;
    public static final int userModel = 127;
    public static final int userOtherModel = 128;
    public static final int userViewModel = 129;
    public static final int username = 130;
    public static final int verifyViewModel = 131;
    public static final int view = 132;
    public static final int viewModel = 133;
    public static final int viewmodel = 134;
    public static final int vm = 135;
    /**
     * Id 136 is used by ArticleCommonHeadBinding both to accept the webModel variable and to
     * announce its change.
     */
    public static final int webModel = 136;
    public static final int yearIn = 137;
    /**
     * Highest id: 139 names in all, numbered 0 through 138 with no gaps.
     */
    public static final int yearOut = 138;
}
