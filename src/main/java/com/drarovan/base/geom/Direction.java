package com.drarovan.base.geom;

/**
 * The four directions.
 */
public enum Direction {
    UP, DOWN, LEFT, RIGHT
}
