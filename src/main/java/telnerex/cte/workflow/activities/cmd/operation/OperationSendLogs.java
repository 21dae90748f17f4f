/*
 * Sends the logs of one job to a destination path by running qoperation sendlogs, with the job id
 * unquoted and the path in single quotes. The command is handed to the inherited execute overload,
 * and an EvFailureException is reported as FAILED with its message container.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

/**
 * SendLogs command.
 */

public class OperationSendLogs extends TokenActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(OperationSendLogs.class);

    @Input(documentation = "Job Id", required = true)
    public Integer jobId;

    @Input(documentation = "Destination path where the logs need to be saved", required = true)
    public String destinationPath;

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

        // Both inputs are formatted directly. For example, job 42 and path /tmp/logs give
        // qoperation sendlogs -j 42 -dpath '/tmp/logs'.
        command.append(String.format("qoperation sendlogs -j %s -dpath '%s'", jobId, destinationPath));

        try {
            // The returned text is discarded; success means only that no EvFailureException was
            // thrown.
            execute(command, context);
        } catch (final EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        return AttemptStatus.SUCCESS;
    }

}
