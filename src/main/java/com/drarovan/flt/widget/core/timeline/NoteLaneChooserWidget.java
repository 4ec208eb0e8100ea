/*
 * Declares a single widget definition under the id "note_lane_chooser_widget", loaded from the
 * resource path "core/timeline", whose model class is NoteLaneChooserView. Both createWidgetModel
 * and createComponent go through createModel, so each call yields a new, separate
 * NoteLaneChooserView and the model and component never share one instance.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import com.drarovan.ramona.core.ViewComponent;

import unnamed.WidgetDefinition;
import unnamed.WidgetModel;

public class NoteLaneChooserWidget extends WidgetDefinition
{
	/**
	 * The private constructor makes this the only instance.
	 */
	public static final NoteLaneChooserWidget INSTANCE = new NoteLaneChooserWidget ();

	private NoteLaneChooserWidget ()
	{
		super ("note_lane_chooser_widget", 2615);
	}

	@Override
	public void declare ()
	{
		// Declares the inherited default property list unchanged.
		declareProperties (DEFAULT_PROPERTIES);
	}

	@Override
	protected void declareProperties (List properties)
	{
		super.declareProperties (properties);
	}

	@Override
	public void configure ()
	{
		super.configure ();
	}

	@Override
	public Class getModelClass ()
	{
		return NoteLaneChooserView.class;
	}

	protected NoteLaneChooserView createModel ()
	{
		return new NoteLaneChooserView ();
	}

	@Override
	public String getResourcePath ()
	{
		return "core/timeline";
	}

	@Override
	protected WidgetModel createWidgetModel ()
	{
		return this.createModel ();
	}

	@Override
	protected ViewComponent createComponent ()
	{
		return this.createModel ();
	}
}
