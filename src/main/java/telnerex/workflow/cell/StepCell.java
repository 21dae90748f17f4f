package telnerex.workflow.cell;

import com.mxgraph.model.mxGeometry;
import com.mxgraph.model.mxICell;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.Activity;
import telnerex.msgs.Workflow.ActivitySchema;
import telnerex.msgs.Workflow.FormProperties;
import telnerex.msgs.Workflow.ProcessUpdate;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.properties.comp.CVAbstractDescProperty;
import telnerex.workflow.properties.comp.CVAbstractProperty;
import telnerex.workflow.properties.panes.GeneralPane;
import telnerex.workflow.properties.panes.OnCompleteScriptPane;
import telnerex.workflow.properties.panes.OnStartScriptPane;
import telnerex.workflow.properties.panes.PropertyPane;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

import org.jdom2.Element;

/**
 * A step of the workflow graph: an activity (name and namespace from its blueprint) placed under a
 * process, with its inputs, the process inputs, variables and outputs it updates, its schema, its
 * run settings and its outgoing transitions. The display name is the cell's value.
 */
public class StepCell extends WorkflowCell implements InputComponent {

	public static final String DEFAULT_CELL_STYLE = "defaultVertex";
	public static final int DEFAULT_CELL_WIDTH = 80;
	public static final int DEFAULT_CELL_HEIGHT = 40;

	private String name;
	private String namespace;
	private String uniqueName;
	private String description = "";
	private String originalStyle;
	private String repeatUntil;
	private String serviceLocation;
	private String createdTime;
	private Integer restartInterval;
	private Integer maxRestarts;
	private Integer timeout;
	private boolean interactive;
	private boolean waitSetting;
	private boolean skipAttempt;
	private boolean jobMode;
	private boolean commented;
	private boolean breakpoint;
	private boolean continueOnFailure;
	private boolean depreciated;
	private FormProperties formProperties = new FormProperties();
	private ActivitySchema definitionSchema = new ActivitySchema();
	protected Element inputs = new Element("inputs");
	private Element processUpdateInputs = new Element("inputs");
	private Element processUpdateVariables = new Element("variables");
	private Element processUpdateOutputs = new Element("outputs");

	public StepCell(Activity a, mxGeometry geo, String style) {
		super();
		setGeometry(geo);
		setStyle(style);
		setVertex(true);
		this.originalStyle = style;
		if (a != null) {
			this.name = a.getActivityName();
			this.namespace = a.getSchemaNamespace();
			setValue(a.getActivityName());
		}
	}

	public StepCell(Activity a) {
		this(a, new mxGeometry(0, 0, DEFAULT_CELL_WIDTH, DEFAULT_CELL_HEIGHT), DEFAULT_CELL_STYLE);
	}

	/** Called once a new step is placed, to add the cells it starts with. */
	public void addChildren() {
	}

	/** Called when the graph opens, to name the cells under this one. */
	public void checkChildren() {
	}

	/** The process this step is placed under, found through its parents; null while unplaced. */
	public ProcessCell getProcessCell() {
		mxICell p = getParent();
		while (p != null && !(p instanceof ProcessCell)) {
			p = p.getParent();
		}
		return (ProcessCell) p;
	}

	public StepCell getActivityCell() {
		return this;
	}

	/** A step looks up the steps before itself. */
	public StepCell getSourceActivity() {
		return this;
	}

