/*
 * Turns job controller messages from a GUI server into CXJob entries in JobListMasterCache and
 * tells registered listeners about the changes. Each message reaches update(Observable,Object) as
 * a GUIMessageIterator. When isCacheUpdate is set, messages are queued in mutexCache and replayed
 * on a fixed-rate scheduler; otherwise they are handled at once. Type 7 and type 8 messages mark
 * the start and end of a batch and toggle the cache's loading flag, and type 9 messages carry the
 * tagged items that processData applies job by job. Both kinds of listener share one
 * EventListenerList: adding the first listener asks the server for all jobs, and removing the last
 * one stops the updates and clears the cache.
 */
package telnerex.jobmanager;

import telnerex.CX;
import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.net.DateNameItem;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.StatusWithReason;
import telnerex.msgs.CNSession.cvsJobNetworkInfo;
import telnerex.msgs.CNSession.cvsNetworkConnectInfo;
import telnerex.msgs.JobManager.AdminJobDetailsXml;
import telnerex.msgs.JobManager.BkpJobDetailsXml;
import telnerex.msgs.JobManager.ForeCastInfo;
import telnerex.msgs.JobManager.JMQinetixUpdateStatus;
import telnerex.msgs.JobManager.JobDetail;
import telnerex.msgs.JobManager.RstJobDetailsXml;
import telnerex.msgs.JobManager.SWCompressionType;
import telnerex.msgs.JobManager.compliancePolicyJobInfo;
import telnerex.net.AbstractGUIServer;
import telnerex.net.CommObserver;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.TimeoutController;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.AlertSeverity;
import telnerex.table.BackupHistoryTableModel;
import telnerex.treenode.CommNetBrowserRootNode;

import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;

public class JobUpdateObserver implements ObserverEx, CommObserver
{

	/**
	 * Context given to the constructor; it is passed to every new CXJob and used to look up the
	 * GUI server, date formatting and the root browser node.
	 */
	private IContext context;

	public IContext getContext()
	{
		return context;
	}

	private static final String DESC_QUPDATE_PARTIALLY_UPGRADED = JobmanagerStringBank.jobmanager_JobUpdateObserver_key37.getI18n();
	private static final String DESC_QUPDATE_ORACLE_RUNNING 		= JobmanagerStringBank.jobmanager_JobUpdateObserver_key38.getI18n();
	private static final String DESC_QUPDATE_VIRTUAL_NODE_SKIPPED 		= JobmanagerStringBank.jobmanager_JobUpdateObserver_key39.getI18n();

	/**
	 * Localized status labels resolved once at class load; together with
	 * COMPLETED_W_ONE_OR_MORE_WARNINGS they become the entries of statStrings, where each label's
	 * position is the status id it names.
	 */
	private static final String DANGLING_CLEANUP     = JobmanagerStringBank.Abnormal_Termination.getI18n();
	private static final String RUNNING_CANNOT_BE_VERIFIED     = JobmanagerStringBank.Running_3Cannot_be_verified4.getI18n();

	private static final String QUEUED  = JobmanagerStringBank.Queued.getI18n();
	private static final String SYSTEM_KILL_PENDING =  JobmanagerStringBank.System_Kill_Pending.getI18n();
	private static final String COMPLETED_W_ONE_OR_MORE_ERRORS =  JobmanagerStringBank.Completed_w26_one_or_more_errors.getI18n();

	private static final String KILLED  = StringBank.KILLED.getI18n();
	private static final String FAILED  = StringBank.FAILED.getI18n();

	private static final String INTERRUPT_PENDING     = JobmanagerStringBank.Interrupt_Pending.getI18n();
	private static final String SUSPEND_PENDING =  JobmanagerStringBank.Suspend_Pending.getI18n();
	private static final String KILL_PENDING  = JobmanagerStringBank.Kill_Pending.getI18n();

	private static final String SUSPENDED  = StringBank.SUSPENDED_1.getI18n();
	private static final String COMPLETED  = StringBank.COMPLETED.getI18n();
	private static final String WAITING  = StringBank.WAITING_1.getI18n();
	private static final String PENDING  = StringBank.PENDING.getI18n();
	private static final String RUNNING  = StringBank.RUNNING.getI18n();
	private static final String COMMITTED = StringBank.COMMITTED.getI18n();
	private static final String IDLE = JobmanagerStringBank.Idle.getI18n();
	private static final String INACTIVE = JobmanagerStringBank.Inactive.getI18n();

	private static final String FAILED_TO_START = JobmanagerStringBank.Failed_to_Start.getI18n();

	private static final String DUMMY = JobmanagerStringBank.dummy.getI18n();

	public static JobUpdateObserver m_self = null;
	/**
	 * Holds both JobUpdateListener and JobControllerTableUpdateListener entries;
	 * getListenerCount() with no argument counts both kinds together, which is what the add and
	 * remove methods test.
	 */
	EventListenerList 			m_listenerList = null;

	/**
	 * Message subtypes; update ignores every message whose subtype is not one of
	 * JOB_CONTROLLER_RETURN, JOB_UPDATE_RETURN or JOB_ATTEMPTS_RETURN.
	 */
	public static final int JOB_CONTROLLER_RETURN = 1148;
	public static final int JOB_UPDATE_RETURN = 1150;
	public static final int MSG_GET_JOB_ATTEMPTS  = 189;
	public static final int JOB_ATTEMPTS_RETURN      = 1149;
	public static final int MSG_STOP_JOB_ATTEMPTS = 190;

	/**
	 * Item type tags that processData compares against each item's type to decide which reader to
	 * apply.
	 */
	public static final int JOB_DETAIL_ATTEMPT_HEADER_NEW_ITEM                         = 22034;
	public static final int JOB_DETAIL_RESTORE_ATTEMPT_HEADER_NEW_ITEM                 = 22040;
	public static final int JOB_DETAIL_ADMINJOB_ATTEMPTHEADER_NEW_ITEM                 = 22751;
	public static final int JOB_DETAIL_COMMON_ADMIN_HEADER_NEW_ITEM                    = 28564;
	public static final int JOB_SUMMARY_HEADER_NEW_ITEM                                = 22022;
	public static final int JOB_DETAIL_INDEX_RST_HEADER_NEW_ITEM                       = 28558;
	public static final int JOB_DETAIL_ARCHIVE_PRUNE_HEADER_NEW_ITEM                   = 28006;
	public static final int JOB_DETAIL_DR_BACKUP_HEADER_NEW_ITEM                       = 28007;
	public static final int JOB_DETAIL_BACKUP_HEADER_NEW_ITEM                          = 22028;
	public static final int JOB_DETAIL_STREAM_HEADER_NEW_ITEM                          = 22032;
	public static final int JOB_DETAIL_RESTORE_HEADER_NEW_ITEM                         = 22039;
	public static final int JOB_DETAIL_ADMINJOB_HEADER_NEW_ITEM                        = 22750;
	public static final int JOB_DETAIL_FIRST_ITEM                                      = 28566;
	public static final int JOB_DETAIL_UPDATE_CLIENT_ITEM                              = 22035;
	public static final int JOB_DETAIL_JOB_CATEGORY_ITEM                               = 28567;
	public static final int JOB_DETAIL_SCAN_TYPE_ITEM                                  = 2131;
	public static final int JOB_DETAIL_SCAN_TYPE_CHANGE_ITEM                           = 2132;
	public static final int JOB_XML_INFO_ITEM                                          = 9368;

	/**
	 * The statStrings initializer refers to this label. Because getI18n() makes it a runtime value
	 * rather than a compile-time constant, it must stay declared above statStrings; otherwise the
	 * array would capture null at that position.
	 */
	public static final String COMPLETED_W_ONE_OR_MORE_WARNINGS     = JobmanagerStringBank.Completed_w26_one_or_more_warnings.getI18n();
	/**
	 * True from a type 7 message of the initial sequence until the matching type 8 message, and
	 * set again when the last listener is removed; it is passed to every jobUpdate call.
	 */
	boolean initialUpdate = false;
	/**
	 * Last value read from item 5788; it is also copied onto the current job.
	 */
	int reconstructdedupDB=0;
	/**
	 * Created by startSynchronizedCacheUpdate and set back to null by stopSynchronizedCacheUpdate;
	 * while it is non-null, a periodic tick drains mutexCache.
	 */
	private ScheduledExecutorService scheduledExecutorService = null;
	private Vector<Object> mutexCache=new Vector<Object>(); // queued updates; also the lock that keeps cache and table updates in the same sequence
	/**
	 * Written under the mutexCache lock but also read by the scheduler thread outside it, hence
	 * volatile. While it is true, synchronizedCacheUpdate blocks new messages so the queue can be
	 * drained without growing.
	 */
	private volatile boolean isFiringTableUpdate = false;
	/**
	 * Evaluated once at class load. It is true only when the console is not in multi-CommCell mode
	 * and the update frequency is positive; with a frequency of 5, for example, messages are
	 * queued and replayed every 5 seconds.
	 */
	public static boolean isCacheUpdate=CX.ConsoleParams.multiCommCell !=true && Utilities.getJobControllerUpdateFrequency() > 0;

	public static final int JOB_DETAIL_PATCH_DOWNLOAD_COUNTERS_ITEM = 28565;
	public static final int JOB_DETAIL_JOB_ENCRYPTED_ITEM = 28569;
	public static final int JOB_ACTED_ON_ITEM = 9760;

	// Display names indexed by job status id
	public static final String[] statStrings = { DUMMY, RUNNING, PENDING, WAITING, COMPLETED, SUSPENDED, KILL_PENDING,
			SUSPEND_PENDING, INTERRUPT_PENDING, COMPLETED, FAILED, KILLED, COMPLETED_W_ONE_OR_MORE_ERRORS,
			SYSTEM_KILL_PENDING, SUSPENDED, QUEUED, QUEUED, RUNNING_CANNOT_BE_VERIFIED, DANGLING_CLEANUP,
			COMPLETED_W_ONE_OR_MORE_WARNINGS, COMMITTED, INACTIVE, IDLE, FAILED_TO_START };

	/**
	 * Constructing an instance also calls cleanup(), so each instance created registers its own
	 * completed-job cleaner task.
	 */
	private JobUpdateObserver(IContext context)
	{
		// Stored before cleanup() runs because the remaining methods depend on this context.
		this.context = context;
		m_listenerList = new EventListenerList();
		cleanup();
	}

	/**
	 * Gets the observer through the CommCellFactory bound to the given context instead of calling
	 * the private constructor.
	 */
	public static JobUpdateObserver instance(IContext context)
	{
		return (JobUpdateObserver)CommCellFactory.instance(context).createInstance(JobUpdateObserver.class, new Object[0]);
	}

	/**
	 * Observer entry point. In queued mode the message is only appended to mutexCache (and may
	 * block while a drain runs); otherwise it is decoded on the calling thread.
	 */
	@Override
	public void update(Observable obs, Object  obj)
	{		
		if (isCacheUpdate)
			synchronizedCacheUpdate(obj);		
		else
			update(obs, obj, false);
	}

