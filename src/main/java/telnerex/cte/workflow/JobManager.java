/*
 * Mirrors a workflow job into the job-manager tables JMJobStats, JMJobInfo, JMAdminJobInfoTable,
 * JMMisc and JMJobOptions, loading or creating their rows when the instance is built. While the
 * job runs, saveJob, setCurrentAttempt and saveAttempt push updates through submit, which uses the
 * shared DB_EXEC pool or runs them inline. The final saveJob call writes the end state under lock
 * and sets completed, so progress tasks that arrive later skip their writes. It then copies the
 * admin and attempt rows into the stats tables, stores the outputs and refreshes the failure
 * reason cache. The static completeJob and killJob repeat these finishing steps for a job known
 * only by its WF_Process row or its ids.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.workflow.CompletionStatus;
import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.db.cs.JMAddJobPendingParam_p;
import telnerex.cte.workflow.db.cs.JMAddJobPendingParam_t;
import telnerex.cte.workflow.db.cs.JMAdminJobAttemptInfoTable_t;
import telnerex.cte.workflow.db.cs.JMAdminJobAttemptStatsTable_t;
import telnerex.cte.workflow.db.cs.JMAdminJobInfoTable_t;
import telnerex.cte.workflow.db.cs.JMAdminJobStatsTable_t;
import telnerex.cte.workflow.db.cs.JMBuildFailureReasonCache_p;
import telnerex.cte.workflow.db.cs.JMFailureReasonMsgParamTmp_t;
import telnerex.cte.workflow.db.cs.JMFailureReasonMsg_t;
import telnerex.cte.workflow.db.cs.JMJobInfo_t;
import telnerex.cte.workflow.db.cs.JMJobOptions_t;
import telnerex.cte.workflow.db.cs.JMJobStats_t;
import telnerex.cte.workflow.db.cs.JMMisc_t;
import telnerex.cte.workflow.db.cs.UMUsers_t;
import telnerex.cte.workflow.db.engine.WF_Process_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.CommServUtils;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.App.ArgumentInfoXML;
import telnerex.msgs.App.EventSeverity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.Workflow.AlertCriteria;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.StringEscapeUtils;

public class JobManager implements JobManagerContext {

  private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(JobManager.class);

  /**
   * Template for the data column of the JMMisc item-type 28 row; saveWorkflowOutputs fills the %s
   * with the workflow outputs after XML-escaping them.
   */
  private static final String JM_WORKFLOW_JOB_INFO = "<JobManager_WorkflowJobInfo outputs=\"%s\" />";
  /**
   * Read once when the class loads; when true, saveAttempt still fires its events but returns
   * before any attempt row is read or written.
   */
  private static final boolean SKIP_ATTEMPT_CREATION = WorkflowRegistry.getInstance()
      .isSkipCreateAttempts();

  /**
   * Pool for asynchronous job-manager writes, built in the static initializer; null means submit
   * runs every task on the caller's thread. It is public and non-final, so other code may replace
   * it.
   */
  public static ExecutorService DB_EXEC;

  // JMMisc item type holding the workflow version
  public static final int JMMISC_WORKFLOW_VERSION = 90;

  private WorkflowProcess workflow;
  /**
   * The three job rows are loaded or created by the constructor and are later written by both the
   * caller's thread and pool threads; writes that matter for ordering hold lock.
   * verifyJobManagerStatsRow may swap jobStatsRow for a new row.
   */
  private JMJobStats_t jobStatsRow;
  private JMJobInfo_t jobInfoRow;
  private JMAdminJobInfoTable_t adminJobInfoRow;
  /**
   * JMMisc row with item type JMMISC_WORKFLOW_VERSION; the async save path rewrites it only when
   * the workflow version differs from intData.
   */
  private JMMisc_t jobVersionRow;

  /**
   * With the pool, the SynchronousQueue holds no backlog, so once every thread is busy
   * CallerRunsPolicy runs the task on the submitting thread. Submitted tasks therefore have no
   * guaranteed order, which is why the runnables check completed under lock.
   */
  public static void submit(Runnable runnable) {
    if (DB_EXEC != null) {
      DB_EXEC.submit(runnable);
    } else {
      runnable.run();
    }
  }

  /**
   * Takes the final status from the row's own Status column and records no failure reason.
   */
  public static void completeJob(final WF_Process_t row) throws CTEDBException {
    completeJob(row, ProcessStatus.fromInt(row.Status.get()), null);
  }

  /**
   * Finishes the job-manager records of a job given only by its WF_Process row. If any of the
   * three job rows is missing, the process row is marked completed at once and nothing else is
   * written. Otherwise the final state is saved and the stats tables are filled. A ThreadManager
   * task then removes JMJobInfo after the cleanup interval, and only after that is the process row
   * marked completed.
   */
  public static void completeJob(final WF_Process_t row, final ProcessStatus status,
                                 final EvFailureReason reason) throws CTEDBException {
    // Every job-manager row is keyed by the pair jobId and commCellId, and the same filter is
    // reused for all three fills.
    String sWhere = String.format("jobId = %s AND commCellId = %s", row.jobId.get(), row.commCellId.get());

    JMJobStats_t jobStatsRow = new JMJobStats_t();
    if (!jobStatsRow.fill(sWhere)) {
      logger.error(row.jobId.get(), "could not find JMJobStats row for job id [" + row.jobId.get() + "]");
      setProcessRowCompleted(row, status);
      return;
    }

    final JMJobInfo_t jobInfoRow = new JMJobInfo_t();
    if (!jobInfoRow.fill(sWhere)) {
      logger.error(row.jobId.get(), "could not find JMJobInfo row for job id [" + row.jobId.get() + "]");
      setProcessRowCompleted(row, status);
      return;
    }

    JMAdminJobInfoTable_t adminJobInfoRow = new JMAdminJobInfoTable_t();
    if (!adminJobInfoRow.fill(sWhere)) {
      logger.error(row.jobId.get(), "could not find JMAdminJobInfoTable row for job id [" + row.jobId.get() + "]");
      setProcessRowCompleted(row, status);
      return;
    }

    long currentTime = CommServUtils.getCommCellTime();
    // Job-manager times are whole seconds, so the millisecond clock is divided and truncated; for
    // example 5,999 ms becomes 5.
    int now = (int) (currentTime / 1000);

    // A stored EndTime on the process row wins, so elapsed time is measured to the recorded end
    // rather than to the moment of this call.
    int endTime = now;
    if (row.EndTime.get() == null) {
      endTime = now;
    } else {
      endTime = row.EndTime.get();
    }

    jobInfoRow.lastStateChangeTime.set(JobManager.getLastStateChangeTime(currentTime));
    // Elapsed seconds run from the job start to endTime; a start of 1000 and an end of 1600 give
    // 600 in both elapsed columns.
    jobInfoRow.jobElapsedTime.set(endTime - jobInfoRow.jobStartTime.get());
    jobInfoRow.elapsedTime.set(endTime - jobInfoRow.jobStartTime.get());
    jobInfoRow.state.set(status.toInt());
    jobInfoRow.displayState.set(status.toInt());
    jobInfoRow.percentcomplete.set(100);

    // Without a reason the failureReason already on the row is kept, and the cache step below
    // sends that value.
    if (reason != null) {
      jobInfoRow.failureReason.set(WorkflowUtils.buildFailureReason(Arrays.asList(reason)));
    }

    adminJobInfoRow.status.set(status.toInt());
    jobInfoRow.noOfGUIMonitors.set(1);
    jobInfoRow.timeToComplete.set(0);
    // Every completion path writes 2 here, while initJobManagerStatsRow creates the row with 1.
    jobStatsRow.status.set(2);
    jobInfoRow.serverEndTime.set(endTime);
    adminJobInfoRow.servEnd.set(endTime);

    // The rows are saved before the failure cache and the stats copies run, because those read the
    // values that were just set.
    adminJobInfoRow.save();
    jobStatsRow.save();
    jobInfoRow.save();
    updateFailureReasonCache(jobInfoRow);

    UMUsers_t tmp = new UMUsers_t();
    // Looks up the name of the user who owns the process; when no UMUsers row matches, the stats
    // row gets an empty username.
    String userWhere = String.format("id = %s", row.userId.get());
    String username;
    if (tmp.fill(userWhere)) {
      username = tmp.name.get();
    } else {
      username = "";
    }

    // Version 0 is passed because no WorkflowProcess is available here, unlike the instance path
    // in saveJob.
    copyAdminJobInfoStats(jobStatsRow, jobInfoRow, adminJobInfoRow, 0, username);
    copyAdminJobAttemptStats(jobStatsRow);

    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        // If fewer seconds than the cleanup interval have passed since now, it sleeps the whole
        // interval rather than the remainder. An interrupt ends the wait early and cleanup still
        // goes ahead.
        if (WorkflowUtils.getNow() - now < WorkflowRegistry.getInstance().getCleanupInterval()) {
          try {
            Thread.sleep(WorkflowRegistry.getInstance().getCleanupInterval() * 1000);
          } catch (InterruptedException excep) {
          }
        }

        logger.debug(row.jobId.get(), "cleaning up job manager records for workflow job [%s]", row.jobId.get());

        try {
          // A false result only means no row was removed, and the process row is still completed.
          // A database exception returns early and leaves the process row as it was.
          if (!jobInfoRow.delete()) {
            logger.info(row.jobId.get(), "no job manager records where cleaned for workflow [%s]", row.jobId.get());
          }
        } catch (CTEDBException excep) {
          logger.error(row.jobId.get(), "failed to cleanup job manager records for workflow [" + row.jobId.get() + "]",
              excep);
          return;
        }

        setProcessRowCompleted(row, status);
      }
    };

    ThreadManager.getInstance().execute(runnable);
  }

  /**
   * Kills a job known only by its ids, but only if an admin row exists with opType 90 and this
   * client's cloudId; otherwise it returns false and writes nothing. The stats and info fills are
   * not checked. Unlike completeJob, JMJobInfo is deleted at once, not after the cleanup interval.
   */
  public static boolean killJob(long jobId, int commCellId, int userId) throws CTEDBException {
    String sAdminWhere = String.format("jobId = %s AND commCellId = %s AND opType = 90 AND cloudId = %s",
        jobId, commCellId,
        WorkflowProperties.getInstance().getClient().getClientId());

    JMAdminJobInfoTable_t adminJobInfoRow = new JMAdminJobInfoTable_t();
    if (!adminJobInfoRow.fill(sAdminWhere)) {
      logger.debug(jobId, "could not find stale job id [%s] commserv database, where clause [%s]",
          jobId, sAdminWhere);
      return false;
    }

    String sWhere = String.format("jobId = %s AND commCellId = %s", jobId, commCellId);

    JMJobStats_t jobStatsRow = new JMJobStats_t();
    jobStatsRow.fill(sWhere);

    JMJobInfo_t jobInfoRow = new JMJobInfo_t();
    jobInfoRow.fill(sWhere);

    long currentTime = CommServUtils.getCommCellTime();
    int now = (int) (currentTime / 1000);

    // The end time is always the present moment here; there is no stored end time to prefer.
    int endTime = now;

    jobInfoRow.lastStateChangeTime.set(JobManager.getLastStateChangeTime(currentTime));
    jobInfoRow.jobElapsedTime.set(endTime - jobInfoRow.jobStartTime.get());
    jobInfoRow.elapsedTime.set(endTime - jobInfoRow.jobStartTime.get());
    jobInfoRow.state.set(ProcessStatus.KILLED.toInt());
    jobInfoRow.displayState.set(ProcessStatus.KILLED.toInt());
    jobInfoRow.percentcomplete.set(100);

    jobInfoRow.noOfGUIMonitors.set(1);
    jobInfoRow.timeToComplete.set(0);

    jobInfoRow.serverEndTime.set(endTime);

    jobInfoRow.save();

    adminJobInfoRow.status.set(ProcessStatus.KILLED.toInt());
    adminJobInfoRow.servEnd.set(endTime);
    adminJobInfoRow.save();

    jobStatsRow.status.set(2);
    jobStatsRow.save();
    updateFailureReasonCache(jobInfoRow);

    UMUsers_t tmp = new UMUsers_t();
    // The username comes from the caller's userId and falls back to an empty string when no user
    // row is found.
    String userWhere = String.format("id = %s", userId);
    String username;
    if (tmp.fill(userWhere)) {
      username = tmp.name.get();
    } else {
      username = "";
    }

    copyAdminJobInfoStats(jobStatsRow, jobInfoRow, adminJobInfoRow, 0, username);
    copyAdminJobAttemptStats(jobStatsRow);

    logger.debug(jobId, "cleaning up job manager records for workflow job [%s]", jobId);
    jobInfoRow.delete();

    return true;
  }

  /**
   * Marks the process as finished with the given status and stamps both EndTime and Modified with
   * the current time. Save failures are only logged, so the callers carry on as if it succeeded.
   */
  private static void setProcessRowCompleted(WF_Process_t processRow, final ProcessStatus status) {
    processRow.Status.set(status.toInt());
    processRow.State.set(ExecutionState.COMPLETED.toInt());
    processRow.EndTime.set(WorkflowUtils.getNow());
    processRow.Modified.set(WorkflowUtils.getNow());
    logger.info(processRow.jobId.get(), "completing workflow job [%s] with status [%s]", processRow.jobId.get(), status.toString());
    try {
      processRow.save();
    } catch (CTEDBException excep) {
      logger.error(processRow.jobId.get(), "error saving WF_Process row for job id [" + processRow.jobId.get() + "]", excep);
    }
  }

  /**
   * Updates the attempt-0 row of one step and does nothing if that row does not exist. Completing
   * stamps the end time and clears embeddedObjects. Reopening sets status and endTime to 0 and
   * puts RUNNING's status number in embeddedObjects, the same column saveAttempt uses for the live
   * status.
   */
  public static void updateAttempt(long jobId, int commcellId, int processStepId, boolean complete) throws CTEDBException {
    String attemptWhere = String.format("jobId = %s AND commCellId = %s AND phaseNum = %s AND attemptNum = 0",
        jobId, commcellId, processStepId);

    JMAdminJobAttemptInfoTable_t attemptRow = new JMAdminJobAttemptInfoTable_t();
    if (attemptRow.fill(attemptWhere)) {
      long currentTime = CommServUtils.getCommCellTime();
      int now = (int) (currentTime / 1000);
      if (complete) {
        CompletionStatus cs = CompletionStatus.COMPLETED;
        attemptRow.status.set(cs.toInt());
        attemptRow.endTime.set(now);
        attemptRow.embeddedObjects.set(0L);
      } else {
        attemptRow.status.set(0);
        attemptRow.endTime.set(0);
        attemptRow.embeddedObjects.set((long) ProcessStatus.RUNNING.toInt());
        attemptRow.failureReason.set("");
      }
      attemptRow.save();
    }
  }

  /**
   * An empty array used only as a monitor; it serializes the async tasks and saveJob around
   * jobInfoRow and the completed flag.
   */
  private Object[] lock = {};
  /**
   * Becomes true at the start of the final write in saveJob; tasks that take lock afterwards see
   * it and skip, so late progress updates cannot overwrite the final state.
   */
  private volatile boolean completed = false;
  /**
   * The last failure reason sent to the cache procedure. It starts empty, so a job whose reason
   * stays empty never triggers the procedure through the instance method.
   */
  private String previousJPR = "";

  static {
    // A thread count of zero or less leaves DB_EXEC null, which makes every job-manager write
    // synchronous.
    int threads = WorkflowRegistry.getInstance().getJobManagerThreads();
    if (threads > 0) {
      // The pool keeps no core threads, lets idle threads die after 60 seconds, and names new
      // threads JMThread-1, JMThread-2 and so on.
      DB_EXEC = new ThreadPoolExecutor(0, threads,
          60L, TimeUnit.SECONDS,
          new SynchronousQueue<Runnable>(),
          new ThreadFactory() {
            private AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
              Thread thread = new Thread(r);
              thread.setName("JMThread-" + String.valueOf(count.incrementAndGet()));
              return thread;
            }
        },
          new ThreadPoolExecutor.CallerRunsPolicy()
      );
    } else {
      DB_EXEC = null;
    }
  }

  /**
   * The rows must be set up in this order before any other method runs. Each init may throw Error
   * when a new row cannot be saved. The info and admin rows are not created when the workflow
   * status is already final, which is why saveJob checks isRowBound.
   */
  protected JobManager(WorkflowProcess workflow) throws CTEDBException {
    this.workflow = workflow;
    initJobManagerStatsRow();
    initJobInfoRow();
    initAdminJobInfoRow();
    initMiscRows();
  }


  /**
   * Packs a millisecond time into one long: whole seconds times 2^31, plus the millisecond part.
   * For example, 5,250 ms gives 5 × 2147483648 = 10737418240, plus 250, which is 10737418490. The
   * Calendar round trip returns the same millis, so only the arithmetic shapes the value.
   */
  private static long getLastStateChangeTime(long millis) {
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(millis);
    long s = c.getTimeInMillis() / 1000;

    // seconds shifted into the upper bits, milliseconds in the lower bits
    long sbits = s * (1l << 31);
    return sbits + c.get(Calendar.MILLISECOND);
  }

  @Override
  public void setCurrentAttempt(ActivityContext activity) {
    Runnable runnable = new Runnable() {
      public void run() {
        synchronized (lock) {
          if (completed) {
            return;
          }

          long currentTime = CommServUtils.getCommCellTime();
          int now = (int) (currentTime / 1000);

          jobInfoRow.currentPhase.set(activity.getProcessStepId());
          jobInfoRow.currentPhaseName.set(activity.getStepName());

          jobInfoRow.attemptStartTime.set(now);

          jobInfoRow.lastStateChangeTime.set(getLastStateChangeTime(currentTime));

          try {
            jobInfoRow.save();
          } catch (CTEDBException excep) {
            logger.error(workflow.getJobId(), "failed to update table [JMJobInfo]", excep);
          }
        }
      }
    };

    submit(runnable);
  }

  @Override
  public void saveAttempt(final ActivityContext activity) {
    // Events are raised on the caller's thread and before any skip check, so the skip settings
    // below never suppress them.
    if (activity.getStatus().isJobComplete() || activity.getStatus() == ProcessStatus.INTERRUPT_PENDING) {

      // fire alert for failed or interrupted activities
      if (activity.getStatus().getCompletionStatus() == CompletionStatus.FAILED) {
        // With no last failure the event carries an empty reason text.
        String r = "";
        if (activity.getLastFailure() != null) {
          r = EventMessage.getInstance().formatMessage(activity.getLastFailure().getMessageContainer(), 0);
        }

        EvMessageContainer eventContainer = EventMessage.getContainer("JM_WORKFLOW_ACTIVITY_FAILED",
            activity.getDisplayName(), activity.getWorkflowName(), r);
        writeEvent(EventSeverity.MAJOR, eventContainer);
      } else if (activity.getStatus().getCompletionStatus() == CompletionStatus.INTERRUPTED) {
        EvMessageContainer eventContainer = EventMessage.getContainer("JM_WORKFLOW_ACTIVITY_INTERRUPTED",
            activity.getDisplayName(), activity.getWorkflowName());
        writeEvent(EventSeverity.INFO, eventContainer);
      }
    }

    // Skip rules, in priority order: the registry switch, then commented activities, then the
    // workflow's force-write flag, then its force-disable flag, then the activity's own setting.
    if (SKIP_ATTEMPT_CREATION) {
      logger.trace(activity.getJobId(), "skip creating attempt per registry setting");
      return;
    } else if (activity.isCommented()) {
      logger.debug(activity.getJobId(), "skip creating attempt for commented activity");
      return;
    }

    boolean skipAttempt;

    if (workflow.isForceWriteAttempts()) {
      skipAttempt = false;
    } else if (workflow.isForceDisableAttempts()) {
      skipAttempt = true;
    } else {
      skipAttempt = activity.isSkipAttempt();
    }

    // A skipped activity still gets a row when it ended in any final status other than COMPLETED,
    // or completed with errors; only running activities and clean completions are left out.
    if (skipAttempt) {
      if (!activity.getStatus().isJobComplete()) {
        logger.debug(activity.getJobId(), "activity is configure to skip creating attempt");
        return;
      } else if (activity.getStatus() == ProcessStatus.COMPLETED && !activity.isCompletedWithErrors()) {
        logger.debug(activity.getJobId(), "activity is configure to skip creating attempt");
        return;
      } else {
        logger.debug(activity.getJobId(), "creating attempt for activity since it finished with status [%s]", activity.getStatus().toString());
      }
    } else {
      logger.debug(activity.getJobId(), "creating attempt record for activity");
    }

    Runnable runnable = new Runnable() {
      public void run() {
        long currentTime = CommServUtils.getCommCellTime();
        int now = (int) (currentTime / 1000);

        // The attempt start time is the activity's own start, converted to Unix seconds, not the
        // time of this save.
        int startTime = (int) WorkflowUtils.getUnixTime(activity.getStartTime());

        try {
          JMAdminJobAttemptInfoTable_t attemptRow = activity.getAttemptRow();

          // Saves for the same activity serialize on its attempt row rather than on lock. There is
          // no completed check here, so attempt rows can still be written after the job is
          // finished.
          synchronized (attemptRow) {
            // The first save binds the row by loading attempt 0 for this step. If there is none,
            // it adds the WF_Phase job option and builds a new row from zero.
            if (!attemptRow.isRowBound()) {
              String attemptWhere = String.format("jobId = %s AND commCellId = %s AND phaseNum = %s AND attemptNum = 0",
                  activity.getJobId(), activity.getCommCellId(), activity.getProcessStepId());

              if (!attemptRow.fill(attemptWhere)) {
                createJobOption(activity);
                attemptRow.zero();
                attemptRow.jobId.set((int) activity.getJobId());
                attemptRow.commCellId.set(activity.getCommCellId());
                attemptRow.phaseNum.set(activity.getProcessStepId());
                attemptRow.attemptNum.set(0);
                attemptRow.phaseName.set(activity.getStepName());
                attemptRow.startTime.set(startTime);
              }
            }

            // Final and interrupt-pending states store a completion status and an end time.
            // Running states store status 0, the elapsed time and the live status number; a start
            // of 1000 and a now of 1045 give an elapsedTime of 45.
            if (activity.getStatus().isJobComplete() || activity.getStatus() == ProcessStatus.INTERRUPT_PENDING) {
              CompletionStatus cs = activity.getStatus().getCompletionStatus();
              attemptRow.status.set(cs.toInt());
              attemptRow.endTime.set(now);
              attemptRow.embeddedObjects.set(0L);
            } else {
              attemptRow.status.set(0);
              attemptRow.elapsedTime.set(now - startTime);
              attemptRow.embeddedObjects.set(Long.valueOf(activity.getStatus().toInt()));
              attemptRow.failureReason.set(activity.getFailureReason());
            }

            attemptRow.save();
          }
        } catch (CTEDBException excep) {
          logger.error(activity.getJobId(), "error saving job manager attempt row", excep);
        }
      }
    };

    submit(runnable);
  }


  /**
   * Adds a WF_Phase option that maps the step id to the activity's display name. It is called only
   * when a new attempt row is created.
   */
  private void createJobOption(ActivityContext activity) throws CTEDBException {
    JMJobOptions_t phase = new JMJobOptions_t();

    phase.jobId.set((int) activity.getJobId());
    phase.commCellId.set(activity.getCommCellId());
    phase.attributeId.set(activity.getProcessStepId());
    phase.attributeName.set("WF_Phase");
    phase.attributeValue.set(activity.getDisplayName());
    phase.attributeValueInt.set(0L);

    phase.save();
  }

  @Override
  public void save() {
    try {
      saveJob();
    } catch (CTEDBException excep) {
      logger.error("error saving job manager for workflow [" + workflow.getName() + "]", excep);
    }
  }

  @Override
  public void updatePendingReason() {
    synchronized (lock) {
      jobInfoRow.lastStateChangeTime.set(getLastStateChangeTime(CommServUtils.getCommCellTime()));
      jobInfoRow.failureReason.set(workflow.getFailureReason());
      try {
        jobInfoRow.save();
      } catch (CTEDBException excep) {
        logger.error(workflow.getJobId(), "failed to update table [JMJobInfo]", excep);
        return;
      }

      updateFailureReasonCache();
    }
  }


  /**
   * Copies the workflow's status, progress, failure reason and description into the in-memory rows
   * without saving them. It returns the timestamp it used in seconds, so callers can stamp end
   * times with the same value. Callers hold lock.
   */
  private int updateJob() {
    long currentTime = CommServUtils.getCommCellTime();
    int now = (int) (currentTime / 1000);

    ProcessStatus ps = workflow.getStatus();

    jobInfoRow.lastStateChangeTime.set(getLastStateChangeTime(currentTime));
    jobInfoRow.jobElapsedTime.set(now - jobInfoRow.jobStartTime.get());
    jobInfoRow.elapsedTime.set(now - jobInfoRow.jobStartTime.get());
    jobInfoRow.state.set(ps.toInt());
    jobInfoRow.displayState.set(ps.toInt());
    jobInfoRow.percentcomplete.set(workflow.getCompletionPercentage());
    jobInfoRow.failureReason.set(workflow.getFailureReason());
    jobInfoRow.lastUpdateFromClient.set(now);

    jobStatsRow.jobDescription.set(workflow.getJobDescription());
    jobInfoRow.jobDescription.set(workflow.getJobDescription());
    adminJobInfoRow.status.set(ps.toInt());
    adminJobInfoRow.cloudId.set(WorkflowProperties.getInstance().getClient().getClientId());

    return now;
  }

  protected void saveJob() throws CTEDBException {
    // Rows left unbound by the init methods, when the workflow was already final at construction,
    // are never written from here.
    if (!jobInfoRow.isRowBound() || !adminJobInfoRow.isRowBound()) {
      logger.warn(workflow.getJobId(), "cannot save job manager records since they are not present");
      return;
    }

    ProcessStatus ps = workflow.getStatus();

    if (ps.isJobComplete()) {
      // The final write runs only while the execution state is STARTING or RUNNING; any other
      // state is treated as already completed.
      if (workflow.getExecutionState() == ExecutionState.STARTING || workflow.getExecutionState() == ExecutionState.RUNNING) {

        synchronized (lock) {
          // Recreates the stats row if it no longer exists, so the final saves and copies have a
          // row to write.
          verifyJobManagerStatsRow();
          // Set before the writes so any queued progress task that gets lock afterwards returns
          // without touching the rows.
          completed = true;

          logger.debug(workflow.getJobId(), "completing workflow [%s] with status [%s]", workflow.getName(), workflow.getStatus());

          // Failures are cleared before updateJob copies workflow.getFailureReason() into the row.
          if (workflow.getStatus() == ProcessStatus.COMPLETED) {
            workflow.getFailures().clear();
          }

          int now = updateJob();

          EventManager.getInstance().fireWorkflowEndEvent(workflow);

          logger.debug(workflow.getJobId(), "workflow [%s] completed with status [%s]", workflow.getName(), workflow.getStatus());

          jobInfoRow.serverEndTime.set(now);
          adminJobInfoRow.servEnd.set(now);

          // Only clean or partial completions are forced to 100 percent; other final states keep
          // the workflow's own percentage from updateJob.
          if (ps == ProcessStatus.COMPLETED || ps == ProcessStatus.COMPLETED_PARTIAL) {
            jobInfoRow.percentcomplete.set(100);
          }

          jobInfoRow.noOfGUIMonitors.set(1);
          jobInfoRow.timeToComplete.set(0);

          jobStatsRow.status.set(2);

          adminJobInfoRow.save();
          jobStatsRow.save();
          jobInfoRow.save();

          // The instance path records the real workflow version and the executor's username, where
          // the static paths pass 0 and a looked-up name.
          copyAdminJobInfoStats(jobStatsRow, jobInfoRow, adminJobInfoRow, workflow.getVersion(), workflow.getExecutorModel().getUserName());
          copyAdminJobAttemptStats(jobStatsRow);

          // The state change time is stamped again after the stats copies, so the saved JMJobInfo
          // row ends with the latest time.
          jobInfoRow.lastStateChangeTime.set(getLastStateChangeTime(CommServUtils.getCommCellTime()));
          jobInfoRow.save();

          saveWorkflowOutputs();

          updateFailureReasonCache();
        }
      } else {
        logger.debug(workflow.getJobId(), "workflow [%s] was already completed", workflow.getName());
      }
    } else {

      // Progress saves run asynchronously. Throwable is caught so that any failure is logged,
      // whether the task runs on a pool thread or inline on the caller's thread.
      Runnable runnable = new Runnable() {
        public void run() {
          try {
            synchronized (lock) {

              if (completed) {
                return;
              }

              updateJob();

              adminJobInfoRow.save();
              jobStatsRow.save();
              jobInfoRow.save();

              // The version row is written only when the workflow version has changed, which
              // avoids one save per progress update.
              if (jobVersionRow.intData.get() != workflow.getVersion()) {
                jobVersionRow.intData.set(workflow.getVersion());
                jobVersionRow.save();
              }

              updateFailureReasonCache();
            }
          } catch (Throwable excep) {
            logger.error(workflow.getJobId(), "failed to save job manager tables for workflow job", excep);
          }
        }
      };

      submit(runnable);
    }
  }


  /**
   * Stores the workflow outputs as an escaped XML attribute in the item-type 28 JMMisc row,
   * creating that row with commcellId 2 if none matches. Escaping turns, for example, a&b into
   * a&amp;b, so quotes and brackets cannot break the attribute. Errors are only logged.
   */
  private void saveWorkflowOutputs() {
    JMMisc_t misc = new JMMisc_t();
    try {
      if (!misc.fill("itemType = 28 and jobid=" + workflow.getJobId())) {
        misc.zero();
        misc.jobId.set(Long.valueOf(workflow.getJobId()).intValue());
        misc.itemType.set(28);
        misc.commcellId.set(2);
      }

      String jmo = String.format(JM_WORKFLOW_JOB_INFO, StringEscapeUtils.escapeXml(workflow.getOutputs()));

      misc.data.set(jmo);
      misc.save();
    } catch (CTEDBException excep) {
      logger.error(workflow.getJobId(), "failed to update JMMisc table with workflow outputs", excep);
    }
  }


  /**
   * Calls the cache procedure only when the reason differs from the last one sent, so repeated
   * saves with the same reason cost no database call.
   */
  private void updateFailureReasonCache() {
    if (!jobInfoRow.failureReason.get().equals(previousJPR)) {
      updateFailureReasonCache(jobInfoRow);
      previousJPR = jobInfoRow.failureReason.get();
    }
  }

  /**
   * Runs JMBuildFailureReasonCache for the row's job with locale 0 and without clearing the old
   * cache. Errors are logged and not rethrown, so callers go on after a failed refresh.
   */
  private static void updateFailureReasonCache(final JMJobInfo_t jobInfoRow) {
    JMBuildFailureReasonCache_p proc = new JMBuildFailureReasonCache_p();
    proc.i_jobId.set(jobInfoRow.jobId.get());
    proc.i_commCellId.set(jobInfoRow.commCellId.get());
    proc.i_reasonCode.set(jobInfoRow.failureReason.get());
    proc.i_localeId.set(0);
    proc.i_clearOldCache.set(0);
    try {
      proc.execute();
    } catch (CTEDBException excep) {
      logger.error(Long.valueOf(jobInfoRow.jobId.get().intValue()), "failed to execute stored procedure [JMBuildFailureReasonCache]", excep);
    }
  }

  /**
   * The archive group and report type accessors lock on the instance, a different monitor from
   * lock, so they do not wait for async saves.
   */
  @Override
  public synchronized int getArchGroupId() {
    return adminJobInfoRow.archGrpID.get();
  }

  @Override
  public synchronized void setArchGroupId(int archGroupId) {
    adminJobInfoRow.archGrpID.set(archGroupId);
  }

  @Override
  public synchronized int getReportType() {
    return adminJobInfoRow.reportType.get();
  }

  @Override
  public synchronized void setReportType(int reportType) {
    adminJobInfoRow.reportType.set(reportType);
  }

  @Override
  public int getJobStartTime() {
    // Narrows the stored job start time to int seconds.
    return (int) jobInfoRow.jobStartTime.get();
  }

  @Override
  public boolean cleanup() {
    logger.debug(workflow.getJobId(), "cleaning up job manager records for workflow [%s]", workflow.getName());

    try {
      if (jobInfoRow.delete()) {
        logger.debug(workflow.getJobId(), "cleaned up JMJobInfo records for workflow [%s]", workflow.getName());
      } else {
        logger.debug(workflow.getJobId(), "no job manager records where cleaned for workflow [%s]", workflow.getName());
      }

      return true;
    } catch (CTEDBException excep) {
      logger.error(workflow.getJobId(), "failed to cleanup job manager records for workflow [" + workflow.getName() + "]", excep);
      return false;
    }
  }


  @Override
  public void checkStaleRecords() {
    if (workflow.getExecutionState() == ExecutionState.COMPLETED) {
      JMJobInfo_t jobInfo = new JMJobInfo_t();
      String sWhere = String.format("jobId = %s AND commCellId = %s", workflow.getJobId(), workflow.getCommCellId());
      try {
        if (jobInfo.fill(sWhere)) {
          logger.info(workflow.getJobId(), "cleaning up stale JMJobInfo records for workflow [%s]", workflow.getName());
          try {
            jobInfo.delete();
          } catch (CTEDBException excep) {
            logger.error(workflow.getJobId(), "failed to cleanup stale job records for workflow [" + workflow.getName() + "]", excep);
          }
        }
      } catch (CTEDBException excep) {
        logger.error(workflow.getJobId(), "failed to check for stale job records for workflow [" + workflow.getName() + "]", excep);
      }

    }
  }

  @Override
  public void writeEvent(EventSeverity severity, EvMessageContainer container) {
    EvEvent event = new EvEvent(severity, workflow.getJobId(), workflow.getTaskId(),
        workflow.getSubTaskId(), container);

    EventMessage.getInstance().generateEvent(event);
  }

  @Override
  public void writeAlert(AlertCriteria criteria) {
    String str;
    try {
      str = XMLEncoder.encode(criteria);
    } catch (Exception excep) {
      logger.error("failed to encode Workflow::AlertCriteria", excep);
      return;
    }

    logger.xml("sending alert type [%s], criteria xml [%s]", criteria.getAlertType().toString(), str);

    try {
      if (!EventMessage.getInstance().sendAlert(str)) {
        logger.error(Long.valueOf(criteria.getJobId()), "failed to send alert type [" + criteria.getAlertType().toString() + "], check Workflow.log for additional details, xml [" + str + "]");
      }
    } catch (Throwable excep) {
      logger.error(Long.valueOf(criteria.getJobId()), "failed to send alert type [" + criteria.getAlertType().toString() + "], xml [" + str + "]", excep);
    }

  }

  @Override
  public Integer writeFailure(int processStepId, EvMessageContainer container) throws Exception {
    // write the failure reason in JMFailureReasonMsg
    JMFailureReasonMsg_t failureReason = new JMFailureReasonMsg_t();
    failureReason.messageId.set(container.getMessageId());
    // paramNum is the argument count, which matches the number of staged rows written below.
    failureReason.paramNum.set(container.getArgumentInfo().getArguments().size());
    failureReason.errorType.set(0);
    failureReason.commCellId.set(workflow.getCommCellId());
    failureReason.jobId.set((int) workflow.getJobId());
    failureReason.client.set(WorkflowProperties.getInstance().getClient().getClientName());

    failureReason.subsystem.set("Workflow");
    failureReason.copyId.set(0);
    failureReason.rcId.set(0);
    failureReason.reservationId.set(0);
    failureReason.flags.set(0);
    failureReason.guiAlertColorLevel.set(0);
    failureReason.clientVersion.set(0);
    failureReason.serverVersion.set(0);
    failureReason.iDA.set(0);
    failureReason.opType.set(WorkflowRegistry.getInstance().getJMOpType());
    failureReason.phaseNumber.set(processStepId);
    failureReason.customMessageId.set(0);
    failureReason.failureReasonTime.set(WorkflowUtils.getNow());

    try {
      failureReason.save();
    } catch (CTEDBException excep) {
      throw new Exception("failed to write error information to CommCell", excep);
    }

    // loop and write the failure reason parameters in JM...Tmp
    List<ArgumentInfoXML> arguments = new ArrayList<ArgumentInfoXML>();
    try {
      arguments = container.getArgumentInfo().getArguments();

      if (arguments.size() > 0) {
        for (int i = 0;i < arguments.size();i++) {
          logger.debug(workflow.getJobId(), "adding argument to procedure [%s]", arguments.get(i).getArg());

          JMFailureReasonMsgParamTmp_t p = new JMFailureReasonMsgParamTmp_t();
          p.msgId.set(failureReason.id.get());
          // Positions are 1-based; three arguments are staged as positions 1, 2 and 3.
          p.position.set(i + 1);
          p.type.set(arguments.get(i).getType());
          p.size.set((int) arguments.get(i).getSize());
          p.data.set(arguments.get(i).getArg());
          p.save();
        }
      }

    } catch (Exception excep) {
      // On failure only the staged parameter rows are removed; the JMFailureReasonMsg row saved
      // above stays in place.
      cleanupParamTable(failureReason.id.get());
      throw new Exception("failed to add JPR paramter", excep);
    }

    // call to the procedure to process the inserting the failure information
    try {
      JMAddJobPendingParam_p jobPendingParam = new JMAddJobPendingParam_p();
      jobPendingParam.i_MsgId.set(failureReason.id.get());

      JMAddJobPendingParam_t result = jobPendingParam.executeQuery();

      // A negative message id from the procedure is logged but not thrown, so the caller still
      // receives the id.
      if (result.r_MsgId.get() < 0) {
        logger.error(workflow.getJobId(), "Stored Procedure to insert the failure reason returned error. Event Id [" +
            container.getMessageId() + "]. Number of Parameters [" +
            container.getArgumentInfo().getArguments().size() + "]. Error = [" +
            result.r_ErrorStr.get() + "]");
      }
    } catch (CTEDBException excep) {
      cleanupParamTable(failureReason.id.get());
      throw new Exception("failed to execute procedure JMAddJobPendingParam", excep);
    }

    // call the cleanup
    cleanupParamTable(failureReason.id.get());

    return failureReason.id.get();
  }


  /**
   * Deletes every staged parameter for the message id through a new reservation. The reservation
   * is always closed, and errors are only logged.
   */
  private void cleanupParamTable(int msgId) {
    String sql = String.format("delete from JMFailureReasonMsgParamTmp where msgId = %s", msgId);
    CTEDBReservation reservation = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
    try {
      reservation.executeUpdate(sql);
    } catch (Exception excep) {
      logger.error(workflow.getJobId(), "failed to delete temporary failure paramters for msgId [" + msgId + "]", excep);
    } finally {
      reservation.close();
    }
  }




  /**
   * Loads the stats row or creates it with status 1 and job category 3. Unlike the info and admin
   * rows, it is created even when the workflow is already final. A failed save throws Error, not
   * CTEDBException.
   */
  private void initJobManagerStatsRow() throws CTEDBException {
    // init job manager stats row
    this.jobStatsRow = new JMJobStats_t();
    String sWhere = String.format("jobId = %s AND commCellId = %s", workflow.getJobId(), workflow.getCommCellId());
    if (!this.jobStatsRow.fill(sWhere)) {

      logger.debug(workflow.getJobId(), "creating new commserve JMJobStats row");

      this.jobStatsRow.jobId.set((int) workflow.getJobId());
      this.jobStatsRow.commCellId.set(workflow.getCommCellId());
      this.jobStatsRow.status.set(1);
      this.jobStatsRow.opType.set(WorkflowRegistry.getInstance().getJMOpType());
      this.jobStatsRow.jobCategory.set(3);
      this.jobStatsRow.jobDescription.set("");
      this.jobStatsRow.xmlJobInfo.set(workflow.getXmlJobInfo());

      this.jobStatsRow.subOpType.set(0);
      this.jobStatsRow.foreignToken.set("");

      if (!this.jobStatsRow.save()) {
        throw new Error("failed to create job stats row");
      }
    } else {
      logger.debug(workflow.getJobId(), "retrieved existing commserve JMJobStats row");
    }
  }

  /**
   * Reads the stats row again just before the final write. The in-memory row is replaced only when
   * the row was missing and had to be created; an existing row is left as it is in memory.
   */
  private void verifyJobManagerStatsRow() throws CTEDBException {
    JMJobStats_t tmpRow = new JMJobStats_t();
    String sWhere = String.format("jobId = %s AND commCellId = %s", workflow.getJobId(), workflow.getCommCellId());
    if (!tmpRow.fill(sWhere)) {
      logger.debug(workflow.getJobId(), "creating new commserve JMJobStats row");

      tmpRow.jobId.set((int) workflow.getJobId());
      tmpRow.commCellId.set(workflow.getCommCellId());
      tmpRow.status.set(1);
      tmpRow.opType.set(WorkflowRegistry.getInstance().getJMOpType());
      tmpRow.jobCategory.set(3);
      tmpRow.jobDescription.set("");
      tmpRow.xmlJobInfo.set(workflow.getXmlJobInfo());

      tmpRow.subOpType.set(0);
      tmpRow.foreignToken.set("");

      if (!tmpRow.save()) {
        throw new Error("failed to create job stats row");
      }

      this.jobStatsRow = tmpRow;
    }
  }

  /**
   * A new row is built only when none exists and the workflow status is not final; otherwise the
   * row stays as filled, or unbound. New rows start with serverEndTime and timeToComplete at -1,
   * priorities at 9, and one start and run attempt. The completion paths overwrite the end and
   * time-to-complete values.
   */
  private void initJobInfoRow() throws CTEDBException {
    // init job info stats row
    this.jobInfoRow = new JMJobInfo_t();
    String sWhere = String.format("jobId = %s AND commCellId = %s", workflow.getJobId(), workflow.getCommCellId());

    if (!this.jobInfoRow.fill(sWhere) && !workflow.getStatus().isJobComplete()) {
      long currentTime = CommServUtils.getCommCellTime();
      int now = (int) (currentTime / 1000);

      this.jobInfoRow.zero();

      logger.debug(workflow.getJobId(), "creating new commserve JMJobInfo row");

      this.jobInfoRow.jobId.set((int) workflow.getJobId());
      this.jobInfoRow.commCellId.set(workflow.getCommCellId());

      this.jobInfoRow.initFrom.set(workflow.getInitFrom().getEnumValue());

      this.jobInfoRow.opType.set(WorkflowRegistry.getInstance().getJMOpType());

      this.jobInfoRow.currentPhase.set(0);
      this.jobInfoRow.currentPhaseName.set("");

      this.jobInfoRow.attemptStartTime.set(0);
      this.jobInfoRow.jobStartTime.set(now);
      this.jobInfoRow.serverEndTime.set(-1);
      this.jobInfoRow.jobElapsedTime.set(0);
      this.jobInfoRow.elapsedTime.set(0);
      this.jobInfoRow.lastStartOrRun.set(now);
      this.jobInfoRow.startAttempts.set(1);
      this.jobInfoRow.runAttempts.set(1);

      // A disabled workflow is recorded as FAILED from the start instead of QUEUED.
      if (workflow.isDisabled()) {
        this.jobInfoRow.state.set(ProcessStatus.FAILED.toInt());
        this.jobInfoRow.displayState.set(ProcessStatus.FAILED.toInt());
      } else {
        this.jobInfoRow.state.set(ProcessStatus.QUEUED.toInt());
        this.jobInfoRow.displayState.set(ProcessStatus.QUEUED.toInt());
      }

      UserEntity jobStartedBy;

      // System runs are recorded under the master user instead of the workflow's executor.
      if (workflow.isSystemExecution()) {
        jobStartedBy = WorkflowProperties.getInstance().getMasterUser();
      } else {
        jobStartedBy = workflow.getExecutorModel();
      }

      this.jobInfoRow.userId.set(jobStartedBy.getUserId());
      this.jobInfoRow.opUsername.set(jobStartedBy.getUserName());

      this.jobInfoRow.lastStateChangeTime.set(JobManager.getLastStateChangeTime(currentTime));

      this.jobInfoRow.pendingCause.set(0);
      this.jobInfoRow.errorType.set(0);
      this.jobInfoRow.failureReason.set("");

      this.jobInfoRow.percentcomplete.set(0);
      this.jobInfoRow.jobDescription.set("");
      this.jobInfoRow.xmlJobInfo.set(workflow.getXmlJobInfo());

      this.jobInfoRow.clientPriority.set(9);
      this.jobInfoRow.opPriority.set(9);
      this.jobInfoRow.appPriority.set(9);

      this.jobInfoRow.restartable.set(1);
      this.jobInfoRow.preemptable.set(1);

      this.jobInfoRow.taskLinkID.set(1);

      this.jobInfoRow.jobCategory.set(3);

      this.jobInfoRow.timeToComplete.set(-1);

      if (!this.jobInfoRow.save()) {
        throw new Error("failed to create job info row");
      }
    } else {
      logger.debug(workflow.getJobId(), "retrieved existing commserve JMJobInfo row");
    }
  }

  /**
   * Created under the same rule as the info row. servEnd starts at -1 until completion and the
   * archive group at 1, which setArchGroupId can change. A failed save throws Error.
   */
  private void initAdminJobInfoRow() throws CTEDBException {
    // init admin job info row
    this.adminJobInfoRow = new JMAdminJobInfoTable_t();
    String sWhere = String.format("jobId = %s AND commCellId = %s", workflow.getJobId(), workflow.getCommCellId());
    if (!this.adminJobInfoRow.fill(sWhere) && !workflow.getStatus().isJobComplete()) {
      long currentTime = CommServUtils.getCommCellTime();
      int now = (int) (currentTime / 1000);

      this.adminJobInfoRow.zero();

      logger.debug(workflow.getJobId(), "creating new commserve JMAdminJobInfoTable row");

      this.adminJobInfoRow.jobId.set((int) workflow.getJobId());
      this.adminJobInfoRow.commCellId.set(workflow.getCommCellId());

      this.adminJobInfoRow.opType.set(WorkflowRegistry.getInstance().getJMOpType());
      if (workflow.isDisabled()) {
        this.adminJobInfoRow.status.set(ProcessStatus.FAILED.toInt());
      } else {
        this.adminJobInfoRow.status.set(Integer.valueOf(ProcessStatus.QUEUED.toInt()));
      }

      this.adminJobInfoRow.servStart.set(now);
      this.adminJobInfoRow.servEnd.set(-1);
      this.adminJobInfoRow.cloudId.set(WorkflowProperties.getInstance().getClient().getClientId());
      this.adminJobInfoRow.workFlowId.set(workflow.getWorkflowId());
      this.adminJobInfoRow.subTaskId.set(workflow.getSubTaskId());
      this.adminJobInfoRow.archGrpID.set(1);

      this.adminJobInfoRow.maxRestarts.set(workflow.getJobSettings().getMaxRestarts());
      this.adminJobInfoRow.restartInterval.set(workflow.getJobSettings().getRestartInterval());

      // add workflow to the otherOpName field
      if (WorkflowRegistry.getInstance().isAppendWorkflowOperation()) {
        this.adminJobInfoRow.otherOpName.set("Workflow - " + workflow.getName());
      } else {
        this.adminJobInfoRow.otherOpName.set(workflow.getName());
      }

      if (!this.adminJobInfoRow.save()) {
        throw new Error("failed to create admin job info row");
      }
    } else {
      logger.debug(workflow.getJobId(), "retrieved existing commserve JMAdminJobInfoTable row");
    }
  }


  /**
   * Finds the job's version row by item type among all its JMMisc rows; if several match, the last
   * one wins. If none exists, one is created with the current version. It also adds the workflowId
   * job option once per job; a failed option save is only logged, while a failed version save
   * propagates.
   */
  private void initMiscRows() throws CTEDBException {
    this.jobVersionRow = null;
    String verWhere = String.format("jobId = %s AND commCellId = %s", workflow.getJobId(), workflow.getCommCellId());

    List<JMMisc_t> rows = JMMisc_t.select(verWhere);
    for (JMMisc_t r : rows) {
      // JMMISC_WORKFLOW_VERSION is the item type saveJob compares and rewrites when the version
      // changes.
      if (r.itemType.get() == JMMISC_WORKFLOW_VERSION) {
        this.jobVersionRow = r;
      }
    }

    if (this.jobVersionRow == null) {
      this.jobVersionRow = new JMMisc_t();
      this.jobVersionRow.jobId.set(Long.valueOf(workflow.getJobId()).intValue());
      this.jobVersionRow.commcellId.set(workflow.getCommCellId());
      this.jobVersionRow.selfRefId.set(0);
      this.jobVersionRow.itemType.set(JMMISC_WORKFLOW_VERSION);
      this.jobVersionRow.attribute.set(0);
      this.jobVersionRow.intData.set(workflow.getVersion());
      this.jobVersionRow.data.set("");
      this.jobVersionRow.save();
    }


    String wfid = String.format("jobId = %s AND commCellId = %s AND attributeId = 0 AND attributeName = 'workflowId'",
        workflow.getJobId(), workflow.getCommCellId());
    List<JMJobOptions_t> options = JMJobOptions_t.select(wfid);
    if (options.size() == 0) {
      JMJobOptions_t wfidOption = new JMJobOptions_t();
      wfidOption.jobId.set(Long.valueOf(workflow.getJobId()).intValue());
      wfidOption.commCellId.set(workflow.getCommCellId());
      wfidOption.attributeId.set(0);
      wfidOption.attributeName.set("workflowId");
      wfidOption.attributeValue.set("");
      wfidOption.attributeValueInt.set((long) workflow.getWorkflowId());

      try {
        wfidOption.save();
      } catch (CTEDBException excep) {
        logger.error(workflow.getJobId(), "failed to write workflow id [" + workflow.getWorkflowId() + "] to job options table", excep);
      }
    }
  }


  /**
   * Upserts every attempt row of the job into JMAdminJobAttemptStatsTable, keyed by job, cell,
   * phase and attempt. Existing stats rows are overwritten field by field, so copying again just
   * refreshes them.
   */
  private static void copyAdminJobAttemptStats(JMJobStats_t jobStatsRow) throws CTEDBException {
    logger.trace(Long.valueOf(jobStatsRow.jobId.get().intValue()), "copying entries from JMAdminJobAttemptInfoTable to JMAdminJobAttemptStatsTable");

    String sWhere = String.format("jobId = %s AND commCellId = %s", jobStatsRow.jobId.get(), jobStatsRow.commCellId.get());
    List<JMAdminJobAttemptInfoTable_t> rows = JMAdminJobAttemptInfoTable_t.select(sWhere);
    for (JMAdminJobAttemptInfoTable_t attemptRow : rows) {
      JMAdminJobAttemptStatsTable_t row = new JMAdminJobAttemptStatsTable_t();

      String aWhere = String.format("jobId = %s AND commCellId = %s AND phaseNum = %s AND attemptNum = %s",
          attemptRow.jobId.get(), attemptRow.commCellId.get(), attemptRow.phaseNum.get(), attemptRow.attemptNum.get());
      if (!row.fill(aWhere)) {
        row.zero();
        row.jobId.set(attemptRow.jobId.get());
        row.commCellId.set(attemptRow.commCellId.get());
        row.phaseNum.set(attemptRow.phaseNum.get());
        row.attemptNum.set(attemptRow.attemptNum.get());
      }

      row.status.set(attemptRow.status.get());
      row.startTime.set(attemptRow.startTime.get());
      row.endTime.set(attemptRow.endTime.get());
      row.elapsedTime.set(attemptRow.elapsedTime.get());
      row.failureReason.set(attemptRow.failureReason.get());
      row.writeTime.set(attemptRow.writeTime.get());
      row.embeddedObjects.set(attemptRow.embeddedObjects.get());
      row.uncompBytes.set(attemptRow.uncompBytes.get());
      row.numFiles.set(attemptRow.numFiles.get());
      row.skippedItems.set(attemptRow.skippedItems.get());
      row.TotalSize.set(attemptRow.TotalSize.get());
      row.nwTransBytes.set(attemptRow.nwTransBytes.get());
      row.totalAllocationTime.set(attemptRow.totalAllocationTime.get());
      row.totalWaitTimeBeforeAllocation.set(attemptRow.totalWaitTimeBeforeAllocation.get());
      row.save();
    }
  }

  /**
   * Upserts the job's JMAdminJobStatsTable row from the admin and info rows. The status is stored
   * as the completion status derived from the admin row's process status, and the failure error
   * code is always 0. Version and username come from the caller.
   */
  private static void copyAdminJobInfoStats(JMJobStats_t jobStatsRow, JMJobInfo_t jobInfoRow,
                                            JMAdminJobInfoTable_t adminJobInfoRow, int version, String userName) throws CTEDBException {

    logger.trace(Long.valueOf(jobStatsRow.jobId.get().intValue()), "copying entry from JMAdminJobInfoTable to JMAdminJobStatsTable");

    JMAdminJobStatsTable_t row = new JMAdminJobStatsTable_t();

    String sWhere = String.format("jobId = %s AND commCellId = %s", adminJobInfoRow.jobId.get(), adminJobInfoRow.commCellId.get());
    if (!row.fill(sWhere)) {
      row.zero();
      row.jobId.set(adminJobInfoRow.jobId.get());
      row.commCellId.set(adminJobInfoRow.commCellId.get());
    }

    ProcessStatus ps = ProcessStatus.fromInt(adminJobInfoRow.status.get());
    row.status.set(ps.getCompletionStatus().toInt());

    row.version.set(version);
    row.username.set(userName);
    row.failureErrorCode.set(0);
    row.opType.set(adminJobInfoRow.opType.get());
    row.servStart.set(adminJobInfoRow.servStart.get());
    row.servEnd.set(adminJobInfoRow.servEnd.get());
    row.workFlowId.set(adminJobInfoRow.workFlowId.get());
    row.archGrpID.set(adminJobInfoRow.archGrpID.get());
    row.archGrpName.set(adminJobInfoRow.archGrpName.get());
    row.AP_NumDays.set(adminJobInfoRow.AP_NumDays.get());
    row.AP_IsForecast.set(adminJobInfoRow.AP_IsForecast.get());
    row.AP_SeqNum.set(adminJobInfoRow.AP_SeqNum.get());
    row.AC_NewMediaFlag.set(adminJobInfoRow.AC_NewMediaFlag.get());
    row.ER_BkpLevel.set(adminJobInfoRow.ER_BkpLevel.get());
    row.ER_DbName.set(adminJobInfoRow.ER_DbName.get());
    row.ER_Destination.set(adminJobInfoRow.ER_Destination.get());
    row.ER_SendCount.set(adminJobInfoRow.ER_SendCount.get());
    row.ER_MediasUsed.set(adminJobInfoRow.ER_MediasUsed.get());

    // Start origin and failure reason come from the info row; every other copied field comes from
    // the admin row.
    row.initFrom.set(jobInfoRow.initFrom.get());
    row.failureReason.set(jobInfoRow.failureReason.get());
    row.archGrpCopyID.set(adminJobInfoRow.archGrpCopyID.get());
    row.LibraryID.set(adminJobInfoRow.LibraryID.get());
    row.MI_InventoryType.set(adminJobInfoRow.MI_InventoryType.get());
    row.noOfStreams.set(adminJobInfoRow.noOfStreams.get());
    row.appID.set(adminJobInfoRow.appID.get());
    row.TotalSize.set(adminJobInfoRow.TotalSize.get());
    row.embeddedObjects.set(adminJobInfoRow.embeddedObjects.get());
    row.uncompBytes.set(adminJobInfoRow.uncompBytes.get());
    row.numFiles.set(adminJobInfoRow.numFiles.get());
    row.skippedItems.set(adminJobInfoRow.skippedItems.get());
    row.cloudId.set(adminJobInfoRow.cloudId.get());
    row.fromTime.set(adminJobInfoRow.fromTime.get());
    row.toTime.set(adminJobInfoRow.toTime.get());
    row.subTaskId.set(adminJobInfoRow.subTaskId.get());
    row.otherOpName.set(adminJobInfoRow.otherOpName.get());
    row.nwTransBytes.set(adminJobInfoRow.nwTransBytes.get());
    row.save();
  }
}
