/*
 * Abstract base for automation time-range selections. It supplies the shared shortcut context
 * automation_time_selection, built on the time and timeline contexts; its menu override only calls
 * the superclass.
 */
package unnamed;

public abstract class AutomationTimeSelection extends TimeSelectionWidget {

	public static final ShortcutContext selectionType = new ShortcutContext("automation_time_selection", TimeSelectionWidget.timeContext, TimelineContexts.timelineContext);

	protected AutomationTimeSelection(final RangeSelectionKind owner) {
		super(owner);
	}

	@Override
	protected void addSelectionMenuItems(final MenuBuilder builder, final MenuContext menuContext, final boolean enabled) {
		super.addSelectionMenuItems(builder, menuContext, enabled);
	}
}
