package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobFilter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Integer> jobId = null;
    protected List<EJobType> jobTypeList = null;
    protected Integer completedJobLookupTime = null;
    protected ClientEntity client = null;
    protected GenericEntity entity = null;

    public JobFilter()
    {
    }

    public JobFilter(JobFilter obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.jobId != null)
        {
            this.jobId = new ArrayList<Integer>(obj.jobId.size());
            for (Integer elem : obj.jobId)
                this.jobId.add(elem);
        }

        this.jobTypeList = obj.jobTypeList;

        this.completedJobLookupTime = obj.completedJobLookupTime;

        if (obj.client != null)
            this.client = new ClientEntity(obj.client);

        if (obj.entity != null)
            this.entity = new GenericEntity(obj.entity);

    }

    public List<Integer> getJobId(boolean init)
    {
        if(init)
        {
            return this.getJobId();
        }
        return this.jobId;
    }
    public List<Integer> getJobId()
    {
        if(this.jobId == null)
        {
            this.jobId = new ArrayList<Integer>();
        }
        return this.jobId;
    }

    public JobFilter setJobId(List<Integer> jobId)
    {
        this.jobId = jobId;
        return this;
    }

    public List<EJobType> getJobTypeList(boolean init)
    {
        if(init)
        {
            return this.getJobTypeList();
        }
        return this.jobTypeList;
    }
    public List<EJobType> getJobTypeList()
    {
        if(this.jobTypeList == null)
        {
            this.jobTypeList = new ArrayList<EJobType>();
        }
        return this.jobTypeList;
    }

    public JobFilter setJobTypeList(List<EJobType> jobTypeList)
    {
        this.jobTypeList = jobTypeList;
        return this;
    }

    public Integer getCompletedJobLookupTime(boolean init)
    {
        if(init)
        {
            return this.getCompletedJobLookupTime();
        }
        return this.completedJobLookupTime;
    }
    public Integer getCompletedJobLookupTime()
    {
        if(this.completedJobLookupTime == null)
        {
            this.completedJobLookupTime = 0;
        }
        return this.completedJobLookupTime;
    }

    public JobFilter setCompletedJobLookupTime(Integer completedJobLookupTime)
    {
        this.completedJobLookupTime = completedJobLookupTime;
        return this;
    }

    public ClientEntity getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public ClientEntity getClient()
    {
        if(this.client == null)
        {
            this.client = new ClientEntity();
        }
        return this.client;
    }

    public JobFilter setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public GenericEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public GenericEntity getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new GenericEntity();
        }
        return this.entity;
    }

    public JobFilter setEntity(GenericEntity entity)
    {
        this.entity = entity;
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
    public JobFilter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public JobFilter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public JobFilter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("jobId");
        list.add("jobTypeList");
        list.add("completedJobLookupTime");
        list.add("client");
        list.add("entity");
        return list;
    }

    public interface Fields
    {
        String JOB_ID = "jobId";
        String JOB_TYPE_LIST = "jobTypeList";
        String COMPLETED_JOB_LOOKUP_TIME = "completedJobLookupTime";
        String CLIENT = "client";
        String ENTITY = "entity";
    }

}
