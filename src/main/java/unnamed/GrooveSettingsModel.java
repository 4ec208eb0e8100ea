/*
 * The groove settings contract: get, set and listen to the note value, and create property refs
 * for note value, shape and amount.
 */
package unnamed;

import com.drarovan.ramona.core.DoublePropertyRef;
import com.drarovan.ramona.core.ObjectPropertyRef;

/**
 * The groove settings of a document.
 */
public interface GrooveSettingsModel extends DocumentModel {
   ObjectPropertyRef createNoteValueRef();

   NoteValue getNoteValue();

   void setNoteValue(NoteValue value);

   void addNoteListener(ValueListener listener);

   void removeNoteListener(ValueListener listener);

   ObjectPropertyRef createShapeRef();

   DoublePropertyRef createAmountRef();
}
