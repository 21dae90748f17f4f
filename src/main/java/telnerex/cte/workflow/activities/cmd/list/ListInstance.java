/*
 * Lists the instance names for one client and agent type. The activity checks the client input,
 * builds qlist instance from the client name and the agent's text form, runs it through the
 * inherited execute overload and splits the output with CommandUtil.parseSingleValue. A caught
 * EvFailureException becomes FAILED with its message container as the reason.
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

import java.util.List;

import workflow.types.cmd.DataAgent;

public class ListInstance extends TokenActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListInstance.class);

    @Input(documentation = "Client computer name", required = true)
    public ClientEntity client;

    @Input(documentation = "Agent type installed on client computer", required = true)
    public DataAgent dataAgent;

    @Output(documentation = "")
    public List<String> instance;

    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        // Rejects a null client or empty name before any command is built, logging against the job
        // id and setting a fixed failure reason.
        if (client == null || client.getClientName().length() == 0) {
            logger.error(context.getJobId(), "no client was supplied via the inputs into the activity");
            context.setFailureReason("missing required client input");
            return AttemptStatus.FAILED;
        }

        String strDataAgent;
		// A null agent is sent as an empty quoted value, -a '', rather than failing the attempt.
		if (dataAgent == null) {
			strDataAgent = "";
		} else {
			strDataAgent = dataAgent.toString();
		}

        StringBuffer command = new StringBuffer();
        // The agent's toString text is used, e.g. client C1 and agent text A gives qlist instance
        // -c 'C1' -a 'A'.
        command.append(String.format("qlist instance -c '%s' -a '%s'", client.getClientName(), strDataAgent));

        try {
            String data = execute(command, context);
            instance = CommandUtil.parseSingleValue(data);
        } catch (EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }
}
