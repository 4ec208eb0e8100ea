package unnamed;

/**
 * What a parameter binding reports: its kind, parameter, control, source, target and law.
 */
public interface ParameterBinding {
   BindingKind getKind();

   ParameterInfo getParameter();

   ControlKind getControlKind();

   SourceInfo getSource();

   TargetInfo getTarget();

   Clip getLaw();
}
