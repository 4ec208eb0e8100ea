package unnamed;

/**
 * A lane the user can select.
 */
public interface Selectable {
}
