/*
 * runs one command as the impersonated user, through the executeCommand method inherited from
 * CommandActivity. it targets either a named client or the workflow's default client. execute
 * works out the client name and the wait flag, then passes the command with an empty script and a
 * null script type. an EvFailureException becomes a FAILED attempt, with the exception's message
 * container as the failure reason.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.EncryptedString;

/**
 * this activity executes the commands on the local host or on a remote host specified
 * <p>
 * you can specify commands to be executed as a user you specify
 * the activity can wait for the completion of the command before continuing
 * </p>
 */
public class ExecuteCommand extends CommandActivity
{
  private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ExecuteCommand.class);

  /**
   * specifies the host for running the command,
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
   * specifies the command to be executed on the host
   */
  @Input(required = true, documentation = "the command to be executed")
  public String command;

  /**
   * optional; passed to executeCommand unchanged, including when it is null.
   */
  @Input(documentation = "arguments to pass into command")
  public String arguments;

  /**
   * tells the activity to wait for process to complete and retrieve the output of the command
   */
  @Input(defaultValue = "true", documentation = "tells the activity to wait for process to complete and retrieve the output from the command")
  public Boolean waitForProcessCompletion;

  @Override
  public AttemptStatus execute(final ActivityContext context)
      throws InterruptedException
  {
    // a missing or empty command is not an error: the attempt succeeds without anything being run.
    if (command == null || command.length() == 0)
    {
      logger.info(context.getJobId(), "no command was passed into activity to execute");
      return AttemptStatus.SUCCESS;
    }

    // example: a client named srv01 sends the command to srv01; a null client, or one whose name
    // is empty, uses the client from WorkflowProperties.
    final String clientName;
    if (client != null && client.getClientName().length() > 0)
      clientName = client.getClientName();
    else
      clientName = WorkflowProperties.getInstance().getClient().getClientName();

    // a null flag is set to true here, matching the declared default, so the value handed on below
    // is never null.
    if (waitForProcessCompletion == null)
      waitForProcessCompletion = true;

    try
    {
      return executeCommand(context, clientName,
                            impersonateUserName, impersonateUserPassword,
                            startUpPath, command, "", null, arguments, waitForProcessCompletion);
    }
    catch (EvFailureException excep)
    {
      // only EvFailureException is caught; its container becomes the failure reason and the
      // attempt fails.
      context.setFailureReason(excep.getMessageContainer());
      return AttemptStatus.FAILED;
    }
  }
}
