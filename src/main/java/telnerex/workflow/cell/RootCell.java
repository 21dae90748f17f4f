/*
 * A graph cell that sits under a ProcessCell and finds that process through its parent. Every
 * other WorkflowComponent method returns null or false, or does nothing, so it has no name, image,
 * scripts, properties or panes of its own.
 */
package telnerex.workflow.cell;

import com.mxgraph.model.mxCell;

import telnerex.msgs.Workflow.ScriptDefinition;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.properties.comp.CVAbstractProperty;
import telnerex.workflow.properties.panes.PropertyPane;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.ImageIcon;

public class RootCell extends mxCell implements WorkflowComponent {

	/**
	 * Casts the parent, so a parent that is not a ProcessCell throws ClassCastException. A null
	 * parent gives null.
	 */
	public ProcessCell getProcessCell() {
		return (ProcessCell) getParent();
	}

	public WorkflowComponent getDiffComponent() {
		return null;
	}

	public String getName() {
		return null;
	}

	public String getDisplayName() {
		return null;
	}

	public String getDescription() {
		return null;
	}

	public void setDisplayName(String displayName) {
	}

	public void setDescription(String description) {
	}

	public ImageIcon getImageIcon() {
		return null;
	}

	public BufferedImage getImage() {
		return null;
	}

	public ScriptDefinition getOnStartScript() {
		return null;
	}

	public ScriptDefinition getOnCompleteScript() {
		return null;
	}

	public void setOnStartScript(ScriptDefinition script) {
	}

	public void setOnCompleteScript(ScriptDefinition script) {
	}

	public List<CVAbstractProperty> getGeneralProperties(CVGraphEditor editor,
			Component caller) {
		return null;
	}

	public PropertyPane[] getProperyPanes(CVGraphEditor editor,
			PropertyChangeListener notifier, Component caller) {
		return null;
	}

	/**
	 * Always false, so debug outputs of this cell are never editable.
	 */
	public boolean isDebugOutputsEditable() {
		return false;
	}

}
