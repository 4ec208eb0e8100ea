/*
 * Builds and drives the preferences panel for one controller. create runs initialize, which binds
 * the panel model to the controller's model and the OPEN command to revealFile, and only then
 * calls layout. Each populate builds a new widget tree from the current device, or clears the
 * content when there is none. buildPanel puts the name row, the toggle row, the MIDI and USB port
 * grid, the extension chooser and the collapsible control-group list together, with buildGroupRow
 * and buildItem making one row per group and per item. addContextItems offers the same reveal-file
 * command and, behind a feature check, entries that simulate device events.
 */
package unnamed;

import com.drarovan.base.geom.HorizontalAlignment;
import com.drarovan.base.geom.VerticalAlignment;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.ButtonItem;
import com.drarovan.flt.prefs.ChoiceItem;
import com.drarovan.flt.prefs.ControlContext;
import com.drarovan.flt.prefs.ControlGroup;
import com.drarovan.flt.prefs.ControlItem;
import com.drarovan.flt.prefs.ControllerDescriptor;
import com.drarovan.flt.prefs.DeviceSelection;
import com.drarovan.flt.prefs.DeviceSlot;
import com.drarovan.flt.prefs.PathItem;
import com.drarovan.flt.prefs.RangeItem;
import com.drarovan.flt.prefs.TextItem;
import com.drarovan.flt.prefs.UsbPort;
import com.drarovan.flt.prefs.ValueItem;
import com.drarovan.ramona.core.ChoiceValue;
import com.drarovan.ramona.core.PortList;
import java.io.File;

public class ControllerSettingsPanel extends AbstractPanel implements Presentable {

    /**
     * Factory for the panel, since the constructor is protected. The assertion checks the built
     * root only when assertions are enabled, so it costs nothing in a normal run.
     */
    public static ControllerSettingsPanel create(ControllerDescriptor controller) {
        final ControllerSettingsPanel panel = new ControllerSettingsPanel();
        panel.initialize(controller);
        panel.layout();
        assert Checks.check(panel.getRoot());
        return panel;
    }

    protected ControllerSettingsPanel() {
    }

    /**
     * Final, so subclasses keep this order: super.init runs first, then the controller is set and
     * bound. Binding Commands.OPEN to revealFile is what makes the Open entry added in
     * addContextItems do anything.
     */
    protected final void initialize(ControllerDescriptor controller) {
        super.init();
        setController(controller);
        bind(getModel(), controller.getModel());
        bind(Commands.OPEN, this::revealFile);
    }

    @Override
    protected void populate(final ControllerInfo info) {
        super.populate(info);
        if(device != null) {
            setContent(buildPanel(device));
        } else {
            setContent((Element) null);
        }
        
    }

