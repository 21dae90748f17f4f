package telnerex.jobmanager;

import telnerex.components.Utilities;
import telnerex.cte.util.Logger;

import java.util.HashMap;
import java.util.Vector;

public class JobListMasterCache
{
    //Variable declaration
    /**
     *HashMap for Job ID
     */
    HashMap m_jobIdMap = null;
    /**
     *HashMap for Job ID and its Time Stamp
     */
    HashMap m_jobIdTimeStampMap = null;
    /**
     *self object for the class which accessed only using singleton pattern.
     */
    private static JobListMasterCache m_self = null;
    /**
     *Is cache updated?
     */
    private boolean m_hasChanged = false;

    private boolean m_isLoading = false;


    /**
     *Constructor which initialize the declared variables.
     */
    private JobListMasterCache()
    {
        m_jobIdMap = new HashMap();
        m_jobIdTimeStampMap = new HashMap();

    }

    /**
     *instance returning JobListMasterCache Class which is accessed using singleton pattern.
     *@return
     */
    public static JobListMasterCache instance()
    {
        if (m_self == null)
        {
            m_self = new JobListMasterCache();
        }
        return m_self;
    }

    public void setLoading(boolean loading)
    {
        m_isLoading = loading;
    }

    public boolean isLoading()
    {
        return m_isLoading;
    }
    
    /**
     *check for Time stamp based on the comparison between the Job ID and Message Time returning true/false
     *@param job
     *@return
     */
    public boolean checkForTimeStamp(CXJob job)
    {
        // Keys in both maps are the job id as a decimal string, so 42 is stored under "42"; every
        // lookup has to build the key the same way.
        String jobID = "" + job.getJobId();
        Long timeStamp = (Long) m_jobIdTimeStampMap.get(jobID);
        if (timeStamp == null)
        {
            return true;
        }
        else
        {
	        // Returns true when the job is unknown or its message is not older than the stored
	        // one. Equal times count as current here, with no message type check.
	        if (timeStamp > job.getMessageTime())
            {
                return false;
            }
            else
            {
               return true;
            }
        }
    }

