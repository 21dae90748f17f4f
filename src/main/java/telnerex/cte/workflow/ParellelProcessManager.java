/*
 * Drives one parallel branch on its own WorkflowThread. start launches the inherited worker loop
 * once, and isAlive reports whether that thread still runs. When the worker ends, normally or
 * through any Throwable, the thread field is cleared and the parent ForEachProcessManager is
 * signalled. checkQueues moves the branch back to PENDING when it has queued steps but none
 * executing.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.workflow.logger.CTELogger;

public class ParellelProcessManager
	extends ProcessManager
{
	/**
	 * instance of the logger for this class
	 */
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ParellelProcessManager.class);
	
	/**
	 * instance of @WorkflowThread for this manager
	 */
	private WorkflowThread thread;
	
	/**
	 * Creates a new instance of @ParellelProcessManager
	 * 
	 * @param workflow superprocess the parellel process manager is for
	 */
	public ParellelProcessManager(SuperProcess workflow)
	{
		super(workflow);
	}
	
	/**
	 * Returns our workflow as the super process
	 * 
	 * @return super process, which is the parent node
	 */
	public SuperProcess getSuperProcess()
	{
		// The cast requires the managed workflow to be a ParellelProcess.
		return (ParellelProcess) workflow;
	}
	
	/**
	 * Starts the manager, by starting a new worker thread
	 * 
	 * @param parent foreach process manager which created this parellel manager
	 */
	public void start(ForEachProcessManager parent)
	{
		// A second start while a thread is still recorded only logs a warning and starts nothing.
		if (thread == null)
		{
			logger.debug(getJobId(), "starting thread manager for parellel process [%s]", getName());
			
			Runnable runnable = new Runnable()
			{
				@Override
				public void run()
				{
					try
					{
						worker();
					}
					catch (Throwable excep)
					{
						logger.error(workflow.getJobId(), "uncaught exception in executing process manager, exiting manager!", excep);
					}
					
					logger.info(workflow.getJobId(), "process manager [%s] exiting with status [%s]", workflow.getName(), workflow.getStatus().toString());
					
					// The field is cleared before the parent is signalled, so isAlive already
					// returns false when the parent reacts.
					thread = null;
					
					// signal the parent foreach control node that we exited
					parent.signal();
				}
			};
			
			thread = new WorkflowThread(runnable, "ParellelThread(" + workflow.getProcessStepId() + ")", workflow);
			thread.start();
		}
		else
		{
			logger.warn(getJobId(), "workflow thread manager was already started");
		}
	}
	
	/**
	 * Returns whether the thread manager is alive (executing)
	 * 
	 * @return whether thread is alive
	 */
	public boolean isAlive()
	{
		if (thread == null)
		{
			return false;
		}
		
		return thread.isAlive();
	}
	
	/**
	 * Checks the internal executing and pending queues based on the control
	 * workflow process.
	 */
	@Override
	protected void checkQueues()
	{
		// do we need to switch ourselves back to a wait state
		if (getExecutingSize() == 0 &&
			pendingSteps.size() > 0 &&
			workflow.getStatus() == ProcessStatus.RUNNING)
		{
			// For example, with no executing steps, two pending steps and status RUNNING, the
			// workflow is switched to PENDING and saveContext is set.
			logger.debug(getJobId(), "switching workflow [%s] to pending status since no other activities are executing", getName());
			
			workflow.setStatus(ProcessStatus.PENDING);
			saveContext = true;
		}
	}
}
