/*
 * Defines four school levels, each with a numeric rank, English and Chinese labels, and a minimum
 * and maximum span in years. It uses them to narrow which entry and graduation years a user may
 * pick for each level. The four get...Range methods each take a default min or max from the caller
 * and tighten it from the SchoolModel dates that are filled in. They try sources in a fixed
 * priority order and stop at the first usable one. getYearRange builds up to two allowed [low,
 * high] segments from an AllSchoolModel, and getYearOptionList turns those segments into year
 * options, clipped further by the level's own dates and spans. A year counts as set only when it
 * is greater than zero.
 */
package com.dravano.schoolsns.enums;

import com.dravano.schoolsns.model.AllSchoolModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.utils.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

public enum SchoolLevelEnum {

    /**
     * yearMin and yearMax are spans in years, not calendar years: they are added to or subtracted
     * from a known entry or graduation year, so BACHELOR graduation options fall 2 to 6 years
     * after entry.
     */
    HIGH(1, "High School", "高中", 2, 5),
    BACHELOR(2, "Alma Mater", "本科", 2, 6),
    MASTER(3, "Master", "硕士",1, 3),
    PHD(4, "Phd", "博士", 3, 8);

    private int level;
    private String nameEn;//label name
    private String nameCn;
    private int yearMin, yearMax;//日期上下限
    /**
     * Years assumed for high school when only its entry year is known; getYearInMinRange adds this
     * to the entry year to estimate high-school graduation.
     */
    public static final int high_default_years = 3;//高中默认年制

    SchoolLevelEnum(int level, String nameEn, String nameCn, int yearMin, int yearMax) {
        this.level = level;
        this.nameEn = nameEn;
        this.nameCn = nameCn;
        this.yearMin = yearMin;
        this.yearMax = yearMax;
    }

    /**
     * Maps a level number 1 to 4 to its constant; any other number returns null, so callers must
     * check the result before use.
     */
    public static SchoolLevelEnum getEnumByNum(int enumNum) {
        SchoolLevelEnum sle = null;
        switch (enumNum) {
            case 1:
                sle = HIGH;
                break;

            case 2:
                sle = BACHELOR;
                break;

            case 3:
                sle = MASTER;
                break;

            case 4:
                sle = PHD;
                break;
        }
        return sle;
    }

