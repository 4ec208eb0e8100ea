package com.drarovan.flt.document.core.master;

import unnamed.Clip;

/**
 * What the clip editor edits: a clip, with its value reference.
 */
public interface ClipEditorTarget {
   Clip getClip();
}
