package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobSummaryAggregate
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<JobSummaryEntity> entities = null;

    public JobSummaryAggregate()
    {
    }

    public List<JobSummaryEntity> getEntities(boolean init)
    {
        if(init)
        {
            return this.getEntities();
        }
        return this.entities;
    }
    public List<JobSummaryEntity> getEntities()
    {
        if(this.entities == null)
        {
            this.entities = new ArrayList<JobSummaryEntity>();
        }
        return this.entities;
    }

    public JobSummaryAggregate setEntities(List<JobSummaryEntity> entities)
    {
        this.entities = entities;
        return this;
    }

    public JobSummaryAggregate addEntities(JobSummaryEntity entities)
    {
        this.getEntities().add(entities);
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
    public JobSummaryAggregate setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public JobSummaryAggregate addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public JobSummaryAggregate addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entities");
        return list;
    }

    public interface Fields
    {
        String ENTITIES = "entities";
    }

}
