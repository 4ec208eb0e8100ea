/*
 * Builds the header of a document window and keeps it bound to one document. The header holds a
 * transport and menu strip, and a display with meters, tempo, position, loop, punch, automation
 * and master-recording controls. create runs setUp, which calls buildToolbar and buildDisplay
 * (buildDisplay in turn calls buildPositionDisplays and buildMasterRecordingControls), and then
 * finishBuilding. Nearly every control is tied to an observable document, transport or preference
 * value through bindValue, so the widgets follow those values without extra code here. The fields
 * filled in while building are read later by bindDocument and unbindDocument, which install and
 * clear grid formatters and add and remove the same listener objects.
 */
package unnamed;

import java.io.File;
import java.util.function.Function;

/**
 * Toolbar and document view for one document. Build it through create so setUp runs before
 * anything else. setUp assigns positionField, loopStartField, loopLengthField, linkTempoField and
 * linkTempoFieldListener, and bindDocument and unbindDocument then use them.
 */
public class DocumentToolbar extends BasePanel implements DocumentPanel {
    /**
     * Built in buildDisplay from the transport's time signature and placed beside the metronome
     * toggle. No other method in this class reads it.
     */
    private TimeSignatureField meter;
    /**
     * Assigned only in buildPositionDisplays. stepsListener, bindDocument and unbindDocument each
     * check it for null, so they still run when that method has not assigned it.
     */
    private NumericField positionField;
    private NumericField loopStartField;
    private NumericField loopLengthField;
    /**
     * The DocumentWindowContent that setUp received. It is stored before any widget is built.
     */
    private DocumentWindowContent document;
    /**
     * The display widget returned by buildDisplay. addMenuItems adds its extra sections only for
     * clicks inside this widget's area. While it is null, only the superclass items are added.
     */
    private Widget content;
    /**
     * Third card of the tempo card panel. It is built in buildDisplay with a range of 30 to 666
     * and three integer and two fraction digits.
     */
    private StepperField linkTempoField;
    /**
     * Created in buildDisplay and captures that call's document. bindDocument adds this exact
     * object to linkTempoField and unbindDocument removes it, so it must not be reassigned between
     * those two calls.
     */
    private EventHandler linkTempoFieldListener;
    /**
     * Kept as one final instance so that bindDocument registers, and unbindDocument removes, the
     * very same listener object. It pushes incoming Float values into linkTempoField, so
     * linkTempoField must already exist when the first value arrives.
     */
    private final EventHandler linkTempoListener = event -> {
        // The event is cast without a check. Any event that is not a ChangeEvent throws
        // ClassCastException here.
        final ChangeEvent change = (ChangeEvent) event;
        // The new value is unboxed from Float. A null value throws NullPointerException and a
        // value of another type throws ClassCastException. Either way linkTempoField is left
        // unchanged.
        this.linkTempoField.setValue(((Float) change.getNewValue()).floatValue());
    };
    /** Shows the readouts' values again in the bars and steps of a new meter or grid size. */
    private final EventHandler stepsListener = event -> {
        // Only positionField is guarded. The two loop fields below are assigned in buildDisplay
        // before bindDocument can register this listener, so they are always set when it runs.
        if (positionField != null) {
            positionField.updateText();
        }
        loopStartField.updateText();
        loopLengthField.updateText();
    };

    /**
     * Order matters: setUp builds the widgets before finishBuilding() runs. The assert is only
     * evaluated when the JVM runs with assertions enabled.
     */
    public static DocumentToolbar create(final DocumentWindowContent document, final DocumentContentView documentView, final boolean small) {
        // The constructor builds nothing. All widget fields stay null until setUp below fills
        // them.
        final DocumentToolbar toolbar = new DocumentToolbar();
        // setUp calls startBuilding, and finishBuilding must come after it. Calling the two in the
        // other order would finish an empty panel.
        toolbar.setUp(document, documentView, small);
        toolbar.finishBuilding();
        // WidgetChecks.isBuilt is applied to the content that setUp installed through setContent.
        assert WidgetChecks.isBuilt(toolbar.getContent());
        return toolbar;
    }

    /**
     * Protected, so outside callers must go through create, which runs setUp and finishBuilding. A
     * subclass that calls this constructor directly has to run setUp itself before bindDocument,
     * or the loop and link tempo fields will still be null there.
     */
    protected DocumentToolbar() {
    }

    /**
     * Narrows the superclass theme to AppTheme with a cast, which throws ClassCastException if the
     * base theme is any other type. It calls super.getThemeBase(), not the override below, so the
     * two methods do not call each other in a loop.
     */
    public com.drarovan.flt.widget.theme.AppTheme getTheme() {
        return (com.drarovan.flt.widget.theme.AppTheme) super.getThemeBase();
    }

    /**
     * The shared button height. All transport buttons, createToggle, createIndicator and the play
     * menu button use it, so changing it resizes the whole toolbar row.
     */
    public static Length getButtonHeight() {
        return ToolbarLengths.BUTTON_HEIGHT;
    }

    /**
     * The shared button width, used by the same buttons as getButtonHeight.
     */
    public static Length getButtonWidth() {
        return ToolbarLengths.BUTTON_WIDTH;
    }

    /**
     * Final, so every subclass reports the same layout name.
     */
    @Override
    protected final String getLayoutName() {
        return "toolbar";
    }

    /**
     * The play button is the label with the drop-down marker stacked over its bottom-right corner.
     * Clicking it hands the document context to PlayMenu.
     */
    protected Widget buildPlayMenu(final DocumentContext context) {


        // The label text is looked up under the key "play" at build time. The two style names are
        // given in one space-separated string.
        final SimpleLabel label = SimpleLabel.create(getText("play"));
        label.setStyleName("Bold Smaller");
        label.setAlignment(com.drarovan.base.geom.Alignment.CENTER);

        // The drop-down marker icon. It is also passed to PlayMenuHighlighter below, together with
        // the label, so both can react to the button state.
        final IconLabel dropDown = IconLabel.createFromFile("dropdown_bottom_right.svg");

        // One unit of padding on each side keeps the marker off the very edge when it is aligned
        // bottom-right.
        final WidgetFrame marker = WidgetFrame.createPadded(dropDown, 1);
        marker.setAlignment(com.drarovan.base.geom.Alignment.BOTTOM_RIGHT);

        // Pads the label by 4 on two sides and 0 on the other two. Fill-across and clipping keep
        // long text inside the button's fixed width.
        final WidgetFrame playContent = WidgetFrame.createPadded(label, 4, 4, 0, 0);
        playContent.setFillAcross(true);
        playContent.setClipping(true);

        // The overlay stacks playContent with the marker on top, so the marker appears over the
        // label's corner.
        final MenuButton button = MenuButton.create(OverlayPanel.create(playContent, marker),
                new PlayMenuHighlighter(this, dropDown, label));
        button.getAccessibleText().setDescription("Open play menu");
        button.setWidth(getButtonWidth());

        // The menu is not built here. The filler receives the button and creates a PlayMenu from
        // the context captured by this method.
        button.setMenuFiller(menuButton -> {
            menuButton.setMenu(PlayMenu.create(context));
        });

        // Places the popup relative to the button using the two edge constants and the offsets 0
        // and -2.
        button.setMenuPlacement(new MenuPlacement(button, PopupEdge.MRY, PopupEdge.IwV, 0L, -2L));
        // Not focusable, unlike the stop and play buttons, which are set focusable.
        button.setFocusable(false);
        // The accessible name is set separately from the description given at 93.
        button.getAccessibleText().setName("Toolbar Action Menu");
        button.setHeight(getButtonHeight());

        return button;
    }

