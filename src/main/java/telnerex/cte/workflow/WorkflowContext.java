/*
 * Describes the state and controls that one workflow instance exposes: identity, job ids, status,
 * timing, logging, debugging, named caches and links to parent and root workflows. It merges the
 * impersonation, job, execution and failure views into one type. A single object can therefore
 * feed code such as WorkflowAlert, which reads job, task and sub-task ids, name, id, times,
 * schedule, failures and failure reason from it.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.workflow.db.DataAccessLayer;
import telnerex.cte.workflow.stream.Marshaller;

import java.util.Date;
import java.util.List;

public interface WorkflowContext extends ImpersonateContext, JobContext, ExecutionContext, FailureContext {

	String getCommCell();

	SessionContext getContext();

	String getDescription();

	String getJobDescription();

	void setJobDescription(String description);

	List<WorkflowImport> getImports();

	Object getLock();

	Marshaller getMarshaller();

	ProcessContext getParent();

	Integer getProcessStepId();

	Integer getSuperProcessId();

	Integer getStartTimeUnix();

	/**
	 * WorkflowAlert converts this to seconds without a null check, so implementations used for
	 * alerts must return a start time.
	 */
	Date getStartTime();

	/**
	 * May be null. WorkflowAlert then leaves the alert's end time unset.
	 */
	Date getEndTime();

	ProcessStatus getWorkflowStatus();

	ProcessStatus getStatus();

	void setStatus(ProcessStatus status);

	/**
	 * Gets the JobManager sub task id.
	 * 
	 * @return the JobManager sub task id.
	 */
	int getSubTaskId();

	/**
	 * Gets the JobManager task id.
	 * 
	 * @return the JobManager task id.
	 */
	int getTaskId();

	String getUniqueName();

	String getFriendlyName();
	
	String getDisplayName();

	/**
	 * WorkflowAlert copies this into the alert's workflow name.
	 */
	String getWorkflowName();

	int getVersion();

	/**
	 * WorkflowAlert copies this into the alert's workflow entity id.
	 */
	int getWorkflowId();

	String getProcessId();

	long getWorkflowJobId();

	boolean isRunning();

	void save();

	void setFailed(String message);

	void suspend(String reason);

	int getAutoResumeInterval();

	void setAutoResumeInterval(int seconds);

	/**
	 * Sets whether the workflow completed with some of its steps failing.
	 * 
	 * @param completed
	 */
	void setCompletedWithErrors(boolean completed);

	boolean isCompletedWithErrors();

	/**
	 * Returns the manager instance for this workflow instance.
	 * 
	 * @return the manager instance
	 */
	JobManagerContext getJobManager();

	/**
	 * Interrupts the workflow instance.
	 */
	void interrupt();

	String sendMessage(final String data) throws Exception;

	/**
	 * Sets the attempt creation count for the workflow context.
	 * @param repeatCount the attempt creation count
	 */
	void setAttemptCreation(final int repeatCount);
	
	String getSessionId();
	
	void setSessionId(final String sessionId);
	
	String getInstanceId();

	boolean isLoggingDisabled();
	
	public void setLoggingDisabled(final boolean disabled);
	
	public void setLoggingDisabled(final boolean disabled, final boolean includeChildProcess);

	void setLogFile(final String logPath) throws Exception;
	
	void resetLogFile();
	
	boolean isLogRedirected();

	String getExecutor();

	int getExecutorId();

	String getCreator();

	int getCreatorId();

	int getLocaleId();

	JobSettings getJobSettings();
	
	/**
	 * Null means no schedule. WorkflowAlert sets a scheduled time only when this is non-null,
	 * reading getNextScheduledTime from it.
	 */
	ScheduleView getScheduleView();
	
	/**
	 * WorkflowAlert uses this as the alert's job error string.
	 */
	String getFailureReason();
	
	ProcessContext getRoot();

	ProcessContext getParentWorkflow();
	
	Integer getDeploymentId();
	
	Integer getCalculatedMaxRestarts();
	
	DataAccessLayer getDataAccess();
	
	boolean isOnDemand();
	
	boolean isDebug();

	void setDebug(final boolean debug);
	
	void addCache(final String name, final Object cache);

	Object getCache(final String name);
	
	int getCacheSize();

	void addDebugMessage(final String message);
	
	List<String> getDebugLog();
	
	boolean isTransitionCancelled();
	
	void setTransitionCancelled(final boolean cancelled);
	
	boolean isTimedOut();
	
	CVInitiatedFrom getInitFrom();

	boolean isGlobalLock();

	boolean isSessionActive();
	
	void setCompletionPercentage(final int percentage);
	
	int getCompletionPercentage();
	
	int getStatusCode();
	
	void setStatusCode(final int statusCode);
}
