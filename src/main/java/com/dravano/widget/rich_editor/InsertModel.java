package com.dravano.widget.rich_editor;

import java.io.Serializable;

/**
 * A token put into the RichEditor as one unit, such as "@name" or "#topic": showText is what the
 * user sees, realText what getRealContent sends in its place.
 */
public class InsertModel implements Serializable {

    /**
     * 插入规则, the leading mark such as "@" or "#"
     */
    private String insertRule;
    /**
     * Shown in the editor; the token's span text must equal this exactly, or RichEditor deletes
     * the token as broken.
     */
    private String showText;
    /**
     * May be null; getRealContent then sends showText in its place.
     */
    private String realText;
    /**
     * 显示颜色, such as "#3897f5"
     */
    private String insertColor;

    public InsertModel(String insertRule, String showText, String realText, String insertColor) {
        this.insertRule = insertRule;
        this.showText = showText;
        this.realText = realText;
        this.insertColor = insertColor;
    }

    public String getInsertRule() {
        return insertRule;
    }

    public void setInsertRule(String insertRule) {
        this.insertRule = insertRule;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public String getRealText() {
        return realText;
    }

    public void setRealText(String realText) {
        this.realText = realText;
    }

    public String getInsertColor() {
        return insertColor;
    }

    public void setInsertColor(String insertColor) {
        this.insertColor = insertColor;
    }

    @Override
    public String toString() {
        // insertColor is not included in this string.
        return "InsertModel{insertRule='" + insertRule + "', showText='" + showText + "', realText='" + realText + "'}";
    }
}
