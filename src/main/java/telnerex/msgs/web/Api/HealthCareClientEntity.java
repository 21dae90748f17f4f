package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HealthCareClientEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String client = null;
    protected String clinicalArchivingPort = null;

    public HealthCareClientEntity()
    {
    }

    public String getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public String getClient()
    {
        if(this.client == null)
        {
            this.client = "";
        }
        return this.client;
    }

    public HealthCareClientEntity setClient(String client)
    {
        this.client = client;
        return this;
    }

    public String getClinicalArchivingPort(boolean init)
    {
        if(init)
        {
            return this.getClinicalArchivingPort();
        }
        return this.clinicalArchivingPort;
    }
    public String getClinicalArchivingPort()
    {
        if(this.clinicalArchivingPort == null)
        {
            this.clinicalArchivingPort = "";
        }
        return this.clinicalArchivingPort;
    }

    public HealthCareClientEntity setClinicalArchivingPort(String clinicalArchivingPort)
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
