package telnerex.workflow;

import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.Workflow.Activity;
import telnerex.msgs.Workflow.DebugActivity;
import telnerex.workflow.cell.ActivityCell;
import telnerex.workflow.context.WorkflowContext;

import java.awt.BorderLayout;
import java.awt.Window;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.jdom2.Element;

/**
 * The workflow designer: the graph of one workflow in a graph component. It is opened to edit a
 * workflow, to compare it with another version (diff mode) or to show a job's run (debugging), where
 * each step's recorded activity can be looked up by the step's unique name.
 */
public class CVGraphEditor extends JPanel {

	private final IContext context;
	private final WorkflowEntity workflow;
	private final CVGraphComponent graphComponent;
	private final ComponentMap componentMap = new ComponentMap();
	private String diffVersion;
	private Map<String, DebugActivity> debugActivities;
	private boolean debugEditable;

	public CVGraphEditor(IContext context, WorkflowEntity workflow) {
		super(new BorderLayout());
		this.context = context;
		this.workflow = workflow;
		this.graphComponent = new CVGraphComponent(new CVGraph());
		add(graphComponent);
		addActivities();
		updateLayout();
	}

	/** The steps the designer can place: one for each activity the CommCell knows. */
	private void addActivities() {
		try {
			for (Activity activity : WorkflowContext.getInstance().getActivities()) {
				componentMap.add(new ActivityCell(activity.getActivity()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public IContext getContext() {
		return context;
	}

	/** The workflow shown, or null for a new one. */
	public WorkflowEntity getWorkflow() {
		return workflow;
	}

	public CVGraphComponent getGraphComponent() {
		return graphComponent;
	}

	public ComponentMap getComponentMap() {
		return componentMap;
	}

	public Window getEditorFrame() {
		return SwingUtilities.getWindowAncestor(this);
	}

	/** Applies the graph options the user keeps in the preferences. */
	public void updateLayout() {
		graphComponent.setGridVisible(UserPreferences.instance().isWorkflowGraphGridVisible());
		revalidate();
		repaint();
	}

	/** Compares the shown workflow with the given version of it from now on. */
	public void setDiffVersion(String diffVersion) {
		this.diffVersion = diffVersion;
	}

	public boolean isDiffMode() {
		return diffVersion != null;
	}

	public String getDiffVersion() {
		return diffVersion;
	}

	/**
	 * The title of the tab that shows the shown workflow's own definition next to the compared
	 * version (as the debug view names the same tab).
	 */
	public String getDiffTabName() {
		return WorkflowStringBank.Definition.getI18n();
	}

	/** Shows a job's run: the activities it recorded; editable ones may be changed. */
	public void setDebugActivities(List<DebugActivity> activities, boolean editable) {
		debugActivities = new HashMap<String, DebugActivity>();
		for (DebugActivity a : activities) {
			debugActivities.put(a.getUniqueName(), a);
		}
		this.debugEditable = editable;
	}

	public boolean isDebugging() {
		return debugActivities != null;
	}

	/** What the run recorded for the step, or null. */
	public DebugActivity getDebugActivity(String uniqueName) {
		return debugActivities == null ? null : debugActivities.get(uniqueName);
	}

	/**
	 * The step's recorded "inputs" or "outputs" XML as an element (as the input and output panes read
	 * them); null when the run recorded none.
	 */
	public Element getDebugElement(String uniqueName, String part) {
		DebugActivity activity = getDebugActivity(uniqueName);
		if (activity == null) {
			return null;
		}
		String xml = "outputs".equals(part) ? activity.getOutputs(false) : "inputs".equals(part) ? activity.getInputs(false) : null;
		return xml == null || xml.length() == 0 ? null : Util.parseXml(xml);
	}

	/** Whether the step's recorded values may be changed: only a step the run has reached. */
	public boolean isDebugEditable(String uniqueName) {
		return debugEditable && getDebugActivity(uniqueName) != null;
	}
}
