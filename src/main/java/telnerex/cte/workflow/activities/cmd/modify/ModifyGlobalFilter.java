/*
 * Builds and runs a qmodify globalfilter command. It applies an append-or-overwrite operation for
 * one subclient OS type, using a file that lists excluded paths and patterns. execute checks the
 * three inputs in order: operation, subclient type, then filter file. The first missing input is
 * logged under the job id, recorded as the failure reason, and ends the attempt with FAILED. When
 * all three are present, the command is formatted and passed to the inherited execute helper. An
 * EvFailureException from that helper becomes FAILED with its message container as the reason;
 * otherwise the result is SUCCESS.
 */
package telnerex.cte.workflow.activities.cmd.modify;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import workflow.types.cmd.AppendOverwrite;
import workflow.types.cmd.OSType;

/**
 * Activity to modify the global filter
 */
public class ModifyGlobalFilter extends TokenActivity {
	private static final CTELogger.LoggerInstance logger = CTELogger
			.getLogger(ModifyGlobalFilter.class);

	/**
	 * Operation to be performed on the globalfilter
	 */
	@Input(documentation = "Operation to be performed on the globalfilter", required = true)
	public AppendOverwrite operation;

	/**
	 * Subclient type
	 */
	@Input(documentation = "Subclient type Windows|UNIX|Netware", required = true)
	public OSType subClientType;

	/**
	 * File listing the files, folders and patterns to be excluded
	 */
	@Input(documentation = "Reads files, folders, and patterns to be excluded from the file.", required = true)
	public String filterFile;

	/**
	 * execute the modify global filter command
	 */
	@Override
	public AttemptStatus execute(ActivityContext context)
			throws InterruptedException {
		// Each check returns at once, so only the first missing input is reported even if several
		// are absent.
		if (operation == null) {
			logger.error(context.getJobId(),
					"no operation was supplied via the inputs into the activity");
			context.setFailureReason("missing required operation input");

			return AttemptStatus.FAILED;
		}

		if (subClientType == null) {
			logger.error(context.getJobId(),
					"no subclient type was supplied via the inputs into the activity");
			context.setFailureReason("missing required subclient type input");

			return AttemptStatus.FAILED;
		}

		// A null or empty path is rejected here, before any command is built.
		if (filterFile == null || filterFile.length() == 0) {
			logger.error(context.getJobId(),
					"no filter file provided in activity inputs");
			context.setFailureReason("missing required filter file input");

			return AttemptStatus.FAILED;
		}

		StringBuffer command = new StringBuffer();

		// The operation and OS type are written through their toString values without quotes; only
		// the filter file path is single-quoted.
		command.append(String.format(
				"qmodify globalfilter -o %s -t %s -ff '%s'",
				operation.toString(), subClientType.toString(), filterFile));

		try {
			this.execute(command, context);

		} catch (EvFailureException excep) {

			// Once the inputs are valid, a failure can only come from the executed command,
			// surfaced through this exception.
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}

		return AttemptStatus.SUCCESS;
	}
}
