package unnamed;

/**
 * A place in the interface where a document object's content is shown, such as a device's nested
 * chain; its owner is that object.
 */
public abstract class Slot extends Component {
   public abstract Object getOwner();
}
