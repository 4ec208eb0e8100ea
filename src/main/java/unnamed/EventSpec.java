package unnamed;

/**
 * What an event that is drawn is made like.
 */
public interface EventSpec {
}
