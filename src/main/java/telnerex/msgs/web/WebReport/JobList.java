package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer totalJobs = null;
    protected List<JobDetailItem> jobs = null;

    public JobList()
    {
    }

    public Integer getTotalJobs(boolean init)
    {
        if(init)
        {
            return this.getTotalJobs();
        }
        return this.totalJobs;
    }
    public Integer getTotalJobs()
    {
        if(this.totalJobs == null)
        {
            this.totalJobs = 0;
        }
        return this.totalJobs;
    }

    public JobList setTotalJobs(Integer totalJobs)
    {
        this.totalJobs = totalJobs;
        return this;
    }

    public List<JobDetailItem> getJobs(boolean init)
    {
        if(init)
        {
            return this.getJobs();
        }
        return this.jobs;
    }
    public List<JobDetailItem> getJobs()
    {
        if(this.jobs == null)
        {
            this.jobs = new ArrayList<JobDetailItem>();
        }
        return this.jobs;
    }

    public JobList setJobs(List<JobDetailItem> jobs)
    {
        this.jobs = jobs;
        return this;
    }

    public JobList addJobs(JobDetailItem jobs)
    {
        this.getJobs().add(jobs);
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public JobList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public JobList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public JobList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("totalJobs");
        list.add("jobs");
        return list;
    }

    public interface Fields
    {
        String TOTAL_JOBS = "totalJobs";
        String JOBS = "jobs";
    }

}
