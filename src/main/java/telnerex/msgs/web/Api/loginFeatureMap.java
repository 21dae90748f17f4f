package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class loginFeatureMap
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean usernamelessAllowedForAnyUser = null;
    protected Boolean passwordlessAllowedForAnyUser = null;

    public loginFeatureMap()
    {
    }

    public Boolean getUsernamelessAllowedForAnyUser(boolean init)
    {
        if(init)
        {
            return this.getUsernamelessAllowedForAnyUser();
        }
        return this.usernamelessAllowedForAnyUser;
    }
    public Boolean getUsernamelessAllowedForAnyUser()
    {
        if(this.usernamelessAllowedForAnyUser == null)
        {
            this.usernamelessAllowedForAnyUser = false;
        }
        return this.usernamelessAllowedForAnyUser;
    }

    public loginFeatureMap setUsernamelessAllowedForAnyUser(Boolean usernamelessAllowedForAnyUser)
    {
        this.usernamelessAllowedForAnyUser = usernamelessAllowedForAnyUser;
        return this;
    }

    public Boolean getPasswordlessAllowedForAnyUser(boolean init)
    {
        if(init)
        {
            return this.getPasswordlessAllowedForAnyUser();
        }
        return this.passwordlessAllowedForAnyUser;
    }
    public Boolean getPasswordlessAllowedForAnyUser()
    {
        if(this.passwordlessAllowedForAnyUser == null)
        {
            this.passwordlessAllowedForAnyUser = false;
        }
        return this.passwordlessAllowedForAnyUser;
    }

    public loginFeatureMap setPasswordlessAllowedForAnyUser(Boolean passwordlessAllowedForAnyUser)
    {
        this.passwordlessAllowedForAnyUser = passwordlessAllowedForAnyUser;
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
    public loginFeatureMap setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public loginFeatureMap addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public loginFeatureMap addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("usernamelessAllowedForAnyUser");
        list.add("passwordlessAllowedForAnyUser");
        return list;
    }

    public interface Fields
    {
        String USERNAMELESS_ALLOWED_FOR_ANY_USER = "usernamelessAllowedForAnyUser";
        String PASSWORDLESS_ALLOWED_FOR_ANY_USER = "passwordlessAllowedForAnyUser";
    }

}
