package unnamed;

/**
 * A parameter as bindings see it: it is the binding's source, target and law at once.
 */
public final class ParameterInfo implements SourceInfo, TargetInfo, Clip {
   private final String name;

   ParameterInfo(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }
}
