package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.CvEntities.ClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetSearchServerInfoReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity client = null;

    public SetSearchServerInfoReq()
    {
    }

    public ClientEntity getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public ClientEntity getClient()
    {
        if(this.client == null)
        {
            this.client = new ClientEntity();
        }
        return this.client;
    }

    public SetSearchServerInfoReq setClient(ClientEntity client)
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
    public SetSearchServerInfoReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetSearchServerInfoReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetSearchServerInfoReq addMetaInfo( String name, String val )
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
