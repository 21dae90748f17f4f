/*
 * Runs the fixed command "qlist sp", which takes no inputs, and parses the returned text into a
 * list of storage policy names. A command failure sets the context's failure reason and yields
 * FAILED.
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

/**
 * Returns all the storage policies configured on the CommServe host. <br>
 *
 */
public class ListStoragePolicy extends TokenActivity {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListMediaAgent.class);
	

	@Output(documentation = "")
	public List<String> storagePolicy;
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		StringBuffer command = new StringBuffer();
		command.append("qlist sp");
		
		try {
			String data = execute(command, context);
			// The output field is written only on success, so on failure it keeps its prior value.
			storagePolicy = CommandUtil.parseSingleValue(data);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		return AttemptStatus.SUCCESS;
	}

}
