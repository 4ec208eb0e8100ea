package unnamed;

import java.io.File;
import java.util.function.Function;

/**
 * Toolbar and document view for one document. Build it through create so setUp runs before
 * anything else. setUp assigns fader, playLane, recordLane, tempoSlider and doubleListener, and
 * bindDocument and unbindDocument then use them.
 */
public class DocumentToolbar extends aCn implements bNY {
    private auN meter;
    private bft fader;
    private bft playLane;
    private bft recordLane;
    private aBW document;
    private dve content;
    private dND tempoSlider;
    private foz doubleListener;
    /**
     * Kept as one final instance so that bindDocument registers, and unbindDocument removes, the
     * very same listener object. It pushes incoming Float values into tempoSlider, so tempoSlider
     * must already exist when the first value arrives.
     */
    private final foz floatListener = given0 -> {
        final VGL val = (VGL) given0;
        this.tempoSlider.hbP(((Float) val.MRY()).floatValue());
    };
    /** Shows the readouts' values again in the bars and steps of a new meter or grid size. */
    private final foz stepsListener = event -> {
        if (fader != null) {
            fader.AUp();
        }
        playLane.AUp();
        recordLane.AUp();
    };

    /**
     * Order matters: setUp builds the widgets before H_() runs. The assert is only evaluated when
     * the JVM runs with assertions enabled.
     */
    public static DocumentToolbar create(final aBW document, final aCp documentView, final boolean small) {
        final DocumentToolbar toolbar = new DocumentToolbar();
        toolbar.setUp(document, documentView, small);
        toolbar.H_();
        assert cPL.FzB(toolbar.an_());
        return toolbar;
    }

    /**
     * Protected so that subclasses can extend the class while callers go through create.
     */
    protected DocumentToolbar() {
    }

    /**
     * This must call super.getThemeBase(), not getThemeBase(). The override at the bottom of the
     * class delegates back here, so calling it would recurse without end.
     */
    public com.drarovan.flt.widget.theme.Rzi getTheme() {
        return (com.drarovan.flt.widget.theme.Rzi) super.getThemeBase();
    }

    public static svm getPrimaryStyle() {
        return w3.UNj;
    }

    public static svm getSecondaryStyle() {
        return w3.TMF;
    }

    @Override
    protected final String getLayoutName() {
        return "toolbar";
    }

    /**
     * The play button is the label with the drop-down marker stacked over its bottom-right corner.
     * Clicking it hands the document context to cIJ.
     */
    protected dve buildPlayMenu(final aBF context) {


        final dut label = dut.eLY(FzB("play"));
        label.LaE("Bold Smaller");
        label.cfM(com.drarovan.base.geom.Dgc.CENTER);

        final dqT dropDown = dqT.cfM("dropdown_bottom_right.svg");

        final dnF marker = dnF.Hnt(dropDown, 1);
        marker.cfM(com.drarovan.base.geom.Dgc.BOTTOM_RIGHT);

        final dnF playContent = dnF.cfM(label, 4, 4, 0, 0);
        playContent.Nnn(true);
        playContent.Lcd(true);

        final dLh button = dLh.cfM(dXD.cfM(playContent, marker),
                new aCg(this, dropDown, label));
        button.gfw().wGc("Open play menu");
        button.a_(getSecondaryStyle());

        button.cfM((dKB)kw -> {
            kw.hUR(cIJ.cfM(context));
        });

        button.cfM(new dPi(button, dOZ.MRY, dOZ.IwV, 0L, -2L));
        button.hUR(false);
        button.gfw().iHb("Toolbar Action Menu");
        button.MRY(getPrimaryStyle());

        return button;
    }

