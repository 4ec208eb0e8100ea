package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A kind of widget registered by a plugin, found by its name or id: it declares the properties
 * its widgets have and builds them.
 */
public abstract class WidgetDefinition implements Definition {
    /** The properties every widget has. */
    public static final List<String> DEFAULT_PROPERTIES = List.of("visible", "enabled");

    private final String name;
    private final int id;
    private List<String> properties = new ArrayList<>();

    protected WidgetDefinition(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public void declare() {
        declareProperties(DEFAULT_PROPERTIES);
    }

    protected void declareProperties(List list) {
        properties.addAll(list);
    }

    /** Fixes the declared properties. */
    public void configure() {
        properties = List.copyOf(properties);
    }

    public List<String> getProperties() {
        return properties;
    }

    public abstract Class getModelClass();

    /** Where the widget's resources lie. */
    public abstract String getResourcePath();

    protected abstract WidgetModel createWidgetModel();

    protected abstract com.drarovan.ramona.core.ViewComponent createComponent();

    /** A new widget of this kind. */
    public com.drarovan.ramona.core.ViewComponent build() {
        return createComponent();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getId() {
        return id;
    }
}
