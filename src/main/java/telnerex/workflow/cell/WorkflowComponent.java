package telnerex.workflow.cell;

import telnerex.msgs.Workflow.ScriptDefinition;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.properties.comp.CVAbstractProperty;
import telnerex.workflow.properties.panes.PropertyPane;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * An element of the workflow designer: a name and description, scripts run on start and on
 * completion, an image, and the property panes that edit it.
 */
public interface WorkflowComponent {

	public ProcessCell getProcessCell();

	/** The same element in the version compared against, or null. */
	public WorkflowComponent getDiffComponent();

	public String getName();

	public String getDisplayName();

	public String getDescription();

	public void setDisplayName(String displayName);

	public void setDescription(String description);

	public ImageIcon getImageIcon();

	public BufferedImage getImage();

	public ScriptDefinition getOnStartScript();

	public ScriptDefinition getOnCompleteScript();

	public void setOnStartScript(ScriptDefinition script);

	public void setOnCompleteScript(ScriptDefinition script);

	public List<CVAbstractProperty> getGeneralProperties(CVGraphEditor editor,
			Component caller);

	public PropertyPane[] getProperyPanes(CVGraphEditor editor,
			PropertyChangeListener notifier, Component caller);

	public boolean isDebugOutputsEditable();
}
