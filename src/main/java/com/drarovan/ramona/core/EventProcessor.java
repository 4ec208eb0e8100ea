package com.drarovan.ramona.core;

import unnamed.Event;

/**
 * Turns the points of a document into the points handed on: detached copies, so what receives
 * them can change them freely.
 */
public final class EventProcessor {
   private EventProcessor() {
   }

   public static EventProcessor create() {
      return new EventProcessor();
   }

   public Object process(Event event) {
      return event.copy();
   }
}
