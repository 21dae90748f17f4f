/*
 * Runs "qmedia markappend" once for one or more media, passing all barcodes as a single
 * comma-joined -b value. A null or empty list is logged against the job id and fails at once with
 * a fixed reason, so no command runs. Otherwise the inherited execute overload runs the command.
 * An EvFailureException yields FAILED with its message container, and a normal return yields
 * SUCCESS.
 */
package telnerex.cte.workflow.activities.cmd.media;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.ArgumentActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

public class MediaMarkAppend extends ArgumentActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(MediaMarkAppend.class);

    @Input(documentation = "List of barcodes", required = true)
    public List<String> barCode;

    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {

        // Both the missing and the empty case stop here, before the join loop.
        if (barCode == null || barCode.size() == 0) {
            logger.error(context.getJobId(), "no barcodes were supplied via the inputs into the activity");
            context.setFailureReason("missing required barcode input");
            return AttemptStatus.FAILED;
        }

        StringBuffer sb = new StringBuffer();
        // A comma is written before every item except the first. For example, ["X1","X2"] becomes
        // "X1,X2", and ["X1"] stays "X1".
        for (int i = 0; i < barCode.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(barCode.get(i));
        }

        StringBuffer command = new StringBuffer();
        command.append(String.format("qmedia markappend -b '%s'", sb.toString()));

        try {
            execute(command, context);
        } catch (EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }
}
