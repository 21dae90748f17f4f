/*
 * Sends the fixed command qlist location, which takes no inputs, and stores the output as a list
 * of strings produced by CommandUtil.parseSingleValue.
 */
package telnerex.cte.workflow.activities.cmd.list;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.CommandUtil;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

public class ListLocation extends TokenActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListLocation.class);

	//outputs
	@Output(documentation = "")
	public List<String> location;
	
	
	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{	
		StringBuffer command = new StringBuffer();
		command.append("qlist location");

		String data;		
		try {
			data = execute(command, context);
		} catch (EvFailureException excep) {
			// On failure location is not assigned, so it keeps any earlier value, and the
			// exception's message becomes the failure reason.
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		// The list comes straight from parseSingleValue, with no filtering or ordering added here.
		location = CommandUtil.parseSingleValue(data);
			
		return AttemptStatus.SUCCESS;
	}
}