    /**
     * Builds the top transport strip. Every control's enabled state is bound to
     * document.getEngineConnected(), and the whole strip is bound to enabler.
     */
    protected Widget buildToolbar(final DocumentContext context, final com.drarovan.ramona.core.BindableValue enabler) {

        // Width and height are read once and reused for every transport button built below.
        final Length buttonWidth = getButtonWidth();
        final Length buttonHeight = getButtonHeight();

        // Resolves the theme display style named "Rounder". The record, play, write-automation and
        // slave toggles all use it.
        final ThemeStyle buttonStyle = getRoundedStyle();
        final com.drarovan.flt.document.core.iface.ProjectDocument document = context.getDocument().getDocument();
        // Global application preferences. The toolbar, clock and computer-keyboard flags read from
        // here decide which optional buttons are visible.
        final com.drarovan.flt.prefs.Preferences preferences = com.drarovan.flt.app.ApplicationBase.getApplication().getPreferences();
        final com.drarovan.flt.prefs.ToolbarPreferences prefs = preferences.getToolbar();
        final DocumentTransport trans = document.getTransport();

        // The theme is typed as a ButtonStyleProvider here only to reach the toolbar button styles
        // used by the stop button.
        ButtonStyleProvider theme = getTheme();

        final Widget playMenu = buildPlayMenu(context);

        final PushButton stop = PushButton.createIconButton();
        // trans is document.getTransport(), so the slot and the binding below refer to the same
        // getStopped() value.
        ControllerMapping.setSlot(stop, document.getTransport().getStopped());
        // The stop button is lit whenever the transport reports it is stopped, independent of how
        // it was stopped.
        stop.setLitWhen(trans.getStopped(), true);
        stop.setIconFile("transport_stop.svg");
        stop.setFocusable(true);
        // The click action is a method reference on the transport captured at build time. If the
        // document later gets another transport, the button still calls this one.
        stop.setClickAction(trans::stop);
        stop.setWidth(buttonWidth);
        stop.setHeight(buttonHeight);
        stop.applyStyle((ComponentStyle)theme.getToolbarButtonStyles().getPlainStyle());

        final ToolbarToggle record = ToolbarToggle.createToggle();
        record.setIconFile("transport_record.svg");
        record.applyStyle((NamedStyle)buttonStyle);
        // The record toggle's selection mirrors getRecording in both directions, and the same
        // value is mapped as its controller slot on the next line.
        bindValue(record.getSelection(), trans.getRecording());
        ControllerMapping.setSlot(record, trans.getRecording());
        record.paintSelectedBackground();
        // Two SELECTION handlers are registered, one per ClickMode, so each mode gets its own
        // action.
        record.setSelectionHandler(ToggleClickKind.SELECTION, ClickMode.Hnt,
                new RecordClickAction(this, preferences, trans));
        record.setSelectionHandler(ToggleClickKind.SELECTION, ClickMode.IwV, new RecordModifierClickAction(this, preferences, trans));
        record.setWidth(buttonWidth);
        record.setHeight(buttonHeight);
        // Record, write-automation, overdub and clip-launcher overdub all use the palette's record
        // color when selected.
        record.setSelectedColor(getPalette().getRecordColor());


        final ToolbarToggle play = ToolbarToggle.createToggle();
        play.setWidth(buttonWidth);
        play.setHeight(buttonHeight);
        play.applyStyle((NamedStyle)buttonStyle);
        play.setIconFile("transport_play.svg");
        ControllerMapping.setSlot(play, trans.getPlayFromStart());
        // The main and alternate modes start different transport actions, getPlayFromStart() and
        // getContinuePlay(). The MENU entry repeats getContinuePlay().
        play.setClickValue(ClickMode.Hnt, trans.getPlayFromStart(), true);
        play.setClickValue(ClickMode.IwV, trans.getContinuePlay(), true);
        play.addMenuEntry(ToggleClickKind.MENU, ClickMode.Hnt, trans.getContinuePlay(), true, null);
        // Selection follows getPlaying, so the toggle shows as on while the transport plays,
        // whichever click mode started playback.
        bindValue(play.getSelection(), trans.getPlaying());
        play.setFocusable(true);
        play.setHeight(buttonHeight);

        // Write-automation toggle. Its selection, pending state and visibility each come from a
        // different value.
        final ToolbarToggle writeAutomation = ToolbarToggle.createToggle();
        writeAutomation.setIconFile("automation_write.svg");
        writeAutomation.applyStyle((NamedStyle)buttonStyle);
        writeAutomation.setWidth(buttonWidth);
        writeAutomation.setHeight(buttonHeight);
        writeAutomation.setSelectedColor(getPalette().getRecordColor());

        final com.drarovan.ramona.core.BindableValue automationWrite = document.getTransport().getAutomationWrite();
        final com.drarovan.ramona.core.BindableValue automationWriteAvailable = document.getAutomationWriteAvailable();
        bindValue(writeAutomation.getSelection(), automationWrite);
        // Pending holds only while write is available and not yet on. For example, available true
        // and write false gives pending true. Once write turns true, NotValue yields false and
        // pending clears.
        bindValue(writeAutomation.getPending(), new AndValue(automationWriteAvailable, new NotValue(automationWrite)));
        // Hidden whenever the show-automation-write toolbar preference is false.
        bindValue(writeAutomation.getVisibleState(), prefs.getShowAutomationWrite());
        ControllerMapping.setSlot(writeAutomation, automationWrite);
        writeAutomation.setTooltipFor(automationWrite);

        // Clock preferences. Their source and sync values drive the slave toggles, the play
        // enabler and, in other methods, the tempo card and the link phase meter.
        final com.drarovan.flt.prefs.ClockPreferences clock = preferences.getClock();


        // Each of these is derived by comparing the clock preference getSource() with one
        // ClockSource constant.
        // They drive the visibility of the slave controls below.
        final EqualsValue midiClock
                = new EqualsValue(clock.getSource(), com.drarovan.flt.prefs.ClockSource.MIDI_CLOCK_BEAT);
        // True only while the clock source equals the link constant. Only clockGroup's visibility
        // uses it.
        final EqualsValue linkClock
                = new EqualsValue(clock.getSource(), com.drarovan.flt.prefs.ClockSource.ABLETON_LINK);

        // Built from clock.getSync() combined with midiClock, passed through NotValue, then combined
        // with document.getEngineConnected(). It gates stop and play only. record and
        // writeAutomation are gated on getEngineConnected() alone.
        final AndValue playEnabler = new AndValue(new NotValue(
                new AndValue(clock.getSync(), midiClock)), document.getEngineConnected());


        // MIDI slave toggle, visible only while midiClock holds. Its selection is the same getSync
        // value as linkSlave's, so toggling either one changes both.
        final ToolbarToggle midiSlave = ToolbarToggle.createToggle();
        midiSlave.setIconFile("transport_midi_slave.svg");
        midiSlave.applyStyle((NamedStyle)buttonStyle);
        midiSlave.setWidth(buttonWidth);
        midiSlave.setHeight(buttonHeight);
        bindValue(midiSlave.getSelection(), clock.getSync());
        midiSlave.setTooltipText(getText("midi_slave_toggle"));
        bindValue(midiSlave.getVisibleState(), midiClock);

        // The link toggle has no visibility binding of its own. It appears only inside clockGroup,
        // which is bound to linkClock at 235.
        final ToolbarToggle linkSlave = ToolbarToggle.createToggle();
        linkSlave.setIconFile("ableton_link.svg");
        linkSlave.applyStyle((NamedStyle)buttonStyle);
        linkSlave.setWidth(buttonWidth);
        linkSlave.setHeight(buttonHeight);
        bindValue(linkSlave.getSelection(), clock.getSync());
        linkSlave.setTooltipText(getText("ableton_link_toggle"));

        final ValueLabel linkPeers = ValueLabel.create();

        linkPeers.setWidth(PreferredLength.get());
        linkPeers.setStyle("Bold Smaller");
        linkPeers.setTextColor(getPalette().getClockSyncColor());

        // The label shows the link session's peer count. It is visible only while sync is on, and
        // painted in the clock-sync color.
        bindValue(linkPeers.getTextValue(), document.getLinkSession().getPeerCount());

        bindValue(linkPeers.getVisibleState(), clock.getSync());

        // The peer count sits padded in the top-right corner, over the link toggle inside the
        // overlay panel.
        final WidgetFrame linkPeersBox = WidgetFrame.createPadded(linkPeers, 3, 3, 1, 1);
        linkPeersBox.setAlignment(com.drarovan.base.geom.Alignment.TOP_RIGHT);

        final OverlayPanel clockGroup = OverlayPanel.create(linkSlave, linkPeersBox);

        bindValue(clockGroup.getVisibleState(), linkClock);

        // playEnabler already includes getEngineConnected, so this AndValue equals playEnabler.
        // For example, with sync on and the source set to MIDI clock beat, the inner AndValue is
        // true and NotValue gives false. Play and stop are then disabled even while the engine is
        // connected.
        bindValue(play.getEnabledState(), new AndValue(playEnabler, document.getEngineConnected()));
        bindValue(stop.getEnabledState(), new AndValue(playEnabler, document.getEngineConnected()));
        bindValue(record.getEnabledState(), document.getEngineConnected());
        bindValue(writeAutomation.getEnabledState(), document.getEngineConnected());


        // Order in the strip: play menu, play, stop, record, write automation, and then overdub,
        // added at 256.
        final ButtonStrip transport = ButtonStrip.create();
        transport.add(playMenu);
        transport.add(play);
        transport.add(stop);
        transport.add(record);
        transport.add(writeAutomation);

        // Overdub is enabled by the same trans.getRecording() value that drives the record button.
        final ToolbarToggle overdub = createToggle("overdub.svg", trans.getOverdub(), prefs.getShowOverdub());
        overdub.setSelectedColor(getPalette().getRecordColor());
        overdub.setRolloverEnabled(true);
        // Overdub is enabled only while the transport records. Its selection is still bound to
        // getOverdub through createToggle, so it can be on while disabled.
        bindValue(overdub.getEnabledState(), trans.getRecording());

        transport.add(overdub);

        // A second button strip for launcher overdub, record-as-aliases and record-as-takes.
        final ButtonStrip automationOverdub = ButtonStrip.create();

        final ToolbarToggle clipLauncherOverdub = createToggle("overdub_clip_launcher.svg", trans.getLauncherOverdub(), prefs.getShowLauncherOverdub());
        automationOverdub.add(clipLauncherOverdub);
        clipLauncherOverdub.setSelectedColor(getPalette().getRecordColor());

        // This toggle's value is a preference, not a transport value, so clicking it changes the
        // stored preference.
        automationOverdub.add(createToggle("record_as_aliases.svg", prefs.getRecordAsAliases(), prefs.getShowRecordAsAliases()));
        // Shown only when both the show preference and the application's takes feature are true.
        automationOverdub.add(createToggle("record_as_takes.svg", trans.getRecordAsTakes(),
                new AndValue(prefs.getShowRecordAsTakes(), com.drarovan.flt.app.ApplicationBase.getApplication().getFeatures().getTakesAvailable())));

        // Clicking requests activation only when isAudioEngineRunning() is false or
        // getAudioEngine().isResponding() is false. Otherwise it passes false. No completion callback is given.
        final PushButton activateEngine = PushButton.createTextButton(getText("activate_audio_engine"));
        // The activate button uses WideLength in both directions and is centered on both axes.
        activateEngine.setStyleName("Rounder");
        activateEngine.setHeight(WideLength.get());
        activateEngine.setWidth(WideLength.get());
        activateEngine.setAlignmentX(0.5f);
        activateEngine.setAlignmentY(0.5f);
        // The engine state is read again on every click, not at build time. For example, if the
        // engine is running and responding, activate is false and connectEngine receives false.
        activateEngine.setClickAction(() -> {
            final com.drarovan.flt.app.ApplicationBase application = com.drarovan.flt.app.ApplicationBase.getApplication();
            final boolean activate = !application.isAudioEngineRunning() || !application.getAudioEngine().isResponding();
            getDocumentContext().getDocument().connectEngine(activate, (com.drarovan.base.async.CompletionCallback) null);
        });
        // Visible only while the document's engine state is NOT_CONNECTED. Every other state hides
        // it.
        bindValue(activateEngine.getVisibleState(),
                new ValueCondition(context.getDocument().getEngineState(),
                        (Function<EngineConnectionState, Boolean>) state -> state == EngineConnectionState.NOT_CONNECTED));


        // Groove and fill are indicators, not toggles. They show state through bindState and are
        // visible per their preferences.
        final IndicatorLamp groove = createIndicator("groove.svg", trans.getGroove().getEnabled(), prefs.getShowGroove());

        final IndicatorLamp fill = createIndicator("fill.svg", document.getTransport().getFill(), prefs.getShowFill());

        // The application-wide computer keyboard. The toggle below mirrors its enabled flag.
        final ComputerKeyboard computerKeyboard = com.drarovan.flt.app.ApplicationBase.getApplication().getInputDevices().getComputerKeyboard();

        final ToolbarToggle keyboardToggle = ToolbarToggle.createToggle();
        keyboardToggle.setWidth(buttonWidth);
        keyboardToggle.setHeight(buttonHeight);
        keyboardToggle.setIconFile("computer_keyboard_toggle.svg");
        bindValue(keyboardToggle.getSelection(), computerKeyboard.getEnabled());
        // Hidden when the hide-computer-keyboard preference is true.
        bindValue(keyboardToggle.getVisibleState(),
                new NotValue(com.drarovan.flt.app.ApplicationBase.getApplication().getPreferences().getHideComputerKeyboard()));
        keyboardToggle.paintSelectedBackground();


        // Card 0 is activateEngine and card 1 is the row of all other controls. The index binding
        // at 311 picks which card is shown.
        final CardPanel toolbar = CardPanel.create();

        toolbar.add(activateEngine);
        // Spacing 8 between transport, groove, fill, the overdub strip, the MIDI slave, the link
        // group and the keyboard toggle.
        toolbar.add(LinearBox.createRowOf(8, transport, groove, fill, automationOverdub, midiSlave, clockGroup,
                keyboardToggle));

        // With size-to-shown, the panel takes the size of the visible card rather than the largest
        // card.
        toolbar.setSizeToShown(true);
        toolbar.setWidth(PreferredLength.get());

        // enabler is the engineActive value from setUp. How it maps to an index decides whether
        // the activate button or the controls are shown.
        bindValue(toolbar.getSelectedIndex(), enabler);

        return toolbar;
    }

