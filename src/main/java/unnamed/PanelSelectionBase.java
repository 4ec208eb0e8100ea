package unnamed;

/**
 * The widget of a selection of a range of a panel.
 */
public abstract class PanelSelectionBase extends SelectionWidget {
   protected PanelSelectionBase(RangeSelectionKind owner) {
      super(owner);
   }
}
