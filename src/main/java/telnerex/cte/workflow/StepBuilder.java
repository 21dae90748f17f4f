/*
 * Builds the runtime WorkflowStep for a workflow activity in one of two ways. It can create and
 * save a new process-step record together with the transition record that led to it, or it can
 * reload an existing process-step record through the process's data access. The transition-based
 * create first picks a session id. It then hands off to loadVirtualStep when the transition names
 * a virtual process step; otherwise it calls buildStep and then createTransition. The reload
 * overloads find a process-step row by unique name and context id, or by id, and all end in the
 * row-based create. Every database failure is logged with the job id and rethrown as
 * EvFailureException carrying the exception's message.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.activities.WizardBlock;
import telnerex.cte.workflow.db.engine.WF_ProcessSteps_t;
import telnerex.cte.workflow.db.engine.WF_ProcessTransitions_t;
import telnerex.cte.workflow.db.engine.WF_StepTransitions_t;
import telnerex.cte.workflow.db.engine.WF_Steps_t;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.StepFlags;

import java.util.UUID;

public class StepBuilder {
	private static final CTELogger.LoggerInstance		logger = CTELogger.getLogger(StepBuilder.class);
	
	/**
	 * Resolves the WF_Steps_t definition for the transition's target step id, then delegates to
	 * the row-based create. The transition must be non-null here, since its methods are called
	 * before any check. A missing row fails with the JM_WORKFLOW_FAILED_LOAD_ACTIVITY message
	 * naming the target activity.
	 */
	protected static ActivityContext create (ProcessContext process, ActivityContext source, 
			WorkflowTransition transition, SessionContext context) 
			throws EvFailureException {
		WF_Steps_t targetStep = null;
		try {
			targetStep = process.getDataAccess().getStep (transition.getTargetStepId());
		}
		catch (CTEDBException excep) {
			logger.error (process.getJobId(), "error retrieving WF_Step record for [" +
					transition.getTargetActivity() + "], id [" + transition.getTargetStepId() + "]", excep);
			throw new EvFailureException (new EvMessageContainer (excep.getMessage()));
		}
		
		if (targetStep == null) {
			logger.error (process.getJobId(), "could not find WF_Step record for [" +
					transition.getTargetActivity() + "], id [" + transition.getTargetStepId() + "]");
			EvMessageContainer container = EventMessage.getContainer ("JM_WORKFLOW_FAILED_LOAD_ACTIVITY", 
					transition.getTargetActivity());
			throw new EvFailureException (container);
		}
		
		return create (process, source, targetStep, transition, context);
	}
	
	/**
	 * create a new workflow process step, provided a source step and transition
	 * @param process the current process step moving us to the  new activity
	 * @param source the activity that we are transitioning from
	 * @param stepRow the Workflow Step that defines the new activity
	 * @param transition the combined workflow step/process transition that we are transitioning on
	 * @param context the current activity context
	 */
	protected static ActivityContext create (ProcessContext process, ActivityContext source, 
			WF_Steps_t stepRow, WorkflowTransition transition, SessionContext context) 
			throws EvFailureException {		
		// The session id is inherited from the source activity, or from the process itself when
		// there is no source activity.
		String	sessionId = null;
		
		if (source != null)
			sessionId = source.getSessionId();
		
		else {		
			sessionId = process.getSessionId();
		}
		
		// obscure the session that will contain the activity if it is the target of a user interaction
		if (!process.isDebug() && 
			(stepRow.flags.get() & StepFlags.INTERACTIVE.getEnumValue()) > 0) {
			// The INTERACTIVE bit is tested with a mask against the definition's flags. When it is
			// set, a fresh random UUID replaces the inherited session, so the interactive step
			// never shares its source's session id. Debug runs skip this and keep the inherited
			// id.
			sessionId = UUID.randomUUID().toString();
		}
		
		// A virtual process step already has a record, so no new process-step or transition row is
		// written; the existing row is reset and reused with the chosen session id.
		if (transition != null && transition.getVirtualProcessStepId() != null) {
			return loadVirtualStep (process, transition.getVirtualProcessStepId(), 
					context, sessionId);
		}
		
		// buildStep saves the new record before createTransition runs, because createTransition
		// copies this record's ProcessStepId into the transition row.
		WF_ProcessSteps_t	processStep = buildStep (process, stepRow, transition, context, sessionId);
		
		WF_ProcessTransitions_t sourceTransition = null;
		// A non-null transition also needs a non-null source, since createTransition reads the
		// source's job id, process step id, unique name and parent context. Without a transition,
		// the step gets a null source transition.
		if (transition != null)
			sourceTransition = createTransition(source, stepRow, processStep, transition.stepTransition);
		
		WorkflowStep		step = new WorkflowStep (process, stepRow, processStep, 
				sourceTransition, context);
				
		return step;
	}
	
	
	/**
	 * Reloads an existing process-step row by id and resets it in memory: status QUEUED, state
	 * RUNNING, fresh start and modified times, zeroed path and counters, and the given session id.
	 * It does not call save. The caller's SessionContext is passed through unchanged, rather than
	 * being looked up from the row's ContextId.
	 */
	protected static ActivityContext loadVirtualStep (ProcessContext parent, int processStepId, 
			SessionContext context, String sessionId) throws EvFailureException {
		WF_ProcessSteps_t processStep = null;
		
		try {
			processStep = parent.getDataAccess().getProcessStep (processStepId);
		}
		catch (CTEDBException excep) {
			logger.error (parent.getJobId(), "error retrieving process step [" +
					processStepId + "]", excep);
			throw new EvFailureException (new EvMessageContainer (excep.getMessage()));
		}
		
		processStep.StartTime.set(WorkflowUtils.getNow());
		processStep.Modified.set(WorkflowUtils.getNow());
		processStep.Status.set(ProcessStatus.QUEUED.toInt());
		processStep.State.set(ExecutionState.RUNNING.toInt());
		processStep.PathId.set(0);
		processStep.Attempts.set(0);
		processStep.Executions.set(0);
		processStep.Restarts.set(0);
		processStep.sessionId.set(sessionId);
		
		WF_Steps_t stepRow = null;
		
		try {
			stepRow = parent.getDataAccess().getStep (processStep.StepId.get());
		}
		catch (CTEDBException excep) {
			logger.error (parent.getJobId(), "error retrieving workflow step [" +
					processStep.Name.get() + "]", excep);
			throw new EvFailureException (new EvMessageContainer (excep.getMessage()));
		}
		
		WF_ProcessTransitions_t sourceTransition = null;
		// A null fromTransitionId means the step was entered without a transition, so the source
		// transition stays null.
		if (!processStep.fromTransitionId.isNull()) {
			try {
				sourceTransition = parent.getDataAccess().getTransition (
						processStep.fromTransitionId.get());
			}
			catch (CTEDBException excep) {
				logger.error (parent.getJobId(), "error retrieving source transitions for process step [" +
						processStep.Name.get() + "]", excep);
				throw new EvFailureException (new EvMessageContainer (excep.getMessage()));
			}
		}
		
		return new WorkflowStep (parent, stepRow, processStep, sourceTransition, context);
		
	}
	
	/**
	 * Finds the process step recorded for an activity's unique name within one session context id.
	 * A missing row fails with a message that names the activity.
	 */
	protected static ActivityContext create (ProcessContext parent, String uniqueName, int contextId)
			throws EvFailureException {
		WF_ProcessSteps_t	step;
		try {
			step = parent.getDataAccess().getProcessStep (uniqueName, contextId);
		}
		catch (CTEDBException excep) {
			logger.error (parent.getJobId(), "error retrieving process step for activity [" +
					uniqueName + "], context id [" + contextId + "]", excep);
			throw new EvFailureException (new EvMessageContainer (excep.getMessage()));
		}
		
		if (step == null) {
			logger.error (parent.getJobId(), "could not find process step for activity [" + uniqueName + "], context id [" + contextId + "]");
			EvMessageContainer container = new EvMessageContainer ("could not find process step for activity [%s]", new Object[]{uniqueName});
			throw new EvFailureException (container);
		}
		
		return create (parent, step);
	}
	
	/**
	 * Same lookup by process step id; a missing row fails with a message that names the id.
	 */
	protected static ActivityContext create (ProcessContext parent, int processStepId)
			throws EvFailureException {
		WF_ProcessSteps_t step = null;
		
		try {
			step = parent.getDataAccess().getProcessStep (processStepId);
		}
		catch (CTEDBException excep) {
			logger.error (parent.getJobId(), "error retrieving process step [" + processStepId + "]", excep);
			throw new EvFailureException (new EvMessageContainer (excep.getMessage()));
		}
		
		if (step == null) {
			logger.error (parent.getJobId(), "could not find process step for [" + processStepId + "]");
			EvMessageContainer container = new EvMessageContainer ("could not find process step for [%s]", 
				new Object[]{processStepId});
			
			throw new EvFailureException (container);
		}
		
		return create (parent, step);
	}
	
	/**
	 * Common reload path. It restores the step definition from StepId, the source transition from
	 * fromTransitionId, and the session context from the row's ContextId. A missing definition
	 * fails with JM_WORKFLOW_FAILED_LOAD_ACTIVITY and the step name.
	 */
	protected static ActivityContext create (ProcessContext parent, WF_ProcessSteps_t processStep)
			throws EvFailureException {		
		WF_Steps_t	stepRow = null;
		
		try {
			stepRow = parent.getDataAccess().getStep (processStep.StepId.get());
		}
		catch (CTEDBException excep) {
			logger.error (parent.getJobId(), "error retrieving workflow step [" +
					processStep.Name.get() + "]", excep);
			throw new EvFailureException (new EvMessageContainer (excep.getMessage()));
		}
		
		if (stepRow == null) {
			logger.error (parent.getJobId(), "could not find process step for [" +
					processStep.Name.get() + "]");
			EvMessageContainer container = EventMessage.getContainer ("JM_WORKFLOW_FAILED_LOAD_ACTIVITY", processStep.Name.get());
			throw new EvFailureException (container);
		}
		
		WF_ProcessTransitions_t sourceTransition = null;
		if (!processStep.fromTransitionId.isNull()) {		
			try {
				sourceTransition = parent.getDataAccess().getTransition (processStep.fromTransitionId.get());
			}
			catch (CTEDBException excep) {
				logger.error (parent.getJobId(), "error retrieving source transitions for process step [" +
						processStep.Name.get() + "]", excep);
				throw new EvFailureException (new EvMessageContainer (excep.getMessage()));
			}
		}
		
		// look up the session context the process step was recorded in
		SessionContext	context = parent.getContext().getInstance (processStep.ContextId.get());
		
		return new WorkflowStep (parent, stepRow, processStep, sourceTransition, context);
	}
	
	/**
	 * Fills a new process-step record from the step definition and the owning process, then saves
	 * it. The record starts QUEUED with state RUNNING and zero PathId, Attempts, Executions and
	 * Restarts. The session id chosen by the caller is stored with it.
	 */
	private static WF_ProcessSteps_t buildStep (ProcessContext process, WF_Steps_t step, WorkflowTransition fromTransition, 
			SessionContext context, String sessionId) throws EvFailureException {
		
		// When the registry asks for previous steps to be removed, an earlier instance of the same
		// StepId in this context is deleted before the new record is written. This is skipped when
		// there is no context.
		if (context != null && WorkflowRegistry.getInstance().isRemovePreviousSteps()) {
			process.getDataAccess().removePreviousActivityInstance (context.getId(), step.StepId.get());
		}
		
		logger.debug (process.getJobId(), "creating process step record for step [%s]", step.UniqueName.get());
		
		WF_ProcessSteps_t	processStep = process.getDataAccess().newProcessStep(); 
		
		String msStr = String.format ("jobId = %s AND commCellId = %s AND StepId = %s", process.getJobId(),
				process.getCommCellId(), step.StepId.get());
		
		// ParentId links the new record to the owning process's own process-step record.
		processStep.ParentId.set(process.getProcessStepId());
		
		processStep.jobId.set(process.getJobId());
		processStep.commCellId.set(process.getCommCellId());
		
		processStep.StepId.set(step.StepId.get());
		processStep.Name.set(step.UniqueName.get());
		processStep.StartTime.set(WorkflowUtils.getNow());
		processStep.Modified.set(WorkflowUtils.getNow());
		processStep.Status.set(ProcessStatus.QUEUED.toInt());
		processStep.State.set(ExecutionState.RUNNING.toInt());
		processStep.WorkflowStart.set(step.WorkflowStart.get());
		processStep.PathId.set(0);
		processStep.Attempts.set(0);
		processStep.Executions.set(0);
		processStep.Restarts.set(0);
		processStep.superProcessId.set(process.getSuperProcessId());
		// Flags are copied from the definition, so the INTERACTIVE bit is also stored on the
		// record.
		processStep.flags.set(step.flags.get());
		processStep.sessionId.set(sessionId);
		processStep.wfJobId.set(process.getWorkflowJobId());
		
		// in a wizard, seed the step with the outputs already recorded for it in the execution
		if (process instanceof WizardBlock.WizardProcess) {
			WorkflowElement prevOutputs = process.getWorkflowExecution().getOutput(step.UniqueName.get());
			
			if (prevOutputs != null) {
				processStep.Outputs.set(prevOutputs.toString());
			}
		}
		
		
		
		// With no context the record is still saved, but ContextId is left unset and only a
		// warning is logged.
		if (context != null)
			processStep.ContextId.set(context.getId());
		
		else {
			logger.warn (process.getJobId(), "no context available for creating step [%s]", 
					step.UniqueName.get());
		}
		
		if (fromTransition != null) {
			// Stores the definition-level TransitionId of the step transition. The row-based
			// create later passes this value to getTransition when the step is reloaded.
			processStep.fromTransitionId.set(fromTransition.stepTransition.TransitionId.get());
		}
		
		// A save failure is turned into EvFailureException, and no record is returned.
		try {
			processStep.save();
			
			return processStep;
		}
		catch (CTEDBException excep) {
			logger.error (process.getJobId(), "error saving process step for activity [" + 
					step.UniqueName.get() + "]", excep);
			throw new EvFailureException (new EvMessageContainer (excep.getMessage()));
		}		
	}
	
	/**
	 * Saves a transition record linking the source's process step to the newly saved target
	 * process step. It keeps the definition TransitionId, the source activity's unique name and
	 * the target's StepId. ContextId comes from the source's parent context, not from the new
	 * step's session context.
	 */
	private static WF_ProcessTransitions_t createTransition (WorkflowContext source, WF_Steps_t target, 
			WF_ProcessSteps_t targetStep, WF_StepTransitions_t fromTransition) throws EvFailureException {
		logger.debug (source.getJobId(), 
				"creating transition record for process step [%s], transition id [%s], target process step [%s]", 
				source.getProcessStepId(), fromTransition.TransitionId.get(), targetStep.ProcessStepId.get());
		
		WF_ProcessTransitions_t	sourceTransition = source.getDataAccess().newProcessTransition();		
		sourceTransition.jobId.set(source.getJobId());
		sourceTransition.commCellId.set(source.getCommCellId());
		
		sourceTransition.TransitionId.set(fromTransition.TransitionId.get());
		sourceTransition.SourceProcessStepId.set(source.getProcessStepId());
		sourceTransition.SourceActivity.set(source.getUniqueName());
		sourceTransition.TargetProcessStepId.set(targetStep.ProcessStepId.get());
		sourceTransition.TargetStepId.set(target.StepId.get());
		sourceTransition.Created.set(WorkflowUtils.getNow());
		sourceTransition.ContextId.set(source.getParent().getContext().getId());
		
		try{
			sourceTransition.save();
			return sourceTransition;
		}
		catch (CTEDBException excep) {
			logger.error (source.getJobId(), "error saving source transitions for activity [" +
					target.UniqueName.get() + "]", excep);
			throw new EvFailureException (new EvMessageContainer (excep.getMessage()));
		}
	}
}
