/*
 * Builds the process block's database row and, along the way, seeds the activity's outputs from
 * the inputs XML. The parent creates the row, and this method stamps it with the running job id.
 * It then copies each input child into an output element named after the context's unique name,
 * and stores and saves those outputs before returning the row.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.db.engine.WF_SuperProcess_t;
import telnerex.cte.workflow.dom.OutputElement;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;

import workflow.types.XML;

/**
 * Process block that initializes its outputs from the given inputs.
 *
 */
public class SuperProcessActivity extends ProcessBlockActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(SuperProcessActivity.class);
	
	/**
	 * Inputs whose children are copied into the process block's outputs.
	 */
	@Input
	public XML inputs;

	@Override
	protected WF_SuperProcess_t createSuperProcessRow(ActivityContext context) {
		WF_SuperProcess_t record = super.createSuperProcessRow(context);
		record.jobId.set(context.getJobId());
		OutputElement outputs = new OutputElement(context.getUniqueName());

		if (inputs != null) {
			logger.info(context.getJobId(), "initializing process block with inputs [%s]", (WorkflowElement) inputs);
			for (XML xml : inputs.getChildren()) {
				// A clone of each child is added, not the child itself.
				outputs.addContent(((WorkflowElement) xml).clone());
			}
		}
		else {
			logger.info(context.getJobId(), "initializing process block with inputs []");
		}

		// Outputs are set and saved on every call, so a null inputs still replaces earlier outputs
		// with an empty element.
		context.setActivityOutputs(outputs);
		context.save();
		return record;
	}
}
