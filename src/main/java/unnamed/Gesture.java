package unnamed;

/**
 * A drag or click sequence that drives widgets while it lasts.
 */
public interface Gesture
{
    boolean isActive();
}
