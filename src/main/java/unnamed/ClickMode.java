package unnamed;

/**
 * How a widget is clicked: Hnt is the plain click, IwV the click with the modifier key.
 */
public enum ClickMode {
    Hnt, IwV
}
