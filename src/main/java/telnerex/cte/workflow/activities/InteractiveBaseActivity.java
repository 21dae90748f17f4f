/*
 * Base for activities that send a prompt to an interactive session and then block until the user
 * answers. execute sends the subclass's response, marks the job WAITING with the subclass's
 * pending reason and waits on the context lock. actionPerformed runs processRequest under that
 * same lock, records its status and wakes the waiter. onInteractiveSessionClosed only sets a flag
 * that the waiter sees on its next check.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.SessionManager;
import telnerex.cte.workflow.WorkflowContext;
import telnerex.cte.workflow.activity.InteractiveActivity;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.message.RequestManager;
import telnerex.msgs.Workflow.InteractiveRequest;
import telnerex.msgs.Workflow.InteractiveResponse;

public abstract class InteractiveBaseActivity implements InteractiveActivity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(InteractiveBaseActivity.class);
	/**
	 * Ten seconds in milliseconds; each wait ends at least this often, so the flags, the status
	 * and the running state are rechecked even when nothing calls notify.
	 */
	private static final long SLEEP_TIME = 10000;
	
	/**
	 * Never reset, so once a request has been processed, a later execute on the same instance
	 * returns the stored status as soon as it reaches the wait loop.
	 */
	private boolean processed = false;
	private boolean sessionClosed = false;
	private AttemptStatus returnStatus = AttemptStatus.SUCCESS;
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		InteractiveResponse response;
		try {
			response = getResponse(context);
		} catch (EvFailureException excep) {
			context.setFailureReason(new EvMessageContainer(excep.getMessage()));
			return AttemptStatus.FAILED;
		}
		
		RequestManager.populateInteractiveResponse(response, context);
		try {
			SessionManager.getInstance().sendResponse(context, response, this);
		}
		catch(EvFailureException excep) {
			logger.error(context.getJobId(), "failed to respond to workflow session");
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		logger.info(context.getJobId(), "waiting on interactive request from user [%s]", context.getExecutor());
		// The pending reason goes into the failure-reason slot and is pushed to the job manager
		// before the status is set to WAITING; the loop below relies on that status.
		context.setFailureReason(getPendingReason(context));
		context.getJobManager().updatePendingReason();
		context.setStatus(ProcessStatus.WAITING);
		for(;;) {
			synchronized(context.getLock()) {
				// A recorded answer is checked first, so it wins over a closed session or a status
				// change and returns processRequest's status.
				if(processed)
					return returnStatus;
				else if(sessionClosed) {
					logger.warn(context.getJobId(), "exiting activity since session was closed");
					return AttemptStatus.FAILED;
				}
				else if(context.getStatus() != ProcessStatus.WAITING) {
					logger.info(context.getJobId(), "exiting activity since it has a status of [%s]", context.getStatus());
					return AttemptStatus.FAILED;
				}
				else if(context.isRunning())
					context.getLock().wait(SLEEP_TIME);
				else {
					logger.info(context.getJobId(), "exiting activity since the workflow is shutting down");
					return AttemptStatus.FAILED;
				}
			}
		}
	}

	@Override
	public void actionPerformed(InteractiveRequest request, WorkflowContext context) throws EvFailureException {
		synchronized(context.getLock()) {
			returnStatus = processRequest(request, (ActivityContext)context);
			processed = true;
			context.getLock().notifyAll();
		}
	}
	
	@Override
	public void onInteractiveSessionClosed() {
		// Set without the lock or a notify, so the waiting execute notices it within one
		// SLEEP_TIME interval.
		sessionClosed = true;
	}
	
	public abstract InteractiveResponse getResponse(ActivityContext context) throws EvFailureException;
	public abstract AttemptStatus processRequest(InteractiveRequest request, ActivityContext context) throws EvFailureException;
	public abstract String getPendingReason(ActivityContext context);
}
