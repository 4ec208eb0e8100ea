package com.drarovan.flt.document.core.master;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import unnamed.AutomationLane;
import unnamed.Event;
import unnamed.NoteLane;

/**
 * Selected notes or points, lane by lane in time order.
 */
public class NoteSelection {
   private final List<Event> events;
   private final Map<AutomationLane, List<Event>> byLane = new LinkedHashMap<>();

   public NoteSelection(List<Event> events) {
      this.events = List.copyOf(events);
      for (Event event : this.events) {
         byLane.computeIfAbsent((AutomationLane)event.getParent(), lane -> new ArrayList<>()).add(event);
      }

      byLane.values().forEach(list -> list.sort(Comparator.comparingDouble(Event::getTime)));
   }

   public List<Event> getEvents() {
      return events;
   }

   public List<Event> getEventsFor(AutomationLane lane) {
      return byLane.get(lane);
   }

   public Iterable<AutomationLane> getLanes() {
      return byLane.keySet();
   }

   /**
    * Notes may pass their neighbours; the points of other lanes stay between theirs.
    */
   public boolean isStretchable(AutomationLane lane) {
      return lane instanceof NoteLane;
   }
}
