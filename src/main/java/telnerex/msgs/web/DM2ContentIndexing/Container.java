package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Container
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long capabilities = null;
    protected Integer containerId = null;
    protected DM2EntityType containerType = null;

    public Container()
    {
    }

    public Container(Container obj)
    {
        if (obj == null)
        {
            return;
        }

        this.containerType = obj.containerType;

        this.capabilities = obj.capabilities;

        this.containerId = obj.containerId;

    }

    public Long getCapabilities(boolean init)
    {
        if(init)
        {
            return this.getCapabilities();
        }
        return this.capabilities;
    }
    public Long getCapabilities()
    {
        if(this.capabilities == null)
        {
            this.capabilities = 0L;
        }
        return this.capabilities;
    }

    public Container setCapabilities(Long capabilities)
    {
        this.capabilities = capabilities;
        return this;
    }

    public Integer getContainerId(boolean init)
    {
        if(init)
        {
            return this.getContainerId();
        }
        return this.containerId;
    }
    public Integer getContainerId()
    {
        if(this.containerId == null)
        {
            this.containerId = 0;
        }
        return this.containerId;
    }

    public Container setContainerId(Integer containerId)
    {
        this.containerId = containerId;
        return this;
    }

    public DM2EntityType getContainerType(boolean init)
    {
        if(init)
        {
            return this.getContainerType();
        }
        return this.containerType;
    }
    public DM2EntityType getContainerType()
    {
        return this.containerType;
    }

    public Container setContainerType(DM2EntityType containerType)
    {
        this.containerType = containerType;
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
    public Container setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Container addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Container addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("capabilities");
        list.add("containerId");
        list.add("containerType");
        return list;
    }

    public interface Fields
    {
        String CONTAINER_TYPE = "containerType";
        String CAPABILITIES = "capabilities";
        String CONTAINER_ID = "containerId";
    }

}
