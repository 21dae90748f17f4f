package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GranularADProperties
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserPassword granularADAccount = null;

    public GranularADProperties()
    {
    }

    public UserPassword getGranularADAccount(boolean init)
    {
        if(init)
        {
            return this.getGranularADAccount();
        }
        return this.granularADAccount;
    }
    public UserPassword getGranularADAccount()
    {
        return this.granularADAccount;
    }

    public GranularADProperties setGranularADAccount(UserPassword granularADAccount)
    {
        this.granularADAccount = granularADAccount;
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
    public GranularADProperties setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GranularADProperties addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GranularADProperties addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("granularADAccount");
        return list;
    }

    public interface Fields
    {
        String GRANULAR_ADACCOUNT = "granularADAccount";
    }

}
