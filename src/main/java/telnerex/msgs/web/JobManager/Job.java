package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Job
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected JobSummary jobSummary = null;

    public Job()
    {
    }

    public Job(Job obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.jobSummary != null)
            this.jobSummary = new JobSummary(obj.jobSummary);

    }

    public JobSummary getJobSummary(boolean init)
    {
        if(init)
        {
            return this.getJobSummary();
        }
        return this.jobSummary;
    }
    public JobSummary getJobSummary()
    {
        if(this.jobSummary == null)
        {
            this.jobSummary = new JobSummary();
        }
        return this.jobSummary;
    }

    public Job setJobSummary(JobSummary jobSummary)
    {
        this.jobSummary = jobSummary;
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
    public Job setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Job addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Job addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("jobSummary");
        return list;
    }

    public interface Fields
    {
        String JOB_SUMMARY = "jobSummary";
    }

}
