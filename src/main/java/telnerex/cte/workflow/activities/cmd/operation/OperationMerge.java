/*
 * Runs `qoperation merge` from a dump file on top of the ArgumentActivity base. The other base
 * classes in these files use TokenActivity instead. The -dfn dump file is always in the command.
 * Each other option is appended only when set: answer file, user name, password, license,
 * media-reuse and alternate database path. Yes/no options become y or n.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.ArgumentActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import workflow.types.cmd.Answer;

public class OperationMerge extends ArgumentActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(OperationMerge.class);

	@Input(documentation = "Path and Dump file name on the CommServe")
	public String dumpFile;

	@Input(documentation = "Answer file name (with the path) on the client that was generated during capture")
	public String answerFile;

	@Input(documentation = "User name, if database location is an UNC path")
	public String userName;

	@Input(documentation = "Password, if database location is an UNC path")
	public String password;

	@Input(documentation = "This option determines whether a licenses is consumed or not for the merged client.")
	public Answer consumeLicense;

	@Input(documentation = "This option determines whether or not to mark the media as reusable in the new CommCell.")
	public Answer markMediaReusable;

	@Input(documentation = "Alternative database restore path.")
    public String alternateDatabasePath;

	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{
		StringBuffer command = new StringBuffer();
		// The dump file is always included and quoted, so a path with spaces stays one argument.
		command.append(String.format("qoperation merge -dfn '%s'", dumpFile));

		if (answerFile != null && answerFile.length() > 0)
		{
			command.append(String.format(" -afn '%s'", answerFile));
		}

		if (userName != null && userName.length() > 0)
		{
			command.append(String.format(" -u '%s'", userName));
		}

		// Like the other string options, an empty password adds nothing, so null and "" behave the
		// same.
		if (password != null && password.length() > 0)
		{
			command.append(String.format(" -p '%s'", password));
		}

		if (consumeLicense != null)
		{
			// Only Answer.yes maps to "y"; any other non-null Answer value maps to "n".
			if (consumeLicense == Answer.yes)
			{
				command.append(" -cl y");
			}
			else
			{
				command.append(" -cl n");
			}
		}

		if (markMediaReusable != null)
		{
			// Same mapping as consumeLicense: Answer.yes gives "-rt y", and any other value gives
			// "-rt n".
			if (markMediaReusable == Answer.yes)
			{
				command.append(" -rt y");
			}
			else
			{
				command.append(" -rt n");
			}
		}

		if (alternateDatabasePath != null && alternateDatabasePath.length() > 0)
		{
			// Example: dumpFile "d.dmp" with alternateDatabasePath "p" gives "qoperation merge
			// -dfn 'd.dmp' -rp 'p'".
			command.append(String.format(" -rp '%s'", alternateDatabasePath));
		}

		try
		{
			// The output is discarded; an EvFailureException turns into a FAILED attempt with its
			// message container as the reason.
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
