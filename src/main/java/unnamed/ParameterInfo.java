package unnamed;

/**
 * A parameter as bindings see it: it is the binding's source, target and law at once.
 */
public final class ParameterInfo extends Clip implements SourceInfo, TargetInfo {
   ParameterInfo(double defaultValue) {
      super(defaultValue, false);
   }
}
