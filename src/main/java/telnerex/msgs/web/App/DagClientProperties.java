package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DagClientProperties
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserPassword adCredentials = null;

    public DagClientProperties()
    {
    }

    public UserPassword getAdCredentials(boolean init)
    {
        if(init)
        {
            return this.getAdCredentials();
        }
        return this.adCredentials;
    }
    public UserPassword getAdCredentials()
    {
        if(this.adCredentials == null)
        {
            this.adCredentials = new UserPassword();
        }
        return this.adCredentials;
    }

    public DagClientProperties setAdCredentials(UserPassword adCredentials)
    {
        this.adCredentials = adCredentials;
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
    public DagClientProperties setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DagClientProperties addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DagClientProperties addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("adCredentials");
        return list;
    }

    public interface Fields
    {
        String AD_CREDENTIALS = "adCredentials";
    }

}
