/*
 * Holds one bindable string field, which starts empty rather than null; there is no request logic.
 */
package com.dravano.schoolsns.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;

import com.dravano.schoolsns.viewmodel.base.BaseViewModel;

/**
 * 测试布局(TestBinding)使用的 ViewModel, 只有一个绑定的文本
 */
public class TestViewModel extends BaseViewModel {

    public ObservableField<String> obsTest = new ObservableField<>("");

    public TestViewModel(Context _context) {
        super(_context);
    }
}
