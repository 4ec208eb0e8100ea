package com.drarovan.flt.widget.theme;

import unnamed.StyleTable;
import unnamed.eff;
import unnamed.eiH;
import unnamed.eiI;

/**
 * The program's theme: its style tables and colours.
 */
public class Rzi extends eiH implements eiI {
    public static final Rzi INSTANCE = new Rzi();

    /** Display and toggle styles. */
    public StyleTable znC() {
        return new StyleTable("");
    }

    /** Numeric field styles. */
    public StyleTable DxJ() {
        return new StyleTable("");
    }

    /** Master recording colours. */
    public eff BAa() {
        return new eff();
    }

    /** Icon button styles. */
    public StyleTable ZCF() {
        return new StyleTable("");
    }

    /** Toolbar button styles. */
    @Override
    public StyleTable wuu() {
        return new StyleTable("");
    }

    /** Scroller styles of the top row. */
    public StyleTable tp2() {
        return new StyleTable("Top ");
    }

    /** Scroller styles of the side header. */
    public StyleTable lYc() {
        return new StyleTable("Side ");
    }
}
