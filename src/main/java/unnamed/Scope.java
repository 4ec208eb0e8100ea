package unnamed;

/**
 * How widely a definition is visible: SHARED ones are seen by every user of their registry.
 */
public enum Scope {
   SHARED
}
