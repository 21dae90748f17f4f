/*
 * Lists drive pools for one MediaAgent, library and master drive pool by running qlist drivepool
 * with all three values. The output is split into strings with CommandUtil.parseSingleValue and
 * published as drivePool. A caught EvFailureException gives FAILED with its message container as
 * the reason.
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

public class ListDrivePool extends TokenActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListDrivePool.class);

    @Input(documentation = "MediaAgent name", required = true)
    public String mediaAgent;

    @Input(documentation = "Media library name", required = true)
    public String library;

    @Input(documentation = "Master drive pool name", required = true)
    public String masterPoolDrive;

    @Output(documentation = "")
    public List<String> drivePool;

    // return Success, Failure
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        StringBuffer command = new StringBuffer();
        // The flags are fixed in this order, e.g. MA1, L1, MP gives qlist drivepool -m 'MA1' -l
        // 'L1' -md 'MP'; none is skipped when empty.
        command.append(String.format("qlist drivepool -m '%s' -l '%s' -md '%s'", mediaAgent, library, masterPoolDrive));

        try {
            String data = execute(command, context);
            // Set only after a successful command, so a FAILED attempt does not overwrite it.
            drivePool = CommandUtil.parseSingleValue(data);
        } catch (EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }
}
