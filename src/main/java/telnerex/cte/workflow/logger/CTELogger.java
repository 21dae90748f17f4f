/*
 * Turns log calls into CTERecords, filters them by level and by disabled job, and hands them to
 * one background thread. That thread writes each record to stdout or stderr and to a per-job file
 * or the shared rotating file. A console-only instance serves until createInstance installs one
 * with a file handler. On a WorkflowThread the logger also fills in the chain of process names and
 * the job id from the thread's context. LoggerInstance and JobLoggerInstance are inner handles
 * that stay tied to the logger instance that created them.
 */
package telnerex.cte.workflow.logger;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.ProcessContext;
import telnerex.cte.workflow.WorkflowThread;
import telnerex.cte.workflow.dom.WorkflowElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class CTELogger {
	/**
	 * Converts the configured size in megabytes to bytes, e.g. 10 becomes 10485760.
	 */
	private static int SIZE_MOD = 1024*1024;
	
	private static CTELogger console = new CTELogger();
	private static CTELogger instance;
	/**
	 * Handles obtained before this call stay bound to the logger that was current when they were
	 * created.
	 */
	public static void createInstance(LogConfig config) {
		instance = new CTELogger(config);
	}
	
	/**
	 * Until createInstance runs, callers get the console logger, which has no file handler.
	 */
	public static CTELogger getInstance() {
		if (instance == null)
			return console;
		else
			return instance;
	}
	
	public static LoggerInstance getLogger(Class clazz) {
		// The qualified inner-class creation binds the handle to whatever instance getInstance
		// returns now, not at log time.
		return getInstance().new LoggerInstance(clazz);
	}
	
	public static JobLoggerInstance getLogger(Class clazz, long jobId) {
		return getInstance().new JobLoggerInstance(clazz, jobId);
	}
	
    /**
     * The executor for running Publisher tasks
     */
    private final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(
            new ThreadFactory() {
                private AtomicInteger count = new AtomicInteger();
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r);
                    thread.setName("LoggerThread-" + String.valueOf(count.incrementAndGet()));
                    return thread;
                }
            } ); 
    
    /**
     * Null for the console logger, so the size, count and retention getters return 0 and the
     * setters do nothing.
     */
    private CVFileHandler fileHandler;
	private int pid;
	/**
	 * Volatile so a setLevel from one thread is seen by every logging thread without locking.
	 */
	private volatile LoggerLevel level;
	private Set<Long> disabledJobs;
	/**
	 * Maps a job id to the file that job's records are redirected to; the publishing thread reads
	 * it when each record is written.
	 */
	private Map<Long, LoggerFile> jobLoggers;
	private CTELogFormat formatter;
	private CTEDebugFormat debugFormatter;
	private boolean debugLog;
	
	public CTELogger() {
		level = LoggerLevel.INFO;
		
		disabledJobs = new  HashSet<Long>();
		jobLoggers = new HashMap<Long, LoggerFile>();
		
		// The formatters are assigned before the pid lookup because its error path logs through
		// this instance, and publishing formats with them. pid is still 0 at that point.
		formatter = new CTELogFormat();
		debugFormatter = new CTEDebugFormat();
		
		// If the process id cannot be parsed, pid stays 0 and the failure is logged instead of
		// thrown.
		try {
			pid = Utils.getProcessId();
		} catch (NumberFormatException ex){
			log(LoggerLevel.ERROR, CTELogger.class, null, "error retrieving pid");
			log(LoggerLevel.ERROR, CTELogger.class, ex);
		}
	}
	
	public CTELogger(LogConfig config) {
		level = LoggerLevel.INFO;
		
		debugLog = config.isDebugLog();
		
		disabledJobs = new  HashSet<Long>();
		jobLoggers = new HashMap<Long, LoggerFile>();
		
		formatter = new CTELogFormat();
		debugFormatter = new CTEDebugFormat();
		
		// Sizes come in megabytes: a maxSize of 5 gives a limit of 5242880 bytes.
		fileHandler = new CVFileHandler(config.getFileName(),config.getMaxSize()*SIZE_MOD, config.getNumFiles(), 
													config.getRetainLogsInDays(), true, config.getHeaderProperties());
		// A failure to open the files is logged and construction goes on. fileHandler stays set,
		// so publishing still tries to write to it.
		try {
			fileHandler.openFiles();
		} catch (Exception ex){
			log(LoggerLevel.ERROR, CTELogger.class, null, "error intializing log file handler");
			log(LoggerLevel.ERROR, CTELogger.class, ex);
		}
		
		// The configured level applies only from here, so errors logged above were filtered
		// against the default INFO threshold.
		setLevel(config.getLevel());
		
		try {
			pid = Utils.getProcessId();
		} catch (NumberFormatException ex){
			log(LoggerLevel.ERROR, CTELogger.class, null, "error retrieving pid");
			log(LoggerLevel.ERROR, CTELogger.class, ex);
		}
	}
	
	public LoggerLevel getLevel() {
		return level;
	}
	
	public void setLevel(int level) {
		setLevel(LoggerLevel.fromInt(level));
	}
	
	public void setLevel(LoggerLevel level) {
		this.level = level;
	}

	public int getNumFiles() {
		if (fileHandler != null)
			return fileHandler.getCount();
		else
			return 0;
	}

	public void setNumFiles(int numFiles) {
		if (fileHandler != null)
			fileHandler.setCount(numFiles);
	}

	/**
	 * Integer division back to megabytes, so a 5242880-byte limit reads as 5.
	 */
	public int getMaxSize() {
		if (fileHandler != null)
			return fileHandler.getLimit()/SIZE_MOD;
		else
			return 0;
	}

	public void setMaxSize(int maxSize) {
		if (fileHandler != null)
			fileHandler.setLimit(maxSize*SIZE_MOD);
	}
	
	public int getRetainLogsInDays() {
		if (fileHandler != null)
			return fileHandler.getRetainLogsInDays();
		else
			return 0;
	}
	
	public void setRetainLogsInDays(int days) {
		if (fileHandler != null) {
			fileHandler.setRetainLogsInDays(days);
		}
	}
	
	@SuppressWarnings("rawtypes")
	public void log(LoggerLevel level, Class clazz, Throwable thrown) {
		log(level, clazz.getSimpleName(), null, null, thrown);
	}
	
	@SuppressWarnings("rawtypes")
	public void log(LoggerLevel level, Class clazz, Long jobId, String msg) {
		log(level, clazz.getSimpleName(), jobId, msg);
	}
	
	public void log(LoggerLevel level, String location, Long jobId, String msg) {
		log(level, location, jobId, msg, null);
	}
	
	public void log(LoggerLevel level, String location, Long jobId, String msg, Throwable thrown) {
		log(level, location, jobId, msg, thrown, true);
	}
	
	/**
	 * Records whose level has a higher toInt than the current threshold are dropped. threaded
	 * false publishes on the calling thread before returning.
	 */
	public void log(LoggerLevel level, String location, Long jobId, String msg, Throwable thrown, boolean threaded) {
		if (level.toInt() > getLevel().toInt())
	       	 return;
		
		CTERecord record = new CTERecord(pid, Thread.currentThread().getId(), location, level, msg, thrown);
		
		// Walks from the parent context up to the root, collecting non-empty process names, then
		// reverses them so the outermost comes first. For root→A→B the walk gives [B, A], which is
		// reversed to [A, B]. For an activity context the friendly name is then appended, and the
		// line shows [A->B->name].
		if (Thread.currentThread() instanceof WorkflowThread) {
			WorkflowThread workflowThread = (WorkflowThread)Thread.currentThread();
			ProcessContext currentParent = workflowThread.getWorkflowContext().getParent();
			
			if (!currentParent.isRoot()) {
				while (!currentParent.isRoot()) {	//	bottom-up
					if (currentParent.getProcessName() != null && currentParent.getProcessName().length() > 0) {
						record.getProcessList().add(currentParent.getProcessName());
					}
					
					currentParent = currentParent.getParent();
				}
				
				if (record.getProcessList().size() > 0)
					Collections.reverse(record.getProcessList());	//	top-down
		
			}
			
			if (workflowThread.getWorkflowContext() instanceof ActivityContext) {
				record.getProcessList().add(((ActivityContext)workflowThread.getWorkflowContext()).getFriendlyName()); // bottom-up
			}
			
			// An explicit job id wins; otherwise the job id comes from the workflow thread.
			if (jobId == null)
				jobId = ((WorkflowThread)Thread.currentThread()).getJobId(); // no job id send explicitly, get if from the context
			
			// By this point currentParent is always the root context, because the walk above ends
			// there, so debug lines are collected on the root.
			if (debugLog && currentParent.isDebug()) {
				currentParent.addDebugMessage(debugFormatter.format(record, ""));
			}
			
		}
		// Stays null for callers on non-workflow threads that pass no job id. Such records then go
		// to the shared file.
		record.setJobId(jobId);
				
		// if this is an enabled job OR error log
        if (!disabledJobs.contains(jobId) || level == LoggerLevel.ERROR) {
        	//display all errors
        	Publisher publisher = new Publisher(jobId, record);
        	
        	if (threaded)
        		EXECUTOR.execute(publisher);
        	else
        		publisher.run();
        }
	}
	
	/**
	 * Any existing redirect for the job is closed and removed first. If the new SimpleLog cannot
	 * be created, the job falls back to the shared file.
	 */
	public void setCTELogFile(long jobId, String fileName) throws Exception {
		if (jobLoggers.containsKey(jobId))
			resetCTELogFile(jobId);
		
		LoggerFile lf = new SimpleLog(fileName);
		
		jobLoggers.put(jobId, lf);
	}
	
	/**
	 * A close failure is ignored, and the mapping is removed either way.
	 */
	public void resetCTELogFile(long jobId)  {
		LoggerFile lf = jobLoggers.get(jobId);
		if (lf != null) { 
			try {
				lf.close();
			} catch (IOException ex) {}
			
			jobLoggers.remove(jobId);
		}
	}
	
	/**
	 * Waits up to 10 seconds for queued records to be written before closing the shared file.
	 * fileHandler is cleared only if close succeeds.
	 */
	public void close() {
		EXECUTOR.shutdown();
		try {
			EXECUTOR.awaitTermination(10, TimeUnit.SECONDS);
		} catch (InterruptedException e) {}
		if (fileHandler != null) {
			try {
				fileHandler.close();
				fileHandler = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
    /**
     * Formats each record once and prints ERROR records to stderr and all others to stdout. It
     * then writes the same text to the job's redirected file if one is registered, otherwise to
     * the shared handler. Write failures are ignored.
     */
    private class Publisher implements Runnable {
    	private Long jobId;
    	private List<CTERecord> records;
    	
    	public Publisher(Long jobId, CTERecord record) {
    		this.jobId = jobId;
    		this.records = Arrays.asList(record);
    	}
    	
    	public Publisher(Long jobId, List<CTERecord> records) {
			this.jobId = jobId;
			this.records = records;
		}
    	
		@Override
		public void run() {
			for (CTERecord record : records) {
				String message = formatter.format(record);
				
				if (record.getLevel() == LoggerLevel.ERROR) {
					System.err.print(message);
				} else {
					System.out.print(message);
				}
				
				// The file is looked up when the task runs, not when the record was logged. A
				// redirect set or reset in between therefore changes where a queued record lands.
				LoggerFile lf = null;
				if (jobId != null) {
					lf = jobLoggers.get(jobId);
				}
				
				if (lf == null)
					lf = fileHandler;
					
				if (lf != null) {
		            try {
		            	lf.publish(message);
					} catch (Exception e) { }
				}
			}
		}
    }
    
    @SuppressWarnings("rawtypes")
	public class LoggerInstance 
    {
    	private final Class clazz;
    	
    	public LoggerInstance(Class clazz)
    	{
    		this.clazz = clazz;
    	}
    	
    	public LoggerLevel getLevel() {
    		return CTELogger.this.getLevel();
    	}
    	
    	/**
    	 * True when the threshold's toInt is at or beyond DEBUG, in the same order that log uses
    	 * for filtering.
    	 */
    	public boolean isDebug() {
    		return (CTELogger.this.getLevel().toInt() >= LoggerLevel.DEBUG.toInt()); 
    	}
    	
        /**
         * With no arguments the message is returned unchanged, so '%' in it is not interpreted.
         * WorkflowElement arguments are replaced in the caller's array by their clean(level) form.
         * Any formatting error logs an ERROR and yields "".
         */
        private String format(String msg, Object... argList) {
           	try {
		        if (argList == null || argList.length <= 0)
		        	return msg;
		        
		        for (int i=0; i < argList.length; i++) {
		        	if (argList[i] != null) {
		        		if (argList[i] instanceof WorkflowElement)
		        			argList[i] = ((WorkflowElement)argList[i]).clean(this.getLevel());
		        	}
		        }
		        
		        return String.format(msg, argList);
           	} catch (Throwable t) {
           		CTELogger.this.log(LoggerLevel.ERROR, CTELogger.class, null, "failed to format log entry ["+msg+"], error ["+t.getMessage()+"]");
           		return "";
           	}
            
        }
        
        public void info(String msg) { 
        	debug(LoggerLevel.INFO, msg); 
        }
        
        public void info(String msg, Object... argList) { 
        	debug(LoggerLevel.INFO, msg, argList); 
        }
        
        public void info(Long jobId, String msg) { 
        	debugJob(LoggerLevel.INFO, jobId, msg); 
        }
        
        public void info(Long jobId, String msg, Object... argList) { 
        	debugJob(LoggerLevel.INFO, jobId, msg, argList); 
        }
        
        public void details(String msg) { 
        	debug(LoggerLevel.DETAILS, msg); 
        }
        
        public void details(String msg, Object... argList) { 
        	debug(LoggerLevel.DETAILS, msg, argList); 
        }
        
        public void details(Long jobId, String msg) { 
        	debugJob(LoggerLevel.DETAILS, jobId, msg); 
        }
        
        public void details(Long jobId, String msg, Object... argList) { 
        	debugJob(LoggerLevel.DETAILS, jobId, msg, argList); 
        }
        
        public void debug(String msg) { 
        	debug(LoggerLevel.DEBUG, msg); 
        }
        
        public void debug(String msg, Object... argList) { 
        	debug(LoggerLevel.DEBUG, msg, argList); 
        }
        
        public void debug(Long jobId, String msg) { 
        	debugJob(LoggerLevel.DEBUG, jobId, msg); 
        }
        
        public void debug(Long jobId, String msg, Object... argList) { 
        	debugJob(LoggerLevel.DEBUG, jobId, msg, argList); 
        }
        
        public void xml(String msg) { 
        	debug(LoggerLevel.XML, msg); 
        }
        
        public void xml(String msg, Object... argList) { 
        	debug(LoggerLevel.XML, msg, argList); 
        }
        
        public void xml(Long jobId, String msg) { 
        	debugJob(LoggerLevel.XML, jobId, msg); 
        }
        
        public void xml(Long jobId, String msg, Object... argList) { 
        	debugJob(LoggerLevel.XML, jobId, msg, argList); 
        }
        
        public void trace(String msg) { 
        	debug(LoggerLevel.TRACE, msg); 
        }
        
        public void trace(String msg, Object... argList) { 
        	debug(LoggerLevel.TRACE, msg, argList); 
        }
        
        public void trace(Long jobId, String msg) { 
        	debugJob(LoggerLevel.TRACE, jobId, msg); 
        }
        
        public void trace(Long jobId, String msg, Object... argList) { 
        	debugJob(LoggerLevel.TRACE, jobId, msg, argList); 
        }
        
        public void warn(String msg) { 
        	debug(LoggerLevel.WARNING, msg); 
        }
        
        public void warn(String msg, Object... argList) { 
        	debug(LoggerLevel.WARNING, msg, argList); 
        }
        
        public void warn(Long jobId, String msg) { 
        	debugJob(LoggerLevel.WARNING, jobId, msg); 
        }
        
        public void warn(Long jobId, String msg, Object... argList) { 
        	debugJob(LoggerLevel.WARNING, jobId, msg, argList); 
        }
        
        public void error(String msg) {
        	debug(LoggerLevel.ERROR, msg); 	
        }
        public void error(Long jobId, String msg) { 
        	debugJob(LoggerLevel.ERROR, jobId, msg); 
        }
        
        public void error(String msg, Throwable thrown) {
        	error((Long)null, msg, thrown);
        }
        
        /**
         * Uses the logger's current threshold as the record level, so the level check in log
         * always passes and the record is never filtered out.
         */
        public void error(Long jobId, String msg, Throwable thrown) {
        	CTELogger.this.log(CTELogger.this.level, clazz.getSimpleName(), jobId, msg, thrown);
        }
        
        /**
         * Same as error(Long, String, Throwable) without a job id, but the record is written on
         * the calling thread before this returns.
         */
        public void errorNow(String msg, Throwable thrown) {
        	CTELogger.this.log(CTELogger.this.level, clazz.getSimpleName(), null, msg, thrown, false);
        }
        
        public void debugJob(LoggerLevel level, Long jobId, String msg, Object... argList) {
        	CTELogger.this.log(level, clazz, jobId, format(msg, argList));
        }
        
        public void debug(LoggerLevel level, String msg, Object... argList) {
        	CTELogger.this.log(level, clazz, null, format(msg, argList));
        }
        
		/**
		 * Filters once against the threshold and queues all messages as one task, so they are
		 * written together. They bypass the job and process-list handling of log and always go to
		 * the shared file.
		 */
		public void logAll(LoggerLevel level, String... messages) {
			if (level.toInt() > getLevel().toInt())
		       	 return;
			
			List<CTERecord> records = new ArrayList<CTERecord>();
			for (String m : messages)
				records.add(new CTERecord(CTELogger.this.pid, Thread.currentThread().getId(), clazz.getSimpleName(), level, m, null));
			
			CTELogger.this.EXECUTOR.execute(new Publisher(null, records));
		}

        /**
         * With no message, the record's text falls back to the throwable's own message.
         */
        public void error(Throwable thrown) {
        	CTELogger.this.log(LoggerLevel.ERROR, clazz, thrown);
        }
        
	    /**
		 * Sets a job to be disabled.
		 * @param jobId
		 */
		public void setJobDisabled(long jobId) {
			// The set belongs to the logger, so disabling affects every handle, not just this one.
			disabledJobs.add(jobId);
		}

		/**
		 * Sets a job to be enabled.
		 * @param jobId
		 */
		public void setJobEnabled(long jobId) {
			disabledJobs.remove(jobId);
		}
		
		public void setLogFile(long jobId, String fileName) throws Exception {
			CTELogger.this.setCTELogFile(jobId, fileName);
		}

		public void resetLogFile(long jobId) {
			CTELogger.this.resetCTELogFile(jobId);
		}
		
		public boolean isRedirected(long jobId) {
			return jobLoggers.containsKey(jobId);
		}
    }
    
    /**
     * Handle fixed to one class and one job id. Messages are logged as given, without format
     * arguments.
     */
    public class JobLoggerInstance {
    	private final Class clazz;
    	private final long jobId;
    	
    	public JobLoggerInstance(Class clazz, long jobId)
    	{
    		this.clazz = clazz;
    		this.jobId = jobId;
    	}

    	public void info(String msg) { 
    		CTELogger.this.log(LoggerLevel.INFO, clazz, jobId, msg); 
        }
    	
    	public void warn(String msg) { 
    		CTELogger.this.log(LoggerLevel.WARNING, clazz, jobId, msg); 
        }

    	public void error(String msg) { 
    		CTELogger.this.log(LoggerLevel.ERROR, clazz, jobId, msg); 
        }
    }
}
