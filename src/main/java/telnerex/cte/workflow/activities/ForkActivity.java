/*
 * Chooses which outbound transitions of the current activity to follow. It flags the context as
 * forking, then adds every transition whose condition is absent or evaluates to true. It also
 * declares the four phases, from entry to output retrieval, in which the activity runs.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowTransition;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.activity.PhaseHandler;
import telnerex.cte.workflow.eval.ExpressionUtils;
import telnerex.cte.workflow.handler.ExecuteActivity;
import telnerex.cte.workflow.handler.ProcessHandler;
import telnerex.cte.workflow.handler.ProcessOnEnter;
import telnerex.cte.workflow.handler.ProcessOnExit;
import telnerex.cte.workflow.handler.RetrieveOutputs;
import telnerex.cte.workflow.logger.CTELogger;

/**
 * this class is responsible for selecting the transitions out of the current activity that
 * should be executed.
 *
 */
public class ForkActivity implements Activity, PhaseHandler
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ForkActivity.class);
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{
		// The flag is set before any transition is added, and it is set even when there are no
		// outbound transitions.
		context.setForkTransitions(true);
		if (context.getOutboundTransitions() != null)
		{
			for (WorkflowTransition t : context.getOutboundTransitions())
			{
				// A transition with no condition is always taken.
				if (t.getCondition() == null)
				{
					logger.debug(context.getJobId(), "adding transition [%s] because an empty condition is true", t.getTargetActivity());
					context.addTransitionTo(t);
					continue;
				}
				try
				{
					// Each condition is evaluated through the context evaluator and then turned
					// into a boolean by ExpressionUtils.parseBoolean. Several transitions can be
					// added in one run.
					Object val = context.getEvaluator().evaluate(t.getCondition());
					if (ExpressionUtils.parseBoolean(val))
					{
						logger.debug(context.getJobId(), "adding transition [%s] because condition [%s] is true", t.getTargetActivity(), t.getCondition());
						context.addTransitionTo(t);
					}
					else
					{
						logger.trace(context.getJobId(), "condition [%s] returned false value [%s]", t.getCondition(), val);
					}
				}
				catch (EvFailureException excep)
				{
					logger.error(context.getJobId(), "error evaluating transition condition [" + t.getCondition() + "]");
				}
			}
		}
		return AttemptStatus.SUCCESS;
	}

	@Override
	public ProcessHandler[] getExecutionPhases()
	{
		// Phases run in this order: enter handling, the activity itself, exit handling, then
		// output retrieval. A fresh array is built on every call.
		final ProcessHandler[] phases = {
				new ProcessOnEnter(),
				new ExecuteActivity(),
				new ProcessOnExit(),
				new RetrieveOutputs()
			};
		return phases;
	}
}
