/*
 * Validates a user's high school, bachelor, master and doctoral school entries and reports the
 * first rule broken as a SchoolErrorCode. The enum constants give the study status codes 1, 2 and
 * 3, which the checks compare against each school's univStatus. The four-argument validateSchool
 * runs the per-school and cross-school checks, then hands each degree to obtainSchoolRangeError
 * for study-length limits. The other public methods unwrap AllSchoolModel or UserUpdatePostModel
 * into those four arguments, test only for a school with city 2, or sort the bachelor/master pair
 * into a numeric state.
 */
package com.dravano.schoolsns.enums;

import com.dravano.schoolsns.model.AllSchoolModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.base.ErrorCode;
import com.dravano.schoolsns.model.custom.UserUpdatePostModel;
import com.dravano.schoolsns.utils.DateTimeUtils;
import com.dravano.schoolsns.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public enum SchoolEnum {

    TOBE(1),
    ING(2),
    ED(3);
    /**
     * Numeric status code compared with SchoolModel.getUnivStatus(): TOBE is 1, ING is 2, ED is 3.
     */
    private int flag;
    SchoolEnum(int flag)
    {
        this.flag=flag;
    }
    public int getFlag() {
        return flag;
    }

    /**
     * Maps a stored status back to a constant; any value other than 1 or 3, including 0 or
     * negatives, falls to ING, so this never returns null.
     */
    public static SchoolEnum castEnum(int enumValue)
    {
        SchoolEnum se;
        switch (enumValue)
        {
            case 1:se= TOBE;break;
            case 3:se=ED;break;
            default:se=ING;
        }
        return se;
    }

    public static SchoolErrorCode validateSchool(SchoolModel highSchool,SchoolModel bachelorUniv,SchoolModel masterUniv,SchoolModel phdSchool)
    {
        // The year is read once and passed to every range check so all of them judge "still
        // studying" against the same year.
        int currentYear=DateTimeUtils.getCurrentDateTime(1);
        SchoolErrorCode errorCodeSuccess,schoolErrorCodeModel;
        errorCodeSuccess=new SchoolErrorCode(true);
        // A high school with no bachelor is accepted after only its own year and range checks;
        // this branch returns, so the steps after the if/else chain run only when a bachelor
        // school is present.
        if(highSchool!=null&&bachelorUniv==null)
        {
            if(highSchool.getYearIn()>0)
            {
                if(highSchool.getYearOut()>0&highSchool.getYearOut()<=highSchool.getYearIn())
                {
                    schoolErrorCodeModel=new SchoolErrorCode(false,SchoolErrorCode.ERROR_CODE_SCHOOL_YEAR,"毕业年不能小于入学年!");
                    return schoolErrorCodeModel;
                }
            }
            schoolErrorCodeModel=obtainSchoolRangeError(highSchool,SchoolLevelEnum.HIGH,currentYear);
            if (schoolErrorCodeModel != null)
                return schoolErrorCodeModel;
            return errorCodeSuccess;
        }
        else if(bachelorUniv==null)
        {
            // Reached when bachelorUniv is null and highSchool is null as well.
            schoolErrorCodeModel=new SchoolErrorCode(false,SchoolErrorCode.ERROR_CODE_NO_BACHELOR_SCHOOL,"本科学校为必填!");
            return schoolErrorCodeModel;
        }
        else
        {
            if(StringUtils.isBlank(bachelorUniv.getName()))
            {
                schoolErrorCodeModel=new SchoolErrorCode(false,SchoolErrorCode.ERROR_CODE_SCHOOL_NAME_IS_NULL,"学校名不能为空");
                return schoolErrorCodeModel;
            }
            // The bachelor school is always checked; master and doctoral entries join the loop
            // only when non-null with a non-blank name, so a blank-named entry skips the
            // per-school and cross-school checks.
            List<SchoolModel> allSchoolModel=new ArrayList<>();
            allSchoolModel.add(bachelorUniv);
            if(masterUniv!=null&& StringUtils.notBlank(masterUniv.getName()))
                allSchoolModel.add(masterUniv);
            if(phdSchool!=null&&StringUtils.notBlank(phdSchool.getName()))
                allSchoolModel.add(phdSchool);
            boolean hasAbroadSchool=false;
            int countIngState=0;
            for(SchoolModel schoolModel:allSchoolModel)
            {
                // Called before any year is read so the comparisons below see the normalised
                // values.
                schoolModel.castYearInternationalToNormal();
                // A negative entry year or a status of 0 or less counts as incomplete, and the
                // message names the level from getSchoolLevelEnum().
                if(schoolModel.getYearIn()<0||schoolModel.getUnivStatus()<=0)
                {
                    schoolErrorCodeModel=new SchoolErrorCode(false,SchoolErrorCode.ERROR_CODE_SCHOOL_EMPTY,String.format(SchoolErrorCode.ERROR_MESSAGE_SCHOOL_EMPTY,schoolModel.getSchoolLevelEnum().getNameCn()));
                    return schoolErrorCodeModel;
                }
                if(schoolModel.notEmpty())
                {
                    if(schoolModel.getYearIn()>0)
                    {
                        // Equal years fail too: entering 2015 and leaving 2015 returns
                        // ERROR_CODE_SCHOOL_YEAR. A zero leaving year skips the test.
                        if(schoolModel.getYearOut()>0&schoolModel.getYearOut()<=schoolModel.getYearIn())
                        {
                            schoolErrorCodeModel=new SchoolErrorCode(false,SchoolErrorCode.ERROR_CODE_SCHOOL_YEAR,"毕业年不能小于入学年!");
                            return schoolErrorCodeModel;
                        }
                    }
                }
                // City 2 marks the school that satisfies the at-least-one-abroad rule.
                if(schoolModel.getCity()==2)
                    hasAbroadSchool=true;
                if(schoolModel.getUnivStatus()==SchoolEnum.ING.getFlag())
                {
                    ++countIngState;
                }
            }
            // The abroad check comes before the status count, so a list with no city-2 school and
            // two ING schools reports ERROR_CODE_NO_ABROAD_SCHOOL.
            if(!hasAbroadSchool)
            {
                schoolErrorCodeModel=new SchoolErrorCode(false,SchoolErrorCode.ERROR_CODE_NO_ABROAD_SCHOOL,"需要至少一所海外学校!");
                return schoolErrorCodeModel;
            }
            else if(countIngState>1)
            {
                schoolErrorCodeModel=new SchoolErrorCode(false,SchoolErrorCode.ERROR_CODE_MORE_ONE_SCHOOL_ING,"不能同时在读多所学校!");
                return schoolErrorCodeModel;
            }
            else
            {   if(bachelorUniv.getUnivStatus()!=SchoolEnum.ED.getFlag())
                {
                    if(masterUniv!=null&&masterUniv.notEmpty())
                    {
                        schoolErrorCodeModel=new SchoolErrorCode(false,SchoolErrorCode.ERROR_CODE_BK_ING_EXIT_MASTER,"本科没有读完不应该读了硕士！");
                        return schoolErrorCodeModel;
                    }
                    else if(phdSchool!=null&&phdSchool.notEmpty())
                    {
                        schoolErrorCodeModel=new SchoolErrorCode(false,SchoolErrorCode.ERROR_CODE_BK_ING_EXIT_PHD,"本科没有读完不应该读了博士！");
                        return schoolErrorCodeModel;
                    }
                }
            }
        }
        // Range checks run in bachelor, master, doctoral order and the first failure wins; each
        // call returns null for a null school or a zero entry year.
        if((schoolErrorCodeModel=obtainSchoolRangeError(bachelorUniv,SchoolLevelEnum.BACHELOR,currentYear))!=null)
            return schoolErrorCodeModel;
        if((schoolErrorCodeModel=obtainSchoolRangeError(masterUniv,SchoolLevelEnum.MASTER,currentYear))!=null)
            return schoolErrorCodeModel;
        if((schoolErrorCodeModel=obtainSchoolRangeError(phdSchool,SchoolLevelEnum.PHD,currentYear))!=null)
            return schoolErrorCodeModel;
        return errorCodeSuccess;
    }

    /**
     * Returns null when the school passes or has no positive entry year. With a leaving year it
     * compares obtainYearRange() with the level's min and max: a range above getYearMax() gives
     * TOO_LONG, one below getYearMin() gives TOO_SMALL. With no leaving year the school is taken
     * as ongoing and SchoolLevelEnum.enableIngByYearIn decides whether that entry year is still
     * allowed in currentYear.
     */
    private static SchoolErrorCode obtainSchoolRangeError(SchoolModel schoolModel,SchoolLevelEnum schoolLevelEnum,int currentYear)
    {
        SchoolErrorCode schoolErrorCodeModel=null;
        if(schoolModel!=null&&schoolModel.getYearIn()>0)
        {
            int errorCode=0;
            String errorMessage=null;
            if(schoolModel.getYearOut()>0)
            {
                if(schoolModel.obtainYearRange()>schoolLevelEnum.getYearMax())
                {
                    errorCode=SchoolErrorCode.ERROR_CODE_SCHOOL_YEAR_TOO_LONG;
                    errorMessage=String.format(SchoolErrorCode.ERROR_MESSAGE_SCHOOL_YEAR_TOO_LONG,schoolLevelEnum.getNameCn(),schoolLevelEnum.getYearMax());
                }
                else if(schoolModel.obtainYearRange()<schoolLevelEnum.getYearMin())
                {
                    errorCode=SchoolErrorCode.ERROR_CODE_SCHOOL_YEAR_TOO_SMALL;
                    errorMessage=String.format(SchoolErrorCode.ERROR_MESSAGE_SCHOOL_YEAR_TOO_SMALL,schoolLevelEnum.getNameCn(),schoolLevelEnum.getYearMin());
                }
            }
            else if(!SchoolLevelEnum.enableIngByYearIn(schoolLevelEnum,schoolModel.getYearIn(),currentYear))
            {
                errorCode=SchoolErrorCode.ERROR_CODE_SCHOOL_ING_TOO_LONG;
                errorMessage=String.format(SchoolErrorCode.ERROR_MESSAGE_SCHOOL_ING_TOO_LONG,schoolModel.getYearIn(),schoolLevelEnum.getNameCn());
            }
            // No error constant in SchoolErrorCode is 0, so 0 safely means that no branch fired.
            if(errorCode!=0)
                schoolErrorCodeModel=new SchoolErrorCode(false,errorCode,errorMessage);
        }
        return schoolErrorCodeModel;
    }
    /**
     * 只有高中时为true，否则至少需要一所海外学校
     */
    public static boolean validateSchoolPosition(AllSchoolModel allSchoolModel)
    {
        boolean hasAbroadSchool=false;
        // A null model, or one with neither high school nor bachelor, returns false.
        if(allSchoolModel!=null)
        {
            if(allSchoolModel.getHighSchool()!=null&&allSchoolModel.getBachelorUniv()==null)
                hasAbroadSchool=true;
            else if(allSchoolModel.getBachelorUniv()!=null)
            {
                // Scanning stops at the first school with city 2; an empty list leaves the result
                // false.
                List<SchoolModel>allSchoolList=allSchoolModel.obtainAllMoreHighSchool();
                for(SchoolModel schoolModel:allSchoolList)
                {
                    if(schoolModel.getCity()==2)
                    {
                        hasAbroadSchool=true;
                        break;
                    }
                }
            }
        }
        return hasAbroadSchool;
    }

    /**
     * 整体校验
     */
    public static SchoolErrorCode validateSchool(AllSchoolModel allSchoolModel)
    {
        SchoolErrorCode schoolErrorCode;
        if(allSchoolModel==null)
            schoolErrorCode=new SchoolErrorCode(false,SchoolErrorCode.ERROR_CODE_NULL_SCHOOL_INFO,SchoolErrorCode.ERROR_MESSAGE_NULL_SCHOOL_INFO);
        else
        {
            // completeAllInfo() runs before the fields are read, so the checks see the completed
            // model; the UserUpdatePostModel overload passes its fields through without that step.
            allSchoolModel.completeAllInfo();
            schoolErrorCode=validateSchool(allSchoolModel.getHighSchool(),allSchoolModel.getBachelorUniv(),allSchoolModel.getMasterUniv(),allSchoolModel.getDoctorUniv());
        }
        return schoolErrorCode;
    }

    public static SchoolErrorCode validateSchool(UserUpdatePostModel allSchoolModel)
    {
        SchoolErrorCode schoolErrorCode;
        // Both wrapper overloads report a null argument as ERROR_CODE_NULL_SCHOOL_INFO (-1) rather
        // than throwing.
        if(allSchoolModel==null)
            schoolErrorCode=new SchoolErrorCode(false,SchoolErrorCode.ERROR_CODE_NULL_SCHOOL_INFO,SchoolErrorCode.ERROR_MESSAGE_NULL_SCHOOL_INFO);
        else
        {
            schoolErrorCode=validateSchool(allSchoolModel.getHighSchool(),allSchoolModel.getBachelorUniv(),allSchoolModel.getMasterUniv(),allSchoolModel.getDoctorUniv());
        }
        return schoolErrorCode;
    }

    /**
     *  1 => 没有本科
        2 => 只有本科且本科在国内
        3 => 本科和硕士都在国内
        4 => 本科和硕士同时在读
        0 => 其他
     */
    public static int getSchoolValidateState(SchoolModel bachelorUniv,SchoolModel masterUniv)
    {
        // Starts at 1 so a null bachelor keeps state 1 whatever masterUniv holds.
        int validateState=1;
        if (bachelorUniv!=null)
        {
            if(masterUniv==null)
            {
                // Per the doc comment, city 1 is domestic; a lone bachelor anywhere else gives 0.
                if(bachelorUniv.getCity()==1)
                {
                    validateState=2;
                }else
                    validateState=0;
            }else
            {
                // The both-city-1 test runs first, so a domestic pair that is also both ING yields
                // 3, not 4.
                if(bachelorUniv.getCity()==1&&masterUniv.getCity()==1)
                {
                    validateState=3;
                }else if(bachelorUniv.getUnivStatus()==ING.getFlag()&&masterUniv.getUnivStatus()==ING.getFlag())
                {
                    validateState=4;
                }else
                    validateState=0;
            }

        }
        return validateState;
    }

    public static int getSchoolValidateState(AllSchoolModel allSchoolModel)
    {
        int validateState;
        // A null wrapper gives 0 here, whereas a null bachelor in the two-argument form gives 1.
        if(allSchoolModel==null)
        {
            validateState=0;
        }else
            validateState=getSchoolValidateState(allSchoolModel.getBachelorUniv(),allSchoolModel.getMasterUniv());
        return validateState;
    }

    /**
     * Adds to ErrorCode the numeric codes and Chinese messages for each school rule; codes run
     * from -1 to 11 and skip 0.
     */
    public static class SchoolErrorCode extends ErrorCode{

        public static final int ERROR_CODE_NULL_SCHOOL_INFO=-1;
        public static final String ERROR_MESSAGE_NULL_SCHOOL_INFO="传入信息为空";
        public static final int ERROR_CODE_NO_BACHELOR_SCHOOL=1;
        public static final String ERROR_MESSAGE_NO_BACHELOR_SCHOOL="本科学校为必填!";
        public static final int ERROR_CODE_NO_ABROAD_SCHOOL=2;
        public static final String ERROR_MESSAGE_NO_ABROAD_SCHOOL="需要至少一所海外学校!";
        public static final int ERROR_CODE_MORE_ONE_SCHOOL_ING=3;
        public static final String ERROR_MESSAGE_MORE_ONE_SCHOOL_ING="不能同时在读多所学校!";
        public static final int ERROR_CODE_SCHOOL_YEAR=4;
        public static final String ERROR_MESSAGE_SCHOOL_YEAR="毕业年不能小于入学年!";
        public static final int ERROR_CODE_SCHOOL_YEAR_TOO_LONG=5;
        /**
         * Format string: the level name fills %s and the level's maximum years fills %d.
         */
        public static final String ERROR_MESSAGE_SCHOOL_YEAR_TOO_LONG="%s学校就读时间不能超过%d年";
        public static final int ERROR_CODE_SCHOOL_YEAR_TOO_SMALL=6;
        public static final String ERROR_MESSAGE_SCHOOL_YEAR_TOO_SMALL="%s学校就读时间不能少于%d年!";
        public static final int ERROR_CODE_SCHOOL_NAME_IS_NULL=7;
        public static final String ERROR_MESSAGE_SCHOOL_NAME_IS_NULL="学校名不能为空";
        public static final int ERROR_CODE_SCHOOL_ING_TOO_LONG=8;
        /**
         * Here the order differs: the entry year fills %d first, then the level name fills %s.
         */
        public static final String ERROR_MESSAGE_SCHOOL_ING_TOO_LONG="%d年入学%s学校不应该为在读！";
        public static final int ERROR_CODE_BK_ING_EXIT_MASTER=9;
        public static final String ERROR_MESSAGE_BK_ING_EXIT_MASTER="本科没有读完不应该读了硕士！";
        public static final int ERROR_CODE_BK_ING_EXIT_PHD=10;
        public static final String ERROR_MESSAGE_BK_ING_EXIT_PHD="本科没有读完不应该读了博士！";
        public static final int ERROR_CODE_SCHOOL_EMPTY=11;
        /**
         * The %s takes the level name from the failing school's getSchoolLevelEnum().
         */
        public static final String ERROR_MESSAGE_SCHOOL_EMPTY="%s学校信息没有填写完整";

        public SchoolErrorCode() {
        }

        /**
         * Used with true for the shared success result, which carries no code or message.
         */
        public SchoolErrorCode(boolean isSuccess) {
            super(isSuccess);
        }

        public SchoolErrorCode(boolean isSuccess, int errorCode, String errorMessage) {
            super(isSuccess, errorCode, errorMessage);
        }
    }
}
