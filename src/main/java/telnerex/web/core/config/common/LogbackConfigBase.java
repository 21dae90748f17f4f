/*
 * Adapts ConfigBase's logging hooks to logback and applies per-logger settings from
 * LoggerProperties to live logback loggers and their rolling file appenders. configureLogger picks
 * the level from the properties, reverting to the logger's default once the DEBUGLEVEL_UNTIL time
 * has passed. It tracks that timestamp in the shared loggerDebugUntilMap, then sets the level and,
 * when allowed, the backup count and maximum file size. findAppender locates an appender either
 * directly on a logger or behind an AsyncAppender, and is used by both configureLogger and
 * getDefaultLogFileBackupsForLogger. Failures are logged as warnings and never thrown to the
 * caller.
 */
package telnerex.web.core.config.common;

import ch.qos.logback.classic.AsyncAppender;
import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy;
import ch.qos.logback.core.util.FileSize;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.slf4j.LoggerFactory;

/**
 * ConfigBase implementation using logback for logging.
 */
public abstract class LogbackConfigBase extends ConfigBase {

   /**
    * The cast to logback's Logger holds only when slf4j is bound to logback-classic; otherwise
    * class initialisation fails with ClassCastException.
    */
   private static Logger logger = (Logger) LoggerFactory.getLogger(LogbackConfigBase.class);