    /**
     * Every call makes new widgets and bindings, so nothing built here survives a repopulate. The
     * assertion rejects a null info only when assertions are enabled.
     */
    private Node buildPanel(ControllerInfo info) {
        assert Checks.checkArgument(info != null);
        // The context from the current document is captured by the remove action, the Indicator
        // and the device combo boxes, so they all act on the document that is current when the
        // panel is built.
        final ControlContext context = Application.current().getDocument().getContext();
        final Theme theme = getTheme();
        final Settings settings = getSettings();
        final Color back = Colors.PANEL;
        final Color fore = Colors.PANEL;

        // Input name label/value box
        final Label nameLabel = Label.create(controller.getName());
        nameLabel.setStyle(getSettings().getFont());
        nameLabel.setAlignment(HorizontalAlignment.RIGHT);
        final TextField nameField = TextField.create(controller.getLabel(), controller.getHint());
        nameField.getStyle().setSpacing(0.0f);
        nameField.setEditable(true);
        nameField.setTooltip(Strings.get("preferences.controllers.device_label.tooltip"));
        nameField.getStyle().setPaint((Palette) getTheme().getAccent().get());
        final Box namePanel = Box.of(3, new Node[]{Expander.wrap(nameLabel, true, false), nameField});
        namePanel.setRatio(0.5f);
        namePanel.setFill(true);



        // The remove button is never added to the button row. It is reached only as the switcher's
        // fallback, and clicking it removes this controller from the context, passing true as the
        // second argument.
        final Button removeButton = Button.createIcon();
        removeButton.setIcon("close.svg");
        removeButton.setTooltip(Strings.get("preferences.controllers.remove_device.tooltip"));
        removeButton.setBackground(back);
        removeButton.setForeground(fore);
        removeButton.setName("Hover Icon button");
        removeButton.setAction(() -> context.remove(controller, true));

        final Box buttonPanel = Box.create(3);
        buttonPanel.setSpacing(1.0f);
        
        final ToggleButton settingsButton = ToggleButton.create();
        settingsButton.setBackground(back);
        settingsButton.setForeground(fore);
        settingsButton.setSpacing(0.5f);
        settingsButton.setIcon("controller_setttings.svg");
        settingsButton.setTooltip(Strings.get("preferences.controllers.settings.tooltip"));
        settingsButton.setStyle(theme.getStyles().get("Borderless"));
        settingsButton.setFont(settings.getPalette());
        // The settings toggle is enabled only while the expression's category count is above zero.
        // Its selected state is the controller's settings flag, which also reveals the port-list
        // frame built below, so this one toggle opens and closes that list.
        bind(settingsButton.getEnabled(), "control_surface_settings.preference_categories.count > 0");
        bind(settingsButton.getSelected(), controller.getSettingsEnabled());
        buttonPanel.add(settingsButton);
        
        final ToggleButton notificationButton = ToggleButton.create();
        notificationButton.setBackground(back);
        notificationButton.setForeground(fore);
        notificationButton.setSpacing(0.5f);
        notificationButton.setIcon("controller_notification.svg");
        notificationButton.setTooltip(Strings.get("preferences.controllers.notifications.tooltip"));
        notificationButton.setStyle(theme.getStyles().get("Borderless"));
        notificationButton.setFont(settings.getPalette());
        bind(notificationButton.getSelected(), controller.getNotificationsEnabled());
        buttonPanel.add(notificationButton);

        
        final ToggleButton clipButton = ToggleButton.create();
        clipButton.setBackground(back);
        clipButton.setForeground(fore);
        clipButton.setSpacing(0.5f);
        clipButton.setIcon("show_clip_launcher_frame.svg");
        clipButton.setStyle(theme.getStyles().get("Borderless"));
        clipButton.setFont(settings.getPalette());
        // The clip toggle, the indicator and their group all watch the controller's flags. The
        // indicator shows only while the clip-launcher flag, which this toggle sets, is on, and
        // the whole group hides when the visible flag is off.
        bind(clipButton.getSelected(), controller.getClipLauncher());
        bind(clipButton.getVisible(), controller.getVisible());
        clipButton.requestFocus();
        
        // The indicator gets the controller's ports both when it is created and again through
        // setPorts, with the context's devices as the second source.
        final Indicator indicator = Indicator.create(controller.getPorts(), context.getDevices());
        indicator.setPorts(controller.getPorts());
        indicator.setBackground(back);
        indicator.setForeground(fore);
        bind(indicator.getVisible(), controller.getClipLauncher());
        final Group clipGroup = Group.create();
        clipGroup.add(clipButton);
        clipGroup.add(indicator);
        bind(clipGroup.getVisible(), controller.getVisible());
        buttonPanel.add(clipGroup);


        final ToggleButton scrollButton = ToggleButton.create();
        scrollButton.setBackground(back);
        scrollButton.setForeground(fore);
        scrollButton.setSpacing(0.5f);
        scrollButton.setIcon("follow_controller_scrolling.svg");
        scrollButton.setStyle(theme.getStyles().get("Borderless"));
        scrollButton.setFont(settings.getPalette());
        bind(scrollButton.getSelected(), controller.getFollowScrolling());
        bind(scrollButton.getVisible(), controller.getFollowVisible());
        scrollButton.requestFocus();
        buttonPanel.add(scrollButton);

        // The help and support-folder buttons exist only when the info reports them. Their actions
        // resolve the path for the current user when clicked, not when the panel is built.
        if (info.hasHelp()) {
            final Button helpButton = Button.createIcon();
            helpButton.setIcon("help.svg");
            helpButton.setStyle(theme.getButtonStyles().get("Icon button"));
            helpButton.setBackground(back);
            helpButton.setForeground(fore);
            helpButton.setTooltip(Strings.get("preferences.controllers.help_available.tooltip"));
            helpButton.setAction(() -> Strings.getDialogs().open(helpButton, info.getHelp(Application.current().getUser())));
            buttonPanel.add(helpButton);
        }

        if (info.hasSupportFolder()) {
            final Button folderButton = Button.createIcon();
            folderButton.setIcon("browser.svg");
            folderButton.setStyle(theme.getButtonStyles().get("Icon button"));
            folderButton.setBackground(back);
            folderButton.setForeground(fore);
            folderButton.setTooltip(Strings.get("preferences.controllers.support_folder_available.tooltip"));
            folderButton.setAction(() -> Strings.getDialogs().open(folderButton, info.getFolder(Application.current().getUser())));
            buttonPanel.add(folderButton);
        }

        // The takeover toggle is added only for infos that report takeover, and it binds to the
        // controller's takeover flag.
        if (info.isTakeover()) {
            final ToggleButton takeoverButton = ToggleButton.create();
            takeoverButton.setBackground(back);
            takeoverButton.setForeground(fore);
            takeoverButton.setSpacing(0.5f);
            takeoverButton.setIcon("controller_takeover.svg");
            takeoverButton.setTooltip(Strings.get("preferences.controllers.emulate_take_over.tooltip"));
            takeoverButton.setStyle(theme.getStyles().get("Borderless"));
            takeoverButton.setFont(settings.getPalette());
            bind(takeoverButton.getSelected(), controller.getTakeover());
            buttonPanel.add(takeoverButton);
        }
        
        // The OSC button uses its own background from Icons.osc(), unlike the other buttons, and
        // runs generateOscList on the controller when clicked.
        final Button oscButton = Button.create("OSC");
        oscButton.setBackground(Icons.osc());
        oscButton.setForeground(fore);
        oscButton.setSpacing(0.5f);
        oscButton.setTooltip(Strings.get("preferences.controllers.gen_osc_list.tooltip"));
        oscButton.setAction(() -> controller.generateOscList());
        bind(oscButton.getVisible(), controller.getOscVisible());
        buttonPanel.add(oscButton);
        
        // The beta warning comes last in the button row and appears only for beta infos.
        if (info.isBeta()) {
            final Label betaInfo = Label.createText(Strings.get("preferences.controllers.warning_beta"));
            betaInfo.setTooltip(Strings.get("preferences.controllers.warning_beta.tooltip"));
            betaInfo.setFill((Palette) theme.getAccent().get());
            betaInfo.setStyle(settings.getBetaWarning().getColor());
            betaInfo.setSpacing(0.5f);
            buttonPanel.add(betaInfo);
        }

        // Port list
        final Grid buttonGrid = Grid.create();
        buttonGrid.getColumns().setSpacing(4);
        buttonGrid.getRows().setSpacing(3);
        // Each port row appears only when its count is positive, but row indices stay fixed: 0 for
        // MIDI in, 1 for MIDI out and 2 for USB. A controller with only USB ports gets its single
        // row at index 2. The icon goes in column 0 and the cell in column 1.
        if (info.getPortCount() > 0) {
            final Icon icon = Icon.create("midi_in.svg");
            icon.setIconColor(settings.getMidi());
            icon.setSpacing(0.5f);
            icon.setScale(1.0f);
            final Cell buttonCell = Cell.create();
            buttonCell.setEnabled(true);
            buttonCell.setSpan(-1);
            // The cell calls this factory for each element of its value list. Each element is cast
            // to DeviceSelection, so the in-port list must hold only those, or the cast throws.
            // The result is a combo box over the context's MIDI inputs.
            buttonCell.setFactory((given) -> {
                final DeviceSelection selection = (DeviceSelection) given;
                return buildDeviceButton(selection, context.getMidiInputs());
            });
            buttonCell.setValue(controller.getMidiInPorts());
            buttonGrid.add(icon, 0, 0);
            buttonGrid.add(buttonCell, 1, 0);
        }
        if (info.getOutputCount() > 0) {
            final Icon icon = Icon.create("midi_out.svg");
            icon.setIconColor(settings.getMidi());
            icon.setSpacing(0.5f);
            icon.setScale(1.0f);
            final Cell buttonCell = Cell.create();
            buttonCell.setSpan(-1);
            buttonCell.setEnabled(true);
            // The same pattern as the input row, but it offers the context's MIDI outputs and is
            // filled from the controller's out ports.
            buttonCell.setFactory((given) -> {
                final DeviceSelection selection = (DeviceSelection) given;
                return buildDeviceButton(selection, context.getMidiOutputs());
            });
            buttonCell.setValue(controller.getMidiOutPorts());
            buttonGrid.add(icon, 0, 1);
            buttonGrid.add(buttonCell, 1, 1);
        }
        if (info.getUsbCount() > 0) {
            final Icon icon = Icon.create("usb.svg");
            icon.setIconColor(settings.getMidi());
            icon.setSpacing(0.5f);
            icon.setScale(1.0f);
            final Cell buttonCell = Cell.create();
            buttonCell.setEnabled(true);
            buttonCell.setSpan(-1);
            // USB elements must be UsbPort instances, and each one gets its own UsbPortButton
            // rather than a combo box.
            buttonCell.setFactory((given) -> {
                final UsbPort selection = (UsbPort) given;
                return UsbPortButton.create(selection);
            });
            buttonCell.setValue(controller.getUsbPorts());
            buttonGrid.add(icon, 0, 2);
            buttonGrid.add(buttonCell, 1, 2);
        }

        final Box topBox = Box.create(3);
        // Turns combo entries into display options. Null shows as "none". The controller itself
        // shows the name of its default info. Any other entry is cast to Extension and shows that
        // extension's name.
        final Labeler labeler = (o) -> {
            if (o != null) {
                final ControllerInfo entryInfo = o == controller ? controller.getDefaultInfo() : ((Extension) o).getInfo();
                return new Option(entryInfo.getName());
            }
            return new Option("none");
        };
        final ComboBox extensionCombobox = ComboBox.create();
        extensionCombobox.setBackground(new Color(0x97));
        extensionCombobox.setForeground(Colors.PANEL);

        final ComboModel extensionModel = new ComboModel();
        // Both the model and the combo box start with the controller entry selected, not
        // controller.getExtension(). The list shown is controller.getExtensions().
        extensionModel.setSelected(controller);
        extensionModel.setItems(controller.getExtensions());

        extensionCombobox.setModel(extensionModel);
        extensionCombobox.setSelectedItem(controller);
        // Picking the controller entry or the running extension does not call setExtension. Every
        // other entry must be an Extension, or the cast throws.
        extensionCombobox.setAction(o -> {
            if (o != controller && o != controller.getExtension()) {
                controller.setExtension((Extension) o);
            }
        });
        extensionCombobox.setLabelFunction(labeler);
        bind(extensionCombobox.getVisible(), controller.getExtensionVisible());
        topBox.add(extensionCombobox);
        extensionCombobox.setTooltip("Choose which extension to use for this controller");
        final Box topPanel = Box.stack(3, new Node[]{topBox, buttonPanel});

        // The page stacks the extension-and-button panel above the port grid, with automatic
        // spacing set after the first child is added.
        final Box page = Box.createRow();
        page.setSpan(3);
        
        page.add(topPanel);
        page.setSpacingAuto();
        page.add(buttonGrid);
        // Only in developer mode does the page get one extra cell with an entry per DeviceSlot in
        // the controller's device list.
        if (Application.current().isDeveloper()) {
            final Cell deviceCell = Cell.create();
            deviceCell.setFactory((item) -> buildDeviceEntry((DeviceSlot) item));
            deviceCell.setValue(controller.getDeviceList());
            page.add(deviceCell);
        }

        final Frame header = Frame.create(page, 0);
        header.setPinned(true);
        header.setExpanded(true);
        header.setPadding(Insets.create());

        // The control-group list sits beneath the header inside headerPage. How it shows and
        // whether it takes input follow the bindings on the next two lines.
        final Aligned buttonFrame = buildPortList(controller.getPortList());
        // The port list frame is revealed only while the settings toggle is selected, and its rows
        // take input only while the controller is on, as the name row.
        bind(buttonFrame.getRevealed(), controller.getSettingsEnabled());
        bind(buttonFrame.getEnabled(), controller.getEnabled());

        final Box headerPage = Box.createColumn();
        headerPage.setSpan(3);
        headerPage.add(Frame.create(header, 4));
        headerPage.add(buttonFrame);

        final Frame headerFrame = Frame.create(headerPage, 3);
        headerFrame.setPinned(true);
        headerFrame.setExpanded(true);
        headerFrame.setPadding(Insets.create());
        
        // This power toggle is bound to the controller's enabled flag. That flag also enables the
        // name row and the port list, so switching the device off greys out both.
        final ToggleButton sleepable = ToggleButton.create();
        sleepable.setIcon("device_on.svg");
        sleepable.setBackground(Colors.ACTIVE);
        sleepable.setForeground(Colors.PANEL);
        sleepable.setStyleName("Borderless");
        sleepable.setAlignment(HorizontalAlignment.CENTER);
        bind(sleepable.getSelected(), controller.getEnabled());

        bind(namePanel.getEnabled(), controller.getEnabled());

        // The Edit button shows only while the controller reports it is editable. Clicking it runs
        // openEditor, which still checks the info type.
        final Button editButton = Button.create("Edit");
        editButton.setMargin(Insets.create());
        editButton.setAction(this::openEditor);
        bind(editButton.getVisible(), controller.getEditable());
        final Box power = Box.createRow();
        
        power.add(sleepable);
        power.add(editButton);
        // The switcher holds three parts: the power row, the name frame as its other view, and the
        // remove button as its fallback.
        final Switcher switcher = Switcher.create();

        final Frame nameFrame = Frame.create(namePanel, 3);
        switcher.setPadding(Insets.create());
        switcher.add(power);
        switcher.setOther(nameFrame);
        switcher.setFallback(removeButton);
        // The help-text tooltip is read once, when the panel is built, and wrapped in a new
        // Tooltip bound to the header frame.
        bind(headerFrame.getTooltip(), new Tooltip(controller.getHelpText()));
        
        // The spacer's width comes from settings when the panel is built, and it sits between the
        // switcher and the header in the stacked panel.
        final Spacer spacer = Spacer.create();
        spacer.setWidth(getSettings().getWidth());
        final Box panel = Box.stack(0, new Node[]{switcher, Frame.padded(spacer, 1, 1, 0, 0), headerFrame});
        final Frame fullPanel = Frame.create(panel, 0);
        fullPanel.setDecoration(getCommands().getHelp().getText());
        fullPanel.setVisible(true);
        fullPanel.setBackdrop(getSettings().getHeight());
        return fullPanel;
    }

