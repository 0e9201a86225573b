/*
 * Supplies the essay list shown by the adapter and removes an entry by position, returning a
 * boolean.
 */
package com.dravano.schoolsns.module_circle.ui_base_essay_list;

import com.dravano.schoolsns.model.CircleEssayItemModel;

import java.util.List;

public interface IEssayDataDelegate {
    List<CircleEssayItemModel> getData();

    boolean removeDataByIndex(int index);
}
