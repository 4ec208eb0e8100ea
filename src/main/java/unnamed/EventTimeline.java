package unnamed;

import com.drarovan.flt.document.core.master.MasterDocument;
import com.drarovan.ramona.core.CoreObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A list of points in time order, hung from a parent. Lanes, clip timelines and rendered clips all
 * keep their points in one; the lane names of the same calls are in EventContainer.
 */
public class EventTimeline implements Timeline, ParentContext, SegmentContainer, CoreObject {
   private final List<Event> events = new ArrayList<>();
   private ParentContext owner;

   protected EventTimeline() {
   }

   public void attach(ParentContext context) {
      this.owner = context;
   }

   public ParentContext getOwner() {
      return owner;
   }

   @Override
   public ParentContext getParentContext() {
      return owner;
   }

   /**
    * The nearest parent, grandparent and so on of the type.
    */
   public <T> T findAncestor(Class<T> type) {
      for (ParentContext context = owner; context != null; context = context.getParentContext()) {
         if (type.isInstance(context)) {
            return type.cast(context);
         }
      }

      return null;
   }

   /**
    * This timeline when it is of the type, else its nearest ancestor of the type.
    */
   public <T> T getComponent(Class<T> type) {
      return type.isInstance(this) ? type.cast(this) : findAncestor(type);
   }

   public MasterDocument getDocument() {
      return findAncestor(MasterDocument.class);
   }

   /**
    * Called when the parent changes.
    */
   public void onChanged() {
      onEventsChanged();
   }

   /**
    * Called when points are added, removed or changed.
    */
   public void onEventsChanged() {
   }

   public int eventCount() {
      return events.size();
   }

   /**
    * The point at the index, or null when there is none.
    */
   public Event getEvent(int index) {
      return index >= 0 && index < events.size() ? events.get(index) : null;
   }

   public List<Event> eventList() {
      return Collections.unmodifiableList(events);
   }

   public List<Event> getEvents() {
      return eventList();
   }

   public boolean hasEvents() {
      return !events.isEmpty();
   }

   public Event firstEvent() {
      return hasEvents() ? events.getFirst() : null;
   }

   public Event lastEvent() {
      return hasEvents() ? events.getLast() : null;
   }

   /**
    * The index a point at the time goes to: before the points already at that time when first is
    * set, after them otherwise.
    */
   public int findEventIndex(double time, boolean first) {
      return EventSearch.bound(events, time, first);
   }

   /**
    * The index of the point (points are equal only to themselves), or -1.
    */
   public int indexOf(SortKey event) {
      return events.indexOf(event);
   }

   public void insertEvent(TimedItem item, int index) {
      Event event = (Event)item;
      events.add(index, event);
      event.list = this;
      onEventsChanged();
   }

   public void addEvent(TimelineEvent event, int index) {
      insertEvent(event, index);
   }

   /**
    * Adds the point after any points at its time.
    */
   public void addEvent(Event event) {
      addEvent(event, findEventIndex(event.getTime(), false));
   }

   public void removeEvent(Event event, int index, boolean notify) {
      assert Assert.check(events.get(index) == event);

      events.remove(index).list = null;
      if (notify) {
         onEventsChanged();
      }
   }

   /**
    * Removes the points from index from to index to, both included.
    */
   public void removeEvents(int from, int to) {
      for (int i = to; i >= from; i--) {
         events.remove(i).list = null;
      }

      onEventsChanged();
   }

   public Event lastEventAt(double time) {
      int index = EventSearch.bound(events, time, false) - 1;
      return index >= 0 && events.get(index).getTime() == time ? events.get(index) : null;
   }

   public Event firstEventAt(double time) {
      Event event = eventAtOrAfter(time);
      return event != null && event.getTime() == time ? event : null;
   }

   public Event nextEventAfter(double time) {
      return getEvent(EventSearch.bound(events, time, false));
   }

   public Event eventAtOrAfter(double time) {
      return getEvent(EventSearch.bound(events, time, true));
   }

   public Event eventBefore(double time) {
      return getEvent(EventSearch.bound(events, time, true) - 1);
   }

   /**
    * The points from time from to time to, both included.
    */
   public List<Event> getEventsInRange(double from, double to) {
      int first = EventSearch.bound(events, from, true);
      return new ArrayList<>(events.subList(first, Math.max(first, EventSearch.bound(events, to, false))));
   }

   public List<Event> getEventsAfter(double time) {
      return new ArrayList<>(events.subList(EventSearch.bound(events, time, true), events.size()));
   }

   public List<Event> getEventsBefore(double time) {
      return new ArrayList<>(events.subList(0, EventSearch.bound(events, time, false)));
   }

   public boolean isSorted() {
      for (int i = 1; i < events.size(); i++) {
         if (events.get(i - 1).getTime() > events.get(i).getTime()) {
            return false;
         }
      }

      return true;
   }

   /**
    * Puts the points in time order, keeping the order of points that share a time.
    */
   protected void sortEvents() {
      events.sort(Comparator.comparingDouble(Event::getTime));
   }

   /**
    * Replaces all points with the loaded ones, in time order.
    */
   protected void loadEvents(Collection<LaneEvent> loaded) {
      for (Event event : events) {
         event.list = null;
      }

      events.clear();
      for (LaneEvent event : loaded) {
         ((Event)event).list = this;
         events.add((Event)event);
      }

      sortEvents();
      onEventsChanged();
   }

   /**
    * Puts back points saved before an edit, as copies.
    */
   public void restore(List<Event> saved) {
      loadEvents(saved.stream().map(event -> (LaneEvent)event.copy()).toList());
   }

   public double getValueAt(double time, boolean before, Clip clip) {
      return eventCount() == 0 ? getDefaultValue(clip) : TimeWarp.interpolate(eventList(), time, clip, before);
   }

   public double getDefaultValue(Clip clip) {
      return clip.getDefaultValue();
   }

   /**
    * A point is redundant when it lies on the curve between its neighbours.
    */
   public boolean isRedundantEvent(Event previous, Event event, Event next, EventTag eventTag) {
      return previous != null && event != null && next != null && event.isCompatible(previous, next, (Clip)eventTag);
   }

   /**
    * The value reference of the nearest parameter source.
    */
   public Clip getClip() {
      ParameterSource source = getComponent(ParameterSource.class);
      return source != null ? (Clip)source.getEventTag() : null;
   }

   public EventTag getEventTag() {
      return getClip();
   }

   public EventTag getReference() {
      return getEventTag();
   }

   /**
    * Hands the points from start to end, with the points just outside, to the processor.
    */
   public void visit(double start, double end, ProcessingContext context, Processor processor) {
      processor.processNotes(getEventsInRange(start, end), eventBefore(start), nextEventAfter(end), start, end, context);
   }

   /**
    * Writes copies of the points from time from over the length into the sink, moved to start at
    * position.
    */
   @Override
   public void insertSegmentRange(double from, double length, double position, double valueStart, double valueEnd, int flags, SegmentBounds bounds, boolean nested, EventSink sink) {
      for (Event event : getEventsInRange(from, from + length)) {
         Event copy = event.copy();
         copy.setTime(position + (event.getTime() - from));
         sink.add(copy);
      }
   }
}
