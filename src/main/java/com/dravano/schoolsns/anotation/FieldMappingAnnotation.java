/*
 * Marks fields or classes with the raw JSON keys they map from; runtime retention lets reflection
 * read these keys.
 */
package com.dravano.schoolsns.anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface FieldMappingAnnotation {
    /**
     * json解析原始映射key
     *
     * @return 映射key名称
     */
    String[] value();
}
