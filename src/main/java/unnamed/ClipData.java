package unnamed;

/**
 * The data of a clip a view draws: what renders its content.
 */
public interface ClipData {
    NoteRenderData getRenderData();
}
