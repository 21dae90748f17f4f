/*
 * Starts a full scan of one library with qlibrary fullscan, run through the inherited execute
 * overload. A normal return gives SUCCESS. A caught EvFailureException gives FAILED and records
 * its message container as the reason.
 */
package telnerex.cte.workflow.activities.cmd.library;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

public class LibraryFullScan extends TokenActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(LibraryFullScan.class);

    @Input(documentation = "Library name", required = true)
    public String library;

    // return Success, Failure
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        StringBuffer command = new StringBuffer();
        // The command text is only sent; no output is parsed, so this activity sets no output
        // fields.
        command.append(String.format("qlibrary fullscan -l '%s'", library));

        try {
            execute(command, context);
        } catch (EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }
}
