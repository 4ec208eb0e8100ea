/*
 * Content view that reports its lane index and lock state directly from its content object rather
 * than storing them.
 */
package unnamed;

public class ClipContentView extends BaseClipContent {
    public ClipContentView(NoteHandler handler, ViewParent parent) {
        super(handler, parent);
    }

    @Override
    public int getLaneIndex() {
        return this.getContent().getLaneIndex();
    }

    @Override
    public boolean isLocked() {
        return this.getContent().isLocked();
    }
}
