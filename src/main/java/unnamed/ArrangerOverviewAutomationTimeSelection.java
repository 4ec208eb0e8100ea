/*
 * Single overview automation time-range selection for the arranger, built on the first getInstance
 * call from the matching range kind. It reports its own shortcut context and is enabled only while
 * the host's selection permissions allow overview automation time selection.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class ArrangerOverviewAutomationTimeSelection extends OverviewAutomationTimeSelection {
    /**
     * The context id arranger_overview_automation_time_selection lists both the automation time
     * context and the overview context as the contexts it builds on.
     */
    public static final ShortcutContext overviewTimeType = new ShortcutContext("arranger_overview_automation_time_selection", OverviewAutomationTimeSelection.automationTimeContext, OverviewContexts.overviewContext);

    private static ArrangerOverviewAutomationTimeSelection instance;

    public static ArrangerOverviewAutomationTimeSelection getInstance() {
        if (instance == null) {
            instance = new ArrangerOverviewAutomationTimeSelection(Application.getInstance().getSelectionKinds().getArrangerOverviewAutomationTimeKind());
        }
        return instance;
    }

    private ArrangerOverviewAutomationTimeSelection(RangeSelectionKind owner) {
        super(owner);
    }

    @Override
    public ShortcutContext getShortcutContext() {
        return overviewTimeType;
    }

    @Override
    public boolean isEnabled(Selection selection) {
        return selection.getHost().getSettings().getSelectionPermissions().allowsOverviewAutomationTimeSelection();

    }

}
