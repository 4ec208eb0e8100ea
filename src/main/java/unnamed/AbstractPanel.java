package unnamed;

import com.drarovan.flt.prefs.ControllerDescriptor;
import com.drarovan.ramona.core.ObjectProperty;
import com.drarovan.ramona.core.BindableValue;
import java.util.HashMap;
import java.util.Map;

/**
 * The base of the controllers' settings panels: a panel (BasePanel) for one controller, whose content
 * is made again from the controller's info whenever that info changes.
 */
public abstract class AbstractPanel extends BasePanel {
    protected ControllerDescriptor controller;
    protected ControllerInfo device;
    private final ObjectProperty model = new ObjectProperty(null);
    private final Map<Command, Runnable> handlers = new HashMap<>();

    protected AbstractPanel() {
        model.addListener(event -> populate((ControllerInfo) model.get()));
    }

    /** Starts building: the same as startBuilding. */
    protected void init() {
        startBuilding();
    }

    protected void setController(ControllerDescriptor controller) {
        this.controller = controller;
    }

    public ControllerDescriptor getDescriptor() {
        return controller;
    }

    /** The info shown. */
    public BindableValue getModel() {
        return model;
    }

    /** Ends building: the same as finishBuilding. */
    protected void layout() {
        finishBuilding();
    }

    /** The content: the same as getContent. */
    protected Widget getRoot() {
        return getContent();
    }

    /** Shows the info; a subclass makes its content from it. */
    protected void populate(ControllerInfo info) {
        device = info;
    }

    protected void setContent(Node content) {
        setContent((Element) content);
    }

    /** Sets the content; null empties the panel. */
    protected void setContent(Element content) {
        if (content == null) {
            startBuilding();
        } else {
            setContent((Widget) content);
        }
        component.revalidate();
        component.repaint();
    }

    protected Theme getTheme() {
        return getAppTheme();
    }

    protected Settings getSettings() {
        return new Settings();
    }

    protected Commands getCommands() {
        return new Commands();
    }

    /** Whether the panel has a context menu of its own. */
    protected boolean isCustomizable() {
        return false;
    }

    @Override
    protected boolean isRoot() {
        return isCustomizable();
    }

    protected void addContextItems(MenuBuilder builder, double x, double y, MenuEvent event) {
    }

    @Override
    public PopupMenuBuilder contextMenu(double x, double y, ClickMode mode) {
        final MenuBuilder menu = new MenuBuilder();
        addContextItems(menu, x, y, new MenuEvent());
        return menu;
    }

    /** Binds a widget value to a model value both ways: the same as bindValue. */
    protected void bind(BindableValue target, BindableValue source) {
        bindValue(target, source);
    }

    /** The panel runs the handler for the command. */
    protected void bind(Command command, Runnable handler) {
        handlers.put(command, handler);
    }

    /** Binds a widget value to the comparison "name > number" of one of the controller's values. */
    protected void bind(BindableValue target, String expression) {
        final String[] sides = expression.split(" > ");
        bindValue(target, new MappedValue(controller.getValue(sides[0]), count -> (Integer) count > Integer.parseInt(sides[1])));
    }

    void run(Command command) {
        handlers.get(command).run();
    }
}
