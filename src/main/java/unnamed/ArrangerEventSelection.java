package unnamed;

/**
 * The widget of a selection of events of the arranger.
 */
public abstract class ArrangerEventSelection extends EventSelectionWidget {
   protected ArrangerEventSelection(EventSelectionKind owner) {
      super(owner);
   }
}
