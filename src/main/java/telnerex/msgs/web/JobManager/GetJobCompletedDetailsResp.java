/*
 * Extends GenericResp with two lists, JobDaysMap entries and Job entries, each lazily created by
 * its no-argument getter. The copy constructor copies the inherited state through super and then
 * rebuilds both lists from copies of their elements.
 */
package telnerex.msgs.web.JobManager;

import java.util.ArrayList;
import java.util.List;

public class     GetJobCompletedDetailsResp extends GenericResp {


    public static interface Fields {
        public static final String JOB_DAYS = "jobDays";
        public static final String JOBS = "jobs";
    }

    public GetJobCompletedDetailsResp()    {
    }

    /**
     * super(obj) must be the first statement, so it runs before the null check here. A null obj
     * then returns with both lists left null.
     */
    public GetJobCompletedDetailsResp(GetJobCompletedDetailsResp obj)    {
        super(obj);

        if(obj == null)
            return;

        // Each list is copied only when the source field is non-null, so null and empty stay
        // distinct in the copy.
        if(obj.jobDays != null) {
                this.jobDays = new ArrayList<>(obj.getJobDays().size());
                for(JobDaysMap listObj : obj.getJobDays())
                {
                    this.jobDays.add(new JobDaysMap(listObj));
                }
            }

        if(obj.jobs != null) {
                this.jobs = new ArrayList<>(obj.getJobs().size());
                for(Job listObj : obj.getJobs())
                {
                    this.jobs.add(new Job(listObj));
                }
            }

    }

    protected List<JobDaysMap> jobDays;

    public List<JobDaysMap> getJobDays(boolean init) {
        if (init)
            return getJobDays();
        return this.jobDays;
    }

    public List<JobDaysMap> getJobDays()
    {
        if(this.jobDays == null) {
            this.jobDays = new ArrayList<>();
        }
        return jobDays;
    }

    public GetJobCompletedDetailsResp setJobDays( List<JobDaysMap> jobDays ) {
        this.jobDays = jobDays;
        return this;
    }

    protected List<Job> jobs;

    public List<Job> getJobs(boolean init) {
        if (init)
            return getJobs();
        return this.jobs;
    }

    public List<Job> getJobs()
    {
        if(this.jobs == null) {
            this.jobs = new ArrayList<>();
        }
        return jobs;
    }

    public GetJobCompletedDetailsResp setJobs( List<Job> jobs ) {
        this.jobs = jobs;
        return this;
    }


    /**
     * Lists only the two names declared in this class's Fields.
     */
    public static List<String> getAllFields() {
        List<String> retList = new ArrayList<>();
        retList.add(Fields.JOB_DAYS);
        retList.add(Fields.JOBS);
        return retList;
    }
}
