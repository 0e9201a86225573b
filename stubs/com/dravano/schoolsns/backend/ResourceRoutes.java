// Stand-in for the app's REST server (which can't be had): the resource/ routes of api/ResourcesApi that the
// dialling-code list uses (the server's list of countries and regions with their codes) and the surname check
// of the registration's name step.
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 资源接口(ResourcesApi)
 */
final class ResourceRoutes {

    /** 服务器的国际电话区号表: 国家或地区名, 区号, 国家代码 */
    private static final String[][] ZONES = {
            {"中国", "86", "CN"},
            {"美国", "1", "US"},
            {"中国香港", "852", "HK"},
            {"中国澳门", "853", "MO"},
            {"中国台湾", "886", "TW"},
            {"加拿大", "1", "CA"},
            {"英国", "44", "GB"},
            {"法国", "33", "FR"},
            {"德国", "49", "DE"},
            {"意大利", "39", "IT"},
            {"西班牙", "34", "ES"},
            {"俄罗斯", "7", "RU"},
            {"日本", "81", "JP"},
            {"韩国", "82", "KR"},
            {"新加坡", "65", "SG"},
            {"马来西亚", "60", "MY"},
            {"泰国", "66", "TH"},
            {"澳大利亚", "61", "AU"},
            {"新西兰", "64", "NZ"},
    };

    /** 服务器的姓氏表: 单姓和复姓 */
    private static final String SINGLE_SURNAMES = "赵钱孙李周吴郑王冯陈褚卫蒋沈韩杨朱秦尤许何吕施张孔曹严华金魏陶姜戚谢邹喻柏水窦章"
            + "云苏潘葛奚范彭郎鲁韦昌马苗凤花方俞任袁柳鲍史唐费廉岑薛雷贺倪汤滕殷罗毕郝邬安常乐于时傅皮卞齐康伍余元卜顾孟平黄"
            + "和穆萧尹姚邵湛汪祁毛禹狄米贝明臧计伏成戴谈宋茅庞熊纪舒屈项祝董梁杜阮蓝闵席季麻强贾路娄危江童颜郭梅盛林刁钟徐邱"
            + "骆高夏蔡田樊胡凌霍虞万支柯管卢莫房解应宗丁宣邓郁单杭洪包诸左石崔吉龚程邢裴陆荣翁荀羊惠甄曲家封储靳段富巫乌焦巴"
            + "弓牧山谷车侯全班仰秋仲伊宫宁仇栾暴甘厉戎祖武符刘景詹束龙叶幸司韶黎薄印宿白怀蒲从鄂索咸籍赖卓蔺屠蒙池乔阴胥苍双"
            + "闻莘党翟谭贡劳姬申扶冉宰郦雍桑桂濮牛寿通边扈燕冀浦尚农温别庄晏柴瞿阎充慕连茹习宦艾鱼容向古易慎戈廖庾终居衡步都"
            + "耿满弘匡国文寇广禄东欧殳沃利蔚越隆师巩聂晁勾敖融冷辛阚那简饶空曾沙养鞠须丰巢关蒯相查后荆红游竺权盖益桓公";
    private static final String[] DOUBLE_SURNAMES = {"欧阳", "司马", "上官", "诸葛", "东方", "皇甫", "尉迟", "公孙", "慕容",
            "令狐", "长孙", "宇文", "司徒", "夏侯", "轩辕", "端木", "独孤", "南宫", "西门", "呼延"};

    private ResourceRoutes() {
    }

    static void register(BackEnd backEnd) {
        // 全部国际电话区号(PhoneCodeListModel), 不用登录
        backEnd.route("POST", "resource/mob/zone/getAll", request -> {
            JSONArray zones = new JSONArray();
            for (String[] z : ZONES) {
                JSONObject zone = new JSONObject(true);
                zone.put("area", z[0]);
                zone.put("zone", z[1]);
                zone.put("code", z[2]);
                zones.add(zone);
            }
            JSONObject data = new JSONObject(true);
            data.put("mobZoneSimpleVos", zones);
            return data;
        });

        // 姓氏(lastName)须在姓氏表里, 不用登录
        backEnd.route("POST", "resource/checkLastName", request -> {
            String lastName = String.valueOf(request.body().getString("lastName")).trim();
            boolean known = lastName.length() == 1 && SINGLE_SURNAMES.contains(lastName);
            for (String s : DOUBLE_SURNAMES) {
                known |= s.equals(lastName);
            }
            if (!known) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "姓氏不存在");
            }
            return null;
        });
    }
}
