/*
 * Sends log calls to the JDK logger "telnerex.cte" and lets the caller switch its output among the
 * console, a file and nothing. setOutput removes every handler on that logger, attaches the one
 * for the chosen output, then calls setLevel, which stores the level on the logger, on its
 * handlers and in currentLevel. isLogging tests currentLevel, so write, log and println discard
 * everything until a level other than OFF is set. File output also replaces System.out and
 * System.err with streams that feed the same file; console and no-logging output restore the
 * streams captured when the instance was created.
 */
package telnerex.cte.util;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

/**
 * Process-wide logging facade over the JDK logger named "telnerex.cte"; one shared instance,
 * created lazily by instance() with no locking.
 */
public final class Logger {


	/**
	 * FileHandler pattern: the JDK replaces %u with a unique number and %g with the generation
	 * number; the static block below may prefix %t, the system temp directory.
	 */
	public static String LOG_FILE_NAME = "guilogging%u_%g.log";
	public final static Level OFF = Level.OFF;
	public final static Level ERROR = Level.SEVERE;
	public final static Level WARNING = Level.WARNING;
	public final static Level INFO = Level.INFO;
	public final static Level FINE = Level.FINE;
	public final static Level FINER = Level.FINER;
	public final static Level FINEST = Level.FINEST;
	public final static Level STDOUT = StdOutErrLevel.STDOUT;
	public final static Level STDERR = StdOutErrLevel.STDERR;
	public final static Level EV = StdOutErrLevel.EVENTS;
	public final static Level JC = StdOutErrLevel.JOBS;
	public final static Level NET = StdOutErrLevel.NET;
	public final static Level MESSAGE = StdOutErrLevel.MESSAGE;
	public final static Level ALL = Level.ALL;

	static
	{
		if(Application.instance().isWebstartGui())
		{
			LOG_FILE_NAME = "%t/"+LOG_FILE_NAME;    
		}
	}

	private java.util.logging.Logger logger = null;
	private Level prevLevel = OFF;
	private Level currentLevel = OFF;
	private File logFileName = new File(".");
	private static Logger instance = null;
	private LoggerType logType;

	public static void write(Level level, Object source, String method, Object msg) {
		instance().log(level, source, method, msg);
	}

	public void log(Level level, Object source, String method, Object... msg)
	{
		if(!isLogging(level))
			return;


		// A non-String source is replaced by its class name, so callers can pass this.
		if(source != null && !(source instanceof String))
			source = source.getClass().getName();
		// Each element becomes its own record: a Throwable goes through logger.throwing, which the
		// JDK records at FINER with its stack trace, and anything else is logged at the requested
		// level with CRLF appended.
		for(Object o : msg)
			if(o instanceof Throwable) {
				logger.throwing(source == null? null : source.toString(), method, (Throwable)o);
			} else {
				logger.logp(level, source == null? null : source.toString(), method, o.toString() + "\r\n");
			}
	}

	public static Logger instance()
	{
		if(instance==null)
		{
			instance = new Logger();
		}
		return instance;
	}

	private Logger()
	{
		logger = java.util.logging.Logger.getLogger("telnerex.cte");
		logger.setUseParentHandlers(false);
		origStdout = System.out;
		origStderr = System.err;
	}

	public boolean isLogging()
	{
		return isLogging(INFO);
	}

	public void setOutput(LoggerType lgrType)
	{
		// Keeps currentLevel when isLoggerEnabled holds; otherwise console and file output get
		// FINE and any other type gets OFF.
		boolean isLoggerEnabled = this.logType != null && logger.getLevel() != null && logger.getLevel().intValue() > OFF.intValue();

		switch(lgrType){
		case LOG_TO_CONSOLE:
		case LOG_TO_FILE:
			setOutput(lgrType, isLoggerEnabled ? currentLevel : FINE);
			break;
		default:
			setOutput(lgrType, isLoggerEnabled ? currentLevel : OFF);
		}
	}

	public void setOutput(LoggerType lgrType, Level level)
	{
		this.logType = lgrType;
		Handler[] hls = logger.getHandlers();

		for(Handler h : hls)
		{
			logger.removeHandler(h);
		}

		switch(lgrType){
		case LOG_TO_CONSOLE:
			// The streams are restored before the console handler is built, so it wraps the real
			// stdout and not a redirected stream that would feed back into logging.
			System.setOut(origStdout);
			System.setErr(origStderr); 
			logger.addHandler(new MyHandler(System.out, new MyFormatter()));
			this.setLevel(level);
			System.out.println("Logging to console");
			break;
		case LOG_TO_FILE:
			FileHandler fhandler = null;
			try{
				// Limit of 150*1024*100 = 15,360,000 bytes, one file, appending to an existing
				// file instead of truncating it.
				fhandler = new FileHandler(LOG_FILE_NAME, 150*1024*100,1,true);
				fhandler.setFormatter(new MyFormatter());
				logger.addHandler(fhandler);
				// Reads FileHandler's private "files" field by reflection to get the path actually
				// opened after pattern expansion; a null or empty array falls back to ".". Any
				// exception in this block is printed, and logFileName keeps its earlier value.
				Field f = FileHandler.class.getDeclaredField("files");
				f.setAccessible(true);
				File[] l = (File[])f.get(fhandler);
				logFileName = l == null || l.length <= 0 ? new File(".") : l[0];
				System.out.println("Logging to file: " + logFileName.getAbsoluteFile());

				java.util.logging.Logger hlStdOut = java.util.logging.Logger.getLogger("stdout");
				hlStdOut.setUseParentHandlers(false);
				hlStdOut.addHandler(fhandler);
				// create logging stream
				LoggingOutputStream los = new LoggingOutputStream(hlStdOut, STDOUT);
				// redirect out stream
				PrintStream pstdout = new PrintStream(los, true);
				System.setOut(pstdout);


				java.util.logging.Logger hlStdErr = java.util.logging.Logger.getLogger("stderr");
				hlStdErr.setUseParentHandlers(false);
				hlStdErr.addHandler(fhandler);
				los = new LoggingOutputStream(hlStdErr, STDERR);
				pstdout = new PrintStream(los, true);
				System.setErr(pstdout);
			}catch(Exception ex){
				ex.printStackTrace();
			}

			this.setLevel(level);
			System.out.println("Logging to file: " + logFileName.getAbsoluteFile());
			break;
		case NO_LOGGING:
			System.setOut(origStdout);
			System.setErr(origStderr);       
			this.setLevel(level);

			System.out.println("No Logging");
			break;
		default:
			this.setLevel(level);
			System.out.println("No Logging");
		}
	}