    /**
     * Builds the top transport strip. Every control's enabled state is bound to document.ELS(),
     * and the whole strip is bound to enabler.
     */
    protected dve buildToolbar(final aBF context, final com.drarovan.ramona.core.lBQ enabler) {

        final svm secondaryStyle = getSecondaryStyle();
        final svm primaryStyle = getPrimaryStyle();

        final egY buttonStyle = getRoundedStyle();
        final com.drarovan.flt.document.core.iface.pHd document = context.hUR().apV();
        final com.drarovan.flt.prefs.dWm preferences = com.drarovan.flt.app.CHR.Grk().hDc();
        final com.drarovan.flt.prefs.CEE prefs = preferences.MJs();
        final QSF trans = document.ifN();

        eiI theme = getTheme();

        final dve playMenu = buildPlayMenu(context);

        final dAa stop = dAa.mtS();
        // trans is document.ifN(), so the slot and the binding below refer to the same eb_()
        // value.
        baC.setSlot(stop, document.ifN().eb_());
        stop.cfM(trans.eb_(), true);
        stop.TMF("transport_stop.svg");
        stop.hUR(true);
        stop.Hnt(trans::ec_);
        stop.a_(secondaryStyle);
        stop.MRY(primaryStyle);
        stop.cfM((ekE)theme.wuu().iHb());

        final dAd record = dAd.gG();
        record.TMF("transport_record.svg");
        record.cfM((elA)buttonStyle);
        cfM(record.LIK(), trans.iW2());
        baC.setSlot(record, trans.iW2());
        record.xlY();
        // Two SELECTION handlers are registered, one per eoV mode, so each mode gets its own
        // action.
        record.cfM(eoW.SELECTION, eoV.Hnt,
                new aCh(this, preferences, trans));
        record.cfM(eoW.SELECTION, eoV.IwV, new aCi(this, preferences, trans));
        record.a_(secondaryStyle);
        record.MRY(primaryStyle);
        record.FzB((ejt)PEn().LIK());


        final dAd stopRecording = dAd.gG();
        stopRecording.a_(secondaryStyle);
        stopRecording.MRY(primaryStyle);
        stopRecording.cfM((elA)buttonStyle);
        stopRecording.TMF("transport_play.svg");
        baC.setSlot(stopRecording, trans.oLU());
        // The main and alternate modes start different transport actions, oLU() and puu(). The
        // MENU entry repeats puu().
        stopRecording.cfM(eoV.Hnt, trans.oLU(), true);
        stopRecording.cfM(eoV.IwV, trans.puu(), true);
        stopRecording.cfM(eoW.MENU, eoV.Hnt, trans.puu(), true, null);
        cfM(stopRecording.LIK(), trans.luv());
        stopRecording.hUR(true);
        stopRecording.MRY(primaryStyle);

        final dAd writeAutomation = dAd.gG();
        writeAutomation.TMF("automation_write.svg");
        writeAutomation.cfM((elA)buttonStyle);
        writeAutomation.a_(secondaryStyle);
        writeAutomation.MRY(primaryStyle);
        writeAutomation.FzB((ejt)PEn().LIK());

        final com.drarovan.ramona.core.lBQ automationEnabler = document.ifN().NMA();
        final com.drarovan.ramona.core.lBQ automationWriteEnabler = document.wYK();
        cfM(writeAutomation.LIK(), automationEnabler);
        cfM(writeAutomation.hQm(), new uYA(automationWriteEnabler, new vYM(automationEnabler)));
        cfM(writeAutomation.DQO(), prefs.AVR());
        baC.setSlot(writeAutomation, automationEnabler);
        writeAutomation.eLY(automationEnabler);

        final com.drarovan.flt.prefs.kn clock = preferences.BBT();


        // Each of these is derived by comparing the clock preference Ucl() with one B3C constant.
        // They drive the visibility of the slave controls below.
        final JYv midiClock
                = new JYv(clock.Ucl(), com.drarovan.flt.prefs.B3C.MIDI_CLOCK_BEAT);
        final JYv linkClock
                = new JYv(clock.Ucl(), com.drarovan.flt.prefs.B3C.ABLETON_LINK);

        // Built from clock.LaE() combined with midiClock, passed through vYM, then combined with
        // document.ELS(). It gates stop and stopRecording only. record and writeAutomation are
        // gated on ELS() alone.
        final uYA timeSignatureEnabler = new uYA(new vYM(
                new uYA(clock.LaE(), midiClock)), document.ELS());


        final dAd midiSlave = dAd.gG();
        midiSlave.TMF("transport_midi_slave.svg");
        midiSlave.cfM((elA)buttonStyle);
        midiSlave.a_(secondaryStyle);
        midiSlave.MRY(primaryStyle);
        cfM(midiSlave.LIK(), clock.LaE());
        midiSlave.eLY(FzB("midi_slave_toggle"));
        cfM(midiSlave.DQO(), midiClock);

        final dAd linkSlave = dAd.gG();
        linkSlave.TMF("ableton_link.svg");
        linkSlave.cfM((elA)buttonStyle);
        linkSlave.a_(secondaryStyle);
        linkSlave.MRY(primaryStyle);
        cfM(linkSlave.LIK(), clock.LaE());
        linkSlave.eLY(FzB("ableton_link_toggle"));

        final cDU timeSignatureIndicator = cDU.ifN();

        timeSignatureIndicator.a_(OpO.cfM());
        timeSignatureIndicator.cfM("Bold Smaller");
        timeSignatureIndicator.cfM(PEn().Ktv());

        cfM(timeSignatureIndicator.MYI(), document.ai3().cfM());

        cfM(timeSignatureIndicator.DQO(), clock.LaE());

        final dnF timeSignatureBox = dnF.cfM(timeSignatureIndicator, 3, 3, 1, 1);
        timeSignatureBox.cfM(com.drarovan.base.geom.Dgc.TOP_RIGHT);

        final dXD clockGroup = dXD.cfM(linkSlave, timeSignatureBox);

        cfM(clockGroup.DQO(), linkClock);

        cfM(stopRecording.nOs(), new uYA(timeSignatureEnabler, document.ELS()));
        cfM(stop.nOs(), new uYA(timeSignatureEnabler, document.ELS()));
        cfM(record.nOs(), document.ELS());
        cfM(writeAutomation.nOs(), document.ELS());


        final dWY transport = dWY.LzO();
        transport.HL(playMenu);
        transport.HL(stopRecording);
        transport.HL(stop);
        transport.HL(record);
        transport.HL(writeAutomation);

        // Overdub is enabled by the same trans.iW2() value that drives the record button.
        final dAd overdub = createToggle("overdub.svg", trans.ycx(), prefs.xlY());
        overdub.FzB((ejt)PEn().LIK());
        overdub.lYc(true);
        cfM(overdub.nOs(), trans.iW2());

        transport.HL(overdub);

        final dWY automationOverdub = dWY.LzO();

        final dAd clipLauncherOverdub = createToggle("overdub_clip_launcher.svg", trans.zqN(), prefs.bkb());
        automationOverdub.HL(clipLauncherOverdub);
        clipLauncherOverdub.FzB((ejt)PEn().LIK());

        automationOverdub.HL(createToggle("record_as_aliases.svg", prefs.abo(), prefs.JqA()));
        automationOverdub.HL(createToggle("record_as_takes.svg", trans.ai3(),
                new uYA(prefs.JhA(), com.drarovan.flt.app.CHR.Grk().jG().ucQ())));

        // Clicking requests activation only when Txc() is false or Tfs().Hnt() is false. Otherwise
        // it passes false. No completion callback is given.
        final dAa activateEngine = dAa.nVd(FzB("activate_audio_engine"));
        activateEngine.tp2("Rounder");
        activateEngine.MRY(kn.cfM());
        activateEngine.a_(kn.cfM());
        activateEngine.lYc(0.5f);
        activateEngine.E3(0.5f);
        activateEngine.Hnt(() -> {
            final com.drarovan.flt.app.CHR preferences2 = com.drarovan.flt.app.CHR.Grk();
            final boolean activate = !preferences2.Txc() || !preferences2.Tfs().Hnt();
            SQN().hUR().cfM(activate, (com.drarovan.base.async.lBQ) null);
        });
        // Shown only while the engine state is NOT_CONNECTED. The connecting hint and the
        // Deactivate menu item cover CONNECTING and CONNECTED, so at most one of the three is
        // visible at a time.
        cfM(activateEngine.DQO(),
                new TME(context.hUR().FFu(),
                        (Function<MQ2, Boolean>) mq -> mq == MQ2.NOT_CONNECTED));


        final aok groove = createIndicator("groove.svg", trans.ugU().UNj(), prefs.VpW());

        final aok fill = createIndicator("fill.svg", document.ifN().iSl(), prefs.SVQ());

        final aDt computerKey = com.drarovan.flt.app.CHR.Grk().MIO().cfM();

        final dAd keyboardToggle = dAd.gG();
        keyboardToggle.a_(secondaryStyle);
        keyboardToggle.MRY(primaryStyle);
        keyboardToggle.TMF("computer_keyboard_toggle.svg");
        cfM(keyboardToggle.LIK(), computerKey.cfM());
        cfM(keyboardToggle.DQO(),
                new vYM(com.drarovan.flt.app.CHR.Grk().hDc().SVQ()));
        keyboardToggle.xlY();


        final dWe toolbar = dWe.LzO();

        toolbar.HL(activateEngine);
        toolbar.HL(dWb.cfM(8, transport, groove, fill, automationOverdub, midiSlave, clockGroup,
                keyboardToggle));

        toolbar.MIO(true);
        toolbar.a_(OpO.cfM());

        cfM(toolbar.FFu(), enabler);

        return toolbar;
    }

