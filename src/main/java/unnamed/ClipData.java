package unnamed;

/**
 * The data of a clip a view draws: its content span, what renders its content, and its source.
 */
public interface ClipData extends ClipItem, ContentSpan {
    NoteRenderData getRenderData();

    ArrangerClip getSource();
}
