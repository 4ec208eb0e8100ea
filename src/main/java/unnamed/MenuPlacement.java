package unnamed;

/**
 * Where a popup button opens its menu: which edge of the button meets which edge of the menu,
 * moved by an offset.
 */
public class MenuPlacement {
    final PopupEdge buttonEdge;
    final PopupEdge menuEdge;
    final long dx;
    final long dy;

    public MenuPlacement(MenuButton button, PopupEdge buttonEdge, PopupEdge menuEdge, long dx, long dy) {
        this.buttonEdge = buttonEdge;
        this.menuEdge = menuEdge;
        this.dx = dx;
        this.dy = dy;
    }
}
