package unnamed;

import com.drarovan.ramona.core.ObjectProperty;
import com.drarovan.ramona.core.BindableValue;

/**
 * The theme as the settings panels read it: its accent, its style tables and its label look.
 */
public class Theme {
    public BindableValue getAccent() {
        return new BindableValue("accent", this, new Style("Bold"));
    }

    public StyleTable getStyles() {
        return new StyleTable("");
    }

    public StyleTable getButtonStyles() {
        return new StyleTable("");
    }

    public ObjectProperty getLabelPaint() {
        return new ObjectProperty(new Style("Label"));
    }

    public Style getLabelStyle() {
        return new Style("Smaller");
    }
}
