/*
 * Builds and runs a qcreate subclient command through the ArgumentActivity base. Two guards run
 * first: a client with a name is required, and the content list must hold at least one path. The
 * base command carries the client, agent, backup set, subclient name and storage policy. After it
 * come an optional instance, one -f flag per content path and an optional y/n wildcard flag. An
 * EvFailureException while running the command becomes FAILED.
 */
package telnerex.cte.workflow.activities.cmd.create;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.ArgumentActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.List;

import workflow.types.cmd.Answer;
import workflow.types.cmd.DataAgent;

/**
 * Creates subclient
 * 
 */
public class CreateSubclient extends ArgumentActivity {

    /**
     * Logs the two input-validation errors, each tagged with the job id.
     */
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CreateSubclient.class);

    @Input(documentation = "Client computer name", required = true)
    public ClientEntity client;

    @Input(documentation = "Agent type installed on client computer", required = true)
    public DataAgent dataAgent;

    @Input(documentation = "Backup set name, required for certain agents", required = true)
    public String backupSet;

    @Input(documentation = "Instance name, required for certain agents")
    public String instance;

    @Input(documentation = "Name of the subclient to be created", required = true)
    public String subclient;

    @Input(documentation = "Name of the storage policy to be associated with the subclient", required = true)
    public String storagePolicy;

    @Input(documentation = "File/Directory Path(s) to be included as content in the new subclient.", required = true)
    public List<String> contentPath;

    @Input(documentation = "Does File/Directory Paths have wildcards (y|n)")
    public Answer wildCards;


    @Override
    public AttemptStatus execute (ActivityContext context) throws InterruptedException {

        // Checked before the content list, so a call with neither input reports the missing
        // client.
        if (client == null || client.getClientName().length() == 0) {
            logger.error (context.getJobId(),
                          "no client was supplied via the inputs into the activity");
            context.setFailureReason ("missing required client input");
            return AttemptStatus.FAILED;
        }

        // A null or empty list fails here, which guarantees the command gets at least one -f flag.
        if (contentPath == null || contentPath.size() == 0) {
            logger.error (context.getJobId(),
                          "no content was supplied via the inputs into the activity");
            context.setFailureReason ("missing required content input");
            return AttemptStatus.FAILED;
        }

        StringBuffer command = new StringBuffer();
        // For example: qcreate subclient -c 'h1' -a 'A' -b 'bs1' -n 'sc1' -sp 'sp1'.
        command.append (String.format ("qcreate subclient -c '%s' -a '%s' -b '%s' -n '%s' -sp '%s'",
                                       client.getClientName(), dataAgent, backupSet, subclient, storagePolicy));

        // The instance is added only for a non-null, non-empty name, and it comes before the
        // content flags.
        if (instance != null && instance.length() > 0) {
            command.append (String.format (" -i '%s'", instance));
        }

        // Paths are appended in list order and are not filtered, so a list ["/a", "/b"] adds -f
        // '/a' -f '/b', and a duplicate entry produces a repeated -f flag.
        for (String f : contentPath) {
            command.append (String.format (" -f '%s'", f));
        }

        // Answer.yes gives -wc y and any other non-null answer gives -wc n; null leaves the flag
        // out.
        if (wildCards != null) {
            if (wildCards == Answer.yes) {
                command.append (" -wc y");
            } else {
                command.append (" -wc n");
            }
        }

        // Only errors from running the command reach this catch block; the input guards above
        // return directly.
        try {
            execute (command, context);

        } catch (EvFailureException excep) {
            context.setFailureReason (excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }

}
