/*
 * Builds and runs a qmodify subclient command that sets a subclient's storage policy and content.
 * It can also set overwrite, wildcard and data reader options. execute checks only the client. It
 * then formats the five required values and appends the optional options when they are set. The
 * command goes to the inherited execute helper. An EvFailureException from that helper becomes
 * FAILED with its message container as the reason; a normal return gives SUCCESS.
 */
package telnerex.cte.workflow.activities.cmd.modify;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.ArgumentActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.cmd.Answer;
import workflow.types.cmd.DataAgent;

/**
 * Activity to modify a subclient
 */
public class ModifySubclient extends ArgumentActivity {
	private static final CTELogger.LoggerInstance logger = CTELogger
			.getLogger(ModifySubclient.class);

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
	@Input(documentation = "Name of the subclient to be modified", required = true)
	public String subClient;

	/**
	 * Storage Policy name
	 */
	@Input(documentation = "Name of the storage policy to be associated with the subclient", required = true)
	public String storagePolicy;

	/**
	 * Subclient included content
	 */
	@Input(documentation = "File/Directory Path to be added to the existing content", required = true)
	public String content;

	/**
	 * Overwrite option
	 */
	@Input(documentation = "If the contents needs to be overwritten")
	public Answer overwrite;

	/**
	 * Number of data readers
	 */
	@Input(documentation = "Number of data readers")
	public Integer dataReaders;

	/**
	 * Wildcard option
	 */
	@Input(documentation = "Do file/directory paths have wildcards")
	public Answer wildcards;



	/**
	 * execute the modify subclient command
	 */
	@Override
	public AttemptStatus execute(ActivityContext context)
			throws InterruptedException {
		// A null client or an empty client name stops the attempt before any command is built; no
		// other input is validated.
		if (client == null || client.getClientName().length() == 0) {
			logger.error(context.getJobId(),
					"no client was supplied via the inputs into the activity");
			context.setFailureReason("missing required client input");

			return AttemptStatus.FAILED;
		}

		StringBuffer command = new StringBuffer();

		// The data agent, subclient, storage policy and content are formatted without checks, so a
		// null value appears as the text null.
		command.append(String
				.format("qmodify subclient -c '%s' -a '%s' -s '%s' -sp '%s' -f '%s'",
						client.getClientName(), dataAgent, subClient,
						storagePolicy, content));

		// Backup set and instance are appended only when non-empty, backup set first, after the
		// required options.
		if (backupSet != null && backupSet.length() > 0) {
			command.append(String.format(" -b '%s'", backupSet));
		}

		if (instance != null && instance.length() > 0) {
			command.append(String.format(" -i '%s'", instance));
		}

		// A null overwrite leaves out -ow, so the command sets no overwrite value. yes maps to 1
		// and any other Answer value maps to 0.
		if (overwrite != null) {

			if (overwrite == Answer.yes) {
				command.append(" -ow 1");
			} else {
				command.append(" -ow 0");
			}
		}

		// Wildcards follow the same three-way rule but with letters: null omits -wc, yes gives y
		// and any other value gives n.
		if(wildcards != null){
			
			if(wildcards == Answer.yes){
				command.append(" -wc y");
			} else {
				command.append(" -wc n");
			}
		}

		if (dataReaders != null) {
			// The count is concatenated unquoted and unchecked. Example: 4 appends " -drs 4"; zero
			// or a negative number is passed through unchanged.
			command.append(" -drs " + dataReaders);
		}
		
		try {
			this.execute(command, context);

		} catch (EvFailureException excep) {

			// The executed command signals failure by throwing, and the exception's message
			// container is kept as the failure reason.
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}

		return AttemptStatus.SUCCESS;
	}
}
