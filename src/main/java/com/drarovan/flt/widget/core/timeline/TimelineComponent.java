package com.drarovan.flt.widget.core.timeline;

import unnamed.Style;

/**
 * A component of the timeline, drawn in its style.
 */
public interface TimelineComponent {
   Style getStyle();
}
