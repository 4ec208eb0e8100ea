/*
 * Defines registered actions for grid visibility, adaptive grid, grid-size halving and doubling,
 * snapping modes, subdivision stepping and playing from the editor's left edge, along with
 * value-to-icon and value-to-label mappers for grid values, subdivisions and slice modes. Tool
 * helpers translate tool ids from a ToolSelection into EditorActions and build action items that
 * select them. populateInfo, populateInfoFor and populateClipInfo chain together to add transport
 * and grid toggles plus the play-from-left-edge command to a timeline view. The remaining static
 * helpers cover rounding, grid snapping through TimeGridMath, rectangle clamping around a pointer,
 * note drag offsets and axis ruler views built from a range type.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.DocumentSession;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import unnamed.ActionContext;
import unnamed.ActionDefinition;
import unnamed.ActionItems;
import unnamed.BooleanRange;
import unnamed.Check;
import unnamed.ChoiceList;
import unnamed.CommandDefinition;
import unnamed.DisplayResource;
import unnamed.DisplayView;
import com.drarovan.flt.document.core.iface.DocumentModel;
import unnamed.DocumentView;
import unnamed.DocumentViews;
import unnamed.EditorActions;
import unnamed.EditorContext;
import unnamed.EventTag;
import unnamed.Fonts;
import unnamed.FormatFlag;
import unnamed.GridSettings;
import unnamed.GridSubdivision;
import unnamed.GridValue;
import unnamed.Localization;
import unnamed.MathUtil;
import unnamed.NoteDrag;
import unnamed.Numbers;
import unnamed.NumericRange;
import unnamed.PointerEvent;
import unnamed.RangeFormatter;
import unnamed.ScaleConversion;
import unnamed.SliceInPlaceMode;
import unnamed.StackView;
import unnamed.TextLabel;
import unnamed.TimeAxis;
import unnamed.TimelineRuler;
import unnamed.ToggleItems;
import unnamed.ToolSelection;
import unnamed.ToolSwitcher;
import unnamed.ToolType;
import unnamed.Transport;
import unnamed.ValueIconAssigner;
import unnamed.ValueLabelProvider;
import unnamed.ValueRange;
import unnamed.View;

/**
 * Timeline grid and tool action definitions, with related helpers.
 */
public class TimelineGridActions
{
	// Grid visibility
	public static final ActionDefinition BEAT_GRID_VISIBLE = new ActionDefinition ("show_beat_grid", true).register ();
	public static final ActionDefinition TIME_GRID_VISIBLE = new ActionDefinition ("show_time_grid", true).register ();

	// Adaptive grid toggle
	public static final ActionDefinition ADAPTIVE_GRID_TOGGLE = new ActionDefinition ("toggle_adaptive_grid", "snap_settings/snap_adaptive.svg", true).register ();

	// Grid size zoom
	public static final ActionDefinition DOUBLE_GRID_SIZE = new CommandDefinition ("double_grid_size", "action/double_tempo.svg", true).register ();
	public static final ActionDefinition HALF_GRID_SIZE = new CommandDefinition ("half_grid_size", "action/half_tempo.svg", true).register ();

	// Snapping toggles
	public static final ActionDefinition SNAPPING_TOGGLE = new CommandDefinition ("toggle_snapping", "snap_settings/snap.svg", false).register ();
	public static final ActionDefinition OBJECT_SNAPPING_TOGGLE = new CommandDefinition ("toggle_object_snapping", "snap_settings/snap_to_objects.svg", true).register ();
	public static final ActionDefinition ABSOLUTE_GRID_SNAPPING_TOGGLE = new CommandDefinition ("toggle_absolute_grid_snapping", "snap_settings/snap_absolute.svg", true).register ();
	public static final ActionDefinition RELATIVE_GRID_SNAPPING_TOGGLE = new CommandDefinition ("toggle_relative_grid_snapping", "snap_settings/snap_relative.svg", true).register ();

	// Grid subdivision navigation
	public static final ActionDefinition NEXT_GRID_SUBDIVISION = new CommandDefinition ("next_grid_subdivision", "action/half_tempo.svg", true).register ();
	/**
	 * Next uses the half-tempo icon and previous the double-tempo icon, the same pairing as
	 * HALF_GRID_SIZE and DOUBLE_GRID_SIZE.
	 */
	public static final ActionDefinition PREV_GRID_SUBDIVISION = new CommandDefinition ("prev_grid_subdivision", "action/double_tempo.svg", true).register ();