    /**
     * The toggle's slot is set only when go.cfM accepts enabler.TMF(). The two tooltip texts come
     * from the key "toolbar." plus enabler.E3(). For example, E3() returning "x" looks up
     * "toolbar.x".
     */
    dAd createToggle(final String icon, final com.drarovan.ramona.core.lBQ enabler,
                               final AQw prefs) {
        final dAd toggle = dAd.gG();
        toggle.TMF(icon);
        toggle.a_(getSecondaryStyle());
        toggle.MRY(getPrimaryStyle());
        toggle.iHb("Rounder");
        cfM(toggle.LIK(), enabler);
        cfM(toggle.DQO(), prefs);


        if (go.cfM(enabler.TMF())) {
            baC.setSlot(toggle, enabler);
        }
        cfM((com.drarovan.ramona.core.uzc) toggle.skE(), (rMe) new ioI(enabler,
                "Enable " + dpN.hbP("toolbar." + enabler.E3()),
                "Disable " + dpN.hbP("toolbar." + enabler.E3())));
        return toggle;
    }

    aok createIndicator(final String icon, final Fbf txt, final AQw
            booleanPrefs) {
        final aok indicator = aok.MRY(icon);
        indicator.Hnt(txt);
        indicator.Lcd().iHb("Rounder");
        indicator.a_(getSecondaryStyle());
        indicator.MRY(getPrimaryStyle());
        cfM(indicator.DQO(), booleanPrefs);
        return indicator;
    }

