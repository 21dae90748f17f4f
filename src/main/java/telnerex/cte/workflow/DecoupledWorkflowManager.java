package telnerex.cte.workflow;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.App.EventSeverity;
import telnerex.msgs.Workflow.AlertCriteria;

/**
 * Runs a workflow without job-table bookkeeping: the job manager context it supplies leaves most
 * callbacks empty or returning fixed values. Its save only fires the workflow end event once the
 * status reports the job complete. Events and alerts are sent straight to EventMessage. The start
 * time is taken once at construction and returned by getJobStartTime. complete marks the workflow
 * FAILED when getSize is above zero and then passes to the base class.
 */
public class DecoupledWorkflowManager extends WorkflowManager {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DecoupledWorkflowManager.class);
	
	/**
	 * Set once in the constructor, when the manager is created.
	 */
	private int jobStartTime;
	
	protected DecoupledWorkflowManager(WorkflowProcess workflow) {
		super(workflow);
		this.jobStartTime = WorkflowUtils.getNow();
	}
	
	protected void worker() {
		super.worker();
	}
	
	protected JobManagerContext createJobManager(final WorkflowProcess workflow) throws CTEDBException {
		return new JobManagerContext() {

			@Override
			public void updatePendingReason() {
			}

			@Override
			public void setCurrentAttempt(ActivityContext activity) {
			}

			@Override
			public void saveAttempt(ActivityContext activity) {
			}

			@Override
			public Integer writeFailure(int processStepId, EvMessageContainer container) throws Exception {
				return null;
			}

			@Override
			public void setReportType(int reportType) {
			}

			@Override
			public void setArchGroupId(int archGroupId) {
			}

			@Override
			public void save() {
				// The end event fires only for a completed job, so a save during the run sends
				// nothing.
				if (DecoupledWorkflowManager.this.getWorkflow().getStatus().isJobComplete()) {
					EventManager.getInstance().fireWorkflowEndEvent(DecoupledWorkflowManager.this.getWorkflow());
				}
			}

			@Override
			public int getReportType() {
				return 0;
			}

			@Override
			public int getJobStartTime() {
				return jobStartTime;
			}

			@Override
			public int getArchGroupId() {
				return 0;
			}

			@Override
			public boolean cleanup() {
				return true;
			}

			@Override
			public void writeEvent(EventSeverity severity, EvMessageContainer container) {
				// The event carries only the severity and message container; its numeric fields
				// are all zero.
				EvEvent event =  new EvEvent(severity, 0L, 0, 0, container);
				EventMessage.getInstance().generateEvent(event);			
			}

			@Override
			public void writeAlert(AlertCriteria criteria) {
				String xml;
				try {
					// If encoding fails nothing can be sent, so the alert is logged and dropped.
					xml = XMLEncoder.encode(criteria);
				} catch (Exception excep) {
					logger.error("failed to encode Workflow::AlertCriteria", excep);
					return;
				}		
				logger.xml("sending alert type [%s], criteria xml [%s]", criteria.getAlertType().toString(), xml);
				try {
					// A false return and a thrown error are both only logged, so a failed alert
					// never reaches the caller.
					if (!EventMessage.getInstance().sendAlert(xml)) {
						logger.error(criteria.getJobId(), "failed to send alert type [" + criteria.getAlertType().toString() + "], check Workflow.log for additional details, xml [" + xml + "]");
					}
				} catch (Throwable excep) {
					logger.error(criteria.getJobId(), "failed to send alert type [" + criteria.getAlertType().toString() + "], xml [" + xml + "]", excep);
				}
			}

			@Override
			public void checkStaleRecords() {
			}

			
		};
	}
	
	protected void complete() {
		// Checked before super.complete so that the base class sees the FAILED status.
		if (this.getSize() > 0) {
			logger.error(workflow.getJobId(),"execution of workflow did not complete successfully");
			workflow.setStatus(ProcessStatus.FAILED);
		}
		
		super.complete();
		
	}
}
