/*
 * Warp event selection with the shortcut context warp_event_selection under the event context. Its
 * context menu offers a start-audio-at-warp-marker item backed by StartAudioAtWarpMarkerTask,
 * followed by the default selection actions.
 */
package unnamed;

public class WarpEventSelection extends EventSelectionWidget {

	public static final ShortcutContext selectionType = new ShortcutContext("warp_event_selection", EventSelectionWidget.eventContext);

	public WarpEventSelection(final EventSelectionKind owner) {
		super(owner);
	}

	@Override
	public ShortcutContext getShortcutContext() {
		return selectionType;
	}

	@Override
	public void handleAction(final ContextMenu menu, final ActionContext action, final Selection selection, final SelectableItem selectable) {
		// The task holds the selection and reads the focused marker only when it runs, so it acts
		// on whichever marker is focused when the item is chosen.
		menu.addItem(Localization.translate("action.start_audio_at_warp_marker.name"), new StartAudioAtWarpMarkerTask(this, selection));
		menu.addActions(action, SelectionWidget.defaultActions);
	}
}
