/*
 * Passes an optional argument file on to a token-based command. When argumentFilepath is
 * non-empty, execute appends " -af '<path>'" to the command. It then hands the command to
 * TokenActivity, which adds the session options.
 */
package telnerex.cte.workflow.activities.cmd;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

public abstract class ArgumentActivity extends TokenActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ArgumentActivity.class);
	
	@Input(documentation="Reads arguments from a file", autoLink=false)
	public String argumentFilepath;

	protected String execute(StringBuffer command, ActivityContext context) throws InterruptedException, EvFailureException
	{
		if(argumentFilepath != null && argumentFilepath.length() > 0)
		{
			command.append(String.format(" -af '%s'", argumentFilepath));
		}
				
		return super.execute(command, context);
	}
}
