/*
 * Runs one workflow activity's execution phases on a worker thread and reports back to the
 * ProcessManager when it finishes. start() wraps execute() in a Runnable, places it on a new or
 * reused WorkflowThread, clears the activity's earlier failures and starts the thread. execute()
 * resets the activity's run state and hands off to executeStep(). executeStep() walks the handler
 * list from the phase index stored on the activity, and after each phase it decides from the
 * activity status whether to go on, stop, or return early for a repeat or a debug breakpoint.
 */
package telnerex.cte.workflow.executor;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.ProcessManager;
import telnerex.cte.workflow.WorkflowMultiThread;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.WorkflowThread;
import telnerex.cte.workflow.activities.ScriptActivity;
import telnerex.cte.workflow.handler.ExecuteActivity;
import telnerex.cte.workflow.handler.ProcessHandler;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public abstract class StepExecutor implements Executor {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(StepExecutor.class);

	/**
	 * The shared execution state; handlers read and change its status, current phase and repeat
	 * flag, and the step loop acts on those values.
	 */
	protected ActivityContext activity;
	
	/**
	 * Volatile so that interrupt() and getThread() on other threads see the thread assigned in
	 * start().
	 */
	private volatile WorkflowThread thread;
	
	/**
	 * Handler list copied from the activity in execute(); the activity's current phase is an index
	 * into it.
	 */
	private List<ProcessHandler> phases;
	
	/**
	 * Set only when the Runnable begins running, so it stays 0 between start() and the moment the
	 * thread actually runs.
	 */
	private long executionStart;
	
	private boolean interrupted = false;
	
	/**
	 * Cleared under the workflow lock just before onCompleteExecutor, so the manager already sees
	 * isAlive() as false when it is called back.
	 */
	private volatile boolean running = true;
	
	private ProcessManager manager;
	
	public StepExecutor(ActivityContext activity, ProcessManager manager, WorkflowThread thread) {
    	this.activity = activity;
    	this.manager = manager;
    	this.thread = thread;
	}
	
	public void start() {
		Runnable runnable = new Runnable() {
			public void run() {
		    	try {
		    		executionStart = Calendar.getInstance().getTimeInMillis();
		    		logger.trace(activity.getJobId(), "begin execution of step");
		    		execute();
		    		logger.trace(activity.getJobId(), "completed execution of step");
		    	} catch (Throwable t) {
		    		logger.error("uncaught exception executing activity", t);
		    		activity.setFailureReason(t.getMessage());
		    		activity.setStatus(ProcessStatus.PENDING);
		    	}
		    	// The workflow lock serialises completion callbacks from several step threads.
		    	synchronized(manager.getWorkflow().getLock()) {
		    		running = false;
		    		manager.onCompleteExecutor(StepExecutor.this);
		    	}
			}
		};
		// With reused threads, a thread passed to the constructor must be a WorkflowMultiThread,
		// because the cast on the next line adds the runnable to it rather than creating a new
		// thread.
		if (WorkflowRegistry.getInstance().isReuseThreads()) {
			if (thread == null) {
				thread =  new WorkflowMultiThread(runnable, "StepThread-"+activity.getProcessStepId(), activity);
			} else {
				((WorkflowMultiThread)thread).add(runnable, "StepThread-"+activity.getProcessStepId(), activity);
			}
	    }
	    else {
	    	thread =  new WorkflowThread(runnable, "StepThread-"+activity.getProcessStepId(), activity);
	    }
		
	
		// remove last failures before restarting execution
		activity.getParent().removeFailures(activity.getFailures());
		// Parent failures are removed before the list is cleared, which keeps the parent from
		// holding entries left over from the previous attempt.
		activity.getFailures().clear();
    	thread.start();

		
	}
	
	/**
	 * Resets repeat settings and persists the RUNNING status and the incremented execution count
	 * before any phase runs, then registers the activity as the job's current attempt.
	 */
	protected void execute() {
		activity.setThreadId(Thread.currentThread().getId());
		activity.setStatus(ProcessStatus.RUNNING);
		activity.setExecutionCount(activity.getExecutionCount() + 1);
		activity.setRepeatInterval(null);
		activity.setRepeat(false);
		activity.save();
		this.phases = new ArrayList<ProcessHandler>(Arrays.asList(activity.getExecutionPhases()));
		activity.getJobManager().setCurrentAttempt(activity);
		executeStep();
	
	}
	
	/**
	 * Wakes every thread waiting on the activity's lock, such as a handler blocked inside a phase.
	 */
	public void signal() {
		synchronized(activity.getLock()) {
			activity.getLock().notifyAll();
		}
	}
	
	private void executeStep() {
		
		try {
			// The loop starts at whatever phase the activity already holds rather than always at
			// 0. For example, with 5 phases and current phase 3, only phases 3 and 4 run.
			while (activity.getCurrentPhase() < phases.size()) {
				
				try {		
					ProcessHandler handler = this.phases.get(activity.getCurrentPhase());
					logger.trace(activity.getJobId(), "begining phase [%s], handler [%s]", activity.getCurrentPhase(), handler.getClass());
					handler.executeHandler(activity);
				} catch (InterruptedException excep) {
					logger.warn(activity.getJobId(), "thread for activity was interrupted");
					activity.setStatus(ProcessStatus.INTERRUPT_PENDING);
				} catch(Throwable excep) {
					logger.error("uncaught exception executing activity", excep);
					EvMessageContainer container = new EvMessageContainer(excep.getMessage());
					activity.setFailureReason(container);
					activity.setStatus(ProcessStatus.PENDING);
				}
				
		        // A phase that ended in WAITING counts as successful, so the loop goes on.
		        if (activity.getStatus() == ProcessStatus.WAITING) {
		        	activity.setStatus(ProcessStatus.RUNNING);
		        }
				// The index moves forward before the status checks, so every continue below
				// resumes at the next phase.
				activity.setCurrentPhase(activity.getCurrentPhase() + 1);
	        
				if (activity.getStatus() == ProcessStatus.RUNNING) {
		        	if(activity.isRepeat()) {
		        		logger.debug(activity.getJobId(), "resetting current phase to 0 and exiting step since activity is set for repeat");
		        		activity.setCurrentPhase(0);
		        		// Returns with status still RUNNING, so the COMPLETED conversion at the
		        		// end is skipped and the next run starts again at phase 0.
		        		return;
		        	}
					else if (activity.isDebug() && activity.isBreakPoint() && !(activity.getActivity() instanceof ScriptActivity) && (activity.getCurrentPhase() < phases.size()) 
						&& (phases.get(activity.getCurrentPhase()) instanceof ExecuteActivity)) {
				
						// Debug stop: the loop leaves before the next phase when that phase is
						// ExecuteActivity, so the activity stays RUNNING and resumes at that
						// phase.
						return;
					}
				} else if (activity.getStatus() == ProcessStatus.SUSPEND_PENDING) {
					if (activity.isRepeat()) {
						logger.debug(activity.getJobId(), "resetting current phase to 0 and exiting step executing since activity is set for repeat");
						activity.setCurrentPhase(0);
						activity.setStatus(ProcessStatus.SUSPENDED);	
						activity.setRepeat(false);
						break;
					} else {
						// SUSPEND_PENDING without a repeat falls through to the next phase.
						logger.debug(activity.getJobId(), "activity has a status of [%s] continuing execution", activity.getStatus().toString());
					}
		       } else if (activity.getStatus() == ProcessStatus.SUSPENDED){
		    	   logger.debug(activity.getJobId(), "exiting step executor since it has a status of [%s]", activity.getStatus().toString());
		    	   break;
				} else if (activity.getStatus() == ProcessStatus.PENDING) {
					// Example: maxRestarts 3 and restarts 3, with continueOnFailure set, so the
					// loop goes on to the next phase. With restarts 1 the step stops and stays
					// PENDING.
					if (activity.getRestarts() >= activity.getMaxRestarts().intValue()) {
						if (activity.isContinueOnFailure()) {
							logger.debug(activity.getJobId(), "activity has a pending status and has exceed maximum restarts [%s] but is configured to continue", activity.getMaxRestarts());
							continue;
						} else {
							logger.debug(activity.getJobId(), "exiting step executor since activity has a pending status and has exceeded maximum restarts [%s]", activity.getMaxRestarts());
							break;
						}
					} else {
						logger.debug(activity.getJobId(), "exiting step executor since activity has a pending status");
						break;
					}
				} else {
					// Covers every other status, such as INTERRUPT_PENDING.
					if (activity.isContinueOnFailure()) {
						logger.debug(activity.getJobId(), "activity has a status of [%s] but is configured to continue on failure", activity.getStatus().toString());
						continue;
					}
					logger.debug(activity.getJobId(), "exiting step executor since it has a status of [%s]", activity.getStatus().toString());
					break;
				}
			}
			
		} catch (Throwable e) {
			logger.error("uncaught exception executing activity", e);
			EvMessageContainer container = new EvMessageContainer(e.getMessage());
			activity.setFailureReason(container);
			activity.setStatus(ProcessStatus.PENDING);	
		}
		
		// Only a run that never left RUNNING becomes COMPLETED.
		if (activity.getStatus() == ProcessStatus.RUNNING) {
			activity.setStatus(ProcessStatus.COMPLETED);
		}
	}
	
	public ActivityContext getActivityContext() {
		return this.activity;
	}
	
	/**
	 * The flag is set even when no thread exists yet, so isInterrupted() reports the request
	 * either way.
	 */
	public void interrupt() {
		interrupted = true;
		if(thread != null) {
			logger.debug(activity.getJobId(), "interrupting thread for activity");
    		thread.interrupt();
		}
	}
	
	public WorkflowThread getThread() {
		return thread;
	}
	
	public boolean isInterrupted() {
		return this.interrupted;
	}
	
    public int getStepId() {
    	return this.activity.getStepId();
    }
    
    public long getExecutionStart() {
    	return this.executionStart;
    }
    
    public boolean isAlive() {
    	return running;
    }
    
    public String toString() {
    	return activity.getUniqueName();
    }
}
