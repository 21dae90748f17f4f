/*
 * Runs the fixed command "qlist usergroup", which needs no inputs, and parses the returned text
 * into a list of user group names. A command failure is recorded on the context as the failure
 * reason and the activity returns FAILED.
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
 * Returns all the user groups configured on the CommServe host. <br>
 *
 */
public class ListUserGroup extends TokenActivity {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListUserGroup.class);
	
	@Output(documentation = "")
	public List<String> userGroup;
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		StringBuffer command = new StringBuffer();
		command.append("qlist usergroup");
		
		try {
			String data = execute(command, context);
			// The output field is set only when the command succeeds, so on failure it keeps
			// whatever it held before.
			userGroup = CommandUtil.parseSingleValue(data);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		return AttemptStatus.SUCCESS;
	}

}
