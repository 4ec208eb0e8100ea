package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A kind of widget registered by a plugin, found by its name or id: it declares the properties
 * its widgets have and builds them.
 */
public abstract class WidgetDefinition implements Definition {
    /** The properties every widget has. */
    public static final List<String> DEFAULT_PROPERTIES = List.of("visible", "enabled");

    private final String name;
    private final int id;
    private final Set<String> properties = new LinkedHashSet<>();
    private boolean configured;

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

    /** Readies the definition to build widgets, once its properties are declared. */
    public void configure() {
        configured = true;
    }

    public Set<String> getProperties() {
        return properties;
    }

    public abstract Class getModelClass();

    /** Where the widget's resources lie. */
    public abstract String getResourcePath();

    protected abstract WidgetModel createWidgetModel();

    protected abstract com.drarovan.ramona.core.ViewComponent createComponent();

    /** A new widget of this kind. */
    public com.drarovan.ramona.core.ViewComponent build() {
        assert Check.precondition(configured);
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
