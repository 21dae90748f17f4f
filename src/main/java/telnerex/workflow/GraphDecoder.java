/*
 * Rebuilds an editable graph from a WorkflowDefinition message. createProcessCell turns the
 * workflow's properties, its start node and its activities into a tree of cells, including
 * activities nested inside process blocks. decode installs that tree as the editor model's root
 * and then adds the connectors. Activities are cloned from templates in the editor's component
 * map. Transitions are first collected as TransitionHolder records and are only resolved into
 * edges once every step is registered in the shared unique-name map. Activity types with no
 * template are recorded, counted by getMissingCount and reported by decode as a warning.
 */
package telnerex.workflow;

import com.mxgraph.model.mxCell;
import com.mxgraph.model.mxICell;
import com.mxgraph.util.mxPoint;

import telnerex.components.Utilities;
import telnerex.cte.common.schema.SchemaElement;
import telnerex.cte.common.schema.SchemaTypeSystem;
import telnerex.cte.common.schema.util.SchemaEncoder;
import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.msgs.App.AppCategory;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.ActivityDefinition;
import telnerex.msgs.Workflow.ActivitySchema;
import telnerex.msgs.Workflow.TransitionDefinition;
import telnerex.msgs.Workflow.TransitionStatus;
import telnerex.msgs.Workflow.WorkflowDefinition;
import telnerex.workflow.cell.ProcessBlockCell;
import telnerex.workflow.cell.ProcessCell;
import telnerex.workflow.cell.RootCell;
import telnerex.workflow.cell.StartCell;
import telnerex.workflow.cell.StepCell;
import telnerex.workflow.cell.SubProcessStart;
import telnerex.workflow.cell.TransitionCell;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import workflow.types.XML;

public class GraphDecoder
{
	protected CVGraphEditor editor;
	/**
	 * Flat map from unique name to step across all nesting levels, so a transition can find its
	 * target wherever that step sits; it is rebuilt on each createProcessCell call.
	 */
	private Map<String, StepCell> steps;
	/**
	 * Every transition found during the last createProcessCell, in discovery order: the start
	 * node's first, then each activity's followed by those of its sub-process.
	 */
	private List<TransitionHolder> transitions;
	/**
	 * Qualified names of activity types that had no template; a type used by several activities is
	 * listed once per activity.
	 */
	private final List<QName> missingActivities = new ArrayList<>();
	private WorkflowDefinition workflow;
	/**
	 * Loaded lazily by getSchemaTypeSystem and dropped at the end of createProcessCell, so each
	 * decode starts with a freshly loaded one.
	 */
	private SchemaTypeSystem sts;

	public GraphDecoder(CVGraphEditor editor)
	{
		this.editor = editor;
	}

	public List<TransitionHolder> getTransitions()
	{
		return transitions;
	}

	public void decode(WorkflowDefinition workflow)
	{
		editor.getGraphComponent().getGraph().setLoading(true);
		CVGraphModel model = editor.getGraphComponent().getGraph().getGraphModel();

		try
		{
			model.beginUpdate();
			ProcessCell process = createProcessCell(workflow);
			// The new process replaces the current root before any edge is added, so the edges
			// below are inserted into containers that are already part of the model.
			model.setRoot(process);

			// Holders whose target was not found keep a null transitionCell and are skipped, so
			// those transitions never appear in the graph.
			for (TransitionHolder holder : transitions)
			{
				//
				// Put the connectors into the graph
				//
				if (holder.transitionCell != null)
					model.getGraph().addCell(holder.transitionCell, holder.parent);
			}
		}
		finally
		{
			model.endUpdate();
		}

		// Shown once per decode, however many activity types were missing.
		if (missingActivities.size() > 0)
			Utilities.showWarningMessage(WorkflowStringBank.MissingWorkflowActivities.getI18n());

		editor.getGraphComponent().getGraph().setLoading(false);
	}

