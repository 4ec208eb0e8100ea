package unnamed;

/**
 * The time base of the context an object is made in.
 */
public enum ParentContext {
   BEATS
}
