/*
 * Builds a qlist jobhistory command line from the inputs, passes it to the inherited
 * execute(command, context) call, and turns each returned row into a JobHistoryDetails entry in
 * history. Once the client check passes, client, agent, backup set and subclient are always in the
 * command. Instance, job status and the two time bounds are appended only when set. A failed call
 * copies the exception's message onto the context and returns FAILED.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import workflow.types.cmd.DataAgent;
import workflow.types.cmd.JobHistoryDetails;

public class ListJobHistory extends TokenActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListJobHistory.class);

	//inputs
	@Input(documentation="Client computer name", required = true)
	public ClientEntity client;
	
	@Input(documentation="Agent type installed on client computer", required = true)
	public DataAgent dataAgent;
	
	@Input(documentation = "Instance name")
	public String instance;
	
	@Input(documentation = "Backup set name", required = true)
	public String backupSet;
	
	@Input(documentation = "Subclient name", required = true)
	public String subClient;
	
	@Input(documentation = "Job status [Completed|Failed|Killed]")
	public String jobStatus;
	
	@Input(documentation = "Start time.")
	public java.util.Date startTime;
	
	@Input(documentation = "End time.")
	public java.util.Date endTime;
	
	//outputs
	@Output(documentation = "")
	public List<JobHistoryDetails> history;
	
	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{
		// Only the client is validated; a null client or an empty name fails the attempt before
		// any command is built.
		if (client == null || client.getClientName().length() == 0)
		{
			logger.error(context.getJobId(), "no client was supplied via the inputs into the activity");
			context.setFailureReason("missing required client input");
			return AttemptStatus.FAILED;
		}
	
		String strDataAgent;
		// A null agent becomes an empty string, so the command carries -a '' instead of the text
		// null that %s would print.
		if(dataAgent == null){
			strDataAgent="";
		}else{
			strDataAgent=dataAgent.toString();
		}
		
		StringBuffer command = new StringBuffer();
		// For client srv1, backup set bs and subclient sc with no agent, this gives qlist
		// jobhistory -c 'srv1' -a '' -b 'bs' -s 'sc'. The optional flags follow in the order
		// below.
		command.append(String.format("qlist jobhistory -c '%s' -a '%s' -b '%s' -s '%s'", client.getClientName(), strDataAgent, backupSet, subClient));
		
		if(instance!=null && instance.length()>0){
			command.append(String.format(" -i '%s'", instance));
		}
		
		if(jobStatus!=null && jobStatus.length()>0){
			command.append(String.format(" -js '%s'", jobStatus));
		}
		
		if(startTime != null){
			command.append(String.format(" -st '%s'", convertDate(startTime)));
		}
		
		if(endTime != null){
			command.append(String.format(" -et '%s'", convertDate(endTime)));
		}

		// history is replaced before the call, so a failed call leaves an empty list rather than
		// an earlier run's rows.
		history = new ArrayList<JobHistoryDetails>();
		String data;		
		try {
			data = execute(command, context);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		List<CommandUtil.RowData>  rowData = CommandUtil.parseColumnValues(data);
		JobHistoryDetails cd;
		// One entry per row, in returned order; JOBID is parsed as an int and the other three
		// columns are copied as text.
		for(CommandUtil.RowData d : rowData){
			cd = new JobHistoryDetails();
			cd.jobId = Integer.parseInt(d.getColumn("JOBID"));
			cd.status = d.getColumn("STATUS");
			cd.subClient = d.getColumn("SUBCLIENT");
			cd.storagePolicy = d.getColumn("STORAGEPOLICY");
			history.add(cd);
		}

		return AttemptStatus.SUCCESS;
	}
	/**
	 * Writes month/day/year and 24-hour time with seconds in the JVM default time zone, so 2 pm
	 * comes out as 14. A new formatter is made on each call, so none is shared.
	 */
	private String convertDate(Date date){
		SimpleDateFormat sdf = new java.text.SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		return sdf.format(date);		
	}
}
