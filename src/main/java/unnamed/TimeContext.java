package unnamed;

/**
 * The time of a view: where a beat falls, in seconds.
 */
public interface TimeContext {
   double toSeconds(double beats);
}
