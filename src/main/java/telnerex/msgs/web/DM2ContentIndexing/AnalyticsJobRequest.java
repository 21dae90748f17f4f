package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnalyticsJobRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<AnalyticsJobConfig> jobConfig = null;
    protected AnalyticsJobPhase jobPhase = null;
    protected Integer id = null;
    protected String name = null;

    public AnalyticsJobRequest()
    {
    }

    public List<AnalyticsJobConfig> getJobConfig(boolean init)
    {
        if(init)
        {
            return this.getJobConfig();
        }
        return this.jobConfig;
    }
    public List<AnalyticsJobConfig> getJobConfig()
    {
        if(this.jobConfig == null)
        {
            this.jobConfig = new ArrayList<AnalyticsJobConfig>();
        }
        return this.jobConfig;
    }

    public AnalyticsJobRequest setJobConfig(List<AnalyticsJobConfig> jobConfig)
    {
        this.jobConfig = jobConfig;
        return this;
    }

    public AnalyticsJobPhase getJobPhase(boolean init)
    {
        if(init)
        {
            return this.getJobPhase();
        }
        return this.jobPhase;
    }
    public AnalyticsJobPhase getJobPhase()
    {
        return this.jobPhase;
    }

    public AnalyticsJobRequest setJobPhase(AnalyticsJobPhase jobPhase)
    {
        this.jobPhase = jobPhase;
        return this;
    }

    public Integer getId(boolean init)
    {
        if(init)
        {
            return this.getId();
        }
        return this.id;
    }
    public Integer getId()
    {
        if(this.id == null)
        {
            this.id = 0;
        }
        return this.id;
    }

    public AnalyticsJobRequest setId(Integer id)
    {
        this.id = id;
        return this;
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public AnalyticsJobRequest setName(String name)
    {
        this.name = name;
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
    public AnalyticsJobRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AnalyticsJobRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AnalyticsJobRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("jobConfig");
        list.add("jobPhase");
        list.add("id");
        list.add("name");
        return list;
    }

    public interface Fields
    {
        String JOB_CONFIG = "jobConfig";
        String JOB_PHASE = "jobPhase";
        String ID = "id";
        String NAME = "name";
    }

}
