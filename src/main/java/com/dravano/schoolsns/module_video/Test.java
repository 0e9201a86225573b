/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.dravano.schoolsns.module_video;

public class Test {
}
