/*
 * Declares an empty class with no fields or methods.
 */
package com.dravano.schoolsns.view;

public class RecyclerViewNoBugLinearLayoutManager {
}