    /**
     * The toggle's slot is set only when ControllerTargets.isMappable accepts value.getOwner(). The
     * two tooltip texts come from the key "toolbar." plus value.getKey(). For example, getKey()
     * returning "x" looks up
     * "toolbar.x".
     */
    ToolbarToggle createToggle(final String icon, final com.drarovan.ramona.core.BindableValue value,
                               final BooleanValue shown) {
        // Every optional transport and preference toggle is built here with the shared button size
        // and the "Rounder" style.
        final ToolbarToggle toggle = ToolbarToggle.createToggle();
        toggle.setIconFile(icon);
        toggle.setWidth(getButtonWidth());
        toggle.setHeight(getButtonHeight());
        toggle.applyStyleName("Rounder");
        // Selection and value are bound both ways, so clicking writes to value and outside changes
        // repaint the toggle.
        bindValue(toggle.getSelection(), value);
        bindValue(toggle.getVisibleState(), shown);


        // Only values whose owner ControllerTargets.isMappable accepts get a controller slot. For
        // example, the record-as-aliases preference toggle gets no slot when its owner is
        // rejected.
        if (ControllerTargets.isMappable(value.getOwner())) {
            ControllerMapping.setSlot(toggle, value);
        }
        // Both tooltip strings are built once, when the toggle is created, from a single lookup
        // key. ToggleTooltip receives value, so it can pick between the enable and disable text.
        bindTooltip(toggle.getTooltip(), (TooltipSource) new ToggleTooltip(value,
                "Enable " + StringBundle.getString("toolbar." + value.getKey()),
                "Disable " + StringBundle.getString("toolbar." + value.getKey())));
        return toggle;
    }

    IndicatorLamp createIndicator(final String icon, final IndicatorState state, final BooleanValue
            shown) {
        // The icon file is passed to the factory instead of being set afterwards as on toggles.
        // The "Rounder" style goes on the inner lamp.
        final IndicatorLamp indicator = IndicatorLamp.create(icon);
        indicator.bindState(state);
        indicator.getLamp().applyStyleName("Rounder");
        indicator.setWidth(getButtonWidth());
        indicator.setHeight(getButtonHeight());
        // Visibility follows shown, for example prefs.getShowGroove() for the groove indicator.
        bindValue(indicator.getVisibleState(), shown);
        return indicator;
    }

