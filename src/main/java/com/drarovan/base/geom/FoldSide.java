package com.drarovan.base.geom;

/**
 * The side a collapsible part folds towards.
 */
public enum FoldSide {
    LEFT, RIGHT
}
