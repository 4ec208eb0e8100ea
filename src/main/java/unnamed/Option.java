package unnamed;

/**
 * An entry of a combo box, as it shows.
 */
public record Option(String text) {
}
