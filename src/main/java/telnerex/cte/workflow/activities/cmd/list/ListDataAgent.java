/*
 * Lists the data agents installed on one client. After checking the client input, the activity
 * runs qlist dataagent for that client name and parses the tabular output with
 * CommandUtil.parseColumnValues. Each row becomes a DataAgentDetails filled from the NAME,
 * DESCRIPTION and ACTIVE columns. An EvFailureException from the command yields FAILED with its
 * message container as the reason.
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
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

import workflow.types.cmd.DataAgentDetails;

public class ListDataAgent extends TokenActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListDataAgent.class);

    @Input(documentation = "Client computer name", required = true)
    public ClientEntity client;

    @Output(documentation = "")
    public List<DataAgentDetails> dataAgent;

    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        // This check happens before the output list is created. A missing client therefore returns
        // FAILED with dataAgent left at its earlier value, not an empty list.
        if (client == null || client.getClientName().length() == 0) {
            logger.error(context.getJobId(), "no client was supplied via the inputs into the activity");
            context.setFailureReason("missing required client input");
            return AttemptStatus.FAILED;
        }

        StringBuffer command = new StringBuffer();
        // Only the client name is used from the ClientEntity, quoted, e.g. C1 gives qlist
        // dataagent -c 'C1'.
        command.append(String.format("qlist dataagent -c '%s'", client.getClientName()));

        // Created just before the command runs, so a command failure leaves an empty list.
        dataAgent = new ArrayList<DataAgentDetails>();

        try {
            String data = execute(command, context);
            List<CommandUtil.RowData> rowData = CommandUtil.parseColumnValues(data);
            for (CommandUtil.RowData d : rowData) {
                DataAgentDetails cd = new DataAgentDetails();
                // The NAME column fills the dataAgent field of each row object; ACTIVE is
                // converted by CommandUtil.parseAnswer.
                cd.dataAgent = d.getColumn("NAME");
                cd.description = d.getColumn("DESCRIPTION");
                cd.active = CommandUtil.parseAnswer(d.getColumn("ACTIVE"));
                dataAgent.add(cd);
            }
        } catch (EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }
}
