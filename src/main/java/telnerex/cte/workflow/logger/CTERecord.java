/*
 * Carries one log event from the logger to the formatters. The job id and the process list stay
 * mutable because the logger fills them in after construction, using the current thread's workflow
 * context.
 */
package telnerex.cte.workflow.logger;

import java.util.ArrayList;
import java.util.List;

public class CTERecord {
	private String location;
	private long threadId;
	private int pid; 
	private Long jobId;
	private LoggerLevel loggerLevel;
	private String message;
	/**
	 * Starts empty and is returned directly, so the logger adds names to this list itself.
	 */
	private List<String> processList;
	private Throwable thrown;
	
	public CTERecord( int pid, long threadId, String location, LoggerLevel level, String msg, Throwable thrown) {
		this.processList = new ArrayList<String>();
		this.pid = pid;
		this.threadId = threadId;
		this.location = location;
		this.loggerLevel = level;
		this.message = msg;
		this.thrown = thrown;
	}

	public String getLocation() {
		return location;
	}

	public long getThreadId() {
		return threadId;
	}
	
	public int getPid() {
		return pid;
	}

	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}
	
	public Long getJobId() {
		return this.jobId;
	}
	
	public List<String> getProcessList() {
		return processList;
	}

	public LoggerLevel getLoggerLevel() {
		return loggerLevel;
	}
	
	/**
	 * Never returns null. An empty or null message falls back to the throwable's message, then to
	 * "". For example, a null message with an exception whose message is "disk full" returns "disk
	 * full".
	 */
	public String getMessage() {
		if ((this.message != null) && (this.message.length() > 0)) {
			return this.message;
		} else if (this.thrown != null && this.thrown.getMessage() != null) {
			return this.thrown.getMessage();
		} else {
			return "";
		}
	}
	
	public Throwable getThrown() {
		return thrown;
	}
	
	/**
	 * Returns the same field as getLoggerLevel; the formatters use both.
	 */
	public LoggerLevel getLevel() {
		return loggerLevel;
	}
}