    /**
     * Assigns positionField, so bindDocument can later swap its formatter.
     */
    protected Widget buildPositionDisplays(com.drarovan.flt.document.core.iface.ProjectDocument document, DocumentTransport trans,
                                       TimeFormatter formatter) {
        // A new field is created on every call and overwrites any previous one. stepsListener and
        // the two bind methods act only on the latest.
        positionField = NumericField.create();

        // This is the same upper bound that loopStartField and loopLengthField use. Keep the three in step.
        double maxValue = 39992.0;
        // One display field style is shared by the position field, the time stepper and the
        // recording-time stepper.
        final DisplayFieldStyle style = getTheme().getNumericFieldStyles().getDisplayFieldStyle();
        // The position is bound both ways and also mapped as a controller slot, so a controller
        // can move it.
        bindValue(positionField.getValue(), trans.getPosition());
        ControllerMapping.setSlot(positionField, trans.getPosition());
        positionField.setWidth(PreferredLength.get());
        positionField.setMaximum(maxValue);
        positionField.setCharacterWidth(4);
        positionField.setStyle(style);
        // The formatter passed in is buildDisplay's grid formatter. bindDocument later replaces it
        // with one built from the newly bound document.
        positionField.setTimeFormatter(formatter);
        // Refreshes the text after the formatter is set, so the first text shown uses the grid
        // formatter.
        positionField.updateText();

        final StepperField time = StepperField.createStepper();
        final com.drarovan.flt.prefs.ClockPreferences clock = com.drarovan.flt.app.ApplicationBase.getApplication().getPreferences()
                .getClock();
        // True for every clock source except OFF.
        final BooleanValue clockSourceSet = clock.getSource()
                .differsFrom(com.drarovan.flt.prefs.ClockSource.OFF);
        bindValue(time.getValue(), trans.getPositionInSeconds());
        // Enabled unless a clock source is set and sync is on. For example, source MIDI clock beat
        // with sync on gives true AND true, which is negated to disabled. Source OFF with sync on
        // gives false, so the stepper stays enabled.
        bindValue(time.getEnabledState(), clockSourceSet.andAlso(clock.getSync()).not());
        // Visible only while master recording is off. recordingTime takes the same slot while it
        // is on.
        bindValue(time.getVisibleState(), document.getMasterRecording().not());
        time.setTimeFormatter(ClockTimeFormatter.createWithMilliseconds());
        // Unit step, so each step moves the position by one second in this seconds-based field.
        time.setStep(StepSize.createUnit());
        time.setStyle(style);
        time.setMinimum(0.0);
        // 359999 seconds is 99 h 59 min 59 s, the largest value an hours-to-seconds display can
        // show with two hour digits. recordingTime uses the same bound.
        time.setMaximum(359999.0);
        time.updateText();

        final StepperField recordingTime = StepperField.createStepper();
        // recordingTime cannot be typed into or focused from the keyboard. It only reports the
        // recording duration.
        recordingTime.setTypingEnabled(false);
        recordingTime.setKeyboardFocusable(false);
        recordingTime.setStyle(style);
        // Shows hours down to seconds, without the milliseconds used by the time stepper above.
        recordingTime.setTimeFormatter(new ClockTimeFormatter(ClockUnit.HOURS, ClockUnit.SECONDS));
        recordingTime.setStep(StepSize.createUnit());
        recordingTime.setMinimum(0.0);
        recordingTime.setMaximum(359999.0);
        // The palette's recording-time color marks this readout apart from the position time.
        recordingTime.setTextColor(getPalette().getRecordingTimeColor());
        recordingTime.setHeight(SmallGap.get());
        // recordingTime is display-only: two flags are turned off, and its value is fed from
        // document.getMasterRecordingDuration() in milliseconds. For example, 1500 becomes 1.5.
        bindValue(recordingTime.getVisibleState(), document.getMasterRecording());
        // milliseconds to seconds
        bindValue(recordingTime.getValue(), new MappedValue(document.getMasterRecordingDuration(),
                (Function<Long, Double>) l -> l * 0.001));

        // Column with position at the top, then glue, then the time and recordingTime readouts at
        // the bottom, with 3 and 4 units of padding at the ends.
        final LinearBox timeBox = LinearBox.createColumn(0);
        timeBox.setChildAlignment(1.0f);
        timeBox.setWidth(SmallGap.get());
        timeBox.addSpace(3L);
        timeBox.add(positionField);
        timeBox.addGlue();
        timeBox.add(time);
        timeBox.add(recordingTime);
        timeBox.addSpace(4L);
        return timeBox;
    }