    /**
     * The toggle's selected state is copied once from the slot's active flag, not bound. Later
     * changes to the slot show up only after the panel is rebuilt.
     */
    private Node buildDeviceEntry(final DeviceSlot slot) {
        final ToggleButton button = ToggleButton.of(slot.getStyle());
        button.requestFocus();
        button.setSelected(slot.getSelection().isActive());
        return button;
    }

    /**
     * The combo box lists the given ports and is editable. It shows "None" as its placeholder and
     * binds its selected value to the selection's port.
     */
    private Node buildDeviceButton(final DeviceSelection selection, PortList devices) {
        final ComboBox comboBox = ComboBox.create();
        comboBox.setItems(devices);
        comboBox.setEditable(true);
        comboBox.setPlaceholder("None");
        comboBox.setBackground(new Color(0x97));
        comboBox.setForeground(Colors.PANEL);
        bind(comboBox.getSelectedValue(), selection.getPort());
        return comboBox;
    }

    /**
     * Builds one row per ControlGroup in the list through buildGroupRow. Every element must be a
     * ControlGroup, or the cast throws. The padded frame is aligned to the bottom.
     */
    private Aligned buildPortList(final PortList portList) {
        final Cell buttonCell = Cell.create();
        buttonCell.setSpan(1);
        buttonCell.setScale(1.0f);
        buttonCell.setFactory((given) -> {
            final ControlGroup group = (ControlGroup) given;
            return buildGroupRow(group);
        });
        buttonCell.setValue(portList);
        final Frame buttonFrame = Frame.padded(buttonCell, 0, 0, 0, 1);
        buttonFrame.setDecoration(getCommands().getLabel());
        return Aligned.create(buttonFrame, VerticalAlignment.BOTTOM);
    }

