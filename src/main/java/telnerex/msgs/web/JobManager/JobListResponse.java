package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobListResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Job> jobs = null;
    protected Integer totalRecordsWithoutPaging = null;

    public JobListResponse()
    {
    }

    public List<Job> getJobs(boolean init)
    {
        if(init)
        {
            return this.getJobs();
        }
        return this.jobs;
    }
    public List<Job> getJobs()
    {
        if(this.jobs == null)
        {
            this.jobs = new ArrayList<Job>();
        }
        return this.jobs;
    }

    public JobListResponse setJobs(List<Job> jobs)
    {
        this.jobs = jobs;
        return this;
    }

    public Integer getTotalRecordsWithoutPaging(boolean init)
    {
        if(init)
        {
            return this.getTotalRecordsWithoutPaging();
        }
        return this.totalRecordsWithoutPaging;
    }
    public Integer getTotalRecordsWithoutPaging()
    {
        if(this.totalRecordsWithoutPaging == null)
        {
            this.totalRecordsWithoutPaging = 0;
        }
        return this.totalRecordsWithoutPaging;
    }

    public JobListResponse setTotalRecordsWithoutPaging(Integer totalRecordsWithoutPaging)
    {
        this.totalRecordsWithoutPaging = totalRecordsWithoutPaging;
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
    public JobListResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public JobListResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public JobListResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("jobs");
        list.add("totalRecordsWithoutPaging");
        return list;
    }

    public interface Fields
    {
        String JOBS = "jobs";
        String TOTAL_RECORDS_WITHOUT_PAGING = "totalRecordsWithoutPaging";
    }

}
