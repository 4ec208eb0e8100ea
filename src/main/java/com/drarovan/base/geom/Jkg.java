package com.drarovan.base.geom;

/**
 * The side a collapsible part folds towards.
 */
public enum Jkg {
    LEFT, RIGHT
}
