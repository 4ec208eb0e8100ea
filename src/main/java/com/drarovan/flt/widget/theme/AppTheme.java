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
    public StyleTable getDisplayStyles() {
        return new StyleTable("");
    }

    /** Numeric field styles. */
    public StyleTable getNumericFieldStyles() {
        return new StyleTable("");
    }

    /** Master recording colours. */
    public MasterRecordingColors getMasterRecordingColors() {
        return new MasterRecordingColors();
    }

    /** Icon button styles. */
    public StyleTable getIconButtonStyles() {
        return new StyleTable("");
    }

    /** Toolbar button styles. */
    @Override
    public StyleTable getToolbarButtonStyles() {
        return new StyleTable("");
    }

    /** Scroller styles of the top row. */
    public StyleTable getTopScrollerStyles() {
        return new StyleTable("Top ");
    }

    /** Scroller styles of the side header. */
    public StyleTable getSideScrollerStyles() {
        return new StyleTable("Side ");
    }
}
