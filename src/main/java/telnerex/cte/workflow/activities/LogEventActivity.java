/*
 * Writes a job event from the message input at a chosen severity. The workflow SeverityLevel input
 * is mapped one to one onto the job manager's EventSeverity. The message is then wrapped in a
 * message container and passed to the job manager. The activity always reports success once the
 * event has been handed over.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.App.EventSeverity;

import workflow.types.SeverityLevel;

/**
 * Writes an event for the job through the job manager
 * 
 *
 */
public class LogEventActivity implements Activity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(LogEventActivity.class);

    @Input(documentation = "the severity of the event", defaultValue = "INFO")
    public SeverityLevel severity;
    
    @Input(documentation = "the event message")
    public String message;
    
    /**
     * Main execute method for the log event activity
     * 
     * @param context context of the running activity
     * 
     * @return success if the event was generated ok.
     * 
     * @throws InterruptedException
     */
    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        EventSeverity eventSeverity;

        // A null severity gets the same INFO value as the declared default. The field itself is
        // overwritten, so it stays INFO for anything that reads it later.
        if (this.severity == null) {
            this.severity = SeverityLevel.INFO;
        }

        switch (this.severity) {
            case INFO:
                eventSeverity = EventSeverity.INFO;
                break;
            case MINOR:
                eventSeverity = EventSeverity.MINOR;
                break;
            case MAJOR:
                eventSeverity = EventSeverity.MAJOR;
                break;
            case CRITICAL:
                eventSeverity = EventSeverity.CRITICAL;
                break;
            // This branch is only reached by SeverityLevel constants other than the four mapped
            // above; they log a warning and are written at INFO.
            default:
                logger.warn(context.getJobId(), "unable to determine Workflow::EventSeverity from inputted severity [%s]"
                    , this.severity.toString());
                eventSeverity = EventSeverity.INFO;
                break;
        }

        logger.info(context.getJobId(), "generating event with severity level [%s], message [%s]", eventSeverity.toString(), this.message);

        // The message is not checked for null or emptiness before being wrapped and written.
        EvMessageContainer evContainer = new EvMessageContainer(this.message);

        // Nothing is returned from the write to inspect, so success below does not depend on the
        // event being stored.
        context.getJobManager().writeEvent(eventSeverity, evContainer);

        return AttemptStatus.SUCCESS;
    }
}
