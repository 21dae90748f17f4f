/*
 * Lists the copies of one storage policy by running "qlist spcopy" with the policy name, then
 * parsing the returned text into a list of copy names. A command failure is recorded on the
 * context and reported as FAILED.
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

/**
 * Returns all copies defined in a specified storage policy. <br>
 *
 */
public class ListSPCopy extends TokenActivity {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListMediaAgent.class);
	
	@Input(documentation = "Storage policy name")
	public String storagePolicy;
	
	@Output(documentation = "")
	public List<String> copy;
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		StringBuffer command = new StringBuffer();
		// The policy name is always part of the command, with no emptiness check. Policy "SP1"
		// gives: qlist spcopy -sp 'SP1'.
		command.append(String.format("qlist spcopy -sp '%s'", storagePolicy));
		
		try {
			String data = execute(command, context);
			// The output field is written only on success, so on failure it keeps its earlier
			// value.
			copy = CommandUtil.parseSingleValue(data);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		return AttemptStatus.SUCCESS;
	}

}
