package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExternalGroupDetailsAndCapabilities
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long capabilities = null;
    protected Integer groupId = null;

    public ExternalGroupDetailsAndCapabilities()
    {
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

    public ExternalGroupDetailsAndCapabilities setCapabilities(Long capabilities)
    {
        this.capabilities = capabilities;
        return this;
    }

    public Integer getGroupId(boolean init)
    {
        if(init)
        {
            return this.getGroupId();
        }
        return this.groupId;
    }
    public Integer getGroupId()
    {
        if(this.groupId == null)
        {
            this.groupId = 0;
        }
        return this.groupId;
    }

    public ExternalGroupDetailsAndCapabilities setGroupId(Integer groupId)
    {
        this.groupId = groupId;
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
    public ExternalGroupDetailsAndCapabilities setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ExternalGroupDetailsAndCapabilities addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ExternalGroupDetailsAndCapabilities addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("capabilities");
        list.add("groupId");
        return list;
    }

    public interface Fields
    {
        String CAPABILITIES = "capabilities";
        String GROUP_ID = "groupId";
    }

}
