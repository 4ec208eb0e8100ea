package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The property changes made to a document, in order, each with the value it replaced. Undoing
 * puts the old values back, last change first; applying writes the new values onto an object.
 */
public class ChangeSet {
   public record Change(PropertyField field, Object owner, Object oldValue, Object newValue) {
   }

   private final List<Change> changes = new ArrayList<>();
   private boolean undoing;

   public void record(PropertyField field, Object owner, Object value) {
      if (!undoing) {
         changes.add(new Change(field, owner, field.get(owner), value));
      }
   }

   public List<Change> getChanges() {
      return List.copyOf(changes);
   }

   public void undo() {
      List<Change> undone = new ArrayList<>(changes);
      changes.clear();
      undoing = true;
      try {
         for (int i = undone.size() - 1; i >= 0; i--) {
            Change change = undone.get(i);
            change.field().set(change.owner(), change.oldValue());
         }
      } finally {
         undoing = false;
      }
   }

   public void applyTo(Object owner) {
      for (Change change : changes) {
         if (change.owner() == owner) {
            change.field().set(owner, change.newValue());
         }
      }
   }
}
