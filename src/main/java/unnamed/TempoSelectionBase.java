package unnamed;

/**
 * The widget of a selection of tempo points.
 */
public abstract class TempoSelectionBase extends EventSelectionWidget {
   protected TempoSelectionBase(EventSelectionKind owner) {
      super(owner);
   }
}
