/*
 * Builds and runs a qlogin command from the activity inputs. The user name and password text are
 * always included, while the commcell host and client name are added only when non-empty. When
 * tokenFile is set it is passed with -f. Otherwise -gt is added and the command's output becomes
 * the token output. This class extends CommandActivity rather than TokenActivity, so no session
 * token options are appended.
 */
package telnerex.cte.workflow.activities.cmd;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.InputOutput;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import workflow.types.EncryptedString;

public class Login extends CommandActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(Login.class);

	@Input(documentation="the host name of the commcell to log into")
	public String commCellName;

	@Input(documentation="the client name of the commcell to log into")
	public String commCellClientName;

	@Input(documentation="User name")
	public String userName;
	
	@Input(documentation="User password")
	public EncryptedString password;
	
	@InputOutput(documentation="Token file")
	public String tokenFile;
	
	@Output(documentation="Login token")
	public String token;
	
	
	
	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{
		boolean getToken = false;
		
		String txtPwd = "";
		
		// A null password sends an empty string as the -ps value.
		if(password != null)
		{
			txtPwd = password.getEncryptedText();
		}
		StringBuffer command = new StringBuffer();
		command.append(String.format("qlogin -u '%s' -ps '%s'", userName, txtPwd)); 
		
		if(commCellName != null && commCellName.length() > 0)
		{
			command.append(String.format(" -cs '%s'", commCellName));
		}
		
		if(commCellClientName != null && commCellClientName.length() > 0)
		{
			command.append(String.format(" -csn '%s'", commCellClientName));
		}
		
		if(tokenFile != null && tokenFile.length() > 0)
		{
			command.append(String.format(" -f '%s'", tokenFile));
		}
		else
		{
			getToken = true;
			command.append(" -gt");
		}
		
		try
		{
			execute(command, context); 
		}
		catch(EvFailureException excep)
		{
			// A failed run stores the exception's message container as the failure reason, and the
			// activity reports FAILED instead of throwing.
			context.setFailureReason(excep.getMessageContainer());
			
			return AttemptStatus.FAILED;
		}
		
		// The token is set only when -gt was requested; with a token file, the field keeps
		// whatever value it already had.
		if(getToken)
		{
			token = commandOutput;
		}
		
		return AttemptStatus.SUCCESS;
	}	

	//keep the password out of the logs
	@Override
	protected String getCommandToLog(String command)
	{
		// Replaces the quoted text after -ps, so "-ps 'abc'" is logged as "-ps '****'".
		return command.replaceAll("-ps '[^']*'", "-ps '****'");
	}

}
