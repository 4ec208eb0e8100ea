package unnamed;

/**
 * A clip: something that shapes values over a range.
 */
public interface Clip {
}
