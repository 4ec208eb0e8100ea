package unnamed;

/**
 * What an entry of a timeline shows.
 */
public interface EntryTarget {
}