	/**
	 * Casts the payload to GUIMessageIterator, drops any subtype other than the three return
	 * subtypes, then dispatches on message type. For example, subtype 1150 with type 8 and
	 * sequence JC_EVMGRS_UPDATE clears the loading flag and sends a cache-updated event to job
	 * listeners.
	 */
	public void update(Observable obs, Object obj, boolean isInitialUpdate)
	{
		GUIMessageIterator it = (GUIMessageIterator)obj;
		// Routes the iterator's own logging to the job controller log category.
		it.setLogger(Logger.JC);
		int messageSubtype = it.getSubType();

		if(messageSubtype != JOB_CONTROLLER_RETURN && messageSubtype != JOB_UPDATE_RETURN && messageSubtype != JOB_ATTEMPTS_RETURN)
			return ;

		switch(it.getType())
		{
			// Start of a batch. The cache is marked as loading so the cleaner task skips removing
			// completed jobs while jobs are still arriving.
			case 7:
				if (it.getSqn() == JmSequenceNumbers.JC_EVMGRS_INITIAL)
					initialUpdate = true;
				JobListMasterCache.instance().setLoading(true);
				break;

			// End of a batch. Loading is cleared first so the cleaner may run again; only the
			// initial sequence resets initialUpdate and refreshes the table views.
			case 8:
				JobListMasterCache.instance().setLoading(false);
				if(it.getSqn() == JmSequenceNumbers.JC_EVMGRS_INITIAL)
				{
					initialUpdate = false;		
					fireJobControllerTableUpdate();
				}
				if(Utilities.isEnableCompletedJobLogInfo()){
					Logger.instance().println(new Object[]{"Jobcompletedstatus_Test=> MSG_CDR_END: JobUpdateObserver => messageSubtype:"+messageSubtype+", Sequence no: "+it.getSqn()+", Current Thread: "+Thread.currentThread().getName()});
				}
				// Only the update sequence triggers the cache-updated event; the initial sequence
				// has already refreshed the table above.
				if(it.getSqn() == JmSequenceNumbers.JC_EVMGRS_UPDATE)
				{
					updateView();
				}
				break;

			// Data message: every item is applied to cached jobs by processData on this same
			// thread.
			case 9:

				if(Utilities.isEnableCompletedJobLogInfo()){
					Logger.instance().println(new Object[]{"Jobcompletedstatus_Test=> MSG_CDR_DATA: JobUpdateObserver => messageSubtype:"+messageSubtype+", Sequence no: "+it.getSqn()+", Current Thread: "+Thread.currentThread().getName()});
				}
				processData(it);
				break;
		}
	}

	/**
	 * Registers a TimerTask with TimeoutController that removes completed jobs from the cache.
	 * Failures in scheduling or in the task are caught and logged so they never reach the caller
	 * or the timer thread.
	 */
	public void cleanup()
	{
		try
		{
			Object msg[] = { "clearing the cache." };
			RuntimeContext.instance();
			Logger.instance().println(Logger.JC, msg);
			TimeoutController.setTimeout(10000,this,new TimerTask() {
				public void run()
				{
					try
					{
						// Skipping while loading keeps completed jobs in place during a batch that
						// may still refer to them.
						if(!JobListMasterCache.instance().isLoading())
						{
							Logger.instance().println(Logger.JC, new Object[]{"cleaning for completed jobs started"});
							JobListMasterCache.instance().removeCompletedJobs();
						}
						else
						{
							Logger.instance().println(Logger.JC, new Object[]{"cleaning for completed jobs skipped"});
						}
					}
					catch(Throwable t)
					{
						Logger.instance().println(Logger.JC, new Object[]{"clean up thread failed with exception", t});
					}

				}

			},60000);

			Logger.instance().println(Logger.JC, new Object[]{"cleaner task started for completed jobs"});
		}
		catch(Throwable t)
		{
			Logger.instance().println(Logger.JC, new Object[]{"clean up thread could not be started due to exception", t});
		}
	}
	
	
	/**
	 * Decodes the XML collected for one job and copies the parts it recognises onto that job. It
	 * is called once per job when the job's END_ITEM arrives. An empty string skips decoding.
	 * Exceptions are printed, and the trailing setters still run with whatever flags were set
	 * before the failure.
	 */
	private void handleJobXmlInfo(String xmlInfo , CXJob job)
	{
		boolean isCopyBackupOption = false;
		boolean isSQLNativeCompression = false;
		SWCompressionType compType = null;
		SWCompressionType compInfo = null;
		try
		{
			// An empty string is not decoded, so the copy option, compression and SQL compression
			// flags below fall back to false, null and false.
			if(xmlInfo.length()>0)
			{					 
				Object obj =  XMLDecoder.decode(xmlInfo);				 
				if(obj instanceof BkpJobDetailsXml)
				{
					BkpJobDetailsXml getJobDetails = (BkpJobDetailsXml) obj;
					isCopyBackupOption = ((BkpJobDetailsXml) obj).getMssqlJob().getCopyOption() > 0 ? true : false ;
					isSQLNativeCompression = getJobDetails.getMssqlJob().getCompressionType();					
					compInfo = getJobDetails.getCompType(false);
					// The getter that takes a boolean is checked first, and the plain getter is
					// called only when the check returned non-null; otherwise compType stays null.
					compType = compInfo!=null ? getJobDetails.getCompType():null; 
					((BkpJobDetailsXml) obj).getVmJob().getBackupType();
					if(getJobDetails.getPatchUpdateInfo(false) != null)							
						job.setJmQinetix(getJobDetails.getPatchUpdateInfo()); 

					if(getJobDetails.getGenericJobDetails(false) != null)
						job.setGenericJobDetails(getJobDetails.getGenericJobDetails());	

					// The client group is only filled while the job's current group is the empty
					// string, so a group already set by an earlier message is kept.
					if((getJobDetails.getClientGroups(false) != null) && (job.getClientGroup().equals(UTF8String.emptyString)))
						job.setClientGroup(getJobDetails.getClientGroups());
					getJobDetails.getExchJob().getIdaVersion();

					// The IDA version is written only while it is still 0, so the first non-zero
					// value received wins.
					if((getJobDetails.getExchJob(false) != null) && (job.getIdaVersion() == 0))
						job.setIdaVersion(getJobDetails.getExchJob().getIdaVersion());

					if(getJobDetails.getExchOnePass() != null)							
						job.setExchOnePass(getJobDetails.getExchOnePass()); 
					if(getJobDetails.getBlkLevelJob() != null)
						job.setBlkVolCount(getJobDetails.getBlkLevelJob().getVolumeCount());
				}
				else if(obj instanceof compliancePolicyJobInfo)
				{
					job.setCompliancePolicyInfo((compliancePolicyJobInfo) obj);					
				}
				else if(obj instanceof AdminJobDetailsXml)
				{
					AdminJobDetailsXml admXml = (AdminJobDetailsXml) obj;
					job.setCompliancePolicyInfo(admXml.getCompPolicyJobInfo());
					JMQinetixUpdateStatus jmqinetix = admXml.getPatchUpdateInfo();
					// For job types 79 and 35, a named field of the patch status object is cleared
					// through Utilities.setNull after the object is stored on the job.
					if(jmqinetix != null){
						job.setJmQinetix(jmqinetix);
						if(job.getJobType() == 79)
							Utilities.setNull("clientsAlreadyUpdated",jmqinetix);
						if(job.getJobType() == 35)
							Utilities.setNull("vmStatus",jmqinetix);
					}
					if(admXml.getExchOnePass() != null)
						job.setExchOnePass(admXml.getExchOnePass());
				}
				// A separate if rather than else-if, so restore details are checked on their own,
				// independently of the three branches above.
				if(obj instanceof RstJobDetailsXml)
				{
					RstJobDetailsXml rstJobDetailsXml = (RstJobDetailsXml) obj;
					if((rstJobDetailsXml.getClientGroups(false) != null) && (job.getClientGroup().equals(UTF8String.emptyString)))
						job.setClientGroup(rstJobDetailsXml.getClientGroups());
					if(rstJobDetailsXml.getGenericJobDetails(false) != null)
						job.setGenericJobDetails(rstJobDetailsXml.getGenericJobDetails());					
					if(rstJobDetailsXml.getBlkLevelJob(false) != null)
						job.setBlockLvlDeatils(rstJobDetailsXml.getBlkLevelJob());
					if(rstJobDetailsXml.getExchOnePass() != null)
						job.setExchOnePass(rstJobDetailsXml.getExchOnePass());
				}
			}
		}
		catch (Exception e)
		{				
			e.printStackTrace();
		}

		// These setters run on every call, even when decoding failed or nothing was decoded, so
		// the job always gets a value for each flag.
		job.setCopyBackupOption(isCopyBackupOption);
		job.setCompType(compType);
		job.setSQlNativeCompression(isSQLNativeCompression);
		// The VM backup level is derived from the attribute bits received earlier in item 2760, so
		// that item must already have been applied.
		job.setVmBackupLevel(CXJob.getVmBackupLevel(job.getJobAttributes()));
		Logger.instance().println(Logger.JC, new Object[]{"JOB_XML_INFO_ITEM = " +isCopyBackupOption});
	}

