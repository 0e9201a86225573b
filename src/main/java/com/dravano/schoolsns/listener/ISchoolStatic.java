/*
 * Shared integer constants: school level codes 1 to 8 and activity request codes used in profile
 * editing. Each school level pairs an odd code with the next even code.
 */
package com.dravano.schoolsns.listener;

/**
 * <p> DES: 记录一些业务所需的静态变量</p>
 */

public interface ISchoolStatic {
    /**
     * 学校信息类型，高中
     */
    int LEVEL_SCHOOL_HIGH_ING = 1;
    /**
     * Level codes run from 1 to 8 in pairs: high school, bachelor, master and PhD.
     */
    int LEVEL_SCHOOL_HIGH_ED = 2;
    /**
     * 学校信息类型，本科
     */
    int LEVEL_SCHOOL_BACHELOR_ING = 3;
    int LEVEL_SCHOOL_BACHELOR_ED = 4;
    /**
     * 学校信息类型，研究生
     */
    int LEVEL_SCHOOL_MASTER_ING = 5;
    int LEVEL_SCHOOL_MASTER_ED = 6;
    /**
     * 学校信息类型，博士
     */
    int LEVEL_SCHOOL_PHD_ING = 7;
    int LEVEL_SCHOOL_PHD_ED = 8;

    /**
     * 活动请求的参数
     * 用于资料编辑
     * 高中
     */
    int ACTIVITY_REQUEST_CODE_IN_YEAR = 0x1001;
    /**
     * All twelve request codes are distinct hex values. Within each group of three they end in 1,
     * 2 and 3, in the same order across groups.
     */
    int ACTIVITY_REQUEST_CODE_OUT_YEAR = 0x1002;
    int ACTIVITY_REQUEST_CODE_SCHOOL_NAME = 0x1003;
    /**
     * 高中 上
     */
    int ACTIVITY_REQUEST_CODE_SS_IN_YEAR = 0x1111;
    /**
     * Groups share a hex prefix: 0x100, 0x111, 0x110 or 0x112.
     */
    int ACTIVITY_REQUEST_CODE_SS_OUT_YEAR = 0x1112;
    int ACTIVITY_REQUEST_CODE_SS_SCHOOL_NAME = 0x1113;
    /**
     * 本科
     */
    int ACTIVITY_REQUEST_CODE_BK_IN_YEAR = 0x1101;
    int ACTIVITY_REQUEST_CODE_BK_OUT_YEAR = 0x1102;
    int ACTIVITY_REQUEST_CODE_BK_SCHOOL_NAME = 0x1103;
    /**
     * 本科 上
     */
    int ACTIVITY_REQUEST_CODE_BS_IN_YEAR = 0x1121;
    int ACTIVITY_REQUEST_CODE_BS_OUT_YEAR = 0x1122;
    int ACTIVITY_REQUEST_CODE_BS_SCHOOL_NAME = 0x1123;
}
