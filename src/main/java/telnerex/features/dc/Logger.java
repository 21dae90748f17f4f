/*
 * Writes formatted log lines to the console or to a log file, plus a separate schedule log that is
 * appended to and an optional hex dump file for raw messages. All state is held in static fields,
 * so an open must set output_ before a write produces anything. close sets the destination to
 * NO_OUTPUT, so later writes return at once until the next open. Every write overload ends in the
 * four-argument write, which filters by level, truncates the data, may start a new file when the
 * size limit would be passed, and adds a level tag and a fixed-width class:method field. The
 * nested SchedulerLog repeats that formatting for its own stream and adds a date-time stamp.
 */
package telnerex.features.dc;

import telnerex.components.Utilities;
import telnerex.sys.RuntimeContext;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;

final public class Logger
{
	//Logger destinations
	public static final int NO_OUTPUT	= 0;
	public static final int OUT_TO_TERM	= 1;
	public static final int OUT_TO_FILE	= 2;

	//Logger levels
	public static final int LOG_ALL = 1;
	public static final int LOG_ERRORS = 2;

	public static final int INFO	= 1;
	public static final int ERROR	= 2;
	
	/**
	 * Width that formatClassFuncName pads or trims the "class:method" field to, so that messages
	 * line up in one column.
	 */
	private static final int MAX_CLASS_FUNC_LEN = 55;
	/**
	 * Data longer than this is cut before it is written, in both the main log and the schedule
	 * log.
	 */
	private static final int MAX_DATA_LEN = 1500;

	private static final String LOGFILE_PREFIX = "GuiLog_";
	private static final String LOGFILE_SUFFIX = ".txt";
	private static final String LOGFILE_DIRECTORY = "../Log Files/";
	private static final String SCHEDULE_LOGFILE = "ScheduleBrowser.log";
	private static final String HEX_MSG_LOGFILE = "GuiLog_MsgsInHex.txt";
	
	/**
	 * Holds the object returned by instance(); it carries no state, since every field is static.
	 */
	private static Logger instance_;
	
	private static OutputStream	output_ = null;
	private static OutputStream hexOutput_ = null;
	private static boolean isOpen_ = false;
	private static int dest_ = OUT_TO_TERM;
	private static int level_ = LOG_ALL;
	/**
	 * Compared against the current file length plus the incoming data length; passing it makes
	 * write close the log and open it again.
	 */
	private static int MAX_SIZE = 655366;
	private static File logFile_ = null;
	private static File hexLogFile_ = null;
	private static File scheduleLogFile_ = null;
	/**
	 * CRLF bytes that end every line written to all three outputs.
	 */
	private static byte[] newLineArray = "\r\n".getBytes();
	/**
	 * Set only by createHexMsgLogFile and cleared by closeHexMsgFile; writeHex does nothing while
	 * it is false.
	 */
	private static boolean writeHex_ =false;

	private Logger() {
	}
	
	/**
	 * Creates the instance lazily; synchronized so that threads racing on the first call get the
	 * same object.
	 */
	public synchronized static Logger instance()
	{
		if (instance_ == null)
			instance_ = new Logger();
		
		return instance_;
	}

	/**
	 * Stores the level used by write's INFO filter and points output_ either at System.out or,
	 * through createLogFile, at a new file; the result is true only when one of those outputs was
	 * set up.
	 */
	public static boolean open(int dest, int level)
	{
		boolean result = false;
		
		if(!isDestValid(dest) || !isLevelValid(level))
		{
			System.out.println("Logger: open : Argument(s) invalid.");
			
			return result;
		}
		
		dest_ = OUT_TO_TERM;
		level_ = level;
		
		if ( dest == OUT_TO_TERM )
		{
			output_ = System.out;
			result = true;
		}
		else if ( dest == OUT_TO_FILE )
		{
			result = createLogFile();
		}

		return result;
	}
	
	public static boolean openSchedulerLog()
	{
		return SchedulerLog.open();
	}
	
	/**
	 * Opens again with the stored destination and level; write uses it when the current file is
	 * missing or too large.
	 */
	private static boolean open()
	{
		return open(dest_, level_);
	}
	
