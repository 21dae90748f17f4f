/*
 * Runs a super process for one process step. It loads or creates the step's WF_SuperProcess row,
 * stamps the row with the current job id and wraps it in a SuperProcess. Unless that process has
 * already completed, it saves the row and runs a process manager over it. The context status
 * afterwards decides whether the process completes, the step is suspended, or the step is set to
 * repeat.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.ExecutionState;
import telnerex.cte.workflow.ProcessContext;
import telnerex.cte.workflow.ProcessManager;
import telnerex.cte.workflow.SuperProcess;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.db.engine.WF_SuperProcess_t;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

public class WorkflowInputDesigner implements Activity
{

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WorkflowInputDesigner.class);
	public WorkflowInputDesigner()
	{
	}

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{
		List<WF_SuperProcess_t> processList;
		
		try
		{
			processList = context.getDataAccess().getSuperProcesses(context.getProcessStepId());
		}
		catch(CTEDBException excep)
		{
			logger.error(context.getJobId(), "failed to select from table [WF_SuperProcess]", excep);
			context.setFailureReason(new EvMessageContainer(excep.getMessage()));
			return AttemptStatus.FAILED;
		}
		WF_SuperProcess_t record;
		if(processList.size() > 0)
		{
			// When several rows exist for the step, only the first is used; the others are ignored
			// after the warning.
			if(processList.size() > 1)
			{
				logger.warn(context.getJobId(), "more then one super process row was found for ProcessStepId [%s]", context.getProcessStepId());
			}
			else
			{
				logger.debug(context.getJobId(), "retrieved existing [WF_SuperProcess] record for ProcessStepId [%s]", context.getProcessStepId());
			}
			
			record = processList.get(0);
		}
		else
		{
			// A new row starts in STARTING with the current time; it is written to the database
			// only by the save below, after the completion check.
			logger.debug(context.getJobId(), "creating new [WF_SuperProcess] record for ProcessStepId [%s]", context.getProcessStepId());
			record = context.getDataAccess().newSuperProcess();
			record.ProcessStepId.set(context.getProcessStepId());
			record.State.set(ExecutionState.STARTING.toInt());
			record.Started.set(WorkflowUtils.getNow());
		}	
		// Existing rows get the job id overwritten too, so a resumed step records the job that is
		// now running it.
		record.jobId.set(context.getJobId());
		
		SuperProcess sp;
		try
		{
			sp = new SuperProcess(context, record);
		}
		catch(EvFailureException excep)
		{
			logger.error(context.getJobId(), "failed to load super process entry for process step id [" + context.getProcessStepId() + "]", excep);
			context.setFailureReason(new EvMessageContainer(excep.getMessage()));
			return AttemptStatus.FAILED;
		}
		
		// A completed block returns before the save, so the job id set above is not stored for it.
		if(sp.getExecutionState() == ExecutionState.COMPLETED)
		{
			logger.info(context.getJobId(), "process block has already completed");			
			return AttemptStatus.SUCCESS;
		}	
	
		try
		{
			record.save();
		}
		catch(CTEDBException excep)
		{
			logger.error(context.getJobId(), "error saving super process", excep);
			context.setFailureReason(new EvMessageContainer(excep.getMessage()));
			return AttemptStatus.FAILED;
		}		
		
		SuperProcessManager pm = new SuperProcessManager(sp);			
		pm.worker();
		// Completion needs a context that is still RUNNING and no steps left in the manager. A
		// pending or active suspend is settled as SUSPENDED with the phase set to -1, and any
		// other case asks the context to repeat this step. SUCCESS is returned in all three cases.
		if( context.getStatus() == ProcessStatus.RUNNING && pm.getSize() == 0)
		{
			sp.complete();
		}
		else if( context.getStatus() == ProcessStatus.SUSPEND_PENDING || context.getStatus() == ProcessStatus.SUSPENDED)					
		{
			context.setStatus(ProcessStatus.SUSPENDED);
			context.setCurrentPhase(-1);
		}	
		else
		{
			logger.debug(context.getJobId(), "process block exiting with status [%s], step count [%s]", context.getStatus().toString(), pm.getSize());				
			context.repeat(0);
		}
		return AttemptStatus.SUCCESS;
	}
	
	/**
	 * Its only addition is redeclaring worker, which lets execute call it from this package.
	 */
	private class SuperProcessManager extends ProcessManager
	{

		public SuperProcessManager(ProcessContext workflow)
		{
			super(workflow);
		}
		protected void worker()
		{
			super.worker();
		}	
	}

}
