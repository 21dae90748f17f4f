/*
 * Fills an alert criteria message from a running workflow or activity: job, task and sub-task ids,
 * workflow name and id, times, client, failure messages and error text. Both kinds of context go
 * through init. The activity constructor then overwrites the phase name and failure count that
 * init resets.
 */
package telnerex.cte.workflow;

import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.AlertCriteria;
import telnerex.msgs.Workflow.AlertStatus;
import telnerex.msgs.Workflow.AlertType;
import telnerex.msgs.Workflow.MessageContainer;

public class WorkflowAlert extends AlertCriteria {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WorkflowAlert.class);

	public WorkflowAlert(AlertType alertType, ActivityContext activity) {
		super();
		// Must come before the two lines below. init clears the phase name to empty and the count
		// to 0, which would erase the values set there.
		this.init(alertType, activity, 0, AlertStatus.NO_STATUS);
		
		this.getContainer().setPhaseName(activity.getStepName());
		// Restarts count earlier attempts, so a step on its first run (0 restarts) reports 1.
		this.setPhaseFailureCount(activity.getRestarts() + 1);
	}
	
	public WorkflowAlert(AlertType alertType, ProcessContext workflow) {
		this(alertType, workflow, 0, AlertStatus.NO_STATUS);
	}
	
	public WorkflowAlert(AlertType alertType, ProcessContext workflow, final int userId, final AlertStatus status) {
		super();
		this.init(alertType, workflow, userId, status);
	}
	
	private void init(AlertType alertType, WorkflowContext workflow, final int userId, final AlertStatus status) {
		this.setAlertType(alertType);
		this.setStatus(status);
		this.setJobId(workflow.getJobId());
		this.setTaskId(workflow.getTaskId());
		this.setSubTaskId(workflow.getSubTaskId());
		this.setWorkflowName(workflow.getWorkflowName());
		// Times are epoch milliseconds divided by 1000 and narrowed to int seconds, e.g.
		// 1,700,000,000,123 ms becomes 1,700,000,000. getStartTime is read without a null check
		// here, while schedule view and end time are skipped when absent.
		this.setStartTime((int)(workflow.getStartTime().getTime() / 1000));
		if (workflow.getScheduleView() != null) {
			this.setScheduledTime((int)(workflow.getScheduleView().getNextScheduledTime().getTime() / 1000));
		}
		if (workflow.getEndTime() != null) {
			this.setEndTime((int)(workflow.getEndTime().getTime() / 1000));
		}
		this.setUserId(userId);
		this.setClient(WorkflowProperties.getInstance().getClient());
		this.getContainer().getWorkflow().getEntity().setWorkflowId(workflow.getWorkflowId());
		// Each failure's message id and argument info are copied into a new MessageContainer,
		// which is appended to the alert's failure list.
		for (EvFailureReason reason : workflow.getFailures()) {
			MessageContainer message = new MessageContainer();
			message.setMessageId(reason.getMessageContainer().getMessageId());
			message.setArgumentGroup(reason.getMessageContainer().getArgumentInfo());
			this.getFailures().add(message);
		}
		
		this.setJobErrString(workflow.getFailureReason());
		
		this.getContainer().setPhaseName("");
		this.setPhaseFailureCount(0);
	}
}
