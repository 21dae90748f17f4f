package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Impersonate
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserPassword user = null;
    protected Boolean useImpersonation = null;

    public Impersonate()
    {
    }

    public UserPassword getUser(boolean init)
    {
        if(init)
        {
            return this.getUser();
        }
        return this.user;
    }
    public UserPassword getUser()
    {
        if(this.user == null)
        {
            this.user = new UserPassword();
        }
        return this.user;
    }

    public Impersonate setUser(UserPassword user)
    {
        this.user = user;
        return this;
    }

    public Boolean getUseImpersonation(boolean init)
    {
        if(init)
        {
            return this.getUseImpersonation();
        }
        return this.useImpersonation;
    }
    public Boolean getUseImpersonation()
    {
        if(this.useImpersonation == null)
        {
            this.useImpersonation = false;
        }
        return this.useImpersonation;
    }

    public Impersonate setUseImpersonation(Boolean useImpersonation)
    {
        this.useImpersonation = useImpersonation;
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
    public Impersonate setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Impersonate addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Impersonate addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("user");
        list.add("useImpersonation");
        return list;
    }

    public interface Fields
    {
        String USER = "user";
        String USE_IMPERSONATION = "useImpersonation";
    }

}
