package telnerex.newreports.util;

import telnerex.cte.util.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.logging.Level;

/**
 * Provides access to the global logger.
 * How to use this helper class
 * <br>
 * 
 * <pre>
 * {@code
 * //using default level
 * ReportsLogger.log("message test");
 * ReportsLogger.log("message test %s", "test2"); 
 * //using spcified level
 * ReportsLogger.log(Level.OFF, "message test %s", "test2"); 
 * //using spcified level and exception
 * ReportsLogger.log(Level.INFO,"test message", new Exception());
 * }
 * </pre>
 * <br>
 */

public class ReportsLogger {

	private ReportsLogger(){}

	/**
	 * Default Level for printing log messges into console.
	 */
	private static Level __defaultLevel = Level.FINE;


	/**
	 * Logs a message at the default level.
	 * 
	 * @param infoFullMessage
	 */
	public static final void log(String infoFullMessage) {
		// Setting the default to OFF silences this overload only; the other overloads still
		// compare against OFF's level value.
		if (__defaultLevel != Level.OFF && infoFullMessage != null) {
			log(__defaultLevel,infoFullMessage);
		}
	}
	/**
	 * @see #log(String infoFullMessage);
	 * @param subMessage
	 * @param args
	 */
	public static final void log(String subMessage, Object ... args) {
		log(__defaultLevel,subMessage,args);
	}

	/**
	 * Formats the message with the given arguments and logs it at the given level.
	 * 
	 * @param level
	 * @param subMessage
	 * @param args
	 */
	public static final void log(Level level,String subMessage, Object ... args) {
		// A null subMessage makes String.format throw NullPointerException.
		log(level,String.format(subMessage, args));
	}
	
	/**
	 * Severe and higher levels go to the error stream, the rest to the global logger.
	 * 
	 * @param level
	 * @param infoFullMessage
	 */
	public static final void log(Level level,String infoFullMessage) {
		//0 - message;
		//1 - date;
		//2 - severity
		if(level.intValue() >= Level.SEVERE.intValue()){
			// Positional indices put the date (arg 2) and level name (arg 3) before the message
			// (plain %s is arg 1), e.g. "2024-01-05 13:02:11 ::SEVERE:: text".
			System.err.println(String.format("%2$tF %2$tT ::%3$s:: %s", infoFullMessage,new Date(),level.getLocalizedName()));
		} else if(level.intValue() >= __defaultLevel.intValue()){
			Object[] tmp = new Object[] { String.format("%2$tF %2$tT ::%3$s:: %s", infoFullMessage,new Date(),level.getLocalizedName()) };
			Logger.instance().println(tmp);
		}
	}
	
	/**
	 * The level filter runs once here; a SEVERE or higher entry still goes to stderr as three
	 * lines: message, exception text and stack trace.
	 */
	public static final void log(Level level,String infoFullMessage, Throwable e) {
		if(level.intValue() >= __defaultLevel.intValue()) {
			log(level, infoFullMessage);
			log(level, e.getLocalizedMessage());
			StringWriter out = new StringWriter();
			e.printStackTrace(new PrintWriter(out, true));
			log(level, out.toString());
		}
	}
	public static final void setDefaultLogLevel(Level level){
		// Null is rejected because every log call reads the level's intValue.
		if(level == null)
			throw new NullPointerException();
		__defaultLevel = level;
	}



}
