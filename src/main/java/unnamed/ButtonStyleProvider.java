package unnamed;

/**
 * A theme that has button styles.
 */
public interface ButtonStyleProvider {
    StyleTable getToolbarButtonStyles();
}
