package com.dravano.schoolsns.utils;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.Arrays;
import java.util.List;

public class PinyinUtil {

    private List<String> nameList;

    /**
     * Surnames whose family-name reading differs from the library's default reading. Each entry
     * maps to the entry at the same index in pinyin, so both arrays must keep the same length and
     * order.
     */
    private String[] name = {"\u67cf","\u8d32","\u79d8","\u8584","\u535c","\u5c91","\u6641","\u8c0c","\u79cd","\u891a","\u555c","\u90fd","\u752b","\u76d6","\u6772","\u826e","\u59ab","\u90dd","\u9ed1","\u7f2a","\u4e5c","\u533a","\u9022","\u6734","\u7e41","\u8543","\u8983","\u4ec7","\u5355","\u53ec","\u6fb9","\u89e3","\u5c09","\u4e50","\u5458","\u67e5","\u7fdf","\u796d","\u66fe"};
    //   bai ben bi bo bu cen chao chen chong chu chuai du fu gai gao gen gui hao he miao nie ou pang pu po pi qin qiu shan shao tan xie yu yue yun zha zhai zhai zeng
    private String[] pinyin = {"Bai","Ben","Bi","Bo","Bu","Cen","Chao","Chen","Chong","Chu","Chuai","Du","Fu","Gai","Gao","Gen","Gui","Hao","He","Miao","Nie","Ou","Pang","Pu","Po","Pi","Qin","Qiu","Shan","Shao","Tan","Xie","Yu","Yue","Yun","Zha","Zhai","Zhai","Zeng"};

    /**
     * 获取姓氏的拼音
     * @param lastName
     * @param separate
     * @return
     */
    public String getLastNamePinyin(String lastName, String separate){
        // A null, empty or whitespace-only input returns an empty string instead of reaching the
        // library.
        if (StringUtils.isBlank(lastName)){
            return "";
        }
        // The list view is built once per instance, on first use, and reused after that. It is a
        // fixed-size view backed by the name array.
        if (nameList == null){
            nameList = Arrays.asList(name);
        }
        // Only single-character surnames are checked against the table. Compound surnames always
        // use the library's default reading.
        if (lastName.length() == 1) {
            int index = nameList.indexOf(lastName);
            if (index != -1) {
                // Table values are capitalised, such as "Bai". This method does not lowercase
                // them, unlike getPinyinByFullName.
                return pinyin[index];
            }
        }
        return Pinyin.toPinyin(lastName, separate);
    }
    /**
     * 输入汉字获取拼音
     * @param fullName
     * @param separate
     * @return
     */
    public String getPinyinByFullName(String fullName, String separate){
        // The blank check also guarantees that charAt(0) below has at least one character to read.
        if (StringUtils.isBlank(fullName)){
            return "";
        }
        if (nameList == null){
            nameList = Arrays.asList(name);
        }
        StringBuilder sb = new StringBuilder();
        // The first character is always treated as the surname, so a compound surname only gets
        // its first character from the table.
        char lastNameCN = fullName.charAt(0);
        int index = nameList.indexOf(String.valueOf(lastNameCN));
        if (index >= 0){
            sb.append(pinyin[index]);
        }
        else {
            // For a character not in the table, the single-char overload of the library is used,
            // with no separator.
            sb.append(Pinyin.toPinyin(lastNameCN));
        }
        // A one-character input yields only the surname, with no trailing separator.
        if (fullName.length() > 1) {
            sb.append(separate);
            String firstName = fullName.substring(1);
            sb.append(Pinyin.toPinyin(firstName, separate));
        }
        // The whole result is lowercased, including the capitalised table entries. For example,
        // "Bai" followed by a given name becomes "bai...".
        return sb.toString().toLowerCase();
    }

    /**
     * 输入汉字获取拼音
     * @param word
     * @param separate
     * @return
     */
    public static String getPinyinByWord(String word, String separate){
        if (StringUtils.isBlank(word)){
            return "";
        }
        return Pinyin.toPinyin(word, separate).toLowerCase();
    }
}
