package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityIdsList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Integer> entityIds = null;

    public EntityIdsList()
    {
    }

    public List<Integer> getEntityIds(boolean init)
    {
        if(init)
        {
            return this.getEntityIds();
        }
        return this.entityIds;
    }
    public List<Integer> getEntityIds()
    {
        if(this.entityIds == null)
        {
            this.entityIds = new ArrayList<Integer>();
        }
        return this.entityIds;
    }

    public EntityIdsList setEntityIds(List<Integer> entityIds)
    {
        this.entityIds = entityIds;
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
    public EntityIdsList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EntityIdsList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EntityIdsList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entityIds");
        return list;
    }

    public interface Fields
    {
        String ENTITY_IDS = "entityIds";
    }

}
