/*
 * Applies a step's post-operation XML blocks to the running workflow. Each non-empty inputs,
 * variables and outputs block is parsed, has its expressions evaluated, and is merged into the
 * workflow execution. The evaluated XML of each block is also collected in a ProcessUpdate
 * message. That message is encoded and stored as this activity's own inputs, so what was assigned
 * can be seen after the step runs.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.dom.XMLStreamWriter;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.ProcessUpdate;

public class AssignValues implements Activity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(AssignValues.class);

    public AssignValues() {
	}
	
	/**
	 * Handles the three blocks in a fixed order: inputs, then variables, then outputs. A parse or
	 * evaluation failure returns FAILED at once, but any block merged before it stays merged.
	 */
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		ProcessUpdate parsedResponse = new ProcessUpdate();
		// When there are no post operations or all three strings are empty, no merging happens.
		// The encoding below still runs, and the step still succeeds.
		if ( context.getPostOperations() != null && ( context.getPostOperations().getInputs().length() > 0 || 
				context.getPostOperations().getVariables().length() > 0 || context.getPostOperations().getOutputs().length() > 0 )) {
			logger.debug(context.getJobId(), "processing post operations");
			if ( context.getPostOperations().getInputs().length() > 0 ) {
				WorkflowElement merge = null;
				try {
					// On a parse error, the exception's message container becomes the context's
					// failure reason.
					merge = WorkflowElement.parse(context.getPostOperations().getInputs());
				} catch (EvFailureException excep) {
					logger.error(context.getJobId(), "error parsing post operation inputs");
					context.setFailureReason(excep.getMessageContainer());				
					return AttemptStatus.FAILED;
				}
				
				try {
					// Expressions inside the parsed XML are resolved in place on merge by a fresh
					// evaluator built from the context's evaluator. The merged values are
					// therefore the evaluated ones, not the raw text.
					WorkflowEvaluator ev = new WorkflowEvaluator(context.getEvaluator());
					ev.processElement(merge);
				} catch (EvFailureException excep) {
					logger.error(context.getJobId(), "error processing expressions in post operation inputs [" + 
							context.getPostOperations().getInputs() + "]");
					context.setFailureReason(excep.getMessageContainer());				
					return AttemptStatus.FAILED;
				}

								
				logger.info(context.getJobId(), "updating process inputs with xml [%s]", context.getPostOperations().getInputs());
				// mergeInputs receives the evaluated element. The log line above shows the raw
				// post-operation string rather than the evaluated one.
				context.getWorkflowExecution().mergeInputs(merge);
				// The process update reports the evaluated XML, not the original string.
				parsedResponse.setInputs(merge.toString());				
			}
			
			// Process variables go through the same parse, evaluate, merge and record sequence as
			// the inputs.
			if ( context.getPostOperations().getVariables().length() > 0 ) {
				WorkflowElement merge = null;
				try {
					merge = WorkflowElement.parse(context.getPostOperations().getVariables());
				} catch (EvFailureException excep) {
					logger.error(context.getJobId(), "error parsing post operation variables");
					context.setFailureReason(excep.getMessageContainer());				
					return AttemptStatus.FAILED;
				}
				
				try {
					WorkflowEvaluator ev = new WorkflowEvaluator(context.getEvaluator());
					ev.processElement(merge);
				} catch (EvFailureException excep) {
					logger.error(context.getJobId(), "error processing expressions in post operation variables [" + 
							context.getPostOperations().getVariables() + "]");
					context.setFailureReason(excep.getMessageContainer());				
					return AttemptStatus.FAILED;
				}
				
				logger.info(context.getJobId(), "updating process variables with xml [%s]", merge);
				context.getWorkflowExecution().mergeVariables(merge);
				parsedResponse.setVariables(merge.toString());			
			}
			
			// Outputs follow the same sequence. By this point, inputs and variables, if present,
			// have already been merged.
			if ( context.getPostOperations().getOutputs().length() > 0 ) {
				WorkflowElement merge = null;
				try {
					merge = WorkflowElement.parse(context.getPostOperations().getOutputs());
				} catch (EvFailureException excep) {
					logger.error(context.getJobId(), "error parsing post operation outputs");
					context.setFailureReason(excep.getMessageContainer());				
					return AttemptStatus.FAILED;
				}
				
				try {
					WorkflowEvaluator ev = new WorkflowEvaluator(context.getEvaluator());
					ev.processElement(merge);
				} catch (EvFailureException excep) {
					logger.error(context.getJobId(), "error processing expressions in post operation outputs [" + 
							context.getPostOperations().getOutputs() + "]");
					context.setFailureReason(excep.getMessageContainer());				
					return AttemptStatus.FAILED;
				}
				
				logger.info(context.getJobId(), "updating process outputs with xml [%s]", merge);
				context.getWorkflowExecution().mergeOutputs(merge);
				parsedResponse.setOutputs(merge.toString());
			}	
		}
		
		// The ProcessUpdate is written under a temporary wrapper element so its encoded root can
		// be taken out as a single child.
		WorkflowElement inputs = new WorkflowElement("inputs");
		XMLStreamWriter writer = new XMLStreamWriter(inputs);
		try {
			XMLEncoder.encode(parsedResponse, writer);
		} catch (Exception excep) {
			logger.error(context.getJobId(), "failed to encode Workflow::ProcessUpdate message", excep);
		}
		
		WorkflowElement child = inputs.getFirstChild();
		
		// With no encoded child, an empty inputs element is stored instead, so setActivityInputs
		// never receives null.
		if ( child == null ){
			child = new WorkflowElement("inputs");
		}
		else {
			// The encoded message root is renamed to inputs so it can serve directly as this
			// activity's input element.
			child.setName("inputs");
		}
		context.setActivityInputs(child);
		
		return AttemptStatus.SUCCESS;
	}
}
