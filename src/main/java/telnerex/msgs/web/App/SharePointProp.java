package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserAccount;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SharePointProp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserAccount userAccount = null;
    protected SharePointVersion version = null;

    public SharePointProp()
    {
    }

    public UserAccount getUserAccount(boolean init)
    {
        if(init)
        {
            return this.getUserAccount();
        }
        return this.userAccount;
    }
    public UserAccount getUserAccount()
    {
        if(this.userAccount == null)
        {
            this.userAccount = new UserAccount();
        }
        return this.userAccount;
    }

    public SharePointProp setUserAccount(UserAccount userAccount)
    {
        this.userAccount = userAccount;
        return this;
    }

    public SharePointVersion getVersion(boolean init)
    {
        return this.version;
    }
    public SharePointVersion getVersion()
    {
        return this.version;
    }

    public SharePointProp setVersion(SharePointVersion version)
    {
        this.version = version;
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
    public SharePointProp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SharePointProp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SharePointProp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userAccount");
        list.add("version");
        return list;
    }

    public interface Fields
    {
        String VERSION = "version";
        String USER_ACCOUNT = "userAccount";
    }

}