    /**
     * Each group row puts the group label first, then a cell that builds one row per ControlItem
     * through buildItem. The row is wrapped in a padded, pinned frame and then in an outer
     * expanded frame.
     */
    private Node buildGroupRow(final ControlGroup group) {
        final Cell buttonCell = Cell.create();
        buttonCell.setSpan(4);
        buttonCell.setScale(1.0f);
        buttonCell.setFactory((given) -> {
            final ControlItem item = (ControlItem) given;
            return buildItem(item);
        });
        buttonCell.setValue(group.getItems());
        final Box box = Box.createRow();
        box.setBackdrop(getSettings().getGroupPadding());
        box.setSpan(4);

        final Theme theme = getTheme();
        final Label groupLabel = Label.createText(group.getLabel());
        groupLabel.setFill((Palette) theme.getLabelPaint().getValue());
        groupLabel.setStyle(theme.getLabelStyle().getFont().create(box));
        groupLabel.setSpacing(0.5f);
        box.add(groupLabel);
        box.setSpacingAuto();
        box.add(buttonCell);
        final Frame frame = Frame.padded(box, 7, 4, 5, 4);
        frame.setBackdrop(getSettings().getGroupPadding());
        frame.setPinned(true);
        frame.setPadding(Insets.create());

        final Frame inner = Frame.padded(frame, 1, 1, 0, 0);
        inner.setExpanded(true);
        inner.setPadding(Insets.create());
        return inner;
    }