   /**
    * Short date and time format, used only to render DEBUGLEVEL_UNTIL timestamps inside log
    * messages.
    */
   private static DateFormat tsFormatter = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT);


   /**
    * Maps a CvLogLevel to the matching logback level, falling back to the default level.
    */
   private Level convertFromCvLogLevel(CvLogLevel level) {
     
      // Each CvLogLevel maps to the logback level of the same name; any other constant is replaced
      // by DEFAULT_LOG_LEVEL and converted again.
      switch( level ) {
         case OFF:
            return Level.OFF;
         case ERROR:
            return Level.ERROR;
         case WARN:
            return Level.WARN;
         case INFO:
            return Level.INFO;
         case DEBUG:
            return Level.DEBUG;
         case TRACE:
            return Level.TRACE;
         case ALL:
            return Level.ALL;
         default:
            // Invalid or unsupported logging level-- revert to the default and try again
            return convertFromCvLogLevel(DEFAULT_LOG_LEVEL);
      }
   }


   /* (non-Javadoc)
    * @see telnerex.web.core.config.common.ConfigBase#log(telnerex.web.core.config.common.ConfigBase.CvLogLevel, java.lang.String, java.lang.Exception)
    */
   @Override
   protected void log(CvLogLevel level, String message, Exception e) {

      // OFF drops the message. Any level without its own case, ALL for one, is logged at debug.
      switch( level ) {
         case OFF:
            return;
         case ERROR:
            logger.error(message, e);
            return;
         case WARN:
            logger.warn(message, e);
            return;
         case INFO:
            logger.info(message, e);
            return;
         case DEBUG:
            logger.debug(message, e);
            return;
         case TRACE:
            logger.trace(message, e);
            return;
         default:
            logger.debug(message, e);
            return;
      }
   }


   /* (non-Javadoc)
    * @see telnerex.web.core.config.common.ConfigBase#isLogEnabled(telnerex.web.core.config.common.ConfigBase.CvLogLevel)
    */
   @Override
   protected boolean isLogEnabled(CvLogLevel level) {
      // OFF, ALL and any other unlisted level report true. A caller that checks first and then
      // logs would still pass them to log, where OFF is discarded and ALL goes to debug.
      switch (level) {
         case ERROR:
            return logger.isErrorEnabled();
         case WARN:
            return logger.isWarnEnabled();
         case INFO:
            return logger.isInfoEnabled();
         case DEBUG:
            return logger.isDebugEnabled();
         case TRACE:
            return logger.isTraceEnabled();
         default:
            return true;
      }
   }

   /**
    * Applies one logger's settings; a null argument is ignored. The level is set before the
    * appender is touched, so a failure while adjusting the appender leaves the new level in place
    * and only logs a warning.
    */
   @Override
   public void configureLogger(LoggerProperties logProps) {

      if( logProps == null ) {
         return;
      }

      try {

         /* Get the matching logger */
         Logger applicationLogger = (Logger) LoggerFactory.getLogger(logProps.getLoggerName());

         // With no logger there is nothing to configure; the reason is traced only when trace
         // logging is on.
         if( applicationLogger == null ) {
            if( logger.isTraceEnabled() ) {
               StringBuffer sb = new StringBuffer();
               sb.append("Logger not found--unable to configure: ID=[").append(logProps.getLoggerId());
               sb.append("], name=").append(logProps.getLoggerName()).append("]");
               logger.trace(sb.toString());
            }
            return;
         }
         
         /* Store the previous logger clock level */
         Level currentLogLevel = applicationLogger.getLevel();
         
         /* Determine if the log's DEBUGLEVEL_UNTIL timestamp has been reached */
         CvLogLevel cvLogLevel = getLogLevel(logProps.getDebugLevel());
         
         String loggerId = logProps.getLoggerId();
         Long debugUntil = logProps.getDebugLevelUntil();
         // debugLevelUntil is treated as seconds since the epoch, hence the multiplication by 1000
         // before comparing with the millisecond clock; a value of 60 means 60000 ms. A null
         // timestamp never expires.
         boolean debugExpired = (debugUntil != null && System.currentTimeMillis() >= (debugUntil * 1000)) ? true : false;
         if( debugExpired ) {
        	 
        	 /* Revert the logger to the default level */
        	 cvLogLevel = getLogLevel(getDefaultLogLevel(loggerId));
        	 
        	 /* Clean up our internal reference if necessary */
        	 if( loggerDebugUntilMap.remove(loggerId) != null ) {
        		 // Logged only when a stored timestamp was actually removed, so the revert message
        		 // appears once per expiry rather than on every later call.
        		 logger.debug("Log's DEBUGLEVEL_UNTIL timestamp has been reached - reverting to default log level: loggerId={}, timestamp={} [{}]", 
        			 loggerId, debugUntil, tsFormatter.format( new Date(debugUntil * 1000) ) );
        	 }
        	 
         } else {
        	 
        	 /* Record the most recent 'debugLevelUntil' timestamp */
        	 Long previousTs = loggerDebugUntilMap.put(loggerId, debugUntil);
        	 // The put runs on every non-expired call; the trace fires only when a non-null
        	 // timestamp differs from the one stored before, so repeated calls with the same value
        	 // stay quiet.
        	 if( ((debugUntil != null) && (!debugUntil.equals(previousTs))) ) {
        		 logger.trace("DEBUGLEVEL_UNTIL timestamp found for logger: loggerId={}, timestamp={} [{}]", 
        			loggerId, debugUntil, tsFormatter.format( new Date(debugUntil * 1000) ) );
        	 }
         }
        
         // cvLogLevel is either the level from the properties or, after expiry, this logger ID's
         // default level.
         Level newLogLevel = convertFromCvLogLevel( cvLogLevel );
         
         /* Update the logger's log level */
         if( logger.isTraceEnabled() ) {
            StringBuffer sb = new StringBuffer();
            sb.append("Configuring logger: logger ID=[").append(logProps.getLoggerId());
            sb.append("], Logger name=[").append(applicationLogger.getName());
            sb.append("], old level=[").append(currentLogLevel);
            sb.append("], new level=[").append(newLogLevel);
            sb.append("], appenderChangeable=[").append(logProps.isAppenderChangeable());
            sb.append("], DebugLevelUntil applied=[").append(debugExpired);
            sb.append("]");
            logger.trace(sb.toString());
         }
         // The previous level was captured before this call so the check below can compare old and
         // new. In logback a null previous level means the level was inherited rather than set,
         // and it counts as a change.
         applicationLogger.setLevel(newLogLevel);
         
         
         /* Print out a DEBUG message if the log level has changed */
         if( currentLogLevel == null || !currentLogLevel.equals(applicationLogger.getLevel()) ){
         	
         	/* Print out a DEBUG message to the logs to highlight this change */
            StringBuffer sb = new StringBuffer();
            sb.append("Logging level changed: logger ID=[").append(logProps.getLoggerId());
            sb.append("], Logger name=[").append(applicationLogger.getName());
            sb.append("], old level=[").append(currentLogLevel);
            sb.append("], new level=[").append(applicationLogger.getLevel());
            sb.append("]");
            logger.debug(sb.toString());
         }

         /* Update the system's appenders if applicable */
         if( logProps.isAppenderChangeable() ) {

            // findAppender may return null, and instanceof is false for null, so a missing
            // appender silently skips all appender updates.
            Appender<?> applicationAppender = findAppender(applicationLogger, logProps.getAppenderName());
            
            if( applicationAppender instanceof RollingFileAppender<?> ) {
               RollingFileAppender<?> applicationRFAppender = (RollingFileAppender<?>)applicationAppender;

               /* Update the appender's maximum log file size */
               if( logger.isTraceEnabled() ) {
                  StringBuffer sb = new StringBuffer();
                  sb.append("Configuring appender: logger ID=[").append(logProps.getLoggerId());
                  sb.append("], appender name=[").append(logProps.getAppenderName());
                  sb.append("], actual appender name=[").append(applicationRFAppender.getName());
                  if( logProps.getMaxLogFileBackups() != null ) {
                     sb.append("], max log file backups=[").append(logProps.getMaxLogFileBackups());
                  }
                  if( logProps.getMaxLogFileSizeMb() != null ) {
                     sb.append("], max log file size in MB=[").append(logProps.getMaxLogFileSizeMb());
                  }
                  sb.append("]");
                  logger.trace(sb.toString());
               }
               
               /* Update the current log level */
               applicationLogger.setLevel(newLogLevel);

              // A null backup count or size leaves that setting as it is. For a window starting at
              // 1, a backup count of 5 allows rolled files numbered 1 to 5.
              if ( logProps.getMaxLogFileBackups() != null)  {
                 if( applicationRFAppender.getRollingPolicy() instanceof FixedWindowRollingPolicy ) {
                   FixedWindowRollingPolicy pol = (FixedWindowRollingPolicy)applicationRFAppender.getRollingPolicy();

                   pol.setMaxIndex(logProps.getMaxLogFileBackups());
                  
                 } else {
                   logger.warn("Unable to set maximum log file backups since appender does not have a FixedWindowRollingPolicy: appender name=" + 
                               applicationRFAppender.getName());
                 }
               }
               
               if ( logProps.getMaxLogFileSizeMb() != null) {
                 if( applicationRFAppender.getTriggeringPolicy() instanceof SizeBasedTriggeringPolicy ) {
                     SizeBasedTriggeringPolicy<?> pol = (SizeBasedTriggeringPolicy<?>)applicationRFAppender.getTriggeringPolicy();
                     
                     // The megabyte count becomes text such as "10MB" for FileSize.valueOf, which
                     // treats MB as 1024 * 1024 bytes, so 10 gives 10485760 bytes.
                     String logMaxFileSizeStr = logProps.getMaxLogFileSizeMb()+"MB";

                     pol.setMaxFileSize( FileSize.valueOf(logMaxFileSizeStr) );
                 } else {
                    logger.warn("Unable to set maximum file size since appender does not have a SizeBasedTriggeringPolicy: appender name=" + 
                                applicationRFAppender.getName());
                 }
               }
            }
         }

         if( logger.isTraceEnabled() ) {
            StringBuffer sb = new StringBuffer();
            sb.append("Logger configuration complete: logger ID=[").append(logProps.getLoggerId());
            sb.append("], Logger name=[").append(applicationLogger.getName());
            sb.append("]");
            logger.trace(sb.toString());
         }
      }
      catch( Exception e ) {
         // Any failure here, including a ClassCastException from a non-logback logger, is logged,
         // and the caller never sees an exception.
         logger.warn("Failed to configure logger: " + logProps.getLoggerId(), e);         
      }
   }
   
   
   /* (non-Javadoc)
    * @see telnerex.web.core.config.common.ConfigBase#getDefaultLogFileBackupsForLogger(java.lang.String)
    */
   @Override
   public Integer getDefaultLogFileBackupsForLogger(final String loggerId) {
      
      // Returns the max index of the logger's FixedWindowRollingPolicy, or null when the logger,
      // appender or policy is missing or of another type. If getLoggerProperties returns null, the
      // NullPointerException that follows is caught, logged as a warning, and null is returned.
      try {
         
         LoggerProperties logProps = getLoggerProperties(loggerId);
         
         /* Get the matching logger */
         Logger applicationLogger = (Logger) LoggerFactory.getLogger(logProps.getLoggerName());
         
         if( applicationLogger == null ) {
            // not in logger list
            return null;
         }
         
         Appender<?> applicationAppender = findAppender(applicationLogger, logProps.getAppenderName());
         if( !(applicationAppender instanceof RollingFileAppender) ) {
           return null;
         }
         RollingFileAppender<?> applicationRFAppender = (RollingFileAppender<?>)applicationAppender;

         if( !(applicationRFAppender.getRollingPolicy() instanceof FixedWindowRollingPolicy) ) {
            return null;
         }

         FixedWindowRollingPolicy pol = (FixedWindowRollingPolicy)applicationRFAppender.getRollingPolicy();

         // This is the appender's live value, so after configureLogger has changed the backup
         // count, this reports the changed count rather than the one first configured.
         return pol.getMaxIndex();
         
      }
      catch( Exception e ) {
         logger.warn("Failed to retrieve max index value for logger: " + loggerId, e);
      }
      
      return null;
   }
   
   /**
    * Finds the named appender on the given logger.  First checks the logger's own appenders,
    * and then checks the appenders wrapped by any AsyncAppender attached to the logger.
    * 
    * @param logger   The logger to query for the appender
    * @param appenderName   The name of the appender to obtain
    * @return   The appender, or null if no such appender exists
    */
   private Appender<?> findAppender(Logger logger, String appenderName) {
      // Searches only this logger's own appenders, not those inherited from parent loggers, and
      // only one level of AsyncAppender wrapping.
      Appender<ILoggingEvent> appender = logger.getAppender(appenderName);
      if( appender != null ) {
         return appender;
      }
      Iterator<Appender<ILoggingEvent>> iter = logger.iteratorForAppenders();
      while( iter.hasNext() ) {
         appender = iter.next();
         if( appender instanceof AsyncAppender ) {
            // The first AsyncAppender holding an appender with this name wins; the rest are not
            // checked.
            Appender<ILoggingEvent> destAppender = ((AsyncAppender)appender).getAppender(appenderName);
            if( destAppender != null ) {
               return destAppender;
            }
         }
      }
      return null;
   }
}
