package unnamed;

import com.drarovan.base.geom.Interval;
import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * A view of a clip held by a clip parent: it draws the clip's content where it is visible.
 */
public abstract class BaseClipView {
    private final ClipParent parent;
    private final ClipInfo info;

    protected BaseClipView(ClipParent parent, ClipInfo info) {
        this.parent = parent;
        this.info = info;
    }

    public void paint(Canvas canvas, double start, double end) {
        drawContent(canvas, start, end, canvas, canvas, false, false);
    }

    public abstract Shape createShape();

    public abstract Interval getVisibleRange();

    public abstract void drawContent(DrawContext context, double start, double end, LaneEntry entry, Palette palette, boolean target, boolean bodyOnly);

    public ClipParent getClipHost() {
        return parent;
    }

    public ClipItem getClipItem() {
        return info.getClipItem();
    }

    /** The view edits its clip. */
    public Object getTarget() {
        return info.getClipItem();
    }

    public boolean isHovered() {
        return parent.getOptions().isHovered(this);
    }

    public DocumentObject getItem() {
        return info.getItem();
    }

    /** Where the clip's content starts: at the start of what shows of it. */
    public NumericValue getOrigin(boolean target, boolean bodyOnly) {
        return new NumericValue(getVisibleRange().getStart());
    }

    /** The part of start to end inside the range, or null when none is. */
    public Interval clampRange(double start, double end, Interval range, boolean bodyOnly) {
        return range.intersect(start, end);
    }

    /** The clip's row, at no offset. */
    public Options getOptions() {
        return new ClipLayer(info.getClipItem(), 0.0);
    }
}
