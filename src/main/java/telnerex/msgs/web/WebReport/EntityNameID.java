package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityNameID
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String entityName = null;
    protected Integer entityId = null;

    public EntityNameID()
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

    public EntityNameID setEntityName(String entityName)
    {
        this.entityName = entityName;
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

    public EntityNameID setEntityId(Integer entityId)
    {
        this.entityId = entityId;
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
    public EntityNameID setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EntityNameID addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EntityNameID addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entityName");
        list.add("entityId");
        return list;
    }

    public interface Fields
    {
        String ENTITY_NAME = "entityName";
        String ENTITY_ID = "entityId";
    }

}
