/*
 * Carries one search request: a position, the entered text, and whether the search key was
 * pressed. All three are set through setters after the no-argument constructor.
 */
package com.dravano.schoolsns.model.event;

public class CommonSearchEvent {

    private int position;
    private String searchText;

    public boolean isClickSearchKey() {
        return clickSearchKey;
    }

    public void setClickSearchKey(boolean clickSearchKey) {
        this.clickSearchKey = clickSearchKey;
    }

    /**
     * False until set, so an event built without calling setClickSearchKey reads as not triggered
     * by the search key.
     */
    private boolean clickSearchKey;

    public CommonSearchEvent() {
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

    @Override
    public String toString() {
        return "CommonSearchEvent{" +"position=" + position + ", searchText='" + searchText + '\'' +
                ", clickSearchKey=" + clickSearchKey +
                '}';
    }
}
