/*
 * Builds debugger responses that snapshot a workflow's inputs, variables, system values, status
 * and debug log, plus one DebugActivity per recorded process step. buildWorkflowResponse covers
 * every step of the job. buildThreadResponse covers only the steps of one activity context and
 * then adds the breakpoint, the next transition targets, outputs refreshed from the live process
 * xml and copies for masked steps. Both share populateWorkflowResponse and getActivities, and
 * RequestManager fills the interactive part.
 */
package telnerex.cte.workflow.utils;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.ProcessContext;
import telnerex.cte.workflow.WorkflowContext;
import telnerex.cte.workflow.WorkflowProcess;
import telnerex.cte.workflow.WorkflowTransition;
import telnerex.cte.workflow.db.DataAccessLayer;
import telnerex.cte.workflow.db.engine.WF_ProcessSteps_t;
import telnerex.cte.workflow.db.engine.WF_ProcessTransitions_t;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.message.RequestManager;
import telnerex.cte.workflow.stream.FieldType;
import telnerex.msgs.Workflow.DebugActivity;
import telnerex.msgs.Workflow.DebugWorkflowResp;
import telnerex.msgs.Workflow.StepFlags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DebugHelper {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DebugHelper.class);

    public static DebugWorkflowResp buildWorkflowResponse(WorkflowContext context) throws Exception {
	DebugWorkflowResp resp = new DebugWorkflowResp();
	populateWorkflowResponse(resp, context);
	RequestManager.populateInteractiveResponse(resp, context);

	List<WF_ProcessSteps_t> steps = context.getDataAccess().getProcessSteps(context.getJobId(), null, null);
	List<DebugActivity> activities = getActivities(context.getDataAccess(), steps);
	resp.setActivities(activities);
	return resp;
    }

    public static DebugWorkflowResp buildThreadResponse(ActivityContext context) throws Exception {
	DebugWorkflowResp resp = new DebugWorkflowResp();
	buildThreadResponse(resp, context);
	return resp;
    }
    
    public static void buildThreadResponse(DebugWorkflowResp resp, ActivityContext context) throws Exception {
	populateWorkflowResponse(resp, context);
	RequestManager.populateInteractiveResponse(resp, context);

	List<WF_ProcessSteps_t> steps = context.getDataAccess().getActivitiesForContext(context.getContext().getId());
	List<DebugActivity> activities = getActivities(context.getDataAccess(), steps);
	resp.setActivities(activities);
	populateDynamicData(resp, context, activities);

	resp.setBreakpoint(context.getUniqueName());
	// Fork transitions report every target activity; otherwise only the first transition's target
	// is listed, even when a non-fork context has several.
	if (context.getTransitions().length > 0) {
	    if (context.isForkTransitions()) {
		for (WorkflowTransition t : context.getTransitions()) {
		    resp.getTransitions().add(t.getTargetActivity());
		}
	    } else {
		resp.getTransitions().add(context.getTransitions()[0].getTargetActivity());
	    }
	}
    }

    private static void populateWorkflowResponse(DebugWorkflowResp resp, WorkflowContext context) {

	resp.setWorkflowInputs(context.getWorkflowExecution().serialiazeInputs());
	resp.setWorkflowVariables(context.getWorkflowExecution().serialiazeVariables());
	resp.setWorkflowSystem(context.getWorkflowExecution().serialiazeSystem());
	
	// Outputs are only added when the context is a WorkflowProcess.
	if (context instanceof WorkflowProcess) {
	    resp.setWorkflowOutputs(((WorkflowProcess) context).getOutputs());
	}
	resp.setStatus(context.getWorkflowStatus().toInt());
	resp.setDebugLog(context.getDebugLog());
    }

    private static List<DebugActivity> getActivities(DataAccessLayer database, List<WF_ProcessSteps_t> steps)
	    throws Exception {

	// Keyed by process step id, so if two rows share an id the later row replaces the earlier one.
	Map<Integer, DebugActivity> activities = new HashMap<Integer, DebugActivity>();
	for (WF_ProcessSteps_t s : steps) {
	    DebugActivity da = new DebugActivity();
	    da.setUniqueName(s.Name.get());

	    da.setProcessStepId(s.ProcessStepId.getIntValue());
	    da.setInputs(s.Inputs.getString());
	    da.setOutputs(s.Outputs.getString());
	    da.setStatus(s.Status.get());

	    da.setRestarts(s.Restarts.getIntValue());
	    da.setAttempts(s.Attempts.getIntValue());
	    da.setState(s.State.getIntValue());

	    da.setStartTime(s.StartTime.getIntValue());
	    da.setEndTime(s.EndTime.getIntValue());

	    // subJobId is read as a long and narrowed to int for the tracking id.
	    da.setTrackingId(s.subJobId.getLongValue().intValue());
	    // Commented is true when the COMMENTED bit is set in the step flags.
	    da.setCommented((s.flags.getIntValue() & StepFlags.COMMENTED.getEnumValue()) > 0);
	    da.getFailureReason().add(s.failureReason.get());
	    activities.put(s.ProcessStepId.get(), da);
	}

	// Each activity links to the first outgoing transition whose target is among the loaded steps;
	// targets outside this set are skipped, and an activity with no such target gets no
	// transitionTo.
	for (DebugActivity source : activities.values()) {
	    List<WF_ProcessTransitions_t> transitions = database.getTargetTransition(source.getProcessStepId());
	    for (WF_ProcessTransitions_t t : transitions) {
		DebugActivity da = activities.get(t.TargetProcessStepId.get());
		if (da != null) {
		    source.setTransitionTo(da.getUniqueName());
		    break;
		}
	    }
	}
	// The list follows HashMap iteration order, not step id or execution order.
	return new ArrayList<DebugActivity>(activities.values());
    }

    private static void populateDynamicData(DebugWorkflowResp resp, ActivityContext context,
    	List<DebugActivity> activities) throws EvFailureException {
    
	// refresh activity outputs from the dynamic process xml
	for (WorkflowElement e : context.getParent().getProcessXml()) {
	    // An activity whose unique name matches an element in the process xml gets that element's
	    // xml as its outputs, replacing the stored value.
	    if (e != null && e.getName() != null) {
		for (DebugActivity a : resp.getActivities()) {
		    if (e.getName().equals(a.getUniqueName())) {
			a.setOutputs(e.toString());
		    }
		}
	    }
	}

	// populate masked steps
	for (ProcessContext parent = context.getParent(); !parent.isRoot(); parent = parent.getParent()) {
	    // Walks from the direct parent up to, but not including, the root. Each parent with a
	    // non-empty masked step gets a copy of its activity under the masked name, with inputs
	    // marshalled from the current activity and all other fields copied.
	    if (parent.getMaskedStep() != null && parent.getMaskedStep().length() > 0) {
		for (DebugActivity a : activities) {
		    if (a.getProcessStepId() == parent.getProcessStepId().intValue()) {
			WorkflowElement inputs = new WorkflowElement(context.getUniqueName());
			context.getMarshaller().marshal(context.getActivity(), inputs, FieldType.INPUTS);
			DebugActivity da = new DebugActivity();
			da.setUniqueName(parent.getMaskedStep());
			da.setProcessStepId(a.getProcessStepId());
			da.setInputs(inputs.toString());

			da.setOutputs(a.getOutputs());
			da.setStatus(a.getStatus());

			da.setRestarts(a.getRestarts());
			da.setAttempts(a.getAttempts());
			da.setState(a.getState());
			da.setStartTime(a.getStartTime());
			da.setEndTime(a.getEndTime());
			da.setTrackingId(a.getTrackingId());
			da.setCommented(a.getCommented());
			da.setFailureReason(a.getFailureReason());
			// activities is the ArrayList built by getActivities; continuing its for-each after
			// this add would throw ConcurrentModificationException, so the loop stops here.
			activities.add(da);
			break;
		    }
		}
	    }
	}
    }
}
