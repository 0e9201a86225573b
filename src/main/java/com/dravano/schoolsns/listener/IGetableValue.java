/*
 * Supplies a value of type T when asked.
 */
package com.dravano.schoolsns.listener;

public interface IGetableValue<T> {
    T getValue();
}
