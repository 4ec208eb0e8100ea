package com.drarovan.base.geom;

/**
 * A point.
 */
public record DoublePoint(double x, double y) {
}
