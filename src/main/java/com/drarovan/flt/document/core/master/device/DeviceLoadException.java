/*
 * Abstract FormattedException subtype that adds no members, shared by device load failures.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.FormattedException;

public abstract class DeviceLoadException extends FormattedException {
}
