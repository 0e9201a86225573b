/*
 * Base for all models: BaseObservable lets data binding watch changes, and Serializable lets
 * models be cached or passed between screens.
 */
package com.dravano.schoolsns.model.base;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * 所有数据模型的基类: 可被数据绑定观察, 可序列化(缓存和页面间传递)
 */
public class BaseModel extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 1L;

}
