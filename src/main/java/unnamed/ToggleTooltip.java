package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * A tooltip that tells what a click does: the first text while its value is off, the second
 * while it is on.
 */
public class ToggleTooltip extends ConditionalValue implements TooltipSource {
    public ToggleTooltip(BindableValue value, String whenOff, String whenOn) {
        super(value, whenOff, whenOn);
    }
}
