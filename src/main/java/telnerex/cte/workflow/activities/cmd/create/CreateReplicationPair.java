/*
 * Builds and runs a qcreate replicationpair command, here through TokenActivity's execute rather
 * than ArgumentActivity's. A missing client stops the activity first. The client name, agent,
 * replication set name and source path always form the base of the command. A destination path and
 * a y/n common-base-folder flag are appended when they are given, and an EvFailureException while
 * running turns into FAILED.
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
 * Creates replication pair
 * 
 */
public class CreateReplicationPair extends TokenActivity {

    /**
     * Used only to log the missing-client error.
     */
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CreateReplicationPair.class);

    @Input(documentation = "Client computer name", required = true)
    public ClientEntity client;

    @Input(documentation = "DataAgent name", required = true)
    public DataAgent dataAgent;

    @Input(documentation = "Replication set name", required = true)
    public String replicationSetName;

    @Input(documentation = "Source path", required = true)
    public String sourcePath;

    @Input(documentation = "Destination Path")
    public String destinationPath;

    @Input(documentation = "User Common Base Folder (y/n)")
    public Answer useCommonBaseFolder;


    @Override
    public AttemptStatus execute (ActivityContext context) throws InterruptedException {

        // A null client or an empty client name returns FAILED with a fixed reason and nothing is
        // run; the other required inputs are not checked here.
        if (client == null || client.getClientName().length() == 0) {
            logger.error (context.getJobId(),
                          "no client was supplied via the inputs into the activity");
            context.setFailureReason ("missing required client input");
            return AttemptStatus.FAILED;
        }

        StringBuffer command = new StringBuffer();
        // The base command, for example: qcreate replicationpair -c 'h1' -a 'A' -repset 'rs1'
        // -spath '/data'.
        command.append (String.format ("qcreate replicationpair -c '%s' -a '%s' -repset '%s' -spath '%s'",
                                       client.getClientName(), dataAgent, replicationSetName, sourcePath));

        // The destination path is added only for a non-null, non-empty value.
        if (destinationPath != null && destinationPath.length() > 0) {
            command.append (String.format (" -dpath '%s'", destinationPath));
        }

        // The enum is mapped to a bare letter: Answer.yes gives y, any other non-null value gives
        // n, and null leaves the flag out.
        if (useCommonBaseFolder != null) {
            if (useCommonBaseFolder == Answer.yes) {
                command.append (" -commonbasefolder y");
            } else {
                command.append (" -commonbasefolder n");
            }
        }

        // Execution failures keep the exception's message container as the failure reason.
        try {
            execute (command, context);

        } catch (EvFailureException excep) {
            context.setFailureReason (excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }

}
