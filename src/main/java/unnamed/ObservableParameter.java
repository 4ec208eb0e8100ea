/*
 * Stores four groove settings as document properties: note value, shape, amount and an enabled
 * flag. Each has a getter, a setter chain and per-object change listeners. Every setter takes the
 * same path: setX asserts access, applyX may adjust the value, setXChecked skips equal values, and
 * changeX records the change, stores it, calls the onXChanged hook and notifies listeners.
 * Listeners live in four static maps shared by all instances, keyed by the owning object and
 * created on first use. dispose drops this object's entries from those maps before the superclass
 * disposes it.
 */
package unnamed;

import com.drarovan.flt.document.core.master.MasterChecks;
import com.drarovan.ramona.core.BooleanPropertyRef;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.DoublePropertyRef;
import com.drarovan.ramona.core.ObjectPropertyRef;
import com.drarovan.ramona.core.ObjectResolver;

import java.util.HashMap;

public abstract class ObservableParameter extends DocumentObject implements GrooveSettingsModel {
   /**
    * Shared by every instance: maps each object to its note-value ListenerList, and stays null
    * until the first note listener is added anywhere.
    */
   private static HashMap noteListeners;
   protected NoteValue noteValue = NoteValue.EIGHTH;
   private static HashMap shapeListeners;
   protected GrooveShape shape;
   private static HashMap amountListeners;
   protected double amount;
   private static HashMap enabledListeners;
   protected boolean enabled;
   /**
    * True when assertions are disabled for this class, which skips every access, range and null
    * check guarded by it.
    */
   static final boolean ASSERTIONS_DISABLED = !ObservableParameter.class.desiredAssertionStatus();

   /**
    * Starting values are an eighth note, a straight shape, amount 1.0 (the top of its allowed
    * range) and disabled.
    */
   protected ObservableParameter() {
      this.shape = GrooveShape.STRAIGHT;
      this.amount = 1.0;
      this.enabled = false;
   }

   /**
    * Assigns both fields directly, bypassing recordChange, the hooks and the listeners, so nothing
    * is recorded or announced and nothing is checked for null.
    */
   protected final void setNoteAndShape(NoteValue noteValue, GrooveShape shape) {
      this.noteValue = noteValue;
      this.shape = shape;
   }

   @Override
   public void dispose() {
      // With assertions on, disposing an object twice trips this check.
      if (!ASSERTIONS_DISABLED && !MasterChecks.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         // A map is still null if no listener of that kind was ever added, hence each null test
         // before removing this object's entry.
         if (noteListeners != null) {
            noteListeners.remove(this);
         }

         if (shapeListeners != null) {
            shapeListeners.remove(this);
         }

         if (amountListeners != null) {
            amountListeners.remove(this);
         }

         if (enabledListeners != null) {
            enabledListeners.remove(this);
         }

         // The superclass is disposed last, after this object's listener entries are gone.
         super.dispose();
      }
   }

   public GrooveSettings asDocumentObject() {
      // Resolves this object through the shared ObjectResolver; getSelfDocument, getSelfOwner and
      // clone all return this result.
      return (GrooveSettings)ObjectResolver.get().resolve((GrooveSettings)this);
   }

   public GrooveSettingsDescriptor getDescriptor() {
      return GrooveSettingsDescriptor.INSTANCE;
   }