	/**
	 * Reads the items of a job controller message and applies them to the cached jobs.
	 */
	public void processData(GUIMessageIterator it)
	{
		// Walks the items of one message as a small state machine. JOB_DETAIL_FIRST_ITEM selects
		// or creates the current job; the items that follow fill its fields and per-job
		// accumulators; END_ITEM (2052) commits the accumulators, posts an update event and resets
		// them. Many branches read the job's type or app type, so those items must come before the
		// items that use them. Any exception ends the whole message, while jobs already committed
		// stay updated.
		try
		{
			// v gathers stream table rows and attempts gathers attempt headers for the current
			// job; both are replaced with fresh vectors after each END_ITEM.
			Vector v = new Vector();
			Vector attempts = new Vector();
			// Stays null until the first aux copy progress item (2753) for a job, and is reset to
			// null when that job is committed.
			Vector auxCopyProgress = null;			
			Vector contentIndexProgress = new Vector();			
			IJobAttempt ia[] = null;			
			CXJob job = null;
			Vector mediaNotCopiedData = new Vector();
			// When true, items until the next END_ITEM go into a throwaway CXJob rather than the
			// cached one.
			boolean skipJob = false;
			// Several JOB_XML_INFO_ITEM chunks may arrive for one job; they are concatenated here
			// and decoded together at END_ITEM.
			String xmlInfo = "";
			DateNameItem dninfo = new DateNameItem();
			while(it.next())
			{				
				int itemType = it.getItemType();
				it.getItemSize();				
				// Sets the current working file name and refreshes the job's info at once, without
				// waiting for END_ITEM.
				if(itemType == 8135)
				{
					String currentRestoringFileName = it.getUTFString();
					Logger.instance().println(Logger.JC, new Object[]{" JobUpdateObserver Process Data currentRestoringFileName =" , currentRestoringFileName});
					job.setCurrentWorkingFileName(currentRestoringFileName);
					job.updateJobInfo();
				}
				else if(itemType == 2052)
				{
					Object msg[] = { "END_ITEM in " + getClass() + ", for jobId=" + (job != null ? job.getJobId() : -1) + ", subtype=" + it.getSubType() };
					Logger.instance().println(Logger.JC, msg);
					if(Utilities.isEnableCompletedJobLogInfo()){
					    System.out.println("Jobcompletedstatus_Test=> END_ITEM in " + getClass().getName() + ", for jobId=" + (job != null ? job.getJobId() : -1) + ", subtype=" + it.getSubType());
					    Logger.instance().println(new Object[]{"Jobcompletedstatus_Test=> " + msg});
					}
					it.discard();					
					// Only a job that was not skipped gets committed; a skipped or missing job
					// falls to the else branch, which only resets state.
					if (!skipJob && job != null)
					{						
						// Job type 90 also keeps the raw XML text as well as the decoded details.
						if(job.getJobTypeName()!=null && job.getJobTypeName().getId()==90)
						{
							job.setXmlString(xmlInfo);
						}
						if(job.getJobTypeName()!=null && job.getJobTypeName().getId()==10)
						{
							// A fresh DateNameItem is created after handing the current one over,
							// so the next type 10 job does not share or inherit the same
							// point-in-time value.
							job.setPointInTimeValue(dninfo);
							dninfo = new DateNameItem();
						}
						handleJobXmlInfo(xmlInfo,job);
						xmlInfo = "";
						// The stream vector is handed over by reference and replaced below, so
						// rows for the next job do not land in this job's vector.
						job.setStreamVector(v);
						// Attempts are replaced only when some attempt headers arrived, so an
						// update without any leaves the attempts already stored.
						if (attempts.size() > 0)
						{
							ia = new IJobAttempt[attempts.size()];
							attempts.toArray(ia);
							job.setAttempts(ia);
						}

						if (mediaNotCopiedData.size() > 0)
						{
							job.setMediaNotCopiedVector(mediaNotCopiedData);
						}

						// A reply to an attempts request ends the attempt-loading state that the
						// job was holding.
						if (it.getSubType() == JOB_ATTEMPTS_RETURN)
						{
							job.setJobAttemptLoading(false);
						}
						job.setMessageType(it.getSubType());
						job.updateJobInfo();
						// The anonymous Runnable needs a final reference because job is reassigned
						// as the loop goes on.
						final CXJob temp = job;
						// Listeners hear only about jobs from JM updates, the initial and update
						// sequences, or attempts replies; other sequences update the cache
						// silently.
						if(it.getSqn() == JmSequenceNumbers.JC_JM_UPDATE || it.getSqn() == JmSequenceNumbers.JC_EVMGRS_INITIAL || it.getSqn() == JmSequenceNumbers.JC_EVMGRS_UPDATE || it.getSubType() == JOB_ATTEMPTS_RETURN)
						{
							if(Utilities.isEnableCompletedJobLogInfo()){
								Logger.instance().println(new Object[]{"Jobcompletedstatus_Test=> ProcessData: JobUpdateObserver => messageSubtype:"+it.getSubType()+", Sequence no: "+it.getSqn()+", Current Thread: "+Thread.currentThread().getName()});
							}
						// Listeners are notified on the Swing event thread because they update UI
						// state.
						SwingUtilities.invokeLater(
								new Runnable(){
									public void run()
									{																					
										fireJobUpdateEvent(temp);	
									}
								});
						}
						v = new Vector();
						attempts = new Vector();
						auxCopyProgress = null;						
					}
					else
					{						
						// Drops the throwaway job and its rows and clears skipJob, so the next job
						// is judged on its own timestamp.
						skipJob = false;
						job = null;
						v = new Vector();
						attempts = new Vector();
					}				
				}
				else if (it.getItemType() == 9866)
				{
					// The point-in-time value is read as a long and formatted with the user's
					// short-date, long-time format for later storage on a type 10 job.
					long pointInDate = it.readLong();
					dninfo.setDateString(DateUtilities.instance(getContext()).getUserShortDateAndLongTimeFormat("", pointInDate));					
					Logger.instance().println(Logger.JC, new Object[]{"JOB_DETAIL_POINT_IN_TIME_ITEM="+pointInDate});
				}
				else if (it.getItemType() == JOB_XML_INFO_ITEM)
				{
					xmlInfo += it.getUTFString();
					Logger.instance().println(Logger.JC, new Object[]{"JOB_XML_INFO_ITEM="+xmlInfo});					
				}
				else if(itemType==JobUpdateObserver.JOB_DETAIL_FIRST_ITEM)
				{
					Logger.instance().println(Logger.JC, new Object[]{"JOB_DETAIL_FIRST_ITEM received under subtype =" + it.getSubType()});
					// The item holds the job id, then the message timestamp, then an int that is
					// read and discarded.
					long jobid = it.readLong();
					long timeStamp = it.readLong();
					it.readInt();
					job = JobListMasterCache.instance().getJobWithId(jobid);				
					// A job not yet cached is created and added immediately, so the items that
					// follow update the cached object directly.
					if (job == null)
					{		
						job = new CXJob(getContext());
						job.setJobId(jobid);
						job.setMessageTime(timeStamp);	
						if(Utilities.isEnableCompletedJobLogInfo()){
							System.out.println("Jobcompletedstatus_Test=> Time Stamp: "+timeStamp);
							Logger.instance().println(new Object[]{"Jobcompletedstatus_Test=> Time Stamp: "+timeStamp});
						}
						JobListMasterCache.instance().addJob(job, false);
					}					
					else
					{
						// For a known job the cache decides by timestamp and subtype whether this
						// data is stale; a job already marked complete is skipped whatever the
						// timestamp.
						skipJob = JobListMasterCache.instance().checkForTimeStamp(jobid, timeStamp, it.getSubType());
						if (job.isJobComplete())// uncleaned jobs
						{	
							skipJob = true;	
							Logger.instance().println(Logger.JC, new Object[]{"Discarding uncleaned completed job id "+job.getJobId()});								
							if(Utilities.isEnableCompletedJobLogInfo()){		            
								Logger.instance().println(new Object[]{"Jobcompletedstatus_Test=>" + Logger.JC, "Discarding uncleaned completed job id "+job.getJobId()});
							}
						}
						if (skipJob)
						{
							// The following items write into this detached object, leaving the
							// cached entry untouched; END_ITEM then drops it.
							job = new CXJob(getContext());// handy substitute for null
						}
						else
						{
							job.setMessageTime(timeStamp);
						}
					}
				}
				else if (itemType ==JobUpdateObserver.JOB_DETAIL_JOB_CATEGORY_ITEM)
				{		
					long jobcategoryType = it.readLong();
					// A job whose category is currently 1 and whose type id is 58 is forced to
					// category 16384, ignoring the value just read; any other job takes the value
					// read.
					if (job.getJobCategoryType() == 1 && job.getJobTypeName().getId() == 58)
					{
						job.setJobCategoryType(16384L);
					}
					else
					{
						job.setJobCategoryType(jobcategoryType);
					}
				}
				else if (itemType == 9253)
				{
					job.setReportTypeIdName(it.getIdNameItem());
					// Type 62 forces category 8192 here, as item 2023 does; a category item
					// arriving later would replace it.
					if (job.getJobTypeName().getId() == 62)
						job.setJobCategoryType(8192L);
				}
				else if(itemType == 8135)
				{
					String currentRestoringFileName = it.getUTFString();
					Logger.instance().println(Logger.JC, new Object[]{" JobUpdateObserver Process Data currentRestoringFileName =" , currentRestoringFileName});
					job.setCurrentWorkingFileName(currentRestoringFileName);
				}
				else if (itemType == 2027)
				{
					long completedJobId = it.readLong();
					if(Utilities.isEnableCompletedJobLogInfo()){
						System.out.println("Jobcompletedstatus_Test=> Got JOB_SUMMARY_JOB_COMPLETE_ITEM Completed job id : "+completedJobId);
						Logger.instance().println(new Object[]{"Jobcompletedstatus_Test=> Got JOB_SUMMARY_JOB_COMPLETE_ITEM Completed job id : "+completedJobId});
					}
					// Rebinds the job cursor to the completed job named in the item, which becomes
					// null when that id is not cached.
					job = JobListMasterCache.instance().getJobWithId(completedJobId);
					if(job!=null)
					{
						if(Utilities.isEnableCompletedJobLogInfo()){
							System.out.println("Jobcompletedstatus_Test=> Setting JOB_SUMMARY_JOB_COMPLETE_ITEM isJobCompleted to true"+completedJobId);
							Logger.instance().println(new Object[]{"Jobcompletedstatus_Test=> Setting JOB_SUMMARY_JOB_COMPLETE_ITEM isJobCompleted to true"+completedJobId});
						}
						job.setJobCompleted(true);
						Logger.instance().println(Logger.JC, new Object[]{"Job Completed =" + completedJobId});
					}
					else
					{
						if(Utilities.isEnableCompletedJobLogInfo()){
							System.out.println("Jobcompletedstatus_Test=> JOB_SUMMARY_JOB_COMPLETE_ITEM Invalid jobId");
							Logger.instance().println(new Object[]{"Jobcompletedstatus_Test=> JOB_SUMMARY_JOB_COMPLETE_ITEM Invalid jobId"});
						}
						Logger.instance().println(Logger.JC, new Object[]{"Invalid Job id =" + completedJobId});
					}
				}				
				else if(itemType == JOB_DETAIL_ATTEMPT_HEADER_NEW_ITEM)
				{
					// Each attempt header is read from the iterator and tagged with the current
					// job id, or -1 when there is no current job (see obtainJobId).
					attempts.addElement(new JobControllerHeaderItems.JobDetailAttemptHeaderNewItem(it,obtainJobId(job)));
				}
				else if(itemType == JOB_DETAIL_RESTORE_ATTEMPT_HEADER_NEW_ITEM)
				{
					attempts.addElement(new JobControllerHeaderItems.JobDetailRestoreAttemptHeaderNewItem(it,obtainJobId(job)));
				}
				else if(itemType == JOB_DETAIL_ADMINJOB_ATTEMPTHEADER_NEW_ITEM)
				{
					attempts.addElement(new JobControllerHeaderItems.JobDetailAdminAttemptHeaderNewItem(it,obtainJobId(job)));
				}
				else if(itemType==JOB_DETAIL_COMMON_ADMIN_HEADER_NEW_ITEM)
				{
					// Header items overwrite the job id and timing fields. The start time is
					// stored both as an hour-formatted string and as the raw integer.
					JobControllerHeaderItems.JobDetailCommonAdminHeaderNewItem ADHeader = it.getJobDetailCommonAdminHeaderNewItem();
					job.setJobId(ADHeader.jobId);
					job.setAttemptStartTime(ADHeader.attemptStartTime);
					job.setStartedTime(TimeChooser.formatUnixTimeInHour(ADHeader.startTime));
					job.setStartTimeAsInt(ADHeader.startTime);
					job.setDuration(ADHeader.elapsedTime);					
					job.setUser(ADHeader.name);
				}
				else if(itemType==JobUpdateObserver.JOB_SUMMARY_HEADER_NEW_ITEM)
				{
					JobControllerHeaderItems.JobSummaryHeaderNewItem SUMMHeader = it.getJobSummaryHeaderNewItem();
					job.setJobId(SUMMHeader.jobId);
					job.setPriority(SUMMHeader.priority);
					job.setAttemptStartTime(SUMMHeader.attemptStartTime);					
					job.setStartedTime(TimeChooser.formatUnixTimeInHour(SUMMHeader.startTime));
					job.setStartTimeAsInt(SUMMHeader.startTime);
					job.setDuration(SUMMHeader.elapsedTime);
					job.setUser(SUMMHeader.name);
				}
				else if(itemType==JobUpdateObserver.JOB_DETAIL_INDEX_RST_HEADER_NEW_ITEM)
				{
					JobControllerHeaderItems.JobDetailIndexRstHeaderNewItem INDEXRSTHeader = it.getJobDetailIndexRstHeaderNewItem();
					job.setJobId(INDEXRSTHeader.jobId);					
					job.setStartedTime(TimeChooser.formatUnixTimeInHour(INDEXRSTHeader.startTime));
					job.setStartTimeAsInt(INDEXRSTHeader.startTime);
					job.setUser(INDEXRSTHeader.name);
				}
				else if(itemType==JobUpdateObserver.JOB_DETAIL_ARCHIVE_PRUNE_HEADER_NEW_ITEM)
				{
					JobControllerHeaderItems.JobDetailArchivePruneHeaderNewItem ARCHPRUNEHeader = it.getJobDetailArchivePruneHeaderNewItem();
					job.setJobId(ARCHPRUNEHeader.jobId);
					job.setStartedTime(TimeChooser.formatUnixTimeInHour(ARCHPRUNEHeader.startTime));
					job.setStartTimeAsInt(ARCHPRUNEHeader.startTime);
					// A forecast value of 1 marks the job as a forecast; for type 10 the job type
					// name is renamed in place to the forecast label.
					job.setForeCast((ARCHPRUNEHeader.forecast == 1 ? true : false));
					if ((job.getJobTypeName().getId()==10)&&(job.isForeCast()))
					{
						job.getJobTypeName().setName(StringBank.ARCHIVE_PRUNING_FORECAST_1.getI18n());
					}
					job.setUser(ARCHPRUNEHeader.name);
				}
				else if(itemType==JobUpdateObserver.JOB_DETAIL_DR_BACKUP_HEADER_NEW_ITEM)
				{
					JobControllerHeaderItems.JobDetailDRBackupHeaderNewItem DRBACKUPHeader = it.getJobDetailDRBackupHeaderNewItem();
					job.setJobId(DRBACKUPHeader.jobId);
					job.setBackupLevel(DRBACKUPHeader.level);
					job.setStartedTime(TimeChooser.formatUnixTimeInHour(DRBACKUPHeader.startTime));
					job.setStartTimeAsInt(DRBACKUPHeader.startTime);
					job.setUser(DRBACKUPHeader.name);
				}
				else if(itemType==JOB_XML_INFO_ITEM)
				{
					job.setXmlString(it.getString());
				}
				else if(itemType==JobUpdateObserver.JOB_DETAIL_BACKUP_HEADER_NEW_ITEM)
				{
					JobControllerHeaderItems.JobDetailBackupHeaderNewItem BKPHeader = it.getJobDetailBackupHeaderNewItem();
					job.setJobId(BKPHeader.jobId);
					job.setNumOfObjects(BKPHeader.filesTotal);
					job.setNumOfSuccess(BKPHeader.filesCopied);
					job.setNumOfFailures(BKPHeader.filesError);
					job.setBytesUncompressed(BKPHeader.bytesUncompressed);
					job.setBytesCompressed(BKPHeader.bytesCompressed);	
					job.setCurrentBytesUncompressed(BKPHeader.currentBytesUncompressed);
					job.setCurrentBytesCompressed(BKPHeader.currentBytesCompressed);
					// A percentDone of -1 means not supplied, so the job keeps its current
					// progress; otherwise the value is written only when it differs.
					if(BKPHeader.percentDone!=-1)
					{	
						int percentDone = job.getPercentDone();
						if(percentDone!=BKPHeader.percentDone)
							job.setPercentDone(BKPHeader.percentDone);
					}					

					job.setNumOfStreams(BKPHeader.numberOfStreams);
					job.setNumOfAttempts(BKPHeader.numberOfAttempts);
					job.setBackupLevel(BKPHeader.backupLevel);
					job.setTransferSize(BKPHeader.transferSize);					

				}
				else if(itemType==JobUpdateObserver.JOB_DETAIL_STREAM_HEADER_NEW_ITEM)
				{
					// Builds one stream table row. Its columns start from a generic layout, and
					// some job type groups then rebuild the row from scratch, so the final column
					// order depends on the job type. The 2753 branch reads this order back by
					// index.
					JobControllerHeaderItems.JobDetailStreamHeaderNewItem STREAMHeader = new JobControllerHeaderItems.JobDetailStreamHeaderNewItem(it, obtainJobId(job));
				
					Vector<Object> row = new Vector<Object>();					
					// Generic leading columns: alert severity, stream number, status with reason,
					// uncompressed size and compressed size.
					row.add(AlertSeverity.getAlertSeverity(STREAMHeader.getAlertLevel()));
					row.add(new Integer(STREAMHeader.getStreamNumber()));
					row.add(new StatusWithReason(JobControllerHeaderItems.JobDetailStreamHeaderNewItem.formatStatus(STREAMHeader.getStatus()), STREAMHeader.getFailureReason()));
					row.add(new Capacity(STREAMHeader.getBytesUncompressed()));
					row.add(new Capacity(STREAMHeader.getBytesCompressed()));

					// Job types that isRestoreJob does not list get a media usage time column.
					if (job != null && !isRestoreJob(job))
					   row.add(Utilities.formatInHrsMinsSecs((STREAMHeader.getMediaUsageTime())));
					if (job != null && (job.getJobTypeName().getId() == 5 || job.getJobTypeName().getId() == 48 || job.getJobTypeName().getId() == 49 || job.getJobTypeName().getId() == 40))
					  {
					  	row.add(new Long(STREAMHeader.getFilesCopied()));
					  	row.add(new Long(STREAMHeader.getFilesFailed()));
					  }

					// For job types 13, 104, 74 and 127, source MediaAgent and drive columns come
					// before the destination columns.
					if (job.getJobTypeName().getId() == 13 || job.getJobTypeName().getId() == 104 ||  job.getJobTypeName().getId() == 74 ||  job.getJobTypeName().getId() == 127)
					{

						row.add(STREAMHeader.getSrcMA());						    		
						row.add(STREAMHeader.getSrcDrive());
					}


					row.add(STREAMHeader.getDestMA());
					row.add(STREAMHeader.getDestDrive());
					if (job.getJobTypeName().getId() != 13 && job.getJobTypeName().getId() != 104 && job.getJobTypeName().getId() != 74 && job.getJobTypeName().getId() != 127)
					{
						row.add(STREAMHeader.getStoragePolicy());
					}

					if (job.getJobTypeName().getId() == 13 || job.getJobTypeName().getId() == 104 || job.getJobTypeName().getId() == 74 || job.getJobTypeName().getId() == 127)
					{
						row.add(STREAMHeader.getSrcCopyName()); 
					}

					row.add(STREAMHeader.getCopyName());

					if(job!=null)
					{						
						// The active file column is added for filesystem-like agents, app type 81,
						// and app type 134 when the console's status tab setting is on.
						if (GUIMessage.isFileSystemLikeIDA(job.getAppType().getId()) || job.getAppType().getId() == 81 || isStatusTabSupportedCloudAppInstance(job))
						{
							row.add(STREAMHeader.getActiveFile());
						}
						if(job.getAppType().getId() == 80)
						{
							row.add(STREAMHeader.getSrcMA());
						}
					}
					else
					{
						Logger.instance().println(Logger.JC, new Object[]{"###############"});
						Logger.instance().println(Logger.JC, new Object[]{"Cannot find job"});
						Logger.instance().println(Logger.JC, new Object[]{"###############"});
					}

					if ((job.getJobTypeName().getId() == 13) || (job.getJobTypeName().getId() == 104) || (job.getJobTypeName().getId() == 74) || (job.getJobTypeName().getId() == 127))
					{
						row.add(Float.valueOf(STREAMHeader.getThroughput()));

						if ((job.getJobTypeName().getId() == 13) || (job.getJobTypeName().getId() == 104))
							row.add(STREAMHeader.getDataTransferredOnNetwork());

						row.add(Long.valueOf(STREAMHeader.getTotalToCopy()));

						row.add(Integer.valueOf(STREAMHeader.getDestStremNo()));  // Dest Media Stream number
						row.add(STREAMHeader.getSourceMedia());

						row.add(STREAMHeader.getDestMedia());
					}

					row.add(Float.valueOf(STREAMHeader.getThroughput()));

					if (job.getJobTypeName().getId() == 4)
					{
						row.add(STREAMHeader.getClientName());
					}

					// Type 53 replaces the row with eight columns: severity, stream, status,
					// uncompressed size, source MediaAgent, source drive, storage policy and
					// source copy.
					if (job.getJobTypeName().getId() == 53)
					{
						row.removeAllElements();
						row.add(AlertSeverity.getAlertSeverity(STREAMHeader.getAlertLevel()));
						row.add(new Integer(STREAMHeader.getStreamNumber()));
						row.add(new StatusWithReason(JobControllerHeaderItems.JobDetailStreamHeaderNewItem.formatStatus(STREAMHeader.getStatus()), STREAMHeader.getFailureReason()));
						row.add(new Capacity(STREAMHeader.getBytesUncompressed()));
						row.add(STREAMHeader.getSrcMA());
						row.add(STREAMHeader.getSrcDrive());
						row.add(STREAMHeader.getStoragePolicy());
						row.add(STREAMHeader.getSrcCopyName());
					}

					// Type 124 replaces the row with five columns: severity, stream, status, files
					// copied and files failed.
					if (job.getJobTypeName().getId() == 124)
					{
						row.removeAllElements();
						row.add(AlertSeverity.getAlertSeverity(STREAMHeader.getAlertLevel()));
						row.add(new Integer(STREAMHeader.getStreamNumber()));
						row.add(new StatusWithReason(JobControllerHeaderItems.JobDetailStreamHeaderNewItem.formatStatus(STREAMHeader.getStatus()), STREAMHeader.getFailureReason()));
						row.add(new Long(STREAMHeader.getFilesCopied()));
						row.add(new Long(STREAMHeader.getFilesFailed()));
					}

					// for SrcCopy name & DstCopy name, must go in this order
					if (job.getJobTypeName().getId() == 13 || job.getJobTypeName().getId() == 104 || job.getJobTypeName().getId() == 74 || job.getJobTypeName().getId() == 127)
					{
						// The indexes used by the 2753 branch for these types depend on this
						// order: 3 is the copy name, 5 the status and 8 the throughput.
						row.removeAllElements();
						row.add(AlertSeverity.getAlertSeverity(STREAMHeader.getAlertLevel()));						
						row.add(STREAMHeader.getSrcCopyName());
						row.add(new Integer(STREAMHeader.getStreamNumber()));
						row.add(STREAMHeader.getCopyName());
						row.add(Integer.valueOf(STREAMHeader.getDestStremNo()));
						row.add(new StatusWithReason(JobControllerHeaderItems.JobDetailStreamHeaderNewItem.formatStatus(STREAMHeader.getStatus()), STREAMHeader.getFailureReason()));						
						row.add(new Capacity(STREAMHeader.getTotalToCopy()));							
						// The application (uncompressed) size is shown only when the root node's
						// setting allows it and the type is not 80 or 131; otherwise the
						// compressed size is shown.
						if(CommNetBrowserRootNode.instance(context).isShowAuxCopyJobDetailsInApplicationSize() && job.getJobTypeName().getId() != 80 && job.getJobTypeName().getId() != 131)
							row.add(new Capacity(STREAMHeader.getBytesUncompressed()));      
						else
							row.add(new Capacity(STREAMHeader.getBytesCompressed()));
						row.add(Float.valueOf(STREAMHeader.getThroughput()));
						row.add(STREAMHeader.getDataTransferredOnNetwork());
						row.add(STREAMHeader.getSrcMA());
						row.add(STREAMHeader.getSrcDrive());
						row.add(STREAMHeader.getSourceMedia());
						row.add(STREAMHeader.getDestMA());
						row.add(STREAMHeader.getDestDrive());
						row.add(STREAMHeader.getDestMedia());	

						if(job.getJobTypeName().getId() == 104 || job.getJobTypeName().getId() == 127)
							row.add(STREAMHeader.getCopyStreamJobId());
					}
					// For these types the status sits at index 3 and the throughput at index 6;
					// without the stream column of DV dash jobs they shift to 2 and 5, matching
					// the reads in the 2753 branch.
					if (job.getJobTypeName().getId() == 80 || job.getJobTypeName().getId() == 131 || job.getJobTypeName().getId() == 106 || job.getJobTypeName().getId() == 141 || job.getJobTypeName().getId() == 31)										
					{
						row.removeAllElements();
						row.add(AlertSeverity.getAlertSeverity(STREAMHeader.getAlertLevel()));

						row.add(STREAMHeader.getSrcCopyName());
						// no stream column for DV dash jobs
						if(!job.isDvDashJob())
							row.add(new Integer(STREAMHeader.getStreamNumber()));
						row.add(new StatusWithReason(JobControllerHeaderItems.JobDetailStreamHeaderNewItem.formatStatus(STREAMHeader.getStatus()), STREAMHeader.getFailureReason()));
						row.add(new Capacity(STREAMHeader.getTotalToCopy()));
						if(job.isDDbDataVerificationJob()){
							// For DDB verification jobs in phase 2 the compressed count is shown
							// as a Capacity; in other phases it is shown as a raw Long.
							if(job.getJobPhaseItem() == 2)
								row.add(new Capacity(STREAMHeader.getBytesCompressed()));
							else
								row.add(Long.valueOf(STREAMHeader.getBytesCompressed()));
						}
						else{
							row.add(new Capacity(STREAMHeader.getBytesCompressed()));
						}
						row.add(Float.valueOf(STREAMHeader.getThroughput()));		
						row.add(STREAMHeader.getSrcMA());
						row.add(STREAMHeader.getSrcDrive());
						if(job.getJobTypeName().getId() == 106)
							row.add(STREAMHeader.getCopyStreamJobId());
					}	
					// The finished row joins the current job's stream vector, which END_ITEM hands
					// to the job.
					v.add(row);
				}
				else if (itemType == 8274)
				{
					if (job.getJobTypeName().getId() == 13 || job.getJobTypeName().getId() == 104 || job.getJobTypeName().getId() == 74 || job.getJobTypeName().getId() == 127)
					{
						// Media-not-copied rows are built only for job types 13, 104, 74 and 127.
						// Each row holds barcode, library, location, copy, sequence and a FileSize
						// of the compressed bytes.
						JobControllerHeaderItems.JobDetailMediaNotCopiedItem mediaItem = new JobControllerHeaderItems.JobDetailMediaNotCopiedItem(it, obtainJobId(job));
						Vector<Object> mediaRow = new Vector<Object>();
						mediaRow.removeAllElements();
						mediaRow.add(mediaItem.barcode);
						mediaRow.add(mediaItem.theLibrary.getName());
						mediaRow.add(mediaItem.mediaLocation.getName());
						mediaRow.add(mediaItem.copyItem.getName());
						mediaRow.add(mediaItem.sequenceStr);
						mediaRow.add(new BackupHistoryTableModel.FileSize(mediaItem.bytesCompressed));
						mediaNotCopiedData.add(mediaRow);
					}
				}
				else if (itemType == 3836)
				{
					job.setNumOfStreamsConsumed(it.readInt());
				}
				else if (itemType == 3835)
				{
					job.setNumOfStreams(it.readInt());
				}
				else if(itemType == JOB_DETAIL_UPDATE_CLIENT_ITEM)
				{
					
				}
				else if (itemType == 9649)
				{
					job.setSidbStoreItem(it.getIdNameItem());
				}
				else if (itemType == 9650)
				{
					job.setJobPhaseItem(it.readInt());
				}
				else if (itemType == JOB_DETAIL_PATCH_DOWNLOAD_COUNTERS_ITEM)
				{
					job.setTotalFileDownload(it.readLong());
					job.setFileDownloaded(it.readLong());
					job.setFileSizeDownloaded(it.readLong());
					job.setActiveFileName(it.getString());
				}				
				else if(itemType==JOB_DETAIL_RESTORE_HEADER_NEW_ITEM)
				{
					JobControllerHeaderItems.JobDetailRestoreHeaderNewItem RSTHeader = it.getJobDetailRestoreHeaderNewItem();
					job.setJobId(RSTHeader.jobId);
					job.setNumOfSuccess(RSTHeader.numSuccess);
					job.setNumOfObjects(RSTHeader.totalSuccess);
					job.setNumOfFailures(RSTHeader.totalFailures);
					job.setNumOfSkipped(RSTHeader.totalSkipped);
					job.setBytesUncompressed(RSTHeader.totalBytesUncompressed);
					job.setBytesCompressed(RSTHeader.bytesCompressed);
					job.setTotalFiles2(RSTHeader.totalFilesToXfer);
					if(RSTHeader.percentDone!=-1)
					{						
						int percentDone = job.getPercentDone();
						if(percentDone!=RSTHeader.percentDone)
							job.setPercentDone(RSTHeader.percentDone);
					}
					job.setNumOfAttempts(RSTHeader.numberOfAttempts);
				}
				else if(itemType==JobUpdateObserver.JOB_DETAIL_ADMINJOB_HEADER_NEW_ITEM)
				{
					JobControllerHeaderItems.JobDetailAdminHeaderNewItem ADMJOBHeader = it.getJobDetailAdminHeaderNewItem();
					job.setJobType(ADMJOBHeader.jobType);
					job.setJobId(ADMJOBHeader.jobID);
				}
				else if (itemType == 2023)
				{
					job.setJobTypeName(it.getIdNameItem());
					if (job.getJobTypeName().getId() == 62)
						job.setJobCategoryType(8192L);
				}
				else if (itemType == 9880)
				{
					job.setIsUsingScalableResourceOption(it.readInt() > 0);
				}
				else if (it.getItemType() == 9620)
				{
					job.setInstallType(it.readInt());
				}
				else if (itemType == 2024)
				{
					// The status id indexes statStrings and its label replaces the item's name.
					// For example, id 10 becomes the failed label, and ids 4 and 9 both become the
					// completed label. The array has 24 entries, so ids 0 to 23 resolve; any other
					// id throws here and ends the message through the outer catch.
					IdNameItem status = it.getIdNameItem();
					status.setName(statStrings[status.getId()]);
					job.setJobStatus(status);
					if(Utilities.isEnableCompletedJobLogInfo()){
						System.out.println("Jobcompletedstatus_Test=> JOB_SUMMARY_STATUS_ITEM Setting setJobStatus " + statStrings[status.getId()] + "  " + job.getJobId());
						Logger.instance().println(new Object[]{"Jobcompletedstatus_Test=> JOB_SUMMARY_STATUS_ITEM Setting setJobStatus " + statStrings[status.getId()] + "  " + job.getJobId()});
					}
				}
				else if (itemType == 4302)
				{
					job.setInitiatedBy(it.readInt());
				}
				else if (itemType == 8565)
				{
					job.setAllowSuspend(it.readInt() == 1);
				}
				else if (itemType == 9369)
				{
					job.setAllowCommit(it.readInt() == 1);
				}
				else if (itemType == 2025)
				{
					job.setClient(it.getIdNameItem());
				}
				else if(itemType == 9797)
				{
					job.setClientDisplay(it.getIdNameItem());
				}
				else if (itemType == 9879)
				{
					IdNameItem item = it.getIdNameItem();
					// A missing or blank company name is replaced by a single space before it is
					// stored.
					if(item.getName() == null || ((item.getName().trim().length()) == 0))item.setName(" ");
					job.setCompany(item);
				}
				else if (itemType == 9894)
				{
					job.setStorageAccelerator(it.readInt());
				}
				else if (itemType == 9864)
				{
					// The proxy names are pulled from the network info XML; see setNetworkGateway.
					setNetworkGateway(job, it.getUTFString());
				}
				else if (itemType == 9569)
				{
					job.setWorkflow(it.getIdNameItem());
				}
				else if (itemType == 2038)
				{
					job.setCurrentPhase(it.getUTFString());
				}
				else if (itemType == 2065)
				{
					job.setPendingCategory(it.getIdNameItem());
				}
				else if (itemType == 2158)
				{
					job.setAlertToolTip(it.getUTFString());
				}
				else if (itemType == 2029)
				{
					job.setPendingCause(it.getIdNameItem(false).getName());
				}
				else if (itemType == 9663)
				{
					IdNameItem item = it.getIdNameItem(false);
					if(item != null)
					{
						job.setClientReasonValue(item.getId(),item.getName());
					}
				}
				else if (itemType ==  2071)
				{
					job.setJPRParameters(it.getIdNameItem());
				}
				else if (itemType ==  2070)
				{
					job.setJobAlertLevel(it.readInt());
				}
				else if (itemType == 8135)
				{
					it.getUTFString();
				}
				else if (itemType ==  2030)
				{
					String backupSetName   = it.getUTFString();
					job.setBackupSet(new IdNameItem(-1, backupSetName));
				}
				else if (itemType ==  2031)
				{
					String subClientName   = it.getUTFString();
					job.setSubClient(new IdNameItem(-1, subClientName));
				}
				else if (itemType ==  8095)
				{
					job.setStoragePolicy(it.getUTFString());
				}
				else if (itemType ==  2058)
				{
					String machineName = it.getUTFString();
					// For job types 53, 103 and 112 the machine name read here is ignored and the
					// source MediaAgent name from item 2061 is used, so that item must come first
					// to take effect.
					if (job.getJobType() == 53 || job.getJobType() == 103 || job.getJobType() == 112)
					{
						job.setMAName(job.getSrcMaName());
					}
					else
					{
						job.setMAName(machineName);
					}
				}
				else if (itemType == 2756)
				{
					job.setJobDetailJobOptionsFlag(it.readInt());
				}
				else if (itemType == 2755)
				{
					JobControllerHeaderItems.JobDetailBackupFailuresItem backupFailuresItem = it.getJobDetailBackupFailuresItem();
					job.setScanFileFailures( backupFailuresItem.scanFileFailures);
					job.setScanFolderFailures( backupFailuresItem.scanFolderFailures);
					job.setBackupFileFailures( backupFailuresItem.backupFileFailures);
					job.setBackupFolderFailures( backupFailuresItem.backupFolderFailures);
				}
				else if (itemType == 2767)
				{
					JobControllerHeaderItems.JobDetailContentIdxCountersItem ciCounters = it.getJobDetailContentIdxCountersItem();
					CXJob.ContentIndexCountersData ccid = new CXJob.ContentIndexCountersData();
					ccid.filesIndexed = ciCounters.ciFilesIndexed;
					ccid.filesFailedToIndex = ciCounters.ciFilesFailedToIndex;
					ccid.filesSkippedForIndex = ciCounters.ciFilesSkippedForIndex;
					ccid.contentIndexDBSize = ciCounters.ciCntIdxDbSize;
					job.setContentIndexCountersData(ccid);
				}
				else if (itemType == 2011)
				{
					job.setInstance(it.getIdNameItem());
				}
				else if(itemType == 2762)
				{
					job.setDrivesBeingUsed(it.getUTFString());
				}
				else if(itemType == 2769)
				{
					job.setLibrariesBeingUsed(it.getUTFString());
				}
				else if (itemType == 2763)
				{
					job.setLastJobUpdateTime(it.readInt());
				}
				else if (itemType == 2765)
				{
					job.setTransferTime(it.readInt());
				}
				else if(itemType == 2771)
				{
					int throughput = it.readInt();
					// The throughput travels as the raw bit pattern of a float inside an int;
					// intBitsToFloat restores it, so bits 0x3F800000 give 1.0.
					job.setCurrentThroughput(Float.intBitsToFloat(throughput));
				}
				else if(itemType == 2772)
				{
					int throughput = it.readInt();
					job.setAverageThroughput(Float.intBitsToFloat(throughput));
				}
				else if (itemType == 9832)
				{
					String xmlSting = it.getUTFString();
					// Blank XML is ignored, and only a decoded JobDetail is applied.
					if (xmlSting != null && xmlSting.trim().length() > 0)
					{
						Object obj = XMLDecoder.decode(xmlSting);
						if (obj instanceof JobDetail)
						{
							JobDetail details = (JobDetail) obj;
							job.setJobDetailDetails(details.getDetailInfo());
						}
					}
				}
				else if (itemType == 2773)
				{
					long estTimetoComp = it.readLong();
					// For job types 13, 104, 74 and 127, statuses 2, 3 and 5 (labelled pending,
					// waiting and suspended in statStrings) have their estimate replaced by -1. A
					// type 90 job with an estimate of 0 is marked completed.
					if ((job.getJobTypeName().getId() == 13 || job.getJobTypeName().getId() == 104 || job.getJobTypeName().getId() == 74 || job.getJobTypeName().getId() == 127) &&((job.getJobStatus().getId() == 2) || (job.getJobStatus().getId() == 3) || (job.getJobStatus().getId() == 5)))
					{
						estTimetoComp = -1;
					}
					else if(job.getJobTypeName().getId() == 90 && estTimetoComp == 0)
					{
						if(Utilities.isEnableCompletedJobLogInfo()){
							System.out.println("Jobcompletedstatus_Test=> JOB_TYPE_WORKFLOW Setting isJobCompleted to true");
							Logger.instance().println(new Object[]{"Jobcompletedstatus_Test=> JOB_TYPE_WORKFLOW Setting isJobCompleted to true"});
						}
						job.setJobCompleted(true);
					}
					job.setTimeToComplete(estTimetoComp);
				}
				else if (itemType == 2026)
				{
					job.setAppType(it.getIdNameItem());
				}
				else if (itemType == 2352)
				{
					job.setClient(it.getIdNameItem());
				}
				else if (itemType == 2351)
				{
					job.setDstClient(it.getIdNameItem());
				}
				else if (itemType == 9826)
				{
					job.setDstClientDisplay(it.getIdNameItem());
				}
				else if (itemType == 8096)
				{
					job.setCurrentDb(it.getUTFString());
				}
				else if (itemType == 8052)
				{
					job.setPriority(it.readInt());
				}
				else if (itemType == 8028)
				{
					String storagePolicy = it.getUTFString();
					job.setDataArchiveGroup(new IdNameItem(0, storagePolicy));
				}
				else if (itemType == 2036)
				{
					job.setPercentDone(it.readInt());
				}
				else if (itemType == 8008)
				{
					job.setDatabaseName(it.getIdNameItem().getName());
				}
				else if (itemType == 8009)
				{
					job.setDstClient(it.getIdNameItem());
				}
				else if (itemType == 2752)
				{
					job.setStoragePolicy(it.getUTFString());
				}
				else if(itemType == 2135)
				{
					job.setIsPerformaceJob(it.readBool());
					// For a performance job the localized suffix is appended to the job type name
					// it already holds.
					if(job.isPerformaceJob())
					{
						String jobType = job.getJobTypeName().getName();
						job.getJobTypeName().setName(jobType.concat(JobmanagerStringBank.performance_job_type.getI18n()));
					}
				}
				else if(itemType == 8567)
				{
					job.setSourceJobId(it.readLong());
				}
				else if (itemType == 8560)
				{
					job.setInventoryType(it.getIdNameItem());
				}
				else if (itemType == 2049)
				{
					job.setLibraryType(it.getIdNameItem());
				}
				else if (itemType == 8061)
				{
					job.setDrivepoolType(it.getIdNameItem());
				}
				else if (itemType == 2048)
				{
					job.setMediaAgentType(it.getIdNameItem());
				}
				else if (itemType == 2250)
				{
					job.setMediaType(it.getIdNameItem());
				}
				else if (itemType == 8217)
				{
					String mediaGuid = it.getUTFString();
					job.setMediaUnique(new IdNameItem(0, mediaGuid));
				}
				else if (itemType == 8561)
				{
					job.setInventoryCounter(it.getIdIdItem());
				}
				else if (itemType == 2240)
				{
					job.setDriveName(it.getIdNameItem());
				}
				else if (itemType == 8097)
				{
					job.setArchiveGroupCopy(it.getUTFString());
				}
				else if (itemType == 2061)
				{
					job.setSrcMaName(it.getUTFString());
				}
				else if (itemType == 2062)
				{
					job.setDestMaName(it.getUTFString());
				}
				else if (itemType == 2754)
				{
					job.setAuxCopyTotalSize(it.readLong());
				}
				else if (itemType == 2770)
				{
					job.setTotalDataToCopy(it.readLong());
				}
				else if (itemType == 9708)
				{
					job.setEstimatedTimeToCompleteJob(it.readLong());
				}
				else if (itemType == 2783)
				{
					job.setGacpName(it.getUTFString());
				}
				else if (itemType == 2753)
				{
					// The item holds the stream number, the total copied, an int that is read and
					// discarded, then the storage policy name.
					long streamNumber = it.readLong();
					long totalDataCopied = it.readLong();
					it.readInt();
					String secStoragePolicy = it.getUTFString();				
					Vector<Object> auxCopy = new Vector<Object>();
					auxCopy.addElement(new String(secStoragePolicy));
					auxCopy.addElement(Utilities.getUnitDisplayString((totalDataCopied)));
					float avgThroughput = 0.0f;
					// Rows gathered so far in this message for the current job are used, so stream
					// header items must come before the progress items they are summed with.
					Vector jobStreamVector = v;
					if (jobStreamVector == null)
						jobStreamVector = job.getStreamVector();
					// sum the throughput of the running streams of this stream number
					for (int i = 0; i < jobStreamVector.size(); i++)
					{
						Vector streamInfo = (Vector) jobStreamVector.get(i);
						try
						{							
							if ((job.getJobTypeName().getId() == 13 || job.getJobTypeName().getId() == 104 || job.getJobTypeName().getId() == 74 || job.getJobTypeName().getId() == 127))
							{
								StatusWithReason swr = (StatusWithReason) streamInfo.get(5);
								IdNameItem copyName = (IdNameItem)streamInfo.get(3);
								// Only rows whose copy name id equals the stream number and whose
								// status id is 1 (running in statStrings) count. For example, two
								// matching rows with throughputs 12.5 and 7.5 give 20.0.
								if (streamNumber == copyName.getId() && swr.status.getId() == 1)
								{
									Float throughput = (Float) streamInfo.get(8);
									avgThroughput += throughput;
								}
							}
							else if (job.isDvDashJob())
							{
									StatusWithReason swr = (StatusWithReason) streamInfo.get(2);
									IdNameItem copyName = (IdNameItem)streamInfo.get(1);
									if (streamNumber == copyName.getId() && swr.status.getId() == 1)
									{
										Float throughput = (Float) streamInfo.get(5);
										avgThroughput += throughput;
									}
							}
							else if(job.getJobTypeName().getId() == 31 || job.getJobTypeName().getId() == 106 || job.getJobTypeName().getId() == 80 || job.getJobTypeName().getId() == 131 || job.getJobTypeName().getId() == 141)
							{
								StatusWithReason swr = (StatusWithReason) streamInfo.get(3);
								IdNameItem copyName = (IdNameItem)streamInfo.get(1);
								if (streamNumber == copyName.getId() && swr.status.getId() == 1)
								{
									Float throughput = (Float) streamInfo.get(6);
									avgThroughput += throughput;
								}
							}
						}
						catch (Exception e)
						{
							// A row whose layout does not fit these indexes throws here; it is
							// skipped and the sum continues with the next row.
							e.printStackTrace();
						}
					}
					auxCopy.addElement(avgThroughput);
					// Progress entries for the same job accumulate in one vector until END_ITEM
					// resets it.
					if (auxCopyProgress == null)
						auxCopyProgress = new Vector();
					auxCopyProgress.addElement(auxCopy);
					job.setAuxCopyProgressVector(auxCopyProgress);
				}
				else if (itemType == 9483)
				{
					long transferSize = it.readLong();
					job.setTransferSize(transferSize);
				}
				else if (itemType == 2775)
				{
					job.setContentIndexedItems(it.readLong());
				}
				else if (itemType == 4163)
				{
					job.setNumOfFailures(it.readLong());
				}
				else if (itemType == 4167)
				{
					job.setNumOfSkipped(it.readLong());
				}
				else if (itemType == 4161)
				{
					job.setNumOfObjects(it.readLong());
				}
				else if(itemType == 15923)
				{				    
					job.setCIEnigine(it.getIdNameItem());
				}
				else if (itemType == 2776)
				{
					job.setEmbeddedObjs(it.readLong());
					// Pairs the content indexed count set earlier by item 2775 with the embedded
					// object count just read.
					Vector<Object> ciProgress = new Vector<Object>();
					ciProgress.add(Long.valueOf(job.getContentIndexedItems()));
					ciProgress.add(Long.valueOf(job.getEmbeddedObjs()));
					if (contentIndexProgress == null)
					{
						contentIndexProgress = new Vector();
					}
					contentIndexProgress.add(ciProgress);
					job.setContentIndexProgressVector(contentIndexProgress);
				}
				else if (itemType == 8557)
				{
					int nMediaFailed = 0;
					int nMediaToExport = 0;
					int nMediaExported = 0;
					// Both export items carry three ints in the order to export, exported and
					// failed.
					nMediaToExport = it.readInt();
					nMediaExported = it.readInt();
					nMediaFailed = it.readInt();
					job.setTotalMediaCount(nMediaToExport);
					job.setExportedMediaCount(nMediaExported);
					job.setFailedToExportMediaCount(nMediaFailed);
				}
				else if(itemType == 8566)
				{
					int nMediaFailed = 0;
					int nMediaToExport = 0;
					int nMediaExported = 0;
					nMediaToExport = it.readInt();
					nMediaExported = it.readInt();
					nMediaFailed = it.readInt();
					job.setTotalMediaCount(nMediaToExport);
					job.setExportedMediaCount(nMediaExported);
					job.setFailedToExportMediaCount(nMediaFailed);
				}
				else if (itemType == JobUpdateObserver.JOB_DETAIL_SCAN_TYPE_ITEM)
				{
					job.setScanType(it.readInt());
				}
				else if (itemType == JobUpdateObserver.JOB_DETAIL_SCAN_TYPE_CHANGE_ITEM)
				{
					job.setScanChange(it.getIdNameItem());
				}
				else if (itemType == 2760)
				{
					long jobAttr = it.readLong();
					job.setJobAttributes(jobAttr);
					Logger.instance().println(Logger.JC, new Object[]{"JOB_DETAIL_BACKUP_ATTRIBUTES = (Running)" + itemType + ", id=0x" + Long.toHexString(jobAttr)});
					// The full attribute word is stored and logged in hex; bit 0x200000000000000
					// alone decides the skip-catalog flag.
					job.setSkipCatalogPhase((jobAttr & 0x200000000000000L) != 0);
				}
				else if (itemType == 9638)
				{
					long jobAttr = it.readLong();
					// Each flag is one bit of the attribute word; for example, a word of 0x50 sets
					// the block-level bit (0x10) and the metadata collection bit (0x40).
					boolean tmpIsBlockLevel = ((jobAttr & 0x10L) != 0);
					boolean tmpIsCDM = ((jobAttr & 0x400000000000000L) != 0);
					boolean tmpIsMetaDataCollection  = ((jobAttr & 0x40L) != 0);					
					boolean tmpIsOLIE  = ((jobAttr & 0x200L) != 0);
					boolean tmpOLI = ((jobAttr & 0x80000L) != 0);	
					boolean tmpAppAwareJob = ((jobAttr & 0x40000L) != 0);
					boolean tmpIsChildJob = ((jobAttr & 0x4000000L) != 0);
					boolean tmpIsVMLevelSynthFull = ((jobAttr & 0x20000000000L)!= 0);
					boolean tmpSetExchDBBlockLevelBackup = ((jobAttr & 0x80000000000000L)!= 0);
					boolean tmpSetLogBackupSweep = ((jobAttr & 0x4000000000000L)!= 0);
					job.setBlockLevel(tmpIsBlockLevel);
					job.setIsCDMBackup(tmpIsCDM);
					job.setMetaDataCollection(tmpIsMetaDataCollection);
					job.setEdgeJob(tmpIsOLIE);
					job.setOnlineIncremental(tmpOLI);
					job.setAppAwareJob(tmpAppAwareJob);						
					job.setChildJob(tmpIsChildJob);							
					job.setVmLevelSynthFull(tmpIsVMLevelSynthFull);
					job.setExchDBBlockLevelBackup(tmpSetExchDBBlockLevelBackup);
					job.setLogBackupSweep(tmpSetLogBackupSweep);
				}
				else if(itemType == 9564)
				{
					long jobAttr = it.readLong();
					Logger.instance().println(Logger.JC, new Object[]{"JOB_DETAIL_RESTORE_ATTRIBUTES = (Running)" + itemType + ", id=0x" + Long.toHexString(jobAttr)});

					// Here the bit works the other way: operations are allowed only while bit 0x40
					// is clear.
					boolean allowOperations = ((jobAttr & 0x40L) == 0);
					job.setAllowOperations(allowOperations);

					Logger.instance().println(Logger.JC, new Object[]{"JMRST_IS_BLK_VOLUME_LEVEL =" +   ((jobAttr & 0x800L) != 0)});
					job.setBlockVolumelevelRestoreFlag(((jobAttr & 0x800L) != 0) );
					Logger.instance().println(Logger.JC, new Object[]{"JMRST_EDGE_DRIVE_LAPTOP_SYNC =" +   ((jobAttr & 0x1000L) != 0)});
					job.setEdgeJob(((jobAttr & 0x1000L) != 0) );
					Logger.instance().println(Logger.JC, new Object[]{"JMRST_DB_TABLE_LEVEL_RESTORE =" +   ((jobAttr & 0x2000L) != 0)});
					job.setDbBlockLevelTableRestore(((jobAttr & 0x2000L) != 0) );
				}
				else if (itemType == 9713)
				{
					// The int is read only for app type 125 when item 9564 has already set the
					// table-level restore flag; in that case it replaces the flag.
					if (job.getAppType().getId() == 125 && job.isDbBlockLevelTableRestore())
					{
						int intValue = it.readInt();
						Logger.instance().println(Logger.JC, new Object[]{"POSTGRESRSTOPTION_IS_FS_BACKUP_SET_RESTORE_ITEM =" +   (intValue != 0)});
						job.setDbBlockLevelTableRestore(intValue != 0);
					}
				}
				else if (itemType == 19001)
				{
					job.setAlertName(it.getLongIdNameItem());
				}
				else if (itemType == 9701)
				{
					IdNameItem item = it.getIdNameItem();
					if(item != null)job.setPolicyName(item.getName());
				}
				else if (itemType == 9702)
				{
					IdNameItem item = it.getIdNameItem();
					if(item != null)job.setSchedulePolicy(item.getName());
				}
				else if (itemType == 8136)
				{
					long alertId = it.readLong();
					long locationId = it.readLong();
					String alertName = it.getString();
					// A non-zero location id marks the alert as scheduled.
					job.setScheduledAlert(locationId != 0);
					job.setAlertName(new LongIdNameItem(alertId, alertName));
				}
				else if(itemType == 9621)
				{
					// Five counters arrive in the order total, replayed, failed, pending and
					// replaying.
					job.setTotalRecords(it.readInt());
					job.setReplayedRecords(it.readInt());
					job.setFailedRecords(it.readInt());
					job.setPendingRecords(it.readInt());
					job.setReplayingRecords(it.readInt());
				}
				else if (itemType == 3837)
				{
					job.setNumRetries(it.readInt());
				}
				else if (itemType == 3838)
				{
					job.setRestartInteval(it.readInt());
				}
				else if (itemType == 28568)
				{
					int queued = it.readInt();
					int noOfDelayed = it.readInt();
					int noOfpending = it.readInt();
					int totalRunning = it.readInt();
					// Queue counters for the whole controller, not tied to the current job; they
					// are delivered to table listeners on the Swing event thread.
					final  JobControllerActivityDetails jcd = new JobControllerActivityDetails(queued, noOfDelayed, noOfpending, totalRunning);
					SwingUtilities.invokeLater(
							new Runnable(){
								public void run()
								{																					
									fireJobControllerTableUpdateWithJobActivityDetails(jcd);	
								}
							});

				}
				else if (itemType == 2594)
				{
					IdNameItem item = it.getIdNameItem();
					job.setTaskExtendedOptions(new JobRelatedExtendedOptions(item.getName()));
				}
				else if (itemType == 2407) 
				{
					job.setDescription(it.getUTFString());
				}
				else if (itemType == 9367)
				{
						job.setExtendedRetention(it.readInt() > 0);
				}
				else if (itemType == 16035) {
					String SrmPolicyName;
					SrmPolicyName = it.getUTFString();
					Logger.instance().println(Logger.JC, new Object[]{"Agentless SRM Policy Name" + SrmPolicyName});
					job.setAgentlessSRMPolicyName(SrmPolicyName);
				}
				else if (itemType == 9492) 
				{
					job.setExternalIdentifier(it.getUTFString());
					Logger.instance().println(Logger.JC, new Object[]{"JOB_DETAIL_EXTERNAL_IDENTIFIER" + job.getExternalIdentifier()});
				}
				else if (itemType == 9565) 
				{
					job.setCurrentStatus(it.getIdNameItem());
				}
				else if (itemType == 9595) 
				{
					job.setJobRanOn(it.getString());
				}
				else if (itemType == 4167) 
				{
					job.setNumOfSkipped(it.readInt());
				}
				else if (itemType == 9895) 
				{
					job.setJobNetWorkThrottleLevel(it.readLong());				
				}
				else if (itemType == 16090) 
				{					
					// Both strings are read with the fixed lengths 256 and 2048 and then trimmed.
					String maName = it.getUTFString(256).trim();
					String ddbPath = it.getUTFString(2048).trim();					
					
					job.setDdbDestMediaAgentName(maName);
					job.setDdbDestPartitionpath(ddbPath);
				}
				else if (itemType == 16072) 
				{					
					String maName = it.getUTFString(256).trim();
					String ddbPath = it.getUTFString(2048).trim();					
					
					job.setDdbSrcMediaAgentName(maName);
					job.setDdbSrcPartitionpath(ddbPath);
				}
				else if (itemType == 16266) {
					job.setTtcSourceMediaBarcode(it.getIdNameItem());
				}
				else if (itemType == 16267) {
					job.setTtcTargetMediaBarcode(it.getIdNameItem());
				}
				else if (itemType == 16268) {
					job.setDestinationLibrary(it.getIdNameItem());
				}
				else if ( itemType == 4170)
				{
					long snapJobId = it.readLong();
					Logger.instance().println(new Object[]{"SNAP_JOB_ID_ITEM = " + snapJobId});
					job.setSnapJobId(snapJobId);
				}
                else if (it.getItemType() == 9704)
                 {
                    job.setGranularPruned(it.readInt() != 0);
                }
                else if(itemType == 7989)
                {
                	job.setDataVerificationFlags(it.readInt());
                }
                else if (it.getItemType() == 16262)
                {
                    long intValue = it.readLong();
                    Logger.instance().println(new Object[]{"MOUNTPATH_MOVE_DATA_COPIED_ITEM = " + intValue});
                    job.setCopiedDatasize(intValue);
                } else if (itemType == 9714) {
		    		long intValue = it.readLong();
		    		Logger.instance().println(new Object[]{"JOB_UNCOMB_BYTES_TOBKP_ITEM = " + intValue});
		    		job.setEstimatedApplicationSize(intValue);
                }
                else if (itemType == JOB_DETAIL_JOB_ENCRYPTED_ITEM) {
				job.setEncryptionState(it.readInt());
                }
                else if (itemType == 9753) {
					job.setSyntheticFullTimeAsLong(it.readLong());
				}          
                else if (itemType == 9779) {
                	String xmlString = it.getUTFString();
                	Logger.instance().println(new Object[]{"JJOB_FORECAST_XML_DATA received."});
                	Object obj = null;
                	// Empty or null XML, or XML that fails to decode, leaves obj null, so only a
                	// log line results.
                	if(null != xmlString && !xmlString.isEmpty()) {
                		Logger.instance().println(new Object[]{"JOB FORECAST XML DATA received : "+xmlString});
						try {
							obj = XMLDecoder.decode(xmlString);
						} catch (Exception e) {
							e.printStackTrace();
						}	            		
                	}
                	else
                		Logger.instance().println(new Object[]{"Received forecastInfo is empty or null"});
                	
                	if (obj instanceof ForeCastInfo)
                		job.setForecastInfo((ForeCastInfo) obj);
                	else
                		Logger.instance().println(new Object[]{"JOB FORECAST XML DATA is of "+ForeCastInfo.class.getName()});
                }                
                else if(itemType == JobUpdateObserver.JOB_ACTED_ON_ITEM)
				{
                	long actionJobId = it.readLong();
                	Object msg1[] = { "JOB_ACTED_ON_ITEM=" + itemType + ", id=" + actionJobId };
					// The job this item acted on is recorded as the current job's parent id.
					job.setParentJobId(actionJobId);
					Logger.instance().println(msg1);
				}
                else if (it.getItemType() == 5788) {
		    		reconstructdedupDB = it.readInt();
		            job.setReconstructdedupDB(reconstructdedupDB);
                }
				else if(it.getItemType() == 9818)
				{
					IdNameItem defaultIdNameItem = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
					// The content indexing policy is stored as received.
					IdNameItem contentIndexPolicy = it.getIdNameItem();
					Logger.instance().println(new Object[]{"MULTINODE_CONTENT_INDEXING_POLICY_ID_NAME_ITEM: ID = " + contentIndexPolicy.getId() + " NAME = " + contentIndexPolicy.getName()});
					job.setContentIndexingPolicy(contentIndexPolicy);
				}
			}

		}
		catch(Exception e)
		{
			// Any exception stops reading the message. The job being read when it happened is
			// never committed, and no events are posted for it.
			e.printStackTrace();
		}
		
	}				

