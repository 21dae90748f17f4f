package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.db.engine.WF_Process_t;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer task to query the workflow database for status changes of the
 * monitored jobs
 * 
 *
 */
public class MonitorWorkflowTask extends java.util.TimerTask {
	private static final CTELogger.LoggerInstance logger = CTELogger
			.getLogger(UserInteractionTask.class);

	private static final MonitorWorkflowTask instance = new MonitorWorkflowTask();
	private static final long TIMER_INTERVAL = 5;

	/**
	 * gets the single instance of this class
	 */
	public static MonitorWorkflowTask getInstance() {
		return instance;
	}

	private Map<Long, MonitorTask> tasks = new HashMap<Long, MonitorTask>();

	private MonitorWorkflowTask() {
		long delayInterval = TIMER_INTERVAL * 1000;
		
		Timer timer = new Timer(true);
		timer.schedule(this, delayInterval, delayInterval);
	}

	/**
	 * adds a job that should be monitored by this task
	 * 
	 * @param task
	 *            - instance of the monitor task interface
	 */
	public synchronized void addTask(MonitorTask task) {
		tasks.put(task.getJobId(), task);
	}

	/**
	 * removes a job that should be monitored
	 * 
	 * @param task
	 *            - instance of a monitor task
	 */
	public synchronized void removeTask(MonitorTask task) {
		tasks.remove(task.getJobId());
	}

	/**
	 * immediately complete the monitoring job for the given row
	 */
	public synchronized void completeJob(WF_Process_t row) {
		MonitorTask task = tasks.get(row.jobId.get());
		if (task != null) {
			task.performTask(row);
			tasks.remove(row.jobId.get());
		}
	}

	/**
	 * executes the timer task by querying the workflow database for monitored
	 * jobs that reached one of the watched statuses
	 * 
	 */
	public synchronized void run() {
		if (tasks.size() == 0) {
			return;
		}

		StringBuffer jobIds = new StringBuffer();
		boolean addComma = false;
		for (MonitorTask t : tasks.values()) {
			if (addComma) {
				jobIds.append(",");
			} else {
				addComma = true;
			}
			jobIds.append(t.getJobId());
		}
		String sWhere = String
				.format("jobId in (%s) and status in (4, 10, 11, 12, 25)",
						jobIds);

		List<WF_Process_t> rows = null;
		try {
			rows = WF_Process_t.select(sWhere);
		} catch (CTEDBException excep) {
			logger.error("failed to retrieve job rows with where clause ["
					+ sWhere + "]", excep);
			return;
		}

		for (WF_Process_t r : rows) {
			MonitorTask task = tasks.get(r.jobId.get());
			if (task != null) {
				task.performTask(r);
				tasks.remove(r.jobId.get());
			}
		}
	}

	/**
	 * interface for monitoring tasks
	 * 
	 *
	 */
	public interface MonitorTask {
		/**
		 * performs the required task for the processed job row
		 * 
		 * @param row
		 *            - workflow job row
		 */
		void performTask(WF_Process_t row);

		/**
		 * gets the job id being monitored
		 */
		long getJobId();

		/**
		 * gets the workflow context the process is being executed in
		 */
		WorkflowContext getContext();
	}
}