    /**
     * Assigns the fader field, so bindDocument can later swap its formatter.
     */
    protected dve buildAutomationLanes(com.drarovan.flt.document.core.iface.pHd document, QSF trans,
                                       dOu formatter) {
        fader = bft.zpW();

        // This is the same upper bound that playLane and recordLane use. Keep the three in step.
        double maxValue = 39992.0;
        final egp style = getTheme().DxJ().ODA();
        cfM(fader.som(), trans.wYK());
        baC.setSlot(fader, trans.wYK());
        fader.a_(OpO.cfM());
        fader.HL(maxValue);
        fader.cfM(4);
        fader.cfM(style);
        fader.cfM(formatter);
        fader.AUp();

        final dND time = dND.Ktv();
        final com.drarovan.flt.prefs.kn timeDisplay = com.drarovan.flt.app.CHR.Grk().hDc()
                .BBT();
        final AQw displayBarsBeats = timeDisplay.Ucl()
                .FzB(com.drarovan.flt.prefs.B3C.OFF);
        cfM(time.som(), trans.tSS());
        cfM(time.nOs(), displayBarsBeats.MRY(timeDisplay.LaE()).j_());
        cfM(time.DQO(), document.gG().j_());
        time.cfM(dOe.FzB());
        time.cfM(dOs.cfM());
        time.cfM(style);
        time.Z1C(0.0);
        // 359999 seconds is 99 h 59 min 59 s, the largest value an hours-to-seconds display can
        // show with two hour digits. barsBeats uses the same bound.
        time.HL(359999.0);
        time.AUp();

        final dND barsBeats = dND.Ktv();
        barsBeats.LaE(false);
        barsBeats.Esj(false);
        barsBeats.cfM(style);
        barsBeats.cfM(new dOe(dOf.HOURS, dOf.SECONDS));
        barsBeats.cfM(dOs.cfM());
        barsBeats.Z1C(0.0);
        barsBeats.HL(359999.0);
        barsBeats.Hnt((ejt)PEn().zqN());
        barsBeats.MRY(trK.cfM());
        // barsBeats is display-only: two flags are turned off, and its value is fed from
        // document.iSl() in milliseconds. For example, 1500 becomes 1.5.
        cfM(barsBeats.DQO(), document.gG());
        // milliseconds to seconds
        cfM(barsBeats.som(), new hNY(document.iSl(),
                (Function<Long, Double>) l -> l * 0.001));

        final dWb timeBox = dWb.UNj(0);
        timeBox.UNj(1.0f);
        timeBox.a_(trK.cfM());
        timeBox.Hnt(3L);
        timeBox.HL(fader);
        timeBox.JJY();
        timeBox.HL(time);
        timeBox.HL(barsBeats);
        timeBox.Hnt(4L);
        return timeBox;
    }

