package unnamed;

/**
 * What a binding binds.
 */
public enum BindingKind {
   PAN
}
