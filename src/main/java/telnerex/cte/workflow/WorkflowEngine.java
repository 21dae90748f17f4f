/*
 * Runs workflow jobs in-process: one engine instance keeps each active job's WorkflowManager in a
 * map by job id, tagged with an EngineQueue value that says what to do with it next. initialize
 * reloads unfinished job rows through WorkflowLoader tasks, schedules housekeeping tasks, then
 * starts a main thread that every ten seconds, or when notified, starts queued jobs, resumes
 * pending ones and finalizes finished ones. Request methods (submit, suspend, kill, resume, debug
 * and version edits) change a job's status under its workflow lock, set its queue, then start the
 * manager or wake the main thread. API-mode and input-designer runs stay in applicationWorkflows,
 * outside the main loop.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.schema.util.SchemaEncoder;
import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.activities.WorkflowInputDesigner;
import telnerex.cte.workflow.db.ApplicationDatabase;
import telnerex.cte.workflow.db.DataAccessLayer;
import telnerex.cte.workflow.db.OnDemandAppDatabase;
import telnerex.cte.workflow.db.OnDemandDatabase;
import telnerex.cte.workflow.db.WorkflowConnection;
import telnerex.cte.workflow.db.WorkflowDatabase;
import telnerex.cte.workflow.db.cs.JMGetNextJobId_p;
import telnerex.cte.workflow.db.cs.JMJobInfo_t;
import telnerex.cte.workflow.db.cs.WF_Definition_t;
import telnerex.cte.workflow.db.engine.WF_Deployments_t;
import telnerex.cte.workflow.db.engine.WF_ProcessSteps_t;
import telnerex.cte.workflow.db.engine.WF_Process_t;
import telnerex.cte.workflow.db.engine.WF_StepTransitions_t;
import telnerex.cte.workflow.db.engine.WF_Steps_t;
import telnerex.cte.workflow.db.engine.WF_SuperProcess_t;
import telnerex.cte.workflow.db.engine.WF_Trigger_t;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.logger.LoggerLevel;
import telnerex.cte.workflow.message.RequestManager;
import telnerex.cte.workflow.utils.AdminToken;
import telnerex.cte.workflow.utils.CommServUtils;
import telnerex.cte.workflow.utils.DebugHelper;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.App.EventSeverity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.Workflow.AlertStatus;
import telnerex.msgs.Workflow.AlertType;
import telnerex.msgs.Workflow.BreakpointTask;
import telnerex.msgs.Workflow.DebugBreakpointRequest;
import telnerex.msgs.Workflow.DebugControl;
import telnerex.msgs.Workflow.DebugSetActivityRequest;
import telnerex.msgs.Workflow.DebugWorkflowRequest;
import telnerex.msgs.Workflow.DeploymentFlags;
import telnerex.msgs.Workflow.GenericResp;
import telnerex.msgs.Workflow.GetOnDemandWorkflowInputsReq;
import telnerex.msgs.Workflow.GetWorkflowInputsReq;
import telnerex.msgs.Workflow.GetWorkflowInputsResp;
import telnerex.msgs.Workflow.InitFromType;
import telnerex.msgs.Workflow.InteractiveRequest;
import telnerex.msgs.Workflow.ModifyOnDemandRequest;
import telnerex.msgs.Workflow.OnDemandWorkflow;
import telnerex.msgs.Workflow.ProcessFlags;
import telnerex.msgs.Workflow.SchemaDefinition;
import telnerex.msgs.Workflow.SetCurrentStepReq;
import telnerex.msgs.Workflow.SetWorkflowVariablesReq;
import telnerex.msgs.Workflow.StartWorkflow;
import telnerex.msgs.Workflow.StartWorkflowResponse;
import telnerex.msgs.Workflow.StepFlags;
import telnerex.msgs.Workflow.TransitionDefinition;
import telnerex.msgs.Workflow.WorkflowExecution;
import telnerex.msgs.Workflow.WorkflowFlags;
import telnerex.msgs.Workflow.WorkflowVariable;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves both as the Engine handed out by getInstance and as the InteractiveAction that receives
 * debug controls from a session; the engine monitor (this) is what the main thread waits on and
 * what completeManager, submit and the waiting request methods use to signal each other.
 */
