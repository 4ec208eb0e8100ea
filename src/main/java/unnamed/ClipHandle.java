package unnamed;

/**
 * A clip a lane view holds on to.
 */
public interface ClipHandle {
}
