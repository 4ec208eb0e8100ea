package unnamed;

/**
 * What a click on a toggle stands for: changing its selection, or an entry of its menu.
 */
public enum ToggleClickKind {
    SELECTION, MENU
}
