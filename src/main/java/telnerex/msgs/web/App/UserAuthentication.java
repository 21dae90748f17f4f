package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserAuthentication
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserPassword userAccount = null;

    public UserAuthentication()
    {
    }

    public UserPassword getUserAccount(boolean init)
    {
        if(init)
        {
            return this.getUserAccount();
        }
        return this.userAccount;
    }
    public UserPassword getUserAccount()
    {
        if(this.userAccount == null)
        {
            this.userAccount = new UserPassword();
        }
        return this.userAccount;
    }

    public UserAuthentication setUserAccount(UserPassword userAccount)
    {
        this.userAccount = userAccount;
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
    public UserAuthentication setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UserAuthentication addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UserAuthentication addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userAccount");
        return list;
    }

    public interface Fields
    {
        String USER_ACCOUNT = "userAccount";
    }

}
