/*
 * Sends each message to an SLF4J logger and, when it passes a severity threshold, also collects it
 * in the caller's ActionResponse and optionally prints it to standard output. Every other service
 * reports through these helpers, so one threshold controls what users see while the logger still
 * receives everything.
 */
package telnerex.web.setup.certtool.service;

import telnerex.web.setup.certtool.message.ActionResponse;
import telnerex.web.setup.certtool.message.Message;
import telnerex.web.setup.certtool.message.MessageSeverity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles logging and reporting messages to users, incl. collecting them in the action response. Only messages within
 * the severity threshold are collected. When user sets a severity level, that is the most verbose level of messages
 * that will be shown to the user / collected.
 */
public class MessageLogService {
	private Logger logger = LoggerFactory.getLogger(MessageLogService.class); // Default
	
	/**
	 * Holds the messages users see; the default applies only until the constructor runs, which
	 * always overwrites it, even with null.
	 */
	MessageSeverity severityThreshold = MessageSeverity.OUTPUT;
	boolean logToStdOut = false;
	
	public MessageLogService(Logger logger, MessageSeverity severityThreshold, boolean logToStdOut) {
		if(logger != null) 
			this.logger = logger;
		this.severityThreshold = severityThreshold;
		this.logToStdOut = logToStdOut;
	}
	
	/**
	 * Maps severities onto logger levels, with OUTPUT and INFO both going to info; the logger's
	 * own configuration decides whether the line is written.
	 */
	public void logMessage(Message msg) {
		switch(msg.getSeverity()) {
		case TRACE:
			logger.trace(msg.getText());
			break;
		case DEBUG:
			logger.debug(msg.getText());
			break;
		case INFO:
		case OUTPUT:
			logger.info(msg.getText());
			break;
		case WARNING:
			logger.warn(msg.getText());
			break;
		case ERROR:
			logger.error(msg.getText());
			break;
		default:
			break;
		}
	}
	
	/**
	 * Always logs first, then applies the threshold: a message whose severity number is greater
	 * than the threshold's is not collected or printed, and a null threshold suppresses all
	 * collecting and printing.
	 */
	public void log(ActionResponse actionResp, Message message) {
		logMessage(message);
		
		// Check whether this message is severe enough to report to the user
		if(severityThreshold == null || message.getSeverity().getSeverity() > severityThreshold.getSeverity())
			return;  
		
		// Add to action response if exists
		if(actionResp != null)
			actionResp.getMessages().add(message);
		
		// Log to stdout if enabled 
		if(logToStdOut) { 
			// OUTPUT text is printed bare as plain user output; every other level is prefixed with
			// its severity's string form.
			if(message.getSeverity() == MessageSeverity.OUTPUT)
				System.out.println(message.getText());
			else
				System.out.println(message.getSeverity().toString() + ": " + message.getText());
		}

	}

	public void error(ActionResponse actionResp, String text) {
		log(actionResp, new Message(MessageSeverity.ERROR, text));
	}
	
	public void warn(ActionResponse actionResp, String text) {
		log(actionResp, new Message(MessageSeverity.WARNING, text));
	}
	
	public void output(ActionResponse actionResp, String text) {
		log(actionResp, new Message(MessageSeverity.OUTPUT, text));
	}
	
	public void info(ActionResponse actionResp, String text) {
		log(actionResp, new Message(MessageSeverity.INFO, text));
	}
	
	public void debug(ActionResponse actionResp, String text) {
		log(actionResp, new Message(MessageSeverity.DEBUG, text));
	}
	
	public void trace(ActionResponse actionResp, String text) {
		log(actionResp, new Message(MessageSeverity.TRACE, text));
	}
}
