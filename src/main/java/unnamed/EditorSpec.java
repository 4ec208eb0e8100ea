package unnamed;

/**
 * How an editor of a lane is made.
 */
public interface EditorSpec {
}
