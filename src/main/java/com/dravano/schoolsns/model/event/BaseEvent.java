/*
 * One event type serves all EventBus posts: receivers match on the flag string and read value as
 * T. The one-argument constructor leaves value null.
 */
package com.dravano.schoolsns.model.event;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * EventBus 事件: flag 区分事件, value 为附带的数据
 */
public class BaseEvent<T> extends BaseModel {

    private String flag;
    private T value;

    public BaseEvent(String flag) {
        this.flag = flag;
    }

    public BaseEvent(String flag, T value) {
        this.flag = flag;
        this.value = value;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

}
