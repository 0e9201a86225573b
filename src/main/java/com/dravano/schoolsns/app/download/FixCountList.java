/*
 * A bounded first-in, first-out queue over a ConcurrentLinkedQueue: add evicts the oldest element
 * once fixCount is reached, addAll appends everything and then trims from the head, and get
 * removes the head or returns null.
 */
package com.dravano.schoolsns.app.download;

import com.dravano.schoolsns.utils.ObjectUtil;

import java.util.Collection;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 固定长度队列
 */
public class FixCountList<T> {

    private Queue<T> innerList;
    private int fixCount;

    public FixCountList(int fixCount) {
        this.fixCount = fixCount;
        this.innerList = new ConcurrentLinkedQueue<>();
    }

    public boolean add(T t) {
        if (t == null) {
            return false;
        }
        // With fixCount 20 and 20 items, adding a 21st first polls the oldest; null items are
        // rejected before this.
        if (innerList.size() == fixCount) {
            innerList.poll();
        }

        return innerList.offer(t);
    }

    public void addAll(Collection<T> tList) {
        if (ObjectUtil.isEmpty(tList)) {
            return;
        }
        for (T t : tList) {
            innerList.offer(t);
        }
        while (innerList.size() > fixCount) {
            innerList.poll();
        }
    }

    public T get() {
        return innerList.size() <= 0 ? null : innerList.poll();
    }

    public int size() {
        return innerList.size();
    }

    public boolean contains(Object t) {
        return innerList.contains(t);
    }

    /**
     * Returns the backing queue itself, not a copy, so iterating it reflects concurrent adds and
     * polls.
     */
    public Queue getAll() {
        return innerList;
    }

}
