/*
 * Runs `qoperation jobcontrol` for jobs of one client, optionally narrowed by agent, backup set,
 * instance and subclient, with an optional priority. The operation and a client with a non-empty
 * name are checked first, and a failed check ends the attempt without running a command. Each
 * optional flag is appended only when its value is present.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.cmd.DataAgent;
import workflow.types.cmd.JobOperation;

public class OperationJobControlClient extends TokenActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(OperationJobControlClient.class);

	@Input(documentation = "Operation to be performed on the job (kill, suspend, resume)", required = true)
	public JobOperation operation;

	@Input(documentation = "Client computer name", required = true)
	public ClientEntity client;

	@Input(documentation = "Agent type installed on client computer")
	public DataAgent dataAgent;

	@Input(documentation = "Backup set name")
	public String backupSet;

	@Input(documentation = "Subclient name")
	public String subClient;

	@Input(documentation = "Instance name")
	public String instance;

	@Input(documentation = "Job priority")
	public Integer priority;

    public AttemptStatus execute(ActivityContext context) throws InterruptedException
    {
		if (operation == null)
		{
			logger.error(context.getJobId(), "no operation was supplied via the inputs into the activity");
			context.setFailureReason("missing required operation input");
			return AttemptStatus.FAILED;
		}

		// Both a null client and an empty client name fail the attempt.
		if (client == null || client.getClientName().length() == 0)
		{
			logger.error(context.getJobId(), "no client was supplied via the inputs into the activity");
			context.setFailureReason("missing required client input");
			return AttemptStatus.FAILED;
		}

        StringBuffer command = new StringBuffer();
        // The client name is wrapped in single quotes, so names with spaces stay one argument.
        command.append(String.format("qoperation jobcontrol -o %s -c '%s'",
                                     operation.toString(), client.getClientName()));

        if (dataAgent != null) {
            // The agent text comes from the DataAgent value's toString.
            command.append(String.format(" -a '%s'", dataAgent));
        }

        // Null and empty strings are treated alike, so an empty backupSet, instance or subClient
        // adds no flag.
        if(backupSet != null && backupSet.length() > 0) {
            command.append(String.format(" -b '%s'", backupSet));
        }

        if(instance != null && instance.length() > 0) {
            command.append(String.format(" -i '%s'", instance));
        }

        if(subClient != null && subClient.length() > 0) {
            command.append(String.format(" -s '%s'", subClient));
        }

        if (priority != null) {
            // Example: an operation "resume" on client "c1" with instance "i1" and priority 3
            // gives "qoperation jobcontrol -o resume -c 'c1' -i 'i1' -p 3", with flags in the
            // order -a, -b, -i, -s, -p.
            command.append(" -p " + priority);
        }

        try
        {
        	execute(command, context);
        }
        catch (EvFailureException excep)
        {
        	context.setFailureReason(excep.getMessageContainer());
        	return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }
}
