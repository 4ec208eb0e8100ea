package unnamed;

/**
 * The columns or the rows of a grid: the gap between them, in pixels.
 */
public class GridAxis {
    private int spacing;

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }
}
