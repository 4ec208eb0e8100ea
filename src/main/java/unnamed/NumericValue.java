package unnamed;

/**
 * A parameter value that is a plain number, normalized to 0..1.
 */
public class NumericValue extends ParameterValue {
   public NumericValue(double value) {
      super(value);
   }
}
