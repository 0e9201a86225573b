/*
 * Wraps any model with an observable selected flag for data-bound lists. select writes the flag
 * through ObservableBoolean so bound views update, while equals and hashCode look only at the
 * wrapped model.
 */
package com.dravano.schoolsns.model.custom;

import android.databinding.ObservableBoolean;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * Observable select model
 */

public class ObsSelectModel<T> extends BaseModel {
    public T innerModel;
    /**
     * Transient, so default serialization skips it, and it starts false for every new wrapper.
     */
    public transient ObservableBoolean obsIsSelect = new ObservableBoolean(false);

    public ObsSelectModel() {
    }

    public ObsSelectModel(T innerModel) {
        this.innerModel = innerModel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ObsSelectModel<T> that = (ObsSelectModel<T>) o;
        return innerModel.equals(that.innerModel);
    }

    public void select(boolean isSelect) {
        this.obsIsSelect.set(isSelect);
    }

    @Override
    public int hashCode() {
        return innerModel.hashCode();
    }
}