	public String getName() {
		return name;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getUniqueName() {
		return uniqueName;
	}

	public void setUniqueName(String uniqueName) {
		this.uniqueName = uniqueName;
		// The process's counter is moved past the stored name, so new steps do not repeat it.
		ProcessCell process = getProcessCell();
		if (process != null && uniqueName != null && uniqueName.length() > 0) {
			process.getNameGenerator().setUniqueSequence(name, uniqueName);
		}
	}

	/** Takes the next free name for this activity from the process; a step not yet placed keeps its name. */
	public void setNextUniqueName() {
		ProcessCell process = getProcessCell();
		if (process != null) {
			this.uniqueName = process.getNameGenerator().nextUniqueName(name);
		}
	}

	public String getDisplayName() {
		return getValue() == null ? null : getValue().toString();
	}

	public void setDisplayName(String displayName) {
		setValue(displayName);
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ImageIcon getImageIcon() {
		return null;
	}

	public BufferedImage getImage() {
		return null;
	}

	public String getOriginalStyle() {
		return originalStyle;
	}

	public void setOriginalStyle(String originalStyle) {
		this.originalStyle = originalStyle;
	}

	public String getRepeatUntil() {
		return repeatUntil;
	}

	public void setRepeatUntil(String repeatUntil) {
		this.repeatUntil = repeatUntil;
	}

	public String getServiceLocation() {
		return serviceLocation;
	}

	public void setServiceLocation(String serviceLocation) {
		this.serviceLocation = serviceLocation;
	}

	public String getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public void setCreatedTime(long millis) {
		this.createdTime = String.valueOf(millis);
	}

	public Integer getRestartInterval() {
		return restartInterval;
	}

	public void setRestartInterval(Integer restartInterval) {
		this.restartInterval = restartInterval;
	}

	public Integer getMaxRestarts() {
		return maxRestarts;
	}

	public void setMaxRestarts(Integer maxRestarts) {
		this.maxRestarts = maxRestarts;
	}

	public Integer getTimeout() {
		return timeout;
	}

	public void setTimeout(Integer timeout) {
		this.timeout = timeout;
	}

	public boolean isInteractive() {
		return interactive;
	}

	public void setInteractive(boolean interactive) {
		this.interactive = interactive;
	}

	public boolean isWaitSetting() {
		return waitSetting;
	}

	public void setWaitSetting(boolean waitSetting) {
		this.waitSetting = waitSetting;
	}

	public boolean isSkipAttempt() {
		return skipAttempt;
	}

	public void setSkipAttempt(boolean skipAttempt) {
		this.skipAttempt = skipAttempt;
	}

	public boolean isJobMode() {
		return jobMode;
	}

	public void setJobMode(boolean jobMode) {
		this.jobMode = jobMode;
	}

	public boolean isCommented() {
		return commented;
	}

	public void setCommented(boolean commented) {
		this.commented = commented;
	}

	public boolean isBreakpoint() {
		return breakpoint;
	}

	public void setBreakpoint(boolean breakpoint) {
		this.breakpoint = breakpoint;
	}

	public boolean isContinueOnFailure() {
		return continueOnFailure;
	}

	public void setContinueOnFailure(boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}

	/** True when the activity's definition is marked as deprecated. */
	public boolean isDepreciated() {
		return depreciated;
	}

	public void setDepreciated(boolean depreciated) {
		this.depreciated = depreciated;
	}

	public FormProperties getFormProperties() {
		return formProperties;
	}

	public void setFormProperties(FormProperties formProperties) {
		this.formProperties = formProperties;
	}

	/** Reads the form properties from their stored XML; unreadable XML leaves them unchanged. */
	public void setFormProperties(String xml) {
		if (xml == null || xml.length() == 0) {
			return;
		}
		try {
			setFormProperties((FormProperties) XMLDecoder.decode(xml, new FormProperties()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ActivitySchema getDefinitionSchema() {
		return definitionSchema;
	}

	public void setDefinitionSchema(ActivitySchema definitionSchema) {
		this.definitionSchema = definitionSchema;
	}

	/** The schema of what this step outputs, as later steps see it. */
	public XMLSchema getOutputSchema() {
		return definitionSchema == null ? null : definitionSchema.getOutputs();
	}

	/** The outputs offered to later steps when they pick a variable. */
	public XMLSchema getActivityOutputs() {
		return getOutputSchema();
	}

	public Element getInputs() {
		return inputs;
	}

	public void setInputs(Element inputs) {
		this.inputs = inputs;
	}

	public Element getProcessUpdateInputs() {
		return processUpdateInputs;
	}

	public Element getProcessUpdateVariables() {
		return processUpdateVariables;
	}

	public Element getProcessUpdateOutputs() {
		return processUpdateOutputs;
	}

	/** The process inputs, variables and outputs this step assigns, as stored in the definition. */
	public ProcessUpdate buildProcessUpdate() {
		ProcessUpdate update = new ProcessUpdate();
		update.setInputs(Util.serializeElement(processUpdateInputs));
		update.setVariables(Util.serializeElement(processUpdateVariables));
		update.setOutputs(Util.serializeElement(processUpdateOutputs));
		return update;
	}

	/** Loads the assignments stored by buildProcessUpdate; an empty section stays empty. */
	public void setProcessUpdate(ProcessUpdate update) {
		if (update == null) {
			return;
		}
		processUpdateInputs = parseOr(update.getInputs(), "inputs");
		processUpdateVariables = parseOr(update.getVariables(), "variables");
		processUpdateOutputs = parseOr(update.getOutputs(), "outputs");
	}

	private static Element parseOr(String xml, String name) {
		Element e = (xml == null || xml.length() == 0) ? null : Util.parseXml(xml);
		return e == null ? new Element(name) : e;
	}

	/** A new transition leaving this step; the caller sets its target and adds it. */
	public TransitionCell createTransition() {
		TransitionCell transition = new TransitionCell();
		transition.setSource(this);
		return transition;
	}

	public List<TransitionCell> getOutgoingTransitions() {
		List<TransitionCell> list = new ArrayList<TransitionCell>();
		for (int i = 0; i < getEdgeCount(); i++) {
			mxICell edge = getEdgeAt(i);
			if ((edge instanceof TransitionCell) && edge.getTerminal(true) == this) {
				list.add((TransitionCell) edge);
			}
		}
		return list;
	}

	/** The outgoing transition to the step with the given unique name, or null. */
	public TransitionCell getTransitionCell(String targetUniqueName) {
		for (TransitionCell t : getOutgoingTransitions()) {
			StepCell target = t.getTarget();
			if (target != null && WorkflowCell.same(target.getUniqueName(), targetUniqueName)) {
				return t;
			}
		}
		return null;
	}

	/**
	 * Compares this step with its counterpart o. Compared with itself (a step only the other
	 * version has), the steps inside it are matched to themselves too, so none counts as new.
	 */
	public boolean diff(StepCell o, CVGraphEditor editor) {
		boolean dif = super.diff(o, editor);
		if (o == this) {
			for (int i = 0; i < getChildCount(); i++) {
				if (getChildAt(i) instanceof StepCell) {
					((StepCell) getChildAt(i)).diff((StepCell) getChildAt(i), editor);
				}
			}
			return dif;
		}
		return dif || !Util.isElementsMatch(inputs, o.inputs)
				|| !Util.isElementsMatch(processUpdateInputs, o.processUpdateInputs)
				|| !Util.isElementsMatch(processUpdateVariables, o.processUpdateVariables)
				|| !Util.isElementsMatch(processUpdateOutputs, o.processUpdateOutputs)
				|| !same(repeatUntil, o.repeatUntil) || !same(serviceLocation, o.serviceLocation)
				|| !same(restartInterval, o.restartInterval) || !same(maxRestarts, o.maxRestarts)
				|| !same(timeout, o.timeout) || interactive != o.interactive
				|| waitSetting != o.waitSetting || skipAttempt != o.skipAttempt
				|| jobMode != o.jobMode || commented != o.commented
				|| continueOnFailure != o.continueOnFailure;
	}

	/** A copy with its own elements, so that a template's copies do not share their inputs. */
	@Override
	public Object clone() throws CloneNotSupportedException {
		StepCell c = (StepCell) super.clone();
		c.inputs = inputs.clone();
		c.processUpdateInputs = processUpdateInputs.clone();
		c.processUpdateVariables = processUpdateVariables.clone();
		c.processUpdateOutputs = processUpdateOutputs.clone();
		return c;
	}

	public List<CVAbstractProperty> getGeneralProperties(CVGraphEditor editor, Component parent) {
		List<CVAbstractProperty> props = new ArrayList<CVAbstractProperty>();
		props.add(new CVAbstractProperty(WorkflowStringBank.Name.getI18n(), true, editor.getContext(), parent) {
			@Override
			public String getLocalValue() {
				return StepCell.this.getDisplayName();
			}

			@Override
			public void setLocalValue(String newValue) {
				StepCell.this.setDisplayName(newValue);
			}
		});
		props.add(new CVAbstractDescProperty(WorkflowStringBank.Description.getI18n(), true, editor.getContext(), parent,
				new Element("htmlDescription")) {
			@Override
			public String getLocalValue() {
				return StepCell.this.getDescription();
			}

			@Override
			public void setLocalValue(String newValue) {
				StepCell.this.setDescription(newValue);
			}
		});
		return props;
	}

	public PropertyPane[] getProperyPanes(CVGraphEditor editor, PropertyChangeListener notifier, Component caller) {
		return new PropertyPane[] { new GeneralPane(this, editor, notifier, caller),
				new OnStartScriptPane(this, editor, notifier, caller),
				new OnCompleteScriptPane(this, editor, notifier, caller) };
	}
}
