package unnamed;

/**
 * The style of the transport display's numeric fields.
 */
public class DisplayFieldStyle extends NamedStyle {
    public DisplayFieldStyle(String name) {
        super(name);
    }
}
