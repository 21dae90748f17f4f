/*
 * Builds and maintains the workflow engine's log files. buildConfig and build turn a file name
 * into a LogConfig whose level, rotation, size and retention come from WorkflowRegistry, with a
 * header of machine, OS and engine-version details. One shared custom logger and a cache of
 * per-path loggers back WorkflowCustomLogger, which writes each message to the job's engine log
 * and, unless the context redirects logging, to the custom file. run, paired with getInterval from
 * Repeatable, rereads the registry settings and pushes any change to the global CTELogger, the
 * custom logger and every cached logger; close shuts all of them.
 */
package telnerex.cte.workflow;

import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.logger.LogConfig;
import telnerex.cte.workflow.logger.LoggerLevel;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class WorkflowLogger implements Repeatable
{
	/**
	 * This is built during class initialization, so if the logging directory is missing, the Error
	 * from buildConfig makes loading WorkflowLogger itself fail.
	 */
	private static CTELogger customLogger = new CTELogger(buildConfig("WorkflowCustom", "Custom", false));
	/**
	 * Keyed by the path as passed in, lower-cased, so paths that differ only in case share one
	 * logger.
	 */
	private static Map<String, CTELogger> loggers = new HashMap<String, CTELogger>();
	private static WorkflowLogger instance = new WorkflowLogger();
	
	public static WorkflowLogger getInstance()
	{
		return instance;
	}
	
	/**
	 * Resolves the file under the registry's logging directory and throws an Error if that
	 * directory does not exist; it never creates the directory.
	 */
	public static LogConfig buildConfig(String logFileName, String applicationName, boolean debugLog)
	{
		File logFolder = new File(WorkflowRegistry.getInstance().getLoggingDirectory());
		if (logFolder.exists())
		{
			String fileName = new File(logFolder, logFileName).getAbsolutePath();
			System.out.println("logging to file [" + fileName + "]");
			return build(fileName, applicationName, debugLog);
		}
		else
		{
			throw new Error("could not retrieve logging path from registry");
		}
	}
	
	private static LogConfig build(String fileName, String applicationName, boolean debugLog)
	{
    	// Strips a trailing ".log" in any case, e.g. "Job.LOG" becomes "Job".
    	if (fileName.toLowerCase().endsWith(".log"))
    		fileName = fileName.substring(0, fileName.length()-4);
    	
    	LogConfig logConfig = new LogConfig(applicationName, fileName, debugLog);
        logConfig.setLevel(WorkflowRegistry.getInstance().getDebugLevel());
        logConfig.setNumFiles(WorkflowRegistry.getInstance().getMaxLogFileBackups());
        logConfig.setMaxSize(WorkflowRegistry.getInstance().getMaxLogFileSize());
        logConfig.setRetainLogsInDays(WorkflowRegistry.getInstance().getRetainLogsInDays());
        
        String hostName = "";
        String hostAddress = "";
        // If the local host lookup fails, the host name and address stay empty and the headers are
        // written anyway.
        try
		{
			InetAddress inet = InetAddress.getLocalHost();
			hostName = inet.getHostName();
			hostAddress = inet.getHostAddress();
		}
		catch (UnknownHostException e)
		{
			System.err.println("error retrieving InetAddress");
			e.printStackTrace();
		}
		
		// The version comes from the jar manifest, e.g. Specification-Version A and BuildNumber B
		// give "A(BUILDB)". Any failure, including a missing attribute hitting trim, leaves it
		// empty.
		File packagefile = new File(WorkflowRegistry.getInstance().getInstallFolder(), "workflowEngine.jar");
		String version = "";
		if (packagefile.exists())
		{
			try
			{
				@SuppressWarnings("resource")
				JarFile jarFile = new JarFile(packagefile);
				Manifest man = jarFile.getManifest();
				version = String.format("%s(BUILD%s)",man.getMainAttributes().getValue("Specification-Version").trim(),man.getMainAttributes().getValue("BuildNumber").trim());
			}
			catch (Exception excep)
			{
			}
		}

        String nameOS= System.getProperty("os.name");
        String versionOS = System.getProperty("os.version");
        // On HotSpot JVMs this property is "32" or "64"; where it is absent, the header reads
        // "null bit".
        String processer = System.getProperty("sun.arch.data.model");
        
        logConfig.addFileHeader("Machine",String.format("%s:%s (%s) (%s)", WorkflowRegistry.getInstance().getPhysicalNodeName(), hostName.toLowerCase(),hostName.toLowerCase(), WorkflowRegistry.getInstance().getVmInstance()));
        logConfig.addFileHeader("IP Addrs",hostAddress);
        logConfig.addFileHeader("Module","Workflow Engine");
        logConfig.addFileHeader("Commserver",WorkflowRegistry.getInstance().getCommCellName());
        logConfig.addFileHeader("Version",version);
        logConfig.addDateHeader("Date");
        logConfig.addFileHeader("OS Type",String.format("%s (%s)", nameOS, versionOS));
        logConfig.addFileHeader("Processor",String.format("%s bit", processer));
    	
        return logConfig;
	}
	
	private WorkflowLogger()
	{
	}	
	
	/**
	 * Every call wraps the same shared custom logger; only the context differs.
	 */
	public WorkflowCustomLogger getCustomLogger(WorkflowContext context)
	{
		return new WorkflowCustomLogger(customLogger, context);
	}
	
	/**
	 * A relative path is resolved under the logging directory and an absolute path is used as it
	 * is. The resolved path also serves as the application name, with debug logging on. The cache
	 * key is the original path lower-cased, so "a.log" and "A.LOG" share a file, while a relative
	 * path and an absolute path to the same file get separate loggers.
	 */
	public WorkflowCustomLogger getCustomLogger(String filePath, WorkflowContext context)
	{
	    CTELogger l = loggers.get(filePath.toLowerCase());
	    if (l == null)
	    {
	    	String tmpPath;
	        if (!Paths.get(filePath).isAbsolute())
	        {
	        	File file = new File(WorkflowRegistry.getInstance().getLoggingDirectory(), filePath);
	            tmpPath = file.getAbsolutePath();
	        }
	        else
	        {
	            tmpPath = filePath;
	        }
	      
	        l = new CTELogger(build(tmpPath, tmpPath, true));
	        loggers.put(filePath.toLowerCase(), l);
	    }
	    
	    return new WorkflowCustomLogger(l, context);
	}
	
	/**
	 * Each of the four settings is compared only with the global CTELogger instance. When it
	 * differs, the change is logged and applied to the global, custom and cached loggers together.
	 */
	@Override
	public void run()
	{
		LoggerLevel chkLevel = LoggerLevel.fromInt(WorkflowRegistry.getInstance().getDebugLevel());
		if (CTELogger.getInstance().getLevel() != chkLevel)
		{
			CTELogger.getLogger(WorkflowLogger.class).info("******** logging debug level changed to [%s] ********", chkLevel.toString());
			CTELogger.getInstance().setLevel(chkLevel);
			customLogger.setLevel(chkLevel);
			for (CTELogger l : loggers.values())
				l.setLevel(chkLevel);
		}
		
		int chkMaxFiles = WorkflowRegistry.getInstance().getMaxLogFileBackups();
		if (CTELogger.getInstance().getNumFiles() != chkMaxFiles)
		{
			CTELogger.getLogger(WorkflowLogger.class).info("******** max log file backups changed to [%s] ********", chkMaxFiles);
			CTELogger.getInstance().setNumFiles(chkMaxFiles);
			customLogger.setNumFiles(chkMaxFiles);
			for (CTELogger l : loggers.values())
				l.setNumFiles(chkMaxFiles);
		}
		
		int chkMaxSize = WorkflowRegistry.getInstance().getMaxLogFileSize();
		if (CTELogger.getInstance().getMaxSize() != chkMaxSize)
		{
			CTELogger.getLogger(WorkflowLogger.class).info("******** max log file size changed to [%s] ********", chkMaxSize);
			CTELogger.getInstance().setMaxSize(chkMaxSize);
			customLogger.setMaxSize(chkMaxSize);
			for (CTELogger l : loggers.values())
				l.setMaxSize(chkMaxSize);
		}
		
		int chkRetainLogsInDays = WorkflowRegistry.getInstance().getRetainLogsInDays();
		if (CTELogger.getInstance().getRetainLogsInDays() != chkRetainLogsInDays)
		{
			CTELogger.getLogger(WorkflowLogger.class).info("******** retain logs in days setting changed to [%s] ********", chkRetainLogsInDays);
			CTELogger.getInstance().setRetainLogsInDays(chkRetainLogsInDays);
			customLogger.setRetainLogsInDays(chkRetainLogsInDays);
			for (CTELogger l : loggers.values())
				l.setRetainLogsInDays(chkRetainLogsInDays);
		}
	}
	
	/**
	 * Closes the global logger, the custom logger and every cached logger; the cached entries stay
	 * in the map after closing.
	 */
	public void close()
	{
		CTELogger.getInstance().close();
		customLogger.close();
		for (CTELogger l : loggers.values())
			l.close();
	}
	
	@Override
	public int getInterval()
	{
		return WorkflowRegistry.getInstance().getRefreshLoggerInterval();
	}
	
	/**
	 * Not a static class, so path() can reach the enclosing instance's cache through
	 * WorkflowLogger.this.
	 */
	public class WorkflowCustomLogger
	{
		private CTELogger.JobLoggerInstance engineLog;
		private CTELogger customLogger;
		private WorkflowContext context;
		
		public WorkflowCustomLogger(CTELogger customLogger, WorkflowContext context)
		{
			this.customLogger = customLogger;
			this.context = context;
			// The engine log is bound to the job id read once, at construction.
			this.engineLog = CTELogger.getLogger(WorkflowCustomLogger.class, context.getJobId());
		}
		
		public void debug(Object msg)
		{
			debug(String.valueOf(msg));
		}
		
		/**
		 * The engine log gets this at info level, and the custom file gets it at DEBUG.
		 */
		public void debug(String msg)
		{
			engineLog.info(msg);
			// Redirection is checked on every message, so a change on the context applies to later
			// calls.
			if (!context.isLogRedirected())
				customLogger.log(LoggerLevel.DEBUG, context.getWorkflowName(), context.getJobId(), msg);
		}
		
		public void info(Object msg)
		{
			info(String.valueOf(msg));
		}
		
		public void info(String msg)
		{
			engineLog.info(msg);
			if (!context.isLogRedirected())
				customLogger.log(LoggerLevel.INFO, context.getWorkflowName(), context.getJobId(), msg);
		}
		
		public void warn(Object msg)
		{
			warn(String.valueOf(msg));
		}
		
		public void warn(String msg)
		{
			engineLog.warn(msg);
			if (!context.isLogRedirected())
				customLogger.log(LoggerLevel.WARNING, context.getWorkflowName(), context.getJobId(), msg);
		}
		
		public void error(Object msg)
		{
			error(String.valueOf(msg));
		}
		
		public void error(String msg)
		{
			engineLog.error(msg);
			if (!context.isLogRedirected())
				customLogger.log(LoggerLevel.ERROR, context.getWorkflowName(), context.getJobId(), msg);
		}
		
		/**
		 * disable and enable only set the context's flag; the write methods in this class consult
		 * isLogRedirected instead.
		 */
		public void disable()
		{
			context.setLoggingDisabled(true);
		}
		
		public void enable()
		{
			context.setLoggingDisabled(false);
		}
		
		public void setLogFile(String fileName) throws Exception
		{
			context.setLogFile(fileName);
		}
		
		public void resetLogFile()
		{
			context.resetLogFile();
		}
		
		/**
		 * Returns a logger for another file that shares this context, taken from or added to the
		 * enclosing cache.
		 */
		public WorkflowCustomLogger path(String filePath)
		{
			return WorkflowLogger.this.getCustomLogger(filePath, context);
		}
	}
}
