package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SharedEntityId
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer sharedEntityId = null;

    public SharedEntityId()
    {
    }

    public Integer getSharedEntityId(boolean init)
    {
        if(init)
        {
            return this.getSharedEntityId();
        }
        return this.sharedEntityId;
    }
    public Integer getSharedEntityId()
    {
        if(this.sharedEntityId == null)
        {
            this.sharedEntityId = 0;
        }
        return this.sharedEntityId;
    }

    public SharedEntityId setSharedEntityId(Integer sharedEntityId)
    {
        this.sharedEntityId = sharedEntityId;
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
    public SharedEntityId setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SharedEntityId addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SharedEntityId addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sharedEntityId");
        return list;
    }

    public interface Fields
    {
        String SHARED_ENTITY_ID = "sharedEntityId";
    }

}
