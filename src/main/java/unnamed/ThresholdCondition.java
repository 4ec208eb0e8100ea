package unnamed;

import java.util.Objects;
import java.util.function.DoubleSupplier;

/**
 * A condition met according to a value drawn from supplier, compared with threshold in a way each
 * subclass defines.
 */
public abstract class ThresholdCondition {
	protected final DoubleSupplier supplier;
	protected final double threshold;

	protected ThresholdCondition(DoubleSupplier supplier, double threshold) {
		this.supplier = Objects.requireNonNull(supplier);
		this.threshold = threshold;
	}

	protected abstract boolean isMet();

	/**
	 * Tests the condition once; each call draws a fresh value.
	 */
	public boolean test() {
		return isMet();
	}
}
