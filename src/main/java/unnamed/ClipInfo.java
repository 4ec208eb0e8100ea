package unnamed;

/**
 * What a clip view shows: the clip, as an item and as a document object.
 */
public interface ClipInfo {
    ClipItem getClipItem();

    com.drarovan.flt.document.core.iface.DocumentObject getItem();
}
