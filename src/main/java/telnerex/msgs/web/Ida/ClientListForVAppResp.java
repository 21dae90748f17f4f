package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientListForVAppResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ClientForVApp> client = null;

    public ClientListForVAppResp()
    {
    }

    public List<ClientForVApp> getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public List<ClientForVApp> getClient()
    {
        if(this.client == null)
        {
            this.client = new ArrayList<ClientForVApp>();
        }
        return this.client;
    }

    public ClientListForVAppResp setClient(List<ClientForVApp> client)
    {
        this.client = client;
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
    public ClientListForVAppResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ClientListForVAppResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ClientListForVAppResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("client");
        return list;
    }

    public interface Fields
    {
        String CLIENT = "client";
    }

}
