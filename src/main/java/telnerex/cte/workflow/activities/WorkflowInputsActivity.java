/*
 * Builds the input form described by the workflow's input XML and sends it as the response that
 * closes the session. execute parses the inputs string, asks WorkflowUtils to build the form from
 * it and formProperties, then passes the form through parse. parse encodes the form to XML, lets
 * the context's evaluator rewrite the string, and decodes the result. In debug mode the form goes
 * into a debug response that carries thread details, and otherwise into a plain inputs response.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.SessionManager;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.activity.XMLInput;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.DebugHelper;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.Workflow.DebugWorkflowInputsResp;
import telnerex.msgs.Workflow.GetWorkflowInputsResp;
import telnerex.msgs.Workflow.InputForm;

/**
 * Activity used for processing workflow inputs
 *
 */
public class WorkflowInputsActivity implements Activity, XMLInput {

	/** The logger for this class. */
	private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(WorkflowInputsActivity.class);

	/**
	 * Raw input XML handed in through setInputs, and the first thing execute parses.
	 */
	private String inputs;

	private String formProperties;

	@Override
	public AttemptStatus execute(ActivityContext context)
			throws InterruptedException {
		WorkflowElement inputXml;
		try {
			// If parsing fails, the activity ends as FAILED with the exception's message container
			// as the reason, and no form is built.
			inputXml = WorkflowElement.parse(inputs);
		} catch (EvFailureException excep) {
			logger.error(context.getJobId(), "failed to parse input xml");
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}

		InputForm inputForm;

		// build the form and perform the callbacks to update xpath values
		try {
			// parse never throws and falls back to the form it was given, so only a failure inside
			// getUserInputForm reaches this catch.
			inputForm = parse(
					new WorkflowEvaluator(context.getEvaluator()),
					WorkflowUtils.getUserInputForm(context, inputXml,
							formProperties));
		} catch (EvFailureException excep) {
			logger.error(context.getJobId(), "failed to build input form");
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}

		// close the session, nothing else left to do!
		CTEProcessingModel o = null;
		// In debug mode o is assigned before the try, so a debug response is sent even when the
		// try fails partway.
		if (context.isDebug()) {
			o = new DebugWorkflowInputsResp();
			try {
				DebugHelper.buildThreadResponse(
						(DebugWorkflowInputsResp) o, context);
				((DebugWorkflowInputsResp) o).setInputForm(inputForm);
			} catch (Exception excep) {
				// This failure is only logged, and o stays non-null. If buildThreadResponse threw,
				// the debug response is sent without the form and the plain-response branch below
				// is skipped.
				logger.error(context.getJobId(),
						"failed to build debug response", excep);
			}
		}

		// Reached with o null only outside debug mode.
		if (o == null) {
			o = new GetWorkflowInputsResp();
			((GetWorkflowInputsResp) o).setInputForm(inputForm);
		}

		// Closing the session with the chosen response is the last step, and SUCCESS is returned
		// only after it.
		SessionManager.getInstance().close(context, o);
		return AttemptStatus.SUCCESS;
	}

	/**
	 * Processes the form building xpath callbacks as needed
	 * 
	 * @param eval
	 * @param form
	 */
	private InputForm parse(WorkflowEvaluator eval, InputForm form) {
		try {
			String xml = XMLEncoder.encode(form);
			// The whole form is handled as one XML string, so any expression anywhere in it is
			// evaluated in a single pass.
			String newXml = eval.parseString(xml, true);
			// The form is decoded into a new InputForm, so the form passed in is not changed by a
			// successful evaluation.
			InputForm newForm = (InputForm) XMLDecoder.decode(newXml, new InputForm());

			return newForm;
		} catch (Exception excep) {
			// for now fail and return the same form
			logger.error("failed to update xpath entries in xml", excep);
			// Any failure in encoding, evaluating or decoding returns the form unchanged, so the
			// caller always gets a form.
			return form;
		}
	}

	/**
	 * @see telnerex.cte.workflow.activity.XMLInput#setInputs(java.lang.String)
	 */
	@Override
	public void setInputs(String inputs) {
		// Stored only here, and read when execute runs.
		this.inputs = inputs;
	}
}
