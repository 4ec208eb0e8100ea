package unnamed;

/**
 * One of the choices of a parameter.
 */
public interface Choice {
    String getDisplayName();
}
