/*
 * Holds one logger's settings as read by LogbackConfigBase, with getters only, though the
 * package-private fields stay writable within this package. Wrapper types mark optional settings:
 * a null expiry, size or backup count means no expiry or leave unchanged.
 */
package telnerex.web.core.config.common;

public class LoggerProperties
{
   String loggerId;

   String loggerName;

   String appenderName;

   boolean appenderChangeable;

   Integer debugLevel;

   /**
    * Expiry time of the debug level, interpreted by configureLogger as epoch seconds; null means
    * it never expires.
    */
   Long debugLevelUntil;

   /**
    * Whole megabytes, turned into a logback size such as "10MB"; null leaves the appender's size
    * unchanged.
    */
   Integer maxLogFileSizeMb;

   /**
    * Highest index of the rolled-file window; null leaves the rolling policy unchanged.
    */
   Integer MaxLogFileBackups;

   Integer debugWaitTime;

   public LoggerProperties( String loggerId, String loggerName, String appenderName, boolean appenderChangable,
            Integer debugLevel, Long debugLevelUntil, Integer maxLogFileSizeMb, Integer maxLogFileBackups, Integer debugWaitTime )
   {
      super();
      this.loggerId = loggerId;
      this.loggerName = loggerName;
      this.appenderName = appenderName;
      this.appenderChangeable = appenderChangable;
      this.debugLevel = debugLevel;
      this.debugLevelUntil = debugLevelUntil;
      this.maxLogFileSizeMb = maxLogFileSizeMb;
      this.MaxLogFileBackups = maxLogFileBackups;
      this.debugWaitTime = debugWaitTime;
   }

   public String getLoggerId()
   {
      return loggerId;
   }

   public String getAppenderName()
   {
      return appenderName;
   }

   public String getLoggerName()
   {
      return loggerName;
   }

   public boolean isAppenderChangeable()
   {
      return appenderChangeable;
   }

   public Integer getDebugLevel()
   {
      return debugLevel;
   }

   public Long getDebugLevelUntil()
   {
      return debugLevelUntil;
   }

   public Integer getMaxLogFileSizeMb()
   {
      return maxLogFileSizeMb;
   }

   public Integer getMaxLogFileBackups()
   {
      return MaxLogFileBackups;
   }

   public Integer getDebugWaitTime()
   {
      return debugWaitTime;
   }
}
