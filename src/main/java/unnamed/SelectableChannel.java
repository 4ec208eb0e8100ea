package unnamed;

/**
 * A channel a context menu can be opened on: its name, its channel and its colour.
 */
public interface SelectableChannel extends SelectableItem {
   String getNameValue();

   Channel getChannel();

   java.awt.Color getColorValue();
}
