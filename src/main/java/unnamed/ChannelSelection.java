/*
 * Abstract channel lane selection named Channel, with the shortcut context channel_selection under
 * the lane context. Its menu adds channel settings when a subclass reports a channel selection,
 * and properties when enabled is false. handleAction places a channel header and channel items
 * ahead of the inherited entries when a channel is picked.
 */
package unnamed;

public abstract class ChannelSelection extends LaneSelectionBase {
    public static final ShortcutContext selectionType = new ShortcutContext("channel_selection", LaneSelectionBase.laneContext);

    protected ChannelSelection(ChannelSelectionKind owner) {
        super(owner);
    }

    @Override
    public ShortcutContext getShortcutContext() {
        return selectionType;
    }

    @Override
    public String getDisplayName() {
        return "Channel";
    }

    @Override
    public void addMenuItems(MenuBuilder builder, MenuContext menuContext, boolean enabled) {
        super.addMenuItems(builder, menuContext, enabled);
        if (hasChannelSelection()) {
            builder.addItems(menuContext, EditMenuItems.channelSettings);
        }
        // With enabled true, only the inherited items and possibly channel settings appear.
        if (!enabled) {
            builder.addItems(menuContext, EditMenuItems.properties);
        }
    }

    @Override
    public void handleAction(ContextMenu menu, ActionContext action, Selection selection, SelectableItem selectable) {
        var documentSelection = selection.getDocumentSelection();
        var selectedCount = documentSelection.getSelectedCount();
        // Needs at least one selected item and a SelectableChannel target; any other case skips
        // the channel section and goes straight to the superclass call.
        if (selectedCount > 0 && selectable instanceof SelectableChannel track) {
            var name = track.getNameValue();
            var channel = track.getChannel();
            var color = track.getColorValue();

            var host = selection.getHost();
            var settings = host.getSettings();
            // The header shows the track's name and color and follows the host's display settings.
            var header = ChannelMenuHeader.create(menu, name, color, settings.getDisplaySettings(), true);
            menu.addComponent(header);
            menu.addSeparator();

            addChannelItems(menu, channel);
            menu.addSeparator();
        }
        super.handleAction(menu, action, selection, selectable);
    }

    /**
     * Defaults to false, so channel settings stays out of the menu unless a subclass overrides
     * this.
     */
    protected boolean hasChannelSelection() {
        return false;
    }
}
