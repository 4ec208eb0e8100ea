package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * A text that widgets show or edit.
 */
public class TextValue extends BindableValue {
    public TextValue(String key, Object owner, String text) {
        super(key, owner, text);
    }
}