	/**
	 * Lists the job type ids treated as restores; the stream row builder uses this to leave out
	 * the media usage column.
	 */
	private boolean isRestoreJob(CXJob job)
	{
		switch(job.getJobTypeName().getId())
		{
			case 5:
			case 19:
			case 25:
			case 27:
			case 29:
			case 34:
			case 37:
			case 40:
			case 45:
			case 48:
			case 49:
			case 52:
			case 54:
			case 55:
			case 66: return true;
			default: return false;
		}
	}

	/**
	 * True only for app type 134 when the console setting bShowStatusTab is on; the setting
	 * defaults to false.
	 */
	private boolean isStatusTabSupportedCloudAppInstance(CXJob job)
	{
		boolean ifExcFsSupportedCloudApp = job.getAppType().getId()==134;

		if(ifExcFsSupportedCloudApp == true)
		{
			return (Boolean) Utilities.getConsoleSettingKeyValue("bShowStatusTab", false);
		}

		return false;
	}
	/**
	 * Passes initialUpdate with each job so listeners can tell an initial load from live changes.
	 * processData calls this on the Swing event thread, while the queued mode calls it from the
	 * scheduler thread.
	 */
	public void fireJobUpdateEvent(CXJob job)
	{
		if (m_listenerList.getListenerCount(JobUpdateListener.class) == 0)
			return;

		JobUpdateListener updateListeners[] = (JobUpdateListener[]) m_listenerList.getListeners(JobUpdateListener.class);
		int length = updateListeners.length;
		for (int i = 0; i < length; i++)
		{
			updateListeners[i].jobUpdate(job, initialUpdate);
		}
	}

