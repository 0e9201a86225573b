/*
 * Declares an empty public class with no fields or methods.
 */
package com.dravano.schoolsns.app;

public class CrashHandler {
}