	public static final ActionDefinition PLAY_FROM_LEFT_EDGE = new CommandDefinition ("play_from_left_edge_of_current_editor", false).register ();


    /**
     * The first icon index alternates between 0 and 1 while the second advances every two values,
     * so EIGHTH gets (0, 1) and TWO_HUNDRED_FIFTY_SIXTH gets (1, 3); a value outside these eight
     * cases sets no icon.
     */
    public static final ValueIconAssigner GRID_VALUE_ACTION = (sheet, view, value) ->
    {
        switch ((GridValue) value)
        {
            case HALFS -> sheet.setIcon(view, 0, 0);
            case QUARTERS -> sheet.setIcon(view, 1, 0);
            case EIGHTH -> sheet.setIcon(view, 0, 1);
            case SIXTEENTH -> sheet.setIcon(view, 1, 1);
            case THIRTY_SECONDS -> sheet.setIcon(view, 0, 2);
            case SIXTY_FOURTH -> sheet.setIcon(view, 1, 2);
            case HUNDRED_TWENTY_EIGHTH -> sheet.setIcon(view, 0, 3);
            case TWO_HUNDRED_FIFTY_SIXTH -> sheet.setIcon(view, 1, 3);
        }
    };

    /**
     * Labels are fixed fractions and are not localized; an unmatched value goes through an
     * assertion check and otherwise falls back to the value's toString.
     */
    public static final ValueLabelProvider GRID_VALUE_LABEL = (value) ->
    {
        String label;
        switch ((GridValue) value){

            case HALFS -> label = "1/2";
            case QUARTERS -> label = "1/4";
            case EIGHTH -> label = "1/8";
            case SIXTEENTH -> label = "1/16";
            case THIRTY_SECONDS -> label = "1/32";
            case SIXTY_FOURTH -> label = "1/64";
            case HUNDRED_TWENTY_EIGHTH -> label = "1/128";
            case TWO_HUNDRED_FIFTY_SIXTH -> label = "1/256";
            default ->
            {
                assert Check.fail ("Unknown grid value.");
                label = value.toString ();
                break;
            }
        }
        return new TextLabel (label);
	};

	public static boolean isWideEnough (final View timelineView)
	{
		// The 70-unit threshold is passed through the view's scale, so it follows the view's
		// scaling; a width exactly equal to the scaled value still counts as wide enough.
		return timelineView.getWidth () >= timelineView.scale (70L);
	}

	public static String labelFor (final int tool, final ToolSelection registry)
	{
		return registry.getToolName (tool);
	}

	/**
	 * The registry's ids are checked in a fixed order and the first match wins, so if two roles
	 * share an id the earlier role is returned; an id that matches no role returns null, which
	 * callers must handle.
	 */
	public static ActionDefinition toolActionFor (final int tool, final ToolSelection registry)
	{
		if (registry.getPointerTool () == tool)
		{
			return EditorActions.POINTER_TOOL;
		}

		if (registry.getTimeSelectionTool () == tool)
		{
			return EditorActions.TIME_SELECTION_TOOL;
		}

		if (registry.getPenTool () == tool)
		{
			return EditorActions.PEN_TOOL;
		}

		if (registry.getEraserTool () == tool)
		{
			return EditorActions.ERASER_TOOL;
		}

		if (registry.getKnifeTool () == tool)
		{
			return EditorActions.KNIFE_TOOL;
		}

		if (registry.getSlideTool () == tool)
		{
			return EditorActions.SLIDE_TOOL;
		}

		if (registry.getAuditionTool () == tool)
		{
			return EditorActions.AUDITION_TOOL;
		}

		if (registry.getStretchTool () == tool)
		{
			return EditorActions.STRETCH_TOOL;
		}

		return null;
	}

	public static String toolDisplayName (final int toolId, final ToolSelection registry)
	{
		// The translation key is built as tool.<key>.name from the ToolType looked up by id.
		return Localization.translate ("tool." + ToolType.fromId (toolId).getKey () + ".name");
	}

	public static String toolShortName (final ToolType tool)
	{
		return Localization.translate ("tool." + tool.getKey () + ".short");
	}

