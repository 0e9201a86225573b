/*
 * Turns a List of strings into one JSON array string with fastjson and parses it back, so the list
 * a, b is stored as the text ["a","b"].
 */
package com.dravano.schoolsns.db;

import com.alibaba.fastjson.JSON;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串列表和数据库一列之间的转换, 以 JSON 数组保存
 */
public class StringConverter implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // An empty column value gives a new empty list instead of going to the parser; null stays
        // null in both directions.
        if (databaseValue.length() == 0) {
            return new ArrayList<>();
        }
        return JSON.parseArray(databaseValue, String.class);
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return JSON.toJSONString(entityProperty);
    }
}
