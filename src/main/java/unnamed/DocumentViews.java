package unnamed;

import com.drarovan.flt.document.core.iface.DocumentSession;

/**
 * Document views as a session sees them.
 */
public final class DocumentViews {
    private DocumentViews() {
    }

    /** A session has one view of its document, so the view itself serves it. */
    public static DocumentView wrap(DocumentView view, DocumentSession session) {
        return view;
    }
}
