package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateSharedEntityReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SharedEntityInfo sharedEntity = null;

    public CreateSharedEntityReq()
    {
    }

    public SharedEntityInfo getSharedEntity(boolean init)
    {
        if(init)
        {
            return this.getSharedEntity();
        }
        return this.sharedEntity;
    }
    public SharedEntityInfo getSharedEntity()
    {
        if(this.sharedEntity == null)
        {
            this.sharedEntity = new SharedEntityInfo();
        }
        return this.sharedEntity;
    }

    public CreateSharedEntityReq setSharedEntity(SharedEntityInfo sharedEntity)
    {
        this.sharedEntity = sharedEntity;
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
    public CreateSharedEntityReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateSharedEntityReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateSharedEntityReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sharedEntity");
        return list;
    }

    public interface Fields
    {
        String SHARED_ENTITY = "sharedEntity";
    }

}