	/**
	 * Sends the cache-updated event; update calls it at the end of an update-sequence batch.
	 */
	public void updateView()
	{
		 fireJobcacheUpdateEvent();		 
	}

	/**
	 * Duplicate checking happens only outside multi-CommCell mode, and a relogin attempt adds the
	 * listener even when it is already present. In multi-CommCell mode each loaded CommCell's
	 * server is asked for all jobs with its own observer. Otherwise the request, and a restart of
	 * the scheduler in queued mode, happens only when the total listener count of both kinds is 1
	 * or on relogin.
	 */
	public void addJobUpdateListener(JobUpdateListener l)
	{
		boolean addflag = true;
		JobUpdateListener updateListeners[] = (JobUpdateListener[]) m_listenerList.getListeners(JobUpdateListener.class);
		int length = updateListeners.length;

		if(!CX.ConsoleParams.multiCommCell)
		{
			for (int i = length - 1; i >= 0; i--)
			{
				if (updateListeners[i] == l)
				{
					addflag = false;
					break;
				}
			}
		}
		if ((addflag == true) || CommCellRuntimeContext.reloginAttempt)
			m_listenerList.add(JobUpdateListener.class, l);

		if(CX.ConsoleParams.multiCommCell)
		{
			List<IContext> contextList = (List<IContext>) (List) CommCellFactory.getAllLoadedCommcells();
			for(IContext context : contextList)
			{
				AbstractGUIServer server  = CommCellRuntimeContext.instance(context).getGUIServer();
				if(server != null)
					server.getAllJobs(true, " ", JobUpdateObserver.instance(context));
			}
		}
		else
		{
			if ((m_listenerList.getListenerCount() == 1) || CommCellRuntimeContext.reloginAttempt)
			{
				if (isCacheUpdate)
				{
					// Stopping before starting leaves a single scheduler running and empties any
					// queued messages before the full job list is requested.
					stopSynchronizedCacheUpdate();
					startSynchronizedCacheUpdate();
				}
				AbstractGUIServer gsrv = CommCellRuntimeContext.instance(getContext()).getGUIServer();
				gsrv.getAllJobs(true, " ", JobUpdateObserver.instance(getContext()));
			}
		}
	}
	/**
	 * Skips a listener already registered, unless a relogin attempt is in progress; unlike job
	 * listeners, adding one triggers no server request.
	 */
	public void addJobControllerTableUpdateListener(JobControllerTableUpdateListener l){
		boolean addflag = true;
		JobControllerTableUpdateListener updateListeners[] = (JobControllerTableUpdateListener[]) m_listenerList.getListeners(JobControllerTableUpdateListener.class);
		int length = updateListeners.length;

		for (int i = length - 1; i >= 0; i--)
		{
			if (updateListeners[i] == l)
			{
				addflag = false;
				break;
			}
		}
		if ((addflag == true) || CommCellRuntimeContext.reloginAttempt)
			m_listenerList.add(JobControllerTableUpdateListener.class, l);
	}

