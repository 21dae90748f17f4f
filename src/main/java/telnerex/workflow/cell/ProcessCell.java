/*
 * Holds the process-wide state of a workflow graph: the name, description and mode flags, the
 * business-logic fields, the GUID, the revision and the minimum feature release, plus the XML
 * elements and the SchemaDefinition sections for inputs, variables, configuration and outputs. The
 * property editor reaches this state through getProperyPanes and getGeneralProperties, whose
 * anonymous properties read and write the fields directly. findStart, findCell, getEntireSchema
 * and getAvailableProcessBlocks all treat child 0 as the container of the step cells, so that
 * child must exist before any of them is called. diff compares this cell with another ProcessCell
 * one section at a time and stops at the first difference.
 */
package telnerex.workflow.cell;

import com.mxgraph.model.mxICell;

import telnerex.components.Utilities;
import telnerex.cte.common.schema.util.SchemaEncoder;
import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.common.workflow.WorkflowSchema;
import telnerex.cte.common.workflow.WorkflowSystem;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.FormProperties;
import telnerex.msgs.Workflow.ImportsDefinition;
import telnerex.msgs.Workflow.SchemaDefinition;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.properties.comp.CVAbstractDescProperty;
import telnerex.workflow.properties.comp.CVAbstractProperty;
import telnerex.workflow.properties.panes.GeneralPane;
import telnerex.workflow.properties.panes.OnCompleteScriptPane;
import telnerex.workflow.properties.panes.OnStartScriptPane;
import telnerex.workflow.properties.panes.OutputEditorPane;
import telnerex.workflow.properties.panes.ProcessConfigDesignerPane;
import telnerex.workflow.properties.panes.ProcessConfigPane;
import telnerex.workflow.properties.panes.ProcessInputDesignerPane;
import telnerex.workflow.properties.panes.ProcessInputsPane;
import telnerex.workflow.properties.panes.ProcessVariablePane;
import telnerex.workflow.properties.panes.PropertyPane;
import telnerex.workflow.properties.panes.SchemaPane;
import telnerex.workflow.properties.panes.SystemPane;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import org.jdom2.Element;

