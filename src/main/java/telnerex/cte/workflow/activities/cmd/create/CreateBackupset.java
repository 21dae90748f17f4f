/*
 * Builds a qcreate backupset command line from the activity's inputs and passes it to the
 * inherited execute(StringBuffer, ActivityContext), then reports the outcome as an AttemptStatus.
 * The client is checked first. The client name, agent and backup set name always go into the
 * command. Instance, storage policy and type are appended only when they are set. An
 * EvFailureException from running the command becomes FAILED, with the exception's message
 * container as the failure reason.
 */
package telnerex.cte.workflow.activities.cmd.create;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.ArgumentActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.cmd.BackupSetType;
import workflow.types.cmd.DataAgent;

/**
 * Creates specified backup set on clients
 * 
 */
public class CreateBackupset extends ArgumentActivity {

    /**
     * Used only to log the missing-client error, tagged with the job id.
     */
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CreateBackupset.class);

    @Input(documentation = "Client computer name", required = true)
    public ClientEntity client;

    @Input(documentation = "Agent type installed on client computer", required = true)
    public DataAgent dataAgent;

    @Input(documentation = "Instance name, required for a few agents")
    public String instance;

    @Input(documentation = "Name of the backup set to be created", required = true)
    public String backupSet;

    @Input(documentation = "Storage policy name to which default subclients are to be associated")
    public String storagePolicy;

    @Input(documentation = "Type of backup set (NORMAL, DEFAULT, or ONDEMAND)")
    public BackupSetType type;


    @Override
    public AttemptStatus execute (ActivityContext context) throws InterruptedException {

        // A null client or an empty client name stops the activity before any command is built;
        // the || short-circuits, so getClientName is never called on a null client.
        if (client == null || client.getClientName().length() == 0) {
            logger.error (context.getJobId(),
                          "no client was supplied via the inputs into the activity");
            context.setFailureReason ("missing required client input");
            return AttemptStatus.FAILED;
        }

        StringBuffer command = new StringBuffer();
        // Every value goes inside single quotes, and dataAgent is rendered through its toString by
        // %s. For example, client "host1", an agent whose string form is A, and set "bs1" give:
        // qcreate backupset -c 'host1' -a 'A' -n 'bs1'.
        command.append (String.format ("qcreate backupset -c '%s' -a '%s' -n '%s'",
                                       client.getClientName(), dataAgent, backupSet));

        // An empty string is treated the same as null, so no empty -i '' flag is ever added; the
        // same rule applies to the storage policy below.
        if (instance != null && instance.length() > 0) {
            command.append (String.format (" -i '%s'", instance));
        }

        if (storagePolicy != null && storagePolicy.length() > 0) {
            command.append (String.format (" -sp '%s'", storagePolicy));
        }

        // The type is appended after -t in its toString form, without the quotes the other values
        // get.
        if (type != null) {
            command.append (" -t " + type.toString());
        }

        // The command is run only after every optional flag has been appended, because the buffer
        // is complete at this point.
        try {
            execute (command, context);

        } catch (EvFailureException excep) {
            context.setFailureReason (excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        // SUCCESS is returned only when execute returned without throwing.
        return AttemptStatus.SUCCESS;
    }

}