   @Override
   public ObjectPropertyRef createNoteValueRef() {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         // Builds a new reference to this object's note-value field on each call; changeNoteValue
         // passes one to listeners with every change.
         return new ObjectPropertyRef(this, this.getDescriptor().noteValueField());
      }
   }

   @Override
   public NoteValue getNoteValue() {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         return this.noteValue;
      }
   }

   @Override
   public final void setNoteValue(NoteValue value) {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         // Goes through applyNoteValue, which subclasses may override, so this final setter still
         // lets them adjust the value.
         this.applyNoteValue(value);
      }
   }

   protected void applyNoteValue(NoteValue value) {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.setNoteValueChecked(value);
      }
   }

   public final void setNoteValueChecked(NoteValue value) {
      // Callers must pass a non-null value. The assertion catches null only when assertions are
      // on; otherwise the equals call below throws.
      if (!ASSERTIONS_DISABLED && !MasterChecks.check(value != null)) {
         throw new AssertionError();
      } else {
         // Equal values stop here, so setting the current value records nothing and notifies no
         // one.
         if (!value.equals(this.noteValue)) {
            this.changeNoteValue(value);
         }
      }
   }

   protected void changeNoteValue(NoteValue value) {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !MasterChecks.check(value != null)) {
         throw new AssertionError();
      } else {
         // changeNoteValue is protected and can be reached without setNoteValueChecked, so it
         // repeats the equality test.
         if (!value.equals(this.noteValue)) {
            // The change is recorded before the field is overwritten, and the old value is kept so
            // the hook and listeners can report both old and new values.
            this.recordChange(this.getDescriptor().noteValueField(), this, value);
            NoteValue previous = this.noteValue;
            this.noteValue = value;
            // The hook runs after the field holds the new value and before any listener is told.
            this.onNoteValueChanged(previous);
            if (noteListeners != null) {
               ListenerList listeners = (ListenerList)noteListeners.get(this);
               if (listeners != null) {
                  listeners.fireValueChanged(this.createNoteValueRef(), value, previous);
               }
            }
         }
      }
   }

   /**
    * The default hook only checks access; overrides can react to a change using the previous
    * value.
    */
   protected void onNoteValueChanged(NoteValue previous) {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      }
   }

   @Override
   public void addNoteListener(ValueListener listener) {
      if (!ASSERTIONS_DISABLED && !MasterChecks.check(listener != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !MasterChecks.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (noteListeners == null) {
            // Created lazily with initial capacity 1, since few objects usually carry listeners.
            noteListeners = new HashMap(1);
         }

         ListenerList listeners = (ListenerList)noteListeners.get(this);
         // The first listener for this object creates its list and registers it under this object.
         if (listeners == null) {
            listeners = new ListenerList();
            noteListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   @Override
   public void removeNoteListener(ValueListener listener) {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !MasterChecks.check(noteListeners != null)) {
         throw new AssertionError();
      } else {
         if (noteListeners != null) {
            ListenerList listeners = (ListenerList)noteListeners.get(this);
            if (listeners != null) {
               listeners.removeListener(listener);
               // Once the list is empty its entry is dropped, so the map holds only objects that
               // still have listeners.
               if (listeners.getListenerCount() == 0) {
                  noteListeners.remove(this);
               }
            }
         }
      }
   }

   @Override
   public ObjectPropertyRef createShapeRef() {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         return new ObjectPropertyRef(this, this.getDescriptor().shapeField());
      }
   }

   public GrooveShape getShape() {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         return this.shape;
      }
   }

   public final void setShape(GrooveShape value) {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.applyShape(value);
      }
   }

   protected void applyShape(GrooveShape value) {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.setShapeChecked(value);
      }
   }

   /**
    * Same rules as the note-value chain: null is rejected only by the assertion, and a shape equal
    * to the current one changes nothing.
    */
   public final void setShapeChecked(GrooveShape value) {
      if (!ASSERTIONS_DISABLED && !MasterChecks.check(value != null)) {
         throw new AssertionError();
      } else {
         if (!value.equals(this.shape)) {
            this.changeShape(value);
         }
      }
   }

   protected void changeShape(GrooveShape value) {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !MasterChecks.check(value != null)) {
         throw new AssertionError();
      } else {
         if (!value.equals(this.shape)) {
            // As with the note value, the change is recorded first, then the field is set, the
            // hook runs and the shape listeners get the new and previous shapes.
            this.recordChange(this.getDescriptor().shapeField(), this, value);
            GrooveShape previous = this.shape;
            this.shape = value;
            this.onShapeChanged(previous);
            if (shapeListeners != null) {
               ListenerList listeners = (ListenerList)shapeListeners.get(this);
               if (listeners != null) {
                  listeners.fireValueChanged(this.createShapeRef(), value, previous);
               }
            }
         }
      }
   }

   protected void onShapeChanged(GrooveShape previous) {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      }
   }

   public void addShapeListener(ValueListener listener) {
      if (!ASSERTIONS_DISABLED && !MasterChecks.check(listener != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !MasterChecks.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (shapeListeners == null) {
            shapeListeners = new HashMap(1);
         }

         ListenerList listeners = (ListenerList)shapeListeners.get(this);
         if (listeners == null) {
            listeners = new ListenerList();
            shapeListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   public void removeShapeListener(ValueListener listener) {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !MasterChecks.check(shapeListeners != null)) {
         throw new AssertionError();
      } else {
         if (shapeListeners != null) {
            ListenerList listeners = (ListenerList)shapeListeners.get(this);
            if (listeners != null) {
               listeners.removeListener(listener);
               if (listeners.getListenerCount() == 0) {
                  shapeListeners.remove(this);
               }
            }
         }
      }
   }

   @Override
   public DoublePropertyRef createAmountRef() {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         return new DoublePropertyRef(this, this.getDescriptor().amountField());
      }
   }

   public double getAmount() {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         return this.amount;
      }
   }

   public final void setAmount(double value) {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.applyAmount(value);
      }
   }

   protected void applyAmount(double value) {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         // Clamps to 0 to 1 before the change: 1.4 becomes 1.0, -0.2 becomes 0.0, and 0.5 stays as
         // is.
         this.setAmountChecked(Math.min(Math.max(value, 0.0), 1.0));
      }
   }

   /**
    * Takes the value unclamped. Outside 0 to 1 it fails changeAmount's range checks when
    * assertions are on, and is stored as given when they are off.
    */
   public final void setAmountChecked(double value) {
      // A plain double comparison; an amount equal to the current one does nothing.
      if (value != this.amount) {
         this.changeAmount(value);
      }
   }

   protected void changeAmount(double value) {
      // Only values from 0.0 to 1.0 inclusive pass these two checks.
      if (!ASSERTIONS_DISABLED && !MasterChecks.check(value >= 0.0)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !MasterChecks.check(value <= 1.0)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         if (value != this.amount) {
            this.recordChange(this.getDescriptor().amountField(), this, value);
            double previous = this.amount;
            this.amount = value;
            this.onAmountChanged(previous);
            if (amountListeners != null) {
               ListenerList listeners = (ListenerList)amountListeners.get(this);
               if (listeners != null) {
                  // Listeners receive a fresh amount reference together with the new and the
                  // previous amount.
                  listeners.fireValueChanged(this.createAmountRef(), value, previous);
               }
            }
         }
      }
   }

   protected void onAmountChanged(double previous) {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      }
   }

   public void addAmountListener(ValueListener listener) {
      if (!ASSERTIONS_DISABLED && !MasterChecks.check(listener != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !MasterChecks.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (amountListeners == null) {
            amountListeners = new HashMap(1);
         }

         ListenerList listeners = (ListenerList)amountListeners.get(this);
         if (listeners == null) {
            listeners = new ListenerList();
            amountListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   public void removeAmountListener(ValueListener listener) {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !MasterChecks.check(amountListeners != null)) {
         throw new AssertionError();
      } else {
         if (amountListeners != null) {
            ListenerList listeners = (ListenerList)amountListeners.get(this);
            if (listeners != null) {
               listeners.removeListener(listener);
               if (listeners.getListenerCount() == 0) {
                  amountListeners.remove(this);
               }
            }
         }
      }
   }

   public BooleanPropertyRef createEnabledRef() {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         return new BooleanPropertyRef(this, this.getDescriptor().enabledField());
      }
   }

   public boolean isEnabled() {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         return this.enabled;
      }
   }

   public final void setEnabled(boolean value) {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.applyEnabled(value);
      }
   }

   protected void applyEnabled(boolean value) {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.setEnabledChecked(value);
      }
   }

   public final void setEnabledChecked(boolean value) {
      // A primitive flag needs no null check; setting the current state does nothing.
      if (value != this.enabled) {
         this.changeEnabled(value);
      }
   }

   protected void changeEnabled(boolean value) {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         if (value != this.enabled) {
            // As in the other chains, the change is recorded before the field flips, then the hook
            // runs and enabled listeners get the new and previous state.
            this.recordChange(this.getDescriptor().enabledField(), this, value);
            boolean previous = this.enabled;
            this.enabled = value;
            this.onEnabledChanged(previous);
            if (enabledListeners != null) {
               ListenerList listeners = (ListenerList)enabledListeners.get(this);
               if (listeners != null) {
                  listeners.fireValueChanged(this.createEnabledRef(), value, previous);
               }
            }
         }
      }
   }

   protected void onEnabledChanged(boolean previous) {
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      }
   }

   public void addEnabledListener(ValueListener listener) {
      if (!ASSERTIONS_DISABLED && !MasterChecks.check(listener != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !MasterChecks.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (enabledListeners == null) {
            enabledListeners = new HashMap(1);
         }

         ListenerList listeners = (ListenerList)enabledListeners.get(this);
         if (listeners == null) {
            listeners = new ListenerList();
            enabledListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   public void removeEnabledListener(ValueListener listener) {
      // Same removal rules as the note listeners: an empty list is removed from the shared map.
      if (!ASSERTIONS_DISABLED && !this.isAccessible()) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !MasterChecks.check(enabledListeners != null)) {
         throw new AssertionError();
      } else {
         if (enabledListeners != null) {
            ListenerList listeners = (ListenerList)enabledListeners.get(this);
            if (listeners != null) {
               listeners.removeListener(listener);
               if (listeners.getListenerCount() == 0) {
                  enabledListeners.remove(this);
               }
            }
         }
      }
   }

   @Override
   public com.drarovan.ramona.core.DocumentObject getSelfDocument() {
      return this.asDocumentObject();
   }

   @Override
   public NodeDescriptor getNodeDescriptor() {
      return this.getDescriptor();
   }

   @Override
   public com.drarovan.ramona.core.ObjectOwner getSelfOwner() {
      return this.asDocumentObject();
   }

   @Override
   public NodeType getSelfType() {
      return this.getDescriptor();
   }

   @Override
   public Object clone() {
      // Returns whatever asDocumentObject resolves, the same object getSelfDocument returns.
      return this.asDocumentObject();
   }
}
