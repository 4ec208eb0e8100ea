package unnamed;

/**
 * Where a popup button opens its menu: which edge of the button meets which edge of the menu,
 * moved by an offset.
 */
public class dPi {
    final dOZ buttonEdge;
    final dOZ menuEdge;
    final long dx;
    final long dy;

    public dPi(dLh button, dOZ buttonEdge, dOZ menuEdge, long dx, long dy) {
        this.buttonEdge = buttonEdge;
        this.menuEdge = menuEdge;
        this.dx = dx;
        this.dy = dy;
    }
}
