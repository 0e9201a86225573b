/*
 * Receives the last visible list position when the converted list screen is destroyed.
 */
package com.dravano.schoolsns.module_circle.ui_base_essay_list;

public interface IConvertEssayListBackDelegate {
    void onBackHandler(int index);
}
