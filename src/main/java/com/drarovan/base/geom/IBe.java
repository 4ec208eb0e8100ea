package com.drarovan.base.geom;

/**
 * The direction a strip runs in.
 */
public enum IBe {
    HORIZONTAL, VERTICAL
}
