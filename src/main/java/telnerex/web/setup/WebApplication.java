/*
 * Configures the WebConsole and AdminConsole applications for one instance during setup.
 * setupApplication reads the web server host and port from the instance registry and builds the
 * web service URL and the reports folder. It writes instance.properties into both applications'
 * classes folders and passes everything to SetupConfigHelper, which in precheck mode only reports
 * what it would migrate. Outside precheck, the helper's values are written and the old
 * config.properties is renamed to a timestamped backup. Log levels for three logback loggers come
 * from registry values. Old adminConsole log files are renamed to the CommandCenter prefix without
 * overwriting anything.
 */
package telnerex.web.setup;

import ch.qos.logback.classic.Level;

import telnerex.cte.registry.CvRegistry;
import telnerex.cte.registry.Registry;
import telnerex.web.config.SetupConfigHelper;
import telnerex.web.util.TripleDESCipher;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebApplication {

	private static Logger logger = LoggerFactory.getLogger(WebApplication.class);

	private static final String CV_WEBCONSOLE_CLASSES_PATH = "/WebConsole/WEB-INF/classes/";
	private static final String CV_ADMINCONSOLE_CLASSES_PATH = "/AdminConsole/WEB-INF/classes/";
	private static final String CV_WEBCONSOLE_CONFIG_FILEPATH = CV_WEBCONSOLE_CLASSES_PATH + "config.properties";

	private static final String CV_WEBSERVER_URL_START = "http://";
	private static final String CV_WEBSERVER_URL_PORT_SEP = ":";
	private static final String CV_WEBSERVER_HOST_KEY = "sZDM2WEBSERVERHOSTNAME";
	private static final String CV_WEBSERVER_PORT_KEY = "nDM2WEBSITEPORT";
	private static final String CV_WEBSERVER_URL_END = "/SearchSvc/CVWebService.svc/";
	private static final String CV_REPORTS_EXPORT_DIR = "Reports";
	private static final String CV_PROXYSERVER_PORT_KEY = "nProxyWebSitePort";

	private static final String CV_WEBCONSOLE_DEBUG_LEVEL = "WebConsole_DebugLevel";
	private static final String CV_BROWSER_DEBUG_LEVEL = "Browser_DebugLevel";
	private static final String CV_PERFORMANCE_DEBUG_LEVEL = "Performance_DebugLevel";

	private static final String INSTANCE_FILENAME = "instance.properties";

	// Previously the admin console log files had this prefix (e.g. adminConsole_2024_04_05_10_46_48.log) - this now needs to be
	// converted to equivalent Command Center log file (e.g. CommandCenter_2024_04_05_10_46_48.log). This will be handled during both install and upgrade.
	static final String OLD_ADMINCONSOLE_LOG_PREFIX = "adminConsole";
	static final String NEW_COMMANDCENTER_LOG_PREFIX = "CommandCenter";

	public static void setupApplication(String instance, String gxHomeDir, boolean forceConfig, boolean precheck) {
		// Prefixed to log lines so that precheck runs can be told apart in the log.
		String dbPrefix = precheck ? "[PRECHECK] " : "";
		logger.info(dbPrefix + "Configuring WebConsole");
		
		Registry reg = CvRegistry.getInstance(instance);

		String webServerHostName = reg.getStringValue("WebConsole", CV_WEBSERVER_HOST_KEY);
		logger.info(dbPrefix + "Web Server HostName: " + webServerHostName);

		Integer webServerPort = reg.getIntValue("WebConsole", CV_WEBSERVER_PORT_KEY);
		Integer proxyServerPort = reg.getIntValue("WebConsole", CV_PROXYSERVER_PORT_KEY);
		logger.info(dbPrefix + "Web Server Port: " + webServerPort);

		// Host and port are mandatory. A null, empty or non-positive value stops setup before any
		// file is touched.
		if (webServerHostName == null || webServerHostName.isEmpty() || webServerPort == null || webServerPort.intValue() <= 0) {
			logger.error(dbPrefix + "WebServer not installed/configured.");
			throw new RuntimeException("WebServer not installed/configured.");
		}

		try {
			// Concatenates the scheme, host, a colon, the port and the fixed service path. The
			// proxy port is not part of it and is only passed to the helper.
			String baseUrl = CV_WEBSERVER_URL_START + webServerHostName + CV_WEBSERVER_URL_PORT_SEP + webServerPort +
					CV_WEBSERVER_URL_END;
			logger.info(dbPrefix + "Web Service URL: " + baseUrl);

			File webReportsExportFile = new File(gxHomeDir, CV_REPORTS_EXPORT_DIR);
			// Backslashes become forward slashes, so a Windows path such as C:\GX\Reports is
			// passed on as C:/GX/Reports.
			String webReportsExportDir = webReportsExportFile.getAbsolutePath().replace("\\", "/");

			// A new key is generated on every run. Whether it replaces a stored one is decided by
			// the helper.
			String encryptionKey = TripleDESCipher.generateKey();

			logger.info(dbPrefix + "Starting WebConsole/AdminConsole Application Configuration");

			// Both consoles get the same instance file. For the default instance this step only
			// deletes any existing file.
			createInstanceProperties(instance, new File(gxHomeDir, CV_WEBCONSOLE_CLASSES_PATH));
			createInstanceProperties(instance, new File(gxHomeDir, CV_ADMINCONSOLE_CLASSES_PATH));

			File configFile = null;
			String configFilePath = null;
			if(gxHomeDir == null || gxHomeDir.isEmpty()) {
				logger.info(dbPrefix + "Galaxy home path could not be determined - config file path unknown");
			} else {
				configFile = new File(gxHomeDir, CV_WEBCONSOLE_CONFIG_FILEPATH);
				configFilePath = configFile.getAbsolutePath();
				logger.info(dbPrefix + "Config file path: " + configFilePath);
			}

			SetupConfigHelper helper = new SetupConfigHelper(gxHomeDir);
			helper.processSetupConfiguration(forceConfig, instance, baseUrl, proxyServerPort, webReportsExportDir, encryptionKey, configFilePath);
			logger.info(dbPrefix + "These properties were read from the config file and will be migrated to the registry: " + helper.getPropertiesReadFromConfigFile());
			// Precheck stops after reading and logging. Registry writes and the config file rename
			// happen only in a real run.
			if (!precheck) {
				helper.writeConfigValues(instance);

				if(configFile != null && configFile.exists()) {
					logger.info("Renaming old Web Console properties file to backup: " + configFile);
					try {
						// Rename failures are tolerated. A missing file is logged at debug level,
						// anything else as a warning, and setup continues.
						renameToBackup(configFile);
					} catch (IOException e) {
						if(e instanceof FileNotFoundException || e instanceof NoSuchFileException) {
							logger.debug("Old Web Console properties file could not be renamed because it was not found: " + configFile);
						} else {
							logger.warn("Failed to rename old Web Console properties file, which is now obsolete. The calling script will also attempt to rename the file. If this file is still present after setup completes, it should be manully renamed or deleted: " + configFile, e);
						}
					}
				}
			}

			logger.info("Renaming old adminConsole*.log files if present");
			// Runs whether or not precheck is set, and never throws, since both rename methods log
			// and swallow their errors.
			renameOldAdminConsoleLogs(instance);
		} catch (Exception e) {
			// Any failure in the steps above, including one from the helper, is reported as a
			// single RuntimeException. The original exception is only logged.
			e.printStackTrace();
			logger.error(dbPrefix + "WebConsole not configured.", e);
			throw new RuntimeException("WebConsole not configured.");
		}
		logger.info(dbPrefix + "Configured WebConsole.");
	}

	/** Method for creating instance.properties file
	 * 	
	 * @param instance Instance name for instance.properties file
	 * @param dir Directory for instance.properties file to be saved
	 */
	public static void createInstanceProperties(String instance, File dir) {
		// An existing file is always deleted first, so switching back to Instance001 leaves no
		// stale file behind.
		File instanceFile = new File(dir, INSTANCE_FILENAME);
		if(instanceFile.exists()) {
			logger.info("Removing existing instance.properties file");
			instanceFile.delete();
		}

		if("Instance001".equals(instance)) {
			logger.info("Default instance specified - instance.properties file will not be created");
		} else {
			logger.info("Creating instance.properties file: " + instanceFile);

			try (FileOutputStream fos = new FileOutputStream(instanceFile)) { 
				if (!instanceFile.exists()) {
					instanceFile.createNewFile();
				}

				// The file holds just the instance name as UTF-8 bytes, with no key or trailing
				// newline.
				fos.write(instance.getBytes(StandardCharsets.UTF_8));
				fos.flush(); 
				fos.close();
				logger.info("Successfully created instance.properties file");
			} catch (IOException e) {
				throw new RuntimeException("Failed to create instance.properties - path: " + instanceFile.getAbsolutePath(), e);
			}
		}
	}

	/**
	 * Method for setting the application logger level
	 * @param instance the selected instance
	 * @param gxHomeDir the galaxy install path
	 * @param precheck whether this method is being called during the precheck phase
	 */
	public static void setApplicationLogLevel(String instance, String gxHomeDir, boolean precheck) {
		String dbPrefix = precheck ? "[PRECHECK] " : "";

		try {
			logger.trace(dbPrefix + "Configuring WebConsole Log Level...");

			// Each call maps one EventManager registry value to a logback logger name. An
			// exception in any call skips the rest and is only logged, so log level setup never
			// fails the caller.
			setLoggerLevel(instance, CV_WEBCONSOLE_DEBUG_LEVEL, "telnerex.web", dbPrefix + "WebConsole Log Level: ");			
			setLoggerLevel(instance, CV_BROWSER_DEBUG_LEVEL, "CLIENT_LOGGER", dbPrefix + "Browser Log Level: ");
			setLoggerLevel(instance, CV_PERFORMANCE_DEBUG_LEVEL, "PERF", dbPrefix + "Performance Log Level: ");

			logger.trace(dbPrefix + "Configured WebConsole Log Level.");
		} catch (Exception e) {
			logger.error(dbPrefix + "Error Configuring Application Log Level", e);
		}
	}

	private static void setLoggerLevel(String instance, String regValueName, String loggerName, String dbPrefix) {
		Registry reg = CvRegistry.getInstance(instance);
		
		// SetupWebConsole.getLogLevel turns the registry integer into a level name. A null result
		// leaves the logger's level unchanged.
		String logLevel = SetupWebConsole.getLogLevel(reg.getIntValue("EventManager", regValueName));

		if (logLevel != null) {
			// The cast needs logback as the SLF4J binding. Otherwise the ClassCastException is
			// caught and logged by setApplicationLogLevel.
			ch.qos.logback.classic.Logger mainLogger  = (ch.qos.logback.classic.Logger) LoggerFactory.getLogger(loggerName);
			// Logback's Level.toLevel falls back to DEBUG for a name it does not recognize.
			mainLogger.setLevel(Level.toLevel(logLevel.toUpperCase()));
			logger.trace(dbPrefix + logLevel);
		}
	}

	/**
	 * Renames a file by adding a timestamp and the term "backup".
	 * Original file: http.log
	 * New file: http_backup_201810191413.log
	 * @param sourceFile the file to rename
	 * @throws IOException if the file could not be moved
	 */
	public static void renameToBackup(File sourceFile) throws IOException {
		// kk is the hour of day from 1 to 24, so a rename at midnight shows hour 24 rather than
		// 00.
		SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddkkmm");

		// Splits at the last dot that is followed only by non-dot characters. For example,
		// C:/GX/config.properties gives C:/GX/config and properties, and the backup becomes
		// C:/GX/config_backup_<yyyyMMddkkmm>.properties.
		String[] tokens = sourceFile.getAbsolutePath().split("\\.(?=[^\\.]+$)");
		File destFile = new File(tokens[0] + "_backup_" + sf.format(new Date()) + "." + tokens[1]);
		logger.info("Renaming file: " + sourceFile + " --> " + destFile);
		// Files.move without options fails if the target already exists, which the caller reports
		// as a warning.
		Files.move(sourceFile.toPath(), destFile.toPath());
		logger.info("File successfully renamed: " + sourceFile + " --> " + destFile);
	}

	/**
	 * Returns whether a path has a file name which starts with the old adminConsole prefix. Used when renaming old logs to their new CommandCenter log names.
	 * @param p the path
	 * @return whether a path is probably an old admin console log, based on filename only - e.g. should return true for:
	 * D:\Program Files\Commvault\ContentStore\Base\English\Log Files\adminConsole.log
	 * D:\Program Files\Commvault\ContentStore\Base\English\Log Files\adminConsole_2024_04_18_17_32_08.1644059748.log
	 * adminConsole_2024_04_18_17_32_08.1644059748.log
	 */
	private static boolean isOldAdminConsoleLog(Path p) {
		// Checks the file name only. The rename step rechecks the prefix and that the file exists.
		return p != null && p.getFileName().toString().startsWith(OLD_ADMINCONSOLE_LOG_PREFIX);
	}

	/**
	 * Renames an old adminConsole log file by replacing the adminConsole prefix with CommandCenter. If the log is adminConsole.log (the current log) and a timestamped log file already exists, it would have the same name as the log renamed from adminConsole.log, so in this case we rename the file according to its last modified time instead - resulting name would then, for example, be CommandCenter_2024_04_18_17_32_08.log. If a file with the renamed filename already exists, then the file will be skipped.
	 * @param logFilesFolder the Log Files folder
	 * @param logToRename the path to the log file which needs to be renamed
	 * @throws IOException if something goes wrong during the rename process
	 */
	private static void renameOldAdminConsoleLog(Path logFilesFolder, Path logToRename) throws IOException {
		String oldName = logToRename.getFileName().toString();
		if(!oldName.startsWith(OLD_ADMINCONSOLE_LOG_PREFIX) || !Files.exists(logToRename)) {
			// Should not happen, but we can't rename this file as it is not an old admin console log file
			return;
		}
		// Swaps only the leading prefix. For example, adminConsole.1.log becomes
		// CommandCenter.1.log and adminConsole.log becomes CommandCenter.log.
		String newName = NEW_COMMANDCENTER_LOG_PREFIX + oldName.substring(OLD_ADMINCONSOLE_LOG_PREFIX.length());
		Path logRenamed = logFilesFolder.resolve(newName);

		boolean targetExists = Files.exists(logRenamed);
		// Only the current log without a timestamp gets a second name to try. Any other clash is
		// skipped below.
		if(targetExists && "adminConsole.log".equals(oldName)) {
			// Target file already exists - this can occur because the adminConsole.log file does not have a timestamp. 
			// We will name the file according to last modified time
			try {
				BasicFileAttributes fattr = Files.readAttributes(logToRename, BasicFileAttributes.class);
				FileTime modTime = fattr.lastModifiedTime(); 
				SimpleDateFormat df = new SimpleDateFormat("_yyyy_MM_dd_HH_mm_ss");				
				// Formatted in the local time zone, giving names of the form
				// CommandCenter_yyyy_MM_dd_HH_mm_ss.log. If that name also exists, the file is
				// skipped.
				String suffix = df.format(modTime.toMillis());
				newName = NEW_COMMANDCENTER_LOG_PREFIX + suffix + ".log";
				logRenamed = logFilesFolder.resolve(newName);
				targetExists = Files.exists(logRenamed);
			} catch (IOException e) {
				// targetExists is still true here, so a failure to read the modified time ends in
				// the skip branch rather than an overwrite.
				logger.warn("Failed to determine alternate name for adminConsole.log - file will not be renamed",  e);
			}
		}

		if(targetExists) {
			logger.warn("Skipping rename because target file already exists: {} -> {}", logToRename, logRenamed);
		} else {
			logger.info("Renaming {} to {}", logToRename, logRenamed);
			// Files.move with no options never replaces an existing file.
			Files.move(logToRename, logRenamed);
		}
	}

	/**
	 * Renames old adminConsole.log files to CommandCenter log files. This method is risk-free as it will not overwrite any files, will skip any target file that already exists and will not fail the setup if a file could not be renamed.
	 * @param instance the selected instance
	 */
	private static void renameOldAdminConsoleLogs(String instance) {
		try {
			Registry reg = CvRegistry.getInstance(instance);
			// The log folder comes from the instance's EventManager dEVLOGDIR registry value. Any
			// failure reading or resolving it is logged as a warning.
			String logFilesFolder = reg.getStringValue("EventManager", "dEVLOGDIR"); 
			renameOldAdminConsoleLogs(Paths.get(logFilesFolder));
		} catch (Exception e) {
			logger.warn("Failed to rename old adminConsole.log files to CommandCenter.log files because the Log Files path could not be determined", e);
		}
	}

	/**
	 * Renames all old adminConsole.log files to log files with similar names but CommandCenter prefix.
	 * @param logFilesFolder The Log Files folder
	 */
	private static void renameOldAdminConsoleLogs(Path logFilesFolder) {
		try {
			// Entries are collected into a list before any rename starts, so the listing is
			// finished before files are moved.
			List<Path> files = Files.list(logFilesFolder)
					.filter(WebApplication::isOldAdminConsoleLog)
					.collect(Collectors.toList());			
			if(!files.isEmpty()) {
				logger.info("Found {} old adminConsole log files - renaming them to equivalent CommandCenter log files", files.size());
				// An IOException from one file propagates to the catch below, so the remaining
				// files in the list are left as they are.
				for (Path logToRename : files) {
					renameOldAdminConsoleLog(logFilesFolder, logToRename);
				}
			}
		} catch(Exception e) {
			logger.warn("Failed to rename old adminConsole.log files to CommandCenter.log files. This will not have any functional impact, but some old adminConsole*.log files will remain in the log files folder.", e);
		}
	}
}
