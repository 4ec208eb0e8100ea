package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * A text that widgets show or edit.
 */
public class TextValue extends lBQ {
    public TextValue(String key, Object owner, String text) {
        super(key, owner, text);
    }
}