	public ProcessCell createProcessCell(WorkflowDefinition workflow)
	{
		// Resets all per-decode state so the decoder can be reused; getTransitions and
		// getMissingCount then reflect only this workflow.
		this.workflow = workflow;
		steps = new HashMap<>();
		transitions = new ArrayList<>();
		missingActivities.clear();

		// The RootCell holds the start cell and the top-level activities; GraphDiff reaches it on
		// the decoded process as getChildAt(0).
		ProcessCell process = new ProcessCell();
		RootCell rootCell = new RootCell();
		process.insert(rootCell);

		process.setName(workflow.getName());
		process.setDescription(workflow.getDescription());
		process.setTags(workflow.getTags());
		process.setHtmlDescription(workflow.getIsHtmlDescription());
		process.setInteractive(workflow.getInteractive());
		process.setWebHidden(workflow.getWebHidden());
		process.setExecuteOnWeb(workflow.getExecuteOnWeb());
		process.setManualPercentComplete(workflow.getManualPercentageComplete());
		process.setApiMode(workflow.getApiMode());
		process.setProactiveSupport(workflow.getAppCategory() == AppCategory.PROACTIVE_SUPPORT);
		process.setBusinessLogic(workflow.getBusinessLogic());
		process.setImports(workflow.getImports());
		process.setUniqueGuid(workflow.getUniqueGuid());
		process.setRevision(workflow.getRevision());

		// The feature release is the value getGalaxyVersionWithoutSP gives for the release ID, a
		// dot, then the service pack; it is skipped when no minimum version is stored.
		if (workflow.getMinCommCellVersion(false) != null)
			process.setMinFeatureRelease(
					Utilities.getGalaxyVersionWithoutSP(workflow.getMinCommCellVersion().getReleaseID()) + "." + workflow.getMinCommCellVersion().getServicePack());

		// Blank strings are skipped rather than parsed; business-logic workflows never load inputs
		// or outputs here, and their schemas are replaced with a fixed layout below.
		if (!workflow.getBusinessLogic() && workflow.getInputs().trim().length() > 0)
			process.setInputs(Util.parseXml(workflow.getInputs()));

		if (workflow.getVariables().trim().length() > 0)
			process.setVariables(Util.parseXml(workflow.getVariables()));

		if (workflow.getConfig().trim().length() > 0)
			process.setConfigation(Util.parseXml(workflow.getConfig()));

		if (!workflow.getBusinessLogic() && workflow.getOutputs().trim().length() > 0)
			process.setOutputs(Util.parseXml(workflow.getOutputs()));

		// A combined workflow schema takes precedence; only without it are the three separate
		// schema strings converted, and each yields null when it is blank or cannot be parsed.
		if (workflow.getSchema(false) != null)
			process.setWorkflowSchema(workflow.getSchema());
		else
		{
			process.setInputSchema(convertSchema(workflow.getInputSchema(), "inputs"));
			process.setVariableSchema(convertSchema(workflow.getVariableSchema(), "variables"));
			process.setOutputSchema(convertSchema(workflow.getOutputSchema(), "outputs"));
		}

		// Business-logic workflows get a fixed interface: any input and output schema children
		// already loaded are discarded and replaced by three XML inputs and by a code, a string
		// and an XML output.
		if (workflow.getBusinessLogic())
		{
			process.setBusinessLogicMessage(workflow.getBusinessLogicMessage());
			process.setBusinessLogicProcessing(workflow.getBusinessLogicProcessing());
			process.setBusinessLogicExecutedBy(workflow.getBusinessLogicExecutedBy());

			process.getInputSchema().getChildren().clear();
			process.getOutputSchema().getChildren().clear();

			SchemaUtils.addChild(process.getInputSchema(), "requestXML", XML.class);
			SchemaUtils.addChild(process.getInputSchema(), "processingInstruction", XML.class);
			SchemaUtils.addChild(process.getInputSchema(), "responseXML", XML.class);
			SchemaUtils.addChild(process.getOutputSchema(), "returnCode", Integer.class);
			SchemaUtils.addChild(process.getOutputSchema(), "returnString", String.class);
			SchemaUtils.addChild(process.getOutputSchema(), "outputXML", XML.class);
		}

		process.setOnStartScript(workflow.getOnStart());
		process.setOnCompleteScript(workflow.getOnComplete());

		if (workflow.getFormProperties(false) != null)
			process.setFormProperties(workflow.getFormProperties());

		// The start cell is registered in steps through setStep like any activity, so its unique
		// name is also a valid transition target.
		StartCell start = new StartCell();
		rootCell.insert(start);
		setStep(start, workflow.getStart());

		//
		// Find all the transitions leaving the start node
		//
		transitions.addAll(buildTransitions(rootCell, start, workflow.getStart().getTransition()));

		//
		// Insert all steps first
		//
		buildActivities(rootCell, workflow.getActivity());

		//
		// Assign unique names to all steps that do not have them
		//
		for (StepCell step : steps.values())
		{
			// Generated names are assigned only after every step is inserted, and only to steps
			// whose stored name is null or empty.
			if (step.getUniqueName() == null || step.getUniqueName().length() == 0)
				step.setNextUniqueName();
		}

		//
		// Build all transitions now
		//
		for (TransitionHolder holder : transitions)
		{
			// Targets are looked up by the activity's unique name; this must run after
			// buildActivities because a transition can point to a step defined later or inside a
			// process block.
			StepCell target = steps.get(holder.definition.getActivity());

			if (target != null)
			{
				// Source and target are set before setTransition because it falls back to their
				// geometry centres when the definition has no explicit end points.
				TransitionCell edge = holder.source.createTransition();
				edge.setSource(holder.source);
				edge.setTarget(target);

				setTransition(edge, holder.definition);
				holder.transitionCell = edge;
			}
			else
				System.err.println("could not find target activity [" + holder.definition.getActivity() + "] for transition source [" + holder.source.getUniqueName() + "]");
		}

		// Clears the cached schema type system so the next decode loads it again instead of
		// reusing this one.
		sts = null;
		return process;
	}