	/**
	 * An item is added only for tools the registry reports as present, so the list may be empty.
	 * Here slide comes before knife, unlike the order in toolActionFor. Each lambda reads the tool
	 * id when it runs, not when the list is built.
	 */
	public static List buildToolActions (final ToolSelection toolRegistry)
	{
		final List actions = new ArrayList<> ();

		if (toolRegistry.hasPointerTool ())
		{
			actions.add (ActionItems.create (EditorActions.POINTER_TOOL, () -> toolRegistry.selectTool (toolRegistry.getPointerTool ())));
		}

		if (toolRegistry.hasTimeSelectionTool ())
		{
			actions.add (ActionItems.create (EditorActions.TIME_SELECTION_TOOL, () -> toolRegistry.selectTool (toolRegistry.getTimeSelectionTool ())));
		}

		if (toolRegistry.hasPenTool ())
		{
			actions.add (ActionItems.create (EditorActions.PEN_TOOL, () -> toolRegistry.selectTool (toolRegistry.getPenTool ())));
		}

		if (toolRegistry.hasEraserTool ())
		{
			actions.add (ActionItems.create (EditorActions.ERASER_TOOL, () -> toolRegistry.selectTool (toolRegistry.getEraserTool ())));
		}

		if (toolRegistry.hasSlideTool ())
		{
			actions.add (ActionItems.create (EditorActions.SLIDE_TOOL, () -> toolRegistry.selectTool (toolRegistry.getSlideTool ())));
		}

		if (toolRegistry.hasKnifeTool ())
		{
			actions.add (ActionItems.create (EditorActions.KNIFE_TOOL, () -> toolRegistry.selectTool (toolRegistry.getKnifeTool ())));
		}

		if (toolRegistry.hasAuditionTool ())
		{
			actions.add (ActionItems.create (EditorActions.AUDITION_TOOL, () -> toolRegistry.selectTool (toolRegistry.getAuditionTool ())));
		}

		if (toolRegistry.hasStretchTool ())
		{
			actions.add (ActionItems.create (EditorActions.STRETCH_TOOL, () -> toolRegistry.selectTool (toolRegistry.getStretchTool ())));
		}

		return actions;
	}

	public static void populateInfo (final View timelineView, final EditorContext editorContext)
	{
		// Passing a null edit action with hasEdit false satisfies the precondition checked in
		// populateClipInfo.
		populateInfoFor (timelineView, editorContext, null, false);
	}

	public static void populateInfoFor (final View timelineView, final EditorContext editorContext, final EditorActions editAction, final boolean hasEdit)
	{
		final DocumentModel document = editorContext.getDocument ();
		// Grid settings come from the transport, and the document from the context, before
		// delegating.
		final GridSettings gridSettings = editorContext.getTransport ().getGridSettings ();
		populateClipInfo (timelineView, editorContext, document, gridSettings, editAction, hasEdit);
	}

	public static void populateClipInfo (final View timelineView, final EditorContext editorContext, final DocumentModel document, final GridSettings gridSettings, final EditorActions editAction, final boolean hasEdit)
	{
		// An edit action must be supplied whenever hasEdit is true; a null action is allowed only
		// with false.
		assert Check.precondition (editAction != null || !hasEdit);
		final Transport transport = editorContext.getTransport ();
		// The transport is updated before any of its settings are read, so the toggles and the
		// page-scrolling check below see refreshed state.
		editorContext.getTransport ().update ();
		timelineView.addItem (ToggleItems.create (EditorActions.FOLLOW_PLAYBACK, transport.getFollowPlaybackSetting ()));
		// The page-scrolling toggle appears only on transports that support it.
		if (transport.supportsPageScrolling ())
		{
			timelineView.addItem (ToggleItems.create (EditorActions.PAGE_SCROLLING, transport.getPageScrollingSetting ()));
		}
		timelineView.addItem (ToggleItems.create (BEAT_GRID_VISIBLE, gridSettings.getBeatGridVisibility ()));
		timelineView.addItem (ToggleItems.create (TIME_GRID_VISIBLE, gridSettings.getBeatGridVisibility ().getTimeGridVisibility ()));

		// The start position is computed each time the command runs, not when the item is added.
		timelineView.addItem (ActionItems.create (TimelineGridActions.PLAY_FROM_LEFT_EDGE, () ->
		{
			final long snapTicks = transport.getTimeTicks ();
			final double cutTime = transport.getCutoffTime ();
			final TimelineRuler timelineRuler = timelineView.findParent (TimelineRuler.class);
			// Without an enclosing TimelineRuler the command does nothing.
			if (timelineRuler != null)
			{
				final TimeAxis axis = timelineRuler.getAxis (Orientation.HORIZONTAL);
				// Converts the transport's tick count into a time on the horizontal axis, taking
				// the axis's current scroll offset into account.
				final double rawCutoff = axis.getTransform ().toTime (snapTicks, axis.getScrollOffset ());
				// The later of that time and the transport's cutoff becomes the play start, so
				// playback never starts before the cutoff; for example, an axis time of 3.5 and a
				// cutoff of 4.0 give 4.0.
				final var startPosition = Numbers.valueOf (Math.max (rawCutoff, cutTime));
				transport.setPlayStart (startPosition);
			}
		}));
	}

