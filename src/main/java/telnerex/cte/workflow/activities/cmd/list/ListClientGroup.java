/*
 * Lists client group names by running qlist clientgroup through the inherited execute overload and
 * splitting the output with CommandUtil.parseSingleValue. The result goes to the clientGroup
 * output. An EvFailureException becomes a FAILED status with the exception's message container as
 * the reason.
 */
package telnerex.cte.workflow.activities.cmd.list;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.CommandUtil;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

public class ListClientGroup extends TokenActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListClientGroup.class);

    @Output(documentation = "Client group name")
    public List<String> clientGroup;

    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        StringBuffer command = new StringBuffer();
        command.append("qlist clientgroup");

        try {
            String data = execute(command, context);
            // Unlike ListClient, the output is assigned only on success, so after a failure it
            // keeps its earlier value.
            clientGroup = CommandUtil.parseSingleValue(data);
        } catch (EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }
}
