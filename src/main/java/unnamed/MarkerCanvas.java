package unnamed;

/**
 * A surface a lane's markers are drawn on.
 */
public interface MarkerCanvas {
}
