/*
 * Declares an empty class with no fields or methods.
 */
package com.dravano.schoolsns.module_chat;

public class Test {
}
