package unnamed;

/**
 * A kind of selection of channels, lanes, slots or layers.
 */
public class ChannelSelectionKind extends SelectionKind {
   public ChannelSelectionKind(String id, String singleItemName, String pluralItemName, Class<?> itemClass) {
      super(id, singleItemName, pluralItemName, itemClass);
   }
}