    /**
     * Builds the main display. It also assigns tempoSlider, doubleListener, meter, playLane and
     * recordLane, which bindDocument and unbindDocument rely on.
     */
    protected dve buildDocumentView(final aCp view, final com.drarovan.flt.document.core.iface.pHd
            document, final com.drarovan.ramona.core.lBQ showIntoLayer) {
        final QSF trans = document.ifN();

        final egY bigDisplayStyle = getTheme().znC().cfM("Transport Display");
        final egY punchStyle = getTheme().znC().cfM("Transport Display (record)");
        final egY automationStyle = getTheme().znC().cfM("Automation Mode");

        final iok layout = PEn().iHb().cfM(this);

        final Sxr topMargin = new Sxr(21L);

        final aEJ loop = aEJ.Ucl();
        loop.cfM(com.drarovan.base.geom.IBe.HORIZONTAL);
        final Sxr ends = w3.MRY;
        final Sxr runners = new Sxr(4L);
        loop.a_(ends);
        loop.MRY(new Sxr(9L));
        loop.cfM(new aCj(this));
        cfM(loop.emh(), document.BBT());
        cfM(loop.Scv(), document.LzO());

        final aEJ punch = aEJ.Ucl();
        punch.cfM(new aCk(this));
        punch.cfM(com.drarovan.base.geom.IBe.HORIZONTAL);
        punch.a_(ends);
        punch.MRY(runners);
        cfM(punch.emh(), document.iW2());
        cfM(punch.Scv(), document.gfw());

        final aEJ realtime = aEJ.Ucl();
        realtime.cfM(new aCl(this));
        realtime.cfM(com.drarovan.base.geom.IBe.HORIZONTAL);
        realtime.a_(ends);
        realtime.MRY(runners);
        cfM(realtime.emh(), document.Bpn());

        final aoD tempo = aoD.tp2();
        tempo.Hnt(trans.xL());
        tempo.MRY(OpO.cfM());
        tempo.cfM(getTheme().DxJ().ODA());
        tempo.Nnn().cfM(new dNI(3, 2));
        tempo.lYc(1.0f);
        tempo.AUp();

        final dND midiClockTempo = dND.Ktv();
        cfM(midiClockTempo.som(), document.ycx());
        midiClockTempo.MRY(OpO.cfM());
        midiClockTempo.cfM(getTheme().DxJ().ODA());
        midiClockTempo.lYc(1.0f);
        midiClockTempo.Ucl(false);
        midiClockTempo.LaE(false);
        midiClockTempo.vpw(false);
        midiClockTempo.Ktv(false);
        midiClockTempo.cfM(new dNI(3, 2));
        midiClockTempo.cfM(new aoT(fW.LINEAR,
                fX.NONE, "MIDI Clock Tempo"));

        // Kept in a field so bindDocument can attach doubleListener. Its range is fixed to
        // 30..666.
        tempoSlider = dND.Ktv();
        tempoSlider.hbP(document.zqN());
        tempoSlider.MRY(OpO.cfM());
        tempoSlider.cfM(getTheme().DxJ().ODA());
        tempoSlider.lYc(1.0f);
        tempoSlider.Ucl(true);
        tempoSlider.Z1C(30.0);
        tempoSlider.HL(666.0);
        tempoSlider.LaE(true);
        tempoSlider.vpw(false);
        tempoSlider.Ktv(true);
        tempoSlider.cfM(new dNI(3, 2));
        tempoSlider.cfM(new aoT(fW.LINEAR,
                fX.NONE, "Ableton Link Tempo"));

        // Captures the document passed to this method, not the one given later to bindDocument.
        // Values are cast to Double, so the slider must report Double values.
        doubleListener =  given0 -> {
            final VGL val = (VGL) given0;
            document.ai3()
                    .MRY(((Double) (val.MRY())).doubleValue());
        };

        final dWe container = dWe.LzO();
        container.MIO(true);
        container.HL(tempo);
        container.HL(midiClockTempo);
        container.HL(tempoSlider);


        final com.drarovan.flt.prefs.kn timeDisplay = com.drarovan.flt.app.CHR.Grk().hDc()
                .BBT();
        final rf1 tempoSection = new rf1(
                timeDisplay.LaE(),
                new Ijw(0),
                timeDisplay.Ucl());

        // The selector value is taken from whatever tempoSection yields. Vzt and ujq values are
        // converted. Anything else, null included, maps to 0.
        cfM(container.FFu(), new hNY(tempoSection, o -> {
            if (o instanceof com.drarovan.ramona.core.Vzt) {
                return ((com.drarovan.ramona.core.Vzt) o).cfM();
            }
            if (o instanceof ujq) {
                return ((ujq) o).getIntegerValue();
            }
            return 0;
        }));

        meter = auN.cfM(trans.uva());
        meter.a_(kn.cfM());
        meter.AUp();

        final aql position = aql.cfM(trans.sut().cfM());
        position.a_(OpO.cfM());
        position.MRY(OpO.cfM());
        position.lYc(0.5f);
        position.E3(0.5f);
        position.AUp();

        final dqT ioIcon = dqT.cfM("meter_label_io.svg");
        ioIcon.cfM((ejt)PEn().hDc());
        ioIcon.MRY(topMargin);

        final dAa dspIcon = dAa.mtS();
        dspIcon.TMF("meter_label_dsp.svg");

        // The receiver CHR.Grk() is evaluated once here, when the method reference is created, not
        // on each click.
        dspIcon.Hnt(com.drarovan.flt.app.CHR.Grk()::ERO);
        dspIcon.cfM((ekE)getTheme().ZCF().cfM("Mini icon button"));
        dspIcon.cfM((ejt)PEn().hDc());
        dspIcon.MRY(topMargin);
        dspIcon.a_(new Sxr(15L));

        final dWb meterHeader = dWb.UNj(1);

        final dWb ioColumn = dWb.cfM(3, dspIcon, loop);
        meterHeader.HL(ioColumn);
        final dWb dspColumn = dWb.cfM(3, ioIcon,
                dWb.MRY(1, punch, realtime));
        meterHeader.HL(dspColumn);

        meterHeader.E3(0.5f);
        ioColumn.UNj(0.5f);
        dspColumn.UNj(0.5f);

        final dAd metronomeIcon = dAd.gG();
        metronomeIcon.cfM((elA)bigDisplayStyle);
        metronomeIcon.TMF("metronome.svg");
        metronomeIcon.a_(w3.cfM);
        metronomeIcon.MRY(w3.cfM);
        cfM(metronomeIcon.LIK(), document.MJs().cfM());
        cfM(metronomeIcon.nOs(), showIntoLayer);

        metronomeIcon.xlY();

        final dAd loopIcon = dAd.gG();
        loopIcon.TMF("loop.svg");
        loopIcon.a_(w3.Hnt);
        loopIcon.cfM((elA)bigDisplayStyle);
        loopIcon.MRY(kn.cfM());
        loopIcon.E3(1.0f);

        final tXn trackAutomation = trans.jG();
        final com.drarovan.ramona.core.lBQ cycleVisibility = trackAutomation.LaE();
        cfM(loopIcon.LIK(), cycleVisibility);
        baC.setSlot(loopIcon, cycleVisibility);

        loopIcon.xlY();

        final fy gridSize = document.wIw()
                .FzB().dvk();
        final bfw gridFormatter = new bfw(qBv.REMAINDER, 2, false,
                gridSize);

        // playLane must be built before recordLane, because recordLane's formatter reads
        // playLane.som(). bindDocument keeps the same order.
        playLane = bft.zpW();
        cfM(playLane.som(), trackAutomation.tp2().Ktv());
        playLane.cfM(gridFormatter);
        playLane.cfM(getTheme().DxJ().ODA());
        playLane.Z1C(0.0);
        playLane.HL(39992.0);
        baC.setSlot(playLane,
                trackAutomation.tp2().Ktv());
        playLane.AUp();

        recordLane = bft.zpW();
        cfM(recordLane.som(), trackAutomation.tp2().Coi());
        recordLane.cfM(bfw.cfM(
                qBv.REMAINDER, 2, gridSize, playLane.som()));
        recordLane.cfM(getTheme().DxJ().ODA());
        recordLane.Z1C(0.0);
        recordLane.HL(39992.0);
        baC.setSlot(recordLane,
                trackAutomation.tp2().Coi());
        // The length is shown again when the start moves.
        playLane.som().addListener(event -> recordLane.AUp());

        // playLane depends on both Bee() and MLK(), recordLane only on MLK(). The punch-in and
        // punch-out buttons below toggle these same two values.
        cfM(playLane.nOs(), new sMY(cycleVisibility,
                        trans.Bee(), trans.MLK()));
        cfM(recordLane.nOs(), new sMY(cycleVisibility,
                        trans.MLK()));

        cfM(playLane.ghS(), trans.Bee().cfM(trans.MLK())
                        .cfM(PEn().hDc(),
                                PEn().wuu()));
        cfM(recordLane.ghS(), trans.MLK()
                        .cfM(PEn().hDc(),
                                PEn().wuu()));

        final dAd punchIn = dAd.gG();
        punchIn.z3I(dpN.hbP("Punch-in on/off"));
        punchIn.TMF("punch_in.svg");
        punchIn.E3(1.0f);
        punchIn.cfM((elA)punchStyle);
        punchIn.MRY(topMargin);

        cfM(punchIn.LIK(), trans.Bee());
        baC.setSlot(punchIn, trans.Bee());

        final dAd punchOut = dAd.gG();
        punchOut.z3I(dpN.hbP("Punch-Out on/off"));
        punchOut.TMF("punch_out.svg");
        punchOut.E3(1.0f);
        punchOut.cfM((elA)punchStyle);
        punchOut.MRY(topMargin);

        cfM(punchOut.LIK(), trans.MLK());
        baC.setSlot(punchOut, trans.MLK());

        final dWb center = dWb.UNj(0);
        center.UNj(1.0f);
        center.a_(OpO.cfM());
        center.Hnt(3L);
        center.HL(container);
        center.JJY();
        center.HL(dWb.cfM(0, metronomeIcon, meter));

        center.Hnt(4L);


        final dWb rightSide = dWb.UNj(0);
        rightSide.UNj(1.0f);
        rightSide.a_(trK.cfM());
        rightSide.Hnt(3L);
        rightSide.HL(playLane);
        rightSide.JJY();
        rightSide.HL(recordLane);
        rightSide.Hnt(4L);

        final dWb autoBox = dWb.UNj(1);
        autoBox.UNj(1.0f);
        autoBox.a_(w3.Hnt);
        autoBox.HL(punchIn);
        autoBox.HL(punchOut);

        final dXx laneBox = dXx.cfM(rightSide,
                com.drarovan.base.geom.Jkg.RIGHT);

        final dAd overrideIcon = dAd.gG();
        overrideIcon.TMF("abort_automation_override.svg");
        cfM(overrideIcon.LIK(), document.iAj());
        final com.drarovan.ramona.core.cuN isVisible = document.XBs();
        overrideIcon.cfM(isVisible);
        baC.setSlot(overrideIcon, isVisible);
        overrideIcon.a_(w3.MRY);
        overrideIcon.MRY(topMargin);
        overrideIcon.cfM((elA)getTheme().znC()
                .cfM("Inside Display"));
        overrideIcon.FzB((ejt)PEn().RDJ());

        final dAd followIcon = dAd.MRY(aBW.dvk);
        followIcon.cfM((elA)automationStyle);
        followIcon.a_(w3.MRY);
        cfM(followIcon.JqA(),
                followIcon.LIK()
                        .cfM("automation_follow.svg", "automation_lock.svg"));
        followIcon.MRY(topMargin);

        final aBF context = com.drarovan.flt.app.CHR.Grk().cfM(document);

        final dHK hint = dHK.LzO();
        hint.MRY(true);
        hint.lYc(0.5f);
        hint.E3(0.5f);
        hint.a_(w3.UNj);
        hint.MRY(w3.UNj);
        hint.z3I(
                "The audio engine is connecting to this document - please wait...");
        // Shown only while the engine state is CONNECTING.
        cfM(hint.DQO(), new TME(context.hUR().FFu(),
                (Function<MQ2, Boolean>) mq -> mq == MQ2.CONNECTING));

        final dWb docView = dWb.IwV(7);
        docView.UNj(0.5f);
        docView.MRY(trK.cfM());

        docView.HL(meterHeader);


        // Each section of docView is preceded by a dWh separator built from the same layout.
        docView.HL(dWh.cfM(1L, layout));
        docView.HL(center);

        docView.HL(dWh.cfM(1L, layout));
        docView.HL(buildAutomationLanes(document, trans, gridFormatter));

        docView.HL(dWh.cfM(1L, layout));
        docView.HL(dWb.MRY(-1, overrideIcon, followIcon));

        docView.HL(dWh.cfM(1L, layout));
        final dWb extras = dWb.cfM(3,
                loopIcon, laneBox, autoBox);
        extras.UNj(0.5f);
        docView.HL(extras);

        docView.E3(0.5f);

        docView.HL(dWh.cfM(1L, layout));
        docView.HL(position);

        docView.HL(dWh.cfM(1L, layout));
        docView.HL(buildLauncherControls());

        final com.drarovan.flt.prefs.dWm preferences = com.drarovan.flt.app.CHR.Grk().hDc();
        cfM(laneBox.d3(), preferences.MJs()
                .ifN());

        final dnF vScroller = dnF.cfM(docView, 5, 5, -1, -1);
        vScroller.Lcd(true);
        final rf1 editedState = new rf1(
                document.qI1(), PEn().Ai(), PEn().ZCF());
        cfM(vScroller.CDi(), editedState);
        vScroller.cfM(q2u()
                .tp2().IwV());
        vScroller.rGR(true);

        // Splits the space into 0.3 and 0.7 shares. The state is bound to the negation of
        // showIntoLayer.
        final doa halfPage = doa.cfM(vScroller, new cNQ(
                new cNR(0.3),
                new dCQ(PEn().iHb().cfM(this), 0.7)));
        final vYM notMainView = new vYM(showIntoLayer);
        cfM(halfPage.iAj(), notMainView);

        final aEJ abletonPlay = aEJ.Ucl();
        abletonPlay.cfM(com.drarovan.base.geom.Dgc.BOTTOM);
        abletonPlay.a_(kn.cfM());
        abletonPlay.MRY(trK.cfM());
        abletonPlay.hUR(0.5);

        abletonPlay.cfM(new aCm(this));
        abletonPlay.cfM(com.drarovan.base.geom.IBe.HORIZONTAL);
        cfM(abletonPlay.emh(), cNn.cfM(trans.wZs(), document));

        // Shown only when timeDisplay.LaE() holds together with the Ucl() clock mode being the B3C
        // link constant.
        cfM(abletonPlay.DQO(), new uYA(timeDisplay.LaE(), new TME(
                timeDisplay.Ucl(),
                (Function<com.drarovan.flt.prefs.B3C, Boolean>) c -> c
                        == com.drarovan.flt.prefs.B3C.ABLETON_LINK)));

        final dXD docViewWithForeground = dXD.cfM(halfPage, abletonPlay, hint);
        docViewWithForeground.a_(trK.cfM());
        return dnF.cfM(docViewWithForeground, 2, 2, 0, 0);
    }

