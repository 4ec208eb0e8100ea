package unnamed;

import com.drarovan.flt.document.core.master.AutomatableParameter;

/**
 * The parameter a clip timeline automates, with its lane; the parameter describes itself.
 */
public interface ClipContext extends ClipTimeline {
   AutomationLane getLane();

   default AutomatableParameter getDescriptor() {
      return getParameter();
   }
}
