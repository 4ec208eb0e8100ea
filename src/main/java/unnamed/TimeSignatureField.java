/*
 * Shows a bindable time signature in a centred text field four columns wide, and writes back what
 * is typed when Enter is pressed. The field follows the value, so every change to it is redrawn,
 * and each typed entry ends with the text reset from the value.
 */
package unnamed;

import com.drarovan.ramona.core.BindableValue;
import javax.swing.JTextField;

/**
 * The time signature display, such as 4/4. A typed signature is taken when it reads as beats
 * over a note value of 1, 2, 4, 8, 16 or 32.
 */
public class TimeSignatureField extends Widget {
    private final BindableValue signature;

    public static TimeSignatureField create(BindableValue signature) {
        return new TimeSignatureField(signature);
    }

    private TimeSignatureField(BindableValue signature) {
        super(new JTextField(4));
        this.signature = signature;
        final JTextField field = (JTextField) component;
        field.setHorizontalAlignment(JTextField.CENTER);
        follow(signature, value -> updateText());
        field.addActionListener(event -> type(field.getText()));
        field.setMaximumSize(field.getPreferredSize());
        field.setMinimumSize(field.getPreferredSize());
    }

    /**
     * Takes beats from 1 to 99 and a unit with one set bit no larger than 32. For example, " 6 / 8
     * " is stored as "6/8", "3/6" fails because 6 has two set bits, and text without a slash
     * throws at parts[1], which is caught.
     */
    public void type(String text) {
        final String[] parts = text.trim().split("/");
        try {
            final int beats = Integer.parseInt(parts[0].trim());
            final int unit = Integer.parseInt(parts[1].trim());
            if (parts.length == 2 && beats > 0 && beats <= 99 && Integer.bitCount(unit) == 1 && unit <= 32) {
                signature.set(beats + "/" + unit);
            }
        } catch (RuntimeException unreadable) {
            // keeps the old signature
        }
        // Runs even when the entry is refused, so the old signature comes back into view.
        updateText();
    }

    public void updateText() {
        ((JTextField) component).setText(String.valueOf(signature.get()));
    }
}
