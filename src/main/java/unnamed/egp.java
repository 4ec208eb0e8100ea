package unnamed;

/**
 * The style of the transport display's numeric fields.
 */
public class egp extends elA {
    public egp(String name) {
        super(name);
    }
}
