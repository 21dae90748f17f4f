/*
 * Runs a named process block (a super process) as one activity: it evaluates the block name, looks
 * up the block's step row by that name and the deployment id, evaluates the inputs, and runs the
 * block's enter script. executeSuperProcess then loads or creates the WF_SuperProcess row for the
 * current process step, seeds the block's process document with copies of the inputs, saves the
 * row and drives the inner steps through a SuperProcessManager. The resulting context status
 * decides the outcome: the block completes and its step outputs are gathered, the job is
 * suspended, or the activity is repeated so a later run resumes the same row. The fields hold
 * state between these steps, and the inner classes read superProcessStep and processBlockName, so
 * execute must set them before the block runs.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.ExecutionState;
import telnerex.cte.workflow.ProcessContext;
import telnerex.cte.workflow.ProcessManager;
import telnerex.cte.workflow.SuperProcess;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.activity.ExpressionHandler;
import telnerex.cte.workflow.activity.XMLOutput;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.db.engine.WF_ProcessSteps_t;
import telnerex.cte.workflow.db.engine.WF_Steps_t;
import telnerex.cte.workflow.db.engine.WF_SuperProcess_t;
import telnerex.cte.workflow.dom.OutputElement;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.ScriptDefinition;

import java.util.List;

/**
 *  this activity executes a process block.<br/>
 *  The step to execute is retrieved from the database<br/>
 *  based on the UniqueName given by the process block input<br/>
 */