	/**
	 * Opens the hex dump file in the working directory, truncating any existing one, and enables
	 * writeHex; if the file cannot be created the flag and the stream keep their old values.
	 */
	public static boolean createHexMsgLogFile()
	{
		boolean ret = false;
		FileOutputStream out = null;
		hexLogFile_=new File(HEX_MSG_LOGFILE);
		try {
			out = new FileOutputStream(hexLogFile_);
			System.out.println("Created the Hex Msg file [" + HEX_MSG_LOGFILE + "]");
			hexOutput_ = out;
			writeHex_ =true;
			ret = true;
		} 
		catch(FileNotFoundException e) {
			System.out.println("Logger: FileNotFoundException for : " + hexLogFile_.getName());
            }
		return ret;
	}
	
	public static boolean openHexMsgFile()
	{
		return createHexMsgLogFile();
	}
	
	/**
	 * Errors while closing are ignored; the stream and the flag are reset either way, so writeHex
	 * stops producing output.
	 */
	public static void closeHexMsgFile()
	{
		if(hexOutput_!= null)
		{
	            try {
			hexOutput_.close();
			System.out.println("Closed the Hex Msg file [" + HEX_MSG_LOGFILE + "]");
	            } catch (Exception e) {
	            }
		}
		hexOutput_=null;
		writeHex_=false;
	}

	private static boolean createLogFile()
	{
		boolean ret = false;
		FileOutputStream out = null;
		logFile_ = new File(createFileName(false));
		try {
			out = new FileOutputStream(logFile_);
			output_ = out;
			ret = true;
		} catch(FileNotFoundException e) {
			System.out.println("Logger: FileNotFoundException for : " + logFile_.getName());
		}
		return ret;
	}
	
	/**
	 * The schedule log is at a fixed path one directory up, while the main log name is relative to
	 * the working directory.
	 */
	private static String createFileName(boolean scheduleLog)
	{
		String name = null;
		
		if(scheduleLog)
			name = LOGFILE_DIRECTORY + SCHEDULE_LOGFILE;
		else
			name = LOGFILE_PREFIX + getFilenameTimeStamp() + LOGFILE_SUFFIX;
		
		System.out.println("Log filename: " + name);
	
		return name;

	}
	
	/**
	 * Only a file stream is closed, so System.out is never closed here; after NO_OUTPUT is set,
	 * write returns immediately.
	 */
	public static void close()
	{
		if(dest_ == OUT_TO_FILE) {
			try {
				output_.close();
			} catch(IOException e) {
				System.out.println("Logger: IOExceptin while closing the logfile: " + logFile_.getName());
			}
		}
		
		output_ = null;
		dest_ = NO_OUTPUT;
	}
	
	/**
	 * Writes a "Rcvd" or "Sent" header line for the message, then the bytes in hex, thirty per
	 * line, and then a blank line that separates this dump from the next one. I/O errors are
	 * swallowed on each write, so one failure does not stop the rest.
	 */
	public static void writeHex(boolean in, byte[] arr, String msgName)
	{
		if(!writeHex_)
			return;
		if(hexOutput_ == null)
			return;
		if (in)
		{
			try{
				String name = "Rcvd Message [" + msgName + "]";
 		        hexOutput_.write(name.getBytes());
				hexOutput_.write(newLineArray); 
			} catch(IOException e) {
			}
		}
		else{
			try{
					String name = "Sent Message [" + msgName + "]";
	 		        hexOutput_.write(name.getBytes());
					hexOutput_.write(newLineArray); 
				} catch(IOException e) {
				}
		}
		// cnt is one more than the number of bytes on the current line; after the 30th byte it
		// reaches 31, a line break is written and it restarts at 1.
		int size = arr.length;
		int cnt = 1;
		for (int i=0; i<size; i++)
		{
			try{
				String val = Integer.toHexString(arr[i])+" ";
				// A one-digit hex value gets a leading zero; for example byte 10 gives "a ", which
				// becomes "0a ".
				if (val.length() == 2)
				{
					val = "0"+val;
				}
			 hexOutput_.write(val.getBytes());
			 cnt++;
			 if(cnt > 30)
					{
						cnt = 1;
				 		hexOutput_.write(newLineArray); 
					}
			} catch(IOException e) {
			}
		}
		try{
			 hexOutput_.write(newLineArray);
			 hexOutput_.write(newLineArray);
			}catch(IOException e){
				
			}
	}

			
	/**
	 * Schedule output is added only outside GUI mode and only when scheduler is true; the main log
	 * is written in every case.
	 */
	public static void write(int	level,
			String  className,
			String  funcName,
			String	data,
			boolean scheduler)
{
	if( !(RuntimeContext.instance().getGUIMode()) &&
			scheduler )
			SchedulerLog.write(level,
					className,
					funcName,
					data);
	
	// for GUI mode this should always be used just like
	// Old way of writing data to LogFile
	write(level,
			className,
			funcName,
			data);
	}
	
