/*
 * Empty result holder passed to share callbacks; it declares no fields or methods.
 */
package com.dravano.widget.share.model;

public class ShareCallbackModel {
}
