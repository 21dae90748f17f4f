/*
 * Builds and runs a qmodify clientgroup command that adds a client to a client group or deletes it
 * from one. execute first checks the client and operation inputs. If either is missing it records
 * a failure reason and returns FAILED. Otherwise it formats the command line and passes it to the
 * inherited execute helper. An EvFailureException from that helper becomes FAILED, with the
 * exception's message container as the reason; a normal return gives SUCCESS.
 */
package telnerex.cte.workflow.activities.cmd.modify;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.ArgumentActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.cmd.AddDelete;

/**
 * Activity to modify a client group
 */
public class ModifyClientGroup extends ArgumentActivity {
	private static final CTELogger.LoggerInstance logger = CTELogger
			.getLogger(ModifyClientGroup.class);

	/**
	 * Operation to be performed on the client group
	 */
	@Input(documentation = "Operation to be performed on the client group (add|delete)", required = true)
	public AddDelete operation;

	/**
	 * Client name
	 */
	@Input(documentation = "Client computer name", required = true)
	public ClientEntity client;

	/**
	 * Client group name
	 */
	@Input(documentation = "Client group name", required = true)
	public String clientGroup;

	/**
	 * execute the modify client group command
	 */
	@Override
	public AttemptStatus execute(ActivityContext context)
			throws InterruptedException {
		// The null test comes first so getClientName is never called on a null client; an empty
		// client name is treated as missing as well.
		if (client == null || client.getClientName().length() == 0) {
			logger.error(context.getJobId(),
					"no client was supplied via the inputs into the activity");
			context.setFailureReason("missing required client input");

			return AttemptStatus.FAILED;
		}

		if (operation == null) {
			logger.error(context.getJobId(),
					"no operation was supplied via the inputs into the activity");
			context.setFailureReason("missing required operation input");

			return AttemptStatus.FAILED;
		}

		StringBuffer command = new StringBuffer();

		// The operation's toString value is passed unquoted as -o, while the client and group
		// names are single-quoted. clientGroup is not checked here, and String.format writes a
		// null value as the text null.
		command.append(String.format(
				"qmodify clientgroup -o %s -c '%s' -cg '%s'",
				operation.toString(), client.getClientName(), clientGroup));

		try {
			this.execute(command, context);

		} catch (EvFailureException excep) {

			// The inherited helper reports failure by throwing, so this catch is the only route to
			// FAILED once the inputs have passed their checks.
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}

		return AttemptStatus.SUCCESS;
	}
}
