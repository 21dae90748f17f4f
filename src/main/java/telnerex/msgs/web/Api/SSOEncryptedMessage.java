package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SSOEncryptedMessage
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String username = null;
    protected Long timestamp = null;

    public SSOEncryptedMessage()
    {
    }

    public String getUsername(boolean init)
    {
        if(init)
        {
            return this.getUsername();
        }
        return this.username;
    }
    public String getUsername()
    {
        if(this.username == null)
        {
            this.username = "";
        }
        return this.username;
    }

    public SSOEncryptedMessage setUsername(String username)
    {
        this.username = username;
        return this;
    }

    public Long getTimestamp(boolean init)
    {
        if(init)
        {
            return this.getTimestamp();
        }
        return this.timestamp;
    }
    public Long getTimestamp()
    {
        if(this.timestamp == null)
        {
            this.timestamp = 0L;
        }
        return this.timestamp;
    }

    public SSOEncryptedMessage setTimestamp(Long timestamp)
    {
        this.timestamp = timestamp;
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
    public SSOEncryptedMessage setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SSOEncryptedMessage addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SSOEncryptedMessage addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("username");
        list.add("timestamp");
        return list;
    }

    public interface Fields
    {
        String USERNAME = "username";
        String TIMESTAMP = "timestamp";
    }

}
