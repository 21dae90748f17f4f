/*
 * Turns a CTERecord into one compact debug line. The line holds the thread id, the location padded
 * to a 24-wide column, the chain of process names in brackets joined by "->", a level prefix for
 * warnings and errors, and the message. If the record carries a throwable, only its stack trace is
 * produced and none of those fields appear. CTELogger calls this with an empty separator when it
 * copies lines into a workflow context's debug messages.
 */
package telnerex.cte.workflow.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.SimpleFormatter;

public class CTEDebugFormat extends SimpleFormatter {
	private static final String SPACE_CHAR = " ";
	private static final char LEFT_BRAKET = '[';
	private static final char RIGHT_BRAKET = ']';
	private static final String SUB_PROCESS = "->";
	
	static final String LINE_SEPERATOR = System.getProperty("line.separator");
	
	/**
	 * Messages longer than 32768 characters are cut; a 40000-character message keeps only its
	 * first 32768.
	 */
	private static final int MAX_MESSAGE_LENGTH = 32*1024;
	
	/**
	 * Format column
	 */
	private final ColumnFormatter fThread = new ColumnFormatter();
	private final ColumnFormatter fFunction = new ColumnFormatter(24);

	public CTEDebugFormat() {
		super();
	}
	
	public  synchronized String format(CTERecord record) {
   		return this.format(record, LINE_SEPERATOR);
    }
	
	/**
	 * Synchronized on the formatter instance, so concurrent callers are serialized. lineSeperator
	 * lets a caller drop the trailing newline by passing "".
	 */
	public  synchronized String format(CTERecord record, String lineSeperator) {
		StringBuffer buf = new StringBuffer();
		
		if (record.getThrown() == null) {
			buf.append(fThread.format(record.getThreadId()));
			buf.append(SPACE_CHAR);
			// A null location is written as "###" so the column is never empty.
			if (record.getLocation() == null)
				buf.append(fFunction.format("###"));
			else
				buf.append(fFunction.format(record.getLocation()));
			buf.append(":");
			buf.append(SPACE_CHAR);
			
			// For a process list of A, B, C this writes "[A->B->C] ". An empty or null list writes
			// nothing, not "[]".
			if (record.getProcessList() != null && record.getProcessList().size() > 0) {
				buf.append(LEFT_BRAKET);
				for (int i=0; i < record.getProcessList().size(); i++) {
					if (i > 0) {
						buf.append(SUB_PROCESS);
					}
					buf.append(record.getProcessList().get(i));
				}
				buf.append(RIGHT_BRAKET);
				buf.append(SPACE_CHAR);
			}
			
			// Only WARNING and ERROR records get the level name and a colon in front of the
			// message.
			if ((record.getLoggerLevel() == LoggerLevel.WARNING) || (record.getLoggerLevel() == LoggerLevel.ERROR)) {
				buf.append(record.getLevel().getName());
				buf.append(":");
				buf.append(SPACE_CHAR);
			}
			
			if (record.getMessage().length() > MAX_MESSAGE_LENGTH)
				buf.append(record.getMessage().substring(0, MAX_MESSAGE_LENGTH));
			else
				buf.append(record.getMessage());
			buf.append(lineSeperator);
		}
		else {
	        // print the stack
	 		StringWriter stringWriter = new StringWriter();
	        PrintWriter printWriter = new PrintWriter(stringWriter);
	        record.getThrown().printStackTrace(printWriter);
			buf.append(stringWriter.toString()).append(lineSeperator);
		}
		
		return buf.toString();
	}
}
