package com.drarovan.ramona.core;

/**
 * An object of a document. Its property changes are recorded into the change set it is given, so
 * they can be undone; it can be used until disposed.
 */
public abstract class DocumentObject implements ObjectOwner {
   private ChangeSet changes;
   private boolean disposed;

   protected DocumentObject() {
   }

   protected final void setChangeSet(ChangeSet changes) {
      this.changes = changes;
   }

   public boolean isAccessible() {
      return !disposed;
   }

   public boolean isDisposed() {
      return disposed;
   }

   public void dispose() {
      disposed = true;
   }

   /**
    * Called before the field takes the value, so the change set can keep the value it had.
    */
   protected void recordChange(PropertyField field, Object owner, Object value) {
      if (changes != null) {
         changes.record(field, owner, value);
      }
   }
}
