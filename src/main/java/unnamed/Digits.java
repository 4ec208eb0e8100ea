package unnamed;

/**
 * How many digits a numeric field shows before and after the point.
 */
public class Digits {
    final int whole;
    final int fraction;

    public Digits(int whole, int fraction) {
        this.whole = whole;
        this.fraction = fraction;
    }
}
