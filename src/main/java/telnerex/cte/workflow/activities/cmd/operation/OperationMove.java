/*
 * Builds and runs a qoperation move command from four workflow inputs: a source client, a data
 * agent type, an instance name and a destination client. execute first checks the two clients and
 * the agent. If any is null or a client name is empty, it logs against the job id, records a
 * failure reason and returns FAILED before building a command. Otherwise it formats all four
 * values into one string, each in single quotes, and passes it to the inherited execute overload.
 * An EvFailureException from that call becomes FAILED, with the exception's message container as
 * the reason.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.ArgumentActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.cmd.MoveDataAgent;

/**
 * Move operation.
 */

public class OperationMove extends ArgumentActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(OperationMove.class);

    @Input(documentation = "Source client computer name", required = true)
    public ClientEntity sourceClient;

    @Input(documentation = "Agent type installed on source client computer", required = true)
    public MoveDataAgent dataAgent;

    @Input(documentation = "Instance name to be moved", required = true)
    public String instance;

    @Input(documentation = "Destination client name", required = true)
    public ClientEntity destinationClient;

    /**
     * Execute the command specifying the passed in data elements.
     * 
     * @param context for the activity
     * @return status of execution
     * @throws InterruptedException if detected
     * 
     */

    @Override
    public telnerex.cte.workflow.AttemptStatus execute(ActivityContext context)
        throws InterruptedException {
        // Verify correct input parameters presented
        if (sourceClient == null || sourceClient.getClientName().length() == 0) {
            // The null test comes first in the condition, so the || short-circuits and
            // getClientName() is never called on a null entity.
            logger.error(context.getJobId(),
                "no source client was supplied via the inputs into the activity");
            context.setFailureReason("missing required source client input");
            return AttemptStatus.FAILED;
        }
        if (destinationClient == null || destinationClient.getClientName().length() == 0) {
            logger.error(context.getJobId(),
                "no destination client was supplied via the inputs into the activity");
            context.setFailureReason("missing required destination client input");
            return AttemptStatus.FAILED;
        }
        if (dataAgent == null) {
            logger.error(context.getJobId(), "no data agent provided in activity inputs");
            context.setFailureReason("missing required data agent type");
            return AttemptStatus.FAILED;
        }
        final StringBuffer command = new StringBuffer();
        command.append(String.format("qoperation move -sc '%s' -a '%s' -i '%s' -dc '%s'",
            sourceClient.getClientName(), dataAgent, instance, destinationClient.getClientName()));
        try {
            // The overload's return value is ignored here; only the absence of an
            // EvFailureException decides SUCCESS.
            execute(command, context);
        } catch (final EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        return AttemptStatus.SUCCESS;
    }

}
