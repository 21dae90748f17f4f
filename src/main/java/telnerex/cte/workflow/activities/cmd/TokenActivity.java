/*
 * Adds session credentials to a command before it runs. execute picks a token from sessionOptions
 * or from the context's current user, then appends host and token options. Subclasses build the
 * command text and call execute, and getCommandToLog masks the token when the command is logged.
 */
package telnerex.cte.workflow.activities.cmd;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.TokenInfo;
import telnerex.cte.common.workflow.annotations.Input;

import workflow.types.cmd.SessionOptions;

public abstract class TokenActivity extends CommandActivity
{
	@Input(autoLink=false)
	public SessionOptions sessionOptions;

	protected String execute(StringBuffer command, ActivityContext context) throws InterruptedException, EvFailureException
	{
		return execute(command, context, false, false);
	}

	protected String execute(StringBuffer command, ActivityContext context, boolean quiet, boolean executeAsBatch)	throws InterruptedException, EvFailureException
	{
		String token = null;

		//get token to use,  then if there is a token, add to command
		if(sessionOptions != null)
		{
			// A null useImpersonatedAccount is written back as true, so options with this flag
			// unset behave like having no options and use the current user's token.
			if(sessionOptions.useImpersonatedAccount == null)
			{
				sessionOptions.useImpersonatedAccount = true;
			}
			
			if(sessionOptions.useImpersonatedAccount)
			{
				token = context.getCurrentUserToken();
			}
			else
			{
				// An explicit token wins over a token file. A token file is passed with -tf and
				// adds no -tk, and with neither set nothing is appended.
				if(sessionOptions.token != null && sessionOptions.token.length() > 0)
				{
					token = sessionOptions.token; 
				}
				else if(sessionOptions.tokenFile != null && sessionOptions.tokenFile.length() > 0)
				{
					command.append(String.format(" -tf '%s'", sessionOptions.tokenFile));
				}
				
			}
		}
		else
		{
			token = context.getCurrentUserToken();
		}
		
		if(token != null)
		{
			// If the token decrypts to info that has a CommServ host, -cs with that host is added
			// before -tk; the token itself is appended unquoted.
			TokenInfo ti = TokenInfo.decrypt(token);
			if(ti != null && ti.getCommServHost() != null)
			{
				command.append(" -cs '" + ti.getCommServHost() + "'");
			}
			
			command.append(" -tk " + token);
		}
				
		return super.execute(command, context, quiet, executeAsBatch);
	}

	//keep the session token out of the logs
	@Override
	protected String getCommandToLog(String command)
	{
		return command.replaceAll("-tk \\S+", "-tk ****");
	}
}
