package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMScript
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserPassword UNCCredentials = null;
    protected UserPassword userImpersonation = null;

    public VMScript()
    {
    }

    public VMScript(VMScript obj)
    {
        if (obj == null)
        {
            return;
        }

    this.userImpersonation = obj.userImpersonation;

        this.UNCCredentials = obj.UNCCredentials;

        }

    public UserPassword getUNCCredentials(boolean init)
    {
        if(init)
        {
            return this.getUNCCredentials();
        }
        return this.UNCCredentials;
    }
    public UserPassword getUNCCredentials()
    {
        if(this.UNCCredentials == null)
        {
            this.UNCCredentials = new UserPassword();
        }
        return this.UNCCredentials;
    }

    public VMScript setUNCCredentials(UserPassword UNCCredentials)
    {
        this.UNCCredentials = UNCCredentials;
        return this;
    }

    public UserPassword getUserImpersonation(boolean init)
    {
        if(init)
        {
            return this.getUserImpersonation();
        }
        return this.userImpersonation;
    }
    public UserPassword getUserImpersonation()
    {
        if(this.userImpersonation == null)
        {
            this.userImpersonation = new UserPassword();
        }
        return this.userImpersonation;
    }

    public VMScript setUserImpersonation(UserPassword userImpersonation)
    {
        this.userImpersonation = userImpersonation;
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
    public VMScript setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMScript addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMScript addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("UNCCredentials");
        list.add("userImpersonation");
        return list;
    }

    public interface Fields
    {
        String USER_IMPERSONATION = "userImpersonation";
        String UNC_CREDENTIALS = "UNCCredentials";
    }

}
