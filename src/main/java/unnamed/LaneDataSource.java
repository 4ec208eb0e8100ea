package unnamed;

/**
 * What a lane view shows: a clip, as placed and as a document object.
 */
public interface LaneDataSource {
    TimelineClip getTimelineClip();

    com.drarovan.flt.document.core.iface.DocumentObject getDocumentObject();
}
