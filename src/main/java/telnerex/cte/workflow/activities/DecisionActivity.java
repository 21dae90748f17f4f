/*
 * Evaluates a boolean expression and routes the workflow down the outbound transition whose value
 * matches the result. execute runs the expression as a script in the chosen language and stores
 * its result in a field. DetermineTransition, placed last in the phase list after the activity
 * runs, reads that field to pick a transition. If no transition matches, it sets the process to
 * PENDING with a failure reason. validate checks at definition time that there are exactly two
 * transitions, one parsing to true and one to false.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.WorkflowTransition;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.activity.ActivityValidator;
import telnerex.cte.workflow.activity.ExpressionHandler;
import telnerex.cte.workflow.activity.PhaseHandler;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.handler.DetermineInputs;
import telnerex.cte.workflow.handler.ExecuteActivity;
import telnerex.cte.workflow.handler.ProcessHandler;
import telnerex.cte.workflow.handler.ProcessInputs;
import telnerex.cte.workflow.handler.ProcessOnEnter;
import telnerex.cte.workflow.handler.ProcessOnExit;
import telnerex.cte.workflow.handler.RetrieveOutputs;
import telnerex.cte.workflow.handler.SetActivityInputs;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.ActivityDefinition;
import telnerex.msgs.Workflow.ScriptDefinition;
import telnerex.msgs.Workflow.ScriptLanguage;
import telnerex.msgs.Workflow.TransitionDefinition;

import workflow.types.ScriptType;

public class DecisionActivity implements Activity, PhaseHandler, ExpressionHandler, ActivityValidator {

	private static final CTELogger.LoggerInstance logger                      = CTELogger.getLogger(DecisionActivity.class);

	@Input(documentation="java expression to determine transition")
	public String expression;

	@Input(defaultValue="JAVA")
	public ScriptType scriptType;

	/**
	 * Stays null when the script returns null, which makes DetermineTransition find no match.
	 */
	private Boolean   result = null;

	@Override
	public AttemptStatus execute(final ActivityContext context) throws InterruptedException {

		// Falls back to JAVA when no script type was set, so the language lookup below always has
		// a value.
		if(scriptType == null) {

			scriptType = ScriptType.JAVA;
		}

		final ScriptDefinition definition = new ScriptDefinition();
		// The script type's enum name must also be a ScriptLanguage constant; otherwise
		// Enum.valueOf throws IllegalArgumentException.
		definition.setLanguage(ScriptLanguage.valueOf(scriptType.name()));
		definition.setScript(expression);

		Object scriptObject;

		try {

			scriptObject = context.getEvaluator().evaluate(definition);

		} catch (final EvFailureException excep) {

			logger.error(context.getJobId(), "error executing script type [" + scriptType + "], script [" + expression + "]");

			context.setFailureReason(excep.getMessageContainer());

			context.setFailureReason(new EvMessageContainer(excep.getMessage()));

			return AttemptStatus.FAILED;
		}

		logger.info(context.getJobId(), "result of decision expression is [%s]", String.valueOf(scriptObject));

		if (scriptObject == null) {

			logger.warn(context.getJobId(), "null result from script type [%s], expression [%s]", scriptType, expression);

		} else if (scriptObject instanceof Boolean) {

			result = (Boolean) scriptObject;

		} else {

			// Boolean.valueOf(String) yields true only for "true" in any case, so "TRUE" gives
			// true while "yes" or the number 1 give false.
			result = Boolean.valueOf(scriptObject.toString());
		}

		return AttemptStatus.SUCCESS;

	}

	private class DetermineTransition implements ProcessHandler {

		@Override
		public void executeHandler(final ActivityContext context) throws InterruptedException {

			// With no outbound transitions, nothing is chosen and no failure is recorded.
			if (context.getOutboundTransitions().length == 0) {

				logger.info(context.getJobId(), "no transitions to evaluate");

				return;
			}

			if (result != null) {

				for(final WorkflowTransition t : context.getOutboundTransitions()) {

					// The first transition whose value parses to the result wins; a null value is
					// skipped, and any value other than "true", such as "no", counts as false.
					if (t.getValue() != null && Boolean.valueOf(t.getValue()) == result.booleanValue()) {

						logger.info(context.getJobId(), "taking transition [%s] because result [%s] matches inputed condition", t.getTargetActivity(), result);

						context.addTransitionTo(t);

						return;

					} else {

						logger.debug(context.getJobId(), "skipping transition [%s] because value [%s] does not match [%s]", t.getTargetActivity(), t.getValue(), result);
					}
				}
			}

			// Reached when result is null or no transition matched; the process goes to PENDING
			// rather than failing the attempt.
			logger.error(context.getJobId(), "could not determine conditional transition");

			context.setFailureReason("could not determine conditional transition");

			context.setStatus(ProcessStatus.PENDING);

		}

	}

	@Override
	public ProcessHandler[] getExecutionPhases() {

		// DetermineTransition comes after ExecuteActivity so that result is set before transitions
		// are examined.
		return new ProcessHandler[] { new DetermineInputs(), new ProcessInputs(), new SetActivityInputs(),
				new ProcessOnEnter(), new ExecuteActivity(), new ProcessOnExit(), new RetrieveOutputs(), new DetermineTransition() };
	}

	@Override
	public void processExpressions(final ActivityContext context, final WorkflowElement element) {



	}

	/**
	 * Validate activity definition.
	 */
	@Override
	public void validate(final ActivityDefinition activity) throws EvFailureException {

		// Transitions with null or empty values are ignored. Values "true" and "maybe" pass, since
		// "maybe" parses as false. Two "true" values give a missing False error, and two empty
		// values give a missing True error.
		if (activity.getTransition().size() == 2) {

			boolean hasTrue = false;
			boolean hasFalse = false;

			for (final TransitionDefinition t : activity.getTransition()) {

				if ((t.getValue() == null) || (t.getValue().length() <= 0)) {

					continue;
				}

				if(Boolean.valueOf(t.getValue())) {

					hasTrue = true;

				} else {

					hasFalse = true;
				}

			}

			if(hasTrue && hasFalse) {

				return;
			}

			EvMessageContainer container;

			if(!hasTrue) {

				logger.error("Decision activity [" + activity.getUniqueName() + "] is missing a True transition");

				container = new EvMessageContainer("Decision activity [%s] is missing a True transition", activity.getUniqueName());

			} else {

				logger.error("Decision activity [" + activity.getUniqueName() + "] is missing a False transition");

				container = new EvMessageContainer("Decision activity [%s] is missing a False transition", activity.getUniqueName());
			}

			throw new EvFailureException(container);
		}

		// Any transition count other than two ends here.
		logger.error("Decision activity [" + activity.getUniqueName() + "] does not contain exactly two transitions, one for true and one for false");

		final EvMessageContainer container = new EvMessageContainer("Decision activity [%s] must contain two transitions one for true and one for false", activity.getUniqueName());

		throw new EvFailureException(container);
	}
}
