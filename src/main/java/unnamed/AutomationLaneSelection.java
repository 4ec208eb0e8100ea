/*
 * Single automation lane selection, built on the first getInstance call from the application's
 * lane kind. It is named Automation Lane, and its shortcut context sits under the channel
 * selection's context. It is enabled only when the host's selection permissions allow automation
 * lane selection, and it declares a make_permanent action with an icon.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class AutomationLaneSelection extends LaneSelectionBase {

	/**
	 * Its parent is ChannelSelection.selectionType, which is itself built on the lane context, so
	 * this context is two levels below it.
	 */
	public static final ShortcutContext selectionType = new ShortcutContext("automation_lane_selection", ChannelSelection.selectionType);
	public static final ActionDescriptor makePermanentAction = new ActionDescriptor("make_permanent", "action/add_automation_lane.svg", false)
		.build();

	private static AutomationLaneSelection instance;

	public static AutomationLaneSelection getInstance() {
		if (instance == null) {
			instance = new AutomationLaneSelection(Application.getInstance().getSelectionKinds().getAutomationLaneKind());
		}
		return instance;
	}

	protected AutomationLaneSelection(ChannelSelectionKind owner) {
		super(owner);
	}

	@Override
	public ShortcutContext getShortcutContext() {
		return selectionType;
	}

	@Override
	public String getDisplayName() {
		return "Automation Lane";
	}

	@Override
	public void addMenuItems(MenuBuilder builder, MenuContext menuContext, boolean enabled) {
		super.addMenuItems(builder, menuContext, enabled);
	}

	@Override
	public void handleAction(ContextMenu menu, ActionContext action, Selection selection, SelectableItem selectable) {

	}


	@Override
	public boolean isEnabled(Selection selection) {
		return selection.getHost().getSettings().getSelectionPermissions().allowsAutomationLaneSelection();
	}
}
