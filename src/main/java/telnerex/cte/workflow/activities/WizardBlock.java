/*
 * Runs a process block as a wizard: execute fills in the hide-cancel default and clears the
 * cancelled output before handing control to ProcessBlockActivity, and the createSuperProcess hook
 * builds a WizardProcess. WizardProcess is an inner class that reads and writes the enclosing
 * block's fields, so a cancel set through it appears as this block's cancelled output, and
 * isHideCancelButton reports the input.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.SuperProcess;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.db.engine.WF_SuperProcess_t;

public class WizardBlock extends ProcessBlockActivity
{
	@Input(defaultValue="false")
	public Boolean hideCancelButton;
	
	@Output
	public Boolean cancelled;	
	
	
	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{
		if(hideCancelButton == null)
			hideCancelButton = false;
		cancelled = false;		
		return super.execute(context);
	}
	
	protected SuperProcess createSuperProcess(ActivityContext context, WF_SuperProcess_t row) throws EvFailureException
	{
		return new WizardProcess(context, row);
	}
	
	public class WizardProcess extends SuperProcess
	{			
		public WizardProcess(ActivityContext activity, WF_SuperProcess_t superProcessRecord) throws EvFailureException
		{
			super(activity, superProcessRecord);
		}			
		
		public boolean isHideCancelButton()
		{
			return hideCancelButton;
		}
		
		public boolean isCancelled()
		{
			return cancelled;
		}
		
		public void setCancelled(boolean cancel)
		{
			cancelled = cancel;
		}			
	}	
}