    private dve buildLauncherControls() {
        final com.drarovan.flt.document.core.iface.pHd doc = SQN()
                .hUR();

        final eff theme = getTheme().BAa();
        final avo layerPad = avo.cfM(true, true);
        layerPad.cfM(doc.VpW()
                .TD2());
        layerPad.FzB(12);

        final dAa record = dAa.mtS();
        record.TMF("launcher/record.svg");

        // The same MDw() object serves as the click action and as the slot below.
        record.Hnt((Runnable) doc.MDw());

        final rf1 recordState = new rf1(doc.gG(),
                theme.Dah(), theme.zqN());
        cfM(record.VpW(), recordState);
        record.E3(0.5f);

        record.a_(OpO.cfM());
        record.tp2("Hover Icon button (brighter)");
        baC.setSlot(record, doc.MDw());

        final dAa openFolder = dAa.mtS();
        cfM(openFolder.ZCF(), "master_recording.show_folder");
        openFolder.TMF("browser.svg");
        openFolder.Hnt((Runnable) this::openProjectFolder);
        openFolder.tp2("Hover Icon button (brighter)");
        openFolder.cfM((ejt)PEn().Dah());

        cfM(openFolder.nOs(), doc.som());
        final dnF padRecord = dnF.cfM(record, 0, 0,  3, 0);

        final dWb launcherControls = dWb.MRY(-4, padRecord, openFolder);

        launcherControls.UNj(0.5f);
        final dWb pad = dWb.cfM(1, dnF.cfM(layerPad, 0, 0, 5, 5),
                launcherControls);
        return pad;
    }

