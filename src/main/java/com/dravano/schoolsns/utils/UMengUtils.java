/*
 * Declares a public class whose body is empty.
 */
package com.dravano.schoolsns.utils;

public class UMengUtils {
}
