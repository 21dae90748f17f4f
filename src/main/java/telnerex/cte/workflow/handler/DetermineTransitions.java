/*
 * Chooses at most one outbound transition for an activity and records it through addTransitionTo.
 * It does nothing if a transition has already been set or none exists. Otherwise it scans the
 * outbound transitions in order, filtering on commented state, outcome and an optional condition
 * script, and takes the first one that survives.
 */
package telnerex.cte.workflow.handler;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.WorkflowTransition;
import telnerex.cte.workflow.eval.ExpressionUtils;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.TransitionStatus;

public class DetermineTransitions implements ProcessHandler {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DetermineTransitions.class);

	public DetermineTransitions() {
		super();
	}

	public void executeHandler(ActivityContext context) throws InterruptedException {
		
		
			
        if(context.getTransitions().length > 0)
        {
        	logger.debug(context.getJobId(), "determine transitions skipped because a transition has already been configured");
        	return;
        } 
        
        // From here on, getTransitions() is empty and getOutboundTransitions() is not.
        if (context.getOutboundTransitions().length == 0) {
        	logger.debug(context.getJobId(), "there are no transitions to process from activity");
        	return;
        }
                
    	logger.debug(context.getJobId(), "located [%s] transitions", context.getOutboundTransitions().length);
    	
    	WorkflowTransition[] wfTransitions = context.getOutboundTransitions();
    	for(WorkflowTransition t:wfTransitions) {
    		
    		if(t.isCommented()) {
    			logger.warn(context.getJobId(), "skipping transition [%s] since it has been commented", t.getTargetActivity());
    			continue;
    		}
    		// Only RUNNING counts as success; any other status is treated as failure. Transitions
    		// marked neither failed nor successful stay eligible for both outcomes.
    		if(context.getStatus() == ProcessStatus.RUNNING) {
	    		if(t.getStatus() == TransitionStatus.FAILED) {
	    			logger.debug(context.getJobId(), "skipping failure transition [%s] because activity execution was successful", t.getTargetActivity());
	    			continue;
	    		} 
    		} else {
    			// Both enum spellings are checked, so either form of the successful marker is
    			// treated the same way.
    			if(t.getStatus() == TransitionStatus.SUCCESSFULL || t.getStatus() == TransitionStatus.SUCCESSFUL) {
    				logger.debug(context.getJobId(), "skipping successfull transition [%s] because activity execution failed", t.getTargetActivity());
    				continue;
    				
    			}
    		}
    		
    		// A condition whose script is empty is treated as no condition.
    		if(t.getCondition() != null && t.getCondition().getScript().length() > 0) {    			
    			try {    	
	    			Object val = context.getEvaluator().evaluate(t.getCondition());
	    			if(!ExpressionUtils.parseBoolean(val)) {
	        			logger.debug(context.getJobId(), "skipping transition [%s] because condition resulted in false", t.getTargetActivity());
	        			continue;
	        		}
	    			logger.debug(context.getJobId(), "taking transition [%s] since expression resulted in true", t.getTargetActivity());
	    			context.addTransitionTo(t);
	    			return;
    			} catch(EvFailureException excep) {
    				logger.error(context.getJobId(), "error evaluating condition for transition [" + t.getTargetActivity() + "]");
    				// An evaluation error only skips this transition and does not fail the
    				// activity.
    				continue;
    			}
    		}
    		
    		// Example: given [A commented, B FAILED, C with a false condition, D without a
    		// condition] and status RUNNING, A, B and C are skipped and D is taken.
    		logger.debug(context.getJobId(), "taking transition [%s] since expression resulted in true", t.getTargetActivity());
    		context.addTransitionTo(t);
    		return;
    	}
    	
    	// No transition qualified. A registry setting decides whether this fails the activity or
    	// is only logged.
    	if (WorkflowRegistry.getInstance().isFailOnNonDeterminedTransition()) {
    		logger.error(context.getJobId(), "could not determine transition from activity");
    		context.setFailureReason("failed to determine transition");
    		context.setStatus(ProcessStatus.PENDING);
    	} else {
    		logger.info(context.getJobId(), "could not determine transition from activity");
    	}

		
	}
}