    /**
     * Does nothing when no aBW is found. mkdirs creates the folder so the explorer has something
     * to show. If the folder already exists it returns false and nothing changes. The explorer is
     * opened first if Pfd() is false, then pointed at the folder.
     */
    private void openProjectFolder() {
        final aBW doc = (aBW) TMF(aBW.class);
        if (doc != null) {
            final File file = SQN().hUR().iHb().IwV();
            file.mkdirs();
            final cFZ explorer = doc.DNo();

            if (!explorer.Pfd()) {
                doc.IwV(true);
            }

            explorer.cfM(file);
        }
    }

    private dve buildEditMenu(final aBW doc) {
        final dWr editMenu = dWr.LzO();
        editMenu.cfM(given0 -> {
            return ((bmf) given0).cfM(doc,
                    FzB("edit"));
        });
        cfM(editMenu.TgI(), doc.FPW());

        editMenu.MRY(
                (dyC) buildEditor(doc));
        return editMenu;
    }

    public dve buildEditor(final aBW doc) {
        return doc.dEI().cfM(
                FzB("edit"), "", false, false);
    }

    private dve buildSourceMenu(final aBW doc) {
        final dWr sourceMenu = dWr.LzO();
        sourceMenu.cfM(given0 -> {
            return ((bmf) given0).cfM(doc);
        });
        cfM(sourceMenu.TgI(), doc.FPW());

        return sourceMenu;
    }

    private egY getRoundedStyle() {
        return getTheme().znC().cfM("Rounder");
    }

    @Override
    protected boolean isRoot() {
        return true;
    }

    /**
     * Document-specific items are added only when content exists and contains the point. The
     * superclass items are always appended afterwards.
     */
    @Override
    protected void addMenuItems(final dKW menu, final double x, final double y,
                                final eoV mode) {
        if (content != null && content.NGT().cfM(x, y)) {
            final aBF context = SQN();
            final com.drarovan.flt.document.core.iface.pHd doc = context
                    .hUR();
            final com.drarovan.flt.prefs.dWm pref = com.drarovan.flt.app.CHR.Grk()
                    .hDc();
            menu.MRY("Display");
            menu.cfM(pref.MJs()
                    .ifN());
            menu.cfM(pref.MJs()
                    .luv());

            menu.MRY("Audio Engine");
            cfM(menu.cfM("Deactivate for this project",
                            () -> context.hUR().FzB((com.drarovan.base.async.lBQ) null)).nOs(),
                    new TME(doc.FFu(),
                            (Function<MQ2, Boolean>) mq -> mq
                                    == MQ2.CONNECTED));

            // Falls back to the global controller when the document has none. The item is disabled
            // if both are null, and the action checks for null again.
            jj crashController = doc.NC();
            if (crashController == null) {
                crashController = com.drarovan.flt.prefs.EYY.wGc()
                        .ERO();
            }
            final jj ctrl = crashController;
            menu.cfM("Terminate Process", () -> {
                if (ctrl != null) {
                    ctrl.FzB();
                }
            }).Ktv(crashController != null);
        }
        super.addMenuItems(menu, x, y, mode);
    }

