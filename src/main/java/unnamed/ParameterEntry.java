package unnamed;

import com.drarovan.flt.document.core.master.AutomatableParameter;

/**
 * An entry of the document's parameter index.
 */
public interface ParameterEntry {
   AutomatableParameter getParameter();
}
