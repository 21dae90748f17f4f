/*
 * Writes event viewer messages for a workflow job through the context's job manager. The severity
 * helpers wrap raw text in an EvMessageContainer, while log builds the container from a message
 * key and arguments through EventMessage.
 */
package telnerex.cte.workflow.utils;

import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.WorkflowContext;
import telnerex.msgs.App.EventSeverity;

public class EventUtil {
	/**
	 * Must be non-null, since every write goes through its job manager.
	 */
	private WorkflowContext context;
	
	public EventUtil(WorkflowContext context) {
		this.context = context;
	}
	
	/**
	 * Write an info message to the event viewer
	 * @param message
	 */
	public void info(String message) {
		write(EventSeverity.INFO, message);
	}
	
	/**
	 * Write an major message to the event viewer
	 * @param message
	 */
	public void major(String message) {
		write(EventSeverity.MAJOR, message);
	}
	
	/**
	 * Write an minor message to the event viewer
	 * @param message
	 */
	public void minor(String message) {
		write(EventSeverity.MINOR, message);
	}
	
	/**
	 * Write an critical message to the event viewer
	 * @param message
	 */
	public void critical(String message) {
		write(EventSeverity.CRITICAL, message);
	}
	
	/**
	 * The text is passed on as is, with no message key lookup.
	 */
	private void write(EventSeverity severity, String message) {
		EvMessageContainer evContainer = new EvMessageContainer(message);
		context.getJobManager().writeEvent(severity, evContainer);
	}

	/**
	 * Log an Event Viewer message
	 * @param severityKey  string value of EventSeverity to be logged
	 * @param messageKey  string identifier of the message to be logged
	 * @param args  parameters used in the message
	 */
	public void log(String severityKey, String messageKey, Object[] args) {
		// severityKey must name a severity such as INFO or MAJOR, since it is matched by valueOf.
		EventSeverity severity = EventSeverity.valueOf(severityKey);
		EvMessageContainer evContainer = EventMessage.getContainer(messageKey, args);
		context.getJobManager().writeEvent(severity, evContainer);
	}
}
