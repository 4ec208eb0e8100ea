package unnamed;

/**
 * Something whose points can be written, range by range, into a sink.
 */
public interface SegmentContainer {
   void insertSegmentRange(double from, double length, double position, double valueStart, double valueEnd, int flags, SegmentBounds bounds, boolean nested, EventSink sink);
}
