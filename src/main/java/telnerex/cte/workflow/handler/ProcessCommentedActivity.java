/*
 * Replaces normal execution for a commented activity: it sets no status, and only routes onward to
 * the first outbound transition that is not itself commented.
 */
package telnerex.cte.workflow.handler;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.WorkflowTransition;
import telnerex.cte.workflow.logger.CTELogger;

public class ProcessCommentedActivity implements ProcessHandler {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ProcessCommentedActivity.class);

	public ProcessCommentedActivity() {
		super();
	}

	public void executeHandler(ActivityContext context)  throws InterruptedException {
		
		logger.info(context.getJobId(), "skipping execution of activity since it has been commented");
		
		WorkflowTransition[] wfTransitions = context.getOutboundTransitions();
    	// If every outbound transition is commented, none is taken and the activity has nowhere to
    	// go.
    	for(WorkflowTransition t:wfTransitions) {
    		if (!t.isCommented()) {
        		logger.info(context.getJobId(), "taking transition [%s] since it is the first uncommented transition", t.getTargetActivity());
        		context.addTransitionTo(t);
        		break;
        	}
    	}
		
	}
}
