/*
 * Wraps one stepper field in a transparent panel and limits it to 20 through 666 in steps of one.
 * Typing, dragging, arrow keys and the wheel all change the value. Binding, style and text refresh
 * pass straight to the field.
 */
package unnamed;

import com.drarovan.ramona.core.BindableValue;
import java.awt.BorderLayout;
import javax.swing.JPanel;

/**
 * The tempo display: a numeric field for beats per minute, from 20 to 666.
 */
public class TempoDisplay extends Widget {
    private final StepperField field = StepperField.createStepper();

    public static TempoDisplay create() {
        return new TempoDisplay();
    }

    private TempoDisplay() {
        super(new JPanel(new BorderLayout()));
        component.setOpaque(false);
        component.add(field.getComponent());
        // Stepping clamps to these bounds, so an up press at 666 leaves the value at 666.
        field.setMinimum(20.0);
        field.setMaximum(666.0);
        field.setStep(StepSize.createUnit());
        field.setTypingEnabled(true);
        field.setDragEnabled(true);
        field.setArrowKeysEnabled(true);
        field.setWheelEnabled(true);
    }

    /** The tempo it shows and sets. */
    public void bindTempo(BindableValue tempo) {
        field.getValue().bind(tempo);
    }

    public void setStyle(DisplayFieldStyle style) {
        field.setStyle(style);
    }

    /** The field. */
    public StepperField getField() {
        return field;
    }

    public void updateText() {
        field.updateText();
    }
}
