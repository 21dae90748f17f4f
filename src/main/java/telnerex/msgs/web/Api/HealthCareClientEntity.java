package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.ClientEntity;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HealthCareClientEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity client = null;
    protected Integer clinicalArchivingPort = null;

    public HealthCareClientEntity()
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

    public HealthCareClientEntity setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public Integer getClinicalArchivingPort(boolean init)
    {
        if(init)
        {
            return this.getClinicalArchivingPort();
        }
        return this.clinicalArchivingPort;
    }
    public Integer getClinicalArchivingPort()
    {
        return this.clinicalArchivingPort;
    }

    public HealthCareClientEntity setClinicalArchivingPort(Integer clinicalArchivingPort)
    {
        this.clinicalArchivingPort = clinicalArchivingPort;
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
    public HealthCareClientEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public HealthCareClientEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public HealthCareClientEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("client");
        list.add("clinicalArchivingPort");
        return list;
    }

    public interface Fields
    {
        String CLIENT = "client";
        String CLINICAL_ARCHIVING_PORT = "clinicalArchivingPort";
    }

}
