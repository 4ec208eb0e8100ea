package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.CoreValue;

/**
 * A peer that is at once every view RamonaPeerBase hands out, so each as-conversion can return it.
 */
public abstract class RamonaPeer extends RamonaPeerBase
		implements Element, Value, Entry, CoreObject, CoreValue {
	protected RamonaPeer() {
	}
}
