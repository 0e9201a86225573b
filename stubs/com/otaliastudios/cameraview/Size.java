/*
 * Stand-in for com.otaliastudios.cameraview.Size (CameraView 1.x): the type of a picture size. The
 * stand-in camera never opens, so none is ever made.
 */
package com.otaliastudios.cameraview;

/**
 * Unlike the library's Size, this one has no width or height.
 */
public class Size {
}
