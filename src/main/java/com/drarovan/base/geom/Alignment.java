package com.drarovan.base.geom;

/**
 * Where a widget sits inside the space it is given.
 */
public enum Alignment {
    CENTER, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM
}
