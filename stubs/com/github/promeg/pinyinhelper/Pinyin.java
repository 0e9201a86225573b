// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper.Pinyin): converts Chinese characters
// to upper-case pinyin without tones (u with umlaut written as V), one reading per character. Other
// characters pass through upper-cased.
//
// Data: the 6763 characters of GB2312. Level 1 (3755 common characters, 0xB0A1-0xD7F9) is stored in
// GB2312 order, which is pinyin order, so each reading is found by the classic GB2312 boundary
// method: the table of the first character of each syllable's run. Level 2 (3008 characters, in
// radical order) has one syllable code per character. The tables were made with ICU's Han-Latin
// transliterator.
package com.github.promeg.pinyinhelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class Pinyin {

    private static final int CJK_START = 0x4E00;
    private static final int CJK_END = 0x9FA5;

    /** Every syllable used, in alphabetical order. */
    private static final String[] SYLLABLES = {
            "a", "ai", "an", "ang", "ao", "ba", "bai", "ban", "bang", "bao", "bei", "ben", "beng",
            "bi", "bian", "biao", "bie", "bin", "bing", "bo", "bu", "ca", "cai", "can", "cang",
            "cao", "ce", "cen", "ceng", "cha", "chai", "chan", "chang", "chao", "che", "chen",
            "cheng", "chi", "chong", "chou", "chu", "chuai", "chuan", "chuang", "chui", "chun",
            "chuo", "ci", "cong", "cou", "cu", "cuan", "cui", "cun", "cuo", "da", "dai", "dan",
            "dang", "dao", "de", "deng", "di", "dia", "dian", "diao", "die", "ding", "diu", "dong",
            "dou", "du", "duan", "dui", "dun", "duo", "e", "ei", "en", "er", "fa", "fan", "fang",
            "fei", "fen", "feng", "fou", "fu", "ga", "gai", "gan", "gang", "gao", "ge", "gei",
            "gen", "geng", "gong", "gou", "gu", "gua", "guai", "guan", "guang", "gui", "gun",
            "guo", "ha", "hai", "han", "hang", "hao", "he", "hei", "hen", "heng", "hong", "hou",
            "hu", "hua", "huai", "huan", "huang", "hui", "hun", "huo", "ji", "jia", "jian",
            "jiang", "jiao", "jie", "jin", "jing", "jiong", "jiu", "ju", "juan", "jue", "jun",
            "ka", "kai", "kan", "kang", "kao", "ke", "ken", "keng", "kong", "kou", "ku", "kua",
            "kuai", "kuan", "kuang", "kui", "kun", "kuo", "la", "lai", "lan", "lang", "lao", "le",
            "lei", "leng", "li", "lia", "lian", "liang", "liao", "lie", "lin", "ling", "liu",
            "long", "lou", "lu", "luan", "lun", "luo", "lv", "lve", "ma", "mai", "man", "mang",
            "mao", "me", "mei", "men", "meng", "mi", "mian", "miao", "mie", "min", "ming", "miu",
            "mo", "mou", "mu", "na", "nai", "nan", "nang", "nao", "ne", "nei", "nen", "neng", "ng",
            "ni", "nian", "niang", "niao", "nie", "nin", "ning", "niu", "nong", "nou", "nu",
            "nuan", "nuo", "nv", "nve", "o", "ou", "pa", "pai", "pan", "pang", "pao", "pei", "pen",
            "peng", "pi", "pian", "piao", "pie", "pin", "ping", "po", "pou", "pu", "qi", "qia",
            "qian", "qiang", "qiao", "qie", "qin", "qing", "qiong", "qiu", "qu", "quan", "que",
            "qun", "ran", "rang", "rao", "re", "ren", "reng", "ri", "rong", "rou", "ru", "ruan",
            "rui", "run", "ruo", "sa", "sai", "san", "sang", "sao", "se", "sen", "seng", "sha",
            "shai", "shan", "shang", "shao", "she", "shen", "sheng", "shi", "shou", "shu", "shua",
            "shuai", "shuan", "shuang", "shui", "shun", "shuo", "si", "song", "sou", "su", "suan",
            "sui", "sun", "suo", "ta", "tai", "tan", "tang", "tao", "te", "teng", "ti", "tian",
            "tiao", "tie", "ting", "tong", "tou", "tu", "tuan", "tui", "tun", "tuo", "wa", "wai",
            "wan", "wang", "wei", "wen", "weng", "wo", "wu", "xi", "xia", "xian", "xiang", "xiao",
            "xie", "xin", "xing", "xiong", "xiu", "xu", "xuan", "xue", "xun", "ya", "yan", "yang",
            "yao", "ye", "yi", "yin", "ying", "yo", "yong", "you", "yu", "yuan", "yue", "yun",
            "za", "zai", "zan", "zang", "zao", "ze", "zei", "zen", "zeng", "zha", "zhai", "zhan",
            "zhang", "zhao", "zhe", "zhen", "zheng", "zhi", "zhong", "zhou", "zhu", "zhua",
            "zhuai", "zhuan", "zhuang", "zhui", "zhun", "zhuo", "zi", "zong", "zou", "zu", "zuan",
            "zui", "zun", "zuo"
    };

    /** GB2312 level-1 characters, in GB2312 order (0xB0A1 ... 0xD7F9). */
    private static final String LEVEL1 = "啊阿埃挨哎唉哀皑癌蔼矮艾碍爱隘鞍氨安俺按暗岸胺案肮昂盎凹敖熬翱袄傲奥懊澳芭捌扒叭"
            + "吧笆八疤巴拔跋靶把耙坝霸罢爸白柏百摆佰败拜稗斑班搬扳般颁板版扮拌伴瓣半办绊邦帮梆"
            + "榜膀绑棒磅蚌镑傍谤苞胞包褒剥薄雹保堡饱宝抱报暴豹鲍爆杯碑悲卑北辈背贝钡倍狈备惫焙"
            + "被奔苯本笨崩绷甭泵蹦迸逼鼻比鄙笔彼碧蓖蔽毕毙毖币庇痹闭敝弊必辟壁臂避陛鞭边编贬扁"
            + "便变卞辨辩辫遍标彪膘表鳖憋别瘪彬斌濒滨宾摈兵冰柄丙秉饼炳病并玻菠播拨钵波博勃搏铂"
            + "箔伯帛舶脖膊渤泊驳捕卜哺补埠不布步簿部怖擦猜裁材才财睬踩采彩菜蔡餐参蚕残惭惨灿苍"
            + "舱仓沧藏操糙槽曹草厕策侧册测层蹭插叉茬茶查碴搽察岔差诧拆柴豺搀掺蝉馋谗缠铲产阐颤"
            + "昌猖场尝常长偿肠厂敞畅唱倡超抄钞朝嘲潮巢吵炒车扯撤掣彻澈郴臣辰尘晨忱沉陈趁衬撑称"
            + "城橙成呈乘程惩澄诚承逞骋秤吃痴持匙池迟弛驰耻齿侈尺赤翅斥炽充冲虫崇宠抽酬畴踌稠愁"
            + "筹仇绸瞅丑臭初出橱厨躇锄雏滁除楚础储矗搐触处揣川穿椽传船喘串疮窗幢床闯创吹炊捶锤"
            + "垂春椿醇唇淳纯蠢戳绰疵茨磁雌辞慈瓷词此刺赐次聪葱囱匆从丛凑粗醋簇促蹿篡窜摧崔催脆"
            + "瘁粹淬翠村存寸磋撮搓措挫错搭达答瘩打大呆歹傣戴带殆代贷袋待逮怠耽担丹单郸掸胆旦氮"
            + "但惮淡诞弹蛋当挡党荡档刀捣蹈倒岛祷导到稻悼道盗德得的蹬灯登等瞪凳邓堤低滴迪敌笛狄"
            + "涤翟嫡抵底地蒂第帝弟递缔颠掂滇碘点典靛垫电佃甸店惦奠淀殿碉叼雕凋刁掉吊钓调跌爹碟"
            + "蝶迭谍叠丁盯叮钉顶鼎锭定订丢东冬董懂动栋侗恫冻洞兜抖斗陡豆逗痘都督毒犊独读堵睹赌"
            + "杜镀肚度渡妒端短锻段断缎堆兑队对墩吨蹲敦顿囤钝盾遁掇哆多夺垛躲朵跺舵剁惰堕蛾峨鹅"
            + "俄额讹娥恶厄扼遏鄂饿恩而儿耳尔饵洱二贰发罚筏伐乏阀法珐藩帆番翻樊矾钒繁凡烦反返范"
            + "贩犯饭泛坊芳方肪房防妨仿访纺放菲非啡飞肥匪诽吠肺废沸费芬酚吩氛分纷坟焚汾粉奋份忿"
            + "愤粪丰封枫蜂峰锋风疯烽逢冯缝讽奉凤佛否夫敷肤孵扶拂辐幅氟符伏俘服浮涪福袱弗甫抚辅"
            + "俯釜斧脯腑府腐赴副覆赋复傅付阜父腹负富讣附妇缚咐噶嘎该改概钙盖溉干甘杆柑竿肝赶感"
            + "秆敢赣冈刚钢缸肛纲岗港杠篙皋高膏羔糕搞镐稿告哥歌搁戈鸽胳疙割革葛格蛤阁隔铬个各给"
            + "根跟耕更庚羹埂耿梗工攻功恭龚供躬公宫弓巩汞拱贡共钩勾沟苟狗垢构购够辜菇咕箍估沽孤"
            + "姑鼓古蛊骨谷股故顾固雇刮瓜剐寡挂褂乖拐怪棺关官冠观管馆罐惯灌贯光广逛瑰规圭硅归龟"
            + "闺轨鬼诡癸桂柜跪贵刽辊滚棍锅郭国果裹过哈骸孩海氦亥害骇酣憨邯韩含涵寒函喊罕翰撼捍"
            + "旱憾悍焊汗汉夯杭航壕嚎豪毫郝好耗号浩呵喝荷菏核禾和何合盒貉阂河涸赫褐鹤贺嘿黑痕很"
            + "狠恨哼亨横衡恒轰哄烘虹鸿洪宏弘红喉侯猴吼厚候后呼乎忽瑚壶葫胡蝴狐糊湖弧虎唬护互沪"
            + "户花哗华猾滑画划化话槐徊怀淮坏欢环桓还缓换患唤痪豢焕涣宦幻荒慌黄磺蝗簧皇凰惶煌晃"
            + "幌恍谎灰挥辉徽恢蛔回毁悔慧卉惠晦贿秽会烩汇讳诲绘荤昏婚魂浑混豁活伙火获或惑霍货祸"
            + "击圾基机畸稽积箕肌饥迹激讥鸡姬绩缉吉极棘辑籍集及急疾汲即嫉级挤几脊己蓟技冀季伎祭"
            + "剂悸济寄寂计记既忌际妓继纪嘉枷夹佳家加荚颊贾甲钾假稼价架驾嫁歼监坚尖笺间煎兼肩艰"
            + "奸缄茧检柬碱硷拣捡简俭剪减荐槛鉴践贱见键箭件健舰剑饯渐溅涧建僵姜将浆江疆蒋桨奖讲"
            + "匠酱降蕉椒礁焦胶交郊浇骄娇嚼搅铰矫侥脚狡角饺缴绞剿教酵轿较叫窖揭接皆秸街阶截劫节"
            + "桔杰捷睫竭洁结解姐戒藉芥界借介疥诫届巾筋斤金今津襟紧锦仅谨进靳晋禁近烬浸尽劲荆兢"
            + "茎睛晶鲸京惊精粳经井警景颈静境敬镜径痉靖竟竞净炯窘揪究纠玖韭久灸九酒厩救旧臼舅咎"
            + "就疚鞠拘狙疽居驹菊局咀矩举沮聚拒据巨具距踞锯俱句惧炬剧捐鹃娟倦眷卷绢撅攫抉掘倔爵"
            + "觉决诀绝均菌钧军君峻俊竣浚郡骏喀咖卡咯开揩楷凯慨刊堪勘坎砍看康慷糠扛抗亢炕考拷烤"
            + "靠坷苛柯棵磕颗科壳咳可渴克刻客课肯啃垦恳坑吭空恐孔控抠口扣寇枯哭窟苦酷库裤夸垮挎"
            + "跨胯块筷侩快宽款匡筐狂框矿眶旷况亏盔岿窥葵奎魁傀馈愧溃坤昆捆困括扩廓阔垃拉喇蜡腊"
            + "辣啦莱来赖蓝婪栏拦篮阑兰澜谰揽览懒缆烂滥琅榔狼廊郎朗浪捞劳牢老佬姥酪烙涝勒乐雷镭"
            + "蕾磊累儡垒擂肋类泪棱楞冷厘梨犁黎篱狸离漓理李里鲤礼莉荔吏栗丽厉励砾历利傈例俐痢立"
            + "粒沥隶力璃哩俩联莲连镰廉怜涟帘敛脸链恋炼练粮凉梁粱良两辆量晾亮谅撩聊僚疗燎寥辽潦"
            + "了撂镣廖料列裂烈劣猎琳林磷霖临邻鳞淋凛赁吝拎玲菱零龄铃伶羚凌灵陵岭领另令溜琉榴硫"
            + "馏留刘瘤流柳六龙聋咙笼窿隆垄拢陇楼娄搂篓漏陋芦卢颅庐炉掳卤虏鲁麓碌露路赂鹿潞禄录"
            + "陆戮驴吕铝侣旅履屡缕虑氯律率滤绿峦挛孪滦卵乱掠略抡轮伦仑沦纶论萝螺罗逻锣箩骡裸落"
            + "洛骆络妈麻玛码蚂马骂嘛吗埋买麦卖迈脉瞒馒蛮满蔓曼慢漫谩芒茫盲氓忙莽猫茅锚毛矛铆卯"
            + "茂冒帽貌贸么玫枚梅酶霉煤没眉媒镁每美昧寐妹媚门闷们萌蒙檬盟锰猛梦孟眯醚靡糜迷谜弥"
            + "米秘觅泌蜜密幂棉眠绵冕免勉娩缅面苗描瞄藐秒渺庙妙蔑灭民抿皿敏悯闽明螟鸣铭名命谬摸"
            + "摹蘑模膜磨摩魔抹末莫墨默沫漠寞陌谋牟某拇牡亩姆母墓暮幕募慕木目睦牧穆拿哪呐钠那娜"
            + "纳氖乃奶耐奈南男难囊挠脑恼闹淖呢馁内嫩能妮霓倪泥尼拟你匿腻逆溺蔫拈年碾撵捻念娘酿"
            + "鸟尿捏聂孽啮镊镍涅您柠狞凝宁拧泞牛扭钮纽脓浓农弄奴努怒女暖虐疟挪懦糯诺哦欧鸥殴藕"
            + "呕偶沤啪趴爬帕怕琶拍排牌徘湃派攀潘盘磐盼畔判叛乓庞旁耪胖抛咆刨炮袍跑泡呸胚培裴赔"
            + "陪配佩沛喷盆砰抨烹澎彭蓬棚硼篷膨朋鹏捧碰坯砒霹批披劈琵毗啤脾疲皮匹痞僻屁譬篇偏片"
            + "骗飘漂瓢票撇瞥拼频贫品聘乒坪苹萍平凭瓶评屏坡泼颇婆破魄迫粕剖扑铺仆莆葡菩蒲埔朴圃"
            + "普浦谱曝瀑期欺栖戚妻七凄漆柒沏其棋奇歧畦崎脐齐旗祈祁骑起岂乞企启契砌器气迄弃汽泣"
            + "讫掐恰洽牵扦钎铅千迁签仟谦乾黔钱钳前潜遣浅谴堑嵌欠歉枪呛腔羌墙蔷强抢橇锹敲悄桥瞧"
            + "乔侨巧鞘撬翘峭俏窍切茄且怯窃钦侵亲秦琴勤芹擒禽寝沁青轻氢倾卿清擎晴氰情顷请庆琼穷"
            + "秋丘邱球求囚酋泅趋区蛆曲躯屈驱渠取娶龋趣去圈颧权醛泉全痊拳犬券劝缺炔瘸却鹊榷确雀"
            + "裙群然燃冉染瓤壤攘嚷让饶扰绕惹热壬仁人忍韧任认刃妊纫扔仍日戎茸蓉荣融熔溶容绒冗揉"
            + "柔肉茹蠕儒孺如辱乳汝入褥软阮蕊瑞锐闰润若弱撒洒萨腮鳃塞赛三叁伞散桑嗓丧搔骚扫嫂瑟"
            + "色涩森僧莎砂杀刹沙纱傻啥煞筛晒珊苫杉山删煽衫闪陕擅赡膳善汕扇缮墒伤商赏晌上尚裳梢"
            + "捎稍烧芍勺韶少哨邵绍奢赊蛇舌舍赦摄射慑涉社设砷申呻伸身深娠绅神沈审婶甚肾慎渗声生"
            + "甥牲升绳省盛剩胜圣师失狮施湿诗尸虱十石拾时什食蚀实识史矢使屎驶始式示士世柿事拭誓"
            + "逝势是嗜噬适仕侍释饰氏市恃室视试收手首守寿授售受瘦兽蔬枢梳殊抒输叔舒淑疏书赎孰熟"
            + "薯暑曙署蜀黍鼠属术述树束戍竖墅庶数漱恕刷耍摔衰甩帅栓拴霜双爽谁水睡税吮瞬顺舜说硕"
            + "朔烁斯撕嘶思私司丝死肆寺嗣四伺似饲巳松耸怂颂送宋讼诵搜艘擞嗽苏酥俗素速粟僳塑溯宿"
            + "诉肃酸蒜算虽隋随绥髓碎岁穗遂隧祟孙损笋蓑梭唆缩琐索锁所塌他它她塔獭挞蹋踏胎苔抬台"
            + "泰酞太态汰坍摊贪瘫滩坛檀痰潭谭谈坦毯袒碳探叹炭汤塘搪堂棠膛唐糖倘躺淌趟烫掏涛滔绦"
            + "萄桃逃淘陶讨套特藤腾疼誊梯剔踢锑提题蹄啼体替嚏惕涕剃屉天添填田甜恬舔腆挑条迢眺跳"
            + "贴铁帖厅听烃汀廷停亭庭挺艇通桐酮瞳同铜彤童桶捅筒统痛偷投头透凸秃突图徒途涂屠土吐"
            + "兔湍团推颓腿蜕褪退吞屯臀拖托脱鸵陀驮驼椭妥拓唾挖哇蛙洼娃瓦袜歪外豌弯湾玩顽丸烷完"
            + "碗挽晚皖惋宛婉万腕汪王亡枉网往旺望忘妄威巍微危韦违桅围唯惟为潍维苇萎委伟伪尾纬未"
            + "蔚味畏胃喂魏位渭谓尉慰卫瘟温蚊文闻纹吻稳紊问嗡翁瓮挝蜗涡窝我斡卧握沃巫呜钨乌污诬"
            + "屋无芜梧吾吴毋武五捂午舞伍侮坞戊雾晤物勿务悟误昔熙析西硒矽晰嘻吸锡牺稀息希悉膝夕"
            + "惜熄烯溪汐犀檄袭席习媳喜铣洗系隙戏细瞎虾匣霞辖暇峡侠狭下厦夏吓掀锨先仙鲜纤咸贤衔"
            + "舷闲涎弦嫌显险现献县腺馅羡宪陷限线相厢镶香箱襄湘乡翔祥详想响享项巷橡像向象萧硝霄"
            + "削哮嚣销消宵淆晓小孝校肖啸笑效楔些歇蝎鞋协挟携邪斜胁谐写械卸蟹懈泄泻谢屑薪芯锌欣"
            + "辛新忻心信衅星腥猩惺兴刑型形邢行醒幸杏性姓兄凶胸匈汹雄熊休修羞朽嗅锈秀袖绣墟戌需"
            + "虚嘘须徐许蓄酗叙旭序畜恤絮婿绪续轩喧宣悬旋玄选癣眩绚靴薛学穴雪血勋熏循旬询寻驯巡"
            + "殉汛训讯逊迅压押鸦鸭呀丫芽牙蚜崖衙涯雅哑亚讶焉咽阉烟淹盐严研蜒岩延言颜阎炎沿奄掩"
            + "眼衍演艳堰燕厌砚雁唁彦焰宴谚验殃央鸯秧杨扬佯疡羊洋阳氧仰痒养样漾邀腰妖瑶摇尧遥窑"
            + "谣姚咬舀药要耀椰噎耶爷野冶也页掖业叶曳腋夜液一壹医揖铱依伊衣颐夷遗移仪胰疑沂宜姨"
            + "彝椅蚁倚已乙矣以艺抑易邑屹亿役臆逸肄疫亦裔意毅忆义益溢诣议谊译异翼翌绎茵荫因殷音"
            + "阴姻吟银淫寅饮尹引隐印英樱婴鹰应缨莹萤营荧蝇迎赢盈影颖硬映哟拥佣臃痈庸雍踊蛹咏泳"
            + "涌永恿勇用幽优悠忧尤由邮铀犹油游酉有友右佑釉诱又幼迂淤于盂榆虞愚舆余俞逾鱼愉渝渔"
            + "隅予娱雨与屿禹宇语羽玉域芋郁吁遇喻峪御愈欲狱育誉浴寓裕预豫驭鸳渊冤元垣袁原援辕园"
            + "员圆猿源缘远苑愿怨院曰约越跃钥岳粤月悦阅耘云郧匀陨允运蕴酝晕韵孕匝砸杂栽哉灾宰载"
            + "再在咱攒暂赞赃脏葬遭糟凿藻枣早澡蚤躁噪造皂灶燥责择则泽贼怎增憎曾赠扎喳渣札轧铡闸"
            + "眨栅榨咋乍炸诈摘斋宅窄债寨瞻毡詹粘沾盏斩辗崭展蘸栈占战站湛绽樟章彰漳张掌涨杖丈帐"
            + "账仗胀瘴障招昭找沼赵照罩兆肇召遮折哲蛰辙者锗蔗这浙珍斟真甄砧臻贞针侦枕疹诊震振镇"
            + "阵蒸挣睁征狰争怔整拯正政帧症郑证芝枝支吱蜘知肢脂汁之织职直植殖执值侄址指止趾只旨"
            + "纸志挚掷至致置帜峙制智秩稚质炙痔滞治窒中盅忠钟衷终种肿重仲众舟周州洲诌粥轴肘帚咒"
            + "皱宙昼骤珠株蛛朱猪诸诛逐竹烛煮拄瞩嘱主著柱助蛀贮铸筑住注祝驻抓爪拽专砖转撰赚篆桩"
            + "庄装妆撞壮状椎锥追赘坠缀谆准捉拙卓桌琢茁酌啄着灼浊兹咨资姿滋淄孜紫仔籽滓子自渍字"
            + "鬃棕踪宗综总纵邹走奏揍租足卒族祖诅阻组钻纂嘴醉最罪尊遵昨左佐柞做作坐座";

    /** Offsets in LEVEL1 where each syllable's run starts (the GB2312 boundaries). */
    private static final short[] LEVEL1_STARTS = {
            0, 2, 15, 24, 27, 36, 54, 62, 77, 89, 106, 121, 125, 131, 155, 167, 171, 175, 181, 190,
            211, 220, 221, 232, 239, 244, 249, 254, 256, 267, 270, 280, 293, 302, 308, 318, 333,
            349, 354, 366, 382, 383, 390, 396, 401, 408, 410, 422, 428, 429, 433, 436, 444, 447,
            453, 459, 471, 486, 491, 503, 506, 513, 532, 548, 557, 564, 573, 574, 584, 592, 606,
            612, 616, 625, 637, 650, 651, 659, 667, 684, 695, 707, 722, 738, 739, 784, 786, 792,
            803, 812, 822, 839, 840, 842, 849, 864, 873, 891, 897, 900, 911, 914, 930, 933, 939,
            940, 947, 966, 969, 978, 996, 998, 1002, 1007, 1016, 1023, 1041, 1050, 1055, 1069,
            1083, 1104, 1110, 1120, 1173, 1190, 1230, 1243, 1271, 1298, 1318, 1343, 1345, 1362,
            1387, 1394, 1404, 1415, 1419, 1424, 1430, 1437, 1441, 1456, 1460, 1462, 1466, 1470,
            1477, 1482, 1486, 1488, 1496, 1507, 1511, 1515, 1522, 1525, 1540, 1547, 1557, 1558,
            1569, 1572, 1606, 1607, 1621, 1632, 1645, 1650, 1662, 1676, 1687, 1696, 1702, 1722,
            1736, 1742, 1744, 1751, 1763, 1772, 1778, 1787, 1793, 1805, 1806, 1822, 1825, 1833,
            1847, 1856, 1864, 1866, 1872, 1878, 1879, 1896, 1899, 1914, 1921, 1926, 1929, 1930,
            1935, 1936, 1938, 1939, 1940, 1951, 1958, 1960, 1962, 1969, 1970, 1976, 1980, 1984,
            1987, 1988, 1989, 1991, 1995, 1996, 2003, 2009, 2015, 2023, 2028, 2035, 2044, 2046,
            2060, 2077, 2081, 2085, 2087, 2092, 2101, 2109, 2110, 2125, 2161, 2164, 2186, 2194,
            2209, 2214, 2225, 2238, 2240, 2248, 2261, 2272, 2280, 2282, 2286, 2291, 2294, 2296,
            2306, 2308, 2309, 2319, 2322, 2332, 2334, 2337, 2339, 2341, 2344, 2348, 2352, 2355,
            2359, 2362, 2363, 2364, 2373, 2375, 2391, 2399, 2410, 2422, 2438, 2449, 2496, 2506,
            2539, 2541, 2545, 2547, 2551, 2554, 2558, 2562, 2578, 2586, 2590, 2602, 2605, 2616,
            2619, 2627, 2636, 2645, 2663, 2676, 2687, 2688, 2692, 2707, 2715, 2720, 2723, 2733,
            2746, 2750, 2761, 2763, 2769, 2772, 2783, 2790, 2792, 2809, 2819, 2852, 2862, 2865,
            2874, 2903, 2938, 2951, 2977, 2997, 3015, 3036, 3046, 3061, 3068, 3077, 3096, 3106,
            3112, 3126, 3142, 3175, 3192, 3207, 3222, 3275, 3291, 3309, 3310, 3325, 3345, 3390,
            3410, 3420, 3432, 3435, 3442, 3446, 3449, 3463, 3467, 3468, 3469, 3473, 3487, 3493,
            3510, 3525, 3535, 3545, 3561, 3576, 3619, 3630, 3644, 3670, 3672, 3673, 3679, 3686,
            3692, 3694, 3705, 3720, 3727, 3731, 3739, 3741, 3745, 3747
    };

    /** The syllable of each run in LEVEL1_STARTS. */
    private static final String[] LEVEL1_RUNS = {
            "a", "ai", "an", "ang", "ao", "ba", "bai", "ban", "bang", "bao", "bei", "ben", "beng",
            "bi", "bian", "biao", "bie", "bin", "bing", "bo", "bu", "ca", "cai", "can", "cang",
            "cao", "ce", "ceng", "cha", "chai", "chan", "chang", "chao", "che", "chen", "cheng",
            "chi", "chong", "chou", "chu", "chuai", "chuan", "chuang", "chui", "chun", "chuo",
            "ci", "cong", "cou", "cu", "cuan", "cui", "cun", "cuo", "da", "dai", "dan", "dang",
            "dao", "de", "deng", "di", "dian", "diao", "die", "ding", "diu", "dong", "dou", "du",
            "duan", "dui", "dun", "duo", "e", "en", "er", "fa", "fan", "fang", "fei", "fen",
            "feng", "fou", "fu", "ga", "gai", "gan", "gang", "gao", "ge", "gei", "gen", "geng",
            "gong", "gou", "gu", "gua", "guai", "guan", "guang", "gui", "gun", "guo", "ha", "hai",
            "han", "hang", "hao", "he", "hei", "hen", "heng", "hong", "hou", "hu", "hua", "huai",
            "huan", "huang", "hui", "hun", "huo", "ji", "jia", "jian", "jiang", "jiao", "jie",
            "jin", "jing", "jiong", "jiu", "ju", "juan", "jue", "jun", "ka", "kai", "kan", "kang",
            "kao", "ke", "ken", "keng", "kong", "kou", "ku", "kua", "kuai", "kuan", "kuang", "kui",
            "kun", "kuo", "la", "lai", "lan", "lang", "lao", "le", "lei", "leng", "li", "lia",
            "lian", "liang", "liao", "lie", "lin", "ling", "liu", "long", "lou", "lu", "lv",
            "luan", "lve", "lun", "luo", "ma", "mai", "man", "mang", "mao", "me", "mei", "men",
            "meng", "mi", "mian", "miao", "mie", "min", "ming", "miu", "mo", "mou", "mu", "na",
            "nai", "nan", "nang", "nao", "ne", "nei", "nen", "neng", "ni", "nian", "niang", "niao",
            "nie", "nin", "ning", "niu", "nong", "nu", "nv", "nuan", "nve", "nuo", "o", "ou", "pa",
            "pai", "pan", "pang", "pao", "pei", "pen", "peng", "pi", "pian", "piao", "pie", "pin",
            "ping", "po", "pou", "pu", "qi", "qia", "qian", "qiang", "qiao", "qie", "qin", "qing",
            "qiong", "qiu", "qu", "quan", "que", "qun", "ran", "rang", "rao", "re", "ren", "reng",
            "ri", "rong", "rou", "ru", "ruan", "rui", "run", "ruo", "sa", "sai", "san", "sang",
            "sao", "se", "sen", "seng", "sha", "shai", "shan", "shang", "shao", "she", "shen",
            "sheng", "shi", "shou", "shu", "shua", "shuai", "shuan", "shuang", "shui", "shun",
            "shuo", "si", "song", "sou", "su", "suan", "sui", "sun", "suo", "ta", "tai", "tan",
            "tang", "tao", "te", "teng", "ti", "tian", "tiao", "tie", "ting", "tong", "tou", "tu",
            "tuan", "tui", "tun", "tuo", "wa", "wai", "wan", "wang", "wei", "wen", "weng", "wo",
            "wu", "xi", "xia", "xian", "xiang", "xiao", "xie", "xin", "xing", "xiong", "xiu", "xu",
            "xuan", "xue", "xun", "ya", "yan", "yang", "yao", "ye", "yi", "yin", "ying", "yo",
            "yong", "you", "yu", "yuan", "yue", "yun", "za", "zai", "zan", "zang", "zao", "ze",
            "zei", "zen", "zeng", "zha", "zhai", "zhan", "zhang", "zhao", "zhe", "zhen", "zheng",
            "zhi", "zhong", "zhou", "zhu", "zhua", "zhuai", "zhuan", "zhuang", "zhui", "zhun",
            "zhuo", "zi", "zong", "zou", "zu", "zuan", "zui", "zun", "zuo"
    };

    /** GB2312 level-2 characters (0xD8A1 ... 0xF7FE). */
    private static final String LEVEL2 = "亍丌兀丐廿卅丕亘丞鬲孬噩丨禺丿匕乇夭爻卮氐囟胤馗毓睾鼗丶亟鼐乜乩亓芈孛啬嘏仄厍厝"
            + "厣厥厮靥赝匚叵匦匮匾赜卦卣刂刈刎刭刳刿剀剌剞剡剜蒯剽劂劁劐劓冂罔亻仃仉仂仨仡仫仞"
            + "伛仳伢佤仵伥伧伉伫佞佧攸佚佝佟佗伲伽佶佴侑侉侃侏佾佻侪佼侬侔俦俨俪俅俚俣俜俑俟俸"
            + "倩偌俳倬倏倮倭俾倜倌倥倨偾偃偕偈偎偬偻傥傧傩傺僖儆僭僬僦僮儇儋仝氽佘佥俎龠汆籴兮"
            + "巽黉馘冁夔勹匍訇匐凫夙兕亠兖亳衮袤亵脔裒禀嬴蠃羸冫冱冽冼凇冖冢冥讠讦讧讪讴讵讷诂"
            + "诃诋诏诎诒诓诔诖诘诙诜诟诠诤诨诩诮诰诳诶诹诼诿谀谂谄谇谌谏谑谒谔谕谖谙谛谘谝谟谠"
            + "谡谥谧谪谫谮谯谲谳谵谶卩卺阝阢阡阱阪阽阼陂陉陔陟陧陬陲陴隈隍隗隰邗邛邝邙邬邡邴邳"
            + "邶邺邸邰郏郅邾郐郄郇郓郦郢郜郗郛郫郯郾鄄鄢鄞鄣鄱鄯鄹酃酆刍奂劢劬劭劾哿勐勖勰叟燮"
            + "矍廴凵凼鬯厶弁畚巯坌垩垡塾墼壅壑圩圬圪圳圹圮圯坜圻坂坩垅坫垆坼坻坨坭坶坳垭垤垌垲"
            + "埏垧垴垓垠埕埘埚埙埒垸埴埯埸埤埝堋堍埽埭堀堞堙塄堠塥塬墁墉墚墀馨鼙懿艹艽艿芏芊芨"
            + "芄芎芑芗芙芫芸芾芰苈苊苣芘芷芮苋苌苁芩芴芡芪芟苄苎芤苡茉苷苤茏茇苜苴苒苘茌苻苓茑"
            + "茚茆茔茕苠苕茜荑荛荜茈莒茼茴茱莛荞茯荏荇荃荟荀茗荠茭茺茳荦荥荨茛荩荬荪荭荮莰荸莳"
            + "莴莠莪莓莜莅荼莶莩荽莸荻莘莞莨莺莼菁萁菥菘堇萘萋菝菽菖萜萸萑萆菔菟萏萃菸菹菪菅菀"
            + "萦菰菡葜葑葚葙葳蒇蒈葺蒉葸萼葆葩葶蒌蒎萱葭蓁蓍蓐蓦蒽蓓蓊蒿蒺蓠蒡蒹蒴蒗蓥蓣蔌甍蔸"
            + "蓰蔹蔟蔺蕖蔻蓿蓼蕙蕈蕨蕤蕞蕺瞢蕃蕲蕻薤薨薇薏蕹薮薜薅薹薷薰藓藁藜藿蘧蘅蘩蘖蘼廾弈"
            + "夼奁耷奕奚奘匏尢尥尬尴扌扪抟抻拊拚拗拮挢拶挹捋捃掭揶捱捺掎掴捭掬掊捩掮掼揲揸揠揿"
            + "揄揞揎摒揆掾摅摁搋搛搠搌搦搡摞撄摭撖摺撷撸撙撺擀擐擗擤擢攉攥攮弋忒甙弑卟叱叽叩叨"
            + "叻吒吖吆呋呒呓呔呖呃吡呗呙吣吲咂咔呷呱呤咚咛咄呶呦咝哐咭哂咴哒咧咦哓哔呲咣哕咻咿"
            + "哌哙哚哜咩咪咤哝哏哞唛哧唠哽唔哳唢唣唏唑唧唪啧喏喵啉啭啁啕唿啐唼唷啖啵啶啷唳唰啜"
            + "喋嗒喃喱喹喈喁喟啾嗖喑啻嗟喽喾喔喙嗪嗷嗉嘟嗑嗫嗬嗔嗦嗝嗄嗯嗥嗲嗳嗌嗍嗨嗵嗤辔嘞嘈"
            + "嘌嘁嘤嘣嗾嘀嘧嘭噘嘹噗嘬噍噢噙噜噌噔嚆噤噱噫噻噼嚅嚓嚯囔囗囝囡囵囫囹囿圄圊圉圜帏"
            + "帙帔帑帱帻帼帷幄幔幛幞幡岌屺岍岐岖岈岘岙岑岚岜岵岢岽岬岫岱岣峁岷峄峒峤峋峥崂崃崧"
            + "崦崮崤崞崆崛嵘崾崴崽嵬嵛嵯嵝嵫嵋嵊嵩嵴嶂嶙嶝豳嶷巅彳彷徂徇徉後徕徙徜徨徭徵徼衢彡"
            + "犭犰犴犷犸狃狁狎狍狒狨狯狩狲狴狷猁狳猃狺狻猗猓猡猊猞猝猕猢猹猥猬猸猱獐獍獗獠獬獯"
            + "獾舛夥飧夤夂饣饧饨饩饪饫饬饴饷饽馀馄馇馊馍馐馑馓馔馕庀庑庋庖庥庠庹庵庾庳赓廒廑廛"
            + "廨廪膺忄忉忖忏怃忮怄忡忤忾怅怆忪忭忸怙怵怦怛怏怍怩怫怊怿怡恸恹恻恺恂恪恽悖悚悭悝"
            + "悃悒悌悛惬悻悱惝惘惆惚悴愠愦愕愣惴愀愎愫慊慵憬憔憧憷懔懵忝隳闩闫闱闳闵闶闼闾阃阄"
            + "阆阈阊阋阌阍阏阒阕阖阗阙阚丬爿戕氵汔汜汊沣沅沐沔沌汨汩汴汶沆沩泐泔沭泷泸泱泗沲泠"
            + "泖泺泫泮沱泓泯泾洹洧洌浃浈洇洄洙洎洫浍洮洵洚浏浒浔洳涑浯涞涠浞涓涔浜浠浼浣渚淇淅"
            + "淞渎涿淠渑淦淝淙渖涫渌涮渫湮湎湫溲湟溆湓湔渲渥湄滟溱溘滠漭滢溥溧溽溻溷滗溴滏溏滂"
            + "溟潢潆潇漤漕滹漯漶潋潴漪漉漩澉澍澌潸潲潼潺濑濉澧澹澶濂濡濮濞濠濯瀚瀣瀛瀹瀵灏灞宀"
            + "宄宕宓宥宸甯骞搴寤寮褰寰蹇謇辶迓迕迥迮迤迩迦迳迨逅逄逋逦逑逍逖逡逵逶逭逯遄遑遒遐"
            + "遨遘遢遛暹遴遽邂邈邃邋彐彗彖彘尻咫屐屙孱屣屦羼弪弩弭艴弼鬻屮妁妃妍妩妪妣妗姊妫妞"
            + "妤姒妲妯姗妾娅娆姝娈姣姘姹娌娉娲娴娑娣娓婀婧婊婕娼婢婵胬媪媛婷婺媾嫫媲嫒嫔媸嫠嫣"
            + "嫱嫖嫦嫘嫜嬉嬗嬖嬲嬷孀尕尜孚孥孳孑孓孢驵驷驸驺驿驽骀骁骅骈骊骐骒骓骖骘骛骜骝骟骠"
            + "骢骣骥骧纟纡纣纥纨纩纭纰纾绀绁绂绉绋绌绐绔绗绛绠绡绨绫绮绯绱绲缍绶绺绻绾缁缂缃缇"
            + "缈缋缌缏缑缒缗缙缜缛缟缡缢缣缤缥缦缧缪缫缬缭缯缰缱缲缳缵幺畿巛甾邕玎玑玮玢玟珏珂"
            + "珑玷玳珀珉珈珥珙顼琊珩珧珞玺珲琏琪瑛琦琥琨琰琮琬琛琚瑁瑜瑗瑕瑙瑷瑭瑾璜璎璀璁璇璋"
            + "璞璨璩璐璧瓒璺韪韫韬杌杓杞杈杩枥枇杪杳枘枧杵枨枞枭枋杷杼柰栉柘栊柩枰栌柙枵柚枳柝"
            + "栀柃枸柢栎柁柽栲栳桠桡桎桢桄桤梃栝桕桦桁桧桀栾桊桉栩梵梏桴桷梓桫棂楮棼椟椠棹椤棰"
            + "椋椁楗棣椐楱椹楠楂楝榄楫榀榘楸椴槌榇榈槎榉楦楣楹榛榧榻榫榭槔榱槁槊槟榕槠榍槿樯槭"
            + "樗樘橥槲橄樾檠橐橛樵檎橹樽樨橘橼檑檐檩檗檫猷獒殁殂殇殄殒殓殍殚殛殡殪轫轭轱轲轳轵"
            + "轶轸轷轹轺轼轾辁辂辄辇辋辍辎辏辘辚軎戋戗戛戟戢戡戥戤戬臧瓯瓴瓿甏甑甓攴旮旯旰昊昙"
            + "杲昃昕昀炅曷昝昴昱昶昵耆晟晔晁晏晖晡晗晷暄暌暧暝暾曛曜曦曩贲贳贶贻贽赀赅赆赈赉赇"
            + "赍赕赙觇觊觋觌觎觏觐觑牮犟牝牦牯牾牿犄犋犍犏犒挈挲掰搿擘耄毪毳毽毵毹氅氇氆氍氕氘"
            + "氙氚氡氩氤氪氲攵敕敫牍牒牖爰虢刖肟肜肓肼朊肽肱肫肭肴肷胧胨胩胪胛胂胄胙胍胗朐胝胫"
            + "胱胴胭脍脎胲胼朕脒豚脶脞脬脘脲腈腌腓腴腙腚腱腠腩腼腽腭腧塍媵膈膂膑滕膣膪臌朦臊膻"
            + "臁膦欤欷欹歃歆歙飑飒飓飕飙飚殳彀毂觳斐齑斓於旆旄旃旌旎旒旖炀炜炖炝炻烀炷炫炱烨烊"
            + "焐焓焖焯焱煳煜煨煅煲煊煸煺熘熳熵熨熠燠燔燧燹爝爨灬焘煦熹戾戽扃扈扉礻祀祆祉祛祜祓"
            + "祚祢祗祠祯祧祺禅禊禚禧禳忑忐怼恝恚恧恁恙恣悫愆愍慝憩憝懋懑戆肀聿沓泶淼矶矸砀砉砗"
            + "砘砑斫砭砜砝砹砺砻砟砼砥砬砣砩硎硭硖硗砦硐硇硌硪碛碓碚碇碜碡碣碲碹碥磔磙磉磬磲礅"
            + "磴礓礤礞礴龛黹黻黼盱眄眍盹眇眈眚眢眙眭眦眵眸睐睑睇睃睚睨睢睥睿瞍睽瞀瞌瞑瞟瞠瞰瞵"
            + "瞽町畀畎畋畈畛畲畹疃罘罡罟詈罨罴罱罹羁罾盍盥蠲钅钆钇钋钊钌钍钏钐钔钗钕钚钛钜钣钤"
            + "钫钪钭钬钯钰钲钴钶钷钸钹钺钼钽钿铄铈铉铊铋铌铍铎铐铑铒铕铖铗铙铘铛铞铟铠铢铤铥铧"
            + "铨铪铩铫铮铯铳铴铵铷铹铼铽铿锃锂锆锇锉锊锍锎锏锒锓锔锕锖锘锛锝锞锟锢锪锫锩锬锱锲"
            + "锴锶锷锸锼锾锿镂锵镄镅镆镉镌镎镏镒镓镔镖镗镘镙镛镞镟镝镡镢镤镥镦镧镨镩镪镫镬镯镱"
            + "镲镳锺矧矬雉秕秭秣秫稆嵇稃稂稞稔稹稷穑黏馥穰皈皎皓皙皤瓞瓠甬鸠鸢鸨鸩鸪鸫鸬鸲鸱鸶"
            + "鸸鸷鸹鸺鸾鹁鹂鹄鹆鹇鹈鹉鹋鹌鹎鹑鹕鹗鹚鹛鹜鹞鹣鹦鹧鹨鹩鹪鹫鹬鹱鹭鹳疒疔疖疠疝疬疣"
            + "疳疴疸痄疱疰痃痂痖痍痣痨痦痤痫痧瘃痱痼痿瘐瘀瘅瘌瘗瘊瘥瘘瘕瘙瘛瘼瘢瘠癀瘭瘰瘿瘵癃"
            + "瘾瘳癍癞癔癜癖癫癯翊竦穸穹窀窆窈窕窦窠窬窨窭窳衤衩衲衽衿袂袢裆袷袼裉裢裎裣裥裱褚"
            + "裼裨裾裰褡褙褓褛褊褴褫褶襁襦襻疋胥皲皴矜耒耔耖耜耠耢耥耦耧耩耨耱耋耵聃聆聍聒聩聱"
            + "覃顸颀颃颉颌颍颏颔颚颛颞颟颡颢颥颦虍虔虬虮虿虺虼虻蚨蚍蚋蚬蚝蚧蚣蚪蚓蚩蚶蛄蚵蛎蚰"
            + "蚺蚱蚯蛉蛏蚴蛩蛱蛲蛭蛳蛐蜓蛞蛴蛟蛘蛑蜃蜇蛸蜈蜊蜍蜉蜣蜻蜞蜥蜮蜚蜾蝈蜴蜱蜩蜷蜿螂蜢"
            + "蝽蝾蝻蝠蝰蝌蝮螋蝓蝣蝼蝤蝙蝥螓螯螨蟒蟆螈螅螭螗螃螫蟥螬螵螳蟋蟓螽蟑蟀蟊蟛蟪蟠蟮蠖"
            + "蠓蟾蠊蠛蠡蠹蠼缶罂罄罅舐竺竽笈笃笄笕笊笫笏筇笸笪笙笮笱笠笥笤笳笾笞筘筚筅筵筌筝筠"
            + "筮筻筢筲筱箐箦箧箸箬箝箨箅箪箜箢箫箴篑篁篌篝篚篥篦篪簌篾篼簏簖簋簟簪簦簸籁籀臾舁"
            + "舂舄臬衄舡舢舣舭舯舨舫舸舻舳舴舾艄艉艋艏艚艟艨衾袅袈裘裟襞羝羟羧羯羰羲籼敉粑粝粜"
            + "粞粢粲粼粽糁糇糌糍糈糅糗糨艮暨羿翎翕翥翡翦翩翮翳糸絷綦綮繇纛麸麴赳趄趔趑趱赧赭豇"
            + "豉酊酐酎酏酤酢酡酰酩酯酽酾酲酴酹醌醅醐醍醑醢醣醪醭醮醯醵醴醺豕鹾趸跫踅蹙蹩趵趿趼"
            + "趺跄跖跗跚跞跎跏跛跆跬跷跸跣跹跻跤踉跽踔踝踟踬踮踣踯踺蹀踹踵踽踱蹉蹁蹂蹑蹒蹊蹰蹶"
            + "蹼蹯蹴躅躏躔躐躜躞豸貂貊貅貘貔斛觖觞觚觜觥觫觯訾謦靓雩雳雯霆霁霈霏霎霪霭霰霾龀龃"
            + "龅龆龇龈龉龊龌黾鼋鼍隹隼隽雎雒瞿雠銎銮鋈錾鍪鏊鎏鐾鑫鱿鲂鲅鲆鲇鲈稣鲋鲎鲐鲑鲒鲔鲕"
            + "鲚鲛鲞鲟鲠鲡鲢鲣鲥鲦鲧鲨鲩鲫鲭鲮鲰鲱鲲鲳鲴鲵鲶鲷鲺鲻鲼鲽鳄鳅鳆鳇鳊鳋鳌鳍鳎鳏鳐鳓"
            + "鳔鳕鳗鳘鳙鳜鳝鳟鳢靼鞅鞑鞒鞔鞯鞫鞣鞲鞴骱骰骷鹘骶骺骼髁髀髅髂髋髌髑魅魃魇魉魈魍魑"
            + "飨餍餮饕饔髟髡髦髯髫髻髭髹鬈鬏鬓鬟鬣麽麾縻麂麇麈麋麒鏖麝麟黛黜黝黠黟黢黩黧黥黪黯"
            + "鼢鼬鼯鼹鼷鼽鼾齄";

    /** Two chars per LEVEL2 character: its index in SYLLABLES, in base 64 over CODE_DIGITS. */
    private static final String LEVEL2_CODES = "0e1#5F1P3L4I3j1V0a1T3E1C1f5f3m0D565X5X5#0#5M5a2R5f1S4u611#3B331#3s300A4N1Z5o4V0s"
            + "5V2A4i5Y5V1I3p1e2R0E5o1a5e0x5Z5C252M1e2D2U1#4S592O3l2A3w1z5Z265A48135v2Z4I1T3948"
            + "5f3j5U575F0W0O2F613Q2C5e5Z1Y50563K1$1#3B5e2N2E615Z4z0U223S380d5V2c3$2c5f3o5d3s1L"
            + "3u4H3c684a2q5E0D4x1c2K281K5V5L1#5B6A2m4t0H3W0b5G25202227505R0v50554V3u6C5h0p0#5G"
            + "5T1q1g0V2R093r1q1N1N4l4i515V0J1f2x5L2o3q0I5b2q2a0I1s2h5I4j305$355V231q4S3a283F1Z"
            + "1m0#5w405Z2Q2a1a231x4W1Y415z1y5Q3w1S2Q1D6B685B5f4W0V4n0Z205S5Y1C5f5R020#693k370w"
            + "4l4Y305x205q3w2A5V5u0Z23241N5F3u2507106G3j5N1P5#3O6B0i3j5B1w5B5G1j3#2Q2w5F1I0I3j"
            + "0A5Y0#4r1$5#612O3x1v5i2c5b1S5G1N3j4s5V295V5a5v3p4S6B2j1L0e1v2u404U1m1T2$5Q5L4k5L"
            + "2A5a3u0w0W4i0E0B3$0B1C1G4a1#5d1m5B5F1T5y2Q3j5Z2c3s071Q2l102n0Y0#563K39045U12152D"
            + "4S4T3E1P5a0a4Y1g5T2h5g5#025Z3j3L3i524M0u2M125a2b1r1T5g2v5d2f0b5M3j5Z0P223B173u1#"
            + "595O3s5J1N5V5i1J1#2c1C280D5#4F5I0W0m3y5F3u3s4S0E612L5Z371Q3m2l053928443z0b1N2j3N"
            + "5a2x5b3#344U3u4x460D0l28501x614$3w1N485N411x5T351#220c212q5N5T1V242u4o1q602E0D4Y"
            + "5E5e1C2z5e2c525I1N4n5e0#4W1c2X5b0j253s5G4j243B3s054a0W4#5f1v0D1N520v0q5V6C0w2059"
            + "5b1Z1j3t1L485J5B0V2D3s2R5G1C093b4$2m3c5R1$5y4Y4D371E0A5D1l1#2c08204h2X5b5f4l2$16"
            + "5G2e0o2i402L5Q2g1x5T2A4F6E1#2$0J3s1q5L1q5B5Z5D4k0D1l4r4D5T5I1S2c1z401p1H3O301X5Z"
            + "2Q2e0t5Z5G5m3f5A2g1O1Q4Z2#530Z1N3d0423225j5Z2r2B4y5Y013A1#1b06283q2h3u1c125s5U3y"
            + "5f025R0I2R5g4a1E0f204h5u3W4L2q5b5#1j5x5L2n6F0p1Q1v3j5N681z6D3D5Z4v0u4Y0K0b1#2L0x"
            + "2Z5s005X1N1N5Z0u2c1C0D0A1g3y5a5j2C5H1Z2j153Q1B3E5e4i2Q1#4W1x0t2h5Z5K0D0l1d1x5P5Z"
            + "3c2O1B1#33305s3S1V382u0b2Y1W5F5s4p5n5G6G1#1L5o3W322i645w4u1s0q4Q5c0v0J132X2c4b0f"
            + "120t3C2c2R235d2R274k5a0b232m2M3Z1x3y044l172H3O1m0Z4p1T4Q3J1l0$01014p1i500b3g2a0P"
            + "3l3s5b0C4k0#303i2A2g3r6G223Z3y2n0S0z1l245S5Z4J3j4D0L1z3D5B203C2p1s2j5e5f3z5f1v5B"
            + "5#3g4t0d5o1g5B5E2v5v1N1H1#3s3u3s405U5I040R2W051s2H151$5P0u1Y2x345Z15225T5z2Y2V4j"
            + "5V1Z5K1g2K2A4B5X585k5B5f0s2m692z4X4j1#5v2i0z0H5Z100b3e0o5T5W1r2V5G0W1w5X5#22404S"
            + "413$021d2t3R5i5H3f1J4B2O4Z4o0D292c5f5I5a4m5Z1g2q3K4V0o301s0T5B5B2z3E5v252A2g5L5T"
            + "1v0g1z4o5a5#4Y5N555G485f0b5Z5J0J5f1y0T4k375P244K643D3j5F1e3f5P5J56025f0D1W04240V"
            + "5L2i5b5M0x0r0V5F5#3a0c5F2D0W0h4j0E3R1s0e3i0t5W6G3K1N0X5Z5Z505V0Q2D5T2H5i0A4j3u2R"
            + "2S5Z4x413x5N1J0W5A0d1s0q5i2R1C2b663w0D4l3u5d253w0c0e2i2$4y1x4d5V5B1q342F4q2r2S27"
            + "2X5f0W5G5C1y5V40421m4y422E3v3d3v4f3s4i0T1L5g39311A301Z0E5C1k5B2Z1Q4a2l2n5W4i562j"
            + "2x2q5R3d561q34251v5B2h1$5y5a1x611#5Q1x4u5T212k1s5T4D4l5F2V5B68290R085G2z1v613s5G"
            + "4j17683j311Q1J0m4W1c2n4d5L5V31224k1w5Q3h205R5E2z5V3y2H4V2w5b3r2c4D4q1y0D5P1N4t3e"
            + "351w5b5K2W0P1s2q1v2e615Z2n5R1Q4a4i4S4U500V2V4n2c0v0V2e4D3r0D1l681j5L5b5h1K1l0531"
            + "1e0w305e0Z3Q3u3u5F2g3u1v20200k5U5F265o5Z1F1$250u1r3e0K2c3$5K4x432R5B1v2n0g1w3$5H"
            + "041Y4q2k5I2i285L324n2U1#1x535#2G5#1#1C0V5G280V253U301N0D5f0Y4h1J5V5F5f0D24691e3R"
            + "5f4i0t604S3x5U464a2o223n0T2c3o575I4p0#5B1C250F230W0D0V3U045g4$5F1Y373j013n0b2c5V"
            + "3v3l0W2a5v5G4S0D3N374e1O1O1N3U69232A095m4i1N6B5Z3U0u5K1t3k2c3s2H660N5#5F042k4S0F"
            + "0m0V1#5J4i5f601m592Q5i3j4a1Q5L1N601N0e0u2M1k211W5K4x2j3s1J4T1f1B4Z2k4159692H5J4x"
            + "321x4i0E1Y6634245y4D1S2c5Z200H3l2v2a384M5L2g5r213u3w1v6D5X1#0g5k5d131#5B0H5C2A2H"
            + "2l100u3p341$1F1X5Q5U1p5X2q5G1y2e3s5b3s1s2S5V0m590Z282x5f5g5H3E014t241w5b0q0m5R5v"
            + "3r0N402n0D5l5C5B5i4u5F0F3s0T2t2c3j325X4F200e0a0m5K1I3b613B5#5x2l273o2n5H5K5e5#56"
            + "5#2j1Y0#2c560a2G2Y5U465#5y1d3s4$1a271t1p1e232o29025Q1H1Z1N2A694p2j0e1K173u5w2q0i"
            + "2f1g200#286B4W3C5s2e2W1#3n283$180i0Z2r0T285R2z5b5y1J4q4o5L1S0q1S4h0H4B615L243v3s"
            + "0e4t611s1Q5h3z562A3w3y2n6F5G285g2a5V2i0J0T5e04370o4T4y5i2e3l0v1#0H5Z481C1Z2H2n5#"
            + "5Z5y1s2c5X4Y5#412n5x3L5A0k690n2n2i5B203v1$1#1#2E0z1P205m3a2j0K0C5r3j3r1O2U1Q1l4s"
            + "1S5o5M5i261m5l2x5f0W3K3s0a5Y0X5V1x0K1j1e5R2R0135555T5X5G3D0B4Y2Q5Z5#691P245y2V3$"
            + "1#0v1N0V1#5G0#5f1Y244020213n2x1Z5F1Z1#28203k2G3x4I061T0J2x390q204K4a0W2n3r403m0x"
            + "5I0g155U5a2H5i3r0b2217125e5g1g5h5E4B1w254E4r1X673A5X3u2l152C2n1$4W606G1a5y405#25"
            + "1d155V2O4I1i3k5y30552q0s3f593N255V1J5f6A13200n3C31571C4a0a5b1T2r0H4w5#0f1Z2$4M4S"
            + "2e2i5f5G3s4Q5M4V0F4I284k0F0F4a1Y1Z1s1J1#2W5f3g2x5u253K2k5Z5W5B1A3v4Y1s615R4r5Y5W"
            + "5F1j2#0X5V1s5f5B18095R0E542k2v4T5i5Z5f1H4n5I2A0p0F4u5Q5G2c1s261s1J4Y4i5I5#401s1N"
            + "6G305#0l5y4z3s0V5G685G454v4s191$1x3X3H5W69423u344v3s192x2#1R5f5f0t5S321#1Q0w1t0Y"
            + "1A5U680E1L1G012c2l5s500#2U561N5N2w5H3w5t153E1T5E3s190A130Z60230#5R0E5x1f4L3z401A"
            + "0z210L2$0J2E5#1N1N5Q312L1A320v4X5g5Z4n690b382V200#4p5U3K4n3j4F4k2R2x2H353l0a2E2i"
            + "1Z4$0D414y1H5y4V59531N1R1Z2c5V3j2W2c1#5r1m1c29241O5Z3p5w2g520g4S2#0U3X0K4r28073u"
            + "1I2F161z055f5z1Z2H3p0K0J5h394s104h4Y5R4q0D3K3j1B2G2Y1F5e0a1$3E5Y0w115a2D614$141t"
            + "411h4Q115z4N0c4t024D2Y2V4v2J5r2c1S1C0s2s2k2D202X3y28003v3W0B0y2H2S1Z1z3g294s693x"
            + "2D4i1C0T4k1v012m3v1J2z371T293A2k5Z1$0H0F4t2v2q5d6C5R0#0V2A3r2n1A2W3r0p3v0z1z685Z"
            + "0T0F5$4W0s5#0D69374a2r1#1N2X2H485y1#4N3L1N451e221l5G3p121s5d275g095y1Z152n400b4i"
            + "1F5#1a5P2o0J2c1Z5f5I4x5F32020A0j1s1C0l2z5F5X205b5x2k2g22275f1s2n1c3F13232c4S2c5e"
            + "1Q2H0v5s3f615R1$5U5Z5#2Y5F0s5I4Q611J1Z5B5f5f0v2U5Z1r0U2m1$4M0b37071#1w0F2q5b5t2l"
            + "5a0d072V5Z103j10405Z4j5G3#670E5X4z162H5f5a285f5Z0T3A48242z3d0w3t1T2I2e0a2e200F0e"
            + "4x0D281B0t0A092r0E2W0b5x3v4D3d3j5Q2B0r242a690X4i1z2Y4t3a2m213T3712130v2j3Q1g2R04"
            + "4s1j3s1k231m5b2H1j1C643O2v4L1l4D3n1s3u3$1#0U1x1T2$1N3j4F5I1l231X165a0b1j1Z1m2c5e"
            + "445s3$2j0a5e3#1$3E5#4i404$2T3s225W384W5x4U5F2c0e1N3v3z3s5G5f1J1g1g5Z3j4z41592X2$"
            + "0j4B3C1N2R2H1N4k5f5e2m3$0E2x3y042v2w2t5g5G0b4t3e4Y1w0P3l4t5G5J5$5v4c2x3i1x3d4S1z"
            + "2$0V2e332c17401M5b3z5H4Y615f1#171#205w691s3#3p0t4X5o1Y2c4i4z1$0E0b2L0D5I5V415z5i"
            + "4Y1R3b4U5K3z5o3x614H3u560D0v2K5g5K5y2R1w1r1Y1J2c0D0b4l33162n181e105l0z0J2V605f5f"
            + "0c5G3O3X0g4S5Z0D5$071I1T2n615o5G4U5B2$4Z0P0c2$3y3N1$3$4Q0D0#3v4p234t5G5I30052c4z"
            + "5G690N2i6A4K1r5l0l5Q4C3$211V1#5Z2j5G611J203k1m5Z305#3s3z5X0x1N4027282h695l3C5x21"
            + "0b131Q605Z1Z6G565I355#5V4Y0a522a2S3g1s4x5Q1i4t2Y0K225G282c5T4Y0s1A3#5S0o0G094q20"
            + "1N3v5#1N4S2c561$0J4r2R3w0D5I5I1#222f1#0k1u0b5#100J5#20120f5$281B0s3k4C3O3d3s0e2A"
            + "3r1H0o612i0V2h6D5L5#11375P373j1s2A4T1Z691X4l5#693z255f2c5C4$1#3g1J4Q5a015I2u0Z28"
            + "094z695a5f0k5E345g56664o29282q400d3#2o5F5l38042k0A5M5e1I053o3L2n4l1N1r4r1e235B1F"
            + "1#225J5T1W2c2e204Y4z1f4Q1v1#3z2j6B1J2S0W1Z3K3L114Y691K121C3$1N1w0E4M043s4q1c5X2Z"
            + "0F5S2v345d1e4S6F2c0t5W0t3w2v20284C1Y0A23512M1Z0#1r1T2H0D2m3t2P0H172z055V2f5K5A0b"
            + "5J5V4#4u5d0F2S2x444z1#695P41270H1v2h371x301#2B61303s044V2i0u0e5e5H5Z40172c3z0N02"
            + "1K5e5F5V5G3$1j5s";

    private static final String CODE_DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$";

    /** Syllable index + 1 of each character from CJK_START to CJK_END; 0 when unknown. */
    private static final short[] TABLE = new short[CJK_END - CJK_START + 1];

    static {
        Map<String, Integer> index = new HashMap<>();
        for (int i = 0; i < SYLLABLES.length; i++) {
            index.put(SYLLABLES[i], i);
        }
        for (int run = 0; run < LEVEL1_STARTS.length; run++) {
            int from = LEVEL1_STARTS[run];
            int to = run + 1 < LEVEL1_STARTS.length ? LEVEL1_STARTS[run + 1] : LEVEL1.length();
            short code = (short) (index.get(LEVEL1_RUNS[run]) + 1);
            for (int i = from; i < to; i++) {
                TABLE[LEVEL1.charAt(i) - CJK_START] = code;
            }
        }
        for (int i = 0; i < LEVEL2.length(); i++) {
            int high = CODE_DIGITS.indexOf(LEVEL2_CODES.charAt(2 * i));
            int low = CODE_DIGITS.indexOf(LEVEL2_CODES.charAt(2 * i + 1));
            TABLE[LEVEL2.charAt(i) - CJK_START] = (short) (high * 64 + low + 1);
        }
    }

    private Pinyin() {
    }

    /** True when c is a Chinese character that has a reading here. */
    public static boolean isChinese(char c) {
        // Only the 6763 GB2312 characters count as Chinese in this stub, so other characters in
        // 0x4E00–0x9FA5 give false here. TinyPinyin, by contrast, gives true for every character
        // in that range that has a reading, and also for U+3007 (〇).
        return c >= CJK_START && c <= CJK_END && TABLE[c - CJK_START] != 0;
    }

    /** The upper-case pinyin of c, or c itself upper-cased when it is not a known Chinese character. */
    public static String toPinyin(char c) {
        if (isChinese(c)) {
            return SYLLABLES[TABLE[c - CJK_START] - 1].toUpperCase(Locale.ROOT);
        }
        // This stub upper-cases a character that is not Chinese, so 'a' becomes "A". TinyPinyin's
        // toPinyin(char) instead returns such a character unchanged, as String.valueOf(c).
        return String.valueOf(c).toUpperCase(Locale.ROOT);
    }

    /** toPinyin of each character of str, joined by separator; null for null. */
    public static String toPinyin(String str, String separator) {
        if (str == null) {
            return null;
        }
        String sep = separator == null ? "" : separator;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            if (i > 0) {
                sb.append(sep);
            }
            sb.append(toPinyin(str.charAt(i)));
        }
        return sb.toString();
    }
}
