package unnamed;

/**
 * Something that stands for a whole number.
 */
public interface ujq {
    int getIntegerValue();
}
