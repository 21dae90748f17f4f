package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobReportFilter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer entityId = null;
    protected String entityName = null;
    protected Integer order = null;
    protected EntityType entityType = null;

    public JobReportFilter()
    {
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

    public JobReportFilter setEntityId(Integer entityId)
    {
        this.entityId = entityId;
        return this;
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

    public JobReportFilter setEntityName(String entityName)
    {
        this.entityName = entityName;
        return this;
    }

    public Integer getOrder(boolean init)
    {
        if(init)
        {
            return this.getOrder();
        }
        return this.order;
    }
    public Integer getOrder()
    {
        if(this.order == null)
        {
            this.order = 0;
        }
        return this.order;
    }

    public JobReportFilter setOrder(Integer order)
    {
        this.order = order;
        return this;
    }

    public EntityType getEntityType(boolean init)
    {
        if(init)
        {
            return this.getEntityType();
        }
        return this.entityType;
    }
    public EntityType getEntityType()
    {
        return this.entityType;
    }

    public JobReportFilter setEntityType(EntityType entityType)
    {
        this.entityType = entityType;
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
    public JobReportFilter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public JobReportFilter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public JobReportFilter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entityId");
        list.add("entityName");
        list.add("order");
        list.add("entityType");
        return list;
    }

    public interface Fields
    {
        String ENTITY_ID = "entityId";
        String ENTITY_NAME = "entityName";
        String ORDER = "order";
        String ENTITY_TYPE = "entityType";
    }

}