	public static enum LoggerType {
		NO_LOGGING, LOG_TO_CONSOLE, LOG_TO_FILE
	}

	public String getLogFileName(){
		return logFileName.getAbsolutePath();
	}

	public LoggerType getLogType() {
		return logType;
	}

	public boolean isLogging(Level level)
	{
		// A level passes when its intValue is at least currentLevel's: with currentLevel FINE
		// (500), INFO (800) passes and FINER (400) does not. A null level, or currentLevel OFF,
		// never passes.
		if(level==null || currentLevel==OFF) return false;

		if(level.intValue() >= currentLevel.intValue() && currentLevel!= OFF) return true;
		return false;
	}

	/**
	 * Maps 0 to OFF, 1 to ERROR, 2 to INFO and 3 to 10 up through ALL; no number selects WARNING,
	 * and any other number leaves the level unchanged.
	 */
	public void setLevel(Integer levelInt)
	{
		Level lvl = null;

		switch(levelInt)
		{
		case 0:
			lvl = OFF;
			break;
		case 1:
			lvl = ERROR;
			break;
		case 2:
			lvl = INFO;
			break;
		case 3:
			lvl = FINE;
			break;
		case 4:
			lvl = FINER;
			break;
		case 5:
			lvl = FINEST;
			break;
		case 6:
			lvl = EV;
			break;
		case 7:
			lvl = JC;
			break;
		case 8:
			lvl = NET;
			break;
		case 9:
			lvl = MESSAGE;
			break;
		case 10:
			lvl = ALL;
			break;
		}

		if(lvl!=null)
		{
			this.setLevel(lvl);
		}
	}

	private void setLevel(Level level){

		if(level == logger.getLevel())
		{
			System.out.println("Logging Level NOT changed from " + prevLevel );
			return;
		}

		// A logger with no level of its own that is asked for OFF is left alone, so currentLevel
		// keeps its old value.
		if( logger.getLevel()==null && level == OFF)
		{
			return;
		}

		if(logger.getLevel()!=null)
			prevLevel = logger.getLevel();

		logger.setLevel(level);
		currentLevel = level;
		System.out.println("Logging Level changed from " + prevLevel + " to " + logger.getLevel());

		// set log level at handler level

		Handler[] handlers = logger.getHandlers();
		if(handlers!=null && handlers.length >0)
		{
			for(Handler hl : handlers)
			{
				hl.setLevel(level);
				System.out.println("Logging Level changed for " + hl.getClass().getSimpleName() + " from " + prevLevel + " to " + hl.getLevel());
			}
		}

	}

	private PrintStream origStdout;
	private PrintStream origStderr;


	static class MyFormatter extends SimpleFormatter
	{
		public MyFormatter() {
		}
	}

	static class MyHandler extends StreamHandler
	{
		public MyHandler(OutputStream out, Formatter formatter) {
			super(out, formatter);
		}

		@Override
		public void close() {
			this.flush();
		}

		/**
		 * Flushing after each record makes console output appear at once instead of waiting in the
		 * buffer.
		 */
		@Override
		public void publish(LogRecord record) {
			super.publish(record);
			this.flush();
		}
	}

	public void println(Object... message)
	{
		println(INFO, message);
	}

	public void println(Level level, Object... message)
	{
		if(!isLogging(level)) return;
		StackTraceElement[] elems = Thread.currentThread().getStackTrace();
		// index of the first stack frame outside this class
		int len = 2;
		// Frame 0 is Thread.getStackTrace, so the search starts at 1 and stops at the first frame
		// outside this class. For Foo.bar calling println(msg), frames 1 and 2 are the two println
		// overloads and frame 3 is Foo.bar, giving len 3; if every frame is in Logger, len stays
		// 2.
		if(elems.length > 1){
			for(int i = 1; i < elems.length; i++){
				if(!elems[i].getClassName().equalsIgnoreCase(this.getClass().getName())){
					len = i;
					break;
				}
			}
		}
		StringBuilder buff = new StringBuilder();
		for(Object o : message)
			if(o instanceof Throwable) {
				logger.throwing(elems[len].getClassName(), elems[len].getMethodName(), (Throwable)o);
			} else {
				buff.append(o);
			}
		logger.logp(level, elems[len].getClassName(), elems[len].getMethodName(), buff.toString() + "\r\n");
	}
	
}