	public static void applyTool (final View view, final ToolSelection toolSelection, final ToolType tool)
	{
		final ToolType before = toolSelection.getSelectedTool ();
		// Re-selecting the current tool returns early, so ToolSwitcher runs only on a real change.
		// It receives the previous tool, and setSelectedTool as the callback that stores the new
		// one.
		if (tool == before)
		{
			return;
		}

		ToolSwitcher.switchTool (view.getContext (), before, tool, toolSelection::setSelectedTool);
	}

	public static double roundHalfUp (final double value)
	{
		// Halves round toward positive infinity: 2.5 gives 3.0, -2.5 gives -2.0 and 2.49 gives
		// 2.0.
		return Math.floor (value + 0.5);
	}

	public static double startOfCell (final double center, final double size)
	{
		// For a cell of the given size centered on center, center 10 and size 5 give floor(7.5 +
		// 0.5) = 8.
		return roundHalfUp (center - 0.5 * size);
	}

	public static double endOfCell (final double center, final double size)
	{
		// Center 10 and size 5 give floor(12.5 + 0.5) = 13, so together with startOfCell the span
		// 8 to 13 stays 5 wide.
		return roundHalfUp (center + 0.5 * size);
	}

	/**
	 * Uses the same two-column icon layout as the grid values, with four cases.
	 */
	public static final ValueIconAssigner SUBDIVISION_ACTION = (sheet, view, value) ->
	{
		switch ((GridSubdivision) value)
		{
			case STRAIGHT -> sheet.setIcon(view, 0, 0);
			case TRIPLET -> sheet.setIcon(view, 1, 0);
			case QUINTOLE -> sheet.setIcon(view, 0, 1);
			case SEPTOLE -> sheet.setIcon(view, 1, 1);
		}
	};

	public static final ValueLabelProvider SUBDIVISION_LABEL = (value) ->
	{
		// The key prefix is extended per value, so TRIPLET is translated from
		// inspector.actions.quantize.subdivision.triplet.
		String label = "inspector.actions.quantize.subdivision";
		final String display;
		switch ((GridSubdivision) value){

			case STRAIGHT -> display = Localization.translate (label + ".straight");
			case TRIPLET -> display = Localization.translate (label + ".triplet");
			case QUINTOLE -> display = Localization.translate (label + ".quintole");
			case SEPTOLE -> display = Localization.translate (label + ".septole");
			default ->
			{
				assert Check.fail ("Unknown grid subdivision value.");
				display = value.toString ();
				break;
			}
		}
		return new TextLabel (display);
	};

	/**
	 * Returns the floored value.
	 */
	public static double floorValue (final double value)
	{
		return Math.floor (value);
	}

	/**
	 * Truncate (convert to long) and return as double.
	 */
	public static double truncateValue (final double value)
	{
		// The cast truncates toward zero, unlike floorValue: -2.7 gives -2.0 here but -3.0 there.
		// Values beyond the long range clamp to Long.MIN_VALUE or Long.MAX_VALUE, and NaN becomes
		// 0.
		return (long) value;
	}

	/**
	 * Truncate to long, add one, and return as double.
	 */
	public static double nextWholeValue (final double value)
	{
		// 2.3 and 2.0 both give 3.0, and -2.7 gives -1.0 because truncation goes toward zero
		// before the one is added.
		return (long) value + 1L;
	}

