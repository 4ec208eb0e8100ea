package unnamed;

/**
 * Hears of a lane's offset when it is applied.
 */
public interface OffsetListener {
   void offsetChanged(double offset);
}
