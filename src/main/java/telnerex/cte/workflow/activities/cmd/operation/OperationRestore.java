/*
 * Builds and runs a qoperation restore command and publishes the resulting job id as an output.
 * execute rejects a missing or empty-named source client. It then writes source client, data agent
 * and source path as the fixed leading arguments. Backup set, instance, destination client and
 * destination path follow, each only when non-empty. The inherited execute overload returns the
 * command's text, and CommandUtil.parseFirstValue extracts its first value. When that value is
 * non-null it is parsed into jobId; any EvFailureException becomes FAILED with the exception's
 * message container as the reason.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.ArgumentActivity;
import telnerex.cte.workflow.activities.cmd.CommandUtil;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.cmd.DataAgent;

/**
 * Restore operation.
 */

public class OperationRestore extends ArgumentActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(OperationRestore.class);

    @Input(documentation = "Source client computer name from which data has to be restored", required = true)
    public ClientEntity sourceClient;

    @Input(documentation = "Agent type installed on source client computer", required = true)
    public DataAgent dataAgent;

    @Input(documentation = "Backup set name to which subclient belongs, required for a few agents. If an iDataAgent supports backup sets, this option is mandatory.")
    public String backupSet;

    @Input(documentation = "Instance name to which subclient belongs, required for a few agents. If an iDataAgent supports instances, this option is mandatory.")
    public String instance;

    @Input(documentation = "File/Directory to be restored. For NAS restores on Unix, the path values must be "
        + "surrounded by single quotes (for example, -spath '/abc/def'). For NAS restores on Windows, the path "
        + "values must be \\UNC-NT_<filer>\\<volume_name>\\<folder>.", required = true)
    public String sourcePath;

    @Input(documentation = "Destination client computer name, for cross-client restores (Optional) "
        + "By default, data is restored to the source client computer")
    public ClientEntity destinationClient;

    @Input(documentation = "Destination path to which backed up data will be restored (Optional) "
        + "By default, data is restored to the source paths")
    public String destinationPath;

    /**
     * This is set only after a run whose output yields a first value; otherwise it keeps whatever
     * value it held before.
     */
    @Output(documentation = "Job Id")
    public Integer jobId;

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

        if (sourceClient == null || sourceClient.getClientName().length() == 0) {
            logger.error(context.getJobId(),
                "no source client was supplied via the inputs into the activity");
            context.setFailureReason("missing required source client input");
            return AttemptStatus.FAILED;
        }

        final StringBuffer command = new StringBuffer();
        // dataAgent is rendered through its toString() inside the quotes, and sourcePath is quoted
        // as given. For example, client C, agent A and path /x produce qoperation restore -sc 'C'
        // -a 'A' -spath '/x'.
        command.append(String.format("qoperation restore -sc '%s' -a '%s' -spath '%s'",
            sourceClient.getClientName(), dataAgent, sourcePath));

        // Null and empty strings are treated alike for all four optional options, so an omitted
        // destination sends no -dc or -dpath at all.
        if (backupSet != null && backupSet.length() > 0) {
            command.append(String.format(" -b '%s'", backupSet));
        }

        if (instance != null && instance.length() > 0) {
            command.append(String.format(" -i '%s'", instance));
        }

        if (destinationClient != null && destinationClient.getClientName().length() > 0) {
            command.append(String.format(" -dc '%s'", destinationClient.getClientName()));
        }

        if (destinationPath != null && destinationPath.length() > 0) {
            command.append(String.format(" -dpath '%s'", destinationPath));
        }

        try {
            final String data = execute(command, context);
            // parseFirstValue may return null. In that case jobId is left untouched and the
            // attempt still returns SUCCESS.
            final String rtn = CommandUtil.parseFirstValue(data);
            if (rtn != null) {
                // Integer.parseInt throws NumberFormatException for non-numeric text. That is not
                // an EvFailureException, so it is not caught by this block and propagates out of
                // execute.
                jobId = Integer.parseInt(rtn);
            }
        } catch (final EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        return AttemptStatus.SUCCESS;
    }

}
