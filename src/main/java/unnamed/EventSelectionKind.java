package unnamed;

/**
 * A kind of selection of events on a timeline or objects of a panel.
 */
public class EventSelectionKind extends SelectionKind {
   public EventSelectionKind(String id, String singleItemName, String pluralItemName, Class<?> itemClass) {
      super(id, singleItemName, pluralItemName, itemClass);
   }
}
