package com.dravano.schoolsns.module_find.ins;

import android.util.SparseArray;

/**
 * Objects kept by index and made on first use, e.g. the frame Rect of each item of a layout
 * manager: get(i) always returns the same object for i.
 */
public class Pool<T> {

    /**
     * 创建新对象
     */
    public interface New<T> {
        T get();
    }

    private final SparseArray<T> pool = new SparseArray<>();
    private final New<T> newInstance;

    public Pool(New<T> newInstance) {
        this.newInstance = newInstance;
    }

    /**
     * A factory that returns null is called again on every get for that key, since a null value
     * reads as missing.
     */
    public T get(int key) {
        T value = pool.get(key);
        if (value == null) {
            value = newInstance.get();
            pool.put(key, value);
        }
        return value;
    }

    public int size() {
        return pool.size();
    }

    /**
     * Afterwards get makes fresh objects, so any object handed out earlier is no longer the one
     * returned for its key.
     */
    public void clear() {
        pool.clear();
    }
}
