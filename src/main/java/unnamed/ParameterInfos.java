package unnamed;

/**
 * The parameters that bindings know by name.
 */
public final class ParameterInfos {
   public static final ParameterInfo PAN = new ParameterInfo(0.5);

   private ParameterInfos() {
   }
}
