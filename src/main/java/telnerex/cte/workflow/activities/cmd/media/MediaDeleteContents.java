/*
 * Runs one "qmedia deletecontents" command for a single barcode, naming the scratch pool with the
 * -srp flag, and maps the result to an attempt status. Both required inputs are formatted straight
 * into the command string, which is passed to the inherited execute overload. An
 * EvFailureException yields FAILED, with its message container set as the failure reason. A normal
 * return yields SUCCESS.
 */
package telnerex.cte.workflow.activities.cmd.media;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

public class MediaDeleteContents extends TokenActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(MediaDeleteContents.class);

    @Input(documentation = "Media barcode", required = true)
    public String barCode;

    @Input(documentation = "Scratchpool", required = true)
    public String scratchPool;

    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {

        StringBuffer command = new StringBuffer();
        command.append(String.format("qmedia deletecontents -b '%s' -srp '%s'", barCode, scratchPool));

        try {
            execute(command, context);
        } catch (EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }
}
