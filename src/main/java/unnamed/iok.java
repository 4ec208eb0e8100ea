package unnamed;

/**
 * A colour resolved for one panel, used for separators and fills.
 */
public class iok extends ejt {
    public iok(int rgb) {
        super(rgb);
    }
}
