/*
 * Single arranger track time-range selection, built on the first getInstance call from the
 * application's track-time kind. It extends the inherited context menu with a Library submenu and
 * builds its own edit menu. It adds the time-selection inspector section and is enabled only
 * outside overview views when the host allows track time selection. It also declares action
 * descriptors for edits that shift time.
 */
package unnamed;

import com.drarovan.flt.app.Application;

import java.util.List;

public class ArrangerTrackTimeSelection extends TimeSelectionWidget {

	public static final ShortcutContext selectionType = new ShortcutContext("arranger_track_time_selection", TimeSelectionWidget.timeContext, TimelineContexts.timelineContext);
	private static ArrangerTrackTimeSelection instance;

	public static ArrangerTrackTimeSelection getInstance() {
		if (instance == null) {
			instance = new ArrangerTrackTimeSelection(Application.getInstance().getSelectionKinds().getArrangerTrackTimeKind());
		}
		return instance;
	}



	private ArrangerTrackTimeSelection(final RangeSelectionKind owner) {
		super(owner);
	}

	@Override
	public ShortcutContext getShortcutContext() {
		return selectionType;
	}

	@Override
	public void addMenuItems(final MenuBuilder builder, final MenuContext menuContext, final boolean enabled) {
		super.addMenuItems(builder, menuContext, enabled);
		builder.addSubmenu("Library", menuContext, MenuSections.library);
	}

	/**
	 * Builds the edit menu without calling the superclass, in four groups: undo and redo;
	 * clipboard and select items; time insertion, time removal and rename; then split.
	 */
	@Override
	public void addEditMenuItems(final MenuBuilder builder, final MenuContext menuContext, final boolean enabled) {
		builder.addItems(menuContext, EditMenuItems.undo, EditMenuItems.redo);
		builder.addItems(menuContext, EditMenuItems.cut, EditMenuItems.copy, EditMenuItems.paste, EditMenuItems.duplicate, EditMenuItems.delete, EditMenuItems.selectAll, EditMenuItems.deselectAll);
		builder.addItems(menuContext, TimeMenuItems.insertTime, TimeMenuItems.removeTime, EditMenuItems.rename);
		builder.addItems(menuContext, ToolMenuItems.split);
	}

	@Override
	protected void addSelectionItems(final List items, final RangeSelectionKind context, final boolean enabled) {
		super.addSelectionItems(items, context, enabled);
		items.add(InspectorSection.timeSelection);
	}

	@Override
	public boolean isEnabled(Selection selection) {
		// Overview views never get this selection, whatever the permissions allow; in any other
		// view the host's permissions decide.
		if (selection.getView() instanceof OverviewView) {
			return false;
		}
		return selection.getHost().getSettings().getSelectionPermissions().allowsTrackTimeSelection();
	}

	@Override
	protected void addSelectionItems(List items, SelectionKind context, boolean enabled) {
		addSelectionItems(items, (RangeSelectionKind) context, enabled);
	}

	/**
	 * Three of these descriptors carry an icon path; cut_and_pull and paste_and_push carry only an
	 * id.
	 */
	public static final ActionDescriptor insertSilenceAction = new ActionDescriptor("insert_silence", "action/insert_silence.svg");
	public static final ActionDescriptor cutAndPullAction = new ActionDescriptor("cut_and_pull");
	public static final ActionDescriptor duplicateAndPushAction = new ActionDescriptor("duplicate_and_push", "action/duplicate_time.svg");
	public static final ActionDescriptor pasteAndPushAction = new ActionDescriptor("paste_and_push");
	public static final ActionDescriptor deleteAndPullAction = new ActionDescriptor("delete_and_pull", "action/remove_time.svg");
}
