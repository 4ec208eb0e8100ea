package unnamed;

/**
 * A theme that has button styles.
 */
public interface eiI {
    StyleTable wuu();
}
