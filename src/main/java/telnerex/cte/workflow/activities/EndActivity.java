/*
 * finishes a workflow in two steps. execute parses the post operation outputs held by the context
 * into a WorkflowElement and evaluates its expressions with a WorkflowEvaluator built over the
 * context's evaluator. it then merges that element into the workflow execution outputs.
 * ProcessCompletionHandler comes last in the phase list and reads the completionStatus and
 * failureMessage inputs. from them it either fails the parent process or marks this activity as
 * completed with errors.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.activity.PhaseHandler;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.handler.DetermineInputs;
import telnerex.cte.workflow.handler.ExecuteActivity;
import telnerex.cte.workflow.handler.ProcessHandler;
import telnerex.cte.workflow.handler.ProcessInputs;
import telnerex.cte.workflow.handler.ProcessOnEnter;
import telnerex.cte.workflow.handler.ProcessOnExit;
import telnerex.cte.workflow.handler.SetActivityInputs;
import telnerex.cte.workflow.logger.CTELogger;

import workflow.types.WorkflowCompletionStatus;

/**
 * this activity is responsible for completing a workflow
 * it marks the workflow as failed or completed with errors based on the input
 */
public class EndActivity implements Activity,PhaseHandler
{
  private static final CTELogger.LoggerInstance logger = CTELogger.getLogger( EndActivity.class );

  public EndActivity()
  {
    ;
  }

  @Input
  public WorkflowCompletionStatus completionStatus;

  @Input
  public String failureMessage;

  @Override
  public AttemptStatus execute( ActivityContext context )
      throws InterruptedException
  {
    // when there is no post operations object, or its outputs string is empty, nothing is merged
    // and the attempt still succeeds.
    if( context.getPostOperations() != null && context.getPostOperations().getOutputs().length() > 0 )
    {
      logger.debug( context.getJobId(), "processing post operations" );
      WorkflowElement merge;
      try
      {
        merge = WorkflowElement.parse(context.getPostOperations().getOutputs());
      }
      catch( EvFailureException excep )
      {
        logger.error( context.getJobId(), "error parsing post operation outputs" );
        // parse and evaluation failures both return FAILED before mergeOutputs is reached, so a
        // partly processed element is never merged.
        context.setFailureReason( excep.getMessageContainer() );
        return AttemptStatus.FAILED;
      }

      try
      {
        WorkflowEvaluator ev = new WorkflowEvaluator( context.getEvaluator() );
        ev.processElement(merge);
      }
      catch( EvFailureException excep )
      {
        logger.error( context.getJobId(), "error processing expressions in post operation outputs [" + context.getPostOperations().getOutputs() + "]" );
        context.setFailureReason(excep.getMessageContainer());
        return AttemptStatus.FAILED;
      }

      logger.info( context.getJobId(), "updating process outputs with xml [%s]", String.valueOf( merge ) );
      // merge is the same element that processElement was run over, so what gets merged is the
      // element after evaluation.
      context.getWorkflowExecution().mergeOutputs(merge);
    }

    return AttemptStatus.SUCCESS;
  }

  public class ProcessCompletionHandler
    implements ProcessHandler
  {
    @Override
    public void executeHandler( ActivityContext context )
      throws InterruptedException
    {
      // FAILED puts the failure reason and INTERRUPT_PENDING status on the parent context, not on
      // this activity. a non-empty failureMessage becomes the reason text; otherwise the
      // JM_WORKFLOW_FAILED_BY_ACTIVITY message is built with this activity's display name.
      if( completionStatus == WorkflowCompletionStatus.FAILED )
      {
        logger.info( context.getJobId(), "marking workflow [%s] failed", context.getWorkflowName() );
        EvMessageContainer container;
        if( failureMessage != null && failureMessage.length() != 0 )
          container = new EvMessageContainer( failureMessage );
        else
          container = EventMessage.getContainer("JM_WORKFLOW_FAILED_BY_ACTIVITY", context.getDisplayName());
        context.getParent().setFailureReason(container);
        context.getParent().setStatus(ProcessStatus.INTERRUPT_PENDING );
      }
      else if( completionStatus == WorkflowCompletionStatus.COMPLETED_WITH_ERRORS )
      {
        // COMPLETED_WITH_ERRORS changes only this activity's context. the failure reason is
        // replaced only when failureMessage is non-empty, while the completed-with-errors flag is
        // always set. any other status, null included, changes nothing.
        logger.info( context.getJobId(), "marking workflow [%s] with completed with errors", context.getWorkflowName() );
        if( failureMessage != null && failureMessage.length() > 0 )
          context.setFailureReason( new EvMessageContainer( failureMessage ) );
        context.setCompletedWithErrors(true);
      }
    }
  }

  /**
   * ProcessCompletionHandler comes after ProcessOnExit. the list has no RetrieveOutputs,
   * RepeatActivity or DetermineTransitions phase.
   */
  public ProcessHandler[] getExecutionPhases()
  {
    return new ProcessHandler[] {
        new DetermineInputs(),
        new ProcessInputs(),
        new SetActivityInputs(),
        new ProcessOnEnter(),
        new ExecuteActivity(),
        new ProcessOnExit(),
        new ProcessCompletionHandler()
    };
  }
}
