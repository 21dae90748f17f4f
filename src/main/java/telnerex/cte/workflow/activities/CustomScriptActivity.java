/*
 * Runs a user-supplied script and turns its return value into the activity's outputs. execute
 * decodes the script definition from the context, builds the input map from the xml string given
 * to setInputs, and evaluates the script. When an output name is set, the marshaller encodes the
 * result, and one or all of the encoded elements go under a fixed outputs root. getInput reads the
 * map built during execute, and getOutputs serializes that root.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.activity.ExpressionHandler;
import telnerex.cte.workflow.activity.XMLActivity;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.ActivitySchema;
import telnerex.msgs.Workflow.CustomScriptDefinition;

import java.util.List;
import java.util.Map;

/**
 * Executes a custom script and returns the output.
 *
 */
public class CustomScriptActivity implements XMLActivity, ExpressionHandler {

	private static final CTELogger.LoggerInstance logger =	CTELogger.getLogger(CustomScriptActivity.class);

	/** Input definition as xml string */
	private String                inputs;

	/** Root element of the activity outputs */
	private final WorkflowElement root      = new WorkflowElement("outputs");

	/**
	 * Filled only by execute from inputs and the schema's input list, so getInput finds nothing to
	 * read until execute has passed that step.
	 */
	private Map<String, Object>   inputMap;

	@Override
	public AttemptStatus execute(final ActivityContext context) throws InterruptedException {

		// A null or empty definition fails the attempt before any decoding, and the reason is
		// recorded on the context.
		if((context.getDefinition() == null) || (context.getDefinition().length() == 0)) {

			final String msg = String.format("missing input definition");

			logger.error(context.getJobId(), msg);

			context.setFailureReason(new EvMessageContainer(msg));

			return AttemptStatus.FAILED;

		}

		CustomScriptDefinition definition;

		try {

			// A decode error, or a decoded object that is not a CustomScriptDefinition, ends in
			// the catch below, and the exception message becomes the failure reason.
			definition = (CustomScriptDefinition) XMLDecoder.decode(context.getDefinition());

		} catch (final Exception excep) {

			logger.error(context.getJobId(), "failed to decode input definition", excep);

			context.setFailureReason(new EvMessageContainer(excep.getMessage()));

			return AttemptStatus.FAILED;
		}

		final WorkflowEvaluator ev = new WorkflowEvaluator(context.getEvaluator());

		try {

			// Reads the xml string passed to setInputs, so setInputs must be called before
			// execute.
			inputMap = ev.getObjectMap(inputs, context.getSchema().getInputs());

		} catch(final EvFailureException excep) {

			logger.error(context.getJobId(), "failed to build input map");

			context.setFailureReason(excep.getMessageContainer());

			return AttemptStatus.FAILED;
		}

		logger.debug("Input Map: %s", inputMap);

		Object value;

		try {

			// The script runs on the context's own evaluator; the wrapper built above is used only
			// to build the input map.
			value = context.getEvaluator().evaluate(definition.getScript());

			logger.debug("evaluation of custom script returned [%s]", String.valueOf(value));

		} catch(final EvFailureException excep) {

			logger.error(context.getJobId(), "failed to evaluate script");

			context.setFailureReason(excep.getMessageContainer());

			return AttemptStatus.FAILED;
		}

		List<WorkflowElement> outputElements = null;

		//if an output is expected
		if(definition.getOutputName().trim().length() > 0) {

			try {

				// Encodes the script's value as elements named after the output name; a blank name
				// such as "  " skips this and leaves outputElements null.
				outputElements = context.getMarshaller().encode(definition.getOutputName(), value);

			} catch (final EvFailureException excep) {

				logger.error(context.getJobId(), "failed to marshal script output [" + String.valueOf(value) + "], type [" + value.getClass() + "]");

				context.setFailureReason(excep.getMessageContainer());

				return AttemptStatus.FAILED;
			}

		} else {

			logger.debug(context.getJobId(), "no output name defined in script, skipping creation of outputs");
		}

		if(outputElements != null && outputElements.size() > 0) {

			// With outputList set, every encoded element is kept; otherwise only the first, so a
			// value encoded as three elements yields one output.
			if(definition.getOutputList()) {

				root.addContent(outputElements);

			} else {

				root.addContent(outputElements.get(0));
			}
		}

		return AttemptStatus.SUCCESS;

	}

	@Override
	public void processExpressions(final ActivityContext context, final WorkflowElement element) throws Exception {

	}

	public Object getInput(final String name) {

		return inputMap.get(name);

	}

	/**
	 * @param inputs the inputs to set
	 */
	public void setInputs(final String inputs) {

		this.inputs = inputs;

	}

	@Override
	public String getOutputs() {

		// Holds nothing unless execute encoded a non-empty output.
		return root.toString();

	}

	@Override
	public ActivitySchema getSchema(final String activityName) {

		//no schema is provided for script inputs and outputs

		return null;

	}
}
