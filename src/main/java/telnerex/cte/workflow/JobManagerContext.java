package telnerex.cte.workflow;

import telnerex.msgs.App.EventSeverity;
import telnerex.msgs.Workflow.AlertCriteria;

/**
 * The job record of a running workflow in the CommServe: its attempts, failures, events and alerts.
 */
public interface JobManagerContext
{
    void updatePendingReason();
    void setCurrentAttempt(ActivityContext activity);
    void saveAttempt(ActivityContext activity);
    Integer writeFailure(int processStepId, EvMessageContainer container) throws Exception;
    void setReportType(int reportType);
    void setArchGroupId(int archGroupId);
    void save();
    int getReportType();
    int getJobStartTime();
    int getArchGroupId();
    boolean cleanup();
    void writeEvent(EventSeverity severity, EvMessageContainer container);
    void writeAlert(AlertCriteria criteria);

    /**
     * Removes the CommServe records a finished job left behind; a job without CommServe records has
     * none to remove.
     */
    default void checkStaleRecords()
    {
    }
}