	/**
	 * Removes the listener if registered; each remove call drops one matching entry from the list.
	 */
	public void removeJobControllerTableUpdateListener(JobControllerTableUpdateListener l)
	{
		JobControllerTableUpdateListener updateListeners[] = (JobControllerTableUpdateListener[]) m_listenerList.getListeners(JobControllerTableUpdateListener.class);
		int length = updateListeners.length;

		for (int i = length - 1; i >= 0; i--)
		{
			if (updateListeners[i] == l)
			{
				m_listenerList.remove(JobControllerTableUpdateListener.class, l);
			}
		}
	}
	/**
	 * Once no listeners of either kind remain, the observer resets to its initial state:
	 * initialUpdate is set, the scheduler stops, getAllJobs is called with false and a null
	 * observer, and the job cache is cleared.
	 */
	public void removeJobUpdateListener(JobUpdateListener l)
	{
		JobUpdateListener updateListeners[] = (JobUpdateListener[]) m_listenerList.getListeners(JobUpdateListener.class);
		int length = updateListeners.length;

		for (int i = length - 1; i >= 0; i--)
		{
			if (updateListeners[i] == l)
			{
				m_listenerList.remove(JobUpdateListener.class, l);
			}
		}

		if (m_listenerList.getListenerCount() == 0)
		{
			initialUpdate = true;
			if (isCacheUpdate)
			{
				stopSynchronizedCacheUpdate();
			}
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getAllJobs(false, " ", null);
			JobListMasterCache.instance().clearCache();
		}
	}

