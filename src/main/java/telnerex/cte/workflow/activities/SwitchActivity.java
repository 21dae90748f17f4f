/*
 * Chooses one outbound transition by comparing the expression input with each transition's value.
 * execute does nothing: the choice is made by the DetermineTransition handler. getExecutionPhases
 * places that handler last, after inputs are set and outputs retrieved, so the expression already
 * holds its resolved value. At most one transition is ever added.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.WorkflowTransition;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.activity.PhaseHandler;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.handler.DetermineInputs;
import telnerex.cte.workflow.handler.ExecuteActivity;
import telnerex.cte.workflow.handler.ProcessHandler;
import telnerex.cte.workflow.handler.ProcessInputs;
import telnerex.cte.workflow.handler.ProcessOnEnter;
import telnerex.cte.workflow.handler.ProcessOnExit;
import telnerex.cte.workflow.handler.RetrieveOutputs;
import telnerex.cte.workflow.handler.SetActivityInputs;
import telnerex.cte.workflow.logger.CTELogger;

/**
 * Activity that performs a conditional branch based on a value.  The execution branch whose value matches will be taken.  If multiple transitions match then the first outbound transition in the workflow's definition will be taken.  If no condition matches then the transition with index 1 is taken as the default, if there is one.
 * 
 *
 */
public class SwitchActivity implements Activity, PhaseHandler
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(SwitchActivity.class);
	
	/**
	 * Variable that determines which transition will be taken.
	 */
	@Input
	public String expression;

	@Override
	public AttemptStatus execute(ActivityContext context)
			throws InterruptedException
	{
		return AttemptStatus.SUCCESS;
	}

	private class DetermineTransition implements ProcessHandler
	{

		@Override
		public void executeHandler(ActivityContext context)
				throws InterruptedException
		{
			logger.info(context.getJobId(), "result of switch expression is [%s]", expression);
			
			// With no outbound transitions the handler returns without adding any transition.
			if (context.getOutboundTransitions().length == 0)
			{
				logger.info(context.getJobId(), "no transitions to evaluate");
				return;
			}
			
			WorkflowTransition defaultTransition = null;
			// A null expression is replaced with an empty string in the activity's own field, so a
			// transition whose value is "" matches it.
			if (expression == null)
				expression = "";
			for (WorkflowTransition t : context.getOutboundTransitions())
			{

				// Matching ignores case, and the first matching transition in definition order
				// wins at once, even if the default was seen earlier; for example, expression
				// "yes" takes a transition valued "YES".
				if (t.getValue() != null && t.getValue().equalsIgnoreCase(expression))
				{
					logger.info(context.getJobId(), "taking transition [%s] because result [%s] matches inputed condition", t.getTargetActivity(), expression);
					context.addTransitionTo(t);
					return;
				}
				else if (t.getTransitionIndex() == 1)
				{
					logger.debug(context.getJobId(), "found default transition [%s]", t.getTargetActivity());
					defaultTransition = t;
				}
				else
					logger.debug(context.getJobId(), "skipping transition [%s] because value [%s] does not match [%s]", t.getTargetActivity(), t.getValue(), expression);
			}

			if (defaultTransition != null)
			{
				logger.info(context.getJobId(), "taking default transition [%s] because no other transitions matched inputted condition", defaultTransition.getTargetActivity());
				context.addTransitionTo(defaultTransition);
			}
			else
				logger.warn(context.getJobId(), "could not determine conditional transition");
		}

	}
	
	@Override
	public ProcessHandler[] getExecutionPhases()
	{
		// DetermineTransition runs after RetrieveOutputs, so the branch choice sees the state left
		// by the whole execution.
		return new ProcessHandler [] {
				new DetermineInputs(),
				new ProcessInputs(),
				new SetActivityInputs(),
				new ProcessOnEnter(),
				new ExecuteActivity(),
				new ProcessOnExit(),
				new RetrieveOutputs(),
				new DetermineTransition()
		};
	}
}
