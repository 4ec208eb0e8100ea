package unnamed;

import com.drarovan.flt.document.core.master.AutomatableParameter;

/**
 * Something that knows the parameter a clip timeline automates.
 */
public interface ClipTimeline {
   AutomatableParameter getParameter();
}
