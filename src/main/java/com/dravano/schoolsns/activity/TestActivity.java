/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.dravano.schoolsns.activity;

public class TestActivity {
}
