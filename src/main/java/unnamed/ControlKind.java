package unnamed;

/**
 * The kind of control a binding drives.
 */
public enum ControlKind {
   PAN
}
