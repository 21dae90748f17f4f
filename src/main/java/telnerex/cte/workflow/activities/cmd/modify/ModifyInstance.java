/*
 * Builds and runs a qmodify instance command that sets the command-line and log storage policies
 * for an agent instance on a client. execute validates only the client input; all other values go
 * straight into the formatted command. The finished command goes to the inherited execute helper.
 * An EvFailureException from it becomes FAILED with its message container as the failure reason,
 * and a normal return gives SUCCESS.
 */
package telnerex.cte.workflow.activities.cmd.modify;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.ArgumentActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.cmd.DataAgent;

/**
 * Activity to modify an instance
 */
public class ModifyInstance extends ArgumentActivity {
	private static final CTELogger.LoggerInstance logger = CTELogger
			.getLogger(ModifyInstance.class);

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
	@Input(documentation = "Instance name, required for certain agents", required = true)
	public String instance;

	/**
	 * Command Line Storage Policy
	 */
	@Input(documentation = "Name of the command line storage policy", required = true)
	public String cmdLineStoragePolicy;

	/**
	 * Log Storage Policy
	 */
	@Input(documentation = "Name of the log storage policy", required = true)
	public String logStoragePolicy;

	/**
	 * execute the modify instance command
	 */
	@Override
	public AttemptStatus execute(ActivityContext context)
			throws InterruptedException {
		// The client is the only input checked: null or an empty name fails the attempt before any
		// command is built.
		if (client == null || client.getClientName().length() == 0) {
			logger.error(context.getJobId(),
					"no client was supplied via the inputs into the activity");
			context.setFailureReason("missing required client input");

			return AttemptStatus.FAILED;
		}

		StringBuffer command = new StringBuffer();

		// The data agent is formatted through its toString value, and all four values are
		// single-quoted. None of them except the client is checked, and a null value is written as
		// the text null.
		command.append(String.format(
				"qmodify instance -c '%s' -a '%s' -csp '%s' -lsp '%s'",
				client.getClientName(), dataAgent, cmdLineStoragePolicy,
				logStoragePolicy));

		// The instance option goes after the fixed options and is left out when the value is null
		// or empty, even though the input is marked required.
		if (instance != null && instance.length() > 0) {
			command.append(String.format(" -i '%s'", instance));
		}

		try {
			this.execute(command, context);

		} catch (EvFailureException excep) {

			// The executed command signals failure by throwing, and this catch turns that into the
			// activity's FAILED result.
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}

		return AttemptStatus.SUCCESS;
	}
}
