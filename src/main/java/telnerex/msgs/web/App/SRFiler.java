package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SRFiler
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String filerName = null;
    protected UserPassword arrayCredentials = null;

    public SRFiler()
    {
    }

    public String getFilerName(boolean init)
    {
        if(init)
        {
            return this.getFilerName();
        }
        return this.filerName;
    }
    public String getFilerName()
    {
        if(this.filerName == null)
        {
            this.filerName = "";
        }
        return this.filerName;
    }

    public SRFiler setFilerName(String filerName)
    {
        this.filerName = filerName;
        return this;
    }

    public UserPassword getArrayCredentials(boolean init)
    {
        if(init)
        {
            return this.getArrayCredentials();
        }
        return this.arrayCredentials;
    }
    public UserPassword getArrayCredentials()
    {
        if(this.arrayCredentials == null)
        {
            this.arrayCredentials = new UserPassword();
        }
        return this.arrayCredentials;
    }

    public SRFiler setArrayCredentials(UserPassword arrayCredentials)
    {
        this.arrayCredentials = arrayCredentials;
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
    public SRFiler setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SRFiler addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SRFiler addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("filerName");
        list.add("arrayCredentials");
        return list;
    }

    public interface Fields
    {
        String FILER_NAME = "filerName";
        String ARRAY_CREDENTIALS = "arrayCredentials";
    }

}
