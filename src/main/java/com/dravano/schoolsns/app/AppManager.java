/*
 * Process-wide registry of open BaseActivity instances, kept in a Stack in the order they were
 * added, so the last element counts as the current screen. A lazily created singleton guards the
 * stack with synchronized methods. Activities enter through addActivity and leave through
 * removeActivityOfStack or the finish methods. Lookups match by exact runtime class, not
 * subclasses. Each bulk finish first gathers its targets into a separate list, then ends them one
 * by one through finishActivity(Activity).
 */
package com.dravano.schoolsns.app;

import android.app.Activity;

import com.dravano.schoolsns.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * 应用程序 Activity 管理: 所有 BaseActivity 在创建时入栈, 销毁时出栈, 栈顶为当前 Activity
 */
public class AppManager {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile AppManager instance;

    private final Stack<BaseActivity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加 Activity 到栈顶
     */
    public synchronized void addActivity(BaseActivity activity) {
        // Duplicates are ignored, so the same activity is never stacked twice.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 从栈中移除(不结束), 在 Activity 销毁时调用
     */
    public synchronized void removeActivityOfStack(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * 当前 Activity(栈顶), 栈为空时返回 null
     */
    public synchronized BaseActivity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 最近打开的某个类的 Activity, 没有时返回 null
     */
    public synchronized <T extends BaseActivity> T getActivity(Class<T> cls) {
        // The scan runs from the top so the newest match wins, using exact class equality, so a
        // subclass of cls does not match.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            BaseActivity activity = activityStack.get(i);
            if (activity.getClass().equals(cls)) {
                return (T) activity;
            }
        }
        return null;
    }

    public synchronized boolean containsActivity(Class<?> cls) {
        for (BaseActivity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 当前 Activity(最后一个)是否为该类
     */
    public synchronized boolean isCurrentOfLaset(Class<?> cls) {
        BaseActivity current = currentActivity();
        return current != null && current.getClass().equals(cls);
    }

    /**
     * 结束当前 Activity
     */
    public synchronized void finishActivity() {
        finishActivity(currentActivity());
    }

    /**
     * 结束指定的 Activity 并移出栈
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity != null) {
            // The activity leaves the stack before finish is called, so the stack is correct even
            // before its own removal call. The isFinishing check avoids finishing it twice.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束这些类的所有 Activity
     */
    public synchronized void finishActivity(Class<?>... classes) {
        if (classes == null || classes.length == 0) {
            return;
        }
        // Matches are collected first because finishActivity removes from the stack, and changing
        // the Stack while iterating over it would make its iterator throw
        // ConcurrentModificationException.
        List<BaseActivity> toFinish = new ArrayList<>();
        for (BaseActivity activity : activityStack) {
            for (Class<?> cls : classes) {
                if (activity.getClass().equals(cls)) {
                    toFinish.add(activity);
                    break;
                }
            }
        }
        for (BaseActivity activity : toFinish) {
            finishActivity(activity);
        }
    }

    /**
     * 结束与当前 Activity 同类的旧 Activity, 只保留当前这一个
     */
    public synchronized void finishOldCurrentActivity() {
        BaseActivity current = currentActivity();
        if (current == null) {
            return;
        }
        List<BaseActivity> toFinish = new ArrayList<>();
        for (BaseActivity activity : activityStack) {
            if (activity != current && activity.getClass().equals(current.getClass())) {
                toFinish.add(activity);
            }
        }
        for (BaseActivity activity : toFinish) {
            finishActivity(activity);
        }
    }

    /**
     * 结束当前 Activity 之前的所有 Activity
     */
    public synchronized void finishPreAllActivity() {
        BaseActivity current = currentActivity();
        List<BaseActivity> toFinish = new ArrayList<>();
        for (BaseActivity activity : activityStack) {
            // Everything except the top entry is finished, whatever its class.
            if (activity != current) {
                toFinish.add(activity);
            }
        }
        for (BaseActivity activity : toFinish) {
            finishActivity(activity);
        }
    }

    /**
     * 结束 toClass(最早的一个) 和 fromClass(最新的一个) 之间的所有 Activity, 使 fromClass 直接位于 toClass 之上
     *
     * @param finishTo   是否同时结束 toClass
     * @param finishFrom 是否同时结束 fromClass
     */
    public synchronized void finishActivityToActivity(Class<?> toClass, Class<?> fromClass, boolean finishTo, boolean finishFrom) {
        // toIndex is the oldest toClass, searched from the bottom. fromIndex is the newest
        // fromClass, searched from the top.
        int toIndex = -1;
        for (int i = 0; i < activityStack.size(); i++) {
            if (activityStack.get(i).getClass().equals(toClass)) {
                toIndex = i;
                break;
            }
        }
        int fromIndex = -1;
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(fromClass)) {
                fromIndex = i;
                break;
            }
        }
        // For example, stack [A, B, C, D, E] with toClass B, fromClass E and both flags false
        // finishes C and D, leaving [A, B, E]. If either class is absent, or E sits below B,
        // nothing happens.
        if (toIndex < 0 || fromIndex < 0 || fromIndex < toIndex) {
            return;
        }
        List<BaseActivity> toFinish = new ArrayList<>();
        for (int i = toIndex; i <= fromIndex; i++) {
            if (i == toIndex && !finishTo) {
                continue;
            }
            if (i == fromIndex && !finishFrom) {
                continue;
            }
            toFinish.add(activityStack.get(i));
        }
        for (BaseActivity activity : toFinish) {
            finishActivity(activity);
        }
    }

    /**
     * 结束所有 Activity
     */
    public synchronized void finishAllActivity() {
        Iterator<BaseActivity> iterator = new ArrayList<>(activityStack).iterator();
        // The stack is copied and cleared before any finish, so later removeActivityOfStack calls
        // find nothing to remove.
        activityStack.clear();
        while (iterator.hasNext()) {
            BaseActivity activity = iterator.next();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束除了 keepClass 之外的所有 Activity
     */
    public synchronized void finishAllActivity(Class<?> keepClass) {
        List<BaseActivity> toFinish = new ArrayList<>();
        for (BaseActivity activity : activityStack) {
            // Every activity whose class is not exactly keepClass is finished, so a null keepClass
            // finishes all of them.
            if (!activity.getClass().equals(keepClass)) {
                toFinish.add(activity);
            }
        }
        for (BaseActivity activity : toFinish) {
            finishActivity(activity);
        }
    }
}
