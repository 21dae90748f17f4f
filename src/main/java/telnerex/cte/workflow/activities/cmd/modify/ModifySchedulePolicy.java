/*
 * Builds and runs a qmodify schedulepolicy command that adds entities to a schedule policy or
 * removes them from it. The target can be narrowed by client group, client, data agent, instance,
 * backup set and subclient, and each of these is optional. execute requires only the operation. It
 * then appends each optional value that is present, in a fixed order, after the operation and
 * policy name. The command goes to the inherited execute helper, whose EvFailureException becomes
 * FAILED with its message container as the reason; otherwise the result is SUCCESS.
 */
package telnerex.cte.workflow.activities.cmd.modify;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.cmd.AddRemove;
import workflow.types.cmd.DataAgent;

/**
 * Activity to modify a schedule policy
 */
public class ModifySchedulePolicy extends TokenActivity {
	private static final CTELogger.LoggerInstance logger = CTELogger
			.getLogger(ModifySchedulePolicy.class);

	/**
	 * Operation to be performed on the schedule policy
	 */
	@Input(documentation = "Operation to be performed on the schedule policy", required = true)
	public AddRemove operation;

	/**
	 * Schedule policy name
	 */
	@Input(documentation = "SchedulePolicy name", required = true)
	public String schedulePolicy;

	/**
	 * Client group name
	 */
	@Input(documentation = "Client group name")
	public String clientGroup;

	/**
	 * Client name
	 */
	@Input(documentation = "Client computer name")
	public ClientEntity client;


	/**
	 * Data agent
	 */
	@Input(documentation = "Agent type installed on client computer")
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
	@Input(documentation = "Name of the subclient")
	public String subClient;

	/**
	 * execute the modify schedule policy command
	 */
	@Override
	public AttemptStatus execute(ActivityContext context)
			throws InterruptedException {
		
		// The operation is the only input checked. The schedule policy name is not validated and
		// would be written as null when absent.
		if (operation == null) {
			logger.error(context.getJobId(),
					"no operation was supplied via the inputs into the activity");
			context.setFailureReason("missing required operation input");

			return AttemptStatus.FAILED;
		}

		StringBuffer command = new StringBuffer();

		// Unlike the other modify activities, the operation's toString value is single-quoted
		// here.
		command.append(String.format("qmodify schedulepolicy -o '%s' -scp '%s'",
				operation.toString(), schedulePolicy));

		// The optional options are appended in this order: -cg, -c, -a, -i, -b, -s. Example:
		// client c1 and subclient s1 with nothing else set give "... -c 'c1' -s 's1'".
		if (clientGroup != null && clientGroup.length() > 0) {
			command.append(String.format(" -cg '%s'", clientGroup));
		}

		// The null test must come before getClientName; a client with an empty name is left out
		// rather than failing the attempt.
		if (client != null && client.getClientName().length() > 0) {
			command.append(String.format(" -c '%s'", client.getClientName()));
		}
		
		
		// Only null is tested because the data agent is not a string; its toString value is quoted
		// into the command.
		if (dataAgent != null) {
			command.append(String.format(" -a '%s'", dataAgent));
		}
		
		if (instance != null && instance.length() > 0) {
			command.append(String.format(" -i '%s'", instance));
		}
		
		if (backupSet != null && backupSet.length() > 0) {
			command.append(String.format(" -b '%s'", backupSet));
		}
		
		// No combination of the optional values is enforced here. If all are absent, the command
		// carries only the operation and policy name.
		if (subClient != null && subClient.length() > 0) {
			command.append(String.format(" -s '%s'", subClient));
		}

		try {
			this.execute(command, context);

		} catch (EvFailureException excep) {

			// The executed command reports failure by throwing; its message container becomes the
			// failure reason for this attempt.
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}

		return AttemptStatus.SUCCESS;
	}
}
