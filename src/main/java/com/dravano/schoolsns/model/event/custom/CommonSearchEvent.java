/*
 * A mutable record of one search action: a position, the entered text, and whether the search key
 * was pressed. The no-argument constructor leaves these at 0, null and false until the setters are
 * called.
 */
package com.dravano.schoolsns.model.event.custom;

public class CommonSearchEvent {

    /**
     * Nothing in this class ties position to searchText, so a caller must set both for the event
     * to be complete.
     */
    private int position;

    // 搜索文字
    private String searchText;

    // 是否是点击的搜索按钮
    private boolean clickSearchKey;

    public CommonSearchEvent() {

    }

    public boolean isClickSearchKey() {
        return clickSearchKey;
    }

    public void setClickSearchKey(boolean clickSearchKey) {
        this.clickSearchKey = clickSearchKey;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * searchText is wrapped in single quotes, so an empty string prints as '' and null prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "CommonSearchEvent{" +
                "position=" + position +
                ", searchText='" + searchText + '\'' +
                ", clickSearchKey=" + clickSearchKey +
                '}';
    }
}
