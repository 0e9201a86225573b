/*
 * Declares an empty public class with no fields or methods.
 */
package com.dravano.schoolsns.module_common;

public class Test {
}
