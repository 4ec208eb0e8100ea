package unnamed;

/**
 * The handler used when no other is given.
 */
public class DefaultHandler implements Handler {
}
