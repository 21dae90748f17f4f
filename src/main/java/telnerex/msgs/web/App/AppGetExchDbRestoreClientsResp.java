package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppGetExchDbRestoreClientsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ExchRestoreClient> restoreClients = null;

    public AppGetExchDbRestoreClientsResp()
    {
    }

    public List<ExchRestoreClient> getRestoreClients(boolean init)
    {
        if(init)
        {
            return this.getRestoreClients();
        }
        return this.restoreClients;
    }
    public List<ExchRestoreClient> getRestoreClients()
    {
        if(this.restoreClients == null)
        {
            this.restoreClients = new ArrayList<ExchRestoreClient>();
        }
        return this.restoreClients;
    }

    public AppGetExchDbRestoreClientsResp setRestoreClients(List<ExchRestoreClient> restoreClients)
    {
        this.restoreClients = restoreClients;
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
    public AppGetExchDbRestoreClientsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AppGetExchDbRestoreClientsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AppGetExchDbRestoreClientsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("restoreClients");
        return list;
    }

    public interface Fields
    {
        String RESTORE_CLIENTS = "restoreClients";
    }

}
