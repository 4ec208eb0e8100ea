package unnamed;

/**
 * The look of a button.
 */
public interface ButtonStyle extends ComponentStyle {
}