    public int getLevel() {
        return level;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameCn() {
        return nameCn;
    }

    public int getYearMin() {
        return yearMin;
    }

    public int getYearMax() {
        return yearMax;
    }

    /**
     * 入学年份的下限获取
     */
    public static int getYearInMinRange(SchoolLevelEnum currentLevel, int min, int max,
                                        SchoolModel highSchool, SchoolModel bachelorSchool,
                                        SchoolModel masterSchool, SchoolModel phdSchool) {
        // Starts from the caller's min and replaces it using the earlier degree's dates; HIGH has
        // no case, so its min comes back unchanged. For BACHELOR, a high school with only entry
        // year Y known gives Y + 3.
        switch (currentLevel) {
            case BACHELOR://本科
                //最多判断中学毕业的时间
                if (highSchool != null) {
                    //1.中学毕业时间
                    if (highSchool.getYearOut() > 0) {
                        min = highSchool.getYearOut();
                        break;
                    }
                    //2.中学入学时间
                    else if (highSchool.getYearIn() > 0) {
                        min = highSchool.getYearIn() + high_default_years;
                        break;
                    }
                } else {
                    //3.大学毕业时间
                    if (bachelorSchool != null && bachelorSchool.getYearOut() > 0) {
                        // With no high school record, a bachelor graduation year G allows entry no
                        // earlier than G - 6 (BACHELOR yearMax), and never below the caller's min.
                        min = Math.max(bachelorSchool.getYearOut() - currentLevel.getYearMax(), min);
                        break;
                    }
                }
                // A high school record with neither year set leaves min unchanged.
                break;
            // MASTER entry starts no earlier than bachelor graduation; bachelorSchool is
            // dereferenced, so it must be non-null, and a graduation year of zero keeps the
            // caller's min.
            case MASTER://硕士
                //上一个学位毕业的年份
                if (bachelorSchool.getYearOut() > 0) {
                    min = bachelorSchool.getYearOut();
                }
                break;
            // PHD takes master graduation, else master entry plus one; when masterSchool is null
            // or has neither year, the block that follows sets min to the bachelor graduation
            // year, replacing the caller's min, so bachelorSchool must then be non-null.
            case PHD://博士
                //最多判断硕士毕业的时间
                if (masterSchool != null) {
                    //1.硕士毕业时间
                    if (masterSchool.getYearOut() > 0) {
                        min = masterSchool.getYearOut();
                        break;
                    }
                    //2.硕士入学时间
                    else if (masterSchool.getYearIn() > 0) {
                        // Only a master entry year is known, so PhD entry is assumed to be at
                        // least one year later.
                        min = masterSchool.getYearIn() + 1;
                        break;
                    }
                } {
                    //回归到大学毕业的时间
                    min = bachelorSchool.getYearOut();
                }
                break;
        }
        return min;
    }

    /**
     * 入学年份的上限获取
     */
    public static int getYearInMaxRange(SchoolLevelEnum currentLevel, int min, int max,
                                        SchoolModel highSchool, SchoolModel bachelorSchool,
                                        SchoolModel masterSchool, SchoolModel phdSchool) {
        // Entry must come at least one year before the level's own graduation, so graduation year
        // G caps entry at G - 1. HIGH, BACHELOR and PHD read only their own record, which must be
        // non-null.
        switch (currentLevel) {
            case HIGH://中学
                if (highSchool.getYearOut() > 0) {
                    max = highSchool.getYearOut() - 1;
                }
                break;
            case BACHELOR:
                if (bachelorSchool.getYearOut() > 0) {
                    max = bachelorSchool.getYearOut() - 1;
                }
                break;
            case MASTER:
                //1.查看当前硕士的毕业时间
                if (masterSchool.getYearOut() > 0) {
                    max = masterSchool.getYearOut() - 1;
                    break;
                } else if (phdSchool != null) {
                    // Without a master graduation year, PhD entry P caps master entry at P - 1,
                    // falling back to PhD graduation minus one.
                    if (phdSchool.getYearIn() > 0) {
                        max = phdSchool.getYearIn() - 1;
                        break;
                    } else if (phdSchool.getYearOut() > 0) {//此项一般不成立
                        max = phdSchool.getYearOut() - 1;
                        break;
                    }
                }
                break;
            case PHD:
                //1.查看当前博士的毕业时间
                if (phdSchool.getYearOut() > 0) {
                    max = phdSchool.getYearOut() - 1;
                    break;
                }
                break;
        }
        // Any case without a usable year returns the caller's max unchanged.
        return max;
    }

    /**
     * 毕业年份的下限获取
     */
    public static int getYearOutMinRange(SchoolLevelEnum currentLevel, int min, int max,
                                         SchoolModel highSchool, SchoolModel bachelorSchool,
                                         SchoolModel masterSchool, SchoolModel phdSchool) {
        // Graduation must come at least one year after the earliest related known year: for
        // BACHELOR, its own entry E gives E + 1, else high school graduation or entry plus one.
        switch (currentLevel) {
            case HIGH://中学毕业
                if (highSchool.getYearIn() > 0) {
                    min = highSchool.getYearIn() + 1;
                }
                break;
            case BACHELOR://本科毕业
                //1.本科入学时间
                if (bachelorSchool.getYearIn() > 0) {
                    min = bachelorSchool.getYearIn() + 1;
                    break;
                }
                //2.中学毕业或入学时间
                else if (highSchool != null) {
                    if (highSchool.getYearOut() > 0) {
                        min = highSchool.getYearOut() + 1;
                        break;
                    }else if(highSchool.getYearIn() > 0){
                        min = highSchool.getYearIn() + 1;
                        break;
                    }
                }
                break;
            // MASTER checks its own entry year, then bachelor graduation; when the first is unset,
            // both masterSchool and bachelorSchool are dereferenced, so neither may be null.
            case MASTER://硕士
                //1.硕士入学时间
                if (masterSchool.getYearIn() > 0) {
                    min = masterSchool.getYearIn() + 1;
                    break;
                }
                //2.本科毕业时间
                if (bachelorSchool.getYearOut() > 0) {
                    min = bachelorSchool.getYearOut() + 1;
                }
                break;
            // For PHD the chain is PhD entry, then master graduation, then master entry, each plus
            // one. If none is set, or masterSchool is null, min becomes bachelor graduation plus
            // one, so bachelorSchool must then be non-null.
            case PHD://博士
                //最多判断硕士毕业的时间
                //1.博士入学时间
                if (phdSchool.getYearIn() > 0) {
                    min = phdSchool.getYearIn() + 1;
                    break;
                }else if(masterSchool != null){
                    //2.硕士毕业时间
                    if (masterSchool.getYearOut() > 0) {
                        min = masterSchool.getYearOut() + 1;
                        break;
                    }else if (masterSchool.getYearIn() > 0) {//3.硕士入学时间
                        min = masterSchool.getYearIn() + 1;
                        break;
                    }
                }
                //4.回归到大学毕业的时间
                min = bachelorSchool.getYearOut() + 1;
                break;
        }
        return min;
    }

    /**
     * 毕业年份的上限获取
     */
    public static int getYearOutMaxRange(SchoolLevelEnum currentLevel, int min, int max,
                                         SchoolModel highSchool, SchoolModel bachelorSchool,
                                         SchoolModel masterSchool, SchoolModel phdSchool) {
        // HIGH graduation is capped at entry plus five and never above the caller's max: entry Y
        // gives min(Y + 5, max).
        switch (currentLevel) {
            case HIGH:
                if (highSchool.getYearIn() > 0) {
                    max = Math.min(highSchool.getYearIn() + 5, max);
                }
                break;
            case BACHELOR:
                //1.硕士入学或者毕业时间
                if (masterSchool != null && masterSchool.notEmpty()) {
                    // A filled master record caps bachelor graduation at master entry, where the
                    // same year is allowed, or else at master graduation minus one; a filled
                    // record with neither year set returns max unchanged.
                    if (masterSchool.getYearIn() > 0) {
                        max = masterSchool.getYearIn();
                        break;
                    } else if (masterSchool.getYearOut() > 0) {
                        max = masterSchool.getYearOut() - 1;
                        break;
                    }
                    break;
                }
                //2.博士入学或者毕业时间
                else if (phdSchool != null && phdSchool.notEmpty()) {
                    // The PhD record is used only when the master record is absent or empty, with
                    // the same rule: entry year, or else graduation minus one.
                    if (phdSchool.getYearIn() > 0) {
                        max = phdSchool.getYearIn();
                        break;
                    } else if (phdSchool.getYearOut() > 0) {
                        max = phdSchool.getYearOut() - 1;
                        break;
                    }
                    break;
                }
                //3.本科入学时间加上最长年制
                if (bachelorSchool != null && bachelorSchool.getYearIn() > 0) {
                    // Only when no later degree is on file is bachelor graduation capped by its
                    // own entry plus six (yearMax).
                    max = Math.min(bachelorSchool.getYearIn() + currentLevel.getYearMax(), max);
                }
                break;
            // MASTER graduation may equal PhD entry; PHD has no case, so its max comes back
            // unchanged.
            case MASTER:
                //博士入学或者毕业时间
                if (phdSchool != null) {
                    if (phdSchool.getYearIn() > 0) {
                        max = phdSchool.getYearIn();
                        break;
                    } else if (phdSchool.getYearOut() > 0) {
                        max = phdSchool.getYearOut() - 1;
                        break;
                    }
                }
                break;
        }
        return max;
    }

    /**
     * Returns two [low, high] rows. Row 0 is always filled; row 1 is filled only for MASTER or PHD
     * when the other higher degree has an entry year. Otherwise row 1 stays {0, 0}, which
     * getYearOptionList skips because 0 > 0 is false.
     */
    public static int[][] getYearRange(SchoolLevelEnum currentLevel, int min, int max, AllSchoolModel allSchoolModel) {
        int[][] yearArr = new int[2][2];
        SchoolModel bkSchool, bachelorSchool, msSplit, dtSplit;
        switch (currentLevel) {
            case HIGH:
                yearArr[0][0] = allSchoolModel.obtainMinByLevel(currentLevel, min, max);
                yearArr[0][1] = allSchoolModel.obtainMaxByLevel(currentLevel, min, max);
                break;
            case BACHELOR:
                yearArr[0][0] = allSchoolModel.obtainMinByLevel(currentLevel, min, max);
                yearArr[0][1] = allSchoolModel.obtainMaxByLevel(currentLevel, min, max);
                break;
            case MASTER:
                bkSchool = allSchoolModel.getBachelorUniv();
                dtSplit = allSchoolModel.getDoctorUniv();
                //有博士
                if (dtSplit != null && dtSplit.getYearIn() > 0) {
                    // With a PhD on file, the master range is split around it: from
                    // bkSchool.obtainMaxYear() to dtSplit.obtainMinYear(), then from
                    // dtSplit.obtainMaxYear() to the caller's max; bkSchool must be non-null.
                    yearArr[0][0] = bkSchool.obtainMaxYear();
                    yearArr[0][1] = dtSplit.obtainMinYear();
                    yearArr[1][0] = dtSplit.obtainMaxYear();
                    yearArr[1][1] = max;
                }else{//无博士
                    yearArr[0][0] = bkSchool.obtainMaxYear();
                    yearArr[0][1] = max;
                }
                break;
            case PHD:
                bachelorSchool = allSchoolModel.getBachelorUniv();
                msSplit = allSchoolModel.getMasterUniv();
                //有硕士
                if (msSplit != null && msSplit.getYearIn() > 0) {
                    // Same split for PHD, cut around the master record's years instead.
                    yearArr[0][0] = bachelorSchool.obtainMaxYear();
                    yearArr[0][1] = msSplit.obtainMinYear();
                    yearArr[1][0] = msSplit.obtainMaxYear();
                    yearArr[1][1] = max;
                } else {//无硕士
                    yearArr[0][0] = bachelorSchool.obtainMaxYear();
                    yearArr[0][1] = max;
                }
                break;
        }
        return yearArr;
    }

    /**
     * 获取年份选择的可选列表
     *
     * @param isSelectIn   是否选中入学年份
     * @return 可选年份列表，该等级没有学校时为null
     */
    public static List<String> getYearOptionList(SchoolLevelEnum currentLevel, int[][] yearArr, AllSchoolModel allSchoolModel, boolean isSelectIn) {
        // The list starts empty and becomes null only when the level has no school; each segment
        // adds years only if its high bound exceeds its low bound.
        List<String> yearOptionList = new ArrayList<>();
        int lowerYear, upYear;
        lowerYear = yearArr[0][0];
        upYear = yearArr[0][1];

        SchoolModel schoolModel = allSchoolModel.obtainSchoolModelByLevel(currentLevel);
        if (schoolModel == null) {
            yearOptionList = null;
        }else {
            //入学时间的选择
            if(upYear > lowerYear) {
                // Clipping for BACHELOR: with graduation year G, entry options are limited to G -
                // 6 through G - 2; when picking graduation with entry year E, options are limited
                // to E + 2 through E + 6.
                if(isSelectIn){
                    //当该等级的毕业学校使用时，入更加合理受限
                    if (yearOutUsable(schoolModel)) {
                        lowerYear = Math.max(lowerYear, schoolModel.getYearOut() - currentLevel.getYearMax());
                        upYear = Math.min(upYear, schoolModel.getYearOut() - currentLevel.getYearMin());
                    }
                    ObjectUtil.addRangeData(yearOptionList, lowerYear, upYear, false);
                }else{
                    if (yearInUsable(schoolModel)) {
                        lowerYear = Math.max(lowerYear, schoolModel.getYearIn() + currentLevel.getYearMin());
                        upYear = Math.min(upYear, schoolModel.getYearIn() + currentLevel.getYearMax());
                    }
                    ObjectUtil.addRangeData(yearOptionList, lowerYear, upYear, false);
                }
            }
            //当等级未小于硕士，且未选择更高层次学位时，可选择高层次学位
            if (currentLevel.getLevel() >= MASTER.getLevel()
                    && (!(MASTER == currentLevel && allSchoolModel.getDoctorUniv().notEmpty() && allSchoolModel.getDoctorUniv().getYearOut() <= 0))
                    &&(!((PHD == currentLevel && allSchoolModel.getMasterUniv().notEmpty() && allSchoolModel.getMasterUniv().getYearOut() <= 0)))) {
                // The second range gets the same clipping as the first segment.
                lowerYear = yearArr[1][0];
                upYear = yearArr[1][1];
                if(upYear > lowerYear){
                    //入学时间的选择
                    if (isSelectIn) {
                        //当该等级的毕业学校使用时，入更加合理受限
                        if (yearOutUsable(schoolModel)) {
                            lowerYear = Math.max(lowerYear, schoolModel.getYearOut() - currentLevel.getYearMax());
                            upYear = Math.min(upYear, schoolModel.getYearOut() - currentLevel.getYearMin());
                        }
                        ObjectUtil.addRangeData(yearOptionList, lowerYear, upYear, false);
                    } else {
                        if (yearInUsable(schoolModel)) {
                            lowerYear = Math.max(lowerYear, schoolModel.getYearIn() + currentLevel.getYearMin());
                            upYear = Math.min(upYear, schoolModel.getYearIn() + currentLevel.getYearMax());
                        }
                        ObjectUtil.addRangeData(yearOptionList, lowerYear, upYear, false);
                    }
                }
            }
        }
        return yearOptionList;
    }

    /**
     * 该入学信息等级范围受限时的合理选择判定
     *
     * @param currentLevel  当前等级
     * @param selectYearIn  当前选择入学时间
     * @param currentYear   当前系统时间
     * @return 返回该等级是否可操作
     */
    public static boolean enableIngByYearIn(SchoolLevelEnum currentLevel, int selectYearIn, int currentYear) {
        // True when the chosen entry year is within yearMax years of currentYear: for BACHELOR,
        // selectYearIn >= currentYear - 6.
        return selectYearIn >= currentYear - currentLevel.getYearMax();
    }

    /**
     * 该毕业信息等级范围受限时的合理选择判定
     *
     * @param currentLevel  当前等级
     * @param selectYearIn  当前选择毕业时间
     * @param currentYear   当前系统时间
     * @return 返回该等级是否可操作
     */
    public static boolean enableEdByYearOut(SchoolLevelEnum currentLevel, int selectYearIn, int currentYear) {
        // True when graduation lies more than yearMin years before currentYear: for HIGH,
        // selectYearIn < currentYear - 2, so the boundary year itself gives false.
        return selectYearIn < currentYear - currentLevel.getYearMin();
    }

    /**
     * 入学年份是否可用
     */
    public static boolean yearInUsable(SchoolModel schoolModel){
        // A year is usable only when positive, matching the > 0 checks in the range methods.
        return schoolModel !=null && schoolModel.getYearIn()>0;
    }

    /**
     * 毕业年份是否可用
     */
    public static boolean yearOutUsable(SchoolModel schoolModel){
        return schoolModel !=null && schoolModel.getYearOut()>0;
    }

}
