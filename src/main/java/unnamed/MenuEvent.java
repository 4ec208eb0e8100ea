package unnamed;

/**
 * The click that opens a context menu.
 */
public class MenuEvent {
}
