/*
 * Method annotation kept at runtime, carrying an optional fieldName that defaults to empty; it is
 * package-private, so only this package can use it.
 */
package com.dravano.schoolsns.viewmodel.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME) // 注解会在class中存在, 运行时可加载
@Target(ElementType.METHOD) // 该注解作用于方法
@interface CheckUserViewModelAnnotation {
    String fieldName() default "";
}
