package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChangeSet;
import com.drarovan.ramona.core.PropertyField;
import com.drarovan.ramona.serial.DocumentReader;
import unnamed.DeviceResource;

/**
 * A device of the master document. It is attached to a resource, set up, and then bound to a
 * resource; a saved document or a change set can give its context another resource.
 */
public abstract class AbstractMasterDevice {
   public enum State {
      ATTACHED, INITIALIZED, CREATED
   }

   public static final PropertyField<AbstractMasterDevice> RESOURCE = new PropertyField<>("resource",
         device -> device.getContext().getResource(),
         (device, value) -> device.getContext().setResource((DeviceResource)value));

   private final DeviceContext context = new DeviceContext();
   private DeviceResource boundResource;
   private State state;

   protected void attach(DeviceResource res) {
      context.setResource(res);
      state = State.ATTACHED;
   }

   protected void initializeFields() {
      state = State.INITIALIZED;
   }

   protected void finishCreation() {
      state = State.CREATED;
   }

   public State getState() {
      return state;
   }

   public DeviceContext getContext() {
      return context;
   }

   public void bindTo(DeviceResource res) {
      boundResource = res;
   }

   public DeviceResource getResource() {
      return boundResource;
   }

   public void deserialize(DocumentReader reader) throws InvalidDocumentException {
      context.setResource(new DeviceResource(reader.readString(RESOURCE.getName())));
   }

   public void applyChanges(ChangeSet changes) {
      changes.applyTo(this);
   }
}
