package com.drarovan.flt.document.core.master;

import com.drarovan.ramona.core.ChangeSet;
import com.drarovan.ramona.core.PropertyField;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import unnamed.ArrangerClip;
import unnamed.ClipLane;
import unnamed.Event;
import unnamed.EventTimeline;

/**
 * The document's undo steps. A step keeps the points of each timeline and the clips of each clip
 * lane it touched as they were when the step began; nested begins join the open step. Each
 * property change recorded into its change set (the groove settings') is a step of its own. Undo
 * takes back the last step and redo makes it again, until a new step is kept.
 */
public class UndoHistory {
   private final Deque<Step> steps = new ArrayDeque<>();
   private final Deque<Step> undone = new ArrayDeque<>();
   private Step open;
   private int depth;
   private boolean replaying;

   /**
    * Keeps each change recorded into it as a step, unless undo or redo makes it.
    */
   private final ChangeSet changes = new ChangeSet() {
      @Override
      public void record(PropertyField field, Object owner, Object value) {
         if (!replaying) {
            Step step = new Step("Change " + field.getName());
            step.change = new Change(field, owner, field.get(owner), value);
            keep(step);
         }
      }
   };

   public void begin(String name, EventTimeline timeline) {
      join(name).saved.computeIfAbsent(timeline, UndoHistory::copy);
   }

   /**
    * Begins as begin does, keeping the clips of the lane.
    */
   public void begin(String name, ClipLane lane) {
      join(name).clips.computeIfAbsent(lane, ClipLane::getClips);
   }

   /**
    * The open step, a new one named so when none is open.
    */
   private Step join(String name) {
      if (depth++ == 0) {
         open = new Step(name);
      }

      return open;
   }

   public void end() {
      if (--depth == 0) {
         keep(open);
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
    * The change set the document's objects (its groove settings) record their changes into.
    */
   public ChangeSet getChangeSet() {
      return changes;
   }

   private void keep(Step step) {
      steps.push(step);
      undone.clear();
   }

   /**
    * The name of the step undo would take back, or null.
    */
   public String getUndoName() {
      return steps.isEmpty() ? null : steps.peek().name;
   }

   /**
    * The name of the step redo would make again, or null.
    */
   public String getRedoName() {
      return undone.isEmpty() ? null : undone.peek().name;
   }

   /**
    * Takes back the last step; false when there is none.
    */
   public boolean undo() {
      return move(steps, undone);
   }

   /**
    * Makes the step last taken back again; false when there is none.
    */
   public boolean redo() {
      return move(undone, steps);
   }

   /**
    * Puts back what the last step of from kept, and keeps on to the step that puts back what it
    * replaced.
    */
   private boolean move(Deque<Step> from, Deque<Step> to) {
      if (from.isEmpty()) {
         return false;
      }

      Step step = from.pop();
      Step back = new Step(step.name);
      step.saved.forEach((timeline, events) -> {
         back.saved.put(timeline, copy(timeline));
         timeline.restore(events);
      });
      step.clips.forEach((lane, clips) -> {
         back.clips.put(lane, lane.getClips());
         lane.restore(clips);
      });
      if (step.change != null) {
         back.change = new ChangeSet.Change(step.change.field(), step.change.owner(), step.change.newValue(), step.change.oldValue());
         replaying = true;
         step.change.field().set(step.change.owner(), step.change.oldValue());
         replaying = false;
      }

      to.push(back);
      return true;
   }

   private static List<Event> copy(EventTimeline timeline) {
      return timeline.getEvents().stream().map(Event::copy).toList();
   }

   private static final class Step {
      private final String name;
      private final Map<EventTimeline, List<Event>> saved = new LinkedHashMap<>();
      private final Map<ClipLane, List<ArrangerClip>> clips = new LinkedHashMap<>();
      private ChangeSet.Change change;

      private Step(String name) {
         this.name = name;
      }
   }
}