    /**
     * Builds the main display. It also assigns linkTempoField, linkTempoFieldListener, meter,
     * loopStartField and loopLengthField, which bindDocument and unbindDocument rely on.
     */
    protected Widget buildDisplay(final DocumentContentView view, final com.drarovan.flt.document.core.iface.ProjectDocument
            document, final com.drarovan.ramona.core.BindableValue engineActive) {
        // The transport supplies tempo, time signature, play position, loop and punch values for
        // this display.
        final DocumentTransport trans = document.getTransport();

        final ThemeStyle bigDisplayStyle = getTheme().getDisplayStyles().getStyle("Transport Display");
        final ThemeStyle punchStyle = getTheme().getDisplayStyles().getStyle("Transport Display (record)");
        final ThemeStyle automationStyle = getTheme().getDisplayStyles().getStyle("Automation Mode");

        // The separator color is resolved against this panel once, when the display is built.
        final PanelColor separatorColor = getPalette().getPanelBackground().resolveFor(this);

        // Shared 21-unit height for the meter labels, punch toggles and automation toggles.
        final FixedLength iconHeight = new FixedLength(21L);

        // The DSP meter is 9 units high, while the input and output meters use levelMeterHeight of
        // 4.
        final MeterStrip dspMeter = MeterStrip.create();
        dspMeter.setOrientation(com.drarovan.base.geom.StripOrientation.HORIZONTAL);
        final FixedLength meterWidth = ToolbarLengths.NARROW_WIDTH;
        final FixedLength levelMeterHeight = new FixedLength(4L);
        dspMeter.setWidth(meterWidth);
        dspMeter.setHeight(new FixedLength(9L));
        // Each meter gets its own listener object created with this panel.
        dspMeter.addLevelListener(new DspMeterListener(this));
        // The DSP meter shows document DSP load as its level and DSP peak as its peak.
        bindValue(dspMeter.getLevel(), document.getDspLoad());
        bindValue(dspMeter.getPeak(), document.getDspPeak());

        final MeterStrip inputMeter = MeterStrip.create();
        inputMeter.addLevelListener(new InputMeterListener(this));
        inputMeter.setOrientation(com.drarovan.base.geom.StripOrientation.HORIZONTAL);
        inputMeter.setWidth(meterWidth);
        inputMeter.setHeight(levelMeterHeight);
        bindValue(inputMeter.getLevel(), document.getInputLevel());
        bindValue(inputMeter.getPeak(), document.getInputPeak());

        // Unlike the input meter, only the level is bound here, not a peak.
        final MeterStrip outputMeter = MeterStrip.create();
        outputMeter.addLevelListener(new OutputMeterListener(this));
        outputMeter.setOrientation(com.drarovan.base.geom.StripOrientation.HORIZONTAL);
        outputMeter.setWidth(meterWidth);
        outputMeter.setHeight(levelMeterHeight);
        bindValue(outputMeter.getLevel(), document.getOutputLevel());

        // Transport tempo display, card 0 of the tempo cards, with three integer and two fraction
        // digits.
        final TempoDisplay tempo = TempoDisplay.create();
        tempo.bindTempo(trans.getTempo());
        tempo.setHeight(PreferredLength.get());
        tempo.setStyle(getTheme().getNumericFieldStyles().getDisplayFieldStyle());
        tempo.getField().setDigits(new Digits(3, 2));
        tempo.setAlignmentX(1.0f);
        tempo.updateText();

        // Read-only MIDI clock tempo, card 1. Drag, typing, wheel and arrow keys are all turned
        // off, so its value only changes through the document binding.
        final StepperField midiClockTempo = StepperField.createStepper();
        bindValue(midiClockTempo.getValue(), document.getMidiClockTempo());
        midiClockTempo.setHeight(PreferredLength.get());
        midiClockTempo.setStyle(getTheme().getNumericFieldStyles().getDisplayFieldStyle());
        midiClockTempo.setAlignmentX(1.0f);
        midiClockTempo.setDragEnabled(false);
        midiClockTempo.setTypingEnabled(false);
        midiClockTempo.setWheelEnabled(false);
        midiClockTempo.setArrowKeysEnabled(false);
        midiClockTempo.setDigits(new Digits(3, 2));
        midiClockTempo.setValueMapping(new FieldScale(ScaleType.LINEAR,
                DisplayUnit.NONE, "MIDI Clock Tempo"));

        // Kept in a field so bindDocument can attach linkTempoFieldListener. Its range is fixed to
        // 30..666.
        linkTempoField = StepperField.createStepper();
        // Seeds the value from the document's current tempo. Later changes arrive through
        // linkTempoListener once bindDocument has registered it.
        linkTempoField.setValue(document.getCurrentTempo());
        linkTempoField.setHeight(PreferredLength.get());
        linkTempoField.setStyle(getTheme().getNumericFieldStyles().getDisplayFieldStyle());
        linkTempoField.setAlignmentX(1.0f);
        // Drag, typing and arrow keys change the value, but the wheel does not. Each change
        // reaches linkTempoFieldListener, which forwards it to the link session.
        linkTempoField.setDragEnabled(true);
        linkTempoField.setMinimum(30.0);
        linkTempoField.setMaximum(666.0);
        linkTempoField.setTypingEnabled(true);
        linkTempoField.setWheelEnabled(false);
        linkTempoField.setArrowKeysEnabled(true);
        linkTempoField.setDigits(new Digits(3, 2));
        linkTempoField.setValueMapping(new FieldScale(ScaleType.LINEAR,
                DisplayUnit.NONE, "Ableton Link Tempo"));

        // Captures the document passed to this method, not the one given later to bindDocument.
        // Values are cast to Double, so the field must report Double values.
        linkTempoFieldListener =  event -> {
            // The cast throws ClassCastException if the event is not a ChangeEvent. Unboxing a
            // null new value throws NullPointerException.
            final ChangeEvent change = (ChangeEvent) event;
            document.getLinkSession()
                    .setTempo(((Double) (change.getNewValue())).doubleValue());
        };

        // Card order fixes the index meaning: 0 is the transport tempo, 1 is the MIDI clock tempo
        // and 2 is the link tempo field.
        final CardPanel tempoDisplays = CardPanel.create();
        tempoDisplays.setSizeToShown(true);
        tempoDisplays.add(tempo);
        tempoDisplays.add(midiClockTempo);
        tempoDisplays.add(linkTempoField);


        final com.drarovan.flt.prefs.ClockPreferences clock = com.drarovan.flt.app.ApplicationBase.getApplication().getPreferences()
                .getClock();
        // Yields either a constant 0 or the clock source value, depending on sync. The mapping
        // below turns that result into a card index.
        final ConditionalValue tempoDisplayIndex = new ConditionalValue(
                clock.getSync(),
                new ConstantIntegerValue(0),
                clock.getSource());

        // The selector value is taken from whatever tempoSection yields. IntegerConstant and IntegerValueHolder values are
        // converted. Anything else, null included, maps to 0.
        bindValue(tempoDisplays.getSelectedIndex(), new MappedValue(tempoDisplayIndex, o -> {
            // For example, an IntegerConstant holding 2 returns 2 and selects linkTempoField,
            // while 0 selects the transport tempo display.
            if (o instanceof com.drarovan.ramona.core.IntegerConstant) {
                return ((com.drarovan.ramona.core.IntegerConstant) o).getIntegerValue();
            }
            if (o instanceof IntegerValueHolder) {
                return ((IntegerValueHolder) o).getIntegerValue();
            }
            return 0;
        }));

        // Built from the transport's time signature. Its text is refreshed at once so it is filled
        // before the first layout.
        meter = TimeSignatureField.create(trans.getTimeSignature());
        meter.setWidth(WideLength.get());
        meter.updateText();

        // Shows the play position in beats, centered on both axes.
        final PositionDisplay position = PositionDisplay.create(trans.getPlayPosition().getBeats());
        position.setWidth(PreferredLength.get());
        position.setHeight(PreferredLength.get());
        position.setAlignmentX(0.5f);
        position.setAlignmentY(0.5f);
        position.updateText();

        final IconLabel ioIcon = IconLabel.createFromFile("meter_label_io.svg");
        ioIcon.setIconColor(getPalette().getHighlightColor());
        ioIcon.setHeight(iconHeight);

        // A clickable icon, unlike the passive I/O icon above. It opens the DSP load view and is
        // 15 units wide.
        final PushButton dspIcon = PushButton.createIconButton();
        dspIcon.setIconFile("meter_label_dsp.svg");

        // The receiver ApplicationBase.getApplication() is evaluated once here, when the method
        // reference is created, not on each click.
        dspIcon.setClickAction(com.drarovan.flt.app.ApplicationBase.getApplication()::showDspLoad);
        dspIcon.applyStyle((ComponentStyle)getTheme().getIconButtonStyles().getStyle("Mini icon button"));
        dspIcon.setIconColor(getPalette().getHighlightColor());
        dspIcon.setHeight(iconHeight);
        dspIcon.setWidth(new FixedLength(15L));

        // Column of two rows: the DSP icon with its meter, and the I/O icon with a stacked input
        // and output meter.
        final LinearBox meters = LinearBox.createColumn(1);

        final LinearBox dspRow = LinearBox.createRowOf(3, dspIcon, dspMeter);
        meters.add(dspRow);
        final LinearBox ioRow = LinearBox.createRowOf(3, ioIcon,
                LinearBox.createColumnOf(1, inputMeter, outputMeter));
        meters.add(ioRow);

        meters.setAlignmentY(0.5f);
        dspRow.setChildAlignment(0.5f);
        ioRow.setChildAlignment(0.5f);

        // Metronome toggle bound to the document metronome. It is enabled only while engineActive
        // holds, the same value buildToolbar received as enabler.
        final ToolbarToggle metronomeIcon = ToolbarToggle.createToggle();
        metronomeIcon.applyStyle((NamedStyle)bigDisplayStyle);
        metronomeIcon.setIconFile("metronome.svg");
        metronomeIcon.setWidth(ToolbarLengths.ICON_SIZE);
        metronomeIcon.setHeight(ToolbarLengths.ICON_SIZE);
        bindValue(metronomeIcon.getSelection(), document.getMetronome().getEnabled());
        bindValue(metronomeIcon.getEnabledState(), engineActive);

        metronomeIcon.paintSelectedBackground();

        // Loop toggle. Its selection is the loop's enabled flag, which also gates the loop range
        // fields at 624.
        final ToolbarToggle loopIcon = ToolbarToggle.createToggle();
        loopIcon.setIconFile("loop.svg");
        loopIcon.setWidth(ToolbarLengths.WIDE_WIDTH);
        loopIcon.applyStyle((NamedStyle)bigDisplayStyle);
        loopIcon.setHeight(WideLength.get());
        loopIcon.setAlignmentY(1.0f);

        final TransportLoop loop = trans.getLoop();
        final com.drarovan.ramona.core.BindableValue loopEnabled = loop.getEnabled();
        bindValue(loopIcon.getSelection(), loopEnabled);
        ControllerMapping.setSlot(loopIcon, loopEnabled);

        loopIcon.paintSelectedBackground();

        // Beat grid step of the document given to buildDisplay. Both loop formatters and, through
        // buildPositionDisplays, the position field use it until bindDocument replaces them.
        final GridStep gridSize = document.getGridSettings()
                .getBeatGrid().getStep();
        // A single formatter instance is shared by loopStartField and, through the call at 730,
        // positionField.
        final BarsBeatsFormatter gridFormatter = new BarsBeatsFormatter(RemainderMode.REMAINDER, 2, false,
                gridSize);

        // loopStartField must be built before loopLengthField, because loopLengthField's formatter
        // reads loopStartField.getValue(). bindDocument keeps the same order.
        loopStartField = NumericField.create();
        // The start field is bound to the loop range start, clamped to 0..39992, and mapped as a
        // controller slot.
        bindValue(loopStartField.getValue(), loop.getRange().getStart());
        loopStartField.setTimeFormatter(gridFormatter);
        loopStartField.setStyle(getTheme().getNumericFieldStyles().getDisplayFieldStyle());
        loopStartField.setMinimum(0.0);
        loopStartField.setMaximum(39992.0);
        ControllerMapping.setSlot(loopStartField,
                loop.getRange().getStart());
        loopStartField.updateText();

        loopLengthField = NumericField.create();
        // This field holds the loop range end. Its length formatter also receives loopStartField's
        // value, so the text it shows depends on both.
        bindValue(loopLengthField.getValue(), loop.getRange().getEnd());
        loopLengthField.setTimeFormatter(BarsBeatsFormatter.createLengthFormatter(
                RemainderMode.REMAINDER, 2, gridSize, loopStartField.getValue()));
        loopLengthField.setStyle(getTheme().getNumericFieldStyles().getDisplayFieldStyle());
        loopLengthField.setMinimum(0.0);
        loopLengthField.setMaximum(39992.0);
        ControllerMapping.setSlot(loopLengthField,
                loop.getRange().getEnd());
        // The length is shown again when the start moves.
        loopStartField.getValue().addListener(event -> loopLengthField.updateText());

        // loopStartField depends on both getPunchIn() and getPunchOut(), loopLengthField only on
        // getPunchOut(). The punch-in and punch-out buttons below toggle these same two values.
        bindValue(loopStartField.getEnabledState(), new OrValue(loopEnabled,
                        trans.getPunchIn(), trans.getPunchOut()));
        // Loop on alone enables both fields. For example, with loop off, punch-in on and punch-out
        // off, only the start field is enabled.
        bindValue(loopLengthField.getEnabledState(), new OrValue(loopEnabled,
                        trans.getPunchOut()));

        // Start is highlighted only when both punch-in and punch-out are on. With punch-in on and
        // punch-out off, start and length are both dimmed.
        bindValue(loopStartField.getTextColor(), trans.getPunchIn().and(trans.getPunchOut())
                        .choose(getPalette().getHighlightColor(),
                                getPalette().getDimmedTextColor()));
        bindValue(loopLengthField.getTextColor(), trans.getPunchOut()
                        .choose(getPalette().getHighlightColor(),
                                getPalette().getDimmedTextColor()));

        // Punch-in toggle, bound both ways to the transport's punch-in value and mapped as a
        // controller slot. The punch-out toggle below is built the same way.
        final ToolbarToggle punchIn = ToolbarToggle.createToggle();
        punchIn.setTooltipValue(StringBundle.getString("Punch-in on/off"));
        punchIn.setIconFile("punch_in.svg");
        punchIn.setAlignmentY(1.0f);
        punchIn.applyStyle((NamedStyle)punchStyle);
        punchIn.setHeight(iconHeight);

        bindValue(punchIn.getSelection(), trans.getPunchIn());
        ControllerMapping.setSlot(punchIn, trans.getPunchIn());

        final ToolbarToggle punchOut = ToolbarToggle.createToggle();
        punchOut.setTooltipValue(StringBundle.getString("Punch-Out on/off"));
        punchOut.setIconFile("punch_out.svg");
        punchOut.setAlignmentY(1.0f);
        punchOut.applyStyle((NamedStyle)punchStyle);
        punchOut.setHeight(iconHeight);

        bindValue(punchOut.getSelection(), trans.getPunchOut());
        ControllerMapping.setSlot(punchOut, trans.getPunchOut());

        // Column with the tempo cards at the top, then glue, then the metronome and time signature
        // row at the bottom.
        final LinearBox tempoAndMeter = LinearBox.createColumn(0);
        tempoAndMeter.setChildAlignment(1.0f);
        tempoAndMeter.setWidth(PreferredLength.get());
        tempoAndMeter.addSpace(3L);
        tempoAndMeter.add(tempoDisplays);
        tempoAndMeter.addGlue();
        tempoAndMeter.add(LinearBox.createRowOf(0, metronomeIcon, meter));

        tempoAndMeter.addSpace(4L);


        final LinearBox loopRange = LinearBox.createColumn(0);
        loopRange.setChildAlignment(1.0f);
        loopRange.setWidth(SmallGap.get());
        loopRange.addSpace(3L);
        loopRange.add(loopStartField);
        loopRange.addGlue();
        loopRange.add(loopLengthField);
        loopRange.addSpace(4L);

        // The two punch toggles are stacked one unit apart, in a column of the same width as the
        // loop icon.
        final LinearBox punchBox = LinearBox.createColumn(1);
        punchBox.setChildAlignment(1.0f);
        punchBox.setWidth(ToolbarLengths.WIDE_WIDTH);
        punchBox.add(punchIn);
        punchBox.add(punchOut);

        // The loop range column folds from the right. Whether it is revealed follows the
        // show-loop-lanes preference, bound at 750.
        final FoldingPanel loopRangeBox = FoldingPanel.create(loopRange,
                com.drarovan.base.geom.FoldSide.RIGHT);

        // Selection is bound to the automation override value, while visibility and the controller
        // slot both use getAutomationOverrideShown.
        final ToolbarToggle overrideIcon = ToolbarToggle.createToggle();
        overrideIcon.setIconFile("abort_automation_override.svg");
        bindValue(overrideIcon.getSelection(), document.getAutomationOverride());
        final com.drarovan.ramona.core.VisibilityValue overrideShown = document.getAutomationOverrideShown();
        overrideIcon.showWhile(overrideShown);
        ControllerMapping.setSlot(overrideIcon, overrideShown);
        overrideIcon.setWidth(ToolbarLengths.NARROW_WIDTH);
        overrideIcon.setHeight(iconHeight);
        overrideIcon.applyStyle((NamedStyle)getTheme().getDisplayStyles()
                .getStyle("Inside Display"));
        overrideIcon.setSelectedColor(getPalette().getOverrideColor());

        // Bound to the window-level AUTOMATION_FOLLOW value rather than a document value.
        final ToolbarToggle followIcon = ToolbarToggle.createBoundTo(DocumentWindowContent.AUTOMATION_FOLLOW);
        followIcon.applyStyle((NamedStyle)automationStyle);
        followIcon.setWidth(ToolbarLengths.NARROW_WIDTH);
        // The icon file is derived from the toggle's own selection, so it switches between the
        // follow and lock icons whenever the selection changes.
        bindValue(followIcon.getIconFile(),
                followIcon.getSelection()
                        .choose("automation_follow.svg", "automation_lock.svg"));
        followIcon.setHeight(iconHeight);

        // A separate context is created from the document passed to this method, only to read the
        // engine state for the hint.
        final DocumentContext context = com.drarovan.flt.app.ApplicationBase.getApplication().createDocumentContext(document);

        // Wrapping hint, visible only while the engine state is CONNECTING, and sized to the
        // button height on both axes.
        final HintLabel hint = HintLabel.create();
        hint.setLineWrap(true);
        hint.setAlignmentX(0.5f);
        hint.setAlignmentY(0.5f);
        hint.setWidth(ToolbarLengths.BUTTON_HEIGHT);
        hint.setHeight(ToolbarLengths.BUTTON_HEIGHT);
        hint.setText(
                "The audio engine is connecting to this document - please wait...");
        bindValue(hint.getVisibleState(), new ValueCondition(context.getDocument().getEngineState(),
                (Function<EngineConnectionState, Boolean>) state -> state == EngineConnectionState.CONNECTING));

        // Display sections from left to right: meters, tempo and meter, position readouts,
        // automation toggles, loop controls, play position and master recording.
        final LinearBox display = LinearBox.createRow(7);
        display.setChildAlignment(0.5f);
        display.setHeight(SmallGap.get());

        display.add(meters);


        // Each section of display is preceded by a Separator of the same separatorColor.
        display.add(Separator.create(1L, separatorColor));
        display.add(tempoAndMeter);

        display.add(Separator.create(1L, separatorColor));
        // positionField is assigned during this call, after the loop fields, and gets the same
        // grid formatter as loopStartField.
        display.add(buildPositionDisplays(document, trans, gridFormatter));

        display.add(Separator.create(1L, separatorColor));
        display.add(LinearBox.createColumnOf(-1, overrideIcon, followIcon));

        display.add(Separator.create(1L, separatorColor));
        final LinearBox loopControls = LinearBox.createRowOf(3,
                loopIcon, loopRangeBox, punchBox);
        loopControls.setChildAlignment(0.5f);
        display.add(loopControls);

        display.setAlignmentY(0.5f);

        display.add(Separator.create(1L, separatorColor));
        display.add(position);

        display.add(Separator.create(1L, separatorColor));
        // buildMasterRecordingControls reads getDocumentContext(), not this method's document
        // parameter. It relies on setUp having called setDocument first.
        display.add(buildMasterRecordingControls());

        final com.drarovan.flt.prefs.Preferences preferences = com.drarovan.flt.app.ApplicationBase.getApplication().getPreferences();
        bindValue(loopRangeBox.getRevealed(), preferences.getToolbar()
                .getShowLoopLanes());

        // Padding of 5 and -1. Clipping keeps the children inside the frame's bounds.
        final WidgetFrame displayFrame = WidgetFrame.createPadded(display, 5, 5, -1, -1);
        displayFrame.setClipping(true);
        // The background switches between the edited and normal display backgrounds as
        // document.getEdited() changes.
        final ConditionalValue background = new ConditionalValue(
                document.getEdited(), getPalette().getEditedDisplayBackground(), getPalette().getDisplayBackground());
        bindValue(displayFrame.getBackgroundColor(), background);
        displayFrame.setBorderStyle(getAppTheme()
                .getTopScrollerStyles().getBorderStyle());
        displayFrame.setOpaque(true);

        // Splits the space into 0.3 and 0.7 shares. The state is bound to the negation of
        // engineActive.
        final SplitPanel split = SplitPanel.create(displayFrame, new SplitShares(
                new WidgetShare(0.3),
                new EmptyShare(getPalette().getPanelBackground().resolveFor(this), 0.7)));
        final NotValue engineInactive = new NotValue(engineActive);
        // The split state is the negation of engineActive, so it changes whenever the engine
        // becomes active or inactive.
        bindValue(split.getSplit(), engineInactive);

        // A thin bottom-aligned meter whose level comes from BarPhase, built from the link phase
        // position and the document.
        final MeterStrip linkPhase = MeterStrip.create();
        linkPhase.setAlignment(com.drarovan.base.geom.Alignment.BOTTOM);
        linkPhase.setWidth(WideLength.get());
        linkPhase.setHeight(SmallGap.get());
        linkPhase.setThickness(0.5);

        linkPhase.addLevelListener(new LinkPhaseMeterListener(this));
        linkPhase.setOrientation(com.drarovan.base.geom.StripOrientation.HORIZONTAL);
        bindValue(linkPhase.getLevel(), BarPhase.create(trans.getLinkPhasePosition(), document));

        // Shown only when clock.getSync() holds together with the getSource() clock mode being the
        // ClockSource link constant.
        bindValue(linkPhase.getVisibleState(), new AndValue(clock.getSync(), new ValueCondition(
                clock.getSource(),
                (Function<com.drarovan.flt.prefs.ClockSource, Boolean>) c -> c
                        == com.drarovan.flt.prefs.ClockSource.ABLETON_LINK)));

        // Stacks the split display, the link phase meter and the connecting hint in one overlay.
        final OverlayPanel displayWithOverlays = OverlayPanel.create(split, linkPhase, hint);
        displayWithOverlays.setWidth(SmallGap.get());
        return WidgetFrame.createPadded(displayWithOverlays, 2, 2, 0, 0);
    }

