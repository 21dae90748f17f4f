package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeleteSharedEntityReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SharedEntityId> sharedEntityId = null;

    public DeleteSharedEntityReq()
    {
    }

    public List<SharedEntityId> getSharedEntityId(boolean init)
    {
        if(init)
        {
            return this.getSharedEntityId();
        }
        return this.sharedEntityId;
    }
    public List<SharedEntityId> getSharedEntityId()
    {
        if(this.sharedEntityId == null)
        {
            this.sharedEntityId = new ArrayList<SharedEntityId>();
        }
        return this.sharedEntityId;
    }

    public DeleteSharedEntityReq setSharedEntityId(List<SharedEntityId> sharedEntityId)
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
    public DeleteSharedEntityReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DeleteSharedEntityReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DeleteSharedEntityReq addMetaInfo( String name, String val )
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
