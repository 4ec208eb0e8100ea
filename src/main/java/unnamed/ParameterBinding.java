package unnamed;

/**
 * What a parameter binding reports: its kind, parameter, control, source, target and law.
 */
public interface ParameterBinding {
   BindingKind getPanKind();

   ParameterInfo getParameter();

   ControlKind getPanStatus();

   SourceInfo getPanSource();

   TargetInfo getPanTarget();

   Clip getPanLaw();
}