    /**
     * Picks the control by the first instanceof test that matches, in this order: Button, Range,
     * Choice, Path, Value, Text. An item that matches two branches gets the earlier one.
     */
    @SuppressWarnings("unchecked")
    private Node buildItem(final ControlItem item) {
        final String label = item.getLabel();
        final Label itemLabel = Label.createPlain(label);
        itemLabel.setSpacing(0.5f);
        itemLabel.setScale(1.0f);
        final Color back = new Color(0xaa);
        final Color fore = Colors.PANEL;
        final Node control;
        
        if (item instanceof ButtonItem) {
            final ButtonItem button = (ButtonItem) item; 
            final Button actionButton = Button.create(button.getText());
            actionButton.setBackground(back);
            actionButton.setForeground(fore);
            actionButton.setAction(button::run);
            control = actionButton;
        } else if (item instanceof RangeItem) {
            final RangeItem range = (RangeItem) item; 
            final Slider slider = Slider.create();
            // The slider takes its range and stepping from the item. Its text comes from
            // ValueFormatter, so it reads as "label: value unit" with the value snapped to the
            // step.
            slider.setValueRange(range.getRange());
            slider.setSteps(range.getStepping());
            slider.setBackground(back);
            slider.setForeground(fore);
            slider.setFormatter(new ValueFormatter(label, range));
            bind(slider.getValue(), range.getValue());
            control = slider;
        } else if (item instanceof ChoiceItem) {
            final ChoiceItem choice = (ChoiceItem) item; 
            final String[] choices = choice.getChoices();
            final ChoiceValue target = choice.getTarget();
            final ComboBox comboBox = ComboBox.create();
            comboBox.setChoices(choices);
            comboBox.setEditable(false);
            comboBox.setBackground(back);
            comboBox.setForeground(fore);
            bind(comboBox.getSelectedValue(), target);

            // With up to 8 choices, a tab strip and the combo box are stacked, both bound to the
            // same target so they stay in step. With 9 or more, only the combo box is used. For
            // example, 3 choices give the stack and 12 give just the combo box.
            if (choices.length <= 8) {
                // Use tabs
                final Tabs tabs = Tabs.create(target, choices);
                tabs.setEditable(false);
                tabs.setStyle(TabStyle.create());
                tabs.setBackground(back);
                tabs.setForeground(fore);
                final Stack stack = Stack.create();
                stack.setForeground(fore);
                stack.setBackground(back);
                stack.add(tabs);
                stack.add(comboBox);
                control = stack;
            } else {
                control = comboBox;
            }
        } else if (item instanceof PathItem) {
            final FilePicker picker = FilePicker.create();
            picker.setBackground(back);
            picker.setForeground(fore);
            bind(picker.getSelectedValue(), ((PathItem)item).getTarget());
            control = picker;
        } else if (item instanceof ValueItem) {
            final ValueItem valueItem = (ValueItem) item; 
            final Dropdown dropdown = Dropdown.create();
            dropdown.setText(valueItem.getText());
            dropdown.setForeground(fore);
            dropdown.setBackground(back);
            bind(dropdown.getSelectedEntry(), valueItem.getTarget());
            control = dropdown;
        } else if (item instanceof TextItem) {
            final TextItem text = (TextItem) item; 
            final Checkbox checkBox = Checkbox.create();
            checkBox.setLabel(text.getText());
            checkBox.setForeground(fore);
            checkBox.setBackground(back);
            bind(checkBox.getSelected(), text.getTarget());
            control = checkBox;
        } else {
            // An unknown item type fails the assertion when assertions are on. Otherwise it yields
            // an empty node with no label, row or bindings.
            assert Checks.check(false);
            return Empty.create();
        }

        // Every handled item ends up in this row, with the label before the control. Enabled and
        // visible follow the item's own flags.
        Box box = Box.createRow();
        box.setBackground(new Color(0xdc));
        box.setSpan(7);
        box.setScale(1.0f);
        box.add(itemLabel);
        box.add(control);
        bind(box.getEnabled(), item.getEnabled());
        bind(box.getVisible(), item.getVisible());
        return box;
    }