    private Widget buildMasterRecordingControls() {
        // Uses the panel's bound document context, which setUp sets before any building starts.
        final com.drarovan.flt.document.core.iface.ProjectDocument doc = getDocumentContext()
                .getDocument();

        final MasterRecordingColors colors = getTheme().getMasterRecordingColors();
        final LevelPad levelPad = LevelPad.create(true, true);
        // The level pad shows the master recorder's level with thickness 12.
        levelPad.bindLevel(doc.getMasterRecorder()
                .getLevel());
        levelPad.setThickness(12);

        final PushButton record = PushButton.createIconButton();
        record.setIconFile("launcher/record.svg");

        // The same getMasterRecordingToggle() object serves as the click action and as the slot below.
        record.setClickAction(doc.getMasterRecordingToggle());

        // Icon color switches between the idle and recording colors as master recording changes.
        final ConditionalValue recordColor = new ConditionalValue(doc.getMasterRecording(),
                colors.getIdleColor(), colors.getRecordingColor());
        bindValue(record.getIconColor(), recordColor);
        record.setAlignmentY(0.5f);

        record.setWidth(PreferredLength.get());
        record.setStyleName("Hover Icon button (brighter)");
        ControllerMapping.setSlot(record, doc.getMasterRecordingToggle());

        final PushButton openFolder = PushButton.createIconButton();
        // The tooltip text is localized under the key "master_recording.show_folder".
        setLocalizedText(openFolder.getTooltip(), "master_recording.show_folder");
        openFolder.setIconFile("browser.svg");
        openFolder.setClickAction(this::openMasterRecordingsFolder);
        openFolder.setStyleName("Hover Icon button (brighter)");
        openFolder.setIconColor(getPalette().getIconColor());

        // Enabled only while the document reports master recordings as available.
        bindValue(openFolder.getEnabledState(), doc.getMasterRecordingsAvailable());
        final WidgetFrame paddedRecord = WidgetFrame.createPadded(record, 0, 0,  3, 0);

        final LinearBox buttons = LinearBox.createColumnOf(-4, paddedRecord, openFolder);

        buttons.setChildAlignment(0.5f);
        // Row of the padded level pad and the column holding the record and folder buttons.
        return LinearBox.createRowOf(1, WidgetFrame.createPadded(levelPad, 0, 0, 5, 5),
                buttons);
    }

