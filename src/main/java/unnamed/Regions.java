package unnamed;

/**
 * A surface a clip's uncovered regions are drawn on.
 */
public interface Regions {
}
