package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdminConsoleExchangeClient
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SubClientEntity subclient = null;

    public AdminConsoleExchangeClient()
    {
    }

    public SubClientEntity getSubclient(boolean init)
    {
        if(init)
        {
            return this.getSubclient();
        }
        return this.subclient;
    }
    public SubClientEntity getSubclient()
    {
        if(this.subclient == null)
        {
            this.subclient = new SubClientEntity();
        }
        return this.subclient;
    }

    public AdminConsoleExchangeClient setSubclient(SubClientEntity subclient)
    {
        this.subclient = subclient;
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
    public AdminConsoleExchangeClient setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AdminConsoleExchangeClient addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AdminConsoleExchangeClient addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subclient");
        return list;
    }

    public interface Fields
    {
        String SUBCLIENT = "subclient";
    }

}
