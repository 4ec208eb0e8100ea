package unnamed;

/**
 * A panel that can be shown on its own, as the preferences show it.
 */
public interface Presentable {
}
