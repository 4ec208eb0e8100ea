package unnamed;

/**
 * How a groove shifts the notes it works on.
 */
public enum GrooveShape {
   STRAIGHT, SWING
}
