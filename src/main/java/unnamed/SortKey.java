package unnamed;

/**
 * An item kept in time order.
 */
public interface SortKey {
   double getTime();

   void setTime(double time);
}
