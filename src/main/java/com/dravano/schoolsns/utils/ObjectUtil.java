/*
 * Static helpers that guard common operations against null or empty input. They cover reflective
 * lookups between enum constants and their code and value fields, null-skipping iteration and
 * mapping through callback interfaces, emptiness and index checks for collections, arrays, maps
 * and paged models, and small builders for number ranges, selection models, query strings and
 * JSON-like text. No state is shared and each method stands alone. Many route their guards through
 * the isEmpty and notEmpty overloads, and the enum converters first look a constant up by code or
 * value and then read its other field.
 */
package com.dravano.schoolsns.utils;

import android.databinding.ObservableField;

import com.facebook.react.module.annotations.ReactModule;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.dravano.schoolsns.listener.IReturnRunnableItem;
import com.dravano.schoolsns.listener.IRunnableItem;
import com.dravano.schoolsns.model.base.ListPagesModel;
import com.dravano.schoolsns.model.custom.ObsSelectModel;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * 处理Object的工具类
 */
public class ObjectUtil {

    /*********************    枚举同步操作   **********************/
    /**
     * 根据枚举值获取枚举项
     * @param enums
     * @param code
     * @param <T>
     * @return
     */
    public static <T extends Enum> T getEnumByCode(T[] enums, int code) {
        // Reads the declared field named code from the first constant's class and compares it on
        // every constant, returning the first match. It returns null when the array is empty, when
        // the field is missing (the exception is caught below) or when the field is not a
        // primitive int. Example: constants with codes 1, 2, 3 and code 2 give the second
        // constant.
        if (isEmpty(enums)) return null;
        try {
            Class<?> clz = enums[0].getClass();
            Field field = clz.getDeclaredField("code");
            if (field.getType() != int.class) return null;
            // setAccessible lets a private code field be read through reflection.
            field.setAccessible(true);
            for (T t : enums) {
                int i = (int) field.get(t);
                if (i == code) return t;
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return null;
    }

    /**
     * 根据枚举value获取枚举项
     * @param enums
     * @param value
     * @param <T>
     * @return
     */
    public static <T extends Enum> T getEnumByValue(T[] enums, String value) {
        // Works like getEnumByCode but matches the String field value with equals. An empty or
        // null lookup value returns null before any reflection.
        if (isEmpty(enums) || StringUtils.isEmpty(value)) return null;
        try {
            Class<?> clz = enums[0].getClass();
            Field field = clz.getDeclaredField("value");
            if (field.getType() != String.class) return null;
            field.setAccessible(true);
            for (T t : enums) {
                // Calling equals on the argument keeps a constant whose value field is null from
                // throwing.
                String i = (String) field.get(t);
                if (value.equals(i)) return t;
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return null;
    }

    /**
     * 根据枚举code获取枚举value值
     * @param enums
     * @param code
     * @param <T>
     * @return
     */
    public static <T extends Enum> String getValueForEnumByCode(T[] enums, int code) {
        // Finds the constant by code, then reads its value field. Any miss, including a value
        // field that is not a String, yields the empty string rather than null.
        if (isEmpty(enums)) return "";
        T target = getEnumByCode(enums, code);
        if (target == null) return "";
        try {
            Class<?> clz = enums[0].getClass();
            Field field = clz.getDeclaredField("value");
            field.setAccessible(true);
            if (field.getType() == String.class) return (String) field.get(target);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return "";
    }

    /**
     * 根据枚举value值获取枚举code
     * @param enums
     * @param value
     * @param <T>
     * @return
     */
    public static <T extends Enum> int getCodeForEnumByValue(T[] enums, String value) {
        if (isEmpty(enums) || StringUtils.isEmpty(value)) return 0; // 枚举类无code字段及字段不为int类型默认返回0
        // Looks up by value first, then reads the code field of the match. Zero also stands for
        // not-found, so a real code of 0 cannot be told apart from a miss.
        T target = getEnumByValue(enums, value);
        if (target == null) return 0;
        try {
            Class<?> clz = enums[0].getClass();
            Field field = clz.getDeclaredField("code");
            field.setAccessible(true);
            if (field.getType() == int.class) return (int) field.get(target);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return 0;
    }

    /*********************    统计操作   **********************/
    /**
     * 获取String数组中有内容的String的个数
     * @param text
     * @return
     */
    public static int sizeOfNonEmpty(String... text) {
        // Counts entries for which StringUtils.notEmpty holds, so ("a", "", null, "b") gives 2; a
        // null varargs array gives 0.
        if (isEmpty(text)) return 0;
        int size = 0;
        for (String str : text) {
            if (StringUtils.notEmpty(str)) {
                size++;
            }
        }
        return size;
    }

    /*********************    RN相关   **********************/
    public static String getReactModuleName(Class cls) {
        // Reads the ReactModule annotation from the class; a class without it yields the empty
        // string.
        ReactModule reactModule = (ReactModule) cls.getAnnotation(ReactModule.class);
        if (reactModule == null) return "";
        // 获得注解成员name的值
        return reactModule.name();
    }

    /*********************    公共操作   **********************/
    /**
     * 获取父类的第一个泛型参数类型
     * @param clz
     * @return
     */
    public static <T> Class<T> getFirstGenericSuperClass(Class clz) {
        // Works only when clz directly extends a parameterized type, e.g. class A extends
        // Base<User> returns User. The cast assumes the first type argument is a plain class.
        Type genType = clz.getGenericSuperclass(); // 得到带有泛型参数的父类
        if (genType != null && genType instanceof ParameterizedType) { // 判断是否有泛型
            // 强制转化为带有泛型参数的父类
            ParameterizedType parameterizedType = (ParameterizedType) genType;
            // 返回第一个泛型
            return (Class<T>) parameterizedType.getActualTypeArguments()[0];
        } else {
            // A raw or non-generic superclass returns null, as do interfaces and Object, whose
            // generic superclass is null.
            return null;
        }
    }

    /**
     * 添加list集合的一个对象, 满足非空条件
     * @param list
     * @param data
     * @param <T>
     * @return
     */
    public static <T> boolean addNonNullChild(List<T> list, T data) {
        // Returns false without touching the list when either argument is null; otherwise it
        // returns what List.add reports.
        if (list == null || data == null) return false;
        return list.add(data);
    }

    /**
     * 从集合中删除一个对象, 满足非空条件
     * @param list
     * @param data
     * @param <T>
     * @return
     */
    public static <T> boolean removeNonNullChild(List<T> list, T data) {
        // Removes the first equal element via List.remove(Object). It returns false for an empty
        // list, null data or no match.
        if (isEmpty(list) || data == null) return false;
        return list.remove(data);
    }

    /**
     * for循环 List,满足非空条件
     * @param list
     * @param run
     * @param <T>
     */
    public static <T> void map(Collection<T> list, IRunnableItem<T> run) {
        // Null elements are skipped, so the callback never receives null. A null or empty
        // collection or a null callback does nothing.
        if (isEmpty(list) || run == null) return;
        for (T data : list) {
            if (data == null) continue;
            run.run(data);
        }
    }

    /**
     * for循环 数组,满足非空条件
     * @param list
     * @param run
     * @param <T>
     */
    public static <T> void map(T[] list, IRunnableItem<T> run) {
        if (isEmpty(list) || run == null) return;
        for (T data : list) {
            if (data == null) continue;
            run.run(data);
        }
    }

    /**
     * for循环 List,满足非空条件
     * @param list
     * @param run
     * @param <T>
     * @param <V>
     * @return
     */
    public static <T, V> List<V> mapGroup(List<T> list, IReturnRunnableItem<T, V> run) {
        // Returns null, not an empty list, for empty input or a null callback. Null elements are
        // skipped, and null callback results are dropped through addNonNullChild, so the result
        // can be shorter than the input.
        if (isEmpty(list) || run == null) return null;
        List<V> result = new ArrayList<>();
        for (T data : list) {
            if (data == null) continue;
            V data2 = run.run(data);
            addNonNullChild(result, data2);
        }
        return result;
    }

    /**
     * for循环 数组,满足非空条件
     * @param list
     * @param type 结果数组的元素类型
     * @param run
     * @param <T>
     * @param <V>
     * @return
     */
    public static <T, V> V[] mapGroup(T[] list, Class<V> type, IReturnRunnableItem<T, V> run) {
        // Filters like the list version: for input [a, null, b] where b maps to null, the result
        // array has length 1.
        if (isEmpty(list) || run == null) return null;
        List<V> result = new ArrayList<>();
        for (T data : list) {
            if (data == null) continue;
            V data2 = run.run(data);
            addNonNullChild(result, data2);
        }
        // The array is made with the given element type, so it can be assigned to a String[].
        return result.toArray((V[]) Array.newInstance(type, result.size()));
    }

    /**
     * 参数非空状态下的runnable
     * @param data
     * @param run
     * @param <T>
     */
    public static <T> void safetyRun(T data, IRunnableItem<T> run) {
        // Only data is checked; a null run with non-null data throws NullPointerException.
        if (data != null) run.run(data);
    }

    /**
     * 参数非空状态下的有返回的runnable
     * @param data
     * @param run
     * @param <T>
     * @param <V>
     * @return
     */
    public static <T, V> V safetyReturnRun(T data, IReturnRunnableItem<T, V> run) {
        // Returns null both when data is null and when the callback itself returns null.
        if (data != null) return run.run(data);
        return null;
    }

    /*********************    判空操作   **********************/
    /**
     * 判断集合是否为空 List<Object>
     * @param list
     * @return
     */
    public static boolean isEmpty(Collection list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Object object, Collection list) {
        return object == null || list == null || list.isEmpty();
    }

    public static boolean notEmpty(Collection list) {
        return list != null && !list.isEmpty();
    }

    public static boolean notEmpty(Object object, Collection list) {
        return object != null && list != null && !list.isEmpty();
    }

    /**
     * 判断对象是否为空
     * @param object
     * @return
     */
    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean notNull(Object object) {
        return !isNull(object);
    }

    public static boolean isEmptyAll(Collection... list) {
        if (list.length == 0) return isEmpty(list[0]);
        // The result is true only when every collection is null or empty; the first non-empty one
        // ends the loop with false.
        for (Collection collection : list) {
            if (notEmpty(collection)) return false;
        }
        return true;
    }

    public static boolean notEmptyAll(Collection... list) {
        if (list.length == 0) return notEmpty(list[0]);
        // The result is true only when none of the collections is null or empty.
        for (Collection collection : list) {
            if (isEmpty(collection)) return false;
        }
        return true;
    }

    /**
     * 判断集合是否为空 ListPagesModel
     * @param list
     * @return
     */
    public static boolean isEmpty(ListPagesModel list) {
        // A paged model counts as empty when it is null or its resultList is null or empty.
        return list == null || isEmpty(list.resultList);
    }

    public static boolean notEmpty(ListPagesModel list) {
        return list != null && notEmpty(list.resultList);
    }

    /**
     * 判断Map是否为空
     * @param Map
     * @return
     */
    public static boolean isEmpty(Map Map) {
        return Map == null || Map.isEmpty();
    }

    public static boolean notEmpty(Map map) {
        return map != null && !map.isEmpty();
    }

    /**
     * 判断Object数组是否为空
     * @param obj
     * @param <T>
     * @return
     */
    public static <T> boolean isEmpty(T[] obj) {
        return obj == null || obj.length <= 0;
    }

    public static <T> boolean notEmpty(T[] obj) {
        return obj != null && obj.length > 0;
    }

    public static <T> T removeByIndex(List<T> bList, int index) {
        // Accepts only 0 through size - 1; out-of-range or empty input returns null instead of
        // throwing. A valid index removes and returns that element and shifts later ones left.
        if (isEmpty(bList) || index < 0 || index > bList.size() - 1) {
            return null;
        }
        return bList.remove(index);
    }

    /*********************    包含操作   **********************/
    /**
     * 判断object是否包含在集合中
     * @param list
     * @param t
     * @param <T>
     * @return
     */
    public static <T> boolean contains(Collection<T> list, T t) {
        // A null or empty collection returns false before contains is called, so t may be
        // anything, including null.
        return notEmpty(list) && list.contains(t);
    }

    /**
     * 判断全部对象都包含在集合中
     * @param list
     * @param t
     * @param <T>
     * @return
     */
    public static <T> boolean containsAll(Collection<T> list, T... t) {
        // Returns false when t or the collection is empty; otherwise every t element must be
        // present, so list [1, 2, 3] with t 1, 3 gives true.
        return notEmpty(t) && notEmpty(list) && list.containsAll(Arrays.asList(t));
    }

    /**
     * 判断大字符串中包含小List字符串
     * @param list
     * @param total
     * @return
     */
    public static boolean contains(String total, Collection<String> list) {
        boolean result = false;
        if (isEmpty(list) || total == null) return result;
        // Returns true when total contains any element of list as a substring, e.g. "abcdef" with
        // ["xy", "cd"] gives true. An empty-string element matches any total.
        for (String value : list) {
            if (total.contains(value)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /*****************    获取对象信息   ******************/
    /**
     * 对象为null时返回null，否则返回集合
     * @param model
     * @param list
     * @param <T>
     * @return
     */
    public static <T> List<T> getList(Object model, List<T> list) {
        // Returns list unchanged when model is non-null; model acts only as a gate.
        return model == null ? null : list;
    }

    /**
     * 获取集合的最后一个值
     * @param list
     * @param <T>
     * @return
     */
    public static <T> T getLast(List<T> list) {
        if (isEmpty(list)) return null;
        return list.get(list.size() - 1);
    }

    /**
     * 获得集合的第一个对象
     * @param list
     * @param <T>
     * @return
     */
    public static <T> T getFirst(List<T> list) {
        if (isEmpty(list)) return null;
        return list.get(0);
    }

    /**
     * 获得集合的某个Index对象
     * @param list
     * @param index
     * @param <T>
     * @return
     */
    public static <T> T getValueByIndex(List<T> list, int index) {
        // Only the upper bound is checked, so index must not be negative.
        if (isEmpty(list) || index >= list.size()) return null;
        return list.get(index);
    }

    /**
     * 获取集合大小
     * @param list
     * @return
     */
    public static int getSize(Collection list) {
        return list == null ? 0 : list.size();
    }

    public static <T> int getSize(T[] list) {
        return list == null ? 0 : list.length;
    }

    /**
     * 第一次出现index的位置index
     * @param list
     * @param t
     * @param <T>
     * @return
     */
    public static <T> int indexOfFirst(List<T> list, T t) {
        // Compares with item.equals(t), which is called on each item, so the list must not hold
        // nulls before the first match.
        if (isEmpty(list) || t == null) return -1;
        for (int i = 0; i < list.size(); i++) {
            T item = list.get(i);
            if (item.equals(t)) return i;
        }
        return -1;
    }

    /**
     * Matches by simple class name rather than class identity, so same-named classes from
     * different packages also match. It returns the first such position.
     */
    public static <T> int indexOfFirst(List<T> list, Class cls) {
        if (isEmpty(list) || cls == null) return -1;
        for (int i = 0; i < list.size(); i++) {
            T item = list.get(i);
            if (item.getClass().getSimpleName().equals(cls.getSimpleName())) return i;
        }
        return -1;
    }

    /**
     * 最后一次出现index的位置index
     * @param list
     * @param t
     * @param <T>
     * @return
     */
    public static <T> int indexOfLast(List<T> list, T t) {
        if (isEmpty(list) || t == null) return -1;
        // Walks from the end, so for [a, b, a] and a the result is 2, while indexOfFirst gives 0.
        for (int i = list.size() - 1; i >= 0; i--) {
            T item = list.get(i);
            if (item.equals(t)) return i;
        }
        return -1;
    }

    public static <T> int indexOfLast(List<T> list, Class cls) {
        if (isEmpty(list) || cls == null) return -1;
        for (int i = list.size() - 1; i >= 0; i--) {
            T item = list.get(i);
            if (item.getClass().getSimpleName().equals(cls.getSimpleName())) return i;
        }
        return -1;
    }

    /**
     * Delegates to List.indexOf after rejecting null t and empty lists.
     */
    public static <T> int index(List<T> list, T t) {
        if (isEmpty(list) || t == null) return -1;
        return list.indexOf(t);
    }

    public static int index(Object[] list, Object obj) {
        if (isEmpty(list) || obj == null) return -1;
        // Returns -1 unless obj has exactly the runtime class of the first array element, even if
        // a later element would match.
        if (obj.getClass() != list[0].getClass()) return -1;
        return Arrays.asList(list).indexOf(obj);
    }

    /**
     * 2个list集合相互比较，获取第二个中的第一个 item (获取smallList中在bigList集合中存在的第一个)
     * @param bigList
     * @param smallList
     * @return
     */
    public static <T> T getFirstOne(List<T> bigList, List<T> smallList) {
        // Returns the first element of smallList, in smallList order, that also occurs in bigList:
        // big [x, y, z] with small [q, z, y] returns z.
        if (isEmpty(bigList) || isEmpty(smallList)) return null;
        for (T t : smallList) {
            int index = bigList.indexOf(t);
            // 第二个集合的Index在第一个集合中不存在，则无法比较
            if (index >= 0) return t;
        }
        return null;
    }

    /**
     * 2个list集合相互比较，获取第二个中的第一个 item Index (获取smallList中在bigList集合中Index最小的一个index)
     * @param bigList
     * @param smallList
     * @return
     */
    public static <T> int getFirstOneIndexOfBigList(List<T> bigList, List<T> smallList) {
        // The index returned belongs to the first smallList element that bigList holds, in
        // smallList order: big [x, y, z] with small [z, y] gives 2.
        if (isEmpty(bigList) || isEmpty(smallList)) return -1;
        for (T t : smallList) {
            int index = bigList.indexOf(t);
            // 第二个集合的Index在第一个集合中不存在，则无法比较
            if (index >= 0) return index;
        }
        return -1;
    }

    /**
     * 判断列表是否相等
     * @param list1
     * @param list2
     * @return
     */
    public static boolean equalsForList(List list1, List list2) {
        // Lists are equal only when both are non-null and have the same size. At each position the
        // elements must have the identical runtime class and be equals, so Integer 1 and Long 1
        // differ.
        if (list1 == null || list2 == null) return false;
        if (list1.size() != list2.size()) return false;
        for (int i = 0; i < list1.size(); i++) {
            Object obj1 = list1.get(i);
            Object obj2 = list2.get(i);
            // 不同类型使用equals比较则无意义
            if (obj1.getClass() != obj2.getClass()) return false;
            if (!obj1.equals(obj2)) return false;
        }
        return true;
    }

    /**
     * 获得图片集
     * @param str
     * @return
     */
    public static List<String> getImageList(String str) {
        // Null or empty input returns null. Only the whole string is trimmed, so spaces around
        // commas stay in the pieces. With commas the result is a fixed-size Arrays.asList view,
        // e.g. "a.png,b.png" gives [a.png, b.png]; otherwise it is a one-element ArrayList.
        List<String> list = null;
        if (!StringUtils.isEmpty(str)) {
            str = str.trim();
            if (str.contains(",")) {
                String[] strings = str.split(",");
                list = Arrays.asList(strings);
            } else {
                list = new ArrayList<>();
                list.add(str);
            }
        }
        return list;
    }

    /**
     * 将Set集合转换成List集合
     * @param set
     * @param <T>
     * @return
     */
    public static <T> List<T> getListBySet(Set<T> set) {
        // Always returns a new ArrayList holding the set's elements in iteration order, empty for
        // a null or empty set.
        List<T> list = new ArrayList<>();
        if (notEmpty(set)) {
            Iterator<T> iterator = set.iterator();
            while (iterator.hasNext()) {
                list.add(iterator.next());
            }
        }
        return list;
    }

    /**
     * 获得前面一部分的list
     * @param list
     * @param count
     * @return
     */
    public static <T> List<T> getSubPreDataList(List<T> list, int count) {
        // A count of 0, or any count not smaller than the size, returns the list itself. Otherwise
        // the result is a subList view backed by the original, so size 10 with count 3 gives the
        // first 3.
        if (ObjectUtil.isEmpty(list)) return null;
        if (count != 0) {
            if (list.size() > count) {
                list = list.subList(0, count);
            }
        }
        return list;
    }

    /**
     * 得到子List
     * @param list
     * @param startIndex
     * @param endIndex
     * @param <T>
     * @return
     */
    public static <T> List<T> subList(List<T> list, int startIndex, int endIndex) {
        // Copies elements from startIndex up to but excluding endIndex into a new ArrayList.
        // Indices go straight to list.get, so they must lie within the list; endIndex <=
        // startIndex yields an empty list.
        List<T> resultList = new ArrayList<T>();
        for (int i = startIndex; i < endIndex; i++) {
            resultList.add(list.get(i));
        }
        return resultList;
    }

    /**
     * 判断一个对象的值的长度
     * @param object
     * @return
     */
    public static int length(Object object) {
        if (isNull(object)) return 0;
        int length = 0;
        // An ObservableField is measured by the string form of its held value, giving 0 when that
        // value is null. Any other object is measured by String.valueOf, so 12345 gives 5.
        if (object instanceof ObservableField) {
            ObservableField field = (ObservableField) object;
            if (!isNull(field.get())) {
                length = String.valueOf(field.get()).length();
            }
        } else {
            length = String.valueOf(object).length();
        }
        return length;
    }

    /**
     * 添加集合的一项，index为-1时添加到末尾，否则插入到指定位置
     * @param list
     * @param object
     * @param index
     * @param <T>
     * @return
     */
    public static <T> List<T> addChildForList(List<T> list, T object, int index) {
        // A null list is replaced by a new ArrayList, so callers must use the returned list; a
        // null object leaves the list unchanged.
        if (list == null) list = new ArrayList<T>();
        if (object != null) {
            if (index == -1) { // -1则为添加
                list.add(object);
            } else { // 其他值则插入到指定位置
                // Any index other than -1 goes to List.add(int, E), which requires 0 through size.
                list.add(index, object);
            }
        }
        return list;
    }

    /**
     * 删除集合的一项
     * @param list
     * @param object
     * @param <T>
     * @return
     */
    public static <T> List<T> removeChildFormList(List<T> list, T object) {
        // Null input returns a fresh empty list; otherwise the first equal element is removed in
        // place and the same list is returned.
        if (list == null) {
            list = new ArrayList<T>();
        } else {
            list.remove(object);
        }
        return list;
    }

    /*****************    对象操作   ******************/
    /**
     * 获得list的某个值, 非空条件
     * @param objectList
     * @param num
     * @param <T>
     * @return
     */
    public static <T> T get(List<T> objectList, int num) {
        // Same bounds rule as getValueByIndex: only the upper bound is checked.
        if (isEmpty(objectList) || num >= objectList.size()) return null;
        return objectList.get(num);
    }

    /**
     * 判断String 是否只包含数字数据
     * @param text
     * @return
     */
    public static boolean isNumOfString(String text) {
        boolean result = false;
        try {
            // Accepts whatever Integer.valueOf parses, so a leading sign counts. Decimals, values
            // beyond int range and null give false.
            Integer.valueOf(text);
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 创建一段 数据集合
     * @param min
     * @param max
     * @return
     */
    public static List<String> getDataList(int min, int max) {
        List<String> list = new ArrayList<>();
        // Produces max - min + 1 ascending strings, so (3, 5) gives ["3", "4", "5"]; min greater
        // than max gives an empty list.
        for (int i = 0; i <= max - min; i++) {
            list.add(String.valueOf(min + i));
        }
        return list;
    }

    /**
     * 创建一段 数据集合
     * @param min
     * @param max
     * @param reverse
     * @return
     */
    public static String[] getDataArr(int min, int max, boolean reverse) {
        if (min > max) return null;
        String[] list = new String[max - min + 1];
        // In reverse mode slot i holds max - i, so (3, 5, true) gives ["5", "4", "3"]; min greater
        // than max already returned null.
        if (reverse) {
            for (int i = max - min; i >= 0; i--) {
                list[i] = String.valueOf(max - i);
            }
        } else {
            for (int i = 0; i <= max - min; i++) {
                list[i] = String.valueOf(min + i);
            }
        }
        return list;
    }

    /**
     * 创建一段 数据集合
     * @param list
     * @param min
     * @param max
     * @param reverse
     * @return
     */
    public static void addRangeData(List<String> list, int min, int max, boolean reverse) {
        if (list == null || min > max) return;
        // Appends to the caller's list. In reverse mode i counts down from max - min, so (3, 5,
        // true) appends "5", "4", "3".
        if (reverse) {
            for (int i = max - min; i >= 0; i--) {
                list.add(String.valueOf(min + i));
            }
        } else {
            for (int i = 0; i <= max - min; i++) {
                list.add(String.valueOf(min + i));
            }
        }
    }

    /**
     * 根据String集合填充ObsSelectModel对象
     * @param list
     * @param <T>
     * @return
     */
    public static <T> List<ObsSelectModel<T>> getSelectListByStringList(List<T> list) {
        // Wraps each element, nulls included, in its own ObsSelectModel and keeps order; empty
        // input returns null.
        if (isEmpty(list)) return null;
        List<ObsSelectModel<T>> obsSelectModelList = new ArrayList<>();
        for (T value : list) {
            ObsSelectModel<T> obsSelectModel = new ObsSelectModel<>(value);
            obsSelectModelList.add(obsSelectModel);
        }
        return obsSelectModelList;
    }

    /**
     * 根据String数组填充ObsSelectModel对象
     * @param strings
     * @param <T>
     * @return
     */
    public static <T> List<ObsSelectModel<T>> getSelectListByStringArr(T[] strings) {
        if (isEmpty(strings)) return null;
        List<ObsSelectModel<T>> obsSelectModelList = new ArrayList<>();
        for (T value : strings) {
            ObsSelectModel<T> obsSelectModel = new ObsSelectModel<>(value);
            obsSelectModelList.add(obsSelectModel);
        }
        return obsSelectModelList;
    }

    /**
     * 根据map获取url传参
     * @param map
     * @return
     */
    public static String getUrlParamsByMap(Map<String, Object> map) {
        StringBuilder sb = new StringBuilder();
        // Appends key=value& for each key in the map's iteration order and keeps the trailing
        // ampersand, so {a=1} gives "a=1&". Values are concatenated without URL encoding, and the
        // map must not be null.
        if (!map.isEmpty()) {
            Set<String> strings = map.keySet();
            for (String key : strings) {
                sb.append(key + "=" + map.get(key) + "&");
            }
        }
        return sb.toString();
    }

    /**
     * 获取合并字符串
     * @param strings
     * @return
     */
    public static String getString(String... strings) {
        StringBuilder sb = new StringBuilder();
        for (String str : strings) {
            // Concatenates, in argument order, only the entries for which StringUtils.notBlank
            // holds.
            if (StringUtils.notBlank(str)) sb.append(str);
        }
        return sb.toString();
    }

    /**
     * 获取非空，非null的字符串
     * @param strings
     * @return
     */
    public static String getNonNullString(String... strings) {
        if (strings == null || strings.length == 0) return "";
        // Returns the first argument that passes StringUtils.notEmpty, or the empty string when
        // none does.
        for (String str : strings) {
            if (StringUtils.notEmpty(str)) return str;
        }
        return "";
    }

    /**
     * 判断String是否为整数字符串
     * @param str
     * @return
     */
    public static boolean isIntOfString(String str) {
        boolean result = false;
        // Blank input returns false without parsing; otherwise the result is true only if
        // Integer.parseInt accepts the whole string.
        if (!StringUtils.isBlank(str)) {
            try {
                Integer.parseInt(str);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 判断数字是否有效，不为null且大于0
     * @param num
     * @return
     */
    public static boolean validateInt(Integer num) {
        return num != null && num > 0;
    }

    /**
     * 获取随机字符和数字的组合
     * @param length
     * @return
     */
    public static String getRandomCharAndNum(Integer length) {
        String val = "";
        Random random = new Random();

        // length is auto-unboxed, so it must not be null. Each position is a coin flip between an
        // uppercase letter and a digit.
        for(int i = 0; i < length; i++) {
            // 输出字母还是数字
            boolean charOrNum = random.nextBoolean();
            // 字符串
            if(charOrNum){
                // 65 is the code of 'A', so adding nextInt(26) yields 'A' through 'Z'.
                int choice = 65;
                // 取得大写字母
                val += (char) (choice + random.nextInt(26));
            }else{
                // 数字
                val += String.valueOf(random.nextInt(10));
            }
        }
        return val;
    }

    /**
     * 把map映射为json核心思想就是拼json字符串，这个方法不需要关注map中的数据,只是把字符串进行拼接成json
     * @param params
     * @return
     */
    public static String mapToBody(HashMap<String, Object> params) {
        // Each key is wrapped in the two-character sequence backslash-quote, and String values are
        // wrapped the same way. Other values use their toString form, and every pair ends with a
        // comma.
        StringBuffer data = new StringBuffer();
        data.append("{");
        for (String key : params.keySet()) {
            data.append("\\\"").append(key);
            if ((params.get(key)) instanceof String) {
                data.append("\\\"").append(":").append("\\\"").append(params.get(key)).append("\\\"").append(",");
            } else {
                data.append("\\\"").append(":").append(params.get(key)).append(",");
            }
        }
        // Drops the last comma. With an empty map it drops the opening brace instead, so the
        // result is "}".
        data.deleteCharAt(data.length() - 1);
        data.append("}");
        return data.toString();
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static Object getCurrentTime() {
        // Returns epoch milliseconds as a String typed as Object.
        long CurrentTime = System.currentTimeMillis();
        return String.valueOf(CurrentTime);
    }
}
