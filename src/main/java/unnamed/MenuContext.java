package unnamed;

/**
 * Where the actions of a menu built by a widget run.
 */
public interface MenuContext extends ActionContext {
}
