package com.drarovan.base.geom;

/**
 * Where a widget's content sits across.
 */
public enum HorizontalAlignment {
    RIGHT, CENTER
}
