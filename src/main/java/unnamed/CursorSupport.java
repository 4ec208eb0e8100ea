package unnamed;

/**
 * What has a cursor.
 */
public interface CursorSupport {
}
