/*
 * Runs `qoperation jobretention` to set whether one job is retained on a storage policy copy,
 * optionally until a given date. The job, policy, copy and retention flag are always in the
 * command. The -rd date is appended only when retainUntil is set.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OperationJobRetention extends TokenActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(OperationJobRetention.class);

	@Input(documentation = "Job ID", required = true)
	public Integer jobId;

	@Input(documentation = "Storage policy name", required = true)
	public String storagePolicy;

	@Input(documentation = "Storage policy copy name", required = true)
	public String copy;

	/**
	 * A primitive boolean, so an unset input is false and the command always carries "-rtn false"
	 * or "-rtn true".
	 */
	@Input(documentation = "Job to be retained (true) or not (false)")
	public boolean retained;

	@Input(documentation = "Date until which job is to be retained, default is infinite")
	public Date retainUntil;

    public AttemptStatus execute(ActivityContext context) throws InterruptedException
    {
        StringBuffer command = new StringBuffer();
        // Example: jobId 7, policy "sp", copy "primary" and retained true give "qoperation
        // jobretention -j 7 -sp 'sp' -spc 'primary' -rtn true".
        command.append(String.format("qoperation jobretention -j %s -sp '%s' -spc '%s' -rtn %s",
                                     jobId, storagePolicy, copy, String.valueOf(retained)));

        if (retainUntil != null) {
            command.append(String.format(" -rd '%s'", convertDate(retainUntil)));
        }

        try
        {
        	execute(command, context);
        }
        catch (EvFailureException excep)
        {
        	context.setFailureReason(excep.getMessageContainer());
        	return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }

	/**
	 * Formats as month/day/year then 24-hour time in the JVM default time zone. A new
	 * SimpleDateFormat is created on each call because that class is not thread-safe.
	 */
	private String convertDate(Date date)
	{
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		return sdf.format(date);
	}
}
