// Stand-in for Aria's upload annotations (com.arialyy.annotations.Upload): mark the methods that
// receive upload task events; Aria's generated $$UploadListenerProxy classes call them.
package com.arialyy.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public @interface Upload {

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD) @interface onTaskStart {
        String[] value() default {};
    }

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD) @interface onTaskRunning {
        String[] value() default {};
    }

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD) @interface onTaskComplete {
        String[] value() default {};
    }

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD) @interface onTaskFail {
        String[] value() default {};
    }
}
