/*
 * Keeps a Swing text field and a text value in step both ways, and feeds a hint value into the
 * field's placeholder client property.
 */
package unnamed;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A one-line text field that edits a text value; while empty it shows the hint.
 */
public class TextField extends Widget {
    private TextField(TextValue text, TextValue hint) {
        super(new JTextField(12));
        final JTextField field = (JTextField) component;
        follow(text, value -> {
            // An edit writes the value back, which fires this follow. The text then already
            // matches, so setText is skipped rather than rewriting the document it came from. A
            // null value compares as an empty string.
            if (!String.valueOf(value == null ? "" : value).equals(field.getText())) {
                field.setText((String) value);
            }
        });
        follow(hint, value -> field.putClientProperty("JTextField.placeholderText", value));
        field.getDocument().addDocumentListener(new DocumentListener() {
            // Each insertion or removal writes the field's whole text back to the value.
            public void insertUpdate(DocumentEvent event) {
                text.set(field.getText());
            }

            public void removeUpdate(DocumentEvent event) {
                text.set(field.getText());
            }

            // Attribute changes leave the text as it is, so there is nothing to write back.
            public void changedUpdate(DocumentEvent event) {
            }
        });
    }

    public static TextField create(TextValue text, TextValue hint) {
        return new TextField(text, hint);
    }

    /** The field, as its look is set. */
    public TextField getStyle() {
        return this;
    }

    public void setPaint(Palette paint) {
        paint.apply(component);
    }

    public void setEditable(boolean editable) {
        ((JTextField) component).setEditable(editable);
    }
}
