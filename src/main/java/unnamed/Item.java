package unnamed;

/**
 * An item of a source; hidden items are left out of what it offers.
 */
public interface Item {
   boolean isHidden();
}
