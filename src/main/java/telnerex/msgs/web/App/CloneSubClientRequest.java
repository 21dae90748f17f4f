package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloneSubClientRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CloneEntity cloneEntity = null;
    protected SubClientInfo subClientProperties = null;

    public CloneSubClientRequest()
    {
    }

    public CloneEntity getCloneEntity(boolean init)
    {
        if(init)
        {
            return this.getCloneEntity();
        }
        return this.cloneEntity;
    }
    public CloneEntity getCloneEntity()
    {
        if(this.cloneEntity == null)
        {
            this.cloneEntity = new CloneEntity();
        }
        return this.cloneEntity;
    }

    public CloneSubClientRequest setCloneEntity(CloneEntity cloneEntity)
    {
        this.cloneEntity = cloneEntity;
        return this;
    }

    public SubClientInfo getSubClientProperties(boolean init)
    {
        if(init)
        {
            return this.getSubClientProperties();
        }
        return this.subClientProperties;
    }
    public SubClientInfo getSubClientProperties()
    {
        if(this.subClientProperties == null)
        {
            this.subClientProperties = new SubClientInfo();
        }
        return this.subClientProperties;
    }

    public CloneSubClientRequest setSubClientProperties(SubClientInfo subClientProperties)
    {
        this.subClientProperties = subClientProperties;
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
    public CloneSubClientRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloneSubClientRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloneSubClientRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("cloneEntity");
        list.add("subClientProperties");
        return list;
    }

    public interface Fields
    {
        String CLONE_ENTITY = "cloneEntity";
        String SUB_CLIENT_PROPERTIES = "subClientProperties";
    }

}
