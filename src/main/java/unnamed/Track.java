package unnamed;

import com.drarovan.flt.document.core.master.AutomatableParameter;
import com.drarovan.flt.document.core.master.MasterDocument;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.ArrayList;
import java.util.List;

/**
 * A track of the document, with its automatable parameters.
 */
public class Track implements ParentContext {
   private final MasterDocument document;
   private final String name;
   private final List<AutomatableParameter> parameters = new ArrayList<>();
   private DeviceChain deviceChain;

   public Track(MasterDocument document, String name) {
      this.document = document;
      this.name = name;
   }

   @Override
   public ParentContext getParentContext() {
      return document;
   }

   public String getName() {
      return name;
   }

   /**
    * Adds a parameter named name under the track, with its automation, to the document's index.
    */
   public AutomatableParameter addParameter(String name, Clip clip) {
      AutomatableParameter parameter = new AutomatableParameter(this, this.name + "/" + name, clip);
      parameters.add(parameter);
      document.getParameterIndex().add(parameter);
      return parameter;
   }

   public List<AutomatableParameter> getParameters() {
      return parameters;
   }

   public DeviceChain getDeviceChain() {
      return deviceChain;
   }

   public void setDeviceChain(DeviceChain deviceChain) {
      this.deviceChain = deviceChain;
   }
}
