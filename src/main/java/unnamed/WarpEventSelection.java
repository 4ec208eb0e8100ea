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
	public void handleAction(final ContextMenu cursor, final ActionContext action, final Selection selection, final SelectableItem selectable) {
		cursor.addItem(Localization.translate("action.start_audio_at_warp_marker.name"), new StartAudioAtWarpMarkerTask(this, selection));
		cursor.addActions(action, SelectionWidget.defaultActions);
	}
}