    /**
     *check for Time stamp based on the Job ID, Message Time and Message Type returning true/false
     *@param jobID
     *@param messageTime
     *@param messageType
     *@return
     */
    public boolean checkForTimeStamp(long jobID, long messageTime, int messageType)
    {
        // A true result means the message should be ignored. An unknown id returns false and
        // leaves the maps unchanged.
        String jobIDString = "" + jobID;
        Long timeStamp = (Long) m_jobIdTimeStampMap.get(jobIDString);
        if (timeStamp == null)
        {
            return false;
        }
        else
        {
            // The stored stamp only moves forward. With 500 stored, a message at 600 sets it to
            // 600 and returns false, while a message at 400 returns true.
            if (timeStamp<messageTime)
            {
                // Newer message: remember its time stamp.
                m_jobIdTimeStampMap.put(jobIDString, new Long(messageTime));
                return false;
            }
            else if (timeStamp > messageTime)
            {
                return true;
            }
            else
            {
                // If equal, only message type 1149 is not rejected.
                if (messageTime == timeStamp.longValue())
                {
                    // On equal times only type 1149 passes. Any other type at the same time is
                    // rejected.
                    if (messageType != 1149)
                    {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     *Add a Job to the cache or just update the time stamp based on its validation for a given job
     *@param job
     *@param addToCache
     */
    public synchronized void addJob(CXJob job, boolean addToCache)
    {
        // When the flag is false the job is stored without validating its time stamp.
        if (addToCache)
        {
            // With the flag true, completed jobs are removed and stale messages are dropped.
            addJob(job);
        }
        else
        {
            String jobID = "" + job.getJobId();
            // With the flag false, the job is stored even if it is complete or older than the
            // cached entry. m_hasChanged is left untouched.
            m_jobIdTimeStampMap.put(jobID, new Long(job.getMessageTime()));
            m_jobIdMap.put(jobID, job);
        }
    }

    /**
     *Adds only when a Job is not completed and timestamp validation is pass for a given job
     *@param job
     */
    public synchronized void addJob(CXJob job)
    {
        String jobID = "" + job.getJobId();
        // A completed job is never cached; receiving one removes any entry for its id.
        if (job.isJobComplete())
        {
            removeJob(job);
            return;
        }
        Long timeStamp = (Long) m_jobIdTimeStampMap.get(jobID);
        if (timeStamp == null)
        {
            // A job seen for the first time is stored as given, after updateJobInfo.
            job.updateJobInfo();
            m_jobIdTimeStampMap.put(jobID, new Long(job.getMessageTime()));
            m_jobIdMap.put(jobID, job);
            m_hasChanged = true;
            return;
        }
        else
        {
                // Messages older than the stored stamp are dropped.
                if (timeStamp > job.getMessageTime())
                {
                    return;
                }
                else
                {
                    // if equal check for the message type - only message type 1149 would need update.
                    if (job.getMessageTime() == timeStamp.longValue())
                    {
                        // Equal time with any type other than 1149 is treated as a duplicate.
                        if (job.getMessageType() != 1149)
                        {
                            return;
                        }
                    }
                    m_jobIdTimeStampMap.remove(jobID);
                    CXJob cachedJob = (CXJob)m_jobIdMap.get(jobID);
                    // The cached instance is updated in place rather than replaced, so callers
                    // holding that object see the new state. This assumes m_jobIdMap holds an
                    // entry whenever a stamp exists, which every method here keeps by writing and
                    // removing both maps together.
                    cachedJob.copyFrom(job);
                    cachedJob.updateJobInfo();
                    // The stored stamp must come from the incoming message, since it is what later
                    // messages are compared against.
                    m_jobIdTimeStampMap.put(jobID, new Long(job.getMessageTime()));
                    m_hasChanged = true;
                }
        }
    }

    /**
     *remove a Job by its Job ID and set the has changed flag as true
     *@param job
     */
    public synchronized void removeJob(CXJob job)
    {
        String jobID = "" + job.getJobId();
        m_jobIdTimeStampMap.remove(jobID);
        m_jobIdMap.remove(jobID);
        m_hasChanged = true;
    }

    /**
     *Clear all Job Cache
     */
    public synchronized void clearCache()
    {
        m_jobIdTimeStampMap.clear();
        m_jobIdMap.clear();
    }

    /**
     *remove completed Jobs from the cache.
     */
    public synchronized void removeCompletedJobs ()
    {
        // The ids come back as decimal strings, which are the same keys both maps use.
        Vector completedJobs = getCompletedJobs();
        int size = completedJobs.size();
        Logger.instance().println (Logger.JC, "Cleaning " + size + " completed jobs");
        for (int index=0; index<size; ++index)
        {
            m_jobIdMap.remove (completedJobs.get(index));
            m_jobIdTimeStampMap.remove (completedJobs.get(index));
            Logger.instance().println (Logger.JC, "Cleaning job id : " + completedJobs.get(index));
            if(Utilities.isEnableCompletedJobLogInfo()) {
               Logger.instance().println(new Object[]{"Jobcompletedstatus_Test=>"+ Logger.JC,"Cleaning job id : " + completedJobs.get(index)});
              }
        }
        Logger.instance().println (Logger.JC, "Successfully cleaned " + size + " completed jobs");
        if(Utilities.isEnableCompletedJobLogInfo()) {
           Logger.instance().println(new Object[]{"Jobcompletedstatus_Test=>"+ Logger.JC,"Successfully cleaned " + size + " completed jobs"});
          }
    }

    /**
     *returning the Job IDs of the completed Jobs
     *@return
     */
    private Vector getCompletedJobs()
    {
        Vector retVal = new Vector();
        // The values are copied first so the loop reads a snapshot rather than the live map.
        Vector jobs = new Vector(m_jobIdMap.values());
        int size = jobs.size();

        CXJob tmpJob = null;
        for (int index=0; index<size; ++index)
        {
            tmpJob = (CXJob)jobs.get(index);
            if(tmpJob.getPercentDone()==100 && !tmpJob.isJobComplete()){
                Logger.instance().println(Logger.JC, "Job id : " + tmpJob.getJobId() + " is 100% done and not yet complete and status is : " + tmpJob.getJobStatus().getName());
            }

            // Jobs at 100 percent that are not yet complete are only logged, not removed.
            if (tmpJob.isJobComplete())
            {
                retVal.addElement ("" + tmpJob.getJobId());
            }
        }
        return retVal;
    }

    /**
     *Add jobs to the cache.
     *@param jobs
     */
    public synchronized void addJobsToCache (Vector jobs)
    {
        if (null == jobs || jobs.size() == 0)
        {
            return;
        }

        int size = jobs.size();
        for (int index=0; index<size; ++index)
        {
            // Each job goes through the validating addJob, so completed or stale entries in the
            // list are dropped or removed.
            addJob ((CXJob) jobs.get(index));
        }
    }

    /**
     *Remove Jobs from the Job cache
     *@param jobs
     */
    public synchronized void removeJobsFromCache (Vector jobs)
    {
        if (null == jobs || jobs.size() == 0)
        {
            return;
        }

        int size = jobs.size();
        for (int index=0; index<size; ++index)
        {
            removeJob ((CXJob) jobs.get(index));
        }
    }

    /**
     * Retrieve the job with the given id from the cache
     * @param jobID
     * @return
     */
    public CXJob getJobWithId(long jobID)
    {
        CXJob job = (CXJob)m_jobIdMap.get(""+jobID) ;
        return job ;
    }

    /**
     *Is the cache changed?
     *@return
     */
    public boolean hasChanged()
    {
        return m_hasChanged ;
    }

    /**
     * returns all jobs that match the filter options
     * @param filterOpts
     * @return
     */
    public Vector getJobs(final FilterOptions filterOpts)
    {
        Vector retJobs = new Vector();
        // This returns only once setLoading(false) has been called. If the flag is never cleared,
        // the call does not return.
        while (m_isLoading)
        {
            // wait for task to load all jobs
        }
        Vector tmpJobs = new Vector (m_jobIdMap.values()) ;
        if (null == filterOpts)
        {
            // With no filter, the result includes completed jobs. With a filter, completed jobs
            // are skipped.
            return tmpJobs;
        }
        CXJob tmpJob = null ;
        int size = tmpJobs.size();
        for (int index=0; index<size; ++index)
        {
            tmpJob = (CXJob)tmpJobs.get(index) ;
            if (tmpJob.isJobComplete())
            {
                continue;
            }
			// if no agent type, client or client group is selected,
            // a job of a matching type is added automatically
            if ((0 == filterOpts.agentTypeList.size()) && (0 == filterOpts.clientIdList.size()) && (0 == filterOpts.clientGroupIdList.size())
                    && filterOpts.matchesJobType(tmpJob.getJobCategoryType()))
            {
                retJobs.addElement (tmpJob) ;
            }
            else
            {
                boolean matchesClient = true ;
                // A client id of 0 is not checked against the filter and counts as a match.
                if (0 != tmpJob.getClient().getId()) 
                {       
                    matchesClient = filterOpts.matchClient(tmpJob.getClient().getId()) ;
                }
                boolean matchesIDA = true ;
			    // Likewise, an app type id of 0 counts as a match.
			    if (0 != tmpJob.getAppType().getId())
                {  
                    matchesIDA = filterOpts.isIDASelected(tmpJob.getAppType().getId()) ;
                }
				boolean matchesJobType = filterOpts.matchesJobType(tmpJob.getJobCategoryType()) ;
                if (matchesClient  && matchesIDA && matchesJobType)
                {
                    retJobs.addElement (tmpJob) ;
                }
            }
        }
        return retJobs ;
    }

    public Vector getAllJobs()
    {
        Vector retJobs = new Vector();
        // This waits on the same loading flag as getJobs, so it needs setLoading(false) to return.
        while (m_isLoading)
        {
            // If it is loading, wait until completed.
        }
        // The jobs are returned in a new Vector, so changing the list does not change the cache,
        // but the job objects are the cached ones.
        return new Vector (m_jobIdMap.values()) ;
    }
}
