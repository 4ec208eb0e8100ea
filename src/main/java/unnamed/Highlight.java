package unnamed;

/**
 * A surface a lane's highlight is drawn on.
 */
public interface Highlight {
}
