/*
 * Formats the main log line written to the console and to log files. Its columns are the pid,
 * thread id, time of formatting, job id, location and an optional level tag. These are followed by
 * the bracketed process chain, with line breaks flattened, and the message capped at 64 KiB. A
 * stack trace, when present, is appended on the lines after the message. CTELogger's publishing
 * task calls format for each record and reuses the single result for both the console and the
 * file.
 */
package telnerex.cte.workflow.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CTELogFormat {
	private static final String SPACE_CHAR = " ";
	private static final char LEFT_BRAKET = '[';
	private static final char RIGHT_BRAKET = ']';
	private static final String SUB_PROCESS = "->";
	
	private static final String LINE_SEPERATOR = System.getProperty("line.separator");

	/**
	 * 64*1024 = 65536 characters, twice the cap used by the debug format.
	 */
	private static final int MAX_MESSAGE_LENGTH = 64*1024;
	
	private static final SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd HH:mm:ss");
	
	/**
	 * Format column
	 */
	private final ColumnFormatter fPid = new ColumnFormatter(4);
	private final ColumnFormatter fThread = new ColumnFormatter(3);
	private final ColumnFormatter fDate = new ColumnFormatter(8);
	private final ColumnFormatter fJobId = new ColumnFormatter(3);

	public CTELogFormat() {
	}
	
	public  synchronized String format(CTERecord record) {
		StringBuffer buf = new StringBuffer();

		// pid, thread
		buf.append(fPid.format(record.getPid()));
		buf.append(SPACE_CHAR);
		buf.append(fThread.format(record.getThreadId()));
		buf.append(SPACE_CHAR);
		
		// date
		buf.append(fDate.format(dateFormatter.format(Calendar.getInstance().getTime())));
		buf.append(SPACE_CHAR);

		// Job id column: null becomes "###", zero or positive ids print as is, and negative ids
		// print as their magnitude in parentheses, so -42 becomes "(42)".
		if (record.getJobId() == null)
			buf.append(fJobId.format("###"));
		else if (record.getJobId() >= 0)
			buf.append(fJobId.format(record.getJobId()));
		else
			buf.append(fJobId.format("("+record.getJobId()*-1+")"));
		buf.append(SPACE_CHAR);
		
		if (record.getLocation() == null)
			buf.append("###");
		else
			buf.append(record.getLocation());
		buf.append(":");
		buf.append(SPACE_CHAR);
		
		if ((record.getLevel() == LoggerLevel.WARNING) || (record.getLevel() == LoggerLevel.ERROR)) {
			buf.append(record.getLevel().getName());
			buf.append(":");
			buf.append(SPACE_CHAR);
		}
		
		if (record.getProcessList() != null && record.getProcessList().size() > 0) {
			buf.append(LEFT_BRAKET);
			for (int i=0; i < record.getProcessList().size(); i++) {
				if (i > 0) {
					buf.append(SUB_PROCESS);
				}
				// "\\R" matches any line break sequence, so a multi-line process name still yields
				// a single log line.
				buf.append(record.getProcessList().get(i).replaceAll("\\R", SPACE_CHAR));
			}
			buf.append(RIGHT_BRAKET);
			buf.append(SPACE_CHAR);
		}
		
		if (record.getMessage().length() > MAX_MESSAGE_LENGTH)
			buf.append(record.getMessage().substring(0, MAX_MESSAGE_LENGTH));
		else
			buf.append(record.getMessage());
		buf.append(LINE_SEPERATOR);
		
		// Unlike the debug format, the stack trace is added after the normal line rather than
		// replacing it.
		if (record.getThrown() != null) {
	        // print the stack
	 		StringWriter stringWriter = new StringWriter();
	        PrintWriter printWriter = new PrintWriter(stringWriter);
	        record.getThrown().printStackTrace(printWriter);
			buf.append(stringWriter.toString()).append(LINE_SEPERATOR);
		}
		
		return buf.toString();
    }
}
