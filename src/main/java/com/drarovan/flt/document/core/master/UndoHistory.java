package com.drarovan.flt.document.core.master;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import unnamed.Event;
import unnamed.EventTimeline;

/**
 * The document's undo steps. A step keeps the points of each timeline it touched as they were when
 * the step began; nested begins join the open step.
 */
public class UndoHistory {
   private final Deque<Step> steps = new ArrayDeque<>();
   private Step open;
   private int depth;

   public void begin(String name, EventTimeline timeline) {
      if (depth++ == 0) {
         open = new Step(name);
      }

      open.saved.computeIfAbsent(timeline, touched -> touched.getEvents().stream().map(Event::copy).toList());
   }

   public void end() {
      if (--depth == 0) {
         steps.push(open);
         open = null;
      }
   }

   /**
    * Ends as end does but keeps no step: the edit was taken back, as a cancelled drag is.
    */
   public void discard() {
      if (--depth == 0) {
         open = null;
      }
   }

   /**
    * The name of the step undo would take back, or null.
    */
   public String getUndoName() {
      return steps.isEmpty() ? null : steps.peek().name;
   }

   /**
    * Takes back the last step; false when there is none.
    */
   public boolean undo() {
      if (steps.isEmpty()) {
         return false;
      }

      steps.pop().saved.forEach(EventTimeline::restore);
      return true;
   }

   private static final class Step {
      private final String name;
      private final Map<EventTimeline, List<Event>> saved = new LinkedHashMap<>();

      private Step(String name) {
         this.name = name;
      }
   }
}
