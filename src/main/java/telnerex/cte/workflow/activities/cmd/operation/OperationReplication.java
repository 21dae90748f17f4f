/*
 * Builds a qoperation replication command in which every argument is optional. Client name,
 * replication set name, replication set pair id and operation are each appended only when present,
 * in that order. With no inputs at all, the bare command qoperation replication is run. Execution
 * goes through the inherited execute overload, and an EvFailureException is reported as FAILED
 * with its message container as the failure reason.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.cmd.ReplicationOperation;

/**
 * Replication operation.
 */

public class OperationReplication extends TokenActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(OperationReplication.class);

    @Input(documentation = "Client name")
    public ClientEntity clientName;

    @Input(documentation = "Replication set name")
    public String replicationSetName;

    @Input(documentation = "Replication set pair id")
    public Integer repsetPairId;

    @Input(documentation = "Type of  operations set (start|startfullsync|abort|forceabort|suspend|resume)")
    public ReplicationOperation operation;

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

        final StringBuffer command = new StringBuffer();
        command.append("qoperation replication");

        // A null entity and an entity with an empty client name both skip the -c option. The null
        // test runs first so getClientName() is never called on null.
        if (clientName != null && clientName.getClientName().length() > 0) {
            command.append(String.format(" -c '%s'", clientName.getClientName()));
        }

        if (replicationSetName != null && replicationSetName.length() > 0) {
            command.append(String.format(" -rsn '%s'", replicationSetName));
        }

        if (repsetPairId != null) {
            command.append(" -rpi " + repsetPairId);
        }

        // The operation enum's toString() text is passed as the -o value without quotes, and it is
        // always the last option written.
        if (operation != null) {
            command.append(" -o " + operation.toString());
        }

        try {
            execute(command, context);
        } catch (final EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        return AttemptStatus.SUCCESS;
    }

}
