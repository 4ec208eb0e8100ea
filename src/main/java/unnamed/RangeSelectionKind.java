package unnamed;

/**
 * A kind of selection of ranges: of time, of clips, of a panel.
 */
public class RangeSelectionKind extends SelectionKind {
   public RangeSelectionKind(String id, String singleItemName, String pluralItemName, Class<?> itemClass) {
      super(id, singleItemName, pluralItemName, itemClass);
   }
}
