/*
 * Flattens groups of items into one positioned list, as a sectioned list view needs. Each
 * non-empty group takes one header slot holding its Integer key, followed by its items.
 * getAllDataSize and getDataByPosition walk the groups in the same order and skip the same empty
 * groups, so counts and lookups always agree.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.base.BaseModel;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 分组数据: 每组先是组的类型(Integer), 后面是组内的数据
 */
public class DataGroupModel extends BaseModel {

    /**
     * LinkedHashMap keeps groups in the order they were first added, which sets their display
     * order.
     */
    private final Map<Integer, List<?>> groups = new LinkedHashMap<>();
    /** 组内数据的显示类型 */
    private int contentType;

    public DataGroupModel() {
        // -1 is the default content type when none is given.
        this(-1);
    }

    public DataGroupModel(int contentType) {
        this.contentType = contentType;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * 添加或者替换一组数据
     */
    public void putGroup(int groupType, List<?> dataList) {
        // Replacing an existing group keeps its original place in the order; a null or empty list
        // makes that group vanish from counts and lookups.
        groups.put(groupType, dataList);
    }

    public void clear() {
        groups.clear();
    }

    public boolean isEmpty() {
        return getAllDataSize() == 0;
    }

    /**
     * 所有组的数据条数, 每个非空的组另加一个组头
     */
    public int getAllDataSize() {
        int size = 0;
        for (List<?> list : groups.values()) {
            // Empty groups add nothing, not even a header; for groups 1:[a,b], 2:[], 3:[c] the
            // size is 3 + 0 + 2 = 5.
            if (list != null && !list.isEmpty()) {
                size += list.size() + 1;
            }
        }
        return size;
    }

    /**
     * 位置上的数据: 组头为组的类型(Integer), 其他为组内的数据
     */
    public Object getDataByPosition(int position) {
        int index = position;
        for (Map.Entry<Integer, List<?>> entry : groups.entrySet()) {
            List<?> list = entry.getValue();
            if (list == null || list.isEmpty()) {
                continue;
            }
            // Traced with those groups, position 3 gives 3 → 2 → 0 through group 1, skips group 2,
            // then hits the header of group 3 and returns the key 3.
            if (index == 0) {
                return entry.getKey();
            }
            index--;
            if (index < list.size()) {
                return list.get(index);
            }
            index -= list.size();
        }
        // Reached for any position at or past getAllDataSize.
        return null;
    }
}