	/**
	 * Snap a double time value to the grid (wrapper around {@link TimeGridMath}).
	 */
	public static double snapTimeToGrid (final double time, final long ppq,
	                               final double gridSize, final double snapThreshold,
	                               final double subdivisionMultiplier)
	{
		// TimeGridMath takes ppq first, ahead of the time, so the arguments are reordered here.
		return TimeGridMath.snap (ppq, time, gridSize, snapThreshold, subdivisionMultiplier);
	}

	/**
	 * Snap a float time value to the grid (wrapper around {@link TimeGridMath}).
	 */
	public static double snapTimeToGridFloat (final double timeFloat, final long ppq,
	                                    final double gridSize, final double snapThreshold,
	                                    final double subdivisionMultiplier)
	{
		// Narrowing to float drops precision for large times before snapping; 16777217.0, for
		// example, becomes 16777216.0f.
		return TimeGridMath.snapFloat (ppq, (float) (timeFloat), gridSize, snapThreshold, subdivisionMultiplier);
	}

	/**
	 * The same two-column icon layout as the grid values, but starting with BARS instead of HALFS.
	 */
	public static final ValueIconAssigner SLICE_MODE_ACTION = (sheet, view, value) ->
	{
		switch ((SliceInPlaceMode) value)
		{
			case BARS -> sheet.setIcon(view, 0, 0);
			case HALFS -> sheet.setIcon(view, 1, 0);
			case QUARTERS -> sheet.setIcon(view, 0, 1);
			case EIGHTH -> sheet.setIcon(view, 1, 1);
			case SIXTEENTH -> sheet.setIcon(view, 0, 2);
			case THIRTY_SECONDS -> sheet.setIcon(view, 1, 2);
			case SIXTY_FOURTH -> sheet.setIcon(view, 0, 3);
			case HUNDRED_TWENTY_EIGHTH -> sheet.setIcon(view, 1, 3);
		}
	};

	public static final ValueLabelProvider SLICE_MODE_LABEL = (value) ->
		new TextLabel (Localization.translate ("slice_in_place_mode." + ((SliceInPlaceMode) value).getId ()));

	/**
	 * Resolve the {@link DocumentView} from the action context, wrapping it
	 * with the document session when one is available.
	 */
	public static DocumentView resolveDocumentView (final ActionContext actionViewContext)
	{
		final DocumentSession session = actionViewContext.lookup (DocumentSession.class);
		// A missing session is flagged by the assertion check but still handled, by returning the
		// unwrapped document view.
		assert Check.expect (session != null);
		if (session != null)
		{
			return DocumentViews.wrap (actionViewContext.getDocumentView (), session);
		}

		return actionViewContext.getDocumentView ();
	}

	/**
	 * Returns a rectangle reaching up to 11 units around the point,
	 * clamped to the given bounds.
	 */
	public static DoubleRectangle clampRectAroundPoint (final double x, final double y, final DoubleRectangle bounds)
	{
		// A half-size of 11 gives a box of at most 22 by 22. Near an edge the box shrinks: x = 5
		// with a bounds minX of 0 spans 0 to 16, a width of 16.
		final double halfSize = 11.0;
		final double minX = Math.max (x - halfSize, bounds.getMinX ());
		final double maxX = Math.min (x + halfSize, bounds.getMaxX ());
		final double minY = Math.max (y - halfSize, bounds.getMinY ());
		final double maxY = Math.min (y + halfSize, bounds.getMaxY ());

		return new DoubleRectangle (minX, minY, maxX - minX, maxY - minY);
	}

	/**
	 * Returns the clamped rectangle around the event's position.
	 */
	public static DoubleRectangle rectangleFor (final PointerEvent event)
	{
		// The clamp uses the event's own bounds.
		return clampRectAroundPoint (event.getX (), event.getY (), event.getBounds ());
	}

