package com.dravano.schoolsns.listener;

/**
 * <p> DES: 在条件达到时，执行某个操作</p>
 */
public interface IRunnableItem<T> {
	/**
	 * Runs the action on t. It returns nothing.
	 */
	void run(T t);
}
