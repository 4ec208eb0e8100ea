package unnamed;

/**
 * How large a change a feature needs.
 */
public enum ChangeLevel {
   MAJOR
}
