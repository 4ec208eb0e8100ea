/*
 * Met when the supplied value is strictly below the chance threshold, so equality fails.
 */
package unnamed;

import java.util.function.DoubleSupplier;

public class ChanceCondition extends ThresholdCondition {
	public ChanceCondition(DoubleSupplier prob, double chance) {
		super(prob, chance);
	}

	@Override
	protected boolean isMet() {
		return this.supplier.getAsDouble() < this.threshold;
	}
}
