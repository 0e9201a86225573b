/*
 * Declares an empty class with no fields or methods.
 */
package com.dravano.schoolsns.dao.config;

public class AppRetrofit {
}
