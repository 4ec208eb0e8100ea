package unnamed;

/**
 * The model of a widget: what it shows.
 */
public interface WidgetModel {
}
