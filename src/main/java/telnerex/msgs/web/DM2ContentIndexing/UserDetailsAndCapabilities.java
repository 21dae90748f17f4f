package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserDetailsAndCapabilities
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long capabilities = null;
    protected Integer userId = null;

    public UserDetailsAndCapabilities()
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

    public UserDetailsAndCapabilities setCapabilities(Long capabilities)
    {
        this.capabilities = capabilities;
        return this;
    }

    public Integer getUserId(boolean init)
    {
        if(init)
        {
            return this.getUserId();
        }
        return this.userId;
    }
    public Integer getUserId()
    {
        if(this.userId == null)
        {
            this.userId = 0;
        }
        return this.userId;
    }

    public UserDetailsAndCapabilities setUserId(Integer userId)
    {
        this.userId = userId;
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
    public UserDetailsAndCapabilities setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UserDetailsAndCapabilities addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UserDetailsAndCapabilities addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("capabilities");
        list.add("userId");
        return list;
    }

    public interface Fields
    {
        String CAPABILITIES = "capabilities";
        String USER_ID = "userId";
    }

}