    @Override
    protected boolean isCustomizable() {
        return true;
    }

    @Override
    protected void addContextItems(final MenuBuilder builder, final double mx, final double my, final MenuEvent controlEvent) {
        if (device != null) {
            final DeviceInfo deviceInfo = device.getInfo();
            if (deviceInfo != null && deviceInfo.getFile() != null) {
                builder.add(this, Commands.OPEN);
            }
        }
        final ControllerDescriptor cd = getDescriptor();
        if (Features.isEnabled()) {
            if(device != null) {
                builder.add("Simulate connect another instance", controller::connectAnother); 
                if(!cd.isConnected() && !cd.hasFile() && cd.isSimulatable()) {
                    builder.add("Simulate device connected", controller::simulateConnect);
                }
                if(cd.hasFile() && cd.isSimulatable()) {
                    builder.add("Simulate device disconnected", controller::simulateDisconnect);
                }
                if(cd.getSurface() != null && !cd.getSurface().getHost().getHardwareSurfaces().isEmpty()) {
                    builder.add("Show simulated hardware GUI", controller::showHardwareGui);
                }
            }
        }
    }
    
    /**
     * Bound to Commands.OPEN during initialize. It returns quietly if the device, its info or the
     * file is null, and otherwise reveals the file through the application.
     */
    public void revealFile() {
        if (device != null) {
            final DeviceInfo deviceInfo = device.getInfo();
            if (deviceInfo != null) {
                final File file = deviceInfo.getFile();
                if (file != null) {
                    Application.current().reveal(this, file);
                }
            }
        }
    }
    
    /**
     * Opens the editor only when the default info is an EditableInfo. For any other info the Edit
     * click does nothing.
     */
    private void openEditor() {
        final ControllerInfo info = controller.getDefaultInfo();
        if (info instanceof EditableInfo) {
            Editor.open(this, info.getInfo(), controller);
        }
    }
}
