/*
 * One shared descriptor holds four PropertyFields for the groove settings: note value, shape,
 * amount and enabled. Each field pairs a key with a getter on GrooveSettings and a setter. The
 * setter casts the raw value to the property's type and calls the settings' checked setter.
 * Callers reach the fields through the four accessors.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyField;

/**
 * The groove settings' properties. Writing one through its field goes through the settings' own
 * change path, so listeners hear of it.
 */
public final class GrooveSettingsDescriptor implements NodeDescriptor, NodeType {
   public static final GrooveSettingsDescriptor INSTANCE = new GrooveSettingsDescriptor();

   /**
    * A written value of another type throws ClassCastException at the cast, before the settings
    * are touched.
    */
   private final PropertyField<GrooveSettings> noteValue = new PropertyField<>("note_value",
         GrooveSettings::getNoteValue, (settings, value) -> settings.setNoteValueChecked((NoteValue)value));
   private final PropertyField<GrooveSettings> shape = new PropertyField<>("shape",
         GrooveSettings::getShape, (settings, value) -> settings.setShapeChecked((GrooveShape)value));
   private final PropertyField<GrooveSettings> amount = new PropertyField<>("amount",
         GrooveSettings::getAmount, (settings, value) -> settings.setAmountChecked((Double)value));
   private final PropertyField<GrooveSettings> enabled = new PropertyField<>("enabled",
         GrooveSettings::isEnabled, (settings, value) -> settings.setEnabledChecked((Boolean)value));

   private GrooveSettingsDescriptor() {
   }

   public PropertyField<GrooveSettings> noteValueField() {
      return noteValue;
   }

   public PropertyField<GrooveSettings> shapeField() {
      return shape;
   }

   public PropertyField<GrooveSettings> amountField() {
      return amount;
   }

   public PropertyField<GrooveSettings> enabledField() {
      return enabled;
   }
}