public class ProcessCell extends WorkflowCell implements WorkflowComponent,
		SystemComponent, OutputComponent, InputDesignerComponent {

	private final NameGenerator nameGenerator = new NameGenerator();
	/**
	 * Built once in the constructor from a fresh WorkflowSystem element, so every call to
	 * getSystemSchema and getEntireSchema returns this same instance.
	 */
	private final XMLSchema systemSchema;
	private String name;
	private String description = "";
	private boolean interactive = false;
	private boolean apiMode = false;
	private boolean businessLogic = false;
	private boolean webHidden = false;
	private boolean executeOnWeb = false;
	private boolean manualPercentComplete = false;
	private String businessLogicMessage;
	private String businessLogicProcessing;
	private String businessLogicExecutedBy;
	/**
	 * Random for each new instance; setUniqueGuid ignores null or empty values, so this field is
	 * never null or empty.
	 */
	private String uniqueGuid = UUID.randomUUID().toString();
	private String revision;
	private String tags = "";
	/**
	 * Matches the first entry, "11.0", of the release list that getGeneralProperties offers.
	 */
	private String minFeatureRelease = "11.0";

	private boolean proactiveSupport;

	private List<ImportsDefinition> imports;

	/**
	 * diff compares inputs, variables and outputs. getDefaultValues returns the inputs element
	 * itself.
	 */
	private Element inputs = new Element("inputs");
	private Element variables = new Element("variables");
	private Element configuration = new Element("configuration");
	private Element outputs = new Element("outputs");

	// New schema of the process
	private SchemaDefinition workflowSchema = new SchemaDefinition();

	private Element formPropertiesOld = new Element("formProperties");
	private FormProperties formProperties = new FormProperties();

	/**
	 * Used as a mutable holder for a boolean whose text is "true" or "false". The element is also
	 * handed to the description property so that editor shares the flag. Its text starts out
	 * empty, which isHtmlDescription reads as false.
	 */
	private Element isHtmlDescription = new Element("htmlDescription");

	public ProcessCell() {
		this.systemSchema = SchemaEncoder.encode(new WorkflowSystem()
				.getElement());
		// Names the configuration section from the start, the same name setConfigurationSchema
		// applies. The other sections get their names only when their setters run.
		this.workflowSchema.getConfig().setName("configuration");
	}

	/**
	 * Returns true as soon as one check finds a difference, in this order: the superclass check,
	 * the inputs, variables and outputs elements, then the inputs, variables, outputs and config
	 * schema sections. Returns false only when every check matches.
	 */
	public boolean diff(ProcessCell o, CVGraphEditor editor) {
		if (super.diff(o, editor)) {
			return true;
		}

		if (!Util.isElementsMatch(this.inputs, o.inputs)) {
			return true;
		}

		if (!Util.isElementsMatch(this.variables, o.variables)) {
			return true;
		}

		if (!Util.isElementsMatch(this.outputs, o.outputs)) {
			return true;
		}

		if (!Util.isSchemaMatch(this.workflowSchema.getInputs(),
				o.workflowSchema.getInputs())) {
			return true;
		}

		if (!Util.isSchemaMatch(this.workflowSchema.getVariables(),
				o.workflowSchema.getVariables())) {
			return true;
		}

		if (!Util.isSchemaMatch(this.workflowSchema.getOutputs(),
				o.workflowSchema.getOutputs())) {
			return true;
		}

		if (!Util.isSchemaMatch(this.workflowSchema.getConfig(),
				o.workflowSchema.getConfig())) {
			return true;
		}

		return false;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDisplayName() {
		return getName();
	}

	/**
	 * Writes the same field as setName, so the display name and the name are always equal.
	 */
	public void setDisplayName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isInteractive() {
		return interactive;
	}

	public void setInteractive(boolean interactive) {
		this.interactive = interactive;
	}

	public boolean isBusinessLogic() {
		return businessLogic;
	}

	public void setBusinessLogic(boolean businessLogic) {
		this.businessLogic = businessLogic;
	}

	public String getBusinessLogicExecutedBy() {
		return businessLogicExecutedBy;
	}

	public void setBusinessLogicExecutedBy(String businessLogicExecutedBy) {
		this.businessLogicExecutedBy = businessLogicExecutedBy;
	}

	public String getBusinessLogicMessage() {
		return businessLogicMessage;
	}

	public void setBusinessLogicMessage(String businessLogicMessage) {
		this.businessLogicMessage = businessLogicMessage;
	}

	public String getBusinessLogicProcessing() {
		return businessLogicProcessing;
	}

	public void setBusinessLogicProcessing(String businessLogicProcessing) {
		this.businessLogicProcessing = businessLogicProcessing;
	}

	public boolean isApiMode() {
		return apiMode;
	}

	public void setApiMode(boolean apiMode) {
		this.apiMode = apiMode;
	}

	public boolean isWebHidden() {
		return webHidden;
	}

	public void setWebHidden(boolean webHidden) {
		this.webHidden = webHidden;
	}

	public boolean isManualPercentComplete() {
		return manualPercentComplete;
	}

	public void setManualPercentComplete(boolean manualPercentComplete) {
		this.manualPercentComplete = manualPercentComplete;
	}

	public boolean isExecuteOnWeb() {
		return executeOnWeb;
	}

	public void setExecuteOnWeb(boolean executeOnWeb) {
		this.executeOnWeb = executeOnWeb;
	}

	public List<ImportsDefinition> getImports() {
		return imports;
	}

	/**
	 * Stores the caller's list reference. getImports returns null until this is called.
	 */
	public void setImports(List<ImportsDefinition> imports) {
		this.imports = imports;
	}

	/**
	 * @return the proactiveSupport
	 */
	public boolean isProactiveSupport() {
		return proactiveSupport;
	}

	/**
	 * @param proactiveSupport
	 *            the proactiveSupport to set
	 */
	public void setProactiveSupport(boolean proactiveSupport) {
		this.proactiveSupport = proactiveSupport;
	}

	/**
	 * @return the tags
	 */
	public String getTags() {
		return tags;
	}

	/**
	 * @param tags
	 *            the tags to set
	 */
	public void setTags(String tags) {
		this.tags = tags;
	}

	public String getMinFeatureRelease() {
		return minFeatureRelease;
	}

	public void setMinFeatureRelease(String minFeatureRelease) {
		this.minFeatureRelease = minFeatureRelease;
	}

	/**
	 * Builds the panes in a fixed order: general, system, inputs, variables, configuration,
	 * outputs, on-start script and on-complete script.
	 */
	@Override
	public PropertyPane[] getProperyPanes(CVGraphEditor editor,
			PropertyChangeListener notifier, Component caller) {
		List<PropertyPane> list = new ArrayList<PropertyPane>();
		list.add(new GeneralPane(this, editor, notifier, caller));
		list.add(new SystemPane(this, editor, notifier, caller));
		SchemaPane input = null;
		// Uses the value-editing panes when the editor is debugging or a notifier is supplied, and
		// the designer panes otherwise. The configuration pane below follows the same rule.
		if (editor.isDebugging() || (notifier != null)) {
			input = new ProcessInputsPane(this, editor, notifier, caller);
		} else {
			input = new ProcessInputDesignerPane(this, editor, notifier, caller);
		}
		list.add(input);
		// Receives whichever input pane was chosen above, so it is tied to that same pane
		// instance.
		list.add(new ProcessVariablePane(this, input, editor, notifier, caller));

		JPanel config = null;
		if (editor.isDebugging() || (notifier != null)) {
			config = new ProcessConfigPane(this, editor, notifier, caller);
		} else {
			config = new ProcessConfigDesignerPane(this, editor, notifier,
					caller);
		}
		// Both configuration pane types must be PropertyPane subclasses, or this cast throws
		// ClassCastException.
		list.add((PropertyPane) config);
		list.add(new OutputEditorPane(this, editor, notifier, caller));
		list.add(new OnStartScriptPane(this, editor, notifier, caller));
		list.add(new OnCompleteScriptPane(this, editor, notifier, caller));
		return (PropertyPane[]) list.toArray(new PropertyPane[0]);
	}

	/**
	 * Each property is an anonymous subclass that maps getLocalValue and setLocalValue onto a
	 * field of this cell. They are added in a fixed order, then the optional proactive-support and
	 * business-logic entries follow.
	 */
	@Override
	public List<CVAbstractProperty> getGeneralProperties(
			final CVGraphEditor editor, final Component parent) {
		List<CVAbstractProperty> props = new ArrayList<CVAbstractProperty>();
		CVAbstractProperty nameProperty = new CVAbstractProperty(
				WorkflowStringBank.Name.getI18n(), true, editor.getContext(),
				parent) {
			@Override
			public String getLocalValue() {
				return ProcessCell.this.getName();
			}

			@Override
			public void setLocalValue(String newValue) {
				ProcessCell.this.setName(newValue);
			}
		};
		CVAbstractDescProperty descProperty = new CVAbstractDescProperty(
				WorkflowStringBank.Description.getI18n(), true,
				editor.getContext(), parent, isHtmlDescription) {
			@Override
			public String getLocalValue() {
				return ProcessCell.this.getDescription();
			}

			@Override
			public void setLocalValue(String newValue) {
				ProcessCell.this.setDescription(newValue);
			}
		};

		CVAbstractProperty tagsProperty = new CVAbstractProperty(
				WorkflowStringBank.Tags.getI18n(), true, editor.getContext(),
				parent) {
			@Override
			public String getLocalValue() {
				return ProcessCell.this.getTags();
			}

			@Override
			public void setLocalValue(String newValue) {
				ProcessCell.this.setTags(newValue);
			}
		};

		CVAbstractProperty interactiveProperty = new CVAbstractProperty(
				WorkflowStringBank.StartInteractiveSession.getI18n(),
				new String[] { Boolean.TRUE.toString(),
						Boolean.FALSE.toString() }, editor.getContext(),
				parent) {
			@Override
			public String getLocalValue() {
				return String.valueOf(ProcessCell.this.interactive);
			}

			@Override
			public void setLocalValue(String newValue) {
				// Boolean.valueOf gives true only for "true" in any letter case, so any other
				// selection stores false.
				ProcessCell.this.interactive = Boolean.valueOf(newValue);
			}
		};

		CVAbstractProperty apiModeProperty = new CVAbstractProperty(
				WorkflowStringBank.Mode.getI18n(), new String[] {
						WorkflowStringBank.Job.getI18n(),
						WorkflowStringBank.API.getI18n() }, editor.getContext(),
				parent) {
			@Override
			public String getLocalValue() {
				return ProcessCell.this.apiMode ? WorkflowStringBank.API.getI18n()
						: WorkflowStringBank.Job.getI18n();
			}

			@Override
			public void setLocalValue(String newValue) {
				// Compares with the localized API label, so any other value, including the Job
				// label, stores false (Job mode).
				ProcessCell.this.apiMode = newValue.equals(WorkflowStringBank.API.getI18n());
			}
		};

		CVAbstractProperty webHiddenProperty = new CVAbstractProperty(
				WorkflowStringBank.ShowWebConsole.getI18n(), new String[] {
						Boolean.TRUE.toString(), Boolean.FALSE.toString() },
				editor.getContext(), parent) {
			@Override
			public String getLocalValue() {
				// Shown inverted: the "show web console" choice is the negation of webHidden. For
				// example, choosing "false" sets webHidden to true.
				return String.valueOf(!ProcessCell.this.webHidden);
			}

			@Override
			public void setLocalValue(String newValue) {
				ProcessCell.this.webHidden = !Boolean.valueOf(newValue);
			}
		};

		CVAbstractProperty executeOnWebProperty = new CVAbstractProperty(
				WorkflowStringBank.ExecuteWebConsole.getI18n(), new String[] {
						Boolean.TRUE.toString(), Boolean.FALSE.toString() },
				editor.getContext(), parent) {
			@Override
			public String getLocalValue() {
				return String.valueOf(ProcessCell.this.executeOnWeb);
			}

			@Override
			public void setLocalValue(String newValue) {
				ProcessCell.this.executeOnWeb = Boolean.valueOf(newValue);
			}
		};

		CVAbstractProperty manualPercentCompleteProperty = new CVAbstractProperty(
				WorkflowStringBank.ManualPercentComplete.getI18n(),
				new String[] { Boolean.TRUE.toString(),
						Boolean.FALSE.toString() }, editor.getContext(), parent) {
			@Override
			public String getLocalValue() {
				return String.valueOf(ProcessCell.this.manualPercentComplete);
			}

			@Override
			public void setLocalValue(String newValue) {
				ProcessCell.this.manualPercentComplete = Boolean.valueOf(newValue);
			}
		};

		// Selectable feature releases 11.0 through 11.99
		List<String> list = new ArrayList<String>();
		// Produces 100 entries, from "11.0" to "11.99". The labels are built from integers, so i=5
		// gives "11.5" and i=50 gives "11.50", and these are separate entries.
		for (int i = 0; i < 100; i++) {
			list.add("11." + i);
		}
		CVAbstractProperty minFeatureReleaseProperty = new CVAbstractProperty(
				WorkflowStringBank.MinimumFeatureRelease.getI18n(), list
						.toArray(), editor.getContext(), parent) {
			@Override
			public String getLocalValue() {
				return ProcessCell.this.getMinFeatureRelease();
			}

			@Override
			public void setLocalValue(String newValue) {
				ProcessCell.this.setMinFeatureRelease(newValue);
			}
		};

		props.add(nameProperty);
		props.add(descProperty);
		props.add(tagsProperty);
		props.add(interactiveProperty);
		props.add(apiModeProperty);
		props.add(webHiddenProperty);
		props.add(executeOnWebProperty);
		props.add(manualPercentCompleteProperty);
		props.add(minFeatureReleaseProperty);

		// The property is offered only when this feature is enabled. The proactiveSupport field is
		// kept either way.
		if (Utilities.isProactiveSupportWFEnabled()) {
			CVAbstractProperty proactiveSupportProperty = new CVAbstractProperty(
					WorkflowStringBank.ProActiveSupport.getI18n(), new String[] {
							Boolean.TRUE.toString(), Boolean.FALSE.toString() },
					editor.getContext(), parent) {
				@Override
				public String getLocalValue() {
					return String.valueOf(ProcessCell.this.proactiveSupport);
				}

				@Override
				public void setLocalValue(String newValue) {
					ProcessCell.this.proactiveSupport = Boolean.valueOf(newValue);
				}
			};
			props.add(proactiveSupportProperty);
		}

		// Checked when the list is built, so turning business logic on or off takes effect only
		// the next time the list is built.
		if (isBusinessLogic()) {
			CVAbstractProperty property = new CVAbstractProperty(
					WorkflowStringBank.BLMessage.getI18n(), true,
					editor.getContext(), parent) {
				@Override
				public String getLocalValue() {
					return ProcessCell.this.getBusinessLogicMessage();
				}

				@Override
				public void setLocalValue(String newValue) {
					ProcessCell.this.setBusinessLogicMessage(newValue);
				}
			};
			property.setComment("e.g: TMMsg_CreateTask");

			CVAbstractProperty property1 = new CVAbstractProperty(
					WorkflowStringBank.BLProcessing.getI18n(),
					WorkflowSchema.BL_PROCESSING, editor.getContext(), parent) {
				@Override
				public String getLocalValue() {
					// Normalizes the stored value for display: null or empty shows "", "Request"
					// shows "Request", and any other value shows "Response". setLocalValue stores
					// the new value unchanged.
					if (ProcessCell.this.businessLogicProcessing == null
							|| ProcessCell.this.businessLogicProcessing.isEmpty()) {
						return "";
					}
					if (ProcessCell.this.businessLogicProcessing.equals("Request")) {
						return "Request";
					}
					return "Response";
				}

				@Override
				public void setLocalValue(String newValue) {
					ProcessCell.this.businessLogicProcessing = newValue;
				}
			};
			props.add(property);
			props.add(property1);

			// The executed-by choice is added only when business-logic modules are enabled, and
			// only inside the business-logic branch.
			if (Utilities.isBusinessLogicModules()) {
				CVAbstractProperty property2 = new CVAbstractProperty(
						WorkflowStringBank.BLExecutedBy.getI18n(),
						WorkflowSchema.BL_EXECUTED_BY, editor.getContext(), parent) {
					@Override
					public String getLocalValue() {
						return ProcessCell.this.businessLogicExecutedBy;
					}

					@Override
					public void setLocalValue(String newValue) {
						ProcessCell.this.businessLogicExecutedBy = newValue;
					}
				};
				props.add(property2);
			}
		}
		return props;
	}

	public void setInputs(Element inputs) {
		this.inputs = inputs;
	}

	public Element getInputs() {
		return inputs;
	}

	public void setVariables(Element variables) {
		this.variables = variables;
	}

	public Element getVariables() {
		return variables;
	}

	public Element getConfiguration() {
		return configuration;
	}

	public void setConfigation(Element configuration) {
		this.configuration = configuration;
	}

	public void setWorkflowSchema(SchemaDefinition workflowSchema) {
		this.workflowSchema = workflowSchema;
	}

	public SchemaDefinition getWorkflowSchema() {
		return workflowSchema;
	}

	public XMLSchema getInputSchema() {
		return workflowSchema.getInputs();
	}

	public XMLSchema getVariableSchema() {
		return workflowSchema.getVariables();
	}

	public XMLSchema getConfigurationSchema() {
		return workflowSchema.getConfig();
	}

	public void setInputSchema(XMLSchema schema) {
		// Renames the stored section to "inputs" so its name stays fixed, whatever name the
		// caller's schema had. The other three schema setters do the same with their own section
		// names.
		workflowSchema.setInputs(schema);
		workflowSchema.getInputs().setName("inputs");
	}

	public void setVariableSchema(XMLSchema schema) {
		workflowSchema.setVariables(schema);
		workflowSchema.getVariables().setName("variables");
	}

	public void setConfigurationSchema(XMLSchema schema) {
		workflowSchema.setConfig(schema);
		workflowSchema.getConfig().setName("configuration");
	}

	public void setOutputSchema(XMLSchema schema) {
		workflowSchema.setOutputs(schema);
		workflowSchema.getOutputs().setName("outputs");
	}

	public void setOutputs(Element outputs) {
		this.outputs = outputs;
	}

	public Element getOutputs() {
		return outputs;
	}

	public XMLSchema getOutputSchema() {
		return workflowSchema.getOutputs();
	}

	public NameGenerator getNameGenerator() {
		return nameGenerator;
	}

	public ImageIcon getImageIcon() {
		return null;
	}

	/**
	 * Looks only at the direct children of child 0 and returns the first StartCell it finds, or
	 * null if there is none.
	 */
	public StartCell findStart() {
		mxICell context = (mxICell) getChildAt(0);
		for (int i = 0; i < context.getChildCount(); i++) {
			if (context.getChildAt(i) instanceof StartCell) {
				return (StartCell) context.getChildAt(i);
			}
		}

		return null;
	}

	public StepCell findCell(String uniqueName) {
		return findCell(getChildAt(0), uniqueName);
	}

	/**
	 * Depth-first search. A StepCell whose unique name matches is returned at once. Any other
	 * child that has children, including a StepCell whose name does not match, is searched
	 * recursively. The first match in this order wins. Each StepCell visited must have a non-null
	 * unique name, or equals throws a NullPointerException.
	 */
	private StepCell findCell(mxICell context, String uniqueName) {
		for (int i = 0; i < context.getChildCount(); i++) {
			if ((context.getChildAt(i) instanceof StepCell)
					&& ((StepCell) context.getChildAt(i)).getUniqueName()
							.equals(uniqueName)) {
				return (StepCell) context.getChildAt(i);
			} else if (context.getChildAt(i).getChildCount() > 0) {
				StepCell cell = findCell(context.getChildAt(i),
						uniqueName);
				if (cell != null) {
					return cell;
				}
			}
		}

		return null;
	}

	// This process cell is the parent
	public ProcessCell getProcessCell() {
		return this;
	}

	@Override
	public BufferedImage getImage() {
		return null;
	}

	public XMLSchema getSystemSchema() {
		return this.systemSchema;
	}

	public Element getDefaultValues() {
		return getInputs();
	}

	/**
	 * Wraps every section from getEntireSchema under a single root named "workflow".
	 */
	public XMLSchema getProcessSchema() {
		XMLSchema process = new XMLSchema();
		process.setName("workflow");

		process.getChildren().addAll(Arrays.asList(getEntireSchema()));

		return process;
	}

	/**
	 * Order: input, variable, system and configuration schemas, then a copy of each step's output
	 * schema named after that step's unique name. Only direct children of child 0 are scanned, and
	 * steps without an output schema are skipped.
	 */
	public XMLSchema[] getEntireSchema() {
		List<XMLSchema> schema = new ArrayList<XMLSchema>();

		schema.add(getInputSchema());
		schema.add(getVariableSchema());
		schema.add(getSystemSchema());
		schema.add(getConfigurationSchema());

		mxICell context = (mxICell) getChildAt(0);
		for (int i = 0; i < context.getChildCount(); i++) {
			if (context.getChildAt(i) instanceof StepCell) {
				StepCell cell = (StepCell) context.getChildAt(i);

				XMLSchema cellOutputSchema = cell.getOutputSchema();

				if (cellOutputSchema != null) {
					schema.add(SchemaUtils.copySchema(cellOutputSchema, cell
							.getUniqueName()));
				}
			}
		}

		return schema.toArray(new XMLSchema[0]);
	}

	public List<SuperProcessCell> getAvailableProcessBlocks(mxICell caller) {
		return getAvailableProcessBlocks((mxICell) getChildAt(0), caller);
	}

	/**
	 * Scans only the direct children of the context. The caller is excluded by equals, so a cell
	 * never lists itself.
	 */
	private List<SuperProcessCell> getAvailableProcessBlocks(
			mxICell context, mxICell caller) {
		List<SuperProcessCell> list = new ArrayList<SuperProcessCell>();

		for (int i = 0; i < context.getChildCount(); i++) {
			mxICell cell = (mxICell) context.getChildAt(i);

			if (!cell.equals(caller) && (cell instanceof SuperProcessCell)) {
				list.add((SuperProcessCell) cell);
			}
		}

		return list;
	}

	/**
	 * @return the uniqueGuid
	 */
	public String getUniqueGuid() {
		return uniqueGuid;
	}

	/**
	 * @param uniqueGuid
	 *            the uniqueGuid to set
	 */
	public void setUniqueGuid(String uniqueGuid) {
		// A null or empty value is ignored, and the current GUID stays.
		if (uniqueGuid == null || uniqueGuid.length() <= 0) {
			return;
		}
		this.uniqueGuid = uniqueGuid;
	}

	/**
	 * @return the revision
	 */
	public String getRevision() {
		return revision;
	}

	/**
	 * @param revision
	 *            the revision to set
	 */
	public void setRevision(String revision) {
		this.revision = revision;
	}

	public FormProperties getFormProperties() {
		return formProperties;
	}

	public void setFormProperties(FormProperties formProperties) {
		this.formProperties = formProperties;
	}

	public boolean isHtmlDescription() {
		// parseBoolean returns false for empty or null text, so the flag reads false until it is
		// set.
		return Boolean.parseBoolean(isHtmlDescription.getText());
	}

	public void setHtmlDescription(boolean isHtmlDescription) {
		this.isHtmlDescription.setText(Boolean.toString(isHtmlDescription));
	}

}
