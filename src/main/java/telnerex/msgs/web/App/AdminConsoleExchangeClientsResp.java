package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdminConsoleExchangeClientsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<AdminConsoleExchangeClient> exchangeClientList = null;

    public AdminConsoleExchangeClientsResp()
    {
    }

    public List<AdminConsoleExchangeClient> getExchangeClientList(boolean init)
    {
        if(init)
        {
            return this.getExchangeClientList();
        }
        return this.exchangeClientList;
    }
    public List<AdminConsoleExchangeClient> getExchangeClientList()
    {
        if(this.exchangeClientList == null)
        {
            this.exchangeClientList = new ArrayList<AdminConsoleExchangeClient>();
        }
        return this.exchangeClientList;
    }

    public AdminConsoleExchangeClientsResp setExchangeClientList(List<AdminConsoleExchangeClient> exchangeClientList)
    {
        this.exchangeClientList = exchangeClientList;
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
    public AdminConsoleExchangeClientsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AdminConsoleExchangeClientsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AdminConsoleExchangeClientsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("exchangeClientList");
        return list;
    }

    public interface Fields
    {
        String EXCHANGE_CLIENT_LIST = "exchangeClientList";
    }

}