    /**
     * brP() and FzB(document.Mph()) run before any widget is built. listMode is the same flag
     * create receives as small.
     */
    protected final void setUp(final aBW document, final aCp documentView, final boolean listMode) {
        super.brP();
        FzB(document.Mph());
        this.document = document;

        final dWb row = dWb.IwV(8);
        row.E3(0.5f);

        final aBF context = document.Mph();
        final com.drarovan.flt.document.core.iface.pHd doc = context.hUR();
        final com.drarovan.ramona.core.lBQ transportVisibility = doc
                .qFI();

        row.HL(documentView.ERO().cfM(
                FzB("file"),
                "", false, false));
        row.HL(buildToolbar(context, transportVisibility));

        // This settings box shows according to the luv() preference. The second one, in secondRow,
        // is a separate instance without that binding.
        final dou settings = createSettingsBox();
        cfM(settings.DQO(), com.drarovan.flt.app.CHR.Grk().hDc().MJs().luv());
        row.HL(settings);

        final dnF scroller = dnF.cfM(row, 8, 8, 2, 2);
        scroller.Lcd(true);

        final dWb secondRow = dWb.IwV(8);
        secondRow.UNj(0.5f);
        secondRow.E3(0.5f);

        final dve addMenu = document.ERO().cfM(
                FzB("add"),
                "", false, true);
        secondRow.HL(addMenu);

        final dve editMenu = buildEditMenu(document);
        secondRow.HL(editMenu);

        final dve sourceMenu = buildSourceMenu(document);
        secondRow.HL(sourceMenu);


        secondRow.HL(createSettingsBox());

        // Must run before bindDocument, which uses playLane, recordLane and tempoSlider without
        // null checks.
        content = buildDocumentView(documentView, doc, transportVisibility);
        final dnF lScroller = dnF.cfM(secondRow, 8, 8, 2, 2);
        lScroller.Lcd(true);
        lScroller.Nnn(true);
        lScroller.E3(1.0f);

        final dWb topRow = dWb.IwV(2);
        topRow.cfM(scroller, 0.0f);
        topRow.HL(content);

        // Outside list mode the second row sits inside topRow. In list mode it goes into the
        // header built below.
        if (!listMode) {
            topRow.cfM(lScroller, 0.0f);
        }

        topRow.MRY(trK.cfM());
        final dnF topRowContainer = dnF.cfM(dVQ.MRY(topRow), 1, 1, 1, 5);
        topRowContainer.rGR(true);


        if (listMode) {
            // in list mode the second row is placed beside the header instead of inside it
            topRow.JJY();
            final dnF dynamicScroller = dnF.Hnt(lScroller, 0);
            dynamicScroller.rGR(false);
            dynamicScroller.cfM(q2u()
                    .lYc()
                    .IwV());
            dynamicScroller.UNj(PEn().PD3());
            dynamicScroller.MRY(OpO.cfM());
            final dWb header = dWb.MRY(-1,
                    topRowContainer, dynamicScroller);
            this.cfM(header);
        } else {
            this.cfM(topRowContainer);
        }
        topRow.Hnt(3L);
        topRowContainer.UNj(PEn().iHb());
    }

    private dou createSettingsBox() {
        final dou button = dou.MRY(
                dtS.gfw());
        cfM(button.nOs(), com.drarovan.flt.app.CHR.Grk()
                .mlQ().j_());
        return button;
    }

    /**
     * Rebuilds the grid formatters from the newly bound document's grid size, so the lane values
     * follow that document. The superclass binds first.
     */
    @Override
    protected void bindDocument(final aBF document) {
        super.bindDocument(document);
        final com.drarovan.flt.document.core.iface.pHd doc = document.hUR();
        final fy gridSize = doc.wIw()
                .FzB().dvk();
        final bfw gridFormatter = new bfw(qBv.REMAINDER, 2, false,
                gridSize);

        if (fader != null) {
            fader.cfM(gridFormatter);
        }
        playLane.cfM(gridFormatter);
        recordLane.cfM(bfw.cfM(qBv.REMAINDER, 2,
                gridSize, playLane.som()));
        recordLane.FzB(true);
        gridSize.getSteps().addListener(stepsListener);

        tempoSlider.dEI(doubleListener);
        doc.wGc(this.floatListener);
    }

    /**
     * Mirrors bindDocument in reverse: formatters are cleared and the listeners removed before
     * the superclass unbinds.
     */
    @Override
    protected void unbindDocument(final aBF document) {
        if (fader != null) {
            fader.FzB((dNe) null);
        }
        playLane.FzB((dNe) null);

        recordLane.FzB((dNe) null);

        tempoSlider.Z1C(doubleListener);

        document.hUR().eLY(floatListener);
        document.hUR().wIw().FzB().dvk().getSteps().removeListener(stepsListener);

        super.unbindDocument(document);
    }

    @Override
    public void onDispose() {
        super.onDispose();
    }

    @Override
    public eiH getThemeBase() {
        return getTheme();
    }
}
