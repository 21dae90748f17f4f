/*
 * Asks for job counts by state, optionally narrowed by client, agent, instance, backup set and
 * subclient, and copies the first returned row's counts into the six Integer outputs. Every filter
 * is optional, so with none set the command is just qlist jobsummary. A failed call sets the
 * failure reason from the exception and returns FAILED.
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

public class ListJobSummary extends TokenActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListJobSummary.class);

	//inputs
	
	@Input(documentation="Client computer name", required = true)
	public ClientEntity client;
	
	@Input(documentation="Agent type installed on client computer")
	public DataAgent dataAgent;
	
	@Input(documentation = "Instance name")
	public String instance;
	
	@Input(documentation = "Backup set name")
	public String backupSet;
	
	@Input(documentation = "Subclient name")
	public String subClient;
	
	//outputs
	@Output(documentation = "")
	public Integer runningJobs;
    
	@Output(documentation = "")
	public Integer pendingJobs;	

	@Output(documentation = "")
	public Integer waitingJobs;
	
	@Output(documentation = "")
	public Integer queuedJobs;
	
	@Output(documentation = "")
	public Integer suspendedJobs;
	
	@Output(documentation = "")
	public Integer totalJobs;
	
	
	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{
		StringBuffer command = new StringBuffer();
		command.append("qlist jobsummary");

		// Each filter is added only when set; a client with an empty name is skipped the same way
		// as a missing one.
		if(client!=null && client.getClientName().length()>0){
			command.append(String.format(" -c '%s'", client.getClientName()));
		}
		
		if(dataAgent!=null){
			// The agent is formatted directly with %s, so its toString text is what follows -a.
			command.append(String.format(" -a '%s'", dataAgent));
		}
		
		if(instance!=null && instance.length()>0){
			command.append(String.format(" -i '%s'", instance));
		}
		
		if(backupSet!=null && backupSet.length()>0){
			command.append(String.format(" -b '%s'", backupSet));
		}
		
		if(subClient!=null && subClient.length()>0){
			command.append(String.format(" -s '%s'", subClient));
		}
		
		String data;		
		try {
			data = execute(command, context);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		List<CommandUtil.RowData>  rowData = CommandUtil.parseColumnValues(data);
		
		// Only the first row is read. With no rows the six outputs are not assigned and keep their
		// prior values, which are null on a fresh instance.
		if(rowData.size()>0){
			// Each column is read by its heading and parsed as a decimal int, so text 3 becomes 3;
			// nothing here catches a parse exception.
			runningJobs=Integer.parseInt(rowData.get(0).getColumn("RUNNING"));	
			pendingJobs=Integer.parseInt(rowData.get(0).getColumn("PENDING"));	
			waitingJobs=Integer.parseInt(rowData.get(0).getColumn("WAITING"));		
			queuedJobs=Integer.parseInt(rowData.get(0).getColumn("QUEUED"));	
			suspendedJobs=Integer.parseInt(rowData.get(0).getColumn("SUSPENDED"));	
			totalJobs=Integer.parseInt(rowData.get(0).getColumn("TOTAL"));	
		}
		
		return AttemptStatus.SUCCESS;
	}
}
