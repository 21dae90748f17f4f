/*
 * Looks up the volume IDs of one job by running "qlist snap" with the job ID and parsing the
 * output text into a list of strings. A command failure is recorded on the context and the status
 * is FAILED.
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
 * Returns the volume IDs involved in a snap operation for job ID. <br>
 *
 */
public class ListSnap extends TokenActivity {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListSnap.class);
	
	@Input(documentation = "Job ID", required = true)
	public Integer jobId;
	
	@Output(documentation = "")
	public List<String> volumnId;
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		StringBuffer command = new StringBuffer();
		// The job ID is formatted with %s and no quotes, so job 1234 gives: qlist snap -j 1234.
		command.append(String.format("qlist snap -j %s", jobId));
		
		
		try {
			String data = execute(command, context);
			// The result list is assigned only after a successful run, so on failure it keeps its
			// earlier value.
			volumnId = CommandUtil.parseSingleValue(data);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		return AttemptStatus.SUCCESS;
	}

}
