/*
 * Runs `qoperation jobcontrol` with -all instead of a job id, so one operation applies to all jobs
 * the command selects. It fails without running when operation is null. A priority, when given, is
 * appended with -p.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import workflow.types.cmd.JobOperation;

public class OperationJobControlAll extends TokenActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(OperationJobControlAll.class);

	@Input(documentation = "Operation to be performed on the job (kill, suspend, resume, changepriority or setpercentcomplete)", required = true)
	public JobOperation operation;

	@Input(documentation = "Job priority")
	public Integer priority;

    public AttemptStatus execute(ActivityContext context) throws InterruptedException
    {
		if (operation == null)
		{
			logger.error(context.getJobId(), "no operation was supplied via the inputs into the activity");
			context.setFailureReason("missing required operation input");
			return AttemptStatus.FAILED;
		}

        StringBuffer command = new StringBuffer();
        // Example: an operation whose toString is "suspend", with no priority, gives "qoperation
        // jobcontrol -o suspend -all".
        command.append(String.format("qoperation jobcontrol -o %s -all", operation.toString()));

        if (priority != null) {
            command.append(" -p " + priority);
        }

        try
        {
        	// The output is ignored; an EvFailureException from the runner is the only failure
        	// path after validation.
        	execute(command, context);
        }
        catch (EvFailureException excep)
        {
        	context.setFailureReason(excep.getMessageContainer());
        	return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }
}
