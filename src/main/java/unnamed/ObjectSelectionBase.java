package unnamed;

/**
 * The widget of a selection of objects of the arranger.
 */
public abstract class ObjectSelectionBase extends EventSelectionWidget {
   protected ObjectSelectionBase(EventSelectionKind owner) {
      super(owner);
   }
}
