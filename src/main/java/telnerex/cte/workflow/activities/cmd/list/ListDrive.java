/*
 * Lists the drives of one media library by running qlist drive with the library name. The output
 * text is split into a list of strings with CommandUtil.parseSingleValue. The result is SUCCESS,
 * or FAILED with the message container of a caught EvFailureException as the reason.
 */
package telnerex.cte.workflow.activities.cmd.list;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.CommandUtil;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

public class ListDrive extends TokenActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListDrive.class);

    @Input(documentation = "Media library name", required = true)
    public String library;

    @Output(documentation = "")
    public List<String> drive;

    // return Success, Failure
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        StringBuffer command = new StringBuffer();
        // The library name is quoted, so L1 gives qlist drive -l 'L1'.
        command.append(String.format("qlist drive -l '%s'", library));

        try {
            String data = execute(command, context);
            // Assigned only when the command returns, so a failure leaves the earlier value of
            // drive in place.
            drive = CommandUtil.parseSingleValue(data);
        } catch (EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }
}
