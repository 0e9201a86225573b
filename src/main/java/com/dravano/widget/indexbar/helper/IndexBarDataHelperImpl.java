package com.dravano.widget.indexbar.helper;

import com.dravano.schoolsns.utils.PinyinUtil;
import com.dravano.widget.indexbar.model.BaseIndexPinyinModel;

import java.util.List;
import java.util.Locale;

/**
 * Turns an item's target text into pinyin and its index tag: the upper-case first letter, or "#"
 * when the pinyin does not start with a letter.
 */
public class IndexBarDataHelperImpl {

    public static final String TAG_OTHER = "#";

    /**
     * true: the first character is read as a surname (百 as bai, 单 as shan...)
     */
    private final boolean isSurname;
    /**
     * This instance serves the surname reading; the plain reading uses the static getPinyinByWord.
     */
    private final PinyinUtil pinyinUtil = new PinyinUtil();

    public IndexBarDataHelperImpl() {
        this(false);
    }

    public IndexBarDataHelperImpl(boolean isSurname) {
        this.isSurname = isSurname;
    }

    /**
     * 汉字转拼音, stored on the model; items that need no pinyin are left alone.
     */
    public IndexBarDataHelperImpl convertToPinyin(BaseIndexPinyinModel model) {
        if (model == null || !model.isNeedToPinyin()) {
            return this;
        }
        String target = model.getTarget();
        // A blank target gets empty pinyin, which pinyinToTag turns into "#".
        if (target == null || target.trim().length() == 0) {
            model.setPinyinStr("");
            return this;
        }
        target = target.trim();
        String pinyin = isSurname ? pinyinUtil.getPinyinByFullName(target, "") : PinyinUtil.getPinyinByWord(target, "");
        // Locale.ROOT keeps the lower-casing the same whatever the device locale.
        model.setPinyinStr(pinyin == null ? "" : pinyin.toLowerCase(Locale.ROOT));
        return this;
    }

    /**
     * A null list is ignored; null elements are skipped by the single-item overload.
     */
    public IndexBarDataHelperImpl convertToPinyin(List<? extends BaseIndexPinyinModel> models) {
        if (models != null) {
            for (BaseIndexPinyinModel model : models) {
                convertToPinyin(model);
            }
        }
        return this;
    }

    /**
     * 拼音转索引标签
     */
    public IndexBarDataHelperImpl pinyinToTag(BaseIndexPinyinModel model) {
        // Needs convertToPinyin first: unset pinyin reads as "" and the item is tagged "#".
        if (model == null || !model.isNeedToPinyin()) {
            return this;
        }
        String pinyin = model.getPinyinStr();
        String tag = TAG_OTHER;
        if (pinyin.length() > 0) {
            char first = Character.toUpperCase(pinyin.charAt(0));
            // Only ASCII A-Z becomes a tag: "zhang" gives "Z", and "1abc" gives "#".
            if (first >= 'A' && first <= 'Z') {
                tag = String.valueOf(first);
            }
        }
        model.setTagStr(tag);
        return this;
    }

    public IndexBarDataHelperImpl pinyinToTag(List<? extends BaseIndexPinyinModel> models) {
        if (models != null) {
            for (BaseIndexPinyinModel model : models) {
                pinyinToTag(model);
            }
        }
        return this;
    }
}
