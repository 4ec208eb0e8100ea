package unnamed;

import com.drarovan.flt.document.core.iface.DocumentModel;

/**
 * What an editor works on: a document and its transport.
 */
public interface EditorContext {
    DocumentModel getDocument();

    Transport getTransport();
}
