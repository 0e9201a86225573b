/*
 * Holds one page of a paged result: its start, its size, the total count and the items of type T.
 * pageFrom and pageSize are public with no accessors.
 */
package com.dravano.schoolsns.model.base;

import java.util.List;

/**
 * 分页列表: 当前页, 每页条数, 总条数和结果列表
 */
public class ListPagesModel<T> extends BaseModel {

    public int pageFrom;
    public int pageSize;
    public int total;
    public List<T> resultList;

    public List<T> getResultList() {
        return resultList;
    }

    public void setResultList(List<T> resultList) {
        this.resultList = resultList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
