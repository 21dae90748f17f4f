/*
 * Runs "qlist replicationset", with an optional client filter, through the inherited token-based
 * execute call and parses the output text into a list of replication set names. A failure from the
 * command is turned into a FAILED status, and its message container becomes the context's failure
 * reason.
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

/**
 * Returns all replication sets configured for a specific client.<br>
 *
 */
public class ListReplicationSet extends TokenActivity {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListReplicationSet.class);
	
	@Input(documentation = "Client computer name")
	public ClientEntity client;
	
	@Output(documentation = "")
	public List<String> replicationSet;
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		StringBuffer command = new StringBuffer();
		command.append("qlist replicationset");
		
		// A missing client or an empty name leaves the bare "qlist replicationset". Client "hostA"
		// gives: qlist replicationset -c 'hostA'.
		if (client != null && client.getClientName().length() > 0) {
			command.append(String.format(" -c '%s'", client.getClientName()));
		}
		
		try {
			String data = execute(command, context);
			// The output field is set only when parsing is reached, so on failure it keeps its
			// prior value.
			replicationSet = CommandUtil.parseSingleValue(data);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		return AttemptStatus.SUCCESS;
	}

}