    /**
     * Does nothing when no DocumentWindowContent is found. mkdirs creates the folder so the explorer has something
     * to show. If the folder already exists it returns false and nothing changes. The explorer is
     * opened first if isOpen() is false, then pointed at the folder.
     */
    private void openMasterRecordingsFolder() {
        // Looks up the nearest DocumentWindowContent parent, so it does nothing while the toolbar
        // is not placed in one.
        final DocumentWindowContent doc = (DocumentWindowContent) findParent(DocumentWindowContent.class);
        if (doc != null) {
            // The folder comes from getRecorder(), which is a different getter from the
            // getMasterRecorder() that feeds the level pad.
            final File file = getDocumentContext().getDocument().getRecorder().getFolder();
            file.mkdirs();
            final ExplorerHandle explorer = doc.getFileExplorer();

            if (!explorer.isOpen()) {
                // The explorer handle was fetched before this call, and that same handle is then
                // pointed at the folder.
                doc.openFileExplorer(true);
            }

            explorer.showFolder(file);
        }
    }

    private Widget buildEditMenu(final DocumentWindowContent doc) {
        // The edit menu is built by a factory when needed. The factory casts its argument to
        // DocumentMenus and throws ClassCastException for any other type.
        final DynamicMenuButton editMenu = DynamicMenuButton.create();
        editMenu.setMenuFactory(menus -> {
            return ((DocumentMenus) menus).createEditMenu(doc,
                    getText("edit"));
        });
        // Visible only while the window's menus are shown. The source menu uses the same rule.
        bindValue(editMenu.getButtonVisibility(), doc.getMenusShown());

        editMenu.setHeader(
                (MenuHeader) buildEditMenuHeader(doc));
        return editMenu;
    }

    public Widget buildEditMenuHeader(final DocumentWindowContent doc) {
        // The header is created from the window's edit menu with the localized "edit" text.
        return doc.getEditMenu().createHeader(
                getText("edit"), "", false, false);
    }

    private Widget buildSourceMenu(final DocumentWindowContent doc) {
        // Built like the edit menu but without a header.
        final DynamicMenuButton sourceMenu = DynamicMenuButton.create();
        sourceMenu.setMenuFactory(menus -> {
            return ((DocumentMenus) menus).createSourceMenu(doc);
        });
        bindValue(sourceMenu.getButtonVisibility(), doc.getMenusShown());

        return sourceMenu;
    }

    private ThemeStyle getRoundedStyle() {
        // Looked up by name on every call.
        return getTheme().getDisplayStyles().getStyle("Rounder");
    }

    /**
     * Returning true marks this panel as a root.
     */
    @Override
    protected boolean isRoot() {
        // Always true for this toolbar.
        return true;
    }

    @Override
    protected void addMenuItems(final PopupMenuBuilder menu, final double x, final double y,
                                final ClickMode mode) {
        // Extra sections are added only when content exists and the click lies inside its area.
        // super.addMenuItems runs in every case, after them.
        if (content != null && content.getArea().contains(x, y)) {
            final DocumentContext context = getDocumentContext();
            final com.drarovan.flt.document.core.iface.ProjectDocument doc = context
                    .getDocument();
            final com.drarovan.flt.prefs.Preferences pref = com.drarovan.flt.app.ApplicationBase.getApplication()
                    .getPreferences();
            menu.addSection("Display");
            menu.addPreferenceEntry(pref.getToolbar()
                    .getShowLoopLanes());
            menu.addPreferenceEntry(pref.getToolbar()
                    .getShowSettings());

            menu.addSection("Audio Engine");
            // Disconnects without a completion callback. The entry is enabled only while the
            // engine state is CONNECTED.
            bindValue(menu.addEntry("Deactivate for this project",
                            () -> context.getDocument().disconnectEngine((com.drarovan.base.async.CompletionCallback) null)).getEnabledState(),
                    new ValueCondition(doc.getEngineState(),
                            (Function<EngineConnectionState, Boolean>) state -> state
                                    == EngineConnectionState.CONNECTED));

            // Falls back to the global engine process when the document has none. The item is disabled
            // if both are null, and the action checks for null again.
            EngineProcess engineProcess = doc.getEngineProcess();
            // The document process takes priority, and the global engine settings process is used
            // only when it is null.
            if (engineProcess == null) {
                engineProcess = com.drarovan.flt.prefs.AudioEngineSettings.getInstance()
                        .getEngineProcess();
            }
            // A final copy is needed because engineProcess is reassigned above, and a lambda can
            // capture only effectively final locals.
            final EngineProcess process = engineProcess;
            menu.addEntry("Terminate Process", () -> {
                if (process != null) {
                    process.terminate();
                }
            }).setEnabled(engineProcess != null);
        }
        super.addMenuItems(menu, x, y, mode);
    }

