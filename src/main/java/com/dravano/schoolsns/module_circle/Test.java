/*
 * Declares an empty public class in the circle module package.
 */
package com.dravano.schoolsns.module_circle;

public class Test {
}
