package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;

/**
 * A document as the panels that show it hold it.
 */
public class DocumentContext {
    private final ProjectDocument document;

    public DocumentContext(ProjectDocument document) {
        this.document = document;
    }

    public ProjectDocument getDocument() {
        return document;
    }
}