    /**
     * startBuilding() and setDocument(document.getDocumentContext()) run before any widget is
     * built. listMode is the same flag
     * create receives as small.
     */
    protected final void setUp(final DocumentWindowContent document, final DocumentContentView documentView, final boolean listMode) {
        // startBuilding and setDocument come first, because buildToolbar, buildDisplay and
        // buildMasterRecordingControls read the document context while building.
        super.startBuilding();
        setDocument(document.getDocumentContext());
        this.document = document;

        // The main row holds the file menu header, the transport toolbar and the settings button,
        // spaced 8 apart.
        final LinearBox row = LinearBox.createRow(8);
        row.setAlignmentY(0.5f);

        final DocumentContext context = document.getDocumentContext();
        final com.drarovan.flt.document.core.iface.ProjectDocument doc = context.getDocument();
        // engineActive goes to buildToolbar as enabler and to buildDisplay, where it gates the
        // metronome and drives the split.
        final com.drarovan.ramona.core.BindableValue engineActive = doc
                .getEngineActive();

        row.add(documentView.getFileMenu().createHeader(
                getText("file"),
                "", false, false));
        row.add(buildToolbar(context, engineActive));

        // This settings box shows according to the getShowSettings() preference. The second one, in secondRow,
        // is a separate instance without that binding.
        final SettingsButton settings = createSettingsButton();
        bindValue(settings.getVisibleState(), com.drarovan.flt.app.ApplicationBase.getApplication().getPreferences().getToolbar().getShowSettings());
        row.add(settings);

        // The main row is padded and clipped so overflowing controls are cut off.
        final WidgetFrame scroller = WidgetFrame.createPadded(row, 8, 8, 2, 2);
        scroller.setClipping(true);

        // The second row holds the add, edit and source menus plus a second settings button.
        final LinearBox secondRow = LinearBox.createRow(8);
        secondRow.setChildAlignment(0.5f);
        secondRow.setAlignmentY(0.5f);

        final Widget addMenu = document.getAddMenu().createHeader(
                getText("add"),
                "", false, true);
        secondRow.add(addMenu);

        final Widget editMenu = buildEditMenu(document);
        secondRow.add(editMenu);

        final Widget sourceMenu = buildSourceMenu(document);
        secondRow.add(sourceMenu);


        // This settings button has no visibility binding, so it is shown whenever the second row
        // is shown.
        secondRow.add(createSettingsButton());

        // Must run before bindDocument, which uses loopStartField, loopLengthField and
        // linkTempoField without null checks.
        content = buildDisplay(documentView, doc, engineActive);
        // Padded, clipped, fill-across frame around the second row. Where it goes depends on
        // listMode.
        final WidgetFrame lScroller = WidgetFrame.createPadded(secondRow, 8, 8, 2, 2);
        lScroller.setClipping(true);
        lScroller.setFillAcross(true);
        lScroller.setAlignmentY(1.0f);

        // topRow always holds the main row and content, and lScroller only when listMode is false.
        final LinearBox topRow = LinearBox.createRow(2);
        topRow.add(scroller, 0.0f);
        topRow.add(content);

        if (!listMode) {
            topRow.add(lScroller, 0.0f);
        }

        topRow.setHeight(SmallGap.get());
        // The outlined top row is padded 1, 1, 1 and 5, and opaque so the panel background set at
        // 1018 shows.
        final WidgetFrame topRowContainer = WidgetFrame.createPadded(OutlinedFrame.create(topRow), 1, 1, 1, 5);
        topRowContainer.setOpaque(true);


        // In list mode lScroller is stacked beneath topRowContainer in a column, with the side
        // scroller border and side header background.
        if (listMode) {
            // in list mode the second row is placed beside the header instead of inside it
            topRow.addGlue();
            final WidgetFrame dynamicScroller = WidgetFrame.createPadded(lScroller, 0);
            dynamicScroller.setOpaque(false);
            dynamicScroller.setBorderStyle(getAppTheme()
                    .getSideScrollerStyles()
                    .getBorderStyle());
            dynamicScroller.setBackgroundColor(getPalette().getSideHeaderBackground());
            dynamicScroller.setHeight(PreferredLength.get());
            final LinearBox header = LinearBox.createColumnOf(-1,
                    topRowContainer, dynamicScroller);
            // Only one of the two branches sets the content, so getContent() in create sees either
            // the column or the container.
            this.setContent(header);
        } else {
            this.setContent(topRowContainer);
        }
        // These two calls run after setContent in both modes. They change objects that are already
        // part of the content.
        topRow.addSpace(3L);
        topRowContainer.setBackgroundColor(getPalette().getPanelBackground());
    }

    /**
     * Each call builds a new button with its own settings menu.
     */
    private SettingsButton createSettingsButton() {
        final SettingsButton button = SettingsButton.create(
                ToolbarSettingsMenu.createMenu());
        // Disabled while the application reports an open dialog.
        bindValue(button.getEnabledState(), com.drarovan.flt.app.ApplicationBase.getApplication()
                .getDialogOpen().not());
        return button;
    }

    /**
     * Rebuilds the grid formatters from the newly bound document's grid size, so the loop fields
     * follow that document. The superclass binds first.
     */
    @Override
    protected void bindDocument(final DocumentContext document) {
        // The superclass binds first. Everything below acts on the document's own grid, not on the
        // one buildDisplay used.
        super.bindDocument(document);
        final com.drarovan.flt.document.core.iface.ProjectDocument doc = document.getDocument();
        // Reads the grid step of the document being bound. Binding another document therefore
        // changes how the position and loop fields format their values.
        final GridStep gridSize = doc.getGridSettings()
                .getBeatGrid().getStep();
        final BarsBeatsFormatter gridFormatter = new BarsBeatsFormatter(RemainderMode.REMAINDER, 2, false,
                gridSize);

        if (positionField != null) {
            // positionField and loopStartField share one formatter instance, as they did after
            // buildDisplay.
            positionField.setTimeFormatter(gridFormatter);
        }
        loopStartField.setTimeFormatter(gridFormatter);
        // The length formatter is rebuilt with loopStartField's value, matching how buildDisplay
        // made it.
        loopLengthField.setTimeFormatter(BarsBeatsFormatter.createLengthFormatter(RemainderMode.REMAINDER, 2,
                gridSize, loopStartField.getValue()));
        // The length field is made editable each time a document is bound.
        loopLengthField.setEditable(true);
        // When the grid step count changes, stepsListener refreshes all three readouts so their
        // text follows the new grid.
        gridSize.getSteps().addListener(stepsListener);

        // Field edits now reach the link session through linkTempoFieldListener. This throws
        // NullPointerException if buildDisplay has not run.
        linkTempoField.addValueListener(linkTempoFieldListener);
        // The document's link tempo changes now reach linkTempoField through linkTempoListener.
        doc.addLinkTempoListener(this.linkTempoListener);
    }

    /**
     * Mirrors bindDocument in reverse: formatters are cleared and the listeners removed before
     * the superclass unbinds.
     */
    @Override
    protected void unbindDocument(final DocumentContext document) {
        if (positionField != null) {
            // Formatters are cleared before the listeners are removed, so no readout keeps
            // formatting with the unbound document's grid.
            positionField.setFormatter((FieldFormatter) null);
        }
        loopStartField.setFormatter((FieldFormatter) null);

        loopLengthField.setFormatter((FieldFormatter) null);

        // Removes the same listener object that bindDocument added.
        linkTempoField.removeValueListener(linkTempoFieldListener);

        // Must be the same document that was bound, because the listener was added to that
        // document.
        document.getDocument().removeLinkTempoListener(linkTempoListener);
        // Walks the same chain as bindDocument to reach the steps value and removes stepsListener
        // from it.
        document.getDocument().getGridSettings().getBeatGrid().getStep().getSteps().removeListener(stepsListener);

        // The superclass unbinds last, the reverse of bindDocument, where it binds first.
        super.unbindDocument(document);
    }

    @Override
    public void onDispose() {
        // Only delegates to the superclass. Listener removal happens in unbindDocument, not here.
        super.onDispose();
    }

    @Override
    public BaseTheme getThemeBase() {
        // Returns the AppTheme from getTheme(), which reads super.getThemeBase(), so callers of
        // this override get the superclass theme after the cast.
        return getTheme();
    }
}
