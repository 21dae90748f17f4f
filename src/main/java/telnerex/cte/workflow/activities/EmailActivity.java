/*
 * sends one email through a WorkflowMail held by the activity and reports the result through the
 * emailSent and errorMessage outputs. the phase list starts with initializeMail, which replaces
 * mail with a new WorkflowMail, so embed calls and the send in execute during that run all act on
 * that one instance. execute first checks that an email input exists. it then falls back to the
 * workflow executor as the only recipient when the to list is empty and the registry does not
 * allow that, and finally sends, turning an EvFailureException into a failed attempt.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.WorkflowMail;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.activity.PhaseHandler;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.handler.DetermineInputs;
import telnerex.cte.workflow.handler.DetermineTransitions;
import telnerex.cte.workflow.handler.ExecuteActivity;
import telnerex.cte.workflow.handler.ProcessHandler;
import telnerex.cte.workflow.handler.ProcessInputs;
import telnerex.cte.workflow.handler.ProcessOnEnter;
import telnerex.cte.workflow.handler.ProcessOnExit;
import telnerex.cte.workflow.handler.RepeatActivity;
import telnerex.cte.workflow.handler.RetrieveOutputs;
import telnerex.cte.workflow.handler.SetActivityInputs;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;

import java.io.File;
import java.util.List;

import workflow.types.Binary;
import workflow.types.Email;

public class EmailActivity implements Activity,PhaseHandler
{
  private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(EmailActivity.class);

  private static final String CID_IMAGE_TAG = "<img src=\"cid:%s\">";
  /**
   * null until first read; isAllowEmptyToRecipients then loads it from WorkflowRegistry once, and
   * every instance reuses the cached value after that.
   */
  private static Boolean ALLOW_EMPTY_TO_RECIPIENTS;

  public EmailActivity()
  {
    ;
  }

  private static boolean isAllowEmptyToRecipients()
  {
    if( ALLOW_EMPTY_TO_RECIPIENTS == null )
      ALLOW_EMPTY_TO_RECIPIENTS = WorkflowRegistry.getInstance().isAllowEmptyToRecipients();
    return ALLOW_EMPTY_TO_RECIPIENTS;
  }

  @Input(autoLink = false)
  public Email email;

  @Output
  public Boolean emailSent = false;

  @Output
  public String errorMessage = "";

  private WorkflowMail mail = new WorkflowMail();

  @Override
  public AttemptStatus execute( ActivityContext context )
    throws InterruptedException
  {

    if( email == null )
    {
      logger.error( context.getJobId(), "email configuration is incomplete" );
      EvMessageContainer container = EventMessage.getContainer( "JM_WORKFLOW_FAILED_CONFIGURE_EMAIL" );
      context.setFailureReason(container);
      String msg = EventMessage.getInstance().formatMessage( container, 0 );
      errorMessage = msg;
      return AttemptStatus.FAILED;
    }

    // example: a to value that splits into no entries, with the registry flag off, gives a list
    // holding only context.getExecutor(); with the flag on, the empty list goes to send unchanged.
    List<String> recipients = WorkflowUtils.split(email.getTo());
    if( recipients.size() == 0 && !isAllowEmptyToRecipients() )
    {
      logger.info( "did not find any recipients for email, adding workflow executor [%s]", context.getExecutor() );
      recipients.add(context.getExecutor());
    }

    try
    {
      mail.send(context,recipients,email);
    }
    catch( EvFailureException excep )
    {
      // the exception's message container becomes the failure reason and its message becomes the
      // errorMessage output, so both carry the same failure.
      context.setFailureReason(excep.getMessageContainer());
      errorMessage = excep.getMessage();
      return AttemptStatus.FAILED;
    }

    emailSent = true;
    return AttemptStatus.SUCCESS;
  }

  /**
   * each embed overload hands its argument to the current mail and returns the string that call
   * produces, for use in the email content.
   */
  public String embed(String url)
      throws Exception
  {
    return mail.embed(url);
  }

  public String embed(File file)
      throws Exception
  {
    return mail.embed(file);
  }

  public String embed(Binary binary)
      throws Exception
  {
    return mail.embed(binary);
  }

  private class initializeMail
    implements ProcessHandler
  {
    @Override
    public void executeHandler( ActivityContext context )
      throws InterruptedException
    {
      mail = new WorkflowMail();
    }
  }

  @Override
  public ProcessHandler[] getExecutionPhases()
  {
    return new ProcessHandler[]{
      new initializeMail(),
      new DetermineInputs(),
      new ProcessInputs(),
      new SetActivityInputs(),
      new ProcessOnEnter(),
      new ExecuteActivity(),
      new ProcessOnExit(),
      new RetrieveOutputs(),
      new RepeatActivity(),
      new DetermineTransitions()
    };
  }
}
