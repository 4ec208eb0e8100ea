package unnamed;

/**
 * What a clip's content is drawn from.
 */
public interface NoteRenderData {
}
