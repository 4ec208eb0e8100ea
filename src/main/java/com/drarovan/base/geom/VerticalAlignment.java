package com.drarovan.base.geom;

/**
 * Where a widget's content sits along.
 */
public enum VerticalAlignment {
    BOTTOM
}
