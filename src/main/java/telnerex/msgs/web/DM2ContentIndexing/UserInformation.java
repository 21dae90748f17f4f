package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInformation
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String userGuid = null;
    protected String userName = null;

    public UserInformation()
    {
    }

    public String getUserGuid(boolean init)
    {
        if(init)
        {
            return this.getUserGuid();
        }
        return this.userGuid;
    }
    public String getUserGuid()
    {
        if(this.userGuid == null)
        {
            this.userGuid = "";
        }
        return this.userGuid;
    }

    public UserInformation setUserGuid(String userGuid)
    {
        this.userGuid = userGuid;
        return this;
    }

    public String getUserName(boolean init)
    {
        if(init)
        {
            return this.getUserName();
        }
        return this.userName;
    }
    public String getUserName()
    {
        if(this.userName == null)
        {
            this.userName = "";
        }
        return this.userName;
    }

    public UserInformation setUserName(String userName)
    {
        this.userName = userName;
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
    public UserInformation setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UserInformation addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UserInformation addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userGuid");
        list.add("userName");
        return list;
    }

    public interface Fields
    {
        String USER_GUID = "userGuid";
        String USER_NAME = "userName";
    }

}
