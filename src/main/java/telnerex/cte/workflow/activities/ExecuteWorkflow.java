/*
 * Runs a child workflow as one step of a parent workflow, in one of two ways. In job mode it looks
 * up the child's definition, checks that the creator may execute it, submits it as a separate job,
 * and then monitorJob waits on the context lock until a MonitorWorkflowTask callback delivers the
 * finished process row. Otherwise it creates or reloads a WF_SuperProcess record, builds an
 * EmbeddedWorkflow over a child data access layer, registers it with the parent and drives its
 * steps on this thread through EmbeddedManager. Both ways produce an outputs XML string, taken
 * from the child's own outputs when they hold elements, else assembled from its execution document
 * plus saved step outputs. The sub job id saved on the context is what lets a later attempt resume
 * instead of starting over.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.workflow.CompletionStatus;
import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.Capability;
import telnerex.cte.workflow.EmbeddedWorkflow;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EvSecurity;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.ExecutionState;
import telnerex.cte.workflow.MonitorWorkflowTask;
import telnerex.cte.workflow.ProcessContext;
import telnerex.cte.workflow.ProcessManager;
import telnerex.cte.workflow.SecurityContext;
import telnerex.cte.workflow.WorkflowContext;
import telnerex.cte.workflow.WorkflowEngine;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.activity.XMLActivity;
import telnerex.cte.workflow.db.DataAccessLayer;
import telnerex.cte.workflow.db.engine.WF_Deployments_t;
import telnerex.cte.workflow.db.engine.WF_Process_t;
import telnerex.cte.workflow.db.engine.WF_SuperProcess_t;
import telnerex.cte.workflow.dom.InitializeExecution;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.eval.EvalManager;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.CommServUtils;
import telnerex.cte.workflow.utils.OutputBuilder;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.Workflow.ActivitySchema;
import telnerex.msgs.Workflow.StartWorkflow;
import telnerex.msgs.Workflow.WorkflowFlags;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * setInputs must be called before execute, because processInputs feeds both the submitted job's
 * options and the EmbeddedWorkflow constructor.
 */
