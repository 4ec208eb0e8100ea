package unnamed;

/**
 * A section of the inspector.
 */
public enum InspectorSection {
   timeSelection
}
