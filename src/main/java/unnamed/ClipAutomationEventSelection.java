/*
 * Concrete automation event selection for clips, with the shortcut context
 * clip_automation_event_selection built on the automation event context.
 */
package unnamed;

public class ClipAutomationEventSelection extends AutomationEventSelectionBase {

	public static final ShortcutContext selectionType = new ShortcutContext("clip_automation_event_selection", AutomationEventSelectionBase.automationEventContext);

	public ClipAutomationEventSelection(final EventSelectionKind owner) {
		super(owner);
	}

	@Override
	public ShortcutContext getShortcutContext() {
		return selectionType;
	}
}
