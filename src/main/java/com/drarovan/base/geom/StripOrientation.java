package com.drarovan.base.geom;

/**
 * The direction a strip runs in.
 */
public enum StripOrientation {
    HORIZONTAL, VERTICAL
}
