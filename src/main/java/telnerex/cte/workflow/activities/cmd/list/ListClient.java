/*
 * Lists every client known to the command line by running qlist client and parsing the tabular
 * output with CommandUtil.parseColumnValues. Each row becomes a ClientDetails built from the NAME,
 * OS and ACTIVE columns, and the rows are collected into the client output. This activity takes no
 * inputs.
 */
package telnerex.cte.workflow.activities.cmd.list;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.CommandUtil;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.ArrayList;
import java.util.List;

import workflow.types.cmd.ClientDetails;

public class ListClient extends TokenActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListClient.class);

    @Output(documentation = "")
    public List<ClientDetails> client;

    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        StringBuffer command = new StringBuffer();
        command.append("qlist client");

        // The list is created before the command runs, so if the command itself fails the output
        // is an empty list rather than null.
        client = new ArrayList<ClientDetails>();

        try {
            String data = execute(command, context);
            List<CommandUtil.RowData> rowData = CommandUtil.parseColumnValues(data);
            for (CommandUtil.RowData d : rowData) {
                ClientDetails cd = new ClientDetails();
                // Columns are looked up by header name, so these keys must match the headers in
                // the command output.
                cd.client = d.getColumn("NAME");
                cd.operatingSystem = d.getColumn("OS");
                // The ACTIVE text is converted by CommandUtil.parseAnswer before storing.
                cd.active = CommandUtil.parseAnswer(d.getColumn("ACTIVE"));
                client.add(cd);
            }
        } catch (EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }
}
