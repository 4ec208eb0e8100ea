package unnamed;

/**
 * A clip as a document object, placed on its lane.
 */
public interface ClipObject extends com.drarovan.flt.document.core.iface.DocumentObject {
    TimelineClip getLane();
}
