/*
 * Sends a workflow-built XML request and lets a script shape the activity's outputs from the
 * response. execute decodes the operation definition, builds the input map, and processes and
 * encodes the request tree before executing it. The parsed response is kept for getXmlResponse and
 * handed to the script's evaluation context. Values the script stores through setOutput are turned
 * into XML. Matching children of the evaluated outputs definition are then replaced by those
 * values, and getOutputs serializes the result. Each failing step records its reason on the
 * context and returns FAILED, so later steps run only after earlier ones succeed.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.ExecuteException;
import telnerex.cte.workflow.activity.ExpressionHandler;
import telnerex.cte.workflow.activity.XMLActivity;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.eval.EvalContext;
import telnerex.cte.workflow.eval.EvalManager;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.Workflow.ActivitySchema;
import telnerex.msgs.Workflow.CustomOperationDefinition;

import java.util.HashMap;
import java.util.Map;

import workflow.types.XML;

/**
 * Executes XML operations and provides result to a script.
 *
 */
public class CustomXMLOperationActivity implements XMLActivity, ExpressionHandler {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CustomXMLOperationActivity.class);

	/** Input definition as xml string */
	private String             inputs;

	/**
	 * Built during execute and read by getInput; it is empty of content until execute reaches that
	 * step.
	 */
	private Map<String, Object> inputMap;

	/**
	 * Filled through setOutput while the script runs; after the script, buildXml turns it into the
	 * elements that replace same-named outputs.
	 */
	private final Map<String, Object> outputMap = new HashMap<>();

	/** parsed response of the xml operation */
	private WorkflowElement         xmlResponse;

	/**
	 * Assigned during execute, so getOutputs needs execute to have reached the outputs parse.
	 */
	private WorkflowElement outputsXml;

	@Override
	public AttemptStatus execute(final ActivityContext context) throws InterruptedException {

		if ((context.getDefinition() == null) || (context.getDefinition().length() == 0)) {

			final String msg = String.format("missing operation definition");

			logger.error(context.getJobId(), msg);
			context.setFailureReason(new EvMessageContainer(msg));

			return AttemptStatus.FAILED;
		}

		CustomOperationDefinition definition;

		try {

			definition = (CustomOperationDefinition) XMLDecoder.decode(context.getDefinition());

		} catch (final Exception excep) {

			logger.error(context.getJobId(), "failed to decode operation definition [" + context.getDefinition() + "]", excep);

			context.setFailureReason(new EvMessageContainer(excep.getMessage()));

			return AttemptStatus.FAILED;
		}

		WorkflowElement opXml = null;

		try {

			opXml = WorkflowElement.parse(definition.getOperation());

		} catch (final EvFailureException excep) {

			logger.error(context.getJobId(), "failed to parse definition operation");

			context.setFailureReason(excep.getMessageContainer());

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

		// When opXml is null, no request is sent, xmlResponse keeps its current value, and the
		// script may run on the context's plain evaluator.
		if (opXml != null) {

			try {

				// Expressions in the request are processed first; the encoding and attribute
				// removal below then work on the processed tree.
				ev.processElement(opXml);

			} catch(final EvFailureException excep) {

				logger.error(context.getJobId(), "failed to process expressions in xml [" + context.getDefinition() + "]");

				context.setFailureReason(excep.getMessageContainer());

				return AttemptStatus.FAILED;
			}

			//xml encode all the values
			WorkflowUtils.encodeValues(opXml);

			//remove parameters added by workflow processor
			WorkflowUtils.removeSystemAttributes(opXml);

			logger.debug(context.getJobId(), "XML Operation Request: [%s]", opXml);

			//execute XML
			String respXml;

			try {

				// Two failure kinds are handled: an ExecuteException also carries an error code
				// for the log, and an EvFailureException carries its own message container.
				respXml = WorkflowUtils.executeXml(opXml.toString(), context.getContext(), context.getJobId());

			} catch (final ExecuteException excep) {

				logger.error(context.getJobId(), "failed to execute xml [" + opXml + "], exitCode [" + excep.getErrorCode() + "]", excep);

				context.setFailureReason(new EvMessageContainer(excep.getMessage()));

				return AttemptStatus.FAILED;

			} catch(final EvFailureException excep) {

				logger.error(context.getJobId(), "failed to execute xml [" + context.getDefinition() + "]");

				context.setFailureReason(excep.getMessageContainer());

				return AttemptStatus.FAILED;
			}

			logger.debug(context.getJobId(), "XML Operation Response: [%s]", respXml);

			try {

				// Kept in a field so both getXmlResponse and the EvalManager built below can reach
				// the response.
				xmlResponse = WorkflowElement.parse(respXml);

			} catch(final EvFailureException excep) {

				logger.error(context.getJobId(), "failed to parse xml response");

				context.setFailureReason(excep.getMessageContainer());

				return AttemptStatus.FAILED;
			}

			logger.info(context.getJobId(), "recieved xml response [%s]", xmlResponse);

		} else {

			logger.info(context.getJobId(), "no xml operation to execute");
		}

		final EvalContext scriptContext;

		// With a response, the script runs in an EvalManager bound to this activity and the
		// response; otherwise it runs on the context's evaluator.
		if (xmlResponse != null) {

			scriptContext = new EvalManager(context, this, xmlResponse);

		} else {

			scriptContext = context.getEvaluator();
		}

		// Built over the script's context so that expressions in the outputs definition resolve in
		// the same context the script ran in.
		final WorkflowEvaluator outputEvaluator = new WorkflowEvaluator(scriptContext);

		logger.debug(context.getJobId(), "Executing Script [%s]", definition.getScript());

		try {

			// The return value is ignored; script results reach the outputs only through
			// setOutput.
			scriptContext.evaluate(definition.getScript());

		} catch (final EvFailureException excep) {

			logger.error(context.getJobId(), "failed to evaluate script");

			context.setFailureReason(excep.getMessageContainer());

			return AttemptStatus.FAILED;
		}

		logger.debug(context.getJobId(), "Object Map: %s", outputMap);

		WorkflowElement outputMapXml;

		try {

			// Converts outputMap into an element tree whose children are looked up by name in the
			// loop below.
			outputMapXml = ev.buildXml(outputMap);

		} catch (final EvFailureException excep) {

			logger.error(context.getJobId(), "failed to build output xml from object map [" + outputMap + "]");

			context.setFailureReason(excep.getMessageContainer());

			return AttemptStatus.FAILED;
		}

		logger.debug(context.getJobId(), "Object XML: [%s]", outputMapXml);

		try {

			outputsXml = WorkflowElement.parse(definition.getOutputs());

		} catch (final EvFailureException excep) {

			logger.error(context.getJobId(), "failed to parse output xml");

			context.setFailureReason(excep.getMessageContainer());

			return AttemptStatus.FAILED;
		}

		// A null parse result is replaced by an empty outputs element, so the loop and getOutputs
		// have an element to work on.
		if (outputsXml == null) {

			outputsXml = new WorkflowElement("outputs");
		}

		logger.debug(context.getJobId(), "Output Definition: [%s]", definition.getOutputs());

		try {

			outputEvaluator.processElement(outputsXml);

		} catch (final EvFailureException excep) {

			logger.error(context.getJobId(), "failed to evaluate output definition [" + outputsXml + "]");

			context.setFailureReason(excep.getMessageContainer());

			return AttemptStatus.FAILED;
		}

		logger.debug(context.getJobId(), "Parsed Outputs: [%s]", outputsXml);

		//replace outputs with the values set by the script
		for (final WorkflowElement e : outputsXml.getChildren()) {

			// Example: with outputs a and b defined and only b set by the script, a keeps its
			// evaluated value and b is replaced by a copy of the script's b element.
			final WorkflowElement responseChild = outputMapXml.getChild(e.getName());

			if (responseChild != null) {

				outputsXml.removeContent(e);

				outputsXml.addContent(responseChild.clone());
			}
		}

		// Attributes on the outputs are updated from the schema's output definitions, and only
		// when the context has a schema.
		if (context.getSchema() != null) {

			SchemaUtils.updateAttributes(outputsXml, context.getSchema().getOutputs());
		}

		logger.debug(context.getJobId(), "Output XML: [%s]", outputsXml);

		return AttemptStatus.SUCCESS;

	}

	@Override
	public void processExpressions(final ActivityContext context, final WorkflowElement element) throws Exception {

	}

	public Object getInput(final String name) {

		return inputMap.get(name);
	}

	public void setOutput(final String name, final Object value) {

		// A repeated name keeps only the last value, and only entries made before buildXml runs in
		// execute reach the outputs.
		outputMap.put(name, value);
	}

	public XML getXmlResponse() {

		// Null until execute has parsed a response.
		return xmlResponse;
	}

	/**
	 * @param inputs the inputs to set
	 */
	public void setInputs(final String inputs) {

		this.inputs = inputs;
	}

	@Override
	public String getOutputs() {

		return outputsXml.toString();
	}

	@Override
	public ActivitySchema getSchema(final String activityName) {

		//no schema is provided for script inputs/outputs

		return null;
	}

}
