/*
 * Builds and runs a qmodify password command for one subclient. The subclient is identified by
 * client, data agent, subclient name and, where given, backup set and instance. execute checks the
 * client first and then the data agent. If either is missing it logs under the job id, records a
 * failure reason and returns FAILED. It then formats the command and appends the optional options.
 * The result goes to the inherited execute helper, which signals failure with EvFailureException;
 * that is turned into FAILED.
 */
package telnerex.cte.workflow.activities.cmd.modify;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.cmd.DataAgent;

/**
 * Activity to modify a subclient password
 */
public class ModifyPassword extends TokenActivity {
	private static final CTELogger.LoggerInstance logger = CTELogger
		.getLogger(ModifyPassword.class);

	/**
	 * Client name
	 */
	@Input(documentation = "Client computer name", required = true)
	public ClientEntity client;

	/**
	 * Data agent
	 */
	@Input(documentation = "Agent type installed on client computer", required = true)
	public DataAgent dataAgent;
	
	/**
	 * Instance name
	 */
	@Input(documentation = "Instance name, required for certain agents")
	public String instance;

	/**
	 * Backup Set name
	 */
	@Input(documentation = "Backup set name, required for certain agents")
	public String backupSet;

	/**
	 * Subclient name
	 */
	@Input(documentation = "Name of the subclient", required = true)
	public String subClient;

	/**
	 * execute the modify password command
	 */
	@Override
	public AttemptStatus execute(ActivityContext context)
			throws InterruptedException {
		// Null is tested before getClientName so a missing client never leads to a call on null;
		// an empty name fails as well.
		if (client == null || client.getClientName().length() == 0) {
			logger.error(context.getJobId(),
					"no client was supplied via the inputs into the activity");
			context.setFailureReason("missing required client input");

			return AttemptStatus.FAILED;
		}

		// The client check comes first, so a job missing both inputs reports only the missing
		// client.
		if (dataAgent == null) {
			logger.error(context.getJobId(),
					"no data agent provided in activity inputs");
			context.setFailureReason("missing required data agent type");

			return AttemptStatus.FAILED;
		}

		StringBuffer command = new StringBuffer();

		// The subclient name is not validated. String.format writes a null subclient as the text
		// null inside the quotes.
		command.append(String.format("qmodify password -c '%s' -a '%s' -s '%s'",
			client.getClientName(), dataAgent, subClient));

		// Optional options are appended only for non-empty values, backup set before instance. For
		// example, backup set bs1 with no instance adds just " -b 'bs1'".
		if (backupSet != null && backupSet.length() > 0) {
			command.append(String.format(" -b '%s'", backupSet));
		}

		if (instance != null && instance.length() > 0) {
			command.append(String.format(" -i '%s'", instance));
		}

		try {

			this.execute(command, context);
		} catch (EvFailureException excep) {

			// The exception's message container becomes the failure reason so the caller sees why
			// the command failed.
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}

		return AttemptStatus.SUCCESS;
	}
}
