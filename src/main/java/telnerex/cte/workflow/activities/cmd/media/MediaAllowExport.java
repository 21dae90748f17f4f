/*
 * Runs one "qmedia allowexport" command for a single barcode and turns its outcome into an attempt
 * status. The command string goes to the inherited execute overload. An EvFailureException from it
 * becomes FAILED, with the exception's message container stored on the context; any other return
 * gives SUCCESS.
 */
package telnerex.cte.workflow.activities.cmd.media;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

public class MediaAllowExport extends TokenActivity {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(MediaAllowExport.class);

    @Input(documentation = "Media barcode", required = true)
    public String barCode;

    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {

        StringBuffer command = new StringBuffer();
        command.append(String.format("qmedia allowexport -b '%s'", barCode));

        try {
            // Returning normally from this call is the only path to SUCCESS.
            execute(command, context);
        } catch (EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }
}
