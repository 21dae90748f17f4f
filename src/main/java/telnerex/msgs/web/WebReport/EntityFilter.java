package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityFilter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean includeAll = null;
    protected List<EntityNameID> entities = null;

    public EntityFilter()
    {
    }

    public Boolean getIncludeAll(boolean init)
    {
        if(init)
        {
            return this.getIncludeAll();
        }
        return this.includeAll;
    }
    public Boolean getIncludeAll()
    {
        if(this.includeAll == null)
        {
            this.includeAll = false;
        }
        return this.includeAll;
    }

    public EntityFilter setIncludeAll(Boolean includeAll)
    {
        this.includeAll = includeAll;
        return this;
    }

    public List<EntityNameID> getEntities(boolean init)
    {
        if(init)
        {
            return this.getEntities();
        }
        return this.entities;
    }
    public List<EntityNameID> getEntities()
    {
        if(this.entities == null)
        {
            this.entities = new ArrayList<EntityNameID>();
        }
        return this.entities;
    }

    public EntityFilter setEntities(List<EntityNameID> entities)
    {
        this.entities = entities;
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
    public EntityFilter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EntityFilter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EntityFilter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("includeAll");
        list.add("entities");
        return list;
    }

    public interface Fields
    {
        String INCLUDE_ALL = "includeAll";
        String ENTITIES = "entities";
    }

}
