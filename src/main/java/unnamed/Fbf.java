package unnamed;

/**
 * A transport state that an indicator lamp shows and switches (groove, fill).
 */
public class Fbf extends AQw {
    public Fbf(String key, Object owner) {
        super(key, owner, false);
    }
}
