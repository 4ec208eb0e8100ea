package unnamed;

/**
 * What a parameter's display shows.
 */
public interface DisplayResource {
    String getText();
}
