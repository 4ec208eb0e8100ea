package com.drarovan.flt.document.core.master;

import unnamed.Clip;

/**
 * A clip placed for a paste: the value reference its points are read with, and the beats one unit
 * of its time makes.
 */
public class ClipPlacement {
   private final Clip clip;
   private final double beatsPerUnit;

   public ClipPlacement(Clip clip, double beatsPerUnit) {
      this.clip = clip;
      this.beatsPerUnit = beatsPerUnit;
   }

   public Clip getClip() {
      return clip;
   }

   public double getValue() {
      return beatsPerUnit;
   }
}
