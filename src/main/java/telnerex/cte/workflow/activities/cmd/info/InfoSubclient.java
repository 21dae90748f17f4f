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

/**
 * Queries one subclient of a client's agent and backup set with qinfo subclient and copies its
 * name, default flag and storage policy into outputs. The client must be present. The command is
 * built from client name, agent, backup set, subclient and an optional instance, and run by the
 * inherited execute. The result is parsed by CommandUtil.parseRowValues. An EvFailureException in
 * the try block yields FAILED with the exception's message container as reason.
 */
public class InfoSubclient extends TokenActivity {

	// Activity Logger
	private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(InfoInstance.class);

	// Activity Inputs
	@Input(documentation = "Client computer name", required = true)
	public ClientEntity client;
	@Input(documentation = "Agent type installed on client computer", required = true)
	public DataAgent dataAgent;
	@Input(documentation = "Backup set name, required for a few agents", required = true)
	public String backupSet;
	@InputOutput(documentation = "Subclient name", required = true)
	public String subClient;
	@Input(documentation = "Instance name, required for a few agents", required = true)
	public String instance;

	@Output(documentation = "Is Default SubClient")
	public boolean defaultSubClient;

	@Output(documentation = "Storage policy name")
	public String storagePolicy;

	/**
	 * Execute qinfo subclient -c @clientName -a @dataAgent -b @backupSet
	 * -s @subclient -i @instance
	 * 
	 * @throws InterruptedException
	 */
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		// enforce required inputs
		if (client == null || client.getClientName().length() == 0) {
			// The query needs a client name, so an absent client or an empty name stops the
			// attempt before any command runs.
			logger.error(context.getJobId(), "no client was supplied via the inputs into the activity");
			context.setFailureReason("missing required client input");
			return AttemptStatus.FAILED;
		}

		String strDataAgent;
		// A null agent still produces the option, as -a '' with nothing between the quotes.
		if (dataAgent == null)
			strDataAgent = "";
		else
			strDataAgent = dataAgent.toString();

		StringBuffer command = new StringBuffer();
		// Backup set and subclient are quoted as given: client "c1", agent "A", backup set "bs",
		// subclient "sc" give qinfo subclient -c 'c1' -a 'A' -b 'bs' -s 'sc'.
		command.append(String.format("qinfo subclient -c '%s' -a '%s' -b '%s' -s '%s'", client.getClientName(), strDataAgent, backupSet, subClient));
		// Despite the required flag on instance, -i is added only for a non-null, non-empty value,
		// for example -i 'inst1'.
		if (instance != null && instance.length() > 0)
			command.append(String.format(" -i '%s'", instance));

		// call activity
		try {
			// run the call
			String data = execute(command, context);

			// parse the results
			CommandUtil.RowData rowData = CommandUtil.parseRowValues(data);

			// infer output
			subClient = rowData.getColumn("Name");
			// The line above replaces the subClient input with the reported name.
			// CommandUtil.parseAnswer converts the Default column's text into the boolean stored
			// here.
			defaultSubClient = CommandUtil.parseAnswer(rowData.getColumn("Default"));
			storagePolicy = rowData.getColumn("Storage policy");
			
		} catch (EvFailureException excep) {
			// Output assignments after the failing step are skipped, and the context receives the
			// exception's message container.
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}

		return AttemptStatus.SUCCESS;
	}
}
