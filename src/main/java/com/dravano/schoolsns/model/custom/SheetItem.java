package com.dravano.schoolsns.model.custom;

/**
 * activity bottom sheet list item
 */

public class SheetItem {
}