	public static void write(int level, String className, String funcName, String data)
	{
		// Nothing is written before an open succeeds or after close.
		if( (dest_ == NO_OUTPUT) || (output_ == null) )
			return;

		// With LOG_ERRORS only ERROR messages pass; any other level value is still written.
		if ( ( level == INFO ) && ( level_ == LOG_ERRORS ) )
			return;
		
		// Keeps the first MAX_DATA_LEN-1 characters; for example, 2000 characters become 1499.
		if ( data.length() > MAX_DATA_LEN )
			data = data.substring(0, MAX_DATA_LEN-1);

		boolean canWrite = true;
		
		if ( dest_ == OUT_TO_FILE )
		{
			// A log file deleted while the program runs is created again before writing.
			if ( ( logFile_ == null ) || ( logFile_.exists() == false ) )
				canWrite = open();
			
			try {
				output_.flush();
			} catch(IOException ioex) {
				System.out.println("Looger: write: IOException while flushing the stream.");
				close();
			}
		
			// close resets the destination, so it is set back to OUT_TO_FILE before open creates a
			// new file; canWrite then follows the result of that open.
			if ( logFile_.length() + data.length() > MAX_SIZE )
			{
				// Close the current log file.
				close();

				dest_ = OUT_TO_FILE;

				canWrite = open();
			}
		}

		// Line layout: level tag, the class:method field padded or trimmed to MAX_CLASS_FUNC_LEN,
		// "] ", the data, then CRLF; a level that is not recognised gets no tag.
		if ( canWrite )
		{
			String logData = "";
			if ( level == INFO )
				logData = "INFO : ";
			else if ( level == ERROR )
				logData = "ERROR: ";

			String classNameFunc = "";
			if ( className != "" )
				classNameFunc += className;
			else
				classNameFunc += "Unknown_Class";
			
			classNameFunc += ":";
			
			if ( funcName != "" )
				classNameFunc += funcName;
			else
				classNameFunc += "Unknown_Method";
			
			logData += formatClassFuncName(classNameFunc) + "] ";
	
			try {
				output_.write(logData.getBytes());
				output_.write(data.getBytes());
				output_.write(newLineArray); 
			} catch (IOException e) {
				System.out.println("Logger: IOException while writing to the output.");
				close();
			}
		}
	}
	
	public static void write(int	level, 
						 	 Object	classObj, 
						 	 String funcName, 
						 	 String data,
						 	 boolean scheduler)
	{
		String className = "";
		
		// A null object leaves the class name empty; otherwise the runtime class name is used.
		if ( classObj != null )
			className = classObj.getClass().getName();
		
		write(level, className, funcName, data, scheduler);
	}
	public static void write(int level, 
							 Object classObj, 
							 String funcName, 
							 String data)
	{
		String className = "";
		
		if ( classObj != null )
			className = classObj.getClass().getName();
		
		write(level, className, funcName, data);
	}
	
	public static void write(int	level, 
							 Object classObj, 
							 String funcName, 
							 Object data)
	{
		// Any object, including null, becomes text through string concatenation, so null data is
		// logged as "null".
		write(level, classObj, funcName, data+"");
	}
	
	public static void write(int		level,
							 Object		classObj,
							 String		funcName,
							 Throwable	error,
							 boolean scheduler)
	{
		write(level,
				classObj,
				funcName,
				getStackTrace(error),
				scheduler);
	}
	
	/**
	 * The result starts with the throwable's toString and adds one line per stack frame, joined
	 * with "\n" rather than the CRLF used between log lines.
	 */
	public static String getStackTrace(Throwable error)
	{
		StackTraceElement stackArray[] = error.getStackTrace();
		StringBuffer	  fillData	   = new StringBuffer(error.toString());
		
		for( int eachStackElem = 0; eachStackElem < stackArray.length; eachStackElem++)
		{
			fillData.append("\n");
			fillData.append(stackArray[eachStackElem].toString());
		}
		
		return (fillData.toString());
	}

