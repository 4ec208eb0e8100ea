/*
 * Builds a popup menu of toolbar visibility toggles. It reads the running application's toolbar
 * preferences, adds a localized section heading, then adds one preference entry per boolean
 * setting, and returns the builder for the caller to show.
 */
package unnamed;

import com.drarovan.flt.app.ApplicationBase;
import com.drarovan.flt.prefs.ToolbarPreferences;

/**
 * The toolbar's settings menu: which parts of the toolbar show.
 */
public final class ToolbarSettingsMenu {
    public static PopupMenuBuilder createMenu() {
        final ToolbarPreferences prefs = ApplicationBase.getApplication().getPreferences().getToolbar();
        final PopupMenuBuilder menu = new PopupMenuBuilder();
        menu.addSection(StringBundle.getString("preferences.toolbar"));
        // The array's order is the order in which the entries appear under the heading.
        for (BooleanValue preference : new BooleanValue[] {prefs.getShowAutomationWrite(), prefs.getShowOverdub(), prefs.getShowLauncherOverdub(), prefs.getShowRecordAsAliases(), prefs.getShowRecordAsTakes(),
                prefs.getShowGroove(), prefs.getShowFill(), prefs.getShowLoopLanes(), prefs.getShowSettings()}) {
            menu.addPreferenceEntry(preference);
        }
        return menu;
    }

    private ToolbarSettingsMenu() {
    }
}
