/*
 * Queries one agent instance on a client with qinfo instance and publishes its reported name and
 * storage policies as outputs. First the client is required. The command is then assembled from
 * client name, agent and instance, and handed to the inherited execute. CommandUtil.parseRowValues
 * reads the result into a row, and named columns are copied into the fields. An EvFailureException
 * anywhere in the try block returns FAILED with the message recorded on the context.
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

public class InfoInstance extends TokenActivity
{

  // Activity Logger
  private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(InfoInstance.class);

  // Activity Inputs
  @Input(documentation = "Client computer name", required = true)
  public ClientEntity client;
  @Input(documentation = "Agent type installed on client computer", required = true)
  public DataAgent dataAgent;
  @InputOutput(documentation = "Instance name, required for a few agents", required = true)
  public String instance;
  @Output(documentation = "Command line storage policy name")
  public String cmdStoragePolicy;
  @Output(documentation = "Log storage policy name")
  public String logStoragePolicy;

  /**
   * Execute qinfo instance -c @clientName -a @dataAgent -i @instance
   * 
   * @throws InterruptedException
   */
  public AttemptStatus execute(ActivityContext context) throws InterruptedException
  {
    // enforce required inputs
    if (client == null || client.getClientName().length() == 0)
    {
      // Fails early when the client or its name is empty, since the command cannot name a client.
      logger.error(context.getJobId(), "no client was supplied via the inputs into the activity");
      context.setFailureReason("missing required client input");
      return AttemptStatus.FAILED;
    }

    String strDataAgent;
    // A null agent is rendered as an empty quoted argument, -a '', instead of omitting the option.
    if (dataAgent == null)
      strDataAgent = "";
    else
      strDataAgent = dataAgent.toString();

    StringBuffer command = new StringBuffer();
    command.append(String.format("qinfo instance -c '%s' -a '%s'", client.getClientName(), strDataAgent));
    // Although instance is marked required, the -i option is appended only when it is non-null and
    // non-empty; instance "inst1" adds -i 'inst1'.
    if (instance != null && instance.length() > 0)
      command.append(String.format(" -i '%s'", instance));

    // call activity
    try
    {
      // run the call
      String data = execute(command, context);

      // parse the results
      CommandUtil.RowData rowData = CommandUtil.parseRowValues(data);

      // infer output
      instance = rowData.getColumn("Name");
      // The line above overwrites the instance input with the name as reported. These two outputs
      // are taken verbatim from the Commandline storage policy and Log storage policy columns.
      cmdStoragePolicy = rowData.getColumn("Commandline storage policy");
      logStoragePolicy = rowData.getColumn("Log storage policy");
      
    }
    catch (EvFailureException excep)
    {
      // Outputs assigned before the failing step keep whatever they held, and the context gets the
      // exception's message container.
      context.setFailureReason(excep.getMessageContainer());
      return AttemptStatus.FAILED;
    }

    return AttemptStatus.SUCCESS;
  }
}
