package unnamed;

import com.drarovan.ramona.core.CoreContainer;

/**
 * A node of the device model: a container that also says what describes, holds and handles it.
 */
public abstract class BaseNode extends CoreContainer {
   public abstract Descriptor getDescriptor();

   public abstract BaseNode asNode();

   public abstract Holder getHolder();

   public abstract Handle getHandle();
}
