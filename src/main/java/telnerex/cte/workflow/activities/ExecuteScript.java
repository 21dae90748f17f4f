/*
 * runs a script of a given ScriptType as the impersonated user, through the executeCommand method
 * inherited from CommandActivity. it targets either a named client or the workflow's default
 * client. execute treats a missing script type or an empty script as nothing to do. otherwise it
 * works out the client name and the wait flag, then passes an empty command together with the
 * script and its type. an EvFailureException becomes a FAILED attempt.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.App.ScriptType;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.EncryptedString;

public class ExecuteScript extends CommandActivity
{
  private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ExecuteScript.class);

  /**
   * specifies the host for executing the command,
   * if omitted the host passed into the workflow is the default
   */
  @Input(documentation = "the remote host to execute the command on")
  public ClientEntity client;

  /**
   * specifies a user to be used for execution
   */
  @Input(required = true, documentation = "the host username to execute the command as")
  public String impersonateUserName;

  /**
   * specifies the credentials of the user to be used for execution
   */
  @Input(required = true, documentation = "the credentials to execute the command as")
  public EncryptedString impersonateUserPassword;

  /**
   * specifies the path to the executable to look for when running the command
   */
  @Input(required = true, documentation = "the path to the executable")
  public String startUpPath;

  /**
   * though marked required, a null value reaching execute ends as a successful attempt, not a
   * failure.
   */
  @Input(required = true)
  public ScriptType scriptType;

  @Input(required = true)
  public String script;

  @Input(documentation = "arguments to pass into command")
  public String arguments;

  /**
   * tells the activity to wait for process to complete and retrieve the output of the command
   */
  @Input(defaultValue = "true", documentation = "tells the activity to wait for process to complete and retrieve the output from the command")
  public Boolean waitForProcessCompletion;


  @Override
  public AttemptStatus execute(ActivityContext context)
      throws InterruptedException
  {

    if (scriptType == null)
    {
      logger.info(context.getJobId(), "no script type was passed into activity to execute");
      return AttemptStatus.SUCCESS;
    }

    if (script == null || script.length() == 0)
    {
      logger.info(context.getJobId(), "no script was passed into activity to execute");
      return AttemptStatus.SUCCESS;
    }

    final String clientName;
    // example: a null client, or one whose name is empty, falls back to the client from
    // WorkflowProperties; otherwise the client's own name is used.
    if (client != null && client.getClientName().length() > 0)
      clientName = client.getClientName();
    else
      clientName = WorkflowProperties.getInstance().getClient().getClientName();

    // null becomes true, matching the input's declared default, so the flag handed on is never
    // null.
    if (waitForProcessCompletion == null)
      waitForProcessCompletion = true;

    try
    {
      // the command argument is empty, and script plus scriptType carry the work, the reverse of
      // the arguments ExecuteCommand passes.
      return executeCommand(context, clientName,
                            impersonateUserName, impersonateUserPassword,
                            startUpPath, "", script, scriptType, arguments, waitForProcessCompletion);
    }
    catch (EvFailureException excep)
    {
      // the exception's container is kept as the failure reason before the attempt is marked
      // FAILED.
      context.setFailureReason(excep.getMessageContainer());
      return AttemptStatus.FAILED;
    }
  }
}
