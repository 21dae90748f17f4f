package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppGetADClientsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<AdminConsoleADClient> adClient = null;

    public AppGetADClientsResp()
    {
    }

    public List<AdminConsoleADClient> getAdClient(boolean init)
    {
        if(init)
        {
            return this.getAdClient();
        }
        return this.adClient;
    }
    public List<AdminConsoleADClient> getAdClient()
    {
        if(this.adClient == null)
        {
            this.adClient = new ArrayList<AdminConsoleADClient>();
        }
        return this.adClient;
    }

    public AppGetADClientsResp setAdClient(List<AdminConsoleADClient> adClient)
    {
        this.adClient = adClient;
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
    public AppGetADClientsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AppGetADClientsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AppGetADClientsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("adClient");
        return list;
    }

    public interface Fields
    {
        String AD_CLIENT = "adClient";
    }

}
