/*
 * Adds a size-rolled log file to Logback at runtime for the cert tool's package. It writes
 * CvCertTool.log in the given folder and attaches the appender to the logger named after the
 * package of CvCertTool, so every logger below that package also writes there. It requires Logback
 * to be the SLF4J backend, since the logger factory and the logger are cast to Logback types.
 */
package telnerex.web.setup.certtool.util;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy;
import ch.qos.logback.core.util.FileSize;

import telnerex.web.setup.certtool.CvCertTool;

import java.nio.file.Path;

import org.slf4j.LoggerFactory;

public class LogbackUtil {

	/**
	 * Takes everything before the last dot of the class name, e.g.
	 * telnerex.web.setup.certtool.CvCertTool gives telnerex.web.setup.certtool.
	 */
	private static <T> String getPackageName(Class<T> c) {
		String cn = c.getName();
		int dot = cn.lastIndexOf('.');
		return (dot != -1) ? cn.substring(0, dot).intern() : "";
	}

	public static void addCertToolLogAppender(Path logFileFolder) {

		final String logFileName = "CvCertTool.log";
		final String logRolloverPattern = "CvCertTool.%i.log";
		final String logPackageName = getPackageName(CvCertTool.class);
		// Timestamp, padded level, class name without package, method and line, then the message.
		final String logPattern = "%d{MM/dd HH:mm:ss} %-5p %c{0}:%method:%line - %msg%n";
		final String maxFileSize = "5MB";
		final int minFileIndex = 1;
		// Once the log passes 5MB it is rolled: the current file becomes CvCertTool.1.log, older
		// files shift up one index, and anything past CvCertTool.5.log is dropped.
		final int maxFileIndex = 5;

		final String logFilePath = logFileFolder.resolve(logFileName).toString();
		final String logRolloverPath = logFileFolder.resolve(logRolloverPattern).toString();

		LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();

		PatternLayoutEncoder ple = new PatternLayoutEncoder();
		ple.setPattern(logPattern);
		ple.setContext(lc);
		ple.start();

		RollingFileAppender<ILoggingEvent> logFileAppender = new RollingFileAppender<>();
		logFileAppender.setContext(lc);
		logFileAppender.setName("CVCERTTOOL-WORKSPACE-LOG");
		logFileAppender.setEncoder(ple);
		logFileAppender.setAppend(true);
		logFileAppender.setFile(logFilePath);

		FixedWindowRollingPolicy rollingPolicy = new FixedWindowRollingPolicy();
		rollingPolicy.setContext(lc);
		rollingPolicy.setFileNamePattern(logRolloverPath);
		rollingPolicy.setMinIndex(minFileIndex);
		rollingPolicy.setMaxIndex(maxFileIndex);
		// The rolling policy needs its parent appender to know which active file it renames.
		rollingPolicy.setParent(logFileAppender);
		rollingPolicy.start();

		SizeBasedTriggeringPolicy<ILoggingEvent> triggerPolicy = new SizeBasedTriggeringPolicy<>();
		triggerPolicy.setContext(lc);
		triggerPolicy.setMaxFileSize(FileSize.valueOf(maxFileSize));
		triggerPolicy.start();

		logFileAppender.setRollingPolicy(rollingPolicy);
		logFileAppender.setTriggeringPolicy(triggerPolicy);

		// The encoder and both policies are started first; the appender is started only after they
		// are attached.
		logFileAppender.start();

		Logger logger = (Logger) LoggerFactory.getLogger(logPackageName);
		logger.addAppender(logFileAppender);
	}

}
