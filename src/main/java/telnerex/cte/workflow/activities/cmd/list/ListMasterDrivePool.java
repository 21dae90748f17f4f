/*
 * Lists the master drive pools for one MediaAgent and library by sending qlist masterdrivepool and
 * storing the single-value parse of its output in drivePool.
 */
package telnerex.cte.workflow.activities.cmd.list;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.CommandUtil;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

public class ListMasterDrivePool extends TokenActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListMasterDrivePool.class);

	//inputs
	@Input(documentation="MediaAgent name", required = true)
	public String mediaAgent;
	
	@Input(documentation="Media library name", required = true)
	public String library;
		
	//outputs
	@Output(documentation = "")
	public List<String> drivePool;
	
	
	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{	
		StringBuffer command = new StringBuffer();
		// Both inputs are inserted as given, with no empty check. For MediaAgent m1 and library
		// lib1 the line is qlist masterdrivepool -m 'm1' -l 'lib1'.
		command.append(String.format("qlist masterdrivepool -m '%s' -l '%s'", mediaAgent, library));
		

		String data;		
		try {
			data = execute(command, context);
		} catch (EvFailureException excep) {
			// A failed call leaves drivePool unassigned and returns FAILED with the exception's
			// message as the reason.
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		drivePool = CommandUtil.parseSingleValue(data);		
		
		return AttemptStatus.SUCCESS;
	}
}