	/**
	 * Computes the offset that keeps the note's head aligned when moving
	 * from the old to the new vertical position on the given scale.
	 *
	 * @param note    the note whose head is the anchor
	 * @param oldValY the old vertical position
	 * @param newValY the target vertical position
	 * @param scale   the scale used for converting
	 * @return the offset relative to the target position
	 */
	public static double noteYDelta (final NoteDrag note, final double oldValY, final double newValY, final ValueScale scale)
	{
		// The note's head value is mapped through its mapping onto the given scale so it can be
		// compared in pixels.
		final double headPitch = ScaleConversion.toValue (note.getMapping (),
			note.getHeadValue (), scale);
		final com.drarovan.base.geom.DoublePoint oldHeadPos = ScaleConversion.toPoint (note.getMapping (),
			note.getHeadPosition (), scale);

		// This is the pixel distance from the old position to the head; adding it to the new
		// position keeps that same distance to the head.
		final double offsetAlongHead = scale.toPixel (headPitch) - oldValY;
		// Subtracting newValY turns the converted value into an offset from the target rather than
		// an absolute position.
		return scale.fromPixel (newValY + offsetAlongHead, oldHeadPos, note.getOrientation ()) - newValY;
	}

	/**
	 * Builds a borderless, filled display with 3-unit padding, a 1.0 line width and 0.4 opacity,
	 * taking its colours from the range.
	 */
	private static View createMonochromeView (final NumericRange range, final DisplayResource resourceManager)
	{
		final DisplayView display = DisplayView.create (resourceManager);
		display.setForeground (range.getForeground ());
		display.setBackground (range.getBackground ());
		display.setBordered (false);
		display.setFilled (true);
		display.setStyleName ("Inside Monochrome Display");
		display.setFont (Fonts.getDefault ());
		display.setHorizontalPadding (3);
		display.setVerticalPadding (3);
		display.setLineWidth (1.0f);
		display.setOpacity (0.4f);
		return display;
	}

	public static View createAxisRuler (final EventTag axis)
	{
		// These flags feed only the NumericRange label formatting below.
		final var flags = EnumSet.of (FormatFlag.IS_AXIS_LABEL, FormatFlag.ADD_UNIT_LABEL, FormatFlag.LIMITED_LENGTH, FormatFlag.ALLOW_UNICODE);

		// A dual numeric range gets a stack of two displays, primary and secondary, split by a
		// divider and sized to the stack's preferred height; it skips the label builder entirely.
		if ((axis instanceof NumericRange numericRange) && numericRange.isDual ())
		{
			final StackView ruler = StackView.create (0);
			final var primaryDisplay = createMonochromeView (numericRange, numericRange.getPrimaryDisplay ());
			ruler.add (primaryDisplay);
			ruler.addDivider ();
			final var secondaryDisplay = createMonochromeView (numericRange, numericRange.getSecondaryDisplay ());
			ruler.add (secondaryDisplay);
			ruler.setHeight (ruler.getPreferredSize ().getHeight ());
			return ruler;
		}

		final var builder = AxisLabelView.create ();
		switch (axis)
		{
			case NumericRange numericRange ->
			{
				final var min = numericRange.getMinimum ();
				final var max = numericRange.getMaximum ();
				// The center is found halfway in normalized space and then mapped back, so on a
				// non-linear range it can differ from the arithmetic mean of the minimum and
				// maximum.
				final var mid = numericRange.fromNormalized (MathUtil.average (numericRange.toNormalized (max), numericRange.toNormalized (min)));

				builder.setStartLabel (RangeFormatter.format (numericRange, min, flags));
				builder.setEndLabel (RangeFormatter.format (numericRange, max, flags));

				builder.setCenterLabel (RangeFormatter.format (numericRange, mid, flags));
			}
			case ValueRange valueRange ->
			{
				// A value range gets only start and end labels, with no center.
				final var format = new RangeFormatter (valueRange);
				final var min = valueRange.getMinimum ();
				final var max = valueRange.getMaximum ();
				builder.setStartLabel (format.format (min, true, true));
				builder.setEndLabel (format.format (max, true, true));
			}
			case ChoiceList choices ->
			{
				// The start shows the last choice and the end shows the first, so the labels run
				// in reverse choice order.
				builder.setStartLabel (choices.getChoice (choices.getChoiceCount () - 1).getDisplayName ());
				builder.setEndLabel (choices.getChoice (0).getDisplayName ());
			}
			case BooleanRange booleanRange ->
			{
				// The boolean labels are fixed English text, with On at the start and Off at the
				// end.
				builder.setStartLabel ("On");
				builder.setEndLabel ("Off");
			}
			// A null axis or any other tag returns the builder with no labels set; the case null
			// branch keeps a null axis from throwing.
			case null, default ->
			{
			}
		}

		return builder;
	}
}
