/*
 * A Runnable that carries the search text given at construction. Subclasses implement run and read
 * that text through getCurrentText.
 */
package com.dravano.schoolsns.listener;

/**
 * <p> DES: 搜索框文字监听之后的回调</p>
 */

public abstract class SearchTextRunnable implements Runnable {
    private String currentText;

    public SearchTextRunnable(String currentText) {
        this.currentText = currentText;
    }

    public String getCurrentText() {
        return currentText;
    }
}
