/*
 * Builds a qoperation snap command for a snapshot operation and runs it. The operation is the only
 * input checked; without it, execute logs, records a failure reason and returns FAILED. Volume
 * ids, job id, destination client and destination path are appended in that order when present.
 * The finished command goes through the inherited execute overload, with an EvFailureException
 * mapped to FAILED.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.List;

import workflow.types.cmd.SnapOperation;

/**
 * Snap command
 */

public class OperationSnap extends TokenActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(OperationSnap.class);

    @Input(documentation = "Operation to be performed on the snapshot", required = true)
    public SnapOperation operation;

    @Input(documentation = "Volume Id")
    public List<String> volumeId;

    @Input(documentation = "Job Id")
    public Integer jobId;

    @Input(documentation = "Destination client name")
    public ClientEntity destinationClient;

    @Input(documentation = "Destination path")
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
        if (operation == null) {
            logger.error(context.getJobId(),
                "no operation was supplied via the inputs into the activity");
            context.setFailureReason("missing required operation input");
            return AttemptStatus.FAILED;
        }

        final StringBuffer command = new StringBuffer();
        command.append(String.format("qoperation snap -o %s", operation.toString()));

        // Each list entry adds its own quoted -v option, so volumes v1 and v2 give -v 'v1' -v
        // 'v2'. Empty entries are not filtered, so one yields -v ''.
        if (volumeId != null) {
            for (final String v : volumeId) {
                command.append(String.format(" -v '%s'", v));
            }
        }

        if (jobId != null) {
            // The job id is formatted with %s, giving its plain decimal form without quotes.
            command.append(String.format(" -j %s", jobId));
        }

        // Null and empty destinations are skipped alike; the null test runs first so
        // getClientName() is not called on null.
        if (destinationClient != null && destinationClient.getClientName().length() > 0) {
            command.append(String.format(" -dc '%s'", destinationClient.getClientName()));
        }

        if (destinationPath != null && destinationPath.length() > 0) {
            command.append(String.format(" -dpath '%s'", destinationPath));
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
