/*
 * Concrete automation time selection for clips, with the shortcut context
 * clip_automation_time_selection built on the shared automation time context.
 */
package unnamed;

public class ClipAutomationTimeSelection extends AutomationTimeSelection {

	public static final ShortcutContext selectionType = new ShortcutContext("clip_automation_time_selection", AutomationTimeSelection.selectionType);

	public ClipAutomationTimeSelection(final RangeSelectionKind owner) {
		super(owner);
	}

	@Override
	public ShortcutContext getShortcutContext() {
		return selectionType;
	}



}
