/*
 * A master device that stays bound to its context's resource: creation attaches the resource,
 * initializes fields and binds, and both deserialization and change application rebind once the
 * superclass has run.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChangeSet;
import com.drarovan.ramona.serial.DocumentReader;

import unnamed.Assert;
import unnamed.BindableDevice;
import unnamed.DeviceResource;

public class LcgDevice extends AbstractMasterDevice implements BindableDevice {

    /**
     * Steps run in order init, finishCreation, then a state check that runs only when Java
     * assertions are enabled.
     */
    public static LcgDevice create(DeviceResource res) {
       final LcgDevice device = new LcgDevice();
       device.init(res);
       device.finishCreation();
       assert Assert.isValid(device.getState());
       return device;
    }

    protected LcgDevice() {
    }

    protected final void init(DeviceResource res) {
       super.attach(res);
       initializeFields();

       bindTo(this.getContext().getResource());
    }

    // Binding to an indexed resource is not supported; the device always follows its context's resource.
    @Override
    public void bindTo(DeviceResource res, int index) {
       throw new IllegalStateException();
    }

    @Override
    public void deserialize(DocumentReader reader) throws InvalidDocumentException {
       super.deserialize(reader);
       // Rebinds only after the superclass read, so the binding follows the state just loaded.
       this.bindTo(this.getContext().getResource());
    }

    @Override
    public void applyChanges(ChangeSet changes) {
       super.applyChanges(changes);
       // Same rebinding as after deserialize, done once the changes are applied.
       this.bindTo(this.getContext().getResource());
    }
}