	/**
	 * Sends one shared JobCacheUpdateEvent carrying the localized cache-updated text to every job
	 * listener.
	 */
	public void fireJobcacheUpdateEvent()
	{
		if (m_listenerList.getListenerCount(JobUpdateListener.class) == 0)
			return;

		JobCacheUpdateEvent ev = new JobCacheUpdateEvent(JobmanagerStringBank.Cache_Updated.getI18n());
		JobUpdateListener updateListeners[] = (JobUpdateListener[]) m_listenerList.getListeners(JobUpdateListener.class);
		int length = updateListeners.length;
		for (int i = 0; i < length; i++)
		{
			updateListeners[i].jobCacheUpdate(ev);
		}
	}
	/**
	 * The guard counts job listeners while the loop notifies table listeners, so table listeners
	 * receive nothing when no job listener is registered.
	 */
	public void fireJobControllerTableUpdate()
	{
		if (m_listenerList.getListenerCount(JobUpdateListener.class) == 0)
			return;

		JobControllerTableUpdateEvent ev = new JobControllerTableUpdateEvent(JobmanagerStringBank.Table_Update.getI18n());
		JobControllerTableUpdateListener updateListeners[] = (JobControllerTableUpdateListener[]) m_listenerList.getListeners(JobControllerTableUpdateListener.class);
		int length = updateListeners.length;
		for (int i = 0; i < length; i++)
		{
			updateListeners[i].updateView(ev);
		}
	}
	/**
	 * Same guard and delivery as fireJobControllerTableUpdate, but the event carries the queued,
	 * delayed, pending and running counts.
	 */
	public void fireJobControllerTableUpdateWithJobActivityDetails(final JobControllerActivityDetails jcactDetails)
	{
		if (m_listenerList.getListenerCount(JobUpdateListener.class) == 0)
			return;

		JobControllerTableUpdateEvent ev = new JobControllerTableUpdateEvent(jcactDetails);
		JobControllerTableUpdateListener updateListeners[] = (JobControllerTableUpdateListener[]) m_listenerList.getListeners(JobControllerTableUpdateListener.class);
		int length = updateListeners.length;
		for (int i = 0; i < length; i++)
		{
			updateListeners[i].updateView(ev);
		}
	}

