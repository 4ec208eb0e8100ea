package com.drarovan.flt.widget.theme;

import unnamed.StyleTable;
import unnamed.MasterRecordingColors;
import unnamed.BaseTheme;
import unnamed.ButtonStyleProvider;

/**
 * The program's theme: its style tables and colours.
 */
public class AppTheme extends BaseTheme implements ButtonStyleProvider {
    public static final AppTheme INSTANCE = new AppTheme();

    /** Display and toggle styles. */
    public StyleTable znC() {
        return new StyleTable("");
    }

    /** Numeric field styles. */
    public StyleTable DxJ() {
        return new StyleTable("");
    }

    /** Master recording colours. */
    public MasterRecordingColors BAa() {
        return new MasterRecordingColors();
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
