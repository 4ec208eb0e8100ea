/*
 * Handles change events of a boolean. A new value of TRUE colours the drop-down mark and the label
 * with the toolbar palette's highlight colour, and any other value gives them its icon colour.
 */
package unnamed;

/**
 * Lights the play menu button's label and drop-down mark while its menu is open.
 */
class PlayMenuHighlighter implements EventHandler {
    private final DocumentToolbar toolbar;
    private final IconLabel mark;
    private final SimpleLabel label;

    PlayMenuHighlighter(DocumentToolbar toolbar, IconLabel mark, SimpleLabel label) {
        this.toolbar = toolbar;
        this.mark = mark;
        this.label = label;
    }

    @Override
    public void eventOccurred(Object event) {
        // A null or non-Boolean new value counts as off; the event must be a ChangeEvent or the
        // cast fails.
        final ThemeColor color = Boolean.TRUE.equals(((ChangeEvent) event).getNewValue()) ? toolbar.getPalette().getHighlightColor() : toolbar.getPalette().getIconColor();
        mark.setIconColor(color);
        label.getComponent().setForeground(color.getColor());
    }
}
