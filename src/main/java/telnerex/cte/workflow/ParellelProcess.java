/*
 * Runs one iteration of a parallel loop as a SuperProcess, named after the context display name
 * and its loop index. It layers a waiting flag over the inherited status, and both status methods
 * work under the inherited lock so the flag and the status change together.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.workflow.db.engine.WF_SuperProcess_t;

public class ParellelProcess
	extends SuperProcess
{
	/**
	 * waiting status if true
	 */
	private boolean waiting = false;
	
	/**
	 * name of the process
	 */
	private String processName;
	
	/**
	 * Creates a new instance of ParellelProcess from a context and process record
	 * 
	 * @param context context of the workflow process to create
	 * @param superProcessRecord record describing the process
	 * @throws EvFailureException if an error occurred creating the process
	 */
	public ParellelProcess(ActivityContext context, WF_SuperProcess_t superProcessRecord)
		throws EvFailureException
	{
		super(context, superProcessRecord);
		
		// The name is built once at construction; for example, display name Copy at loop index 2
		// gives Copy(2).
		processName = context.getDisplayName() + "(" + getLoopIndex() + ")";
	}
	
	/**
	 * Returns the name of the process, including the loop index
	 * 
	 * @return descriptive process name
	 */
	@Override
	public String getProcessName()
	{
		return processName;
	}
	
	/**
	 * Returns the current status of the parallel process. A running process which
	 * was flagged as waiting reports WAITING.
	 * 
	 * @return current status of the process
	 */
	@Override
	public ProcessStatus getStatus()
	{
		synchronized (getLock())
		{
			// WAITING is reported only while the inherited status is RUNNING. Any other inherited
			// status is returned as is, even with the flag set.
			if (waiting &&
				super.getStatus() == ProcessStatus.RUNNING)
			{
				return ProcessStatus.WAITING;
			}
			
			return super.getStatus();
		}
	}
	
	/**
	 * Sets the current status of the process
	 * 
	 * @param status current status value to set
	 */
	@Override
	public void setStatus(ProcessStatus status)
	{
		synchronized (getLock())
		{
			// WAITING never reaches the superclass; it only raises the flag. Any later status,
			// such as RUNNING or PENDING, clears the flag and is stored as the real status.
			if (status == ProcessStatus.WAITING)
			{
				waiting = true;
			}
			else
			{
				waiting = false;
				
				super.setStatus(status);
			}
		}
	}
}
