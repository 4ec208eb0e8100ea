package unnamed;

/**
 * The widget of a selection of clips by their ranges.
 */
public abstract class ClipSelectionBase extends SelectionWidget {
   protected ClipSelectionBase(RangeSelectionKind owner) {
      super(owner);
   }
}
