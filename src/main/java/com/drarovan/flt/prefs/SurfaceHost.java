package com.drarovan.flt.prefs;

import java.util.List;

/**
 * The host an extension runs in: the hardware surfaces it declared.
 */
public interface SurfaceHost {
    List<?> getHardwareSurfaces();
}
