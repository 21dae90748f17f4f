/*
 * Builds a "qlist replicationpair" command line, adds a client filter and a replication-set filter
 * only when each is given, runs it through the execute(command, context) call inherited from
 * TokenActivity, and turns the returned text into a list of pair names with
 * CommandUtil.parseSingleValue. When the run throws EvFailureException, its message container is
 * recorded on the context and the activity returns FAILED. Otherwise it returns SUCCESS.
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
 * Returns all replication pairs for a specific client or replication set.<br>
 *
 */
public class ListReplicationPair extends TokenActivity {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListReplicationPair.class);
	
	@Input(documentation = "Client computer name")
	public ClientEntity client;
	
	@Input(documentation = "Replication set name")
	public String replicationSet;
	
	@Output(documentation = "")
	public List<String> replicationPair;
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		StringBuffer command = new StringBuffer();
		command.append("qlist replicationpair");
		
		// A null client or an empty client name adds no -c flag, so the query is not limited to
		// one client. When a name is given, it is placed inside single quotes.
		if (client != null && client.getClientName().length() > 0) {
			command.append(String.format(" -c '%s'", client.getClientName()));
		}
		
		// With client "hostA" and set "rs1", the command becomes: qlist replicationpair -c 'hostA'
		// -rsn 'rs1'.
		if (replicationSet != null && replicationSet.length() > 0) {
			command.append(String.format(" -rsn '%s'", replicationSet));
		}
		
		try {
			String data = execute(command, context);
			// The output field is only assigned after the command succeeds, so on failure it keeps
			// whatever value it held before.
			replicationPair = CommandUtil.parseSingleValue(data);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		return AttemptStatus.SUCCESS;
	}

}