public class WorkflowEngine implements InteractiveAction, Engine {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WorkflowEngine.class);
	
	// singleton
	private static WorkflowEngine instance = new WorkflowEngine();
	
	/**
	 * Returns the one static instance typed as the Engine interface; instance() below returns the
	 * same object typed as WorkflowEngine for callers that need the concrete methods.
	 */
	public static Engine getInstance(){
		return instance;
	}
	
	public static WorkflowEngine instance(){
		return instance;
	}
	
	/**
	 * Read once when the class loads, so a registry change needs a restart. It caps the EXECUTING
	 * count, but only the QUEUED branch of processManager checks it; submit, resume, kill and the
	 * loader call start() directly without consulting it.
	 */
	private final static int MAX_WORKFLOWS = WorkflowRegistry.getInstance().getMaxWorkflows();
	/**
	 * Keyed by job id. The main thread iterates and removes through the values iterator while
	 * request threads put and remove; ConcurrentHashMap allows this without
	 * ConcurrentModificationException because its iterators are weakly consistent.
	 */
	private final Map<Long, WorkflowManager> workflows = new ConcurrentHashMap<>();
	/**
	 * Holds API-mode and input-designer managers. They are never put in workflows, so
	 * processManager never sees them; each anonymous worker removes its own manager when its run
	 * ends.
	 */
	private final List<WorkflowManager> applicationWorkflows = Collections.synchronizedList(new ArrayList<>());
	
	// spawn 10 threads for initialization
	final private ExecutorService service = Executors.newFixedThreadPool(10, new ThreadFactory(){
		// Numbers the pool's threads from 1, so they are named LoaderThread-1 to LoaderThread-10.
		// The pool is used only by initialize and is shut down there after the startup loaders are
		// submitted.
		private AtomicInteger count = new AtomicInteger();

		public Thread newThread(Runnable r) {
			Thread thread = new Thread(r);
			thread.setName("LoaderThread-" + String.valueOf(count.incrementAndGet()));
			return thread;
		}
		
	});
	
	// spawn 5 threads for general services
	final private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(5, new ThreadFactory(){
		// Names scheduler threads SchedulerThread-1 and upward; the pool runs all periodic tasks
		// registered in initialize for the life of the process.
		private AtomicInteger count = new AtomicInteger();

		public Thread newThread(Runnable r) {
			Thread thread = new Thread(r);
			thread.setName("SchedulerThread-" + String.valueOf(count.incrementAndGet()));
			return thread;
		}
		
	});
	
	/**
	 * Decremented before each input-designer run so those throwaway jobs get their own negative
	 * ids: the first call uses -1, the second -2, and so on.
	 */
	private long appJobId = 0;
	
	/**
	 * Stays null until the end of a successful initialize; a non-null value makes a second
	 * initialize throw, and isAlive reports this thread's state.
	 */
	private Thread engineThread = null;
	/**
	 * Cleared only by shutdown; the main loop then keeps running until no manager is in the
	 * EXECUTING queue, and PENDING managers stop being resumed.
	 */
	private boolean running = true;
	/**
	 * Set during initialize before any loader runs; loaders read it to suspend or force-complete
	 * restartable jobs instead of restarting them after too many unclean shutdowns.
	 */
	private boolean maxStartupFailuresReached = false;
	
	/**
	 * Cached result of the running-backups query and the getNow() value when it was taken;
	 * getRunningBackupCount refreshes the pair only after more than 60 has passed, and a zero time
	 * forces the first query.
	 */
	private int currentBackupJobs;
	private int lastCheckTime = 0;
	
	protected WorkflowEngine(){
	}
	
	/**
	 * Must be called once: it loads properties, registers periodic tasks, records the
	 * unclean-shutdown count, reloads every job row not yet COMPLETED and blocks until those
	 * loaders finish, and only then starts the main thread. Each step needs the one before it; the
	 * connection tasks, for example, read WorkflowProperties that the first block creates.
	 */
	protected void initialize() throws Exception {
		
		// engineThread is assigned only as the last step, so this rejects a second call after a
		// successful start.
		if ( engineThread != null ){
			throw new Exception("engine all ready running");
		}
		
		logger.logAll(LoggerLevel.INFO,
				"********************************************", 
				"          starting workflow engine          ",
				"********************************************");
		
		try {
			// The new properties object is registered before initialize runs, and the scheduling
			// lines below fetch the connections through WorkflowProperties.getInstance().
			WorkflowProperties prop = new WorkflowProperties();
			WorkflowProperties.setInstance(prop);
			prop.initialize();
		}
		catch (Exception excep){
			throw new Exception("failed to initializing workflow properties", excep);
		}
		
		// scheduleWithFixedDelay starts each run a full delay after the previous one ends, so a
		// slow run never overlaps itself; per the ScheduledExecutorService contract, an exception
		// escaping a task cancels its later runs.
		scheduler.scheduleWithFixedDelay(DataAging.getInstance(), 5, 5, TimeUnit.MINUTES);
		scheduler.scheduleWithFixedDelay(WorkflowLogger.getInstance(), 1, 1, TimeUnit.MINUTES);
		// The casts need the two connections to be WorkflowConnection instances that run as tasks;
		// a different type fails here with ClassCastException and aborts initialize.
		scheduler.scheduleWithFixedDelay((WorkflowConnection)WorkflowProperties.getInstance().getCommCellConnection(), 1, 1, TimeUnit.MINUTES);
		scheduler.scheduleWithFixedDelay((WorkflowConnection)WorkflowProperties.getInstance().getEngineConnection(), 1, 1, TimeUnit.MINUTES);
		scheduler.scheduleWithFixedDelay(ThreadManager.getInstance(), 5, 5, TimeUnit.MINUTES);
		scheduler.scheduleWithFixedDelay(SessionManager.getInstance(), 5, 5, TimeUnit.MINUTES);
		scheduler.scheduleWithFixedDelay(WorkflowLock.getInstance(), 5, 5, TimeUnit.MINUTES);
		
		// The mailbox is polled only when enabled, at the registry interval in seconds, for
		// example every 30 seconds with a first run after 30.
		if ( Mailbox.getInstance().isEnabled() ){
			int delay = WorkflowRegistry.getInstance().getApprovalEmailPullingInterval();
			scheduler.scheduleWithFixedDelay(Mailbox.getInstance(), delay, delay, TimeUnit.SECONDS);
		}
		
		EventManager.getInstance().fireEngineStartEvent();
		
		logger.trace("checking for any uncompleted workflow jobs");
		
		// Selects every job row whose State is not COMPLETED, whatever its Status;
		// getUncompletedJobs builds the same filter.
		String sWhere = String.format("State <> %s", ExecutionState.COMPLETED.toInt());
		
		List<WF_Process_t> uncompletedJobs = null;
		try {
			// A failure here aborts startup before any job is loaded or the main thread exists.
			uncompletedJobs = WF_Process_t.select(sWhere);
		}
		catch (Exception excep){
			throw new Exception("failed to initialize engine queue", excep);
		}
		
		// check last shutdown to last startup
		Integer lastStartTime = EngineProperties.getInstance().getLastStartTime();
		// The main thread writes the last shutdown time only when it exits its loop, so a shutdown
		// time older than the last start means the previous run never got that far. Example: last
		// start 1000, last shutdown 900 gives one more bad shutdown; with a limit of 3, the third
		// consecutive one sets maxStartupFailuresReached. A clean cycle resets the counter to 0,
		// and the check is skipped on the first start when no start time is stored.
		int failedShutdowns = 0;
		if ( WorkflowRegistry.getInstance().isEnableServiceShutdownCheck() && lastStartTime != null ){
			if ( EngineProperties.getInstance().getLastShutdown() < lastStartTime ){
				failedShutdowns = EngineProperties.getInstance().getBadShutdowns() + 1;
				EngineProperties.getInstance().setBadShutdowns(failedShutdowns);
				logger.warn("workflow engine has failed to shutdown properly [%s] time(s) out of max [%s]", 
						failedShutdowns,
						WorkflowRegistry.getInstance().getMaxFailedShutdowns());
				
				EventMessage.getInstance().generateEvent(new EvEvent(
						EventSeverity.MAJOR, 
						new EvMessageContainer("Workflow engine on client [%s] has failed to properly shutdown", 
								new Object[]{WorkflowProperties.getInstance().getClient().getClientName()})));
				
				// Uses >= so reaching the limit exactly already blocks restarts; each loader then
				// suspends or force-completes its job.
				maxStartupFailuresReached = failedShutdowns >= WorkflowRegistry.getInstance().getMaxFailedShutdowns();
			}
			else {
				EngineProperties.getInstance().setBadShutdowns(0);
			}
		}
		
		// Written after the comparison above so that the next startup compares against this run.
		EngineProperties.getInstance().setLastStartTime(WorkflowUtils.getNow());
		
		// Each row gets its own WorkflowLoader on the ten-thread pool, so up to ten jobs load at
		// the same time and the order between them is not fixed.
		if ( uncompletedJobs.size() > 0 ){
			for ( WF_Process_t processRow : uncompletedJobs ){
				service.execute(new WorkflowLoader(processRow));
			}
		}
		else {
			logger.trace("no uncompleted jobs to resume");
		}
		
		// shutdown stops new tasks but lets submitted loaders finish; awaitTermination blocks
		// startup for up to one hour and its result is not checked, so the main thread starts even
		// if loaders are still running. After this, later loads run inline on the caller's thread.
		service.shutdown();
		service.awaitTermination(1, TimeUnit.HOURS);
		
		// When auto-restart is enabled, WorkflowJobCheck runs every ten minutes, first ten minutes
		// after this point.
		if ( WorkflowRegistry.getInstance().isAutoRestartJobs() ){
			scheduler.scheduleWithFixedDelay(new WorkflowJobCheck(), 10, 10, TimeUnit.MINUTES);
		}
		
		// Started last so the main loop never processes the map while the startup loaders are
		// still filling it.
		engineThread = new Thread(new WorkflowEngineMainThread(), "EngineThread");
		logger.trace("starting engine worker thread");
		engineThread.start();
	}
	
	/**
	 * Periodic task that reloads running job rows missing from the engine map. It catches
	 * Throwable so one failure does not cancel its future runs on the scheduler.
	 */
	private class WorkflowJobCheck implements Runnable {
		
		public void run() {
			try {
				checkJobs();
			}
			catch (Throwable excep){
				logger.error("failed to check for running jobs that aren't in the engine", excep);
			}
		}
		
		private void checkJobs() throws Exception {
			
			// Builds a comma list of in-memory job ids, for example 5 and 9 give "5,9" and the
			// clause "jobId not in (5,9)". An empty map uses the clause without the exclusion,
			// since an empty IN list would not be valid SQL.
			StringBuffer sb = new StringBuffer();
			for ( WorkflowManager p : workflows.values() ){
				if ( sb.length() > 0 ){
					sb.append(",");
				}
				sb.append(p.getJobId());
			}
			
			String sWhere;
			
			if ( sb.length() > 0 ){
				sWhere = "State = 1 and Status = 1 AND jobId not in (" + sb.toString() + ")";
			}
			else {
				sWhere = "State = 1 and Status = 1";
			}
			
			List<WF_Process_t> uncompletedJobs = WF_Process_t.select(sWhere);
			// Loaders run one after another on the scheduler thread; load() itself skips any job
			// id already in the map.
			for ( WF_Process_t p : uncompletedJobs ){
				WorkflowLoader loader = new WorkflowLoader(p);
				loader.run();
			}
		}
	}
	
	/**
	 * Turns one stored job row into an engine decision: complete it, leave it suspended, queue it,
	 * start it, or send it to cleanup.
	 */
	private class WorkflowLoader implements Runnable {
		
		private WF_Process_t processRow;
		
		private WorkflowLoader(WF_Process_t processRow){
			this.processRow = processRow;
		}
		
		/**
		 * Checks run in a fixed order: on-demand rows, then the executor user, then suspended
		 * jobs, then duplicates, then the status-specific restart rules; anything left over is
		 * finished through the cleanup queue.
		 */
		private void load() throws Exception {
			
			// A null DeploymentId marks an on-demand job, which cannot be rebuilt because
			// retrieveWorkflow rejects such rows, so it is completed as KILLED with no failure
			// reason.
			if ( processRow.DeploymentId.isNull() ){
				logger.info(processRow.jobId.get(), 
						"cannot restart on-demand job [%s]", 
						processRow.jobId.get());
				
				EvFailureReason reason = null;
				JobManager.completeJob(processRow, ProcessStatus.KILLED, reason);
				return;
			}
			
			UserModel executor;
			try {
				// loadQuite signals a lookup error by exception, and then the row is left as it is
				// so a later check can retry; a null result means the user no longer exists, and
				// the job is failed.
				executor = UserModel.loadQuite(processRow.userId.get());
			}
			catch (EvFailureException excep){
				return;
			}
			if ( executor == null ){
				logger.info(processRow.jobId.get(),
						"cannot restart workflow job as exector user id [%s] does not exist, failing workflow",
						processRow.userId.get()); 
			
				EvFailureReason reason = null;
				JobManager.completeJob(processRow, ProcessStatus.FAILED, reason);
				return;
			}
			
			// all suspended workflow jobs should be in the JMJobInfo table
			if ( ProcessStatus.fromInt(processRow.Status.get()) == ProcessStatus.SUSPENDED ){
				String testWhere = String.format("jobId = %s AND commCellId = %s", processRow.jobId.get(),
						processRow.commCellId.get());
				JMJobInfo_t jobInfoRow = new JMJobInfo_t();
				
				boolean refreshCSDB;
				if ( !jobInfoRow.fill(testWhere) ){
					refreshCSDB = true;
				}
				else {
					// Compares the stored job-info state with SUSPENDED.toInt(); any other value
					// also triggers the re-save.
					refreshCSDB = jobInfoRow.state.get() != ProcessStatus.SUSPENDED.toInt();
				}
				
				if ( refreshCSDB ){
					logger.debug(processRow.jobId.get(),
							"workflow job [%s] is suspended but CommServ is missing JM records", 
							processRow.jobId.get());
					WorkflowManager mgr;
					try {
						mgr = retrieveWorkflow(processRow, executor);
					}
					catch (EvFailureException excep){
						logger.error(processRow.jobId.get(),
								"failed to retrieve suspended workflow job ["+processRow.jobId.get()+"]");
						return;
					}
					
					mgr.getWorkflow().setStatus(ProcessStatus.SUSPENDED);
					mgr.save();
				}
				else {
					logger.debug(processRow.jobId.get(),
							"workflow job [%s] is suspended, skipping resume", 
							processRow.jobId.get());
				}
				
				return;
			}
			
			WorkflowManager manager;
			// Lookup failures such as a missing deployment row end the load quietly;
			// retrieveWorkflow has already logged the cause.
			try {
				// retrieve workflow info		
				manager = retrieveWorkflow(processRow, executor);
				
			}
			catch (EvFailureException excep){
				return;
			}
			
			// Another loader or WorkflowJobCheck may already have put this job in the map;
			// returning here keeps one manager per job id.
			if ( workflows.containsKey(manager.getJobId()) ){
				return;
			}
			
			logger.info(processRow.jobId.get(), "initiating workflow job [%s]", processRow.jobId.get());
			
			// The manager goes into the map before it is started so that the main loop and request
			// methods can find it.
			workflows.put(manager.getJobId(), manager);
			
			// These four statuses count as restartable; they are queued or started unless the
			// unclean-shutdown limit has been reached.
			if ( manager.getWorkflow().getStatus() == ProcessStatus.QUEUED ||
				 manager.getWorkflow().getStatus() == ProcessStatus.WAITING ||
				 manager.getWorkflow().getStatus() == ProcessStatus.RUNNING ||
				 manager.getWorkflow().getStatus() == ProcessStatus.PENDING ){
				
				if ( !maxStartupFailuresReached ){
					
					// queue workflow	
					logger.info(manager.getJobId(), "queuing workflow [%s]", manager.getName());
					
					// Same rule as submit: a QUEUED job from a sub task waits in the QUEUED queue,
					// where processManager applies MAX_WORKFLOWS and the low-activity check; any
					// other job is marked EXECUTING and started at once.
					if ( manager.getWorkflow().getStatus() == ProcessStatus.QUEUED &&
						 manager.getWorkflow().getSubTaskId() > 0 ){
						
						// started from a sub task, so leave it in the engine queue
						manager.getWorkflow().setStatus(ProcessStatus.QUEUED);
						manager.queue = EngineQueue.QUEUED;
						manager.save();
					}
					else {
						manager.getWorkflow().setStatus(ProcessStatus.QUEUED);
						manager.queue = EngineQueue.EXECUTING;
						manager.start();
					}
					
					return;
				}
				else {
					// reached max startup failures, so suspend the workflow
					logger.warn(manager.getJobId(), "suspending job [%s] due to max shutdown failures reached [%s]",
							manager.getJobId(),
							WorkflowRegistry.getInstance().getMaxFailedShutdowns());
					// Instead of restarting, the job gets a failure reason naming this client and
					// SUSPEND_PENDING; execution then falls into the next if, which starts the
					// manager with that status.
					manager.getWorkflow().setFailureReason(new EvMessageContainer("Workflow engine on client [%s] has failed to properly shutdown",
								new Object[]{WorkflowProperties.getInstance().getClient().getClientName()}));
					manager.getWorkflow().setStatus(ProcessStatus.SUSPEND_PENDING);
				}
			}
			
			// Reached from a stored SUSPEND_PENDING status or from the branch above; the manager
			// is started with that status rather than being queued.
			if ( manager.getWorkflow().getStatus() == ProcessStatus.SUSPEND_PENDING ){
				logger.info(manager.getJobId(), "resuming workflow [%s]", manager.getName());
				manager.queue = EngineQueue.EXECUTING;
				manager.start();
				return;
			}
			else if ( manager.getWorkflow().getStatus() == ProcessStatus.KILL_PENDING ||
					  manager.getWorkflow().getStatus() == ProcessStatus.INTERRUPT_PENDING ){
				// resume workflow, or it it's reached maximum startup failures, then complete the job now
				if ( !maxStartupFailuresReached ){
					// Below the limit, kill-pending and interrupt-pending jobs are started with
					// their pending status; the queue is set before start() so the main loop
					// counts them as executing.
					logger.info(manager.getJobId(), "resuming workflow [%s]", manager.getName());
					manager.queue = EngineQueue.EXECUTING;
					manager.start();
					return;
				}
				else {
					// Over the limit, no thread is started: KILL_PENDING becomes KILLED and
					// INTERRUPT_PENDING becomes FAILED, and the job goes through the cleanup steps
					// at the end.
					logger.warn(manager.getJobId(), "forcing job, with status [%s], complete due to maximum shutdown failures reached",
							manager.getWorkflow().getStatus().toString());
					if ( manager.getWorkflow().getStatus() == ProcessStatus.KILL_PENDING ){
						manager.getWorkflow().setStatus(ProcessStatus.KILLED);
					}
					else {
						manager.getWorkflow().setStatus(ProcessStatus.FAILED);
					}
					manager.save();
				}
			}
			// Every status not handled above ends here: completed jobs are only logged, any other
			// status is forced to FAILED.
			if ( manager.getWorkflow().getStatus().isJobComplete() ){
				logger.info(manager.getJobId(), "workflow [%s] was already completed with status [%s]",
						manager.getName(), manager.getWorkflow().getStatus());
				
			}
			else {
				logger.error(manager.getJobId(), "can not auto start job id [" + manager.getJobId() + "] with status [" + 
							 manager.getWorkflow().getStatus() + "], failing job");
				manager.getWorkflow().setStatus(ProcessStatus.FAILED);
			}

			// Execution state and save come before the queue change, so when the main loop finds
			// the job in CLEANUP its row already says CLEANUP.
			manager.getWorkflow().setExecutionState(ExecutionState.CLEANUP);
			manager.save();
			manager.queue = EngineQueue.CLEANUP;
		}
		
		/**
		 * Catches Throwable so one bad row cannot end the pool or scheduler thread that runs it.
		 */
		public void run() {
			try {
				load();
			}
			catch (Throwable excep){
				logger.error("uncaught exception during loading of job ["+processRow.jobId.get()+"]", excep);
			}
		}
	}
	
	private class WorkflowEngineMainThread implements Runnable {

		/**
		 * The loop holds the engine monitor while it processes queues, so shutdown and the waits
		 * in processDebugSetActivity and updateVersion block until a pass ends. It leaves only
		 * when running is false and nothing is executing, then shuts down ThreadManager and stores
		 * the shutdown time that the next initialize compares.
		 */
		public void run() {
			
			while (true){
				try {
					synchronized (WorkflowEngine.this) {

						// wait releases the monitor for up to ten seconds; notify or notifyAll
						// from completeManager and submit ends the wait early so finished or
						// queued jobs are handled at once.
						WorkflowEngine.this.wait(10000);

						if (workflows.size() > 0) {
							processQueues();
						}

						// After shutdown() the loop keeps passing over the queues until every
						// EXECUTING manager has finished.
						if (isRunning() == false) {

							if (getExecutingCount() == 0) {
								break;
							} else {
								WorkflowEngine.logger.details("waiting to shutdown, ["+getExecutingCount()+"] workflows still running");
							}
						}
					}
				} catch (Throwable excep){
					WorkflowEngine.logger.error("uncaught exception during execution of engine thread", excep);
				}
			}
			
			ThreadManager.getInstance().shutdown();
			EngineProperties.getInstance().setLastShutdown(WorkflowUtils.getNow());
		}
	}
	
	/**
	 * Counts only managers in the EXECUTING queue; QUEUED, PENDING, CLEANUP and other queues do
	 * not count toward MAX_WORKFLOWS.
	 */
	private int getExecutingCount(){
		
		int size = 0;
		
		if ( workflows.size() > 0 ){
			for ( WorkflowManager m : workflows.values() ){
				if ( m.queue == EngineQueue.EXECUTING ){
					size++;
				}
			}
		}
		
		return size;
	}

	/**
	 * Chooses where a manager goes after its run stops and then wakes the engine monitor. A
	 * running debug workflow closes its session with a response built by DebugHelper, or a code-1
	 * generic response when that fails, and stays in memory. Other workflows are checked in order:
	 * pending, complete, suspended with a cache, on-demand, and anything else is disposed and
	 * dropped from the map.
	 */
	public void completeManager(WorkflowManager p){
		
		if ( p.getWorkflow().isRunning() && p.getWorkflow().isDebug() ){
			
			// return message to caller
			CTEProcessingModel response;
			try {
				response = DebugHelper.buildWorkflowResponse(p.getWorkflow());
			}
			catch (Exception excep){
				logger.error(p.getJobId(), "failed to build workflow response", excep);
				response = RequestManager.getGenericResponse(1, excep.getMessage());
			}
			
			SessionManager.getInstance().close(p.getWorkflow(), response);
			
			// A completed debug job is finalized through CLEANUP; an unfinished one goes to
			// ONDEMANDQUEUE, where processManager leaves it alone until the next debug control.
			if ( p.getWorkflow().getStatus().isJobComplete() ){
				// put in cleanup queue
				p.queue = EngineQueue.CLEANUP;
				logger.debug(p.getJobId(), "workflow job [%s] moved to cleanup queue", p.getJobId()); 
			}
			else {
				// put in on-demand queue
				p.queue = EngineQueue.ONDEMANDQUEUE;
				
			}
		}
		else {
			// Checked first because a pending workflow also counts as running; processManager
			// restarts it once it is resumable.
			if ( p.getWorkflow().isRunning() && p.getWorkflow().getStatus() == ProcessStatus.PENDING ){
				p.queue = EngineQueue.PENDING;
				
				logger.debug(p.getJobId(), "workflow job [%s] moved to pending queue", p.getJobId());
			}
			else if ( p.getWorkflow().getStatus().isJobComplete() ){
				// put in cleanup queue
				p.queue = EngineQueue.CLEANUP;
				logger.debug(p.getJobId(), "workflow job [%s] moved to cleanup queue", p.getJobId());
			}
			else if ( p.getWorkflow().getStatus() == ProcessStatus.SUSPENDED &&
					  p.getWorkflow().getCacheSize() > 0 && !p.getWorkflow().isSwitchToJob() ){
				// put in cached queue
				p.queue = EngineQueue.CACHED;
				// A suspended workflow with a non-empty cache that is not switching to a job is
				// kept in the CACHED queue instead of being released.
				logger.info(p.getJobId(), "workflow job [%s] moved to on-demand queue", p.getJobId());
			}
			else if ( p.getWorkflow().isOnDemand() ){
				// put in on-demand queue
				p.queue = EngineQueue.ONDEMANDQUEUE;
				
				// On-demand jobs stay in memory because retrieveWorkflow cannot rebuild them from
				// the database; a RUNNING status is set back to QUEUED.
				logger.info(p.getJobId(), "workflow job [%s] moved to on-demand queue", p.getJobId());
				
				// Only RUNNING is changed; any other status of an on-demand job is left as it is.
				if ( p.getWorkflow().getStatus() == ProcessStatus.RUNNING ){
					p.getWorkflow().setStatus(ProcessStatus.QUEUED);
				}
			}
			else {
				// Reached by, for example, a SUSPENDED job with no cache: it leaves memory, and
				// resume or the loader rebuilds it from its row later.
				p.dispose();
				workflows.remove(p.getJobId());
				logger.debug(p.getJobId(), "workflow job [%s] was removed from the engine with status [%s]", p.getJobId(), 
						p.getWorkflow().getStatus());
			}
			
			// kill all sessions, if any
			closeSessions(p.getWorkflow());
		}
		
		// notifyAll wakes the main thread and any request thread in processDebugSetActivity or
		// updateVersion that is waiting for this job to stop executing.
		synchronized ( this ){
			notifyAll();
		}
	}
	
	/**
	 * Runs one queue step for a manager and returns true when the caller should remove it from the
	 * map. Queues without a case here, such as ONDEMANDQUEUE and CACHED, are left untouched, and a
	 * null queue marks a manager the engine does not drive.
	 */
	private boolean processManager(WorkflowManager p){
		
		if ( p.queue == null ){
			// this is not an engine manager (it's off to the side)
			return false;
		}
		
		boolean remove = false;
		
		switch ( p.queue ){
		// The first visit stamps cleanupTime and finalization waits until now passes cleanupTime
		// plus the registry interval. Example: first seen at 1000 with an interval of 300, the job
		// is finalized on the first pass after 1300.
		case CLEANUP:
			// wait for the cleanup interval before finalizing, to allow any accounting to complete
			if ( p.cleanupTime == 0 ){
				p.cleanupTime = WorkflowUtils.getNow();
			}
			// The completion message goes out before cleanup. The manager is disposed and removed
			// whether or not cleanup succeeds; after a failed cleanup the row stays short of
			// COMPLETED, so the next startup query selects it again.
			if ( WorkflowUtils.getNow() > p.cleanupTime + WorkflowRegistry.getInstance().getCleanupInterval() ){
				logger.debug(p.getJobId(), "finalizing workflow job [%s]", p.getJobId());
				sendServerCompletionMessage(p.getJobId());
				if ( p.getJobManager().cleanup() == true ){
					p.getWorkflow().setExecutionState(ExecutionState.COMPLETED);
					p.getWorkflow().save();
					logger.debug(p.getJobId(), "workflow job [%s] finalized", p.getJobId());
					
				}
				else {
					logger.error(p.getJobId(), "failed to finalize workflow job [" + p.getJobId() + "]");
				}
				p.dispose();
				remove = true;
				logger.debug(p.getJobId(), "workflow job [%s] was removed from the engine", p.getJobId());
			}
			break;
		case PENDING:
			
			// Pending jobs resume only while the engine runs and the manager reports itself
			// resumable; they go straight to EXECUTING without the MAX_WORKFLOWS check.
			if ( isRunning() && p.isResumable() ){
				logger.info(p.getJobId(), "resuming pending workflow [%s]", p.getName());
				p.getWorkflow().setStatus(ProcessStatus.QUEUED);
				p.queue = EngineQueue.EXECUTING;
				p.start();
			}
			break;
		case EXECUTING:
			// An EXECUTING manager whose thread has ended is dropped from the map without going
			// through cleanup.
			if ( !p.isAlive() ){
				logger.error(p.getJobId(), "workflow job thread is no longer running");
				remove = true;
			}
			break;
		case QUEUED:
			// Starts a queued job only while fewer than MAX_WORKFLOWS are executing; with a cap of
			// 10 and 10 running, it waits for a later pass. Low-activity workflows also need
			// isWorkflowExecuteAllowed to be true.
			if ( getExecutingCount() < MAX_WORKFLOWS ){
				if ( p.getWorkflow().startWhenActivityIsLow() ){
					if ( isWorkflowExecuteAllowed() ){
						p.queue = EngineQueue.EXECUTING;
						p.start();
					}
					else {
						logger.trace("skip starting workflow job [%s] since startWhenActivityIsLow is enabled and current backup job count is [%s]",
								p.getJobId(),
								currentBackupJobs);
					}
				}
				else {
					p.queue = EngineQueue.EXECUTING;
					p.start();
				}
			}
			else {
				logger.trace("can't start workflow job [%s] since we have exceeded max running workflows [%s]",
						p.getJobId(),
						MAX_WORKFLOWS);
			}
			break;
		}
		
		return remove;
	}
	
	/**
	 * Sends an XML request carrying the job id, for example jobId 42 gives
	 * <Api_SendJobCompleteMessage jobId="42"/>, using the shared admin token. Failures are only
	 * logged; a "User not logged in" message also resets the token.
	 */
	private void sendServerCompletionMessage(long jobId){
		try {
			String xml = "<Api_SendJobCompleteMessage jobId=\"" + jobId + "\"/>";
			WorkflowUtils.executeXml(xml, AdminToken.getInstance(), jobId);
		}
		catch (Exception excep){
			if ( excep.getMessage() != null && excep.getMessage().contains("User not logged in") ){
				AdminToken.getInstance().reset();
			}
			logger.error(jobId, "failed to send job complete message", excep);
		}
	}
	
	/**
	 * Deletes two kinds of suspend records for the job, each with its own reservation that is
	 * closed in finally. An error in the first delete is logged and the second still runs; neither
	 * error reaches resume, which goes on starting the job.
	 */
	private void clearSuspendedOptions(WorkflowProcess workflow){
		
		// remove suspend flag on workflow job
		
		String misSql = "DELETE FROM JMMisc WHERE itemType = 21 and jobid="+workflow.getJobId();

		// The reservation comes from the getCommCellConnection connection, the same one used by
		// the backup-count queries.
		CTEDBReservation misRes = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			PreparedStatement stmt = misRes.createStatement(misSql);
			stmt.executeUpdate();
		}
		catch (Exception excep){
			logger.error(workflow.getJobId(), "failed to delete JMMisc table with suspend information", excep);
		}
		finally {
			misRes.close();
		}
		
		String optSql = "DELETE FROM JMJobOptions WHERE attributeName='Job AutoResume interval' and jobid="+workflow.getJobId();

		CTEDBReservation optRes = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			PreparedStatement stmt = optRes.createStatement(optSql);
			stmt.executeUpdate();
		}
		catch (Exception excep){
			logger.error(workflow.getJobId(), "failed to delete JMJobOptions table with auto resume information", excep);
			return;
		}
		finally {
			optRes.close();
		}
	}
	
	/**
	 * Called only by the main thread while it holds the engine monitor; removing through the
	 * iterator is how managers leave the map during a pass. An exception from one manager is
	 * logged and the pass moves on to the rest.
	 */
	private void processQueues(){
		
		Iterator<WorkflowManager> it = workflows.values().iterator();
		while (it.hasNext()){
			WorkflowManager p = it.next();
			try {
				if ( processManager(p) == true ){
					it.remove();
				}
			}
			catch (Throwable excep){
				logger.error(p.getJobId(), "uncaught exception processing workflow ["+p.getWorkflow().getWorkflowName()+"], removing workflow from engine", excep);
			}
		}
	}
	
	/**
	 * Gives a finished API-mode run a real job id from JMGetNextJobId_p, has its
	 * ApplicationDatabase write the process row under that id, and runs a WorkflowLoader inline on
	 * the calling thread, since the loader pool is already shut down. The cast requires the
	 * workflow's data access to be an ApplicationDatabase.
	 */
	private void switchWorkflowToJob(WorkflowProcess workflow) throws Exception {
		
		JMGetNextJobId_p proc = new JMGetNextJobId_p();
		int jobId = proc.returnInteger();
		logger.debug("retrieved CommServ job id [%s]", jobId);
		
		WF_Process_t row = ((ApplicationDatabase)workflow.getDataAccess()).saveToDatabase(jobId);
		WorkflowLoader loader = new WorkflowLoader(row);
		loader.run();
	}
	
	/**
	 * Handles a debug control sent through an interactive session. It acts only on a job in the
	 * map whose status is SUSPENDED; other cases are logged and ignored.
	 */
	public void actionPerformed(InteractiveRequest request, WorkflowContext context) throws EvFailureException {
		
		DebugWorkflowRequest req = (DebugWorkflowRequest)request;
		
		WorkflowManager manager = workflows.get(context.getJobId());
		if ( manager == null ){
			logger.warn(context.getJobId(), "could not find workflow manager for job id [%s] in the engine", 
					context.getJobId());
			return;
		}
		
		if ( manager.getWorkflow().getStatus() != ProcessStatus.SUSPENDED ){
			logger.warn(context.getJobId(), "cannot pass debug control to workflow job [%s] as it has a status of [%s]", 
					context.getJobId(),
					manager.getWorkflow().getStatus().toString());
			return;
		}
	
		// Terminate clears recorded failures, sets KILL_PENDING with a "debug terminated" reason,
		// saves, and starts the manager so its thread carries out the kill.
		if ( req.getDebugControl() == DebugControl.TERMINATE ){
			logger.info(context.getJobId(), "recieved terminate control from debugger");
			
			manager.getWorkflow().getFailures().clear();
			
			manager.getWorkflow().setStatus(ProcessStatus.KILL_PENDING);
			manager.getWorkflow().setFailureReason(new EvMessageContainer("debug terminated"));
			manager.save();
			manager.queue = EngineQueue.EXECUTING;
			manager.start();
		}
		else {
			// Any other control copies the debugger's changes into the manager and then resumes
			// the job for the requesting user.
			if ( request instanceof DebugWorkflowRequest ){
				// update workflow with debug information from UI
				manager.update((DebugWorkflowRequest)request);
			}
			resume(manager, request.getProcessingInstructionInfo().getUser());
		}
	}
	
	/**
	 * Closing an interactive session changes nothing in the engine.
	 */
	public void onInteractiveSessionClosed(){
	}
	
	/**
	 * Ends every open session of the workflow with a final response unless the workflow has
	 * auto-close turned off, as processDebugSetActivity does while it edits execution.
	 */
	private void closeSessions(WorkflowProcess workflow){
		
		if ( workflow.isAutoCloseSessions() == false ){
			logger.debug(workflow.getJobId(), "skip auto closing sessions due to workflow setting");
			return;
		}
		
		logger.debug(workflow.getJobId(), "closing all sessions for workflow [" + workflow.getWorkflowName() + "]");
		
		if ( SessionManager.getInstance().contains(workflow) ){
			CTEProcessingModel response;
			
			// Complete jobs get the completion response. Otherwise the error code is the status
			// number and the message is the last failure formatted by EventMessage, or empty when
			// there is none.
			if ( workflow.getStatus().isJobComplete() ){
				response = RequestManager.buildCompletionResponse(workflow);
			}
			else {
				String failure = null;
				if ( workflow.getLastFailure() != null ){
					failure = EventMessage.getInstance().formatMessage(workflow.getLastFailure().getMessageContainer(), 0);
				}
				else {
					failure = "";
				}
				
				// return generic response
				if ( workflow.getProcessId() != null ){
					GenericResp autoResponse = new GenericResp();
					autoResponse.setErrorCode(workflow.getStatus().toInt());
					autoResponse.setErrorMessage(failure);
					RequestManager.populateWorkflowResponse(autoResponse, workflow);
					response = autoResponse;
				}
				else {
					telnerex.msgs.App.GenericResp autoResponse = new telnerex.msgs.App.GenericResp();
					autoResponse.setErrorCode(workflow.getStatus().toInt());
					autoResponse.setErrorMessage(failure);
					response = autoResponse;
				}
			}
			
			SessionManager.getInstance().close(workflow, response);
		}
	}

	/**
	 * Works from stored rows, not from the map, and calls suspend for each row whose stored status
	 * is suspendable; suspend checks the status again under the workflow lock. An
	 * EvFailureException from one job stops the rest.
	 */
	public void suspendAll(UserEntity user, String jobDescription, int resumeInterval) throws EvFailureException {
		
		List<WF_Process_t> processes = getUncompletedJobs();
		
		if ( processes.size() > 0 ){
			for ( WF_Process_t p : processes ){
				if ( ProcessStatus.fromInt(p.Status.get()).isSuspendable() ){
					suspend(p.jobId.get(), p.commCellId.get(), user, jobDescription, resumeInterval);
				}
			}
		}
		else {
			logger.info("no uncompleted jobs to suspend");
		}
	}
	
	/**
	 * Loads the manager from the database when it is not in the map; a missing row throws from
	 * getJobRecord. A user id above zero must pass the capability check, and ids of zero or less
	 * skip it.
	 */
	public void suspend(long jobId, int commCellId, UserEntity user, 
			String jobDescription, int resumeInterval) throws EvFailureException {
		
		WorkflowManager manager = workflows.get(jobId);
		if ( manager == null ){
			manager = retrieveWorkflow(jobId, commCellId);
		}
		
		if ( user.getUserId() > 0 &&
			 CommServUtils.canManageWorkflow(manager.getWorkflow().getWorkflowId(), 
					manager.getWorkflow().getWorkflowName(), user) == false ){
			
			logger.warn("cannot suspend job [%s] as user [%s] does not have required job management capability for workflow [%s]",
					jobId,
					user.getUserName(),
					manager.getWorkflow().getWorkflowName());
			return;
		}
		
		// kill and resume take the same workflow lock, so status checks and changes on one
		// workflow object do not interleave.
		synchronized (manager.getWorkflow().getLock()) {
		
			if ( manager.getWorkflow().getStatus().isSuspendable() ){
				
				// A manager loaded just now is added so it is tracked while it suspends; the
				// non-executing branch removes it again.
				if ( !workflows.containsKey(jobId) ){
					workflows.put(jobId, manager);
				}
				
				logger.info(jobId, "suspending workflow [%s], job id [%s]", 
						manager.getName(), 
						manager.getJobId());
				
				EvMessageContainer container = EventMessage.getContainer("JM_STOPPED_BY_USER", user.getUserName());
				EvFailureReason reason = new EvFailureReason(manager.getWorkflow(), container);
				manager.getWorkflow().setFailureReason(reason);
				
				manager.getWorkflow().setAutoResumeInterval(resumeInterval);
				
				// A non-empty user description is set as a second failure reason after the
				// standard one.
				if ( jobDescription != null && jobDescription.length() > 0 ){
					logger.debug(manager.getJobId(), "adding failure reason from user description [%s]", 
							jobDescription);
					EvFailureReason userReason = new EvFailureReason(manager.getWorkflow(), new EvMessageContainer(jobDescription));
					manager.getWorkflow().setFailureReason(userReason);
				}
				
				EvMessageContainer evContainer =
					EventMessage.getContainer("JM_WORKFLOW_JOB_SUSPENDED", manager.getName(), user.getUserName());
				manager.getWorkflow().getJobManager().writeEvent(EventSeverity.MAJOR, evContainer);
				
				WorkflowAlert alertCriteria = new WorkflowAlert(
						AlertType.NT_JOB_ACTIVITY,
						manager.getWorkflow(),
						user.getUserId(),
						AlertStatus.SUSPENDED);
				manager.getWorkflow().getJobManager().writeAlert(alertCriteria);
				
				// An executing job gets SUSPEND_PENDING and is left for its running thread; any
				// other job is saved as SUSPENDED, disposed and removed right away, since it has
				// no thread to stop.
				if ( manager.queue == EngineQueue.EXECUTING ){
					manager.getWorkflow().setStatus(ProcessStatus.SUSPEND_PENDING);
					manager.save();
				}
				else {
					manager.getWorkflow().setStatus(ProcessStatus.SUSPENDED);
					manager.save();
					manager.dispose();
					workflows.remove(manager.getJobId());
					logger.info(jobId, "workflow [%s], job id [%s] suspended", 
							manager.getName(), 
							manager.getJobId());
				}
				
			}
			else {
				logger.warn(jobId, "cannot suspend workflow [%s] since it has a status of [%s]", 
						manager.getName(),
						manager.getWorkflow().getStatus());
			}
		}
	}
			
	/**
	 * Same pattern as suspendAll: stored rows are filtered by isKillable and each is passed to
	 * kill, where the check is repeated under the lock.
	 */
	public void killAll(UserEntity user, String jobDescription) throws EvFailureException {
		
		List<WF_Process_t> processes = getUncompletedJobs();
		
		if ( processes.size() > 0 ){
			for ( WF_Process_t p : processes ){
				if ( ProcessStatus.fromInt(p.Status.get()).isKillable() ){
					kill(p.jobId.get(), p.commCellId.get(), user, jobDescription);
				}
			}
		}
		else {
			logger.info("no uncompleted jobs to kill");
		}
	}
	
	/**
	 * A job missing from both the map and its table is treated as one that never started properly:
	 * JobManager.killJob is asked to clear its remaining records and the method returns. Otherwise
	 * the manager is rebuilt from the row and the capability check applies as in suspend.
	 */
	public void kill(long jobId, int commCellId, UserEntity user,
			String jobDescription) throws EvFailureException {
		
		WorkflowManager manager = workflows.get(jobId);
		if ( manager == null ){
			
			WF_Process_t jobRow = getJobRecordQuiet(jobId, commCellId);
			if ( jobRow == null ){
				
				// must be a job that failed to startup properly
				try {
					if ( JobManager.killJob(jobId, commCellId, user.getUserId()) ){
						logger.debug("cleaned up stale records in CommServ database for job id [%s]",
								jobId);
					}
					else {
						logger.warn("could not find job id [" + jobId + "] in WFEngine or CommServ database");
					}
				}
				catch (CTEDBException excep){
					logger.error("failed to cleanup stale job record in CommServ database for job id ["+jobId+"]", excep);
				}
				return;
			}
			
			manager = retrieveWorkflow(jobRow);
		}
		
		if ( user.getUserId() > 0 &&
			 CommServUtils.canManageWorkflow(manager.getWorkflow().getWorkflowId(), 
					manager.getWorkflow().getWorkflowName(), user) == false ){
			
			logger.warn("cannot kill job [%s] as user [%s] does not have required job management capability for workflow [%s]",
					jobId,
					user.getUserName(),
					manager.getWorkflow().getWorkflowName());
			return;
		}
		
		synchronized (manager.getWorkflow().getLock()) {
		
			if ( manager.getWorkflow().getStatus().isKillable() ){
					
				if ( !workflows.containsKey(jobId) ){
						workflows.put(jobId, manager);
				}
				
				logger.info(jobId, "killing workflow [%s], job id [%s]", manager.getName(), jobId);
				
				EvMessageContainer container = EventMessage.getContainer("JM_KILLED_BY_USER", user.getUserName());
				EvFailureReason reason = new EvFailureReason(manager.getWorkflow(), container);
				manager.getWorkflow().setFailureReason(reason);
				
				if ( jobDescription != null && jobDescription.length() > 0 ){
					EvFailureReason userReason = new EvFailureReason(manager.getWorkflow(), new EvMessageContainer(jobDescription));
					manager.getWorkflow().setFailureReason(userReason);
				}
						
				// An executing job only gets KILL_PENDING; an idle one is also marked EXECUTING
				// and started so a thread carries out the kill. The status is set before start(),
				// so the new thread sees KILL_PENDING from its first step.
				if ( manager.queue == EngineQueue.EXECUTING ){
					manager.getWorkflow().setStatus(ProcessStatus.KILL_PENDING);
				}
				else {
					manager.queue = EngineQueue.EXECUTING;
					manager.getWorkflow().setStatus(ProcessStatus.KILL_PENDING);
					manager.start();
				}
				manager.save();
		
				EvMessageContainer evContainer =
					EventMessage.getContainer("JM_WORKFLOW_JOB_KILLED", manager.getName(), user.getUserName());
				manager.getWorkflow().getJobManager().writeEvent(EventSeverity.MAJOR, evContainer);
						
				WorkflowAlert alertCriteria = new WorkflowAlert(AlertType.NT_JOB_ACTIVITY,
							manager.getWorkflow(),
							user.getUserId(),
							AlertStatus.KILLED);
				manager.getWorkflow().getJobManager().writeAlert(alertCriteria);
			}
			else {
				logger.warn(jobId, "cannot kill workflow [%s] since it has a status of [%s]", manager.getName(),
						manager.getWorkflow().getStatus());
				
				// if job is complete, then just clean up stale records in CommServ db
				if ( manager.getWorkflow().getExecutionState() == ExecutionState.COMPLETED ){
					manager.getJobManager().checkStaleRecords();
				}
			}
		}
	}
	
	/**
	 * Same pattern as suspendAll, filtering stored rows by isResumable.
	 */
	public void resumeAll(UserEntity user) throws EvFailureException {
		
		List<WF_Process_t> processes = getUncompletedJobs();
		
		if ( processes.size() > 0 ){
			for ( WF_Process_t p : processes ){
				if ( ProcessStatus.fromInt(p.Status.get()).isResumable() ){
					resume(p.jobId.get(), p.commCellId.get(), user);
				}
			}
		}
		else {
			logger.info("no uncompleted jobs to resume");
		}
	}
	
	/**
	 * Like suspend, this loads the manager from the database when needed, skips the capability
	 * check for user ids of zero or less, and passes the rest to the private resume.
	 */
	public void resume(long jobId, int commCellId, UserEntity user) throws EvFailureException {
		
		WorkflowManager manager = workflows.get(jobId);
		if ( manager == null ){
			manager = retrieveWorkflow(jobId, commCellId);
		}
		
		if ( user.getUserId() > 0 &&
			 CommServUtils.canManageWorkflow(manager.getWorkflow().getWorkflowId(), 
					manager.getWorkflow().getWorkflowName(), user) == false ){
			
			logger.warn("cannot resume job [%s] as user [%s] does not have required job management capability for workflow [%s]",
					jobId,
					user.getUserName(),
					manager.getWorkflow().getWorkflowName());
			return;
		}
		
		resume(manager, user);
	}
	
	/**
	 * Shared by the public resume, debug controls, and processDebugSetActivity. A resumable job is
	 * put in the map, its pending activities are resumed, its suspend records are cleared, and it
	 * is started at once without the MAX_WORKFLOWS check. A job that is not resumable is removed
	 * from the map, whether it was loaded here or already tracked.
	 */
	private void resume(WorkflowManager manager, UserEntity user) throws EvFailureException {
		
		synchronized (manager.getWorkflow().getLock()) {
		
			if ( manager.getWorkflow().getStatus().isResumable() ){
				
				if ( !workflows.containsKey(manager.getJobId()) ){
					workflows.put(manager.getJobId(), manager);
				}
				
				logger.info(manager.getJobId(), "resuming workflow [%s], job id [%s]", 
						manager.getName(), 
						manager.getJobId());
				
				// Pending activities are resumed and the status becomes QUEUED before start(), so
				// the new thread begins from a QUEUED job.
				manager.resumePendingActivities();
				manager.getWorkflow().setStatus(ProcessStatus.QUEUED);
				
				// remove suspended records
				clearSuspendedOptions(manager.getWorkflow());
				
				manager.queue = EngineQueue.EXECUTING;
				manager.start();
				
				EvMessageContainer evContainer =
						EventMessage.getContainer("JM_WORKFLOW_JOB_RESUMED",manager.getName(), user.getUserName());
				manager.getWorkflow().getJobManager().writeEvent(EventSeverity.INFO, evContainer);
		            
				WorkflowAlert alertCriteria = new WorkflowAlert(AlertType.NT_JOB_ACTIVITY, 
						manager.getWorkflow(), 
						user.getUserId(), 
						AlertStatus.RESUMED);
				manager.getWorkflow().getJobManager().writeAlert(alertCriteria);
				
			}
			else {
				logger.info(manager.getJobId(), "cannot resume workflow [%s] since it has a status of [%s]",
						manager.getName(),
						manager.getWorkflow().getStatus());
				
				workflows.remove(manager.getJobId());
			}
		}
	}
	
	/**
	 * Moves a suspended or completed job's execution point to a chosen process step, but does not
	 * start it. Every running step is closed, the target step and each ancestor up its ParentId
	 * chain are set to RUNNING and QUEUED, every super process met on the way is set to RUNNING,
	 * and the manager is saved.
	 */
	public void processSetCurrentStepRequest(SetCurrentStepReq request, AsyncWorkflowResponse responseHandler) throws EvFailureException {
		
		logger.info("updating workflow job [" + request.getJobId() + "] and setting current process step to id [" + request.getProcessStepId() + "]");
		
		WorkflowManager manager = workflows.get(request.getJobId());
		if ( manager == null ){
			manager = retrieveWorkflow(request.getJobId(), WorkflowProperties.getInstance().getCommCell().getCommCellId());
		}
		
		if ( manager.getWorkflow().getStatus() != ProcessStatus.SUSPENDED &&
			 manager.getWorkflow().getStatus().isJobComplete() == false ){
			
			logger.error("cannot modify job id [" + request.getJobId() + "] since it has a status of ["+manager.getWorkflow().getStatus()+"]");
			responseHandler.setResponse(RequestManager.getGenericResponse(1, "invalid status"));
			return;
		}
		
		logger.info(manager.getJobId(), "retrieved manager for job id [%s]", manager.getJobId());
		
		// find all running steps, and complete them
		List<WF_ProcessSteps_t> runningSteps;
		try {
			runningSteps = manager.getWorkflow().getDataAccess().getRunningSteps(manager.getJobId());
		}
		catch (CTEDBException excep){
			logger.error(manager.getJobId(), "failed to complete all running steps", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		logger.info(manager.getJobId(), "retrieved running step count [%s]", runningSteps.size());
		
		for ( WF_ProcessSteps_t s : runningSteps ){
			logger.info(manager.getJobId(), "completing process step [" + s.Name.get() + "]");
			try {
				// Each closed step is saved and then its attempt is updated with true; steps
				// reopened below pass false. An attempt update failure is logged but does not stop
				// the request.
				s.Status.set(ProcessStatus.COMPLETED.toInt());
				s.State.set(ExecutionState.COMPLETED.toInt());
				s.save();
			}
			catch (CTEDBException excep){
				logger.error(manager.getJobId(), "failed to complete process step ["+s.getName()+"], id ["+s.ProcessStepId.get()+"]", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
			
			try {
				JobManager.updateAttempt(manager.getJobId(), manager.getCommCellId(), s.ProcessStepId.get(), true);
			}
			catch (CTEDBException excep){
				logger.error(manager.getJobId(), "failed to update job attempt ["+s.getName()+"], id ["+s.ProcessStepId.get()+"]", excep);
			}
		}
		
		// setting current status to running, and trace up all parents as required
		// generate a list of sub processes as well
		
		Set<Integer> superProcesses 	= new HashSet<>();
		// Super process ids are gathered in a set so one shared by several steps on the chain is
		// updated once; for example, a step and its parent both in super process 7 give {7}.
		WF_ProcessSteps_t processStep;
		
		try {
			processStep = manager.getWorkflow().getDataAccess().getProcessStep(request.getProcessStepId());
		}
		catch (CTEDBException excep){
			logger.error(manager.getJobId(), "failed to retrieve process step for activity [" + request.getProcessStepId() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		if ( processStep == null ){
			logger.error(manager.getJobId(), "could not find process for id ["+request.getProcessStepId()+"]");
			throw new EvFailureException(new EvMessageContainer("failed to find process step"));
		}
		
		logger.info(manager.getJobId(), "configuring step [" + processStep.Name.get() + "], id ["+processStep.ProcessStepId.get()+"] with status of running");

		// Only positive, non-null super process ids are collected.
		if ( !processStep.superProcessId.isNull() && processStep.superProcessId.get() > 0 ){
			superProcesses.add( processStep.superProcessId.get());
		}
		
		processStep.State.set(ExecutionState.RUNNING.toInt());
		processStep.Status.set(ProcessStatus.QUEUED.toInt());
		
		try {
			processStep.save();
		}
		catch (CTEDBException excep){
			logger.error(manager.getJobId(), "failed to save process step [" + processStep.Name.get()+"]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		try {
			JobManager.updateAttempt(processStep.jobId.get(), processStep.commCellId.get(), processStep.ProcessStepId.get(), false);
		}
		catch (CTEDBException excep){
			logger.error(manager.getJobId(), "failed to update job attempt ["+processStep.getName()+"], id ["+processStep.ProcessStepId.get()+"]", excep);
		}
		
		// Climbs until a step with no ParentId, the root. Each row is saved as it is reached, so
		// an exception partway leaves the lower steps already changed.
		while ( !processStep.ParentId.isNull() ){
			
			String childName = processStep.Name.get(); 
			
			try {
				processStep = manager.getWorkflow().getDataAccess().getProcessStep(processStep.ParentId.get());
			}
			catch (CTEDBException excep){
				logger.error("failed to load parent for process step [" + processStep.Name.get()+"]", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
			
			if ( processStep == null ){
				logger.error(manager.getJobId(), "could not find parent for process step [" + childName + "]");
				throw new EvFailureException(new EvMessageContainer("failed to retrieve execution path for activity"));
			}
			
			logger.info(manager.getJobId(), "configuring parent step [" + processStep.Name.get() + "], id ["+processStep.ProcessStepId.get()+"] with status of running");
			
			if ( !processStep.superProcessId.isNull() && processStep.superProcessId.get() > 0 ){
				superProcesses.add( processStep.superProcessId.get() );
			}
			
			processStep.State.set(ExecutionState.RUNNING.toInt());
			processStep.Status.set(ProcessStatus.QUEUED.toInt());
			
			try {
				processStep.save();
			}
			catch (CTEDBException excep){
				logger.error(manager.getJobId(), "failed to save process step [" + processStep.Name.get()+"]", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
			
			try {
				JobManager.updateAttempt(processStep.jobId.get(), processStep.commCellId.get(), processStep.ProcessStepId.get(), false);
			}
			catch (CTEDBException excep){
				logger.error(manager.getJobId(), "failed to update job attempt ["+processStep.getName()+"], id ["+processStep.ProcessStepId.get()+"]", excep);
			}
		}
		
		// update super processes to running as well
		for ( Integer s : superProcesses ){
			
			// A super process that cannot be read is skipped, and a failed save is only logged;
			// neither stops the request.
			WF_SuperProcess_t row;
			try {
				row = manager.getWorkflow().getDataAccess().getSuperProcess(s);
			}
			catch (CTEDBException excep){
				logger.error(manager.getJobId(), "failed to retrieve super process id [" + s + "]", excep);
				continue;
			}
			
			logger.info(manager.getJobId(), "configuring super process id [" + row.SuperProcessId.get() + "] with status of running");
			row.State.set(ExecutionState.RUNNING.toInt());
			
			try {
				row.save();
			}
			catch (CTEDBException excep){
				logger.error(manager.getJobId(), "failed to save super process id ["+ s +"]", excep);
			}
		}
		
		logger.info(manager.getJobId(), "saving workflow manager");
		manager.save();
		responseHandler.setResponse(RequestManager.getGenericResponse());
	}
	
	/**
	 * Lets a debugger jump a job to another activity. The job must be in the map and not complete.
	 * If it is executing, it is told to stop, and this thread waits for it to leave the EXECUTING
	 * queue before editing execution and resuming.
	 */
	public void processDebugSetActivity(DebugSetActivityRequest request, 
			AsyncWorkflowResponse responseHandler) throws EvFailureException {
		
		WorkflowManager manager = workflows.get(request.getJobId());
		if ( manager == null ){
			logger.error("failed to process set activity request as job id [" + request.getJobId() + "] does not exist in engine");
			responseHandler.setResponse(RequestManager.getGenericResponse(1, "job doesn't exist"));
			return;
		}
		
		if ( manager.getWorkflow().getStatus().isJobComplete() ){
			logger.error(manager.getJobId(), "cannot modify execution of job [" + manager.getJobId() + "] as it has already completed" );
			responseHandler.setResponse(RequestManager.getGenericResponse(1, "job already completed"));
			return;
		}
		
		// Turning auto-close off keeps closeSessions from ending the debugger's sessions when the
		// run stops; setRunning(false) asks the running workflow to stop.
		if ( manager.queue == EngineQueue.EXECUTING ){
			// stop workflow and wait for completed status
			manager.getWorkflow().setAutoCloseSessions(false);
			manager.getWorkflow().setRunning(false);
		}

		// Polls once a second on the engine monitor; completeManager's notifyAll ends a wait
		// early, and an interrupt is ignored so the loop keeps checking.
		while ( manager.queue == EngineQueue.EXECUTING ){
			logger.info(manager.getJobId(), "execution modification request is waiting for workflow [%s] to become idle",
					manager.getWorkflow().getName());
			synchronized ( this ){
				try {
					wait(1000);
				}
				catch (InterruptedException excep){
				}
			}
		}

		try {
			processModifyExecution(manager, request);
			logger.debug(manager.getJobId(), "completed request for setting current debug activity [%s], resuming workflow", 
					request.getUniqueName());
			// The session is reset for this request and the manager's queues are cleared before
			// the flags are restored and the job is resumed.
			SessionManager.getInstance().reset(request, responseHandler);
			manager.clearQueues();
			manager.getWorkflow().setAutoCloseSessions(true);
			manager.getWorkflow().setRunning(true);
			resume(manager, request.getProcessingInstructionInfo().getUser());
		}
		catch (EvFailureException excep){
			// On failure the job is marked FAILED and the session flags are restored before the
			// exception goes back to the caller.
			manager.getWorkflow().setStatus(ProcessStatus.FAILED);
			manager.queue = EngineQueue.EXECUTING;
			manager.clearQueues();
			manager.getWorkflow().setAutoCloseSessions(true);
			manager.getWorkflow().setRunning(true);
			throw excep;
		}
	}
	
	// similar to processSetCurrentStepRequest
	
	private void processModifyExecution(WorkflowManager manager, DebugSetActivityRequest request) throws EvFailureException {
		
		// setting current status to running, and trace up all parents as required
		// generate a list of sub processes as well
		
		Set<Integer> superProcesses 	= new HashSet<>();
		// Finds the target by the latest process step for the request's activity name, saves any
		// activity and transition edits into the step definition, completes every step, then sets
		// the target and its ancestors to RUNNING and QUEUED and their super processes to RUNNING.
		// The target also gets the BREAKPOINT flag.
		WF_ProcessSteps_t processStep;
		
		try {
			processStep = manager.getWorkflow().getDataAccess().getLastProcessStep(request.getUniqueName());
		}
		catch (CTEDBException excep){
			logger.error(manager.getJobId(), "failed to retrieve process step for activity [" + request.getUniqueName() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		if ( processStep == null ){
			logger.error(manager.getJobId(), "could not find process step for activity ["+request.getUniqueName()+"]");
			throw new EvFailureException(new EvMessageContainer("failed to retrieve activity"));
		}

		if ( !processStep.superProcessId.isNull() && processStep.superProcessId.get() > 0 ){
			superProcesses.add(processStep.superProcessId.get());
		}
		
		// save activity parameter changes
		OnDemandDatabase database = (OnDemandDatabase)manager.getWorkflow().getDataAccess();
		// The cast requires an OnDemandDatabase as data access; the step definition is then read
		// by the step's StepId.
		WF_Steps_t step = database.getStep(processStep.StepId.get());
		if ( step == null ){
			logger.error(manager.getJobId(), "could not find definition step for activity [" + processStep.Name.get() + "]");
			throw new EvFailureException(new EvMessageContainer("failed to retrieve activity"));
		}
		
		// The no-argument getActivity() is used only after getActivity(false) has returned
		// non-null; without activity edits, the step row is still saved below unchanged.
		if ( request.getActivity(false) != null ){
			DeploymentManager.populateStepRow(request.getActivity(), step);
			
			List<WF_StepTransitions_t> transitions = database.getStepTransitions(step.StepId.get());
			for ( WF_StepTransitions_t t : transitions ){
				for ( TransitionDefinition d : request.getActivity().getTransition() ){
					// Each stored transition takes its values from the first request transition
					// whose activity matches its target name, ignoring case; stored transitions
					// with no match keep their values, and unmatched request transitions are
					// ignored.
					if ( t.TargetActivity.get().equalsIgnoreCase(d.getActivity()) ){
						DeploymentManager.populateStepTransition(t, d);
						break;
					}
				}
			}
		}
		
		try {
			step.save();
		}
		catch (CTEDBException excep){
			logger.error(manager.getJobId(), "failed to save step definition for activity [" + processStep.Name.get() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		// find all running steps, and complete them
		try {
			manager.getWorkflow().getDataAccess().setStepsCompleted();
		}
		catch (CTEDBException excep){
			logger.error(manager.getJobId(), "failed to complete all running steps", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		processStep.State.set(ExecutionState.RUNNING.toInt());
		processStep.Status.set(ProcessStatus.QUEUED.toInt());
		// OR-ing in the BREAKPOINT bit keeps every other flag bit the step already had.
		processStep.flags.set(processStep.flags.get() | StepFlags.BREAKPOINT.getEnumValue());
		
		try {
			processStep.save();
		}
		catch (CTEDBException excep){
			logger.error(manager.getJobId(), "failed to save process step [" + processStep.Name.get()+"]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		// Same upward walk as processSetCurrentStepRequest, but without job attempt updates.
		while ( !processStep.ParentId.isNull() ){
			
			String childName = processStep.Name.get(); 
			
			try {
				processStep = manager.getWorkflow().getDataAccess().getProcessStep(processStep.ParentId.get());
			}
			catch (CTEDBException excep){
				logger.error("failed to load parent for process step [" + processStep.Name.get()+"]", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
			
			if ( processStep == null ){
				logger.error(manager.getJobId(), "could not find parent for process step [" + childName + "]");
				throw new EvFailureException(new EvMessageContainer("failed to retrieve execution path for activity"));
			}
			
			if ( !processStep.superProcessId.isNull() && processStep.superProcessId.get() > 0 ){
				superProcesses.add( processStep.superProcessId.get() );
			}
			
			processStep.State.set(ExecutionState.RUNNING.toInt());
			processStep.Status.set(ProcessStatus.QUEUED.toInt());
			
			try {
				processStep.save();
			}
			catch (CTEDBException excep){
				logger.error(manager.getJobId(), "failed to save process step [" + processStep.Name.get()+"]", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
		}
		
		// update super processes to running as well
		for ( Integer s : superProcesses ){
			
			WF_SuperProcess_t row;
			try {
				row = manager.getWorkflow().getDataAccess().getSuperProcess(s);
			}
			catch (CTEDBException excep){
				logger.error(manager.getJobId(), "failed to retrieve super process id [" + s + "]", excep);
				continue;
			}
			
			row.State.set(ExecutionState.RUNNING.toInt());
			
			try {
				row.save();
			}
			catch (CTEDBException excep){
				logger.error(manager.getJobId(), "failed to save super process id ["+ s +"]", excep);
			}
		}
	}
	
	/**
	 * ADD or REMOVE sets or clears the breakpoint for one activity by its unique name; any other
	 * task clears every breakpoint of the job. Zero updated rows is reported as an error, even
	 * though no exception was thrown.
	 */
	public void processBreakpointRequest(DebugBreakpointRequest request, AsyncWorkflowResponse responseHandler) 
			throws EvFailureException {
		
		WorkflowManager manager = workflows.get(request.getJobId());
		if ( manager == null ){
			logger.error("failed to process break point request as job id [" + request.getJobId() + "] does not exist in engine");
			responseHandler.setResponse(RequestManager.getGenericResponse(1, "job doesn't exist"));
			return;
		}
		
		int c = 0;
		
		try {
			if ( request.getTask() == BreakpointTask.ADD || request.getTask() == BreakpointTask.REMOVE ){
				logger.info(manager.getJobId(), "processing breakpoint request [%s] for activity [%s]",
						request.getTask(),
						request.getUniqueName());
				c = manager.getWorkflow().getDataAccess().setBreakpoint(request.getJobId(),
						WorkflowProperties.getInstance().getCommCell().getCommCellId(),
						request.getUniqueName(), request.getTask() == BreakpointTask.ADD);
			}
			else {
				logger.info(manager.getJobId(), "clearing all breakpoints for job [%s]", 
						request.getJobId());
				c = manager.getWorkflow().getDataAccess().clearBreakpoints(request.getJobId(),
						WorkflowProperties.getInstance().getCommCell().getCommCellId());
			}
		}
		catch (CTEDBException excep){
			logger.error(manager.getJobId(), "failed to process break point request", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		if ( c > 0 ){
			responseHandler.setResponse(RequestManager.getGenericResponse());
		}
		else {
			logger.error(manager.getJobId(), "failed to update any step rows for breakpoint request"); 
			responseHandler.setResponse(RequestManager.getGenericResponse(1, "no records updated"));
		}
	}
	
	/**
	 * Deploys the request's definition into a new OnDemandDatabase and merges it into the job's
	 * own data access, which must be an OnDemandDatabase for the cast. Only on-demand jobs already
	 * in the map are accepted.
	 */
	public void modifyDebugJob(ModifyOnDemandRequest request, AsyncWorkflowResponse responseHandler) 
			throws EvFailureException {
		
		WorkflowManager manager = workflows.get(request.getJobId());
		if ( manager == null ){
			logger.error("failed to update job as job id [" + request.getJobId() + "] does not exist in engine");
			responseHandler.setResponse(RequestManager.getGenericResponse(1, "job doesn't exist"));
			return;
		}
		
		if ( !manager.getWorkflow().isOnDemand() ){
			logger.error("cannot update job id [" + request.getJobId() + "] since it's not an on-demand job");	
			responseHandler.setResponse(RequestManager.getGenericResponse(1, "invalid on-demand job"));
			return;
		}
		
		OnDemandDatabase database = new OnDemandDatabase();
		DeploymentManager.deploy(request.getDefinition(), 
				request.getProcessingInstructionInfo().getUser(),
				database);
		((OnDemandDatabase)manager.getWorkflow().getDataAccess()).update(database);
		
		responseHandler.setResponse(RequestManager.getGenericResponse());
	}
	
	/**
	 * Returns the first WorkflowInputDesigner step with no parent step, a top-level one, or null
	 * when the deployment has none; lookup errors become EvFailureException.
	 */
	private WF_Steps_t getDesignerStep(int deploymentId, DataAccessLayer database) throws EvFailureException {
		
		List<WF_Steps_t> steps;
		try {
			steps = database.getEventSteps(deploymentId, WorkflowInputDesigner.class.getName());
		}
		catch (CTEDBException excep){
			logger.error("failed to lookup activity [" + WorkflowInputDesigner.class.getName() + "] for deployment id [" + deploymentId + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		for ( WF_Steps_t s : steps ){
			if ( s.ParentStepId.isNull() ){
				return s;
			}
		}
		
		return null;
	}
	
	/**
	 * Produces a workflow's input form. Without a top-level designer step, the form is built from
	 * the stored SchemaDefinition, and a missing schema gives error code 1. Otherwise a throwaway
	 * workflow with a negative job id runs from the designer step, and its worker sends the final
	 * response through the session.
	 */
	public void retrieveInputs(GetWorkflowInputsReq request, 
			UserEntity user, AsyncWorkflowResponse responseHandler) throws EvFailureException {
		
		boolean debug = false;
		
		DataAccessLayer database;
		WF_Deployments_t deployment;
		// An on-demand request is first deployed into a fresh OnDemandAppDatabase and may ask for
		// debug; a stored workflow is read through ApplicationDatabase by name and version.
		if ( request instanceof GetOnDemandWorkflowInputsReq ){
			database = new OnDemandAppDatabase();
			DeploymentManager.deploy(((GetOnDemandWorkflowInputsReq)request).getDefinition(), 
					request.getProcessingInstructionInfo().getUser(),
					(OnDemandDatabase)database);
			deployment = ((OnDemandDatabase)database).getEngineDeployment();
			debug = ((GetOnDemandWorkflowInputsReq)request).getDebug();
		}
		else {
			database = new ApplicationDatabase();
			deployment = CommServUtils.getWorkflowDeployment(request.getWorkflow(), request.getVersion());
		}
		
		WF_Steps_t designerStep = getDesignerStep(deployment.DeploymentId.get(), database);
		if ( designerStep == null ){
			
			GetWorkflowInputsResp resp = new GetWorkflowInputsResp();
			
			if ( !deployment.SchemaDefinition.isNull() ){
				try {
					SchemaDefinition schema = (SchemaDefinition)WorkflowUtils.decodeMessage(deployment.SchemaDefinition.get(), new SchemaDefinition());
					resp.setInputForm(SchemaEncoder.encodeForm(schema.getInputs()));
				}
				catch (Exception excep){
					logger.error("failed to decode Workflow::SchemaDefinition [" + deployment.SchemaDefinition.get() +"]", excep);
					throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
				}
			}
			else {
				resp.setErrorCode(1);
				resp.setErrorMessage("input schema not present for workflow [" + deployment.WorkflowName.get()+"]");
			}
			
			responseHandler.setResponse(resp);
			return;
		}
		
		appJobId -= 1;
		
		// The row gets a negative job id, RUNNING status and STARTING state, and is only held in
		// memory here; no commCellId or start time is set and it is not saved in this method.
		WF_Process_t processRow = database.newProcessRow();
		processRow.zero();
		processRow.jobId.set(appJobId);
		processRow.DeploymentId.set(deployment.DeploymentId.get());
		processRow.Status.set(ProcessStatus.RUNNING.toInt());
		processRow.State.set(ExecutionState.STARTING.toInt());
		processRow.userId.set(user.getUserId());
		
		final WF_Steps_t sDesignerStep = designerStep;
		
		WorkflowProcess workflow = new WorkflowProcess(database, deployment, processRow, new UserModel(user), 0){

			@Override
			public WF_Steps_t getStartStep() throws EvFailureException {
				// Makes getStartStep return the designer step found above, so the run begins
				// there.
				return sDesignerStep;
			}
		};
		workflow.setDebug(debug);
		
		SessionManager.getInstance().createSession(workflow, responseHandler);
		
		// The session is created first so the worker's final response reaches responseHandler. The
		// manager is kept only in applicationWorkflows.
		DecoupledWorkflowManager manager = new DecoupledWorkflowManager(workflow){
			
			// override worker as we want to create a response and complete it on our own
			protected void worker(){
				
				try {
					super.worker();
				}
				catch (Throwable excep){
					logger.error(workflow.getJobId(), "uncaught exception in executing workflow manager, exiting workflow manager!", excep);
				}
				// After the run, the manager is removed from applicationWorkflows. If the session
				// is still open, it is closed with error code -1 and an empty message on
				// COMPLETED, or with the status number and last failure message otherwise.
				applicationWorkflows.remove(this);
				
				if ( SessionManager.getInstance().contains(getWorkflow()) ){
					GetWorkflowInputsResp resp = new GetWorkflowInputsResp();
					if ( getWorkflow().getStatus() == ProcessStatus.COMPLETED ){
						resp.setErrorCode(-1);
						resp.setErrorMessage("");
					}
					else {
						resp.setErrorCode(getWorkflow().getStatus().toInt());
						if ( getWorkflow().getLastFailure() != null ){
							resp.setErrorMessage(getWorkflow().getLastFailure().getMessage());
						}
					}
					SessionManager.getInstance().close(getWorkflow(), resp);
				}
			}
		};
		applicationWorkflows.add(manager);
		
		manager.start();
	}
	
	/**
	 * Deploys an on-demand definition and hands it to the shared submit. Debug runs and
	 * definitions not in API mode use OnDemandDatabase; API-mode runs use OnDemandAppDatabase. The
	 * blank definition has flags 0, so the disabled check never rejects an on-demand submission.
	 */
	public long submit(OnDemandWorkflow request, 
			UserEntity user, AsyncWorkflowResponse responseHandler) 
			throws EvFailureException {

		OnDemandDatabase database;
		if ( request.getDebug() || !request.getDefinition().getApiMode() ){
			database = new OnDemandDatabase();
		}
		else {
			database = new OnDemandAppDatabase();
		}
		DeploymentManager.deploy(request.getDefinition(), 
				request.getProcessingInstructionInfo().getUser(),
				database);
		
		WF_Deployments_t deployment = database.getEngineDeployment();
		WF_Definition_t commCellDefinition = new WF_Definition_t();
		commCellDefinition.flags.set(0);
		
		return submit(request, user, responseHandler, deployment, 
				commCellDefinition, request.getDebug(), database);
	}
	
	/**
	 * Looks up the stored deployment and its definition; a deployment with the API_MODE bit runs
	 * through ApplicationDatabase, any other through WorkflowDatabase, and never in debug.
	 */
	public long submit(StartWorkflow request, 
			UserEntity user, AsyncWorkflowResponse responseHandler) 
			throws EvFailureException {

		WF_Deployments_t deployment = CommServUtils.getWorkflowDeployment(request.getWorkflow(), request.getVersion());
		WF_Definition_t commCellDefinition = CommServUtils.getCommCellDefinition(deployment);
		
		DataAccessLayer database;
		if ( (deployment.flags.get() & DeploymentFlags.API_MODE.getEnumValue()) > 0 ){
			database = new ApplicationDatabase();
		}
		else {
			database = new WorkflowDatabase();	
		}
		
		return submit(request, user, responseHandler, 
				deployment, 
				commCellDefinition,
				false,
				database);
	}
	
	/**
	 * Shared submit path: checks the disabled flag, loads the executor, decides interactive and
	 * API mode, obtains a job id, saves the process row and its triggers, creates the manager,
	 * then starts or queues it. Non-interactive callers get an immediate StartWorkflowResponse;
	 * interactive ones get their reply through the session later.
	 */
	private long submit(StartWorkflow request, 
			UserEntity user, AsyncWorkflowResponse responseHandler,
			WF_Deployments_t deployment, 
			WF_Definition_t commCellDefinition,
			boolean debug,
			DataAccessLayer database) throws EvFailureException {
		
		// checking whether we should even run disabled workflows based on a registry key
		if ( WorkflowRegistry.getInstance().isCreateJobHistoryForDisabledWorkflow() == false ){
			// The disabled check runs only when the registry says disabled workflows should not
			// create job history, and it needs every bit of the DISABLED mask to be set.
			if ( (commCellDefinition.flags.get() & WorkflowFlags.DISABLED.getEnumValue()) ==
					WorkflowFlags.DISABLED.getEnumValue() ){
				logger.info("cannot start workflow [" + deployment.WorkflowName.get() + "] since it is disabled");
				throw new EvFailureException(new EvMessageContainer("workflow disabled"));
			}
		}
		
		UserModel executor;
		
		try {
			executor = UserModel.load(user.getUserId());
		}
		catch (EvFailureException excep){
			logger.info("cannot start workflow [%s] due to missing or invalid user id", deployment.WorkflowName.get());
			throw new EvFailureException(excep.getMessageContainer());
		}
		
		long jobId = 0;
		
		boolean interactive = false;
		boolean apiMode = false;
		
		// Debug runs are always interactive and never API mode. Otherwise the run is interactive
		// only when it was not started by a schedule or the system and either the caller waits for
		// a response or the deployment has the INTERACTIVE bit; a scheduled start with wait set is
		// still not interactive.
		if ( debug ){
			interactive = true;
		}
		else {
			apiMode = (deployment.flags.get() & DeploymentFlags.API_MODE.getEnumValue()) > 0;
			interactive = ( request.getInitiatedFrom() != InitFromType.SCHEDULE &&
							request.getInitiatedFrom() != InitFromType.SYSTEM &&
						  ( request.getWaitForResponse() ||
							(deployment.flags.get() & DeploymentFlags.INTERACTIVE.getEnumValue()) ==
							DeploymentFlags.INTERACTIVE.getEnumValue() ));
		}
		
		// API-mode runs skip job id allocation and keep jobId 0, which is also what their
		// StartWorkflowResponse reports.
		if ( apiMode == false ){
			
			// A caller-supplied id above zero is used as it is, without the duplicate check below.
			if ( request.getJobId() > 0 ){
				jobId = request.getJobId();
			}
			else {
				try {
					logger.debug("retrieving next job id from commserve");
					JMGetNextJobId_p proc = new JMGetNextJobId_p();
					jobId = proc.returnInteger();
					logger.debug("retrieved next CommServ job id [%s]", jobId);
				}
				catch (CTEDBException excep){
					logger.error("failed to retrieve next job id from commcell", excep);
					throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
				}
				
				if ( workflows.containsKey(jobId) ){
					logger.error("workflow engine already contains job id [" + jobId + "]");
					EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_RETRIEVE_NEXT_JOB");
					throw new EvFailureException(container);
				}
			}
		}
		
		// Cleared before the request is encoded into xmlJobInfo, so the stored XML never carries a
		// job id.
		request.setJobId(0);

		logger.debug(jobId, "creating workflow process for [%s]", deployment.WorkflowName.get());
	
		WF_Process_t processRow = database.newProcessRow();
		processRow.jobId.set(jobId);
		processRow.commCellId.set(WorkflowRegistry.getInstance().getCommCellId());
		// The id is set only when positive; otherwise the field stays as newProcessRow left it,
		// and the loader and retrieveWorkflow treat a null DeploymentId as an on-demand job.
		if ( deployment.DeploymentId.get() > 0 ){
			processRow.DeploymentId.set(deployment.DeploymentId.get());
		}
		processRow.Inputs.set(WorkflowUtils.getWorkflowInputs(request.getOptions()));
		processRow.StartTime.set(WorkflowUtils.getNow());
		processRow.Modified.set(WorkflowUtils.getNow());
		processRow.Status.set(ProcessStatus.QUEUED.toInt());
		processRow.State.set(ExecutionState.STARTING.toInt());
		processRow.userId.set(user.getUserId());
		processRow.taskId.set(request.getSubTask().getTaskId());
		processRow.subTaskId.set(request.getSubTask().getSubtaskId());
		processRow.initFrom.set(request.getInitiatedFrom().getEnumValue());
		processRow.processId.set(request.getContextId(false));
		processRow.localeId.set(request.getProcessingInstructionInfo().getLocale().getLocaleId());
		
		// The whole flags field is replaced with either GLOBAL_LOCK or 0.
		if (WorkflowRegistry.getInstance().isUseGlobalLock()){
			processRow.flags.set(ProcessFlags.GLOBAL_LOCK.getEnumValue());
		}
		else {
			processRow.flags.set(0);
		}
		
		// A zero workflow id is filled in from the deployment before encoding, so the stored
		// request names the workflow.
		if ( request.getWorkflow().getWorkflowId() == 0 ){
			request.getWorkflow().setWorkflowId(deployment.WorkflowId.get());
		}
		
		try {
			processRow.xmlJobInfo.set(XMLEncoder.encodeWithoutXmlHeader(request));
		}
		catch (Exception excep){
			logger.error("failed to encode start workflow request", excep);
			processRow.xmlJobInfo.set("");
		}

		try {
			// A failed row save stops the submit before any triggers or manager are created.
			processRow.save();
		}
		catch (Exception excep){
			logger.error("failed to create workflow job", excep);
			EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_CREATE_JOB");
			throw new EvFailureException(container);
		}
		
		// save any triggers
		for ( String txml : request.getTriggers() ){
			
			// Triggers are saved only after the process row exists; a trigger that fails to save
			// is logged and skipped.
			logger.debug("adding trigger to job id [%s], xml [%s]", processRow.jobId.get(), txml);
			
			WF_Trigger_t r = database.newTrigger();
			r.jobId.set(processRow.jobId.get());
			r.commCellId.set(processRow.commCellId.get());
			r.Message.set(txml);
			try {
				r.save();
			}
			catch (CTEDBException excep){
				logger.error("failed to add trigger to WF_Trigger table, job Id ["+processRow.jobId.get()+"], message ["+txml+"]", excep);
			}
		}
		
		WorkflowProcess process = new WorkflowProcess(database, deployment, processRow, executor, 
				commCellDefinition.flags.get());
		process.setDebug(debug);
		
		// The session must exist before the manager starts so its final response can reach
		// responseHandler.
		if ( interactive ){
			SessionManager.getInstance().createSession(process, responseHandler);
		}
		
		WorkflowManager manager;
		
		if ( apiMode ){
			
			// API-mode worker: after the run it removes the manager from applicationWorkflows,
			// closes the sessions, and, when the workflow asks to switch, turns it into a regular
			// engine job through switchWorkflowToJob.
			manager = new WorkflowApplicationManager(process, responseHandler){
				
				protected void worker(){
					try {
						super.worker();
					}
					catch (Throwable excep){
						logger.error(workflow.getJobId(), "uncaught exception in executing workflow manager, exiting workflow manager!", excep);
					}
					applicationWorkflows.remove(this);
					closeSessions(getWorkflow());
					
					if ( getWorkflow().isSwitchToJob() ){
						try {
							switchWorkflowToJob(getWorkflow());
						}
						catch (Exception excep){
							logger.error("failed to switch api workflow ["+getWorkflow().getWorkflowName()+"] to standard job", excep);
						}
					}
				}
			};
			
			applicationWorkflows.add(manager);
		}
		else {
		
			// Regular jobs go into the map before they are saved or started, so the main loop and
			// request methods can find them.
			manager = new WorkflowManager(process, request.getStartInSuspendedState());
			workflows.put(manager.getJobId(), manager);
		}
		
		manager.save();
		
		// A FAILED status after save means the job could not start. It is sent to CLEANUP, which
		// the main loop finalizes only for managers in the map, a FAILED_TO_START alert is
		// written, and the failure goes back to the caller.
		if ( manager.getWorkflow().getStatus() == ProcessStatus.FAILED ){
			
			EvMessageContainer container;
			if ( manager.getWorkflow().getLastFailure() != null ){
				container = manager.getWorkflow().getLastFailure().getMessageContainer();
			}
			else {
				container = EventMessage.getContainer("JM_APPLICATION_ERROR");
			}
			
			EvFailureException excep = new EvFailureException(container);
			logger.error("workflow failed to start with message [" + excep.getMessage() + "]");
			
			manager.queue = EngineQueue.CLEANUP;
			
			WorkflowAlert alertCriteria = new WorkflowAlert(AlertType.NT_JOB_ACTIVITY, 
					manager.getWorkflow(), 
					user.getUserId(), 
					AlertStatus.FAILED_TO_START);
			manager.getWorkflow().getJobManager().writeAlert(alertCriteria);
			
			throw excep;
		}
		
		if ( apiMode ){
			manager.getWorkflow().setStatus(ProcessStatus.QUEUED);
			manager.queue = EngineQueue.EXECUTING;
			manager.start();
		}
		else {
			// As in the loader, a sub-task job waits in the QUEUED queue for processManager.
			// notify wakes a thread waiting on the engine monitor so the queue can be checked
			// without waiting out the ten seconds.
			if ( manager.getWorkflow().getSubTaskId() > 0 ){
				// started from a sub task, so leave it in the engine queue
				manager.getWorkflow().setStatus(ProcessStatus.QUEUED);
				manager.queue = EngineQueue.QUEUED;
				manager.save();
				synchronized ( this ){
					notify();
				}
			}
			else {
				manager.getWorkflow().setStatus(ProcessStatus.QUEUED);
				manager.queue = EngineQueue.EXECUTING;
				manager.start();
			}
			
			WorkflowAlert alertCriteria = new WorkflowAlert(AlertType.NT_JOB_STARTED, 
				manager.getWorkflow(), 
				user.getUserId(), 
				AlertStatus.NO_STATUS);
			manager.getWorkflow().getJobManager().writeAlert(alertCriteria);
		}
		
		// Only non-interactive callers with a handler get this immediate reply, carrying the job
		// id as both job and process id.
		if ( responseHandler != null && interactive == false ){
			StartWorkflowResponse response = new StartWorkflowResponse();
			response.setJobId(jobId);
			response.setProcessId(jobId);
			responseHandler.setResponse(response);
		}
		
		return jobId;
	}
	
	/**
	 * Compares the cached running-backup count with the configured maximum. Example: 4 running
	 * against a maximum of 100 allows execution; a failed maximum query returns Integer.MAX_VALUE,
	 * which always allows it.
	 */
	public boolean isWorkflowExecuteAllowed(){
		return getRunningBackupCount() < getMaxBackupCount();
	}
	
	/**
	 * Re-queries only when no check has been made yet or more than 60 has passed by getNow();
	 * otherwise the cached count is returned.
	 */
	public int getRunningBackupCount(){
		
		int now = WorkflowUtils.getNow();
		
		if ( this.lastCheckTime == 0 || WorkflowUtils.getNow() - this.lastCheckTime > 60 ){
			this.lastCheckTime = now;
			this.currentBackupJobs = getRunningBackupCount2();
		}
		
		return this.currentBackupJobs;
	}
	
	/**
	 * Counts rows of the RunningBackups view in the selected states; a failed query or no result
	 * row is treated as 0, so low-activity workflows are then allowed to start.
	 */
	private int getRunningBackupCount2(){
		
		String sql = "SELECT COUNT(*) FROM RunningBackups WHERE state IN(1,3)";
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
	
		try {
			PreparedStatement stmt = res.createStatement(sql);
			ResultSet rs = stmt.executeQuery();
			if ( rs.next() ){
				return rs.getInt(1);
			}
			logger.info("no results retrieved from RunningBackups view");
			return 0;
		}
		catch (Exception excep){
			logger.error("failed to retrieve the current number of backup jobs", excep);
			return 0;
		}
		finally {
			res.close();
		}
	}
	
	/**
	 * Queried on every call with no caching. A missing row yields 100; a non-numeric value throws
	 * NumberFormatException, which the catch turns into Integer.MAX_VALUE.
	 */
	public int getMaxBackupCount(){
		
		String sql = "Select value from GXGlobalParam Where name = 'JMMaxBkpOpCountForMaintenance'";
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		
		try {
			PreparedStatement stmt = res.createStatement(sql);
			ResultSet rs = stmt.executeQuery();
			if ( rs.next() ){
				return Integer.parseInt(rs.getString(1));
			}
			return 100;
		}
		catch (Exception excep){
			logger.error("failed to retrieve the configured max backup value from query ["+sql+"]", excep);
			return Integer.MAX_VALUE;
		}
		finally {
			res.close();
		}
	}
	
	/**
	 * Moves a job to the newest deployment of its workflow. A job in the map must not be on-demand
	 * or complete; an executing one is told to stop and this thread waits until it leaves the map,
	 * and an idle one is removed. The stored version is then updated, and a job that was in the
	 * map is rebuilt and restarted.
	 */
	public void updateVersion(long jobId, int commCellId, int version, UserEntity user) throws EvFailureException {
	
		boolean wait = false;
		boolean restart = false;
		
		logger.info(jobId, "request recieved to modify job id [%s] to latest version from user [%s]", 
				jobId, user.getUserName());
		
		WorkflowManager manager = workflows.get(jobId);
		if ( manager != null ){
			
			if ( manager.getWorkflow().getDeploymentId() == null ){
				logger.warn(jobId, "cannot update version of on-demand job [%s]", jobId);
				throw new EvFailureException(new EvMessageContainer("cannot update on-demand job"));
			}
			
			if ( manager.getWorkflow().getStatus().isJobComplete() ){
				logger.warn(jobId, "cannot update version of job [%s] since it has a status of [%s]", 
						jobId,
						manager.getWorkflow().getStatus().toString());
				return;
			}
			
			restart = true;

			// if workflow is currently active then wait for it to idle
			if ( manager.queue == EngineQueue.EXECUTING ){
				manager.getWorkflow().setRunning(false);
				wait = true;
			}
			else {
				workflows.remove(jobId);
				wait = false;
			}
		}
		
		// Plain wait() with no timeout, woken by notifyAll from completeManager; the loop ends
		// once the job id is no longer in the map.
		while ( wait ){
			logger.debug(jobId, "version modification request is waiting for workflow [%s] to become idle",
					manager.getWorkflow().getName());
			logger.info(jobId, "waiting for job id [%s] to shutdown", jobId);
			synchronized ( this ){
				try {
					wait();
				}
				catch (InterruptedException excep){
				}
			}
			
			wait = ( workflows.get(jobId) != null );
		}

		try {
			// The stored status is checked again because the job may have completed while
			// stopping.
			WF_Process_t processRow = getJobRecord(jobId, commCellId);
			ProcessStatus status = ProcessStatus.fromInt(processRow.Status.get());
			if ( status.isJobComplete() ){
				logger.warn(jobId, "cannot update version of job [%s] since it has a status of [%s]", 
						jobId,
						status.toString());
				return;
			}
			
			WF_Deployments_t currentDeployment = getDeploymentRecord(processRow);
			
			// A version of 0 is passed, so the version argument of this method is not used for the
			// lookup.
			WF_Deployments_t newDeployment = CommServUtils.getWorkflowDeployment(currentDeployment.WorkflowId.get(), 0);
			
			logger.info(processRow.jobId.get(), "updating job id [%s] for workflow [%s] to version [%s], requested by user [%s]",
					processRow.jobId.get(),
					currentDeployment.WorkflowName.get(),
					newDeployment.Version.get(),
					user.getUserName());
			
			CommServUtils.updateJobVersion(processRow, currentDeployment, newDeployment);
		}
		finally {
			// Runs in finally, so a job that was taken out of the engine is rebuilt from its row
			// and started again even when the update threw or returned early.
			if ( restart ){
				// reset workflow with new deployment version
				logger.debug(jobId, "resuming workflow [%s], job id [%s]", manager.getName(), jobId);
				manager = retrieveWorkflow(jobId, commCellId);
				workflows.put(jobId, manager);
				manager.resumePendingActivities();
				manager.getWorkflow().setStatus(ProcessStatus.QUEUED);
				manager.queue = EngineQueue.EXECUTING;
				manager.start();
			}
		}
	}
	
	/**
	 * Only clears the flag; the main thread notices on its next wake, within ten seconds, and
	 * exits once nothing is executing.
	 */
	public synchronized void shutdown(){
		if ( isRunning() ){
			WorkflowEngine.logger.debug("shutdown() called for workflow engine");
			running = false;
		}
	}
	
	public boolean isRunning(){
		return running;
	}
	
	/**
	 * False before initialize has started the main thread, and false again after that thread
	 * exits.
	 */
	public boolean isAlive(){
		
		if ( engineThread == null ){
			return false;
		}
		
		return engineThread.isAlive();
	}
	
	/**
	 * Same State filter as initialize, used by the bulk suspend, kill and resume methods; database
	 * errors become EvFailureException.
	 */
	private List<WF_Process_t> getUncompletedJobs() throws EvFailureException {
		
		String sWhere = String.format("State <> %s", ExecutionState.COMPLETED.toInt());
	
		try {
			List<WF_Process_t> processes = WF_Process_t.select(sWhere);
			return processes;
		}
		catch (CTEDBException excep){
			logger.error("error retrieving uncompleted workflow jobs", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
	}
	
	/**
	 * Edits the saved variables of a suspended job directly in its rows. Every user, whatever the
	 * id, must pass the capability check here. All XPath edits are applied in memory first, so a
	 * failing path throws before anything is saved; then the main row and each touched super
	 * process row are saved, and save errors are only logged.
	 */
	public void updateWorkflowVariables(SetWorkflowVariablesReq request) throws EvFailureException {
		
		WF_Process_t processRow = getJobRecord(request.getJobId(), request.getCommCellId());
		WF_Deployments_t deployment = getDeploymentRecord(processRow);

		UserEntity user = request.getProcessingInstructionInfo().getUser();
		if ( !CommServUtils.canManageWorkflow(deployment.WorkflowId.get(), deployment.WorkflowName.get(), user) ){
			logger.error("cannot update job [" + processRow.jobId.get() + "] as user [" + user.getUserName() +
					"] does not have required job management capability for workflow [" + 
					deployment.WorkflowName.get() + "]");
			throw new EvFailureException(new EvMessageContainer("failed to update job"));
		}
		
		if ( processRow.Status.get() != ProcessStatus.SUSPENDED.toInt() ){
			logger.error(request.getJobId(), "cannot update variables on workflow job [" + request.getJobId() + "] since its not suspended");
			throw new EvFailureException(new EvMessageContainer("job not suspended"));
		}
		
		WorkflowElement e = WorkflowElement.parse(processRow.Execution.get());
		e.createDocument();
		
		Map<Integer, ChildRecord> executions = new HashMap<>();
		
		for ( WorkflowVariable v : request.getVariables() ){
			
			// Process id 0 edits the job's own execution document; any other id edits that super
			// process's document.
			if ( v.getProcessId() == 0 ){
				try {
					logger.info(processRow.jobId.get(), "setting workflow variable path [" + v.getXpath() + "] with value ["+v.getValue()+"]");
					e.setText(v.getXpath(), v.getValue());
				}
				catch (Exception excep){
					logger.error(request.getJobId(), "failed to set xpath [" + v.getXpath() + "]", excep);
					throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
				}
			}
			else {
				// Each super process is loaded once and kept in the map, so several variables for
				// one process share a document and one save. Example: entries for 0, 7 and 7 give
				// one lookup of 7, then two saves.
				ChildRecord r = executions.get(v.getProcessId());
				if ( r == null ){
					try {
						r = getSuperProcess(v.getProcessId());
					}
					catch (Exception excep){
						logger.error(request.getJobId(), "failed to retrieve embedded process [" + v.getProcessId() + "]", excep);
						throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
					}
					if ( r == null ){
						logger.error(request.getJobId(), "did not find embedded process [" + v.getProcessId() + "]");
						throw new EvFailureException(new EvMessageContainer("unknown embedded process [" + v.getProcessId() + "]"));
					}
					executions.put(v.getProcessId(), r);
				}
				try {
					logger.info(processRow.jobId.get(), "setting emedded workflow variable path [" + v.getXpath() + "] with value ["+v.getValue()+"], super process id ["+v.getProcessId()+"]");
					r.exec.setText(v.getXpath(), v.getValue());
				}
				catch (Exception excep){
					logger.error(request.getJobId(), "failed to set xpath [" + v.getXpath() + "]", excep);
					throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
				}
			}
		}
		
		try {
			processRow.Execution.set(e.serialize());
			processRow.save();
		}
		catch (Exception excep){
			logger.error(processRow.jobId.get(), "failed to update variables in workflow job [" + processRow.jobId.get()+"]", excep);
		}
	
		for ( ChildRecord r : executions.values() ){
			try {
				r.row.Execution.set(r.exec.serialize());
				r.row.save();
			}
			catch (Exception excep){
				logger.error(processRow.jobId.get(), "failed to update variables in emedded workflow job [" + processRow.jobId.get()+"], process id ["+r.row.SuperProcessId.get()+"]", excep);
			}
		}
	}
	
	/**
	 * Pairs a super process row with its parsed Execution document so edits can be made and then
	 * written back to the same row.
	 */
	public static class ChildRecord {
		WF_SuperProcess_t row;
		WorkflowElement exec;
	}
		
	/**
	 * Looks up a super process by id and parses its Execution XML, calling createDocument as for
	 * the top-level document before setText is used; returns null when no row matches.
	 */
	public ChildRecord getSuperProcess(int superProcessId) throws Exception {
		
		WF_SuperProcess_t row = new WF_SuperProcess_t();
		String sWhere = String.format("SuperProcessId = %s", superProcessId);
		if ( row.fill(sWhere) ){
			ChildRecord r = new ChildRecord();
			r.row = row;
			r.exec = WorkflowElement.parse(row.Execution.get());
			r.exec.createDocument();
			return r;
		}
		return null;
	}
	
	/**
	 * Merges new inputs and variables into a job's top-level execution and saves it; the manager
	 * may be rebuilt from the database and is not added to the map. Complete jobs are rejected.
	 * Children are updated in their rows when the job is suspended, or in the live child processes
	 * otherwise.
	 */
	public void updateWorkflowExecution(WorkflowExecution execution) throws EvFailureException {
		
		// update executing workflow models and save them
		// if job is suspended then update suspended workflow models and save them
		
		WorkflowManager manager = getWorkflowManager(execution.getJobId(), execution.getCommCellId());
		
		if ( manager.getWorkflow().getStatus().isJobComplete() ){
			logger.error(manager.getJobId(), "cannot update workflow [" + manager.getWorkflow().getWorkflowName() + 
					"] since it has already completed");
			throw new EvFailureException(new EvMessageContainer("job already completed"));
		}
		
		logger.info(manager.getJobId(), "updating inputs for workflow [%s], xml [%s]",
				manager.getWorkflow().getWorkflowName(), 
				execution.getInputs());
		manager.getWorkflow().getWorkflowExecution().mergeInputs(WorkflowElement.parse(execution.getInputs()));

		logger.info(manager.getJobId(), "updating variables for workflow [%s], xml [%s]", 
				manager.getWorkflow().getWorkflowName(), execution.getVariables());
		manager.getWorkflow().getWorkflowExecution().mergeVariables(WorkflowElement.parse(execution.getVariables()));
		manager.save();
		
		// For a suspended job, each child's row is found by treating the child's job id as a
		// process step id. Its inputs and variables elements are replaced wholesale rather than
		// merged; a missing row is skipped and a database error aborts the update.
		if ( manager.getWorkflow().getStatus() == ProcessStatus.SUSPENDED ){
			
			for ( WorkflowExecution e : execution.getChildren() ){
				
				// get record from WF_SuperProcess
				WF_SuperProcess_t row = new WF_SuperProcess_t();

				try {
					if ( row.fill("ProcessStepId = " + e.getJobId()) == false ){
						logger.warn(manager.getJobId(), "failed to find child workflow name [%s], super process id [%s]", 
								e.getEntity().getWorkflowName(), e.getJobId());
						continue;
					}
				}
				catch (CTEDBException excep){
					logger.error(manager.getJobId(), "failed to retrieve super process record for process step id [" + e.getJobId()+"]", excep);
					throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
				}
				
				WorkflowElement execDoc = WorkflowElement.parse(row.Execution.get());
				
				logger.info(manager.getJobId(), "updating inputs for embedded workflow [%s], xml [%s]",
						e.getEntity().getWorkflowName(), e.getInputs());
				
				// Removing each element before adding its clone leaves exactly one inputs and one
				// variables element in the stored document.
				execDoc.removeContent("inputs");
				execDoc.addContent(WorkflowElement.parse(e.getInputs()).clone());
				
				logger.info(manager.getJobId(), "updating variables for embedded workflow [%s], xml [%s]",
						e.getEntity().getWorkflowName(), e.getVariables());
				execDoc.removeContent("variables");
				execDoc.addContent(WorkflowElement.parse(e.getVariables()).clone());
				
				row.Execution.set(execDoc.toString());
				
				try {
					row.save();
				}
				catch (CTEDBException excep){
					logger.error(manager.getJobId(), "failed to save super process record for process step id [" + e.getJobId()+"]", excep);
					throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
				}
			}
		}
		else {
			// For an active job, child processes are found in memory and their inputs and
			// variables are merged and saved in the same way as the top level.
			for ( WorkflowExecution e : execution.getChildren() ){
				
				// The long job id is narrowed to int with intValue(), which keeps only the low 32
				// bits.
				ProcessContext c = manager.getWorkflow().getChildProcess(Long.valueOf(e.getJobId()).intValue());
				if ( c != null ){
					
					logger.info(manager.getJobId(), "updating inputs for embedded workflow [%s], xml [%s]",
							c.getName(), e.getInputs());
					c.getWorkflowExecution().mergeInputs(WorkflowElement.parse(e.getInputs()));
					
					logger.info(manager.getJobId(), "updating variables for embedded workflow [%s], xml [%s]",
							c.getName(), e.getVariables());
					c.getWorkflowExecution().mergeVariables(WorkflowElement.parse(e.getVariables()));
					
					c.save();
				}
				else {
					logger.warn(manager.getJobId(), "failed to find child workflow name [%s], super process id [%s]",
							e.getEntity().getWorkflowName(), e.getJobId());
				}
			}
		}
	}
	
	/**
	 * Returns null when no row matches the job and CommCell ids, and throws EvFailureException
	 * only on a database error; getJobRecord turns the null into an error.
	 */
	public WF_Process_t getJobRecordQuiet(long jobId, int commCellId) throws EvFailureException {
		
		String jobWhere = String.format("jobId = %s AND commCellId = %s", jobId, commCellId);
		
		WF_Process_t processRow = new WF_Process_t();
		try {
			if (processRow.fill(jobWhere)) {
				return processRow;
			}
			return null;
		}
		catch (CTEDBException excep){
			logger.error("error looking up job id [" + jobId + "]", excep);
			EvMessageContainer container =
				new EvMessageContainer("Failed to load job [%s]", new Object[] { String.valueOf(jobId) });
			throw new EvFailureException(container);
		}
	}
	
	/**
	 * Same lookup, but a missing row also becomes EvFailureException with a "Failed to load job"
	 * message.
	 */
	public WF_Process_t getJobRecord(long jobId, int commCellId) throws EvFailureException {
		
		WF_Process_t processRow = getJobRecordQuiet(jobId, commCellId);
		if ( processRow == null ){
			logger.error("could not find workflow job for jobId [" + jobId + "], commCellId [" + commCellId + "]");
			EvMessageContainer container =
				new EvMessageContainer("Failed to load job [%s]", new Object[] { String.valueOf(jobId) });
			throw new EvFailureException(container);
		}
		
		return processRow;
	}
	
	/**
	 * Reads the deployment row the job points to; a missing row and a database error both become
	 * EvFailureException.
	 */
	private WF_Deployments_t getDeploymentRecord(WF_Process_t processRow) throws EvFailureException {
		
		WF_Deployments_t deployment = new WF_Deployments_t();	
		String depWhere = String.format("DeploymentId = %s", processRow.DeploymentId.get());
	
		try {
			if (deployment.fill(depWhere) == false) {
				logger.error("could not find deployment information for job [" + processRow.jobId.get() + "] using where clause [" + depWhere + "]");
				EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_RETRIEVE_DEPLOYMENT");
				throw new EvFailureException(container);
			}
			
			return deployment;
		}
		catch (CTEDBException excep){
			logger.error("error looking up deployment for job [" + processRow.jobId.get() + "], deployment id ["+processRow.DeploymentId.get()+"]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
	}

	/**
	 * A job not in the map is rebuilt from its row, but the rebuilt manager is not added to the
	 * map.
	 */
	public WorkflowManager getWorkflowManager(long jobId, int commCellId) throws EvFailureException {
		
		WorkflowManager manager = workflows.get(jobId);
		if ( manager == null ){
			manager = retrieveWorkflow(jobId, commCellId);
		}
		return manager;
	}
	
	private WorkflowManager retrieveWorkflow(long jobId, int commCellId) throws EvFailureException {
		
		return retrieveWorkflow(getJobRecord(jobId, commCellId));
	}
	
	/**
	 * Rebuilds a manager from a stored row. On-demand rows, with a null DeploymentId, are
	 * rejected, and the executor is loaded with UserModel.load, whose failure aborts. It always
	 * uses WorkflowDatabase and passes 0 as definition flags, whatever the deployment's API mode.
	 */
	private WorkflowManager retrieveWorkflow(WF_Process_t processRow) throws EvFailureException {
		
		if ( processRow.DeploymentId.isNull() ){
			logger.error(processRow.jobId.get(), "illegal call to retrieve deployment information of an on-demand job");
			throw new EvFailureException(new EvMessageContainer("cannot retrieve on-demand job"));
		}
		
		WF_Deployments_t deployment = getDeploymentRecord(processRow);
		
		UserModel executor;
		
		try {
			logger.trace("loading executor user id [%s]", processRow.userId.get());
			executor = UserModel.load(processRow.userId.get());
		}
		catch (EvFailureException excep){
			logger.error(processRow.jobId.get(),
					"failed to load executor user from id [" + processRow.userId.get() + "]");
			throw new EvFailureException(excep.getMessageContainer());
		}
		
		WorkflowDatabase database = new WorkflowDatabase();
		
		WorkflowProcess workflow = new WorkflowProcess(database, deployment, processRow, executor, 0);
		return new WorkflowManager(workflow);
	}
	
	/**
	 * Same rebuild, but with an executor the caller already loaded, as the loader does with
	 * loadQuite, so the user is not looked up twice.
	 */
	private WorkflowManager retrieveWorkflow(WF_Process_t processRow, UserModel executor) throws EvFailureException {
		
		if ( processRow.DeploymentId.isNull() ){
			logger.error(processRow.jobId.get(), "illegal call to retrieve deployment information of an on-demand job");
			throw new EvFailureException(new EvMessageContainer("cannot retrieve on-demand job"));
		}
		
		WF_Deployments_t deployment = getDeploymentRecord(processRow);
		
		WorkflowDatabase database = new WorkflowDatabase();
		
		WorkflowProcess workflow = new WorkflowProcess(database, deployment, processRow, executor, 0);
		return new WorkflowManager(workflow);
	}
}
