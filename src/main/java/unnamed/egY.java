package unnamed;

/**
 * A style of the theme's style tables.
 */
public class egY extends elA implements ekE {
    public egY(String name) {
        super(name);
    }
}
