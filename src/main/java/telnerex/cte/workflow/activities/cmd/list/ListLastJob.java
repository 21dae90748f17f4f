/*
 * Looks up the latest job for a client, agent, backup set and subclient, optionally narrowed by
 * instance and job status, and fills the outputs from the first returned row. Instance, backup
 * set, subclient and job status are input-output fields: they shape the command and are then
 * overwritten with the values the job reported. A start time that fits neither date pattern is
 * logged, but the attempt still succeeds.
 */
package telnerex.cte.workflow.activities.cmd.list;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.CommandUtil;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.InputOutput;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;

import workflow.types.cmd.DataAgent;

public class ListLastJob extends TokenActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListLastJob.class);

	//inputs
	@Input(documentation="Client computer name", required = true)
	public ClientEntity client;
	
	@Input(documentation="Agent type installed on client computer", required = true)
	public DataAgent dataAgent;
	
	@InputOutput(documentation = "Instance name")
	public String instance;
	
	@InputOutput(documentation = "Backup set name", required = true)
	public String backupSet;
	
	@InputOutput(documentation = "Subclient name", required = true)
	public String subClient;
	
	@InputOutput(documentation = "Job status [Completed|Failed|Killed]")
	public String jobStatus;
	
	//outputs
	@Output(documentation = "")
	public Integer jobId;
	
	@Output(documentation = "")
	public String storagePolicy;
	
	@Output(documentation = "")
	public String appType;
	
	@Output(documentation = "")
	public Date startTime;
	
	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{
	
		// Only the client is checked here; backup set and subclient go into the command as given.
		if (client == null || client.getClientName().length() == 0)
		{
			logger.error(context.getJobId(), "no client was supplied via the inputs into the activity");
			context.setFailureReason("missing required client input");
			return AttemptStatus.FAILED;
		}
		
		String strDataAgent;
		// A null agent becomes an empty string, so the command shows -a '' rather than the text
		// null.
		if(dataAgent == null){
			strDataAgent="";
		}else{
			strDataAgent=dataAgent.toString();
		}
		
		StringBuffer command = new StringBuffer();
		// With client srv1, no agent, backup set bs, subclient sc, instance inst and status
		// Failed, the full line is qlist lastjob -c 'srv1' -a '' -b 'bs' -s 'sc' -i 'inst' -js
		// 'Failed'.
		command.append(String.format("qlist lastjob -c '%s' -a '%s' -b '%s' -s '%s'", client.getClientName(), strDataAgent, backupSet, subClient));
		
		if(instance!=null && instance.length()>0){
			command.append(String.format(" -i '%s'", instance));
		}
		
		if(jobStatus!=null && jobStatus.length()>0){
			command.append(String.format(" -js '%s'", jobStatus));
		}
		
		
		
		
		String data;		
		try {
			data = execute(command, context);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		List<CommandUtil.RowData>  rowData = CommandUtil.parseColumnValues(data);
		// With no rows nothing is assigned: the input-output fields keep their inputs, and jobId,
		// storagePolicy, appType and startTime keep their prior values.
		if(rowData.size()>0){
			jobId=Integer.parseInt(rowData.get(0).getColumn("JOBID"));	
			// These lines replace the caller's filter values with the reported ones; for example,
			// an empty instance input can come back holding the row's INSTANCE value.
			jobStatus=rowData.get(0).getColumn("STATUS");	
			storagePolicy=rowData.get(0).getColumn("STORAGEPOLICY");	
			appType=rowData.get(0).getColumn("APPTYPE");	
			backupSet=rowData.get(0).getColumn("BACKUPSET");	
			subClient=rowData.get(0).getColumn("SUBCLIENT");	
			instance=rowData.get(0).getColumn("INSTANCE");
			
			// DateUtils.parseDate tries these patterns in order and returns the first that parses.
			// Year-first slash text is read by the first pattern and month-first text by the
			// second.
			final String[] timeFormat = {"yyyy/MM/dd HH:mm:ss","MM/dd/yyyy HH:mm:ss"};
			String strTime = rowData.get(0).getColumn("START TIME");
			// A null START TIME value leaves startTime unchanged.
			if(strTime!=null){			
				try{
					startTime=DateUtils.parseDate(strTime, timeFormat);
				}catch(ParseException excep){
					logger.error(context.getJobId(), "failed to parse date value from string ["+strTime+"] using format ["+Arrays.toString(timeFormat)+"]", excep);
				}			
			}
		}

		return AttemptStatus.SUCCESS;
	}
}
