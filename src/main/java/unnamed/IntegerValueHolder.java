package unnamed;

/**
 * Something that stands for a whole number.
 */
public interface IntegerValueHolder {
    int getIntegerValue();
}
