/*
 * Lists schedule policies by building "qlist schedulepolicy" with up to five optional filters:
 * client, agent, instance, backup set and subclient. It runs the command through the inherited
 * token-based execute call and parses the output into a list of names. A command failure is
 * recorded on the context and returned as FAILED.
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

/**
 * Returns all the schedule policies configured for a specific Client, Instance, BackupSet, or SubClient.<br>
 *
 */
public class ListSchedulePolicy extends TokenActivity {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListSchedulePolicy.class);
	
	@Input(documentation = "Client computer name")
	public ClientEntity client;
	
	@Input(documentation = "Agent type installed on client computer")
	public DataAgent dataAgent;
	
	@Input(documentation = "Instance name")
	public String instance;
	
	@Input(documentation = "Backup set name")
	public String backupSet;
	
	@Input(documentation = "Subclient name")
	public String subClient;
	
	@Output(documentation = "")
	public List<String> schedulePolicy;
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		StringBuffer command = new StringBuffer();
		command.append("qlist schedulepolicy");
		
		// Each filter is checked on its own, so any combination of flags may appear, always in the
		// order -c, -a, -i, -b, -s.
		if (client != null && client.getClientName().length() > 0) {
			command.append(String.format(" -c '%s'", client.getClientName()));
		}
		
		if (dataAgent != null) {
			// The agent is only checked for null, not emptiness. Its text comes from formatting
			// the DataAgent value with %s.
			command.append(String.format(" -a '%s'", dataAgent));
		}
		
		if (instance != null && instance.length() > 0) {
			command.append(String.format(" -i '%s'", instance));
		}
		
		if (backupSet != null && backupSet.length() > 0) {
			command.append(String.format(" -b '%s'", backupSet));
		}
		
		// With client "hostA", instance "inst1" and subclient "sc1", the command is: qlist
		// schedulepolicy -c 'hostA' -i 'inst1' -s 'sc1'.
		if (subClient != null && subClient.length() > 0) {
			command.append(String.format(" -s '%s'", subClient));
		}
		
		try {
			String data = execute(command, context);
			// The output field is assigned only on success, so on failure it keeps its prior
			// value.
			schedulePolicy = CommandUtil.parseSingleValue(data);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		return AttemptStatus.SUCCESS;
	}

}
