/*
 * Looks up one backup set of a client's agent with qinfo backupset and copies the reported columns
 * into the activity's fields. The client input is checked first. Next, a command is built from the
 * client name, agent, backup set and an optional instance, and run through the inherited execute.
 * CommandUtil.parseRowValues turns the returned text into a row whose named columns fill the
 * outputs. An EvFailureException raised inside the try block ends the attempt as FAILED with the
 * outputs left unchanged.
 */
package telnerex.cte.workflow.activities.cmd.info;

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

import workflow.types.cmd.DataAgent;

public class InfoBackupset extends TokenActivity
{

	// Activity Logger
	private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(InfoBackupset.class);

	// Activity Inputs
	@Input(documentation = "Client computer name", required = true)
	public ClientEntity client;
	@Input(documentation = "Agent type installed on client computer", required = true)
	public DataAgent dataAgent;
	@Input(documentation = "Instance name, required for a few agents")
	public String instance;
	@InputOutput(documentation = "Backup set name", required = true)
	public String backupSet;
	@Output(documentation = "Is Default BackupSet")
	public Boolean defaultBackupSet;
	@Output(documentation = "Is On Demand BackupSet")
	public Boolean onDemand;

	
	/**
	 * Execute qinfo backupset -c @clientName -a @dataAgent -b @backupSet
	 * 
	 * @throws InterruptedException
	 */
	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{
		// enforce required inputs
		if (client == null || client.getClientName().length() == 0)
		{
			// Without a client name there is nothing to query, so the attempt fails before any
			// command is built.
			logger.error(context.getJobId(), "no client was supplied via the inputs into the activity");
			context.setFailureReason("missing required client input");
			return AttemptStatus.FAILED;
		}

		String strDataAgent;
		// A missing agent is still sent, as an empty quoted value, giving -a '' rather than
		// dropping the flag.
		if (dataAgent == null)
			strDataAgent = "";
		else
			strDataAgent = dataAgent.toString();

		StringBuffer command = new StringBuffer();
		command.append(String.format("qinfo backupset -c '%s' -a '%s' -b '%s'", client.getClientName(), strDataAgent,  backupSet));
		// The instance flag is optional: instance "inst1" appends -i 'inst1', while a null or
		// empty instance appends nothing.
		if (instance!=null && instance.length()>0)
			command.append(String.format(" -i '%s'", instance));

		// call activity
		try
		{
			// run the call
			String data = execute(command, context);

			// parse the results
			CommandUtil.RowData rowData = CommandUtil.parseRowValues(data);

			// infer output
			backupSet = rowData.getColumn("Name");
			// backupSet is an InputOutput, so the line above replaces the caller's value with the
			// name the command reported. The Default and Ondemand columns are turned into Boolean
			// flags by CommandUtil.parseAnswer.
			defaultBackupSet = CommandUtil.parseAnswer(rowData.getColumn("Default"));
			onDemand = CommandUtil.parseAnswer(rowData.getColumn("Ondemand"));
			
		}
		catch (EvFailureException excep)
		{
			// Reaching here skips the output assignments that follow the failing call, so the
			// fields keep their earlier values.
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
				
		return AttemptStatus.SUCCESS;
	}

}
