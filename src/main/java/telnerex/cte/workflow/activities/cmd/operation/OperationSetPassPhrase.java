/*
 * Runs qoperation setpassphrase to create or modify a pass phrase for one client. execute rejects
 * a null client, a client with an empty name or a null operation. Each time it logs against the
 * job id, sets a failure reason and returns FAILED before building anything. Otherwise it writes
 * the quoted client name and the unquoted operation value. It then passes the command to the
 * inherited execute overload, turning an EvFailureException into FAILED.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.cmd.CreateModify;

/**
 * SetPassPhrase command.
 */

public class OperationSetPassPhrase extends TokenActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(OperationSetPassPhrase.class);

    @Input(documentation = "Client computer name", required = true)
    public ClientEntity client;

    @Input(documentation = "Operation (create|modify)", required = true)
    public CreateModify operation;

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

        final StringBuffer command = new StringBuffer();
        // The operation appears as its enum toString() text. This activity puts no pass phrase
        // value on the command line; only the client and the operation are sent.
        command.append(String.format("qoperation setpassphrase -c '%s' -o %s",
            client.getClientName(), operation.toString()));

        try {
            // Output is ignored; when the run fails, the exception's message container becomes the
            // failure reason.
            execute(command, context);
        } catch (final EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        return AttemptStatus.SUCCESS;
    }

}
