/*
 * Lists subclients for a client and agent type, with optional backup-set and instance filters, by
 * running "qlist subclient" and parsing the output into a list of names. The client is checked
 * before any command is built. Without a client name, the activity logs an error against the job
 * ID, records a plain-text failure reason and returns FAILED without running anything. Command
 * failures are handled as in the other list activities.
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
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.List;

import workflow.types.cmd.DataAgent;

/**
 * Returns all the subclients configured for a specific client, backup set, or instance. <br>
 *
 */
public class ListSubclient extends TokenActivity {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListQuickMedia.class);

	@Input(documentation = "Client computer name", required = true)
	public ClientEntity client;
	
	@Input(documentation = "Agent type installed on client computer", required = true)
	public DataAgent dataAgent;
	
	@Input(documentation = "Instance name, required for certain agents")
	public String instance;
	
	@Input(documentation = "Backup set name, required for certain agents")
	public String backupSet;
	
	@Output(documentation = "")
	public List<String> subClient;
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		// A null client and a client with an empty name both take the error branch below.
		if (client != null && client.getClientName().length() != 0) {
			
			String strDataAgent;
			
			// A missing agent becomes an empty string, so the -a flag is still present and the
			// command reads -a ''.
			if (dataAgent == null)
				strDataAgent = "";
			else
				strDataAgent = dataAgent.toString();
			
			StringBuffer command = new StringBuffer();
			command.append(
					String.format(
							"qlist subclient -c '%s' -a '%s'", 
							client.getClientName(), 
							strDataAgent));
			
			// The backup-set flag is appended before the instance flag. Client "hostA", agent text
			// "X" and backup set "bs1" give: qlist subclient -c 'hostA' -a 'X' -b 'bs1'.
			if (backupSet != null && backupSet.length() > 0) {
				command.append(String.format(" -b '%s'", backupSet));
			}
			
			if (instance != null && instance.length() > 0) {
				command.append(String.format(" -i '%s'", instance));
			}
			
			try {
				String data = execute(command, context);
				// The output field is assigned only after a successful run, so on failure it keeps
				// its prior value.
				subClient = CommandUtil.parseSingleValue(data);
			} catch (EvFailureException excep) {
				context.setFailureReason(excep.getMessageContainer());
				return AttemptStatus.FAILED;
			}
			
			return AttemptStatus.SUCCESS;
		} else {
			
			logger.error(
					context.getJobId(), 
					"no client was supplied via the inputs into the activity");
			
			// This branch passes a plain String to setFailureReason, whereas the command-failure
			// path passes the exception's message container.
			context.setFailureReason("missing required client input");
			
			return AttemptStatus.FAILED;
		}
	}

}
