package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetClientsForPackageResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<HealthCareClientEntity> clients = null;

    public GetClientsForPackageResponse()
    {
    }

    public List<HealthCareClientEntity> getClients(boolean init)
    {
        if(init)
        {
            return this.getClients();
        }
        return this.clients;
    }
    public List<HealthCareClientEntity> getClients()
    {
        if(this.clients == null)
        {
            this.clients = new ArrayList<HealthCareClientEntity>();
        }
        return this.clients;
    }

    public GetClientsForPackageResponse setClients(List<HealthCareClientEntity> clients)
    {
        this.clients = clients;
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
    public GetClientsForPackageResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetClientsForPackageResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetClientsForPackageResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clients");
        return list;
    }

    public interface Fields
    {
        String CLIENTS = "clients";
    }

}
