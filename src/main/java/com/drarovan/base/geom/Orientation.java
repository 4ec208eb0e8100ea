package com.drarovan.base.geom;

/**
 * The direction a group lays out its children in.
 */
public enum Orientation {
    HORIZONTAL, VERTICAL
}
