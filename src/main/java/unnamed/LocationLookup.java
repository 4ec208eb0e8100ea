package unnamed;

/**
 * Finds the node of a location.
 */
public interface LocationLookup {
   Device getNode(LocationItem location);
}
