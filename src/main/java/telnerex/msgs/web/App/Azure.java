package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Azure
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserPassword credentials = null;

    public Azure()
    {
    }

    public UserPassword getCredentials(boolean init)
    {
        if(init)
        {
            return this.getCredentials();
        }
        return this.credentials;
    }
    public UserPassword getCredentials()
    {
        if(this.credentials == null)
        {
            this.credentials = new UserPassword();
        }
        return this.credentials;
    }

    public Azure setCredentials(UserPassword credentials)
    {
        this.credentials = credentials;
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
    public Azure setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Azure addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Azure addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("credentials");
        return list;
    }

    public interface Fields
    {
        String CREDENTIALS = "credentials";
    }

}
