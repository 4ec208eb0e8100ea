package unnamed;

/**
 * One pass of a browser column over what it shows.
 */
public abstract class Scan {
}