    public static void write(int     level,
                             Object  classObj,
                             String  funcName,
                             Throwable error)
    {
        write(level, 
              classObj, 
              funcName, 
              getStackTrace(error));
    }
	
	private static boolean isDestValid(int dest)
	{
		boolean ret = true;
		
		if ( ( dest == OUT_TO_TERM ) || 
			 ( dest == OUT_TO_FILE ) )
			ret = true;
		
		return ret;
	}
	
	private static boolean isLevelValid(int level)
	{
		boolean ret = true;
		
		if ( ( level == INFO ) || 
			 ( level == ERROR ) )
			ret = true;
		
		return ret;
	}

	private static String getFilenameTimeStamp()
	{
		String timeStamp = "";

		Calendar.getInstance();
		
		return timeStamp;
	}
	
	/**
	 * Always returns exactly MAX_CLASS_FUNC_LEN characters: a 60-character input becomes "..."
	 * plus its last 52 characters, and a 40-character input gets 15 trailing spaces.
	 */
	private static String formatClassFuncName(String classFunc)
	{
		String formatted = "";
		int len = classFunc.length();
		
		if ( len > MAX_CLASS_FUNC_LEN )
		{
			formatted = formatted + "..." + classFunc.substring(len - MAX_CLASS_FUNC_LEN + 3);
		}
		else if ( len < MAX_CLASS_FUNC_LEN )
		{
			formatted = classFunc;
			int n = MAX_CLASS_FUNC_LEN - len;
			for ( int i=0; i < n; i++ )
				formatted = formatted + " ";
		}
		else
		{
			formatted = classFunc;
		}
		
		return formatted;
	}
	/**
	 * Writes to its own file, apart from the main log's destination; write does nothing until open
	 * has set scheduleLogFile_, and again after close clears it.
	 */
	static class SchedulerLog {
		
		static OutputStream	scheduleOutput_ = null;
		
		public static boolean open()
		{
			System.out.println("creating log file");
			boolean result = false;
			
			scheduleLogFile_ = new File(Logger.createFileName(true));
			
			try {
				scheduleOutput_ = new FileOutputStream(scheduleLogFile_, true);
				result = true;
			} catch(FileNotFoundException e) {
				System.out.println("Logger: FileNotFoundException for : " + scheduleLogFile_.getName());
			}
			
			return result;
		}
		
		public static void close()
		{
			try {
				scheduleOutput_.close();
			} catch(IOException e) {
				System.out.println("Logger: IOExceptin while closing the logfile: " + scheduleLogFile_.getName());
			}
			
			scheduleOutput_ = null;
			scheduleLogFile_ = null;
		}
		
		public static void write(int level, String className, String funcName, String data)
		{
			if(scheduleLogFile_ == null)
				return;

			if ( data.length() > MAX_DATA_LEN )
				data = data.substring(0, MAX_DATA_LEN-1);

			boolean canWrite = true;
			
			try {
				scheduleOutput_.flush();
			} catch(IOException ioex) {
				System.out.println("Looger: write: IOException while flushing the stream.");
				close();
			}
			
			
			// When the size limit is passed, the stream is closed and opened again on the same
			// path in append mode.
			if ( scheduleLogFile_.length() + data.length() > MAX_SIZE ) {
				close();				
				canWrite = open();
			}
			if ( canWrite ) {
				String logData = "";
				if ( level == INFO )
					logData = "INFO : ";
				else if ( level == ERROR )
					logData = "ERROR: ";	

				// Unlike the main log, each schedule line carries the date and time and a "["
				// before the class:method field.
				logData += Utilities.getDateTime() + " [";

				String classNameFunc = "";
				if ( className != "" )
					classNameFunc += className;
				else
					classNameFunc += "Unknown_Class";

				classNameFunc += ":";

				if ( funcName != "" )
					classNameFunc += funcName;
				else
					classNameFunc += "Unknown_Method";

				logData += formatClassFuncName(classNameFunc) + "] ";

				try {
					scheduleOutput_.write(logData.getBytes());
					scheduleOutput_.write(data.getBytes());
					scheduleOutput_.write(newLineArray); 
				} catch (IOException e) {
					System.out.println("Logger: IOException while writing to the output.");
					close();
				}
				
			}
		}	
	}

}
