package unnamed;

import com.drarovan.ramona.core.ChangeSet;

/**
 * The groove settings of a document; their changes go into the document's change set.
 */
public class GrooveSettings extends ObservableParameter {
   public GrooveSettings(ChangeSet changes) {
      setChangeSet(changes);
   }
}
