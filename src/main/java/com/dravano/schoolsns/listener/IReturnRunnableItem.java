package com.dravano.schoolsns.listener;

/**
 * <p> DES: 在条件达到时，执行某个操作,可以得到返回值</p>
 */
public interface IReturnRunnableItem<T, V> {
	/**
	 * Runs the action on t and returns its result.
	 */
	V run(T t);
}
