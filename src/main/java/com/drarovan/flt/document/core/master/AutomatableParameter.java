package com.drarovan.flt.document.core.master;

import com.drarovan.flt.document.core.iface.AutomationTarget;
import unnamed.AbstractAutomationClip;
import unnamed.ArrangerAutomationLane;
import unnamed.AutomationLane;
import unnamed.Clip;
import unnamed.ClipContext;
import unnamed.EventTag;
import unnamed.NumericValue;
import unnamed.ParameterEntry;
import unnamed.ParameterSource;
import unnamed.ParameterValue;
import unnamed.ParentContext;
import unnamed.Track;

/**
 * A parameter of a track that can be automated: its path, its value reference (its clip), its
 * current value, and its automation lane.
 */
public class AutomatableParameter implements ParentContext, ParameterSource, ClipContext, ParameterEntry, AutomationTarget {
   private final Track track;
   private final String path;
   private final Clip clip;
   private ParameterValue currentValue;
   private final ArrangerAutomationLane lane;

   public AutomatableParameter(Track track, String path, Clip clip) {
      this.track = track;
      this.path = path;
      this.clip = clip;
      this.currentValue = new NumericValue(clip.getDefaultValue());
      this.lane = ArrangerAutomationLane.create(this);
   }

   @Override
   public ParentContext getParentContext() {
      return track;
   }

   public String getPath() {
      return path;
   }

   public Clip getParameterClip() {
      return clip;
   }

   @Override
   public EventTag getReference() {
      return clip;
   }

   public double getDefaultValue() {
      return clip.getDefaultValue();
   }

   public ParameterValue getCurrentValue() {
      return currentValue;
   }

   /**
    * Sets the value; while the document's transport writes automation, it is also recorded into
    * the lane.
    */
   public void setCurrentValue(double value) {
      currentValue = new NumericValue(value);
      lane.getDocument().getTransport().write(lane, value);
   }

   @Override
   public AutomatableParameter getParameter() {
      return this;
   }

   @Override
   public AutomationLane getLane() {
      return lane;
   }

   public AbstractAutomationClip getClipTimeline() {
      return lane.getClipTimeline();
   }
}
