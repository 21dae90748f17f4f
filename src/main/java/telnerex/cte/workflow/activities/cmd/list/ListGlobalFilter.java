/*
 * Lists the global filters of one filter type by running qlist globalfilter with that type. The
 * output is split into strings with CommandUtil.parseSingleValue and stored in filter. A caught
 * EvFailureException gives FAILED with its message container as the reason.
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

public class ListGlobalFilter extends TokenActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListGlobalFilter.class);

    @Input(documentation = "Filter type Windows|Unix|Netware", required=true)
    public String filterType;

    @Output(documentation = "")
    public List<String> filter;

    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        StringBuffer command = new StringBuffer();
        // The type text is passed through as given inside quotes, e.g. Windows gives qlist
        // globalfilter -t 'Windows'; this code does not check it against the documented values.
        command.append(String.format("qlist globalfilter -t '%s'", filterType));

        try {
            String data = execute(command, context);
            // Assigned only on success; after a failure filter keeps whatever value it had before.
            filter = CommandUtil.parseSingleValue(data);
        } catch (EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }
}