	/**
	 * Loads the type system on first use in a decode and reuses it for every later schema parse in
	 * that decode.
	 */
	private SchemaTypeSystem getSchemaTypeSystem() throws Exception
	{
		if (sts == null)
			sts = Util.getSchemaTypeSystem();

		return sts;
	}

	/**
	 * Parses the schema string, picks the element with the given name ("inputs", "variables" or
	 * "outputs") and encodes it as an XMLSchema; returns null for a blank string, a missing
	 * element or any parse failure, which is printed.
	 */
	private XMLSchema convertSchema(String schema, String name)
	{
		if (schema != null && schema.trim().length() != 0)
		{
			try
			{
				SchemaElement element = SchemaTypeSystem.parse(Util.parseXml(schema), getSchemaTypeSystem()).getElement(name);

				if (element == null)
					return null;
				else
					return SchemaEncoder.encode(element);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		return null;
	}

	private void buildActivities(mxICell parent, List<ActivityDefinition> activities)
	{
		for (ActivityDefinition def : activities)
		{
			QName name = new QName(def.getNamespaceUri(), def.getName());
			// Templates are shared, so each activity gets its own clone; a null template marks the
			// type as missing and skips the activity along with its transitions and nested
			// activities.
			StepCell template = editor.getComponentMap().getComponent(name);

			if (template != null)
			{
				try
				{
					StepCell step = (StepCell) template.clone();
					parent.insert(step);

					setStep(step, def);
					steps.put(step.getUniqueName(), step);

					//
					// Find all the transitions leaving from [activity]
					//
					transitions.addAll(buildTransitions(parent, step, def.getTransition()));

					// Example: a top-level activity whose template is a ProcessBlockCell is
					// inserted under the root cell and gets a SubProcessStart child; the recursive
					// call inserts its own activities under the block, and their holders record
					// the block as parent.
					if (step instanceof ProcessBlockCell)
					{
						SubProcessStart spStart = new SubProcessStart();
						step.insert(spStart);
						setStep(spStart, def.getSuperProcess().getStart());

						//
						// Find all the transitions leaving from [spStart]
						//
						transitions.addAll(buildTransitions(step, spStart, def.getSuperProcess().getStart().getTransition()));

						//
						// Insert all sub-activities
						//
						buildActivities(step, def.getSuperProcess().getActivity());
					}
				}
				catch (CloneNotSupportedException e)
				{
					// A failed clone is printed and the activity is skipped without being counted
					// as missing.
					e.printStackTrace();
				}
			}
			else
			{
				missingActivities.add(name);
				System.err.println("could not instantiate activity of type [" + def.getName() + "]");
			}
		}
	}

	/**
	 * Copies a transition definition onto an edge whose source and target are already set; when
	 * optional values are absent, status falls back to ANY, style to defaultEdge and the end
	 * points to the centres of the end cells.
	 */
	public void setTransition(TransitionCell transition, TransitionDefinition def)
	{
		transition.setValue(def.getDisplayName());
		transition.setCondition(def.getCondition());
		transition.setTransitionValue(def.getValue());
		transition.setTransitionIndex(def.getTransitionIndex());
		transition.setDescription(def.getDescription());
		transition.setCommented(def.getCommented());
		transition.setOriginalStyle(def.getOriginalStyle());

		if (def.getStatus(false) == null)
			transition.setStatus(TransitionStatus.ANY);
		else
			transition.setStatus(def.getStatus());

		if (def.getStyle(false) != null && def.getStyle().length() > 0)
			transition.setStyle(def.getStyle());
		else
			// Make sure the base style is set for transitions
			transition.setStyle("defaultEdge");

		// setTransitionStyle applies the same style choice again, so a subclass overriding it
		// decides the final style.
		setTransitionStyle(transition, def);

		//
		// Set the relative source and target points
		//
		mxPoint source;

		// Both coordinates must be stored for the saved point to be used. Example: with none
		// stored and a source geometry at x 10, y 20, width 100, height 40, the source point
		// becomes the centre (60, 40).
		if (def.getSourceX(false) != null && def.getSourceY(false) != null)
			source = new mxPoint(def.getSourceX(), def.getSourceY());
		else
		{
			mxCell c = transition.getSource();
			source = new mxPoint(c.getGeometry().getCenterX(), c.getGeometry().getCenterY());
		}

		mxPoint target;

		if (def.getTargetX(false) != null && def.getTargetY(false) != null)
			target = new mxPoint(def.getTargetX(), def.getTargetY());
		else
		{
			mxCell c = transition.getTarget();
			target = new mxPoint(c.getGeometry().getCenterX(), c.getGeometry().getCenterY());
		}

		// Label coordinates are applied only when stored; otherwise the geometry keeps its
		// existing values.
		if (def.getX(false) != null)
			transition.getGeometry().setX(def.getX());

		if (def.getY(false) != null)
			transition.getGeometry().setY(def.getY());

		transition.getGeometry().setSourcePoint(source);
		transition.getGeometry().setTargetPoint(target);
		// The stored point string is converted into the edge's intermediate control points.
		transition.getGeometry().setPoints(Util.stringToPointArray(def.getPoints()));

		//
		// Set the label offset, if set
		//
		if (def.getOffsetX(false) != null || def.getOffsetY(false) != null)
			transition.getGeometry().setOffset(new mxPoint(def.getOffsetX(), def.getOffsetY()));
	}

	/**
	 * Registers the step under its definition's unique name, then copies the stored attributes
	 * onto the cell; absent optional values leave the cloned template's own settings, such as
	 * geometry and style, in place.
	 */
	public void setStep(StepCell item, ActivityDefinition definition)
	{
		steps.put(definition.getUniqueName(), item);

		item.setValue(definition.getDisplayName());
		item.setUniqueName(definition.getUniqueName());
		item.setDescription(definition.getDescription());
		item.setRepeatUntil(definition.getRepeatUntil());
		item.setServiceLocation(definition.getServiceLocation());
		item.setCreatedTime(definition.getCreated());
		item.setContinueOnFailure(definition.getContinueOnFailure());
		item.setRestartInterval(definition.getRestartInterval(false));
		item.setWaitSetting(definition.getWaitSetting());
		item.setTimeout(definition.getTimeout(false));
		item.setMaxRestarts(definition.getMaxRestarts(false));

		if (definition.getProperties(false) != null)
			item.setFormProperties(definition.getProperties());

		// An embedded ActivitySchema is used as is. Otherwise a non-empty schema string is parsed
		// for this activity's name, falling back to an empty ActivitySchema on error. Either way,
		// the input and output parts are named "inputs" and "outputs".
		if (definition.getActivitySchema(false) != null)
		{
			ActivitySchema schema = definition.getActivitySchema();
			schema.getOutputs().setName("outputs");
			schema.getInputs().setName("inputs");

			item.setDefinitionSchema(schema);
		}
		else if (definition.getSchema().length() > 0)
		{
			ActivitySchema schema;

			try
			{
				schema = SchemaUtils.getActivitySchema(definition.getSchema(), definition.getName(), getSchemaTypeSystem());
			}
			catch (Exception e)
			{
				e.printStackTrace();
				schema = new ActivitySchema();
			}

			schema.getOutputs().setName("outputs");
			schema.getInputs().setName("inputs");

			item.setDefinitionSchema(schema);
		}

		item.setInteractive(definition.getInteractive());
		item.setSkipAttempt(definition.getSkipAttempt());
		item.setJobMode(definition.getJobMode());
		item.setCommented(definition.getCommented());
		item.setOriginalStyle(definition.getOriginalStyle());
		item.setBreakpoint(definition.getBreakpoint());

		//
		// Update the style after the definition schema has been set.
		//
		setStepStyle(item, definition);

		//
		// If this step has inputs, set them
		//
		if (definition.getInputs().size() > 0 && (definition.getInputs().get(0)).length() > 0)
		{
			try
			{
				item.setInputs(Util.parseXml(definition.getInputs().get(0)));
			}
			catch (Throwable t)
			{
				t.printStackTrace();
			}
		}

		item.setProcessUpdate(definition.getOutputs());
		item.setOnStartScript(definition.getOnEnter());
		item.setOnCompleteScript(definition.getOnExit());

		// Geometry values are applied one by one, so a definition with only x and y keeps the
		// template's width and height.
		if (definition.getX(false) != null)
			item.getGeometry().setX(definition.getX());

		if (definition.getY(false) != null)
			item.getGeometry().setY(definition.getY());

		if (definition.getWidth(false) != null)
			item.getGeometry().setWidth(definition.getWidth());

		if (definition.getHeight(false) != null)
			item.getGeometry().setHeight(definition.getHeight());

		// The breakpoint marker and the deprecation warning are set on the graph component, not on
		// the cell.
		if (definition.getBreakpoint())
			editor.getGraphComponent().setBreakpoint(item, true);

		if (item.isDepreciated())
			editor.getGraphComponent().setCellWarning(item, WorkflowStringBank.Depreciated.getI18n());
	}

	/**
	 * Keeps the cloned template's style when the definition has none, unlike transitions, which
	 * fall back to defaultEdge.
	 */
	protected void setStepStyle(StepCell item, ActivityDefinition definition)
	{
		if (definition.getStyle() != null && definition.getStyle().length() > 0)
			item.setStyle(definition.getStyle());
	}

	protected void setTransitionStyle(TransitionCell transition, TransitionDefinition definition)
	{
		if (definition.getStyle(false) != null && definition.getStyle().length() > 0)
			transition.setStyle(definition.getStyle());
		else
			// Make sure the base style is set for transitions
			transition.setStyle("defaultEdge");
	}

	/**
	 * Returns a new list with one holder per definition, empty for a null or empty list; parent is
	 * the container the edge will later be added to.
	 */
	private List<TransitionHolder> buildTransitions(mxICell parent, StepCell source, List<TransitionDefinition> defs)
	{
		List<TransitionHolder> transitions = new ArrayList<>();

		//
		// If this activity has transitions, wrap each one in a holder
		//
		if (defs != null && defs.size() > 0)
		{
			for (TransitionDefinition trans : defs)
				transitions.add(new TransitionHolder(parent, source, trans));
		}

		return transitions;
	}

	/**
	 * Links a transition definition to the cell it leaves and to the container it belongs to;
	 * transitionCell stays null until createProcessCell finds the target, and remains null if it
	 * never does.
	 */
	public class TransitionHolder
	{
		private final mxICell parent;
		private final StepCell source;
		private final TransitionDefinition definition;
		private TransitionCell transitionCell;

		public TransitionHolder(mxICell parent, StepCell source, TransitionDefinition definition)
		{
			this.parent = parent;
			this.source = source;
			this.definition = definition;
		}

		public mxICell getParent()
		{
			return parent;
		}

		public StepCell getSource()
		{
			return source;
		}

		public TransitionDefinition getDefinition()
		{
			return definition;
		}

		public TransitionCell getTransitionCell()
		{
			return transitionCell;
		}
	}

	/**
	 * Counts missing activities from the most recent createProcessCell, one per unresolved
	 * activity rather than one per distinct type.
	 */
	public int getMissingCount()
	{
		return missingActivities.size();
	}

	public WorkflowDefinition getWorkflowDefinition()
	{
		return workflow;
	}
}
