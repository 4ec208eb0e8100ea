package unnamed;

/**
 * Decides which items of a scan it accepts; start gives its state for one scan.
 */
public interface Matcher {
   MatchState start(Scan scan, Object context);
}
