/*
 * A step cell built from an Activity blueprint. Its property dialog shows four panes in a fixed
 * order: general settings, then the panes that assign inputs, variables and outputs.
 */
package telnerex.workflow.cell;

import telnerex.msgs.Workflow.Activity;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.properties.panes.AssignInputsPane;
import telnerex.workflow.properties.panes.AssignOutputsPane;
import telnerex.workflow.properties.panes.AssignVariablesPane;
import telnerex.workflow.properties.panes.GeneralPane;
import telnerex.workflow.properties.panes.PropertyPane;

import java.awt.Component;
import java.beans.PropertyChangeListener;

public class ProcessUpdateCell extends StepCell {

	public ProcessUpdateCell(Activity blueprint) {
		super(blueprint);
	}

	/**
	 * Creates a new set of panes on each call, each bound to this cell, the editor, the notifier
	 * and the caller.
	 */
	public PropertyPane[] getProperyPanes(CVGraphEditor editor,
			PropertyChangeListener notifier, Component caller) {
		return new PropertyPane[] {
				new GeneralPane(this, editor, notifier, caller),
				new AssignInputsPane(this, editor, notifier, caller),
				new AssignVariablesPane(this, editor, notifier, caller),
				new AssignOutputsPane(this, editor, notifier, caller) };
	}

}
