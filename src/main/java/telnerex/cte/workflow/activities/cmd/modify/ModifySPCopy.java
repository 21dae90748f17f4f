/*
 * Builds and runs a qmodify spcopy command that applies an operation to a storage policy copy on a
 * given MediaAgent and library. execute does no input checks of its own: the five required values
 * are always formatted into the command. The drive pool and scratch pool are appended only when
 * non-empty. The command goes to the inherited execute helper. An EvFailureException from it
 * becomes FAILED with its message container as the reason; otherwise the result is SUCCESS.
 */
package telnerex.cte.workflow.activities.cmd.modify;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.workflow.activities.cmd.create.CreateSPCopy;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

/**
 * Activity to modify a storage policy secondary copy
 */
public class ModifySPCopy extends TokenActivity {
	private static final CTELogger.LoggerInstance logger = CTELogger
			.getLogger(CreateSPCopy.class);

	/**
	 * Storage Policy
	 */
	@Input(documentation = "Storage policy name", required = true)
	public String storagePolicy;

	/**
	 * Secondary copy name
	 */
	@Input(documentation = "Secondary copy name to be modified", required = true)
	public String copy;

	/**
	 * Operation to perform
	 */
	@Input(documentation = "The operation to perform", required = true)
	public String operation;

	/**
	 * MediaAgent name
	 */
	@Input(documentation = "MediaAgent name", required = true)
	public String mediaAgent;

	/**
	 * Library name
	 */
	@Input(documentation = "Media library name", required = true)
	public String library;

	/**
	 * Drive pool name
	 */
	@Input(documentation = "Drive pool name to which backup data of the Primary copy is directed", required = false)
	public String drivePool;

	/**
	 * scratch pool name
	 */
	@Input(documentation = "Name of the scratch pool from which the copy obtains new media", required = false)
	public String scratchPool;

	/**
	 * execute the modify storage policy copy command
	 */
	@Override
	public AttemptStatus execute(ActivityContext context)
			throws InterruptedException {

		StringBuffer command = new StringBuffer();

		// All five values are single-quoted, including the operation, which is a plain string here
		// rather than an enum. A null value is written as the text null.
		command.append(String
				.format("qmodify spcopy -sp '%s' -spc '%s' -o '%s' -m '%s' -l '%s'",
						storagePolicy, copy, operation, mediaAgent, library));

		// A null or empty drive pool leaves out -d. When present it follows the required options,
		// before the scratch pool.
		if (drivePool != null && drivePool.length() > 0) {
			command.append(String.format(" -d '%s'", drivePool));
		}

		// The scratch pool is added as -srp only when non-empty. Example: scratchPool "sp1"
		// appends " -srp 'sp1'".
		if (scratchPool != null && scratchPool.length() > 0) {
			command.append(String.format(" -srp '%s'", scratchPool));
		}
	

		try {
			this.execute(command, context);

		} catch (EvFailureException excep) {

			// With no local validation, every failure this activity reports comes through this
			// exception from the executed command.
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}

		return AttemptStatus.SUCCESS;
	}
}
