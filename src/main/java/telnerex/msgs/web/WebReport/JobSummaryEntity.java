package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobSummaryEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String entityName = null;
    protected Integer totalJobs = null;
    protected Integer entityId = null;
    protected Long totalAppSize = null;

    public JobSummaryEntity()
    {
    }

    public String getEntityName(boolean init)
    {
        if(init)
        {
            return this.getEntityName();
        }
        return this.entityName;
    }
    public String getEntityName()
    {
        if(this.entityName == null)
        {
            this.entityName = "";
        }
        return this.entityName;
    }

    public JobSummaryEntity setEntityName(String entityName)
    {
        this.entityName = entityName;
        return this;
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

    public JobSummaryEntity setTotalJobs(Integer totalJobs)
    {
        this.totalJobs = totalJobs;
        return this;
    }

    public Integer getEntityId(boolean init)
    {
        if(init)
        {
            return this.getEntityId();
        }
        return this.entityId;
    }
    public Integer getEntityId()
    {
        if(this.entityId == null)
        {
            this.entityId = 0;
        }
        return this.entityId;
    }

    public JobSummaryEntity setEntityId(Integer entityId)
    {
        this.entityId = entityId;
        return this;
    }

    public Long getTotalAppSize(boolean init)
    {
        if(init)
        {
            return this.getTotalAppSize();
        }
        return this.totalAppSize;
    }
    public Long getTotalAppSize()
    {
        if(this.totalAppSize == null)
        {
            this.totalAppSize = 0L;
        }
        return this.totalAppSize;
    }

    public JobSummaryEntity setTotalAppSize(Long totalAppSize)
    {
        this.totalAppSize = totalAppSize;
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
    public JobSummaryEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public JobSummaryEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public JobSummaryEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entityName");
        list.add("totalJobs");
        list.add("entityId");
        list.add("totalAppSize");
        return list;
    }

    public interface Fields
    {
        String ENTITY_NAME = "entityName";
        String TOTAL_JOBS = "totalJobs";
        String ENTITY_ID = "entityId";
        String TOTAL_APP_SIZE = "totalAppSize";
    }

}
