package com.drarovan.flt.document.core.iface;

import unnamed.AutomationLane;

/**
 * What automation edits write into: a lane of points.
 */
public interface AutomationTarget {
    AutomationLane getLane();
}