public class ExecuteSuperProcess implements Activity, XMLOutput, ExpressionHandler
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ExecuteSuperProcess.class);
	/**
	 * the inputs for the super process
	 */
	@Input	
	public WorkflowElement inputs;
	/**
	 * the unique name of the super process that will 
	 * be executed as part of this activity.
	 */
	@Input
	public WorkflowElement processBlock;
	@Input
	public WorkflowElement outputs;
	
	/**
	 * Evaluated block name. ExecutionProcess reports it as the masked step.
	 */
	private String processBlockName;
	/**
	 * Step row found by name and deployment. Its StepId picks the block's start step, its
	 * UniqueName names the root of the process document, and its OnEnter and OnExit hold the
	 * scripts.
	 */
	private WF_Steps_t superProcessStep;
	private WF_SuperProcess_t superProcessRow;
	/**
	 * Wraps superProcessRow. It tracks the block's execution state and process document.
	 */
	private ExecutionProcess execution;
	/**
	 * Stays null unless the block completes during this call, so getOutputs returns null in every
	 * other case.
	 */
	private WorkflowElement activityOutputs;

	@Override
	public AttemptStatus execute(final ActivityContext context) throws InterruptedException
	{
		
		// The name and the inputs are parsed through this evaluator built from the context's
		// evaluator. The scripts go to the context's evaluator directly.
		WorkflowEvaluator eval = new WorkflowEvaluator(context.getEvaluator());
		// A missing or empty block name ends the activity as SUCCESS with only a warning. It is
		// not treated as a failure.
		if (processBlock == null || processBlock.getText().length() == 0)
		{
			String msg = String.format("activity has no process block defined to execute");
			logger.warn(context.getJobId(), msg);
			return AttemptStatus.SUCCESS;
		}
		/**
		 * try to evaluate the UniqueName expression
		 */
		try
		{
			processBlockName = eval.parseString(processBlock.getText());
		}
		catch (EvFailureException excep)
		{
			logger.error(context.getJobId(), "failed to evaluate process block input");
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		/**
		 * try to retrieve the step row for the super process
		 */
		try
		{
			// The lookup is scoped to the current deployment. The same name in another deployment
			// is never matched.
			superProcessStep = context.getDataAccess().getStep(processBlockName,  context.getDeploymentId());
		}
		catch (CTEDBException excep)
		{
			logger.error(context.getJobId(), "failed to select from WF_Steps for UniqueName [" + processBlockName + "], DeploymentId [" + context.getDeploymentId() + "]", excep);
			context.setFailureReason(new EvMessageContainer(excep.getMessage()));
			return AttemptStatus.FAILED;
		}
		// An unknown block name also counts as SUCCESS. Nothing runs and no outputs are produced.
		if (superProcessStep == null)
		{
			logger.warn(context.getJobId(), "could not find process block activity from WF_Steps for UniqueName [%s], DeploymentId [%s]", processBlockName, context.getDeploymentId());
			return AttemptStatus.SUCCESS;
		}
		
		/**
		 * evaluate the inputs into the activity
		 */
		if (inputs == null)
		{
			// With no inputs given, an empty element stands in. The activity inputs and the copy
			// loop in executeSuperProcess therefore always get a non-null element.
			inputs  = new WorkflowElement("inputs");
		}
		else
		{
			try
			{
				eval.processElement(inputs);
			}
			catch (EvFailureException excep)
			{
				logger.error(context.getJobId(), "failed to process expressions for inputs into activity");
				context.setFailureReason(excep.getMessageContainer());
				return AttemptStatus.FAILED;
			}
		}
		// Must run after the inputs are evaluated, so the context sees resolved values rather than
		// expressions.
		context.setActivityInputs(inputs);
		
		/**
		 * execute the onStart script of the process block activity
		 */
		try
		{
			// Runs on every call to execute, including each repeat of an unfinished block, because
			// it comes before the completion check.
			executeScript(context, superProcessStep.OnEnter.get());
		}
		catch (EvFailureException excep)
		{
			logger.error(context.getJobId(), "error executing onStart script for process block [" + superProcessStep.Name.get() + "]");
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		/**
		 * execute the process block
		 */
		try
		{
			// Any EvFailureException from loading, saving, collecting outputs or the exit script
			// turns into FAILED here, with its messages as the reason.
			executeSuperProcess(context);
		}
		catch (EvFailureException excep)
		{
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}


		return AttemptStatus.SUCCESS;
	}

	/**
	 * An empty or null script is a no-op. Otherwise the XML is decoded into a ScriptDefinition,
	 * and a decode error becomes an EvFailureException holding the decoder's message.
	 */
	private void executeScript(ActivityContext context,  String script) throws EvFailureException
	{
		ScriptDefinition scriptDefinition = null;
		if (script != null && script.length() > 0)
		{
			try
			{
				scriptDefinition = (ScriptDefinition) XMLDecoder.decode (script,new ScriptDefinition());
			}
			catch (Exception excep)
			{
				logger.error(context.getJobId(), "failed to decode Workflow::ScriptDefinition from xml [" + script + "]", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
		}
		if (scriptDefinition != null)
		{
			context.getEvaluator().evaluate(scriptDefinition);
		}
		
	}

	private void executeSuperProcess(ActivityContext context) throws EvFailureException
	{
		boolean init = false;
		List<WF_SuperProcess_t> processList;
		try
		{
			// Rows are keyed by the current process step id. A repeated activity therefore finds
			// the row written by its earlier attempt and resumes it instead of starting over.
			processList = context.getDataAccess().getSuperProcesses(context.getProcessStepId());
		}
		catch (CTEDBException excep)
		{
			logger.error(context.getJobId(), "failed to select from table [WF_SuperProcess]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		if (processList.size() > 0)
		{
			// With several rows, only the first is used and the rest are just logged.
			if (processList.size() > 1)
			{
				logger.warn(context.getJobId(), "more then one super process row was found for ProcessStepId [%s]", context.getProcessStepId());
			}
			else
			{
				logger.debug(context.getJobId(), "retrieved existing [WF_SuperProcess] record for ProcessStepId [%s]", context.getProcessStepId());
			}
			superProcessRow = processList.get(0);
		}
		else
		{
			logger.debug(context.getJobId(), "creating new [WF_SuperProcess] record for ProcessStepId [%s]", context.getProcessStepId());
			// The first attempt creates a row in STARTING state with the current time. Nothing is
			// written to the database until the save below.
			superProcessRow = context.getDataAccess().newSuperProcess();
			superProcessRow.ProcessStepId.set(context.getProcessStepId());
			superProcessRow.State.set(ExecutionState.STARTING.toInt());
			superProcessRow.Started.set(WorkflowUtils.getNow());
			init = true;
		}
		// The job id is refreshed on every attempt, both for loaded and for new rows.
		superProcessRow.jobId.set(context.getJobId());
		try
		{
			execution = new ExecutionProcess(context, superProcessRow);
		}
		catch (EvFailureException excep)
		{
			logger.error(context.getJobId(), "failed to load super process entry for process step id [" + context.getProcessStepId() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		/**
		 * the loaded process has already completed, indicate that at the info level and 
		 * return from this function.
		 */
		if (execution.getExecutionState() == ExecutionState.COMPLETED)
		{
			logger.info(context.getJobId(), "process block for super process id [%s], has already completed", execution.getSuperProcessId());
			return;
		}
		/**
		 * by default, the process element will use the name of the step 
		 * as the root element of the process document.  This will 
		 * copy the inputs passed to the super process initialized
		 * to the new process
		 */
		final OutputElement outputs = new OutputElement(superProcessStep.UniqueName.get());
		// Each child of inputs is cloned, so the block's document does not share nodes with the
		// activity inputs. For example, inputs with children a and b give a root named after the
		// step's UniqueName holding copies of a and b.
		if (inputs != null)
		{
			logger.info(context.getJobId(), "initializing process block with inputs [%s]", inputs);
			for(WorkflowElement xml : inputs.getChildren())
			{
				outputs.addContent(xml.clone());
			}
		}
		else
		{
			logger.info(context.getJobId(), "initializing process block with inputs []");
		}
		execution.setProcessXml(outputs);
		/**
		 * save the super process record before executing
		 * the super process
		 */
		try
		{
			// The row is saved before the inner steps run, so the WF_SuperProcess record exists in
			// the database while they execute.
			superProcessRow.save();
		}
		catch (CTEDBException excep)
		{
			logger.error(context.getJobId(), "error saving super process", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		final SuperProcessManager pm = new SuperProcessManager(execution);
		pm.worker();
		/**
		 * the super process manager could change the state
		 * of the process context while running
		 */
		if (context.getStatus() == ProcessStatus.RUNNING && pm.getSize() == 0)
		{
			execution.complete();
			/**
			 * collect the outputs of the steps of the super process
			 */
			activityOutputs = new WorkflowElement(context.getName());
			final List<WF_ProcessSteps_t> outputSteps;
			try
			{
				// The outputs come from every process step recorded under the super process id.
				// Each step's Outputs text is parsed, and steps that yield no element are skipped.
				outputSteps = context.getDataAccess().getProcessSteps(execution.getSuperProcessId());
			}
			catch (CTEDBException excep)
			{
				logger.error(context.getJobId(), "failed to retrieve process steps for super process id [" + execution.getSuperProcessId() + "]");
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
			for (WF_ProcessSteps_t s : outputSteps)
			{
				WorkflowElement o = WorkflowElement.parse(s.Outputs.get());
				if (o != null)
				{
					activityOutputs.addContent(o);
				}
			}
			/**
			 * execute the onExit script of the process block activity
			 */
			try
			{
				// The exit script runs only after outputs are collected. A failure there is
				// rethrown, and execute turns it into FAILED.
				executeScript(context, superProcessStep.OnExit.get());
			}
			catch (EvFailureException excep)
			{
				logger.error(context.getJobId(), "error executing onComplete script for process block [" + superProcessStep.Name.get() + "]");
				throw excep;
			}
		}
		else if (context.getStatus() == ProcessStatus.SUSPEND_PENDING || context.getStatus() == ProcessStatus.SUSPENDED)
		{
			// SUSPEND_PENDING is settled to SUSPENDED, and the phase is set to -1.
			context.setStatus(ProcessStatus.SUSPENDED);
			context.setCurrentPhase(-1);
		}
		/**
		 * the process block has not completed yet, so the
		 * activity is repeated
		 */
		else
		{
			logger.debug(context.getJobId(), "process block for super process id [%s], exiting with status [%s], step count [%s]", 
					execution.getSuperProcessId(), context.getStatus().toString(), pm.getSize());
			// In every remaining case the activity is queued to run again with repeat(0). The next
			// run reloads the saved row and continues the block.
			context.repeat(0);
		}
	}
	
	/**
	 * Binds the generic SuperProcess to this activity's lookup results. Because it reads the outer
	 * superProcessStep and processBlockName, it is valid only after execute has set them.
	 */
	private class ExecutionProcess extends SuperProcess
	{
		public ExecutionProcess(ActivityContext context, WF_SuperProcess_t superProcessRecord) throws EvFailureException
		{
			super(context, superProcessRecord);		
		}

		@Override
		public String getProcessName()
		{
			return getDisplayName();
		}

		@Override
		public WF_Steps_t getStartStep() throws EvFailureException
		{
			final WF_Steps_t startStep;
			try
			{
				// The start step is looked up by deployment and the block's StepId. A database
				// error and a missing row both become EvFailureException, the latter with the
				// JM_WORKFLOW_FAILED_RETRIEVE_START message.
				startStep = getDataAccess().getStartStep(getDeploymentId(), superProcessStep.StepId.get());
			}
			catch (CTEDBException excep)
			{
				logger.error(getJobId(), "error retrieving process start activity", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
			if (startStep == null)
			{
				logger.error(getJobId(), "could not find process start activity for super process [" + getName() + "], step id [" + superProcessStep.StepId.get() + "]");
				EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_RETRIEVE_START");
				throw new EvFailureException(container);
			}
			return startStep;
		}

		@Override
		public String getMaskedStep()
		{
			return processBlockName;
		}
	}	
	
	private class SuperProcessManager extends ProcessManager
	{
		public SuperProcessManager(ProcessContext workflow)
		{
			super(workflow);
		}

		/**
		 * Declaring this override in a class of this package is what lets the enclosing activity
		 * call the protected worker method.
		 */
		@Override
		protected void worker()
		{
			super.worker();
		}
	}

	@Override
	public String getOutputs()
	{
		if (activityOutputs == null)
		{
			return null;
		}
		return activityOutputs.toString();
	}

	/**
	 * The body is empty. The inputs are evaluated inside execute instead, through its own
	 * evaluator.
	 */
	@Override
	public void processExpressions(ActivityContext context, WorkflowElement element) throws Exception
	{

	}
}
