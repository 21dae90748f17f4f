/*
 * Builds and runs a qcreate repset command through the TokenActivity base. The activity first
 * checks that a client with a name was supplied, then formats the client name, agent and set name
 * into the base command. It then appends, in order, the policy, destination host, filter path,
 * recovery-point answer and common base folder, each only when set. A failure while running the
 * command becomes FAILED, with the exception's message container as the reason.
 */
package telnerex.cte.workflow.activities.cmd.create;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.cmd.Answer;
import workflow.types.cmd.DataAgent;

/**
 * Creates replication set
 * 
 */
public class CreateReplicationSet extends TokenActivity {

    /**
     * Used only when the client input is missing.
     */
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CreateReplicationSet.class);

    @Input(documentation = "Client computer name", required = true)
    public ClientEntity client;

    @Input(documentation = "iDataAgent type installed on client computer (Q_FILE_REPLICATION)", required = true)
    public DataAgent dataAgent;

    @Input(documentation = "Replication set name", required = true)
    public String replicationSetName;

    @Input(documentation = "Replication Set Policy")
    public String replicationSetPolicy;

    @Input(documentation = "Destination Host")
    public String destinationHost;

    @Input(documentation = "Filter File Path/Pattern")
    public String filterPath;

    @Input(documentation = "Allow Recovery Point (y/n)")
    public Answer allowRecoveryPoint;

    @Input(documentation = "Common Base Folder")
    public String commonBaseFolder;


    @Override
    public AttemptStatus execute (ActivityContext context) throws InterruptedException {

        // A null client or an empty client name fails the activity before any command is built;
        // the short-circuit keeps getClientName from being called on null.
        if (client == null || client.getClientName().length() == 0) {
            logger.error (context.getJobId(),
                          "no client was supplied via the inputs into the activity");
            context.setFailureReason ("missing required client input");
            return AttemptStatus.FAILED;
        }

        StringBuffer command = new StringBuffer();
        // For example, client "h1", an agent whose string form is A, and set "rs1" give: qcreate
        // repset -c 'h1' -a 'A' -n 'rs1'.
        command.append (String.format ("qcreate repset -c '%s' -a '%s' -n '%s'",
                                       client.getClientName(), dataAgent, replicationSetName));

        // Each string flag is skipped for null or empty values, so none of -rp, -dh or -fp ever
        // carries an empty quoted argument.
        if (replicationSetPolicy != null && replicationSetPolicy.length() > 0) {
            command.append (String.format (" -rp '%s'", replicationSetPolicy));
        }

        if (destinationHost != null && destinationHost.length() > 0) {
            command.append (String.format (" -dh '%s'", destinationHost));
        }

        if (filterPath != null && filterPath.length() > 0) {
            command.append (String.format (" -fp '%s'", filterPath));
        }

        // Answer.yes becomes -arp y and any other non-null answer becomes -arp n; a null answer
        // adds nothing.
        if (allowRecoveryPoint != null) {
            if (allowRecoveryPoint == Answer.yes) {
                command.append (" -arp y");
            } else {
                command.append (" -arp n");
            }
        }

        // This class takes the common base folder as a quoted path, whereas CreateReplicationPair
        // takes it as a y/n answer.
        if (commonBaseFolder != null && commonBaseFolder.length() > 0) {
            command.append (String.format (" -commonbasefolder '%s'", commonBaseFolder));
        }

        // The command runs only after every optional flag has been appended.
        try {
            execute (command, context);

        } catch (EvFailureException excep) {
            context.setFailureReason (excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        // SUCCESS means execute returned without throwing an EvFailureException.
        return AttemptStatus.SUCCESS;
    }

}