	/**
	 * Returns -1 when there is no current job, so header readers can still be constructed.
	 */
	private long obtainJobId(CXJob job)
	{
		return job != null? job.getJobId() : -1;
	}

	/**
	 * Joins the non-blank proxy names from the network info XML with ", ". For example, proxies "
	 * a " and "b" build "a, b, ", which is trimmed to "a, b". Blank XML, a different decoded type,
	 * or a decode failure all give "".
	 */
	private void setNetworkGateway(CXJob job, String xml) {
		
		if  (job == null) {
			return;
		}
		
		if (xml == null || xml.trim().length() == 0) {
			job.setNetworkGateway("");
			return;
		}
		
		try 
		{
			StringBuilder proxyBuff = new StringBuilder();
			Object obj =  XMLDecoder.decode(xml);
			String separator = ", ";
			if((obj instanceof cvsJobNetworkInfo))
			{
				List networkInfo = ((cvsJobNetworkInfo) obj).getNetworkInfo(false);
				if(networkInfo != null && (networkInfo.size() > 0))
				{
					for(cvsNetworkConnectInfo connInfo : (List<cvsNetworkConnectInfo>)networkInfo)
					{
						String proxy = connInfo.getProxy(false);
						if( proxy != null && proxy.trim().length() > 0)
						{
							proxyBuff.append(proxy.trim()+separator);
						}
					}
				}	        
			}
			String nwProxy = proxyBuff.toString();
			if(nwProxy != null && (nwProxy.trim().length() > 0))
			{
				// Removes only the final separator added by the loop.
				if ( nwProxy.endsWith(separator) && nwProxy.lastIndexOf(separator) != -1 )
					nwProxy = nwProxy.substring(0, nwProxy.lastIndexOf(separator));
			}
			job.setNetworkGateway(nwProxy);                  
		}
		catch(Exception e)
		{
			job.setNetworkGateway("");
			e.printStackTrace();
		}
	}
	
	/**
	 * Runs under the mutexCache lock, and only when a tick has set isFiringTableUpdate. It replays
	 * queued messages in arrival order, removing each, then clears the flag, sends a refresh
	 * marker job and wakes a waiting producer. On error the flag is still cleared and a producer
	 * is woken, so producers do not stay blocked.
	 */
	private void fireSynchronizedUpdate()
	{
		synchronized (mutexCache)
		{
			if (isFiringTableUpdate)
			try {
				if (mutexCache != null && mutexCache.size() > 0) {
					
				Logger.instance().println(Logger.FINEST, new Object[]{"fireSynchronizedUpdate Total Jobupdate Count=> ==================" + mutexCache.size() + " Time: " + System.currentTimeMillis()});
					for (Iterator<Object> iter = mutexCache.iterator(); iter.hasNext();) {
						Object obj = iter.next();
						// Replays through the direct path, bypassing the queue that
						// update(Observable,Object) would otherwise append to again.
						update(null, obj, false);
						iter.remove();
					}
				}
				isFiringTableUpdate = false;
				CXJob job = new CXJob(getContext());
				job.isFromSynchronizedCacheUpdate = true;
				job.isFiringTableUpdate = isFiringTableUpdate;
				job.fireDataRefresh = true;
				fireJobUpdateEvent(job);
				mutexCache.notify();
			}
			catch (Exception e) 
			{
				Logger.instance().println(new Object[]{"fireSynchronizedUpdate ==>" + e.getMessage()});
				// release the waiting cache updates
				isFiringTableUpdate = false;
				mutexCache.notify();
				e.printStackTrace();
			}
		}
	}

	/**
	 * Producers wait on mutexCache while a drain is in progress; wait releases the lock so the
	 * drain can take it. The loop rechecks the flag after each wake. An interruption is logged and
	 * the wait resumes.
	 */
	private void synchronizedCacheUpdate(Object obj)
	{
		synchronized (mutexCache)
		{
			while(isFiringTableUpdate) 
				{
				try 
				{
					Logger.instance().println(new Object[]{"synchronizedCacheUpdate waiting ........................"});
					mutexCache.wait();
					Logger.instance().println(new Object[]{"synchronizedCacheUpdate running ........................"});
				}
				catch (InterruptedException e) 
				{
					Logger.instance().println(new Object[]{"synchronizedCacheUpdate ==>" + e.getMessage()});
					e.printStackTrace();
				}
			}
			mutexCache.add(obj);	
			Logger.instance().println(Logger.FINEST, new Object[]{"synchronizedCacheUpdate ==> " + mutexCache.size() + " Frequecny=> " + Utilities.getJobControllerUpdateFrequency() + " Seconds"});
		}
	}
	
	/**
	 * Starts one scheduler thread that ticks first after 1 second and then every configured number
	 * of seconds. A tick that finds no drain in progress sends a refresh marker, sets the flag,
	 * sends a second marker carrying the flag, then drains the queue. These events run on the
	 * scheduler thread.
	 */
	public void startSynchronizedCacheUpdate() 
	{
		scheduledExecutorService = Executors.newScheduledThreadPool(1);
		scheduledExecutorService.scheduleAtFixedRate(() ->
		{
			if(!isFiringTableUpdate) 
			{							
				CXJob job = new CXJob(getContext());
				job.isFromSynchronizedCacheUpdate = true;
				job.isFiringTableUpdate = isFiringTableUpdate;
				job.fireDataRefresh = true;
				fireJobUpdateEvent(job);
				job = new CXJob(getContext());
				isFiringTableUpdate = true;
				job = new CXJob(getContext());
				job.isFromSynchronizedCacheUpdate = true;
				job.isFiringTableUpdate = isFiringTableUpdate;
				job.fireDataRefresh = false;
				fireJobUpdateEvent(job);
				fireSynchronizedUpdate();
			}
		}, 1, Utilities.getJobControllerUpdateFrequency(), TimeUnit.SECONDS);
	}
	
	/**
	 * Shutdown stops further ticks; messages still queued are discarded, and a later start creates
	 * a new scheduler.
	 */
	public void stopSynchronizedCacheUpdate() 
	{
		if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
			scheduledExecutorService.shutdown();
		}
		mutexCache.clear();
		scheduledExecutorService = null;
	}

	/**
	 * Sequence numbers carried by messages; update and processData branch on the initial, update
	 * and JM update values.
	 */
	public static class JmSequenceNumbers {
		public static final int JC_EVMGRS_INITIAL = 1;
		public static final int JC_EVMGRS_UPDATE = 2;
		public static final int JC_EVMGRS_ATTEMPTS = 3;
		public static final int JC_JM_UPDATE = 4;
		public static final int CDR_EVMGRS_INITIAL = 5;
		public static final int CDR_EVMGRS_UPDATE = 6;
	}	
}