public class ExecuteWorkflow implements XMLActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ExecuteWorkflow.class);
	/**
	 * Longest time in milliseconds that the monitor loop waits on the context lock before it
	 * rechecks the status; the callback's notifyAll can wake it sooner.
	 */
	private static final long SLEEP_TIME = 1000;

	/**
	 * Raw input string from setInputs, passed on unchanged to the child job or the embedded
	 * workflow.
	 */
	private String processInputs;
	/**
	 * Set only on the in-process path; stays null in job mode, which execute's finally block
	 * relies on.
	 */
	private EmbeddedWorkflow process;
	/**
	 * Stays null until a run completes and fills it; getOutputs returns it as is.
	 */
	private String outputs = null;

	/**
	 * The finally block runs on every exit, including exceptions and InterruptedException. It
	 * deregisters the monitor callback so MonitorWorkflowTask stops calling into this instance,
	 * and it detaches the embedded process from the parent only if its job is complete, so a
	 * suspended or unfinished child stays registered for the next attempt.
	 */
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException 
	{
		try
		{
			return execute2(context);
		}
		finally
		{
			if(task != null)
			{
				MonitorWorkflowTask.getInstance().removeTask(task);
			}
			if(process != null && process.getStatus().isJobComplete())
			{
				context.getParent().removeChild(process);
			}
		}
	}

	/**
	 * A non-zero sub job id means an earlier attempt already started a child, so the method
	 * resumes it: in job mode it monitors the job, otherwise it rebuilds the embedded process. A
	 * null or zero id means a fresh start.
	 */
	public AttemptStatus execute2(ActivityContext context) throws InterruptedException 
	{
		WF_SuperProcess_t superProcessRecord = context.getDataAccess().newSuperProcess();
		DataAccessLayer database;

		if(context.getSubJobId() != null && context.getSubJobId() != 0)
		{
			if(context.isJobMode())
				return monitorJob(context);
			
			logger.debug(context.getJobId(), "retrieving existing [WF_SuperProcess] record for id [%s]", context.getSubJobId());

			try
			{
				superProcessRecord = context.getDataAccess().getSuperProcess(context.getSubJobId());				
			}
			catch(CTEDBException excep)
			{
				logger.error(context.getJobId(), "failed to load existing embedded workflow process with id [" + context.getSubJobId() + "]", excep);
				context.setFailureReason(new EvMessageContainer(excep.getMessage()));
				return AttemptStatus.FAILED;
			}
			
			// A missing record, or one owned by a different process step, means the sub job id
			// does not name an embedded run of this step, so it is treated as a separately
			// submitted job and monitored rather than resumed in-process.
			if(superProcessRecord == null)
				logger.info(context.getJobId(), "determined that job [" + context.getSubJobId() + "] was started in v10 since super process record for it is null");
			else if(!superProcessRecord.ProcessStepId.get().equals(context.getProcessStepId()))
				logger.info(context.getJobId(), "determined that job [" + context.getSubJobId() + "] was started in v10 since process step id for super process record [" + superProcessRecord.ProcessStepId.get() + "] does not match that of local step id [" + context.getProcessStepId() + "]");
			else
				logger.info(context.getJobId(), "resume monitoring embedded job for super process id [" + superProcessRecord.SuperProcessId.get() + "]");
			
			if(superProcessRecord == null || !superProcessRecord.ProcessStepId.get().equals(context.getProcessStepId()))
			{
				// This workflow was started in v10
				return monitorJob(context);
			}

			// retrieving the data access layer for the embedded workflow process
			database = context.getDataAccess().getChildDataAccess(superProcessRecord.SuperProcessId.get());
		
			try
			{
				process = buildEmbeddedProcess(context, superProcessRecord, database);
			}
			catch(EvFailureException excep)
			{
				context.setFailureReason(excep.getMessageContainer());
				return AttemptStatus.FAILED;
			}

			// The reloaded record is pointed at the current job id and at whichever deployment
			// buildEmbeddedProcess resolved, which may be a fallback if the stored one was gone.
			superProcessRecord.jobId.set(context.getJobId());
			superProcessRecord.DeploymentId.set(process.getDeploymentId());
		}
		else
		{
			// A fresh start requires a logged-in user on the workflow context; this is checked
			// before any database access.
			if(!context.getContext().isLoggedIn())
			{
				logger.error(context.getJobId(), "user is not logged in");
				context.setFailureReason(new EvMessageContainer("user is not logged in"));
				return AttemptStatus.FAILED;
			}
		
			if(context.isJobMode())
			{
				String sql;
				
				// A positive activity id matches the definition directly; otherwise it is found
				// through the schema namespace and activity name, bound as the two parameters
				// below. buildEmbeddedProcess repeats the same lookup.
				if(context.getActivityId() > 0)
				{
					sql = "Select WorkflowId, Name, flags From WF_Definition Where activityId = " + context.getActivityId();
				}
				else
				{
					sql = "Select WorkflowId, Name, flags From WF_Definition Where activityId in (Select a.ActivityId From WF_Activity a INNER JOIN WF_Schema s ON a.SchemaId = s.SchemaId Where s.Namespace = ? And a.Name = ?)";
				}
		
				// The reservation is closed in finally on every outcome, including the not-found
				// case.
				CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
				
				int workflowId;
				String workflowName;
				
				try
				{
					PreparedStatement stmt = res.createStatement(sql);
					
					if(context.getActivityId() <= 0)
					{
						stmt.setString(1, context.getNamespace());
						stmt.setString(2, context.getName());
					}
					
					ResultSet rs = stmt.executeQuery();
					
					// The EvFailureException thrown here is caught by the catch just below, which
					// records excep.getMessage() as a new container rather than this container.
					if(!rs.next())
					{
						logger.error(context.getJobId(), "could not find workflow definition for activity id [" + context.getActivityId() + "]");
						
						EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_DEFINITION");
						throw new EvFailureException(container);
					}
					
					workflowId = rs.getInt("WorkflowId");
					workflowName = rs.getString("Name");
				}
				catch(Exception excep)
				{
					logger.error(context.getJobId(), "error retrieving workflow definition for activity [" + context.getActivityId() + "]", excep);
					context.setFailureReason(new EvMessageContainer(excep.getMessage()));
					return AttemptStatus.FAILED;
				}
				finally
				{
					res.close();
				}
		
				SecurityContext sec;
		
				try
				{
					// The impersonated user returned here is the one the child job is submitted
					// as.
					sec = context.getContext().getMasterImpersonation();
				}
				catch(EvFailureException excep)
				{
					logger.error(context.getJobId(), "failed to retrieve master commcell capabilities for user [" + context.getContext().getUserName() + "]");
					context.setFailureReason(excep.getMessageContainer());
					return AttemptStatus.FAILED;
				}

				try
				{
					// The permission check uses the creator's id, not the impersonated user.
					if(!EvSecurity.canExecuteWorkflow(workflowId, context.getCreatorId()))
					{
						EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", context.getCreator(), Capability.EXECUTE_WORKFLOW.getDisplayName(), workflowName);
						String message = EventMessage.getInstance().formatMessage(container, 0);
						logger.error(context.getJobId(), message);
						context.setFailureReason(container);
						return AttemptStatus.FAILED;
					}
				}
				catch(CTEDBException excep)
				{
					logger.error(context.getJobId(), "error retrieving workflow capabilities for user id [" + context.getCreatorId() + "]", excep);
					context.setFailureReason(new EvMessageContainer(excep.getMessage()));
					return AttemptStatus.FAILED;
				}
			
				// The child job is tied to this step's task and subtask, carries processInputs as
				// its options, and names the workflow found above.
				StartWorkflow message = new StartWorkflow();
				message.setClient(WorkflowProperties.getInstance().getClient());
				message.setOptions(processInputs);
				message.getSubTask().setSubtaskId(context.getSubTaskId());
				message.getSubTask().setTaskId(context.getTaskId());
				message.getWorkflow().setWorkflowId(workflowId);
				message.getWorkflow().setWorkflowName(workflowName);
	
				long jobId;
	
				try
				{
					jobId = WorkflowEngine.getInstance().submit(message, sec.getUser(), null);
				}
				catch(EvFailureException excep)
				{
					logger.error(context.getJobId(), "failed to start workflow [" + workflowName + "]");
					context.setFailureReason(excep.getMessageContainer());
					return AttemptStatus.FAILED;
				}
				
				logger.info(context.getJobId(), "started job id [%s] for workflow [%s]", jobId, workflowName);
				// The sub job id is saved before monitoring starts, so a restart from here on
				// takes the resume branch (job mode plus non-zero sub job id) and goes straight to
				// monitorJob instead of submitting a second job.
				context.setSubJobId(jobId);
				context.save();
				
				return monitorJob(context);
			}
		
			logger.debug(context.getJobId(), "creating new [WF_SuperProcess] record for ProcessStepId [%s]", context.getProcessStepId());
	
			// creating a new WF_SuperProcess record for this embedded process step
			superProcessRecord = context.getDataAccess().newSuperProcess();
			// The record is saved before the child data access layer is created, because that
			// layer is keyed on the record's SuperProcessId, which is read after the save.
			superProcessRecord.ProcessStepId.set(context.getProcessStepId());
			superProcessRecord.State.set(ExecutionState.STARTING.toInt());
			superProcessRecord.Started.set(WorkflowUtils.getNow());
			superProcessRecord.jobId.set(context.getJobId());
			
			try
			{
				superProcessRecord.save();
			}
			catch(CTEDBException excep)
			{
				logger.error(context.getJobId(), "failed to save new super process record for child workflow [" + context.getUniqueName() + "]", excep);
				context.setFailureReason(new EvMessageContainer(excep.getMessage()));
				return AttemptStatus.FAILED;
			}
	
			database = context.getDataAccess().getChildDataAccess(superProcessRecord.SuperProcessId.get());
	
			try
			{
				process = buildEmbeddedProcess(context, superProcessRecord, database);
			}
			catch(EvFailureException excep)
			{
				context.setFailureReason(excep.getMessageContainer());
				return AttemptStatus.FAILED;
			}
			
			// The resolved deployment is recorded so that a resumed run reloads the same
			// deployment instead of the current one.
			superProcessRecord.DeploymentId.set(process.getDeploymentId());
	
			try
			{
				// onStart runs only on a fresh start, never on resume, and is skipped when the
				// script is empty.
				EvalManager eval = new EvalManager(process);
	
				if(process.getOnStart() != null && process.getOnStart().getScript().length() > 0)
				{
					logger.debug(context.getJobId(), "processing onStart script for embedded workflow [" + process.getName() + "]");
					eval.evaluate(process.getOnStart());
				}
			}
			catch(EvFailureException excep)
			{
				logger.error(context.getJobId(), "error executing onStart script for embedded workflow [" + process.getName() + "]");
				context.setFailureReason(excep.getMessageContainer());
				return AttemptStatus.FAILED;
			}

			logger.info(context.getJobId(), "starting embedded workflow [%s] with inputs [%s]", process.getName(), process.getWorkflowExecution().getInputs());
		}			
			
		// add this embedded process to the context
		context.getParent().registerChild(process);

		// worker() runs the embedded process's steps through ProcessManager; afterwards the
		// context status and the remaining step count decide the outcome.
		EmbeddedManager manager = new EmbeddedManager(process);
		manager.worker();
			
		// RUNNING with no steps left means the child finished. FAILED also completes the child and
		// builds outputs but skips onComplete, and the method still returns SUCCESS, leaving the
		// failure in the context status.
		if((context.getStatus() == ProcessStatus.RUNNING && manager.getSize() == 0) || context.getStatus() == ProcessStatus.FAILED)
		{
			if(context.getStatus() != ProcessStatus.FAILED)
			{
				try
				{
					EvalManager eval = new EvalManager(process);

					if(process.getOnComplete() != null && process.getOnComplete().getScript().length() > 0)
					{
						logger.debug(context.getJobId(), "processing onComplete script for embedded workflow [%s]", process.getName());
						eval.evaluate(process.getOnComplete());
					}
				}
				catch(EvFailureException excep)
				{
					logger.error(context.getJobId(), "error executing onComplete script for embedded workflow [" + process.getName() + "]");
					context.setFailureReason(excep.getMessageContainer());
					return AttemptStatus.FAILED;
				}
			}
			
			// mark the embedded workflow complete
			process.complete();
			
			try
			{
				// build the outputs from the embedded workflow
				process.setOutputs(OutputBuilder.buildOutputs(process, true));
			}
			catch(EvFailureException excep)
			{
				logger.error(context.getJobId(), "failed to build outputs for embedded workflow [" + process.getName() + "]");
				context.setFailureReason(excep.getMessageContainer());
				return AttemptStatus.FAILED;
			}
					
			// Outputs count only if they parse to an element with at least one child; for example,
			// an empty outputs element falls through to the execution-document fallback.
			if(process.getOutputs() != null && process.getOutputs().length() > 0)
			{
				WorkflowElement tmp; 
						
				try
				{
					tmp = WorkflowElement.parse(process.getOutputs());
				}
				catch(EvFailureException excep)
				{
					logger.error(context.getJobId(), "failed to parse outputs from embedded workflow [" + process.getName() + "]");
					context.setFailureReason(excep.getMessageContainer());
					return AttemptStatus.FAILED;
				}
				
				if(tmp != null && tmp.getChildren().size() > 0)
					outputs = process.getOutputs();
			}
			
			// Fallback: the serialized execution document is parsed, the outputs of every step
			// whose ParentId is this step's id are appended to it in query order, and the result
			// is wrapped in an outputs element. For example, two child steps with outputs add two
			// elements after the execution content.
			if(outputs == null)
			{
				// retrieve the execution document and parse it
				WorkflowElement execution;
				
				try
				{
					execution = WorkflowElement.parse(process.getWorkflowExecution().serialize());
				}
				catch(EvFailureException excep)
				{
					logger.error(context.getJobId(), "failed to parse workflow execution document");
					context.setFailureReason(excep.getMessageContainer());
					return AttemptStatus.FAILED;
				}
				
				String query = String.format("SELECT Outputs FROM WF_ProcessSteps WHERE Outputs IS NOT NULL AND ParentId = %s", context.getProcessStepId());
				CTEDBReservation res = WorkflowProperties.getInstance().getEngineConnection().createReservation();
				
				try
				{
					ResultSet rs = res.executeQuery(query);
								
					while(rs.next())				
					{
						execution.addContent(WorkflowElement.parse(rs.getString(1)));
					}
				}
				catch(Exception excep)
				{
					logger.error(context.getJobId(), "failed to build execution document", excep);
					context.setFailureReason(new EvMessageContainer(excep.getMessage()));
					return AttemptStatus.FAILED;
				}
				finally
				{
					res.close();
				}
	
				outputs = "<outputs>" + execution.toString() + "</outputs>";
			}
		}
		else if(context.getStatus() == ProcessStatus.SUSPEND_PENDING || context.getStatus() == ProcessStatus.SUSPENDED)
		{
			// A suspend request becomes SUSPENDED and the phase is reset to -1; the process stays
			// registered because its job is not complete.
			context.setStatus(ProcessStatus.SUSPENDED);
			context.setCurrentPhase(-1);
		}
		else
		{
			// Any other state, such as RUNNING with steps still pending or a shutdown, calls
			// repeat(0) and returns SUCCESS, so a later attempt resumes through the saved sub job
			// id.
			logger.warn(context.getJobId(), "embedded workflow [%s] is exiting with status [%s], step count [%s]", process.getName(), context.getStatus().toString(), manager.getSize());
			context.repeat(0);
		}
			
		return AttemptStatus.SUCCESS;
	}
	
	public void setInputs(String inputs)
	{
		processInputs = inputs;
	}
	
	public String getOutputs()
	{
		return outputs;
	}
	
	/**
	 * Always returns null, whatever name is given.
	 */
	public ActivitySchema getSchema(String activityName)
	{
		return null;
	}

	/**
	 * Resolves the definition, the deployment, permissions and the disabled flag, then constructs
	 * and initializes the EmbeddedWorkflow. Every failure surfaces as an EvFailureException, which
	 * both callers turn into FAILED after copying its message container.
	 */
	private EmbeddedWorkflow buildEmbeddedProcess(ActivityContext context, WF_SuperProcess_t superProcessRecord, DataAccessLayer accessLayer) throws EvFailureException
	{
		String sql;
				
		if(context.getActivityId() > 0)
		{
			sql = "Select WorkflowId, Name, flags From WF_Definition Where activityId = " + context.getActivityId();
		}
		else
		{
			sql = "Select WorkflowId, Name, flags From WF_Definition Where activityId in (Select a.ActivityId From WF_Activity a INNER JOIN WF_Schema s ON a.SchemaId = s.SchemaId Where s.Namespace = ? And a.Name = ?)";
		}

		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		
		int workflowId;
		String workflowName;
		int workflowFlags;
		
		try
		{
			PreparedStatement stmt = res.createStatement(sql);
			
			if(context.getActivityId() <= 0)
			{
				stmt.setString(1, context.getNamespace());
				stmt.setString(2, context.getName());
			}
			
			ResultSet rs = stmt.executeQuery();
			
			if(!rs.next())
			{
				logger.error(context.getJobId(), "could not find workflow definition for activity id [" + context.getActivityId() + "]");
				EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_DEFINITION");
				throw new EvFailureException(container);
			}
			
			workflowId = rs.getInt("WorkflowId");
			workflowName = rs.getString("Name");
			workflowFlags = rs.getInt("flags");
		}
		catch(Exception excep)
		{
			logger.error(context.getJobId(), "error retrieving workflow definition for activity [" + context.getActivityId() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		finally
		{
			res.close();
		}
		
		WorkflowEntity entity = new WorkflowEntity();
		entity.setWorkflowName(workflowName);
		entity.setWorkflowId(workflowId);

		WF_Deployments_t deployment;
		
		// With no stored deployment (null or zero), the current deployment is fetched. A stored id
		// is loaded exactly so that a resumed run keeps the deployment it started with, falling
		// back to the current one only when that row is not found.
		if(superProcessRecord.DeploymentId.isNull() || superProcessRecord.DeploymentId.get() == 0)
		{
			try
			{
				deployment = CommServUtils.getWorkflowDeployment(entity, 0);
			}
			catch(EvFailureException excep)
			{
				logger.error(context.getJobId(), "failed to retrieve engine deployment record for embedded workflow [" + entity.getWorkflowName() + "]");
				throw new EvFailureException(excep.getMessageContainer());
			}
		}
		else
		{
			deployment = new WF_Deployments_t();
					
			try
			{
				if(!deployment.fill("DeploymentId = " + superProcessRecord.DeploymentId.get()))
				{
					try
					{
						deployment = CommServUtils.getWorkflowDeployment(entity, 0);
					}
					catch(EvFailureException excep)
					{
						logger.error(context.getJobId(), "failed to retrieve engine deployment record for embedded workflow [" + entity.getWorkflowName() + "]");
						throw new EvFailureException(excep.getMessageContainer());
					}
				}
			}
			catch(CTEDBException excep)
			{
				logger.error(context.getJobId(), "failed to retrieve engine deployment record for embedded workflow [" + entity.getWorkflowName() + "]");
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
		}

		try
		{
			// The result is discarded; the call serves only to fail early when master
			// impersonation is not available.
			context.getContext().getMasterImpersonation();
		}
		catch(EvFailureException excep)
		{
			logger.error(context.getJobId(), "failed to retrieve master commcell capabilities for user [" + context.getContext().getUserName() + "]");
			throw excep;
		}

		try
		{
			if(!EvSecurity.canExecuteWorkflow(workflowId, context.getCreatorId()))
			{
				EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", context.getCreator(), Capability.EXECUTE_WORKFLOW.getDisplayName(), workflowName);
				String message = EventMessage.getInstance().formatMessage(container, 0);
				logger.error(context.getJobId(), message);
				throw new EvFailureException(container);
			}
		}
		catch(CTEDBException excep)
		{
			logger.error(context.getJobId(), "error retrieving workflow capabilities for user id [" + context.getContext().getUserId() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		// The flag test requires every bit of DISABLED to be set and ignores all other bits.
		if((workflowFlags & WorkflowFlags.DISABLED.getEnumValue()) == WorkflowFlags.DISABLED.getEnumValue())
		{
			logger.error(context.getJobId(), "cannot start workflow [" + workflowName + "] because activity is disabled");
			EvMessageContainer container = new EvMessageContainer("workflow activity is disabled");
			container.setErrorCode(1301);
			throw new EvFailureException(container);
		}
		
    	EmbeddedWorkflow workflow = new EmbeddedWorkflow(context, deployment, superProcessRecord, accessLayer, processInputs);		

		workflow.initialize();
		
		// Only a fresh workflow in STARTING state gets its execution initialized and saved. Its
		// super process id then becomes the sub job id, narrowed with intValue, so the next
		// attempt resumes it. A resumed workflow in any other state is returned as loaded.
		if(workflow.getExecutionState() == ExecutionState.STARTING)
		{
			InitializeExecution.initialize(workflow);
		
			workflow.save();			
			context.setSubJobId(workflow.getSuperProcessId().intValue());
			context.save();
		}
		
		return workflow;
	}

	/**
	 * Process manager over the embedded process; worker() only delegates, and save() persists the
	 * job manager, if any, and then the workflow under the workflow's lock so the two saves are
	 * not interleaved with other holders of that lock.
	 */
	private class EmbeddedManager extends ProcessManager
	{
		public EmbeddedManager(ProcessContext processContext)
		{
			super(processContext);
		}
		
		@Override
		protected void worker()
		{
			super.worker();
		}
		
		public void save()
		{		
			synchronized(workflow.getLock())
			{
				if(workflow.getJobManager() != null)
					workflow.getJobManager().save();
				
				workflow.save();
			}
		}
	}

	/**
	 * Callback registered by monitorJob and deregistered by execute's finally block.
	 */
	private MonitorWorkflowTask.MonitorTask task;
	/**
	 * Written by the callback on the monitor's thread and read by monitorJob, always under the
	 * context lock; a non-null value means the sub job has finished.
	 */
	private WF_Process_t completedRow = null;
	
	/**
	 * Publishes a pending reason naming the sub job, registers a completion callback, and then
	 * loops under the context lock until the row arrives, the context leaves RUNNING, or the
	 * workflow stops running.
	 */
	private AttemptStatus monitorJob(final ActivityContext context) throws InterruptedException
	{
		logger.info(context.getJobId(), "monitoring status of workflow job [%s]", context.getSubJobId());
		context.setFailureReason("waiting on job id [%s]", context.getSubJobId());
		context.save();
		context.getJobManager().updatePendingReason();
		
		task = new MonitorWorkflowTask.MonitorTask(){			
			@Override
			public void performTask(WF_Process_t row)
			{
				// The callback takes the same lock the loop waits on, so notifyAll wakes the loop
				// at once instead of after the full SLEEP_TIME.
				synchronized(context.getLock())
				{
					completedRow = row;
					context.getLock().notifyAll();
				}
			}

			@Override
			public long getJobId()
			{
				return context.getSubJobId();
			}

			@Override
			public WorkflowContext getContext()
			{
				return context;
			}};
			
		MonitorWorkflowTask.getInstance().addTask(task);
		
		while(true)
		{
			synchronized(context.getLock())
			{
				if(completedRow != null)
				{
					ProcessStatus jobStatus = ProcessStatus.fromInt(completedRow.Status.get());
					
					// Same rule as the in-process path: the job's outputs are used only when they
					// parse to an element that has children.
					if(!completedRow.outputs.isNull() && completedRow.outputs.get().length() > 0)
					{
						WorkflowElement tmp; 
						
						try
						{
							tmp = WorkflowElement.parse(completedRow.outputs.get());
						}
						catch(EvFailureException excep)
						{
							logger.error(context.getJobId(), "failed to load outputs from job [" + completedRow.jobId.get() + "]");
							context.setFailureReason(excep.getMessageContainer());
							return AttemptStatus.FAILED;
						}
						
						if(tmp != null && tmp.getChildren().size() > 0)
							outputs = completedRow.outputs.get();
					}
					
					if(outputs == null)
					{
						// retrieve the execution document and parse it
						WorkflowElement execution;
						
						try
						{
							execution = WorkflowElement.parse(completedRow.Execution.get());
						}
						catch(EvFailureException excep)
						{
							logger.error(context.getJobId(), "failed to parse workflow execution document");
							context.setFailureReason(excep.getMessageContainer());
							return AttemptStatus.FAILED;
						}
		
						// Only top-level steps (ParentId null) of the sub job are read. Each step
						// output replaces any execution element with the same name instead of
						// adding a duplicate; for example, a step output named result removes an
						// existing result element and then appends the new one.
						String query = String.format("SELECT Outputs FROM WF_ProcessSteps WHERE Outputs IS NOT NULL AND jobId = %s AND ParentId IS NULL", context.getSubJobId());
						CTEDBReservation res = WorkflowProperties.getInstance().getEngineConnection().createReservation();
		
						try
						{
							ResultSet rs = res.executeQuery(query);
								
							while(rs.next())				
							{
								WorkflowElement e = WorkflowElement.parse(rs.getString(1));
								execution.removeChildren(e.getName());
								execution.addContent(e);
							}
						}
						catch(Exception excep)
						{
							logger.error(context.getJobId(), "failed to build execution document", excep);
							context.setFailureReason(new EvMessageContainer(excep.getMessage()));
							return AttemptStatus.FAILED;
						}
						finally
						{
							res.close();
						}
		
						outputs = "<outputs>" + execution.toString() + "</outputs>";
					}
		
					// Only COMPLETED and COMPLETED_PARTIAL count as success, and outputs are built
					// before this check even for a failed job. On failure, this step's accumulated
					// failures are removed from the parent and cleared, then replaced by a single
					// message naming the job.
					if(jobStatus.getCompletionStatus() != CompletionStatus.COMPLETED && jobStatus.getCompletionStatus() != CompletionStatus.COMPLETED_PARTIAL)
					{
						logger.error(context.getJobId(), "workflow job [" + completedRow.jobId.get() + "] failed with status [" + jobStatus.toString() + "]");
						context.getParent().removeFailures(context.getFailures());						
						context.getFailures().clear();
						context.setFailureReason(new EvMessageContainer("workflow job [%s] failed", completedRow.jobId.get()));						
						return AttemptStatus.FAILED;
					}
		
					logger.info(context.getJobId(), "workflow job [%s] has completed", completedRow.jobId.get());
					return AttemptStatus.SUCCESS;
				}
				
				// Any status other than RUNNING calls repeat(0) and returns SUCCESS, so the
				// callback is dropped and a later attempt resumes monitoring through the saved sub
				// job id.
				if(context.getStatus() != ProcessStatus.RUNNING)	// Shutdown, suspend, disable, etc
				{
					logger.info(context.getJobId(), "exiting activity [%s] since it has a status of [%s]", context.getFriendlyName(), context.getStatus());
					context.repeat(0);
					return AttemptStatus.SUCCESS;
				}
	
				if(context.isRunning())
				{
					// wait releases the context lock, which lets the callback acquire it; the loop
					// then rechecks completedRow and the status at least once per SLEEP_TIME.
					context.getLock().wait(SLEEP_TIME);
				}
				else
				{
					logger.info(context.getJobId(), "exiting activity [%s] since the workflow is shutting down", context.getFriendlyName());
					context.repeat(0);
					return AttemptStatus.SUCCESS;
				}
			}
		}
	}
}
