package unnamed;

/**
 * Lights the play menu button's label and drop-down mark while its menu is open.
 */
class aCg implements foz {
    private final DocumentToolbar toolbar;
    private final dqT mark;
    private final dut label;

    aCg(DocumentToolbar toolbar, dqT mark, dut label) {
        this.toolbar = toolbar;
        this.mark = mark;
        this.label = label;
    }

    @Override
    public void eventOccurred(Object event) {
        final ejt color = Boolean.TRUE.equals(((VGL) event).MRY()) ? toolbar.PEn().hDc() : toolbar.PEn().Dah();
        mark.cfM(color);
        label.getComponent().setForeground(color.getColor());
    }
}
