package unnamed;

/**
 * A transport state that an indicator lamp shows and switches (groove, fill).
 */
public class IndicatorState extends BooleanValue {
    public IndicatorState(String key, Object owner) {
        super(key, owner, false);
    }
}
